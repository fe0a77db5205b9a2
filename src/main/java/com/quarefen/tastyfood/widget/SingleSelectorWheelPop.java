/*
 * Popup with a single wheel of SingleSelector items and a confirm view; it reports which item is
 * centred when the caller asks. setList installs the items through a ListWheelAdapter and rewinds
 * the wheel to the first position. The wheel's change listener and scroll-finished listener copy
 * its current position into currentItemIndex. getCurrentItem maps that position back into the
 * list. The caller supplies the confirm handler and the tip text.
 */
package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.ListWheelAdapter;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.interf.OnWheelChangedListener;
import com.quarefen.tastyfood.interf.OnWheelScrollListener;

import java.util.List;

public class SingleSelectorWheelPop extends PopupWindow{
	private Activity context;
	private View rootview;
	private int viewid;
	private WheelView mWheelView;
	private TextView tvOk;
	TextView tvTip;
	private List<SingleSelector> list;
	/**
	 * Last wheel position seen by the listeners; setList does not reset it itself.
	 */
	private int currentItemIndex = 0;
	public SingleSelectorWheelPop(Activity context){
		super(context);
		this.context = context;
		setOutsideTouchable(false);
		rootview = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.singlewheelpop_layout, null);
		tvOk = (TextView) rootview.findViewById(R.id.tvOk);
		tvTip = (TextView) rootview.findViewById(R.id.tvTip);
		
		mWheelView = (WheelView) rootview.findViewById(R.id.mWheelView);
		// Seven rows are visible at a time.
		mWheelView.setVisibleItems(7); // Number of visible items
		mWheelView.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				currentItemIndex = mWheelView.getCurrentItem();
			}
		});
		mWheelView.addScrollingListener(new OnWheelScrollListener() {
			@Override
			public void onScrollingStarted(WheelView wheel) {
			}
			@Override
			public void onScrollingFinished(WheelView wheel) {
				// Reads the position again once a scroll settles, so the stored index matches the
				// row the wheel came to rest on.
				currentItemIndex = mWheelView.getCurrentItem();
			}
		});
		
		setAnimationStyle(R.style.popwin_anim_style);
		int scr_width = context.getWindowManager().getDefaultDisplay().getWidth();
		int scr_height = context.getWindowManager().getDefaultDisplay().getHeight();
		this.setContentView(rootview);
		this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		ColorDrawable dw = new ColorDrawable(0000);
		this.setBackgroundDrawable(dw);		
	}
	public void setList(List<SingleSelector> list){
		this.list = null;
		this.list = list;
		mWheelView.setAdapter(new ListWheelAdapter(list));
		mWheelView.setCurrentItem(0);
	}
	public void setTvTipText(String titel){
		tvTip.setText(titel);
	}
	public void setOnClickListener(View.OnClickListener l){
		tvOk.setOnClickListener(l);
	}
	public SingleSelector getCurrentItem(){
		// Returns null before any list is set, or when the stored index lies past the end of the
		// current list. For example, index 5 after switching to a three-item list gives null.
		if(list != null && list.size() > currentItemIndex){
			return list.get(currentItemIndex);
		}
		
		return null;
	}
}
