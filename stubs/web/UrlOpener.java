package web;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for the Mobile Ads SDK's URL opener: opens a click or reporting URL in the browser as a new
 * task; a non-empty user agent goes along as the {@code User-Agent} header.
 */
public class UrlOpener {

    public static void open(Context context, String userAgent, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (userAgent != null && !userAgent.isEmpty()) {
            android.os.Bundle headers = new android.os.Bundle();
            headers.putString("User-Agent", userAgent);
            intent.putExtra(android.provider.Browser.EXTRA_HEADERS, headers);
        }
        context.startActivity(intent);
    }
}
