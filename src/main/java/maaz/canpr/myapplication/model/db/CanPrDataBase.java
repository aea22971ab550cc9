/*
 * Declares the Room database and its five DAO accessors, and hands out one process-wide instance
 * that is built lazily on first request.
 */
package maaz.canpr.myapplication.model.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import maaz.canpr.myapplication.model.db.dao.GoodieDao;
import maaz.canpr.myapplication.model.db.dao.MoreDao;
import maaz.canpr.myapplication.model.db.dao.PhaseItemDao;
import maaz.canpr.myapplication.model.db.dao.SectionItemDao;
import maaz.canpr.myapplication.model.db.dao.TaskDao;

public abstract class CanPrDataBase extends RoomDatabase {

    abstract PhaseItemDao phaseItemDao();

    abstract GoodieDao goodieDao();

    abstract TaskDao taskDao();

    abstract MoreDao moreDao();

    public abstract SectionItemDao sectionItemDao();

    /**
     * Because this is volatile, a non-null value read outside the lock points to a fully built
     * database.
     */
    private static volatile CanPrDataBase INSTANCE;

    public static CanPrDataBase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (CanPrDataBase.class) {
                if (INSTANCE == null) {
                    // Built from the application context so the singleton holds no Activity; with
                    // destructive fallback, a schema version change that has no migration drops
                    // and recreates the tables, losing their rows.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            CanPrDataBase.class, "CanPrDb").
                            fallbackToDestructiveMigration().
                            build();
                }
            }
        }
        return INSTANCE;
    }
}
