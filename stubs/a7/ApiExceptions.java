package a7;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

/**
 * Stand-in for Play services' {@code ApiExceptionUtil} under its minified name: a failed status as the
 * real {@link ApiException}, resolvable when the status carries a resolution.
 */
public final class ApiExceptions {
    private ApiExceptions() {
    }

    public static Exception toException(Status status) {
        return status.hasResolution() ? new ResolvableApiException(status) : new ApiException(status);
    }
}
