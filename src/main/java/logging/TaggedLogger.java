/*
 * Writes Android log messages under one tag, each starting with a prefix built from the context
 * values, such as "[a,b] " for values a and b, or nothing when none are given. The constructor
 * finds the lowest loggable level once; debug and info compare against it, while error always
 * writes. format runs String.format with the US locale only when parameters are given, so plain
 * messages keep percent signs as written.
 */
package logging;

import common.LogTag;

import android.util.Log;

import java.util.Locale;

public class TaggedLogger {
    public final String tag;
    public final int level;
    public final LogTag logTag;
    public final String prefix;

    public TaggedLogger(String tag, String... contextValues) {
        String contextValue = "";
        int numOfValues = contextValues.length;
        if (numOfValues > 0) {
            StringBuilder sbContext = new StringBuilder();
            sbContext.append('[');
            for (int i = 0; i < numOfValues; i++) {
                String value = contextValues[i];
                if (sbContext.length() > 1) {
                    sbContext.append(",");
                }
                sbContext.append(value);
            }
            sbContext.append("] ");
            contextValue = sbContext.toString();
        }
        prefix = contextValue;

        this.tag = tag;
        this.logTag = new LogTag(tag);
        int level;
        for (level = Log.VERBOSE; level <= Log.ASSERT && !Log.isLoggable(this.tag, level); level++) {
            // Stops at the lowest loggable level, or one past ASSERT if none is loggable.
        }
        this.level = level;
    }

    public void error(String message, Object... params) {
        Log.e(tag, format(message, params));
    }

    public void debug(String message, Object... params) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, format(message, params));
        }
    }

    public void info(String message, Object... params) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, format(message, params));
        }
    }

    public String format(String message, Object... params) {
        String formattedMessage = message;
        if (params != null && params.length > 0) {
            formattedMessage = String.format(Locale.US, message, params);
        }
        return prefix.concat(formattedMessage);
    }

    public boolean isLoggable(int level) {
        // The comparison is numeric: a cached INFO makes isLoggable(DEBUG) false and
        // isLoggable(INFO) true, and if no level was loggable the cached value exceeds ASSERT, so
        // nothing passes.
        return this.level <= level;
    }
}
