/*
 * Implements ResposeDatabase for Room: it supplies the open helper that creates, opens and checks
 * the ResponseResult table, a tracker that watches that table, a table wipe and a lazily created
 * DAO. RoomOpenHelper calls the delegate below when the file opens, creating tables on a new file
 * and checking the schema after a migration before user callbacks run.
 */
package com.example.pwx.demo.bean.roomdb;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public class ResposeDatabase_Impl extends ResposeDatabase{
    private volatile BaseResponseDao _baseResponseDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate(1) is the version the helper opens the file at, the same as version 1 in the
        // @Database annotation on ResposeDatabase.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only id is filled in automatically; ret, type and languageType are NOT NULL
                // while every text column accepts null.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `ResponseResult` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `srcid` TEXT, `ret` INTEGER NOT NULL, `source` TEXT, `answertype` TEXT, `query` TEXT, `msg` TEXT, `avoice` TEXT, `answer` TEXT, `recommend` TEXT, `Content` TEXT, `type` INTEGER NOT NULL, `languageType` INTEGER NOT NULL)");
                // The master table keeps one row, id 42, whose string RoomOpenHelper compares on
                // open with the first string passed to it below; changing only one of them makes
                // opening fail.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"70833e9169ac1fedd57c0ac6267104e9\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Called when the file is rebuilt instead of migrated; it removes only
                // ResponseResult.
                _db.execSQL("DROP TABLE IF EXISTS `ResponseResult`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set and the invalidation tracker set up before the callbacks
                // run, so a callback that queries already finds a working database.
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
                // Builds the expected shape of ResponseResult: each Column takes name, type,
                // not-null flag and position in the primary key, so id is key column 1 and 0 marks
                // a column outside the key.
                final HashMap<String, TableInfo.Column> _columnsResponseResult = new HashMap<String, TableInfo.Column>(13);
                _columnsResponseResult.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsResponseResult.put("srcid", new TableInfo.Column("srcid", "TEXT", false, 0));
                _columnsResponseResult.put("ret", new TableInfo.Column("ret", "INTEGER", true, 0));
                _columnsResponseResult.put("source", new TableInfo.Column("source", "TEXT", false, 0));
                _columnsResponseResult.put("answertype", new TableInfo.Column("answertype", "TEXT", false, 0));
                _columnsResponseResult.put("query", new TableInfo.Column("query", "TEXT", false, 0));
                _columnsResponseResult.put("msg", new TableInfo.Column("msg", "TEXT", false, 0));
                _columnsResponseResult.put("avoice", new TableInfo.Column("avoice", "TEXT", false, 0));
                _columnsResponseResult.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
                _columnsResponseResult.put("recommend", new TableInfo.Column("recommend", "TEXT", false, 0));
                _columnsResponseResult.put("Content", new TableInfo.Column("Content", "TEXT", false, 0));
                _columnsResponseResult.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
                _columnsResponseResult.put("languageType", new TableInfo.Column("languageType", "INTEGER", true, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysResponseResult = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesResponseResult = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoResponseResult = new TableInfo("ResponseResult", _columnsResponseResult, _foreignKeysResponseResult, _indicesResponseResult);
                final TableInfo _existingResponseResult = TableInfo.read(_db, "ResponseResult");
                // Any difference in columns, types, nullability, keys or indices after a migration
                // stops opening with this exception, which prints both shapes.
                if (! _infoResponseResult.equals(_existingResponseResult)) {
                    throw new IllegalStateException("Migration didn't properly handle ResponseResult(com.example.pwx.demo.bean.roomdb.BaseResponse).\n"
                            + " Expected:\n" + _infoResponseResult + "\n"
                            + " Found:\n" + _existingResponseResult);
                }
            }
        }, "70833e9169ac1fedd57c0ac6267104e9", "4246f4984533ba5852391e351fd8b722");
        // The helper opens the file named by the configuration, DB_NAME from the builder in
        // ResposeDatabase, with the callback above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "ResponseResult");
    }

    @Override
    public void clearAllTables() {
        // Must run off the main thread; the delete runs in a transaction so it commits as one
        // step.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `ResponseResult`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // After the transaction ends, a full WAL checkpoint moves the change into the main
            // file, and VACUUM runs only outside a transaction because SQLite refuses it inside
            // one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public BaseResponseDao getResponseDao() {
        // Double-checked creation: the volatile field lets later calls skip the lock, and locking
        // on this makes concurrent first calls share one DAO.
        if (_baseResponseDao != null) {
            return _baseResponseDao;
        } else {
            synchronized(this) {
                if(_baseResponseDao == null) {
                    _baseResponseDao = new BaseResponseDao_Impl(this);
                }
                return _baseResponseDao;
            }
        }
    }
}
