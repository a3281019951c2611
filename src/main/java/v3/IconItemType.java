package v3;

/**
 * Kinds of rows in the icon lists: an app icon in one of its styles, or an alphabet title. The
 * value is also the adapters' view type.
 */
public enum IconItemType {
    ICO_ORIGINAL(0),
    ICO_ORIGINAL_WITH_BG_COLOR(1),
    ICO_SPECIAL_WHITE_WITH_BG_COLOR(2),
    ICO_SPECIAL_WHITE_WITH_BG_TRANSPARENT(3),
    TITLE_ALPHABET(4);

    private final int value;

    IconItemType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** The type with this value, or null when none has it. */
    public static IconItemType fromValue(int value) {
        for (IconItemType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public static IconItemType fromCode(int code) {
        return fromValue(code);
    }
}
