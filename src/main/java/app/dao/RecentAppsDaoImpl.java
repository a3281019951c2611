/*
 * Implements RecentAppsDao over Room for table_RecentAppsModel, whose rows pair a package with a
 * recorded time. Writes are Completables that do their work inside a database transaction only
 * when subscribed, so nothing is written before a subscription. insert records an app and
 * keepLatest trims the table to its newest rows. count reads the row total once, and
 * observeByPackages gives LiveData that runs its count again whenever the table changes.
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
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheravan.models.for_sql.RecentAppsModel;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RecentAppsDaoImpl implements RecentAppsDao {
  private final RoomDatabase database;

  // The insert is prepared once and reused for every insert; it binds current_time and then pkg.
  private final EntityInsertionAdapter<RecentAppsModel> insertionAdapter;

  // This statement is shared across keepLatest calls, so each acquire must be paired with a
  // release.
  private final SharedSQLiteStatement keepLatestStatement;

  public RecentAppsDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<RecentAppsModel>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE: opening an app that is already listed gives its row the new time.
        return "INSERT OR REPLACE INTO `table_RecentAppsModel` (`current_time`,`pkg`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RecentAppsModel value) {
        stmt.bindLong(1, value.currentTime);
        if (value.packageApp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageApp);
        }
      }
    };
    this.keepLatestStatement = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // Keeps the newest rows, as many as the bound limit, and deletes the rest.
        return "DELETE FROM table_RecentAppsModel where pkg not in (select pkg from table_RecentAppsModel order by `current_time` desc LIMIT ?)";
      }
    };
  }

  @Override
  public Completable insert(final RecentAppsModel app) {
    // fromCallable defers the work until subscription, and each subscription runs the insert again
    // in its own transaction.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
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
  public Completable insertAll(final List<RecentAppsModel> apps) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // All rows go in under one transaction, so a failure on any row rolls back the whole
          // list.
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
  public Completable keepLatest(final int limit) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // For example, with five rows and limit 3, the subquery keeps the three newest packages
        // and the two oldest rows are deleted. A limit of 0 leaves the subquery empty and deletes
        // every row. The statement is released in finally even when the delete fails.
        final SupportSQLiteStatement _stmt = keepLatestStatement.acquire();
        _stmt.bindLong(1, limit);
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          keepLatestStatement.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<Integer> count() {
    final String _sql = "select count(*) from table_RecentAppsModel";
    // count(*) always yields one row, so an empty table gives 0 rather than the empty-result
    // exception. The statement is released only when the callable is finalized, so every
    // subscription reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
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
  public LiveData<Integer> observeByPackages(String... pkgName) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended for each package. The values are bound once here and reused
    // every time the query runs again.
    stringBuilder.append("SELECT count(pkg) FROM table_RecentAppsModel where pkg in (");
    StringUtil.appendPlaceholders(stringBuilder, pkgName.length);
    stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(stringBuilder.toString(), pkgName.length);
    int _argIndex = 1;
    for (String _item : pkgName) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The invalidation tracker runs the query again whenever table_RecentAppsModel changes, so
    // observers see the count after inserts and keepLatest. The false argument runs the query
    // outside a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"table_RecentAppsModel"}, false, new Callable<Integer>() {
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
