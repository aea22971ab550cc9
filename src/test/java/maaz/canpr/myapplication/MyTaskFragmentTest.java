/*
 * Robolectric tests of the per-phase pages in the pager: ticking a section item's status, the task
 * list of each phase, deleting a task after a confirm dialog, opening an item's details, and
 * restoring the pages after the activity is recreated. Tasks are written straight into the
 * repository, and the pages must pick them up, so the tests check that the lists follow the stored
 * data and not only what the UI changed. Section items are found by phase id and identifier to
 * read back their stored status.
 */
package maaz.canpr.myapplication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.model.pojo.TaskPerPhase;
import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.fragment.MyAppFragment;
import maaz.canpr.myapplication.view.fragment.PhaseDetailFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyTaskFragmentTest extends AppTestBase {

    /**
     * Looks up a stored section item by its identifier within one phase; when none matches it
     * throws an AssertionError carrying the identifier.
     */
    private static SectionItem stored(int phaseId, String identifier) {
        for (SectionItem item : repository().getSectionItemByPhaseId(phaseId).blockingFirst()) {
            if (item.getSectionIdentifer().equals(identifier)) return item;
        }
        throw new AssertionError(identifier);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Stores a task for a phase straight through the repository, so the page must pick it up from
     * the data alone.
     */
    private static void addTask(int phaseId, String text) {
        TaskPerPhase task = new TaskPerPhase();
        task.setPhaseId(phaseId);
        task.setTask(text);
        repository().addTask(task);
    }

    /**
     * Sends a down and an up event at the row's centre, 50 ms apart, to the list itself rather
     * than clicking the row, so the tap reaches the list's own touch handling; for a row with top
     * 0 and height 100, y is 50.
     */
    private static void tap(RecyclerView list, int row) {
        View child = list.getChildAt(row);
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> true);
    }

    @Test
    public void tickingStoresTheStatusOfThatItemAndUntickingClearsIt() {
        MainActivity activity = launchWithContent();
        View row = list(activity, 0, R.id.recycler_view, 3).getChildAt(1);
        // Row 1 of page 0 is the item with identifier "1.2", which the stored lookups below check.
        assertEquals("Get your education assessed", text(row.findViewById(R.id.tvSectionName)));
        row.findViewById(R.id.cbStatus).performClick();
        waitUntil(() -> stored(1, "1.2").isStatus());
        // Only the ticked item may change: the other item of phase 1 and the item of phase 2 must
        // stay unticked.
        assertFalse(stored(1, "1.1").isStatus());
        assertFalse(stored(2, "2.1").isStatus());
        waitUntil(() -> true);
        // The row is looked up again after the update, because the list may have rebound it, and
        // its box must now be checked.
        CheckBox box = list(activity, 0, R.id.recycler_view, 3).getChildAt(1).findViewById(R.id.cbStatus);
        assertTrue(box.isChecked());
        box.performClick();
        waitUntil(() -> !stored(1, "1.2").isStatus());
    }

    @Test
    public void eachPageListsTheTasksOfItsOwnPhase() {
        MainActivity activity = launchWithContent();
        addTask(1, "Renew the passport");
        addTask(2, "Update the profile");
        assertEquals("Renew the passport", text(list(activity, 0, R.id.rvTask, 1).getChildAt(0)));
        assertEquals("Update the profile", text(list(activity, 1, R.id.rvTask, 1).getChildAt(0)));
    }

    @Test
    public void tappedTaskIsDeletedOnlyAfterYes() {
        MainActivity activity = launchWithContent();
        addTask(1, "Renew the passport");
        // Waits for the first task to be listed before adding the second, so the list then shows
        // them as rows 0 and 1.
        list(activity, 0, R.id.rvTask, 1);
        addTask(1, "Get a police certificate");
        RecyclerView tasks = list(activity, 0, R.id.rvTask, 2);

        tap(tasks, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Do you delete task?", shadowOf(dialog).getMessage().toString());
        // Answering no must leave both tasks stored.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        waitUntil(() -> true);
        assertEquals(2, repository().getAllTaskPerPhase(1).blockingFirst().size());

        tap(tasks, 1);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the list to drop to one row makes sure the delete went through before the
        // repository is read; the tapped row 1 is gone and "Renew the passport" is left.
        list(activity, 0, R.id.rvTask, 1);
        List<TaskPerPhase> left = repository().getAllTaskPerPhase(1).blockingFirst();
        assertEquals(1, left.size());
        assertEquals("Renew the passport", left.get(0).task);
    }

    @Test
    public void tapOnAnItemNameOpensItsDetailsAndBackReturnsToThePages() {
        MainActivity activity = launchWithContent();
        View page = top(activity).getView();
        list(activity, 0, R.id.recycler_view, 3).getChildAt(1).findViewById(R.id.tvSectionName).performClick();
        waitUntil(() -> top(activity) instanceof PhaseDetailFragment);
        assertEquals("Get your education assessed", text(top(activity).getView().findViewById(R.id.tvSectionName)));
        activity.onBackPressed();
        waitUntil(() -> top(activity) instanceof MyAppFragment);
        assertTrue(top(activity).isVisible());
        // Back must bring back the same page view rather than a rebuilt one, still titled with
        // phase 1's name.
        assertEquals(page, top(activity).getView());
        assertEquals("Recommended tasks : Get ready", text(page(activity, 0).findViewById(R.id.tvTitle)));
        // The pages still follow the stored tasks once the details are gone.
        addTask(1, "Renew the passport");
        assertEquals("Renew the passport", text(list(activity, 0, R.id.rvTask, 1).getChildAt(0)));
    }

    @Test
    public void pagesAreRestoredOnceEachWithTheirPhaseAfterARecreate() {
        launchWithContent();
        controller.recreate();
        MainActivity activity = controller.get();
        // The restored pages stand under the pager adapter's tags, not in its list of new ones.
        waitUntil(() -> top(activity) != null && top(activity).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.simpleViewPager + ":1") != null);
        View second = top(activity).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.simpleViewPager + ":1").getView();
        // The restored second page must load the items of its own phase, phase 2, and the adapter
        // must still count two pages, so no page was added twice.
        waitUntil(() -> second.<RecyclerView>findViewById(R.id.recycler_view).getChildCount() == 2);
        assertEquals("Recommended tasks : Express Entry profile", text(second.findViewById(R.id.tvTitle)));
        assertEquals(2, activity.<ViewPager>findViewById(R.id.simpleViewPager).getAdapter().getCount());
    }
}
