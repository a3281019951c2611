package service;

import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Stand-in for Play services' {@code BaseGmsClient} under the name the ads settings client uses; it is
 * the real one (play-services-basement), with its two callback types.
 */
public abstract class ServiceClient<T extends IInterface> extends BaseGmsClient<T> {

    public interface ConnectionCallbacks extends BaseConnectionCallbacks {
    }

    public interface ConnectionFailedListener extends BaseOnConnectionFailedListener {
    }

    public ServiceClient(Context context, Looper looper, int serviceType, ConnectionCallbacks connectionCallbacks,
                         ConnectionFailedListener connectionFailedListener, String realClientName) {
        super(context, looper, serviceType, connectionCallbacks, connectionFailedListener, realClientName);
    }
}
