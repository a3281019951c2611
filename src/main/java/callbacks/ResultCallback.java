package callbacks;

/**
 * Outcome of a gated action: success with its value, or an error text.
 *
 * @param <T> success value
 */
public interface ResultCallback<T> {

    void onError(String error);

    void onSuccess(T response);
}
