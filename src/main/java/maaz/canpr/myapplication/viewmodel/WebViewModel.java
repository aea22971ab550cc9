/*
 * A view model with no state or behaviour, obtained by WebFragment.
 */
package maaz.canpr.myapplication.viewmodel;

import android.arch.lifecycle.ViewModel;

public class WebViewModel extends ViewModel {

    public WebViewModel() {
        super();
    }
}
