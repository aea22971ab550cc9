/*
 * Gives the app one access point to the database's five DAOs. Each write wraps a DAO call in a
 * Completable subscribed on the io scheduler and returns at once, so callers get no completion or
 * error signal, and a failure goes to RxJavaPlugins.onError. Getters such as getAllPhaseItem hand
 * back the DAO's Flowable or Maybe for the caller to subscribe to.
 */
package maaz.canpr.myapplication.model.db;

import android.app.Application;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import maaz.canpr.myapplication.model.db.dao.GoodieDao;
import maaz.canpr.myapplication.model.db.dao.MoreDao;
import maaz.canpr.myapplication.model.db.dao.PhaseItemDao;
import maaz.canpr.myapplication.model.db.dao.SectionItemDao;
import maaz.canpr.myapplication.model.db.dao.TaskDao;
import maaz.canpr.myapplication.model.pojo.GoodieItem;
import maaz.canpr.myapplication.model.pojo.PhaseItem;
import maaz.canpr.myapplication.model.pojo.Section;
import maaz.canpr.myapplication.model.pojo.SectionItem;
import maaz.canpr.myapplication.model.pojo.TaskPerPhase;

public class DBRepository {
    private PhaseItemDao mPhaseItemDao;
    private SectionItemDao mSectionItemDao;
    private MoreDao mMoreDao;
    private GoodieDao mGoodieDao;
    private TaskDao mTaskDao;

    public DBRepository(Application application) {
        // getDatabase returns the shared instance, so every repository works on the same database;
        // each DAO is fetched once here and reused.
        CanPrDataBase db = CanPrDataBase.getDatabase(application);
        mPhaseItemDao = db.phaseItemDao();
        mSectionItemDao = db.sectionItemDao();
        mMoreDao = db.moreDao();
        mGoodieDao = db.goodieDao();
        mTaskDao = db.taskDao();
    }

    public void addPhaseItems(final PhaseItem... items) {
        // Each phase starts two separate inserts, one for the phase row and one for its sections,
        // and nothing orders them against each other or against other phases.
        for (int i = 0; i < items.length; i++) {
            // The lambda needs an effectively final copy of i, because i changes as the loop goes
            // on.
            final int index = i;
            Completable.fromAction(() -> mPhaseItemDao
                    .insertAll(items[index]))
                    .subscribeOn(Schedulers.io())
                    .subscribe();

            List<SectionItem> sectionItems = new ArrayList<>();
            // Mutates the caller's SectionItem objects in place, giving each its parent's id and
            // name: a phase with id 3 gives every one of its sections phaseId 3.
            for (SectionItem s : items[i].getSection()) {
                s.setPhaseId(items[i].getPhaseId());
                s.setPhaseName(items[i].getPhaseName());
                sectionItems.add(s);
            }
            // The list becomes one array, so all sections of a phase reach the DAO in a single
            // insertAll call.
            Completable.fromAction(() -> mSectionItemDao.insertAll(sectionItems.toArray(new SectionItem[sectionItems.size()])))
                    .subscribeOn(Schedulers.io())
                    .subscribe();
        }
    }

    public void addGoodies(GoodieItem... items) {
        Completable.fromAction(() -> mGoodieDao
                .insertAll(items))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void addMoreVar(Section... items) {
        Completable.fromAction(() -> mMoreDao
                .insertAll(items))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public void addTask(TaskPerPhase taskPerPhase) {
        Completable.fromAction(() -> mTaskDao
                .insertAll(taskPerPhase))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * Deletes by task id on the io scheduler; the caller is not told whether a row was removed.
     */
    public void deleteTask(int taskId) {
        Completable.fromAction(() -> mTaskDao
                .delete(taskId))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    /**
     * The DAO takes status first and sectionId second, the reverse of this method's parameters.
     */
    public void onUpdate(int sectionId, boolean status) {
        Completable.fromAction(() -> mSectionItemDao
                .update(status, sectionId))
                .subscribeOn(Schedulers.io())
                .subscribe();
    }

    public Flowable<List<PhaseItem>> getAllPhaseItem() {
        return mPhaseItemDao.getAllPhaseItem();
    }

    public Flowable<List<GoodieItem>> getAllGoodieItem() {
        return mGoodieDao.getAllGoodieItem();
    }

    public Flowable<List<Section>> getAllSectionItem() {
        return mMoreDao.getAllSectionItem();
    }

    public Maybe<List<Integer>> getAllPhaseId() {
        return mSectionItemDao.getAllPhaseId();
    }

    public Flowable<List<SectionItem>> getSectionItemByPhaseId(int phaseId) {
        return mSectionItemDao.getSectionItemByPhaseId(phaseId);
    }

    /**
     * Filters one phase's sections by activityInd, passing both values straight to the DAO.
     */
    public Flowable<List<SectionItem>> getSectionItemByActivityInd(int phaseId, boolean activityInd) {
        return mSectionItemDao.getSectionItemByActivityInd(phaseId, activityInd);
    }

    public Flowable<List<TaskPerPhase>> getAllTaskPerPhase(int phaseId) {
        return mTaskDao.getAllTaskPerPhase(phaseId);
    }

    public Maybe<Object> getAllStatus(Integer integer) {
        return null;
    }
}
