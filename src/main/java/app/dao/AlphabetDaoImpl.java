/*
 * Implements the alphabet table operations on top of a RoomDatabase. The constructor compiles one
 * SQL adapter per write kind, and each write method wraps its adapter in a Completable. That
 * Completable opens a transaction and does nothing until subscribed. Reads build a RoomSQLiteQuery
 * up front. A Callable runs it: for the LiveData count, the invalidation tracker re-runs it
 * whenever table_AlphabetModel changes, and for the total count it is wrapped in an Rx Single. The
 * query is released when that Callable is finalized.
 */
package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.AlphabetModel;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityUpsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import io.reactivex.rxjava3.core.Single;

import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;

import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import io.reactivex.rxjava3.core.Completable;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AlphabetDaoImpl implements AlphabetDao {
  private final RoomDatabase database;

  private final EntityInsertionAdapter<AlphabetModel> insertionAdapter;

  // Matches rows by pos, so it can change pkg and is_sview but never move a row to another
  // position.
  private final EntityDeletionOrUpdateAdapter<AlphabetModel> updateAdapter;

  // One compiled DELETE statement shared across calls; each use must pair acquire with release.
  private final SharedSQLiteStatement deleteAdapter;

  // Built from a plain INSERT and an UPDATE keyed on pos: when the insert hits a uniqueness
  // conflict, the library runs the update for that entity instead.
  private final EntityUpsertionAdapter<AlphabetModel> upsertionAdapter;

  public AlphabetDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<AlphabetModel>(database) {
      @Override
      public String createQuery() {
        // OR IGNORE makes a row that breaks a table constraint get skipped silently instead of
        // failing the whole batch.
        return "INSERT OR IGNORE INTO `table_AlphabetModel` (`pkg`,`pos`,`is_sview`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlphabetModel value) {
        // A null package is stored as SQL NULL; the same null check appears in every bind below.
        if (value.packageApp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageApp);
        }
        stmt.bindLong(2, value.position);
        stmt.bindLong(3, value.statusShowView);
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AlphabetModel>(database) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which fails the Completable and rolls back
        // the enclosing transaction.
        return "UPDATE OR ABORT `table_AlphabetModel` SET `pkg` = ?,`pos` = ?,`is_sview` = ? WHERE `pos` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlphabetModel value) {
        if (value.packageApp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageApp);
        }
        stmt.bindLong(2, value.position);
        stmt.bindLong(3, value.statusShowView);
        // Parameter 4 is the WHERE key; it reuses the position bound in parameter 2, so a model
        // whose pos has no row changes nothing.
        stmt.bindLong(4, value.position);
      }
    };
    this.deleteAdapter = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        final String query = "DELETE FROM table_AlphabetModel";
        return query;
      }
    };
    this.upsertionAdapter = new EntityUpsertionAdapter<AlphabetModel>(new EntityInsertionAdapter<AlphabetModel>(database) {
      @Override
      public String createQuery() {
        // Unlike insertionAdapter, this insert has no conflict clause, so a conflict raises an
        // error that the upsert adapter turns into the update below.
        return "INSERT INTO `table_AlphabetModel` (`pkg`,`pos`,`is_sview`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlphabetModel value) {
        if (value.packageApp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageApp);
        }
        stmt.bindLong(2, value.position);
        stmt.bindLong(3, value.statusShowView);
      }
    }
    , new EntityDeletionOrUpdateAdapter<AlphabetModel>(database) {
      @Override
      public String createQuery() {
        return "UPDATE `table_AlphabetModel` SET `pkg` = ?,`pos` = ?,`is_sview` = ? WHERE `pos` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AlphabetModel value) {
        if (value.packageApp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.packageApp);
        }
        stmt.bindLong(2, value.position);
        stmt.bindLong(3, value.statusShowView);
        stmt.bindLong(4, value.position);
      }
    }
    );}

  @Override
  public LiveData<Integer> countByPackages(String... packages) {
    StringBuilder stringBuilder = StringUtil.newStringBuilder();
    // count(pkg) skips rows whose pkg is NULL, unlike count(*) in count().
    stringBuilder.append("SELECT count(pkg) FROM table_AlphabetModel  where pkg in (");
    int _inputSize = packages.length;
    // Appends one comma-separated placeholder per package: for three packages the SQL ends in "in
    // (?,?,?)" and _argCount is 3.
    StringUtil.appendPlaceholders(stringBuilder, _inputSize);
    stringBuilder.append(")");
    final String _sql = stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite parameters are 1-based, so the first package binds to index 1.
    int _argIndex = 1;
    for (String _item : packages) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The false flag means the query is not wrapped in a transaction; the observed table list
    // decides which writes trigger a re-query.
    return database.getInvalidationTracker().createLiveData(new String[]{"table_AlphabetModel"}, false, new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // When the cursor has no row, or its value is NULL, the LiveData emits null rather than
          // a number.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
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
        // Frees the pooled query only when the Callable itself is garbage collected, because the
        // LiveData may re-run it many times.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Integer> count() {
    final String _sql = "select count(*) from table_AlphabetModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<Integer>() {
      @Override
      public Integer call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          // RxJava cannot emit null, so a missing count is turned into EmptyResultSetException,
          // which reaches the subscriber as an error.
          if(_result == null) {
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

  @Override
  public Completable insertAll(final List<AlphabetModel> models) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back every row of the batch.
        database.beginTransaction();
        try {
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
  public Completable update(final AlphabetModel model) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // Runs the pos-keyed UPDATE for this one model inside its own transaction.
          updateAdapter.handle(model);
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
        // The statement is acquired before the transaction begins and released only after it ends,
        // so it is returned to the shared slot on both success and failure.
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

  @Override
  public Completable upsertAll(final List<AlphabetModel> models) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() {
        database.beginTransaction();
        try {
          // Each model is inserted or, on conflict, updated, and all of them share one
          // transaction, so a failure undoes the whole list.
          upsertionAdapter.upsert(models);
          database.setTransactionSuccessful();
          return null;
        } finally {
          database.endTransaction();
        }
      }
    });
  }

  // An empty list, since no entity field here needs a type converter.
  public static List getRequiredConverters() {
    return Collections.emptyList();
  }

}
