package app.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import com.az.launcheravan.models.for_sql.PopularAppsUseModel;

import i2.e0_2;
import i2.y_2;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PopularAppsStore implements PopularAppsDao {
    public final i2.v_2 database;

    public final i2.i_2 insertionAdapter;

    public final e0_2 deleteAllStatement;

    public final e0_2 deleteByPackageStatement;

    public final e0_2 incrementClicksStatement;

    public PopularAppsStore(i2.v_2 __db) {
        this.database = __db;
        this.insertionAdapter = new i2.i_2(__db) {
            @Override
            public String e() {
                // OR IGNORE drops a row that breaks a table constraint instead of failing, so an
                // existing package keeps its click total.
                return "INSERT OR IGNORE INTO `table_PopularAppsUseModel` (`pkg`,`total_clicked`) VALUES (?,?)";
            }

            @Override
            public void i(o2.m_2 statement, Object o) {
                PopularAppsUseModel entity = (PopularAppsUseModel) o;
                if (entity.packageApp == null) {
                    statement.w(1);
                } else {
                    statement.s(1, entity.packageApp);
                }
                // totalClicked is always bound as a number; there is no null path for it.
                statement.K(2, entity.totalClicked);
            }
        };
        this.deleteAllStatement = new e0_2(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM table_PopularAppsUseModel";
                return _query;
            }
        };
        this.deleteByPackageStatement = new e0_2(__db) {
            @Override
            public String e() {
                // LIKE treats '%' and '_' in the package as wildcards.
                final String _query = "DELETE FROM table_PopularAppsUseModel where pkg like ?";
                return _query;
            }
        };
        this.incrementClicksStatement = new e0_2(__db) {
            @Override
            public String e() {
                // Adds one to every row whose pkg matches. When no row matches, nothing is
                // inserted and the call still completes.
                final String _query = "update table_PopularAppsUseModel set total_clicked = (total_clicked+1) where pkg like ?";
                return _query;
            }
        };
    }

    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public mb.a_2 insertAll(final List<PopularAppsUseModel> apps) {
        return mb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                database.e();
                try {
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
    public mb.a_2 insert(final PopularAppsUseModel app) {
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

    // Runs incrementClicksStatement, not deleteByPackageStatement, so matching rows are kept and
    // their totals grow by one.
    @Override
    public mb.a_2 increaseClicked(final String Pkg) {
        return mb.a_2.e(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final o2.m_2 _stmt = incrementClicksStatement.b();
                if (Pkg == null) {
                    _stmt.w(1);
                } else {
                    _stmt.s(1, Pkg);
                }
                database.e();
                try {
                    _stmt.t();
                    database.A();
                    return null;
                } finally {
                    database.i();
                    incrementClicksStatement.h(_stmt);
                }
            }
        });
    }

    @Override
    public LiveData<Integer> observeCountByPackages(String... pkgs) {
        final StringBuilder _stringBuilder = l2.d_2.b();
        // One placeholder per package. For example, two packages give "in (?,?)" and an argument
        // count of 2.
        _stringBuilder.append("SELECT count(pkg) FROM table_PopularAppsUseModel  where pkg in (");
        final int _inputSize = pkgs.length;
        l2.d_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        // Arguments are bound once here, before observation starts, so every rerun counts the same
        // packages.
        final y_2 _statement = y_2.p(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : pkgs) {
            if (_item == null) {
                _statement.w(_argIndex);
            } else {
                _statement.s(_argIndex, _item);
            }
            _argIndex++;
        }
        return database.l().e(new String[]{"table_PopularAppsUseModel"}, false, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = l2.b_2.b(database, _statement, false, null);
                try {
                    final Integer _result;
                    // A count query returns one row even when nothing matches. For example, an
                    // unknown package gives 0, not null.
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
                _statement.E();
            }
        });
    }

    @Override
    public Single<Integer> count() {
        final String _sql = "select count(*) from table_PopularAppsUseModel";
        final y_2 _statement = y_2.p(_sql, 0);
        return k2.c_2.b(new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = l2.b_2.b(database, _statement, false, null);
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
                    // A Single cannot carry null, so a missing count becomes a k2.a_2 error that
                    // includes the SQL text.
                    if (_result == null) {
                        throw new k2.a_2("Query returned empty result set: " + _statement.a());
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
