/*
 * Unchecked exception carrying a message and an optional cause, so callers need not declare it.
 */
package multidex;

/**
 * A {@link RuntimeException} related to FileStorage.
 */
public final class FileStorageException extends RuntimeException {
    public FileStorageException(String message) {
        super(message);
    }

    public FileStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
