/*
 * Process-wide holder for the API and database repositories and one shared CompositeDisposable,
 * all created together on the first getInstance call. getGlobalVars runs the global-variable
 * request and posts loading, then success or error, into a LiveData that callers observe through
 * getGlobalVarStatusMutableLiveData.
 */
package maaz.canpr.myapplication.model.api;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import maaz.canpr.myapplication.model.api.Status.GlobalVarStatus;
import maaz.canpr.myapplication.model.db.DBRepository;

public final class ApiManager {

    final MutableLiveData<GlobalVarStatus>  globalVarStatusMutableLiveData = new MutableLiveData<>();

    private static CompositeDisposable mDisposables;
    private static ApiManager mInstance=null;

    private static ApiRepository mApiRepository;
    private static DBRepository mRepository;

    private ApiManager() { }
    /**
     * The application argument is used only on the first call; later calls return the existing
     * instance and ignore it.
     */
    public static ApiManager getInstance(final Application application) {
        if (mInstance == null) {
            mInstance = new ApiManager();
            mApiRepository = ApiRepository.getServerApi();
            mRepository = new DBRepository(application);
            mDisposables = new CompositeDisposable();
        }
        return mInstance;
    }
    public MutableLiveData<GlobalVarStatus> getGlobalVarStatusMutableLiveData() {
        return globalVarStatusMutableLiveData;
    }
     /**
      * Must be called on the main thread: doOnSubscribe runs on the subscribing thread and uses
      * setValue, while success and error arrive on the main thread through observeOn.
      */
     public void getGlobalVars(String id){
         // Adding to the shared composite lets one clear cancel every in-flight request.
         mDisposables.add(mApiRepository.getGlobalVarCall(id)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .doOnSubscribe(disposes -> globalVarStatusMutableLiveData.setValue(GlobalVarStatus.loading()))
                 .subscribe(responce-> {
                     globalVarStatusMutableLiveData.setValue(GlobalVarStatus.success(responce));
                 },
                 throwable -> {
                     globalVarStatusMutableLiveData.setValue(GlobalVarStatus.error(throwable));
                 }));
     }

    public ApiRepository getApiRepository() {
        return mApiRepository;
    }

    /*Database Repo Objects */
    public  DBRepository getDBRepository() {
        return mRepository;
    }

    public CompositeDisposable getDisposables() {
        return mDisposables;
    }

}
