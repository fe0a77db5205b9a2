/*
 * Builds a centred confirmation dialog with a title, a scrollable message, left and right buttons
 * and a divider; both constructors inflate and wire them in initView. By default, tapping the
 * container or the left button dismisses, and the right button has no handler until one is set.
 * Each built-in handler reports the click to the Sensors Data tracker. Many setters are thin
 * aliases that forward to one underlying method, so rules such as ignoring null or empty text live
 * only in setLeftText, setRightText and setMessageText. The two style presets hide the title,
 * while hideLeftButton and showTwoButtons toggle the left button together with the divider.
 */
package com.quarefen.tastyfood.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class SelectorDialog extends Dialog {

	private LinearLayout container;

	private TextView title, message, btnRight, btnLeft;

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

	/**
	 * Uses the caller's theme instead of R.style.MyDialog; the views are wired when the
	 * constructor returns.
	 */
	public SelectorDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		initView(context);
	}

	@SuppressWarnings("deprecation")
	public SelectorDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
		initView(context);
	}

	private void initView(Context context) {
		// Inflating with a null parent drops the root's XML layout params, so the MATCH_PARENT
		// params given to setContentView decide its size.
		View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_selector_layout, null);
		setCanceledOnTouchOutside(true);
		container = (LinearLayout) view.findViewById(R.id.container);
		container.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		title = (TextView) view.findViewById(R.id.title);
		message = (TextView) view.findViewById(R.id.message);
		// Lets the message scroll inside its view when the text is taller than the space it is
		// given.
		message.setMovementMethod(new ScrollingMovementMethod());
		// Making the message clickable consumes taps on the text, so they do not fall through to
		// an enclosing clickable view such as the dismissing container.
		message.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SensorsDataAutoTrackHelper.trackViewOnClick(message);
			}
		});
		split = view.findViewById(R.id.vSplit);
		// btnRight gets no listener here, so tapping it does nothing until
		// setMybtnRightOnClickListener runs.
		btnRight = (TextView) view.findViewById(R.id.btnRight);
		btnLeft = (TextView) view.findViewById(R.id.btnLeft);
		// Default left action is dismiss. A listener from setMybtnLeftOnClickListener replaces it,
		// so that listener must call dismiss() itself if the dialog should close.
		btnLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				SensorsDataAutoTrackHelper.trackViewOnClick(btnLeft);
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
		// Tries the int as a colour resource id first. If the lookup throws, for example for a
		// literal ARGB value, the int itself is used as the colour.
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
	 * 设置标题文本
	 */
	public void setTitleText(String title) {
		// Null or empty text collapses the title to zero height instead of hiding it, so the view
		// stays VISIBLE but shows nothing.
		if (title != null && !title.equals(""))
			this.title.setText(title);
		else
			this.title.setHeight(0);
	}
	/**
	 * 设置标题dp大小
	 */
	public void setTitleTextSize(int size) {
		// The size is in dp; for example, 18 scales with screen density but ignores the user's
		// font-scale setting.
		this.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
	}

	/** The title size in dp, under the name the account pages call. */
	public void setTitleSize(int size) {
		setTitleTextSize(size);
	}

	/**
	 * 设置标题颜色
	 */
	public void setTitleTextColor(int color) {
		// Takes a literal colour only, unlike the button colour setters, which first try a
		// resource id.
		this.title.setTextColor(color);
	}

	/** The title colour (ARGB), under the name the account pages call. */
	public void setTitleColor(int color) {
		setTitleTextColor(color);
	}

	/**
	 * 设置信息文本
	 */
	public void setMessage(Spanned info) {
		// A null argument leaves the current message unchanged.
		if (info != null && !info.equals(""))
			message.setText(info);
	}

	/** The message as plain text, under the name the invoice and station pages call. */
	public void setMessage(String info) {
		// A String argument picks this overload and a Spanned picks the one above. A bare null
		// literal matches both and needs a cast to compile.
		setMessageText(info);
	}

	/**
	 * 设置信息文本颜色
	 */
	public void setMessageTextColor(int color) {
		// Takes a literal colour only; no resource lookup is done.
		message.setTextColor(color);
	}

	/** The message colour (ARGB), under the name the account pages call. */
	public void setContentColor(int color) {
		setMessageTextColor(color);
	}

	/** The message text, under the name the goods detail page calls. */
	public void setContent(String info) {
		setMessageText(info);
	}

	/** The message text, under the name the account pages call. */
	public void setContentText(String info) {
		setMessageText(info);
	}

	/**
	 * 设置信息文本
	 */
	public void setMessageText(String info) {
		// Null or empty text keeps the message the layout already shows.
		if (info != null && !info.equals(""))
			message.setText(info);
	}

	/**
	 * 应用大的对话框样式
	 */
	public void applyLargeMessageStyle() {
		// The title is set to GONE. setTitleText only changes text or height, so it will not bring
		// the title back.
		title.setVisibility(View.GONE);
		message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
		message.setTextColor(0xff030303);
	}

	/**
	 * 应用小字信息和按钮边距样式
	 */
	public void applyButtonStyle() {
		title.setVisibility(View.GONE);
		message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
		message.setTextColor(0xff575757);
		// The casts require the button to sit directly in a LinearLayout; the margins are raw
		// pixels, not dp.
		LinearLayout.LayoutParams lpNegativeBtn = (LinearLayout.LayoutParams) btnRight.getLayoutParams();
		lpNegativeBtn.setMargins(14, 16, 13, 16);
		btnRight.setLayoutParams(lpNegativeBtn);
		LinearLayout.LayoutParams lpPositiveBtn = (LinearLayout.LayoutParams) btnLeft.getLayoutParams();
		lpPositiveBtn.setMargins(9, 16, 8, 16);
		btnLeft.setLayoutParams(lpPositiveBtn);
	}


	/**
	 * 信息文本左对齐
	 */
	public void setMessageGravityLeft() {
		// With no vertical part given, TextView adds TOP, so the text also moves to the top of the
		// view.
		message.setGravity(Gravity.LEFT);
	}

	public void setMessageSpannable(SpannableString message2) {
		if (message2 != null && !message2.equals(""))
			message.setText(message2);
	}

	/**
	 * 隐藏左边的按钮
	 */
	public void hideLeftButton() {
		btnLeft.setVisibility(View.GONE);
		// The divider is hidden along with the left button, so no stray line is left beside the
		// right button.
		split.setVisibility(View.GONE);
	}

	/**
	 * Shows both buttons again (after hideLeftButton).
	 */
	public void showTwoButtons() {
		// Restores exactly the two views hideLeftButton hides; if both are already visible, this
		// does nothing.
		btnLeft.setVisibility(View.VISIBLE);
		split.setVisibility(View.VISIBLE);
	}

	/** The names some pages use for setLeftText, setRightText and their colours. */
	public void setLeftButtonText(String left) {
		setLeftText(left);
	}

	public void setRightButtonText(String right) {
		setRightText(right);
	}

	public void setLeftButtonTextColor(int color) {
		setLeftTextColor(color);
	}

	public void setRightButtonTextColor(int color) {
		setRightTextColor(color);
	}

	/**
	 * 隐藏信息
	 */
	public void hideMessage() {
		// GONE removes the message from layout, so it takes no space.
		message.setVisibility(View.GONE);
	}

}
