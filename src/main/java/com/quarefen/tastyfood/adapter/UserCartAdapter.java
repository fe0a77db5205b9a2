/*
 * Renders the shopping cart as one row per promotion group. Each row gets a coloured activity-type
 * badge, a subtotal or a coupon selection radio, an optional horizontal strip of added promotion
 * goods with a totals tile, and a nested list of the group's cart items. Rows are recycled through
 * a ViewHolder stored as the view tag, so every visibility and listener is set again on each bind.
 * The edit flag, refresh listener and check-change listener are adapter state handed down to each
 * nested list adapter. Clicks open promotion pages or send a choose request whose success triggers
 * a refresh.
 */
package com.quarefen.tastyfood.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.HorizontalSmallGoodsAdapterPro;
import com.quarefen.tastyfood.adapter.widget.UserCartGoodsAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCart;
import com.quarefen.tastyfood.fragments.PromotionGiftListFragment;
import com.quarefen.tastyfood.fragments.PromotionGoodsListFragment;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class UserCartAdapter extends ListBaseAdapter<CartPromotionActivity> {
	/**
	 * When true, the coupon radio is hidden and the nested goods lists are built in edit mode; it
	 * is changed through setEdit.
	 */
	private boolean isEdit = false;
	/**
	 * Set to true while binding any coupon ("quan") group; for the row at position 1 it is taken
	 * from the first group before it is read.
	 */
	private boolean hasQuan = false;
	/**
	 * Held only for the getter and setter below; getRealView does not read it.
	 */
	private UserCart mUserCart;
	/**
	 * Row views bound by ButterKnife from list_cell_user_cart; one instance lives in each row's
	 * tag.
	 */
	static class ViewHolder {
		@InjectView(R.id.llIconWarp)
		LinearLayout llIconWarp;
		@InjectView(R.id.horizon_listview)
		HorizontalListView horizon_listview;
		@InjectView(R.id.vhorizon_listview)
		View vhorizon_listview;
		@InjectView(R.id.horizon_listview_cover)
		View horizon_listview_cover;
		@InjectView(R.id.horizon_listview_wrapper)
		RelativeLayout horizon_listview_wrapper;
		@InjectView(R.id.listview)
		ListViewForScrollView listview;
		@InjectView(R.id.llHeaderMain)
		LinearLayout llHeaderMain;
		@InjectView(R.id.vTopView)
		View vTopView;
		@InjectView(R.id.tvTip)
		TextView tvTip;
		@InjectView(R.id.ivIconRight)
		ImageView ivIconRight;
		@InjectView(R.id.vBottom)
		View vBottom;
		@InjectView(R.id.vBottom1)
		View vBottom1;
		@InjectView(R.id.tvHeaderRight)
		TextView tvHeaderRight;
		@InjectView(R.id.tvSubtotal)
		TextView tvSubtotal;
		@InjectView(R.id.tvActivityDescription)
		TextView tvActivityDescription;
		@InjectView(R.id.ivQuanBottomIcon)
		ImageView ivQuanBottomIcon;
		@InjectView(R.id.ivCheck)
		ImageView ivCheck;
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}
	@SuppressLint("InflateParams")
	@Override
	protected View getRealView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A convertView without a tag is not treated as holding a ViewHolder, so a fresh row is
		// inflated. Inflating with a null root means the layout's own root layout params are not
		// applied.
		if (convertView == null || convertView.getTag() == null) {
			convertView = getLayoutInflater(parent.getContext()).inflate(
					R.layout.list_cell_user_cart, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		final CartPromotionActivity item = mDatas.get(position);
		/**
		 * 初始化—隐藏不需要的控件
		 */
		vh.vTopView.setVisibility(View.VISIBLE);
		vh.ivIconRight.setVisibility(View.VISIBLE);
		vh.tvHeaderRight.setVisibility(View.GONE);
		/**
		 * 隐藏上方购物车时
		 */
		if (position == 1) {
			// Taken from group 0 because the field may still hold whatever a later-bound row left
			// in it. The spacer above row 1 is hidden only when group 0 is a coupon group.
			hasQuan = mDatas.get(0).isQuan();
		}
		if (hasQuan && position == 1) {
			vh.vTopView.setVisibility(View.GONE);
		}
		/**
		 * 购物车分组信息
		 */
		if (item.getActivityType() == 0) {
			vh.llHeaderMain.setVisibility(View.GONE);
			vh.ivQuanBottomIcon.setVisibility(View.GONE);
		}else{
			vh.llHeaderMain.setVisibility(View.VISIBLE);

			//活动类型颜色
			int color = mContext.getResources().getColor(R.color.green);
			try{
				color = Color.parseColor(item.getColor());
			}catch (Exception e) {				
			}
			vh.tvTip.setText(item.getTip());
			vh.tvActivityDescription.setText(item.getActivityDescription());
			RoundTextView textTitle = new RoundTextView(mContext, color);
			LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			textTitle.setLayoutParams(paramsText);
			// 设置内边距
			textTitle.setPadding((int) (6 * AppContext.getDisplayDensity()),
					(int) (3 * AppContext.getDisplayDensity()),
					(int) (6 * AppContext.getDisplayDensity()),
					(int) (3 * AppContext.getDisplayDensity()));
			
			textTitle.setTextSize(12);
			textTitle.setTextColor(mContext.getResources().getColorStateList(
					R.color.white));
			textTitle.setGravity(Gravity.CENTER);
			textTitle.setText(item.getActivityTypeName());

			// Clearing first keeps a recycled row at exactly one badge instead of adding another
			// badge on each bind.
			vh.llIconWarp.removeAllViews();
			vh.llIconWarp.addView(textTitle);
		}
		// Ordinary groups show both divider views and a subtotal line built from getSmalltotal.
		// Coupon groups hide them and show the bottom coupon icon only when the group is chosen.
		if (item.isQuan() == false) {
			vh.vBottom.setVisibility(View.VISIBLE);
			vh.tvSubtotal.setVisibility(View.VISIBLE);
			vh.vBottom1.setVisibility(View.VISIBLE);
			vh.tvSubtotal.setText("小计：¥"
					+ StringUtils.formatDouble(item.getSmalltotal()));
			vh.ivQuanBottomIcon.setVisibility(View.GONE);
		} else {
			if(item.isIsChose()){
				vh.ivQuanBottomIcon.setVisibility(View.VISIBLE);
			}else{
				vh.ivQuanBottomIcon.setVisibility(View.GONE);
			}
			// Records that a coupon group has been bound; the value is only read at position 1.
			hasQuan = true;
			vh.vBottom.setVisibility(View.GONE);
			vh.tvSubtotal.setVisibility(View.GONE);
			vh.vBottom1.setVisibility(View.GONE);
			
		}
		// Coupon groups enable the header click and show the arrow only for types 1 and 3.
		// Non-coupon groups also enable it for type 2, where the arrow is swapped for
		// tvHeaderRight.
		if (item.isQuan()) {
			/**
			 * 活动类型1、3出现向右箭头
			 */
			if (item.getActivityType() == 1 || item.getActivityType() == 3) {
				vh.ivIconRight.setVisibility(View.VISIBLE);
				vh.llHeaderMain.setEnabled(true);
			}else{
				vh.ivIconRight.setVisibility(View.GONE);
				vh.llHeaderMain.setEnabled(false);
			}
			/**
			 * 非编辑模式设置选择按钮状态
			 */
			if(isEdit == false){
				vh.ivCheck.setVisibility(View.VISIBLE);
				if(item.isIsChose()){
					vh.ivCheck.setImageResource(R.drawable.btn_radio_on);
				}else {
					vh.ivCheck.setImageResource(R.drawable.btn_radio_off);
				}
				vh.ivCheck.setOnClickListener(new OnClickListener() {					
					@Override
					public void onClick(View v) {
						if(item.isIsChose() == false){
							// Sends the token, -1, the group id and an empty string. On success
							// the refresh listener set through setmOnCartFragmentRefresh reloads
							// the cart, and the rows are bound again with the new chosen state. On
							// failure the server message is toasted.
							SHApiHelper.CartPromotionActivityChoose(
									new CallBack(mBaseFragment) {

										@Override
										public void onSuccess(String s) {
											
											mOnCartFragmentRefresh.refresh();
										}

										@Override
										public void onFailure(int errCode,
												String errMsg) {
											AppContext.showToast(errMsg);
										}

									}, AppContext.getInstance().getToken(), -1,
									item.getId(), "");
						}
					}
				});
			}else{
				vh.ivCheck.setVisibility(View.GONE);

			}
		} else {
			vh.ivCheck.setVisibility(View.GONE);
			if (item.getActivityType() == 1 || item.getActivityType() == 3 || item.getActivityType() == 2) {
				vh.ivIconRight.setVisibility(View.VISIBLE);
				vh.llHeaderMain.setEnabled(true);
			}else{
				vh.ivIconRight.setVisibility(View.GONE);
				vh.llHeaderMain.setEnabled(false);
			}
			
			//剩余张数
			if(item.getActivityType() == 2){
				vh.tvHeaderRight.setVisibility(View.VISIBLE);
				vh.ivIconRight.setVisibility(View.GONE);
			}

		}
		/**
		 * 组合购物车横向显示
		 */
		if (item.getProCartResult() != null && item.getProCartResult().getAdditonItems() != null
				&& item.getProCartResult().getAdditonItems().size() > 0) {
			vh.horizon_listview_wrapper.setVisibility(View.VISIBLE);

			vh.horizon_listview_wrapper.setVisibility(View.VISIBLE);
			List<Goods> products = new ArrayList<Goods>();
			int count = 0;
			double peiceTotal = 0;
			// Only the first three items become tiles, but count and peiceTotal sum over every
			// item. Example: quantities 2, 1, 1, 3 at prices 5, 10, 2, 1 give three tiles, count 7
			// and peiceTotal 2*5 + 1*10 + 1*2 + 3*1 = 25.
			for (int i = 0; i < item.getProCartResult().getAdditonItems().size(); i++) {
				Goods mGoods = new Goods();
				mGoods.setProductId(-1);
				mGoods.setImage(item.getProCartResult().getAdditonItems().get(i).getImage());
				mGoods.setQuantity(item
						.getProCartResult().getAdditonItems().get(i).getQuantity());
				// The shade is shown only when the item's tips are non-empty and equal that fixed
				// message exactly; empty tips never shade.
				mGoods.setShowCovetShade(!StringUtils.isEmpty(item
						.getProCartResult().getAdditonItems().get(i)
						.getTips())
						&& item.getProCartResult()
						.getAdditonItems().get(i).getTips()
						.equals("商品已领完"));
				// Tiles carry productId -1 and the item's activity type as their id, which sets
				// them apart from the totals tile added after the loop with id -3.
				mGoods.setId(item.getProCartResult().getAdditonItems().get(i).getActivityType());
				if(i<3){
					products.add(mGoods);
				}
				count += item.getProCartResult().getAdditonItems().get(i)
						.getQuantity();
				double quantityAsDouble =  item.getProCartResult().getAdditonItems().get(i).getQuantity();
				peiceTotal += item.getProCartResult().getAdditonItems().get(i).getPrice() * quantityAsDouble;
			}
			// A final summary tile holds the total quantity and price of all added items, so the
			// strip list has at most four elements.
			Goods mGoods = new Goods();
			mGoods.setId(-3);
			mGoods.setPrice(peiceTotal);
			mGoods.setQuantity(count);
			products.add(mGoods);
			vh.horizon_listview.setAdapter(new HorizontalSmallGoodsAdapterPro(
					mContext, false, products, true, item.isQuan(), item.getId(), item.getActivityType(), item.getActivityTypeName(), false, null).setShowQuantity(true));
		} else {
			vh.horizon_listview_wrapper.setVisibility(View.GONE);
		}
		
		// Set on every bind so a recycled cover always acts for the current item. Type 1 opens the
		// promotion goods list, type 3 opens the gift list, and other types do nothing.
		vh.horizon_listview_cover.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (item.getActivityType()) {
				case 1:
					PromotionGoodsListFragment.start(mContext, item.getUuid());
					break;
				case 3:
					PromotionGiftListFragment.start(mContext, item.getUuid());
					break;
				default:
					break;
				}
			}
		});
		/**
		 * 组合活动
		 */
		vh.llHeaderMain.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				switch (item.getActivityType()) {
				case 1:
					PromotionGoodsListFragment.start(mContext, item.getUuid());
					break;
				case 2:
					UIHelper.showSimpleBack(mContext,
							SimpleBackPage.GOODS_LIST,	
							getbundle2(item));
					break;
				case 3:
					PromotionGiftListFragment.start(mContext, item.getUuid());
					break;
				default:
					break;
				}
			}
		});

		// 处理listview
		vh.listview.setAdapter(new UserCartGoodsAdapter(mContext, item
				.getCartItems(),mBaseFragment).setEdit(isEdit).setActivityId(item.getId())
				.setmOnCartFragmentRefresh(mOnCartFragmentRefresh)
				.setmOnCartFragmentGoodsCheckChange(mOnCartFragmentGoodsCheckChange));
		return convertView;
	}
	private BaseFragment mBaseFragment;
	private OnRefreshListener mOnCartFragmentRefresh;
	private OnCheckChange mOnCartFragmentGoodsCheckChange;
	/**
	 * Only the context and fragment are set here; mDatas is inherited from ListBaseAdapter.
	 */
	public UserCartAdapter(Context context,BaseFragment mBaseFragment) {
		mContext = context;
		this.mBaseFragment = mBaseFragment;
	}


	public boolean isEdit() {
		return isEdit;
	}

	/**
	 * Clears the edit-check flag on every cart item of every group, skipping groups whose item
	 * list is null. It then redraws, so each nested adapter is rebuilt with the new flag.
	 */
	public void setEdit(boolean isEdit) {
		this.isEdit = isEdit;
		for (int i = 0; i < mDatas.size(); i++) {
			CartPromotionActivity item = mDatas.get(i);
			List<Goods> cartItems = item.getCartItems();
			if(cartItems != null){
				for (int j = 0; j < item.getCartItems().size(); j++) {
					item.getCartItems().get(j).setCheckedOnEdit(false);
				}
			}
		}
		notifyDataSetChanged();
	}
	public OnRefreshListener getmOnCartFragmentRefresh() {
		return mOnCartFragmentRefresh;
	}

	public void setmOnCartFragmentRefresh(
			OnRefreshListener mOnCartFragmentRefresh) {
		this.mOnCartFragmentRefresh = mOnCartFragmentRefresh;
	}

	public OnCheckChange getmOnCartFragmentGoodsCheckChange() {
		return mOnCartFragmentGoodsCheckChange;
	}

	public void setmOnCartFragmentGoodsCheckChange(
			OnCheckChange mOnCartFragmentGoodsCheckChange) {
		this.mOnCartFragmentGoodsCheckChange = mOnCartFragmentGoodsCheckChange;
	}
	/**
	 * 组合活动页面参数
	 */
	private Bundle getBundle(CartPromotionActivity mSalesPromotionType) {
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_TYPE_ID", mSalesPromotionType.getId());
		bundle.putString("BUNDLE_TYPE_TYPE_NAME",
				mSalesPromotionType.getActivityTypeName());
		bundle.putString("BUNDLE_TYPE_COLOR", mSalesPromotionType.getColor());
		bundle.putString("BUNDLE_TYPE_TIP", mSalesPromotionType.getActivityDescription());
		bundle.putString("BUNDLE_TYPE_DES", mSalesPromotionType.getTip());
		bundle.putInt("BUNDLE_TYPE_CANGETNUM", mSalesPromotionType.getCanGetNum());
		bundle.putDouble("BUNDLE_TYPE_CARTMONEY", mSalesPromotionType.getGroupCartMoney());
		bundle.putDouble("BUNDLE_TYPE_NEED", mSalesPromotionType.getGroupNeed());
		bundle.putSerializable(
				"BUNDLE_TYPE_HAD_SELECTED_GOOSLIST",  mSalesPromotionType.getProCartResult().getAdditonItems());
		bundle.putBoolean("BUNDLE_QUAN",  mSalesPromotionType.isQuan());
		bundle.putString("BUNDLE_TYPE_PROMOTION_SYNC", "sync");
		bundle.putDouble("BUNDLE_TYPE_PROMOTION_CART_MONEY", mSalesPromotionType.getGroupCartMoney());
		bundle.putDouble("BUNDLE_TYPE_PROMOTION_NEED_MONEY", mSalesPromotionType.getGroupNeed());
		return bundle;
	}
	/**
	 * Builds the arguments for the GOODS_LIST page opened from a type 2 header: the single and
	 * sync markers, the group id, colour, tip, type name, activity name and both money figures.
	 */
	private Bundle getbundle2(CartPromotionActivity mSalesPromotionType){
		Bundle bundle = new Bundle();
		bundle.putString("BUNDLE_TYPE_SINGLE", "single");
		bundle.putInt("BUNDLE_TYPE_PROMOTION_ID", mSalesPromotionType.getId());
		bundle.putString("BUNDLE_TYPE_PROMOTION_COLOR", mSalesPromotionType.getColor());
		bundle.putString("BUNDLE_TYPE_PROMOTION_DES", mSalesPromotionType.getTip());
		bundle.putString("BUNDLE_TYPE_PROMOTION_NAME", mSalesPromotionType.getActivityTypeName());
		bundle.putString("BUNDLE_TYPE_PROMOTION_TIP", mSalesPromotionType.getActivityName());
		bundle.putString("BUNDLE_TYPE_PROMOTION_SYNC", "sync");
		bundle.putDouble("BUNDLE_TYPE_PROMOTION_CART_MONEY", mSalesPromotionType.getGroupCartMoney());
		bundle.putDouble("BUNDLE_TYPE_PROMOTION_NEED_MONEY", mSalesPromotionType.getGroupNeed());
		return bundle;
	}
	public UserCart getmUserCart() {
		return mUserCart;
	}
	public void setmUserCart(UserCart mUserCart) {
		this.mUserCart = mUserCart;
	}

}
