package x6;

import android.app.PendingIntent;

import com.google.android.gms.common.ConnectionResult;

/**
 * Stand-in for Play services' {@code ConnectionResult} under its minified name; hands on to the real
 * (final) one in play-services-basement.
 */
public class ResultStatus {
    public final ConnectionResult connectionResult;

    public ResultStatus(int statusCode, PendingIntent resolution) {
        this.connectionResult = new ConnectionResult(statusCode, resolution);
    }

    public boolean isSuccess() {
        return connectionResult.isSuccess();
    }
}
