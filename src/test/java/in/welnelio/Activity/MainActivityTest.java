/*
 * Tests the home screen's drawer under Robolectric: its two rows, the rebinding of the adapter
 * after the fragment's view is rebuilt, what tapping each row starts, and how
 * SimpleRecyclerAdapter rewrites titles. JUnit makes a new instance for each test, so the field
 * initializers give every test a fresh, fully set up MainActivity.
 */
package in.welnelio.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import in.welnelio.NaviDrawer.FragmentDrawer;
import in.welnelio.NaviDrawer.SimpleRecyclerAdapter;
import in.welnelio.R;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
    // The fragment gives its view, the RecyclerView, its own id.
    private RecyclerView rows = activity.findViewById(R.id.fragment_navigation_drawer);

    /**
     * Reads the label at a child index. This only works once the rows are laid out, so callers
     * idle the looper first.
     */
    private String title(int position) {
        return ((TextView) rows.getChildAt(position).findViewById(R.id.listitem_name)).getText().toString();
    }

    @Test
    public void drawerListsHomeAndFaq() {
        // Runs pending main-looper work so the RecyclerView has laid out its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, rows.getChildCount());
        assertEquals("Home", title(0));
        assertEquals("FAQ", title(1));
    }

    @Test
    public void drawerKeepsItsRowsWhenItsViewIsRebuilt() {
        // A second FragmentDrawer is added to the drawer layout. Detaching and then attaching it
        // destroys and re-creates its view while keeping the same fragment, and the new view must
        // get an adapter again.
        Fragment fragment = new FragmentDrawer();
        activity.getFragmentManager().beginTransaction().add(R.id.drawer_layout, fragment).commitNow();
        activity.getFragmentManager().beginTransaction().detach(fragment).commitNow();
        activity.getFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertNotNull(((RecyclerView) fragment.getView()).getAdapter());
    }

    @Test
    public void secondRowOpensUploadImageAndClosesTheDrawer() {
        // Passing false skips the animation, so the drawer is open immediately.
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(1).performClick();
        // The drawer slides as it is drawn, and nothing draws here: run its last frame by hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes and returns the oldest Intent started from this activity.
        assertEquals(UploadImageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        // Unlike row 0, row 1 leaves the home screen running underneath the new screen.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void firstRowStartsHomeAgainAndFinishes() {
        shadowOf(Looper.getMainLooper()).idle();
        rows.getChildAt(0).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Row 0 starts MainActivity again and finishes this one, so the home screen is replaced
        // rather than stacked.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adapterRenamesTheGuysTitles() {
        // All three rows use the same icon, since only titles are checked. In the expected titles,
        // Guys Nearby loses its first word, Guys Interested In You becomes Members Interested In
        // You, and My Details is kept.
        RecyclerView.Adapter adapter = new SimpleRecyclerAdapter(Arrays.asList(R.mipmap.ic_logo, R.mipmap.ic_logo, R.mipmap.ic_logo),
                Arrays.asList("Guys Nearby", "Guys Interested In You", "My Details"), activity);
        String[] expected = {"Nearby", "Members Interested In You", "My Details"};
        for (int i = 0; i < expected.length; i++) {
            // A fresh holder for each position, with a throwaway FrameLayout as parent and view
            // type 0, is enough to test binding without a RecyclerView.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(activity), 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(expected[i], ((TextView) holder.itemView.findViewById(R.id.listitem_name)).getText().toString());
        }
    }
}
