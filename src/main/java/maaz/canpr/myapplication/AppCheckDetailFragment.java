/*
 * A fragment whose only behaviour is inflating the fragment_app_check_detail layout as its view.
 */
package maaz.canpr.myapplication;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class AppCheckDetailFragment extends Fragment {
    public AppCheckDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // False leaves attaching the view to the container to the fragment's host.
        return layoutInflater.inflate(R.layout.fragment_app_check_detail, viewGroup, false);
    }
}
