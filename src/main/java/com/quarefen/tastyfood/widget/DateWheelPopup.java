/*
 * Shows a full-width, content-height popup with year and month AbWheelView wheels and OK and
 * cancel buttons, inflated from date_month_picker_layout. The constructor wires the wheels through
 * setupWheels, makes cancel dismiss the popup and report the click to SensorsData auto-tracking,
 * then sets the animation, size, focus and a transparent background. setupWheels hands the year
 * and month wheels, the OK button, the target TextView and this popup to
 * DatePickerUtils.setupDateRangePicker. Its year arguments depend on whether the current month is
 * December. notifySelected passes a date string to a registered OnWheelDateSelectedListener, or
 * does nothing when none is set.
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
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Calendar;

public class DateWheelPopup extends PopupWindow {
    /**
     * May stay null; notifySelected checks it before every call.
     */
    private OnWheelDateSelectedListener listener;
    private View contentView;

    public DateWheelPopup(Activity activity, TextView target) {
        super(activity);
        this.setOutsideTouchable(false);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.date_month_picker_layout, null);
        // The wheels are set up before the view becomes the content, with the activity as Context
        // and this popup passed on as wheelPopup.
        setupWheels(activity, contentView, target, this);
        // 设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style);
        // Cancel only closes the popup; it sends nothing to the listener, so a dismissed picker
        // leaves the target unchanged as far as this class is concerned.
        TextView tvCancel = contentView.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DateWheelPopup.this.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // 设置弹出窗体的布局
        this.setContentView(contentView);
        // 设置弹出窗体的宽和高
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // This true replaces the false set at the start of the constructor, so outside taps reach
        // the popup, and with focus and a background they dismiss it.
        this.setOutsideTouchable(true);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /**
     * Passes the date string on only when a listener is registered; this class never calls it
     * itself, so code holding the popup must.
     */
    public void notifySelected(String date) {
        if (listener != null) {
            listener.onSelected(date);
        }
    }

    public void setListener(OnWheelDateSelectedListener listener) {
        this.listener = listener;
    }


    public interface OnWheelDateSelectedListener {
        void onSelected(String date);
    }

    /**
     * 将两个滚轮联动起来
     *
     * @param root        整个的视图窗口
     * @param target      点击后目标的视图
     */
    public void setupWheels(Context context, View root, TextView target, DateWheelPopup wheelPopup) {
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 maps January to 1 and December to 12.
        int nowMonth = calendar.get(Calendar.MONTH) + 1;
        int nowDay = calendar.get(Calendar.DATE);
        AbWheelView wheelViewYear = root.findViewById(R.id.wheelView1);
        AbWheelView wheelViewMonth = root.findViewById(R.id.wheelView2);
        AbWheelView wheelViewDate = root.findViewById(R.id.wheelView3);
        TextView okBtn = root.findViewById(R.id.okBtn);
        wheelViewYear.setCenterSelectDrawable(context.getResources().getDrawable(R.mipmap.wheel_select));
        wheelViewMonth.setCenterSelectDrawable(context.getResources().getDrawable(R.mipmap.wheel_select));
        // In December (nowMonth 12) both year arguments are nowYear and the last flag is 0. In any
        // other month the second year is nowYear - 1 and the flag is 1, so with nowMonth 5 the
        // call receives nowYear, 5, nowYear - 1 and 1.
        if (nowMonth==12) {
            DatePickerUtils.setupDateRangePicker(context, target, wheelViewYear, wheelViewMonth, okBtn, nowYear, nowMonth, nowYear,0, wheelPopup);
        } else {
            DatePickerUtils.setupDateRangePicker(context, target, wheelViewYear, wheelViewMonth, okBtn, nowYear, nowMonth, nowYear - 1,1, wheelPopup);
        }
    }
}
