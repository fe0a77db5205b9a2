/*
 * Behaves like SmartRefreshHeader and inflates the same layout, but maps drag distance to pictures
 * in 10-pixel steps. onInitialized stores the kernel, and onStartAnimator animates only once it is
 * set. That start plays a 500 ms intro on the image level, and the intro's end listener begins an
 * endless loop. onFinish raises the finished flag, which the listener checks, and cancels the
 * loop, so a late-ending intro cannot restart it. The only reaction to state changes is a log line
 * for ReleaseToRefresh.
 */
package com.quarefen.tastyfood.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.widget.smartrefresh.constant.RefreshState;
import com.quarefen.tastyfood.widget.smartrefresh.internal.InternalAbstract;

import unnamed.RefreshHeader;
import unnamed.RefreshKernel;
import unnamed.RefreshLayout;

public class SmartRefreshHeaderWithPaddingBottom extends InternalAbstract implements RefreshHeader {
    private ImageView imageView;
    /**
     * Assigned only in onInitialized; a null value makes onStartAnimator do nothing.
     */
    protected RefreshKernel refreshKernel;
    private ObjectAnimator loopAnimator;
    /**
     * Shared between onFinish, which sets it, and the intro's end listener, which reads it; each
     * start clears it.
     */
    private boolean finished;

    public SmartRefreshHeaderWithPaddingBottom(Context context) {
        this(context, null);
    }

    public SmartRefreshHeaderWithPaddingBottom(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshHeaderWithPaddingBottom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.layout_smart_new_refresh_header, this);
        imageView = view.findViewById(R.id.ivRefresh);
    }


    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        super.onFinish(refreshLayout, success);
        // Only the loop is cancelled; an intro still running ends normally, and this flag stops
        // its listener from starting the loop.
        finished = true;
        if(loopAnimator!=null){
            loopAnimator.cancel();
        }
        // The caller gets 500 whether or not the refresh succeeded.
        return 500;//延迟500返回
    }

    @Override
    protected void onAnimationEnd() {
        super.onAnimationEnd();
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
        this.refreshKernel = kernel;
    }

     @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int extendHeight) {
        super.onMoving(isDragging, percent, offset, height, extendHeight);
        // Pictures follow the finger only while it drags and the offset stays below the header
        // height; after release the last picture stays.
        if(offset<height && isDragging){
            AnimationDrawable animationDrawable=new AnimationDrawable();
            // Every 10 pixels selects the next mipmap lottery_<level>: offset 100 gives level 10,
            // offset 259 gives 25, and 10 to 260 covers levels 1 to 26. Offsets under 10 or over
            // 260 leave the picture unchanged.
            if(offset>=10&& offset<=260){
                int level = offset/10;
                // A missing lottery_<level> mipmap makes getIdentifier return 0, and getDrawable
                // then throws, so all 26 must exist.
                int id=getResources().getIdentifier("lottery_"+level,"mipmap",getContext().getPackageName());
                // Each move event builds a new repeating AnimationDrawable around one picture with
                // a 10 ms frame.
                animationDrawable.addFrame(getResources().getDrawable(id), 10);
                animationDrawable.setOneShot(false);
                imageView.setImageDrawable(animationDrawable);
                animationDrawable.start();
            }
        }
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight) {
        // Plays refresh_up once from level 1 to 15 over 500 ms. When it ends before the refresh
        // finishes, it switches to refresh_loading and loops levels 1 to 18 every 1500 ms.
        if(refreshKernel!=null){
            finished = false;
            imageView.setImageResource(R.drawable.refresh_up);
            // The imageLevel property makes ObjectAnimator call ImageView.setImageLevel on each
            // frame; what appears depends on the levels refresh_up defines.
            ObjectAnimator animator=ObjectAnimator.ofInt(imageView,"imageLevel",1,15);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ObjectAnimator.RESTART);
            animator.setDuration(500);
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if(finished){
                        return;
                    }
                    imageView.setImageResource(R.drawable.refresh_loading);
                    // An earlier loop is cancelled first, so repeated refreshes never leave two
                    // endless animators setting the level.
                    if(loopAnimator!=null){
                        loopAnimator.cancel();
                    }
                    loopAnimator=ObjectAnimator.ofInt(imageView,"imageLevel",1,18);
                    loopAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    loopAnimator.setInterpolator(new LinearInterpolator());
                    loopAnimator.setRepeatMode(ObjectAnimator.RESTART);
                    loopAnimator.setDuration(1500);
                    loopAnimator.start();
                }
            });
            animator.start();
        }
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only ReleaseToRefresh is logged; no state changes the view.
        switch (newState) {
            case ReleaseToRefresh:
                LogUtil.d("ly","ReleaseToRefresh");
                break;
            default:break;
        }
    }

    /**
     * Nothing happens on release; onStartAnimator starts the refresh animation.
     */
    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int extendHeight) {}
}
