/*
 * Base for Robolectric tests that run the real app against a local BackendStub. Before each test
 * the stub starts and its URL goes into the property ApiClient reads. After each test the activity
 * is torn down, the stub closed, the database file deleted and the static singletons nulled by
 * reflection, so the next test builds them again. Helpers launch MainActivity, reach its pager
 * pages and lists, drive clicks and dialogs, and step the main looper until background work has
 * posted its result.
 */
package maaz.canpr.myapplication;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import canpr.stub.BackendStub;
import maaz.canpr.myapplication.model.api.ApiClient;
import maaz.canpr.myapplication.model.api.ApiManager;
import maaz.canpr.myapplication.model.api.ApiRepository;
import maaz.canpr.myapplication.model.constant.Params;
import maaz.canpr.myapplication.model.db.CanPrDataBase;
import maaz.canpr.myapplication.model.db.DBRepository;
import maaz.canpr.myapplication.view.MainActivity;
import maaz.canpr.myapplication.view.adapter.ProfilePagerAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets the backend stand-in serving stubs/backend/documents, and the app's singletons
 * (database, Retrofit, repositories) anew, as a fresh install would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1000dp")
public abstract class AppTestBase {
    protected BackendStub backend;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(Paths.get("stubs/backend/documents"));
        // This must happen before the first ApiClient.getClient call, because the URL is read only
        // when Retrofit is built.
        System.setProperty("canpr.backend.url", backend.url());
    }

    @After
    public void resetApp() throws Exception {
        // Runs what is still posted, ButterKnife's re-enabling of clicks among it.
        shadowOf(Looper.getMainLooper()).idle();
        // Destroying the activity disposes its pending subscription before the singletons below
        // are dropped.
        if (controller != null) controller.pause().stop().destroy();
        backend.close();
        // setStatic clears the field and returns its old value, so the database can still be
        // closed and its path read.
        CanPrDataBase database = (CanPrDataBase) setStatic(CanPrDataBase.class, "INSTANCE");
        if (database != null) {
            // Robolectric may hand a later test an earlier test's data folder: the file goes too.
            File file = new File(database.getOpenHelper().getWritableDatabase().getPath());
            database.close();
            // deleteDatabase also removes the journal and other side files that belong to the
            // database file.
            SQLiteDatabase.deleteDatabase(file);
        }
        // With these cleared, the next getInstance or getClient builds new objects bound to the
        // next test's database and backend URL.
        setStatic(ApiManager.class, "mInstance");
        setStatic(ApiRepository.class, "INSTANCE");
        setStatic(ApiClient.class, "retrofit");
    }

    private static Object setStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
        // A null target works only for static fields; an instance field would throw here.
        field.set(null, null);
        return old;
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static DBRepository repository() {
        return ApiManager.getInstance(app()).getDBRepository();
    }

    protected static void markContentStored() {
        // commit returns only after the write, so a later launch finds the marker and skips the
        // fetch.
        app().getSharedPreferences(Params.SharedPref.PREFS_NAME, 0).edit()
                .putString(Params.SharedPref.PREFS_DATA, Params.Constant.YES).commit();
    }

    protected MainActivity launch() {
        // setup takes the activity through create, start and resume and makes it visible.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * A first start: the content is fetched and stored, and the profile pages its two phases.
     */
    protected MainActivity launchWithContent() {
        MainActivity activity = launch();
        // The pager and its adapter exist only after the fetched sections are stored and the
        // profile is added, so both are polled.
        waitUntil(() -> activity.findViewById(R.id.simpleViewPager) != null
                && activity.<ViewPager>findViewById(R.id.simpleViewPager).getAdapter() != null);
        assertEquals(2, activity.<ViewPager>findViewById(R.id.simpleViewPager).getAdapter().getCount());
        return activity;
    }

    /**
     * The list of the given id on the profile's page at that position, once it shows count rows.
     */
    protected static RecyclerView list(MainActivity activity, int page, int id, int count) {
        RecyclerView list = page(activity, page).findViewById(id);
        waitUntil(() -> list.getChildCount() == count);
        return list;
    }

    protected static View page(MainActivity activity, int page) {
        ViewPager pager = activity.findViewById(R.id.simpleViewPager);
        // The pager creates page views lazily, so a page's view is null until its fragment has run
        // onCreateView.
        waitUntil(() -> ((ProfilePagerAdapter) pager.getAdapter()).getItem(page).getView() != null);
        return ((ProfilePagerAdapter) pager.getAdapter()).getItem(page).getView();
    }

    protected static void click(AppCompatActivity activity, int id) {
        activity.findViewById(id).performClick();
        // A condition that is always true idles the looper once, running what the click posted.
        waitUntil(() -> true);
    }

    /**
     * Types the text into the input dialog shown last and confirms it.
     */
    protected static void enterInDialog(String text) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getInputEditText().setText(text);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(() -> true);
    }

    /**
     * Lets the main looper run what the app's background work posts until the condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        // The 15-second deadline turns a result that never arrives into a failure instead of a
        // hung test.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            // idleFor advances the main looper's clock by one 16 ms frame and runs what is due,
            // delayed posts included. The sleep then gives background threads real time to post
            // more.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met in time");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static Fragment top(AppCompatActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
