package calendar;

public enum IconStyle {

    W_0(0),
    W_1 (1),
    W_2 (2),
    W_3 (3),
    W_4 (4),
    W_5 (5),
    W_6 (6),
    W_7 (7),
    W_8 (8);

    /** The style of the left home page's clock widget (asset folder "0"). */
    public static final IconStyle LEFT_PANEL = W_0;

    public final int value;

    IconStyle(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    public static IconStyle[] all() {
        return new IconStyle[]{W_0, W_1, W_2, W_3, W_4, W_5, W_6, W_7, W_8};
    }
}
