package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.interf.OnWheelChangedListener;
import com.quarefen.tastyfood.type.OrderArea;

import java.util.List;

/**
 * Bottom popup of the oldest screens for picking one OrderArea (an area, an invoice content, a
 * feedback type) on a wheel; "OK" runs the listener, which reads getCurrentItem.
 */
public class SingleWheelPop extends PopupWindow {

	private final WheelView wheelView;
	private final TextView tvOk;
	private final TextView tvTip;
	private List<OrderArea> list;
	private int currentItemIndex = 0;

	public SingleWheelPop(Activity context) {
		super(context);
		View rootview = LayoutInflater.from(context).inflate(R.layout.singlewheelpop_layout, null);
		tvOk = (TextView) rootview.findViewById(R.id.tvOk);
		tvTip = (TextView) rootview.findViewById(R.id.tvTip);
		wheelView = (WheelView) rootview.findViewById(R.id.mWheelView);
		wheelView.setVisibleItems(7);
		wheelView.addChangingListener(new OnWheelChangedListener() {
			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				currentItemIndex = newValue;
			}
		});
		rootview.findViewById(R.id.tvCancel).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		setAnimationStyle(R.style.popwin_anim_style);
		setContentView(rootview);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	/** Shows the names of list on the wheel, the first one chosen. */
	public void setList(final List<OrderArea> list) {
		this.list = list;
		currentItemIndex = 0;
		wheelView.setAdapter(new WheelDataSource() {
			@Override
			public int getMaximumLength() {
				return -1;
			}

			@Override
			public int getItemsCount() {
				return list.size();
			}

			@Override
			public String getItem(int index) {
				return index >= 0 && index < list.size() ? list.get(index).getName() : null;
			}
		});
		wheelView.setCurrentItem(0);
	}

	public void setTvTipText(String title) {
		tvTip.setText(title);
	}

	public void setOnClickListener(View.OnClickListener listener) {
		tvOk.setOnClickListener(listener);
	}

	/** The entry on the wheel, null when there is no list or it got shorter. */
	public OrderArea getCurrentItem() {
		return list != null && currentItemIndex < list.size() ? list.get(currentItemIndex) : null;
	}
}
