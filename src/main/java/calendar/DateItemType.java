/*
 * Kinds of grid cell, each with a fixed integer code that does not follow declaration order.
 */
package calendar;

public enum DateItemType {

    PREV(0),
    HEADER (3),
    CURRENT (1),
    TODAY (4),
    NEXT (2);

    public final int code;

    DateItemType(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static DateItemType[] all() {
        return new DateItemType[]{PREV, HEADER, CURRENT, TODAY, NEXT};
    }

    /**
     * Linear search over the values; any unknown code maps to CURRENT rather than failing.
     */
    public static DateItemType fromCode(int code) {
        for (DateItemType e : DateItemType.values()) {
            if (code == (e.getCode())) return e;
        }

        return CURRENT;
    }
}
