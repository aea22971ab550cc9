package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.support.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import maaz.canpr.myapplication.model.api.ApiManager;
import maaz.canpr.myapplication.model.api.ApiRepository;
import maaz.canpr.myapplication.model.db.DBRepository;

/**
 * The repositories come from the ApiManager instance for this application. Each view model has its
 * own disposable container, so clearing one leaves the others' subscriptions running.
 */
public class BaseViewModel extends AndroidViewModel {
    ApiRepository mApiRepository;
    DBRepository mRepository;
    CompositeDisposable mDisposables;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        ApiManager instance = ApiManager.getInstance(application);
        mRepository = instance.getDBRepository();
        mApiRepository = instance.getApiRepository();
        mDisposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // clear() disposes every subscription added so far but leaves the container usable for
        // later adds.
        mDisposables.clear();
    }
}
