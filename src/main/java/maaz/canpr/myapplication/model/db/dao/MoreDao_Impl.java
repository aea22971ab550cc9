/*
 * Implements MoreDao over a RoomDatabase with the same shape as the other DAO implementations. The
 * constructor builds an insertion adapter whose statement lists eight Section columns and whose
 * bind method copies each field in that order. insertAll feeds the varargs array through it in a
 * single transaction. getAllSectionItem returns a Flowable from RxRoom that runs a Callable on
 * subscription and again whenever the Section table is invalidated, and each run reads every row
 * into a new list.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.database.Cursor;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import maaz.canpr.myapplication.model.pojo.Section;

@SuppressWarnings("unchecked")
public class MoreDao_Impl implements MoreDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfSection;

  public MoreDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is wrapped in nullif(?, 0): a Section whose id is 0 gets SId NULL,
        // and any other id is stored as given.
        return "INSERT OR REPLACE INTO `Section`(`SId`,`itemShrtDesc`,`sectionNumber`,`sectionHeader`,`action`,`itemName`,`itemImg`,`itemLngDesc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        // Binding order must match the column list above: 1 is SId, then itemShrtDesc through
        // itemLngDesc as 2 to 8; each null getter result becomes SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.getItemShrtDesc() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getItemShrtDesc());
        }
        if (value.getSectionNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSectionNumber());
        }
        if (value.getSectionHeader() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSectionHeader());
        }
        if (value.getAction() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAction());
        }
        if (value.getItemName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getItemName());
        }
        if (value.getItemImg() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getItemImg());
        }
        if (value.getItemLngDesc() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getItemLngDesc());
        }
      }
    };
  }

  @Override
  public void insertAll(Section... section) {
    // Wrapping the batch in a transaction makes it all-or-nothing; endTransaction in finally
    // commits only if setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSection.insert(section);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<Section>> getAllSectionItem() {
    final String _sql = "SELECT * FROM Section";
    // Acquired once per Flowable with zero bind arguments and returned to the pool only when the
    // Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Section"}, new Callable<List<Section>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Section> call() throws Exception {
        // Runs on each emission; the cursor is closed in finally even if a column lookup or a
        // getter throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("SId");
          final int _cursorIndexOfItemShrtDesc = _cursor.getColumnIndexOrThrow("itemShrtDesc");
          final int _cursorIndexOfSectionNumber = _cursor.getColumnIndexOrThrow("sectionNumber");
          final int _cursorIndexOfSectionHeader = _cursor.getColumnIndexOrThrow("sectionHeader");
          final int _cursorIndexOfAction = _cursor.getColumnIndexOrThrow("action");
          final int _cursorIndexOfItemName = _cursor.getColumnIndexOrThrow("itemName");
          final int _cursorIndexOfItemImg = _cursor.getColumnIndexOrThrow("itemImg");
          final int _cursorIndexOfItemLngDesc = _cursor.getColumnIndexOrThrow("itemLngDesc");
          // The list is sized from getCount up front; an empty table yields an empty list, not
          // null.
          final List<Section> _result = new ArrayList<Section>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Section _item;
            _item = new Section();
            // SId is read with getInt into the public id field, while the other columns go through
            // setters.
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.setItemShrtDesc(_cursor.getString(_cursorIndexOfItemShrtDesc));
            _item.setSectionNumber(_cursor.getString(_cursorIndexOfSectionNumber));
            _item.setSectionHeader(_cursor.getString(_cursorIndexOfSectionHeader));
            _item.setAction(_cursor.getString(_cursorIndexOfAction));
            _item.setItemName(_cursor.getString(_cursorIndexOfItemName));
            _item.setItemImg(_cursor.getString(_cursorIndexOfItemImg));
            _item.setItemLngDesc(_cursor.getString(_cursorIndexOfItemLngDesc));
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
