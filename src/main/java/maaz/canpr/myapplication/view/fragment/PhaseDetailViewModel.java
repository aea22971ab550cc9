/*
 * A view model with no state of its own. It only passes the Application to BaseViewModel.
 */
package maaz.canpr.myapplication.view.fragment;

import android.app.Application;
import android.support.annotation.NonNull;

import maaz.canpr.myapplication.viewmodel.BaseViewModel;

public class PhaseDetailViewModel extends BaseViewModel {
    public PhaseDetailViewModel(@NonNull Application application) {
        super(application);
    }


}
