/*
 * Static helpers that format, parse and do arithmetic on dates held as strings, mostly in the
 * yyyy-MM-dd, yyyy-MM-dd HH:mm:ss and yyyy-MM-dd'T'HH:mm:ss forms, plus formatters that turn
 * second counts into clock-style text. Many methods share the static SimpleDateFormat fields and
 * the static calendar. The current* formatting methods replace that calendar with a fresh
 * instance, and currentYear, currentMonth, currentDayOfMonth and currentDayOfMonthInt read
 * whatever instant it last held. Most methods catch parse and format failures and return an empty
 * string, zero, null or the current date instead of throwing. Some of them print the stack trace
 * first, while dayOfWeek, daysBetweenAbs and isoMillisToEpoch declare checked exceptions.
 */
package com.quarefen.tastyfood.util;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * 
 * 日期时间操作类
 * 
 */
public class DateUtil {

	/**
	 * Written with the pattern string on each defaultDatePattern call, including the one made
	 * while initialising dateMillisPattern.
	 */
	private static String lastPattern;
	/**
	 * 默认时分模式
	 */
	private static String hourMinutePattern = "HH:mm";
	/**
	 * 默认日期时间模式
	 */
	private static final String dateTimePattern = "yyyy-MM-dd HH:mm:ss";
	/**
	 * 默认日期模式
	 */
	private static final String datePattern = "yyyy-MM-dd";
	/**
	 * 默认日期时续到毫秒模式
	 */
	public static final String dateMillisPattern = DateUtil.defaultDatePattern() + " HH:mm:ss.S";

	/**
	 * Shared by the readers currentYear, currentMonth, currentDayOfMonth and currentDayOfMonthInt.
	 * Each current* formatting method reassigns it to Calendar.getInstance(), so those readers see
	 * the instant of the most recent such call, or of class loading if none has run yet.
	 */
	private static Calendar calendar = Calendar.getInstance();

	/**
	 * One shared formatter per pattern, used by many static methods below; they format and parse
	 * in the JVM default time zone.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
	private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	private static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
	private static SimpleDateFormat dateHourFormat = new SimpleDateFormat("yyyy-MM-dd HH");
	private static SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy");
	/**
	 * Puts CJK characters between year, month and day, with nothing after the two-digit day.
	 */
	private static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd");

	public DateUtil() {
		// Only constructing an instance applies this zone, and the next current* call replaces the
		// calendar with a default-zone instance, dropping it.
		calendar.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
	}

	/**
	 * Refreshes the shared calendar to now and formats it as yyyy-MM-dd HH:mm:ss; toTimestamp and
	 * compareToNow rely on this exact pattern for their fallback and for "now".
	 */
	public static String currentDateTime() {
		String returnValue = "";

		try {
			// This reassignment is what moves the instant later read by currentYear and the other
			// calendar readers.
			calendar = Calendar.getInstance();
			Date date = calendar.getTime();
			returnValue = dateTimeFormat.format(date);
		} catch (Exception e) {
		}
		return returnValue;
	}

	/**
	 * Refreshes the shared calendar and returns today as yyyy-MM-dd; addDays and addMonths fall
	 * back to this value when their input can't be read.
	 */
	public static String currentDate() {
		calendar = Calendar.getInstance();
		Date date = calendar.getTime();
		String returnValue = "";
		try {
			returnValue = dateFormat.format(date);
		} catch (Exception e) {
		}
		return returnValue;
	}

	/**
	 * Same steps as currentDate, formatted with chineseDateFormat.
	 */
	public static String currentChineseDate() {
		calendar = Calendar.getInstance();
		Date date = calendar.getTime();
		String returnValue = "";
		try {
			returnValue = chineseDateFormat.format(date);
		} catch (Exception e) {
		}
		return returnValue;
	}

	/**
	 * Date plus the two-digit 24-hour field, refreshing the shared calendar like the other
	 * current* methods.
	 */
	public static String currentDateHour() {
		calendar = Calendar.getInstance();
		Date date = calendar.getTime();
		String returnValue = "";
		try {
			returnValue = dateHourFormat.format(date);
		} catch (Exception e) {
		}
		return returnValue;
	}

	/**
	 * Time of day as HH:mm:ss; the empty-string prefix doesn't change the formatted value.
	 */
	public static String currentTime() {
		String returnValue = "";
		calendar = Calendar.getInstance();
		Date date = calendar.getTime();

		try {
			returnValue = "" + timeFormat.format(date);
		} catch (Exception e) {
		}
		return returnValue;
	}

	/**
	 * The year comes from currentYear, which reads the shared calendar, so the result reflects the
	 * instant of the last current* call or class loading.
	 */
	public static String yearStartDate() {
		String returnValue = "";
		try {
			returnValue = currentYear() + "-01-01";
		} catch (Exception e) {
		}
		return returnValue;

	}

	/**
	 * Returns exactly what currentDate returns, since currentDate already handles its own
	 * formatting failure.
	 */
	public static String currentDateString() {
		String returnValue = "";
		try {
			returnValue = currentDate();
		} catch (Exception e) {
		}
		return returnValue;
	}

	/**
	 * Reads the shared calendar without refreshing it; call a current* method first if the instant
	 * must be now.
	 */
	public static String currentYear() {
		String year = "";

		try {
			year = String.valueOf(calendar.get(Calendar.YEAR));
		} catch (Exception e) {
		}
		return year;
	}

	/**
	 * Calendar.MONTH is zero-based, so 1 is added; the 00 pattern pads to two digits, e.g. index 2
	 * becomes 3 and then "03".
	 */
	public static String currentMonth() {
		String month = "";
		DecimalFormat df = new DecimalFormat();
		df.applyPattern("00;00");

		try {
			month = df.format(calendar.get(Calendar.MONTH) + 1);
		} catch (Exception e) {
		}
		return month;
	}

	/**
	 * Unpadded, unlike currentMonth: day 5 gives "5", not "05".
	 */
	public static String currentDayOfMonth() {
		String day = "";
		try {
			day = String.valueOf(calendar.get(Calendar.DATE));
		} catch (Exception e) {
		}
		return day;
	}

	/**
	 * Returns date1 minus date2 in whole days, truncated toward zero. The ParsePosition form of
	 * parse stops at the end of the date and ignores trailing text, so a yyyy-MM-dd HH:mm:ss
	 * string is read as its date. On failure it returns null, and the resulting exception is
	 * caught and turned into 0.
	 */
	public static int daysBetween(String date1, String date2) {
		int days = 0;
		try {
			ParsePosition pos1 = new ParsePosition(0);
			ParsePosition pos2 = new ParsePosition(0);
			Date dt1 = dateFormat.parse(date1, pos1);
			Date dt2 = dateFormat.parse(date2, pos2);
			// Example: date1 three days after date2 gives 259,200,000 ms / 86,400,000 = 3, and
			// swapping the arguments gives -3.
			days = (int) ((dt1.getTime() - dt2.getTime()) / (1000 * 3600 * 24));
		} catch (Exception e) {
		}
		return days;
	}

	/**
	 * Parses both with the shared yyyy-MM-dd HH:mm:ss formatter and returns date1 minus date2 in
	 * fractional hours; an unreadable input yields 0.
	 */
	public static double hoursBetween(String date1, String date2) {
		double hours = 0;
		try {
			ParsePosition pos1 = new ParsePosition(0);
			ParsePosition pos2 = new ParsePosition(0);
			Date dt1 = dateTimeFormat.parse(date1, pos1);
			Date dt2 = dateTimeFormat.parse(date2, pos2);
			long t1 = dt1.getTime();
			long t2 = dt2.getTime();
			// The double literal forces floating-point division, so minutes survive: 5,400,000 ms
			// gives 1.5 hours.
			hours = (t1 - t2) / (1000d * 3600);
		} catch (Exception e) {
		}
		return hours;
	}

	/**
	 * 获取两个日期的绝对差值，返回我两个日期时间差的天数
	 * 
	 * @param d1
	 *            日期1
	 * @param d2
	 *            日期2
	 * @return d1与d2之间的天数相差，无选后顺序
	 * @throws Exception
	 */
	public static long daysBetweenAbs(String d1, String d2) throws Exception {
		// A local formatter is used here rather than the shared one; only ParseException is
		// caught, so the result is 0 after the trace is printed.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");// 创建日期格式
		long days = 0;
		try {
			Date date1 = sdf.parse(d1);// 转换为统一格式
			Date date2 = sdf.parse(d2);

			long milliseconds1 = date1.getTime();// 获取时间在1970年1月1日 00：00：00 GMT的毫秒值
			long milliseconds2 = date2.getTime();
			// 时间差：毫秒值
			long diff = milliseconds1 < milliseconds2 ? milliseconds2 - milliseconds1 : milliseconds1 - milliseconds2;// 算出相差的毫秒数

			// Integer division drops partial days: a gap of 47 hours gives 1.
			days = diff / (1000 * 60 * 60 * 24);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return days;
	}

	/**
	 * Reads the year from characters 0-3 and the month from 5-6 of each string, ignoring the day.
	 * It returns date2 minus date1 in calendar months, or 0 if either string is too short or not
	 * numeric there.
	 */
	public static int monthsBetween(String date1, String date2) {
		int months = 0;
		int year;
		int month;
		int year_d;
		int month_d;
		try {
			year = Integer.parseInt(date2.substring(0, 4));
			// substring(5, 7) of "2012-09-08" is "09", which parses as 9.
			month = Integer.parseInt(date2.substring(5, 7));
			year_d = Integer.parseInt(date1.substring(0, 4));
			month_d = Integer.parseInt(date1.substring(5, 7));
			// Example: date1 in month 11 of year Y and date2 in month 2 of year Y+1 give 1*12 + (2
			// - 11) = 3.
			months = (year - year_d) * 12 + ((month - month_d));
		} catch (Exception e) {
		}
		return months;
	}

	/**
	 * Builds a GregorianCalendar from fixed positions: year 0-3, month 5-6 minus one for the
	 * zero-based field, and day 8-9. It adds the days with rollover into later months and years.
	 * Any failure returns today's date instead of throwing.
	 */
	public static String addDays(String date, int days) {
		try {
			GregorianCalendar calendar = new GregorianCalendar(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1,
					Integer.parseInt(date.substring(8, 10)));
			// Rollover example: day 30 of a 31-day month plus 3 days gives day 2 of the next
			// month; negative counts move backwards the same way.
			calendar.add(GregorianCalendar.DATE, days);
			return dateFormat.format(calendar.getTime());
		} catch (Exception ex) {
			return currentDate();
		}
	}

	/**
	 * Same parsing as addDays; Calendar.add clamps the day when the target month is shorter, so
	 * the 31st plus one month into a 30-day month gives the 30th.
	 */
	public static String addMonths(String date, int months) {
		try {
			GregorianCalendar calendar = new GregorianCalendar(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1,
					Integer.parseInt(date.substring(8, 10)));
			calendar.add(GregorianCalendar.MONTH, months);
			return dateFormat.format(calendar.getTime());
		} catch (Exception ex) {
			return currentDate();
		}
	}

	/**
	 * Same parsing as addDays, but failure returns an empty string rather than today. Adding a
	 * year to February 29 lands on February 28.
	 */
	public static String addYears(String date, int years) {
		try {
			GregorianCalendar calendar = new GregorianCalendar(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(5, 7)) - 1,
					Integer.parseInt(date.substring(8, 10)));
			calendar.add(GregorianCalendar.YEAR, years);
			return dateFormat.format(calendar.getTime());
		} catch (Exception ex) {
			return "";
		}
	}

	/**
	 * Month lengths for 1-12 with the Gregorian leap rule: a year divisible by 4 but not by 100
	 * gives 29, one divisible by 100 but not 400 gives 28, and one divisible by 400 gives 29. Any
	 * month number outside the two lists takes the February branch, and unparseable text returns
	 * 1.
	 */
	public static int daysInMonth(String year, String month) {
		try {
			int iYear = Integer.parseInt(year);
			int iMonth = Integer.parseInt(month);
			if (iMonth == 1 || iMonth == 3 || iMonth == 5 || iMonth == 7 || iMonth == 8 || iMonth == 10 || iMonth == 12) {
				return 31;
			} else if (iMonth == 4 || iMonth == 6 || iMonth == 9 || iMonth == 11) {
				return 30;
			} else {
				if (iYear % 4 == 0 && iYear % 100 != 0)
					return 29;
				if (iYear % 400 == 0)
					return 29;
				else
					return 28;
			}
		} catch (Exception ignored) {
		}
		return 1;
	}

	public String addField(String date, int field, int amount) {
		// Position of the first dash, or 0 when date is null; a null date then fails the length
		// check and returns an empty string.
		int sepIndex = date != null ? date.indexOf('-') : 0;
		try {
			// Requires at least six characters. Dashed yyyy-MM-dd and undashed yyyyMMdd forms are
			// both accepted, because each part is split at a dash when present and at a fixed
			// width when not.
			if (date != null && date.length() >= "yyyymm".length()) {
				int year;
				String md;
				if (sepIndex > 0) {
					year = Integer.parseInt(date.substring(0, sepIndex));
					md = date.substring(sepIndex + 1);
				} else {
					// With no dash the year is the first four characters, so an eight-digit
					// yyyyMMdd string gives year = first four, month = next two, and day = the
					// last two.
					year = Integer.parseInt(date.substring(0, "yyyy".length()));
					md = date.substring("yyyy".length());
				}
				sepIndex = md.indexOf('-');
				int month;
				String _date;
				if (sepIndex > 0) {
					month = Integer.parseInt(md.substring(0, sepIndex));
					_date = md.substring(sepIndex + 1);
				} else {
					month = Integer.parseInt(md.substring(0, "mm".length()));
					_date = md.substring("mm".length());
				}
				// Calendar months are zero-based, so 1-12 become 0-11; any other value falls back
				// to 0, January.
				month--;
				if (month < 0 || month > 11)
					month = 0;
				int d = Integer.parseInt(_date);
				// A day outside 1-31 becomes 1. Calendar is lenient by default, so day 31 in a
				// 30-day month rolls to the 1st of the next month.
				if (d < 1 || d > 31)
					d = 1;
				Calendar calendar = Calendar.getInstance();
				// set leaves the time-of-day fields from getInstance untouched, but only the date
				// part appears in the yyyy-MM-dd result.
				calendar.set(year, month, d);
				return addCalendarField(calendar, field, amount);
			}
			return "";
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Adds amount to the given Calendar field constant such as Calendar.DATE or Calendar.MONTH and
	 * formats the result as yyyy-MM-dd. It mutates the caller's calendar in place and returns an
	 * empty string if add or format throws.
	 */
	public static String addCalendarField(Calendar c, int field, int amount) {
		try {
			c.add(field, amount);
			return dateFormat.format(c.getTime());
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * Always returns yyyy-MM-dd and records it in lastPattern; synchronized so that write happens
	 * under the class lock.
	 */
	public static synchronized String defaultDatePattern() {
		String pattern = "yyyy-MM-dd";
		lastPattern = pattern;
		return pattern;
	}

	public static final String formatDate(Date date) {
		// Builds a new formatter on each call; a null date gives an empty string.
		return date == null ? "" : new SimpleDateFormat(defaultDatePattern()).format(date);
	}

	public static String formatHourMinute(Date time) {
		// Goes through formatWithPattern, so a null time gives an empty string rather than an
		// exception.
		return formatWithPattern(DateUtil.hourMinutePattern, time);
	}

	public Calendar todayCalendar() throws ParseException {
		Calendar calendar = new GregorianCalendar();
		Date date = new Date();
		// Formats now as yyyy-MM-dd and parses it back, which drops the time of day and leaves the
		// calendar at local midnight today.
		String returnValue = new SimpleDateFormat(defaultDatePattern()).format(date);
		Date aDate = parseDefaultDate(returnValue);
		calendar.setTime(aDate);
		return calendar;
	}

	/**
	 * 格式化时间
	 * 
	 * @param pattern
	 *            要格式化的模式
	 * @param aDate
	 *            要格式化的时间
	 * @return 格式化的结果
	 */
	public static final String formatWithPattern(String pattern, Date aDate) {
		// A new formatter per call lets the pattern vary between calls; null yields an empty
		// string, unlike formatDateWithPattern, which yields null.
		return aDate == null ? "" : new SimpleDateFormat(pattern).format(aDate);
	}

	public static final String formatDateDefault(Date aDate) {
		// Same result as formatDate.
		return formatWithPattern(defaultDatePattern(), aDate);
	}

	/**
	 * The first argument is the pattern and the second is the text parsed. Trailing text after a
	 * match is ignored, and a ParseException yields null.
	 */
	public static final Date parseDate(String pattern, String datePattern2) {
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date date = null;
		try {
			date = sdf.parse(datePattern2);
		} catch (ParseException e) {
		}
		return date;
	}

	public static Date parseDefaultDate(String datePattern2) {
		return parseDate(defaultDatePattern(), datePattern2);
	}

	/**
	 * The no-argument SimpleDateFormat uses the default locale's short date and time style, so the
	 * text differs between locales.
	 */
	public static String formatNowDefault() {
		SimpleDateFormat format = new SimpleDateFormat();
		return format.format(new Date());
	}

	/**
	 * Returns true only when startTime is strictly earlier. Equal instants and unreadable strings
	 * return false.
	 */
	public static boolean isEarlierDateTime(String startTime, String endTime) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Date date1 = sdf.parse(startTime);
			Date date2 = sdf.parse(endTime);

			// Equal instants pass both checks and reach the final false.
			if (date1.after(date2)) {
				return false;
			} else {
				if (date1.before(date2)) {
					return true;
				} else {
					return false;
				}
			}
		} catch (ParseException ex) {
			return false;
		}
	}

	/**
	 * Same comparison as isEarlierDateTime, for the form with a literal T between date and time.
	 */
	public static boolean isEarlierIsoDateTime(String startTime, String endTime) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date1 = sdf.parse(startTime);
			Date date2 = sdf.parse(endTime);

			if (date1.after(date2)) {
				return false;
			} else {
				if (date1.before(date2)) {
					return true;
				} else {
					return false;
				}
			}
		} catch (ParseException ex) {
			return false;
		}
	}

	/**
	 * Mutates and returns the same Date through the deprecated setters in the default time zone,
	 * leaving milliseconds as they were. A null argument throws inside the try and is returned as
	 * null.
	 */
	public static Date startOfDay(Date time) {
		try {
			time.setHours(0);
			time.setMinutes(0);
			time.setSeconds(0);
		} catch (Exception e) {
		}
		return time;
	}

	/**
	 * Like startOfDay, sets 23:59:59 in place and keeps the existing milliseconds.
	 */
	public static Date endOfDay(Date time) {
		try {
			time.setHours(23);
			time.setMinutes(59);
			time.setSeconds(59);
		} catch (Exception e) {
		}
		return time;
	}

	/**
	 * month must be 1-12, because index 0 of each row is padding; a value outside 0-12 throws
	 * ArrayIndexOutOfBoundsException. The year is the current one.
	 */
	public static String currentYearMonthDays(int month) {
		int day = 30;
		Date today = new Date();
		/**
		 * 获取某月天数的二维数组，第一维是闰年（0平年，1闰年）
		 */

		int MonthDaySet[][] = { { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 }, { 0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 } };
		// Date.getYear counts years from 1900, hence the addition.
		int year = today.getYear() + 1900;
		if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
			day = MonthDaySet[1][month];

		} else {
			day = MonthDaySet[0][month];

		}
		return day + "";
	}

	/**
	 * @param year
	 *            年份
	 * @param month
	 *            月份（1-12）
	 * @return 该月天数
	 */
	public static String monthDays(int year, int month) {
		// Row 1 is chosen for leap years, so for a year divisible by 4 but not 100, month 2 gives
		// "29"; a month outside 0-12 throws ArrayIndexOutOfBoundsException.
		int day = 30;
		int MonthDaySet[][] = { { 0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 }, { 0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31 } };
		if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) {
			day = MonthDaySet[1][month];

		} else {
			day = MonthDaySet[0][month];

		}
		return day + "";
	}

	public static String currentTimeStampKey() {
		Date today = new Date();
		// Concatenates year, zero-based month, day, minute and second without padding or
		// separators, then the epoch milliseconds. Hours are not included, e.g. month index 2, day
		// 5, minute 7 and second 9 give the middle part "2579".
		return (today.getYear() + 1900) + "" + today.getMonth() + "" + today.getDate() + "" + today.getMinutes() + "" + today.getSeconds() + ""
				+ today.getTime();

	}

	public static String timeStampKey(Date today) {

		// Same layout as currentTimeStampKey, taken from the given Date.
		return (today.getYear() + 1900) + "" + today.getMonth() + "" + today.getDate() + "" + today.getMinutes() + "" + today.getSeconds() + ""
				+ today.getTime();

	}

	/**
	 * Deletes dash characters from the text, so a yyyy-MM-dd string becomes yyyyMMdd.
	 */
	public static String removeDashes(String date) {
		StringBuffer strb = new StringBuffer();
		strb.append(date);
		for (int i = 0; i < strb.length(); i++) {
			char tempChar = strb.charAt(i);
			if (tempChar == '-') {
				strb.deleteCharAt(i);
			}
		}
		return strb.toString();

	}

	public static String insertDashes(String date) {
		StringBuffer strb = new StringBuffer();
		strb.append(date);
		// Only eight-character input is changed; any other length comes back as passed.
		if (strb.length() != 8) {
			return date;
		}
		strb.insert(4, '-');
		// Index 7 rather than 6 because the first insertion shifted everything right by one, so
		// yyyyMMdd becomes yyyy-MM-dd.
		strb.insert(7, '-');
		return strb.toString();

	}

	public static void printFloatDifference(String args[]) {
		Float a = new Float(100);
		// The float is widened to double before 0.3 is subtracted, and the double result is
		// written to standard output.
		System.out.println(a.floatValue() - 0.3);
	}

	/**
	 * 根据模式格式字符串日期
	 * 
	 * @param date
	 *            日期字串
	 * @param pattern
	 *            日期格式
	 * @return Date 日期对象
	 */

	public static Date parseDateWithPattern(String date, String pattern) {
		// Null or empty text returns null, and a null or empty pattern defaults to yyyy-MM-dd
		// HH:mm:ss; a parse failure prints the trace and returns null.
		if (date == null || "".equals(date)) {
			return null;
		}
		if (pattern == null || "".equals(pattern)) {
			pattern = dateTimePattern;
		}
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		try {
			Date d = formatter.parse(date);
			return d;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 根据模式格式化日期
	 * 
	 * @param date
	 *            日期对象
	 * @param pattern
	 *            日期格式
	 * @return 日期字符串
	 */
	public static String formatDateWithPattern(Date date, String pattern) {
		// Returns null for a null date, not an empty string; the formatters in the Timestamp
		// methods below inherit this.
		if (date == null) {
			return null;
		}
		SimpleDateFormat formatter = new SimpleDateFormat(pattern);
		return formatter.format(date);
	}

	/**
	 * 返回字符串形式的日期时间。格式(yyyy-MM-dd HH:mm:ss)
	 * 
	 * @return 日期时间字符串
	 */
	public static String formatTimestamp(java.sql.Timestamp date) {
		// Copies the millisecond instant into a plain Date; with second-level output, the
		// Timestamp's sub-second part makes no difference.
		Date tempDate = date != null ? new Date(date.getTime()) : null;
		return formatDateWithPattern(tempDate, dateTimePattern);
	}

	/**
	 * 根据Timestamp返回字符串形式的日期。格式(yyyy-MM-dd)
	 * 
	 * @param date
	 *            Timestamp
	 * @return 日期字符串
	 */
	public static String formatTimestampDate(java.sql.Timestamp date) {
		// Same conversion as formatTimestamp, keeping only yyyy-MM-dd.
		Date tempDate = date != null ? new Date(date.getTime()) : null;
		return formatDateWithPattern(tempDate, datePattern);
	}
 
	/**
	 * 根据日期时间转换成Timestamp。格式(yyyy-MM-dd HH:mm:ss)，无法解析时返回当前时间
	 * 
	 * @param dateTime
	 *            日期时间
	 */
	public static Timestamp toTimestamp(String dateTime) {
		Date date = DateUtil.parseDateWithPattern(dateTime, dateTimePattern);
		// When parsing fails it recurses once on currentDateTime's text, which has the same
		// pattern, so the fallback is now truncated to whole seconds.
		return date != null ? new Timestamp(date.getTime()) : DateUtil.toTimestamp(DateUtil.currentDateTime());
	}

	public static Timestamp toIsoTimestamp(String dateTime) {
		Date date = DateUtil.parseDateWithPattern(dateTime, "yyyy-MM-dd'T'HH:mm:ss");
		// Parses the T-separated form; the fallback goes through toTimestamp with the
		// space-separated current time, as above.
		return date != null ? new Timestamp(date.getTime()) : DateUtil.toTimestamp(DateUtil.currentDateTime());
	}

	/**
	 * 比较时间段和当前时间。格式(yyyy-MM-dd'T'HH:mm:ss)
	 * 
	 * @param startTime
	 *            开始时间
	 * @param endTime
	 *            结束时间
	 * @return -1 尚未开始，1 已结束，0 进行中，-10 参数无效
	 */
	public static int compareToNow(String startTime, String endTime) {
		// Returns -10 when StringUtils2.isEmpty reports either argument, or if anything inside the
		// try throws.
		if (StringUtils2.isEmpty(startTime) || StringUtils2.isEmpty(endTime)) {
			return -10;
		}
		try {
			Date tempFromDate = DateUtil.parseDateWithPattern(startTime, "yyyy-MM-dd'T'HH:mm:ss");
			Timestamp tempFrom = new Timestamp((tempFromDate == null ? Calendar.getInstance().getTime() : tempFromDate).getTime());
			Date tempToDate = DateUtil.parseDateWithPattern(endTime, "yyyy-MM-dd'T'HH:mm:ss");
			// An unreadable start or end is replaced by the current time instead of being
			// rejected.
			Timestamp tempTo = new Timestamp((tempToDate == null ? Calendar.getInstance().getTime() : tempToDate).getTime());
			Timestamp now = DateUtil.toTimestamp(DateUtil.currentDateTime());
			// Checked in order, so a start after now gives -1 before the end is looked at. Both
			// bounds are inclusive: now equal to start or to end gives 0.
			if (tempFrom.compareTo(now) > 0) {
				return -1;
			}
			int compareTo = now.compareTo(tempTo);
			if (compareTo > 0) {
				return 1;
			}
			return 0;
		} catch (Exception e) {
			return -10;
		}
	}

	/**
	 * 计算两个时间相差几个(时时,天，分，秒)
	 * 
	 * @param starttime
	 *            开始时间字符串
	 * @param endTime
	 *            结束时间字符串
	 * @param pattern
	 *            开始时间和结束时间的格式
	 * @param returnFormat
	 *            返回的格式(h:时,d:天,m:分,s:秒)
	 */
	public static Long timeDifference(String starttime, String endTime, String pattern, String returnFormat) {
		// Splits end minus start into day, remaining-hour, remaining-minute and remaining-second
		// components and returns only the one selected, not a total. Example: 26 h 5 min 3 s gives
		// h = 2, d = 1, m = 5 and s = 3. An unrecognised format returns the hour component, and a
		// ParseException returns 0.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date start;
		Date end;
		long timeInterval = 0L;
		try {
			start = sdf.parse(starttime);
			end = sdf.parse(endTime);
			timeInterval = end.getTime() - start.getTime();
			long day = timeInterval / (24 * 60 * 60 * 1000);
			// Each component subtracts the larger units already counted, so hour stays within 0-23
			// for a non-negative interval.
			long hour = (timeInterval / (60 * 60 * 1000) - day * 24);
			long min = ((timeInterval / (60 * 1000)) - day * 24 * 60 - hour * 60);
			long s = (timeInterval / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
			if (returnFormat.equalsIgnoreCase("h")) {
				return Long.valueOf(hour);
			} else if (returnFormat.equalsIgnoreCase("d")) {
				return Long.valueOf(day);
			} else if (returnFormat.equalsIgnoreCase("m")) {
				return Long.valueOf(min);
			} else if (returnFormat.equalsIgnoreCase("s")) {
				return Long.valueOf(s);
			}
			return hour;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0L;
	}

	/**
	 * 获取日期是星期几<br>
	 * 
	 * @param pTime
	 *            设置的需要判断的时间 //格式如2012-09-08
	 * @return dayForWeek 判断结果
	 * @Exception 发生异常
	 */
	public static int dayOfWeek(String pTime) throws Exception {
		// Calendar.DAY_OF_WEEK numbers Sunday as 1, so this maps Monday to 1 through Sunday to 7,
		// the numbering weekdayName expects. Unreadable text throws ParseException.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Calendar c = Calendar.getInstance();
		c.setTime(format.parse(pTime));
		int dayForWeek = 0;
		// Sunday is moved to the end of the week; every other day shifts down by one, e.g.
		// Monday's 2 becomes 1.
		if (c.get(Calendar.DAY_OF_WEEK) == 1) {
			dayForWeek = 7;
		} else {
			dayForWeek = c.get(Calendar.DAY_OF_WEEK) - 1;
		}
		return dayForWeek;
	}

	/**
	 * 两个日期相差几天 <br>
	 * 格式如2012-09-08 <br>
	 * 或者 2012-09-08 11:11:11
	 * 
	 * @param pTime1
	 *            2012-08-31
	 * @param pTime2
	 *            2012-09-03
	 * @return 相差天数
	 */
	public static int daysDiff(String pTime1, String pTime2) {
		// Returns pTime2 minus pTime1, the reverse order of daysBetween. Text after the date is
		// ignored, so a string with a time is read as its date alone. A failure prints the trace
		// and returns 0.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		long date1, date2, diff = 0;
		try {
			date1 = format.parse(pTime1).getTime();
			date2 = format.parse(pTime2).getTime();
			diff = (date2 - date1) / (1000 * 60 * 60 * 24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Integer.parseInt(diff + "");
	}

	/**
	 * 格式化时间为HH:mm
	 */
	public static String formatToHourMinute(String dateString) {
		// Parses H:m text and repads it, so "9:5" becomes "09:05" and seconds after the minutes
		// are dropped.
		Date date = parseDate("HH:mm", dateString);
		return hourMinuteFormat.format(date);

	}

	/**
	 * Formats a second count as HH:mm:ss, with a two-digit day prefix and colon only when at least
	 * one full day is present. Example: 90061 s is 1 day plus 3661 s, giving "01:01:01:01", while
	 * 61 s gives "00:01:01".
	 */
	public static String formatDuration(long totalSeconds) {
		int days = (int) (totalSeconds / (24 * 60 * 60));
		// Despite the name, this holds the seconds left after whole days are removed; second below
		// holds the seconds left after whole hours.
		long mimute = totalSeconds - days * 60 * 60 * 24;
		int hour = (int) mimute / 3600;
		long second = mimute - hour * 60 * 60;
		int min = (int) second / 60;
		int sec = (int) (second - min * 60);
		String hours = "";
		if (days > 0) {
			if (days < 10) {
				hours = "0" + days + ":";
			} else {
				hours = days + ":";
			}
		}
		// An empty prefix with zero hours writes "00:"; otherwise the hour is written zero-padded
		// to two digits.
		if (!(hours.length() > 0) && !(hour > 0)) {
			hours = hours + "00:";
		} else if (hour < 10) {
			hours = hours + "0";
			hours = hours + hour + ":";
		} else {
			hours = hours + hour + ":";
		}
		// The prefix is never empty by this point, so the minute always takes one of the padding
		// branches.
		if (!(hours.length() > 0) && !(min > 0)) {
			hours = hours + "00:";
		} else if (min < 10) {
			hours = hours + "0";
			hours = hours + min + ":";
		} else {
			hours = hours + min + ":";
		}
		if (!(hours.length() > 0) && sec < 0) {
			hours = hours + "00:";
		} else if (sec < 10) {
			hours = hours + "0";
			hours = hours + sec;
		} else {
			hours = hours + sec;
		}
		return hours;
	}

	/**
	 * Converts T-separated text to yyyy-MM-dd with the shared formatter; unreadable text gives an
	 * empty string.
	 */
	public static String isoToDefaultDate(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			return dateFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Returns a default-zone Calendar at the parsed instant, or null when the text can't be
	 * parsed.
	 */
	public static Calendar parseIsoCalendar(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			return cal;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Builds the calendar's date followed by T00:00:00. Month and day get a leading zero below 10,
	 * and a year below 10 gets one zero, so year 5 gives "05". A null calendar yields an empty
	 * string.
	 */
	public static String toIsoDayStart(Calendar cal) {

		try {
			StringBuilder strb = new StringBuilder();
			int year = cal.get(Calendar.YEAR);
			int month = cal.get(Calendar.MONTH) + 1;
			int day = cal.get(Calendar.DAY_OF_MONTH);
			if (year < 10) {
				strb.append("0");
			}
			strb.append(year);
			strb.append("-");
			if (month < 10) {
				strb.append("0");
			}
			strb.append(month);
			strb.append("-");
			if (day < 10) {
				strb.append("0");
			}
			strb.append(day);
			strb.append("T00:00:00");
			return strb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static int daysSinceIso(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			Date daty = new Date();
			// Whole days from the parsed instant to now, truncated toward zero, so 47 hours ago
			// gives 1 and future instants give zero or negative values.
			return (int) ((daty.getTime() - date.getTime()) / (1000 * 60 * 60 * 24));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Same parsing as isoToDefaultDate, formatted as yyyy-MM-dd HH:mm:ss.
	 */
	public static String isoToDateTime(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			return dateTimeFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Gives the same result as isoToDefaultDate and isoToDateSimple.
	 */
	public static String isoToDateOnly(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			return dateFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Four-digit year of the parsed instant, or an empty string on failure.
	 */
	public static String isoToYear(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			return yearFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * HH:mm through the shared hourMinuteFormat.
	 */
	public static String isoToHourMinute(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			return hourMinuteFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * HH:mm:ss through the shared timeFormat.
	 */
	public static String isoToTime(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			return timeFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * Same output as isoToHourMinute, using a formatter created per call.
	 */
	public static String isoToShortTime(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			SimpleDateFormat shortFmt = new SimpleDateFormat("HH:mm");
			return shortFmt.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static long daysSinceIsoLong(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			Date daty = new Date();
			// long counterpart of daysSinceIso, with the same truncation toward zero.
			return (daty.getTime() - date.getTime()) / (1000 * 60 * 60 * 24);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Compares only the first four characters with the current year; nothing is parsed, so any
	 * string starting with those digits matches. Strings shorter than four characters, or those
	 * StringUtils2.isEmpty reports, give false.
	 */
	public static boolean isCurrentYear(String date) {
		try {
			if (StringUtils2.isEmpty(date)) {
				return false;
			}
			if (date.length() < 4) {
				return false;
			}
			String currentYear = yearFormat.format(new Date());
			String year = date.substring(0, "yyyy".length());
			return currentYear.equals(year);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * Same result as isoToDefaultDate.
	 */
	public static String isoToDateSimple(String iso) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date = sdf.parse(iso);
			return dateFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	public static String isoSpacedToDate(String iso) {
		try {
			// The quoted space is a literal, so this reads the yyyy-MM-dd HH:mm:ss form and
			// returns only its date.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss");

			Date date = sdf.parse(iso);
			return dateFormat.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	/**
	 * 显示时间多久之前
	 */
	public static String timeAgoText(String date) {

		// Text for how long ago a T-separated instant was, built from elapsed day, hour, minute
		// and second components. Unreadable input gives an empty string.
		String text = "";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");

			Date date2 = sdf.parse(date);
			long l = System.currentTimeMillis() - date2.getTime();
			long day = l / (24 * 60 * 60 * 1000);
			long hour = (l / (60 * 60 * 1000) - day * 24);
			long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
			long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
			// Buckets: under one hour gives minutes, under one day gives hours, and exactly one
			// day gives the yesterday prefix plus the remaining h:m:s. Two to seven days gives a
			// day count, and anything older gives the full date and time.
			if (day == 0 && hour == 0) {
				text = min + "分钟前";
			} else if (day == 0) {
				text = hour + "小时前";
			} else if (day == 1) {
				// These are the elapsed remainder after one day, unpadded, not a clock time: 25 h
				// 3 min 4 s ago gives 1:3:4 after the prefix.
				text = "昨天" + hour + ":" + min + ":" + s;
			} else if (day >= 2 && day <= 7) {
				text = day + "天前";
			} else {
				text = dateTimeFormat.format(date2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	/**
	 * Labels an instant as today, yesterday or its yyyy-MM-dd date. It compares the elapsed hours
	 * with the current hour of day, hourd, to decide whether the instant falls before today's
	 * midnight.
	 */
	public static String relativeDayText(String date) {
		String text = "";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

			Date date2 = sdf.parse(date);
			long l = System.currentTimeMillis() - date2.getTime();
			long day = l / (24 * 60 * 60 * 1000);
			long hour = (l / (60 * 60 * 1000) - day * 24);
			long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);

			Calendar c = Calendar.getInstance();
			int hourd = c.get(Calendar.HOUR_OF_DAY);

			// At hourd 10, an instant 3 hours ago gives 10 - 3 > 0, so today. The same-date check
			// also catches instants within the current hour.
			if (day == 0 && (hourd - hour > 0 || sdf2.format(date2).equals(sdf2.format(c.getTime())))) {
				text = "今天";
			} else if (day == 1 && (hourd - hour > 0) || (day == 0 && (hourd - hour) < 0)) {
				text = "昨天";
			} else {
				text = sdf2.format(date2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	/**
	 * Same labelling as relativeDayText without the same-calendar-date check, falling back to
	 * MM-dd.
	 */
	public static String relativeDayShortText(String date) {
		String text = "";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
			SimpleDateFormat sdf2 = new SimpleDateFormat("MM-dd");

			Date date2 = sdf.parse(date);
			long l = System.currentTimeMillis() - date2.getTime();
			long day = l / (24 * 60 * 60 * 1000);
			long hour = (l / (60 * 60 * 1000) - day * 24);
			long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);

			Calendar c = Calendar.getInstance();
			int hourd = c.get(Calendar.HOUR_OF_DAY);

			if (day == 0 && (hourd - hour > 0)) {
				text = "今天";
			} else if (day == 1 && (hourd - hour > 0) || (day == 0 && (hourd - hour) < 0)) {
				text = "昨天";
			} else {
				text = sdf2.format(date2);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return text;
	}

	public static int currentDayOfMonthInt() {
		int day = 0;

		try {
			// Integer form of currentDayOfMonth, read from the shared calendar without refreshing
			// it.
			day = calendar.get(Calendar.DATE);
		} catch (Exception e) {
		}
		return day;
	}

	public static boolean isNightTime() {
		boolean isNight = false;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("HH");
			Date date = new Date();
			int hour = Integer.parseInt(sdf.format(date));
			// Night is 18:00 through 05:59 in the default time zone, read from the two-digit hour
			// of now.
			if ((hour >= 0 && hour < 6) || (hour >= 18 && hour < 24)) {
				isNight = true;
			}
		} catch (Exception ignored) {
		}
		return isNight;
	}

	/**
	 * @功能说明 根据传递过来的秒数，转换成具体时间
	 * @返回值类型 String
	 */
	public static String formatSecondsAsClock(int totalSeconds) {
		// Non-positive input gives "00:00". Under one hour gives mm:ss, up to 99 hours gives
		// HH:mm:ss, and 100 hours or more is capped at "99:59:59".
		if (totalSeconds <= 0)
			return "00:00";

		int h0, m0, s0;
		String st0 = "";
		int totalMinutes = totalSeconds / 60;
		if (totalMinutes < 60) // 小于60分钟
		{
			s0 = totalSeconds % 60;
			// 分钟数
			m0 = totalMinutes;
			String strm0 = padTwoDigits(m0);

			// 秒数
			String strs0 = padTwoDigits(s0);

			st0 = strm0 + ":" + strs0;
		} else {
			// 小时数
			h0 = totalMinutes / 60;
			if (h0 > 99) {
				return "99:59:59";
			} else {
				m0 = totalMinutes % 60;
				// Example: 3725 s is 62 minutes, so h0 = 1 and m0 = 2, and s0 = 3725 - 3600 - 120
				// = 5, giving "01:02:05".
				s0 = totalSeconds - h0 * 3600 - m0 * 60;

				String strh0 = padTwoDigits(h0);

				String strm0 = padTwoDigits(m0);

				// 秒数
				String strs0 = padTwoDigits(s0);

				st0 = strh0 + ":" + strm0 + ":" + strs0;
			}
		}
		return st0;
	}

	public static String formatMinutes(int totalSeconds) {
		if (totalSeconds <= 0)
			return "00";

		String strm0;
		// Total whole minutes, not a component: 3725 s gives "62".
		int m0 = totalSeconds / 60;
		strm0 = padTwoDigits(m0);
		return strm0;
	}

	/**
	 * Returns the seconds component, 0-59, as two digits, e.g. 3725 s gives "05". Like
	 * formatSecondsAsClock, 100 hours or more returns "99:59:59".
	 */
	public static String formatSeconds(int totalSeconds) {
		if (totalSeconds <= 0)
			return "00";

		String strs0;
		int m0, s0;
		int totalMinutes = totalSeconds / 60;
		if (totalMinutes < 60) // 小于60分钟
		{
			s0 = totalSeconds % 60;
		} else {
			// 小时数
			m0 = totalSeconds / 60;
			int h0 = m0 / 60;
			if (h0 > 99) {
				return "99:59:59";
			} else {
				s0 = totalSeconds - h0 * 3600 - (m0 % 60) * 60;
			}
		}
		strs0 = padTwoDigits(s0);
		return strs0;
	}

	/**
	 * 根据临近的单位返回对应的时间长度
	 * 
	 * @return 最接近的描述
	 */
	public static String formatDurationClock(int totalSeconds) {
		// Under one hour gives mm:ss and under 24 hours gives HH:mm:ss. Longer spans give the
		// whole day count, the day character and HH:mm:ss. Non-positive input gives "00:00".
		if (totalSeconds <= 0)
			return "00:00";

		int h0, m0, s0;
		String st0 = "";
		int totalMinutes = totalSeconds / 60;
		if (totalMinutes < 60) // 小于60分钟
		{
			s0 = totalSeconds % 60;
			// 分钟数
			m0 = totalMinutes;
			String strm0 = padTwoDigits(m0);

			// 秒数
			String strs0 = padTwoDigits(s0);

			st0 = strm0 + ":" + strs0;
		} else {
			// 小时数
			h0 = totalMinutes / 60;
			if (h0 < 24) {
				m0 = totalMinutes % 60;
				s0 = totalSeconds - h0 * 3600 - m0 * 60;

				String strh0 = padTwoDigits(h0);

				String strm0 = padTwoDigits(m0);

				// 秒数
				String strs0 = padTwoDigits(s0);

				st0 = strh0 + ":" + strm0 + ":" + strs0;

			} else {
				h0 = totalMinutes / 60;
				int d0 = h0 / 24;
				// m0 is taken while h0 still holds the total hours, so it is the minute component.
				// Example: 90061 s gives 1501 minutes, h0 = 25, d0 = 1, m0 = 1, then h0 = 1 and s0
				// = 1, producing 1 day and "01:01:01".
				m0 = totalMinutes - h0 * 60;
				h0 = h0 % 24;
				s0 = totalSeconds - d0 * 24 * 3600 - h0 * 3600 - m0 * 60;

				String strd0 = "" + d0;
				st0 = strd0 + "天" + padTwoDigits(h0) + ":" + padTwoDigits(m0) + ":" + padTwoDigits(s0);
			}
		}
		return st0;
	}

	/***************************************************************************
	 * 返回一个加上了前导<code>0</code>的字符串 <br>
	 * example:<br>
	 * a≥10 "a"<br>
	 * a<10 '0'+a<br>
	 * 
	 * @param a
	 *            源值
	 * @return 加上前导<code>0</code>的字符串
	 */
	public static String padTwoDigits(int a) {
		String str = "";
		// Only 0-9 get a leading zero; negatives and values of 10 or more are unchanged, so -3
		// gives "-3" and 123 gives "123".
		if (!(a < 0) && a < 10) {
			str = "0" + Integer.toString(a);
		} else {
			str = "" + a;
		}
		return str;
	}

	public static String currentTimeHms() {
		// Same text as currentTime, but it doesn't touch the shared calendar or formatters.
		SimpleDateFormat simpleDate = new SimpleDateFormat("HH:mm:ss");
		return simpleDate.format(new Date());
	}

	public static Long isoMillisToEpoch(String dateTime) throws ParseException {
		// Needs the fractional-second part after the seconds and returns epoch milliseconds,
		// reading the text in the default time zone; unreadable text throws ParseException.
		SimpleDateFormat simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS");
		Date d = simpleDate.parse(dateTime);
		return d.getTime();

	}

	/**
	 * 显示星期中文
	 */
	public static String weekdayName(int week) {
		// Expects dayOfWeek's numbering, 1 for Monday through 7 for Sunday; any other number gives
		// an empty string.
		switch (week) {
		case 1:
			return "周一";
		case 2:
			return "周二";
		case 3:
			return "周三";
		case 4:
			return "周四";
		case 5:
			return "周五";
		case 6:
			return "周六";
		case 7:
			return "周日";
		default:
			return "";
		}
	}
}
