/*
 * Loads the section items of one phase from the database repository and reports them through a
 * single SectionItemStatus LiveData as loading, success or error.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import maaz.canpr.myapplication.model.api.Status.SectionItemStatus;

public class PhaseListViewModel extends BaseViewModel {

    /**
     * This field is package-private, so classes in this package can set it directly.
     */
    final MutableLiveData<SectionItemStatus> sectionItemStatusMutableLiveData = new MutableLiveData<>();

    public PhaseListViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SectionItemStatus> getSectionItemStatusMutableLiveData() {
        return sectionItemStatusMutableLiveData;
    }

    /**
     * Unlike the MyAppViewModel version, this does not remove an earlier subscription before
     * adding the new one. After calls with phase ids 1 and then 2, both subscriptions stay in
     * mDisposables until onCleared.
     */
    public void getSectionItemByPhaseId(int phaseId) {
        mDisposables.add(mRepository.getSectionItemByPhaseId(phaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> sectionItemStatusMutableLiveData.setValue(SectionItemStatus.loading()))
                .subscribe(
                        data -> sectionItemStatusMutableLiveData.setValue(SectionItemStatus.success(data)),
                        e -> sectionItemStatusMutableLiveData.setValue(SectionItemStatus.error(e))
                )
        );
    }
}
