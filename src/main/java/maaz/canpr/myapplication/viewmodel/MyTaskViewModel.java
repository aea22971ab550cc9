/*
 * Backs a task screen with two LiveData streams. One holds the section items of a phase, filtered
 * by activityInd, and the other holds the tasks of a phase. Both are loaded from the database
 * repository on the io scheduler and reported as loading, success or error. Delete and update
 * calls go straight to the repository and report no status back.
 */
package maaz.canpr.myapplication.viewmodel;

import android.app.Application;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import maaz.canpr.myapplication.model.api.Status.SectionItemStatus;
import maaz.canpr.myapplication.model.api.Status.TaskStatus;

public class MyTaskViewModel extends BaseViewModel {

    final MutableLiveData<SectionItemStatus> sectionItemStatusMutableLiveData = new MutableLiveData<>();

    final MutableLiveData<TaskStatus> taskStatusMutableLiveData = new MutableLiveData<>();

    public MyTaskViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SectionItemStatus> getSectionItemStatusMutableLiveData() {
        return sectionItemStatusMutableLiveData;
    }

    /**
     * activityInd is passed to the repository unchanged.
     */
    public void getSectionItemByActivityInd(int phaseId, boolean activityInd) {
        // Repeated calls each add a subscription and none is removed. With a stream that keeps
        // emitting, every phase asked for keeps writing into sectionItemStatusMutableLiveData.
        mDisposables.add(mRepository.getSectionItemByActivityInd(phaseId, activityInd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> sectionItemStatusMutableLiveData.setValue(SectionItemStatus.loading()))
                .subscribe(
                        sections -> sectionItemStatusMutableLiveData.setValue(SectionItemStatus.success(sections)),
                        e -> sectionItemStatusMutableLiveData.setValue(SectionItemStatus.error(e))
                )
        );
    }

    public void deleteTask(int taskId) {
        // No scheduler is applied here, so the delete runs on the caller's thread unless the
        // repository moves it.
        mRepository.deleteTask(taskId);
    }

    public MutableLiveData<TaskStatus> getTaskStatusMutableLiveData() {
        return taskStatusMutableLiveData;
    }


    /**
     * Loads the tasks for a phase and reports into taskStatusMutableLiveData.
     */
    public void getAllTaskPerPhase(int phaseId) {
        mDisposables.add(mRepository.getAllTaskPerPhase(phaseId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> taskStatusMutableLiveData.setValue(TaskStatus.loading()))
                .subscribe(
                        sections -> taskStatusMutableLiveData.setValue(TaskStatus.success(sections)),
                        e -> taskStatusMutableLiveData.setValue(TaskStatus.error(e))
                )
        );
    }

    public void onUpdate(int sectionId, boolean status) {
        // Like deleteTask, this applies no scheduler and returns no result. Observers see the
        // change only if a loaded stream emits again.
        mRepository.onUpdate(sectionId, status);
    }

}
