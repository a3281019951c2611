package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Map;

import web.UrlOpener;

/**
 * Stand-in for a Mobile Ads SDK internal (R8 name): an ad view's click listener. a() = its config
 * (s = clicks are tracked); b = handle a click by opening its URL.
 */
public class dc0 {
    private final Context context;
    private final Config config;

    public dc0(Context context, boolean trackClicks) {
        this.context = context;
        this.config = new Config(trackClicks);
    }

    public Config a() {
        return config;
    }

    public void b(String url, Map<String, String> params, int source) {
        UrlOpener.open(context, "", url);
    }

    public static final class Config {
        public final boolean s;

        Config(boolean s) {
            this.s = s;
        }
    }
}
