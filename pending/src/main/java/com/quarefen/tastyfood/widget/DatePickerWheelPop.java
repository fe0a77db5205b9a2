/*
 * Popup that hosts three wheel views for picking a year, a month and a day, with a confirm view in
 * the same layout. The constructor inflates date_picker_layout and wires the wheels through
 * initWheelDate. It then sets the popup's content, size, animation and background. A chosen date
 * string reaches callers only through onDatePick, which forwards it to the listener registered
 * with setmOnActionDatePicker. The popup passes itself to AbWheelUtil together with the target
 * TextView and birthdayStr.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.datepicker.AbWheelUtil;
import com.quarefen.tastyfood.datepicker.AbWheelView;

import java.util.Calendar;

public class DatePickerWheelPop extends PopupWindow{
	private Activity context;
	private View rootview;
	private int viewid;

	private OnActionDatePicker mOnActionDatePicker;
	public interface OnActionDatePicker{
		public void onActionDatePickerSelector(String text);
	}
	/**
	 * Forwards the picked text to the registered listener. When no listener has been set the call
	 * does nothing, so it can be called before setmOnActionDatePicker.
	 */
	public void onDatePick(String text){
		if(mOnActionDatePicker != null){
			mOnActionDatePicker.onActionDatePickerSelector(text);
		}
	}
	public void setmOnActionDatePicker(OnActionDatePicker mOnActionDatePicker) {
		this.mOnActionDatePicker = mOnActionDatePicker;
	}
	public DatePickerWheelPop(Activity context,TextView mTextView,String birthdayStr){
		super(context);
		this.context = context;
		setOutsideTouchable(false);
		rootview = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.date_picker_layout, null);
		
		// Must run after inflation, because the wheels and the confirm view are looked up inside
		// rootview.
		this.initWheelDate(context,rootview,mTextView,this,birthdayStr);
		
		int scr_width = context.getWindowManager().getDefaultDisplay().getWidth();
		int scr_height = context.getWindowManager().getDefaultDisplay().getHeight();
		
		this.setAnimationStyle(R.style.popwin_anim_style);
		this.setContentView(rootview);
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		// Colour 0 has zero alpha, so the popup gets a transparent background and only the
		// inflated layout is visible.
		ColorDrawable dw = new ColorDrawable(0000);
		this.setBackgroundDrawable(dw);		
	}
	
	public void initWheelDate(Context context,View mDateView ,TextView mText,DatePickerWheelPop popView,String birthdayStr) {
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is zero-based, so one is added to get the calendar month; January gives
		// 1.
		int month = calendar.get(Calendar.MONTH) + 1;
		int day = calendar.get(Calendar.DAY_OF_MONTH);
		
		AbWheelView mWheelViewY = (AbWheelView) mDateView.findViewById(R.id.wheelView1);
		AbWheelView mWheelViewM = (AbWheelView) mDateView.findViewById(R.id.wheelView2);
		AbWheelView mWheelViewD = (AbWheelView) mDateView.findViewById(R.id.wheelView3);
		TextView okBtn = (TextView) mDateView.findViewById(R.id.okBtn);
		mWheelViewY.setCenterSelectDrawable(context.getResources().getDrawable(R.drawable.wheel_select));
		mWheelViewM.setCenterSelectDrawable(context.getResources().getDrawable(R.drawable.wheel_select));
		mWheelViewD.setCenterSelectDrawable(context.getResources().getDrawable(R.drawable.wheel_select));
		// Today's month and day, and the span year minus 1900, are read from the clock on each
		// call, so the wheels follow the date the popup was built on. The popup itself and
		// birthdayStr are handed over together with mText.
		AbWheelUtil.initWheelDatePicker(context,mText,mWheelViewY, mWheelViewM, mWheelViewD, okBtn, 1900, month, day, 1900, year - 1900,false,popView,birthdayStr);

	}
	
}
