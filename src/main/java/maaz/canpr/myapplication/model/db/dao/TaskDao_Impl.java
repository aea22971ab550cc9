/*
 * Carries out the TaskDao operations on the TaskPerPhase table through the RoomDatabase given to
 * the constructor. The insert adapter and two shared statements are built once in the constructor
 * and reused. Every write runs inside a transaction that commits only when the statement completes
 * without throwing. The per-phase read returns a Flowable that queries again whenever the table
 * changes and maps each row onto a new TaskPerPhase, with status stored as 1 or 0.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import maaz.canpr.myapplication.model.pojo.TaskPerPhase;

public class TaskDao_Impl implements TaskDao {
  private final RoomDatabase __db;

  /**
   * Writes whole rows with INSERT OR REPLACE and is used by insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfTaskPerPhase;

  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public TaskDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTaskPerPhase = new EntityInsertionAdapter<TaskPerPhase>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 becomes NULL through nullif, so it is not stored as key 0. A task whose
        // taskId already exists replaces that row, because OR REPLACE deletes the clashing row
        // first.
        return "INSERT OR REPLACE INTO `TaskPerPhase`(`taskId`,`phaseId`,`task`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TaskPerPhase value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.phaseId);
        // A null task text is bound as SQL NULL instead of going to bindString.
        if (value.task == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.task);
        }
        final int _tmp;
        // status is stored as 1 for true and 0 for false, which matches the != 0 decoding in
        // getAllTaskPerPhase.
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE TaskPerPhase SET status=? WHERE taskId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TaskPerPhase WHERE taskId=?";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(TaskPerPhase... task) {
    // All tasks go in one transaction. If any of them throws, the whole batch is rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfTaskPerPhase.insert(task);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(boolean status, int taskId) {
    // The shared statement is released in finally after the transaction ends, so it can be reused
    // even when the update throws. A taskId with no row changes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      _tmp = status ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, taskId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void delete(int taskId) {
    // Same acquire, transaction and release order as update. A taskId with no row removes nothing
    // and raises no error.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      _stmt.bindLong(_argIndex, taskId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Flowable<List<TaskPerPhase>> getAllTaskPerPhase(int phaseId) {
    final String _sql = "SELECT * FROM TaskPerPhase WHERE phaseId= ?";
    // The query is taken from Room's pool and bound once. Each re-run of call() reuses it until
    // finalize returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, phaseId);
    // Runs call() again after every change to TaskPerPhase and emits the updated list, which is
    // empty when the phase has no tasks.
    return RxRoom.createFlowable(__db, new String[]{"TaskPerPhase"}, new Callable<List<TaskPerPhase>>() {
      @Override
      public List<TaskPerPhase> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfTaskId = _cursor.getColumnIndexOrThrow("taskId");
          final int _cursorIndexOfPhaseId = _cursor.getColumnIndexOrThrow("phaseId");
          final int _cursorIndexOfTask = _cursor.getColumnIndexOrThrow("task");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final List<TaskPerPhase> _result = new ArrayList<TaskPerPhase>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TaskPerPhase _item;
            _item = new TaskPerPhase();
            final int _tmpTaskId;
            _tmpTaskId = _cursor.getInt(_cursorIndexOfTaskId);
            _item.id = _tmpTaskId;
            final int _tmpPhaseId;
            _tmpPhaseId = _cursor.getInt(_cursorIndexOfPhaseId);
            _item.phaseId = _tmpPhaseId;
            final String _tmpTask;
            _tmpTask = _cursor.getString(_cursorIndexOfTask);
            _item.task = _tmpTask;
            final boolean _tmpStatus;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfStatus);
            // Any non-zero stored status reads as true.
            _tmpStatus = _tmp != 0;
            _item.setStatus(_tmpStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
