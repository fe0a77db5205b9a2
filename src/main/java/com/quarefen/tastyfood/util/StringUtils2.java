package com.quarefen.tastyfood.util;

import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * String and number helpers of the app: empty checks, null-safe text, money and price formats,
 * number parsing, key=value parameter strings, and a few TextView styles for prices.
 */
public class StringUtils2 {

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private StringUtils2() {
    }

    // ---------------------------------------------------------------- empty checks

    /** True for null and "". */
    public static boolean isEmpty(CharSequence text) {
        // Text of spaces alone is not empty; isBlank is the check for that.
        return text == null || text.length() == 0;
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyString(CharSequence text) {
        return isEmpty(text);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }

    /** True for null, "" and text of only white space. */
    public static boolean isBlank(CharSequence text) {
        // trim drops every char up to U+0020, so tabs and newlines count as blank. A non-breaking
        // or full-width space does not.
        return text == null || text.toString().trim().length() == 0;
    }

    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text.trim()).matches();
    }

    // ---------------------------------------------------------------- null-safe text

    /** The text, or "" for null. */
    public static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }

    /** The value as text, or "" for null. */
    public static String toSafeString(Object value) {
        // String.valueOf calls toString, so the number 3 gives "3" and a Boolean gives "true".
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Every name from here to formatBoxNumber returns toSafeString as is, whatever the name
     * suggests. Nothing is trimmed, padded or rounded, so formatNumber(3.5) gives "3.5".
     */
    public static String safeText(Object value) { return toSafeString(value); }
    public static String safeString(Object value) { return toSafeString(value); }
    public static String formatText(Object value) { return toSafeString(value); }
    public static String textOrEmpty(Object value) { return toSafeString(value); }
    public static String emptyIfNull(Object value) { return toSafeString(value); }
    public static String orEmpty(Object value) { return toSafeString(value); }
    public static String notNull(Object value) { return toSafeString(value); }
    public static String nonNull(Object value) { return toSafeString(value); }
    public static String toStringOfNotNull(Object value) { return toSafeString(value); }
    public static String toDisplayText(Object value) { return toSafeString(value); }
    public static String normalize(Object value) { return toSafeString(value); }
    public static String normalizeTitle(Object value) { return toSafeString(value); }
    public static String formatTitle(Object value) { return toSafeString(value); }
    public static String formatContent(Object value) { return toSafeString(value); }
    public static String formatPosition(Object value) { return toSafeString(value); }
    public static String formatRecommendCode(Object value) { return toSafeString(value); }
    public static String formatUnit(Object value) { return toSafeString(value); }
    public static String formatDay(Object value) { return toSafeString(value); }
    public static String formatPriceName(Object value) { return toSafeString(value); }
    public static String formatPriceTag(Object value) { return toSafeString(value); }
    public static String formatTag(Object value) { return toSafeString(value); }
    public static String toPriceTag(Object value) { return toSafeString(value); }
    public static String toDisplayLabel(Object value) { return toSafeString(value); }
    public static String formatNumber(Object value) { return toSafeString(value); }
    public static String formatBoxNumber(Object value) { return toSafeString(value); }

    public static String fromInt(int value) { return String.valueOf(value); }
    public static String intToString(int value) { return String.valueOf(value); }
    public static String formatInt(int value) { return String.valueOf(value); }

    /** Number of characters; null counts 0. */
    public static int getLength(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    /**
     * These four aliases count characters too, not screen width: textWidth("abc") is 3.
     */
    public static int getTextLength(CharSequence text) { return getLength(text); }
    public static int textWidth(CharSequence text) { return getLength(text); }
    public static int charLength(CharSequence text) { return getLength(text); }
    public static int measureLength(CharSequence text) { return getLength(text); }

    // ---------------------------------------------------------------- numbers

    private static String format(String pattern, double value) {
        DecimalFormat format = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat rounds half even by default. HALF_UP makes 0.125 become "0.13" rather than
        // "0.12", and the US symbols keep the point as the decimal separator.
        format.setRoundingMode(RoundingMode.HALF_UP);
        // BigDecimal cannot hold NaN or infinity, so these go to DecimalFormat as a double.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return format.format(value);
        }
        // Going through the shortest decimal text avoids the double's binary error. 1.005 is
        // stored just under 1.005 but still formats to "1.01".
        return format.format(new BigDecimal(String.valueOf(value)));
    }

    private static double toNumber(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        return toDouble(value == null ? null : value.toString());
    }

    /** Two decimals: 12.5 gives "12.50". */
    public static String formatMoney(double value) { return format("0.00", value); }
    /**
     * The Object forms accept either a number or its text: "12.5" gives "12.50", and "abc" or null
     * gives "0.00".
     */
    public static String formatMoney(Object value) { return formatMoney(toNumber(value)); }
    public static String formatPrice(double value) { return format("0.00", value); }
    public static String formatPrice(Object value) { return formatPrice(toNumber(value)); }
    public static String formatDouble(double value) { return format("0.00", value); }
    public static String formatDouble(Object value) { return formatDouble(toNumber(value)); }
    public static String asPrice(double value) { return format("0.00", value); }

    /** Two decimals, as CouponGoodListFragment splits it at its point: 10 gives "10.00". */
    public static String formatAmount(double value) { return format("0.00", value); }
    public static String formatAmount(Object value) { return formatAmount(toNumber(value)); }
    /**
     * Up to two decimals, with trailing zeros dropped: 3.0 gives "3", 3.10 gives "3.1", and 3.456
     * gives "3.46".
     */
    public static String format(double value) { return format("0.##", value); }
    /**
     * A String argument binds to format(String) below, not here, so format("3.456") returns the
     * text unchanged. Only other objects are parsed and rounded.
     */
    public static String format(Object value) { return format(toNumber(value)); }
    /** Text as it is ("" for null): the delivery-time rows show their times and periods with it. */
    public static String format(String text) { return nullToEmpty(text); }
    public static String formatDecimal(double value) { return format("0.##", value); }

    /** The number in text, or 0 when it is not one. */
    public static double toDouble(String text) {
        if (isBlank(text)) {
            return 0;
        }
        try {
            // trim lets " 12.5 " parse. Double.parseDouble also accepts forms such as "1e3", which
            // gives 1000.
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static double parseAmount(String text) {
        return toDouble(text);
    }

    /** The whole number in text, or defValue when it is not one. */
    public static int toInt(Object text, int defValue) {
        if (text == null) {
            return defValue;
        }
        try {
            // The argument's toString is parsed, so an Integer passes but a Double 12.0 (text
            // "12.0") gives defValue. Text beyond the int range, such as "3000000000", also gives
            // defValue.
            return Integer.parseInt(text.toString().trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    /**
     * These four forward to toInt; the one-argument forms fall back to 0.
     */
    public static int toInt(Object text) { return toInt(text, 0); }
    public static int parseInt(Object text) { return toInt(text, 0); }
    public static int toIntOrDefault(Object text, int defValue) { return toInt(text, defValue); }
    public static int parseIntOrDefault(Object text, int defValue) { return toInt(text, defValue); }

    /** A duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String formatDuration(long millis) {
        // Division truncates to whole seconds, so 59999 ms shows "00:59"; negative input shows
        // "00:00".
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        if (hours > 0) {
            // Past an hour the hours are not padded: 3725000 ms gives "1:02:05".
            return String.format(Locale.US, "%d:%02d:%02d", hours, seconds % 3600 / 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * A date typed as "y-M-d" with an optional " H:m" time, each field two digits wide:
     * "2024-3-5 9:7" gives "2024-03-05 09:07".
     */
    public static String formatDateTime(String text) {
        if (isBlank(text)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        StringBuilder number = new StringBuilder();
        // Digits are collected into runs. Each non-digit ends a run, the run is written padded,
        // and then the non-digit is copied as is.
        for (char c : text.trim().toCharArray()) {
            if (Character.isDigit(c)) {
                number.append(c);
            } else {
                appendPadded(builder, number);
                builder.append(c);
            }
        }
        // The last run has no separator after it, so it is flushed after the loop: "12:5" gives
        // "12:05".
        appendPadded(builder, number);
        return builder.toString();
    }

    private static void appendPadded(StringBuilder builder, StringBuilder number) {
        // Only a run of exactly one digit gets a leading zero. Longer runs stay as they are, and
        // an empty run (two separators in a row) adds nothing.
        if (number.length() == 1) {
            builder.append('0');
        }
        builder.append(number);
        number.setLength(0);
    }

    /** Digits in groups of four: "6222020200112233" gives "6222 0202 0011 2233". */
    public static String formatCardNo(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Only plain spaces are removed before regrouping, so text that is already grouped comes
        // out the same. Other characters are kept and counted.
        String plain = text.replace(" ", "");
        for (int i = 0; i < plain.length(); i++) {
            // A space goes before every fourth character after the first: "12345" gives "1234 5".
            if (i > 0 && i % 4 == 0) {
                builder.append(' ');
            }
            builder.append(plain.charAt(i));
        }
        return builder.toString();
    }

    public static String formatPayCode(String text) {
        return formatCardNo(text);
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns a negative byte into 0..255, so -1 gives "ff" rather than
            // "ffffffff". Each byte yields exactly two lowercase hex digits.
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    // ---------------------------------------------------------------- joins and parameters

    public static String join(String separator, Object[] parts) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; parts != null && i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    public static String join(String separator, Iterable<?> parts) {
        StringBuilder builder = new StringBuilder();
        if (parts != null) {
            for (Object part : parts) {
                // The separator is added only once the builder holds text, so leading parts that
                // render as "" get no separator. For example, "" and "a" joined by "," give "a".
                if (builder.length() > 0) {
                    builder.append(separator);
                }
                builder.append(part);
            }
        }
        return builder.toString();
    }

    /**
     * The separator comes second here, unlike the other two joins: 1, 2, 3 with "-" gives "1-2-3".
     */
    public static String join(int[] parts, String separator) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; parts != null && i < parts.length; i++) {
            if (i > 0) {
                builder.append(separator);
            }
            builder.append(parts[i]);
        }
        return builder.toString();
    }

    /**
     * The key=value pairs of a "a=1&b=2" string (a leading "?" and quotes round values are
     * dropped), in their order.
     */
    public static Map<String, String> toParamMap(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (isEmpty(text)) {
            return map;
        }
        int mark = text.indexOf('?');
        int firstEq = text.indexOf('=');
        // A "?" counts as the start of the query only when it comes before the first "=". So
        // "page?a=1" gives a=1, while "a=x?y" keeps "x?y" as the value.
        String query = mark >= 0 && (firstEq < 0 || mark < firstEq) ? text.substring(mark + 1) : text;
        // split drops trailing empty strings. Pairs with no "=" or with an empty key, such as
        // "=1", are skipped below.
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) {
                continue;
            }
            String value = pair.substring(eq + 1);
            // Quotes are stripped only when the value both starts and ends with one. A lone
            // opening quote is kept.
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            // Only the first "=" splits, so "a=b=c" maps a to "b=c". A repeated key keeps its
            // first position but takes its last value.
            map.put(pair.substring(0, eq), value);
        }
        return map;
    }

    /** The value of key in a "a=1&b=2" string, or "" when absent. */
    public static String getValueByKey(String text, String key) {
        // An absent key and a key with an empty value both give "".
        return nullToEmpty(toParamMap(text).get(key));
    }

    public static String getValueByName(String text, String key) { return getValueByKey(text, key); }
    public static String getKeyValue(String text, String key) { return getValueByKey(text, key); }
    public static String getQueryParam(String text, String key) { return getValueByKey(text, key); }
    public static String getUrlParam(String text, String key) { return getValueByKey(text, key); }

    // ---------------------------------------------------------------- addresses

    /** A protocol-relative address ("//host/a.png") gets https; others are kept; null gives "". */
    public static String resolveImageUrl(String url) {
        if (url == null) {
            return "";
        }
        String trimmed = url.trim();
        // Every address is trimmed. Only one that starts with two slashes gets the https: prefix,
        // and "" stays "".
        return trimmed.startsWith("//") ? "https:" + trimmed : trimmed;
    }

    public static String completeUrl(String url) { return resolveImageUrl(url); }
    public static String toAbsoluteUrl(String url) { return resolveImageUrl(url); }
    public static String formatImageUrl(String url) { return resolveImageUrl(url); }

    // ---------------------------------------------------------------- TextView helpers

    /**
     * Shows a price with the whole part at bigSp and the decimal part (from the point on) at
     * smallSp.
     */
    public static void setPriceText(TextView view, Object price, int bigSp, int smallSp) {
        // A number is shown through String.valueOf, so 12.5 shows "12.5", not "12.50".
        String text = toSafeString(price);
        SpannableString span = new SpannableString(text);
        int point = text.indexOf('.');
        int end = point < 0 ? text.length() : point;
        // The true flag makes both sizes density-independent pixels. For "12.50" the point is at
        // 2, so "12" is big and ".50" is small, point included.
        span.setSpan(new AbsoluteSizeSpan(bigSp, true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (end < text.length()) {
            span.setSpan(new AbsoluteSizeSpan(smallSp, true), end, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        view.setText(span);
    }

    /** Sets the text; with hideWhenEmpty an empty text hides the view and a text shows it. */
    public static void setText(TextView view, CharSequence text, boolean hideWhenEmpty) {
        view.setText(text == null ? "" : text);
        if (hideWhenEmpty) {
            // Visibility is judged on the text passed in: null or "" hides the view, and anything
            // else shows it, spaces included. Without hideWhenEmpty, visibility is left as it was.
            view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
        }
    }

    /** Strikes the text through (an old price). */
    public static void setStrikeThrough(TextView view) {
        // OR keeps the paint's other flags and also turns on anti-aliasing, so the strike line
        // stays smooth.
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    public static void applyStrikeThrough(TextView view) { setStrikeThrough(view); }
    public static void setTextStyle(TextView view) { setStrikeThrough(view); }

    public static void clearStrikeThrough(TextView view) {
        // Only the strike flag is cleared; anti-aliasing set by setStrikeThrough stays on.
        view.getPaint().setFlags(view.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void removeStrikeThrough(TextView view) { clearStrikeThrough(view); }
    public static void resetTextStyle(TextView view) { clearStrikeThrough(view); }
    public static void resetPaintFlags(TextView view) { clearStrikeThrough(view); }
}
