package maaz.canpr.myapplication;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.fragment.MyAppFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestBase {

    @Test
    public void launchShowsTheProfileUnderTheActionBar() {
        markContentStored();
        MainActivity activity = launch();
        waitUntil(() -> top(activity) instanceof MyAppFragment);
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue(actionBar.isShowing());
        assertEquals("Profile", activity.getTitle().toString());
        int[] location = new int[2];
        top(activity).getView().getLocationInWindow(location);
        assertTrue(location[1] >= actionBar.getHeight());
    }

    @Test
    public void firstStartStoresThePhasesAndPagesThem() {
        MainActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.simpleViewPager);
        waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
    }
}
