/*
 * Shows a list of SingleSelector items as radio-style rows, where a tap leaves at most one item
 * selected. getRealView inflates one of two row layouts based on checkPosition, fills the label
 * through the getter that usedType picks, and draws the on or off radio icon from each item's
 * selected flag. A tap on an unselected row moves the selection to it and redraws the list. If an
 * OnCheckChange is set, it is then told which item was chosen.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.interf.OnCheckChange;

public class SingleSelectorAdapter extends ListBaseAdapter {
	public static final int CHECK_ICON_POSITION_LEFT = 1;
	public static final int CHECK_ICON_POSITION_RIGHT = 2;
	public static final int TYPE_DEFAULT = 0;
	public static final int TYPE_ONE = 1;
	public static final int TYPE_WorkStationName = 2;
	public static final String TYPE_INDX = "TYPE_INDX";
	/**
	 * Chooses the label getter: TYPE_DEFAULT uses getNAME, TYPE_ONE uses getName and
	 * TYPE_WorkStationName uses getWorkStationName. Any other value leaves the label as the layout
	 * or a recycled row had it.
	 */
	private int usedType = TYPE_DEFAULT;
	private int checkPosition = CHECK_ICON_POSITION_RIGHT;
	private OnCheckChange mOnCheckChange;

	public SingleSelectorAdapter() {
		super();
	}

	public SingleSelectorAdapter(int Type) {
		this.usedType = Type;
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(final int position, View convertView,
			ViewGroup arg2) {
		ViewHolder vh = null;
		// Rows are reused only when they carry a holder. A reused row keeps the layout it was
		// first inflated with, even if checkPosition has changed since.
		if (convertView == null || convertView.getTag() == null) {

			switch (checkPosition) {
			case CHECK_ICON_POSITION_LEFT:
				convertView = getLayoutInflater(arg2.getContext()).inflate(
						R.layout.list_cell_single_selector_check_icon_left,
						null);
				break;
			case CHECK_ICON_POSITION_RIGHT:
				convertView = getLayoutInflater(arg2.getContext()).inflate(
						R.layout.list_cell_single_selector, null);
				break;

			default:
				break;
			}
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		final SingleSelector mSingleSelector = (SingleSelector) mDatas
				.get(position);

		// The distance tip is set only for left-icon rows that show an SHStation; in every other
		// case tvTip is not touched.
		if (checkPosition == CHECK_ICON_POSITION_LEFT
				&& mSingleSelector instanceof SHStation) {
			vh.tvTip.setText(((SHStation) mSingleSelector).getDistanceStr());
		}

		switch (usedType) {
		case TYPE_DEFAULT:
			vh.name.setText(mSingleSelector.getNAME());
			break;
		case TYPE_ONE:
			vh.name.setText(mSingleSelector.getName());
			break;
		case TYPE_WorkStationName:
			vh.name.setText(mSingleSelector.getWorkStationName());
			break;
		default:
			break;
		}

		if (mSingleSelector.isSelected()) {
			vh.ivIcon.setImageResource(R.drawable.btn_radio_on);
		} else {
			vh.ivIcon.setImageResource(R.drawable.btn_radio_off);
		}
		// The listener is set again on each bind so that it captures this row's position and item.
		vh.llMain.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (!mSingleSelector.isSelected()) {
					// Clearing every item first keeps the single-selection rule, and
					// notifyDataSetChanged then redraws all the icons.
					for (int i = 0; i < getDataSize(); i++) {
						((SingleSelector) getItem(i)).setSelected(false);
					}
					((SingleSelector) getItem(position)).setSelected(true);
					notifyDataSetChanged();
					if (SingleSelectorAdapter.this.mOnCheckChange != null) {
						SingleSelectorAdapter.this.mOnCheckChange.checkChange(
								true,
								AppContext.getBundle(
										SingleSelectorAdapter.TYPE_INDX,
										mSingleSelector));
					}
				} else {
					// A tap on the row that is already selected changes nothing and fires no
					// callback.
					return;
				}
			}
		});
		return convertView;
	}

	public OnCheckChange getmOnCheckChange() {
		return mOnCheckChange;
	}

	/**
	 * Returns this so that setup calls can be chained.
	 */
	public SingleSelectorAdapter setmOnCheckChange(
			OnCheckChange mOnCheckChangeSet) {
		this.mOnCheckChange = mOnCheckChangeSet;
		return this;
	}

	public int getCheckPosition() {
		return checkPosition;
	}

	public SingleSelectorAdapter setCheckPosition(int checkPosition) {
		this.checkPosition = checkPosition;
		return this;
	}

	static class ViewHolder {
		@InjectView(R.id.ivIcon)
		ImageView ivIcon;
		@InjectView(R.id.tvName)
		TextView name;
		@InjectView(R.id.llMain)
		LinearLayout llMain;
		@InjectView(R.id.tvTip)
		TextView tvTip;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
