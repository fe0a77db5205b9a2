/*
 * Shows the same countdown row as TearDownLinearLayout, with different default styling and no
 * per-tick listener. startCountdown resets visibility and queues an immediate message. Each
 * message takes one second off remainingSeconds, lays the formatted duration into up to four digit
 * views and queues the next one a second later. At zero the row is hidden and tearOverListener
 * gets index. Detaching removes the pending tick; attaching queues an immediate one whenever
 * remainingSeconds is still positive, so the count pauses while detached.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.DateUtil;

import unnamed.TearOverListener;

/**
 * 倒计时控件
 */
public class TearDownTextViewThree extends LinearLayout {
    /**
     * Called from the finished branch with index and 0; no tick follows, so it fires once per
     * countdown that runs out.
     */
    TearOverListener tearOverListener;
    /**
     * Digit groups left to right; digitView4 and separatorView3 are hidden for three-group
     * durations.
     */
    TextView digitView1;
    TextView digitView2;
    TextView digitView3;
    TextView digitView4;
    TextView separatorView1;
    TextView separatorView2;
    TextView separatorView3;
    TextView titleView;

    /**
     * Read on every tick and by onAttachedToWindow, which restarts ticking whenever it is above
     * zero.
     */
    public long remainingSeconds = 0;
    /**
     * Handed to tearOverListener so one listener can tell several countdowns apart; -1 when
     * setIndex was never called.
     */
    private int index = -1;//倒计时一个页面有多个倒计时
    /**
     * Default resource ids: a background drawable and a color for the digits, and a second color
     * shared by the title and colons.
     */
    private int bgResId = R.drawable.bg_radius_3_solid_gray999;
    private int textColorResId = R.color.white;
    private int separatorColorResId = R.color.gray666;

    /**
     * Kept for setStyle, which reapplies colors after construction.
     */
    private Context context;

    public TearDownTextViewThree(Context context) {
        super(context);
        this.context=context;
        initViews(context);
    }

    public TearDownTextViewThree(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews(context);
    }

    public TearDownTextViewThree(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context=context;
        initViews(context);
    }

    /**
     * Only backgrounds and colors are set here; text size stays at the TextView default.
     */
    private void setDisplay(Context context){
        digitView1.setBackgroundResource(bgResId);
        digitView2.setBackgroundResource(bgResId);
        digitView3.setBackgroundResource(bgResId);
        digitView4.setBackgroundResource(bgResId);

        digitView1.setTextColor(context.getResources().getColor(textColorResId));
        digitView2.setTextColor(context.getResources().getColor(textColorResId));
        digitView3.setTextColor(context.getResources().getColor(textColorResId));
        digitView4.setTextColor(context.getResources().getColor(textColorResId));

        titleView.setTextColor(context.getResources().getColor(separatorColorResId));
        separatorView1.setTextColor(context.getResources().getColor(separatorColorResId));
        separatorView2.setTextColor(context.getResources().getColor(separatorColorResId));
        separatorView3.setTextColor(context.getResources().getColor(separatorColorResId));
    }
    /**
     * Children are created and added once, title first, then digits and colons alternating, giving
     * the on-screen order.
     */
    private void initViews(final Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        digitView1 = new TextView(context);
        separatorView1 = new TextView(context);
        digitView2 = new TextView(context);
        separatorView2 = new TextView(context);
        digitView3 = new TextView(context);
        separatorView3 =new TextView(context);
        digitView4 =new TextView(context);

        setDisplay(context);

        LinearLayout.LayoutParams lp =
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
        // Padding values are pixels; the 2 on the title's right separates it from the first digit.
        titleView.setPadding(0, 0, 2, 0);
        digitView1.setPadding(2,2,2,2);
        digitView2.setPadding(2,2,2,2);
        digitView3.setPadding(2,2,2,2);
        digitView4.setPadding(2,2,2,2);
        digitView1.setGravity(Gravity.CENTER);
        digitView2.setGravity(Gravity.CENTER);
        digitView3.setGravity(Gravity.CENTER);
        digitView4.setGravity(Gravity.CENTER);
        digitView1.setLayoutParams(lp);
        digitView2.setLayoutParams(lp);
        digitView3.setLayoutParams(lp);
        digitView4.setLayoutParams(lp);

        titleView.setText("");
        separatorView1.setText(":");
        separatorView2.setText(":");
        separatorView3.setText(":");

        addView(titleView);
        addView(digitView1);
        addView(separatorView1);
        addView(digitView2);
        addView(separatorView2);
        addView(digitView3);
        addView(separatorView3);
        addView(digitView4);
    }


    /**
     * Hides every digit and colon but leaves title visibility unchanged, so after the finished
     * state the new text stays hidden.
     */
    public void setText(String text){
        titleView.setText(text);
        digitView1.setVisibility(GONE);
        separatorView1.setVisibility(GONE);
        digitView2.setVisibility(GONE);
        separatorView2.setVisibility(GONE);
        digitView3.setVisibility(GONE);
        separatorView3.setVisibility(GONE);
        digitView4.setVisibility(GONE);
    }
    /**
     * Changes the label without touching any visibility.
     */
    public void setTextTitel(String text){
        titleView.setText(text);
    }

    /**
     * Takes resource ids and applies them at once through setDisplay.
     */
    public void setStyle(int bgResId,int textColorResId,int separatorColorResId){
        this.bgResId= bgResId;
        this.textColorResId = textColorResId;
        this.separatorColorResId=separatorColorResId;
        setDisplay(context);
    }

    /**
     * 倒计时控制的内部类
     */
    final Handler tickHandler = new Handler() {
        // The Handler has no explicit Looper, so it uses the one of the thread that built the
        // view; message code 1 is the only one acted on.
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {

                // The decrement comes first: startCountdown(5) shows 4 on the first tick, and any
                // start at 1 or below finishes at once.
                remainingSeconds--;
                if (remainingSeconds > 0) {
                    try {
                        String timeStr = DateUtil.formatDuration(remainingSeconds);
                        // Positions 2, 5 and 8 are skipped as separators; a length of 9 or 10, or
                        // under 8, matches no branch, leaving the old digits but still queuing the
                        // next tick.
                        if(timeStr.length()==8){//三段时间
                            separatorView3.setVisibility(GONE);
                            digitView4.setVisibility(GONE);
                            digitView1.setText(timeStr.substring(0, 2));
                            digitView2.setText(timeStr.substring(3,5));
                            digitView3.setText(timeStr.substring(6,8));
                        }else if(timeStr.length()==11){//四段时间
                            separatorView3.setVisibility(VISIBLE);
                            digitView4.setVisibility(VISIBLE);
                            digitView1.setText(timeStr.substring(0, 2));
                            digitView2.setText(timeStr.substring(3,5));
                            digitView3.setText(timeStr.substring(6,8));
                            digitView4.setText(timeStr.substring(9,11));
                        }else if(timeStr.length()>11){ //四段时间,首段超过两位
                            int length = timeStr.length()-11;
                            separatorView3.setVisibility(VISIBLE);
                            digitView4.setVisibility(VISIBLE);
                            digitView1.setText(timeStr.substring(0, 2+length));
                            digitView2.setText(timeStr.substring(3+length,5+length));
                            digitView3.setText(timeStr.substring(6+length,8+length));
                            digitView4.setText(timeStr.substring(9+length,11+length));
                        }
                        // The next tick is queued only on this successful path, so the chain ends
                        // on finish or on an exception.
                        Message message = tickHandler.obtainMessage(1);
                        tickHandler.sendMessageDelayed(message, 1000);
                    } catch (Exception e) { // 传递的时间话串错误
                        // Nothing is queued here and remainingSeconds stays positive, so a later
                        // reattach restarts ticking, since onAttachedToWindow checks only that
                        // value.
                        titleView.setVisibility(View.GONE);
                        digitView1.setVisibility(View.GONE);
                        separatorView1.setVisibility(View.GONE);
                        digitView2.setVisibility(GONE);
                        separatorView2.setVisibility(View.GONE);
                        digitView3.setVisibility(GONE);
                        separatorView3.setVisibility(GONE);
                        digitView4.setVisibility(GONE);
                    }
                } else {
                    // Reached once the decremented value is zero or below; remainingSeconds stays
                    // there, so reattaching does not restart ticking.
                    titleView.setVisibility(View.GONE);
                    digitView1.setVisibility(View.GONE);
                    separatorView1.setVisibility(View.GONE);
                    digitView2.setVisibility(GONE);
                    separatorView2.setVisibility(View.GONE);
                    digitView3.setVisibility(GONE);
                    separatorView3.setVisibility(GONE);
                    digitView4.setVisibility(GONE);
                    if(null!= tearOverListener){
                        tearOverListener.tearOver(index,0);
                    }
                }
            }
            // The base Handler implementation does nothing by default.
            super.handleMessage(msg);
        }
    };

    /**
     * @param remainingSeconds 秒
     */
    public void startCountdown(long remainingSeconds) {
        // Restores the visibility that setText or the finished state may have removed.
        try {
            titleView.setVisibility(VISIBLE);
            digitView1.setVisibility(VISIBLE);
            separatorView1.setVisibility(VISIBLE);
            digitView2.setVisibility(VISIBLE);
            separatorView2.setVisibility(VISIBLE);
            digitView3.setVisibility(VISIBLE);
            separatorView3.setVisibility(VISIBLE);
            digitView4.setVisibility(VISIBLE);
            this.remainingSeconds = remainingSeconds;
            // Removing the pending tick first keeps one chain, so repeated calls restart the count
            // instead of speeding it up.
            tickHandler.removeMessages(1);
            Message message = tickHandler.obtainMessage(1);
            // No delay: the first decrement happens as soon as the Looper handles this message.
            tickHandler.sendMessage(message);
        } catch (Exception e) {

        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Sent without delay, so each detach and reattach takes one second off at once; the
        // hasMessages check keeps a second chain from starting.
        if (remainingSeconds > 0 && !tickHandler.hasMessages(1)) {
            tickHandler.sendMessage(tickHandler.obtainMessage(1));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // remainingSeconds is kept, so the count pauses while off screen instead of following real
        // time.
        tickHandler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    public TearOverListener getmOnTearOver() {
        return tearOverListener;
    }

    /**
     * 倒计时结束
     */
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
