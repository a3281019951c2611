package l2;

import androidx.room.util.StringUtil;

/** Stand-in for Room's StringUtil under its minified name: b = newStringBuilder, a = appendPlaceholders. */
public final class d_2 {

    private d_2() {
    }

    public static StringBuilder b() {
        return StringUtil.newStringBuilder();
    }

    public static void a(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
