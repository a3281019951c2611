package l2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Stand-in for Room's CursorUtil under its minified name: e = getColumnIndexOrThrow. */
public final class a_2 {

    private a_2() {
    }

    public static int e(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
