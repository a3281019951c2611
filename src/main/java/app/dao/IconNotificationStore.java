/*
 * Stores notification records in table_IconNotificationModel through Room and exposes the table as
 * an observable list. Writes return Completable values that touch nothing until subscribed, and
 * each subscription runs one statement inside a transaction on the subscribing thread. insert goes
 * through an upsert adapter that pairs an INSERT with an UPDATE matched on key_id and packageName.
 * deleteAll and deleteByKey reuse shared compiled statements. getAll returns LiveData that
 * re-queries the whole table, largest current_time first, whenever Room reports a change to it,
 * and every method works through the one RoomDatabase passed to the constructor.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.IconNotification_V2Model;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.rxjava3.core.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Data access for table_IconNotificationModel. Every write runs beginTransaction() first, then its
 * statement, then setTransactionSuccessful() only if the statement did not throw, and
 * endTransaction() on every path in a finally block.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class IconNotificationStore implements IconNotificationDao {
    // Shared by every method here: it supplies the transaction calls, the invalidation tracker
    // behind getAll and the connection the adapters and statements compile against.
    public final RoomDatabase database;

    // Room's upsert tries the INSERT first and, when it fails on a uniqueness conflict, runs the
    // UPDATE adapter for the same entity instead; other constraint failures are rethrown.
    public final EntityUpsertionAdapter<IconNotification_V2Model> upsertAdapter;
    // Both shared statements keep one compiled statement that acquire() hands out while it is
    // free, so each use pairs acquire() with release(); without the release, later acquires
    // compile fresh statements.
    public final SharedSQLiteStatement deleteAllStatement;
    public final SharedSQLiteStatement deleteByKeyStatement;

    public IconNotificationStore(RoomDatabase __db) {
        this.database = __db;
        this.upsertAdapter = new EntityUpsertionAdapter<IconNotification_V2Model>(new EntityInsertionAdapter<IconNotification_V2Model>(__db) {
            @Override
            public String createQuery() {
                // The seven columns are listed in the same order as the placeholders, so bind()
                // index 1 is current_time through index 7 title; reordering either side shifts
                // values into the wrong columns.
                return "INSERT INTO `table_IconNotificationModel` (`current_time`,`big_text`,`key_id`,`packageName`,`sub_text`,`text`,`title`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IconNotification_V2Model entity) {
                // A null String field becomes SQL NULL at its index rather than an empty string,
                // and every index is bound on each call.
                statement.bindLong(1, entity.currentTime);
                if (entity.str_BigText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.str_BigText);
                }
                if (entity.str_KeyIdNotification == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.str_KeyIdNotification);
                }
                if (entity.str_PackageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.str_PackageName);
                }
                if (entity.str_SubText == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.str_SubText);
                }
                if (entity.str_Text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.str_Text);
                }
                if (entity.str_Title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.str_Title);
                }
            }
        }, new EntityDeletionOrUpdateAdapter<IconNotification_V2Model>(__db) {
            @Override
            public String createQuery() {
                // Placeholders 1 to 7 set every column and 8 and 9 pick the row, so the update
                // rewrites the row whose key_id and packageName equal the entity's own. If either
                // field is null, `= NULL` matches nothing and no row changes.
                return "UPDATE `table_IconNotificationModel` SET `current_time` = ?,`big_text` = ?,`key_id` = ?,`packageName` = ?,`sub_text` = ?,`text` = ?,`title` = ? WHERE `key_id` = ? AND `packageName` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, IconNotification_V2Model entity) {
                statement.bindLong(1, entity.currentTime);
                if (entity.str_BigText == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.str_BigText);
                }
                if (entity.str_KeyIdNotification == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.str_KeyIdNotification);
                }
                if (entity.str_PackageName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.str_PackageName);
                }
                if (entity.str_SubText == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.str_SubText);
                }
                if (entity.str_Text == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.str_Text);
                }
                if (entity.str_Title == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.str_Title);
                }
                // The WHERE values come from the same two fields bound at indexes 3 and 4: for key
                // "k" and package "p", indexes 3 and 8 both get "k", and 4 and 9 both get "p".
                if (entity.str_KeyIdNotification == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.str_KeyIdNotification);
                }
                if (entity.str_PackageName == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.str_PackageName);
                }
            }
        });
        // Has no parameters, so it runs straight after acquire() with no bind call.
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM table_IconNotificationModel";
                return _query;
            }
        };
        this.deleteByKeyStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // LIKE treats both bound values as patterns: under SQLite's default settings % and
                // _ act as wildcards and ASCII letters match regardless of case, so a key "k_1"
                // also matches a stored "K21". A null argument makes the test NULL, which deletes
                // nothing.
                final String _query = "DELETE FROM table_IconNotificationModel where key_id LIKE ? and packageName like ?";
                return _query;
            }
        };
    }

    // No type converters are needed for these mappings; Collections.emptyList() is immutable.
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public Completable insert(final IconNotification_V2Model item) {
        // The work is wrapped in a Callable handed to Completable.fromCallable. Nothing touches the table in this
        // method itself.
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The upsert's INSERT and any fallback UPDATE run inside this one transaction, so
                // they commit together or not at all.
                database.beginTransaction();
                try {
                    // If this throws, setTransactionSuccessful() is skipped, endTransaction()
                    // rolls back, and the Completable completes with that error.
                    upsertAdapter.upsert(item);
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
                // The shared statement is taken before the beginTransaction() bracket and handed back
                // through release() in the finally block, after endTransaction(), whether or not the
                // delete succeeded.
                final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
                database.beginTransaction();
                try {
                    // The count of removed rows is discarded; an already empty table still
                    // completes normally.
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

    @Override
    public Completable deleteByKey(final String KeyIdNotification,
            final String PackageName) {
        return Completable.fromCallable(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final SupportSQLiteStatement _stmt = deleteByKeyStatement.acquire();
                // Null arguments are bound as SQL NULL, and both placeholders are bound on every
                // call, so nothing from an earlier use of the shared statement carries over.
                if (KeyIdNotification == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, KeyIdNotification);
                }
                if (PackageName == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, PackageName);
                }
                // Binding happens before the transaction opens, so only the delete itself runs
                // inside it.
                database.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return null;
                } finally {
                    database.endTransaction();
                    deleteByKeyStatement.release(_stmt);
                }
            }
        });
    }

    @Override
    public LiveData<List<IconNotification_V2Model>> getAll() {
        // For rows stored with current_time 100, 300 and 200, the list comes back as 300, 200,
        // 100.
        final String _sql = "SELECT * FROM table_IconNotificationModel order by `current_time` desc";
        // Has zero arguments. This one RoomSQLiteQuery serves every re-run of the LiveData and is
        // released only in finalize() below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Only changes to table_IconNotificationModel trigger a re-run of call() while the
        // LiveData is active; false runs the query outside a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"table_IconNotificationModel"}, false, new Callable<List<IconNotification_V2Model>>() {
            @Override
            public List<IconNotification_V2Model> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Columns are found by name, so SELECT * maps correctly whatever the table's
                    // column order; a missing column throws before any row is read.
                    final int _cursorIndexOfCurrentTime = CursorUtil.getColumnIndexOrThrow(_cursor, "current_time");
                    final int _cursorIndexOfStrBigText = CursorUtil.getColumnIndexOrThrow(_cursor, "big_text");
                    final int _cursorIndexOfStrKeyIdNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "key_id");
                    final int _cursorIndexOfStrPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
                    final int _cursorIndexOfStrSubText = CursorUtil.getColumnIndexOrThrow(_cursor, "sub_text");
                    final int _cursorIndexOfStrText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
                    final int _cursorIndexOfStrTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    final List<IconNotification_V2Model> _result = new ArrayList<IconNotification_V2Model>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final IconNotification_V2Model _item;
                        _item = new IconNotification_V2Model();
                        final long _tmpCurrentTime;
                        _tmpCurrentTime = _cursor.getLong(_cursorIndexOfCurrentTime);
                        _item.currentTime = _tmpCurrentTime;
                        final String _tmpStr_BigText;
                        // isNull is checked before getString, so a stored NULL stays null in the
                        // model.
                        if (_cursor.isNull(_cursorIndexOfStrBigText)) {
                            _tmpStr_BigText = null;
                        } else {
                            _tmpStr_BigText = _cursor.getString(_cursorIndexOfStrBigText);
                        }
                        _item.str_BigText = _tmpStr_BigText;
                        final String _tmpStr_KeyIdNotification;
                        if (_cursor.isNull(_cursorIndexOfStrKeyIdNotification)) {
                            _tmpStr_KeyIdNotification = null;
                        } else {
                            _tmpStr_KeyIdNotification = _cursor.getString(_cursorIndexOfStrKeyIdNotification);
                        }
                        _item.str_KeyIdNotification = _tmpStr_KeyIdNotification;
                        final String _tmpStr_PackageName;
                        if (_cursor.isNull(_cursorIndexOfStrPackageName)) {
                            _tmpStr_PackageName = null;
                        } else {
                            _tmpStr_PackageName = _cursor.getString(_cursorIndexOfStrPackageName);
                        }
                        _item.str_PackageName = _tmpStr_PackageName;
                        final String _tmpStr_SubText;
                        if (_cursor.isNull(_cursorIndexOfStrSubText)) {
                            _tmpStr_SubText = null;
                        } else {
                            _tmpStr_SubText = _cursor.getString(_cursorIndexOfStrSubText);
                        }
                        _item.str_SubText = _tmpStr_SubText;
                        final String _tmpStr_Text;
                        if (_cursor.isNull(_cursorIndexOfStrText)) {
                            _tmpStr_Text = null;
                        } else {
                            _tmpStr_Text = _cursor.getString(_cursorIndexOfStrText);
                        }
                        _item.str_Text = _tmpStr_Text;
                        final String _tmpStr_Title;
                        if (_cursor.isNull(_cursorIndexOfStrTitle)) {
                            _tmpStr_Title = null;
                        } else {
                            _tmpStr_Title = _cursor.getString(_cursorIndexOfStrTitle);
                        }
                        _item.str_Title = _tmpStr_Title;
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes on every path, but the shared query stays open for the
                    // next re-run.
                    _cursor.close();
                }
            }

            // Runs when the callable is garbage collected, because the LiveData may re-run the
            // query at any time before then.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
