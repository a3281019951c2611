package calendar;

/**
 * The first day of the calendar week, as numbered by the "u" date pattern (1 = Monday).
 */
public enum WeekStart {

    MO(1);

    public final int value;

    WeekStart(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }
}
