package callbacks;

/**
 * Answer of a dialog: the button the user chose, or a message about it.
 *
 * @param <T> the dialog's result, e.g. {@link dialogs.DialogResult}
 */
public interface DialogCallback<T> {

    void onMessage(String message);

    void onResult(T result);
}
