/*
 * Builds clock digits and a month grid for the current moment. currentDateTime formats the time
 * now into two-character fields and splits each into tens and units strings on a UserProfile.
 * buildMonthCells uses DateHelper for month boundaries and returns a flat list: seven header
 * cells, then previous-, current- and next-month day cells. Both read the clock again on each call
 * and keep no state beyond the shared singleton.
 */
package calendar;

import model.DateItem;
import model.UserProfile;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class AppCatalog {
    /**
     * Lazily created shared instance; volatile so the double-checked read in getInstance sees a
     * fully built object.
     */
    public volatile static AppCatalog instance = null;

    /**
     * Both the method lock and the class lock guard creation, so at most one instance is ever
     * made.
     */
    public static synchronized AppCatalog getInstance() {
        if (instance == null) {
            synchronized (AppCatalog.class) {
                if (instance == null) {
                    instance = new AppCatalog();
                }
            }
        }

        return instance;

    }


    /**
     * Each numeric pattern is zero-padded to two characters, so substring(0, 1) and substring(1)
     * give its tens and units digit. For example, 21:05 gives hh "09", mm "05" and a "PM".
     * Locale.UK fixes the weekday and am/pm text, and toUpperCase turns "Mon" into "MON".
     */
    public UserProfile currentDateTime() {
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat minuteFormat = new SimpleDateFormat("mm", Locale.UK);
        String strMinute = minuteFormat.format(calendar.getTime());

        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", Locale.UK);

        String day = dateFormat.format(calendar.getTime()).toUpperCase();

        // hh is the 12-hour clock, 01 to 12, so the AM/PM field is what tells morning from
        // evening.
        SimpleDateFormat hrDf = new SimpleDateFormat("hh", Locale.UK);
        String formattedHour = hrDf.format(calendar.getTime());

        SimpleDateFormat monthFormat = new SimpleDateFormat("MM", Locale.UK);
        String formattedMonth = monthFormat.format(calendar.getTime());

        SimpleDateFormat ampmFormat = new SimpleDateFormat("a", Locale.UK);
        String ampm = ampmFormat.format(calendar.getTime()).toUpperCase();

        SimpleDateFormat df = new SimpleDateFormat("dd", Locale.UK);
        String formattedDate = df.format(calendar.getTime());

        UserProfile userProfile = new UserProfile();
        userProfile.setDayTens(formattedDate.substring(0, 1));
        userProfile.setDayUnits(formattedDate.substring(1));
        userProfile.setAmPm(ampm);
        userProfile.setWeekday(day);
        userProfile.setHourTens(formattedHour.substring(0, 1));
        userProfile.setHourUnits(formattedHour.substring(1));
        userProfile.setMinuteTens(strMinute.substring(0, 1));
        userProfile.setMinuteUnits(strMinute.substring(1));
        userProfile.setMonthTens(formattedMonth.substring(0, 1));
        userProfile.setMonthUnits(formattedMonth.substring(1));

        return userProfile;

    }


    /**
     * Returns a raw List of DateItem cells, with one cell per day of the current month.
     */
    public List buildMonthCells() {
        List<DateItem> cells = new ArrayList<>();
        SimpleDateFormat dateOnlyFormat = new SimpleDateFormat("dd", Locale.getDefault());
        dateOnlyFormat.setTimeZone(TimeZone.getDefault());

        // Pattern u gives the ISO day number, 1 for Monday to 7 for Sunday, which the column
        // arithmetic below counts in.
        SimpleDateFormat dateWeekFormat = new SimpleDateFormat("u", Locale.getDefault());
        dateWeekFormat.setTimeZone(TimeZone.getDefault());

        SimpleDateFormat weekdayNameFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
        weekdayNameFormat.setTimeZone(TimeZone.getDefault());

        SimpleDateFormat monthNameFormat = new SimpleDateFormat("MMMM", Locale.getDefault());
        monthNameFormat.setTimeZone(TimeZone.getDefault());

        Date currentDate = new Date();
        String strToday = dateOnlyFormat.format(currentDate.getTime());

        // Today's day of month, matched against each current-month day so exactly one cell becomes
        // TODAY.
        int iToday = Integer.parseInt(strToday);

        Date monthEnd = DateHelper.getInstance().lastDayOfMonth(currentDate);
        Date monthFirst = DateHelper.getInstance().firstDayOfMonth(currentDate);

        String dayOfWeekFirst = dateWeekFormat.format(monthFirst.getTime());
        int firstWeekday = Integer.parseInt(dayOfWeekFirst);

        String currentMonthLastDate = dateOnlyFormat.format(monthEnd.getTime());
        int iLastCurMonthDate = Integer.parseInt(currentMonthLastDate);

        String currentMonthLastDateWeek = dateWeekFormat.format(monthEnd.getTime());
        int iLastCurMonthDateWeek = Integer.parseInt(currentMonthLastDateWeek);

        // The previous month's last date and its weekday seed the leading cells.
        Date prevMonth = DateHelper.getInstance().previousMonth(currentDate);
        Date prevMonthEnd = DateHelper.getInstance().lastDayOfMonth(prevMonth);

        String prevMonthDate = dateOnlyFormat.format(prevMonthEnd.getTime());
        int iLastPrevMonthDate = Integer.parseInt(prevMonthDate);

        String prevMonthWeekDate = dateWeekFormat.format(prevMonthEnd.getTime());
        int iLastPrevMonthWeekDate = Integer.parseInt(prevMonthWeekDate);

        cells.add(new DateItem("Mo", DateItemType.HEADER));
        cells.add(new DateItem("Tu", DateItemType.HEADER));
        cells.add(new DateItem("We", DateItemType.HEADER));
        cells.add(new DateItem("Th", DateItemType.HEADER));
        cells.add(new DateItem("Fr", DateItemType.HEADER));
        cells.add(new DateItem("Sa", DateItemType.HEADER));
        cells.add(new DateItem("Su", DateItemType.HEADER));


        int start = WeekStart.MO.getValue();

        int curDateVal = start;

        // Counts back from the previous month's last date so the leading cells end on it. If that
        // month ends on the 31st, a Tuesday (u = 2), the first leading cell is 29 + start.
        int prevMonthDay = iLastPrevMonthDate - iLastPrevMonthWeekDate + start;

        // Adds firstWeekday - start leading cells, one for each column before the column of the
        // 1st.
        for (; curDateVal < firstWeekday; curDateVal++) {

            cells.add(new DateItem("" + prevMonthDay, DateItemType.PREV));
            prevMonthDay = prevMonthDay + 1;

        }


        // Current-month cells are numbered from start up to the month's last date.
        curDateVal = start;
        for (; curDateVal <= iLastCurMonthDate; curDateVal++) {

            if (curDateVal == iToday)
                cells.add(new DateItem("" + iToday, DateItemType.TODAY));
            else
                cells.add(new DateItem("" + curDateVal, DateItemType.CURRENT));
        }


        // Fill the remaining cells of the 6-week grid with days of the next month.
        int sumCell = iLastCurMonthDate + firstWeekday - start;

        // sumCell counts the leading and current-month cells, without the headers. A 31-day month
        // with three leading cells gives 34, so next-month days 1 to 8 fill the 42. If sumCell is
        // over 42, the loop adds nothing.
        curDateVal = 1;
        for (; curDateVal <= (42 - sumCell); curDateVal++) {

            cells.add(new DateItem("" + curDateVal, DateItemType.NEXT));

        }

        return cells;
    }

}
