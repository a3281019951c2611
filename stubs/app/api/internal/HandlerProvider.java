package app.api.internal;

import android.os.Handler;

/** Stand-in for play-services-base's API manager as the connections use it: the handler calls run on. */
public class HandlerProvider {
    public final Handler handler;

    public HandlerProvider(Handler handler) {
        this.handler = handler;
    }

    public static Handler handlerFor(HandlerProvider provider) {
        return provider.handler;
    }
}
