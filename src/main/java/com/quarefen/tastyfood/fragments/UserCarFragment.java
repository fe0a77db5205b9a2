/*
 * Shopping-cart screen. It loads the user's cart from the server and shows gifts, cart groups and
 * a recommendation grid in one RecyclerView, using a VirtualLayoutManager and a delegate adapter,
 * with a bottom bar for totals, coupons and checkout. Each server-side change (checking, quantity,
 * promotion choice, deletion, gift pick) goes through ApiRequests and then calls onRefresh, which
 * re-requests the cart. cartCallback parses the response into cartWrapper and userCartNew and
 * attaches similar products to items of the id -1 group. loadCartLocally then posts a CodeValue
 * 121 event, and its main-thread handler refreshes the summary, the shipping prompt and the
 * recommendations. Edit-mode checks stay local until deletion, logged-out users get an empty cart
 * through startVirtualRequest, and checkout re-fetches the cart and compares it with the shown one
 * before opening the submit-order page.
 */
package com.quarefen.tastyfood.fragments;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ThreadGsonHelper;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.UserCarAdapter;
import com.quarefen.tastyfood.adapter.home.CarSHDelegateAdapter;
import com.quarefen.tastyfood.adapter.kotlin.NewCarGiftAdapter;
import com.quarefen.tastyfood.adapter.widget.CarHotGoodsBottonAdapter;
import com.quarefen.tastyfood.adapter.widget.CarHotGoodsTitleAdapter;
import com.quarefen.tastyfood.adapter.widget.usercar.CarHotGoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.CartPromotionActivityNew;
import com.quarefen.tastyfood.bean.GiftAllBean;
import com.quarefen.tastyfood.bean.GiftGoodBean;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.GoodsPromotionType2;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.ProductAddCartNew;
import com.quarefen.tastyfood.bean.PromotionResultGoodsList;
import com.quarefen.tastyfood.bean.SelectGift;
import com.quarefen.tastyfood.bean.SimilaryProduct;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCarSimpleInfo;
import com.quarefen.tastyfood.bean.UserCart;
import com.quarefen.tastyfood.bean.UserCartNew;
import com.quarefen.tastyfood.bean.UserCartWapper;
import com.quarefen.tastyfood.dialog.CouponDialog;
import com.quarefen.tastyfood.dialog.UserCarGiftDialog;
import com.quarefen.tastyfood.dialog.UserCarGiftGoodsDialog;
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderPlatformWithBalancePayFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.main.nav.NewNavigationButton;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.CartChangeChecker;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.SimpleBackActionBarActivity;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.CartAnimationHelper;
import com.quarefen.tastyfood.util.CartManager;
import com.quarefen.tastyfood.util.CartMapper;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.DiscountDetailPop;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.KeyboardUtils;
import com.quarefen.tastyfood.widget.PopupHelper;
import com.quarefen.tastyfood.widget.SalesPromotionSelectPopup;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.SelectorNoTitleDialog;
import com.quarefen.tastyfood.widget.SoftKeyboardWatcher2;
import com.quarefen.tastyfood.widget.dialogfragment.PromotionGoodsDialog;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CartActionListener;
import unnamed.CodeValue;
import unnamed.DialogResultListener;
import unnamed.FixedSectionListener;
import unnamed.GoodsCartView;
import unnamed.PagePositionHelper;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadListener;

/**
 * Serves as the callback for its own adapters: UserCarAdapter gets this instance twice, item and
 * group events come back through onGoodsSelected and onPromotionSelected, and each bottom-bar view
 * routes its taps to onClick.
 */
public class UserCarFragment extends BaseFragment2 implements OnRefreshListener,ScreenAutoTracker, GoodsCartView, FixedSectionListener, CartActionListener {
    /**
     * Collects "id-status;" entries, one per promotion id, while trackEnterCart runs;
     * trackEnterPage sends the text with its final semicolon removed.
     */
    String promotionLog = "";
    public static final String SUB_PAGE_KEY = "BUNDLE_KEY_SUB_PAGE";

    /**
     * Static, so it outlives view and data reloads: it holds the product ids checked in edit mode,
     * and after each cart load those goods get their edit check back. The tvEdit toggle clears it.
     */
    public static ArrayList<Integer> selectedProductIds = new ArrayList<>();
    /**
     * Set from outside; onResume shows a one-off toast when it is true and then resets it.
     */
    public static boolean productUpdated = false;
    /**
     * Static gate for the enter-cart analytics event: 0 lets trackEnterCart fire once and set it
     * to 1, and launch or launchActivity put it back to 0.
     */
    public static int cartTracked = 0;
    /**
     * Only the first initView of this fragment instance requests the cart. Later view recreations
     * reuse the data that is already held.
     */
    private boolean firstLoad = true;
    /**
     * Random id that handlePromotionEnter stamps on each promotion it posts as a sticky event, so
     * every post from this fragment instance carries the same value.
     */
    private String sessionId = UUID.randomUUID().toString();

    /**
     * Records whether the three recommendation adapters have been appended to the delegate
     * adapter, so showRecommendations adds them once and initView adds them again to a freshly
     * built delegate.
     */
    private boolean recommendAdded = false;
    View vBgBreak;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSwipeToLoadLayout;
    /**
     * Pull-to-refresh header height handed to SmartRefreshLayout in initSwipeLoad.
     */
    private float refreshDistance = 100f;
    /**
     * The same list instance goes to CarHotGoodsAdapter, so showRecommendations updates the grid
     * by clearing and refilling this list in place, not by replacing it.
     */
    private List<Goods> recommendGoods = new ArrayList<>();
    /**
     * The adapters are built once per fragment instance in initView and reused when the view is
     * recreated; only the layout manager, view pool and delegate adapter are rebuilt.
     */
    private UserCarAdapter carAdapter;
    private NewCarGiftAdapter giftAdapter;
    private CarHotGoodsAdapter hotGoodsAdapter;
    private CarHotGoodsTitleAdapter hotGoodsTitleAdapter;
    private CarHotGoodsBottonAdapter hotGoodsBottomAdapter;
    private VirtualLayoutManager layoutManager;
    private RecyclerView.RecycledViewPool recycledViewPool;
    private CarSHDelegateAdapter delegateAdapter;
    /**
     * Set to this fragment in initData and handed to CarHotGoodsAdapter as its cart callback.
     */
    private GoodsCartView cartListener;
    private String recommendCode;
    /**
     * The goods whose quantity is being typed: event action 105 sets it, and the number popup's
     * callbacks and onKeyboardHidden clear it.
     */
    private Goods editingGoods;
    /**
     * True when the argument bundle carries SUB_PAGE_KEY; initView then hides the action bar and
     * shows a back arrow.
     */
    private boolean isSubPage = false;

    /**
     * Edit mode swaps the checkout bar for the delete bar, and item checks then change only local
     * edit state, never the server's checked flags.
     */
    private boolean editMode = false;

    /**
     * Reset and counted when a batch delete is confirmed: one per selected combo id, plus one if
     * any goods ids are selected.
     */
    private int deletedCount = 0;

    /**
     * Latest parsed cart. It is null before the first load and after a failed request, and many
     * handlers read it only after checking for that.
     */
    private UserCartWapper cartWrapper;
    /**
     * Popup for typing a quantity. A new one is built every time the soft keyboard appears.
     */
    private DiscountDetailPop numberPopup;
    /**
     * Bottom-bar, coupon and discount-overlay views; refreshSummary, updateBottomLayout,
     * refreshEditState and onClick toggle their visibility and text.
     */
    LinearLayout llEdited;
    TextView tvEdit;
    ImageView editIvCheckAll;
    TextView editTvDelete;

    LinearLayout llMainWrapper;
    ImageView ivShippingNotRemind;
    LinearLayout llMakeOrder;
    LinearLayout gotoCoupon;
    LinearLayout llPay;
    TextView tvCouponName;
    TextView tvLabelHave;
    TextView tvGotoTip;
    ConstraintLayout layoutDiscount;
    TextView tvAllDiscount;
    TextView tvDiscountCoupon;
    TextView tvRecord;
    LinearLayout llDiscount;
    ImageView ivClose;
    TextView tvCoupon;
    ImageView imgCoupon;
    LinearLayout llCoupon;
    LinearLayout llFavourableDetail;
    LinearLayout llOrderTvPrice;
    LinearLayout llShippingPrompt;

    EmptyLayout mErrorLayout;

    RelativeLayout rl_main;
    View vDummy;
    ImageView mIvGotoTop;
    ImageView ivRefresh;

    TextView tvCount;
    ImageView orderIvCheckAll;
    TextView orderTvPriceTotal;
    TextView orderTvPriceDetial;
    TextView tvOrderTvPriceTitle;

    TextView tvShippingPrompt;
    TextView tvShippingDes;
    View refresh_header;
    /**
     * Handles every cart load: the real request from requestCart and the synthetic one from
     * startVirtualRequest.
     */
    protected ApiCallback cartCallback;
    /**
     * A callback whose success and failure handlers both ignore the result.
     */
    private ApiCallback emptyCallback;


    /**
     * Both overloads without an image view leave the cart untouched; only the overload taking an
     * ImageView adds goods.
     */
    @Override
    public void addGoodsToCar(Goods currentGoods, int position) {

    }

    @Override
    public void addGoodsToCar(Goods currentGoods, int position, int num) {

    }

    /**
     * Adds one unit of a recommended goods item. On success it flies the item's picture to the
     * bottom-navigation cart icon, and the cart is reloaded only when that animation ends, so the
     * list does not change while the image is moving.
     */
    @Override
    public void addGoodsToCar(Goods currentGoods, int position, ImageView ivImg) {
        // A fresh helper per call; the success callback reads this field, so the most recent
        // call's helper runs the animation.
        animationHelper = new CartAnimationHelper(requireActivity());
        List<ProductAddCart> products = new ArrayList<>();
        // Quantity is fixed at 1; the period money values are copied from the goods item.
        products.add(new ProductAddCart(currentGoods.getProductId(), 1, currentGoods.getPeriodMoney(), currentGoods.getUnitPeriodMoney()));
        AddToCartRequest addCartRequest = new AddToCartRequest(getActivity(), products, new RequestCallback() {
            @Override
            public void onStart() {
                showWaitDialog();
            }

            @Override
            public void onComplete() {
                hideWaitDialog();
            }

            @Override
            public void onSuccess(String res) {
                animationHelper.setListener(new CartAnimationHelper.CartAnimationListener() {
                    @Override
                    public void onAddCartAnimationEnd() {
                        LogUtil.d("onRefresh", "onAddCartAnimationEnd onRefresh");

                        onRefresh();
                    }
                });
                // The picture URL has a "{height}" placeholder, which is filled with 600 before
                // loading.
                animationHelper.startAnimation(ivImg, NewNavigationButton.cartTargetView,currentGoods.getPictureUrl().replace("{height}", "600"));
            }
        }, "购物车猜你喜欢", currentGoods.getActivityLabel(), position, 0);

        // The recommend code from the last recommendation response is attached only when it is
        // non-null and non-empty, so an add before any recommendation loads sends no mark code.
        if (recommendList.getRecommendCode() != null && !recommendList.getRecommendCode().equals("")) {
            addCartRequest.setMarkCode(recommendList.getRecommendCode());
        }

        addCartRequest.setOrderType(currentGoods.getBizType());
        addCartRequest.setSalesNumberLabel(currentGoods.getBoughtInfo());

        // Order type and sales label must be set before submit, because submit sends what the
        // request holds at that moment.
        addCartRequest.submit();

    }

    /**
     * Only the presence of SUB_PAGE_KEY matters; a stored false still marks the page as a sub
     * page.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        if (bundle.containsKey(SUB_PAGE_KEY)) {
            isSubPage = true;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Order matters: views are bound first, initData then creates cartCallback and touches tvEdit,
     * and only after that does initView register listeners and, on the first creation, call
     * requestCart, which needs that callback.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the static submit flag so the "unavailable goods unchecked" toast in cartCallback
        // appears only when an order submission sets it again after this view is created.
        UserSubmitOrderSelectedAccountCardsFragment.orderSubmitted = false;
        View view = inflater.inflate(R.layout.fragment_user_car, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        initScrollTracking();
        initSensorsTracking();
        initSwipeLoad();
        return view;
    }

    /**
     * The SDK's auto-tracking skips llPay because its click is reported by hand with
     * trackViewAppClick in onClick. tvEdit gets fixed view properties that the auto-tracked click
     * carries.
     */
    private void initSensorsTracking() {
        SensorsDataAPI.sharedInstance().ignoreView(llPay);

        JSONObject view = new JSONObject();
        try {
            view.put("componentId", 42);
        } catch (JSONException err) {
            err.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvEdit, view);




    }

    /**
     * Wires the keyboard-driven quantity editor, the click listeners and the adapters, then starts
     * the first cart load or restores the error layout for a recreated view.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        KeyboardUtils.register(mActivity);
        ViewSizeUtils.setHeightByRatio(refresh_header.getLayoutParams(), 460, 100, refresh_header);
        int SDK_INT = Build.VERSION.SDK_INT;


        // The dummy view takes the status-bar height so content sits below it. A height of 0
        // leaves the layout's own size.
        if (AppContext.getStatusBarHeight(mActivity) != 0) {
            ViewSizeUtils.setHeight(vDummy, AppContext.getStatusBarHeight(mActivity));
        }

        // Only a sub page hosted in a BaseActivity gets its own back arrow, which finishes the
        // host activity.
        if (getActivity() instanceof BaseActivity && isSubPage) {
            if (((BaseActivity) getActivity()).getSupportActionBar() != null) {
                ((BaseActivity) getActivity()).getSupportActionBar().hide();
            }
            ImageView title_back = view.findViewById(R.id.title_back);
            title_back.setVisibility(View.VISIBLE);
            title_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }

        // The keyboard opens when a quantity field gets focus. Its shown and hidden callbacks open
        // and close the popup that confirms or cancels the typed number.
        SoftKeyboardWatcher2.register(getActivity(), new SoftKeyboardWatcher2.OnSoftKeyBoardChangeListener() {

            @Override
            public void onKeyboardShown(int keyboardHeight) {

                Rect r = new Rect();
                if (getActivity() == null) return;
                getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
                int screenH = r.height();
                int bottom = r.bottom;
                // The "over" callback applies the typed number, and cancel drops it. Both clear
                // editingGoods and hide the keyboard so a stale item is never edited later.
                numberPopup = new DiscountDetailPop(mActivity, new DiscountDetailPop.OnSelectOnClickListener() {
                    @Override
                    public void over(View view) {

                        if (editingGoods != null) {
                            // Difference between the typed and current quantity, sent only as
                            // analytics, e.g. typed 5 over 2 gives 3.
                            int buyNum = editingGoods.getEditorNumber() - editingGoods.getQuantity();
                            JSONObject cartEditGoodsNumOptionView = new JSONObject();
                            try {
                                cartEditGoodsNumOptionView.put("businessId", 11);
                                cartEditGoodsNumOptionView.put("routerId", 76);
                                cartEditGoodsNumOptionView.put("timestampNow", System.currentTimeMillis());
                                cartEditGoodsNumOptionView.put("moduleId", 44);
                                cartEditGoodsNumOptionView.put("componentId", 134);
                                cartEditGoodsNumOptionView.put("extra", "stepperOptionType=编辑&stepperDiffvalue=" + buyNum + "&buyTimes=" + editingGoods.getQuantity() + "&ssuid=" + editingGoods.getProductId());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SensorsDataAPI.sharedInstance().trackViewAppClick(view, cartEditGoodsNumOptionView);
                            // Upper clamp: with stock under 100, typing above stock clamps to
                            // stock, e.g. stock 30 and typed 45 give 30. Otherwise the cap is 99,
                            // e.g. stock 500 and typed 120 give 99. A toast explains either clamp.
                            if (editingGoods.getEditorNumber() > editingGoods.getStockQty() && editingGoods.getStockQty() < 100) {
                                AppContext.showToast("已超出可购数量～");
                                editingGoods.setEditorNumber(editingGoods.getStockQty());
                            } else {
                                if (editingGoods.getEditorNumber() > 99) {
                                    AppContext.showToast("已超出可购数量～");
                                    editingGoods.setEditorNumber(99);
                                }
                            }
                            // Lower clamp: with a minimum above 1, a smaller number is raised to
                            // it, e.g. minimum 3 and typed 1 give 3. A minimum of 0 discards the
                            // typed number and keeps the current quantity.
                            int limitBottom = editingGoods.getProductInfo().getLimitBottom();
                            if (limitBottom > editingGoods.getEditorNumber() && limitBottom > 1) {
                                AppContext.showToast("不能再少了哦~");
                                editingGoods.setEditorNumber(limitBottom);
                            } else {
                                if (limitBottom == 0){
                                    editingGoods.setEditorNumber(editingGoods.getQuantity());
                                    AppContext.showToast("已超出可购数量～");
                                }
                            }

                            // The clamped number is sent to the server; updateGoodsQty reloads the
                            // cart on success.
                            updateGoodsQty(editingGoods);
                            numberPopup.dismiss();
                        }
                        PopupHelper.hideKeyboard(mActivity);
                        editingGoods = null;
                    }

                    @Override
                    public void cancel() {
                        editingGoods = null;
                        PopupHelper.hideKeyboard(mActivity);
                        numberPopup.dismiss();
                    }
                });
                // The popup opens only while the fragment is visible (see onHiddenChanged), so a
                // hidden cart tab does not react to the keyboard.
                if (visible)
                    numberPopup.show(keyboardHeight);
            }

            // Closing the keyboard drops any unconfirmed edit and redraws the list, so steppers
            // show the server quantity again.
            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                editingGoods = null;
                delegateAdapter.notifyDataSetChanged();
                if (numberPopup != null) {

                    if (numberPopup.isShowing()) {
                        numberPopup.dismiss();
                    }
                }
            }

        });


        editIvCheckAll.setOnClickListener(this);
        editTvDelete.setOnClickListener(this);
        tvEdit.setOnClickListener(this);
        llPay.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        orderIvCheckAll.setOnClickListener(this);
        tvShippingPrompt.setOnClickListener(this);
        ivShippingNotRemind.setOnClickListener(this);
        llFavourableDetail.setOnClickListener(this);
        layoutDiscount.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // A null listener still makes the panel clickable, so taps inside it are consumed and do
        // not reach layoutDiscount, whose click closes the overlay.
        llDiscount.setOnClickListener(null);
        gotoCoupon.setOnClickListener(this);
        mIvGotoTop.setOnClickListener(this);

        // Sets the edit label and bottom bars before any data arrives; refreshSummary clears the
        // totals while the cart is still missing.
        refreshEditState();

        // The null check keeps the adapters, and the data they hold, across view recreation.
        if (carAdapter == null) {
            carAdapter = new UserCarAdapter(getActivity(), this, this, new LinearLayoutHelper());
            hotGoodsAdapter = new CarHotGoodsAdapter(getActivity(), new RangeGridLayoutHelper(2), recommendGoods, cartListener);
            hotGoodsTitleAdapter = new CarHotGoodsTitleAdapter(getContext(), new LinearLayoutHelper());

            hotGoodsBottomAdapter = new CarHotGoodsBottonAdapter(getContext(), new LinearLayoutHelper());
            // Gift header callbacks: tapping a gift shows its product choices or product page,
            // "more" opens the full gift dialog, and the select callback toggles the gift on the
            // server.
            giftAdapter = new NewCarGiftAdapter(getActivity(), new NewCarGiftAdapter.OnSelectClickListener() {
                @Override
                public void onclickItem(CartPromotionActivityNew cpan) {
                    if (AppContext.getInstance().isDoubleClick())
                        return;
                    // Several referenced products load into a chooser dialog; exactly one opens
                    // that product's page; an empty list does nothing.
                    if (cpan.getReferIds().size() > 1) {
                        ApiRequests.requestGiftProducts("" + cpan.getId(), new ApiCallback() {
                            @Override
                            public void onSuccess(String response) {
                                ArrayList<GiftGoodBean> promotionResultGoods = (ArrayList<GiftGoodBean>) GsonUtils2.fromJsonArray(GiftGoodBean.class, response);

                                UserCarGiftGoodsDialog.Companion.with(getParentFragmentManager()).setData((promotionResultGoods)).show();

                            }
                        });
                    } else if (cpan.getReferIds().size() == 1) {
                        GoodsRouter.show(getActivity(), cpan.getReferIds().get(0), 19);
                    }
                }

                @Override
                public void onClickMore() {
                    // Needs a loaded cart, because giftAllList is filled only by a successful cart
                    // load.
                    if (cartWrapper == null || cartWrapper.getCart() == null)
                        return;
                    if (AppContext.getInstance().isDoubleClick())
                        return;
                    showGiftDialog(giftAllList);
                }

                @Override
                public void onClick(CartPromotionActivityNew cpan) {
                    onGiftSelected(cpan);

                }
            });
        }

        layoutManager = new VirtualLayoutManager(getActivity());
        recycledViewPool = new RecyclerView.RecycledViewPool();
        // Keeps up to 10 recycled holders of view type 0 in a pool attached to this RecyclerView.
        recycledViewPool.setMaxRecycledViews(0, 10);

        delegateAdapter = new CarSHDelegateAdapter(layoutManager, true);

        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setRecycledViewPool(recycledViewPool);


        DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
        // Change animations take zero time, so the frequent notifyDataSetChanged calls redraw rows
        // at once without the default cross-fade.
        itemAnimator.setChangeDuration(0L);

        mRecyclerView.setItemAnimator(itemAnimator);
        mRecyclerView.setAdapter(delegateAdapter);
        // The adapter order sets the on-screen order: gift header, cart groups, then the
        // recommendation title, grid and footer when recommendations have already loaded.
        delegateAdapter.addAdapter(giftAdapter);
        delegateAdapter.addAdapter(carAdapter);
        if (recommendAdded) {
            delegateAdapter.addAdapter(hotGoodsTitleAdapter);
            delegateAdapter.addAdapter(hotGoodsAdapter);
            delegateAdapter.addAdapter(hotGoodsBottomAdapter);
        }



        LogUtil.d("UserCarFragment", "initView");

        // The first creation sets error type 2 and requests the cart. A recreated view sets type
        // 4, the same type loadCartLocally sets after a load, because the data is already held.
        if (firstLoad) {
            firstLoad = false;

            mErrorLayout.setErrorType(2);

            LogUtil.d("onRefresh", "first requestData");
            requestCart();
        } else {
            mErrorLayout.setErrorType(4);
        }
        // Tapping the error layout retries the load, going back to type 2 first.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mErrorLayout.setErrorType(2);
                requestCart();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        });
    }


    /**
     * Pull-to-refresh only: load-more is off and each pull calls requestCart. cartCallback's
     * onComplete ends the refresh animation.
     */
    private void initSwipeLoad() {

        mSwipeToLoadLayout.setEnableLoadMore(false);

        mSwipeToLoadLayout.setEnableOverScrollDrag(true);
        // A drag rate of 0.4 moves the header 0.4 px per pixel of finger travel, and the 200 ms
        // rebound matches the discount panel's slide time.
        mSwipeToLoadLayout.setDragRate(0.4f);
        mSwipeToLoadLayout.setHeaderHeight(refreshDistance);
        mSwipeToLoadLayout.setEnableOverScrollBounce(false);
        mSwipeToLoadLayout.setHeaderInsetStart(0.0F);
        mSwipeToLoadLayout.setReboundDuration(200);

        mSwipeToLoadLayout.setOnRefreshLoadMoreListener(new RefreshLoadListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                LogUtil.d("onRefresh", "mSwipeToLoadLayout onRefresh requestData");

                requestCart();


            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }


        });
    }

    /**
     * Only logs; the adapters and cart data stay in the fields for the next onCreateView.
     */
    @Override
    public void onDestroyView() {
        LogUtil.d("UserCarFragment", "initView");
        super.onDestroyView();

    }

    /**
     * Logged out, the edit bar, checkout bar and both coupon rows are hidden and the list takes
     * the whole height. Logged in, the list leaves a space_50 bottom margin for the bar, and
     * editMode picks the delete bar or the checkout bar with its coupon row.
     */
    private void updateBottomLayout() {

        if (!AccountHelper.isLoggedIn()) {
            llEdited.setVisibility(View.GONE);
            llMakeOrder.setVisibility(View.GONE);
            llCoupon.setVisibility(View.GONE);
            gotoCoupon.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llMainWrapper.getLayoutParams();
            params.bottomMargin = 0;
            llMainWrapper.setLayoutParams(params);
        } else {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llMainWrapper.getLayoutParams();

            params.bottomMargin = (int) AppContext.getAppResources().getDimension(R.dimen.space_50);
            llMainWrapper.setLayoutParams(params);

            llEdited.setVisibility(View.GONE);
            llMakeOrder.setVisibility(View.GONE);
            if (editMode) {
                llEdited.setVisibility(View.VISIBLE);
                gotoCoupon.setVisibility(View.GONE);
            } else {
                llMakeOrder.setVisibility(View.VISIBLE);
                gotoCoupon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Entering edit mode clears each item's edit check and the cart's edit count, so edit
     * selection always starts empty. It reads cartWrapper without a null check, so a loaded cart
     * is required. Leaving keeps those flags; the next cart load replaces them.
     */
    private void setEditMode(boolean edited) {
        if (edited) {
            for (CartPromotionActivity promotion : cartWrapper.getCart().getGroupedActivities()) {

                for (Goods goods : promotion.getCartItems()) {
                    goods.setCheckedOnEdit(false);
                }
            }
            cartWrapper.getCart().clearEditCheckedCount();
        }
        // The adapters switch their rows between checkout and edit layouts; refreshEditState then
        // swaps the bottom bars.
        carAdapter.setEdit(edited);
        giftAdapter.setEdit(edited);
        refreshEditState();
        delegateAdapter.notifyDataSetChanged();

    }


    /**
     * Central click handler for the bottom bar and overlays. Every path ends with
     * trackViewOnClick, so each tap is reported exactly once, including early exits.
     */
    @Override
    public void onClick(final View v) {
        // Without a loaded cart or a login no action runs; the tap is only reported.
        if (cartWrapper == null || cartWrapper.getCart() == null || !AccountHelper.isLoggedIn()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tvEdit:
                // Toggling the mode also empties selectedProductIds, so selections never carry
                // from one edit session into the next. Only entering edit mode sends the analytics
                // event.
                editMode = !editMode;
                setEditMode(editMode);
                selectedProductIds.clear();
                try {
                    if (editMode) {
                        Map<String, Object> map = new HashMap<String, Object>();
                        map.put("pageType", "购物车");
                        map.put("prePosition", "购物车");
                        map.put("page", 21);
                        map.put("specialTopic", 0);
                        map.put("activity", 0);
                        map.put("optionType", "编辑");
                        SensorsTracker.trackEvent("editShoppingcart", SensorsTracker.mapToJsonWithModule(map));
                    }

                } catch (Exception e) {
                }

                break;

            case R.id.llFavourableDetail:

                showFavourableDetail(v);
                break;

            // The coupon row's tracking component is picked by a keyword in the server's button
            // title, and a batch id is attached for two of the three. A title without any keyword
            // sends no component id.
            case R.id.ll_coupon:
                JSONObject couponView = new JSONObject();
                try {
                    couponView.put("moduleId", 56);
                    if (cartWrapper.getCart() != null && cartWrapper.getCart().getCouponButtonTitle() != null) {
                        if (cartWrapper.getCart().getCouponButtonTitle().contains("逛逛")) {
                            couponView.put("componentId", 132);
                            couponView.put("extra", "couponBatch=" + cartWrapper.getCart().getCouponBatchId());
                        } else if (cartWrapper.getCart().getCouponButtonTitle().contains("凑单")) {
                            couponView.put("componentId", 131);
                            couponView.put("extra", "couponBatch=" + cartWrapper.getCart().getCouponBatchId());
                        } else if (cartWrapper.getCart().getCouponButtonTitle().contains("领取")) {
                            couponView.put("componentId", 130);
                        }
                    }
                    couponView.put("timestampNow", System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, couponView);

                // A chosen coupon (non-zero id) follows its route. A route containing
                // "routerId=1007" posts CodeValue(5) over EventBus instead of navigating. With no
                // coupon the coupon dialog opens.
                if (cartWrapper.getCart().getCouponId() != 0) {
                    if(cartWrapper.getCart().getCouponRoute().contains("routerId=1007")){
                        EventBus.getDefault().post(new CodeValue(5));
                    }else{
                        RouterNavigator.navigate(requireActivity(),cartWrapper.getCart().getCouponRoute());
                    }



                } else {
                    new CouponDialog().show(getParentFragmentManager(), "");
                }
                break;
            // Matched by its raw id value: it opens the coupon dialog and tags the view with the
            // current coupon count.
            case 2131297537:
                new CouponDialog().show(getParentFragmentManager(), "");
                trackCouponView(v);
                break;
            case R.id.tvShippingPrompt:
                // Passes the totals to the add-on goods list as a sticky event before opening it.
                // onResume removes that sticky event when the cart comes back into view.
                EventBus.getDefault().postSticky(new UserCarSimpleInfo(cartWrapper.getCart().getTotalAmt(), cartWrapper.getCart().getDiscountAmt(), cartWrapper.getCart().getFreeShippingNeedAmt()));
                GoodsListFragment.launchByTitle(getActivity(), 6, "凑单免运费");
                break;
            case R.id.ivShippingNotRemind:

                llShippingPrompt.setVisibility(View.GONE);
                // Opting out is saved in the user statistics, so refreshShippingPrompt keeps the
                // prompt hidden on later loads.
                AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setNotFreeShippingPrompt(true));
                break;
            case R.id.editIvCheckAll:

                // changeCheckAllOnEdit flips the edit check-all inside the cart and returns the
                // new state, which the icon shows; the list is redrawn to match.
                editIvCheckAll.setSelected(cartWrapper.getCart().changeCheckAllOnEdit());
                delegateAdapter.notifyDataSetChanged();
                break;
            case R.id.editTvDelete:
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // A delete with no selected goods only shows a toast and never opens the dialog.
                if (cartWrapper.getCart() == null || cartWrapper.getCart().getSelectedGoodsIdsOnEdit() == null || cartWrapper.getCart().getSelectedGoodsIdsOnEdit().size() == 0) {
                    AppContext.showToast("请先选择商品哦～");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                final SelectorNoTitleDialog dialog = DialogUtil.createNoTitleDialog(getActivity());
                dialog.setMessageText("确定删除选中的商品吗");
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        if (cartWrapper.getCart() == null) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                        }
                        // deletedCount counts every selected combo plus one for the goods batch.
                        // Only the goods ids are sent, in one request whose result comes back to
                        // deleteCallback.
                        deletedCount = 0;

                        List<Integer> comboIds = cartWrapper.getCart().getSelectedComboIdsOnEdit();
                        List<Integer> goodsIds = cartWrapper.getCart().getSelectedGoodsIdsOnEdit();

                        deletedCount += comboIds.size();

                        if(goodsIds.size() > 0) {
                            deletedCount++;
                        }

                        // Clearing the flag makes deleteCallback send the delete analytics event
                        // on success.
                        skipDeleteTrack = false;

                        if (goodsIds.size() > 0) {
                            ApiRequests.deleteCartGoods(deleteCallback, goodsIds);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();


                break;
            case R.id.ivClose:
                layoutDiscount.setVisibility(View.GONE);
                break;
            case R.id.layoutDiscount:
                layoutDiscount.setVisibility(View.GONE);
                break;
            case R.id.orderIvCheckAll:

                JSONObject couponCheck = new JSONObject();
                try {
                    couponCheck.put("componentId", 43);
                    // clickStatus reports the state the tap moves to: 1 when the icon is currently
                    // unselected, 0 when it is selected.
                    couponCheck.put("extra", "clickStatus=" + (orderIvCheckAll.isSelected() ? 0 : 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(orderIvCheckAll, couponCheck);


                layoutDiscount.setVisibility(View.GONE);
                // A fast repeat tap still sends the view properties above but makes no request.
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // isAllChecked picks which of the cart's two prepared goods lists is sent. The
                // cart reloads on success so the icon follows the server state.
                ApiRequests.selectCartGoods(new ApiCallback(this) {
                    @Override
                    public void onSuccess(String response) {
                        onRefresh();
                    }

                    @Override
                    public void onFailure(int errorCode, String strMsg, int rawCode) {
                        AppContext.showMessage(strMsg);

                    }
                }, !cartWrapper.getCart().isAllChecked() ? cartWrapper.getCart().getAllGoodsList1() : cartWrapper.getCart().getAllGoodsList2());
                break;

            case R.id.llPay: {

                layoutDiscount.setVisibility(View.GONE);

                // Checkout needs at least one goods item selected to buy; otherwise a message is
                // shown and nothing else happens.
                if (cartWrapper.getCart().getUserCartWillBuyNum() > 0) {
                } else {
                    AppContext.showMessage("请先选择商品哦～");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                JSONObject cartSubmitView = new JSONObject();
                try {
                    cartSubmitView.put("businessId", 11);
                    cartSubmitView.put("moduleId", 34);
                    cartSubmitView.put("routerId", 76);
                    cartSubmitView.put("timestampNow", System.currentTimeMillis());
                    cartSubmitView.put("componentId", 44);
                    cartSubmitView.put("extra", "commodityNumber=" + cartWrapper.getCart().getUserCartWillBuyNum());
                } catch (JSONException err3) {
                    err3.printStackTrace();
                }

                // Sent by hand because initSensorsTracking excluded llPay from auto-tracking.
                SensorsDataAPI.sharedInstance().trackViewAppClick(llPay, cartSubmitView);
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With a non-empty activities list, a fresh copy of the cart is fetched into
                // cartRequestCallback, which handles the checks and the navigation. With none, the
                // tap goes no further.
                if (cartWrapper.getCart().getActivities() != null && cartWrapper.getCart().getActivities().size() > 0) {
                    ApiRequests.requestCartForCoupon(cartRequestCallback);
                }
            }
            break;

            case R.id.iv_go_to_top:
                scrollToTop();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    /**
     * Tags the coupon view with the current coupon count for the auto-tracked click.
     */
    private void trackCouponView(View v) {

        JSONObject couponView = new JSONObject();
        try {
            couponView.put("componentId", 139);
            couponView.put("extra", "couponNumber=" + cartWrapper.getCart().getCouponCount());
            couponView.put("timestampNow", System.currentTimeMillis());
        } catch (JSONException err) {
            err.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(v, couponView);
    }


    /**
     * Fills the discount overlay with the reduction, coupon and combined amounts, each shown with
     * a leading minus, then slides the panel up 200 px into place over 200 ms.
     */
    private void showFavourableDetail(View v) {

        tvRecord.setText("-" + StringUtils2.formatPrice(cartWrapper.getCart().getReduceAmt()));
        tvDiscountCoupon.setText("-" + StringUtils2.formatPrice(cartWrapper.getCart().getCouponAmount()));
        tvAllDiscount.setText("-" + StringUtils2.formatPrice(cartWrapper.getCart().getReduceAndCoupon()));


        layoutDiscount.setVisibility(View.VISIBLE);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(llDiscount, "translationY", 200f, 0f);
        objectAnimator.setDuration(200);
        objectAnimator.start();

        JSONObject moneyDetailView = new JSONObject();
        try {
            moneyDetailView.put("componentId", 135);
        } catch (JSONException err) {
            err.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(v, moneyDetailView);


    }

    /**
     * Checkout step: compares a freshly loaded cart with the one on screen before opening the
     * submit page.
     */
    protected ApiCallback cartRequestCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String response) {
            UserCartWapper cartForSubmit = new CartMapper().parseCart(response);
            // An unparsable response does not block checkout; the submit page opens with the cart
            // already shown.
            if (cartForSubmit == null || cartForSubmit.getCart() == null) {
                openSubmitOrder();
                return;
            }

            trackSettleAccounts(cartForSubmit);

            // CartChangeChecker compares the two carts and reports price changes and forced shelf
            // changes. With neither, checkout goes straight on; otherwise a confirmation dialog
            // opens, chained in two steps when both are true.
            new CartChangeChecker(cartWrapper.getCart(), cartForSubmit.getCart(), new DialogResultListener() {
                @Override
                public void onConfirm(boolean hasPrice, boolean forceShelf, String tip1, String tip2) {
                    if (!hasPrice && !forceShelf) {
                        openSubmitOrder();
                    } else if (hasPrice && forceShelf) {
                        showPriceChangeDialog(tip1, tip2, hasPrice, true);
                    } else if (hasPrice && !forceShelf) {
                        showPriceChangeDialog(tip1, tip2, hasPrice, false);
                    } else {
                        showPriceChangeDialog(tip1, tip2, hasPrice, false);
                    }
                }
            }).validateCart();
        }

        // A failed re-fetch also goes on to the submit page rather than stopping checkout.
        @Override
        public void onFailure(int errorCode, String strMsg, int rawCode) {
            openSubmitOrder();
        }
    };

    /**
     * Hands the shown cart to the submit page as a sticky event tagged with event type 1000, then
     * opens the page in normal-order, balance-pay mode. Nothing happens while cartWrapper is null.
     */
    private void openSubmitOrder() {
        if (cartWrapper != null) {
            cartWrapper.getCart().setEventType(1000);
            EventBus.getDefault().postSticky(cartWrapper.getCart());
            if (getActivity() != null) {
                LogUtil.d("dispatchSubmitOrderAOrB", "" + AppContext.getBooleanPref("key_submit_order_can_use_balance", false).booleanValue());
                SubmitOrderPlatformWithBalancePayFragment.Companion.show4(getActivity(), SubmitOrderPlatformWithBalancePayFragment.ORDER_TYPE_NORMAL, SubmitOrderPlatformWithBalancePayFragment.BALANCE_PAY, "");
            }

        }
    }


    /**
     * With hasPrice, the dialog shows tip1 with cancel and confirm buttons; without it, tip2 with
     * one right-hand button. When both flags are true, confirming opens the tip2 dialog with
     * forceShelf off, and that dialog's button opens the submit page.
     */
    private void showPriceChangeDialog(String tip1, String tip2, boolean hasPrice, boolean forceShelf) {
        final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
        dialog.setTitleText("温馨提示");

        if (hasPrice) {
            dialog.setMessageText(tip1);
            dialog.setLeftText("取消");
            dialog.setRightText("确认");
        } else {
            dialog.setMessageText(tip2);
            dialog.hideLeftButton();
            dialog.setRightText("取消");
        }

        // Any dismissal reloads the cart, including the first dialog of the chain closing after
        // its confirm.
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (forceShelf) {
                    showPriceChangeDialog(tip1, tip2, !hasPrice, false);
                    dialog.dismiss();
                } else {
                    openSubmitOrder();
                    dialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                onRefresh();
            }
        });
        dialog.show();

    }


    /**
     * Renders totals, discount line, item count, coupon rows and both check-all icons from
     * cartWrapper. Without a cart or a login it blanks the totals and clears the checkout
     * check-all.
     */
    private void refreshSummary() {
        if (cartWrapper == null || cartWrapper.getCart() == null || !AccountHelper.isLoggedIn()) {
            orderTvPriceTotal.setText("");
            orderTvPriceDetial.setText("");
            llOrderTvPrice.setVisibility(View.GONE);
            tvCount.setText("");
            orderIvCheckAll.setSelected(false);
            return;
        }

        try {
            boolean freeShipping = cartWrapper.getCart().isFreeShipping();
            String moneyText =
                    StringUtils2.formatPrice(cartWrapper.getCart().getCartMoney());
            // The last three characters of the formatted price (e.g. ".50" in "128.50") get 14dp
            // and the rest 18dp. A price string under three characters makes setSpan throw, and
            // the catch falls back to plain text.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(moneyText);

            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) DensityUtil.dpToPx(18f)),
                    0,
                    moneyText.length() - 3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) DensityUtil.dpToPx(14f)),
                    moneyText.length() - 3, moneyText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            orderTvPriceTotal.setText(spannableStringBuilder);
        } catch (Exception e) {
            orderTvPriceTotal.setText("" + StringUtils2.formatPrice(cartWrapper.getCart().getCartMoney()));
        }


        // Starts with the currency sign. The coupon block below rewrites it without the sign when
        // a discount is shown.
        orderTvPriceDetial.setText("¥" + StringUtils2.formatPrice(cartWrapper.getCart().getReduceAndCoupon()));
        // The count is capped for display, e.g. 150 shows as "(99+)".
        if (cartWrapper.getCart().getUserCartWillBuyNum() <= 99)
            tvCount.setText("(" + cartWrapper.getCart().getUserCartWillBuyNum() + ")");
        else
            tvCount.setText("(99+)");

        // Coupon title row: red styling when coupons are available, grey when none. The discount
        // detail and price rows show only when the combined discount is non-zero.
        if (cartWrapper.getCart().isShowCouponTitle()) {
            llCoupon.setVisibility(View.VISIBLE);
            if (cartWrapper.getCart().getCouponCount() > 0) {
                llCoupon.setBackgroundResource(R.drawable.bg_radius_10_stroke_ff4538_solid_ffedeb);
                tvCoupon.setTextColor(0xffff4538);
                imgCoupon.setImageResource(R.mipmap.arrow_right_red);
            } else {
                llCoupon.setBackgroundResource(R.drawable.bg_radius_10_stroke_ffbdbd_solid_f2f3f7);
                tvCoupon.setTextColor(0xff8a8a8a);
                imgCoupon.setImageResource(R.mipmap.arrow_right_gray_coupon);
            }
            tvCoupon.setText(cartWrapper.getCart().getCouponTopTitle());
            if (cartWrapper.getCart().getReduceAndCoupon() == 0) {
                llOrderTvPrice.setVisibility(View.GONE);
                llFavourableDetail.setVisibility(View.GONE);
            } else {
                llOrderTvPrice.setVisibility(View.VISIBLE);
                llFavourableDetail.setVisibility(View.VISIBLE);
                orderTvPriceDetial.setText(StringUtils2.formatPrice(cartWrapper.getCart().getReduceAndCoupon()));
            }
        } else {
            llCoupon.setVisibility(View.GONE);
            llFavourableDetail.setVisibility(View.GONE);
            llOrderTvPrice.setVisibility(View.GONE);
        }

        // The bottom coupon row follows the server flag but always stays hidden in edit mode. With
        // no coupon chosen (id 0) it shows the coupon count and tip; with one chosen it shows the
        // tip and the coupon name.
        if (cartWrapper.getCart().isCouponBottomTipShow()) {
            if (editMode)
                gotoCoupon.setVisibility(View.GONE);
            else
                gotoCoupon.setVisibility(View.VISIBLE);
            if (cartWrapper.getCart().getCouponId() == 0) {
                tvLabelHave.setTextColor(0xffff4538);
                tvLabelHave.setText(cartWrapper.getCart().getCouponCount() + "");
                tvCouponName.setTextColor(0xffc95000);
                tvCouponName.setText(cartWrapper.getCart().getCouponBottomTip());
            } else {
                tvLabelHave.setTextColor(0xffc95000);
                tvLabelHave.setText(cartWrapper.getCart().getCouponBottomTip());
                tvCouponName.setTextColor(0xffff4538);
                tvCouponName.setText(cartWrapper.getCart().getCouponName());
            }

            tvGotoTip.setText(cartWrapper.getCart().getCouponButtonTitle());

        } else {
            gotoCoupon.setVisibility(View.GONE);
        }
        // The checkout check-all follows the server, but it is forced off when the stored cart
        // count is 0 or less, so an empty cart never shows as all checked.
        orderIvCheckAll.setSelected(cartWrapper.getCart().isAllChecked());
        if (AccountHelper.getUserStatistics().getUserCarCount() <= 0) {
            orderIvCheckAll.setSelected(false);
        }
        // The edit check-all compares the cart's edit selection against editCheckedCount, which
        // the similar-products callback recounts.
        editIvCheckAll.setSelected(cartWrapper.getCart().isCheckAllOnEdit(editMode, editCheckedCount));


    }

    /**
     * Shows how much more buys free shipping, only when that amount is above 0 and the user has
     * not turned the prompt off.
     */
    private void refreshShippingPrompt() {
        if (cartWrapper == null || cartWrapper.getCart() == null || !AccountHelper.isLoggedIn()) {
            llShippingPrompt.setVisibility(View.GONE);
            return;
        }

        if (cartWrapper.getCart().getFreeShippingNeedAmt() > 0
                && !AccountHelper.getUserStatistics().isNotFreeShippingPrompt()) {
            llShippingPrompt.setVisibility(View.VISIBLE);
            tvShippingDes.setText("再购 ¥" + StringUtils2.formatPrice(cartWrapper.getCart().getFreeShippingNeedAmt()) + "可免运费");
        } else {
            llShippingPrompt.setVisibility(View.GONE);
        }
    }


    /**
     * Runs before initView: it creates the callbacks that initView and requestCart use and hides
     * the edit button until a cart with content arrives.
     */
    @Override
    public void initData() {
        super.initData();
        cartListener = this;

        AppContext.getInstance().setPageStyle(1);
        AppContext.getInstance().setTabMode(1);

        // Placeholder group that marks an empty cart. The success handler below builds its own
        // instance when it needs one.
        emptyPromotion = new CartPromotionActivity();
        emptyPromotion.setActivityType(CartPromotionActivity.ACTIVITY_TYPE_DUMMY_CAR_EMPTY);
        onRetry();


        // Each cart load passes through onStart, onSuccess or onFailure, then onComplete.
        // onComplete ends the pull-to-refresh, and onSuccess drives the whole screen update.
        cartCallback = new ApiCallback() {
            @Override
            public void onStart() {
                super.onStart();

                noopLoadStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                finishSwipeRefresh();
            }

            @Override
            public void onSuccess(String response) {


                // Gift state is reset first, so a response without gifts clears the old header.
                giftAllList = null;
                currentGift = null;
                // The same response is parsed twice: into userCartNew, which promotionCallback
                // reads, and through CartManager; cartWrapper is mapped below.
                userCartNew = GsonUtils2.fromJson(UserCartNew.class, response);
                CartManager.INSTANCE.updateCart(response);
                int giftNum = 0;
                // Real responses are mapped with CartMapper. Only the "cardummy" marker from
                // startVirtualRequest produces an empty UserCart.
                if (StringUtils2.isEmpty(response) || !response.equals("cardummy")) {
                    CartMapper cartMapper = new CartMapper();
                    cartWrapper = cartMapper.parseCart(response);
                    if (userCartNew.getGifts() != null) {
                        currentGift = userCartNew.getGifts().getCurrent();
                        giftAllList = userCartNew.getGifts().getGifts();
                        // giftNum sums the items over all gift groups; the header is told whether
                        // there is more than one.
                        for (GiftAllBean giftAllBean : giftAllList) {
                            giftNum += giftAllBean.getItems().size();
                        }
                        giftAdapter.clear();
                    }
                } else {
                    cartWrapper = new UserCartWapper();
                    UserCart cart = new UserCart();
                    cartWrapper.setCart(cart);
                }
                if (cartWrapper != null && cartWrapper.getCart() != null) {

                    // This is the cart's own list, so the placeholder and pendingPromotion added
                    // below become part of cartWrapper's data.
                    List<CartPromotionActivity> cartPromotionActivities = cartWrapper.getCart().getActivities();
                    if (giftAllList != null) {

                        giftAdapter.setData(currentGift, giftNum > 1);
                    }else{
                        giftAdapter.clear();
                    }
                    // With no groups and no current gift, the cart counts as empty: a placeholder
                    // group is added and the edit button hidden; otherwise the edit button shows.
                    if (cartPromotionActivities.isEmpty() && currentGift == null) {
                        CartPromotionActivity emptyPromotion = new CartPromotionActivity();
                        emptyPromotion.setActivityType(CartPromotionActivity.ACTIVITY_TYPE_DUMMY_CAR_EMPTY);
                        cartPromotionActivities.add(emptyPromotion);
                        onRetry();
                    } else {
                        onDismiss2();

                    }
                    if (pendingPromotion != null) {

                        cartPromotionActivities.add(pendingPromotion);
                    }

                    try {
                        // Collects product ids from the group with id -1 so the similar-products
                        // request covers only those items.
                        List<Integer> ids = new ArrayList<>();
                        for (CartPromotionActivity promotion : cartPromotionActivities) {
                            if (promotion.getId() == -1) {
                                for (Goods goods : promotion.getCartItems()) {
                                    ids.add(goods.getProductId());
                                }
                            }
                        }

                        // Rows are rebound only in onComplete, so the list updates whether or not
                        // similar products arrive. The onSuccess handler only enriches items and
                        // edit state first.
                        ApiRequests.requestSimilarProductsForProducts(mActivity, new ApiCallback() {

                            @Override
                            public void onSuccess(String response) {
                                if (response != null) {

                                    ArrayList<SimilaryProduct> similaryProducts = new ArrayList<>();
                                    similaryProducts = (ArrayList<SimilaryProduct>) GsonUtils2.fromJsonArray(SimilaryProduct.class, response);

                                    // editCheckedCount is rebuilt from scratch: each item outside
                                    // the id -1 group and outside isQuan groups counts once. In
                                    // edit mode, items whose product id is in selectedProductIds
                                    // get their edit check back, and checkNum counts those
                                    // matches.
                                    editCheckedCount = 0;
                                    int checkNum = 0;
                                    for (CartPromotionActivity promotion : cartPromotionActivities) {

                                        if (promotion.getCartItems() != null && !promotion.isQuan()) {

                                            for (Goods goods : promotion.getCartItems()) {
                                                if (promotion.getId() != -1) {
                                                    editCheckedCount++;
                                                }
                                                if (editMode) {
                                                    for (Integer integer : selectedProductIds) {
                                                        if (goods.getProductId() == integer) {
                                                            goods.setCheckedOnEdit(true);
                                                            checkNum++;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Items in the id -1 group get the recommendations whose
                                        // product id matches theirs, plus the flag that shows
                                        // them.
                                        if (promotion.getId() == -1) {
                                            for (Goods goods : promotion.getCartItems()) {
                                                for (SimilaryProduct similaryProduct : similaryProducts
                                                ) {
                                                    if (similaryProduct.getProductId() == goods.getProductId()) {
                                                        goods.setRecommendsBeans(similaryProduct.getRecommends());
                                                        goods.setSmsShow(true);


                                                    }
                                                }

                                            }
                                        }

                                    }
                                    // Re-applies the restored edit selection to the cart's edit
                                    // count and refreshes the edit check-all.
                                    if (editMode)
                                        changeEditNum(checkNum, true);
                                }
                            }

                            @Override
                            public void onComplete() {
                                super.onComplete();

                                carAdapter.setData(cartPromotionActivities);
                                carAdapter.notifyDataSetChanged();
                                delegateAdapter.notifyDataSetChanged();
                            }

                        }, ids, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
                    } catch (Exception e) {
                        AppContext.showToast("UserCarFragment" + e.getMessage());
                    }
                    // Runs right after the similar-products request is sent, not after its reply;
                    // it finishes the refresh and posts the event that redraws the summary.
                    loadCartLocally();
                } else {
                    // A response CartMapper cannot turn into a cart shows the load error.
                    showLoadError();
                }
                // After returning from a submitted order, one toast says unavailable goods were
                // unchecked, and the flag is reset so it shows once.
                if (UserSubmitOrderSelectedAccountCardsFragment.orderSubmitted) {
                    AppContext.showToast("已为您取消勾选不可用商品");
                    UserSubmitOrderSelectedAccountCardsFragment.orderSubmitted = false;
                }

                trackEnterCart();

            }


            // Dropping cartWrapper puts the click guards and refreshSummary back into their
            // no-cart paths.
            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
                cartWrapper = null;
                UserSubmitOrderSelectedAccountCardsFragment.orderSubmitted = false;
                showLoadError();
            }

            // Logged-out path: runs the same callback chain synchronously with the "cardummy"
            // marker, so the empty-cart UI is built the same way as a real load.
            @Override
            public void startVirtualRequest() {
                onStart();
                onSuccess("cardummy");
                onComplete();
            }

        };

        emptyCallback = new ApiCallback() {
            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
            }

            @Override
            public void onSuccess(String response) {
            }
        };
    }


    /**
     * Logs the adapter count and forwards to requestRecommendations.
     */
    private void loadRecommendations(List<Integer> ids) {
        LogUtil.d("mDelegateAdapter", "requestData:" + delegateAdapter.getAdaptersCount());

        requestRecommendations(ids);
    }


    /**
     * scrollToPosition jumps without reporting the distance as dy, so the counter that drives the
     * go-to-top button is reset by hand.
     */
    @Override
    public void scrollToTop() {
        try {
            scrollOffset = 0;
            mRecyclerView.scrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears pendingPromotion, so later cart loads append nothing, then asks for recommendations
     * for the given products.
     */
    private void requestRecommendations(List<Integer> ids) {
        pendingPromotion = null;
        StringBuilder stringBuilder = new StringBuilder();
        // Comma-joins the ids with no trailing comma, e.g. [5, 7, 9] gives "5,7,9"; an empty list
        // sends an empty string.
        for (int i = 0; i < ids.size(); i++) {
            if (i == ids.size() - 1) {
                stringBuilder.append(ids.get(i));
            } else {
                stringBuilder.append(String.valueOf(ids.get(i)) + ",");
            }
        }

        ApiRequests.requestRecommendFloor(recommendCallback, 0, 1, 0, stringBuilder.toString());
    }

    /**
     * Last recommendation response; addGoodsToCar reads its recommend code.
     */
    private GoodsList recommendList = new GoodsList();
    /**
     * Cleared when scrolling goes idle.
     */
    private boolean autoScrolling = false;
    protected ApiCallback recommendCallback = new ApiCallback() {

        @Override
        public void onSuccess(String response) {
            // The parsed list and its code are kept for add-to-cart marking, then rendered.
            GoodsList goodsList = GsonUtils2.fromJsonBackup(GoodsList.class, response);

            recommendList = goodsList;
            recommendCode = goodsList.getRecommendCode();
            showRecommendations(goodsList, 0);
        }

        @Override
        public void onFailure(int errorCode, String strMsg, int rawCode) {
            // Failure passes a null list, so showRecommendations leaves the section as it is.
            showRecommendations(null, 1);
        }
    };


    /**
     * Shows recommendations only when the list has goods; an empty or missing list changes
     * nothing. The three adapters are appended to the delegate once, guarded by recommendAdded.
     */
    private void showRecommendations(final GoodsList goodsList, final int status) {
        if (goodsList != null && goodsList.getList() != null && goodsList.getList().size() > 0) {
            try {

                // The shared list is refilled in place, so the grid adapter sees the new goods
                // without a new list instance.
                this.recommendGoods.clear();
                this.recommendGoods.addAll(goodsList.getList());
                this.hotGoodsAdapter.notifyDataSetChanged();
                this.hotGoodsAdapter.setRecommendCode(goodsList.getRecommendCode() == null ? "" : goodsList.getRecommendCode());
                if (!recommendAdded) {
                    recommendAdded = true;
                    delegateAdapter.addAdapter(hotGoodsTitleAdapter);
                    delegateAdapter.addAdapter(hotGoodsAdapter);
                    delegateAdapter.addAdapter(hotGoodsBottomAdapter);
                }
                LogUtil.d("mDelegateAdapter", "" + delegateAdapter.getAdaptersCount());

                delegateAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Ends the pull-to-refresh animation; called from cartCallback's onComplete.
     */
    private void finishSwipeRefresh() {
        mSwipeToLoadLayout.finishRefresh();
    }

    /**
     * Sets the edit button's label and colour for the current mode, then lets updateBottomLayout
     * decide the final visibility of the bars, since it also covers the logged-out state.
     */
    private void refreshEditState() {
        tvEdit.setText(editMode ? "完成" : "编辑");
        try {
            tvEdit.setTextColor(AppContext.getAppResources().getColor(editMode ? R.color.main_green : R.color.gray666));
        } catch (Exception e) {
        }


        llEdited.setVisibility(editMode ? View.VISIBLE : View.GONE);
        llMakeOrder.setVisibility(editMode ? View.GONE : View.VISIBLE);
        updateBottomLayout();

        refreshSummary();
    }

    /**
     * Logged in, the real request goes out; logged out, a synthetic empty response runs through
     * the same callback.
     */
    protected void requestCart() {
        if (AccountHelper.isLoggedIn()) {
            LogUtil.d("onRefresh", "requestData:" + delegateAdapter.getAdaptersCount());
            ApiRequests.requestCartForCoupon(cartCallback);
        } else {
            cartCallback.startVirtualRequest();
        }

    }

    /**
     * Marks the refresh as failed and shows error type 1; the error layout's click listener
     * retries.
     */
    protected void showLoadError() {
        mSwipeToLoadLayout.finishRefresh(false);
        mErrorLayout.setErrorType(1);
    }

    /**
     * Sets error type 4, hands cart.init() to ThreadGsonHelper and, whatever init does, finishes
     * the refresh and posts CodeValue 121. The main-thread subscriber then updates the views.
     */
    protected void loadCartLocally() {

        mErrorLayout.setErrorType(4);

        ThreadGsonHelper.execute2(new Runnable() {
            @Override
            public void run() {
                try {
                    cartWrapper.getCart().init();
                } catch (Exception e) {
                    // a failed init still finishes the refresh below
                } finally {
                    mSwipeToLoadLayout.finishRefresh(true);
                    EventBus.getDefault().post(new CodeValue(121));
                }
            }
        });
    }

    /**
     * Runs on the main thread after loadCartLocally. It stores the goods count in the user
     * statistics, posts CodeValue 2031, leaves edit mode when the cart has no goods, then
     * refreshes the summary, the shipping prompt and the recommendations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CodeValue event) {
        if (event.getCode() == 121) {

            // Reads cartWrapper without a null check; 121 is posted only after a cart has been
            // mapped.
            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setUserCarCount(cartWrapper.getCart().getCommentGoodsNum()));

            EventBus.getDefault().post(new CodeValue(2031));

            if (cartWrapper.getCart().getCommentGoodsNum() == 0) {
                editMode = false;
                setEditMode(editMode);
            }
            refreshSummary();
            refreshShippingPrompt();
            loadRecommendations(cartWrapper.getCart().getAllGoodsList3());
        }
    }

    /**
     * Adapters set an event type and action on the goods, then call here. Only event type 100 is
     * handled, and both fields are reset to -1 afterwards so a later callback does not replay the
     * same action.
     */
    @Override
    public void onGoodsSelected(Goods goods) {
        if (goods.getEventType() != 100) {
            return;
        }

        switch (goods.getEventAction()) {

            case 100:
                toggleGoodsChecked(goods);

                break;

            case 101:
                increaseGoodsQty(goods);
                break;
            case 102:
                decreaseGoodsQty(goods);
                break;
            case 103:
                deleteGoods(goods);
                break;
            case 104:
                showPromotionPicker(goods);
                break;
            // Action 105 only records which goods the keyboard popup will edit; the popup's
            // confirm sends the quantity.
            case 105:
                editingGoods = goods;
                break;

            case 106:
                noopGoodsAction(goods);
                break;
            default:
                break;
        }

        goods.setEventType(-1);
        goods.setEventAction(-1);

    }

    /**
     * Stores the chosen option and exchange mode for promotionCallback and trackPromotionAction
     * before requesting the promotion's goods.
     */
    @Override
    public void onOptionSelected(int promotionId, String promotionOptionName, boolean isHuanGouActivity) {
        this.promotionTip = promotionOptionName;
        this.promotionId = promotionId;
        this.exchangeMode = isHuanGouActivity;

        ApiRequests.requestCartPromotionResult(promotionCallback, promotionId);
    }


    /**
     * Hides the edit button; called while the cart is empty.
     */
    @Override
    public void onRetry() {
        tvEdit.setVisibility(View.GONE);
    }

    /**
     * Shows the edit button once the cart has content.
     */
    @Override
    public void onDismiss2() {
        tvEdit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGiftsShown(List<GiftAllBean> gifts, View view) {
        showGiftDialog(gifts);

    }

    private UserCarGiftDialog giftDialog;

    /**
     * Fetches the gift promotions still available and drops from each gift group any item whose id
     * is missing, copying the remaining time onto those that stay. It then opens the gift dialog.
     * The passed lists are changed in place.
     */
    private void showGiftDialog(List<GiftAllBean> gifts) {
        ApiRequests.requestGiftPromotions(new ApiCallback() {
            @Override
            public void onSuccess(String res) {
                ArrayList<CartPromotionActivityNew> promotionResultGoods2 = new ArrayList<>();
                promotionResultGoods2 = (ArrayList<CartPromotionActivityNew>) GsonUtils2.fromJsonArray(CartPromotionActivityNew.class, res);
                for (GiftAllBean gift : gifts) {
                    for (int i = 0; i < gift.getItems().size(); i++) {

                        boolean isExist = false;
                        for (CartPromotionActivityNew cartPromotionActivityNew : promotionResultGoods2) {
                            if (gift.getItems().get(i).getId() == cartPromotionActivityNew.getId()) {
                                isExist = true;
                                gift.getItems().get(i).setEndInSeconds(cartPromotionActivityNew.getEndInSeconds());
                                break;
                            }
                        }
                        // Stepping the index back after a removal keeps the next item from being
                        // skipped, e.g. items [A, B, C] with B missing: B is removed at index 1,
                        // the index goes back to 0, the loop moves to 1, and C is checked.
                        if (!isExist) {
                            gift.getItems().remove(i);
                            i--;
                        }
                    }
                }
                giftDialog = UserCarGiftDialog.Companion.with(getParentFragmentManager())
                        .setData(gifts)
                        .setOnSelectListener(cpan -> {
                            // Picking an already checked gift does not toggle it; only unchecked
                            // gifts are sent to onGiftSelected. The click is tracked either way.
                            if (!cpan.isChecked()) {
                                onGiftSelected(cpan);
                            }

                            try {
                                Map<String, Object> map = new HashMap<>(4);
                                map.put("page", 21);
                                map.put("pageType", "购物车");
                                map.put("prePosition", "购物车礼包");
                                SensorsTracker.trackEvent("shoppingCartClick", SensorsTracker.mapToJsonWithModule(map));
                            } catch (Exception e) {
                                e.printStackTrace();

                            }
                            // The Kotlin listener expects a Unit result, which Java supplies as
                            // null.
                            return null;
                        })
                        .show();

            }

            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
                AppContext.showToast(strMsg);
            }
        });

    }

    /**
     * Asks for confirmation, then deletes every goods item in the given list by cart id. On
     * success it reloads, tracks the deletion and posts CodeValue 203.
     */
    @Override
    public void onGoodsListLoaded(final List<Goods> goods) {
        final SelectorNoTitleDialog dialog = DialogUtil.createNoTitleDialog(getActivity());
        dialog.setMessageText("确定清空所有已抢光的商品吗？");
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                List<Integer> ids = new ArrayList<>();

                for (Goods goods1 : goods) {
                    ids.add(goods1.getId());
                }

                ApiRequests.deleteCartGoods(new ApiCallback(UserCarFragment.this) {
                    @Override
                    public void onSuccess(String response) {
                        onRefresh();

                        try {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("pageType", "购物车");
                            map.put("prePosition", "购物车");
                            map.put("page", 21);
                            map.put("specialTopic", 0);
                            map.put("activity", 0);
                            map.put("optionType", "删除");
                            SensorsTracker.trackEvent("editShoppingcart", SensorsTracker.mapToJsonWithModule(map));
                        } catch (Exception e) {
                        }

                        EventBus.getDefault().post(new CodeValue(203));
                    }

                    @Override
                    public void onFailure(int errorCode, String strMsg, int rawCode) {
                        AppContext.showToast(strMsg);
                    }
                }, ids);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }


    /**
     * Toggles a gift on the server using the first reward of the first rule. A checked gift is
     * sent as a removal, an unchecked one as a selection, and the cart is reloaded on success.
     */
    public void onGiftSelected(CartPromotionActivityNew cartPromotionActivityNew) {


        SelectGift selectGift = new SelectGift();
        List<ProductAddCartNew> selectProducts = new ArrayList<>();
        selectProducts.add(new ProductAddCartNew(cartPromotionActivityNew.getRules().get(0).getRewards().get(0).getProductId(), cartPromotionActivityNew.getRules().get(0).getRewards().get(0).getQuantity()));
        selectGift.setSelectProducts(selectProducts);

        if (cartPromotionActivityNew.isChecked()) {
            selectGift.setGift(false);
        } else {
            selectGift.setGift(true);
        }
        ApiRequests.selectGiftGoods(new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                // The local checked flag flips only after the server accepts the change.
                currentGift = cartPromotionActivityNew;
                if (cartPromotionActivityNew.isChecked()) {
                    currentGift.setChecked(false);
                } else {
                    currentGift.setChecked(true);
                }

                LogUtil.d("onRefresh", "cartsv3_selectPromotionGoodsForGift requestData");

                requestCart();


            }

            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
                super.onFailure(errorCode, strMsg, rawCode);
                AppContext.showToast(strMsg);
            }
        }, selectGift, cartPromotionActivityNew.getId());

    }

    /**
     * Group-level counterpart of onGoodsSelected. Only event type 100 is handled; the type is
     * reset before dispatch so the event type that handlePromotionEnter sets survives, and the
     * action is reset afterwards.
     */
    @Override
    public void onPromotionSelected(CartPromotionActivity pkAct) {
        if (pkAct.getEventType() != 100) {
            return;
        }
        pkAct.setEventType(-1);

        switch (pkAct.getEventAction()) {

            case 100:
                togglePromotion(pkAct);
                break;

            case 101:
                changePromotionNum(pkAct, true);
                break;
            case 102:
                changePromotionNum(pkAct, false);
                break;
            case 103:
                joinPromotion(pkAct);
                break;

            case 104:
                handlePromotionEnter(pkAct);
                break;

            default:
                break;
        }
        pkAct.setEventAction(-1);

    }

    /**
     * Tags the promotion with an event type per kind (103, 101 or 102), action 104 and the session
     * id, posts it as a sticky event, then opens a page. A HuanGou promotion that is satisfied
     * opens the exchange dialog through promotionCallback; every other case opens the activity
     * goods page with the satisfied flag.
     */
    private void handlePromotionEnter(CartPromotionActivity activity) {


        if (activity.isHuanGou()) {
            activity.setEventType(103);
            activity.setEventAction(104);
            activity.setUuid(sessionId);
            EventBus.getDefault().postSticky(activity);
            if (!activity.isSatisfied()) {
                GoodsActivityFragment.startWithSatisfied(getActivity(), activity.getId(), "" + activity.getActivityType(), activity.getActivityTypeName(), false);
                return;
            } else {
                promotionTip = activity.getTip();
                promotionId = activity.getId();
                exchangeMode = true;
                ApiRequests.requestCartPromotionResult(promotionCallback, activity.getId());

            }
        } else if (activity.isZengSong()) {
            activity.setEventType(101);
            activity.setEventAction(104);
            activity.setUuid(sessionId);
            EventBus.getDefault().postSticky(activity);
            if (!activity.isSatisfied()) {
                GoodsActivityFragment.startWithSatisfied(getActivity(), activity.getId(), "" + activity.getActivityType(), activity.getActivityTypeName(), false);
                return;
            }
            GoodsActivityFragment.startWithSatisfied(getActivity(), activity.getId(), "" + activity.getActivityType(), activity.getActivityTypeName(), true);

        } else {
            activity.setEventType(102);
            activity.setEventAction(104);
            activity.setUuid(sessionId);
            EventBus.getDefault().postSticky(activity);
            GoodsActivityFragment.startWithSatisfied(getActivity(), activity.getId(), "" + activity.getActivityType(), activity.getActivityTypeName(), false);
        }

    }

    private CartPromotionActivity pendingPromotion;

    /**
     * Sends an empty id list when the group is not chosen and a list holding only -1 when it is.
     * The cart is reloaded on success.
     */
    private void joinPromotion(final CartPromotionActivity pkAct) {
        if (!pkAct.isIsChose()) {
            ApiRequests.selectPromotionGoods(getActivity(), new ApiCallback(this) {
                @Override
                public void onSuccess(String response) {
                    onRefresh();
                }

                @Override
                public void onFailure(int errorCode, String strMsg, int rawCode) {
                    AppContext.showMessage(strMsg);
                }
            }, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), pkAct.getId(), new ArrayList<Integer>());

        } else {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(-1);
            ApiRequests.selectPromotionGoods(getActivity(), new ApiCallback(this) {
                @Override
                public void onSuccess(String response) {
                    onRefresh();
                }

                @Override
                public void onFailure(int errorCode, String strMsg, int rawCode) {
                    AppContext.showMessage(strMsg);
                }
            }, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), pkAct.getId(), list);
        }

    }

    /**
     * Outside edit mode, the group's chosen state is flipped on the server. In edit mode only
     * local counts change: the group's activity number is added or subtracted, e.g. 2 is
     * subtracted when unchecking a group with number 2.
     */
    private void togglePromotion(final CartPromotionActivity pkAct) {

        if (!editMode)
            ApiRequests.selectPromotionGoodsWithOption(getActivity(), new ApiCallback(this) {
                @Override
                public void onSuccess(String response) {
                    onRefresh();
                }

                @Override
                public void onFailure(int errorCode, String strMsg, int rawCode) {
                    AppContext.showToast(strMsg);
                }
            }, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), pkAct.getId(), new ArrayList<Integer>(), !pkAct.isIsChose(), pkAct.getActivityNum(), false);
        else {
            changeEditNum(pkAct.isCheckedOnEdit() ? -pkAct.getActivityNum() : pkAct.getActivityNum(), false);
            pkAct.setCheckedOnEdit(!pkAct.isCheckedOnEdit());
            carAdapter.notifyDataSetChanged();
            delegateAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Changes the group's number by one, e.g. 2 goes to 3 or 1, and keeps it chosen; the cart
     * reloads on success.
     */
    private void changePromotionNum(CartPromotionActivity pkAct, boolean flag) {
        ApiRequests.selectPromotionGoodsWithOption(getActivity(), new ApiCallback(this) {
            @Override
            public void onSuccess(String response) {
                onRefresh();
            }

            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
                AppContext.showToast(strMsg);
            }
        }, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), pkAct.getId(), new ArrayList<Integer>(), true, pkAct.getActivityNum() + (flag ? 1 : -1), false);
    }

    /**
     * Sends the current quantity plus one by cart id and mirrors it in CartManager by product id
     * only after the server accepts it.
     */
    private void increaseGoodsQty(final Goods goods) {
        ApiRequests.setCartGoodsQuantity(new ApiCallback(this) {
            @Override
            public void onSuccess(String response) {
                CartManager.INSTANCE.updateQuantity(goods.getProductId(), goods.getQuantity() + 1);

                EventBus.getDefault().post(new CodeValue(203));
                onRefresh();

            }

            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
                AppContext.showToast(strMsg);
            }
        }, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), goods.getId(), goods.getQuantity() + 1);
    }

    /**
     * Sends the typed quantity. On failure the list is redrawn so the stepper returns to the old
     * value.
     */
    private void updateGoodsQty(final Goods goods) {
        ApiRequests.setCartGoodsQuantity(new ApiCallback(this) {
            @Override
            public void onSuccess(String response) {
                onRefresh();
                EventBus.getDefault().post(new CodeValue(203));
                CartManager.INSTANCE.updateQuantity(goods.getProductId(), goods.getEditorNumber());
            }

            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
                AppContext.showToast(strMsg);
                delegateAdapter.notifyDataSetChanged();
            }
        }, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), goods.getId(), goods.getEditorNumber());
    }

    /**
     * Sends the current quantity minus one; CartManager is updated by product id after success.
     */
    private void decreaseGoodsQty(final Goods goods) {
        ApiRequests.setCartGoodsQuantity(new ApiCallback(this) {
            @Override
            public void onSuccess(String response) {
                onRefresh();

                EventBus.getDefault().post(new CodeValue(203));
                CartManager.INSTANCE.updateQuantity(goods.getProductId(), goods.getQuantity() - 1);

            }

            @Override
            public void onFailure(int errorCode, String strMsg, int rawCode) {
                AppContext.showToast(strMsg);
            }
        }, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), goods.getId(), goods.getQuantity() - 1);
    }

    /**
     * Confirms, then deletes one goods item by cart id. After success the product is also dropped
     * from CartManager, and CodeValue 203 tells other screens the cart changed.
     */
    private void deleteGoods(final Goods goods) {
        final SelectorNoTitleDialog dialog = DialogUtil.createNoTitleDialog(getActivity());
        dialog.setMessageText("确定删除选中的商品吗");
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                List<Integer> ids = new ArrayList<>();
                ids.add(goods.getId());
                ApiRequests.deleteCartGoods(new ApiCallback(UserCarFragment.this) {
                    @Override
                    public void onSuccess(String response) {
                        onRefresh();
                        try {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("pageType", "购物车");
                            map.put("prePosition", "购物车");
                            map.put("page", 21);
                            map.put("specialTopic", 0);
                            map.put("activity", 0);
                            map.put("optionType", "删除");

                            SensorsTracker.trackEvent("editShoppingcart", SensorsTracker.mapToJsonWithModule(map));
                        } catch (Exception e) {
                        }


                        ArrayList<Integer> s = new ArrayList<>();
                        s.add(goods.getProductId());
                        CartManager.INSTANCE.removeProducts(s);

                        EventBus.getDefault().post(new CodeValue(203));
                    }

                    @Override
                    public void onFailure(int errorCode, String strMsg, int rawCode) {
                        AppContext.showToast(strMsg);
                    }
                }, ids);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    /**
     * Marks as entered the option whose id equals the goods' current order id, shows the picker at
     * the bottom with the background dimmed, and sends the chosen option on OK.
     */
    private void showPromotionPicker(final Goods goods) {
        for (GoodsPromotionType2 item : goods.getActivities()) {
            item.setEnter(false);
            if (item.getId() == goods.getOrderId()) {
                item.setEnter(true);
            }
        }

        final SalesPromotionSelectPopup popup = new SalesPromotionSelectPopup(getActivity());
        popup.showAtLocation(mRecyclerView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        vBgBreak.setVisibility(View.VISIBLE);

        popup.setPromotions(goods.getActivities());
        popup.setTvOkOnclicklistener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Reads the selection when OK is tapped and reports it in the click properties
                // before sending.
                final GoodsPromotionType2 selectedPromotion = popup.getSelectedPromotion();
                JSONObject promotionOptionClick = new JSONObject();
                try {
                    promotionOptionClick.put("businessId", 11);
                    promotionOptionClick.put("moduleId", 34);
                    promotionOptionClick.put("routerId", 76);
                    promotionOptionClick.put("timestampNow", System.currentTimeMillis());
                    promotionOptionClick.put("componentId", 47);
                    promotionOptionClick.put("extra", "ssuid=" + goods.getProductId() + "&promotionId=" + selectedPromotion.getId() + "&promotionType=" + selectedPromotion.getType() + "&promotionTypeName=" + selectedPromotion.getTypeName() + "&isSatisfied=" + selectedPromotion.isSatisfied());
                } catch (JSONException err) {
                    err.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().trackViewAppClick(v, promotionOptionClick);
                ApiRequests.selectActivity(new ApiCallback(UserCarFragment.this) {
                    @Override
                    public void onSuccess(String response) {
                        onRefresh();

                        try {
                            Map<String, Object> map = new HashMap<String, Object>();
                            map.put("pageType", "购物车");
                            map.put("prePosition", "购物车");
                            map.put("page", 21);
                            map.put("promotionID", selectedPromotion.getId());
                            SensorsTracker.trackEvent("changePromotion", SensorsTracker.mapToJsonWithModule(map));
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onFailure(int errorCode, String strMsg, int rawCode) {
                        AppContext.showToast(strMsg);
                    }
                }, goods.getId(), selectedPromotion.getId());

                popup.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The dim layer is removed however the popup closes.
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                vBgBreak.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Outside edit mode, one {cartId, checked} entry flips the server flag and the cart reloads.
     * In edit mode the product id is added to or removed from selectedProductIds, the edit count
     * moves by the item's quantity, and the local check flips.
     */
    private void toggleGoodsChecked(final Goods goods) {

        if (!editMode) {
            Map<String, Object> params = new HashMap<>();
            params.put("cartId", goods.getId());
            params.put("checked", !goods.isChecked());

            List<Map> temp = new ArrayList<>();
            temp.add(params);
            ApiRequests.selectCartGoods(new ApiCallback(this) {
                @Override
                public void onSuccess(String response) {
                    onRefresh();
                }

                @Override
                public void onFailure(int errorCode, String strMsg, int rawCode) {
                    AppContext.showToast(strMsg);
                }
            }, temp);

        } else {
            // An empty list plus an unchecked item is a plain add. Otherwise a matching id is
            // removed when the item is currently checked, and any match marks the id as already
            // known. An id not found is added.
            if (selectedProductIds.size() == 0 && !goods.isCheckedOnEdit()) {
                selectedProductIds.add(goods.getProductId());
            } else {
                boolean isFirstCheck = true;
                for (int i = 0; i < selectedProductIds.size(); i++) {
                    if (goods.getProductId() == selectedProductIds.get(i)) {
                        if (goods.isCheckedOnEdit()) {
                            selectedProductIds.remove(i);
                        }
                        isFirstCheck = false;
                    }
                }
                if (isFirstCheck) {
                    selectedProductIds.add(goods.getProductId());
                }
            }
            // The delta is the item's quantity, e.g. unchecking an item with quantity 3 subtracts
            // 3.
            changeEditNum(goods.isCheckedOnEdit() ? -goods.getQuantity() : goods.getQuantity(), false);
            goods.setCheckedOnEdit(!goods.isCheckedOnEdit());

            delegateAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Moves the cart's edit count by delta, with add passed through to the cart, and refreshes the
     * edit check-all. Nothing happens without a cart.
     */
    private void changeEditNum(int delta, boolean add) {
        if (cartWrapper.getCart() == null) {
            return;
        }

        cartWrapper.getCart().userCartNumOnEditChange(delta, add);


        editIvCheckAll.setSelected(cartWrapper.getCart().isCheckAllOnEdit(editMode, editCheckedCount));
    }

    /**
     * Codes 203, 204, 209, 201 and 103 defer a reload to the next onResume. Codes 310 and 296
     * reload at once. Code 204 also drops the pending promotion and requests recommendations again
     * 500 ms later with no product ids.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);

        if (event.getCode() == 203 || event.getCode() == 204 || event.getCode() == 209 || event.getCode() == 201 || event.getCode() == 103) {
            this.needsReload = true;
        }

        if (event.getCode() == 310 || event.getCode() == 296) {
            LogUtil.d("onRefresh", "onEvent onRefresh");
            onRefresh();
        }
        if (event.getCode() == 204) {
            LogUtil.d("CITY_CHANGE", "UserCarFragment");
            pendingPromotion = null;

            mSwipeToLoadLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    List<Integer> ids = new ArrayList<>();

                    requestRecommendations(ids);
                }
            }, 500);
        }
    }


    /**
     * Every change path converges here, and it just re-requests the cart.
     */
    @Override
    public void onRefresh() {
        LogUtil.d("onRefresh", "onRefresh requestData");

        requestCart();
    }


    private CartAnimationHelper animationHelper;
    /**
     * Set by onEvent and consumed by onResume, so background cart changes reload once when the
     * screen returns.
     */
    private boolean needsReload = false;

    /**
     * Context for promotionCallback and trackPromotionAction, set by onOptionSelected or
     * handlePromotionEnter before each request.
     */
    String promotionTip = "";
    int promotionId = 0;
    boolean exchangeMode = false;
    /**
     * Holds the first rule's satisfied state from the last promotion result. trackPromotionAction
     * uses it to name the exchange action.
     */
    boolean satisfiedFlag = false;
    /**
     * Merges the server's promotion goods with the state in userCartNew, then opens
     * PromotionGoodsDialog with the result as JSON.
     */
    ApiCallback promotionCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {

            // The response is a bare JSON array, so it is wrapped as {list: …} to parse into
            // PromotionResultGoodsList.
            PromotionResultGoodsList promotionResultGoodsList = GsonUtils2.fromJson(PromotionResultGoodsList.class, "{list:" + response + "}");

            satisfiedFlag = false;
            int giftCount = 0;
            // Each group is scanned twice, each pass in its own try block, so a missing field
            // skips only the rest of that pass. The first pass matches items whose own activity
            // has this promotion id; the second matches the group itself. Matching rules copy
            // satisfied state, tip and counts onto the result entries.
            for (int i = 0; i < userCartNew.getGroupedActivitys().size(); i++) {

                try {
                    for (int k = 0; k < userCartNew.getGroupedActivitys().get(i).getCartItems().size(); k++) {

                        if (userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity() != null && userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getId() == promotionId) {
                            for (int l = 0; l < promotionResultGoodsList.getList().size(); l++) {

                                for (int x = 0; x < userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getRules().size(); x++) {
                                    if (userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getRules().get(x).getId() == promotionResultGoodsList.getList().get(l).getId()) {

                                        // satisfiedFlag always comes from rule 0 of the matched
                                        // activity, whichever rule matched.
                                        satisfiedFlag = userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getRules().get(0).isSatisfied();
                                        promotionResultGoodsList.getList().get(l).setSatisfied(userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getRules().get(x).isSatisfied());

                                        promotionResultGoodsList.getList().get(l).setTip(userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getRules().get(x).getTip());
                                        promotionResultGoodsList.getList().get(l).setCanGetNum(userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getResult().getCanGetNum());
                                        promotionResultGoodsList.getList().get(l).setActualGetNum(userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getResult().getActualGetNum());
                                        promotionResultGoodsList.getList().get(l).setLeftTip(userCartNew.getGroupedActivitys().get(i).getCartItems().get(k).getActivity().getResult().getLeftTip());
                                    }
                                }
                            }
                        }
                    }

                } catch (Exception e) {

                }

                try {
                    if (userCartNew.getGroupedActivitys().get(i).getId() == promotionId) {

                        for (int l = 0; l < promotionResultGoodsList.getList().size(); l++) {
                            for (int r = 0; r < promotionResultGoodsList.getList().get(l).getRewards().size(); r++) {
                                // Rewards whose product is already in the group's addition items
                                // are marked selected with that quantity, and giftCount counts
                                // each such match.
                                for (int j = 0; j < userCartNew.getGroupedActivitys().get(i).getResult().getAdditionItems().size(); j++) {
                                    if (promotionResultGoodsList.getList().get(l).getRewards().get(r).getProductInfo().getId() == userCartNew.getGroupedActivitys().get(i).getResult().getAdditionItems().get(j).getProductId()) {

                                        promotionResultGoodsList.getList().get(l).getRewards().get(r).setSelected(true);
                                        giftCount++;
                                        promotionResultGoodsList.getList().get(l).getRewards().get(r).setSelectqty(userCartNew.getGroupedActivitys().get(i).getResult().getAdditionItems().get(j).getQuantity());
                                    }
                                }

                                for (int x = 0; x < userCartNew.getGroupedActivitys().get(i).getRules().size(); x++) {
                                    if (userCartNew.getGroupedActivitys().get(i).getRules().get(x).getId() == promotionResultGoodsList.getList().get(l).getId()) {
                                        Gson gson = new Gson();

                                        satisfiedFlag = userCartNew.getGroupedActivitys().get(i).getRules().get(0).isSatisfied();

                                        promotionResultGoodsList.getList().get(l).setSatisfied(userCartNew.getGroupedActivitys().get(i).getRules().get(x).isSatisfied());
                                        promotionResultGoodsList.getList().get(l).setTip(userCartNew.getGroupedActivitys().get(i).getRules().get(x).getTip());
                                        promotionResultGoodsList.getList().get(l).setCanGetNum(userCartNew.getGroupedActivitys().get(i).getResult().getCanGetNum());
                                        promotionResultGoodsList.getList().get(l).setActualGetNum(userCartNew.getGroupedActivitys().get(i).getResult().getActualGetNum());
                                        promotionResultGoodsList.getList().get(l).setLeftTip(userCartNew.getGroupedActivitys().get(i).getResult().getLeftTip());
                                    }

                                }
                            }
                        }
                    }
                } catch (Exception e) {

                }


            }

            // Third pass: the same merge against the cart-level activity, for when it carries this
            // promotion id.
            try {
                if (userCartNew.getActivity().getId() == promotionId) {
                    for (int l = 0; l < promotionResultGoodsList.getList().size(); l++) {
                        for (int r = 0; r < promotionResultGoodsList.getList().get(l).getRewards().size(); r++) {


                            for (int j = 0; j < userCartNew.getActivity().getResult().getAdditionItems().size(); j++) {
                                if (promotionResultGoodsList.getList().get(l).getRewards().get(r).getProductInfo().getId() == userCartNew.getActivity().getResult().getAdditionItems().get(j).getProductId()) {
                                    promotionResultGoodsList.getList().get(l).getRewards().get(r).setSelected(true);
                                    giftCount++;
                                    promotionResultGoodsList.getList().get(l).getRewards().get(r).setSelectqty(userCartNew.getActivity().getResult().getAdditionItems().get(j).getQuantity());
                                }
                            }

                            for (int x = 0; x < userCartNew.getActivity().getRules().size(); x++) {
                                Gson gson = new Gson();

                                if (userCartNew.getActivity().getRules().get(x).getId() == promotionResultGoodsList.getList().get(l).getId()) {
                                    satisfiedFlag = userCartNew.getActivity().getRules().get(0).isSatisfied();
                                    promotionResultGoodsList.getList().get(l).setSatisfied(userCartNew.getActivity().getRules().get(x).isSatisfied());
                                    promotionResultGoodsList.getList().get(l).setTip(userCartNew.getActivity().getRules().get(x).getTip());
                                    promotionResultGoodsList.getList().get(l).setCanGetNum(userCartNew.getActivity().getResult().getCanGetNum());
                                    promotionResultGoodsList.getList().get(l).setActualGetNum(userCartNew.getActivity().getResult().getActualGetNum());
                                    promotionResultGoodsList.getList().get(l).setLeftTip(userCartNew.getActivity().getResult().getLeftTip());
                                }

                            }
                        }
                    }
                }
            } catch (Exception e) {

            }

            PromotionGoodsDialog promotionGoodsDialog = new PromotionGoodsDialog();
            Bundle bundle = new Bundle();
            bundle.putString("data", new Gson().toJson(promotionResultGoodsList));
            bundle.putInt("promotionIds", promotionId);
            bundle.putBoolean("HuanGou", exchangeMode);
            bundle.putBoolean("PageIntoCar", true);
            bundle.putInt("CART_WHOLE_EXCHANGE_GOOD", 28);
            promotionGoodsDialog.setArguments(bundle);
            promotionGoodsDialog.show(getActivity().getSupportFragmentManager(), "android");

            // Exchange mode reports entering the exchange list, otherwise the gift list, with the
            // number of rewards already selected.
            if (exchangeMode) {
                trackPromotionAction("enterExchangeList", giftCount);

            } else {
                trackPromotionAction("enterGiftList", giftCount);
            }
        }

        @Override
        public void onFailure(int errorCode, String strMsg, int rawCode) {
            super.onFailure(errorCode, strMsg, rawCode);
            AppContext.showToast(strMsg);

        }
    };


    /**
     * Applies the reload deferred by onEvent, shows the one-off update toast, drops the add-on
     * sticky event, and re-checks the bottom bar, since the login state may have changed while
     * away.
     */
    @Override
    public void onResume() {
        super.onResume();


        if (needsReload) {
            needsReload = false;
            onRefresh();
        }

        if (productUpdated) {
            productUpdated = false;
            AppContext.showToast("商品信息已更新~");
        }

        EventBus.getDefault().removeStickyEvent(UserCarSimpleInfo.class);

        AppContext.getInstance().setCacheMode(2);
        updateBottomLayout();




    }


    /**
     * Shared by batch deletes. Success sends the deletion event unless skipDeleteTrack is set,
     * refreshes the cart and CartManager, and posts 203. Failure still reloads so the list matches
     * the server.
     */
    protected ApiCallback deleteCallback = new ApiCallback() {
        @Override
        public void onStart() {
            super.onStart();

            showWaitDialog();
        }

        @Override
        public void onSuccess(String response) {
            if (!skipDeleteTrack) {
                try {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("pageType", "购物车");
                    map.put("prePosition", "购物车");
                    map.put("page", 21);
                    map.put("specialTopic", 0);
                    map.put("activity", 0);
                    map.put("optionType", "删除");
                    SensorsTracker.trackEvent("editShoppingcart", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                }
            }

            hideWaitDialog();

            onRefresh();

            CartManager.INSTANCE.refresh();
            EventBus.getDefault().post(new CodeValue(203));

        }

        @Override
        public void onFailure(int errorCode, String strMsg, int rawCode) {
            hideWaitDialog();
            onRefresh();
            AppContext.showMessage(strMsg);
        }
    };
    private boolean skipDeleteTrack;

    /**
     * Number of items that edit mode can check, recounted on each load; the edit check-all
     * compares against it.
     */
    private int editCheckedCount = 0;
    /**
     * Second parse of the latest cart, read only by promotionCallback.
     */
    UserCartNew userCartNew = new UserCartNew();
    private int pendingCount = 0;
    private CartPromotionActivity emptyPromotion;
    private CartPromotionActivityNew currentGift;
    private List<GiftAllBean> giftAllList;


    /**
     * Maps the stored page source to page id, page type and previous position, then sends the
     * enter-cart event. Unlisted sources send an empty page type with page 40.
     */
    private void trackEnterPage() {

        String prePosition = PagePositionHelper.getPositionName(AppContext.getInstance().getPageSize());
        String pageType = "浏览记录";
        int page = 40;
        switch (AppContext.getInstance().getPageSize()) {
            case 1:
                page = 41;
                pageType = "商品";
                break;
            case 5:
                page = 60;
                pageType = "收藏";
                prePosition = "收藏列表";
                break;
            case 6:
                page = 10;
                pageType = "订单";
                prePosition = "订单详情";
                break;
            case 8:
                page = 78;
                pageType = "商品";
                break;
            case 9:
                page = 43;
                pageType = "促销";
                prePosition = "凑单列表";
                break;
            case 10:
                page = 23;
                pageType = "活动凑单";
                break;
            case 11:
            case 12:
                pageType = "商品";
                break;
            case 13:
                page = 8;
                pageType = "搜索";
                prePosition = "搜索商品列表";
                break;
            case 15:
            case 16:
            case 17:
            case 18:
                page = 93;
                pageType = "底部导航";
                break;
            case 19:
                page = 38;
                pageType = "限时抢购";
                break;
            case 20:
                page = 39;
                pageType = "分类";
                prePosition = "分类列表";
                break;
            case 21:
                page = 24;
                pageType = "结算";
                break;
            case 22:
                page = 94;
                pageType = "专题";
                prePosition = "专题页面";
                break;
            case 23:
                page = 31;
                pageType = "首页";
                prePosition = "首页滑动商品列表-更多";
                break;
            case 24:
                page = 61;
                prePosition = "浏览记录";
                break;
            case 25:
                page = 117;
                pageType = "我的优惠券";
                prePosition = "优惠券去使用商品列表";
                break;
            default:
                pageType = "";
                break;
        }

        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pageType", pageType);
            map.put("prePosition", prePosition);
            map.put("page", page);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            // Drops the trailing semicolon, e.g. "12-x;34-y;" becomes "12-x;34-y"; an empty log is
            // sent as is.
            map.put("promotionIDAndStatus", promotionLog.length() == 0 ? promotionLog : promotionLog.substring(0, promotionLog.length() - 1));
            SensorsTracker.trackEvent("enterShoppingCart", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
        }
    }

    /**
     * Runs once per launch, after the first successful load. It adds each promotion with a
     * non-zero id, skipping an id already written, as "id-status;" from both promotion lists, then
     * sends the enter-page event.
     */
    private void trackEnterCart() {
        if (cartTracked == 0 && cartWrapper != null && cartWrapper.getCart() != null) {
            cartTracked = 1;
            List<CartPromotionActivity> pmks = cartWrapper.getCart().getAllPromotionActivities();
            if (pmks != null)
                for (int i = 0; i < pmks.size(); i++) {
                    CartPromotionActivity cpa = pmks.get(i);
                    if (cpa.getId() != 0 && !promotionLog.contains(cpa.getId() + "-")
                    )
                        promotionLog += cpa.getId() + "-" + (cpa.isSatisfied() ? "已满足" : "未满足") + ";";
                }
            List<CartPromotionActivity> pms = cartWrapper.getCart().getActivities();

            if (pms != null)
                for (int i = 0; i < pms.size(); i++) {

                    CartPromotionActivity cpa = pms.get(i);

                    if (cpa.getId() != 0 && !promotionLog.contains(cpa.getId() + "-")
                    )
                        promotionLog += cpa.getId() + "-" + (cpa.isSatisfied() ? "已满足" : "未满足") + ";";
                }

            trackEnterPage();
        }
    }

    /**
     * Chooses the option label: the gift list always reports viewing gifts. For exchange, an
     * unsatisfied promotion reports viewing, a satisfied one with no reward selected reports
     * exchanging now, and otherwise choosing again.
     */
    public void trackPromotionAction(String actionType, int giftNum) {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pageType", "购物车");
            map.put("prePosition", "购物车");
            map.put("page", 21);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("module", "购物车");
            map.put("promotionID", promotionId);

            if (actionType.equals("enterGiftList")) {
                map.put("option", "查看赠品");
            } else if (!satisfiedFlag) {
                map.put("option", "查看换购");
            } else if (giftNum == 0) {
                map.put("option", "立即换购");
            } else {
                map.put("option", "重新选择");
            }
            SensorsTracker.trackEvent(actionType, SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
        }
    }

    /**
     * False while the fragment is hidden, so keyboard events do not open the quantity popup.
     */
    private boolean visible = true;

    /**
     * Showing the fragment again reloads the cart. Hiding it closes the discount overlay and stops
     * the gift countdown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtil.d("userCar", "onHiddenChanged:" + hidden);
        if (!hidden) {
            onRefresh();
            visible = true;
        } else {
            visible = false;
            layoutDiscount.setVisibility(View.GONE);
            giftAdapter.stopCountDown();
        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Running sum of vertical scroll deltas, reset by scrollToTop.
     */
    int scrollOffset = 0;

    /**
     * Shows the go-to-top button once the summed scroll passes 2000 px and hides it below that;
     * idle scrolling clears autoScrolling.
     */
    private void initScrollTracking() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    autoScrolling = false;
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                scrollOffset += dy;

                if (mIvGotoTop != null) {
                    if (scrollOffset > 2000) {
                        mIvGotoTop.setVisibility(View.VISIBLE);
                    } else {
                        mIvGotoTop.setVisibility(View.GONE);
                    }
                }


            }
        });
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Fixed properties attached to this screen's page-view events.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("businessId", 11);
        json.put("moduleId", 34);
        json.put("routerId", 76);
        json.put("timestampNow", System.currentTimeMillis());
        return json;
    }


    /**
     * False when the dialog fragment or its dialog does not exist yet.
     */
    public boolean isDialogShowing(DialogFragment dialog) {
        if (dialog == null || dialog.getDialog() == null) {
            return false;
        }
        return dialog.getDialog().isShowing();
    }

    private void noopGoodsAction(Goods goods) {
    }

    private void noopLoadStart() {
    }


    /**
     * Logged-out users are sent to login instead. Otherwise enter-cart tracking is re-armed and
     * the cart opens as a sub page in a SimpleBackActionBarActivity.
     */
    public static void launch(final Context context) {
        if (!AppContext.getInstance().isLoggedIn()) {
            LoginActivity.startLogin(context);
            return;
        }

        cartTracked = 0;
        launchActivity(context, SimpleBackPage.USER_CAR, createSubPageArgs());
    }


    /**
     * Also re-arms enter-cart tracking. The page value and arguments travel in the intent extras
     * for the host activity.
     */
    public static void launchActivity(Context cxt, SimpleBackPage page, Bundle args) {
        cartTracked = 0;
        Intent intent = new Intent(cxt, SimpleBackActionBarActivity.class);
        intent.putExtra("BUNDLE_KEY_ARGS", args);
        intent.putExtra("BUNDLE_KEY_PAGE", page.getValue());
        cxt.startActivity(intent);
    }

    /**
     * Only the presence of this key matters to initBundle.
     */
    public static Bundle createSubPageArgs() {
        Bundle args = new Bundle();
        args.putBoolean(UserCarFragment.SUB_PAGE_KEY, true);
        return args;

    }

    /**
     * Sends the settlement event. Counts come from the shown cart, totals from the fresh one, and
     * the actual amount is the fresh total minus the shown discount, e.g. 200 - 30 = 170.
     */
    public void trackSettleAccounts(UserCartWapper cartForSubmit) {
        try {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("pageType", "购物车");
            map.put("prePosition", "购物车");
            map.put("page", 21);
            map.put("specialTopic", 0);

            map.put("activity", 0);
            map.put("commodityTotalNumber", cartWrapper.getCart().getUserCartWillBuyNum());
            map.put("commodityNumber", cartWrapper.getCart().getUserCartWillBuyItemNum());

            map.put("commodityTotalAmount", cartForSubmit.getCart().getTotalAmt());
            map.put("actuallyTotalAmount", cartForSubmit.getCart().getTotalAmt() - cartWrapper.getCart().getDiscountAmt());
            String promotionID = "";
            double exchangeTotalAmount = 0;
            int exchangeNumber = 0;
            String promotionType = "";
            // An exception in this loop ends it quietly, keeping the values summed so far.
            try {
                for (int i = 0; i < cartWrapper.getCart().getmDatas().size(); i++) {

                    promotionType += (i == cartWrapper.getCart().getmDatas().size() - 1 ? cartWrapper.getCart().getmDatas().get(i).getActivityTypeName() : cartWrapper.getCart().getmDatas().get(i).getActivityTypeName() + ";");
                    exchangeTotalAmount += cartWrapper.getCart().getActivities().get(i).getProCartResult().getAdditonItems().get(0).getPriceSmallTotal();
                    if (cartWrapper.getCart().getmDatas().get(i).getActivityTypeName().contains("换购")) {
                        exchangeNumber++;
                    }
                }
            } catch (Exception e2) {

            }

            // Adds amounts and type names from each grouped activity with a non-zero id and
            // addition items. Ids are concatenated with no separator, e.g. 12 and 34 give "1234".
            try {
                for (int i = 0; i < cartWrapper.getCart().getGroupedActivities().size(); i++) {

                    if (cartWrapper.getCart().getGroupedActivities().get(i).getId() != 0 && cartWrapper.getCart().getGroupedActivities().get(i).getProCartResult().getAdditonItems().size() > 0) {
                        exchangeTotalAmount += cartWrapper.getCart().getGroupedActivities().get(i).getProCartResult().getAdditonItems().get(0).getPriceSmallTotal();

                        promotionType += cartWrapper.getCart().getGroupedActivities().get(i).getProCartResult().getAdditonItems().get(0).getProductVariantTypeName() + ";";
                        if (cartWrapper.getCart().getGroupedActivities().get(i).getProCartResult().getAdditonItems().get(0).getProductVariantTypeName().contains("换购")) {

                            exchangeNumber++;
                        }
                        promotionID += cartWrapper.getCart().getGroupedActivities().get(i).getId();
                    }

                }
                map.put("exchangeTotalAmount", exchangeTotalAmount);
                map.put("exchangeNumber", exchangeNumber);
                map.put("promotionType", promotionType);
                map.put("promotionID", promotionID);
                SensorsTracker.trackEvent("settleAccounts", SensorsTracker.mapToJsonWithModule(map));
            } catch (Exception e2) {
                Log.e("settleAccounts", e2.getMessage());
                e2.printStackTrace();
            }

        } catch (Exception e) {
            Log.e("settleAccounts", e.getMessage());
            e.printStackTrace();
        }

    }
}
