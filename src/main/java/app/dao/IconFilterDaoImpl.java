/*
 * Maintains table_Filter_IcoSeverModel, which holds icon links keyed by package. Inserts skip
 * conflicting rows, and deletes remove every row whose pkg is in the given list, each inside a
 * transaction run only when the returned Completable is subscribed. Most app-list queries
 * left-join this table, so each committed write makes their LiveData reload.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheravan.models.for_sql.Filter_IcoSeverModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class IconFilterDaoImpl implements IconFilterDao {
  public final RoomDatabase __db;

  /**
   * A single adapter shared by all insertAll calls. It pairs the INSERT OR IGNORE text with bind
   * below.
   */
  public final EntityInsertionAdapter<Filter_IcoSeverModel> __insertionAdapterOfFilter_IcoSeverModel;

  public IconFilterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilter_IcoSeverModel = new EntityInsertionAdapter<Filter_IcoSeverModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `table_Filter_IcoSeverModel` (`lic`,`pkg`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Filter_IcoSeverModel value) {
        // Index 1 takes the icon link (lic) and index 2 takes the package, following the column
        // list in createQuery. A null field is bound as NULL.
        if (value.linkIco == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.linkIco);
        }
        if (value.packageApp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.packageApp);
        }
      }
    };
  }

  @Override
  public Completable insertAll(final List icoSeverModels) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // With the transaction around the batch, either every non-ignored row is stored or none
        // is. A throw skips setTransactionSuccessful, so endTransaction rolls back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilter_IcoSeverModel.insert(icoSeverModels);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteByPackages(final String... pkgs) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM table_Filter_IcoSeverModel where pkg in (");
        final int _inputSize = pkgs.length;
        // One placeholder per package: two packages give "in (?,?)", bound at indices 1 and 2. The
        // statement is compiled and bound before the transaction opens, and only the delete runs
        // inside it.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : pkgs) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // This DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
