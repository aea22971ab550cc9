/*
 * Stand-in for the OneSignal push-notification SDK, which no registry here serves. It keeps the
 * set-up chain that CanPrApplication calls and registers with no notification service, so the app
 * receives no pushes.
 */
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        /**
         * Ends the set-up; with no service to register with, nothing is started.
         */
        public void init() {
        }
    }
}
