/*
 * Extends a horizontal scroll view so that, once the content is scrolled to its right end, a
 * further leftward drag slides the child view itself, and releasing snaps it back with an
 * animation. The first child found after inflation is the view that moves. Its bounds are saved
 * the first time a drag reaches the right edge and restored on release or cancel. While dragging,
 * the listener given to setBackAction gets gotoAll when the finger is more than 50dp left of where
 * the drag began at the right edge, and cancel otherwise. On release it gets backAction if that
 * threshold was still met.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.HorizontalScrollView;

import com.quarefen.tastyfood.util.DensityUtil;

public class AutoBackHorizontalScrollView extends HorizontalScrollView {
    private View childView;
    private float lastX;
    /**
     * The child's bounds before the drag moved it; empty means the child is at its laid-out
     * position, which isMoved relies on.
     */
    private Rect originalBounds = new Rect();
    private boolean autoBackEnabled = true; // 变量用于控制过度滚动和自动回弹功能
    /**
     * True until the first ACTION_MOVE of a gesture records touchStartX; UP and CANCEL set it back
     * so the next gesture records a fresh start.
     */
    private boolean firstMove = true;
    private float touchStartX;
    private BackActionListener backActionListener;
    private static final int OVER_SCROLL_MODE = 2; // OVER_SCROLL_NEVER
    /**
     * Recomputed on every move from the 50dp test; read on ACTION_UP to decide whether backAction
     * fires.
     */
    private boolean reachedEdge;
    private Context context;
    public AutoBackHorizontalScrollView(Context context) {
        this(context, null);
        this.context = context;
    }

    public AutoBackHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    /**
     * An overload taking a boolean, separate from the framework's int setOverScrollMode used in
     * the constructor. Passing false makes isAtRightEdge always return false, so the child is
     * never dragged and the listener gets cancel on every move.
     */
    public void setOverScrollMode(boolean autoBackEnabled) {
        this.autoBackEnabled = autoBackEnabled;
    }

    public AutoBackHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // 设置滚动到边缘样式
        setOverScrollMode(OVER_SCROLL_MODE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first child is moved; with no children childView stays null and onTouchEvent
        // skips the custom handling.
        if (getChildCount() > 0) {
            childView = getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 先执行复写原有的回弹动画
        if (childView != null) {
            // Runs before the superclass sees the event, and only the superclass result is
            // returned, so this handling never consumes an event by itself.
            commonOnTouchEvent(ev);
        }
        // 后执行自动实现回弹动画
        return super.onTouchEvent(ev);
    }

    /**
     * 重写的回弹动画
     *
     * @param ev 事件
     */
    private void commonOnTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        switch (action) {
                case MotionEvent.ACTION_UP:
                    //设置第一次首次移动
                    firstMove = true;
                    // 手指移动完毕，恢复
                    if (isMoved()) {
                        animateBack();
                    }
                    // reachedEdge is not cleared here, unlike ACTION_CANCEL; the next move
                    // recomputes it.
                    if (reachedEdge){
                        backActionListener.backAction();
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    firstMove = true;
                    if (isMoved()) {
                        animateBack();
                    }
                    reachedEdge = false;
                    break;
            case MotionEvent.ACTION_MOVE:
                if (firstMove){
                    touchStartX = ev.getX();
                    firstMove=false;
                }
                float startX = ev.getX();
                float currentX = ev.getX();
                // Half the finger movement since the previous event, so the child trails the
                // finger at half speed. For example, moving from x=300 to x=260 gives (300-260)/2
                // = 20, shifting the child 20px left. The cast applies before the division, so the
                // fraction is dropped first.
                int deltaX = (int) (lastX - currentX)/2;
                // 首先，判断是否滚动到底部
                if (isAtRightEdge() && (touchStartX - startX > DensityUtil.dp2px(50.0F))){
                    backActionListener.gotoAll();
                    reachedEdge = true;
                }else {
                    // 手指未在contentView的x轴显示区域终点时 取消
                    backActionListener.cancel();
                    reachedEdge = false;
                }
                lastX = currentX;
                // 判断是否滚动在边界
                if (isAtRightEdge()) {
                    // 第一次记录初始位置，contentView的left、top、right、bottom
                    if (originalBounds.isEmpty()) {
                        originalBounds.set(childView.getLeft(), childView.getTop(), childView.getRight(),
                                childView.getBottom());
                        return;
                    }
                    // Left and right shift by the same amount, so the width is kept; a leftward
                    // finger motion gives a positive deltaX and moves the child left.
                    childView.layout(childView.getLeft() - deltaX, childView.getTop(), childView.getRight() - deltaX,
                            childView.getBottom());
                }
                break;
            default:
                break;
        }
    }

    private boolean isAtRightEdge() {
        boolean atRightEdge = false;
        // The maximum scroll offset; the view counts as at the right edge only when getScrollX
        // equals it exactly.
        int horizontalScrollRange = childView.getMeasuredWidth() - getWidth();
        // 判断水平滚动是否在边界
        if (getScrollX() == horizontalScrollRange && autoBackEnabled) {
            atRightEdge = true;
        }
        return atRightEdge;
    }


    // 回到原始记录值动画
    public void animateBack() {
        // 开启动画
        TranslateAnimation translateAnimation = new TranslateAnimation(childView.getLeft() - originalBounds.left, 0, 0, 0);
        // The animation starts at the child's current displacement from its saved left and ends at
        // 0. The layout call below puts the child back at the saved bounds, so it appears to slide
        // from where the finger left it to its original place over 500ms.
        translateAnimation.setDuration(500);
        childView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The listener gets cancel as the slide back begins.
                backActionListener.cancel();
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

        });
        // 恢复到原始位置
        childView.layout(originalBounds.left, originalBounds.top, originalBounds.right, originalBounds.bottom);
        // 清除记录的位置
        originalBounds.setEmpty();
    }


    public boolean isMoved() {
        // True while saved bounds exist, that is from the first right-edge move of a drag until
        // the next animateBack.
        return !originalBounds.isEmpty();
    }

    /**
     * Callbacks from the touch handling: gotoAll or cancel on each move, backAction on release
     * past the threshold, and cancel again when the snap-back starts.
     */
    public interface BackActionListener{
        void backAction();
        void gotoAll();
        void cancel();
    }

    public void setBackAction(BackActionListener backAction){
        this.backActionListener = backAction;
    }
}
