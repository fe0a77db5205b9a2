package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * One page of a pager: the page is this view, its content the layout given to setContentView.
 * Like com.zalritor.widget.CActivity it finds its views in linkUiVar, sets listeners in
 * bindListener and fills itself in ensureUi; reload shows new data.
 */
public abstract class CPagerItem extends FrameLayout {

	/** The screen the pager is on (pages open other screens from it). */
	public Activity mActivity;
	public Context mContext;

	public CPagerItem(Activity ctx, Context viewPagerContext) {
		super(viewPagerContext);
		mActivity = ctx;
		mContext = viewPagerContext;
	}

	public void setContentView(int layoutResID) {
		removeAllViews();
		LayoutInflater.from(mContext).inflate(layoutResID, this, true);
	}

	public abstract void linkUiVar();

	public abstract void reload();

	public abstract void bindListener();

	public abstract void ensureUi();
}
