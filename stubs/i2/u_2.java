package i2;

import android.content.Context;

import androidx.room.RoomDatabase;

/**
 * Stand-in for Room's databaseBuilder under its minified name; it is the real
 * RoomDatabase.Builder: a = databaseBuilder, e = fallbackToDestructiveMigration, d = build.
 */
public class u_2<T extends RoomDatabase> extends RoomDatabase.Builder<T> {

    private u_2(Context context, Class<T> klass, String name) {
        super(context, klass, name);
    }

    public static <T extends RoomDatabase> u_2<T> a(Context context, Class<T> klass, String name) {
        return new u_2<>(context, klass, name);
    }

    public u_2<T> e() {
        fallbackToDestructiveMigration();
        return this;
    }

    public T d() {
        return build();
    }
}
