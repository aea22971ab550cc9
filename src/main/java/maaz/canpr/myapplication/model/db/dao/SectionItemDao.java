/*
 * Declares Room access to SectionItem rows: bulk insert and update, a single isActive toggle by
 * id, clearing the table, and reads filtered by phase, activity flag or display-name text,
 * returned as Flowable, Maybe or LiveData.
 */
package maaz.canpr.myapplication.model.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.List;

import maaz.canpr.myapplication.model.pojo.SectionItem;

@Dao
public interface SectionItemDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(SectionItem... sectionItems);

    @Update()
    void updateAll(SectionItem... sectionItems);

    @Query("UPDATE SectionItem set isActive = :isActive where id = :id")
    void update(boolean  isActive, int id);

    @Query("DELETE FROM SectionItem")
    void deleteAll();

    @Query("SELECT s.* FROM SectionItem s WHERE :phaseId = s.phaseId")
    Flowable<List<SectionItem>> getSectionItemByPhaseId(int phaseId);

    /**
     * A row matches when activityInd equals either argument, with the boolean bound as 1 or 0;
     * e.g. isScrenplay 2 and activityInd true match values 2 or 1, highest id first.
     */
    @Query("SELECT distinct s.* FROM SectionItem s WHERE activityInd = :isScrenplay OR activityInd = :activityInd order by id desc")
    Flowable<List<SectionItem>> getSectionItemByActivityInd(int isScrenplay, boolean activityInd);

    @Query(" select distinct phaseId from SectionItem order by phaseId")
    Maybe<List<Integer>> getAllPhaseId();

    /**
     * The text is wrapped in % on both sides, so "park" matches any displayName containing it.
     */
    @Query("SELECT * FROM SectionItem WHERE displayName LIKE '%' || :searchText || '%'")
    LiveData<List<SectionItem>> searchSectionItemByText(String searchText);
}
