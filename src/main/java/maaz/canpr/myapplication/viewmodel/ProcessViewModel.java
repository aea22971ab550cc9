/*
 * Loads all phase items from the database repository on the io scheduler. It publishes them on the
 * main thread as PhaseItemStatus values: loading first, then success or error.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import maaz.canpr.myapplication.model.api.Status.PhaseItemStatus;

public class ProcessViewModel extends BaseViewModel {
    public ProcessViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the mutable instance itself, so callers share this LiveData and can write to it.
     */
    public MutableLiveData<PhaseItemStatus> getPhaseItemStatusMutableLiveData() {
        return phaseItemStatusMutableLiveData;
    }

    /**
     * This starts with no value, so observers get nothing until getAllPhaseItem is called.
     */
    private final MutableLiveData<PhaseItemStatus> phaseItemStatusMutableLiveData = new MutableLiveData<>();

    /**
     * Subscribing sets loading synchronously, so an observer attached before this call sees
     * loading before any data.
     */
    public void getAllPhaseItem() {
        mDisposables.add(mRepository.getAllPhaseItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> phaseItemStatusMutableLiveData.setValue(PhaseItemStatus.loading()))
                .subscribe(
                        phaseItems -> {
                            phaseItemStatusMutableLiveData.setValue(PhaseItemStatus.success(phaseItems));
                        },
                        e -> {
                            phaseItemStatusMutableLiveData.setValue(PhaseItemStatus.error(e));
                        }
                ));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        mDisposables.clear();
    }
}
