package com.zalritor.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/** A banner's row of dots, one a page: the current page's dot green, the others light grey. */
public class PagerIndicator extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private float radius;
	private int pagerCount = 0;
	private int currentPage = 0;
	public Activity mActivity;

	public PagerIndicator(Context context) {
		this(context, null);
	}

	public PagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		radius = 3 * getResources().getDisplayMetrics().density;
	}

	public void update(Activity activity) {
		mActivity = activity;
	}

	/** Sets the number of dots and marks the first one; one page or none shows no dots. */
	public void setPagerCountForGreen(int count) {
		pagerCount = count;
		currentPage = 0;
		setVisibility(count > 1 ? VISIBLE : GONE);
		requestLayout();
		invalidate();
	}

	public void setCurrentPage(int page) {
		currentPage = page;
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = (int) (Math.max(1, pagerCount) * radius * 4);
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) (radius * 4), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		for (int i = 0; i < pagerCount; i++) {
			paint.setColor(i == currentPage ? Color.rgb(0x4c, 0xaf, 0x50) : Color.LTGRAY);
			canvas.drawCircle(radius * 2 + i * radius * 4, getHeight() / 2f, radius, paint);
		}
	}
}
