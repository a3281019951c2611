/*
 * Runnable for the deferred path of AppOpenAdLoader.loadDefault. It keeps the four arguments in
 * final fields until run, then builds the AdRequest and calls a() on a new pl with orientation
 * fixed at 3.
 */
package app.ads.appopen;

import android.content.Context;

import com.google.android.gms.internal.ads.e80;
import com.google.android.gms.internal.ads.pl;

import com.google.android.gms.ads.AdRequest;

public final class AppOpenLoadTask implements Runnable {
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final AppOpenAdLoader.LoadCallback loadCallback;

    public AppOpenLoadTask(
            Context context,
            String adUnitId,
            AdRequest adRequest,
            AppOpenAdLoader.LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        // An IllegalStateException from the build or the load is passed to e80.c(context).a with
        // the label "AppOpenAd.load" instead of leaving the task; any other exception still
        // escapes run.
        try {
            new pl(context, adUnitId, adRequest.build(), 3,
                    loadCallback)
                    .a();
        } catch (IllegalStateException e) {
            e80.c(context).a(e, "AppOpenAd.load");
        }
    }
}
