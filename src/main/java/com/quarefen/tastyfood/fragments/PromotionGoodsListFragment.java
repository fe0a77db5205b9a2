/*
 * Lets the user pick add-on purchase goods for one cart promotion and submit the picks to the
 * server. The promotion arrives as a sticky event matched by a uuid argument, and it must be
 * stored before initWidget reads it. onRefresh then requests the promotion result, and
 * parseGoodsList adapts and parses it and marks which goods can be bought or are already taken.
 * Taps go through addGoodsToCar, which caps the checked goods at maxExchangeCount. The back arrow
 * or the change button sends the checked variant ids, after which the cart is refreshed and the
 * screen closes.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.PromotionGoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.PromotionalAddPrice;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.CartManager;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;
import unnamed.GoodsCartView;

public class PromotionGoodsListFragment extends BaseGeneralReservedRecyclerFragment<Goods> implements GoodsCartView {

	/**
	 * Argument key for the uuid that matches incoming promotion events to this screen.
	 */
	private static final String UUID_KEY = "BUNDLE_KEY_UUID";
	
	LinearLayout goToSkipLayout;
	TextView iconText;
	TextView activityDescriptionView;
	TextView tipView;
	TextView selectedMsgView;
	TextView changeButton;

	CartPromotionActivity cartPromotion;
	GoodsList goodsList;
	private String uuid;
	/**
	 * Lets the first parse keep canGetNum even when no more spending is needed; later parses may
	 * switch to trueExchangeCount.
	 */
	private boolean firstLoad = true;

	/**
	 * Upper bound on checked goods. It starts as canGetNum and may be replaced by
	 * trueExchangeCount once groupNeed reaches zero.
	 */
	private int maxExchangeCount = 0;
	private int trueExchangeCount = 0;

	/**
	 * Amount already in the promotion group; it grows with each matching PromotionalAddPrice
	 * event, while groupNeed shrinks by the same price.
	 */
	private double groupCartMoney;

	private double groupNeed;
	/**
	 * Add-on items already in the cart for this promotion, used to pre-check goods and to block
	 * goods that have run out.
	 */
	private ArrayList<Goods> additionalGoods;

	@Override
	public int getLayoutId() {
		return R.layout.fragment_promotion_gift;
	}

	@Override
	protected int getPageSize() {
		return Integer.MAX_VALUE;
	}

	@Override
	protected ListEntity<Goods> parseResponse(String data, int page) throws Exception {
		return parseGoodsList(data, page);
	}

	@Override
	protected void initBundle(Bundle bundle) {
		uuid = bundle.getString(UUID_KEY);
	}

	public static Bundle newArguments(String uuid) {
		Bundle bundle = new Bundle();
		bundle.putString(UUID_KEY, uuid);
		return bundle;
	}

	public static void start(Context context, String uuid) {
		UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.PROMOTION_GOODS_LIST, newArguments(uuid));
	}

	@Override
	protected void initWidget(View v) {
		super.initWidget(v);

		if (getActivity() instanceof BaseActivity) {
			((BaseActivity) getActivity()).setUpActionBarBackViewOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Leaving the page with the back arrow also submits the current selection, the
					// same as the change button does.
					ApiRequests.selectPromotionGoods(getActivity(),cartCallback, AppContext.getInstance().getToken(), AppContext.getInstance().getUserGuid(), cartPromotion.getId(),
							getSelectedVariantIds());
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
		}

		goToSkipLayout = v.findViewById(R.id.llGoToSkiphop);
		iconText = v.findViewById(R.id.tvIcon);
		iconText.setText("换购");
		activityDescriptionView = v.findViewById(R.id.tvActivityDescription);
		tipView = v.findViewById(R.id.tvTip);
		selectedMsgView = v.findViewById(R.id.tvSelectedMsg);
		changeButton = v.findViewById(R.id.tvChange);
		goToSkipLayout.setOnClickListener(this);
		changeButton.setOnClickListener(this);

		// cartPromotion must already have been set by onEventCartPromotionActivity before these
		// calls run.
		activityDescriptionView.setText(cartPromotion.getActivityDescription());
		tipView.setText(cartPromotion.getTip());
		if (!cartPromotion.isQuan()) {
			iconText.setBackgroundResource(R.drawable.bg_radius_5_stroke_1_yellow);
			iconText.setTextColor(AppContext.getAppResources().getColor(R.color.yellow));
			activityDescriptionView.setTextColor(AppContext.getAppResources().getColor(R.color.yellow));
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.llGoToSkiphop) {
			// Quan promotions post only a sticky CodeValue(4). Other promotions are reposted as a
			// sticky event with type 102 and action 104, and the goods list screen is opened.
			if (cartPromotion.isQuan()){
				EventBus.getDefault().postSticky(new CodeValue(4));
			}else {
				cartPromotion.setEventType(102);
				cartPromotion.setEventAction(104);
				EventBus.getDefault().postSticky(cartPromotion);
				GoodsListFragment.launchByTitle(getActivity(), 4, "促销商品");
			}
		}else if (id == R.id.tvChange) { //换购
			ApiRequests.selectPromotionGoods(getActivity(),cartCallback, AppContext.getInstance().getToken(), AppContext.getInstance().getUserGuid(), cartPromotion.getId(),
					getSelectedVariantIds());
		}

		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	protected synchronized GoodsList parseGoodsList(String s, int i) {
		// Every occurrence of DiscountResults in the raw text is renamed before parsing, so that
		// content is read under the SourceData name.
		s = s.replace("DiscountResults", "SourceData");
		goodsList = GsonUtils2.fromJson(GoodsList.class, s);

		// 无需再凑单时使用实际可换购数量
		if (!firstLoad && groupNeed - 1e-06 <= 0) {
			maxExchangeCount = trueExchangeCount;
		}

		//不可换购时全部置灰
		if (maxExchangeCount == 0) {
			// With a zero limit every item is marked not buyable, but the sync below can enable
			// matching items again.
			if (goodsList != null && goodsList.getList() != null) {
				for (int m = 0; m < goodsList.getList().size(); m++) {
					goodsList.getList().get(m).setCanBuy(false);
				}
			}
		}

		//同步已加购的换购商品
		if (goodsList != null && goodsList.getList() != null && additionalGoods != null && additionalGoods.size() > 0) {
			for (int n = 0; n < additionalGoods.size(); n++) {
				for (int m = 0; m < goodsList.getList().size(); m++) {
					if (goodsList.getList().get(m).getProductVariantId() == additionalGoods.get(n).getProductVariantId() && goodsList.getList().get(m).isCanBuy()) {
						goodsList.getList().get(m).setChecked(true);
					}
					if (!StringUtils2.isEmpty(additionalGoods.get(n).getTips())){
						if (goodsList.getList().get(m).getProductVariantId() == additionalGoods.get(n).getProductVariantId()) {
							goodsList.getList().get(m).setCanBuy(true);
							goodsList.getList().get(m).setChecked(true);
						}
					}
				}
			}
		}

		firstLoad = false;
		return goodsList;
	}

	@Override
	protected void onRefresh() {
		ApiRequests.requestPromotionResult(requestCallback, cartPromotion.getId());
	}

	@Override
	protected BaseRecyclerAdapter<Goods> createAdapter() {
		return new PromotionGoodsAdapter(this, getActivity(), this);
	}

	/**
	 * Returns the variant ids of checked goods in list order, or an empty list before any data has
	 * been parsed.
	 */
	public List<Integer> getSelectedVariantIds() {
		List<Integer> variantIds = new ArrayList<>();

		if (goodsList != null && goodsList.getList() != null) {
			if (goodsList != null && goodsList.getList() != null) {
				for (int i = 0; i < goodsList.getList().size(); i++) {
					if (goodsList.getList().get(i).isChecked()) {
						variantIds.add(goodsList.getList().get(i).getProductVariantId());
					}
				}
			}
		}
		return variantIds;
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventCartPromotionActivity(CartPromotionActivity promotion) {
		// Events of other types, such as the type 102 repost from onClick, are ignored here.
		if (promotion.getEventType() != 103) return;

		if (promotion.getUuid().equals(uuid)) {
			cartPromotion = promotion;

			groupCartMoney = cartPromotion.getGroupCartMoney();
			groupNeed = cartPromotion.getGroupNeed();

			maxExchangeCount = cartPromotion.getCanGetNum();
			trueExchangeCount = cartPromotion.getTrueCanGetNum();
			additionalGoods = cartPromotion.getProCartResult().getAdditonItems();
			// Only an event carrying this screen's uuid is taken, and its sticky copy is removed
			// so that it is not delivered again.
			EventBus.getDefault().removeStickyEvent(promotion);
		}
	}

	protected ApiCallback cartCallback = new ApiCallback(this) {

		@Override
		public void onSuccess(String s) {
			// On success the shared cart is reloaded, CodeValue(203) is broadcast, and the hosting
			// activity closes.
			CartManager.INSTANCE.refreshCart();
			EventBus.getDefault().post(new CodeValue(203));
			getActivity().finish();
		}

		@Override
		public void onFailure(int errorCode, String strMsg, int localExceptionErrorCode) {
			AppContext.showToast(strMsg);
		}
	};

	@Override
	protected void onDataLoaded(ListEntity<Goods> data) {
		// For example, two checked goods with a limit of 3 show 已换购2/3.
		selectedMsgView.setText("已换购" + countCheckedGoods() + "/" + maxExchangeCount);
	}

	private int countCheckedGoods() {
		int selectedCount = 0; //已选中
		// Reads goodsList directly, so it relies on a list having already been parsed.
		for (int j = 0; j < goodsList.getList().size(); j++) {
			if (goodsList.getList().get(j).isChecked()) {
				selectedCount = selectedCount + 1;
			}
		}
		return selectedCount;
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPromotionalAddPrice(PromotionalAddPrice promotionalAddPrice) {
		// Only price changes for this promotion's id are counted.
		if (promotionalAddPrice.getActivityId() != cartPromotion.getId()) {
			return;
		}
		// For example, with groupNeed at 30 a price of 12.5 leaves 17.5 still needed, and the tip
		// shows it. A price of 30 brings groupNeed to 0, which falls within the 1e-06 tolerance,
		// so the tip says the amount is reached and refresh reloads the list with the new limit.
		groupCartMoney = groupCartMoney + promotionalAddPrice.getPrice();
		groupNeed = groupNeed - promotionalAddPrice.getPrice();
		//留出浮点误差
		if (groupNeed - 1e-06 > 0) {
			tipView.setText("已满¥" + StringUtils2.formatPrice(groupCartMoney) + ",还差¥" + StringUtils2.formatPrice(groupNeed));
		} else {
			tipView.setText("额度已满");
			refresh();
		}
	}

	/**
	 * Left empty here; selection uses the two-argument overload.
	 */
	@Override
	public void addGoodsToCar(Goods goods, int position, ImageView imageView) {

	}

	@Override
	public void addGoodsToCar(Goods goods, int position) {
		//最大选中只能是maxExchangeCount
		if (!goods.isChecked() && countCheckedGoods() >= maxExchangeCount) {
			// For example, with a limit of 2 and two goods checked, tapping a third unchecked good
			// first clears the earliest checked good in list order, so two remain checked after
			// the toggle.
			for (int i = 0; i < goodsList.getList().size(); i++) {
				if (goodsList.getList().get(i).isChecked()) {
					goodsList.getList().get(i).setChecked(false);
					break;
				}
			}
		}

		goods.setChecked(!goods.isChecked());

		//领完的赠品不能再次选中!!
		if (additionalGoods != null && additionalGoods.size() > 0) {
			for (int i = 0; i < additionalGoods.size(); i++) {
				// A cart item tagged 商品已领完 undoes the toggle and disables the good, so it cannot
				// be selected again.
				if ((additionalGoods.get(i).getProductVariantId() ==  goods.getProductVariantId()) && (!StringUtils2.isEmpty(additionalGoods.get(i).getTips())) && additionalGoods.get(i).getTips().equals("商品已领完")) {
					goods.setChecked(false);
					goods.setCanBuy(false);
				}
			}
		}

		adapter.notifyDataSetChanged();

		// Posting defers the label update to the view's message queue, so the count is read after
		// this handler has returned.
		selectedMsgView.post(new Runnable() {
			@Override
			public void run() {
				selectedMsgView.setText(String.format("已换购%d/%d", countCheckedGoods(), maxExchangeCount));
			}
		});
	}

	/**
	 * Also left empty; only the two-argument overload changes the selection.
	 */
	@Override
	public void addGoodsToCar(Goods goods, int imgX, int imgY) {
	}
}
