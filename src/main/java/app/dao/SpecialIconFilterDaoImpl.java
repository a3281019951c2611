/*
 * Maintains table_Filter_SpecialIconServerModel, which holds special icon links by package. It
 * offers a conflict-skipping batch insert and a delete by package list, each run inside a
 * transaction once its Completable is subscribed and again on each later subscription. The
 * shortcut query and the filter-row flag query in the app list DAO observe this table, so each
 * committed write makes them recompute.
 */
package app.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.az.launcheravan.models.for_sql.Filter_SpecialIconServerModel;

import io.reactivex.rxjava3.core.Completable;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class SpecialIconFilterDaoImpl implements SpecialIconFilterDao {
  public final RoomDatabase __db;

  /**
   * Created in the constructor and reused by every insertAll. It carries the INSERT OR IGNORE
   * statement and the per-model bind step.
   */
  public final EntityInsertionAdapter<Filter_SpecialIconServerModel> __insertionAdapterOfFilter_SpecialIconServerModel;

  public SpecialIconFilterDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilter_SpecialIconServerModel = new EntityInsertionAdapter<Filter_SpecialIconServerModel>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `table_Filter_SpecialIconServerModel` (`lic`,`pkg`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Filter_SpecialIconServerModel value) {
        // Binding order follows createQuery: lic at index 1 and pkg at index 2. A null value
        // becomes SQL NULL instead of a string.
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
  public Completable insertAll(final List specialIconServerModels) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction makes the batch all-or-nothing. An exception from insert reaches finally
        // before setTransactionSuccessful, so endTransaction discards every row, and the
        // Completable then signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFilter_SpecialIconServerModel.insert(specialIconServerModels);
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
        _stringBuilder.append("DELETE FROM table_Filter_SpecialIconServerModel where pkg in (");
        final int _inputSize = pkgs.length;
        // The SQL is rebuilt on every subscription with one placeholder per package: {"p","q"}
        // gives "in (?,?)" bound at indices 1 and 2. Null elements bind NULL and match no row.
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
          // Only the delete runs inside the transaction. Committing it through endTransaction
          // makes the observing queries reload.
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
