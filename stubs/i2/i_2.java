package i2;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Stand-in for Room's EntityInsertionAdapter under its minified name: e = createQuery,
 * i = bind, j = insert(Iterable), k = insert(entity).
 */
public abstract class i_2 extends EntityInsertionAdapter<Object> {

    public i_2(RoomDatabase database) {
        super(database);
    }

    public abstract String e();

    public abstract void i(o2.m_2 statement, Object entity);

    @Override
    protected String createQuery() {
        return e();
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, Object entity) {
        i(new o2.m_2(statement), entity);
    }

    public void j(Iterable<?> entities) {
        insert(entities);
    }

    public void k(Object entity) {
        insert(entity);
    }
}
