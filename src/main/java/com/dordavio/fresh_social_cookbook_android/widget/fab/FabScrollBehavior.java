/*
 * Hides a FloatingActionButton while nested content scrolls one way and brings it back when it
 * scrolls the other. onStartNestedScroll accepts vertical scrolls only, and each onNestedScroll
 * then starts a linear slide out or back in, depending on the sign of the consumed distance.
 */
package com.dordavio.fresh_social_cookbook_android.widget.fab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabScrollBehavior extends FloatingActionButton.Behavior {
	/**
	 * CoordinatorLayout builds behaviors named in layout XML through this two-argument
	 * constructor.
	 */
	public FabScrollBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
			@NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);
		// Only the consumed distance counts, so a scroll that consumed nothing leaves the button
		// where it is.
		if (dyConsumed > 0) {
			//dy>0 说明正在向上滑动，隐藏fab
			animateOut(child);
		} else if (dyConsumed < 0) {
			//dy<0 说明正在向下滑动，显示fab
			animateIn(child);
		}
	}

	private void animateOut(FloatingActionButton child) {
		// The cast requires the button to be a direct child of a CoordinatorLayout. The slide
		// distance is the height plus the margin, e.g. 56 + 16 = 72 px.
		int bottomMargin = ((CoordinatorLayout.LayoutParams) child.getLayoutParams()).bottomMargin;
		//向下偏移
		child.animate()
			.translationY(child.getHeight() + bottomMargin)
			.setInterpolator(new LinearInterpolator())
			.start();
	}

	private void animateIn(FloatingActionButton child) {
		//恢复原有的位置
		child.animate().translationY(0).setInterpolator(new LinearInterpolator()).start();
	}

	/**
	 * Uses exact equality, so a scroll that reports both axes is declined.
	 */
	@Override
	public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull FloatingActionButton child,
			@NonNull View directTargetChild, View target, int axes) {
		//表示是否接受处理滑动事件，只处理纵向滑动
		return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
	}
}
