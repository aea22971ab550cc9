/*
 * Declares Room access to the PhaseItem table: a replacing bulk insert, a stream of every row, and
 * a deleteAll that empties the table.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.PhaseItem;

@Dao
public interface PhaseItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(PhaseItem... phaseItemList);

    @Query("SELECT * FROM PhaseItem")
    Flowable<List<PhaseItem>> getAllPhaseItem();

    @Query("DELETE FROM PhaseItem")
    void deleteAll();
}
