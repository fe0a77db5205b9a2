/*
 * A header for a swipe-to-load layout that runs the frame animation set as the ivRefresh child's
 * background while refreshing. It forwards prepare, release and reset events to an optional
 * SwipeRefreshListener. onFinishInflate looks up the animation, so the view must come from a
 * layout holding that child before the trigger callbacks arrive. The move and complete callbacks
 * do nothing.
 */
package com.quarefen.tastyfood.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.quarefen.tastyfood.R;

public class SHSwipeRefreshView extends RelativeLayout implements com.aspsine.swipetoloadlayout.SwipeTrigger,
        com.aspsine.swipetoloadlayout.SwipeRefreshTrigger {
    private ImageView refreshImage;
    private AnimationDrawable frameAnimation;
    private ObjectAnimator animator;

    /**
     * Optional: each forwarding call checks it for null, so an unset listener only drops the
     * events.
     */
    private SwipeRefreshListener listener;

    public SwipeRefreshListener getmSwipeRefreshViewInterf() {
        return listener;
    }

    public void setmSwipeRefreshViewInterf(SwipeRefreshListener listener) {
        this.listener = listener;
    }

    public SHSwipeRefreshView(Context context) {
        super(context);
    }

    public SHSwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SHSwipeRefreshView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The cast needs the child's background to be an AnimationDrawable; any other type throws
        // during inflation.
        refreshImage = (ImageView) findViewById(R.id.ivRefresh);
        //设置不断变化的背景图就是刷新的图
        frameAnimation = (AnimationDrawable) refreshImage.getBackground();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onMove(int i, boolean b, boolean b2) {

    }

    @Override
    public void onRefresh() {
        // The isRunning check stops a second start from restarting the frames when both onRelease
        // and onRefresh fire.
        if (!frameAnimation.isRunning()) {
            frameAnimation.start();
        }
    }

    @Override
    public void onPrepare() {
        if (listener != null) {
            listener.onPrepare();
        }
    }

    /**
     * 触发刷新
     */
    @Override
    public void onRelease() {
        if (!frameAnimation.isRunning()) {
            frameAnimation.start();
        }
        if (listener != null) {
            listener.onRelease();
        }
    }

    /**
     * 完成刷新
     */
    @Override
    public void onReset() {
        frameAnimation.stop();
        if (listener != null) {
            listener.onReset();
        }
    }

    /**
     * onRefresh is not forwarded; hosts hear only prepare, release and reset.
     */
    public interface SwipeRefreshListener {
        void onReset();

        void onPrepare();

        void onRelease();
    }

    /** The listener under the name the goods detail page implements. */
    public interface SwipeRefreshViewInterf extends SwipeRefreshListener {
    }
}
