package v3;

/**
 * The six slots of the shortcut bar, numbered from 1. The number is what table_SqlShortcut_V1Model
 * stores in index_shortcut.
 */
public enum ShortcutIndex {
    SHORTCUT_1(1),
    SHORTCUT_2(2),
    SHORTCUT_3(3),
    SHORTCUT_4(4),
    SHORTCUT_5(5),
    SHORTCUT_6(6);

    private final int index;

    ShortcutIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getValue() {
        return index;
    }

    /** The slot with this number, or null when no slot has it. */
    public static ShortcutIndex fromIndex(int index) {
        for (ShortcutIndex slot : values()) {
            if (slot.index == index) {
                return slot;
            }
        }
        return null;
    }

    public static ShortcutIndex fromValue(int value) {
        return fromIndex(value);
    }
}
