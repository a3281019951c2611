/*
 * Runnable for the deferred path of AppOpenAdLoader.load. It keeps the caller's orientation along
 * with the other arguments, then builds the AdRequest and calls a() on a new pl when run.
 */
package app.ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.pl;

import com.google.android.gms.ads.AdRequest;

public final class AppOpenOrientedLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    /**
     * Forwarded unchanged to pl, unlike AppOpenLoadTask, which always passes 3.
     */
    public final int orientation;
    public final AppOpenAdLoader.LoadCallback loadCallback;

    public AppOpenOrientedLoadTask(
            Context context,
            String adUnitId,
            AdRequest adRequest,
            int orientation,
            AppOpenAdLoader.LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        // An IllegalStateException is reported to e80.c(context).a under "AppOpenAd.load" rather
        // than thrown from run.
        try {
            new pl(context, adUnitId, adRequest.build(), orientation,
                    loadCallback)
                    .a();
        } catch (IllegalStateException e) {
            e80.c(context).a(e, "AppOpenAd.load");
        }
    }
}
