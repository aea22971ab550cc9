/*
 * Implements PhaseItemDao over a RoomDatabase. The constructor builds two reusable statements: an
 * insertion adapter for INSERT OR REPLACE and a shared DELETE statement. insertAll and deleteAll
 * each run their statement inside a transaction. getAllPhaseItem gives a Flowable that rereads the
 * whole table into PhaseItem objects whenever Room reports the PhaseItem table changed.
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

import maaz.canpr.myapplication.model.pojo.PhaseItem;

@SuppressWarnings("unchecked")
public class PhaseItemDao_Impl implements PhaseItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfPhaseItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PhaseItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPhaseItem = new EntityInsertionAdapter<PhaseItem>(__db) {
      @Override
      public String createQuery() {
        // phaseId is bound exactly as returned by getPhaseId, with no nullif, so 0 is stored as 0
        // rather than becoming NULL.
        return "INSERT OR REPLACE INTO `PhaseItem`(`phaseId`,`phaseName`,`phaseDesc`,`phaseImg`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PhaseItem value) {
        // Position 1 is phaseId, then name, description and image as 2 to 4; a null string is
        // bound as SQL NULL.
        stmt.bindLong(1, value.getPhaseId());
        if (value.getPhaseName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPhaseName());
        }
        if (value.getPhaseDesc() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPhaseDesc());
        }
        if (value.getPhaseImg() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhaseImg());
        }
      }
    };
    // The DELETE is compiled once and shared; acquire hands out the statement, and release must
    // follow each use so later calls can reuse it.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PhaseItem";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(PhaseItem... phaseItemList) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfPhaseItem.insert(phaseItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // Acquire happens before the transaction, and release sits in finally after endTransaction, so
    // the statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement; the row count it returns is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Flowable<List<PhaseItem>> getAllPhaseItem() {
    final String _sql = "SELECT * FROM PhaseItem";
    // No placeholders, so zero arguments; the query object is freed only when the Callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"PhaseItem"}, new Callable<List<PhaseItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<PhaseItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfPhaseId = _cursor.getColumnIndexOrThrow("phaseId");
          final int _cursorIndexOfPhaseName = _cursor.getColumnIndexOrThrow("phaseName");
          final int _cursorIndexOfPhaseDesc = _cursor.getColumnIndexOrThrow("phaseDesc");
          final int _cursorIndexOfPhaseImg = _cursor.getColumnIndexOrThrow("phaseImg");
          final List<PhaseItem> _result = new ArrayList<PhaseItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PhaseItem _item;
            _item = new PhaseItem();
            // Unlike the other entities here, the key is set through setPhaseId rather than a
            // public field.
            _item.setPhaseId(_cursor.getInt(_cursorIndexOfPhaseId));
            _item.setPhaseName(_cursor.getString(_cursorIndexOfPhaseName));
            _item.setPhaseDesc(_cursor.getString(_cursorIndexOfPhaseDesc));
            _item.setPhaseImg(_cursor.getString(_cursorIndexOfPhaseImg));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }
}
