/*
 * Converts a Status into the Exception from ApiExceptionUtil.fromStatus. MethodCallOperation uses
 * such a mapper to fail its task.
 */
package app.api.internal;

import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.ApiExceptionUtil;

public class DefaultStatusMapper implements StatusExceptionMapper {
    @Override
    public final Exception toException(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
