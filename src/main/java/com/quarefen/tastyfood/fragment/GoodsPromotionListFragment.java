/*
 * Shows the goods of one promotion activity and lets the user check up to CanGetNum of them.
 * onCreate reads the activity and the items already chosen from the hosting activity's intent, and
 * onViewCreated builds the top and bottom bars. sendRequestData loads the goods, and parseList
 * sets their buy and check flags from those chosen items. checkChange then keeps the checked count
 * within the limit as rows are toggled. Tapping OK compares the chosen and checked id strings, and
 * either closes the screen or submits the new selection. The cart and needed amounts pass through
 * AppContext, so they can be refreshed when the fragment resumes.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodsPromotionAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ProCartResultGoods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class GoodsPromotionListFragment extends BaseListFragment<Goods>
		implements OnCheckChange {
	public static final String BUNDLE_TYPE_DES = "BUNDLE_TYPE_DES";

	public static final String BUNDLE_TYPE_TIP = "BUNDLE_TYPE_TIP";

	/**
	 * Not read from the args. Used as the key for the row index, and with "1" appended as the key
	 * for the variant id, in the bundle checkChange receives.
	 */
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	public static final String BUNDLE_TYPE_CARTMONEY = "BUNDLE_TYPE_CARTMONEY";
	public static final String BUNDLE_TYPE_NEED = "BUNDLE_TYPE_NEED";

	public static final String BUNDLE_TYPE_COLOR = "BUNDLE_TYPE_COLOR";
	public static final String BUNDLE_TYPE_CANGETNUM = "BUNDLE_TYPE_CANGETNUM";
	public static final String BUNDLE_TYPE_TYPE_NAME = "BUNDLE_TYPE_TYPE_NAME";
	public static final String BUNDLE_TYPE_ID = "BUNDLE_TYPE_ID";
	public static final String BUNDLE_TYPE_HAD_SELECTED_GOOSLIST = "BUNDLE_TYPE_HAD_SELECTED_GOOSLIST";
	private static final String CACHE_KEY_PREFIX = "null";
	/**
	 * Holds the list last parsed by parseList. getSelectedNum, checkChange and
	 * getWillSelectedAllGoodsIds read and change the checked flags of its items directly.
	 */
	GoodsList mGoodsList;
	/**
	 * The amount still needed, kept with the cart amount below. Both are seeded from the args,
	 * stored in AppContext, and read back from AppContext on later resumes.
	 */
	private double GroupNeed;
	private double GroupCartMoney;

	GoodsPromotionAdapter mGoodsPromotionAdapter;
	private String ActivityDescription;
	private String ActivityTypeName;
	ViewHolderB vhB;
	boolean onlyLook = false;
	/**
	 * When true, the go-together link sends a broadcast instead of opening the goods list page.
	 */
	boolean isQuan = false;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Set before super.onCreate, so it is already in place while the base class sets itself
		// up.
		TAG = GoodsPromotionListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// The arguments come from the activity's intent, not from getArguments(). When the bundle
		// is absent, every field keeps its default, so id and CanGetNum stay 0.
		Bundle bundleArgs = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundleArgs != null) {
			this.id = bundleArgs.getInt(BUNDLE_TYPE_ID);
			this.ActivityTypeName = bundleArgs
					.getString(BUNDLE_TYPE_TYPE_NAME);
			colorT = bundleArgs.getString(BUNDLE_TYPE_COLOR);
			tip = bundleArgs.getString(BUNDLE_TYPE_TIP);
			des = bundleArgs.getString(BUNDLE_TYPE_DES);
			this.CanGetNum = bundleArgs.getInt(BUNDLE_TYPE_CANGETNUM);
			this.GroupCartMoney = bundleArgs
					.getDouble("BUNDLE_TYPE_PROMOTION_CART_MONEY");
			this.GroupNeed = bundleArgs
					.getDouble("BUNDLE_TYPE_PROMOTION_NEED_MONEY");
			// Storing both amounts in AppContext lets onResume read whatever values AppContext
			// holds when the fragment comes back, rather than the original args.
			AppContext.getInstance().setGroupCartMoney(this.GroupCartMoney);
			AppContext.getInstance().setGroupNeed(this.GroupNeed);
			// Items already chosen for this promotion. parseList prechecks matching goods from
			// them, and getSelectedAllGoodsIds builds the baseline id string from them.
			this.AdditonItems = bundleArgs.getParcelableArrayList(BUNDLE_TYPE_HAD_SELECTED_GOOSLIST);
			isQuan = bundleArgs.getBoolean(BUNDLE_QUAN);
		}
		dialog = new CustomSelectorDialog(getActivity());
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The bottom bar (selection count and OK button) and the top bar go into wrapper layouts
		// from the base class. Both holders receive this fragment as listener, but only
		// ViewHolderB attaches it, to tvOK.
		View viewt = AppContext.layoutInflater().inflate(
				R.layout.widget_bottem_operation_pro_goods, null);
		llBottomWrapper.addView(viewt);
		vhB = new ViewHolderB(llBottomWrapper, this);
		View viewtop = AppContext.layoutInflater().inflate(
				R.layout.widget_top_operation_pro_goods, null);

		llTopWrapper.addView(viewtop);
		vhT = new ViewHolderT(llTopWrapper, this);
		vhT.tvActivityDescription.setText(this.tip);
		vhT.tvTip.setText(this.des);
		int color = R.color.green;
		// parseColor throws on a null or unparsable string. The exception is swallowed, so color
		// keeps its default.
		try {
			color = Color.parseColor(colorT);
		} catch (Exception ex) {

		}
		RoundTextView textTitle = new RoundTextView(getActivity(), color);
		LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		textTitle.setLayoutParams(paramsText);
		textTitle.setTextSize(12);
		// Horizontal padding of 6dp and vertical padding of 3dp, converted to pixels. At density
		// 2.0 this gives 12 px and 6 px.
		textTitle.setPadding(
				(int) (6 * AppContext.getDisplayDensity()),
				(int) (3 * AppContext.getDisplayDensity()),
				(int) (6 * AppContext.getDisplayDensity()),
				(int) (3 * AppContext.getDisplayDensity()));
		textTitle.setTextColor(getActivity().getResources().getColorStateList(
				R.color.white));

		textTitle.setGravity(Gravity.CENTER);
		textTitle.setText(this.ActivityTypeName);
		vhT.llIconWarp.addView(textTitle);
		this.vhT.tvGotoTogether.setVisibility(View.VISIBLE);
		this.vhT.tvGotoTogether.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if(isQuan)
				{
					Intent intent = new Intent("com.34580.action.GOTO_CATAGORY");
					sendBroadcast(intent);
				}else{
				// getbundle passes this promotion's id, color, texts and current amounts to the
				// goods list page.
				UIHelper.showSimpleBack(getActivity(),
						SimpleBackPage.GOODS_LIST, getbundle());
				}
			}
		});
	}
	/**
	 * Lets the first onResume skip the refresh, since the amounts from the args are already
	 * current. Later resumes reload them from AppContext and rewrite tvTip.
	 */
	private boolean isFirst=true;
	/**
	 * When GroupNeed is positive, shows the amount reached and the amount still missing, both
	 * formatted by StringUtils.formatDouble. When GroupNeed is zero or negative, shows the
	 * quota-reached text instead.
	 */
	protected void setUpTips() {
		try {
			if (this.GroupNeed > 0) {
				vhT.tvTip
						.setText("已满¥"
								+ StringUtils
										.formatDouble(this.GroupCartMoney)
								+ ",还差¥"
								+ StringUtils.formatDouble(this.GroupNeed));
			} else {
				vhT.tvTip.setText("额度已满");
			}
		} catch (Exception ex) {

		}
	}

	@Override
	public void onResume() {

		super.onResume();
		
		if (isFirst) {
			isFirst=false;
		}else{
			this.GroupCartMoney = AppContext.getInstance().getGroupCartMoney();
			this.GroupNeed = AppContext.getInstance().getGroupNeed();
			setUpTips();
		}		
		
	}

	private ArrayList<ProCartResultGoods> AdditonItems;

	/**
	 * The two money keys match the ones onCreate reads, so a fragment started with this bundle
	 * gets the current amounts.
	 */
	protected Bundle getbundle() {
		Bundle bundle = new Bundle();
		 	bundle.putString("BUNDLE_TYPE_SINGLE", "single");
		 	bundle.putInt("BUNDLE_TYPE_PROMOTION_ID", this.id);
		 	bundle.putString("BUNDLE_TYPE_PROMOTION_COLOR", this.colorT);
		 	bundle.putString("BUNDLE_TYPE_PROMOTION_DES", this.des);
		 	bundle.putString("BUNDLE_TYPE_PROMOTION_NAME", this.ActivityTypeName);
		 	bundle.putString("BUNDLE_TYPE_PROMOTION_TIP", this.tip);
		 	bundle.putString("BUNDLE_TYPE_PROMOTION_SYNC","sync");
		 	bundle.putDouble("BUNDLE_TYPE_PROMOTION_CART_MONEY",
		 	this.GroupCartMoney);
		 	bundle.putDouble("BUNDLE_TYPE_PROMOTION_NEED_MONEY",
		 	this.GroupNeed);
		return bundle;
	}

	@Override
	protected void sendRequestData() {
		// Requests the goods for promotion id, passing 120 as given. It uses the base class's
		// getCallBack(), not the callBack field, which only handles the submit.
		SHApiHelper.GetPromotionActivityDiscountResult(getCallBack(), id, 120);

	}

	@Override
	protected synchronized GoodsList parseList(String t, int queueIndex) {
		mGoodsList = JsonUtils.toBean(GoodsList.class, t);
		if (CanGetNum == 0 && mGoodsList != null
				&& mGoodsList.getList() != null) {
			for (int i = 0; i < mGoodsList.getList().size(); i++) {
				mGoodsList.getList().get(i).setCanBuy(0);
			}
		}
		if (mGoodsList != null && mGoodsList.getList() != null
				&& AdditonItems != null && AdditonItems.size() > 0) {
			for (int i = 0; i < AdditonItems.size(); i++) {
				for (int j = 0; j < mGoodsList.getList().size(); j++) {
					if (mGoodsList.getList().get(j).getProductVariantId() == AdditonItems
							.get(i).getProductVariantId()) {
						if (mGoodsList.getList().get(j).getCanBuy() == 1) {
							mGoodsList.getList().get(j).setChecked(true);
						}
					}
					if (!org.kymjs.kjframe.utils.StringUtils.isEmpty(AdditonItems.get(i).getTips())) {
						if (mGoodsList.getList().get(j).getProductVariantId() == AdditonItems
								.get(i).getProductVariantId()) {
								mGoodsList.getList().get(j).setCanBuy(1);
								mGoodsList.getList().get(j).setChecked(true);

						}
					}
				}
			}
		}
		return mGoodsList;
	}

	/**
	 * Joins the variant ids of the chosen items with commas, in list order, for example "3,5,9".
	 * With no chosen items it returns an empty string.
	 */
	public String getSelectedAllGoodsIds() {

		String ids = "";

		if (AdditonItems == null) {
			return ids;
		}
		if ( AdditonItems != null && AdditonItems.size() > 0) {
			for (int i = 0; i < AdditonItems.size(); i++) {
				if (ids.equals("")) {
					ids = AdditonItems.get(i).getProductVariantId() + "";
				} else {
					ids = ids + "," + AdditonItems.get(i).getProductVariantId();
				}
			}

		}
		return ids;
	}

	/**
	 * Joins the ids of the checked goods in list order. onClick compares this string with the
	 * baseline, so the same set in a different order, such as "5,3" against "3,5", counts as a
	 * change.
	 */
	public String getWillSelectedAllGoodsIds() {
		String ids = "";
		if(mGoodsList == null||mGoodsList.getList() == null)
		{
			return ids;
		}
		if( mGoodsList != null && mGoodsList.getList() != null && mGoodsList.getList().size() > 0)
		{
			for (int i = 0; i < mGoodsList.getList().size(); i++) {
				if(mGoodsList.getList().get(i).isChecked())
				{
					if (ids.equals("")) {
						ids = mGoodsList.getList().get(i).getProductVariantId() + "";
					} else {
						ids = ids + "," + mGoodsList.getList().get(i).getProductVariantId();
					}
				}
			}
		}
		return ids;
	}

	/**
	 * On success it flags the cart for refresh in AppContext and closes the screen. On failure it
	 * shows the server message and leaves the selection as it is.
	 */
	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String t) {
			AppContext.getInstance().setRefreshUserCart(true);
			finish();

		}

		@Override
		public void onFailure(int t, String strMsg) {
			AppContext.showToast(strMsg);
		}

		@Override
		public void startVirtualRequest() {

		}
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:

			// Equal strings mean nothing changed, so the screen closes without a request.
			// Otherwise the checked ids are sent with the token, 0 and the promotion id.
			if (getSelectedAllGoodsIds().equals(getWillSelectedAllGoodsIds())) {
				finish();
			} else {
				SHApiHelper.CartPromotionActivityChoose(callBack, AppContext.getInstance()
						.getToken(), 0, this.id,
						getWillSelectedAllGoodsIds());
			}
			break;
		default:
			break;
		}
	}

	ViewHolderT vhT;
	private String tip;
	private String colorT;

	private String des;

	private int id;

	/**
	 * The most items the user may check. It stays 0 when no args are given, and then parseList
	 * marks all goods not buyable.
	 */
	private int CanGetNum = 0;

	@Override
	protected ListBaseAdapter<Goods> getListAdapter() {
		mGoodsPromotionAdapter = new GoodsPromotionAdapter(getActivity());
		// setmOnCheckChange returns the adapter, so this one call registers the fragment for
		// checkChange and hands the adapter to the base class.
		return mGoodsPromotionAdapter.setmOnCheckChange(this);
	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog)
				.append(AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		// Large enough that the whole promotion list is requested as one page.
		return 1000000;
	}

	@Override
	public int getListViewMarginTop() {
		// Returns a dimension resource id, not pixels, leaving room for the top bar added in
		// onViewCreated.
		return R.dimen.space_61;
	}

	@Override
	public int getListViewMarginBottom() {
		return R.dimen.space_51;
	}


	@Override
	protected synchronized void executeOnLoadDataSuccess(List<Goods> data, int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
		// Shows checked against limit; with 2 checked and CanGetNum 3 it reads 已选2/3.
		vhB.tvSelectedMsg.setText("已选" + getSelectedNum() + "/" + CanGetNum);

	}

	/**
	 * Dereferences mGoodsList and its list without null checks, so it may only run after parseList
	 * has produced a list.
	 */
	private int getSelectedNum() {
		int i = 0, selectedyet = 0;
		for (i = 0; i < mGoodsList.getList().size(); i++) {
			if (mGoodsList.getList().get(i).isChecked()) {
				selectedyet++;
			}
		}
		return selectedyet;
	}

	CustomSelectorDialog dialog;

	@Override
	public void checkChange(boolean isCheked, Bundle bundle) {


		int index = bundle.getInt(BUNDLE_TYPE_BASE);
		int proid =bundle.getInt(BUNDLE_TYPE_BASE+"1");
		// when the limit is reached, the first checked item is unchecked to make room
		if (isCheked) {
			// With CanGetNum 2 and two items checked, checking a third unchecks the earliest
			// checked item in the list, which leaves two. With CanGetNum 0, any check still clears
			// the first checked item if one exists.
			if (getSelectedNum() >= CanGetNum) {
				for (int i = 0; i < mGoodsList.getList().size(); i++) {
					if (mGoodsList.getList().get(i).isChecked()) {
						mGoodsList.getList().get(i).setChecked(false);
						break;
					}
				}
			}
		}
		// Runs after the eviction, so the newly checked row cannot be the one cleared.
		mGoodsList.getList().get(index).setChecked(isCheked);

		if (AdditonItems != null && AdditonItems.size() > 0) {
			for (int i = 0; i < AdditonItems.size(); i++) {
				if (AdditonItems.get(i).getProductVariantId() == proid) {
					// A chosen item whose tips equal the all-claimed text is forced back to
					// unchecked and not buyable, overriding the check just made.
					if (!org.kymjs.kjframe.utils.StringUtils.isEmpty(AdditonItems.get(i).getTips()) && AdditonItems.get(i).getTips().equals("商品已领完")) {
						mGoodsList.getList().get(index).setChecked(false);
						mGoodsList.getList().get(index).setCanBuy(0);
					}
				}
			}
		}

		// Redraws the rows so they show every changed flag, including an item unchecked by the
		// eviction.
		mGoodsPromotionAdapter.notifyDataSetChanged();
		vhB.tvSelectedMsg.setText("已选" + getSelectedNum() + "/" + CanGetNum);

	}

	/**
	 * The constructor binds tvOK and tvSelectedMsg through ButterKnife and attaches the listener
	 * to tvOK, which is how taps reach onClick.
	 */
	static class ViewHolderB {
		@InjectView(R.id.tvOK)
		TextView tvOK;

		@InjectView(R.id.tvSelectedMsg)
		TextView tvSelectedMsg;

		OnClickListener listener;

		public ViewHolderB(View view, OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(listener);
		}
	}

	/**
	 * Keeps the listener but does not attach it to any view; tvGotoTogether gets its click handler
	 * in onViewCreated.
	 */
	static class ViewHolderT {

		@InjectView(R.id.tvGotoTogether)
		TextView tvGotoTogether;

		@InjectView(R.id.llIconWarp)
		LinearLayout llIconWarp;

		@InjectView(R.id.tvActivityDescription)
		TextView tvActivityDescription;

		@InjectView(R.id.tvTip)
		TextView tvTip;

		OnClickListener listener;

		public ViewHolderT(View view, OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}

	/**
	 * Key for the boolean read into isQuan; a missing key gives false.
	 */
	public static final String BUNDLE_QUAN = "BUNDLE_QUAN";

}
