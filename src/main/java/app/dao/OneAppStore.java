package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.OneAppModel;

import i2.e0_2;
import i2.y_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OneAppStore implements OneAppDao {
    public final i2.v_2 database;

    public final i2.i_2 insertionAdapter;
    public final e0_2 deleteAllStatement;

    public OneAppStore(i2.v_2 __db) {
        this.database = __db;
        this.insertionAdapter = new i2.i_2(__db) {
            @Override
            public String e() {
                // OR IGNORE skips any row that violates a table constraint without failing the
                // call, so the stored row is kept.
                return "INSERT OR IGNORE INTO `table_OneAppModel` (`name_app`,`pkg_local`) VALUES (?,?)";
            }

            @Override
            public void i(o2.m_2 statement, Object o) {
                OneAppModel entity = (OneAppModel) o;
                if (entity.nameApp == null) {
                    statement.w(1);
                } else {
                    statement.s(1, entity.nameApp);
                }
                if (entity.packageApp == null) {
                    statement.w(2);
                } else {
                    statement.s(2, entity.packageApp);
                }
            }
        };
        this.deleteAllStatement = new e0_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM table_OneAppModel";
                return _query;
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public mb.a_2 insertAll(final List<OneAppModel> apps) {
        return mb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.e();
                try {
                    // The whole list is written inside one e()/A()/i() bracket rather than one
                    // bracket per app.
                    insertionAdapter.j(apps);
                    database.A();
                    return null;
                } finally {
                    database.i();
                }
            }
        });
    }

    @Override
    public mb.a_2 insert(final OneAppModel app) {
        return mb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.e();
                try {
                    insertionAdapter.k(app);
                    database.A();
                    return null;
                } finally {
                    database.i();
                }
            }
        });
    }

    @Override
    public mb.a_2 deleteAll() {
        return mb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final o2.m_2 _stmt = deleteAllStatement.b();
                database.e();
                try {
                    _stmt.t();
                    database.A();
                    return null;
                } finally {
                    database.i();
                    deleteAllStatement.h(_stmt);
                }
            }
        });
    }

    @Override
    public mb.a_2 deleteByPackages(final String... listPackages) {
        return mb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                // The IN list gets one placeholder per package. For example, three packages give
                // "in (?,?,?)". An empty array gives "in ()".
                final StringBuilder _stringBuilder = l2.d_2.b();
                _stringBuilder.append("DELETE FROM table_OneAppModel where pkg_local in (");
                l2.d_2.a(_stringBuilder, listPackages.length);
                _stringBuilder.append(")");
                final String _sql = _stringBuilder.toString();
                // This statement is compiled on each call, because its placeholder count varies.
                // Unlike the shared delete statement, it is not handed back through h().
                final o2.m_2 _stmt = database.f(_sql);
                int _argIndex = 1;
                for (String _item : listPackages) {
                    // Placeholders are numbered from 1 in array order. A null element binds NULL,
                    // which IN never matches.
                    if (_item == null) {
                        _stmt.w(_argIndex);
                    } else {
                        _stmt.s(_argIndex, _item);
                    }
                    _argIndex++;
                }
                database.e();
                try {
                    _stmt.t();
                    database.A();
                    return null;
                } finally {
                    database.i();
                }
            }
        });
    }

    @Override
    public List<OneAppModel> getAll() {
        final String _sql = "SELECT * FROM table_OneAppModel";
        final y_2 _statement = y_2.p(_sql, 0);
        // d() runs before the query. The method then blocks the calling thread until every row is
        // read.
        database.d();
        final Cursor _cursor = l2.b_2.b(database, _statement, false, null);
        try {
            final int _cursorIndexOfNameApp = l2.a_2.e(_cursor, "name_app");
            final int _cursorIndexOfPackageApp = l2.a_2.e(_cursor, "pkg_local");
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
            // The statement is released right after the cursor closes, since this result is read
            // only once.
            _statement.E();
        }
    }

    @Override
    public LiveData<List<OneAppModel>> observeAll() {
        final String _sql = "SELECT * FROM table_OneAppModel";
        final y_2 _statement = y_2.p(_sql, 0);
        // Reruns the same SELECT for observers of table_OneAppModel; the statement is released in
        // finalize.
        return database.l().e(new String[]{"table_OneAppModel"}, false, new Callable<List<OneAppModel>>() {
            @Override
            public List<OneAppModel> call() throws Exception {
                final Cursor _cursor = l2.b_2.b(database, _statement, false, null);
                try {
                    final int _cursorIndexOfNameApp = l2.a_2.e(_cursor, "name_app");
                    final int _cursorIndexOfPackageApp = l2.a_2.e(_cursor, "pkg_local");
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
                _statement.E();
            }
        });
    }
}
