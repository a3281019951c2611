/*
 * Computes month boundaries for a Date in the default calendar and time zone. Each call works on a
 * fresh Calendar, keeps the time of day as given and does not change the passed Date.
 */
package calendar;

import java.util.Calendar;
import java.util.Date;

public class DateHelper {

	public volatile static DateHelper instance = null;



	public static synchronized DateHelper getInstance() {
		if (instance == null) {
			synchronized (DateHelper.class) {
				if (instance == null) {
					instance = new DateHelper();
				}
			}
		}

		return instance;

	}
	/**
	 * Steps to day 1 of the next month, then back one day: 31 Jan becomes 28 or 29 Feb, then 1
	 * Feb, then 31 Jan.
	 */
	public Date lastDayOfMonth(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.MONTH, 1);
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.DATE, -1);

		return calendar.getTime();
	}


	public Date firstDayOfMonth(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.set(Calendar.DAY_OF_MONTH, 1);

		return calendar.getTime();
	}

	/**
	 * January wraps to December of the year before. Other months roll down one, which leaves the
	 * year alone and pins a day past the month's end to its last day.
	 */
	public Date previousMonth(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);

		if (calendar.get(Calendar.MONTH) == Calendar.JANUARY) {
			calendar.set(Calendar.MONTH, Calendar.DECEMBER);
			calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
		} else {
			calendar.roll(Calendar.MONTH, false);
		}

		return calendar.getTime();
	}


}
