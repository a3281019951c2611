package multidex;

/** Stand-in for Play Core's service connection callbacks; {@code ServiceConnectionImpl} takes one and calls none. */
public interface ConnectionCallbacks {
}
