/*
 * Wraps one private SharedPreferences file for string reads and writes. get returns the default
 * when the key holds no value.
 */
package maaz.canpr.myapplication.utility;

import android.content.Context;
import android.content.SharedPreferences;

import maaz.canpr.myapplication.model.constant.Params;

/**
 * String values kept in the preferences named Params.SharedPref.PREFS_NAME, so they survive a
 * restart.
 */
public class PreferencesHelper {
    private final SharedPreferences mPreferences;

    public PreferencesHelper(Context context) {
        mPreferences = context.getSharedPreferences(Params.SharedPref.PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String get(String key, String defaultValue) {
        return mPreferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after already sees the new value.
        mPreferences.edit().putString(key, value).apply();
    }
}
