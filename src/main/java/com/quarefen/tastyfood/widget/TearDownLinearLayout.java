/*
 * Shows a countdown as a horizontal row of TextViews: an optional title, then up to four digit
 * groups split by colons. startCountdown stores the seconds and queues a message to tickHandler.
 * Each handled message calls the per-tick listener, takes one second off remainingSeconds, cuts
 * the DateUtil.formatDuration string into the digit views and queues the next message one second
 * later. At zero or below the row is hidden and the finish listener receives index. Detaching
 * removes the pending tick and records in tickPaused that one was waiting, so reattaching resumes
 * it; time spent detached is not counted down.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.DateUtil;

import unnamed.TearDownListener;
import unnamed.TearOverListener;

/**
 * 倒计时控件
 */
public class TearDownLinearLayout extends LinearLayout {
    /**
     * Called from the finished branch with index and 0; no tick is queued after that, so it fires
     * once per countdown that runs out.
     */
    TearOverListener tearOverListener;
    /**
     * 倒计时
     */
    private TearDownListener tearDownListener;


    /**
     * Digit groups, left to right; digitView4 is hidden when the formatted duration has only three
     * groups.
     */
    TextView digitView1;
    TextView digitView2;
    TextView digitView3;
    TextView digitView4;
    /**
     * Colons between groups; separatorView3 is shown and hidden together with digitView4.
     */
    TextView separatorView1;
    TextView separatorView2;
    TextView separatorView3;
    /**
     * Leading label; empty until setText or setTextTitel, and hidden when the countdown finishes
     * or formatting throws.
     */
    TextView titleView;

    /**
     * Public and read on every tick, so writing it from outside changes the next value shown;
     * startCountdown is the path that also queues a tick.
     */
    public long remainingSeconds = 0;
    /**
     * Only passed on to tearOverListener.tearOver, so one listener can tell several countdowns on
     * a page apart; -1 when setIndex was never called.
     */
    private int index = -1;//倒计时一个页面有多个倒计时
    /**
     * Resource ids applied by setDisplay: a drawable for digit backgrounds, a color for digits,
     * and one color shared by the title and separators.
     */
    private int bgResId = R.drawable.bg_radius_2_stroke_1_gray999;
    private int textColorResId = R.color.gray333;
    private int separatorColorResId = R.color.gray333;

    /**
     * Kept so setStyle can reapply colors after construction.
     */
    private Context context;

    public TearDownLinearLayout(Context context) {
        super(context);
        this.context=context;
        initViews(context);
    }

    public TearDownLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        initViews(context);
    }

    public TearDownLinearLayout(Context context, AttributeSet attrs, int defStybanle) {
        super(context, attrs, defStybanle);
        this.context=context;
        initViews(context);
    }


    /**
     * The listener returned here is called at the start of every handled tick, before the
     * decrement, including the tick that finishes the countdown.
     */
    public TearDownListener getmTearDown() {
        return tearDownListener;
    }

    /**
     * 设置时间监听,提供去刷新页面
     */
    public void setmTearDown(TearDownListener tearDownListener) {
        this.tearDownListener = tearDownListener;
    }



    /**
     * Applies the current resource ids and a 14dip text size to all eight views; it needs the
     * views from initViews, and setStyle runs it again.
     */
    private void setDisplay(Context context) {
        digitView1.setBackgroundResource(bgResId);
        digitView2.setBackgroundResource(bgResId);
        digitView3.setBackgroundResource(bgResId);
        digitView4.setBackgroundResource(bgResId);

        digitView1.setTextColor(context.getResources().getColor(textColorResId));
        digitView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        digitView2.setTextColor(context.getResources().getColor(textColorResId));
        digitView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        digitView3.setTextColor(context.getResources().getColor(textColorResId));
        digitView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        digitView4.setTextColor(context.getResources().getColor(textColorResId));
        digitView4.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);

        titleView.setTextColor(context.getResources().getColor(separatorColorResId));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        separatorView1.setTextColor(context.getResources().getColor(separatorColorResId));
        separatorView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        separatorView2.setTextColor(context.getResources().getColor(separatorColorResId));
        separatorView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
        separatorView3.setTextColor(context.getResources().getColor(separatorColorResId));
        separatorView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
    }

    /**
     * Builds the children once per constructor call and adds them as title, digit, colon, digit,
     * colon, digit, colon, digit, which is their left-to-right order in the row.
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
        titleView.setPadding(0, 0, 0, 0);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        digitView1.setPadding(6,2,6,2);
        digitView2.setPadding(6,2,6,2);
        digitView3.setPadding(6,2,6,2);
        digitView4.setPadding(6,2,6,2);
        digitView1.setGravity(Gravity.CENTER);
        digitView2.setGravity(Gravity.CENTER);
        digitView3.setGravity(Gravity.CENTER);
        digitView4.setGravity(Gravity.CENTER);
        // One LayoutParams instance is shared by the four digit views; it is not changed
        // afterwards.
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
     * Switches to text-only mode: the title shows the given text and every digit and colon is
     * hidden. A later startCountdown shows the digits again.
     */
    public void setText(String text){
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(text);
        digitView1.setVisibility(View.GONE);
        separatorView1.setVisibility(View.GONE);
        digitView2.setVisibility(GONE);
        separatorView2.setVisibility(View.GONE);
        digitView3.setVisibility(GONE);
        separatorView3.setVisibility(GONE);
        digitView4.setVisibility(GONE);
    }
    /**
     * Changes only the label text and leaves all visibility alone, so it can be used while a
     * countdown runs.
     */
    public void setTextTitel(String text){
        titleView.setText(text);
    }
    /**
     * Arguments are resource ids, not color values; the change shows at once because setDisplay
     * runs again.
     */
    public void setStyle(int bgResId, int textColorResId, int separatorColorResId){
        this.bgResId= bgResId;
        this.textColorResId = textColorResId;
        this.separatorColorResId=separatorColorResId;
        setDisplay(context);
    }

    /**
     * 倒计时控制的内部类
     */
    final Handler tickHandler = new Handler() {
        // The Handler is created without a Looper argument, so it runs on the Looper of the thread
        // that built the view; message code 1 is the only one acted on.
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 1) {
                if(null!= tearDownListener){
                    tearDownListener.onTearDown();
                }
                // The decrement comes before display, so startCountdown(10) shows 9 on its
                // immediate first tick, and a start of 1 or less goes straight to the finished
                // branch.
                remainingSeconds--;
                if (remainingSeconds > 0) {
                    try {
                        String timeStr = DateUtil.formatDuration(remainingSeconds);

                        // The string is cut at fixed positions, skipping characters 2, 5 and 8 as
                        // separators; a length of 9 or 10, or under 8, matches no branch, so the
                        // old digits stay while the next tick is still queued.
                        if(timeStr.length()==8){//三段时间
                            separatorView3.setVisibility(View.GONE);
                            digitView4.setVisibility(GONE);
                            digitView1.setText(timeStr.substring(0, 2));
                            digitView2.setText(timeStr.substring(3,5));
                            digitView3.setText(timeStr.substring(6,8));
                        }else if(timeStr.length()==11){//四段时间
                            separatorView3.setVisibility(View.VISIBLE);
                            digitView4.setVisibility(View.VISIBLE);
                            digitView1.setText(timeStr.substring(0, 2));
                            digitView2.setText(timeStr.substring(3,5));
                            digitView3.setText(timeStr.substring(6,8));
                            digitView4.setText(timeStr.substring(9,11));
                        }else if(timeStr.length()>11){ //四段时间,首段超过两位
                            int length = timeStr.length()-11;
                            separatorView3.setVisibility(View.VISIBLE);
                            digitView4.setVisibility(View.VISIBLE);
                            digitView1.setText(timeStr.substring(0, 2+length));
                            digitView2.setText(timeStr.substring(3+length,5+length));
                            digitView3.setText(timeStr.substring(6+length,8+length));
                            digitView4.setText(timeStr.substring(9+length,11+length));
                        }
                        // The next tick comes one second later. Only this path and a reattach
                        // schedule one, so the chain stops on finish or on an exception.
                        Message message = tickHandler.obtainMessage(1);
                        tickHandler.sendMessageDelayed(message, 1000);
                    } catch (Exception e) { // 传递的时间话串错误
                        // Hides the whole row; remainingSeconds stays positive here.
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
                    // Reached when the decremented value is zero or negative; nothing is queued,
                    // so ticking ends.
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
        // Title visibility is not set here, so a title hidden by the finished state stays hidden
        // while the digits reappear.
        digitView1.setVisibility(View.VISIBLE);
        separatorView1.setVisibility(View.VISIBLE);
        digitView2.setVisibility(View.VISIBLE);
        separatorView2.setVisibility(View.VISIBLE);
        digitView3.setVisibility(View.VISIBLE);
        separatorView3.setVisibility(View.VISIBLE);
        digitView4.setVisibility(View.VISIBLE);
        try {
            this.remainingSeconds = remainingSeconds;
            // Dropping any pending tick first keeps a single chain, so a second call restarts the
            // count instead of making it tick twice a second.
            tickHandler.removeMessages(1);
            Message message = tickHandler.obtainMessage(1);
            // Sent without delay, so the first decrement and display happen as soon as the Looper
            // handles it.
            tickHandler.sendMessage(message);
        } catch (Exception e) {

        }
    }


    /**
     * True only between a detach that found a tick pending and the next attach.
     */
    private boolean tickPaused;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tick chain held back on detach picks up again one second after reattach.
        if (tickPaused && !tickHandler.hasMessages(1)) {
            tickHandler.sendMessageDelayed(tickHandler.obtainMessage(1), 1000);
        }
        tickPaused = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Must be read before removeMessages, which would make hasMessages false.
        tickPaused = tickHandler.hasMessages(1);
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
