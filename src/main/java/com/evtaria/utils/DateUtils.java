/*
 * Formats and reads times with a SimpleDateFormat made for each call in Locale.CHINA and the
 * device's time zone, and makes clock-based ids. The short labels of formatDate and formatTime
 * both come from daysAgo and isThisYear, which compare calendar days and years with the current
 * time rather than elapsed hours; toDisplayString instead works on elapsed time. generateId keeps
 * its last id in a static field under the class lock.
 */
package com.evtaria.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times: request times, message ids, and the time labels of lists and chats.
 * Times from the server and stored times use DEFAULT_FORMAT ("yyyy-MM-dd HH:mm:ss"), which sorts as text.
 */
public class DateUtils {
	/** Digits only, so a request's "date" header can also be read as a number. */
	public static final String TIME_FORMAT = "yyyyMMddHHmmss";
	public static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/** Short label styles for formatTime / formatDate: today, yesterday, this year, older. */
	public static final int STYLE_SHORT = 1;
	/** Rows of a chat closer than this to the previous row show no time of their own. */
	private static final long SHOW_TIME_INTERVAL = 5 * 60 * 1000L;

	public static final SimpleDateFormat formatter = new SimpleDateFormat(DEFAULT_FORMAT, Locale.CHINA);

	private static long lastId = 0L;

	public static long currentTime() {
		return System.currentTimeMillis();
	}

	public static long getTimestamp() {
		return System.currentTimeMillis();
	}

	/** The current time as TIME_FORMAT. */
	public static String getCurrentTime() {
		return getCurrentTime(TIME_FORMAT);
	}

	public static String getCurrentTime(String format) {
		return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
	}

	/**
	 * A new id made of the current time in milliseconds; ids are all digits and each is larger than
	 * the one before, so they order messages and are read back as their time.
	 */
	public static synchronized String generateId() {
		// Example: two calls in the same millisecond 1000 give "1000" and "1001"; a clock that
		// reads 1000 again or goes back then gives "1002", so ids never repeat within a process.
		long id = System.currentTimeMillis();
		if (id <= lastId) {
			id = lastId + 1;
		}
		lastId = id;
		return String.valueOf(id);
	}

	/** Reads a DEFAULT_FORMAT time; null when it is empty or does not parse. */
	public static Date toDate(String time) {
		// Null, empty and all-space text give null, and surrounding spaces are trimmed before
		// parsing.
		if (time == null || time.trim().length() == 0) {
			return null;
		}
		try {
			return new SimpleDateFormat(DEFAULT_FORMAT, Locale.CHINA).parse(time.trim());
		} catch (ParseException e) {
			return null;
		}
	}

	/** A DEFAULT_FORMAT time in milliseconds; 0 when it does not parse. */
	public static long parseTime(String time) {
		Date date = toDate(time);
		// 0 marks a time that failed to parse, the same value as the epoch itself.
		return date == null ? 0L : date.getTime();
	}

	public static long parseDate(String date) {
		return parseTime(date);
	}

	/** The time as DEFAULT_FORMAT. */
	public static String formatDate(long millis) {
		return new SimpleDateFormat(DEFAULT_FORMAT, Locale.CHINA).format(new Date(millis));
	}

	/**
	 * A day label. STYLE_SHORT: "HH:mm" today, "昨天" yesterday, "MM-dd" this year, else "yyyy-MM-dd";
	 * any other style: "yyyy-MM-dd".
	 */
	public static String formatDate(long millis, int style) {
		if (style != STYLE_SHORT) {
			return format("yyyy-MM-dd", millis);
		}
		// A future day gives a negative count and falls to the default branch, showing "MM-dd" or
		// the full date.
		switch (daysAgo(millis)) {
			case 0:
				return format("HH:mm", millis);
			case 1:
				return "昨天";
			default:
				return isThisYear(millis) ? format("MM-dd", millis) : format("yyyy-MM-dd", millis);
		}
	}

	public static String formatTime(long millis) {
		return formatTime(millis, STYLE_SHORT);
	}

	/**
	 * A time label. STYLE_SHORT: "HH:mm" today, "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year,
	 * else "yyyy-MM-dd HH:mm"; any other style: DEFAULT_FORMAT.
	 */
	public static String formatTime(long millis, int style) {
		if (style != STYLE_SHORT) {
			return formatDate(millis);
		}
		switch (daysAgo(millis)) {
			case 0:
				return format("HH:mm", millis);
			case 1:
				return "昨天 " + format("HH:mm", millis);
			default:
				return isThisYear(millis) ? format("MM-dd HH:mm", millis) : format("yyyy-MM-dd HH:mm", millis);
		}
	}

	/** How long ago date was: "刚刚", "N分钟前", "N小时前", then "yyyy-MM-dd HH:mm"; "" for null. */
	public static String toDisplayString(Date date) {
		if (date == null) {
			return "";
		}
		long diff = System.currentTimeMillis() - date.getTime();
		// Example: 125000 ms ago is "2分钟前", 90 minutes ago "1小时前"; a date in the future has a
		// negative diff and skips to the full date.
		if (diff >= 0 && diff < 60 * 1000L) {
			return "刚刚";
		} else if (diff >= 0 && diff < 60 * 60 * 1000L) {
			return diff / (60 * 1000L) + "分钟前";
		} else if (diff >= 0 && diff < 24 * 60 * 60 * 1000L) {
			return diff / (60 * 60 * 1000L) + "小时前";
		}
		return format("yyyy-MM-dd HH:mm", date.getTime());
	}

	/** Whether a chat row at currentTime shows its time after a row at preTime. */
	public static boolean needShowTime(long currentTime, long preTime) {
		// Strictly greater, so rows exactly 5 minutes apart share one time label.
		return currentTime - preTime > SHOW_TIME_INTERVAL;
	}

	private static String format(String pattern, long millis) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
	}

	/** Whole calendar days from millis to today (0 = today, negative = a later day). */
	private static int daysAgo(long millis) {
		Calendar today = Calendar.getInstance();
		startOfDay(today);
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(millis);
		startOfDay(day);
		// Both calendars are at midnight, so the gap is whole days except around daylight-saving
		// changes, where a day lasts 23 or 25 hours; rounding turns 0.958 or 1.042 into 1.
		return (int) Math.round((today.getTimeInMillis() - day.getTimeInMillis()) / (24 * 60 * 60 * 1000.0));
	}

	private static void startOfDay(Calendar calendar) {
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
	}

	private static boolean isThisYear(long millis) {
		Calendar now = Calendar.getInstance();
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(millis);
		return now.get(Calendar.YEAR) == day.get(Calendar.YEAR);
	}
}
