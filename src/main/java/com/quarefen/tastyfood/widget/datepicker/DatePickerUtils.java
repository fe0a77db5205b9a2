/*
 * Static helpers that set up the project's AbWheelView wheels as date, date-time, time and
 * year-month pickers, giving each wheel an adapter, a label, cyclic mode, text size, colour and a
 * starting index. In the date and year-month pickers, a change listener on one wheel rebuilds the
 * adapter of the wheel that depends on it, so the day count follows the month and leap year, and
 * the month range follows the chosen year. The confirm handlers read each wheel's current index,
 * turn it into text, format it with StringUtils2.formatDateTime and either pass it to a popup or
 * write it into a TextView. Button clicks are also reported to SensorsDataAutoTrackHelper.
 */
package com.quarefen.tastyfood.widget.datepicker;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.DateWheelPopup;
import com.quarefen.tastyfood.widget.DatePickerPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DatePickerUtils {
    /**
     * Builds a year/month/day picker whose year wheel spans step to step + num. It starts on the
     * birthday date if that parses, and otherwise on the passed month and day (today's when
     * isToDay) with year index 80. Throughout, the code treats wheel index i as year step + i,
     * month i + 1 and day i + 1.
     */
    public static void setupDatePicker(Context context,
                                       final TextView textView, final AbWheelView wv_year,
                                       final AbWheelView wv_month, final AbWheelView wv_day,
                                       TextView textView_OK, int year, int month, int day, int step, int num,
                                       boolean isToDay, final DatePickerPopup popup, String birthday) {

        final int maxYear = step + num;
        int defaultYearNum = 80;


        final String[] mMonths_big = {"1", "3", "5", "7", "8", "10", "12"};
        final String[] mMonths_little = {"4", "6", "9", "11"};
        final Calendar calendar = Calendar.getInstance();
        int cal_year = calendar.get(Calendar.YEAR);
        int cal_month = calendar.get(Calendar.MONTH) + 1;
        int cal_day = calendar.get(Calendar.DAY_OF_MONTH);


        if (isToDay) {
            month = cal_month;
            day = cal_day;
        }

        // Wheel indices are zero-based, so month 3 and day 8 become indices 2 and 7.
        int defaultMonth = month - 1;
        int defaultDay = day - 1;

        // birthday is expected as yyyy-MM-dd
        if (birthday != null) {
            // Only a string of exactly ten characters is parsed, with digits read at the fixed
            // offsets 0–4, 5–7 and 8–10, so any separator character is accepted. All three parses
            // run before any default is overwritten, so a non-numeric part leaves the month and
            // day from the arguments.
            if (birthday.length() == 10) {
                try {
                    int birthday_year = Integer.parseInt(birthday.substring(0, 4));
                    int birthday_month = Integer.parseInt(birthday.substring(5, 7));
                    int birthday_day = Integer.parseInt(birthday.substring(8, 10));
                    // The year index counts from 1900, not from step: "1995-03-08" gives year
                    // index 95, month index 2 and day index 7.
                    defaultYearNum = birthday_year - 1900;
                    defaultDay = birthday_day - 1;
                    defaultMonth = birthday_month - 1;
                } catch (Exception e) {
                    defaultYearNum = 80;
                }
            }
        }

        // Months are looked up as String.valueOf of a month number, so these lists must hold
        // unpadded strings such as "4", not "04".
        final List<String> mMonthList_big = Arrays.asList(mMonths_big);
        final List<String> mMonthList_little = Arrays.asList(mMonths_little);

        wv_year.setAdapter(new NumericWheelAdapter(step, maxYear));
        wv_year.setCyclic(true);
        wv_year.setLabel("年");
        wv_year.setCurrentItem(defaultYearNum);

        wv_year.setValueTextSize(35);
        wv_year.setLabelTextSize(35);
        wv_year.setLabelTextColor(0X80000000);

        wv_month.setAdapter(new NumericWheelAdapter(1, 12));
        wv_month.setCyclic(true);
        wv_month.setLabel("月");
        wv_month.setCurrentItem(defaultMonth);
        wv_month.setValueTextSize(35);
        wv_month.setLabelTextSize(35);
        wv_month.setLabelTextColor(0X80000000);

        /** 设置天数 **/
        if (mMonthList_big.contains(String.valueOf(defaultMonth + 1))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 31));
        } else if (mMonthList_little.contains(String.valueOf(defaultMonth + 1))) {
            wv_day.setAdapter(new NumericWheelAdapter(1, 30));
        } else {
            if (LeapYearUtils.isLeapYear(step + defaultYearNum)) {
                wv_day.setAdapter(new NumericWheelAdapter(1, 29));
            } else {
                wv_day.setAdapter(new NumericWheelAdapter(1, 28));
            }
        }
        wv_day.setCyclic(true);
        wv_day.setLabel("日");
        wv_day.setCurrentItem(defaultDay);
        wv_day.setValueTextSize(35);
        wv_day.setLabelTextSize(35);
        wv_day.setLabelTextColor(0X80000000);


        final int finalStep = step;

        /**
         * ==================监听显示已选中的日期开始===================
         */
        wv_year.addChangingListener(new AbWheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(AbWheelView wheel, int oldValue, int newValue) {
                // Only February depends on the year, but the day adapter is rebuilt on every year
                // change. Unlike in the month listener, the day index is not reset here.
                int year_num = newValue + finalStep;

                /** 设置天数 **/
                if (mMonthList_big.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (mMonthList_little.contains(String.valueOf(wv_month.getCurrentItem() + 1))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    if (LeapYearUtils.isLeapYear(year_num)) {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                wv_month.setCurrentItem(wv_month.getCurrentItem());
            }
        });

        wv_month.addChangingListener(new AbWheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(AbWheelView wheel, int oldValue, int newValue) {
                int month_num = newValue + 1;
                /** 设置天数 **/
                if (mMonthList_big.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 31));
                } else if (mMonthList_little.contains(String.valueOf(month_num))) {
                    wv_day.setAdapter(new NumericWheelAdapter(1, 30));
                } else {
                    // February's length comes from the year wheel's current index, offset by the
                    // captured step.
                    int year_num = wv_year.getCurrentItem() + finalStep;
                    if (LeapYearUtils.isLeapYear(year_num)) {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 29));
                    } else {
                        wv_day.setAdapter(new NumericWheelAdapter(1, 28));
                    }
                }
                // Each month change moves the day wheel back to index 0 (day 1), so a day index
                // from a longer month is not carried into a shorter one.
                wv_day.setCurrentItem(0);
            }
        });

        /**
         * ==================监听显示已选中的日期结束===================
         */
        textView_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values come from the adapters' item text rather than from the raw indices, and
                // are joined with "-" in year, month, day order before formatting. The popup is
                // notified before it is dismissed.
                int pickerYear = wv_year.getCurrentItem();
                String year = wv_year.getAdapter().getItem(pickerYear);
                int pickerMonth = wv_month.getCurrentItem();
                String month = wv_month.getAdapter().getItem(pickerMonth);
                int pickerDay = wv_day.getCurrentItem();
                String day = wv_day.getAdapter().getItem(pickerDay);
                popup.notifySelected(StringUtils2.formatDateTime(year + "-" + month + "-" + day));
                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Sets up a date-time picker in which wv_year lists every day of one year as month–day labels,
     * wv_month holds hours 0–23 and wv_day holds minutes 0–59. Start values are the current time
     * unless isToDay is false, in which case year, month, day, hour and minute come from the
     * arguments. The text view is filled at once and again on confirm.
     */
    public static void setupDateTimePicker(final Activity activity,
                                           final TextView textView, final AbWheelView wv_year,
                                           final AbWheelView wv_month, final AbWheelView wv_day,
                                           Button button_OK, Button button_close, int year, int month, int day,
                                           int hour, int minute, boolean isToDay) {

        final String[] mMonths_big = {"1", "3", "5", "7", "8", "10", "12"};
        final String[] mMonths_little = {"4", "6", "9", "11"};
        final Calendar calendar = Calendar.getInstance();
        int cal_year = calendar.get(Calendar.YEAR);
        int cal_month = calendar.get(Calendar.MONTH) + 1;
        int cal_day = calendar.get(Calendar.DAY_OF_MONTH);
        int cal_hour = calendar.get(Calendar.HOUR_OF_DAY);
        int cal_minute = calendar.get(Calendar.MINUTE);
        int cal_second = calendar.get(Calendar.SECOND);

        if (!isToDay) {
            cal_year = year;
            cal_month = month;
            cal_day = day;
            cal_hour = hour;
            cal_minute = minute;
        }
        // Seconds always come from the clock, even when the other fields come from the arguments.
        textView.setText(StringUtils2.formatDateTime(cal_year + "-" + cal_month + "-" + cal_day + " " + cal_hour + ":" + cal_minute + ":" + cal_second));
        final List<String> mMonthList_big = Arrays.asList(mMonths_big);
        final List<String> mMonthList_little = Arrays.asList(mMonths_little);

        List<String> mDayList = new ArrayList<String>();

        // mDayList and dateList are filled in step, so index i holds a day's label and its
        // year-month-day string. In a non-leap year, March 1 sits at index 59 (31 + 28).
        List<String> dateList = new ArrayList<String>();
        for (int m = 1; m < 13; m++) {
            if (mMonthList_big.contains(String.valueOf(m))) {
                for (int d = 1; d < 32; d++) {
                    mDayList.add(m + "月 " + d + "日");
                    dateList.add(cal_year + "-" + m + "-" + d);
                }
            } else if (m == 2) {
                if (LeapYearUtils.isLeapYear(cal_year)) {
                    for (int d = 1; d < 30; d++) {
                        mDayList.add(m + "月 " + d + "日");
                        dateList.add(cal_year + "-" + m + "-" + d);
                    }
                } else {
                    for (int d = 1; d < 29; d++) {
                        mDayList.add(m + "月 " + d + "日");
                        dateList.add(cal_year + "-" + m + "-" + d);
                    }
                }
            } else {
                for (int d = 1; d < 31; d++) {
                    mDayList.add(m + "月 " + d + "日");
                    dateList.add(cal_year + "-" + m + "-" + d);
                }
            }
        }

        // Days
        int position = mDayList.indexOf(cal_month + "月 " + cal_day + "日");

        String maxStr = "12月 12日";
        wv_year.setAdapter(new DateListWheelAdapter(mDayList, StringUtils2.measureLength(maxStr)));
        wv_year.setCyclic(true);
        wv_year.setLabel("");
        // position is the index of the starting month–day label. List.indexOf yields -1 when no
        // label matches, for example a day past the end of its month.
        wv_year.setCurrentItem(position);

        wv_year.setValueTextSize(35);
        wv_year.setLabelTextSize(35);
        wv_year.setLabelTextColor(0X80000000);


        wv_month.setAdapter(new NumericWheelAdapter(0, 23));
        wv_month.setCyclic(true);
        wv_month.setLabel("点");
        wv_month.setCurrentItem(cal_hour);
        wv_month.setValueTextSize(35);
        wv_month.setLabelTextSize(35);
        wv_month.setLabelTextColor(0X80000000);


        wv_day.setAdapter(new NumericWheelAdapter(0, 59));
        wv_day.setCyclic(true);
        wv_day.setLabel("分");
        wv_day.setCurrentItem(cal_minute);
        wv_day.setValueTextSize(35);
        wv_day.setLabelTextSize(35);
        wv_day.setLabelTextColor(0X80000000);

        button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hour and minute indices are used directly as values, which holds only because
                // both adapters start at 0. The day index selects the stored date string, and the
                // seconds are read from the clock at click time.
                int pickeday = wv_year.getCurrentItem();
                int pickehour = wv_month.getCurrentItem();
                int pickeminute = wv_day.getCurrentItem();
                String day = StringUtils2.formatDateTime(dateList.get(pickeday) + " " + pickehour + ":" + pickeminute + ":" + (Calendar.getInstance().get(Calendar.SECOND)));
                textView.setText(day);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Close only reports the click and changes no view.
        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sets up an hour and minute picker on two wheels: the month and day parameters carry the hour
     * and minute, wv_year holds hours 0–23 and wv_month holds minutes 0–59. With isToDay, both
     * values are replaced by the current time. The text view shows the start value at once and the
     * picked value on confirm.
     */
    public static void setupTimePicker(final Activity activity,
                                       final TextView textView, final AbWheelView wv_year,
                                       final AbWheelView wv_month, Button button_OK, Button button_close,
                                       int month, int day, boolean isToDay) {


        final Calendar calendar = Calendar.getInstance();
        int cal_hour = calendar.get(Calendar.HOUR_OF_DAY);
        int cal_minute = calendar.get(Calendar.MINUTE);

        if (isToDay) {
            month = cal_hour;
            day = cal_minute;
        }
        textView.setText(StringUtils2.formatDateTime(month + ":" + day));
        wv_year.setAdapter(new NumericWheelAdapter(0, 23));
        wv_year.setCyclic(true);
        wv_year.setLabel("点");
        wv_year.setCurrentItem(month);

        wv_year.setValueTextSize(35);
        wv_year.setLabelTextSize(35);
        wv_year.setLabelTextColor(0X80000000);


        wv_month.setAdapter(new NumericWheelAdapter(0, 59));
        wv_month.setCyclic(true);
        wv_month.setLabel("分");
        wv_month.setCurrentItem(day);
        wv_month.setValueTextSize(35);
        wv_month.setLabelTextSize(35);
        wv_month.setLabelTextColor(0X80000000);


        button_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The indices equal the hour and minute because both adapters start at 0.
                int pickerMonth = wv_year.getCurrentItem();
                int pickerDay = wv_month.getCurrentItem();
                String day = StringUtils2.formatDateTime(pickerMonth + ":" + pickerDay);
                textView.setText(day);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        button_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * Sets up a non-cyclic year and month picker whose year wheel spans step to step + num, while
     * the month range depends on num and the chosen year. Confirm passes the formatted year-month
     * text to the popup and dismisses it.
     */
    public static void setupDateRangePicker(Context context, final TextView textView,
                                            final AbWheelView wv_year, final AbWheelView wv_month,
                                            TextView textView_OK, int year, int min_month, int step, int num,
                                            final DateWheelPopup popup) {

        final String[] mMonths_big = {"1", "3", "5", "7", "8", "10", "12"};
        final String[] mMonths_little = {"4", "6", "9", "11"};
        final Calendar calendar = Calendar.getInstance();
        calendar.get(Calendar.YEAR);
        calendar.get(Calendar.MONTH);
        calendar.get(Calendar.DAY_OF_MONTH);

        final List<String> mMonthList_big = Arrays.asList(mMonths_big);
        final List<String> mMonthList_little = Arrays.asList(mMonths_little);

        /** 年份滚动 **/
        wv_year.setAdapter(new NumericWheelAdapter(step, step + num));
        wv_year.setCyclic(false);
        wv_year.setLabel("年");
        wv_year.setCurrentItem(0);


        wv_year.setValueTextSize(35);
        wv_year.setLabelTextSize(35);
        wv_year.setLabelTextColor(0X80000000);

        /** 月份滚动 **/
        if(num==1) {
            // When num is 1, the first year offers the months after min_month and the other year
            // offers months up to min_month: min_month 5 gives 6–12, then 1–5. Any other num shows
            // 1 to min_month for every year.
            wv_month.setAdapter(new NumericWheelAdapter(min_month + 1, 12));
        }else{
            wv_month.setAdapter(new NumericWheelAdapter(1, min_month));
        }
        wv_month.setCyclic(false);
        wv_month.setLabel("月");
        wv_month.setCurrentItem(0);
        wv_month.setValueTextSize(35);
        wv_month.setLabelTextSize(35);
        wv_month.setLabelTextColor(0X80000000);

        wv_year.addChangingListener(new AbWheelView.OnWheelChangedListener() {
            @Override
            public void onChanged(AbWheelView wheel, int oldValue, int newValue) {
                // The month range is swapped only when num is 1, and the month wheel returns to
                // index 0 so its index fits the new range.
                if(num==1) {
                    if (newValue == 0) {
                        wv_month.setAdapter(new NumericWheelAdapter(min_month + 1, 12));
                    } else {
                        wv_month.setAdapter(new NumericWheelAdapter(1, min_month));
                    }
                    wv_month.setCurrentItem(0);
                }
            }
        });

        textView_OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result is joined as year-month, with no day part.
                int pickerYear = wv_year.getCurrentItem();
                String year = wv_year.getAdapter().getItem(pickerYear);
                int pickerMonth = wv_month.getCurrentItem();
                String month = wv_month.getAdapter().getItem(pickerMonth);

                popup.notifySelected(StringUtils2.formatDateTime(year + "-" + month));
                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

}
