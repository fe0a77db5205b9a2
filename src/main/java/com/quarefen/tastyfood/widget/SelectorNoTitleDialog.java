/*
 * Builds a centred two-button dialog with no title from its own layout: a scrollable message, left
 * and right buttons and a divider. Both constructors run initView, which inflates the layout and
 * attaches default handlers. The container and the left button dismiss, the right button does
 * nothing until given a listener, and each built-in handler reports the click to the Sensors Data
 * tracker. Text setters ignore null or empty input, and the button colour setters accept either a
 * resource id or a literal colour.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelectorNoTitleDialog extends Dialog {

	private LinearLayout container;

	private TextView message, btnRight, btnLeft;

	private View split;
	private Context context;

	/**
	 * Caller-owned value, separate from any View tag; nothing in this class reads it.
	 */
	private Object tag;

	public Object getTag() {
		return tag;
	}

	public void setTag(Object tag) {
		this.tag = tag;
	}

	public SelectorNoTitleDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView(context);
	}

	@SuppressWarnings("deprecation")
	public SelectorNoTitleDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		// A null parent drops the root's XML layout params, so the MATCH_PARENT params given to
		// setContentView decide its size.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_selector_no_title_layout, null);
		setCanceledOnTouchOutside(true);
		container = (LinearLayout) view.findViewById(R.id.container);
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		message = (TextView) view.findViewById(R.id.message);
		// Lets the message scroll within its view when the text is taller than the space it is
		// given.
		message.setMovementMethod(new ScrollingMovementMethod());
		// Making the message clickable consumes taps on the text, so they do not fall through to
		// the dismissing container.
		message.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		split = view.findViewById(R.id.vSplit);
		// btnRight gets no listener here, so tapping it does nothing until
		// setMybtnRightOnClickListener runs.
		btnRight = (TextView) view.findViewById(R.id.btnRight);
		btnLeft = (TextView) view.findViewById(R.id.btnLeft);
		// Default left action is dismiss; a replacement listener must call dismiss() itself if the
		// dialog should close.
		btnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		this.getWindow().setGravity(Gravity.CENTER);
		setContentView(view, layoutParams);
	}

	public void setMybtnLeftOnClickListener(View.OnClickListener onClickListener) {
		// A null listener is ignored, which keeps the current one.
		if (onClickListener != null)
			btnLeft.setOnClickListener(onClickListener);
	}

	public void setMybtnRightOnClickListener(View.OnClickListener onClickListener) {
		if (onClickListener != null)
			btnRight.setOnClickListener(onClickListener);
	}

	/**
	 * 设置左边按钮的文本
	 */
	public void setLeftText(String left) {
		// Null or empty text keeps the label the layout already shows.
		if (left != null && !left.equals(""))
			btnLeft.setText(left);
	}

	/**
	 * 设置右边按钮的文本
	 */
	public void setRightText(String right) {
		if (right != null && !right.equals(""))
			btnRight.setText(right);
	}

	/**
	 * 设置左边按钮的文本颜色
	 */
	public void setLeftTextColor(int color) {
		// Tries the int as a colour resource id first; if the lookup throws, the int is used as a
		// literal colour.
		try {
			btnLeft.setTextColor(context.getResources().getColor(color));
		}catch (Exception e){
			btnLeft.setTextColor(color);
		}
	}

	/**
	 * 设置右边按钮的文本颜色
	 */
	public void setRightTextColor(int color) {
		try {
			btnRight.setTextColor(context.getResources().getColor(color));
		}catch (Exception e){
			btnRight.setTextColor(color);
		}
	}


	/**
	 * 设置信息文本
	 */
	public void setMessage(Spanned info) {
		// A null argument leaves the current message unchanged.
		if (info != null && !info.equals(""))
			message.setText(info);
	}

	/**
	 * 设置信息文本
	 */
	public void setMessageText(String info) {
		if (info != null && !info.equals(""))
			message.setText(info);
	}

	/**
	 * 信息文本左对齐
	 */
	public void setMessageGravityLeft() {
		// With no vertical part given, TextView adds TOP, so the text also aligns to the top of
		// the view.
		message.setGravity(Gravity.LEFT);
	}

	public void setMessageSpannable(SpannableString message2) {
		if (message2 != null && !message2.equals(""))
			message.setText(message2);
	}

	/**
	 * 设置信息文本颜色
	 */
	public void setMessageTextColor(int color) {
		// Takes a literal colour only; no resource lookup is done.
		message.setTextColor(color);
	}

	/**
	 * 隐藏左边的按钮
	 */
	public void hideLeftButton() {
		btnLeft.setVisibility(View.GONE);
		// The divider is hidden too, so no line is left beside the right button.
		split.setVisibility(View.GONE);
	}

	/**
	 * 隐藏信息
	 */
	public void hideMessage() {
		// GONE removes the message from layout, so it takes no space.
		message.setVisibility(View.GONE);
	}
}
