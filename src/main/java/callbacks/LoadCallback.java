package callbacks;

/**
 * Result of a load: the loaded value, or the error that stopped it.
 *
 * @param <T> loaded value
 * @param <E> error
 */
public interface LoadCallback<T, E> {

    void onSuccess(T value);

    void onError(E error);
}
