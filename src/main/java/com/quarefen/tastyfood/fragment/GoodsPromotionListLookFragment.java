/*
 * Shows the gift goods of a spend-threshold promotion as a list, and the OK button closes the
 * screen. onCreate reads the promotion id, color, texts, allowed gift count, cart and needed
 * amounts, and earlier chosen items from the host activity's intent. It copies the two amounts
 * into AppContext, and later resumes read them back to refresh the tip. The goods are requested by
 * promotion id. parseList marks buyable items that match earlier choices as checked, and makes
 * every item unbuyable when no gifts are allowed. After loading, the bottom bar shows the checked
 * count against the allowed count, and the top bar shows a badge in the promotion color and a link
 * that either broadcasts or opens the goods list.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodsPromotionLookAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ProCartResultGoods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class GoodsPromotionListLookFragment extends BaseListFragment<Goods> {
	boolean onlyLook = false;
    /**
     * Chooses what tvGotoTogether does: send a broadcast when true, open the goods list page
     * otherwise.
     */
    boolean isQuan = false;

	ViewHolderT vhT;
	ViewHolderB vhB;
	/**
	 * Bundle args
	 */
	public static final String BUNDLE_TYPE_COLOR = "BUNDLE_TYPE_COLOR";
	public static final String BUNDLE_TYPE_TIP = "BUNDLE_TYPE_TIP";
	public static final String BUNDLE_TYPE_DES = "BUNDLE_TYPE_DES";
	public static final String BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID";
	public static final String BUNDLE_TYPE_TYPE_NAME = "BUNDLE_TYPE_TYPE_NAME";
	public static final String BUNDLE_TYPE_NEED = "BUNDLE_TYPE_NEED";
	public static final String BUNDLE_TYPE_CANGETNUM = "BUNDLE_TYPE_CANGETNUM";
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	public static final String BUNDLE_TYPE_HAD_SELECTED_GOOSLIST = "BUNDLE_TYPE_HAD_SELECTED_GOOSLIST";

	public static final String BUNDLE_TYPE_CARTMONEY = "BUNDLE_TYPE_CARTMONEY";
    public static final String BUNDLE_QUAN = "BUNDLE_QUAN";
	private static final String CACHE_KEY_PREFIX = "null";

	private String colorT;
	private String tip;
	private String des;
	private String ActivityDescription;
	private String ActivityTypeName;
	/**
	 * Amount still missing to reach the threshold; zero or less makes setUpTips show the
	 * quota-full text.
	 */
	private double GroupNeed;
	private double GroupCartMoney;
	/**
	 * Items chosen earlier, passed in through the arguments; parseList matches them by variant id,
	 * and getSelectedAllGoodsIds joins their ids.
	 */
	private ArrayList<ProCartResultGoods> AdditonItems;
	/**
	 * Number of gifts allowed; zero makes parseList disable every loaded item, and it is the
	 * denominator of the bottom count.
	 */
	private int CanGetNum = 0;
    private int id;
	/**
	 * Lets onResume skip its first call, because onCreate has just read the amounts.
	 */
	private boolean isFirst=true;
	GoodsList mGoodsList;
	GoodsPromotionLookAdapter mGoodsPromotionAdapter;
	CustomSelectorDialog dialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = GoodsPromotionListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// Arguments come from an extra on the host activity's intent, not from the fragment's own
		// arguments.
		Bundle args = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (args != null) {
			id = args.getInt(BUNDLE_TYPE_ID);
			ActivityTypeName = args.getString(BUNDLE_TYPE_TYPE_NAME);
			colorT = args.getString(BUNDLE_TYPE_COLOR);
			tip = args.getString(BUNDLE_TYPE_TIP);
			des = args.getString(BUNDLE_TYPE_DES);
			CanGetNum = args.getInt(BUNDLE_TYPE_CANGETNUM);
			// These two keys are the same ones getbundle writes for the goods list page.
			GroupCartMoney = args.getDouble("BUNDLE_TYPE_PROMOTION_CART_MONEY");
			GroupNeed = args.getDouble("BUNDLE_TYPE_PROMOTION_NEED_MONEY");
			AdditonItems = args
					.getParcelableArrayList(BUNDLE_TYPE_HAD_SELECTED_GOOSLIST);
			isQuan=args.getBoolean(BUNDLE_QUAN);
			// Copying the amounts into AppContext lets onResume read them back after a pause.
			AppContext.getInstance().setGroupCartMoney(GroupCartMoney);
			AppContext.getInstance().setGroupNeed(GroupNeed);

		}

		dialog=new CustomSelectorDialog(getActivity());
	}

	/**
	 * Holds the top bar views; the listener is stored but never attached here, because
	 * onViewCreated sets its own handler on tvGotoTogether.
	 */
	static class ViewHolderT {

		@InjectView(R.id.tvTip)
		TextView tvTip;
		@InjectView(R.id.tvGotoTogether)
		TextView tvGotoTogether;
		@InjectView(R.id.llIconWarp)
		LinearLayout llIconWarp;
		@InjectView(R.id.tvActivityDescription)
		TextView tvActivityDescription;

		OnClickListener listener;

		public ViewHolderT(View view, OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}

	static class ViewHolderB {
		@InjectView(R.id.tvOK)
		TextView tvOK;

		@InjectView(R.id.tvSelectedMsg)
		TextView tvSelectedMsg;
		OnClickListener listener;

		public ViewHolderB(View view, OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			// onViewCreated passes the fragment as the listener, so OK clicks reach its onClick.
			tvOK.setOnClickListener(listener);
		}
	}

	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Each layout is added to its wrapper before its holder is built, because injection looks
		// the views up inside the wrapper.
		llBottomWrapper.addView(AppContext.layoutInflater().inflate(
				R.layout.widget_bottem_operation_pro_goods, null));
		vhB = new ViewHolderB(llBottomWrapper, this);
		// to top
		llTopWrapper.addView(AppContext.layoutInflater().inflate(
				R.layout.widget_top_operation_pro_goods, null));
		vhT = new ViewHolderT(llTopWrapper, this);

		// The description view gets tip and the tip view gets des; setUpTips later replaces tvTip
		// with the amount text.
		vhT.tvActivityDescription.setText(tip);
		vhT.tvTip.setText(des);

		// fall back to green when the promotion color cannot be parsed
		int type = getActivity().getResources().getColor(R.color.green);
		try {
			type = Color.parseColor(colorT);
		} catch (Exception e) {
		}
		RoundTextView textTitle = new RoundTextView(getActivity(), type);
		// 文字布局参数
		LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		textTitle.setLayoutParams(paramsText);
		textTitle.setTextSize(12);
		// Padding of 6 by 3 density units is scaled to pixels; at density 2.0 that is 12 px on the
		// sides and 6 px at top and bottom.
		textTitle.setPadding((int) (6 * AppContext.getDisplayDensity()),(int) (3 * AppContext.getDisplayDensity()),
				 (int) (6 * AppContext.getDisplayDensity()),(int) (3 * AppContext.getDisplayDensity()));
		textTitle.setTextColor(getActivity().getResources().getColorStateList(
				R.color.white));
		textTitle.setGravity(Gravity.CENTER);
		// 文字内容
		textTitle.setText("满赠");
		vhT.llIconWarp.addView(textTitle);
		vhT.tvGotoTogether.setVisibility(View.VISIBLE);
		vhT.tvGotoTogether.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
                        // The choice is made at click time, so isQuan is read as it stands then.
                        if(isQuan)
                        {
                            Intent intent=new Intent("com.34580.action.GOTO_CATAGORY");
                            sendBroadcast(intent);
                        }
                        else
                            UIHelper.showSimpleBack(getActivity(),
                                    SimpleBackPage.GOODS_LIST, getbundle());
                    }
				});

	}

	protected void setUpTips() {
        try {
            // Example: with GroupCartMoney 80 and GroupNeed 20, the tip shows 80 reached and 20
            // still missing, both formatted; with GroupNeed 0 it shows the quota-full text. Any
            // exception leaves the old text in place.
            if (GroupNeed > 0) {
                vhT.tvTip.setText("已满" + "\u00a5"
                        + StringUtils.formatDouble(GroupCartMoney) + ",还差"
                        + "\u00a5" + StringUtils.formatDouble(GroupNeed));
            } else {
                vhT.tvTip.setText("额度已满");
            }
        }
        catch (Exception ex){}
	}



	/**
	 * Packs the promotion for the goods list page; the cart and need amounts are the current field
	 * values, which onResume may have refreshed.
	 */
	protected Bundle getbundle() {
		Bundle bundle = new Bundle();
		bundle.putString("BUNDLE_TYPE_SINGLE", "single");
		bundle.putInt("BUNDLE_TYPE_PROMOTION_ID", id);
		bundle.putString("BUNDLE_TYPE_PROMOTION_COLOR", colorT);
		bundle.putString("BUNDLE_TYPE_PROMOTION_DES", des);
		bundle.putString("BUNDLE_TYPE_PROMOTION_NAME", ActivityTypeName);
		bundle.putString("BUNDLE_TYPE_PROMOTION_TIP", tip);
		bundle.putString("BUNDLE_TYPE_PROMOTION_SYNC", "sync");
		bundle.putDouble("BUNDLE_TYPE_PROMOTION_CART_MONEY", GroupCartMoney);
		bundle.putDouble("BUNDLE_TYPE_PROMOTION_NEED_MONEY", GroupNeed);
		return bundle;
	}

	@Override
	protected void sendRequestData() {
		// Requests the promotion's goods by id through the base class callback.
		SHApiHelper.GetPromotionActivityDiscountResult(getCallBack(), id, 120);
	}

	@Override
	protected ListBaseAdapter<Goods> getListAdapter() {
		mGoodsPromotionAdapter = new GoodsPromotionLookAdapter(getActivity());
		return mGoodsPromotionAdapter;
	}

	@Override
	protected int getPageSize() {

		return 1000000;
	}

	@Override
	public int getListViewMarginTop() {
		// Returns a dimension resource id, not a pixel value.
		return R.dimen.space_61;
	}

	@Override
	public int getListViewMarginBottom() {
		return R.dimen.space_51;
	}

	@Override
	protected synchronized GoodsList parseList(String json, int code) {
		// The bean is stored in mGoodsList so that the id joiners and getSelectedNum can read the
		// same items.
		mGoodsList = JsonUtils.toBean(GoodsList.class, json);
		// With no gifts allowed, every item is made unbuyable first, so the matching loop below
		// can check none of them.
		if (CanGetNum == 0 && mGoodsList != null
				&& mGoodsList.getList() != null) {
			for (int j = 0; j < mGoodsList.getList().size(); j++) {
				mGoodsList.getList().get(j).setCanBuy(0);
			}
		}
		// When parsing fails or there are no earlier choices, the list is returned unchanged,
		// possibly null.
		if (mGoodsList == null || mGoodsList.getList() == null
				|| AdditonItems == null || AdditonItems.size() <= 0)
			return mGoodsList;
		// 遍历传过来的  找到对应项  装备checked
		for (int i = 0; i < AdditonItems.size(); i++) {
			for (int j = 0; j < mGoodsList.getList().size(); j++) {
				// Example: a passed item with variant 7 checks the loaded item with variant 7 only
				// when its canBuy is 1; a duplicate in either list just checks the same item
				// again.
				if (mGoodsList.getList().get(j).getProductVariantId() == AdditonItems
						.get(i).getProductVariantId()
						&& mGoodsList.getList().get(j).getCanBuy() == 1) {
					mGoodsList.getList().get(j).setChecked(true);
				}
			}
		}
		return mGoodsList;
	}

	@Override
	protected String getCacheKeyPrefix() {
		// The prefix, mCatalog and the login uid are joined, so cached lists are kept apart per
		// catalog and per user.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	public String getSelectedAllGoodsIds() {
		// Joins the passed-in items' variant ids with commas; 5 and 9 give "5,9", and null or
		// empty input gives an empty string.
		String ids = "";
		if (AdditonItems == null)
			return ids;
		if (AdditonItems == null || AdditonItems.size() <= 0)
			return ids;
		for (int i = 0; i < AdditonItems.size(); i++) {
			if (ids.equals("")) {
				ids = AdditonItems.get(i).getProductVariantId() + "";
			} else {
				ids = ids + "," + AdditonItems.get(i).getProductVariantId();
			}
		}
		return ids;
	}

	public String getWillSelectedAllGoodsIds() {
		// Does the same joining over the checked items of the loaded list, so it reflects
		// parseList's matches.
		String ids = "";
		if (mGoodsList == null || mGoodsList.getList() == null
				|| mGoodsList.getList() == null
				|| mGoodsList.getList().size() <= 0)
			return ids;
		for (int i = 0; i < mGoodsList.getList().size(); i++) {
			if (mGoodsList.getList().get(i).isChecked()) {
				if (ids.equals("")) {
					ids = mGoodsList.getList().get(i).getProductVariantId()
							+ "";
				} else {
					ids = ids + ","
							+ mGoodsList.getList().get(i).getProductVariantId();
				}
			}
		}
		return ids;
	}


	@Override
	public void onResume() {
		super.onResume();
		// Later resumes read the amounts back from AppContext and redraw the tip.
		if (isFirst) {
			isFirst = false;
		} else {
			GroupCartMoney = AppContext.getInstance().getGroupCartMoney();
			GroupNeed = AppContext.getInstance().getGroupNeed();
			setUpTips();


		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the OK button is handled, and it closes the screen.
		case R.id.tvOK:
			finish();
		}
	}


	@Override
	protected synchronized void executeOnLoadDataSuccess(List<Goods> data, int code) {
		super.executeOnLoadDataSuccess(data, code);
		// Example: two checked items with CanGetNum 3 show "赠送2/3".
		vhB.tvSelectedMsg.setText("赠送"+getSelectedNum()+"/"+CanGetNum);
	}

	/**
	 * Counts the checked items and expects mGoodsList and its list to be set, as they are once
	 * parseList has returned a list.
	 */
	private int getSelectedNum() {
		int selectedyet = 0;
		for (int i = 0; i < mGoodsList.getList().size(); i++) {
			if(mGoodsList.getList().get(i).isChecked())
				selectedyet ++;
		}
		return selectedyet;
	}

}
