/*
 * Popup that lists promotion types and marks the selected row through each item's isEnter flag,
 * with index pointing at that row. setDataList loads the items and decides the starting selection.
 * A row tap moves the selection through upDateIndex, and getType reads the current item back. The
 * list object given to the adapter at construction is refilled in place rather than replaced, so
 * each change ends with notifyDataSetChanged.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.SalesPromotionSelectorAdapter;
import com.quarefen.tastyfood.bean.GoodsPromotionType;

import java.util.ArrayList;
import java.util.List;

public class GoodsPromotionSelectorAdapter extends PopupWindow {
	private List<GoodsPromotionType> salesPromotionList = new ArrayList<GoodsPromotionType>();
	private View rootview;
	private SalesPromotionSelectorAdapter mSalesPromotionAdapter;
	private ListViewForScrollView lvSalesPromotion;
	private TextView tvOk,ivTip;//确定按钮，顶部提示
	/**
	 * Position of the selected item in salesPromotionList. It only means something once
	 * setDataList has loaded a non-empty list.
	 */
	int index = 0;
	private boolean showLeftIcon = true;
	public GoodsPromotionSelectorAdapter(Context context) {
		rootview = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.select_sales_promotion_layout, null);
		lvSalesPromotion = (ListViewForScrollView) rootview.findViewById(R.id.lvSalesPromotion);
		tvOk = (TextView) rootview.findViewById(R.id.tvOk);
		ivTip = (TextView) rootview.findViewById(R.id.ivTip);
		mSalesPromotionAdapter = new SalesPromotionSelectorAdapter(context, salesPromotionList);
		mSalesPromotionAdapter.setShowLeftIcon(showLeftIcon);
		lvSalesPromotion.setAdapter(mSalesPromotionAdapter);
		lvSalesPromotion.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				upDateIndex(position);
			}});
		setAnimationStyle(R.style.popwin_anim_style);
		this.setContentView(rootview);
		this.setWidth(LayoutParams.MATCH_PARENT);
		this.setHeight(LayoutParams.WRAP_CONTENT);
		this.setFocusable(true);
		this.setOutsideTouchable(true);
		@SuppressWarnings("deprecation")
		ColorDrawable dw = new ColorDrawable(0000);
		this.setBackgroundDrawable(dw);
	}
	public void setDataList(List<GoodsPromotionType> list){
		// A null or empty list is ignored, which leaves the previous items and selection
		// untouched.
		if(list == null || list.size() <= 0){
			return;
		}
		salesPromotionList.clear();
		boolean isOk = false;
		// Selects the first item already flagged isEnter. For flags false, true, true, index
		// becomes 1 and the later flag stays set as it was.
		for (int i = 0; i < list.size(); i++) {
			if(list.get(i).isEnter()){
				index = i;
				isOk = true;
				break;
			}
		}
		// When no item is flagged, the first one is selected and flagged. This changes the
		// caller's item object as well.
		if(!isOk){
			index = 0;
			list.get(index).setEnter(true);
		}
		salesPromotionList.addAll(list);
		mSalesPromotionAdapter.notifyDataSetChanged();
	}
	public void setTvOkOnclicklistener(View.OnClickListener l){
		tvOk.setOnClickListener(l);
	}
	/**
	 * Throws IndexOutOfBoundsException if called before a non-empty list has been loaded, since
	 * index 0 then has no item.
	 */
	public GoodsPromotionType getType(){
		return salesPromotionList.get(index);
	}
	private void upDateIndex(int indexx){
		// Clears every flag before setting the tapped one, so after a tap only that row is marked,
		// even if several were flagged on load.
		for (int i = 0; i < salesPromotionList.size(); i++) {
			salesPromotionList.get(i).setEnter(false);
		}
		index = indexx;
		salesPromotionList.get(index).setEnter(true);
		mSalesPromotionAdapter.notifyDataSetChanged();
	}
	public void setivTipText(String text){
		ivTip.setText(text);
	}
	public boolean isShowLeftIcon() {
		return showLeftIcon;
	}
	/**
	 * Stored here and also pushed to the adapter, which received the initial value in the
	 * constructor.
	 */
	public void setShowLeftIcon(boolean showLeftIcon) {
		this.showLeftIcon = showLeftIcon;
		mSalesPromotionAdapter.setShowLeftIcon(showLeftIcon);
	}
}
