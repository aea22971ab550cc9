/*
 * Application subclass that keeps a static application context, sets up Stetho and OneSignal at
 * start, and owns one Billing object configured with LICENSE_KEY as its public key.
 */
package maaz.canpr.myapplication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.facebook.stetho.Stetho;
import com.onesignal.OneSignal;

import org.solovyev.android.checkout.Billing;

public class CanPrApplication extends Application {
    /**
     * Null until onCreate runs, so getAppContext returns null if it is called earlier.
     */
    private static Context mContext;

    private final Billing mBilling = new Billing(this, new Billing.DefaultConfiguration() {
        @Override
        public String getPublicKey() {
            return LICENSE_KEY;
        }
    });
    private static CanPrApplication sInstance;
    public static final String LICENSE_KEY = "YOUR_PLAY_LICENSE_KEY";


    public static Context getAppContext() {
        return CanPrApplication.mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so it is already non-null while the later setup calls run.
        CanPrApplication.mContext = this;
        Stetho.initializeWithDefaults(this);
        // In-focus notifications are shown as system notifications, and the device is unsubscribed
        // when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

    }

    public static CanPrApplication get(Activity activity) {
        // The cast throws ClassCastException if the activity's application is some other class.
        return (CanPrApplication) activity.getApplication();
    }

    public CanPrApplication() {
        sInstance = this;

    }

    public Billing getBilling() {
        return mBilling;
    }


}
