/*
 * Supplies the concrete database through an open helper. Its callback creates the five entity
 * tables and their unique indexes, drops them on a destructive reset, and after a migration
 * compares each table's live schema with the expected one. The invalidation tracker watches the
 * same five tables, which lets observable DAO queries re-emit after writes. clearAllTables empties
 * every table in one transaction and then compacts the file. Each DAO is built once on first
 * request, with double-checked locking on the database object.
 */
package maaz.canpr.myapplication.model.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import maaz.canpr.myapplication.model.db.dao.GoodieDao;
import maaz.canpr.myapplication.model.db.dao.GoodieDao_Impl;
import maaz.canpr.myapplication.model.db.dao.MoreDao;
import maaz.canpr.myapplication.model.db.dao.MoreDao_Impl;
import maaz.canpr.myapplication.model.db.dao.PhaseItemDao;
import maaz.canpr.myapplication.model.db.dao.PhaseItemDao_Impl;
import maaz.canpr.myapplication.model.db.dao.SectionItemDao;
import maaz.canpr.myapplication.model.db.dao.SectionItemDao_Impl;
import maaz.canpr.myapplication.model.db.dao.TaskDao;
import maaz.canpr.myapplication.model.db.dao.TaskDao_Impl;

@SuppressWarnings("unchecked")
public class CanPrDataBase_Impl extends CanPrDataBase {
  /**
   * Each DAO field stays null until its accessor first runs; volatile lets the unlocked null check
   * see a fully constructed DAO.
   */
  private volatile PhaseItemDao _phaseItemDao;

  private volatile SectionItemDao _sectionItemDao;

  private volatile MoreDao _moreDao;

  private volatile GoodieDao _goodieDao;

  private volatile TaskDao _taskDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is the schema version handed to SQLite's open helper; on open, RoomOpenHelper
    // compares the hash stored in room_master_table with the first string given at the end of this
    // constructor and throws if they differ.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // phaseId is a plain INTEGER primary key without AUTOINCREMENT, so its value comes from
        // the inserted PhaseItem, and a second row with the same phaseId conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhaseItem` (`phaseId` INTEGER NOT NULL, `phaseName` TEXT, `phaseDesc` TEXT, `phaseImg` TEXT, PRIMARY KEY(`phaseId`))");
        // phaseId and phaseName here repeat the parent phase's values, which
        // DBRepository.addPhaseItems copies onto each section before insert; no foreign key links
        // the two tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SectionItem` (`SectionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `recommendations` TEXT, `description` TEXT, `sectionIdentifer` TEXT, `links` TEXT, `sectionName` TEXT, `activityInd` INTEGER NOT NULL, `status` INTEGER NOT NULL, `attachments` TEXT, `tips` TEXT, `phaseId` INTEGER NOT NULL, `phaseName` TEXT)");
        // Allows one row per (sectionIdentifer, phaseId) pair: identifier A may appear in phases 1
        // and 2, but not twice in phase 1. SQLite treats NULLs as distinct, so this index never
        // rejects rows whose sectionIdentifer is NULL.
        _db.execSQL("CREATE UNIQUE INDEX `index_SectionItem_sectionIdentifer_phaseId` ON `SectionItem` (`sectionIdentifer`, `phaseId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Goodie` (`GoodieId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `description` TEXT, `title` TEXT, `link` TEXT, `imageName` TEXT)");
        // Unique on (link, imageName); as with SectionItem, a row where either column is NULL
        // never collides.
        _db.execSQL("CREATE UNIQUE INDEX `index_Goodie_link_imageName` ON `Goodie` (`link`, `imageName`)");
        // Section has no index besides its key, so nothing rejects rows that repeat the same
        // content under a different SId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`SId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `itemShrtDesc` TEXT, `sectionNumber` TEXT, `sectionHeader` TEXT, `action` TEXT, `itemName` TEXT, `itemImg` TEXT, `itemLngDesc` TEXT)");
        // Tasks refer to a phase only by phaseId, with no foreign key, so removing phases leaves
        // their tasks in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TaskPerPhase` (`taskId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `phaseId` INTEGER NOT NULL, `task` TEXT, `status` INTEGER NOT NULL)");
        // room_master_table holds the schema hash; the value written here must equal the first
        // hash string passed to RoomOpenHelper, or opening the database throws.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"48d5b13df8b305d3f46c82c0a439673c\")");
      }

      // Drops only the five entity tables, and SQLite drops their indexes with them.
      // room_master_table is kept because createAllTables rewrites its row with INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `PhaseItem`");
        _db.execSQL("DROP TABLE IF EXISTS `SectionItem`");
        _db.execSQL("DROP TABLE IF EXISTS `Goodie`");
        _db.execSQL("DROP TABLE IF EXISTS `Section`");
        _db.execSQL("DROP TABLE IF EXISTS `TaskPerPhase`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added on the database builder; CanPrDataBase's builder
        // adds none, so this loop has nothing to call there.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the opened database and sets up change tracking before the registered callbacks
        // run; without internalInitInvalidationTracker, observable queries would not learn of
        // writes.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsPhaseItem = new HashMap<String, TableInfo.Column>(4);
        // The Column arguments are name, declared type, NOT NULL flag and position in the primary
        // key, where 0 means not in the key; phaseId is NOT NULL and the sole key column, at
        // position 1.
        _columnsPhaseItem.put("phaseId", new TableInfo.Column("phaseId", "INTEGER", true, 1));
        _columnsPhaseItem.put("phaseName", new TableInfo.Column("phaseName", "TEXT", false, 0));
        _columnsPhaseItem.put("phaseDesc", new TableInfo.Column("phaseDesc", "TEXT", false, 0));
        _columnsPhaseItem.put("phaseImg", new TableInfo.Column("phaseImg", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhaseItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhaseItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPhaseItem = new TableInfo("PhaseItem", _columnsPhaseItem, _foreignKeysPhaseItem, _indicesPhaseItem);
        final TableInfo _existingPhaseItem = TableInfo.read(_db, "PhaseItem");
        if (! _infoPhaseItem.equals(_existingPhaseItem)) {
          throw new IllegalStateException("Migration didn't properly handle PhaseItem(maaz.canpr.myapplication.model.pojo.PhaseItem).\n"
                  + " Expected:\n" + _infoPhaseItem + "\n"
                  + " Found:\n" + _existingPhaseItem);
        }
        // Twelve columns, matching the CREATE statement; only SectionId is in the key,
        // activityInd, status and phaseId are NOT NULL, and the rest are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsSectionItem = new HashMap<String, TableInfo.Column>(12);
        _columnsSectionItem.put("SectionId", new TableInfo.Column("SectionId", "INTEGER", true, 1));
        _columnsSectionItem.put("recommendations", new TableInfo.Column("recommendations", "TEXT", false, 0));
        _columnsSectionItem.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsSectionItem.put("sectionIdentifer", new TableInfo.Column("sectionIdentifer", "TEXT", false, 0));
        _columnsSectionItem.put("links", new TableInfo.Column("links", "TEXT", false, 0));
        _columnsSectionItem.put("sectionName", new TableInfo.Column("sectionName", "TEXT", false, 0));
        _columnsSectionItem.put("activityInd", new TableInfo.Column("activityInd", "INTEGER", true, 0));
        _columnsSectionItem.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsSectionItem.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0));
        _columnsSectionItem.put("tips", new TableInfo.Column("tips", "TEXT", false, 0));
        _columnsSectionItem.put("phaseId", new TableInfo.Column("phaseId", "INTEGER", true, 0));
        _columnsSectionItem.put("phaseName", new TableInfo.Column("phaseName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSectionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSectionItem = new HashSet<TableInfo.Index>(1);
        // The expected index must match the live one in name, uniqueness and column order, so
        // changing the CREATE INDEX statement without this line makes validation fail.
        _indicesSectionItem.add(new TableInfo.Index("index_SectionItem_sectionIdentifer_phaseId", true, Arrays.asList("sectionIdentifer","phaseId")));
        final TableInfo _infoSectionItem = new TableInfo("SectionItem", _columnsSectionItem, _foreignKeysSectionItem, _indicesSectionItem);
        final TableInfo _existingSectionItem = TableInfo.read(_db, "SectionItem");
        if (! _infoSectionItem.equals(_existingSectionItem)) {
          throw new IllegalStateException("Migration didn't properly handle SectionItem(maaz.canpr.myapplication.model.pojo.SectionItem).\n"
                  + " Expected:\n" + _infoSectionItem + "\n"
                  + " Found:\n" + _existingSectionItem);
        }
        final HashMap<String, TableInfo.Column> _columnsGoodie = new HashMap<String, TableInfo.Column>(5);
        _columnsGoodie.put("GoodieId", new TableInfo.Column("GoodieId", "INTEGER", true, 1));
        _columnsGoodie.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsGoodie.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsGoodie.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsGoodie.put("imageName", new TableInfo.Column("imageName", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGoodie = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGoodie = new HashSet<TableInfo.Index>(1);
        _indicesGoodie.add(new TableInfo.Index("index_Goodie_link_imageName", true, Arrays.asList("link","imageName")));
        final TableInfo _infoGoodie = new TableInfo("Goodie", _columnsGoodie, _foreignKeysGoodie, _indicesGoodie);
        final TableInfo _existingGoodie = TableInfo.read(_db, "Goodie");
        if (! _infoGoodie.equals(_existingGoodie)) {
          throw new IllegalStateException("Migration didn't properly handle Goodie(maaz.canpr.myapplication.model.pojo.GoodieItem).\n"
                  + " Expected:\n" + _infoGoodie + "\n"
                  + " Found:\n" + _existingGoodie);
        }
        // Section expects eight columns and no indexes, so adding an index to the CREATE statement
        // alone would make this check fail after a migration.
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(8);
        _columnsSection.put("SId", new TableInfo.Column("SId", "INTEGER", true, 1));
        _columnsSection.put("itemShrtDesc", new TableInfo.Column("itemShrtDesc", "TEXT", false, 0));
        _columnsSection.put("sectionNumber", new TableInfo.Column("sectionNumber", "TEXT", false, 0));
        _columnsSection.put("sectionHeader", new TableInfo.Column("sectionHeader", "TEXT", false, 0));
        _columnsSection.put("action", new TableInfo.Column("action", "TEXT", false, 0));
        _columnsSection.put("itemName", new TableInfo.Column("itemName", "TEXT", false, 0));
        _columnsSection.put("itemImg", new TableInfo.Column("itemImg", "TEXT", false, 0));
        _columnsSection.put("itemLngDesc", new TableInfo.Column("itemLngDesc", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("Section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "Section");
        if (! _infoSection.equals(_existingSection)) {
          throw new IllegalStateException("Migration didn't properly handle Section(maaz.canpr.myapplication.model.pojo.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskPerPhase = new HashMap<String, TableInfo.Column>(4);
        _columnsTaskPerPhase.put("taskId", new TableInfo.Column("taskId", "INTEGER", true, 1));
        _columnsTaskPerPhase.put("phaseId", new TableInfo.Column("phaseId", "INTEGER", true, 0));
        _columnsTaskPerPhase.put("task", new TableInfo.Column("task", "TEXT", false, 0));
        _columnsTaskPerPhase.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskPerPhase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskPerPhase = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskPerPhase = new TableInfo("TaskPerPhase", _columnsTaskPerPhase, _foreignKeysTaskPerPhase, _indicesTaskPerPhase);
        final TableInfo _existingTaskPerPhase = TableInfo.read(_db, "TaskPerPhase");
        if (! _infoTaskPerPhase.equals(_existingTaskPerPhase)) {
          throw new IllegalStateException("Migration didn't properly handle TaskPerPhase(maaz.canpr.myapplication.model.pojo.TaskPerPhase).\n"
                  + " Expected:\n" + _infoTaskPerPhase + "\n"
                  + " Found:\n" + _existingTaskPerPhase);
        }
      }
    }, "48d5b13df8b305d3f46c82c0a439673c", "a367c3a581178e854584ce766b7c3f97");
    // The helper opens the file named in the configuration, CanPrDb from CanPrDataBase's builder,
    // and routes create, upgrade and open events to the callback above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the builder chooses the SQLite implementation,
    // not this method.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only these five tables are observed; a table left out here would never make the observable
    // queries that read it re-emit.
    return new InvalidationTracker(this, "PhaseItem","SectionItem","Goodie","Section","TaskPerPhase");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must run this on a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five deletes commit together, and if any fails, endTransaction rolls all of them back.
      // DELETE keeps the AUTOINCREMENT counters in sqlite_sequence, so new rows continue numbering
      // after the old ids.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PhaseItem`");
      _db.execSQL("DELETE FROM `SectionItem`");
      _db.execSQL("DELETE FROM `Goodie`");
      _db.execSQL("DELETE FROM `Section`");
      _db.execSQL("DELETE FROM `TaskPerPhase`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, even after a failed delete: a FULL WAL checkpoint copies logged pages
      // into the main file. VACUUM, which SQLite refuses inside a transaction, is then skipped
      // while an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  PhaseItemDao phaseItemDao() {
    // Unlocked fast path; the second check inside the lock stops two racing threads from each
    // creating a PhaseItemDao_Impl. The other four accessors follow the same pattern.
    if (_phaseItemDao != null) {
      return _phaseItemDao;
    } else {
      synchronized(this) {
        if(_phaseItemDao == null) {
          _phaseItemDao = new PhaseItemDao_Impl(this);
        }
        return _phaseItemDao;
      }
    }
  }

  @Override
  public SectionItemDao sectionItemDao() {
    if (_sectionItemDao != null) {
      return _sectionItemDao;
    } else {
      synchronized(this) {
        if(_sectionItemDao == null) {
          _sectionItemDao = new SectionItemDao_Impl(this);
        }
        return _sectionItemDao;
      }
    }
  }

  @Override
  MoreDao moreDao() {
    if (_moreDao != null) {
      return _moreDao;
    } else {
      synchronized(this) {
        if(_moreDao == null) {
          _moreDao = new MoreDao_Impl(this);
        }
        return _moreDao;
      }
    }
  }

  @Override
  GoodieDao goodieDao() {
    if (_goodieDao != null) {
      return _goodieDao;
    } else {
      synchronized(this) {
        if(_goodieDao == null) {
          _goodieDao = new GoodieDao_Impl(this);
        }
        return _goodieDao;
      }
    }
  }

  @Override
  TaskDao taskDao() {
    if (_taskDao != null) {
      return _taskDao;
    } else {
      synchronized(this) {
        if(_taskDao == null) {
          _taskDao = new TaskDao_Impl(this);
        }
        return _taskDao;
      }
    }
  }
}
