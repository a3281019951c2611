/*
 * A mutable holder with no logic: ten public string fields, most with a getter and setter that
 * only read or assign them, with no checks or formatting. Whatever text is stored is read back
 * unchanged, and a field never set stays null.
 */
package model;

/**
 * The current date and time as the digits of the left page's clock widget: tens and units of the
 * day, hour (12-hour), minute and month, plus the weekday and the AM/PM marker. Filled by
 * calendar.AppCatalog.currentDateTime().
 */
public class UserProfile {
    /**
     * The fields are public as well as behind accessors, so direct writes skip the setters, which
     * do nothing more than assign.
     */
    public String dayTens;
    public String dayUnits;
    public String hourTens;
    public String hourUnits;
    public String minuteTens;
    public String minuteUnits;
    public String monthTens;
    public String monthUnits;
    public String amPm;
    /**
     * There is no getter for the weekday, so it is read through this public field.
     */
    public String weekday;

    public String getDayTens() {
        return dayTens;
    }

    /**
     * Setters accept null and strings of any length; nothing holds a digit slot to one character.
     */
    public void setDayTens(String dayTens) {
        this.dayTens = dayTens;
    }

    public String getDayUnits() {
        return dayUnits;
    }

    public void setDayUnits(String dayUnits) {
        this.dayUnits = dayUnits;
    }

    public String getHourTens() {
        return hourTens;
    }

    public void setHourTens(String hourTens) {
        this.hourTens = hourTens;
    }

    public String getHourUnits() {
        return hourUnits;
    }

    public void setHourUnits(String hourUnits) {
        this.hourUnits = hourUnits;
    }

    public String getMinuteTens() {
        return minuteTens;
    }

    public void setMinuteTens(String minuteTens) {
        this.minuteTens = minuteTens;
    }

    public String getMinuteUnits() {
        return minuteUnits;
    }

    public void setMinuteUnits(String minuteUnits) {
        this.minuteUnits = minuteUnits;
    }

    public String getMonthTens() {
        return monthTens;
    }

    public void setMonthTens(String monthTens) {
        this.monthTens = monthTens;
    }

    public String getMonthUnits() {
        return monthUnits;
    }

    public void setMonthUnits(String monthUnits) {
        this.monthUnits = monthUnits;
    }

    public String getAmPm() {
        return amPm;
    }

    public void setAmPm(String amPm) {
        this.amPm = amPm;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }
}
