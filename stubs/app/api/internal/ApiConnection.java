package app.api.internal;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for play-services-base's connection to one API's service: the client calls run on, the
 * manager whose handler it uses, its registered listener tokens, the last result code it was told,
 * and a logger.
 */
public class ApiConnection {
    public final HandlerProvider handler;
    public final Object client;
    public final Map tokens = new HashMap();
    public final ConnectionLogger logger;
    public int resultCode = -1;

    public ApiConnection(HandlerProvider handler, Object client, String tag) {
        this.handler = handler;
        this.client = client;
        this.logger = new ConnectionLogger(tag);
    }

    public Object getClient() {
        return client;
    }

    public Map getTokens() {
        return tokens;
    }

    public static void notifyResult(ApiConnection connection, int resultCode) {
        connection.resultCode = resultCode;
    }

    public static ConnectionLogger getLogger(ApiConnection connection) {
        return connection.logger;
    }

    /** Logs the connection's messages under its tag. */
    public static final class ConnectionLogger {
        public final String tag;

        ConnectionLogger(String tag) {
            this.tag = tag;
        }

        public void log(String message) {
            Log.i(tag, message);
        }
    }
}
