package com.zalritor.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Base layout of the zalritor framework, the view form of CActivity: setContentView adds a layout
 * to this one, then the layout finds its views in linkUiVar, sets listeners in bindListener and
 * fills itself in ensureUi. While it loads, the view given to setProgressBarResourceID shows.
 */
public abstract class CRelativeLayout extends RelativeLayout {

	public Activity mActivity;
	public Context mContext;

	private int progressBarRsID = 0;

	public CRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public CRelativeLayout(Context context) {
		super(context);
		init(context);
	}

	private void init(Context context) {
		mContext = context;
		mActivity = context instanceof Activity ? (Activity) context : null;
	}

	/** Adds the layout to this one and links, binds and fills it. */
	public void setContentView(int layoutResID) {
		LayoutInflater.from(mContext).inflate(layoutResID, this, true);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	public abstract void linkUiVar();

	public abstract void bindListener();

	public abstract void ensureUi();

	public abstract void reload();

	public void setProgressBarResourceID(int id) {
		progressBarRsID = id;
	}

	/** Hides the loading view, when the layout has one. */
	public void hiddenProgressLoading() {
		View progress = progressBarRsID == 0 ? null : findViewById(progressBarRsID);
		if (progress != null) {
			progress.setVisibility(View.GONE);
		}
	}
}
