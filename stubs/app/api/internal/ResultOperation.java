package app.api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/** Stand-in for play-services-base's API call base that maps a remote failure to a status. */
public abstract class ResultOperation extends ApiOperation {
    public ResultOperation(int priority) {
        super(priority);
    }

    public static Status toStatus(RemoteException exception) {
        return new Status(CommonStatusCodes.REMOTE_EXCEPTION,
                exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage());
    }
}
