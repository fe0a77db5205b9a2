/*
 * Shows the signed-in user's cart as a list of promotion entries, coupon ("quan") entries first
 * and then "group" entries with their cart items, and handles editing, selection, deletion,
 * checkout and a food restriction lookup. sendRequestData fetches the cart; parseList rebuilds
 * mUserCart and resets the counters and selection maps; executeOnLoadDataSuccess fills the
 * adapter; executeOnLoadFinish refreshes the bottom bar and asks the server to uncheck unbuyable
 * items. Server changes share callBack, whose success reloads the cart, so each change ends in a
 * fresh parse. Tapping pay fetches the cart again into willBuyCallBack, which checks it against
 * the maps filled by the last parse before opening order submission.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserCartAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseActivity;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.CartPromotionActivityList;
import com.quarefen.tastyfood.bean.FoodRestrictionInfo;
import com.quarefen.tastyfood.bean.FoodRestrictionInfoResultDetial;
import com.quarefen.tastyfood.bean.FoodRestrictionParam;
import com.quarefen.tastyfood.bean.FoodRestrictionParamUser;
import com.quarefen.tastyfood.bean.FoodRestrictionToken;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.GoodsPromotionType;
import com.quarefen.tastyfood.bean.ProCartResultEntity;
import com.quarefen.tastyfood.bean.ProCartResultGoods;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCart;
import com.quarefen.tastyfood.interf.OnCheckChange;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.ui.MainActivity;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.TLog;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FoodRestrictionPop;
import com.networkbench.com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.KJBitmap;

/**
 * The fragment is also the refresh and check-change listener that getListAdapter hands to
 * UserCartAdapter, and the click listener for the bottom bar, the host's operation button and the
 * empty-cart view.
 */
public class CartFragment extends BaseListFragment<CartPromotionActivity> implements OnRefreshListener, OnCheckChange{
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	
	/**
	 * Joined in getCacheKeyPrefix with mCatalog and the login uid, so each user gets a separate
	 * cache key.
	 */
	private static final String CACHE_KEY_PREFIX = "cartlist_";
	private TextView tvOperation;
	private HorizontalScrollView hsvMian;// 推荐商品信息
	private LinearLayout llRecommendGoods;// 推荐商品信息
	private LinearLayout llUsercartEmpty;
	private UserCartAdapter adapter;
	/**
	 * Set by parseList when any checked cart item is frozen; sent to order submission as
	 * BUNDLE_HAS_FROZEN.
	 */
	private boolean hasFrozen = false;

	/**
	 * onResume skips its reload while this is true and clears it on the first resume.
	 */
	private boolean isFirst = true;// 存储是否为第一次启动
	private boolean isEdit = false;// 是否处于可编辑状态
	private boolean isCheckAllOnEdit = false;// 当前项编辑状态的是否全选
	/**
	 * Raised and lowered by checkChange, set to the item count or zero by the edit select-all
	 * button, and reset to zero by parseList and on entering edit mode.
	 */
	private int checkNum = 0;//当前勾选的商品数量
	/**
	 * Sum of quantities of every group cart item, checked or not; onHasData publishes it as the
	 * app-wide cart count.
	 */
	private int commentGoodsNum = 0;// 非优惠商品总数

	/**
	 * Quantity of every addition item in both sections plus every checked cart item; shown in the
	 * bottom bar and sent to order submission.
	 */
	private int userCartWillBuyNum = 0;// 购物车中购买商品总数
	
	/**
	 * parseList adds {id, checked=false} for each item that is checked but has canBuy 0;
	 * executeOnLoadFinish sends the list so the server unchecks them.
	 */
	List<Map> ListNotCanBuy = new ArrayList<Map>();// 购物车中勾选的不能购买的商品
	private MainActivity mMainActivity;
	private TextView tvTabCarOperation;
	/**
	 * Turned false by parseList once any buyable (canBuy 1) item is unchecked; it picks the bottom
	 * select-all icon and which way orderIvCheckAll flips all items.
	 */
	private boolean allChecked = true;
	/**
	 * Set by refresh3 so the next sendRequestData shows a wait dialog; executeOnLoadFinish hides
	 * the dialog and clears the flag.
	 */
	private boolean showDialog = false;
	ViewHolder vh;
	ViewHolderT vhT;
	CustomSelectorDialog dialog;
	/**
	 * All four maps are keyed by product_id, so a later item with the same id replaces an earlier
	 * one. willBuyGoods and willBuyProGoods are working copies that willBuyCallBack empties as it
	 * matches the fresh cart; the two Original maps hold the same entries and are what goes to
	 * order submission. Only parseList refills them.
	 */
	Map<Integer, Goods> willBuyGoods = new HashMap<Integer, Goods>();// 被选中的购买商品
	Map<Integer, ProCartResultGoods> willBuyProGoods = new HashMap<Integer, ProCartResultGoods>();// 被选中的购买商品
	Map<Integer, Goods> willBuyGoodsOriginal = new HashMap<Integer, Goods>();// 被选中的购买商品
	Map<Integer, ProCartResultGoods> willBuyProGoodsOriginal = new HashMap<Integer, ProCartResultGoods>();// 被选中的购买商品
	private TextView vRecommendGoodsTitel;// 推荐商品标题
	private UserCart mUserCart;// 用户购物车对象
	private String tips;
	/**
	 * Lets setUpBottomMsg set up the top tip area only on its first run with a parsed cart.
	 */
	private boolean isShowCartTipFirst = true;

	FoodRestrictionToken mFoodRestrictionToken;
	private FoodRestrictionInfo mFoodRestrictionInfo;//安全用药问题
	
	private String bType = "";
	
	/**
	 * Parse failures are ignored, so the recommendation row keeps whatever it showed before.
	 */
	protected CallBack recomCallBack = new CallBack() {
		@Override
		public void onSuccess(String data) {
			try {
				setUpRecommendGoods(JsonUtils.toBean(GoodsList.class,
						data));
			} catch (Exception e) {
			}
		}

		@Override
		public void onFailure(int code, String errormsg) {

		}

		@Override
		public void startVirtualRequest() {
		}
	};
	/**
	 * Shared by delete, move-to-favourites and check-change requests; every success reloads the
	 * cart with the wait dialog, so list, counters and selection maps are rebuilt from the server.
	 * Failures only show the message.
	 */
	protected CallBack callBack = new CallBack() {

		@Override
		public void onSuccess(String data) {
			refresh3();
		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}

		@Override
		public void startVirtualRequest() {
		}
	};

	/**
	 * Only stores the parsed result; a parse error keeps the previous value.
	 */
	protected CallBack foodRestrictionInfo = new CallBack() {

		@Override
		public void onSuccess(String data) {
			TLog.debug("GetFoodRestrictionInfo", data);
			try {
				mFoodRestrictionInfo = JsonUtils.toBean(FoodRestrictionInfo.class, data);
			} catch (Exception e) {
			}
		}

		@Override
		public void onFailure(int code, String errormsg) {
			TLog.debug("GetFoodRestrictionInfo", errormsg);
		}
	};
	
	/**
	 * Success resets the shared failure count, stamps the creation time that the expiry check
	 * relies on, and goes straight on to the info request. Each failure raises the count that
	 * checkFoodRestriction reads before retrying.
	 */
	protected CallBack foodRestrictionToken = new CallBack() {
		@Override
		public void onSuccess(String data) {
			try {
				mFoodRestrictionToken = JsonUtils.toBean(FoodRestrictionToken.class, data);
				FoodRestrictionToken.setTryTimes(0);
				mFoodRestrictionToken.setCreateTimestamp(System.currentTimeMillis());
				GetFoodRestrictionInfo();
			} catch (Exception e) {
			}
		}

		@Override
		public void onFailure(int code, String errormsg) {
			FoodRestrictionToken.tryTimesUp();//统计安全用药请求的次数 授权
			TLog.debug("checkFoodRestriction", "tryTimesUp :"+FoodRestrictionToken.getTryTimes());
		}
	};
	
	
	/**
	 * Checkout check: the fresh cart is walked and each entry still checked removes its product_id
	 * from the working maps. Example: if the last parse put products 11 and 12 in willBuyGoods and
	 * the fresh cart has 11 checked but 12 unchecked, 12 is left over and the "cart changed"
	 * dialog appears. Only when both working maps end empty does it store the cart and the
	 * Original maps in AppContext and open order submission.
	 */
	protected CallBack willBuyCallBack = new CallBack(this) {
		

		@Override
		public void onSuccess(String json) {
			JSONObject mJSONObject;
			try {
				mJSONObject = new JSONObject(json);
				
				JSONObject cartJSONObject = new JSONObject(mJSONObject
						.getString("cart"));
				//优惠劵
				if (cartJSONObject.has("quan")) {
					JSONArray quanArray = new JSONArray(cartJSONObject
							.getString("quan"));
					for (int i = 0; i < quanArray.length(); i++) {
						JSONObject quanObj = quanArray.getJSONObject(i);
						JSONObject quanProObj = quanObj
								.getJSONObject("ProCartResult");
						JSONArray quanProArray = new JSONArray(
								quanProObj.getString("AdditonItems"));
						for (int j = 0; j < quanProArray.length(); j++) {
							JSONObject quanProaddObj = quanProArray
									.getJSONObject(j);
							ProCartResultGoods mUserCartProGoods = new ProCartResultGoods();
							mUserCartProGoods.setId(quanProaddObj
									.getInt("id"));
							mUserCartProGoods.setName(quanProaddObj
									.getString("name"));
							mUserCartProGoods
									.setProduct_id(quanProaddObj
											.getInt("product_id"));
							mUserCartProGoods
									.setQuantity(quanProaddObj
											.getInt("quantity"));
							mUserCartProGoods.setChecked(quanProaddObj
									.getBoolean("checked"));
							mUserCartProGoods.setTips(quanProaddObj
									.getString("tips"));
							
							// A checked addition item is removed unless its tips equal 商品已领完 (all
							// claimed); such an item stays in the map and later triggers the
							// out-of-stock dialog. An addition item that is now unchecked also
							// stays.
							if (mUserCartProGoods.isChecked()) {
								if (willBuyProGoods
										.containsKey(mUserCartProGoods
												.getProduct_id())) {
									if (!StringUtils
											.isEmpty(mUserCartProGoods
													.getTips())
											&& mUserCartProGoods
													.getTips()
													.equals("商品已领完")) {
									} else {
										willBuyProGoods
												.remove(mUserCartProGoods
														.getProduct_id());
									}
								}
								
							}
						}
					}
				}
				// 套餐买一
				if (cartJSONObject.has("group")) {
					JSONArray groupArray = new JSONArray(cartJSONObject
							.getString("group"));
					for (int i = 0; i < groupArray.length(); i++) {
						JSONObject groupObj = groupArray.getJSONObject(i);
						JSONObject groupProObj = groupObj
								.getJSONObject("ProCartResult");
						JSONArray groupProArray = new JSONArray(
								groupProObj.getString("AdditonItems"));
						for (int j = 0; j < groupProArray.length(); j++) {
							ProCartResultGoods mUserCartProGoods = new ProCartResultGoods();
							JSONObject groupProaddObj = groupProArray
									.getJSONObject(j);
							mUserCartProGoods.setId(groupProaddObj
									.getInt("id"));
							mUserCartProGoods.setName(groupProaddObj
									.getString("name"));
							mUserCartProGoods
									.setProduct_id(groupProaddObj
											.getInt("product_id"));
							mUserCartProGoods.setQuantity(groupProaddObj
									.getInt("quantity"));
							mUserCartProGoods.setChecked(groupProaddObj
									.getBoolean("checked"));
							mUserCartProGoods.setTips(groupProaddObj
									.getString("tips"));
							// Same rule as in the coupon loop above.
							if (mUserCartProGoods.isChecked()) {
								if (willBuyProGoods
										.containsKey(mUserCartProGoods
												.getProduct_id())) {

									if (!StringUtils
											.isEmpty(mUserCartProGoods
													.getTips())
											&& mUserCartProGoods
													.getTips()
													.equals("商品已领完")) {
									} else {
										willBuyProGoods
												.remove(mUserCartProGoods
														.getProduct_id());
									}

								}
								
							}
						}

						// Checked cart items remove their product_id from willBuyGoods; unlike
						// addition items there is no tips exception, and only the fields needed
						// for the match are read.
						JSONArray groupCartArray = new JSONArray(
								groupObj.getString("CartItems"));
						List<Goods> CartItems = new ArrayList<Goods>();
						for (int k = 0; k < groupCartArray.length(); k++) {
							JSONObject cartItemObj = groupCartArray
									.getJSONObject(k);
							Goods mUserCartGoods = new Goods();
							mUserCartGoods.setCanBuy(cartItemObj
									.getInt("canBuy"));
							
							mUserCartGoods.setName(cartItemObj
									.getString("name"));
							mUserCartGoods.setProduct_id(cartItemObj
									.getInt("product_id"));

							mUserCartGoods.setChecked(cartItemObj
									.getBoolean("checked"));
							if (mUserCartGoods.isChecked()) {
								if (willBuyGoods
										.containsKey(mUserCartGoods
												.getProduct_id())) {
									willBuyGoods.remove(mUserCartGoods
											.getProduct_id());

								}
								
							}
						}

					}
				}
				// Leftover cart items take precedence over leftover addition items. Only one
				// dialog is built, on the first map entry, and dismissing it reloads the cart,
				// which refills the maps for the next attempt.
				if (!willBuyGoods.isEmpty()) {
					// 提示商品是否缺货
					int current = 0;
					for (Map.Entry<Integer, Goods> entry : willBuyGoods
							.entrySet()) {
						if (current == 0) {
							
							final CustomSelectorDialog dialog = new CustomSelectorDialog(
									getActivity());
							dialog.setMyLeftVisibilityGone();
							dialog.setMyRightText("确认");
							dialog.setMyTitle("温馨提示");
							dialog.setMyMessage("购物车商品发生变化，请重新选择");
							dialog.setMybtnLeftTextColor(R.color.blue);
							dialog.setMyRightTextColor(R.color.red);
							dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							dialog.show();
							dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

								@Override
								public void onDismiss(DialogInterface arg0) {
									requestData(true);
								}
							});
						}
						current++;

					}
					
				} else if (!willBuyProGoods.isEmpty()) {
					// 提示商品是否缺货
					int current = 0;
					for (Map.Entry<Integer, ProCartResultGoods> entry : willBuyProGoods
							.entrySet()) {
						if (current == 0) {
							final CustomSelectorDialog dialog = new CustomSelectorDialog(
									getActivity());
							dialog.setMyLeftVisibilityGone();
							dialog.setMyRightText("确认");
							dialog.setMyTitle("温馨提示");
							// Names only the first remaining entry in HashMap order, so with
							// several leftovers which item is named is not fixed.
							dialog.setMyMessage("您所选择的\""
									+ entry.getValue().getName()
									+ "\"商品已缺货，请从购物车重新选择");
							dialog.setMybtnLeftTextColor(R.color.blue);
							dialog.setMyRightTextColor(R.color.blue);
							dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
							dialog.show();
							dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

								@Override
								public void onDismiss(DialogInterface arg0) {
									requestData(true);
								}
							});
						}
						current++;

					}
				} else {
					// The Original maps are handed on, since the working maps were emptied by the
					// checks above.
					AppContext.getInstance().setmUserCart(mUserCart);
					AppContext.getInstance().setWillBuyGoods(
							willBuyGoodsOriginal);
					AppContext.getInstance().setWillBuyProGoods(
							willBuyProGoodsOriginal);
					UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SUBMIT_ORDER, getBundle(hasFrozen, userCartWillBuyNum));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}

		

	};

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_user_cart;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = CartFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	};

	@Override
	protected void onNoData() {
		// Hides the list and shows the empty-cart view, whose tap sends the go-home broadcast.
		mListView.setVisibility(View.GONE);
		llUsercartEmpty.setVisibility(View.VISIBLE);
		AppContext.setUserCartCount(0);
	}
	@Override
	protected void onHasData() {
		// Publishes commentGoodsNum, the summed quantity of all group cart items, as the app-wide
		// cart count.
		AppContext.setUserCartCount(commentGoodsNum);
		mListView.setVisibility(View.VISIBLE);
		llUsercartEmpty.setVisibility(View.GONE);
	}
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The bottom bar must be inflated into llBottomWrapper before ViewHolder binds it, because
		// the injector requires each of its views.
		llBottomWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_bottom_operation_tab_cart, null));

		vh = new ViewHolder(llBottomWrapper, this);

		vRecommendGoodsTitel = (TextView) view
				.findViewById(R.id.vRecommendGoodsTitel);
		hsvMian = (HorizontalScrollView) view
				.findViewById(R.id.hsvMian);
		llRecommendGoods = (LinearLayout) view
				.findViewById(R.id.llRecommendGoods);
		llUsercartEmpty = (LinearLayout) view.findViewById(R.id.llUsercartEmpty);
		llUsercartEmpty.setOnClickListener(this);
		// One dialog reused by the delete confirmation; its buttons and texts are set again on
		// each use.
		dialog = new CustomSelectorDialog(getActivity());

		// Nothing further is set up when logged out; sendRequestData skips the request then too.
		if (AppContext.getInstance().isLogin()) {
			setUptvTabCarOperation();
			setUpBottomMsg();
			SHApiHelper.CartGetRecommendGoods(recomCallBack,
					AppContext.getInstance().getToken(), 10, 120);// 推荐商品
			// Before the first load finishes, the cached app-wide count chooses between the empty
			// view and the list.
			if(AppContext.getUserCartCount()==0){
				onNoData();
			}else{
				onHasData();
			}

		}

	}

	@Override
	public void onResume() {
		super.onResume();
		try {
			// The image cache is cleared on every resume; failures are ignored.
			new KJBitmap().cleanCache();
		} catch (Exception e) {
		}
		// 如果Activity返回时需要重新加载则从新加载
		if (AppContext.isRefreshUserCart() && !isFirst) {
			refresh2();
		}
		// 设置重置
		AppContext.setRefreshUserCart(false);
		isFirst = false;
	}

	protected void onDetachAdded() {
		// 设置全局变量需要加载
		AppContext.setRefreshUserCart(true);
		TLog.debug("tag","onDetachAdded");
	}

	/*
	 * 
	 * 功能描述：设置推荐商品
	 */
	private void setUpRecommendGoods(GoodsList mGoodsList) {
		// A null or empty result returns before any view is touched.
		if (mGoodsList == null || mGoodsList.getList().size() == 0) {
			return;
		} else {
			vRecommendGoodsTitel.setVisibility(View.VISIBLE);
			hsvMian.setVisibility(View.VISIBLE);
		}
		/**
		 * 动态添加商品
		 */

		// 移除已加载的商品
		llRecommendGoods.removeAllViews();

		// 动态产生推荐商品
		LayoutInflater mInflater = (LayoutInflater) getActivity()
				.getBaseContext().getSystemService(
						Context.LAYOUT_INFLATER_SERVICE);

		// 商品数量
		for (int i = 0; i < mGoodsList.getList().size(); i++) {
			View convertView = mInflater.inflate(
					R.layout.list_item_cart_recom_good, null);
			LinearLayout layout = (LinearLayout) convertView
					.findViewById(R.id.llayoutGoods1);
			ImageView imgActigood1 = (ImageView) convertView
					.findViewById(R.id.imgActigood1);
			TextView textActgoodsName1 = (TextView) convertView
					.findViewById(R.id.textActgoodsName1);
			TextView textPrice1 = (TextView) convertView
					.findViewById(R.id.textPrice1);
			TextView textweight1 = (TextView) convertView
					.findViewById(R.id.textweight1);
			TextView TextRedTag1 = (TextView) convertView
					.findViewById(R.id.TextRedTag1);
			TextView TextDarkTag1 = (TextView) convertView
					.findViewById(R.id.TextDarkTag1);
			final Goods item = mGoodsList.getList().get(i);
			AppContext.setImage(imgActigood1, item.getImage(),
					R.drawable.default_goods);
			imgActigood1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					UIHelper.showSimpleBack(
							getActivity(),
							SimpleBackPage.GOODS_VIEW,
							AppContext.getBundle("BUNDLE_TYPE_GOODS_ID",
									item.getId()));
				}
			});
			textActgoodsName1.setText(item.getName());
			textPrice1.setText("¥" + item.getPrice());
			textweight1.setText("/" + item.getWeight());
			// Any non-zero sold_out shows the sold-out tag.
			if (item.getSold_out() == 0) {
				TextDarkTag1.setVisibility(View.GONE);
			} else {
				TextDarkTag1.setVisibility(View.VISIBLE);
				TextDarkTag1.setText("售罄");
			}

			// Status 1 to 5 select the red tag text (new, promotion, popular, price cut, 惠民); 0
			// and any other value hide the tag.
			switch (item.getStatus()) {
			case 0:
				TextRedTag1.setVisibility(View.GONE);
				break;
			case 1:
				TextRedTag1.setVisibility(View.VISIBLE);
				TextRedTag1.setText("新品");
				break;
			case 2:
				TextRedTag1.setVisibility(View.VISIBLE);
				TextRedTag1.setText("促销");
				break;
			case 3:
				TextRedTag1.setVisibility(View.VISIBLE);
				TextRedTag1.setText("人气");
				break;
			case 4:
				TextRedTag1.setVisibility(View.VISIBLE);
				TextRedTag1.setText("直降");
				break;
			case 5:
				TextRedTag1.setVisibility(View.VISIBLE);
				TextRedTag1.setText("惠民");
				break;

			default:
				TextRedTag1.setVisibility(View.GONE);
				break;
			}

			llRecommendGoods.addView(convertView);
		}
	}

	/**
	 * 
	 * 功能描述：设置操作栏
	 */
	public void setUptvTabCarOperation() {
		// In MainActivity the activity's own tab text view is reused; in any other BaseActivity a
		// new square text view of 44dp (88px at density 2.0) goes in the action bar. Each host
		// button has its own id, which routes its taps to the matching case in onClick.
		if (getActivity() instanceof MainActivity) {
			mMainActivity = (MainActivity) getActivity();
			tvTabCarOperation = mMainActivity.getTvTabCarOperation();
			tvTabCarOperation.setOnClickListener(this);
			if (isEdit) {
				tvTabCarOperation.setText("完成");
			} else {
				tvTabCarOperation.setText("编辑");
			}
		} else if (getActivity() instanceof BaseActivity) {
			tvOperation = new TextView(getActivity());
			int x = (int) (44 * AppContext.getDisplayDensity());
			android.widget.LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(
					x, x);
			tvOperation.setGravity(Gravity.CENTER);
			tvOperation.setTextColor(AppContext.resources().getColor(
					R.color.white));
			tvOperation.setId(R.id.actionbar_title_user_cart_operation);
			tvOperation.setLayoutParams(param_ico);
			tvOperation.setOnClickListener(this);
			if (isEdit) {
				tvOperation.setText("完成");
			} else {
				tvOperation.setText("编辑");
			}
			setActionBarRightIcon(tvOperation);
		}
	}

	
	@Override
	public void onClick(View v) {
		
		// The first two cases toggle edit mode, one per host button from setUptvTabCarOperation.
		// Both reset the edit select-all icon, swap the edit panel with the order panel and tell
		// the adapter; entering edit mode also clears isCheckAllOnEdit and checkNum.
		switch (v.getId()) {
		// 点击操作栏的编辑按钮时
		case R.id.actionbar_title_user_cart_operation:
			vh.editIvCheckAll.setImageResource(R.drawable.widget_checkbox_n);
			if (isEdit) {
				isEdit = !isEdit;
				tvOperation.setText("编辑");
				vh.rlEdited.setVisibility(View.GONE);
				vh.llMakeOrder.setVisibility(View.VISIBLE);

			} else {
				isEdit = isEdit ? false : true;
				tvOperation.setText("完成");
				vh.rlEdited.setVisibility(View.VISIBLE);
				vh.llMakeOrder.setVisibility(View.GONE);
				isCheckAllOnEdit = false;
				checkNum = 0;
			}
			adapter.setEdit(isEdit);
			break;
		// 点击编辑时
		case R.id.tvTabCarOperation:
			vh.editIvCheckAll.setImageResource(R.drawable.widget_checkbox_n);
			if (isEdit) {
				isEdit = isEdit ? false : true;
				tvTabCarOperation.setText("编辑");
				vh.rlEdited.setVisibility(View.GONE);
				vh.llMakeOrder.setVisibility(View.VISIBLE);
			} else {
				isEdit = isEdit ? false : true;
				tvTabCarOperation.setText("完成");
				vh.rlEdited.setVisibility(View.VISIBLE);
				vh.llMakeOrder.setVisibility(View.GONE);
				isCheckAllOnEdit = false;
				checkNum =0;
			}
			adapter.setEdit(isEdit);
			break;
		// 点击购买
		case R.id.llPay:
			// Checkout needs at least one checked group cart item; it then fetches the whole cart
			// again so willBuyCallBack can compare it with the last parse.
			String willBuyIds = getSelectedGoodsIdsWillBuy();
			if (StringUtils.isEmpty(willBuyIds)) {
				AppContext.showToast("请先挑选商品");
				return;
			} else {
				SHApiHelper.GetUserCartList(willBuyCallBack,
						AppContext.getInstance().getToken());
			}
			break;
		// 编辑时全选的点击
		case R.id.editIvCheckAll:
			// Without a parsed cart the tap does nothing.
			if(mUserCart == null){
				return;
			}
			// Selecting all sets checkNum to the number of cart items, so checkChange's equality
			// test matches the select-all state.
			if (isCheckAllOnEdit) {
				isCheckAllOnEdit = isCheckAllOnEdit ? false : true;
				checkNum = 0;
				// Only group cart items are touched, whatever their canBuy; coupon entries are not
				// in getGroup.
				if (mUserCart.getGroup() != null
						&& mUserCart.getGroup().size() > 0) {
					for (int i = 0; i < mUserCart.getGroup().size(); i++) {
						List<Goods> CartItems;

						CartItems = ((CartPromotionActivity) mUserCart
								.getGroup().get(i)).getCartItems();
						if (CartItems != null) {
							for (int j = 0; j < CartItems.size(); j++) {
								CartItems.get(j).setCheckedOnEdit(false);
							}
						}
					}
				}
			} else {
				isCheckAllOnEdit = isCheckAllOnEdit ? false : true;
				checkNum = getCartItemCount();
				if (mUserCart.getGroup() != null
						&& mUserCart.getGroup().size() > 0) {
					for (int i = 0; i < mUserCart.getGroup().size(); i++) {
						List<Goods> CartItems;

						CartItems = ((CartPromotionActivity) mUserCart
								.getGroup().get(i)).getCartItems();
						if (CartItems != null) {
							for (int j = 0; j < CartItems.size(); j++) {
								CartItems.get(j).setCheckedOnEdit(true);
							}
						}

					}
				}
			}
			int res;
			// The icon follows the new state, and notifyDataSetChanged redraws the item checkboxes
			// from their checkedOnEdit flags.
			if (isCheckAllOnEdit) {
				res = R.drawable.widget_checkbox_o;
			} else {
				res = R.drawable.widget_checkbox_n;
			}
			vh.editIvCheckAll.setImageResource(res);
			adapter.notifyDataSetChanged();
			break;
		// 购物车编辑时删除
		case R.id.editTvDelete:
			// ids is comma-joined, so the count in the message is its split length, e.g. "3,8"
			// gives 2. Confirming sends the delete, and callBack reloads the cart on success.
			final String ids = getSelectedGoodsIdsOnEdit();
			if (StringUtils.isEmpty(ids)) {
				AppContext.showToast("请选择商品！");
				return;
			} else {
				dialog.setMybtnLeftText("暂不删除");
				dialog.setMyRightText("确认删除");
				dialog.setMyTitle("删除确认");
				dialog.setMyMessage("是否确认删除" + ids.split(",").length + "件商品？");
				dialog.setMybtnLeftTextColor(R.color.blue);
				dialog.setMyRightTextColor(R.color.red);
				dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						SHApiHelper.UserCartGoodDelete(callBack, AppContext
								.getInstance().getToken(), ids);
						dialog.dismiss();
					}
				});
				dialog.show();
			}
			break;
		// 购物车编辑时移入收藏夹
		case R.id.editTvMoveToFav:
			// Moves the edit selection to favourites without a confirmation dialog; callBack
			// reloads on success.
			final String ids1 = getSelectedGoodsIdsOnEdit();
			if (StringUtils.isEmpty(ids1)) {
				AppContext.showToast("请选择商品！");
				return;
			} else {
				SHApiHelper.UserCartGood2Fav(callBack, AppContext.getInstance()
						.getToken(), ids1);
			}
			break;
		// 点击全选按钮
		case R.id.orderIvCheckAll:
			// Flips all buyable items in one request: when allChecked is true each is sent as
			// unchecked, otherwise each as checked. Items with canBuy 0 are left out.
			SHApiHelper.UserCartGoodsCheckChange(callBack, AppContext
					.getInstance().getToken(), getGoodsId(!allChecked));
			break;
		case R.id.llUsercartEmpty:
			// A tap on the empty-cart view sends the go-home broadcast.
			Intent intent = new Intent("com.34580.action.GOTO_HOME");
			sendBroadcast(intent);
			break;
		default:
			break;
		}
	}

	/*
	 * 
	 * 功能描述：获取编辑状态下所有被选中的商品的ID
	 */
	public String getSelectedGoodsIdsOnEdit() {
		// Returns ids of group cart items with checkedOnEdit, comma-joined in list order, e.g.
		// "3,8"; "" with no cart or no selection, which callers treat as nothing chosen.
		String ids = "";
		if(mUserCart == null){
			return ids;
		}
		if (mUserCart.getGroup() != null && mUserCart.getGroup().size() > 0) {
			for (int i = 0; i < mUserCart.getGroup().size(); i++) {
				List<Goods> CartItems;

				CartItems = ((CartPromotionActivity) mUserCart.getGroup()
						.get(i)).getCartItems();
				if (CartItems != null) {
					for (int j = 0; j < CartItems.size(); j++) {
						if (CartItems.get(j).isCheckedOnEdit()) {
							if (StringUtils.isEmpty(ids)) {
								ids += CartItems.get(j).getId();
							} else {
								ids += "," + CartItems.get(j).getId();
							}
						}
					}
				}

			}
		}
		return ids;
	}

	/*
	 * 
	 * 功能描述：获取所有勾选购买的商品的ID
	 */
	public String getSelectedGoodsIdsWillBuy() {
		// Same walk as getSelectedGoodsIdsOnEdit, but reads the purchase flag isChecked that the
		// server sends.
		String ids = "";
		if(mUserCart == null){
			return ids;
		}
		if (mUserCart.getGroup() != null && mUserCart.getGroup().size() > 0) {
			for (int i = 0; i < mUserCart.getGroup().size(); i++) {
				List<Goods> CartItems;

				CartItems = ((CartPromotionActivity) mUserCart.getGroup()
						.get(i)).getCartItems();
				if (CartItems != null) {
					for (int j = 0; j < CartItems.size(); j++) {
						if (CartItems.get(j).isChecked()) {
							if (StringUtils.isEmpty(ids)) {
								ids += CartItems.get(j).getId();
							} else {
								ids += "," + CartItems.get(j).getId();
							}
						}
					}
				}

			}
		}
		return ids;
	}

	/*
	 * 
	 * 功能描述：获取购物车内可购买商品的ID及勾选状态
	 */
	public List<Map> getGoodsId(boolean check) {
		// One {id, checked} map per item with canBuy 1, in list order; an empty list without a
		// cart.
		List<Map> list = new ArrayList<Map>();
		if(mUserCart == null){
			return list;
		}
		if (mUserCart.getGroup() != null && mUserCart.getGroup().size() > 0) {
			for (int i = 0; i < mUserCart.getGroup().size(); i++) {
				List<Goods> CartItems;

				CartItems = ((CartPromotionActivity) mUserCart.getGroup()
						.get(i)).getCartItems();
				if (CartItems != null) {
					for (int j = 0; j < CartItems.size(); j++) {
						if (CartItems.get(j).getCanBuy()==1) {
							Map params = new HashMap();
							params.put("id", CartItems.get(j).getId());
							params.put("checked", check);
							list.add(params);
						}
					}
				}

			}
		}
		return list;
	}
	@Override
	protected void sendRequestData() {
		// Does nothing when logged out; the wait dialog appears only after refresh3.
		if (AppContext.getInstance().isLogin()) {
			if(showDialog)showWaitDialog();
			SHApiHelper.GetUserCartList(getCallBack(),
					AppContext.getInstance().getToken());
		}
	};
	
	@Override
	protected void executeOnLoadFinish(int queueIndex) {
		super.executeOnLoadFinish(queueIndex);
		// The wait dialog is hidden even when the parse failed.
		if(showDialog){
			showDialog = false;
			hideWaitDialog();
		}
		if(mUserCart == null){
			return;
		}
		setUpBottomMsg();// 设置底部栏
		// Unchecking goes through callBack, whose success reloads; this repeats only while the
		// server keeps returning checked items with canBuy 0.
		if (ListNotCanBuy.size() > 0) {
			SHApiHelper.UserCartGoodsCheckChange(callBack, AppContext
					.getInstance().getToken(), ListNotCanBuy);// 取消其他不能购买商品的勾选
		}
	}

	/**
	 * Rebuilds mUserCart from the cart JSON and returns coupon entries followed by group entries,
	 * or null when the JSON is malformed. Counters and all four selection maps are reset first, so
	 * each load starts clean; view work at the end is posted to the UI thread.
	 */
	@Override
	protected synchronized CartPromotionActivityList parseList(String json,
			int queueIndex) {
		try {
			mUserCart = new UserCart();
			hasFrozen = false;//冷冻商品判断
			
			ListNotCanBuy.clear();
			checkNum = 0;
			userCartWillBuyNum = 0;
			commentGoodsNum = 0;
			allChecked = true;
			willBuyGoods.clear();
			willBuyProGoods.clear();
			willBuyGoodsOriginal.clear();
			willBuyProGoodsOriginal.clear();

			JSONObject mJSONObject;

			mJSONObject = new JSONObject(json);

			JSONObject cartJSONObject;

			cartJSONObject = new JSONObject(mJSONObject.getString("cart"));

			// Totals come from the "cart" object, but the top tip comes from the outer object.
			mUserCart.setTotalAmt(cartJSONObject.getDouble("totalAmt"));
			mUserCart.setDiscountAmt(cartJSONObject.getDouble("discountAmt"));
			mUserCart.setTips(mJSONObject.getString("tips"));

			// 优惠卷
			if (cartJSONObject.has("quan")) {
				JSONArray quanArray = new JSONArray(cartJSONObject
						.getString("quan"));
				List<CartPromotionActivity> quan = new ArrayList<CartPromotionActivity>();
				for (int i = 0; i < quanArray.length(); i++) {
					JSONObject quanObj = quanArray.getJSONObject(i);
					CartPromotionActivity mUserCartQuan = new CartPromotionActivity();

					mUserCartQuan.setQuan(true);

					mUserCartQuan.setId(quanObj.getInt("Id"));
					mUserCartQuan.setActivityName(quanObj
							.getString("ActivityName"));
					mUserCartQuan.setActivityDescription(quanObj
							.getString("ActivityDescription"));
					mUserCartQuan.setActivityType(quanObj
							.getInt("ActivityType"));
					mUserCartQuan.setActivityTypeName(quanObj
							.getString("ActivityTypeName"));
					mUserCartQuan.setAmountRule(quanObj.getDouble("AmountRule"));
					mUserCartQuan.setReduceAmount(quanObj
							.getDouble("ReduceAmount"));
					mUserCartQuan.setGroupCartMoney(quanObj
							.getDouble("GroupCartMoney"));
					mUserCartQuan.setGroupNeed(quanObj.getDouble("GroupNeed"));
					mUserCartQuan.setCanGetNum(quanObj.getInt("CanGetNum"));
					mUserCartQuan.setReferType(quanObj.getInt("ReferType"));
					mUserCartQuan.setIsChose(quanObj.getBoolean("IsChose"));
					mUserCartQuan.setTip(quanObj.getString("Tip"));

					ProCartResultEntity mUserCartQuanPro = new ProCartResultEntity();
					ArrayList<ProCartResultGoods> AdditonItems = new ArrayList<ProCartResultGoods>();

					JSONObject quanProObj = quanObj
							.getJSONObject("ProCartResult");
					mUserCartQuanPro.setReduceAmt(quanProObj
							.getDouble("ReduceAmt"));

					JSONArray quanProArray = new JSONArray(quanProObj
							.getString("AdditonItems"));
					// Every addition item counts toward userCartWillBuyNum and enters both
					// selection maps, whatever its checked flag.
					for (int j = 0; j < quanProArray.length(); j++) {

						JSONObject quanProaddObj = quanProArray
								.getJSONObject(j);
						ProCartResultGoods mUserCartProGoods = new ProCartResultGoods();
						
						mUserCartProGoods.setInQuan(true);
						mUserCartProGoods.setActivityType(quanObj
								.getInt("ActivityType"));
						mUserCartProGoods.setActivityTypeName(quanObj
								.getString("ActivityTypeName"));
						mUserCartProGoods.setId(quanProaddObj.getInt("id"));
						mUserCartProGoods.setImage(quanProaddObj
								.getString("image"));
						mUserCartProGoods
								.setName(quanProaddObj.getString("name"));
						mUserCartProGoods.setPriceName(quanProaddObj
								.getString("priceName"));
						mUserCartProGoods.setSx_price(quanProaddObj
								.getDouble("sx_price"));
						mUserCartProGoods.setSx_price_unit(quanProaddObj
								.getString("sx_price_unit"));
						mUserCartProGoods.setPrice(quanProaddObj
								.getDouble("price"));
						mUserCartProGoods.setPriceUnit(quanProaddObj
								.getString("priceUnit"));
						mUserCartProGoods.setIs_standard(quanProaddObj
								.getString("is_standard"));
						mUserCartProGoods.setWeight(quanProaddObj
								.getString("weight"));
						mUserCartProGoods.setProduct_id(quanProaddObj
								.getInt("product_id"));
						mUserCartProGoods.setProductVariantId(quanProaddObj
								.getInt("productVariantId"));
						mUserCartProGoods.setQuantity(quanProaddObj
								.getInt("quantity"));
						mUserCartProGoods.setDescription(quanProaddObj
								.getString("description"));
						mUserCartProGoods
								.setTips(quanProaddObj.getString("tips"));
						mUserCartProGoods.setChecked(quanProaddObj
								.getBoolean("checked"));

						
						// 已选中商品的总数
						userCartWillBuyNum += mUserCartProGoods.getQuantity();

						// 记录选中的商品
						willBuyProGoods.put(mUserCartProGoods.getProduct_id(),
								mUserCartProGoods);
						willBuyProGoodsOriginal.put(
								mUserCartProGoods.getProduct_id(),
								mUserCartProGoods);

						AdditonItems.add(mUserCartProGoods);

					}
					mUserCartQuanPro.setAdditonItems(AdditonItems);
					mUserCartQuan.setProCartResult(mUserCartQuanPro);

					quan.add(mUserCartQuan);

				}
				
				Collections.sort(quan, new Comparator<CartPromotionActivity>() {
				    public int compare(CartPromotionActivity o1,
				    		CartPromotionActivity o2) {
				        return o1.isIsChose() ? 1
				        		: o2.isIsChose() ? -1
				                : 0;
				    }
				});
				mUserCart.setQuan(quan);
			}

			// 套餐买一
			if (cartJSONObject.has("group")) {
				JSONArray groupArray = new JSONArray(cartJSONObject
						.getString("group"));
				List<CartPromotionActivity> group = new ArrayList<CartPromotionActivity>();
				for (int i = 0; i < groupArray.length(); i++) {
					// groupItemTotalPrice = every addition item's smalltotal + every checked cart
					// item's smalltotal - ReduceAmount. Example: additions 0, checked items 20.0
					// and 8.5, an unchecked 12.0, ReduceAmount 5 gives 23.5.
					double groupItemTotalPrice = 0;
					CartPromotionActivity mUserCartGroup = new CartPromotionActivity();
					JSONObject groupObj = groupArray.getJSONObject(i);

					mUserCartGroup.setId(groupObj.getInt("Id"));
					mUserCartGroup.setActivityName(groupObj
							.getString("ActivityName"));
					mUserCartGroup.setActivityDescription(groupObj
							.getString("ActivityDescription"));
					mUserCartGroup.setActivityType(groupObj
							.getInt("ActivityType"));
					mUserCartGroup.setActivityTypeName(groupObj
							.getString("ActivityTypeName"));
					mUserCartGroup.setAmountRule(groupObj.getInt("AmountRule"));
					mUserCartGroup.setReduceAmount(groupObj
							.getDouble("ReduceAmount"));
					mUserCartGroup.setGroupCartMoney(groupObj
							.getDouble("GroupCartMoney"));
					mUserCartGroup.setGroupNeed(groupObj.getDouble("GroupNeed"));
					mUserCartGroup.setCanGetNum(groupObj.getInt("CanGetNum"));
					mUserCartGroup.setReferType(groupObj.getInt("ReferType"));
					mUserCartGroup.setIsChose(groupObj.getBoolean("IsChose"));
					mUserCartGroup.setTip(groupObj.getString("Tip"));

					ProCartResultEntity mUserCartGroupPro = new ProCartResultEntity();
					ArrayList<ProCartResultGoods> AdditonItems = new ArrayList<ProCartResultGoods>();

					JSONObject groupProObj = groupObj
							.getJSONObject("ProCartResult");
					mUserCartGroupPro.setReduceAmt(groupProObj
							.getDouble("ReduceAmt"));

					JSONArray groupProArray = new JSONArray(groupProObj
							.getString("AdditonItems"));
					for (int j = 0; j < groupProArray.length(); j++) {
						ProCartResultGoods mUserCartProGoods = new ProCartResultGoods();
						
						JSONObject groupProaddObj = groupProArray
								.getJSONObject(j);
						mUserCartProGoods.setActivityType(groupObj
								.getInt("ActivityType"));
						mUserCartProGoods.setActivityTypeName(groupObj
								.getString("ActivityTypeName"));
						mUserCartProGoods.setId(groupProaddObj.getInt("id"));
						mUserCartProGoods.setImage(groupProaddObj
								.getString("image"));
						mUserCartProGoods
								.setName(groupProaddObj.getString("name"));
						mUserCartProGoods.setPriceName(groupProaddObj
								.getString("priceName"));
						mUserCartProGoods.setSx_price(groupProaddObj
								.getDouble("sx_price"));
						mUserCartProGoods.setSx_price_unit(groupProaddObj
								.getString("sx_price_unit"));
						mUserCartProGoods.setPrice(groupProaddObj
								.getDouble("price"));
						mUserCartProGoods.setPriceUnit(groupProaddObj
								.getString("priceUnit"));
						mUserCartProGoods.setIs_standard(groupProaddObj
								.getString("is_standard"));
						mUserCartProGoods.setWeight(groupProaddObj
								.getString("weight"));
						mUserCartProGoods.setProduct_id(groupProaddObj
								.getInt("product_id"));
						mUserCartProGoods.setProductVariantId(groupProaddObj
								.getInt("productVariantId"));
						mUserCartProGoods.setQuantity(groupProaddObj
								.getInt("quantity"));
						mUserCartProGoods.setDescription(groupProaddObj
								.getString("description"));
						mUserCartProGoods.setTips(groupProaddObj
								.getString("tips"));
						mUserCartProGoods.setChecked(groupProaddObj
								.getBoolean("checked"));
						mUserCartProGoods.setSmalltotal(groupProaddObj
								.getDouble("smalltotal"));

						// 商品总价
						groupItemTotalPrice += mUserCartProGoods.getSmalltotal();
						// 已选中商品的总数
						userCartWillBuyNum += mUserCartProGoods.getQuantity();

						// 记录选中的商品
						willBuyProGoods.put(mUserCartProGoods.getProduct_id(),
								mUserCartProGoods);
						willBuyProGoodsOriginal.put(
								mUserCartProGoods.getProduct_id(),
								mUserCartProGoods);

						AdditonItems.add(mUserCartProGoods);

					}
					mUserCartGroupPro.setAdditonItems(AdditonItems);
					mUserCartGroup.setProCartResult(mUserCartGroupPro);

					JSONArray groupCartArray = new JSONArray(groupObj
							.getString("CartItems"));
					List<Goods> CartItems = new ArrayList<Goods>();
					for (int k = 0; k < groupCartArray.length(); k++) {
						JSONObject cartItemObj = groupCartArray
								.getJSONObject(k);
						Goods mUserCartGoods = new Goods();
						mUserCartGoods.setCanBuy(cartItemObj.getInt("canBuy"));
						mUserCartGoods.setCanBuyAmount(cartItemObj
								.getInt("canBuyAmount"));
						mUserCartGoods.setId(cartItemObj.getInt("id"));
						mUserCartGoods.setImage(cartItemObj.getString("image"));
						mUserCartGoods.setName(cartItemObj.getString("name"));
						mUserCartGoods.setPriceName(cartItemObj
								.getString("priceName"));
						mUserCartGoods.setSx_price(cartItemObj
								.getDouble("sx_price"));
						mUserCartGoods.setSx_price_unit(cartItemObj
								.getString("sx_price_unit"));
						mUserCartGoods.setPrice(cartItemObj.getDouble("price"));
						mUserCartGoods.setPriceUnit(cartItemObj
								.getString("priceUnit"));
						mUserCartGoods.setIs_standard(cartItemObj
								.getString("is_standard"));
						mUserCartGoods.setWeight(cartItemObj.getString("weight"));
						mUserCartGoods.setProduct_id(cartItemObj
								.getInt("product_id"));
						mUserCartGoods.setProductVariantId(cartItemObj
								.getInt("productVariantId"));
						mUserCartGoods.setQuantity(cartItemObj
								.getInt("quantity"));
						mUserCartGoods.setDescription(cartItemObj
								.getString("description"));
						mUserCartGoods.setTips(cartItemObj.getString("tips"));
						mUserCartGoods.setSmalltotal(cartItemObj
								.getDouble("smalltotal"));
						mUserCartGoods.setChecked(cartItemObj
								.getBoolean("checked"));
						mUserCartGoods.setActivityTypeName(groupObj
								.getString("ActivityTypeName"));// 促销商品
						
						// isFreeze is optional; without it the Goods default stays.
						if(cartItemObj.has("isFreeze")){
							mUserCartGoods.setFreeze(cartItemObj.getBoolean("isFreeze"));// 冷冻商品
						}
						JSONArray userCartGoodsArray = new JSONArray(cartItemObj
								.getString("acts"));
						List<GoodsPromotionType> acts = new ArrayList<GoodsPromotionType>();
						for (int m = 0; m < userCartGoodsArray.length(); m++) {
							GoodsPromotionType mSalesPromotionType = new GoodsPromotionType();
							JSONObject userCartGoodsActObj = userCartGoodsArray
									.getJSONObject(m);
							mSalesPromotionType.setType(userCartGoodsActObj
									.getInt("id"));
							mSalesPromotionType.setActivitytype(userCartGoodsActObj
									.getInt("type"));
							mSalesPromotionType.setTitle(userCartGoodsActObj
									.getString("typename"));
							mSalesPromotionType.setTypename(userCartGoodsActObj
									.getString("typename"));
							mSalesPromotionType.setMsg(userCartGoodsActObj
									.getString("des"));
							mSalesPromotionType.setDes(userCartGoodsActObj
									.getString("des"));
							// The act whose id matches this group's Id is marked with
							// setEnter(true).
							if (userCartGoodsActObj.getInt("id") == groupObj
									.getInt("Id")) {
								mSalesPromotionType.setEnter(true);
							}
							acts.add(mSalesPromotionType);
						}
						mUserCartGoods.setActs(acts);
						
						// 取消库存不足产品
						if (mUserCartGoods.getCanBuy() == 0 && mUserCartGoods.isChecked()) {
							Map params = new HashMap();
							params.put("id", mUserCartGoods.getId());
							params.put("checked", false);
							ListNotCanBuy.add(params);
						}
						if (mUserCartGoods.isChecked()) {
							if(mUserCartGoods.isFreeze()){
								hasFrozen = true;
							}
							// 已选的购物车内商品总数
							userCartWillBuyNum += mUserCartGoods.getQuantity();
							// 商品总价
							groupItemTotalPrice += mUserCartGoods
									.getSmalltotal();

							// 记录选中的商品
							willBuyGoods.put(mUserCartGoods.getProduct_id(),
									mUserCartGoods);
							willBuyGoodsOriginal.put(
									mUserCartGoods.getProduct_id(),
									mUserCartGoods);
						}

						// 购物车内不可购买不等于已选中
						if (!mUserCartGoods.isChecked()
								&& mUserCartGoods.getCanBuy() == 1) {
							allChecked = false;
						}

						// 购物车非优惠商品数量
						commentGoodsNum += mUserCartGoods.getQuantity();

						CartItems.add(mUserCartGoods);

					}
					mUserCartGroup.setCartItems(CartItems);
					groupItemTotalPrice = groupItemTotalPrice
							- mUserCartGroup.getReduceAmount();
					mUserCartGroup.setSmalltotal(groupItemTotalPrice);
				
					group.add(mUserCartGroup);

				}
				// Group entries are ordered by descending Id.
				Collections.sort(group, new Comparator<CartPromotionActivity>() {
				    public int compare(CartPromotionActivity o1,
				    		CartPromotionActivity o2) {
				        return o1.getId() > o2.getId() ? -1
				        		: o1.getId() < o2.getId() ? 1
				                : 0;
				    }
				});
				mUserCart.setGroup(group);

			}
			// checkFoodRestriction can change views, so it is posted to the UI thread; any
			// exception there is swallowed.
			getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try {
					if(StringUtils.isEmpty(mUserCart.getTips())){//没有页面顶部的提示信息时才发起安全用药的接口
						checkFoodRestriction();
					}
				}catch (Exception e) {
				}
				}
			});
		} catch (JSONException e) {
			// A malformed cart leaves mUserCart null, which makes the bottom bar, pay, edit and
			// select-all actions return early.
			mUserCart = null;
			e.printStackTrace();
		}

		CartPromotionActivityList list;
		if(mUserCart == null){
			list = null;
		}else{
			list = new CartPromotionActivityList();
			
					// Coupon entries are flagged and indexed again here, group entries flagged
					// false; coupon entries are added before group entries.
					if (mUserCart.getQuan() != null && mUserCart.getQuan().size() > 0) {
						for(int i =0;i<mUserCart.getQuan().size();i++){
							
							mUserCart.getQuan().get(i).setQuan(true);//设置是优惠券商品
							mUserCart.getQuan().get(i).setiIndex(1000);//设置优先级
						}
						list.addAll(mUserCart.getQuan());
					}
					if (mUserCart.getGroup() != null && mUserCart.getGroup().size() > 0) {
						for(int i =0;i<mUserCart.getGroup().size();i++){
							mUserCart.getGroup().get(i).setQuan(false);//设置不是优惠券商品
						}
						list.addAll(mUserCart.getGroup());

					}else {
						return list;
					}
		}

		return list;
	}
	
	/**
	 * 安全用药逻辑
	 */
	private void checkFoodRestriction() {
		//选中的商品少于五种时不查询
		if(willBuyGoodsOriginal.size()<5){
			// The size is the number of distinct checked product ids; below five any stored result
			// is dropped and showFoodRestrictionInfo resets the top area.
			mFoodRestrictionInfo = null;
			showFoodRestrictionInfo();
			return;
		}
		// With no token one is requested, and its success chains into GetFoodRestrictionInfo. When
		// checkFoodRestrictionExpires returns true, a further request goes out only while fewer
		// than two failures are counted. A valid token goes straight to the info request.
		if (mFoodRestrictionToken == null) {
			TLog.debug("checkFoodRestriction", "mFoodRestrictionToken == null");
			SHApiHelper.GetFoodRestrictionToken(foodRestrictionToken);
		} else if(checkFoodRestrictionExpires()){
			if(FoodRestrictionToken.getTryTimes() < 2)SHApiHelper.GetFoodRestrictionToken(foodRestrictionToken);
		} else{
			GetFoodRestrictionInfo();
		}
	}
	
	
	/**
	 * 安全用药信息
	 */
	public void GetFoodRestrictionInfo() {
		
		try {
			FoodRestrictionParam mFoodRestrictionParam = new FoodRestrictionParam();
			FoodRestrictionParamUser user = new FoodRestrictionParamUser();
			user.setBirthday("1990-06-04");
			mFoodRestrictionParam.setUser(user);
			
			List<String> foodcodes = new ArrayList<String>();
			// Food codes are the names of checked cart items from willBuyGoods, in HashMap order.
			for (Map.Entry<Integer, Goods> entry : willBuyGoods.entrySet()) {
				foodcodes.add(entry.getValue().getName());
			}
			mFoodRestrictionParam.setFoodcodes(foodcodes);
			
			
			final Gson gson = new Gson();
			
			// Any exception while building or sending is swallowed and no request goes out.
			SHApiHelper.GetFoodRestrictionInfo(getActivity(),
					foodRestrictionInfo, mFoodRestrictionToken.getResult().getAccess_token(), gson.toJson(mFoodRestrictionParam));
		} catch (Exception e) {
		}
	}
	
	protected boolean checkFoodRestrictionExpires(){
		// Returns false only for a token that reports itself unexpired. An expired token also
		// triggers a new token request before returning true; with no token, or when the expiry
		// check throws, it returns true without a request.
		boolean isExpires = true;
		if (mFoodRestrictionToken != null) {
			try{
			if( ! mFoodRestrictionToken.isNotExpires()){// 已过期则重新获取token
				TLog.debug("checkFoodRestriction", "mFoodRestrictionToken 过期");
				SHApiHelper.GetFoodRestrictionToken(foodRestrictionToken);
				return isExpires;
			}
			}catch (Exception e) {
				return isExpires;
			}
			TLog.debug("checkFoodRestriction", "mFoodRestrictionToken 过期剩余"+mFoodRestrictionToken.getExpiresTime());
			isExpires = false;
		}
		return isExpires;
	}
	
	protected void showFoodRestrictionInfo(){
		
		// The banner is shown only when a result exists, its errcode is "0" and it lists at least
		// one restriction; every other case clears the top area and restores the default list
		// margins.
		if (  mFoodRestrictionInfo != null && ( ! StringUtils.isEmpty(mFoodRestrictionInfo.getErrcode() )) && mFoodRestrictionInfo.getErrcode().equals("0")      ) {
		} else {
			llTopWrapper.removeAllViews();
			RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
					mSwipeRefreshLayout.getLayoutParams());
			mLayoutParams.setMargins(
					0,
					AppContext.resources().getDimensionPixelSize(
							getListViewMarginTop()),
					0,
					AppContext.resources().getDimensionPixelSize(
							getListViewMarginBottom()));
			mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
			return;
		}
		if(mFoodRestrictionInfo.getResult() ==null || mFoodRestrictionInfo.getResult().getRestriction()==null || mFoodRestrictionInfo.getResult().getRestriction().size()==0){
			llTopWrapper.removeAllViews();
			RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
					mSwipeRefreshLayout.getLayoutParams());
			mLayoutParams.setMargins(
					0,
					AppContext.resources().getDimensionPixelSize(
							getListViewMarginTop()),
					0,
					AppContext.resources().getDimensionPixelSize(
							getListViewMarginBottom()));
			mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
			return;
		}
		String foodRestrictionInfoStr = "";
		
		// Descriptions are joined with no separator.
		for(int i = 0;i<mFoodRestrictionInfo.getResult().getRestriction().size();i++){
			FoodRestrictionInfoResultDetial item = mFoodRestrictionInfo.getResult().getRestriction().get(i);
			foodRestrictionInfoStr += item.getDescription();
		}
		
		llTopWrapper.removeAllViews();
		
		//设置上边的布局
		llTopWrapper
				.addView(AppContext
				.layoutInflater()
				.inflate(
						R.layout.widget_top_operation_tab_cart_food_restriction,
						null));
		vhT = new ViewHolderT(llTopWrapper, this);
		vhT.tvTip.setText(foodRestrictionInfoStr);
		
		final String foodRestrictionInfoStr2=foodRestrictionInfoStr;
		vhT.tvTip.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				FoodRestrictionPop pop = new FoodRestrictionPop(getActivity(), foodRestrictionInfoStr2);
				// The popup is shifted up by 31dp, e.g. 62px at density 2.0, so it covers the tip
				// view.
				pop.showAsDropDown(vhT.tvTip, 0,-(int)(AppContext.getDisplayDensity() * 31));
			}
		});
		RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
				mSwipeRefreshLayout.getLayoutParams());
		// The list's top margin becomes space_31 to make room for the banner.
		mLayoutParams.setMargins(
				0,
				AppContext.resources().getDimensionPixelSize(
						R.dimen.space_31),
				0,
				AppContext.resources().getDimensionPixelSize(
						getListViewMarginBottom()));
		mSwipeRefreshLayout.setLayoutParams(mLayoutParams);

	}
	
	
	/*
	 * 
	 * 功能描述：设置购物车底部提示
	 */
	private void setUpBottomMsg() {
		
		// Without a parsed cart nothing is updated, and isShowCartTipFirst stays set.
		if(mUserCart == null){
			return;
		}
			// Payable total is totalAmt minus discountAmt, e.g. 100.5 and 10 give 90.5 before
			// formatting.
			vh.orderTvPriceTotal
					.setText("合计：¥"
							+ StringUtils.formatDouble(mUserCart.getTotalAmt()
									- mUserCart.getDiscountAmt()));
			vh.orderTvPriceDetial.setText("总额: ¥"
					+ StringUtils.formatDouble(mUserCart.getTotalAmt())
					+ "    已减: ¥"
					+ StringUtils.formatDouble(mUserCart.getDiscountAmt()));
			vh.tvCount.setText("(" + userCartWillBuyNum + "件)");
			
			// Edit-mode widgets are resynced only in MainActivity, where tvTabCarOperation is set.
			if (tvTabCarOperation != null) {
				if (isEdit) {
					tvTabCarOperation.setText("完成");
					vh.rlEdited.setVisibility(View.VISIBLE);
					vh.llMakeOrder.setVisibility(View.GONE);
					if (isCheckAllOnEdit) {
						vh.editIvCheckAll.setImageResource(R.drawable.widget_checkbox_o);
					} else {
						vh.editIvCheckAll.setImageResource(R.drawable.widget_checkbox_n);
					}
				} else {
					tvTabCarOperation.setText("编辑");
					vh.rlEdited.setVisibility(View.GONE);
					vh.llMakeOrder.setVisibility(View.VISIBLE);
				}
			}
			
			// The tip layout and the food restriction banner share llTopWrapper, so each removes
			// the other's views first.
			if(isShowCartTipFirst ){//购物车需要特殊显示提示文字
				if(!StringUtils.isEmpty(mUserCart.getTips())){
					llTopWrapper.removeAllViews();

					//设置上边的布局
					llTopWrapper
							.addView(AppContext
							.layoutInflater()
							.inflate(
									R.layout.widget_top_operation_tab_cart,
									null));
					vhT = new ViewHolderT(llTopWrapper, this);
					vhT.tvTip.setText(mUserCart.getTips());
					
					
					RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
							mSwipeRefreshLayout.getLayoutParams());
					mLayoutParams.setMargins(
							0,
							AppContext.resources().getDimensionPixelSize(
									R.dimen.space_31),
							0,
							AppContext.resources().getDimensionPixelSize(
									getListViewMarginBottom()));
					mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
				}else{
					
					
					llTopWrapper.removeAllViews();
					RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(
							mSwipeRefreshLayout.getLayoutParams());
					mLayoutParams.setMargins(
							0,
							AppContext.resources().getDimensionPixelSize(
									getListViewMarginTop()),
							0,
							AppContext.resources().getDimensionPixelSize(
									getListViewMarginBottom()));
					mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
				}
			}
			// Cleared after the first parsed cart, so later reloads leave the top area as it is.
			isShowCartTipFirst = false;
			if (allChecked) {
				vh.orderIvCheckAll.setImageResource(R.drawable.widget_checkbox_o);
			} else {
				vh.orderIvCheckAll.setImageResource(R.drawable.widget_checkbox_n);
			}
	}

	@Override
	protected ListBaseAdapter<CartPromotionActivity> getListAdapter() {
		// A new adapter on each call, registered for the fragment's clicks, refreshes and
		// edit-mode check changes.
		adapter = new UserCartAdapter(getActivity(), this);
		adapter.setmOnCartFragmentRefresh(this);
		adapter.setmOnCartFragmentGoodsCheckChange(this);
		return adapter;
	}

	@Override
	protected String getCacheKeyPrefix() {
		StringBuffer sb = new StringBuffer(CACHE_KEY_PREFIX + mCatalog)
				.append(AppContext.getInstance().getLoginUid());
		return sb.toString();
	}

	@Override
	protected int getPageSize() {
		// Far above any cart size, so executeOnLoadDataSuccess treats any non-empty first page as
		// the last.
		return 1000000;
	}

	@Override
	public int getListViewMarginBottom() {
		return R.dimen.space_50;
	}

	@Override
	public int getListViewMarginTop() {
		return R.dimen.space_0;
	}

	/**
	 * All three refresh methods reload the cart; refresh clears the wait-dialog flag, refresh3
	 * sets it, refresh2 leaves it unchanged.
	 */
	@Override
	public void refresh() {
		this.showDialog = false;
		requestData(true);
	}
	
	public void refresh3() {
		this.showDialog = true;
		requestData(true);
	}
	public void refresh2() {
		requestData(true);
	}

	/**
	 * Called by the adapter for each edit-mode checkbox change. Select-all shows as checked
	 * exactly when checkNum equals the number of cart items.
	 */
	@Override
	public void checkChange(boolean isUp ,Bundle args) {
		if (mUserCart != null) {
			if(isUp){
				checkNum ++;
			}else{
				checkNum --;
			}
			TLog.debug("tag", "checkNum   "+checkNum);

			// Example: with 4 cart items and checkNum at 3, one more check gives 4 and turns
			// select-all on; unchecking any item drops it to 3 and turns it off.
			if (checkNum == getCartItemCount()) {
				isCheckAllOnEdit = true;
				vh.editIvCheckAll.setImageResource(R.drawable.widget_checkbox_o);
			} else {
				isCheckAllOnEdit = false;
				vh.editIvCheckAll.setImageResource(R.drawable.widget_checkbox_n);
			}

		}
	}

	/**
	 * Counts every group cart item, buyable or not; coupon entries are not counted.
	 */
	private int getCartItemCount() {
		int count = 0;
		if (mUserCart != null && mUserCart.getGroup() != null) {
			for (int i = 0; i < mUserCart.getGroup().size(); i++) {
				List<Goods> CartItems = ((CartPromotionActivity) mUserCart.getGroup().get(i)).getCartItems();
				if (CartItems != null) {
					count += CartItems.size();
				}
			}
		}
		return count;
	}
	
	/**
	 * Holds the bottom bar views; the constructor binds them through the injector and routes taps
	 * on five of them to the fragment's onClick.
	 */
	static class ViewHolder {
		@InjectView(R.id.rlEdited)
		RelativeLayout rlEdited;
		@InjectView(R.id.editIvCheckAll)
		ImageView editIvCheckAll;
		@InjectView(R.id.tvCount)
		TextView tvCount;
		@InjectView(R.id.orderIvCheckAll)
		ImageView orderIvCheckAll;
		@InjectView(R.id.orderTvPriceDetial)
		TextView orderTvPriceDetial;
		@InjectView(R.id.editTvDelete)
		TextView editTvDelete;
		@InjectView(R.id.llPay)
		LinearLayout llPay;
		@InjectView(R.id.llMakeOrder)
		LinearLayout llMakeOrder;
		@InjectView(R.id.editTvMoveToFav)
		TextView editTvMoveToFav;
		@InjectView(R.id.orderTvPriceTotal)
		TextView orderTvPriceTotal;
		View.OnClickListener listener;

		public ViewHolder(View row, View.OnClickListener listener) {
			ButterKnife.inject(this, row);
			this.listener = listener;

			editIvCheckAll.setOnClickListener(this.listener);
			editTvDelete.setOnClickListener(this.listener);
			editTvMoveToFav.setOnClickListener(this.listener);
			llPay.setOnClickListener(this.listener);
			orderIvCheckAll.setOnClickListener(this.listener);
		}
	}
	
	/**
	 * Binds only the top tip text; the listener is stored but not attached here.
	 */
	static class ViewHolderT {
		@InjectView(R.id.tvTip)
		TextView tvTip;
		View.OnClickListener listener;

		public ViewHolderT(View row, View.OnClickListener listener) {
			ButterKnife.inject(this, row);
			this.listener = listener;

		}
	}

	@Override
	protected boolean needShowEmptyNoData(){
		return false;
	}
	
	/**
	 * Arguments for order submission: the selected quantity total and whether a frozen item is
	 * selected.
	 */
	public Bundle getBundle(boolean hasFrozen, int userCartWillBuyNum){
		Bundle bundle = new Bundle();
		bundle.putInt("BUNDLE_GOODS_COUNT", userCartWillBuyNum);
		bundle.putBoolean("BUNDLE_HAS_FROZEN", hasFrozen);
		return bundle;
	}
	
	@Override
	protected synchronized void executeOnLoadDataSuccess(List<CartPromotionActivity> data,
			int queueIndex) {
		// Null from a failed parse is treated as an empty list.
		if (data == null) {
			data = new ArrayList<CartPromotionActivity>();
		}
		// A non-OK result shows its message and logs the user out.
		if (mResult != null && ! mResult.OK()) {
			AppContext.showToast((mResult.getErrorMessage()));
			AppContext.getInstance().Logout();
		}
		mErrorLayout.setErrorType(4);
		// Every load replaces the whole list rather than appending a page.
		mAdapter.clear();//清除所有数据 但是为了还要保留自定义添加的商品，只能在parseList的时候把重新添加的商品给冲刷掉
		
		// 判断等于是否为最后一页
		int adapterState = 0;
		// State 0 for nothing at all; with getPageSize so large, any non-empty first page lands in
		// state 2.
		if ((mAdapter.getCount() + data.size()) == 0) {
			adapterState = 0;
		} else if (data.size() == 0
				|| (data.size() < getPageSize() && mCurrentPage == 0)) {
			adapterState = 2;
			mAdapter.notifyDataSetChanged();
		} else {
			adapterState = 1;
		}
		mAdapter.setState(adapterState);

		mAdapter.addData(data);

		TLog.debug("tag",mAdapter.getCount());
		if(mAdapter.getCount() == 1){//如果没有网络数据了或者是购物车为空的话 只有自定义商品存在
			onNoData();
			if (needShowEmptyNoData()) {
				mErrorLayout.setErrorType(3);
			} else {
				// needShowEmptyNoData returns false here, so this branch always runs.
				mAdapter.setState(0);
				mAdapter.notifyDataSetChanged();
			}
		}else{
			onHasData();
		}
		
	}
	

}
