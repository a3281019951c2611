package i2;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Stand-in for Room's EntityDeletionOrUpdateAdapter under its minified name: e = createQuery, i = bind. */
public abstract class h_2 extends EntityDeletionOrUpdateAdapter<Object> {

    public h_2(RoomDatabase database) {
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
}
