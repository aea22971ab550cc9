/*
 * Declares Room access to the Section table: a bulk insert that replaces conflicting rows, and a
 * stream that emits the whole table as Section objects.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;

import io.reactivex.Flowable;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.Section;

@Dao
public interface MoreDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Section... section);

    @Query("SELECT * FROM Section")
    Flowable<List<Section>> getAllSectionItem();
}
