package y7;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Play services' {@code TaskCompletionSource} under its minified name; it is the real one
 * (play-services-tasks).
 */
public class TaskSource<T> extends TaskCompletionSource<T> {
}
