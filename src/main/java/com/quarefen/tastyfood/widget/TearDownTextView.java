package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarefen.tastyfood.utils.MSDateUtils;

/**
 * Countdown text of a flash-sale row: StartTearDown(seconds) shows the time left as days, hours,
 * minutes and seconds, one second less each second, and "抢购结束" when it runs out.
 */
public class TearDownTextView extends TextView {

	public long leftTime = 0;

	public TearDownTextView(Context context) {
		super(context);
	}

	public TearDownTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TearDownTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if (leftTime > 0 && !handler.hasMessages(1)) {
			handler.sendEmptyMessageDelayed(1, 1000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeMessages(1);
		super.onDetachedFromWindow();
	}

	/** A recycled row restarts its countdown: the pending tick of the old one is dropped. */
	public void StartTearDown(long leftTime) {
		this.leftTime = leftTime;
		handler.removeMessages(1);
		setText(MSDateUtils.formatDiffDate(leftTime));
		handler.sendEmptyMessageDelayed(1, 1000);
	}

	final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what != 1) {
				return;
			}
			leftTime -= 1;
			if (leftTime > 0) {
				setText(MSDateUtils.formatDiffDate(leftTime));
				sendEmptyMessageDelayed(1, 1000);
			} else {
				setText("抢购结束");
			}
		}
	};
}
