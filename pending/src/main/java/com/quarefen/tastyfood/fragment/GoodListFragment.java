/*
 * Shows a paged grid of goods: either one promotion's products or a general list filtered by
 * category or search word and sorted by the chosen tab. onCreate reads the arguments into mode
 * fields, and sendRequestData reads those fields to pick the list request; parseList turns each
 * JSON page into a GoodsList. GoodsAdapter is given this fragment as its add-to-cart listener, so
 * onAddCartAnimation receives a goods Bundle and its ImageView, stores the image's screen position
 * and sends the add request. The shared success callback updates the cart count and promotion tip,
 * then plays a flight animation from those stored offsets toward the cart icon.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodsAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseGridFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.interf.OnAddCartAnimationListener;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.RoundTextView;

import java.util.List;

public class GoodListFragment extends BaseGridFragment<Goods> implements OnAddCartAnimationListener {

    // 基本类型
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    // 类型
    public static final String BUNDLE_TYPE_CATEGORY = "BUNDLE_TYPE_CATEGORY";
    /**
     * Search-word key; read only when neither BUNDLE_TYPE_SINGLE nor BUNDLE_TYPE_BASE is present.
     */
    public static final String BUNDLE_TYPE_KEY_WORD = "BUNDLE_TYPE_KEY_WORD";

    /**
     * Value of BUNDLE_TYPE_BASE: "default", "new", "sales" and "price" map to tab and sort codes 0
     * to 3; any other value keeps both codes at 0.
     */
    private String bType = "";
    /**
     * Tab index of the sort mode; 3 is the price tab, whose sort code also depends on priceUp.
     */
    private int pageIndex = 0;
    /**
     * Base sort code sent to the list requests; for price, 3 means ascending and 4 descending.
     */
    private int sortType = 0;
    // 下次默认价格排序
    private boolean priceUp = true;
    /**
     * Set only by a price-tab click; shown on the next request and cleared when that load
     * finishes.
     */
    private boolean showWaitDialog = false;
    // 默认-1,代表倒搜索框查看全部
    private int categary = -1;

    /**
     * Built in onCreate and shared by every add-to-cart request, so its success handler uses the
     * offsets and price stored by the latest onAddCartAnimation.
     */
    protected CallBack callBackAddCart;

    /**
     * Used for the request only while categary stays -1, which holds only when the keyword branch
     * of onCreate ran.
     */
    private String keyWord = "";

    //直销商品
    public static final String BUNDLE_TYPE_PROMOTION_ID = "BUNDLE_TYPE_PROMOTION_ID";
    public static final String BUNDLE_TYPE_PROMOTION_NAME = "BUNDLE_TYPE_PROMOTION_NAME";
    public static final String BUNDLE_TYPE_PROMOTION_TIP = "BUNDLE_TYPE_PROMOTION_TIP";
    public static final String BUNDLE_TYPE_PROMOTION_DES = "BUNDLE_TYPE_PROMOTION_DES";
    public static final String BUNDLE_TYPE_PROMOTION_COLOR = "BUNDLE_TYPE_PROMOTION_COLOR";
    public static final String BUNDLE_TYPE_PROMOTION_SYNC = "BUNDLE_TYPE_PROMOTION_SYNC";
    public static final String BUNDLE_TYPE_PROMOTION_CART_MONEY = "BUNDLE_TYPE_PROMOTION_CART_MONEY";
    public static final String BUNDLE_TYPE_PROMOTION_NEED_MONEY = "BUNDLE_TYPE_PROMOTION_NEED_MONEY";
    /**
     * Stays -1 unless the promotion arguments are present; then Bundle.getInt gives 0 if the id
     * key is missing.
     */
    private int PROMOTION_ID = -1;
    private String PROMOTION_NAME;
    private String PROMOTION_TIP;
    private String PROMOTION_DES;
    private String PROMOTION_COLOR;
    /**
     * Bottom cart bar holder, built in onViewCreated; setUpUserCartCount reads it, so it must
     * exist before onResume.
     */
    ViewHolder vh;
    /**
     * Top promotion header holder; null unless SINGLE and showTopTip are both true, and setUpTips
     * does nothing while it is null.
     */
    ViewHolderT vhT;
    /**
     * True when the promotion arguments carry running cart totals; set to false once nothing more
     * is needed.
     */
    private boolean isSync = false;
    private double GroupCartMoney;
    private double GroupNeed;
    /**
     * Price of the last goods passed to onAddCartAnimation; keeps the previous price when that
     * Bundle has none.
     */
    private double goodsPrice;

    // 动画
    ImageView ivAnimation;
    LinearLayout llAnimation;

    /**
     * Promotion mode: requests the promotion product list and uses the promotion add-to-cart call.
     */
    private boolean SINGLE = false;
    private boolean showTopTip = false;

    public static final String BUNDLE_TYPE_SINGLE = "BUNDLE_TYPE_SINGLE";
    public static final String BUNDLE_TYPE_HIDE_TOP_TIP = "BUNDLE_TYPE_HIDE_TOP_TIP";
    CustomSelectorDialog dialog;


    private static final String CACHE_KEY_PREFIX = "goodslist_";
    GoodsAdapter mGoodsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pull_refresh_gridview_goods_animation;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cart bar is inflated and bound first, so vh exists for onResume and the add-to-cart
        // success handler.
        llBottomWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_bottom_operation_cart_icon, null));
        vh = new ViewHolder(llBottomWrapper, this);

        ivAnimation = (ImageView) view.findViewById(R.id.ivAnimation);
        llAnimation = (LinearLayout) view.findViewById(R.id.llAnimation);
        dialog = new CustomSelectorDialog(getActivity());
        if (SINGLE) {// 直销商品
            // 动态提示
            if (showTopTip) {
                try {
                    // Moves the grid down by space_61 to leave room for the header; the other
                    // margins reuse the list margin dimensions.
                    RelativeLayout.LayoutParams mLayoutParams = new RelativeLayout.LayoutParams(mSwipeRefreshLayout.getLayoutParams());
                    mLayoutParams.setMargins(AppContext.resources().getDimensionPixelSize(getListViewMarginLeft()), AppContext.resources().getDimensionPixelSize(R.dimen.space_61),
                            AppContext.resources().getDimensionPixelSize(getListViewMarginRight()), AppContext.resources().getDimensionPixelSize(getListViewMarginBottom()));
                    mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
                    llTopWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_top_operation_pro_goods, null));
                    vhT = new ViewHolderT(llTopWrapper, this);
                    vhT.tvActivityDescription.setText(PROMOTION_TIP);
                    vhT.tvTip.setText(PROMOTION_DES);
                    int color = R.color.green;
                    // parseColor throws on a null or malformed PROMOTION_COLOR; the exception is
                    // ignored and color keeps its default.
                    try {
                        color = Color.parseColor(PROMOTION_COLOR);
                    } catch (Exception e) {
                    }
                    final RoundTextView textTitle = new RoundTextView(getActivity(), color);
                    LinearLayout.LayoutParams paramsText = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textTitle.setLayoutParams(paramsText);
                    textTitle.setTextSize(12f);
                    // Padding of 6 by 3 density units: at density 2.0 this is 12 px left and
                    // right, 6 px top and bottom.
                    textTitle.setPadding((int) (AppContext.getDisplayDensity() * 6f), (int) (AppContext.getDisplayDensity() * 3f), (int) (AppContext.getDisplayDensity() * 6f), (int) (AppContext.getDisplayDensity() * 3f));
                    textTitle.setTextColor(getActivity().getResources().getColorStateList(R.color.white));
                    textTitle.setGravity(Gravity.CENTER);
                    textTitle.setText(PROMOTION_NAME);
                    vhT.llIconWarp.addView(textTitle);
                } catch (Exception e) {
                }
            }
            try {
                setActionBarTitle("促销商品");
            } catch (Exception e) {
            }
        }
        set_isTranslucent(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the shared count on every resume, so additions made on other screens show here.
        setUpUserCartCount();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Logged-in users are sent to their cart by broadcast; others go to the login page.
            case R.id.ivCartIcon:
                if (AppContext.getInstance().isLogin()) {// 已登录
                    Intent intent = new Intent("com.34580.action.GOTO_USERCART");
                    sendBroadcast(intent);
                } else {// 未登录
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_LOGIN);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = GoodListFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);

        Bundle args = getArguments();
        // Without fragment arguments, falls back to the Bundle stored under "BUNDLE_KEY_ARGS" in
        // the host activity's intent.
        if (args == null) {
            args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        }
        if (args != null) {
            // Only one branch runs: promotion keys win over the base type, and the base type wins
            // over a search word.
            if (args.containsKey(BUNDLE_TYPE_SINGLE)) {
                this.SINGLE = true;
                showTopTip = true;
                // The header is shown by default in promotion mode; the hide key only has to be
                // present, and its value is ignored.
                if (args.containsKey(BUNDLE_TYPE_HIDE_TOP_TIP)) {
                    showTopTip = false;
                }
                this.PROMOTION_ID = args.getInt(BUNDLE_TYPE_PROMOTION_ID);
                this.PROMOTION_NAME = args.getString(BUNDLE_TYPE_PROMOTION_NAME);
                this.PROMOTION_TIP = args.getString(BUNDLE_TYPE_PROMOTION_TIP);
                this.PROMOTION_DES = args.getString(BUNDLE_TYPE_PROMOTION_DES);
                this.PROMOTION_COLOR = args.getString(BUNDLE_TYPE_PROMOTION_COLOR);
                // Running totals are read only with the sync key; without it setUpTips leaves the
                // tip text alone.
                if (args.containsKey(BUNDLE_TYPE_PROMOTION_SYNC)) {
                    isSync = true;
                    GroupCartMoney = args.getDouble(BUNDLE_TYPE_PROMOTION_CART_MONEY);
                    GroupNeed = args.getDouble(BUNDLE_TYPE_PROMOTION_NEED_MONEY);
                }
            } else if (args.containsKey(BUNDLE_TYPE_BASE)) {
                bType = args.getString(BUNDLE_TYPE_BASE);
                if (bType.equals("default")) {
                    pageIndex = 0;
                    sortType = 0;
                } else if (bType.equals("new")) {
                    pageIndex = 1;
                    sortType = 1;
                } else if (bType.equals("sales")) {
                    pageIndex = 2;
                    sortType = 2;
                } else if (bType.equals("price")) {
                    pageIndex = 3;
                    sortType = 3;
                }
                // Bundle.getInt returns 0 when the category key is missing, so categary then
                // becomes 0, not -1.
                categary = args.getInt(BUNDLE_TYPE_CATEGORY);
            } else if (args.containsKey(BUNDLE_TYPE_KEY_WORD)) {
                keyWord = args.getString(BUNDLE_TYPE_KEY_WORD);
            }
        }

        // Runs one second later on the main thread; if mPagerStrip is still null then, the tab
        // icons are left unstyled.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setUpNavigation();
            }
        }, 1000);

        this.callBackAddCart = new CallBack(this) {

            @Override
            public void startVirtualRequest() {

            }

            @Override
            public void onSuccess(String data) {

                // Totals and count are updated before the animation starts, so the badge already
                // shows the new count when it pulses.
                setUpTips();
                AppContext.userCartCountUp();
                AppContext.setRefreshUserCart(true);
                setUpUserCartCount();
                // Start offset is the tapped image's screen position minus llAnimation's own left
                // and top: an image at (300, 800) with llAnimation at left 0, top 100 starts at
                // (300, 700).
                int fx = -(llAnimation.getLeft() - leftOffset);
                int fy = -(llAnimation.getTop() - topOffset);

                // End point is 25 density units right of llAnimation's parent edge and 50 up from
                // its bottom: at density 2.0 with left 0 and bottom 1600, this gives (50, 1500).
                int tx = -llAnimation.getLeft() + (int) (25 * AppContext.getDisplayDensity());
                int ty = llAnimation.getBottom() - (int) (50 * AppContext.getDisplayDensity());
                // 缩小
                final AnimationSet scaleAnimation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.tutorail_rotate);
                // 从商品图片位置移动到购物车图标位置
                final TranslateAnimation transAnimation = new TranslateAnimation(fx, tx, fy, ty);
                transAnimation.setDuration(1000);
                transAnimation.setRepeatCount(0);
                transAnimation.setRepeatMode(Animation.RESTART);
                transAnimation.setInterpolator(new LinearInterpolator());
                llAnimation.startAnimation(transAnimation);
                transAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The image shrinks while its container flies, because the scale set
                        // starts together with the translation.
                        ivAnimation.startAnimation(scaleAnimation);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // When the flight ends, the cart count badge plays the expand animation
                        // loaded in onCreate.
                        vh.tvCarCount.startAnimation(scaleExpandAnimation);
                    }
                });

            }

            @Override
            public void onFailure(int code, String errormsg) {

                AppContext.showToast(errormsg);
            }

        };
        // Loaded once and reused by every successful add.
        scaleExpandAnimation = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.scale_expand2);

    }

    @Override
    protected void sendRequestData() {

        // The wait dialog appears only for reloads started by the price tab.
        if (showWaitDialog)
            showWaitDialog();
        if (SINGLE) {
            SHApiHelper.GetPromotionalActivityProductList(getCallBack(), PROMOTION_ID, this.mCurrentPage, 290);
        } else {
            int type = this.sortType;
            // Second tap on price sorts descending: sortType 3 with priceUp false sends 4.
            if (pageIndex == 3 && !priceUp) {// 价格排序,第一次排升序,第二次排降序
                type += 1;
            }
            // Keyword search needs categary -1 and a non-empty word; otherwise the category list
            // is requested, and -1 there means all goods.
            if (categary == -1 && !StringUtils.isEmpty(keyWord)) {
                SHApiHelper.GetGoodsListByKeyWord(getCallBack(), keyWord, this.mCurrentPage, type);
                setActionBarTitle(keyWord);//设置标题为搜索词
            } else {
                SHApiHelper.GetGoodsList(getCallBack(), categary, this.mCurrentPage, type);
            }

        }
    }

    @Override
    protected void executeOnLoadFinish(int queueIndex) {
        super.executeOnLoadFinish(queueIndex);
        if (showWaitDialog)
            hideWaitDialog();
        // Cleared after each load, so later pages load without the dialog.
        showWaitDialog = false;
    }

    @Override
    protected synchronized GoodsList parseList(String json, int queueIndex) {
        // Maps each page's raw JSON onto a GoodsList with JsonUtils.
        return JsonUtils.toBean(GoodsList.class, json);
    }

    @Override
    protected ListBaseAdapter<Goods> getListAdapter() {
        // Keeps the adapter in mGoodsAdapter, registers this fragment for add-to-cart taps and
        // hides the adapter's bottom item.
        mGoodsAdapter = (GoodsAdapter) new GoodsAdapter(getActivity(), mScrollViewForGrid).setmOnAddCartAnimationListener(this).setShowBottomItem(false);
        return mGoodsAdapter;
    }

    @Override
    protected String getCacheKeyPrefix() {
        // Adds the catalog and the login user id to the prefix, so each user's cached pages are
        // stored under a separate key.
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    /**
     * 设置Navigation
     */
    private void setUpNavigation() {
        // Tab 0 is left unchanged; each other tab gets a 16-unit square icon, and tab 3 shows an
        // up or down arrow from priceUp.
        if (mPagerStrip != null) {
            List<View> tabViews = mPagerStrip.getTabViews();
            for (int i = 0; i < tabViews.size(); i++) {
                if (i != 0) {
                    LinearLayout iconW = (LinearLayout) tabViews.get(i).findViewById(R.id.tab_msgw);
                    int x = (int) (16 * AppContext.getDisplayDensity());
                    LinearLayout.LayoutParams param_ico = new LinearLayout.LayoutParams(x, x);
                    iconW.setLayoutParams(param_ico);
                    if (i == 3) {// 价格特殊处理
                        if (priceUp) {
                            iconW.setBackgroundResource(R.drawable.goods_list_tab_icon_price_up);
                        } else {
                            iconW.setBackgroundResource(R.drawable.goods_list_tab_icon_price_down);
                        }
                    } else {
                        iconW.setBackgroundResource(R.drawable.goods_list_tab_icon);
                    }
                }
            }

        }
    }

    @Override
    public void OnPagerTabViewClick(int page, List<View> tabViews) {
        // 价格标签切换升降序
        if (page == 3) {
            priceUp = !priceUp;
            setUpNavigation();
            mCurrentPage = 0;
            showWaitDialog = true;
            requestData(true);
        }
    }

    @Override
    public int getListViewMarginTop() {
        return R.dimen.space_0;
    }

    @Override
    public int getListViewMarginLeft() {
        return R.dimen.space_4;
    }

    @Override
    public int getListViewMarginRight() {
        return R.dimen.space_4;
    }

    private void setUpUserCartCount() {
        // Counts of 100 or more are shown as "99+".
        vh.tvCarCount.setText(AppContext.getUserCartCount() >= 100 ? "99+" : String.valueOf(AppContext.getUserCartCount()));
    }


    /**
     * Handles no messages; it is used only for the delayed setUpNavigation post.
     */
    private final Handler handler = new Handler() {
    };

    /**
     * 图片动画
     */
    AnimationSet scaleExpandAnimation;
    /**
     * Screen position of the last tapped goods image; the add-to-cart success handler uses it as
     * the flight start.
     */
    int leftOffset;
    int topOffset;

    @Override
    public void onAddCartAnimation(Bundle args, ImageView imageView) {
        final int id = args.getInt("BUNDLE_TYPE_ID");
        if (args.containsKey("BUNDLE_TYPE_GOODS_PRICE")) {
            goodsPrice = args.getDouble("BUNDLE_TYPE_GOODS_PRICE");
        }
        int[] location = new int[2];
        imageView.getLocationOnScreen(location);
        leftOffset = location[0];
        topOffset = location[1];
        // Copies the tapped image into the flying view; with no drawable the previous image stays.
        if (imageView.getDrawable() != null) {
            ivAnimation.setImageDrawable(imageView.getDrawable());
        }
        if (AppContext.getInstance().isLogin()) {// 已登录
            // A non-empty add-tip shows a confirm dialog, and only its right button sends the add
            // request; without a tip the item is added at once.
            if (!StringUtils.isEmpty(args.getString("BUNDLE_TYPE_ADDTIPS"))) {
                dialog.setMybtnLeftText("稍后加入");
                dialog.setMyRightText("加入购物车");
                dialog.setMyTitle("温馨提示");
                dialog.setMyMessage(args.getString("BUNDLE_TYPE_ADDTIPS"));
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
                        // Adds a quantity of 1; promotion mode uses the promotion cart call with
                        // PROMOTION_ID.
                        if (!SINGLE) {
                            SHApiHelper.UserGoodsAddToCart(callBackAddCart, id, AppContext.getInstance().getToken(), 1);
                        } else {
                            SHApiHelper.AddToShoppingCartForPromotion(callBackAddCart, id, AppContext.getInstance().getToken(), 1, PROMOTION_ID);
                        }
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                if (!SINGLE) {
                    SHApiHelper.UserGoodsAddToCart(callBackAddCart, id, AppContext.getInstance().getToken(), 1);
                } else {
                    SHApiHelper.AddToShoppingCartForPromotion(callBackAddCart, id, AppContext.getInstance().getToken(), 1, PROMOTION_ID);
                }
            }

        } else {// 未登录
            // 未登录跳转登录界面
            UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_LOGIN);
        }
    }

    /**
     * Adds the last goods price to the running promotion totals and shows the new tip: with 80 in
     * the cart, 20 still needed and a price of 15, the totals become 95 and 5; a further 15 makes
     * the needed amount -10, shows the full message and stops further updates.
     */
    protected void setUpTips() {

        try {
            if (isSync && vhT != null) {
                GroupCartMoney += goodsPrice;
                GroupNeed -= goodsPrice;
                AppContext.getInstance().setGroupCartMoney(GroupCartMoney);
                AppContext.getInstance().setGroupNeed(GroupNeed);
                if (GroupNeed > 0) {
                    vhT.tvTip.setText("已满¥" + StringUtils.formatDouble(GroupCartMoney) + ",还差¥" + StringUtils.formatDouble(GroupNeed));
                } else {
                    vhT.tvTip.setText("额度已满");
                    isSync = false;
                }
            }
        } catch (Exception e) {

        }

    }

    /**
     * Binds the bottom cart bar's count and icon; a tap on the icon goes to the given listener,
     * which is the fragment's onClick.
     */
    static class ViewHolder {
        @InjectView(R.id.tvCarCount)
        TextView tvCarCount;
        @InjectView(R.id.ivCartIcon)
        ImageView ivCartIcon;

        View.OnClickListener listener;

        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            ivCartIcon.setOnClickListener(this.listener);

        }

    }

    /**
     * Binds the promotion header's description, tip and badge container; onViewCreated fills them
     * from the promotion arguments.
     */
    static class ViewHolderT {
        @InjectView(R.id.tvActivityDescription)
        TextView tvActivityDescription;
        @InjectView(R.id.tvTip)
        TextView tvTip;
        @InjectView(R.id.llIconWarp)
        LinearLayout llIconWarp;

        View.OnClickListener listener;

        public ViewHolderT(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;

        }

    }
}
