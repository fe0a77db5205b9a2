package com.quarefen.tastyfood.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.PopupWindow;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.list.SalesPromotionSelectorAdapter;
import com.quarefen.tastyfood.type.SalesPromotionType;

import java.util.List;

/**
 * The promotion chooser of the older carts' goods rows ("促销"): the good's promotions
 * (type.SalesPromotionType) in rows of list.SalesPromotionSelectorAdapter, the chosen one flagged
 * (isEnter; with none flagged the first is); a tapped row becomes the chosen one. The close icon and
 * "ok" close it. Written as the current widget.GoodsPromotionSelectorAdapter is, on the same
 * layout, for the older promotion type.
 */
public class SelectSalesPromotionPop extends PopupWindow implements View.OnClickListener {

	private final List<SalesPromotionType> promotions;
	private final SalesPromotionSelectorAdapter adapter;
	private int index = 0;

	public SelectSalesPromotionPop(Activity activity, List<SalesPromotionType> promotions) {
		this.promotions = promotions;
		View rootView = activity.getLayoutInflater().inflate(R.layout.select_sales_promotion_layout, null);
		ListView listView = (ListView) rootView.findViewById(R.id.lvSalesPromotion);
		((TextView) rootView.findViewById(R.id.ivTip)).setText("促销");
		rootView.findViewById(R.id.ivClose).setOnClickListener(this);
		rootView.findViewById(R.id.tvOk).setOnClickListener(this);
		for (int i = promotions.size() - 1; i >= 0; i--) {
			if (promotions.get(i).isEnter()) {
				index = i;
			}
		}
		if (!promotions.isEmpty()) {
			promotions.get(index).setEnter(true);
		}
		adapter = new SalesPromotionSelectorAdapter(activity, promotions);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				promotions.get(index).setEnter(false);
				index = position;
				promotions.get(index).setEnter(true);
				adapter.notifyDataSetChanged();
			}
		});
		setAnimationStyle(R.style.popwin_anim_style);
		setContentView(rootView);
		setWidth(LayoutParams.MATCH_PARENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(0));
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
