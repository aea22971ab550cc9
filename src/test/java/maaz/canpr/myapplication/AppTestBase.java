package maaz.canpr.myapplication;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import canpr.stub.BackendStub;
import maaz.canpr.myapplication.model.api.ApiClient;
import maaz.canpr.myapplication.model.api.ApiManager;
import maaz.canpr.myapplication.model.api.ApiRepository;
import maaz.canpr.myapplication.model.constant.Params;
import maaz.canpr.myapplication.model.db.CanPrDataBase;
import maaz.canpr.myapplication.model.db.DBRepository;
import maaz.canpr.myapplication.view.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test gets the backend stand-in serving stubs/backend/documents, and the app's singletons
 * (database, Retrofit, repositories) anew, as a fresh install would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendStub backend;
    protected ActivityController<MainActivity> controller;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendStub(Paths.get("stubs/backend/documents"));
        System.setProperty("canpr.backend.url", backend.url());
    }

    @After
    public void resetApp() throws Exception {
        if (controller != null) controller.pause().stop().destroy();
        backend.close();
        CanPrDataBase database = (CanPrDataBase) setStatic(CanPrDataBase.class, "INSTANCE");
        if (database != null) database.close();
        setStatic(ApiManager.class, "mInstance");
        setStatic(ApiRepository.class, "INSTANCE");
        setStatic(ApiClient.class, "retrofit");
    }

    private static Object setStatic(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object old = field.get(null);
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
        app().getSharedPreferences(Params.SharedPref.PREFS_NAME, 0).edit()
                .putString(Params.SharedPref.PREFS_DATA, Params.Constant.YES).commit();
    }

    protected MainActivity launch() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Lets the main looper run what the app's background work posts until the condition holds.
     */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
