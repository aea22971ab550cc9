/*
 * Loads all section items from the database repository and publishes them as MoreVarStatus values.
 * It reports loading on subscribe, then success or error, and delivers the values on the main
 * thread.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import maaz.canpr.myapplication.model.api.Status.MoreVarStatus;

public class MoreViewModel extends BaseViewModel {

    public MoreViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<MoreVarStatus> getMoreVarStatusMutableLiveData() {
        return moreVarStatusMutableLiveData;
    }

    /**
     * Both loaders share this LiveData. The getter hands out the mutable instance, so callers can
     * also set values on it.
     */
    private final MutableLiveData<MoreVarStatus> moreVarStatusMutableLiveData = new MutableLiveData<>();

    /**
     * The list is read on the io scheduler. If the repository stream emits more than once, each
     * emission becomes another success value.
     */
    public void getAllSectionItem() {
        mDisposables.add(mRepository.getAllSectionItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> moreVarStatusMutableLiveData.setValue(MoreVarStatus.loading()))
                .subscribe(
                        sections -> {
                            moreVarStatusMutableLiveData.setValue(MoreVarStatus.success(sections));
                        },
                        e -> {
                            moreVarStatusMutableLiveData.setValue(MoreVarStatus.error(e));
                        }
                ));
    }

    /**
     * Runs the same repository query as getAllSectionItem and writes to the same LiveData, so an
     * observer cannot tell which method produced a value. It takes no search text.
     */
    public void searchAllSectionItems() {
        mDisposables.add(mRepository.getAllSectionItem()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> moreVarStatusMutableLiveData.setValue(MoreVarStatus.loading()))
                .subscribe(
                        sections -> {
                            moreVarStatusMutableLiveData.setValue(MoreVarStatus.success(sections));
                        },
                        e -> {
                            moreVarStatusMutableLiveData.setValue(MoreVarStatus.error(e));
                        }
                ));
    }
}
