package dialogs;

/**
 * The button that closed a two-button dialog; KEY_CANCEL when it closed without one.
 */
public enum DialogResult {
    KEY_CANCEL,
    KEY_POSITIVE_BUTTON,
    KEY_NEGATIVE_BUTTON
}
