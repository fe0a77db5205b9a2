/*
 * Renders one row per UserShopNbcOrder, showing the store name, the amount prefixed with "-¥", and
 * a time plus day label derived from the creation time. Tapping the row opens a detail page
 * through UIHelper.showSimpleBack. That page receives a bundle built by getBundle carrying the
 * order id and store name. Rows reuse a ViewHolder kept in the view's tag.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserShopNbcOrder;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;

import java.util.Date;

public class UserShopNbcOrderAdapter extends ListBaseAdapter<UserShopNbcOrder> {

	public UserShopNbcOrderAdapter(Context context) {
		this.mContext = context;
	}

	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {

		ViewHolder vh;
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_sh_shop_nbc_order, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}

		// 数据填充
		final UserShopNbcOrder item = (UserShopNbcOrder) this.mDatas
				.get(position);

		vh.tvExpStoreName.setText(item.getExpStoreName());
		// The amount is always shown as a debit: "-¥" is prepended to whatever
		// StringUtils.formatDouble returns.
		vh.tvAmount.setText("-¥" + StringUtils.formatDouble(item.getAmount()));

		// createTime has to match "yyyy-MM-dd HH:mm". Any exception while parsing or computing the
		// day blanks both the hour and the day text, so a recycled row cannot show the previous
		// order's time.
		try {
			Date theTime = DateUtil.convertStringToDate("yyyy-MM-dd HH:mm", item.getCreateTime());
			vh.tvHour.setText(DateUtil.getTimeNow(theTime));
			// 判断是否为今天
			if ((int) DateUtil.getDistanceDays(DateUtil.getDate(),
					DateUtil.getDate(theTime)) == 0) {
				// The day label depends on the day distance between now and the creation date,
				// truncated to int. A distance of 0 gives "今天" (today) and 1 gives "昨天"
				// (yesterday). Any other distance falls back to a weekday name computed from the
				// raw createTime string.
				vh.tvDay.setText("今天");
			}
			// 判断是否为昨天
			else if ((int) DateUtil.getDistanceDays(DateUtil.getDate(),
					DateUtil.getDate(theTime)) == 1) {
				vh.tvDay.setText("昨天");
			} else {
				vh.tvDay.setText(DateUtil.weekStringForweekNum(DateUtil
						.dayForWeek(item.getCreateTime())));
			}
		} catch (Exception e) {
			e.printStackTrace();
			vh.tvHour.setText("");
			vh.tvDay.setText("");
		}

		// The listener is replaced on every bind and captures the current final item, so a
		// recycled row opens the order it now displays.
		vh.llMain.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				UIHelper.showSimpleBack(mContext,
						SimpleBackPage.USER_SH_SHOP_NBC_ORDER_DETIAL,
						getBundle(item));
			}
		});

		return convertView;

	}

	/**
	 * Packs the order id and store name under fixed string keys. Whatever reads these arguments
	 * has to use exactly these key names.
	 */
	public static Bundle getBundle(UserShopNbcOrder obj) {
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ORDER_ID", obj.getOrderId());
		bundle.putString("BUNDLE_TYPE_NBC_NAME", obj.getExpStoreName());
		return bundle;
	}

	static class ViewHolder {

		@InjectView(R.id.tvExpStoreName)
		TextView tvExpStoreName;

		@InjectView(R.id.tvHour)
		TextView tvHour;

		@InjectView(R.id.tvAmount)
		TextView tvAmount;

		@InjectView(R.id.tvDay)
		TextView tvDay;

		@InjectView(R.id.llMain)
		LinearLayout llMain;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
}
