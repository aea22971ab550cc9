/*
 * Declares Room access to the Goodie table: a bulk insert that overwrites conflicting rows, and a
 * stream of all rows as GoodieItem objects.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.GoodieItem;

@Dao
public interface GoodieDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(GoodieItem... goodies);

    @Query("SELECT * FROM Goodie")
    Flowable<List<GoodieItem>> getAllGoodieItem();
}
