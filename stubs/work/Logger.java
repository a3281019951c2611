package work;

import android.util.Log;

/** Stand-in for WorkManager's {@code Logger}: makeTag = tagWithPrefix, log = debug. */
public class Logger {
    private static final int MAX_TAG_LENGTH = 23;
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }

    /** Prefixes the name with "WM-" and cuts it to the 23 characters a log tag may have. */
    public static String makeTag(String name) {
        String tag = "WM-" + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public void log(String tag, String message) {
        Log.d(tag, message);
    }
}
