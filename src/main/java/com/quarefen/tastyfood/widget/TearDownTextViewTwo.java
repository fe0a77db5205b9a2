/*
 * Text view that runs a countdown, redrawing the remaining time on each tick through a Handler
 * that reposts message 1 every 1000 ms. StartTearDown sets leftTime and posts the first tick at
 * once. Each tick subtracts 1, formats the value with DateUtil.formatDuration and colours its
 * two-character fields. Detaching from the window drops the pending tick, and reattaching resumes
 * it while time remains, so a view that is off screen does not keep updating.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.utils.Handler_TextStyle;

public class TearDownTextViewTwo extends TextView{

	public TearDownTextViewTwo(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public TearDownTextViewTwo(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TearDownTextViewTwo(Context context) {
		super(context);
	}
	
	/**
	 * Remaining count, lowered by one on every tick; the chain of ticks stops when it reaches
	 * zero.
	 */
	public long leftTime = 0;
	
	public void StartTearDown(long leftTime){
		this.leftTime = leftTime;
		// Clearing any pending tick first stops a restart from running two chains at once. The
		// first tick fires immediately, so starting from 10 first shows 9.
		handler.removeMessages(1);
		Message message = this.handler.obtainMessage(1);
		this.handler.sendMessage(message);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// The hasMessages check stops a reattach from doubling a chain that is already pending.
		if (leftTime > 0 && !handler.hasMessages(1)) {
			handler.sendMessageDelayed(handler.obtainMessage(1), 1000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		handler.removeMessages(1);
		super.onDetachedFromWindow();
	}

	/**
	 * A Handler created with no looper uses the creating thread's looper, so ticks run on the
	 * thread that built the view.
	 */
	final Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				leftTime -= 1;
				// At zero no new tick is posted and the last text shown stays on screen. Starting
				// at 1 therefore shows nothing new.
				if (leftTime > 0) {
					
					try {
						String timestr = DateUtil.formatDuration(leftTime);
						Handler_TextStyle handler_TextStyle = new Handler_TextStyle();
						handler_TextStyle.setString(timestr);
						// Fields are two characters wide with one separator between them. A length
						// of 8 gives spans 0-2, 3-5 and 6-8, and a length of 11 adds 9-11.
						if(timestr.length()==8){
							//时分秒
							handler_TextStyle.setForegroundColor(Color.WHITE, 0, 2);
							handler_TextStyle.setForegroundColor(Color.WHITE, 3, 5);
							handler_TextStyle.setForegroundColor(Color.WHITE, 6, 8);
							
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 0, 2);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 3, 5);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 6, 8);
						}else if(timestr.length()==11){
							//天时分秒
							handler_TextStyle.setForegroundColor(Color.WHITE, 0, 2);
							handler_TextStyle.setForegroundColor(Color.WHITE, 3, 5);
							handler_TextStyle.setForegroundColor(Color.WHITE, 6, 8);
							handler_TextStyle.setForegroundColor(Color.WHITE, 9, 11);
							
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 0, 2);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 3, 5);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 6, 8);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 9, 11);
						}else if(timestr.length()>11){
							//天时分秒
							int len = timestr.length()-11;
							handler_TextStyle.setForegroundColor(Color.WHITE, 0, 2+len);
							handler_TextStyle.setForegroundColor(Color.WHITE, 3+len, 5+len);
							handler_TextStyle.setForegroundColor(Color.WHITE, 6+len, 8+len);
							handler_TextStyle.setForegroundColor(Color.WHITE, 9+len, 11+len);
							
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 0, 2+len);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 3+len, 5+len);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 6+len, 8+len);
							handler_TextStyle.setBackgroundColor(0xFF99CC33, 9+len, 11+len);
						}
						setText(handler_TextStyle.getSpannableString());
						Message message = handler.obtainMessage(1);
						handler.sendMessageDelayed(message, 1000);
					} catch (Exception e) {
						// Any failure while formatting or styling replaces the countdown with a
						// fixed message. The chain then ends, because no further tick is posted.
						setText("抢购结束");
					}
				}
				break;
			}
			super.handleMessage(msg);
		}
	};
}
