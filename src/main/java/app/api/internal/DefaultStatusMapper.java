package app.api.internal;

import com.google.android.gms.common.api.Status;

import a7.ApiExceptions;

public class DefaultStatusMapper implements StatusExceptionMapper {
    @Override
    public final Exception toException(Status status) {
        return ApiExceptions.toException(status);
    }
}
