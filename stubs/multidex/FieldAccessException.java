package multidex;

/** Stand-in for Play Core's reflection failure: a field could not be read or written. */
public final class FieldAccessException extends RuntimeException {
    public FieldAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
