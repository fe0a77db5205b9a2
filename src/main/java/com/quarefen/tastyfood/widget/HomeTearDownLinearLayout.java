/*
 * Shows a countdown as up to four boxed fields separated by colons, after a title, all built in
 * code inside a horizontal LinearLayout. startCountdown stores a number of seconds and posts
 * message 1 to countdownHandler. The handler lowers the shared remainingSeconds once per second,
 * splits the formatted duration across the unit views and reposts itself until the count reaches
 * zero. At zero it hides every child and reports tearOver. Window attach and detach pause and
 * resume that message chain, while setStyle and setText change the look or swap the timer for
 * plain title text.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DensityUtil;

import unnamed.TearDownListener;
import unnamed.TearOverListener;

public class HomeTearDownLinearLayout extends LinearLayout {

	private Context context;
	TextView titleView;
	TextView firstUnitView;
	TextView firstSeparator;
	TextView secondUnitView;
	TextView secondSeparator;
	TextView thirdUnitView;
	TextView thirdSeparator;
	TextView fourthUnitView;
	TearOverListener tearOverListener;
	private TearDownListener tearDownListener;//倒计时每秒回调
	/**
	 * Shared between startCountdown and the handler; it is public, so an outside write changes
	 * what the next tick decrements.
	 */
	public long remainingSeconds = 0;
	/**
	 * Passed back unchanged as the first argument of tearOver; stays -1 until setIndex is called.
	 */
	private int index = -1;
	/**
	 * These three are resource ids, not colour values; setDisplay resolves the colours through
	 * Resources.getColor.
	 */
	private int backgroundRes = R.drawable.bg_radius_2_stroke_1_gray999;
	private int timeTextColor = R.color.gray333;
	private int labelTextColor = R.color.gray333;
	/**
	 * True when the view was detached while a tick was still queued, which tells
	 * onAttachedToWindow to restart the chain.
	 */
	private boolean countdownPaused = false;


	public HomeTearDownLinearLayout(Context context) {
		super(context);
		this.context = context;
		initViews(context);
	}

	public HomeTearDownLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews(context);
	}

	public HomeTearDownLinearLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews(context);
	}

	public TearDownListener getmTearDown() {
		return tearDownListener;
	}

	public void setmTearDown(TearDownListener tearDownListener) {
		this.tearDownListener = tearDownListener;
	}

	/**
	 * The no-argument Handler constructor binds to the looper of the thread that constructs the
	 * view; only message code 1 is acted on.
	 */
	final Handler countdownHandler = new Handler() {

		/**
		 * 每秒处理一次倒计时
		 *
		 * @param msg Message对象
		 */
		@Override
		public void handleMessage(Message msg) {
			// Each tick notifies the per-second listener first, then decrements. For
			// startCountdown(3), the immediate message shows 2, one second later 1, and one second
			// after that the count hits 0, the fields hide and tearOver fires, so the starting
			// value itself is never displayed.
			if (msg.what == 1) {
				if (tearDownListener != null) {
					tearDownListener.onTearDown();
				}
				remainingSeconds--;
				if (remainingSeconds > 0) {
					try {
						String formatTimer = DateUtil.formatDuration(remainingSeconds);//格式化时间显示
						// Picks how many fields to fill from the formatted length, reading
						// two-character groups at offsets 0, 3, 6 and 9 and skipping the
						// characters between them. Length 8 fills three fields and hides the
						// fourth with its separator, and length 11 fills all four.
						if (formatTimer.length() == 8) {
							thirdSeparator.setVisibility(View.GONE);
							fourthUnitView.setVisibility(View.GONE);
							firstUnitView.setText(formatTimer.substring(0, 2));
							secondUnitView.setText(formatTimer.substring(3, 5));
							thirdUnitView.setText(formatTimer.substring(6, 8));
						} else if (formatTimer.length() == 11) {
							thirdSeparator.setVisibility(View.VISIBLE);
							fourthUnitView.setVisibility(View.VISIBLE);
							firstUnitView.setText(formatTimer.substring(0, 2));
							secondUnitView.setText(formatTimer.substring(3, 5));
							thirdUnitView.setText(formatTimer.substring(6, 8));
							fourthUnitView.setText(formatTimer.substring(9, 11));
						} else if (formatTimer.length() > 11) {
							// Extra leading characters all go to the first field: a 12-character
							// string gives x = 1, so the first field takes substring(0, 3) and
							// every later offset shifts right by one.
							int x = formatTimer.length() - 11;
							thirdSeparator.setVisibility(View.VISIBLE);
							fourthUnitView.setVisibility(View.VISIBLE);
							firstUnitView.setText(formatTimer.substring(0, 2 + x));
							secondUnitView.setText(formatTimer.substring(3 + x, 5 + x));
							thirdUnitView.setText(formatTimer.substring(6 + x, 8 + x));
							fourthUnitView.setText(formatTimer.substring(9 + x, 11 + x));
						}
						// The next tick is scheduled only inside this branch, so the chain stops
						// by itself once remainingSeconds reaches zero.
						Message message = countdownHandler.obtainMessage(1);
						countdownHandler.sendMessageDelayed(message, 1000);      // send message
					} catch (Exception ee) {
						titleView.setVisibility(View.GONE);
						firstUnitView.setVisibility(View.GONE);
						firstSeparator.setVisibility(View.GONE);
						secondUnitView.setVisibility(View.GONE);
						secondSeparator.setVisibility(View.GONE);
						thirdUnitView.setVisibility(View.GONE);
						thirdSeparator.setVisibility(View.GONE);
						fourthUnitView.setVisibility(View.GONE);
					}
				} else {
					titleView.setVisibility(View.GONE);
					firstUnitView.setVisibility(View.GONE);
					firstSeparator.setVisibility(View.GONE);
					secondUnitView.setVisibility(View.GONE);
					secondSeparator.setVisibility(View.GONE);
					thirdUnitView.setVisibility(View.GONE);
					thirdSeparator.setVisibility(View.GONE);
					fourthUnitView.setVisibility(View.GONE);
					if (tearOverListener != null) {
						tearOverListener.tearOver(index, 0);
					}
				}
			}
			super.handleMessage(msg);
		}
	};

	/**
	 * Applies the current style fields to the children. Unit views get the background and time
	 * colour, title and separators get the label colour, and all text is set to 11sp; it runs from
	 * initViews and again from setStyle.
	 */
	private void setDisplay(Context context) {
		firstUnitView.setBackgroundResource(backgroundRes);
		secondUnitView.setBackgroundResource(backgroundRes);
		thirdUnitView.setBackgroundResource(backgroundRes);
		fourthUnitView.setBackgroundResource(backgroundRes);

		firstUnitView.setTextColor(context.getResources().getColor(timeTextColor));
		firstUnitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		secondUnitView.setTextColor(context.getResources().getColor(timeTextColor));
		secondUnitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		thirdUnitView.setTextColor(context.getResources().getColor(timeTextColor));
		thirdUnitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		fourthUnitView.setTextColor(context.getResources().getColor(timeTextColor));
		fourthUnitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);

		titleView.setTextColor(context.getResources().getColor(labelTextColor));
		titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		firstSeparator.setTextColor(context.getResources().getColor(labelTextColor));
		firstSeparator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		secondSeparator.setTextColor(context.getResources().getColor(labelTextColor));
		secondSeparator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
		thirdSeparator.setTextColor(context.getResources().getColor(labelTextColor));
		thirdSeparator.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
	}

	/**
	 * Every child view is created here, so this must run before any other method touches them. The
	 * addView order at the end fixes the on-screen order: title, then unit and colon pairs, then
	 * the last unit.
	 */
	private void initViews(Context context) {
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER);

		int margin = 2;

		// 标题、时间单位及分隔符
		titleView = new TextView(context);
		firstUnitView = new TextView(context);
		firstSeparator = new TextView(context);
		secondUnitView = new TextView(context);
		secondSeparator = new TextView(context);
		thirdUnitView = new TextView(context);
		thirdSeparator = new TextView(context);
		fourthUnitView = new TextView(context);

		setDisplay(context);

		// One params object with a 2dp horizontal margin is shared by the four unit views; the
		// title and separators keep the default params from addView.
		LinearLayout.LayoutParams lParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lParams.setMargins(((int) (DensityUtil.dpToPx(margin))), 0, ((int) (DensityUtil.dpToPx(margin))), 0);
		int titlePadding = 0;
		titleView.setPadding(titlePadding , 0, titlePadding, 0);

		// These paddings are raw pixels, unlike the dp-converted margin.
		firstUnitView.setPadding(6, 2, 6, 2);
		secondUnitView.setPadding(6, 2, 6, 2);
		thirdUnitView.setPadding(6, 2, 6, 2);
		fourthUnitView.setPadding(6, 2, 6, 2);
		firstUnitView.setGravity(Gravity.CENTER);
		secondUnitView.setGravity(Gravity.CENTER);
		thirdUnitView.setGravity(Gravity.CENTER);
		fourthUnitView.setGravity(Gravity.CENTER);
		firstUnitView.setLayoutParams(lParams);
		secondUnitView.setLayoutParams(lParams);
		thirdUnitView.setLayoutParams(lParams);
		fourthUnitView.setLayoutParams(lParams);
		titleView.setText("");
		firstSeparator.setText(":");
		secondSeparator.setText(":");
		thirdSeparator.setText(":");

		addView(titleView);
		addView(firstUnitView);
		addView(firstSeparator);
		addView(secondUnitView);
		addView(secondSeparator);
		addView(thirdUnitView);
		addView(thirdSeparator);
		addView(fourthUnitView);
	}

	/**
	 * Switches to text-only mode by hiding every timer view; a queued tick is not removed.
	 */
	public void setText(String txt) {
		titleView.setVisibility(VISIBLE);
		titleView.setText(txt);

		firstUnitView.setVisibility(GONE);
		firstSeparator.setVisibility(GONE);
		secondUnitView.setVisibility(GONE);
		secondSeparator.setVisibility(GONE);
		thirdUnitView.setVisibility(GONE);
		thirdSeparator.setVisibility(GONE);
		fourthUnitView.setVisibility(GONE);
	}

	/**
	 * 设置默认标题
	 *
	 * @param txt
	 */
	public void setTextTitel(String txt){
		// Changes only the text and leaves the title's visibility as it is.
		titleView.setText(txt);
	}

	/**
	 * 设置样式
	 * @param backgroundRes
	 * @param timeTextColor
	 * @param labelTextColor
	 */
	public void setStyle(int backgroundRes, int timeTextColor, int labelTextColor) {
		this.backgroundRes = backgroundRes;
		this.timeTextColor = timeTextColor;
		this.labelTextColor = labelTextColor;
		setDisplay(context);
	}

	/**
	 * Shows the unit and separator views but leaves the title's visibility unchanged.
	 */
	public void startCountdown(long remainingSeconds) {
		firstUnitView.setVisibility(View.VISIBLE);
		firstSeparator.setVisibility(View.VISIBLE);
		secondUnitView.setVisibility(View.VISIBLE);
		secondSeparator.setVisibility(View.VISIBLE);
		thirdUnitView.setVisibility(View.VISIBLE);
		thirdSeparator.setVisibility(View.VISIBLE);
		fourthUnitView.setVisibility(View.VISIBLE);

		try {
			this.remainingSeconds = remainingSeconds;
			// Removing queued ticks first keeps a restart from running two chains at once, which
			// would decrement twice per second.
			countdownHandler.removeMessages(1);
			Message message = countdownHandler.obtainMessage(1);
			countdownHandler.sendMessage(message);
		} catch (Exception ee) {
		}
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// remainingSeconds is not reduced for the time spent detached, so the countdown resumes
		// from where it stopped, one second after reattaching.
		if (countdownPaused) {
			countdownPaused = false;
			if (!countdownHandler.hasMessages(1)) {
				countdownHandler.sendMessageDelayed(countdownHandler.obtainMessage(1), 1000);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Records whether a tick was queued before removing it; a countdown that already ended or
		// never started stays stopped after reattach.
		countdownPaused = countdownHandler.hasMessages(1);
		countdownHandler.removeMessages(1);
		super.onDetachedFromWindow();
	}

	public TearOverListener getmOnTearOver() {
		return tearOverListener;
	}

	public void setmOnTearOver(TearOverListener tearOverListener) {
		this.tearOverListener = tearOverListener;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}
}
