package multidex;

/**
 * A {@link RuntimeException} that is thrown when binding to the service fails.
 */
public final class ServiceBindException extends RuntimeException {
    public ServiceBindException() {
        super("Failed to bind to the service.");
    }
}
