/*
 * Supplies the concrete Room database behind the launcher's stored data. It declares ten tables at
 * schema version 1, checks at open time that the layout on disk matches them, and hands out one
 * lazily created DAO for each DAO interface. Room calls createOpenHelper, and the RoomOpenHelper
 * it builds drives the delegate below: createAllTables and onCreate for a new file, migration
 * hooks for an upgrade, onValidateSchema after creation or migration, and onOpen on every open.
 * onOpen stores the database and starts the invalidation tracker, whose table list must name the
 * same tables that createAllTables creates. clearAllTables empties every table in one transaction
 * and then compacts the file.
 */
package com.az.launcheravan.data.room_sqlite;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.dao.AlphabetDao;
import app.dao.AlphabetDaoImpl;
import app.dao.AppListDaoImpl;
import app.dao.AppsHideDao;
import app.dao.AppsHideDaoImpl;
import app.dao.CategoryFilterDao;
import app.dao.CategoryFilterDaoImpl;
import app.dao.IconFilterDao;
import app.dao.IconFilterDaoImpl;
import app.dao.IconNotificationDao;
import app.dao.IconNotificationStore;
import app.dao.LiveQueryDao;
import app.dao.OneAppDao;
import app.dao.OneAppStore;
import app.dao.PopularAppsDao;
import app.dao.PopularAppsStore;
import app.dao.RecentAppsDao;
import app.dao.RecentAppsDaoImpl;
import app.dao.ShortcutDao;
import app.dao.ShortcutDaoImpl;
import app.dao.SpecialIconFilterDao;
import app.dao.SpecialIconFilterDaoImpl;

/**
 * Implements the DAO getters declared by MyRoomDatabase, along with the schema, tracker and
 * converter hooks that Room calls on the database instance.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
    /**
     * Each DAO field starts null and is set once by its getter. Being volatile, a DAO built under
     * the lock becomes visible, fully constructed, to threads that read the field without locking.
     */
    public volatile AlphabetDao alphabetDao;

    public volatile AppsHideDao appsHideDao;

    public volatile CategoryFilterDao categoryFilterDao;

    public volatile IconFilterDao iconFilterDao;

    public volatile SpecialIconFilterDao specialIconFilterDao;

    public volatile OneAppDao oneAppDao;

    public volatile PopularAppsDao popularAppsDao;

    public volatile RecentAppsDao recentAppsDao;

    public volatile LiveQueryDao liveQueryDao;

    public volatile ShortcutDao shortcutDao;

    public volatile IconNotificationDao iconNotificationDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1. The two strings passed after it are the identity
        // hash, which is the same text written into room_master_table below, and a legacy hash.
        // RoomOpenHelper compares the stored hash with these on open to catch a schema that
        // changed without a version bump.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Table and column names, types and key columns here must agree exactly with the
                // TableInfo entries in onValidateSchema, or a freshly created file would fail its
                // own validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_OneAppModel` (`name_app` TEXT NOT NULL, `pkg_local` TEXT NOT NULL, PRIMARY KEY(`pkg_local`))");
                // The composite key allows one row per pair of key_id and packageName, so a
                // package can hold many notifications with different key_id values. big_text,
                // sub_text, text and title are the only nullable columns in this schema.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_IconNotificationModel` (`current_time` INTEGER NOT NULL, `big_text` TEXT, `key_id` TEXT NOT NULL, `packageName` TEXT NOT NULL, `sub_text` TEXT, `text` TEXT, `title` TEXT, PRIMARY KEY(`key_id`, `packageName`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_AppsHideModel` (`pkg_hide` TEXT NOT NULL, PRIMARY KEY(`pkg_hide`))");
                // This table and the next have identical layouts: two required text columns keyed
                // together. The same lic can therefore appear with many pkg values, and the
                // reverse also holds.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_IcoSeverModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_SpecialIconServerModel` (`lic` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`lic`, `pkg`))");
                // The key order is (pkg, id_ct_parent) even though id_ct_parent is declared first.
                // Validation encodes that order as key positions, not as declaration order.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_Filter_Categories_App_Model` (`id_ct_parent` TEXT NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`, `id_ct_parent`))");
                // Keyed on pkg alone, so each package has at most one row and one stored
                // current_time.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_RecentAppsModel` (`current_time` INTEGER NOT NULL, `pkg` TEXT NOT NULL, PRIMARY KEY(`pkg`))");
                // Keyed on the integer slot index_shortcut, so each slot holds one package, while
                // the same package may fill several slots.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_SqlShortcut_V1Model` (`index_shortcut` INTEGER NOT NULL, `pkg_shortcut` TEXT NOT NULL, PRIMARY KEY(`index_shortcut`))");
                // Keyed on pos rather than pkg, so each position holds one row, and nothing in the
                // schema stops a package from appearing at several positions.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_AlphabetModel` (`pkg` TEXT NOT NULL, `pos` INTEGER NOT NULL, `is_sview` INTEGER NOT NULL, PRIMARY KEY(`pos`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `table_PopularAppsUseModel` (`pkg` TEXT NOT NULL, `total_clicked` INTEGER NOT NULL, PRIMARY KEY(`pkg`))");
                // room_master_table holds a single fixed-id row with the identity hash. INSERT OR
                // REPLACE rewrites that row instead of failing if the statement runs against a
                // file that already has it.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b823c6b8945d31628330eb4249f9ffd9')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops the ten entity tables only. room_master_table is left in place, and its
                // hash row is rewritten when the tables are recreated.
                _db.execSQL("DROP TABLE IF EXISTS `table_OneAppModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_IconNotificationModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_AppsHideModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_Filter_IcoSeverModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_Filter_SpecialIconServerModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_Filter_Categories_App_Model`");
                _db.execSQL("DROP TABLE IF EXISTS `table_RecentAppsModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_SqlShortcut_V1Model`");
                _db.execSQL("DROP TABLE IF EXISTS `table_AlphabetModel`");
                _db.execSQL("DROP TABLE IF EXISTS `table_PopularAppsUseModel`");
                // mCallbacks is null when no callback was registered, hence the guard. Callbacks
                // hear about the destructive migration only after every drop has run.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs after the tables exist in a new file, so registered callbacks can insert
                // starting rows into any of them.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase and the invalidation tracker are set before the callbacks run. Queries
                // issued from a callback's onOpen then have a database to run on, and the tracker
                // sees their writes.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes Room's FTS content-sync triggers before any migration runs. None of the
                // tables created here is an FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Left empty because there are no FTS tables whose triggers would need recreating
            // after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each expected table layout with the one found in the database.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected layout of table_OneAppModel. In each Column, the boolean is NOT NULL
                // and the int is the column's 1-based position in the primary key, with 0 meaning
                // not a key column. Here pkg_local at 1 is the sole key.
                final HashMap<String, TableInfo.Column> _columnsTableOneAppModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTableOneAppModel.put("name_app", new TableInfo.Column("name_app", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableOneAppModel.put("pkg_local", new TableInfo.Column("pkg_local", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableOneAppModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableOneAppModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableOneAppModel = new TableInfo("table_OneAppModel", _columnsTableOneAppModel, _foreignKeysTableOneAppModel, _indicesTableOneAppModel);
                final TableInfo _existingTableOneAppModel = TableInfo.read(_db, "table_OneAppModel");
                // TableInfo.read loads the live layout from the file. The method returns at the
                // first table that differs, so later tables are not checked in that run, and Room
                // rejects the schema with this Expected/Found message.
                if (!_infoTableOneAppModel.equals(_existingTableOneAppModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_OneAppModel(com.az.launcheravan.models.for_sql.OneAppModel).\n"
                            + " Expected:\n" + _infoTableOneAppModel + "\n"
                            + " Found:\n" + _existingTableOneAppModel);
                }
                // Seven columns, matching the map capacity. key_id at position 1 and packageName
                // at position 2 mirror PRIMARY KEY(key_id, packageName). The four text columns
                // marked false match the nullable columns in the CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsTableIconNotificationModel = new HashMap<String, TableInfo.Column>(7);
                _columnsTableIconNotificationModel.put("current_time", new TableInfo.Column("current_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableIconNotificationModel.put("big_text", new TableInfo.Column("big_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableIconNotificationModel.put("key_id", new TableInfo.Column("key_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableIconNotificationModel.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableIconNotificationModel.put("sub_text", new TableInfo.Column("sub_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableIconNotificationModel.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableIconNotificationModel.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableIconNotificationModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableIconNotificationModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableIconNotificationModel = new TableInfo("table_IconNotificationModel", _columnsTableIconNotificationModel, _foreignKeysTableIconNotificationModel, _indicesTableIconNotificationModel);
                final TableInfo _existingTableIconNotificationModel = TableInfo.read(_db, "table_IconNotificationModel");
                if (!_infoTableIconNotificationModel.equals(_existingTableIconNotificationModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_IconNotificationModel(com.az.launcheravan.models.for_sql.IconNotification_V2Model).\n"
                            + " Expected:\n" + _infoTableIconNotificationModel + "\n"
                            + " Found:\n" + _existingTableIconNotificationModel);
                }
                // One column that is both required and the whole primary key, so a row is just a
                // distinct package string.
                final HashMap<String, TableInfo.Column> _columnsTableAppsHideModel = new HashMap<String, TableInfo.Column>(1);
                _columnsTableAppsHideModel.put("pkg_hide", new TableInfo.Column("pkg_hide", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableAppsHideModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableAppsHideModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableAppsHideModel = new TableInfo("table_AppsHideModel", _columnsTableAppsHideModel, _foreignKeysTableAppsHideModel, _indicesTableAppsHideModel);
                final TableInfo _existingTableAppsHideModel = TableInfo.read(_db, "table_AppsHideModel");
                if (!_infoTableAppsHideModel.equals(_existingTableAppsHideModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_AppsHideModel(com.az.launcheravan.models.for_sql.AppsHideModel).\n"
                            + " Expected:\n" + _infoTableAppsHideModel + "\n"
                            + " Found:\n" + _existingTableAppsHideModel);
                }
                // lic at key position 1 and pkg at 2 match PRIMARY KEY(lic, pkg). Swapping the two
                // numbers would make an otherwise correct file fail validation.
                final HashMap<String, TableInfo.Column> _columnsTableFilterIcoSeverModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTableFilterIcoSeverModel.put("lic", new TableInfo.Column("lic", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableFilterIcoSeverModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableFilterIcoSeverModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableFilterIcoSeverModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableFilterIcoSeverModel = new TableInfo("table_Filter_IcoSeverModel", _columnsTableFilterIcoSeverModel, _foreignKeysTableFilterIcoSeverModel, _indicesTableFilterIcoSeverModel);
                final TableInfo _existingTableFilterIcoSeverModel = TableInfo.read(_db, "table_Filter_IcoSeverModel");
                if (!_infoTableFilterIcoSeverModel.equals(_existingTableFilterIcoSeverModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_Filter_IcoSeverModel(com.az.launcheravan.models.for_sql.Filter_IcoSeverModel).\n"
                            + " Expected:\n" + _infoTableFilterIcoSeverModel + "\n"
                            + " Found:\n" + _existingTableFilterIcoSeverModel);
                }
                // Same shape as the previous table. Only the table name and the class named in the
                // error message differ.
                final HashMap<String, TableInfo.Column> _columnsTableFilterSpecialIconServerModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTableFilterSpecialIconServerModel.put("lic", new TableInfo.Column("lic", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableFilterSpecialIconServerModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableFilterSpecialIconServerModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableFilterSpecialIconServerModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableFilterSpecialIconServerModel = new TableInfo("table_Filter_SpecialIconServerModel", _columnsTableFilterSpecialIconServerModel, _foreignKeysTableFilterSpecialIconServerModel, _indicesTableFilterSpecialIconServerModel);
                final TableInfo _existingTableFilterSpecialIconServerModel = TableInfo.read(_db, "table_Filter_SpecialIconServerModel");
                if (!_infoTableFilterSpecialIconServerModel.equals(_existingTableFilterSpecialIconServerModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_Filter_SpecialIconServerModel(com.az.launcheravan.models.for_sql.Filter_SpecialIconServerModel).\n"
                            + " Expected:\n" + _infoTableFilterSpecialIconServerModel + "\n"
                            + " Found:\n" + _existingTableFilterSpecialIconServerModel);
                }
                // Worked example of key order: pkg is 1 and id_ct_parent is 2, following PRIMARY
                // KEY(pkg, id_ct_parent), even though id_ct_parent is added to the map and
                // declared in SQL first.
                final HashMap<String, TableInfo.Column> _columnsTableFilterCategoriesAppModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTableFilterCategoriesAppModel.put("id_ct_parent", new TableInfo.Column("id_ct_parent", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableFilterCategoriesAppModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableFilterCategoriesAppModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableFilterCategoriesAppModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableFilterCategoriesAppModel = new TableInfo("table_Filter_Categories_App_Model", _columnsTableFilterCategoriesAppModel, _foreignKeysTableFilterCategoriesAppModel, _indicesTableFilterCategoriesAppModel);
                final TableInfo _existingTableFilterCategoriesAppModel = TableInfo.read(_db, "table_Filter_Categories_App_Model");
                if (!_infoTableFilterCategoriesAppModel.equals(_existingTableFilterCategoriesAppModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_Filter_Categories_App_Model(com.az.launcheravan.models.for_sql.Filter_Categories_App_Model).\n"
                            + " Expected:\n" + _infoTableFilterCategoriesAppModel + "\n"
                            + " Found:\n" + _existingTableFilterCategoriesAppModel);
                }
                // current_time is required but not part of the key (0), and pkg is the sole key
                // (1), so each package keeps a single timestamp.
                final HashMap<String, TableInfo.Column> _columnsTableRecentAppsModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTableRecentAppsModel.put("current_time", new TableInfo.Column("current_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableRecentAppsModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableRecentAppsModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableRecentAppsModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableRecentAppsModel = new TableInfo("table_RecentAppsModel", _columnsTableRecentAppsModel, _foreignKeysTableRecentAppsModel, _indicesTableRecentAppsModel);
                final TableInfo _existingTableRecentAppsModel = TableInfo.read(_db, "table_RecentAppsModel");
                if (!_infoTableRecentAppsModel.equals(_existingTableRecentAppsModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_RecentAppsModel(com.az.launcheravan.models.for_sql.RecentAppsModel).\n"
                            + " Expected:\n" + _infoTableRecentAppsModel + "\n"
                            + " Found:\n" + _existingTableRecentAppsModel);
                }
                // index_shortcut is the sole key column (1), and pkg_shortcut is required but not
                // a key (0).
                final HashMap<String, TableInfo.Column> _columnsTableSqlShortcutV1Model = new HashMap<String, TableInfo.Column>(2);
                _columnsTableSqlShortcutV1Model.put("index_shortcut", new TableInfo.Column("index_shortcut", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableSqlShortcutV1Model.put("pkg_shortcut", new TableInfo.Column("pkg_shortcut", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableSqlShortcutV1Model = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableSqlShortcutV1Model = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableSqlShortcutV1Model = new TableInfo("table_SqlShortcut_V1Model", _columnsTableSqlShortcutV1Model, _foreignKeysTableSqlShortcutV1Model, _indicesTableSqlShortcutV1Model);
                final TableInfo _existingTableSqlShortcutV1Model = TableInfo.read(_db, "table_SqlShortcut_V1Model");
                if (!_infoTableSqlShortcutV1Model.equals(_existingTableSqlShortcutV1Model)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_SqlShortcut_V1Model(com.az.launcheravan.models.for_sql.SqlShortcut_V1Model).\n"
                            + " Expected:\n" + _infoTableSqlShortcutV1Model + "\n"
                            + " Found:\n" + _existingTableSqlShortcutV1Model);
                }
                // Three columns, matching the capacity. Only pos is a key (1), while pkg and
                // is_sview are required non-key integers and text.
                final HashMap<String, TableInfo.Column> _columnsTableAlphabetModel = new HashMap<String, TableInfo.Column>(3);
                _columnsTableAlphabetModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableAlphabetModel.put("pos", new TableInfo.Column("pos", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTableAlphabetModel.put("is_sview", new TableInfo.Column("is_sview", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTableAlphabetModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTableAlphabetModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTableAlphabetModel = new TableInfo("table_AlphabetModel", _columnsTableAlphabetModel, _foreignKeysTableAlphabetModel, _indicesTableAlphabetModel);
                final TableInfo _existingTableAlphabetModel = TableInfo.read(_db, "table_AlphabetModel");
                if (!_infoTableAlphabetModel.equals(_existingTableAlphabetModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_AlphabetModel(com.az.launcheravan.models.for_sql.AlphabetModel).\n"
                            + " Expected:\n" + _infoTableAlphabetModel + "\n"
                            + " Found:\n" + _existingTableAlphabetModel);
                }
                // pkg is the sole key (1), so each package has one required total_clicked count.
                final HashMap<String, TableInfo.Column> _columnsTablePopularAppsUseModel = new HashMap<String, TableInfo.Column>(2);
                _columnsTablePopularAppsUseModel.put("pkg", new TableInfo.Column("pkg", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsTablePopularAppsUseModel.put("total_clicked", new TableInfo.Column("total_clicked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTablePopularAppsUseModel = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTablePopularAppsUseModel = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTablePopularAppsUseModel = new TableInfo("table_PopularAppsUseModel", _columnsTablePopularAppsUseModel, _foreignKeysTablePopularAppsUseModel, _indicesTablePopularAppsUseModel);
                final TableInfo _existingTablePopularAppsUseModel = TableInfo.read(_db, "table_PopularAppsUseModel");
                if (!_infoTablePopularAppsUseModel.equals(_existingTablePopularAppsUseModel)) {
                    return new RoomOpenHelper.ValidationResult(false, "table_PopularAppsUseModel(com.az.launcheravan.models.for_sql.PopularAppsUseModel).\n"
                            + " Expected:\n" + _infoTablePopularAppsUseModel + "\n"
                            + " Found:\n" + _existingTablePopularAppsUseModel);
                }
                // All ten tables matched, so the result is valid and carries no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "b823c6b8945d31628330eb4249f9ffd9", "fab532432ce259bfb5f4b5a7a2674f91");
        // Ties the context and the configured file name to the RoomOpenHelper as the SQLite
        // callback, so create, upgrade and open events reach the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        // The factory taken from the Room configuration decides which SQLite implementation backs
        // the returned helper.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // The deletes and the VACUUM block on disk I/O. This check throws when called on the main
        // thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Running all ten deletes in one transaction makes them commit together. No caller can
            // observe some tables emptied and others not.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `table_OneAppModel`");
            _db.execSQL("DELETE FROM `table_IconNotificationModel`");
            _db.execSQL("DELETE FROM `table_AppsHideModel`");
            _db.execSQL("DELETE FROM `table_Filter_IcoSeverModel`");
            _db.execSQL("DELETE FROM `table_Filter_SpecialIconServerModel`");
            _db.execSQL("DELETE FROM `table_Filter_Categories_App_Model`");
            _db.execSQL("DELETE FROM `table_RecentAppsModel`");
            _db.execSQL("DELETE FROM `table_SqlShortcut_V1Model`");
            _db.execSQL("DELETE FROM `table_AlphabetModel`");
            _db.execSQL("DELETE FROM `table_PopularAppsUseModel`");
            super.setTransactionSuccessful();
        } finally {
            // If a DELETE throws, setTransactionSuccessful was never reached, so ending the
            // transaction here rolls every delete back.
            super.endTransaction();
            // A full WAL checkpoint copies the committed deletes into the main database file
            // before compaction. The returned cursor is closed at once because only the side
            // effect is needed.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. When the caller already holds an outer
            // transaction, the nested begin and end leave one open, and compaction is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Empty maps, because the schema has no FTS shadow tables and no views that would have to
        // be mapped onto base tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observed queries are only notified for tables named here. A table added to
        // createAllTables but left out of this list would not trigger refreshes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "table_OneAppModel","table_IconNotificationModel","table_AppsHideModel","table_Filter_IcoSeverModel","table_Filter_SpecialIconServerModel","table_Filter_Categories_App_Model","table_RecentAppsModel","table_SqlShortcut_V1Model","table_AlphabetModel","table_PopularAppsUseModel");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO interface to the converter classes its implementation needs, which Room
        // checks against the converters given to the builder. OneAppDao, PopularAppsDao,
        // LiveQueryDao and IconNotificationDao take their lists from classes whose names do not
        // follow the Impl pattern.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AlphabetDao.class, AlphabetDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(AppsHideDao.class, AppsHideDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(CategoryFilterDao.class, CategoryFilterDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(IconFilterDao.class, IconFilterDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SpecialIconFilterDao.class, SpecialIconFilterDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(OneAppDao.class, OneAppStore.getRequiredConverters());
        _typeConvertersMap.put(PopularAppsDao.class, PopularAppsStore.getRequiredConverters());
        _typeConvertersMap.put(RecentAppsDao.class, RecentAppsDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(LiveQueryDao.class, AppListDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(ShortcutDao.class, ShortcutDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(IconNotificationDao.class, IconNotificationStore.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No automatic migration specs are required, so the set stays empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // Version 1 has no automatic migrations. Arrays.asList over an empty array gives a
        // fixed-size empty list.
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public AlphabetDao getAlphabetDao() {
        // Double-checked lazy creation: the volatile read skips the lock once the DAO exists, and
        // the second check under the lock stops two threads from each building their own instance.
        if (alphabetDao != null) {
            return alphabetDao;
        } else {
            // Every getter locks the same database instance, so building one DAO briefly blocks
            // the first creation of any other.
            synchronized(this) {
                if(alphabetDao == null) {
                    alphabetDao = new AlphabetDaoImpl(this);
                }
                return alphabetDao;
            }
        }
    }

    @Override
    public AppsHideDao getAppsHideDao() {
        if (appsHideDao != null) {
            return appsHideDao;
        } else {
            synchronized(this) {
                if(appsHideDao == null) {
                    appsHideDao = new AppsHideDaoImpl(this);
                }
                return appsHideDao;
            }
        }
    }

    @Override
    public CategoryFilterDao getCategoryFilterDao() {
        if (categoryFilterDao != null) {
            return categoryFilterDao;
        } else {
            synchronized(this) {
                if(categoryFilterDao == null) {
                    categoryFilterDao = new CategoryFilterDaoImpl(this);
                }
                return categoryFilterDao;
            }
        }
    }

    @Override
    public IconFilterDao getIconFilterDao() {
        if (iconFilterDao != null) {
            return iconFilterDao;
        } else {
            synchronized(this) {
                if(iconFilterDao == null) {
                    iconFilterDao = new IconFilterDaoImpl(this);
                }
                return iconFilterDao;
            }
        }
    }

    @Override
    public SpecialIconFilterDao getSpecialIconFilterDao() {
        if (specialIconFilterDao != null) {
            return specialIconFilterDao;
        } else {
            synchronized(this) {
                if(specialIconFilterDao == null) {
                    specialIconFilterDao = new SpecialIconFilterDaoImpl(this);
                }
                return specialIconFilterDao;
            }
        }
    }

    @Override
    public OneAppDao getOneAppDao() {
        if (oneAppDao != null) {
            return oneAppDao;
        } else {
            synchronized(this) {
                if(oneAppDao == null) {
                    // OneAppDao is served by OneAppStore, built with this database like the Impl
                    // classes.
                    oneAppDao = new OneAppStore(this);
                }
                return oneAppDao;
            }
        }
    }

    @Override
    public PopularAppsDao getPopularAppsDao() {
        if (popularAppsDao != null) {
            return popularAppsDao;
        } else {
            synchronized(this) {
                if(popularAppsDao == null) {
                    // PopularAppsDao is served by PopularAppsStore, built once and reused for
                    // every later call.
                    popularAppsDao = new PopularAppsStore(this);
                }
                return popularAppsDao;
            }
        }
    }

    @Override
    public RecentAppsDao getRecentAppsDao() {
        if (recentAppsDao != null) {
            return recentAppsDao;
        } else {
            synchronized(this) {
                if(recentAppsDao == null) {
                    recentAppsDao = new RecentAppsDaoImpl(this);
                }
                return recentAppsDao;
            }
        }
    }

    @Override
    public LiveQueryDao getLiveQueryDao() {
        if (liveQueryDao != null) {
            return liveQueryDao;
        } else {
            synchronized(this) {
                if(liveQueryDao == null) {
                    // LiveQueryDao is served by AppListDaoImpl, whose converters are registered
                    // under LiveQueryDao in getRequiredTypeConverters.
                    liveQueryDao = new AppListDaoImpl(this);
                }
                return liveQueryDao;
            }
        }
    }

    @Override
    public ShortcutDao getShortcutDao() {
        if (shortcutDao != null) {
            return shortcutDao;
        } else {
            synchronized(this) {
                if(shortcutDao == null) {
                    shortcutDao = new ShortcutDaoImpl(this);
                }
                return shortcutDao;
            }
        }
    }

    @Override
    public IconNotificationDao getIconNotificationDao() {
        if (iconNotificationDao != null) {
            return iconNotificationDao;
        } else {
            synchronized(this) {
                if(iconNotificationDao == null) {
                    // IconNotificationDao is served by IconNotificationStore. Like every getter,
                    // the second null check under the lock keeps a single instance even when two
                    // threads miss the first check.
                    iconNotificationDao = new IconNotificationStore(this);
                }
                return iconNotificationDao;
            }
        }
    }
}
