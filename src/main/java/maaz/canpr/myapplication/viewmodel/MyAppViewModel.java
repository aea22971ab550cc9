package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import maaz.canpr.myapplication.model.api.Status.SectionItemStatus;
import maaz.canpr.myapplication.model.pojo.TaskPerPhase;

/**
 * Holds the list of phase ids and the section items for one phase.
 */
public class MyAppViewModel extends BaseViewModel {
    private final MutableLiveData<List<Integer>> listMutableLiveData = new MutableLiveData<>();
    final MutableLiveData<SectionItemStatus> sectionItemStatusMutableLiveData = new MutableLiveData<>();
    private Disposable mSectionItemDisposable;

    public MyAppViewModel(@NonNull Application application) {
        super(application);
    }

    public void getAllPhaseId() {
        // Only successful emissions reach this LiveData. No loading or error value is ever set on
        // it; an error is only printed.
        mDisposables.add(mRepository.getAllPhaseId()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        integers -> {
                            listMutableLiveData.setValue(integers);
                        },
                        Throwable::printStackTrace
                ));
    }

    public MutableLiveData<List<Integer>> getListMutableLiveData() {
        return listMutableLiveData;
    }

    public void addTask(TaskPerPhase task) {
        // Delegates straight to the repository; nothing is added to mDisposables here.
        mRepository.addTask(task);
    }

    public MutableLiveData<SectionItemStatus> getSectionItemStatusMutableLiveData() {
        return sectionItemStatusMutableLiveData;
    }

    /**
     * Call on the main thread, since the loading value is set during subscribe. A new call
     * cancels the previous one, so only the phase asked for last reports its changes.
     */
    public void getSectionItemByPhaseId(int id) {
        if (mSectionItemDisposable != null) mDisposables.remove(mSectionItemDisposable);
        mDisposables.add(mSectionItemDisposable = mRepository.getSectionItemByPhaseId(id)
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
