package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for play-services-base's {@code BaseImplementation.ApiMethodImpl} under its minified name:
 * a call run on an API client whose result status is set once. {@code t} = run: runs the call, and a
 * remote failure becomes an internal-error result (a dead service is rethrown too); {@code v} =
 * setFailedResult.
 */
public class a_2 {

    /** The call itself. */
    public interface Call {
        void run(Object client) throws RemoteException;
    }

    private final Call call;
    private Status status;

    public a_2(Call call) {
        this.call = call;
    }

    public final void t(Object client) throws DeadObjectException {
        try {
            call.run(client);
        } catch (DeadObjectException e) {
            v(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getLocalizedMessage()));
            throw e;
        } catch (RemoteException e) {
            v(new Status(CommonStatusCodes.INTERNAL_ERROR, e.getLocalizedMessage()));
        }
    }

    /** Sets a failure status as the result; a result can be set only once. */
    public final synchronized void v(Status status) {
        if (status.isSuccess()) {
            throw new IllegalArgumentException("Failed result must not be success");
        }
        if (this.status != null) {
            throw new IllegalStateException("Result has already been set");
        }
        this.status = status;
    }

    public final synchronized Status getStatus() {
        return status;
    }
}
