/*
 * Shows a full-width, content-height popup holding three AbWheelView wheels and an OK button,
 * inflated from date_picker_layout. The constructor inflates the layout and wires the wheels
 * through setupWheels before the view becomes the popup content. It then sets the animation, size,
 * focus and a transparent background. setupWheels reads the current month and day from Calendar
 * and hands the wheels, the OK button, the target TextView, the default text and this popup to
 * DatePickerUtils.setupDatePicker. A date string reaches a registered OnDatePickedListener through
 * notifySelected, which does nothing while no listener is set.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.datepicker.AbWheelView;
import com.quarefen.tastyfood.widget.datepicker.DatePickerUtils;

import java.util.Calendar;

public class DatePickerPopup extends PopupWindow {
    /**
     * Set through setListener and may stay null, in which case notifySelected drops the date.
     */
    private OnDatePickedListener listener;
    private View contentView;

    public DatePickerPopup(Activity activity, TextView target, String defaultText) {
        super(activity);
        this.setOutsideTouchable(false);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.date_picker_layout, null);
        // The wheels are wired before the view becomes the content, with the activity as Context
        // and this popup passed on as wheelPopup.
        setupWheels(activity, contentView, target, this,defaultText);
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        // 设置弹出窗体的布局
        this.setContentView(contentView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // This true replaces the false set at the top of the constructor, so outside taps reach
        // the popup, and with focus and a background set they dismiss it.
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /**
     * Forwards a picked date string to the listener; this class never calls it, so a date arrives
     * only when code holding this popup invokes it.
     */
    public void notifySelected(String date) {
        if (listener != null) {
            listener.onSelected(date);
        }
    }

    public void setListener(OnDatePickedListener listener) {
        this.listener = listener;
    }


    public interface OnDatePickedListener {
        void onSelected(String date);
    }

    /**
     * 将年、月、日三个滚轮联动起来
     *
     * @param root        整个的视图窗口
     * @param target      点击后目标的视图
     */
    public void setupWheels(Context context, View root, TextView target, DatePickerPopup wheelPopup,String defaultValue) {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January gives 0 and nowMonth 1, and December gives 11
        // and nowMonth 12.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DATE);
        AbWheelView wheelViewYear = root.findViewById(R.id.wheelView1);
        AbWheelView wheelViewMonth = root.findViewById(R.id.wheelView2);
        AbWheelView wheelViewDate = root.findViewById(R.id.wheelView3);
        TextView okBtn = root.findViewById(R.id.okBtn);
        wheelViewYear.setCenterSelectDrawable(context.getResources().getDrawable(R.mipmap.wheel_select));
        wheelViewMonth.setCenterSelectDrawable(context.getResources().getDrawable(R.mipmap.wheel_select));
        wheelViewDate.setCenterSelectDrawable(context.getResources().getDrawable(R.mipmap.wheel_select));
        // The year arguments are the fixed 1900 and the count nowYear - 1900, which grows by one
        // each calendar year; the month and day come from today.
        DatePickerUtils.setupDatePicker(context, target, wheelViewYear, wheelViewMonth,wheelViewDate, okBtn, 1900, nowMonth, nowDay,
                1900 ,nowYear-1900, false, wheelPopup,defaultValue);
    }
}
