/*
 * Shows a full-screen year-and-month chooser: a year list and a month list, each a RecyclerView,
 * sit over a mask that dismisses the popup, as does the close icon. The constructor wires the
 * click handlers, then initYearItems builds the year entries from the current date and calls
 * loadMonthItems to fill the months for the chosen year. Outside December, last year's months and
 * this year's months together cover the twelve months ending with the current one. Tapping a year
 * reloads the months; tapping a new month reports text, year and month to
 * OnYearMonthSelectedListener and closes the popup. Item type 100 marks the chosen entry and 101
 * the others.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.MonthPickAdapter;
import com.quarefen.tastyfood.adapter.widget.YearPickAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class YearMonthPickPopup extends PopupWindow {
    private YearMonthPickPopup.OnYearMonthSelectedListener listener;

    public YearMonthPickPopup.OnYearMonthSelectedListener getListener() {
        return this.listener;
    }

    public void setListener(YearMonthPickPopup.OnYearMonthSelectedListener listener) {
        this.listener = listener;
    }

    private ImageView closeButton;
    LinearLayout mainLayout;
    private View mainMask;
    private View contentView;
    private RecyclerView yearRecycler;
    private RecyclerView monthRecycler;
    private YearPickAdapter yearAdapter;
    private MonthPickAdapter monthAdapter;
    private List<YearPickAdapter.YearItem> yearItems = new ArrayList<>();
    private List<MonthPickAdapter.MonthItem> monthItems = new ArrayList<>();
    /**
     * Index into yearItems of the year whose months are listed; the listener callback also takes
     * its year from this entry.
     */
    private int selectedYearIndex = 0;
    /**
     * Index into monthItems of the month last tapped, or -1 after each reload of the month list.
     */
    private int selectedMonthIndex = -1;
    /**
     * initialYear and initialMonth are -1 when unset and are assigned only in the constructor;
     * they decide which entries start with type 100.
     */
    private int initialYear = -1;
    private int initialMonth = -1;
    /**
     * The current month, 1 to 12, set by initYearItems and reused on every year tap to rebuild the
     * month range.
     */
    private int currentMonth;

    public YearMonthPickPopup(Activity activity, int initYear, int initMonth) {
        super(activity);
        // Both initial values must be stored before initYearItems runs further down, because it
        // and loadMonthItems read them.
        this.initialYear = initYear;
        this.initialMonth = initMonth;
        this.setOutsideTouchable(false);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.date_month_picker_style2_layout, null);
        yearRecycler = contentView.findViewById(R.id.recyclerViewYear);
        monthRecycler = contentView.findViewById(R.id.recyclerViewMonth);
        mainMask = contentView.findViewById(R.id.vMain);
        closeButton = contentView.findViewById(R.id.ivClose);
        yearAdapter = new YearPickAdapter(activity);
        monthAdapter = new MonthPickAdapter(activity);
        yearRecycler.setLayoutManager(new LinearLayoutManager(activity));
        monthRecycler.setLayoutManager(new LinearLayoutManager(activity));
        yearRecycler.setAdapter(yearAdapter);
        monthRecycler.setAdapter(monthAdapter);

        // Tapping the month already recorded does nothing and leaves the popup open. Otherwise the
        // old entry returns to type 101, the new one gets 100, both rows are redrawn, and the
        // choice is reported before the popup is dismissed.
        monthAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id, View view) {
                if (selectedMonthIndex == position) return;
                if (selectedMonthIndex != -1) {
                    MonthPickAdapter.MonthItem hisItem = monthAdapter.getItem(selectedMonthIndex);
                    if (hisItem != null) {
                        hisItem.setType(101);
                    }
                    monthAdapter.notifyItemChanged(selectedMonthIndex);
                }
                MonthPickAdapter.MonthItem nowItem = monthAdapter.getItem(position);
                if (nowItem != null) {
                    nowItem.setType(100);
                }
                monthAdapter.notifyItemChanged(position);
                selectedMonthIndex = position;
                if (listener != null) {
                    // Adapter positions index monthItems directly, which holds because
                    // loadMonthItems fills both from the same list in the same order. The text
                    // joins the two labels, so a year label ending in 年 and the month label 05月
                    // give a string ending in 年05月.
                    listener.onSelected(yearItems.get(selectedYearIndex).getText() + monthItems.get(selectedMonthIndex).getText()
                            , yearItems.get(selectedYearIndex).getYear()
                            , monthItems.get(selectedMonthIndex).getMonth());
                }
                // Every new month choice closes the popup, whether or not a listener is set.
                YearMonthPickPopup.this.dismiss();

            }
        });
        // Unlike the month handler, this one does not skip a repeat tap. Tapping the current year
        // again sets it to 101 then back to 100 and reloads the months, which also clears
        // selectedMonthIndex.
        yearAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id, View view) {
                YearPickAdapter.YearItem hisItem = yearAdapter.getItem(selectedYearIndex);

                if (hisItem != null) {
                    hisItem.setType(101);
                }
                YearPickAdapter.YearItem nowItem = yearAdapter.getItem(position);
                if (nowItem != null) {
                    nowItem.setType(100);
                }
                yearAdapter.notifyItemChanged(selectedYearIndex);
                yearAdapter.notifyItemChanged(position);

                selectedYearIndex = position;
                // The year position serves as firstOrSecond: outside December 0 is last year and 1
                // is this year, matching the order built in initYearItems. In December the flag is
                // true and the position is ignored.
                loadMonthItems(currentMonth == 12, selectedYearIndex);
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearMonthPickPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mainMask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YearMonthPickPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // This needs yearAdapter and monthAdapter, created above, because it fills both.
        initYearItems();
        refreshYearAdapter();
        mainLayout = contentView.findViewById(R.id.llMainA);
        Animation translateAnimation = AnimationUtils.loadAnimation(activity, R.anim.anim_bottom_in);
        // This view animation slides the content block in, separate from the window animation
        // style set next.
        mainLayout.startAnimation(translateAnimation);
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style_no_hide);
        // 设置弹出窗体的布局
        this.setContentView(contentView);
        // 设置弹出窗体的宽和高
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }


    /**
     * Outside December the list is last year, then this year. If initialYear matches one of them,
     * that entry starts with type 100. If it matches neither, both stay 101 and index 0 is still
     * used for the months. Without initialYear, last year starts chosen.
     */
    private void initYearItems() {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        int choiceIndex = 0;
        // In December only the current year is listed, and its full twelve-month list runs from
        // January up to the current month.
        if (currentMonth == 12) {
            // 12月
            yearItems.add(new YearPickAdapter.YearItem(nowYear + "年", 100, nowYear));
            choiceIndex = 0;
        } else {
            if (initialYear != -1) {
                yearItems.add(new YearPickAdapter.YearItem((nowYear - 1) + "年", initialYear == (nowYear - 1) ? 100 : 101, (nowYear - 1)));
                yearItems.add(new YearPickAdapter.YearItem(nowYear + "年", initialYear == nowYear ? 100 : 101, nowYear));
                if (initialYear == nowYear) {
                    choiceIndex = 1;
                } else {
                    choiceIndex = 0;
                }
            } else {
                yearItems.add(new YearPickAdapter.YearItem((nowYear - 1) + "年", 100, nowYear - 1));
                yearItems.add(new YearPickAdapter.YearItem(nowYear + "年", 101, nowYear));
                choiceIndex = 0;
            }
        }

        // The year adapter is filled first; selectedYearIndex then follows choiceIndex, and the
        // month list is built for that same position.
        refreshYearAdapter();
        selectedYearIndex = choiceIndex;
        loadMonthItems(currentMonth == 12, choiceIndex);
    }

    private void refreshYearAdapter() {
        yearAdapter.clear();
        yearAdapter.addAll(yearItems);
    }

    /**
     * Rebuilds the month list from scratch. With monthBegin true it holds all twelve months;
     * otherwise firstOrSecond 0 gives currentMonth+1 to 12 and 1 gives 1 to currentMonth. With
     * currentMonth 5 that is 06月 to 12月 for last year and 01月 to 05月 for this year. The ranges
     * never overlap, so initialMonth is marked in at most one of them.
     */
    private void loadMonthItems(boolean monthBegin, int firstOrSecond) {
        // An earlier month pick is dropped here because its position referred to the old list.
        selectedMonthIndex = -1;
        monthAdapter.clear();
        monthItems.clear();
        if (monthBegin) {
            for (int i = 1; i < 13; i++) {
                if (initialMonth == -1) {
                    // Single-digit months get a leading zero, so 5 becomes 05月 while 11 stays 11月.
                    monthItems.add(new MonthPickAdapter.MonthItem((i <= 9 ? "0" + i : i) + "月", 101, i));
                } else {
                    monthItems.add(new MonthPickAdapter.MonthItem((i <= 9 ? "0" + i : i) + "月", initialMonth == i ? 100 : 101, i));
                }
            }
        } else {
            if (firstOrSecond == 0) {
                // This path runs only when currentMonth is 11 or less, so the range is never
                // empty; with currentMonth 11 it yields just 12.
                for (int i = currentMonth + 1; i <= 12; i++) {
                    if (initialMonth == -1) {
                        monthItems.add(new MonthPickAdapter.MonthItem((i <= 9 ? "0" + i : i) + "月", 101, i));
                    } else {
                        monthItems.add(new MonthPickAdapter.MonthItem((i <= 9 ? "0" + i : i) + "月", initialMonth == i ? 100 : 101, i));
                    }
                }
            } else {
                for (int i = 1; i <= currentMonth; i++) {
                    if (initialMonth == -1) {
                        monthItems.add(new MonthPickAdapter.MonthItem((i <= 9 ? "0" + i : i) + "月", 101, i));
                    } else {
                        monthItems.add(new MonthPickAdapter.MonthItem((i <= 9 ? "0" + i : i) + "月", i == initialMonth ? 100 : 101, i));
                    }
                }
            }
        }

        // monthItems and the adapter are filled from the same list in the same order, which lets
        // the click handler use an adapter position as an index into monthItems.
        monthAdapter.addAll(monthItems);
    }

    public interface OnYearMonthSelectedListener {
        /**
         * Receives the joined year and month labels, the numeric year, and the month number from 1
         * to 12.
         */
        void onSelected(String text, int year, int month);
    }

}
