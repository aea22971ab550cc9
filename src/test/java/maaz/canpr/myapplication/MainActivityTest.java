/*
 * Robolectric tests of the main activity's start: which fragment it shows under the action bar,
 * whether the first start fetches and stores the content, how a failed fetch is reported, and how
 * the menu and back button move between fragments. A test either marks the content as stored
 * before launching, and then no request should reach the backend, or launches with the content
 * served and checks the preference mark and the repository.
 */
package maaz.canpr.myapplication;

import android.support.v7.app.ActionBar;

import java.util.List;

import maaz.canpr.myapplication.model.constant.Params;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.fragment.MyAppFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    /**
     * Reads the stored-content mark from the app's preferences, with an empty default so a mark
     * that was never written reads as "".
     */
    private static String contentMark() {
        return app().getSharedPreferences(Params.SharedPref.PREFS_NAME, 0).getString(Params.SharedPref.PREFS_DATA, "");
    }

    @Test
    public void launchShowsTheProfileUnderTheActionBar() {
        markContentStored();
        MainActivity activity = launch();
        ActionBar actionBar = activity.getSupportActionBar();
        assertTrue(top(activity) instanceof MyAppFragment);
        assertTrue(actionBar.isShowing());
        assertEquals("Profile", activity.getTitle().toString());
        int[] location = new int[2];
        top(activity).getView().getLocationInWindow(location);
        // The page's top edge, in window coordinates, must sit at or below the bar's height, so
        // the bar does not cover it.
        assertTrue(location[1] >= actionBar.getHeight());
    }

    @Test
    public void firstStartStoresTheContentAndPagesThePhases() {
        launchWithContent();
        assertEquals(Params.Constant.YES, contentMark());
        List<SectionItem> sections = repository().getSectionItemByPhaseId(1).blockingFirst();
        assertEquals(4, sections.size());
        assertEquals("Get ready", sections.get(0).getPhaseName());
        // The goodie and section lists fill in after the launch returns, so each is polled until
        // it holds two entries before its contents are read.
        waitUntil(() -> repository().getAllGoodieItem().blockingFirst().size() == 2);
        waitUntil(() -> repository().getAllSectionItem().blockingFirst().size() == 2);
        assertEquals("Job Bank", repository().getAllGoodieItem().blockingFirst().get(0).getTitle());
        assertEquals("Health card", repository().getAllSectionItem().blockingFirst().get(1).getItemName());
    }

    @Test
    public void startAfterTheContentIsStoredSendsNoRequest() {
        markContentStored();
        launch();
        // The condition holds at once; the call is there for its wait, so any request the start
        // would send has its chance to arrive before the count is read.
        waitUntil(() -> true);
        assertEquals(0, backend.requestCount());
    }

    @Test
    public void failingBackendShowsAMessageAndMarksNothing() {
        // Closing the backend first makes the start's fetch fail; the message must show, the
        // profile must still come up, and no mark, phase or section may be stored.
        backend.close();
        MainActivity activity = launch();
        waitUntil(() -> ShadowToast.shownToastCount() > 0);
        assertEquals(activity.getString(R.string.fetch_failed), ShadowToast.getTextOfLatestToast());
        waitUntil(() -> top(activity) instanceof MyAppFragment);
        assertEquals("", contentMark());
        assertTrue(repository().getAllPhaseItem().blockingFirst().isEmpty());
        assertTrue(repository().getSectionItemByPhaseId(1).blockingFirst().isEmpty());
    }

    @Test
    public void menuOpensAppCheckAndBackReturnsToTheProfile() {
        markContentStored();
        MainActivity activity = launch();
        shadowOf(activity).clickMenuItem(R.id.action_app_check);
        waitUntil(() -> top(activity) instanceof AppCheckDetailFragment);
        activity.onBackPressed();
        waitUntil(() -> top(activity) instanceof MyAppFragment);
        assertTrue(top(activity).isVisible());
    }
}
