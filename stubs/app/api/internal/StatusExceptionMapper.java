package app.api.internal;

import com.google.android.gms.common.api.Status;

/** Stand-in for play-services-base's {@code StatusExceptionMapper}: a failed status as an exception. */
public interface StatusExceptionMapper {
    Exception toException(Status status);
}
