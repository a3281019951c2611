/*
 * Implements the hidden-apps table on top of a RoomDatabase, storing one package name per row in
 * column pkg_hide. The single and bulk insert methods share one INSERT OR IGNORE adapter, so a row
 * that breaks a table constraint is skipped instead of raising an error. Every write runs inside
 * its own transaction in a lazy Completable. getAll hands a Callable to the invalidation tracker.
 * The tracker re-reads the whole table into fresh AppsHideModel objects whenever
 * table_AppsHideModel changes. deleteAll reuses one shared compiled DELETE statement.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.AppsHideModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import io.reactivex.rxjava3.core.Completable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppsHideDaoImpl implements AppsHideDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AppsHideModel> insertionAdapter;

  private final SharedSQLiteStatement deleteAdapter;

  public AppsHideDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AppsHideModel>(database) {
      @Override
      public String createQuery() {
        // With OR IGNORE, inserting a package that conflicts with an existing row leaves the table
        // unchanged and reports no error.
        return "INSERT OR IGNORE INTO `table_AppsHideModel` (`pkg_hide`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppsHideModel value) {
        if (value.packageApp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageApp);
        }
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM table_AppsHideModel";
        return query;
      }
    };
  }

  @Override
  public LiveData<List<AppsHideModel>> getAll() {
    final String _sql = "SELECT * FROM table_AppsHideModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Every write to table_AppsHideModel invalidates this LiveData, and it then re-runs the query
    // below.
    return database.getInvalidationTracker().createLiveData(new String[]{"table_AppsHideModel"}, false, new Callable<List<AppsHideModel>>() {
      @Override
      public List<AppsHideModel> call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The column is looked up by name and not by position, and the call throws if the table
          // has no pkg_hide column.
          final int _cursorIndexOfPackageApp = CursorUtil.getColumnIndexOrThrow(_cursor, "pkg_hide");
          // The list is presized to the row count; an empty table yields an empty list, never
          // null.
          final List<AppsHideModel> _result = new ArrayList<AppsHideModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final AppsHideModel _item;
            final String _tmpPackageApp;
            if (_cursor.isNull(_cursorIndexOfPackageApp)) {
              _tmpPackageApp = null;
            } else {
              _tmpPackageApp = _cursor.getString(_cursorIndexOfPackageApp);
            }
            // Each row becomes a new model holding only its package, which may be null when the
            // stored value is NULL.
            _item = new AppsHideModel(_tmpPackageApp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled query is released only when this Callable is collected, since the LiveData
        // may re-run it many times.
        _statement.release();
      }
    });
  }

  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable insertAll(final List<AppsHideModel> models) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // All models are inserted in one transaction, so an exception rolls back the rows
          // already written in this call.
          insertionAdapter.insert(models);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable insert(final AppsHideModel model) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // Uses the same OR IGNORE adapter as insertAll, so a conflicting single insert is also
          // skipped silently.
          insertionAdapter.insert(model);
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
      public Void call() {
        // Acquired before the transaction and released in finally after it ends, so the shared
        // statement is handed back even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
          deleteAdapter.release(_stmt);
        }
      }
    });
  }
}
