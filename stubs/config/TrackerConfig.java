package config;

import java.util.concurrent.Executor;

/**
 * Stand-in for WorkManager's {@code TaskExecutor} as the trackers take it: the executor on which they
 * report state changes to their listeners.
 */
public class TrackerConfig {
    public final Executor executor;

    public TrackerConfig(Executor executor) {
        this.executor = executor;
    }
}
