/*
 * Builds the navigation drawer's menu list and ties the drawer to the host's toolbar. onCreateView
 * fills a vertical RecyclerView from VersionModel's parallel title and icon arrays through
 * SimpleRecyclerAdapter. After the fragment is attached, the host must call setUp with the drawer
 * container id, the DrawerLayout and the toolbar; setUp stores the layout and the container in
 * static fields. The adapter's click handler reads those statics, together with drawerListener, to
 * report the chosen position and close the drawer. Because the fields are static, they hold
 * whichever instance last ran setUp or setDrawerListener.
 */
package in.welnelio.NaviDrawer;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.welnelio.CustomLayout.CircleImageView;
import in.welnelio.R;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrawer extends Fragment {


    private static String[] titles = null;
    String url;
    public static TextView name ;
    public static TextView email ;
    private TextView age ;
    private CircleImageView UserImage ;
    private static final String TAG = FragmentDrawer.class.getSimpleName();


    private TextView mEditProfile, mLogout;
    private RecyclerView listview;
    private ActionBarDrawerToggle mDrawerToggle;
    private SimpleRecyclerAdapter simpleRecyclerAdapter;


    /**
     * Static so that SimpleRecyclerAdapter can close the drawer without a reference to this
     * fragment; it is assigned only in setUp.
     */
    public static DrawerLayout mDrawerLayout;
    public static View containerView;
    /**
     * Static; it stays null until setDrawerListener is called, so clicks before that fail inside
     * the adapter's try block.
     */
    public static FragmentDrawerListener drawerListener;

    public void setDrawerListener(FragmentDrawerListener listener)
    {
            drawerListener = listener;
    }



    public FragmentDrawer() {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View nav = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);

        listview = nav.findViewById(R.id.scrollableview);
        // Row size does not depend on item content, so RecyclerView can skip re-measuring itself
        // when items change.
        listview.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        listview.setLayoutManager(linearLayoutManager);
        listview.setVerticalScrollbarPosition(View.SCROLLBAR_POSITION_LEFT);

        List<String> listData = new ArrayList<>();
        List<Integer> listImage = new ArrayList<>();
        // navMenuIcons must be at least as long as navMenuData.
        for(int i = 0; i< VersionModel.navMenuData.length;i++){
            listData.add(VersionModel.navMenuData[i]);
            listImage.add(VersionModel.navMenuIcons[i]);
        }

        // The adapter is created the first time a view is built for this fragment instance, and
        // attached to every view built.
        if (simpleRecyclerAdapter == null) {
            simpleRecyclerAdapter = new SimpleRecyclerAdapter(listImage,listData, getActivity());
        }
        listview.setAdapter(simpleRecyclerAdapter);


        return nav;
    }

    public void setUp(int fragmentId, DrawerLayout drawerLayout,final Toolbar toolbar) {
         // getActivity() is null before the fragment is attached, so setUp must be called after
         // attachment.
         containerView = getActivity().findViewById(fragmentId);

        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Invalidating the menu makes the activity rebuild its options menu on each open
                // and close.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
                // Fades the toolbar from alpha 1 when the drawer is closed (offset 0) to 0.5 when
                // it is fully open (1 - 1/2); at offset 0.4 the alpha is 0.8.
                toolbar.setAlpha(1 - slideOffset / 2);

            }
        };

        // Replaces any listener that was previously set on the layout, so only this toggle
        // receives drawer events.
        mDrawerLayout.setDrawerListener(mDrawerToggle);
        // syncState is posted so that it runs after the layout has settled its open or closed
        // state, which keeps the toolbar's drawer indicator in step with it.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The host implements this; position is the adapter index, which matches
     * VersionModel.navMenuData (0 is "Home").
     */
    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }

}
