/*
 * Keeps per-package click totals in table_PopularAppsUseModel through Room. Inserts, deleteAll and
 * increaseClicked return Completable values that run one write inside a transaction only when
 * subscribed. observeCountByPackages returns LiveData with the number of rows whose pkg is in a
 * given list, re-queried after each table change, and count returns a Single with the row total.
 * Inserts use INSERT OR IGNORE, so a row that breaks a table constraint is skipped and the stored
 * row, with its total_clicked, is kept.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.PopularAppsUseModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopularAppsStore implements PopularAppsDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<PopularAppsUseModel> insertionAdapter;

    public final SharedSQLiteStatement deleteAllStatement;

    public final SharedSQLiteStatement deleteByPackageStatement;

    public final SharedSQLiteStatement incrementClicksStatement;

    public PopularAppsStore(RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new EntityInsertionAdapter<PopularAppsUseModel>(__db) {
            @Override
            public String createQuery() {
                // Because of OR IGNORE, a conflicting insert neither fails nor overwrites the
                // stored total_clicked.
                return "INSERT OR IGNORE INTO `table_PopularAppsUseModel` (`pkg`,`total_clicked`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PopularAppsUseModel entity) {
                if (entity.packageApp == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.packageApp);
                }
                // Index 2 stores the entity's totalClicked as the starting value for later
                // increments.
                statement.bindLong(2, entity.totalClicked);
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_PopularAppsUseModel";
                return _query;
            }
        };
        this.deleteByPackageStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_PopularAppsUseModel where pkg like ?";
                return _query;
            }
        };
        this.incrementClicksStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The total is incremented in SQL within one statement rather than read into Java
                // and written back. LIKE uses SQLite's case-insensitive ASCII matching with % and
                // _ as wildcards, and a null package updates nothing.
                final String _query = "update table_PopularAppsUseModel set total_clicked = (total_clicked+1) where pkg like ?";
                return _query;
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    // An empty list commits an empty transaction, and each conflicting entry is skipped
    // individually.
    @Override
    public Completable insertAll(final List<PopularAppsUseModel> apps) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.beginTransaction();
                try {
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
    public Completable insert(final PopularAppsUseModel app) {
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

    // If no stored pkg matches, zero rows change and the Completable still completes normally,
    // without creating a row.
    @Override
    public Completable increaseClicked(final String Pkg) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = incrementClicksStatement.acquire();
                if (Pkg == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, Pkg);
                }
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    incrementClicksStatement.release(_stmt);
                }
            }
        });
    }

    // Unlike the writes, this builds and binds the SQL as soon as it is called, so the package
    // values are fixed then and reused on every re-run.
    @Override
    public LiveData<Integer> observeCountByPackages(String... pkgs) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // For pkgs "p1" and "p2", the SQL ends in "in (?,?)", _argCount is 2, and the loop binds
        // p1 to 1 and p2 to 2.
        _stringBuilder.append("SELECT count(pkg) FROM table_PopularAppsUseModel  where pkg in (");
        final int _inputSize = pkgs.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : pkgs) {
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Any change to the table triggers a re-run, including an increaseClicked update that
        // leaves the count unchanged.
        return database.getInvalidationTracker().createLiveData(new String[]{"table_PopularAppsUseModel"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                // Runs when the callable is garbage collected, because the bound query is shared
                // by every re-run.
                _statement.release();
            }
        });
    }

    @Override
    public Single<Integer> count() {
        // count(*) counts every row, and an empty table yields 0 rather than an error.
        final String _sql = "select count(*) from table_PopularAppsUseModel";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Each subscription runs call() again through the same RoomSQLiteQuery, which is released
        // only when the callable is finalized.
        return RxRoom.createSingle(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Integer _result;
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    } else {
                        _result = null;
                    }
                    // A Single cannot carry null, so a missing count becomes an EmptyResultSetException that
                    // includes the SQL text.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
