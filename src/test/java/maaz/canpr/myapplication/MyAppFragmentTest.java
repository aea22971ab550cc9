/*
 * Robolectric tests of the profile page: the name dialog, the picture picker, the arrows that move
 * the phase pager, the progress shown for the phase on the current page, and the add-task dialog.
 * The tests click views and enter dialog text, then check the views, the preferences and the
 * repository. Progress and task checks use a launch with the content served, since they need
 * phases to page through.
 */
package maaz.canpr.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;

import maaz.canpr.myapplication.model.constant.Params;
import maaz.canpr.myapplication.view.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyAppFragmentTest extends AppTestBase {

    /**
     * Reads a preference string, or null when the key was never written, so a missing name or
     * picture fails the comparison.
     */
    private static String stored(String key) {
        return app().getSharedPreferences(Params.SharedPref.PREFS_NAME, 0).getString(key, null);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The count passed with the list is the number of rows each page is expected to show: 3 on
     * page 0 and 2 on page 1.
     */
    private static void tick(MainActivity activity, int page, int row) {
        RecyclerView list = list(activity, page, R.id.recycler_view, page == 0 ? 3 : 2);
        // Clicks the row's status checkbox, which marks that section item done for its phase.
        list.getChildAt(row).findViewById(R.id.cbStatus).performClick();
    }

    @Test
    public void nameIsShownAndStoredAcrossARestart() {
        markContentStored();
        MainActivity activity = launch();
        click(activity, R.id.tvName);
        enterInDialog("Maaz");
        assertEquals("Maaz", text(activity, R.id.tvName));
        assertEquals("Maaz", stored(Params.SharedPref.PREFS_YOUR_NAME));
        // The first activity is ended before launching again, so the name in the new activity can
        // only come from the stored preference.
        controller.pause().stop().destroy();
        assertEquals("Maaz", text(launch(), R.id.tvName));
    }

    @Test
    public void emptyNameShowsTheHintAndKeepsTheStoredName() {
        markContentStored();
        MainActivity activity = launch();
        click(activity, R.id.tvName);
        enterInDialog("Maaz");
        click(activity, R.id.tvName);
        // An empty entry must bring the hint back in the view while the name stored earlier stays
        // in the preferences.
        enterInDialog("");
        assertEquals(activity.getString(R.string.type_your_name_here), text(activity, R.id.tvName));
        assertEquals("Maaz", stored(Params.SharedPref.PREFS_YOUR_NAME));
    }

    @Test
    public void pickedPictureIsStoredAndShownInBothViews() {
        markContentStored();
        MainActivity activity = launch();
        click(activity, R.id.profile_image);
        // The click starts a chooser, and the pick intent is carried in its EXTRA_INTENT, so both
        // are unwrapped before the action and type are checked.
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent pick = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///sdcard/me.png")));
        waitUntil(() -> true);
        assertEquals("/sdcard/me.png", stored(Params.SharedPref.PREFS_PROFILE_PIC));
        // Glide keeps its load request as the view's tag, so a Request tag on each ImageView shows
        // an image load was started there.
        assertTrue(activity.<ImageView>findViewById(R.id.profile_image).getTag() instanceof Request);
        assertTrue(activity.<ImageView>findViewById(R.id.ivProfileBackground).getTag() instanceof Request);
    }

    @Test
    public void arrowsMoveThroughThePagesAndWrap() {
        MainActivity activity = launchWithContent();
        ViewPager pager = activity.findViewById(R.id.simpleViewPager);
        // With two pages the arrows wrap: right from page 1 goes back to page 0, and left from
        // page 0 goes to page 1.
        click(activity, R.id.btnRight);
        assertEquals(1, pager.getCurrentItem());
        click(activity, R.id.btnRight);
        assertEquals(0, pager.getCurrentItem());
        click(activity, R.id.btnLeft);
        assertEquals(1, pager.getCurrentItem());
        click(activity, R.id.btnLeft);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void progressShowsTheDoneShareOfThePhaseOnTheCurrentPage() {
        MainActivity activity = launchWithContent();
        tick(activity, 0, 0);
        // Page 0 shows three items and one is ticked, so 1 of 3 rounds to 33%; page 1 then starts
        // at 0%, and one of its two items gives 50%.
        waitUntil(() -> text(activity, R.id.tvPercent).equals("33%"));
        click(activity, R.id.btnRight);
        waitUntil(() -> text(activity, R.id.tvPercent).equals("0%"));
        tick(activity, 1, 1);
        waitUntil(() -> text(activity, R.id.tvPercent).equals("50%"));
        assertEquals(50, activity.<android.widget.ProgressBar>findViewById(R.id.progressBar).getProgress());
        // The text is read again after pending work has run, so a later update for the other page
        // may not replace the current page's 50%.
        waitUntil(() -> true);
        assertEquals("50%", text(activity, R.id.tvPercent));
    }

    @Test
    public void addedTaskGoesToThePhaseOfTheCurrentPage() {
        MainActivity activity = launchWithContent();
        click(activity, R.id.btnRight);
        click(activity, R.id.btnAdd);
        enterInDialog("Book the medical exam");
        RecyclerView tasks = list(activity, 1, R.id.rvTask, 1);
        assertEquals("Book the medical exam", ((TextView) tasks.getChildAt(0)).getText().toString());
        // Page 1 maps to phase id 2, so the task must be stored there and phase 1 must stay empty.
        assertEquals("Book the medical exam", repository().getAllTaskPerPhase(2).blockingFirst().get(0).task);
        assertTrue(repository().getAllTaskPerPhase(1).blockingFirst().isEmpty());
    }

    @Test
    public void addingBeforeThereArePhasesShowsAMessageAndStoresNothing() {
        markContentStored();
        MainActivity activity = launch();
        click(activity, R.id.btnAdd);
        enterInDialog("Book the medical exam");
        // With no phases loaded there is no current phase, so the add is refused with a message
        // and nothing is stored under phase id 0.
        assertEquals("Unable to fetch the data. Please try again..", ShadowToast.getTextOfLatestToast());
        assertTrue(repository().getAllTaskPerPhase(0).blockingFirst().isEmpty());
    }
}
