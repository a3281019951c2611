package settings;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.dc0;
import com.google.android.gms.internal.ads.t80;

import web.UrlOpener;

import java.util.Collections;
import java.util.List;

/** Helper class to manage ad clicks in ad views. */
public final class ClickHandler {

    public final Context context;

    public final dc0 listener;

    public final t80 config;

    public boolean navigated;

    public ClickHandler(Context context, dc0 listener, t80 config) {
        this.context = context;
        this.listener = listener;
        this.config = config;
    }

    /** Executes any necessary logic for handling ad clicks. */
    public final void handleClick(String url) {
        if (!shouldTrack()) {
            return;
        }

        if (url == null) {
            url = "";
        }

        if (listener != null) {
            // If a listener is available, let the listener handle all the logic for handling clicks.
            listener.b(url, null, 3);
        } else if (config.n) {
            // Without a listener, each configured reporting URL is passed on with the encoded click URL.
            List reportingUrls = config.o;
            if (reportingUrls != null) {
                for (String reportingUrl : (List<String>) reportingUrls) {
                    if (!TextUtils.isEmpty(reportingUrl)) {

                        reportingUrl = reportingUrl.replace("{NAVIGATION_URL}", Uri.encode(url));

                        AlphabetAdapter.getUrlOpener();

                        UrlOpener.open(this.context, "", reportingUrl);
                    }
                }
            }
        }
    }

    /**
     * Marks the click navigation as already handled.
     */
    public final void markHandled() {
        this.navigated = true;
    }

    /**
     * Returns whether clicks are not tracked or their navigation has already been handled.
     */
    public final boolean isHandled() {
        return !shouldTrack() || this.navigated;
    }

    public final boolean shouldTrack() {
        return this.listener != null && this.listener.a().s || this.config.n;
    }
}
