/*
 * Implements ShortcutDao over Room for table_SqlShortcut_V1Model, whose rows tie a slot in
 * index_shortcut to a package in pkg_shortcut. Write methods return Completables that run their
 * SQL in a transaction each time they are subscribed. insert moves a package by deleting its old
 * row before the keyed OR REPLACE insert, and the two deleteAllExcept methods prune rows by slot
 * or by package. getAll reads on the calling thread, countByPackage gives a one-shot Single, and
 * countByPackages gives LiveData that refreshes when the table changes.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheravan.models.for_sql.SqlShortcut_V1Model;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortcutDaoImpl implements ShortcutDao {
  private final RoomDatabase database;

  // One prepared OR REPLACE insert serves both insert and insertAll; it binds index_shortcut and
  // then pkg_shortcut.
  private final EntityInsertionAdapter<SqlShortcut_V1Model> insertionAdapter;

  private final SharedSQLiteStatement deleteByPackageStatement;

  public ShortcutDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<SqlShortcut_V1Model>(database) {
      @Override
      public String createQuery() {
        // Rows are keyed by index_shortcut: OR REPLACE gives a taken slot its new package.
        return "INSERT OR REPLACE INTO `table_SqlShortcut_V1Model` (`index_shortcut`,`pkg_shortcut`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SqlShortcut_V1Model value) {
        stmt.bindLong(1, value.indexShortcut);
        if (value.pkgShortcut == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.pkgShortcut);
        }
      }
    };
    // This shared delete is used only by insert, to clear the package's previous slot.
    this.deleteByPackageStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM table_SqlShortcut_V1Model where pkg_shortcut = ?";
      }
    };
  }

  @Override
  public Completable insert(final SqlShortcut_V1Model shortcut) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        final SupportSQLiteStatement _stmt = deleteByPackageStatement.acquire();
        // A null package binds NULL, and pkg_shortcut = NULL matches no row, so nothing is deleted
        // and only the insert takes effect.
        if (shortcut.pkgShortcut == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, shortcut.pkgShortcut);
        }
        // The package's old slot is cleared in the same transaction, so it is never shown twice.
        database.beginTransaction();
        try {
          // For example, with A in slot 2 and B in slot 5, inserting A into slot 5 first deletes
          // the slot 2 row; OR REPLACE then overwrites slot 5, so A holds only slot 5 and B is no
          // longer stored. Both steps commit or roll back together.
          _stmt.executeUpdateDelete();
          insertionAdapter.insert(shortcut);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteByPackageStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable insertAll(final List<SqlShortcut_V1Model> shortcuts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // No old slot is cleared here, so a package listed under two slots is stored in both
          // rows. The whole list commits or rolls back as one.
          insertionAdapter.insert(shortcuts);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAllExcept(final Integer... indexes) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // The statement is compiled on each call because the number of placeholders follows the
        // number of indexes. With no indexes the clause is NOT IN (), which is true for every row,
        // so all rows are deleted. If any index is null, NOT IN yields NULL for unlisted rows and
        // none is deleted.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_SqlShortcut_V1Model where index_shortcut not in (");
        StringUtil.appendPlaceholders(_stringBuilder, indexes.length);
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (Integer _item : indexes) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindLong(_argIndex, _item);
          }
          _argIndex ++;
        }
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
  public Completable deleteAllExceptPackages(final String... pkgs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // This works like deleteAllExcept but on pkg_shortcut. For example, keeping A and B in a
        // table holding A, B and C deletes only C's row. With a non-empty list, rows whose
        // pkg_shortcut is NULL are kept, since NULL NOT IN yields NULL.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_SqlShortcut_V1Model where pkg_shortcut not in (");
        StringUtil.appendPlaceholders(_stringBuilder, pkgs.length);
        _stringBuilder.append(")");
        final SupportSQLiteStatement _stmt = database.compileStatement(_stringBuilder.toString());
        int _argIndex = 1;
        for (String _item : pkgs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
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
  public List<SqlShortcut_V1Model> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM table_SqlShortcut_V1Model", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Columns are found by name, and a missing column throws. The model constructor takes the
      // package before the slot.
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "index_shortcut");
      final int _cursorIndexOfPkg = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_shortcut");
      final List<SqlShortcut_V1Model> _result = new ArrayList<SqlShortcut_V1Model>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new SqlShortcut_V1Model(_cursor.getString(_cursorIndexOfPkg), _cursor.getInt(_cursorIndexOfIndex)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<Integer> countByPackage(String pkg) {
    // A null package binds NULL, and = NULL matches nothing, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT count(*) FROM table_SqlShortcut_V1Model where pkg_shortcut = ?", 1);
    if (pkg == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, pkg);
    }
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // count(*) always returns one row, so the Single emits the count and an empty table
          // gives 0. The statement is bound once and released only when the callable is finalized.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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

  @Override
  public LiveData<Integer> countByPackages(String... pkgs) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    // For example, with A in slot 1 and B in slot 3, countByPackages(A, C) emits 1. With no
    // arguments, IN () matches nothing and the count is 0.
    stringBuilder.append("SELECT count(pkg_shortcut) FROM table_SqlShortcut_V1Model where pkg_shortcut in (");
    StringUtil.appendPlaceholders(stringBuilder, pkgs.length);
    stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), pkgs.length);
    int _argIndex = 1;
    for (String _item : pkgs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The LiveData runs the count again after every change to table_SqlShortcut_V1Model, including
    // this DAO's own inserts and deletes.
    return database.getInvalidationTracker().createLiveData(new String[]{"table_SqlShortcut_V1Model"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          return _cursor.moveToFirst() && !_cursor.isNull(0) ? _cursor.getInt(0) : null;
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

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
