package androidx.room.rxjava3;

/**
 * Stand-in for room-rxjava3's EmptyResultSetException (the artifact is not on Maven Central): the
 * error a Single query reports when it finds no row.
 */
public class EmptyResultSetException extends RuntimeException {

    public EmptyResultSetException(String message) {
        super(message);
    }
}
