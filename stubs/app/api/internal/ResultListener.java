package app.api.internal;

import com.google.android.gms.common.api.internal.a_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for play-services-base's pending-call tracker: keeps each call that has been handed to a
 * service, with its flag, until its task completes.
 */
public class ResultListener {
    public final Map<Object, Boolean> pendingCalls = Collections.synchronizedMap(new WeakHashMap<>());

    public void notifyTask(TaskCompletionSource taskSource, boolean success) {
        pendingCalls.put(taskSource, success);
        taskSource.getTask().addOnCompleteListener(task -> pendingCalls.remove(taskSource));
    }

    public void notifyMethod(a_2 method, boolean success) {
        pendingCalls.put(method, success);
    }
}
