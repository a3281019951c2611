/*
 * Stores app entries, a name and a package string per row, in table_OneAppModel through Room.
 * Inserts and deletes return Completable values that run their SQL inside a transaction only when
 * subscribed. getAll queries synchronously, and observeAll returns LiveData that re-queries after
 * each change to the table. Inserts use INSERT OR IGNORE, deleteAll reuses a shared compiled
 * statement, and deleteByPackages builds an IN list sized to its arguments on each run.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.OneAppModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OneAppStore implements OneAppDao {
    // Every insert, delete and query in this class goes through this one database, which also
    // supplies the invalidation tracker for observeAll.
    public final RoomDatabase database;

    public final EntityInsertionAdapter<OneAppModel> insertionAdapter;
    public final SharedSQLiteStatement deleteAllStatement;

    public OneAppStore(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<OneAppModel>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that breaks a table constraint and keep the
                // stored row, so such a row does not fail the Completable.
                return "INSERT OR IGNORE INTO `table_OneAppModel` (`name_app`,`pkg_local`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, OneAppModel entity) {
                // Index 1 is name_app and index 2 is pkg_local, matching the column list; a null
                // field is stored as SQL NULL.
                if (entity.nameApp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.nameApp);
                }
                if (entity.packageApp == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.packageApp);
                }
            }
        };
        // Takes no parameters, so deleteAll runs it right after acquire().
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_OneAppModel";
                return _query;
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    // An empty list opens and commits an empty transaction and completes normally; with OR IGNORE,
    // a conflicting entry is skipped on its own without aborting the rest of the batch.
    @Override
    public Completable insertAll(final List<OneAppModel> apps) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list is written inside one transaction bracket rather than one
                    // bracket per app.
                    insertionAdapter.insert(apps);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable insert(final OneAppModel app) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(app);
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // Acquired before the try, so if acquiring throws there is no transaction to end
                // and no statement to release.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteAllStatement.release(_stmt);
                }
            }
        });
    }

    // For packages "a", "b" and "c", the SQL becomes "... in (?,?,?)" and the loop binds them to
    // placeholders 1, 2 and 3 in argument order. A null entry binds NULL, which IN never matches.
    @Override
    public Completable deleteByPackages(final String... listPackages) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
                _stringBuilder.append("DELETE FROM table_OneAppModel where pkg_local in (");
                StringUtil.appendPlaceholders(_stringBuilder, listPackages.length);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // This statement is compiled on each call, because its placeholder count varies.
                // Unlike the shared delete statement, it is not handed back through release().
                final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
                int _argIndex = 1;
                for (String _item : listPackages) {
                    if (_item == null) {
                        _stmt.bindNull(_argIndex);
                    } else {
                        _stmt.bindString(_argIndex, _item);
                    }
                    _argIndex++;
                }
                // The statement is built, compiled and bound before the transaction opens, so only
                // the delete runs inside it.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    @Override
    public List<OneAppModel> getAll() {
        final String _sql = "SELECT * FROM table_OneAppModel";
        // This query runs once, so it is released in the finally below after the cursor closes,
        // while observeAll keeps its query until finalize().
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // assertNotSuspendingTransaction() runs before the query. The method then blocks the calling
        // thread until every row is read.
        database.assertNotSuspendingTransaction();
        // The list reflects the table at the moment of the call and is not refreshed afterward.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Columns are looked up by name; a missing one throws before rows are read, and the
            // finally block still closes the cursor and releases the query.
            final int _cursorIndexOfNameApp = CursorUtil.getColumnIndexOrThrow(_cursor, "name_app");
            final int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_local");
            final List<OneAppModel> _result = new ArrayList<OneAppModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final OneAppModel _item;
                _item = new OneAppModel();
                final String _tmpNameApp;
                // isNull checks keep stored NULLs as null fields rather than relying on getString
                // for NULL.
                if (_cursor.isNull(_cursorIndexOfNameApp)) {
                    _tmpNameApp = null;
                } else {
                    _tmpNameApp = _cursor.getString(_cursorIndexOfNameApp);
                }
                _item.nameApp = _tmpNameApp;
                final String _tmpPackageApp;
                if (_cursor.isNull(_cursorIndexOfPackageApp)) {
                    _tmpPackageApp = null;
                } else {
                    _tmpPackageApp = _cursor.getString(_cursorIndexOfPackageApp);
                }
                _item.packageApp = _tmpPackageApp;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<OneAppModel>> observeAll() {
        final String _sql = "SELECT * FROM table_OneAppModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // This is the same query as getAll, but Room re-runs call() after every change to
        // table_OneAppModel while the LiveData is active.
        return database.getInvalidationTracker().createLiveData(new String[]{"table_OneAppModel"}, false, new Callable<List<OneAppModel>>() {
            @Override
            public List<OneAppModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNameApp = CursorUtil.getColumnIndexOrThrow(_cursor, "name_app");
                    final int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_local");
                    final List<OneAppModel> _result = new ArrayList<OneAppModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final OneAppModel _item;
                        _item = new OneAppModel();
                        final String _tmpNameApp;
                        if (_cursor.isNull(_cursorIndexOfNameApp)) {
                            _tmpNameApp = null;
                        } else {
                            _tmpNameApp = _cursor.getString(_cursorIndexOfNameApp);
                        }
                        _item.nameApp = _tmpNameApp;
                        final String _tmpPackageApp;
                        if (_cursor.isNull(_cursorIndexOfPackageApp)) {
                            _tmpPackageApp = null;
                        } else {
                            _tmpPackageApp = _cursor.getString(_cursorIndexOfPackageApp);
                        }
                        _item.packageApp = _tmpPackageApp;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // The query is reused by every re-run, so it is released only when the callable is
                // garbage collected.
                _statement.release();
            }
        });
    }
}
