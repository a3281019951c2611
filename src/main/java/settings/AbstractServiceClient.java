package settings;

import android.content.Context;
import android.os.Looper;

import service.ServiceClient;

/**
 * Base service client; the string argument is not passed on, null is used instead.
 */
public abstract class AbstractServiceClient extends ServiceClient {

	public AbstractServiceClient(final Context context, final Looper looper, final int serviceType, final ServiceClient.ConnectionCallbacks connectionCallbacks, final ServiceClient.ConnectionFailedListener connectionFailedListener, final String s) {
		super(context, looper, serviceType, connectionCallbacks, connectionFailedListener, null);
	}
}
