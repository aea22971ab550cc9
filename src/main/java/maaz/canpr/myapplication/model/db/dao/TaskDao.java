/*
 * Declares the TaskPerPhase table operations: batch insert, status update and delete by task id,
 * and a read filtered by phase.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.TaskPerPhase;

@Dao
public interface TaskDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(TaskPerPhase... task);

    @Query("UPDATE TaskPerPhase SET status=:status WHERE taskId=:taskId")
    void update(boolean status, int taskId);

    @Query("DELETE FROM TaskPerPhase WHERE taskId=:taskId")
    void delete(int taskId);

    /**
     * The Flowable emits a new list for phaseId each time the TaskPerPhase table changes.
     */
    @Query("SELECT * FROM TaskPerPhase WHERE phaseId= :phaseId")
    Flowable<List<TaskPerPhase>>getAllTaskPerPhase(int phaseId);
}
