package model;

import calendar.DateItemType;

import java.util.Objects;

/**
 * One cell of the month calendar: the text shown (a weekday header or a day number) and its kind.
 */
public class DateItem {
    public final String value;
    public final DateItemType type;

    public DateItem(String value, DateItemType type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, type);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        DateItem myData = (DateItem) obj;
        return Objects.equals(value, myData.value) && type == myData.type;
    }
}
