package multidex;

import android.os.IBinder;
import android.os.IInterface;

/** Stand-in for the AIDL {@code Stub.asInterface} of Play Core's service: the binder as an interface. */
public final class BinderHelper {
    private BinderHelper() {
    }

    public static IInterface asInterface(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
