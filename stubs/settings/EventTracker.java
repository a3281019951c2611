package settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Mobile Ads SDK's signal timing tracker: records each event as
 * "code,elapsed ms[,package]" in the order it comes.
 */
public class EventTracker {
    public final List<String> events = new ArrayList<>();

    public static EventTracker getTracker(EventTracker owner) {
        return owner;
    }

    public synchronized void doOnEventStart(int code, long elapsedMillis, String packageName) {
        events.add(code + "," + elapsedMillis + "," + packageName);
    }

    public synchronized void doOnTimingStart(int code, long elapsedMillis) {
        events.add(code + "," + elapsedMillis);
    }
}
