/*
 * Serves goodies data to the UI through two LiveData streams. One holds all goodie items from the
 * database repository, and the other holds the API repository's result for a goodies type. Each
 * load reports loading when it subscribes, then success with the result or error with the
 * throwable. Its subscription joins the shared container that onCleared clears.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import maaz.canpr.myapplication.model.api.Status.ClassifiedStatus;
import maaz.canpr.myapplication.model.api.Status.GoodiesStatus;

public class GoodiesViewModel extends BaseViewModel {

    public GoodiesViewModel(@NonNull Application application) {
        super(application);
    }

    //region All Goodie Item...
    public MutableLiveData<GoodiesStatus> getGoodiesStatusMutableLiveData() {
        return goodiesStatusMutableLiveData;
    }

    private final MutableLiveData<GoodiesStatus> goodiesStatusMutableLiveData = new MutableLiveData<>();

    /**
     * Call this on the main thread, because doOnSubscribe runs on the caller's thread during
     * subscribe and setValue accepts only the main thread. The query itself runs on the io
     * scheduler, and results come back on the main thread.
     */
    public void getAllGoodieItem() {
        mDisposables.add(mRepository.getAllGoodieItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> goodiesStatusMutableLiveData.setValue(GoodiesStatus.loading()))
                .subscribe(
                        goodieItems -> {
                            goodiesStatusMutableLiveData.setValue(GoodiesStatus.success(goodieItems));
                        },
                        e -> {
                            goodiesStatusMutableLiveData.setValue(GoodiesStatus.error(e));
                        }
                ));
    }
    //endregion


    //region Classified Call...

    public MutableLiveData<ClassifiedStatus> getClassifiedStatusMutableLiveData() {
        return classifiedStatusMutableLiveData;
    }

    final MutableLiveData<ClassifiedStatus> classifiedStatusMutableLiveData = new MutableLiveData<>();


    public void getClassifiedCall(String goodiesType) {
        // Each call adds another subscription and cancels none of the earlier ones. Overlapping
        // calls for different types can therefore all write into classifiedStatusMutableLiveData,
        // and the last emission decides the value.
        mDisposables.add(mApiRepository.getClassifiedCall(goodiesType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> classifiedStatusMutableLiveData.setValue(ClassifiedStatus.loading()))
                .subscribe(
                        classifiedsResponse -> {
                            classifiedStatusMutableLiveData.setValue(ClassifiedStatus.success(classifiedsResponse));
                        },
                        e -> {
                            classifiedStatusMutableLiveData.setValue(ClassifiedStatus.error(e));

                        }
                ));
    }

    //endregion

}
