package web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Mobile Ads SDK's URL opener: opens a click or reporting URL in the browser as a new
 * task. The second argument (empty from every caller) is not used.
 */
public class UrlOpener {

    public static void open(Context context, String unused, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
