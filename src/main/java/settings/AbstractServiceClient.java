package settings;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Base service client; the string argument is not passed on, null is used instead.
 */
public abstract class AbstractServiceClient extends BaseGmsClient {

	public AbstractServiceClient(final Context context, final Looper looper, final int serviceType, final BaseGmsClient.BaseConnectionCallbacks connectionCallbacks, final BaseGmsClient.BaseOnConnectionFailedListener connectionFailedListener, final String s) {
		super(context, looper, serviceType, connectionCallbacks, connectionFailedListener, null);
	}
}
