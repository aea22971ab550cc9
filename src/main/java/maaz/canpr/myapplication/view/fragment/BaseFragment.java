package maaz.canpr.myapplication.view.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import maaz.canpr.myapplication.utility.PreferencesHelper;

/**
 * A fragment with the app's preferences at hand from onAttach on.
 */
public class BaseFragment extends Fragment {
    protected PreferencesHelper mSharedPreferences;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mSharedPreferences = new PreferencesHelper(context);
    }
}
