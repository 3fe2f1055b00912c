/*
 * Sets up the home screen: it inflates the layout, makes the Toolbar the action bar, then connects
 * the drawer fragment declared in that layout to the DrawerLayout and Toolbar. It registers this
 * activity to hear row taps and passes each one on with its position.
 */
package in.welnelio.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import in.welnelio.NaviDrawer.FragmentDrawer;
import in.welnelio.R;

/**
 * The home screen: a Toolbar and the navigation drawer, whose rows open screens.
 */
public class MainActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The platform FragmentManager is used here, not the support one, so FragmentDrawer is an
        // android.app.Fragment.
        FragmentDrawer drawerFragment = (FragmentDrawer) getFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        drawerFragment.setUp(R.id.fragment_navigation_drawer, findViewById(R.id.drawer_layout), toolbar);
        drawerFragment.setDrawerListener(this);
    }

    @Override
    public void onDrawerItemSelected(View view, int position) {
        // MainActivityTest shows the results: position 0 restarts this activity and finishes it,
        // and position 1 opens UploadImageActivity. The new object is not kept.
        new DrawerOnclickActivity(this, position);
    }
}
