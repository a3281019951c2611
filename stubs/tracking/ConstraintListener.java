package tracking;

/** Stand-in for WorkManager's {@code ConstraintListener}: told each new state of a tracker. */
public interface ConstraintListener {
    void onStateChanged(Object state);
}
