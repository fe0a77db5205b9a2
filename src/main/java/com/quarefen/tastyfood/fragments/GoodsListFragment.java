/*
 * Shows a paged two-column grid of goods for one entry kind, picked by the type in the arguments
 * bundle: search, category, subcategory, promotion activity, preloaded virtual list, free-shipping
 * add-on or home floor. initBundle reads the type and its extras, and initWidget sets up the
 * ViewHolder, sort bar and headers. onRefresh maps pageType, sortType and sortOrder to an
 * ApiRequests call, and parseResponse converts the reply. Sticky EventBus events supply the
 * promotion, the cart summary, the subcategory ids and the preloaded list. Cart adds post a
 * code-203 event that sets cartUpdated, which lets back navigation on the free-shipping page go
 * straight to order submission.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.GoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.PriceRange;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.PromotionalAddPrice;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCarSimpleInfo;
import com.quarefen.tastyfood.bean.UserCartWapper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.BezierEvaluator;
import com.quarefen.tastyfood.util.CartManager;
import com.quarefen.tastyfood.util.CartMapper;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.MoveImageView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.GoodsAddListener;
import unnamed.SearchMethodMapper;
import unnamed.UrlConfig;

/**
 * 商品列表界面
 */
public class GoodsListFragment extends BaseGeneralReservedRecyclerFragment<Goods>
		implements Animator.AnimatorListener, SearchActivity.SearchRequestBuilder, GoodsAddListener {
	/**
	 * These two share values with the TYPE_ constants below: TYPE_SUBCATEGORY_PAGE equals
	 * TYPE_CATEGORY (2) and TYPE_CATEGORY_PAGE equals TYPE_SUBCATEGORY (3). So the parseResponse
	 * check on them matches both category page kinds.
	 */
	public static final int TYPE_SUBCATEGORY_PAGE = 2;
	public static final int TYPE_CATEGORY_PAGE = 3;
	public static final int TYPE_ACTIVITY_PAGE = 4;
	/**
	 * sortType also takes 3 for the price tab and 4 for the llMax tab, written as literals in
	 * onClick and onRefresh. On the free-shipping page, values 0 to 3 select its four price-band
	 * tabs instead.
	 */
	public static final int SORT_DEFAULT = 0;
	public static final int SORT_SALE_COUNT = 1;
	public static final int SORT_NEW = 2;
	public static final String BUNDLE_TYPE_KEY = "BUNDLE_TYPE_BASE";
	public static final int TYPE_SEARCH = 1;
	public static final int TYPE_CATEGORY = 2;
	public static final int TYPE_SUBCATEGORY = 3;
	public static final int TYPE_ACTIVITY = 4;
	public static final int TYPE_VIRTUAL = 5;
	public static final int TYPE_HOME_FLOOR = 7;
	public static final int TYPE_FREE_SHIPPING = 6;
	public static final int TYPE_MAX = 8;
	public static final String BUNDLE_CATEGORY_ID_KEY = "BUNDLE_CATEGORY_ID";
	public static final String BUNDLE_CATEGORY_TITLE_KEY = "BUNDLE_CATEGORY_TITLE";
	public static final String BUNDLE_CATEGORY_FLOODID_KEY = "BUNDLE_CATEGORY_FLOODID";
	public static final String SUBCATEGORY_LIST_NAME_KEY = "SUBCATEGORY_LIST_NAME";
	public static final int PAGE_KIND_DEFAULT = 0;
	public static final int PAGE_KIND_SORTED = 1;

	/**
	 * Overwritten from BUNDLE_TYPE_KEY in initBundle. A bundle without that key yields 0, which no
	 * switch handles, so no request is made.
	 */
	private int pageType = TYPE_SEARCH; // 默认是搜索
	/**
	 * Passed to GoodsAdapter. For a TYPE_SUBCATEGORY bundle it is set from PAGEINTOTYPENAME, and
	 * reads 0 when that key is absent.
	 */
	private int pageMode2 = 1;
	private int categoryId;
	private String title;
	private String subCategoryListName;
	private String keyword;
	private int sortType = SORT_DEFAULT;
	private int sortOrder = 0;//0默认1升序2降序
	/**
	 * Cleared at the start of every onClick and set again only by the llMax branch;
	 * onRequestComplete sends it in ListStateEvent.
	 */
	private boolean maxClicked = false;
	/**
	 * Preloaded list taken from the sticky GoodsList event. For TYPE_VIRTUAL, parseResponse
	 * returns it instead of parsing the response.
	 */
	private GoodsList goodsList;
	private boolean firstLoad = true;
	// 群组相关
	private CartPromotionActivity promotionActivity;
	/**
	 * Both start from the sticky CartPromotionActivity and shift by the item price on each
	 * PromotionalAddPrice event: the cart money goes up and the amount still needed goes down.
	 */
	private double groupCartMoney; //群组凑单金额
	private double groupNeedMoney; // 群组需要补差额
	/**
	 * Cart summary from a sticky event, replaced by cartInfoCallback after free-shipping adds. It
	 * stays null until one of those arrives.
	 */
	private UserCarSimpleInfo userCarSimpleInfo;
	private int floodId;
	/**
	 * Full cart parsed by cartInfoCallback. Checkout needs this to be non-null and to hold a cart
	 * before it jumps to order submission.
	 */
	private UserCartWapper userCartWrapper;
	private ImmersionBar immersionBar;
	/**
	 * Set by the sticky List<Integer> event and sent as the category filter for TYPE_SUBCATEGORY
	 * requests. It can still be null when a request goes out.
	 */
	List<Integer> subCategoryIds;//选中小分类的id
	Goods selectedGoods;//当前选中加入购物车的商品

	/**
	 * The description banner and its text, filled by GoodsListFragment$$ViewBinder rather than by
	 * the ViewHolder.
	 */
	LinearLayout ll_fish_expository;
	TextView tvGoodsDes;

	/**
	 * expositionShown tracks whether the banner is expanded. expositionEnabled turns true once a
	 * description arrives and nothing here sets it back, so scroll toggling stays on.
	 * scrollTriggered allows one toggle per scroll state.
	 */
	private boolean expositionShown = false;
	private boolean expositionEnabled = false;
	private boolean scrollTriggered = false;

	/**
	 * Starts null, because keyword is still unset when field initializers run. parseResponse then
	 * sets it to the server suggestion or to the typed keyword, and the llMax search request uses
	 * it.
	 */
	private String suggestKeyword = keyword;

	/**
	 * Treats null, blank text and the literal text "null" alike as no description and collapses
	 * the banner; a failed request does the same.
	 */
	protected ApiCallback expositionCallback = new ApiCallback() {
		@Override
		public void onSuccess(String content) {
			if (content != null && !TextUtils.isEmpty(content.trim()) && !content.equals("null")) {
				ll_fish_expository.setVisibility(View.VISIBLE);
				expositionShown = true;
				expositionEnabled = true;
				tvGoodsDes.setText(content);
			} else {
				ll_fish_expository.setVisibility(View.GONE);
				expositionShown = false;
			}
		}

		@Override
		public void onFailure(int errorCode, String errorMessage, int back) {
			ll_fish_expository.setVisibility(View.GONE);
			expositionShown = false;
		}
	};

	/**
	 * Parses the cart that is fetched after a free-shipping add, then refreshes the summary row
	 * from it.
	 */
	protected ApiCallback cartInfoCallback = new ApiCallback(this) {
		@Override
		public void onSuccess(String content) {
			userCartWrapper = null;
			CartMapper cartMapper = new CartMapper();
			// A parse error is swallowed and leaves userCartWrapper null. Nothing below then runs,
			// and back navigation simply closes the page.
			try {
				userCartWrapper = cartMapper.parseCart(content);
			} catch (Exception e) {
			}
			if (userCartWrapper != null && userCartWrapper.getCart() != null) {
				// 用购物车中的金额和优惠金额等信息更新UserCarSimpleInfo
				if (userCarSimpleInfo != null) {
					// Carries over the isMakeOrderDriect flag from the previous summary; only the
					// three amounts come from the cart.
					userCarSimpleInfo = new UserCarSimpleInfo(userCartWrapper.getCart().getTotalAmt(),
							userCartWrapper.getCart().getDiscountAmt(),
							userCartWrapper.getCart().getFreeShippingNeedAmt(),
							userCarSimpleInfo.isMakeOrderDriect()
					);
				} else {
					// With no previous summary, the three-argument constructor is used, so the
					// flag takes whatever default UserCarSimpleInfo gives it.
					userCarSimpleInfo = new UserCarSimpleInfo(userCartWrapper.getCart().getTotalAmt(),
							userCartWrapper.getCart().getDiscountAmt(),
							userCartWrapper.getCart().getFreeShippingNeedAmt()
					);
				}
				updateFreeShippingInfo();
			}
		}

		@Override
		public void onFailure(int errorCode, String errorMessage, int back) {
			userCartWrapper = null;
		}
	};
	/**
	 * Used only for promotion-activity adds. onSuccess reads selectedGoods and promotionActivity,
	 * and both are set before the request goes out.
	 */
	protected ApiCallback addCartCallback = new ApiCallback(this) {
		@Override
		public void onSuccess(String content) {
			// Refreshes the cart, raises the cached cart count by one and posts code 203. This
			// fragment's onEvent turns that code into cartUpdated and a badge refresh.
			CartManager.INSTANCE.refresh();
			AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().UserCarCountAdd(1));
			EventBus.getDefault().post(new CodeValue(203));
			// Posts the added item's unit price so onEventPromotionalAddPrice can update the group
			// totals and the tip line.
			PromotionalAddPrice promotionalAddPrice = new PromotionalAddPrice(selectedGoods.getUnitPeriodMoney());
			promotionalAddPrice.setActivityId(promotionActivity.getId());
			EventBus.getDefault().post(promotionalAddPrice);
		}

		@Override
		public void onFailure(int errorCode, String errorMessage, int back) {
			// 购物车已满
			if (errorCode == 33) {
				// Offers to open the cart: the right button dismisses the dialog and launches
				// UserCarFragment. Any other error code shows the server message as it is.
				final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
				dialog.setMessageText("您的购物车满啦，去清理一些商品吧，否则可能会引起卡顿等现象哦~");
				dialog.setTitleText("提醒");
				dialog.setLeftText("再逛逛");
				dialog.setRightText("去清理");
				dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dialog.dismiss();
						UserCarFragment.launch(getActivity());
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				dialog.show();
			} else {
				AppContext.showMessage(errorMessage);
			}
		}
	};
	/**
	 * Set by the code-203 event after a successful add. Together with isMakeOrderDriect, it sends
	 * back navigation into checkout.
	 */
	private boolean cartUpdated = false;
	/**
	 * Guards checkoutOrClose, so repeated back taps during its delay start only one submission.
	 */
	private boolean checkoutStarted = false;

	/**
	 * Creates a search-type instance with no keyword. Results load only once buildRequest supplies
	 * a keyword, because isAutoLoad is false for search.
	 */
	public static Fragment newInstance(Context ctx) {
		Fragment bf = new GoodsListFragment();
		Bundle bundle = new Bundle();
		bundle.putInt(BUNDLE_TYPE_KEY, TYPE_SEARCH);
		bf.setArguments(bundle);
		return bf;
	}

	/**
	 * Stores the keyword, empties the grid, shows the spinner and refreshes, so onRefresh searches
	 * with the new keyword. The returned string is always empty.
	 */
	@Override
	public synchronized String buildRequest(String keyword, int type, boolean append) {
		this.keyword = keyword;
		adapter.clear();
		refreshLayout.setRefreshing(true);
		refresh();
		return "";
	}

	/**
	 * Created in initWidget; every method that touches it must run after that.
	 */
	ViewHolder holder;

	public static void launch(Context ctx, int type, int categoryId, String title) {
		UrlRouter.startSimpleBackWithArgs(ctx, SimpleBackPage.GOODS_LIST, buildArgs(type, categoryId, title));
	}

	public static void launchInBack(Context ctx, int type, int categoryId, String title) {
		UrlRouter.startSimpleBackAfterMainTwo(ctx, SimpleBackPage.GOODS_LIST, buildArgs(type, categoryId, title));
	}

	/**
	 * initBundle reads the category id only for TYPE_CATEGORY and TYPE_SUBCATEGORY, so the id is
	 * dropped for any other type.
	 */
	public static Bundle buildArgs(int type, int categoryId, String title) {
		Bundle b = new Bundle();
		b.putInt(BUNDLE_TYPE_KEY, type);
		b.putInt(BUNDLE_CATEGORY_ID_KEY, categoryId);
		b.putString(BUNDLE_CATEGORY_TITLE_KEY, title);
		return b;
	}

	public static void launchByTitle(Context ctx, int type, String title) {
		UrlRouter.startSimpleBackWithArgs(ctx, SimpleBackPage.GOODS_LIST, buildTitleArgs(type, title));
	}

	public static void launchWithType(int pageIntoTypeName, Context ctx, int type, String title) {
		UrlRouter.startSimpleBackWithArgs(ctx, SimpleBackPage.GOODS_LIST, buildTitlePageArgs(type, title, pageIntoTypeName));
	}

	/**
	 * subCategoryListName为小分类的列表名
	 */
	public static void launchWithSubName(Context ctx, int type, String title, String subCategoryListName) {
		UrlRouter.startSimpleBackWithArgs(ctx, SimpleBackPage.GOODS_LIST, buildTitleSubArgs(type, title, subCategoryListName));
	}

	/**
	 * subCategoryListName为小分类的列表名
	 */
	public static void launchWithSubNameAndId(Context ctx, int type, int categoryId, String title, String subCategoryListName) {
		UrlRouter.startSimpleBackWithArgs(ctx, SimpleBackPage.GOODS_LIST, buildFullArgs(type, categoryId, title, subCategoryListName));
	}

	public static void launchWithFloodId(Context ctx, int type, String title, int floodId) {
		UrlRouter.startSimpleBackWithArgs(ctx, SimpleBackPage.GOODS_LIST, buildTitleFloodArgs(type, title, floodId));
	}

	/**
	 * Stores no category id, so a category-type launch built here reads id 0 in initBundle.
	 */
	public static Bundle buildTitleArgs(int type, String title) {
		Bundle b = new Bundle();
		b.putInt(BUNDLE_TYPE_KEY, type);
		b.putString(BUNDLE_CATEGORY_TITLE_KEY, title);
		return b;
	}

	/**
	 * PAGEINTOTYPENAME is read only for TYPE_SUBCATEGORY, into pageMode2.
	 */
	public static Bundle buildTitlePageArgs(int type, String title, int pageIntoTypeName) {
		Bundle b = new Bundle();
		b.putInt(BUNDLE_TYPE_KEY, type);
		b.putString(BUNDLE_CATEGORY_TITLE_KEY, title);
		b.putInt("PAGEINTOTYPENAME", pageIntoTypeName);
		return b;
	}

	/**
	 * The flood id is read only for TYPE_HOME_FLOOR, and onRefresh sends it to
	 * requestSlipFloorProducts.
	 */
	public static Bundle buildTitleFloodArgs(int type, String title, int floodId) {
		Bundle b = new Bundle();
		b.putInt(BUNDLE_TYPE_KEY, type);
		b.putString(BUNDLE_CATEGORY_TITLE_KEY, title);
		b.putInt(BUNDLE_CATEGORY_FLOODID_KEY, floodId);
		return b;
	}

	/**
	 * The subcategory list name is read only for TYPE_CATEGORY and TYPE_SUBCATEGORY.
	 */
	public static Bundle buildTitleSubArgs(int type, String title, String subCategoryListName) {
		Bundle b = new Bundle();
		b.putInt(BUNDLE_TYPE_KEY, type);
		b.putString(BUNDLE_CATEGORY_TITLE_KEY, title);
		b.putString(SUBCATEGORY_LIST_NAME_KEY, subCategoryListName);
		return b;
	}

	public static Bundle buildFullArgs(int type, int categoryId, String title, String subCategoryListName) {
		Bundle b = new Bundle();
		b.putInt(BUNDLE_TYPE_KEY, type);
		b.putInt(BUNDLE_CATEGORY_ID_KEY, categoryId);
		b.putString(BUNDLE_CATEGORY_TITLE_KEY, title);
		b.putString(SUBCATEGORY_LIST_NAME_KEY, subCategoryListName);
		return b;
	}

	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		// Each type reads only its own keys and ignores extras meant for other types. A missing
		// int key reads as 0 and a missing string as null.
		pageType = bundle.getInt(BUNDLE_TYPE_KEY);
		switch (pageType) {
			case TYPE_SEARCH:
				break;
			case TYPE_CATEGORY:
				categoryId = bundle.getInt(BUNDLE_CATEGORY_ID_KEY);
				title = bundle.getString(BUNDLE_CATEGORY_TITLE_KEY);
				subCategoryListName = bundle.getString(SUBCATEGORY_LIST_NAME_KEY);
				break;
			case TYPE_SUBCATEGORY:
				try {
					pageMode2 = bundle.getInt("PAGEINTOTYPENAME");
				} catch (Exception e) {
				}
				categoryId = bundle.getInt(BUNDLE_CATEGORY_ID_KEY);
				title = bundle.getString(BUNDLE_CATEGORY_TITLE_KEY);
				subCategoryListName = bundle.getString(SUBCATEGORY_LIST_NAME_KEY);
				break;
			case TYPE_ACTIVITY:
				title = bundle.getString(BUNDLE_CATEGORY_TITLE_KEY);
				break;
			case TYPE_VIRTUAL:
			case TYPE_FREE_SHIPPING:
				title = bundle.getString(BUNDLE_CATEGORY_TITLE_KEY);
				break;
			case TYPE_HOME_FLOOR:
				title = bundle.getString(BUNDLE_CATEGORY_TITLE_KEY);
				floodId = bundle.getInt(BUNDLE_CATEGORY_FLOODID_KEY);
				break;
			default:
				break;
		}
	}

	/**
	 * On the free-shipping page with isMakeOrderDriect set, routes the action bar back arrow
	 * through onBackPressed so it can start checkout. This takes effect only if the sticky summary
	 * arrived before initWidget calls this method.
	 */
	private void setupBackListener() {
		if (pageType == TYPE_FREE_SHIPPING) {
			if (userCarSimpleInfo != null && userCarSimpleInfo.isMakeOrderDriect() &&
					getActivity() instanceof BaseActivity
					) {
				((BaseActivity) getActivity()).setUpActionBarBackViewOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						onBackPressed();
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
			}
		}
	}

	@Override
	public boolean onBackPressed() {
		if (userCarSimpleInfo != null && userCarSimpleInfo.isMakeOrderDriect() &&
				cartUpdated
				) {
			if (userCartWrapper != null && userCartWrapper.getCart() != null) {
				checkoutOrClose();
				return true;
			}
		}
		getActivity().finish();
		return true;
	}

	@Override
	protected void initWidget(View view) {
		super.initWidget(view);
		holder = new ViewHolder(view, this);
		// Shows the cart badge count right away, before any add changes it.
		AccountHelper.showUnreadCount(mContext, holder.tvCarCount);
		setupBackListener();
		// Promotion and free-shipping pages get no search icon.
		if (pageType != TYPE_ACTIVITY&&pageType != TYPE_FREE_SHIPPING) {
			if (getActivity() instanceof BaseActivity) {
				((BaseActivity) getActivity()).setOperationIcon(R.mipmap.tool_search, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						SearchActivity.launchSearch(getActivity(), 3);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});

			}
		}
		// Collapses the description banner when the first row leaves the top, and expands it again
		// when the grid returns to the top.
		recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);

				// Each scroll-state change re-arms a single toggle, so the banner flips at most
				// once per scroll state.
				if (expositionEnabled) {
					scrollTriggered = false;
				}
				try {
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
							GridLayoutManager mLinearLayoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
							int firstCompletelyItem = mLinearLayoutManager.findFirstVisibleItemPosition();
						}
					}
				} catch (Exception e) {

				}
			}

			@Override
			public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				// Example: scrolling down past row 0 gives firstVisibleItem 1. An expanded banner
				// then collapses, and scrollTriggered blocks further flips until the state
				// changes.
				if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
					GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
					int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
					// 如果还没滚动过
					if (!scrollTriggered) {
						if (firstVisibleItem >= 1) {
							// 已离开第一个item且描述栏在显示时，收起描述栏
							if (expositionEnabled && expositionShown) {
								hideFishBanner();
								expositionShown = false;
								scrollTriggered = true;
							}
						} else {
							// 回到第一个item且描述栏未显示时，展开描述栏
							if (expositionEnabled && !expositionShown) {
								showFishBanner();
								expositionShown = true;
								scrollTriggered = true;
							}
						}
					}
				}
			}
		});
		// Every sortable type starts on the default tab; promotion and free-shipping pages also
		// fill their headers here.
		switch (pageType) {
			case TYPE_SEARCH:
				holder.llSort.setVisibility(View.VISIBLE);
				sortType = SORT_DEFAULT;
				sortOrder = 0;
				holder.llSortDef.setSelected(true);
				holder.llSortNew.setSelected(false);
				holder.llSortSaleCount.setSelected(false);
				holder.llSortPrice.setSelected(false);
				break;
			case TYPE_CATEGORY:
			case TYPE_SUBCATEGORY:
				holder.llSort.setVisibility(View.VISIBLE);
				sortType = SORT_DEFAULT;
				sortOrder = 0;
				holder.llSortDef.setSelected(true);
				holder.llSortNew.setSelected(false);
				holder.llSortSaleCount.setSelected(false);
				holder.llSortPrice.setSelected(false);
				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).setTitleIfNotEmpty(title);
				}
				break;
			case TYPE_ACTIVITY:
				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).setTitleIfNotEmpty(title);
				}
				sortType = SORT_DEFAULT;
				sortOrder = 0;
				holder.llGoToSkiphop.setVisibility(View.VISIBLE);
				// promotionActivity must already hold the sticky activity with event type 102, or
				// this line dereferences null.
				holder.tvActivityDescription.setText(promotionActivity.getActivityDescription());
				if (StringUtils2.isEmpty(promotionActivity.getTip())) {
					holder.tvTip.setVisibility(View.GONE);
				} else {
					holder.tvTip.setText(promotionActivity.getTip());
				}
				// Types 1, 2 and 3 get a label; any other value leaves tvIcon with its layout
				// text.
				switch (promotionActivity.getActivityType()) {
					case 1:
						holder.tvIcon.setText("换购");
						break;
					case 2:
						holder.tvIcon.setText("满减");
						break;
					case 3:
						holder.tvIcon.setText("满赠");
						break;
				}
				// When isQuan is false, the label and the description switch to the yellow style.
				if (!promotionActivity.isQuan()) {
					holder.tvIcon.setBackgroundResource(R.drawable.bg_radius_5_stroke_1_yellow);
					holder.tvIcon.setTextColor(AppContext.getAppResources().getColor(R.color.yellow));
					holder.tvActivityDescription.setTextColor(AppContext.getAppResources().getColor(R.color.yellow));
				}
				break;
			case TYPE_VIRTUAL:
				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).setTitleIfNotEmpty(title);
				}
				holder.llMax.setVisibility(View.GONE);
				break;
			case TYPE_HOME_FLOOR:
				// display homeFloor product list
				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).setTitleIfNotEmpty(title);
				}
				holder.llMax.setVisibility(View.GONE);
				break;
			case TYPE_FREE_SHIPPING:
				// The tip row appears only when the max member info lacks isMaxMark.
				if (!AccountHelper.getMaxMemberInfo().isMaxMark()) {
					holder.llMaxTip.setVisibility(View.VISIBLE);
				}
				holder.llSort.setVisibility(View.VISIBLE);
				holder.llFreeShippingInfo.setVisibility(View.VISIBLE);
				sortType = SORT_DEFAULT;
				sortOrder = 0;
				holder.llSortDef.setSelected(true);
				holder.llSortNew.setSelected(false);
				holder.llSortSaleCount.setSelected(false);
				holder.llSortPrice.setSelected(false);
				holder.llMax.setSelected(false);
				// The four tabs are relabelled as a special-price tab and three price bands, and
				// all arrow icons are removed. onRefresh maps sortType 0 to 3 onto these tabs.
				holder.tvSortDef.setText("特价");
				holder.tvSortNew.setText("¥0~10");
				holder.tvSortSaleCount.setText("¥10~15");
				holder.tvSortPrice.setText("¥15~20");
				holder.tvSortDef.setCompoundDrawables(null, null, null, null);
				holder.tvSortNew.setCompoundDrawables(null, null, null, null);
				holder.tvSortSaleCount.setCompoundDrawables(null, null, null, null);
				holder.tvSortPrice.setCompoundDrawables(null, null, null, null);
				holder.tvMax.setCompoundDrawables(null, null, null, null);
				holder.llGoToWrapper.setVisibility(View.GONE);
				holder.ivCarIcon.setVisibility(View.GONE);
				holder.tvCarCount.setVisibility(View.GONE);
				holder.llMax.setVisibility(View.GONE);
				updateFreeShippingInfo();
				if (getActivity() instanceof BaseActivity) {
					((BaseActivity) getActivity()).setTitleIfNotEmpty(title);
				}
				// 根据凑单金额选择分类
				if (userCarSimpleInfo != null && userCarSimpleInfo.getFreeShippingNeedAmt() < 10) {
					// Example: needing 6.50 more selects SORT_NEW, which onRefresh sends as
					// PriceRange(0, 10), the ¥0~10 tab.
					sortType = SORT_NEW;
					sortOrder = 0;
					holder.llSortDef.setSelected(false);
					holder.llSortNew.setSelected(true);
					holder.llSortSaleCount.setSelected(false);
					holder.llMax.setSelected(false);
					holder.vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
				}
				break;
			default:
				break;
		}
	}

	/**
	 * The cart price shown is total minus discount: a total of 58.00 with 8.00 off shows ¥
	 * followed by formatMoney(50.0). A needed amount of 0 or less reads as free shipping.
	 */
	private void updateFreeShippingInfo() {
		if (userCarSimpleInfo != null && pageType == TYPE_FREE_SHIPPING) {
			// 购物车 总金额
			holder.tvFreeShippingCarPrice.setText("¥" + StringUtils2.formatMoney(userCarSimpleInfo.getTotalAmt() - userCarSimpleInfo.getDiscountAmt()));
			// 还差 金额免运费
			if (userCarSimpleInfo.getFreeShippingNeedAmt() > 0) {
				holder.tvFreeShippingNeedPrice.setText("再购¥" + StringUtils2.formatMoney(userCarSimpleInfo.getFreeShippingNeedAmt()) + "免运费");
			} else {
				holder.tvFreeShippingNeedPrice.setText("已免运费");
			}
			if (userCarSimpleInfo.isMakeOrderDriect()) {
				holder.tvFreeShippingBack.setText("去下单");
			}
		} else {
			// Any other page type, or no summary yet, hides the row.
			holder.llFreeShippingInfo.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View view) {
		// Cleared on every click; only the llMax branch sets it again.
		maxClicked=false;
		switch (view.getId()) {
			case R.id.ivCarIcon:
			case R.id.tvCarCount:
				// Home-floor pages set the page size to 23 before opening the cart.
				if (pageType == TYPE_HOME_FLOOR) {
					AppContext.getInstance().setPageSize(23);
				}
				UserCarFragment.launch(getActivity());
				break;
			case R.id.ivGoToCategory:
				EventBus.getDefault().post(new CodeValue(4));
				break;
			case R.id.ivGoToTop:
				// Hides the button, jumps to row 0 and shows the action bar again if it was
				// hidden.
				holder.ivGoToTop.setVisibility(View.GONE);
				recyclerView.scrollToPosition(0);
				if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
					((AppCompatActivity) getActivity()).getSupportActionBar().show();
				}
				break;
			case R.id.llMax:
				// Every sort tab first scrolls to the top. Errors in that step are swallowed, so
				// the sort change still happens.
				try {
					holder.ivGoToTop.setVisibility(View.GONE);
					recyclerView.scrollToPosition(0);
					if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
						((AppCompatActivity) getActivity()).getSupportActionBar().show();
					}
				} catch (Exception e) {
				}
				// Tapping the tab that is already active only logs the click, because this early
				// return skips the logging call at the end of the method.
				if (sortType == 4) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
					return;
				}
				// Sort 4 makes onRefresh request product group 1 unsorted. The price arrow resets
				// to its off icon, except on the free-shipping page, where the arrows were
				// removed.
				sortType = 4;
				sortOrder = 0;
				holder.llSortDef.setSelected(false);
				holder.llSortNew.setSelected(false);
				holder.llSortSaleCount.setSelected(false);
				holder.tvSortPrice.setSelected(false);
				holder.llMax.setSelected(true);
				maxClicked = true;
				holder.vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
				if (pageType != TYPE_FREE_SHIPPING) {
					Drawable rightDrawable = getResources().getDrawable(R.mipmap.cell_list_price_off);
					rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
					holder.tvSortPrice.setCompoundDrawables(null, null, rightDrawable, null);
				}
				refresh();
				break;
			case R.id.llSortDef: {
				try {
					holder.ivGoToTop.setVisibility(View.GONE);
					recyclerView.scrollToPosition(0);
					if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
						((AppCompatActivity) getActivity()).getSupportActionBar().show();
					}
				} catch (Exception e) {
				}
				if (sortType == SORT_DEFAULT) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
					return;
				}
				sortType = SORT_DEFAULT;
				sortOrder = 0;
				holder.llSortDef.setSelected(true);
				holder.llSortNew.setSelected(false);
				holder.llSortSaleCount.setSelected(false);
				holder.tvSortPrice.setSelected(false);
				holder.llMax.setSelected(false);
				holder.vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
				if (pageType != TYPE_FREE_SHIPPING) {
					Drawable rightDrawable = getResources().getDrawable(R.mipmap.cell_list_price_off);
					rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
					holder.tvSortPrice.setCompoundDrawables(null, null, rightDrawable, null);
				}
				refresh();
				break;
			}
			case R.id.llSortNew: {
				try {
					holder.ivGoToTop.setVisibility(View.GONE);
					recyclerView.scrollToPosition(0);
					if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
						((AppCompatActivity) getActivity()).getSupportActionBar().show();
					}
				} catch (Exception e) {
				}
				if (sortType == SORT_NEW) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
					return;
				}
				sortType = SORT_NEW;
				sortOrder = 0;
				holder.llSortDef.setSelected(false);
				holder.llSortNew.setSelected(true);
				holder.llSortSaleCount.setSelected(false);
				holder.tvSortPrice.setSelected(false);
				holder.llMax.setSelected(false);
				holder.vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
				if (pageType != TYPE_FREE_SHIPPING) {
					Drawable rightDrawable = getResources().getDrawable(R.mipmap.cell_list_price_off);
					rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
					holder.tvSortPrice.setCompoundDrawables(null, null, rightDrawable, null);
				}
				refresh();
				break;
			}
			case R.id.llSortPrice: {
				try {
					holder.ivGoToTop.setVisibility(View.GONE);
					recyclerView.scrollToPosition(0);
					if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
						((AppCompatActivity) getActivity()).getSupportActionBar().show();
					}
				} catch (Exception e) {
				}
				// Price is the one tab that acts on repeat taps: sortOrder 1 becomes 2 with the
				// down arrow, and any other value becomes 1 with the up arrow. Example: from the
				// default tab (0), a tap gives 1, the next gives 2, and the next gives 1 again.
				sortType = 3;
				holder.llSortDef.setSelected(false);
				holder.llSortNew.setSelected(false);
				holder.llSortSaleCount.setSelected(false);
				holder.tvSortPrice.setSelected(true);
				holder.llMax.setSelected(false);
				holder.vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(R.color.main_green));
				if (sortOrder == 1) {
					sortOrder = 2;
					if (pageType != TYPE_FREE_SHIPPING) {
						Drawable rightDrawable = getResources().getDrawable(R.mipmap.cell_list_price_down);
						rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
						holder.tvSortPrice.setCompoundDrawables(null, null, rightDrawable, null);
					}
				} else {
					sortOrder = 1;
					if (pageType != TYPE_FREE_SHIPPING) {
						Drawable rightDrawable = getResources().getDrawable(R.mipmap.cell_list_price_up);
						rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
						holder.tvSortPrice.setCompoundDrawables(null, null, rightDrawable, null);
					}
				}
				refresh();
				break;
			}
			case R.id.llSortSaleCount: {
				try {
					holder.ivGoToTop.setVisibility(View.GONE);
					recyclerView.scrollToPosition(0);
					if (getActivity() instanceof AppCompatActivity && ((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
						((AppCompatActivity) getActivity()).getSupportActionBar().show();
					}
				} catch (Exception e) {

				}
				if (sortType == SORT_SALE_COUNT) {
					SensorsDataAutoTrackHelper.trackViewOnClick(view);
					return;
				}
				sortType = SORT_SALE_COUNT;
				sortOrder = 0;
				holder.llSortDef.setSelected(false);
				holder.llSortNew.setSelected(false);
				holder.llSortSaleCount.setSelected(true);
				holder.tvSortPrice.setSelected(false);
				holder.llMax.setSelected(false);
				holder.vSortPrice.setBackgroundColor(AppContext.getAppResources().getColor(android.R.color.transparent));
				if (pageType != TYPE_FREE_SHIPPING) {
					Drawable rightDrawable = getResources().getDrawable(R.mipmap.cell_list_price_off);
					rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
					holder.tvSortPrice.setCompoundDrawables(null, null, rightDrawable, null);
				}
				refresh();
				break;
			}
			case R.id.tvFreeShippingBack:
				// 返回按钮
				if (userCarSimpleInfo != null && userCarSimpleInfo.isMakeOrderDriect() &&
						cartUpdated
						) {
					if (userCartWrapper != null && userCartWrapper.getCart() != null) {
						checkoutOrClose();
						break;
					}
				}
				// Plain exit path; only this button sets cache mode 7 before finishing, and
				// onBackPressed does not.
				AppContext.getInstance().setCacheMode(7);
				getActivity().finish();
				break;
			case R.id.tvMaxTipLook:
				try {
					// Analytics event sent before opening the mall page. A failure here is
					// ignored, and the page still opens.
					Map<String, Object> jsonMap = new HashMap<>();
					jsonMap.put("pageType", "购物车");
					jsonMap.put("prePosition", "购物车凑单列表");
					jsonMap.put("page", 23);
					jsonMap.put("specialTopic", 0);
					jsonMap.put("activity", 0);
					jsonMap.put("remarks", "凑单免运费");
					SensorsTracker.trackEvent("enterMax", SensorsTracker.mapToJsonWithModule(jsonMap));
				} catch (Exception de) {
				}
				SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getMaxmallHomeUrl(), "凑单列表");
				break;
			default:
				break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	@Override
	protected synchronized ListEntity<Goods> parseResponse(String resp, int page) throws Exception {
		holder.llSuggest.setVisibility(View.GONE);
		GoodsList bean;
		// Virtual lists ignore resp and return the GoodsList that was posted earlier as a sticky
		// event.
		if (pageType == TYPE_VIRTUAL) {
			bean = goodsList;
		} else {
			bean = GsonUtils2.fromJson(GoodsList.class, resp);
		}
		// 更新联想关键字
		if (bean.getSuggest() != null && !TextUtils.isEmpty(bean.getSuggest()) && !bean.getSuggest().equals("null")) {
			holder.llSuggest.setVisibility(View.VISIBLE);
			// The suggestion is HTML-encoded before insertion, so its characters display literally
			// inside the bold markup.
			String result = "没有找到相关商品，为您推荐“<strong><font color=\"#000000\">" + TextUtils.htmlEncode(bean.getSuggest()) + "</font></strong>”的搜索结果";
			holder.tvSuggest.setText(Html.fromHtml(result));
			// A suggestion replaces suggestKeyword, which the search llMax request uses; without
			// one, it falls back to the typed keyword.
			suggestKeyword = bean.getSuggest();
		} else {
			holder.llSuggest.setVisibility(View.GONE);
			suggestKeyword = keyword;
		}

		// The description request and the analytics run only for the first page.
		if (bean != null && bean.getList() != null && pageIndex == 0) {
			boolean isSellout = false;
			// isSellout becomes true if any item has stock of 0 or less. Example: stocks 5, 0, 3
			// stop the loop at the second item.
			for (Goods goods : bean.getList()) {
				if (goods.getStockQty() <= 0) {
					isSellout = true;
					break;
				}
			}
			// Matches TYPE_CATEGORY and TYPE_SUBCATEGORY by value; every other type collapses the
			// banner.
			if (pageType == TYPE_CATEGORY_PAGE || pageType == TYPE_SUBCATEGORY_PAGE) {
				// 获取分类描述
				ApiRequests.requestCategoryPurchaseDesc(expositionCallback, categoryId);
			} else {
				ll_fish_expository.setVisibility(View.GONE);
				expositionShown = false;
			}
			try {
				if (pageType == TYPE_FREE_SHIPPING) {
					if (userCarSimpleInfo != null && firstLoad) {
						firstLoad = false;
					}
				}
				// Search pages log a search event with the result count and display mode, then a
				// search list event with page 8. Other types log only a list event with page 40.
				if (pageType == TYPE_SEARCH) {
					try {
						Map<String, Object> jsonMap = new HashMap<>();
						jsonMap.put("page", 8);
						jsonMap.put("specialTopic", 0);
						jsonMap.put("activity", 0);
						jsonMap.put("prePosition", "搜索首页");
						jsonMap.put("pageType", "搜索");
						jsonMap.put("keyWord", keyword);
						jsonMap.put("resultNumber", bean.getTotalCount());
						jsonMap.put("searchMethod", SearchMethodMapper.toSearchMethod(AppContext.getInstance().getDisplayMode()));
						jsonMap.put("isSellout", isSellout);
						SensorsTracker.trackEventWithContext(mContext, "search", SensorsTracker.mapToJsonWithModule(jsonMap));
					} catch (Exception de) {
					}
				}
				try {
					if (pageType == TYPE_SEARCH) {
						Map<String, Object> jsonMap2 = new HashMap<>();
						jsonMap2.put("pageType", "搜索");
						jsonMap2.put("prePosition", "搜索商品列表");
						jsonMap2.put("page", 8);
						jsonMap2.put("specialTopic", 0);
						jsonMap2.put("activity", 0);
						jsonMap2.put("listName", StringUtils2.isEmpty(title) ? "全部商品" : title);
						jsonMap2.put("isSellout", isSellout);
						SensorsTracker.trackEvent("commodityList", SensorsTracker.mapToJsonWithModule(jsonMap2));
					} else {
						Map<String, Object> jsonMap1 = new HashMap<>();
						jsonMap1.put("pageType", "商品");
						jsonMap1.put("prePosition", "商品列表");
						jsonMap1.put("page", 40);
						jsonMap1.put("specialTopic", 0);
						jsonMap1.put("activity", 0);
						jsonMap1.put("listName", StringUtils2.isEmpty(title) ? "全部商品" : title);
						jsonMap1.put("isSellout", isSellout);
						SensorsTracker.trackEvent("commodityList", SensorsTracker.mapToJsonWithModule(jsonMap1));
					}
				} catch (Exception de) {
					Log.e("commodityList",de.getMessage());
				}
			} catch (Exception e) {
			}
		}
		return bean;
	}

	@Override
	protected void onRefresh() {
		switch (pageType) {
			case TYPE_SEARCH:
				if (sortType == 4) {
					int groupId = 1;
					List<Integer> productGroupIds = new ArrayList<>();
					productGroupIds.add(groupId);
					// The llMax search passes suggestKeyword and no category, so a suggested term
					// replaces the typed one.
					ApiRequests.searchProducts(requestCallback, null, pageIndex, getPageSize(), 0, 0, null, null, suggestKeyword, productGroupIds);
				} else {
					ApiRequests.searchProductsByKeyword(requestCallback, keyword, pageIndex, getPageSize(), sortType, sortOrder, null, 1,"","");
				}
				break;
			case TYPE_CATEGORY: {
				// A local list holding only categoryId, separate from the subCategoryIds field.
				List<Integer> subCategoryIds = new ArrayList<>();
				subCategoryIds.add(categoryId);
				if (sortType == 4) {
					List<Integer> productGroupIds = new ArrayList<>();
					int groupId = 1;
					productGroupIds.add(groupId);
					ApiRequests.searchProducts(requestCallback, subCategoryIds, pageIndex, getPageSize(), 0, 0, null, null, null, productGroupIds);
				} else {
					ApiRequests.searchProducts(requestCallback, subCategoryIds, pageIndex, getPageSize(), sortType, sortOrder, null, null, null, null);
				}
				break;
			}
			case TYPE_SUBCATEGORY:
				if (sortType == 4) {
					List<Integer> productGroupIds = new ArrayList<>();
					int groupId = 1;
					productGroupIds.add(groupId);
					// Subcategory lists filter by the ids from the sticky event, and the llMax
					// variant also passes the keyword.
					ApiRequests.searchProducts(requestCallback, subCategoryIds, pageIndex, getPageSize(), 0, 0, null, null, keyword, productGroupIds);
				} else {
					ApiRequests.searchProducts(requestCallback, subCategoryIds, pageIndex, getPageSize(), sortType, sortOrder, null, null, null, null);
				}
				break;
			case TYPE_ACTIVITY:
				// Refer type 30 lists goods from the first refer id, sent in the category slot;
				// with no ids, no request is sent. Other refer types request the activity's add-on
				// items.
				if (promotionActivity.getReferType() == 30) {
					if (promotionActivity.getReferIds() != null && promotionActivity.getReferIds().size() > 0) {
						List<Integer> productGroupIds1 = new ArrayList<>();
						productGroupIds1.add(promotionActivity.getReferIds().get(0));
						if (sortType == 4) {
							List<Integer> productGroupIds = new ArrayList<>();
							int groupId = 1;
							productGroupIds.add(groupId);
							ApiRequests.searchProducts(requestCallback, productGroupIds1, pageIndex, getPageSize(), 0, 0, null, null, null, productGroupIds);
						} else {
							ApiRequests.searchProducts(requestCallback, productGroupIds1, pageIndex, getPageSize(), sortType, sortOrder, null, null, null, null);
						}
					}
				} else {
					ApiRequests.requestAddOnItems(requestCallback, promotionActivity.getId(), pageIndex, getPageSize());
				}
				break;
			case TYPE_VIRTUAL:
				// Makes no network call here: the callback's startVirtualRequest drives the load,
				// and parseResponse then returns the preloaded goodsList.
				requestCallback.startVirtualRequest();
				break;
			case TYPE_FREE_SHIPPING:
				// Tab 0 is product group 1, and tabs 1 to 3 are the price ranges 0–10, 10–15 and
				// 15–20. sortType 4 has no case here, and llMax is hidden on this page.
				switch (sortType) {
					case SORT_DEFAULT:
						List<Integer> productGroupIds = new ArrayList<>();
						int groupId = 1;
						productGroupIds.add(groupId);
						ApiRequests.searchProducts(requestCallback, null, pageIndex, getPageSize(), 0, 0, productGroupIds, null, null, null);
						break;
					case SORT_NEW:
						ApiRequests.searchProducts(requestCallback, null, pageIndex, getPageSize(), 0, 0, null, new PriceRange(0, 10), null, null);
						break;
					case SORT_SALE_COUNT:
						ApiRequests.searchProducts(requestCallback, null, pageIndex, getPageSize(), 0, 0, null, new PriceRange(10, 15), null, null);
						break;
					case 3:
						ApiRequests.searchProducts(requestCallback, null, pageIndex, getPageSize(), 0, 0, null, new PriceRange(15, 20), null, null);
						break;

				}
				break;
			case TYPE_HOME_FLOOR:
				// 页码从1开始
				if (pageIndex == 0) {
					pageIndex = 1;
				}
				// Only floodId and the page number go out, so the sort tabs have no effect on this
				// type.
				ApiRequests.requestSlipFloorProducts(requestCallback, floodId, pageIndex);
				break;
			default:
				break;
		}
	}

	@Override
	protected BaseRecyclerAdapter<Goods> createAdapter() {
		// Passes pageMode2, taken from the bundle, together with PAGE_KIND_DEFAULT.
		return new GoodsAdapter(this, this, pageMode2,PAGE_KIND_DEFAULT,"0","", false);
	}

	@Override
	protected boolean isAutoLoad() {
		// Search pages wait for buildRequest instead of loading on start.
		return pageType != TYPE_SEARCH;
	}

	@Override
	protected RecyclerView.LayoutManager createLayoutManager() {

		// Two columns; the scroll listener acts only when the manager is a GridLayoutManager.
		GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);

		return manager;
	}

	@Override
	protected void onItemClickData(final Goods itemData, int itemPosition, View itemView) {
		// Source code for the detail page: 26 for home floor, 1 otherwise.
		int from = 1;
		if (pageType == TYPE_HOME_FLOOR) {
			from = 26;
		}
		GoodsRouter.show(getActivity(), itemData.getProductId(), from);
	}

	@Override
	protected int getNoDataResId() {
		return R.mipmap.empty_layout_search;
	}

	@Override
	protected String getNoDataText() {
		return "没有相关商品";
	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_goods_list;
	}
	@Override
	public void onAddToCart(Goods data, int gpsIndex) {
		// Logged-out users are sent to login, and the add is dropped.
		if (!AccountHelper.isLoggedIn()) {//未登录
			LoginActivity.startLogin(getActivity());
		} else {
			// Stored before any dialog, so addCartCallback can read its unit price once a
			// promotion add succeeds.
			this.selectedGoods=data;
			// 有加购提示时先弹窗确认
			if (!StringUtils2.isEmpty(data.getAddCartTip())) {
				// Only the dialog's right button is given a listener that adds the goods.
				final SelectorDialog dlg = DialogUtil.createSelectorDialog(getActivity());
				dlg.setLeftText("稍后加入");
				dlg.setRightText("加入购物车");
				dlg.setTitleText("温馨提示");
				dlg.setLeftTextColor(R.color.blue);
				dlg.setRightTextColor(R.color.red);
				dlg.setMessageText(data.getAddCartTip());
				dlg.setMybtnRightOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dlg.dismiss();
						addGoodsToCart(data,gpsIndex);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				dlg.show();
			} else {
				addGoodsToCart(data,gpsIndex);
			}

		}
	}

	@Override
	public void onAddToCartAnimated(Goods goods, View view, int gpsIndex) {
		// Same flow as onAddToCart, with the same login gate and tip dialog.
		if (!AccountHelper.isLoggedIn()) {//未登录
			LoginActivity.startLogin(getActivity());
		} else {
			this.selectedGoods=goods;
			// 有加购提示时先弹窗确认
			if (!StringUtils2.isEmpty(goods.getAddCartTip())) {
				final SelectorDialog dlg = DialogUtil.createSelectorDialog(getActivity());
				dlg.setLeftText("稍后加入");
				dlg.setRightText("加入购物车");
				dlg.setTitleText("温馨提示");
				dlg.setLeftTextColor(R.color.blue);
				dlg.setRightTextColor(R.color.red);
				dlg.setMessageText(goods.getAddCartTip());
				dlg.setMybtnRightOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dlg.dismiss();
						addGoodsToCart(goods,gpsIndex);
						SensorsDataAutoTrackHelper.trackViewOnClick(v);
					}
				});
				dlg.show();
			} else {
				addGoodsToCart(goods,gpsIndex);
			}
		}
	}



	private void addGoodsToCart(Goods data,int gpsIndex ){
		// Promotion pages add one unit through the promotion endpoint with addCartCallback; every
		// other page uses AddToCartRequest.
		if (pageType == TYPE_ACTIVITY) {
			ApiRequests.addPromotionProduct(getActivity(), addCartCallback,
					AppContext.getInstance().getAccessToken2(),
					AppContext.getInstance().getCustomerGuid2(),
					promotionActivity.getId(),
					data.getProductId(),
					1
			);
		} else {
			// One line with quantity 1, carrying the goods' period money and unit period money.
			List<ProductAddCart> addCartList = new ArrayList<>();
			addCartList.add(new ProductAddCart(data.getProductId(), 1,
					data.getPeriodMoney(),data.getUnitPeriodMoney()
			));
			if (keyword == null || keyword.equals("") || keyword.equals("null")) {
				if (subCategoryIds != null) {
					subCategoryIds.size();
				}
			}
			// The list name sent with the request is empty except on home-floor pages.
			String listName = "";
			if(pageType == TYPE_HOME_FLOOR){
				listName="首页滑动商品列表-更多";
			}

			new AddToCartRequest(getActivity(),
					addCartList, new RequestCallback() {
				@Override
				public void onSuccess(String result) {
					// Free-shipping pages fetch the cart again, so the summary row reflects the
					// add.
					AppContext.showToast("添加成功");
					if (pageType == TYPE_FREE_SHIPPING) {
						ApiRequests.requestCartForCoupon(cartInfoCallback);
					}
				}

				@Override
				public void onStart() {
					// The wait dialog covers the request from start to completion.
					showWaitDialog();
				}

				@Override
				public void onComplete() {
					hideWaitDialog();
				}
			}, listName,data.getActivityLabel(), gpsIndex,0).submit();
		}
	}


	private void checkoutOrClose() {
		// Runs once per fragment. Example: two back presses within the delay schedule one
		// submission, and the second call returns here.
		if (checkoutStarted) {
			return;
		}
		checkoutStarted = true;
		if (userCartWrapper != null) {
			// The cart is initialised before the delayed hand-off reads it.
			userCartWrapper.getCart().init();
			// 延时500毫秒后转到提交订单页
			holder.tvFreeShippingBack.postDelayed(new Runnable() {
				@Override
				public void run() {
					userCartWrapper.getCart().getActivities();
					userCartWrapper.getCart().setEventType(1000);
					// Posted sticky with event type 1000 before the submit page starts; this
					// activity then closes.
					EventBus.getDefault().postSticky(userCartWrapper.getCart());
					UserSubmitOrderFragment.start(getActivity(),
							userCartWrapper.getCart().isHasFrozen(),
							userCartWrapper.getCart().getUserCartWillBuyNum(),
							userCartWrapper.getCart().getTotalAmt(),
							null
					);
					getActivity().finish();
				}
			}, 500);
		} else {
			// 如果没获取到购物车数据也要退出
			getActivity().finish();
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventSmallSubCategoryIds(List<Integer> ids) {
		// Removed from the sticky store on receipt, so the ids apply to this page only.
		EventBus.getDefault().removeStickyEvent(ids);
		subCategoryIds = ids;
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventCartPromotionActivity(CartPromotionActivity activity) {
		// Only event type 102 is accepted; any other type leaves the promotion fields unchanged.
		switch (activity.getEventType()) {
			case 102:
				promotionActivity = activity;
				groupCartMoney = activity.getGroupCartMoney();
				groupNeedMoney = promotionActivity.getGroupNeed();
				break;
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventCUserCarSimpleInfo(UserCarSimpleInfo userCarSimpleInfo) {
		// Sticky and not removed on receipt; onDestroy clears it.
		this.userCarSimpleInfo = userCarSimpleInfo;
	}

	@Override
	public void onDestroy() {
		// Drops the sticky cart summary and promotion, so a later page instance does not receive
		// them.
		EventBus.getDefault().removeStickyEvent(UserCarSimpleInfo.class);
		if (promotionActivity != null) {
			EventBus.getDefault().removeStickyEvent(promotionActivity);
		}
		super.onDestroy();
	}


	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventPromotionalAddPrice(PromotionalAddPrice promotionalAddPrice) {
		// Example: with 30.00 needed, an add of 12.50 raises the cart money by 12.50 and leaves
		// 17.50 needed, and the tip shows both amounts. An add of 30.00 leaves 0 needed and shows
		// the full text.
		groupCartMoney += promotionalAddPrice.getPrice();
		groupNeedMoney -= promotionalAddPrice.getPrice();
		// The 0.000001 margin treats floating residue near zero as met.
		if ((groupNeedMoney - 0.000001) > 0) {
			holder.tvTip.setText("已满¥" + StringUtils2.formatMoney(groupCartMoney) + ",还差¥" + StringUtils2.formatMoney(groupNeedMoney));
		} else {
			holder.tvTip.setText("额度已满");
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onEventGoodsList(GoodsList goodsList) {
		this.goodsList = goodsList;
		// Removed at once, so each preloaded list reaches only one page.
		EventBus.getDefault().removeStickyEvent(goodsList);
	}

	@Override
	protected int getPageSize() {
		// Virtual lists use Integer.MAX_VALUE as the page size because their data arrives whole;
		// every other type loads 10 per page.
		if (pageType == TYPE_VIRTUAL) {
			//虚拟商品特殊处理用
			return Integer.MAX_VALUE;
		}
		return 10;
	}
	@Override
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(CodeValue event) {
		super.onEvent(event);
		// Code 203 is posted by addCartCallback after a promotion add. This marks the cart as
		// changed, refreshes the badge and posts code 130.
		if (event.getCode() == 203) {
			EventBus.getDefault().post(new CodeValue(130));
			this.cartUpdated= true;
			AccountHelper.showUnreadCount(mContext, holder.tvCarCount);
		}
	}



	/**
	 * Holds the screen's controls, filled by the ViewHolder binder, and routes their clicks to the
	 * fragment's onClick.
	 */
	static class ViewHolder {
		ImageView ivCarIcon;
		TextView tvCarCount;
		ImageView ivGoToCategory, ivGoToTop;
		LinearLayout llMax;
		LinearLayout llSort;
		LinearLayout llSortDef;
		TextView tvSortDef;
		LinearLayout llSortNew;
		TextView tvSortNew;
		TextView tvMax;
		LinearLayout llSortSaleCount;
		TextView tvSortSaleCount;
		LinearLayout llSortPrice;
		TextView tvSortPrice;
		View vSortPrice;
		LinearLayout llGoToWrapper;
		LinearLayout llGoToSkiphop;
		TextView tvIcon, tvActivityDescription, tvTip;
		LinearLayout llFreeShippingInfo;
		TextView tvFreeShippingCarPrice;
		TextView tvFreeShippingNeedPrice;
		TextView tvFreeShippingBack;
		LinearLayout llMaxTip;
		TextView tvMaxTipLook;
		RelativeLayout rl_main ;
		LinearLayout llSuggest ;

		TextView tvSuggest;





		public ViewHolder(View view, View.OnClickListener listener) {
			// Binding must run first, because the listener calls below dereference the bound
			// fields. Eleven views get the listener; the rest get none here.
			ButterKnife.bind(this, view);
			ivCarIcon.setOnClickListener(listener);
			tvCarCount.setOnClickListener(listener);
			ivGoToCategory.setOnClickListener(listener);
			ivGoToTop.setOnClickListener(listener);
			llSortDef.setOnClickListener(listener);
			llSortNew.setOnClickListener(listener);
			llMax.setOnClickListener(listener);
			llSortSaleCount.setOnClickListener(listener);
			llSortPrice.setOnClickListener(listener);
			tvFreeShippingBack.setOnClickListener(listener);
			tvMaxTipLook.setOnClickListener(listener);
		}
	}

	@Override
	protected void onRequestComplete() {
		super.onRequestComplete();
		if (TYPE_SEARCH == pageType) {
			if (adapter.getItemCount() <= 1) {
				EventBus.getDefault().post(new ListStateEvent(true,maxClicked));
			} else {
				EventBus.getDefault().post(new ListStateEvent(false,maxClicked));
			}
		}
	}

	/**
	 * Carries emptiness and the llMax flag. It is a non-static inner class, so each instance holds
	 * a reference to the fragment.
	 */
	public class ListStateEvent {
		public ListStateEvent(boolean empty, boolean sortClicked) {
			this.empty = empty;
			this.sortClicked = sortClicked;
		}

		public boolean empty = true;
		public  boolean sortClicked=false;
	}

	private void showFishBanner() {
		// Expands the banner from 0 to the space_92 dimension; hideFishBanner runs the same range
		// in reverse.
		int end = (int) AppContext.getAppResources().getDimension(R.dimen.space_92);
		animateBannerHeight(0, end, ll_fish_expository);
	}

	private void hideFishBanner() {
		int start = (int) AppContext.getAppResources().getDimension(R.dimen.space_92);
		animateBannerHeight(start, 0, ll_fish_expository);
	}

	private void animateBannerHeight(final int start, final int end, final View targetView) {
		// Each frame writes the animated int into the layout height and lays the view out again,
		// over 300 ms.
		ValueAnimator animator = ValueAnimator.ofInt(start, end);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				//按当前的动画值设置高度
				int animatedValue = (int) animation.getAnimatedValue();
				targetView.getLayoutParams().height = animatedValue;
				targetView.requestLayout();
			}
		});
		animator.setDuration(300);
		animator.start();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilt on every resume with dark status bar text and the actionbar_background colour;
		// onPause destroys it.
		immersionBar = ImmersionBar.with(this);
		immersionBar.reset()
				.statusBarDarkFont(true, 0.2f)
				.supportActionBar(false)
				.statusBarColor(R.color.actionbar_background)
				.init();
	}

	@Override
	public void onPause() {
		if (immersionBar != null) {
			immersionBar.destroy();
		}
		super.onPause();
	}

	/**
	 * Flies an image from the tapped view to the cart icon along a quadratic curve, in rl_main
	 * coordinates.
	 */
	private void onRetryClick(View view) {
		//贝塞尔动画
		int[] startLocation = new int[2];
		int[] parentLocation = new int[2];
		int[] endLocation = new int[2];
		view.getLocationInWindow(startLocation);
		holder.rl_main.getLocationInWindow(parentLocation);
		holder.ivCarIcon.getLocationInWindow(endLocation);
		MoveImageView moveImageView=new MoveImageView(getContext());
		moveImageView.setImageResource(R.mipmap.map_navi);
		moveImageView.setX(startLocation[0]-parentLocation[0]);
		moveImageView.setY(startLocation[1]-parentLocation[1]);
		holder.rl_main.addView(moveImageView);
		PointF startP = new PointF();
		PointF endP = new PointF();
		PointF controlP = new PointF();
		startP.x = startLocation[0]-parentLocation[0];
		startP.y = startLocation[1]-parentLocation[1];
		endP.x = endLocation[0] -parentLocation[0];
		endP.y = endLocation[1]-parentLocation[1];
		// The control point takes the end x and the start y, so the path bends sideways first.
		// Example: start (100, 800) and end (40, 60) give control (40, 800).
		controlP.x = endP.x;
		controlP.y = startP.y;

		ObjectAnimator anim = ObjectAnimator.ofObject(
				moveImageView, "mPointF", new BezierEvaluator(controlP), startP, endP);

		anim.setDuration(1000);
		// The fragment listens so that onAnimationEnd can remove the image.
		anim.addListener(this);
		anim.start();
	}

	@Override
	public void onAnimationStart(Animator animation) {

	}

	@Override
	public void onAnimationEnd(Animator animation) {
		// The animator's target is the flying image, and removing it from rl_main takes it off the
		// screen.
		Object value = ((ObjectAnimator) animation).getTarget();
		holder.rl_main.removeView((View)value);
	}

	@Override
	public void onAnimationCancel(Animator animation) {

	}

	@Override
	public void onAnimationRepeat(Animator animation) {
	}
}
