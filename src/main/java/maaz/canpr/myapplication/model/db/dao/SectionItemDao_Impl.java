/*
 * Stores and reads SectionItem rows in the SectionItem table for the SectionItemDao interface, all
 * through the one RoomDatabase passed to the constructor. The constructor builds the write
 * statements once: an insert-or-replace adapter, a whole-row update adapter keyed on SectionId,
 * and two shared statements, one that sets status and one that empties the table. Every write
 * method runs inside a transaction that commits only if the statement finishes without throwing.
 * The list reads return streams that run their query again when the table changes (Flowable or
 * LiveData) and map cursor columns by name onto a new SectionItem per row, decoding booleans
 * stored as 1 and 0. The phase-id read is a single-shot Maybe.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import maaz.canpr.myapplication.model.pojo.SectionItem;

/**
 * Silences the unchecked warnings that come from calling the raw-typed adapter fields with
 * SectionItem arrays.
 */
@SuppressWarnings("unchecked")
public class SectionItemDao_Impl implements SectionItemDao {
  /**
   * The database behind every statement, transaction and cursor in this class.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole SectionItem rows with INSERT OR REPLACE and is used only by insertAll.
   */
  private final EntityInsertionAdapter __insertionAdapterOfSectionItem;

  /**
   * Rewrites a whole row matched by its SectionId and is used only by updateAll.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfSectionItem;

  /**
   * Reusable statement that changes only the status column of one row, used by update.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdate;

  /**
   * Reusable statement that removes every row of the table, used by deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Builds the four statement holders once, so later calls reuse them instead of building new SQL
   * each time.
   */
  public SectionItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSectionItem = new EntityInsertionAdapter<SectionItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an item with id 0 is inserted without an
        // explicit key, while an id of 7 is written as 7. OR REPLACE means that a row clashing on
        // a unique key, such as an existing SectionId 7, is deleted and replaced by the new one.
        return "INSERT OR REPLACE INTO `SectionItem`(`SectionId`,`recommendations`,`description`,`sectionIdentifer`,`links`,`sectionName`,`activityInd`,`status`,`attachments`,`tips`,`phaseId`,`phaseName`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionItem value) {
        // The placeholder order must match the column list in createQuery. The id is bound as it
        // is, and the nullif in the SQL handles 0.
        stmt.bindLong(1, value.id);
        // Each nullable text field takes bindNull when it is missing instead of passing null to
        // bindString.
        if (value.getRecommendations() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecommendations());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSectionIdentifer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionIdentifer());
        }
        if (value.getLinks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinks());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionName());
        }
        // Booleans are stored as integers, true as 1 and false as 0. The read queries decode them
        // with != 0.
        final int _tmp;
        _tmp = value.isActivityInd() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getAttachments() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttachments());
        }
        if (value.getTips() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTips());
        }
        // phaseId is a primitive int, so it is always bound as a number and never as NULL.
        stmt.bindLong(11, value.getPhaseId());
        if (value.getPhaseName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhaseName());
        }
      }
    };
    this.__updateAdapterOfSectionItem = new EntityDeletionOrUpdateAdapter<SectionItem>(__db) {
      @Override
      public String createQuery() {
        // The trailing WHERE uses the same id as the first placeholder, so the key is written back
        // unchanged. OR REPLACE means that if a new value collides with another row's unique
        // constraint, that other row is deleted.
        return "UPDATE OR REPLACE `SectionItem` SET `SectionId` = ?,`recommendations` = ?,`description` = ?,`sectionIdentifer` = ?,`links` = ?,`sectionName` = ?,`activityInd` = ?,`status` = ?,`attachments` = ?,`tips` = ?,`phaseId` = ?,`phaseName` = ? WHERE `SectionId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionItem value) {
        // Binds the same twelve values as the insert adapter, then binds the id again at 13 for
        // the WHERE clause.
        stmt.bindLong(1, value.id);
        if (value.getRecommendations() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRecommendations());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        if (value.getSectionIdentifer() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionIdentifer());
        }
        if (value.getLinks() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLinks());
        }
        if (value.getSectionName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSectionName());
        }
        final int _tmp;
        _tmp = value.isActivityInd() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isStatus() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getAttachments() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAttachments());
        }
        if (value.getTips() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getTips());
        }
        stmt.bindLong(11, value.getPhaseId());
        if (value.getPhaseName() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getPhaseName());
        }
        // Placeholder 13 picks the row. An item whose id matches no row changes nothing and raises
        // no error.
        stmt.bindLong(13, value.id);
      }
    };
    this.__preparedStmtOfUpdate = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE SectionItem SET status=? WHERE SectionId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM SectionItem";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(SectionItem... sectionItems) {
    // All items are inserted in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row from this call. An empty array commits an
    // empty transaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSectionItem.insert(sectionItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateAll(SectionItem... sectionItems) {
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once for each item, all inside this transaction. Its count
      // of changed rows is discarded.
      __updateAdapterOfSectionItem.handleMultiple(sectionItems);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(boolean sectionStatus, int sectionId) {
    // The shared statement is acquired before the transaction and released in finally after
    // endTransaction. It therefore goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdate.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      final int _tmp;
      // true is bound as 1 and false as 0, the same encoding the adapters use for status. A
      // sectionId that matches no row updates nothing.
      _tmp = sectionStatus ? 1 : 0;
      _stmt.bindLong(_argIndex, _tmp);
      _argIndex = 2;
      _stmt.bindLong(_argIndex, sectionId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdate.release(_stmt);
    }
  }

  @Override
  public void deleteAll() {
    // Same acquire, transaction and release order as update, with no arguments to bind. Every row
    // is removed in one statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<SectionItem>> getSectionItemByPhaseId(int phaseId) {
    final String _sql = "SELECT * FROM SectionItem WHERE phaseId=?";
    // The bound query is taken from Room's query pool and bound only once, here. Every run of the
    // callable reuses it until finalize hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, phaseId);
    // createFlowable watches the SectionItem table and runs call() again after each change to it,
    // emitting a fresh list each time.
    return RxRoom.createFlowable(__db, new String[]{"SectionItem"}, new Callable<List<SectionItem>>() {
      @Override
      public List<SectionItem> call() throws Exception {
        // The cursor is closed in finally, so it is released even when a column lookup or the
        // mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per run. getColumnIndexOrThrow fails the
          // run if any expected column is missing from the result.
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
          final int _cursorIndexOfRecommendations = _cursor.getColumnIndexOrThrow("recommendations");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSectionIdentifer = _cursor.getColumnIndexOrThrow("sectionIdentifer");
          final int _cursorIndexOfLinks = _cursor.getColumnIndexOrThrow("links");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfActivityInd = _cursor.getColumnIndexOrThrow("activityInd");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("tips");
          final int _cursorIndexOfPhaseId = _cursor.getColumnIndexOrThrow("phaseId");
          final int _cursorIndexOfPhaseName = _cursor.getColumnIndexOrThrow("phaseName");
          // The list is presized from the row count. A phase with no rows yields an empty list,
          // not null.
          final List<SectionItem> _result = new ArrayList<SectionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SectionItem _item;
            _item = new SectionItem();
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            // The key goes straight into the id field, and the other columns go through setters.
            _item.id = _tmpSectionId;
            final String _tmpRecommendations;
            _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            _item.setRecommendations(_tmpRecommendations);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpSectionIdentifer;
            _tmpSectionIdentifer = _cursor.getString(_cursorIndexOfSectionIdentifer);
            _item.setSectionIdentifer(_tmpSectionIdentifer);
            final String _tmpLinks;
            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            _item.setLinks(_tmpLinks);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final boolean _tmpActivityInd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActivityInd);
            // Any non-zero stored value reads as true, so 1 gives true and 0 gives false.
            _tmpActivityInd = _tmp != 0;
            _item.setActivityInd(_tmpActivityInd);
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            _item.setStatus(_tmpStatus);
            final String _tmpAttachments;
            _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            _item.setAttachments(_tmpAttachments);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            _item.setTips(_tmpTips);
            final int _tmpPhaseId;
            _tmpPhaseId = _cursor.getInt(_cursorIndexOfPhaseId);
            _item.setPhaseId(_tmpPhaseId);
            final String _tmpPhaseName;
            _tmpPhaseName = _cursor.getString(_cursorIndexOfPhaseName);
            _item.setPhaseName(_tmpPhaseName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Hands the pooled query back once the callable itself is garbage-collected, because re-runs
      // still need the bound statement until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<SectionItem>> searchSectionItemByText(String searchText) {
    // The search text is used as the whole LIKE pattern, so callers supply any wildcards. For
    // example, '%tax%' matches descriptions that contain tax anywhere, while 'tax' matches only a
    // description equal to it, ignoring ASCII case. Results come sorted by sectionName.
    final String _sql = "SELECT * FROM SectionItem WHERE description LIKE ? ORDER BY sectionName ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null search text binds NULL. description LIKE NULL is never true, so the list comes back
    // empty.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    // compute() runs on a background executor while the LiveData is active, and again after each
    // invalidate(), so observers receive the refreshed list.
    return new ComputableLiveData<List<SectionItem>>() {
      // Kept in a field because the tracker holds only a weak reference. Without this strong
      // reference the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<SectionItem> compute() {
        // The observer is registered lazily on the first compute. The null check keeps later runs
        // from registering a second one.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("SectionItem") {
            @Override
            public void onInvalidated( Set<String> tables) {
              // Marks the cached list as stale, so compute() runs again and the LiveData emits the
              // new rows.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Same row mapping as getSectionItemByPhaseId. The cursor is closed in finally even when
        // the mapping throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
          final int _cursorIndexOfRecommendations = _cursor.getColumnIndexOrThrow("recommendations");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSectionIdentifer = _cursor.getColumnIndexOrThrow("sectionIdentifer");
          final int _cursorIndexOfLinks = _cursor.getColumnIndexOrThrow("links");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfActivityInd = _cursor.getColumnIndexOrThrow("activityInd");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("tips");
          final int _cursorIndexOfPhaseId = _cursor.getColumnIndexOrThrow("phaseId");
          final int _cursorIndexOfPhaseName = _cursor.getColumnIndexOrThrow("phaseName");
          final List<SectionItem> _result = new ArrayList<SectionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SectionItem _item;
            _item = new SectionItem();
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            _item.id = _tmpSectionId;
            final String _tmpRecommendations;
            _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            _item.setRecommendations(_tmpRecommendations);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpSectionIdentifer;
            _tmpSectionIdentifer = _cursor.getString(_cursorIndexOfSectionIdentifer);
            _item.setSectionIdentifer(_tmpSectionIdentifer);
            final String _tmpLinks;
            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            _item.setLinks(_tmpLinks);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final boolean _tmpActivityInd;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfActivityInd);
            _tmpActivityInd = _tmp != 0;
            _item.setActivityInd(_tmpActivityInd);
            final boolean _tmpStatus;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_1 != 0;
            _item.setStatus(_tmpStatus);
            final String _tmpAttachments;
            _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            _item.setAttachments(_tmpAttachments);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            _item.setTips(_tmpTips);
            final int _tmpPhaseId;
            _tmpPhaseId = _cursor.getInt(_cursorIndexOfPhaseId);
            _item.setPhaseId(_tmpPhaseId);
            final String _tmpPhaseName;
            _tmpPhaseName = _cursor.getString(_cursorIndexOfPhaseName);
            _item.setPhaseName(_tmpPhaseName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this ComputableLiveData is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public Flowable<List<SectionItem>> getSectionItemByActivityInd(int phaseId, boolean activityInd) {
    // Filters on both the phase and the flag. activityInd is compared as a stored integer.
    final String _sql = "SELECT * FROM SectionItem WHERE phaseId=? AND activityInd= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, phaseId);
    _argIndex = 2;
    final int _tmp;
    // true binds 1 and false binds 0. Only rows holding exactly that integer match, and rows
    // written by this class hold only 0 or 1.
    _tmp = activityInd ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Re-runs after every change to SectionItem, in the same way as getSectionItemByPhaseId.
    return RxRoom.createFlowable(__db, new String[]{"SectionItem"}, new Callable<List<SectionItem>>() {
      @Override
      public List<SectionItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfSectionId = _cursor.getColumnIndexOrThrow("SectionId");
          final int _cursorIndexOfRecommendations = _cursor.getColumnIndexOrThrow("recommendations");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfSectionIdentifer = _cursor.getColumnIndexOrThrow("sectionIdentifer");
          final int _cursorIndexOfLinks = _cursor.getColumnIndexOrThrow("links");
          final int _cursorIndexOfSectionName = _cursor.getColumnIndexOrThrow("sectionName");
          final int _cursorIndexOfActivityInd = _cursor.getColumnIndexOrThrow("activityInd");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final int _cursorIndexOfAttachments = _cursor.getColumnIndexOrThrow("attachments");
          final int _cursorIndexOfTips = _cursor.getColumnIndexOrThrow("tips");
          final int _cursorIndexOfPhaseId = _cursor.getColumnIndexOrThrow("phaseId");
          final int _cursorIndexOfPhaseName = _cursor.getColumnIndexOrThrow("phaseName");
          final List<SectionItem> _result = new ArrayList<SectionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SectionItem _item;
            _item = new SectionItem();
            final int _tmpSectionId;
            _tmpSectionId = _cursor.getInt(_cursorIndexOfSectionId);
            _item.id = _tmpSectionId;
            final String _tmpRecommendations;
            _tmpRecommendations = _cursor.getString(_cursorIndexOfRecommendations);
            _item.setRecommendations(_tmpRecommendations);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            _item.setDescription(_tmpDescription);
            final String _tmpSectionIdentifer;
            _tmpSectionIdentifer = _cursor.getString(_cursorIndexOfSectionIdentifer);
            _item.setSectionIdentifer(_tmpSectionIdentifer);
            final String _tmpLinks;
            _tmpLinks = _cursor.getString(_cursorIndexOfLinks);
            _item.setLinks(_tmpLinks);
            final String _tmpSectionName;
            _tmpSectionName = _cursor.getString(_cursorIndexOfSectionName);
            _item.setSectionName(_tmpSectionName);
            final boolean _tmpActivityInd;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfActivityInd);
            _tmpActivityInd = _tmp_1 != 0;
            _item.setActivityInd(_tmpActivityInd);
            final boolean _tmpStatus;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfStatus);
            _tmpStatus = _tmp_2 != 0;
            _item.setStatus(_tmpStatus);
            final String _tmpAttachments;
            _tmpAttachments = _cursor.getString(_cursorIndexOfAttachments);
            _item.setAttachments(_tmpAttachments);
            final String _tmpTips;
            _tmpTips = _cursor.getString(_cursorIndexOfTips);
            _item.setTips(_tmpTips);
            final int _tmpPhaseId;
            _tmpPhaseId = _cursor.getInt(_cursorIndexOfPhaseId);
            _item.setPhaseId(_tmpPhaseId);
            final String _tmpPhaseName;
            _tmpPhaseName = _cursor.getString(_cursorIndexOfPhaseName);
            _item.setPhaseName(_tmpPhaseName);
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

  @Override
  public Maybe<List<Integer>> getAllPhaseId() {
    // Returns each active phase id once, in ascending order. For example, active rows with phaseId
    // 3, 1 and 3 give [1, 3]. Rows with activityInd 0 are ignored.
    final String _sql = "SELECT DISTINCT phaseId FROM SectionItem WHERE activityInd= 1 order by phaseId";
    // The query has no placeholders, so it is acquired with 0 arguments and nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable runs the query once per subscription and does not watch the table. The
    // list is never null, so the Maybe ends in success, with an empty list when nothing matches,
    // or in error.
    return Maybe.fromCallable(new Callable<List<Integer>>() {
      @Override
      public List<Integer> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Integer _item;
            // Column 0 is the only selected column. A NULL phaseId becomes a null element rather
            // than 0.
            if (_cursor.isNull(0)) {
              _item = null;
            } else {
              _item = _cursor.getInt(0);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once the callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
