/*
 * Implements GoodieDao on top of a RoomDatabase. The constructor prepares an insertion adapter
 * that holds the INSERT OR REPLACE statement and binds each GoodieItem's fields to it, and
 * insertAll runs that adapter inside one transaction. getAllGoodieItem wraps a reusable SELECT in
 * a Callable that maps cursor rows to new GoodieItem objects. RxRoom runs it again whenever the
 * Goodie table is reported changed, so subscribers get a fresh full list each time.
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

import maaz.canpr.myapplication.model.pojo.GoodieItem;

@SuppressWarnings("unchecked")
public class GoodieDao_Impl implements GoodieDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfGoodieItem;

  public GoodieDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGoodieItem = new EntityInsertionAdapter<GoodieItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an item with id 0 is inserted with a NULL
        // GoodieId while an item with id 7 is written as 7.
        return "INSERT OR REPLACE INTO `Goodie`(`GoodieId`,`description`,`title`,`link`,`imageName`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GoodieItem value) {
        stmt.bindLong(1, value.id);
        if (value.getDescription() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDescription());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getLink() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLink());
        }
        if (value.getImageName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImageName());
        }
      }
    };
  }

  @Override
  public void insertAll(GoodieItem... goodies) {
    // One transaction covers every item: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls the whole batch back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodieItem.insert(goodies);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<GoodieItem>> getAllGoodieItem() {
    final String _sql = "SELECT * FROM Goodie";
    // The statement takes no arguments and is released only in the Callable's finalize, so it
    // stays valid for each re-run of call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, new String[]{"Goodie"}, new Callable<List<GoodieItem>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<GoodieItem> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indexes are looked up by column name, so they do not depend on the order SELECT *
          // returns; a missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("GoodieId");
          final int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfImageName = _cursor.getColumnIndexOrThrow("imageName");
          final List<GoodieItem> _result = new ArrayList<GoodieItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final GoodieItem _item;
            _item = new GoodieItem();
            _item.id = _cursor.getInt(_cursorIndexOfId);
            _item.setDescription(_cursor.getString(_cursorIndexOfDescription));
            _item.setTitle(_cursor.getString(_cursorIndexOfTitle));
            _item.setLink(_cursor.getString(_cursorIndexOfLink));
            _item.setImageName(_cursor.getString(_cursorIndexOfImageName));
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
