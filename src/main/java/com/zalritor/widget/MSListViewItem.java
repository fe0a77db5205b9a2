package com.zalritor.widget;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

/**
 * One row of an MSListView: a layout (inflated on first use) or a ready view, its cells and a click
 * listener for the whole row. The row view's tag is the row's position.
 */
public class MSListViewItem {

	private final int position;
	private final Activity activity;
	private final int layoutId;
	private View view;
	private boolean filled = false;
	private final View.OnClickListener onClickListener;
	private final ArrayList<MSListViewParam> params = new ArrayList<MSListViewParam>();

	public MSListViewItem(int position, Activity activity, int layoutId, View.OnClickListener listener) {
		this.position = position;
		this.activity = activity;
		this.layoutId = layoutId;
		this.onClickListener = listener;
	}

	public MSListViewItem(int position, Activity activity, View view, View.OnClickListener listener) {
		this(position, activity, 0, listener);
		this.view = view;
	}

	public void add(MSListViewParam param) {
		params.add(param);
	}

	public View findViewById(int id) {
		return getView().findViewById(id);
	}

	public int getPosition() {
		return position;
	}

	/** Makes the next getView put the cells on the view again. */
	void invalidate() {
		filled = false;
	}

	/** The row's view with its cells filled; made and filled once, then kept. */
	public View getView() {
		if (view == null) {
			view = LayoutInflater.from(activity).inflate(layoutId, null);
		}
		if (!filled) {
			filled = true;
			for (MSListViewParam param : params) {
				param.apply(view);
			}
			view.setTag(position);
			if (onClickListener != null) {
				view.setOnClickListener(onClickListener);
			}
		}
		return view;
	}
}
