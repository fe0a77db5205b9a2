/*
 * Shows one order's details and runs the actions a user can take on it. launch packs the order id,
 * order guid and source list page into arguments, and initBundle reads them back. onCreateView
 * binds the views and asks for the red-packet round. reload fetches the order, whose JSON
 * parseOrderDetail turns into an OrderDetailBean that showOrderDetail and fillOrderInfo spread
 * over the address, time, price, box-code and action-button views. onClick and the ApiCallback
 * fields carry out cancel, delete, buy-again, pay, copy and map actions, and several of them
 * reload the order or post EventBus codes. A floating red-packet icon, its countdown dialog and a
 * share sheet are built from redPacketInfoNew, and onDestroy reports which actions were clicked.
 */
package com.quarefen.tastyfood.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.udesk.model.UdeskCommodityItem;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.OrderViewGoodAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.BaseApplication;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.OrderDefaultInfo;
import com.quarefen.tastyfood.bean.OrderDetailBean;
import com.quarefen.tastyfood.bean.OrderOnLineCanPay;
import com.quarefen.tastyfood.bean.OrderRedPacketList;
import com.quarefen.tastyfood.bean.PrePay;
import com.quarefen.tastyfood.bean.ProductAddCart;
import com.quarefen.tastyfood.bean.ProductSource;
import com.quarefen.tastyfood.bean.ProductSourceList;
import com.quarefen.tastyfood.bean.RedPacketInfo;
import com.quarefen.tastyfood.bean.RedPacketInfoNew;
import com.quarefen.tastyfood.bean.ShareObject;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserOrderCanRCList;
import com.quarefen.tastyfood.bean.WeiXinPayResponseNative;
import com.quarefen.tastyfood.enumeration.BusinessType;
import com.quarefen.tastyfood.enumeration.UserOrderRequestType;
import com.quarefen.tastyfood.fragments.kotlin.KtUserOrderViewTrackFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.service.AddToCartRequest;
import com.quarefen.tastyfood.service.RequestCallback;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.WeixinFragmentInner;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.ScreenshotUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.PromotionDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.FloatCallbacks;
import com.lzf.easyfloat.interfaces.OnInvokeView;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.share.DordavioShare;
import com.dordavio.share.params.media.MiniProgramObject;
import com.dordavio.share.params.media.WebPageObject;
import com.dordavio.share.platform.SocializePlatform;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import unnamed.UrlConfig;

/**
 * 订单详情
 */
public class UserOrderViewFragment extends BaseRequestFragment implements ScreenAutoTracker {

    @BindView(R.id.scrollview)
    CustomerScrollView scrollview;

    @BindView(R.id.mErrorLayout)
    EmptyLayout mErrorLayout;

    @BindView(R.id.rlMain)
    RelativeLayout rlMain;

    @BindView(R.id.tvPay)
    TextView tvPay;

    @BindView(R.id.tvDelete)
    TextView tvDelete;

    @BindView(R.id.tvChangeOrReturn)
    TextView tvChangeOrReturn;

    @BindView(R.id.tv_booth_detail_address)
    TextView tvAddressInfo;

    @BindView(R.id.tvAddressType)
    TextView tvAddressType;

    @BindView(R.id.tvWorkStationName)
    TextView tvWorkStationName;

    @BindView(R.id.tvUserInfo)
    TextView tvUserInfo;

    @BindView(R.id.tvOrderNum)
    TextView tvOrderNum;

    @BindView(R.id.tvShipTime)
    TextView tvShipTime;

    @BindView(R.id.rlShipperInfo)
    RelativeLayout rlShipperInfo;

    @BindView(R.id.vShipperInfo)
    View vShipperInfo;

    @BindView(R.id.tvShipperName)
    TextView tvShipperName;

    @BindView(R.id.tvShipperPhone)
    TextView tvShipperPhone;

    @BindView(R.id.listviewUserOrderViewGood)
    ListViewForScrollView listviewUserOrderViewGood;

    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;

    @BindView(R.id.tvTrackTime)
    TextView tvTrackTime;

    @BindView(R.id.tvTrackTitel)
    TextView tvTrackTitel;

    @BindView(R.id.rlTrackTitel)
    LinearLayout rlTrackTitel;

    @BindView(R.id.tvCancel)
    TextView tvCancel;

    @BindView(R.id.tvEvaluate)
    TextView tvEvaluate;

    @BindView(R.id.ivCallShipperPhone)
    ImageView ivCallShipperPhone;

    @BindView(R.id.tvBuyAgain)
    TextView tvBuyAgain;

    @BindView(R.id.tvGoodTotalPrice)
    TextView tvGoodTotalPrice;

    @BindView(R.id.rlGoodTotalPriceContainer)
    RelativeLayout rlGoodTotalPriceContainer;

    @BindView(R.id.rlGoodTotalPrePriceContainer)
    RelativeLayout rlGoodTotalPrePriceContainer;

    @BindView(R.id.tvGoodTotalPriceFreezeTitel)
    TextView tvGoodTotalPriceFreezeTitel;

    @BindView(R.id.tvGoodTotalPrePrice)
    TextView tvGoodTotalPrePrice;

    @BindView(R.id.tvOrderTotalPrice)
    TextView tvOrderTotalPrice;

    @BindView(R.id.tvOrderTotalPriceFreeze)
    TextView tvOrderTotalPriceFreeze;

    @BindView(R.id.tvOrderTotalPriceFreezeTitel)
    TextView tvOrderTotalPriceFreezeTitel;

    @BindView(R.id.rlCardMoney)
    RelativeLayout rlCardMoney;

    @BindView(R.id.rlBalanceMoney)
    RelativeLayout rlBalanceMoney;

    /**
     * Bound by a bare numeric resource id instead of an R constant, so the number must stay in
     * step with the inflated fragment_user_order_view layout. The same holds for the other numeric
     * ids below and for the numeric case labels in onClick.
     */
    @BindView(2131300410)
    RelativeLayout rlOnlineMoney;

    @BindView(2131300408)
    RelativeLayout rlOrderPreTotalPriceContainer;

    @BindView(2131297720)
    TextView tvAccountCardTotalPrice;

    @BindView(R.id.rlAccountCardTotalPrice)
    RelativeLayout rlAccountCardTotalPrice;

    @BindView(R.id.rlFreightTotalPrice)
    RelativeLayout rlFreightTotalPrice;

    @BindView(R.id.tvFreightTotalPrice)
    TextView tvFreightTotalPrice;

    @BindView(R.id.tvFreightPriceDec)
    TextView tvFreightPriceDec;

    @BindView(R.id.rlFreightPriceDec)
    RelativeLayout rlFreightPriceDec;

    @BindView(R.id.tvFreightPriceQuan)
    TextView tvFreightPriceQuan;

    @BindView(R.id.ivPromotionTip)
    ImageView ivPromotionTip;

    @BindView(R.id.tvPromotionPrice)
    TextView tvPromotionPrice;

    @BindView(R.id.rlPromotionPrice)
    RelativeLayout rlPromotionPrice;

    @BindView(R.id.tvDiscountCouponTotalPrice)
    TextView tvDiscountCouponTotalPrice;

    @BindView(R.id.rlDiscountCouponTotalPrice)
    RelativeLayout rlDiscountCouponTotalPrice;

    @BindView(R.id.tvIntegrationTotalPrice)
    TextView tvIntegrationTotalPrice;

    @BindView(R.id.rlIntegrationTotalPrice)
    RelativeLayout rlIntegrationTotalPrice;

    @BindView(R.id.tvShipTimeTitle)
    TextView tvShipTimeTitle;

    @BindView(R.id.vrlPromotionPriceTop)
    View vrlPromotionPriceTop;

    @BindView(R.id.btnAdress)
    ImageButton btnAdress;

    @BindView(R.id.tvExpansion)
    TextView tvExpansion;

    @BindView(R.id.tvPasswordTitle)
    TextView tvPasswordTitle;

    @BindView(R.id.tvPassword)
    TextView tvPassword;

    @BindView(R.id.ivUnfold)
    ImageView ivUnfold;

    @BindView(R.id.tvUnfold)
    TextView tvUnfold;

    @BindView(R.id.tvRealPayMoney)
    TextView tvRealPayMoney;

    @BindView(R.id.llUnfold)
    LinearLayout llUnfold;

    @BindView(R.id.llOutOfStockCompensatePeek)
    RelativeLayout llOutOfStockCompensatePeek;

    @BindView(R.id.tvOutOfStockCompensatePeekTip)
    TextView tvOutOfStockCompensatePeekTip;

    @BindView(R.id.tvOutOfStockCompensatePeekTip1)
    TextView tvOutOfStockCompensatePeekTip1;

    @BindView(R.id.llOderPayDetail)
    LinearLayout llOderPayDetail;

    @BindView(R.id.rlOrderRealPriceContainer)
    RelativeLayout rlOrderRealPriceContainer;

    @BindView(R.id.rlRealPayContainer)
    RelativeLayout rlRealPayContainer;

    @BindView(R.id.llRecivedCode)
    LinearLayout llRecivedCode;

    @BindView(R.id.vRecivedCode)
    View vRecivedCode;

    @BindView(R.id.tvRecivedCode)
    TextView tvRecivedCode;

    @BindView(R.id.svOperationContainer)
    HorizontalScrollView svOperationContainer;

    @BindView(R.id.vBoxInfo)
    View vBoxInfo;

    @BindView(R.id.llUnPayPromot)
    LinearLayout llUnPayPromot;

    @BindView(R.id.tvCopy)
    TextView tvCopy;

    /**
     * The field is named tv but bound to rlRealPayTitle; updateOperationButtons sets its text to
     * either the actual-paid or the prepaid title, depending on whether the order is
     * account-settled.
     */
    @BindView(R.id.rlRealPayTitle)
    TextView tvRealPayTitle;

    @BindView(R.id.ivRedPacket)
    ImageView ivRedPacket;

    /**
     * Card and balance amount texts; parseOrderDetail fills them from the real or the planned
     * amount, depending on accountSettle.
     */
    @BindView(R.id.card_money)
    TextView CardMoney;

    @BindView(R.id.balance_money)
    TextView BalanceMoney;

    @BindView(R.id.online_money)
    TextView onlineMoney;

    /**
     * Shown with the box tip text instead of the box list when the order's box info carries a tip.
     */
    @BindView(R.id.tvOverLoad)
    TextView tvOverLoad;

    @BindView(R.id.tvOrderTypeDes)
    TextView tvOrderTypeDes;

    @BindView(R.id.llBindWx)
    LinearLayout llBindWx;

    @BindView(R.id.tvBindWx)
    TextView tvBindWx;

    @BindView(R.id.llCommunity)
    LinearLayout llCommunity;

    @BindView(R.id.tvOnlinePay)
    TextView tvOnlinePay;

    @BindView(R.id.llBoxInfo)
    LinearLayout llBoxInfo;

    @BindView(R.id.llBoxLocation)
    LinearLayout llBoxLocation;

    @BindView(R.id.vSplitOrderPay)
    View vSplitOrderPay;

    @BindView(R.id.tvNeedPayMoney)
    TextView tvNeedPayMoney;


    @BindView(R.id.tvBoxInfo)
    TextView tvBoxInfo;
    @BindView(R.id.llCustomerService)
    LinearLayout llCustomerService;

    @BindView(R.id.llUnderLineOrderTip)
    LinearLayout llUnderLineOrderTip;
    /**
     * Bound to the evaluate-all view but used as a notice: parseOrderDetail shows it when at least
     * one product is non-standard and the order is not an offline-store order.
     */
    @BindView(R.id.tvEvaluateAll)
    TextView stardandTip;

    /**
     * Starts as the id from the arguments (-1 when absent) and is replaced by the id from the
     * server in showOrderDetail, so later cancel, delete and track requests use the loaded value.
     */
    private long orderId;
    private String orderGuidId;
    private OrderViewGoodAdapter goodAdapter;
    /**
     * The order last passed to showOrderDetail. It stays null until the first load succeeds, and
     * several click handlers and onDestroy read it.
     */
    private OrderDetailBean orderDetail;
    /**
     * The delivery-time text that fillOrderInfo builds. It tracks what tvShipTime shows, including
     * the fallbacks to the raw server string.
     */
    private String shipTimeText = "";

    /**
     * Toggled by the tvExpansion click and passed straight to setSingleLine, so true means the box
     * list is cut to one line and the label reads 展开.
     */
    private boolean boxInfoExpanded;
    /**
     * Copied from the detail in parseOrderDetail. When true, the card and balance rows use the
     * real amounts (getRealCardPay/getRealAccountPay) instead of the planned ones.
     */
    private boolean accountSettle = false;

    //-------------分享红包
    private RedPacketInfo redPacketInfo;
    /**
     * Replaced by a new dialog on every showRedPacketDialog call, so every caller invokes
     * showRedPacketDialog first and show right after.
     */
    private AlertDialog redPacketDialog;
    /**
     * Recreated with each red-packet dialog and set as the layout's animation, so every new dialog
     * grows from its centre.
     */
    private ScaleAnimation redPacketEnterAnimation;

    //------------------分享
    private BottomSheetDialog shareDialog;


    // 从哪个列表页跳转到当前详情页
    private int fromPageType = TYPE_WAIT_DELIVERY;

    /**
     * Argument keys shared by buildArguments, which writes them, and initBundle, which reads them.
     */
    public static final String BUNDLE_TYPE_FROM_PAGE_TYPE = "BUNDLE_TYPE_FROM_PAGE_TYPE";
    public static final String BUNDLE_TYPE_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";
    public static final String BUNDLE_TYPE_ORDER_GUID_ID = "BUNDLE_TYPE_ORDER_GUID_ID";

    /**
     * Values for fromPageType. onBackPressed tests only TYPE_BACK_TO_ORDER_LIST, and onDestroy
     * maps 0, 1 and 2 to a tracking position and page code; any other value keeps the defaults of
     * the waiting-delivery list.
     */
    public static final int TYPE_WAIT_DELIVERY = 0;
    public static final int TYPE_ALL_ORDERS = 1;
    public static final int TYPE_WAIT_PICKUP = 2;
    public static final int TYPE_OTHER = 3;
    public static final int TYPE_BACK_TO_ORDER_LIST = 4;

    /**
     * The same list object the goods adapter displays. productSourceCallback changes its items in
     * place and then notifies the adapter.
     */
    private List<Goods> goodsList;

    /**
     * Also read by fillOrderInfo: for account-settled orders, true hides the goods-total row and
     * false shows it.
     */
    private boolean priceExpanded = true; // 价格明细状态, true: 当前收起（点击后展开），false: 当前展开

    /**
     * Each of these four flags is only ever set to true, never reset, and all four are sent once
     * in the enterOrderDetail event from onDestroy.
     */
    private boolean clickedCancelOrder; // 是否点击了 取消订单 按钮
    private boolean clickedBuyAgain; // 是否点击了 再次购买
    private boolean clickedMap; // 是否点击了 地图
    private boolean clickedCustomerService; // 是否点击了 客服

    /**
     * At most one pay countdown runs: updateOperationButtons cancels the old timer before making a
     * new one, and onDestroy cancels it so it stops touching views after the fragment goes away.
     */
    private CountDownTimer payCountDownTimer;

    /**
     * Filled by redPacketInfoNewCallback. The float, the red-packet dialog and the share sheet all
     * read images, end time and share data from it without a null check.
     */
    private RedPacketInfoNew redPacketInfoNew;
    /**
     * Set only by the red-packet dialog's countdown onFinish. After that, icon clicks show 活动已结束
     * instead of opening the dialog.
     */
    private boolean redPacketExpired = false;

    /**
     * Tag that names the single EasyFloat window for this screen; every EasyFloat lookup, show and
     * dismiss call in the class goes through it.
     */
    private String floatTag = "OrderShowEasy";
    private OrderDefaultInfo.PromotionInfo promotionInfo;

    /**
     * Seeded in showFloatRedPacket from the screen size and overwritten with the raw touch
     * coordinates while the float is dragged.
     */
    private float floatX = 0;
    private float floatY = 0;
    /**
     * Comma-joined product ids of the order, built in showOrderDetail and sent as the extra of the
     * buy-again click event.
     */
    private String productIds = "";

    /**
     * Opens this page through the router's simple-back container, with the arguments built by
     * buildArguments.
     */
    public static void launch(Context context, long orderId, String orderGuidId, int fromPage) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_ORDER_VIEW, buildArguments(orderId, orderGuidId, fromPage));
    }

    /**
     * Receives the value that parseEntity returned. The cast holds because parseEntity always
     * produces an OrderDetailBean.
     */
    @Override
    protected void handleEntity(Entity entity) {
        showOrderDetail((OrderDetailBean) entity);
    }

    /**
     * Delegates to parseOrderDetail, which also changes view visibility and fields while parsing,
     * so parsing is not free of side effects.
     */
    @Override
    protected Entity parseEntity(String src, int which) throws Exception {
        return parseOrderDetail(src, which);
    }

    /**
     * Parses a red-packet list and, when its first entry is flagged to show and the host is a
     * BaseActivity, places a red-packet icon in the action bar. Tapping that icon shows the wait
     * dialog and asks for the gift's due time, whose reply goes to redPacketInfoCallback.
     */
    private ApiCallback redPacketListCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // The response is a bare JSON array, so it is wrapped as an object with a list field
            // before Gson parses it; for example [{...}] becomes {list:[{...}]}.
            OrderRedPacketList redPacketList = GsonUtils2.fromJson(OrderRedPacketList.class, "{list:" + result + "}");
            // The null and empty checks come before get(0), so an empty or missing list returns
            // quietly instead of throwing.
            if (redPacketList == null || redPacketList.getList() == null || redPacketList.getList().isEmpty() || !redPacketList.getList().get(0).isIsShow() || !(getActivity() instanceof BaseActivity)) {
                return;
            }
            ((BaseActivity) getActivity()).setOperationIcon(R.mipmap.red_packet_order_details, new View.OnClickListener() {
                public void onClick(View v) {
                    UserOrderViewFragment.this.showWaitDialog();
                    ApiRequests.requestLuckGiftDueTime(UserOrderViewFragment.this.redPacketInfoCallback, UserOrderViewFragment.this.getActivity(), UserOrderViewFragment.this.orderGuidId);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    };

    /**
     * A share listener that ignores completion, error and cancel alike.
     */
    PlatformActionListener noOpShareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    /**
     * Stores the gift's due time and opens the red-packet dialog only when getDueSecond is
     * positive. onComplete hides the wait dialog that the action-bar icon showed, and a failure
     * shows the server message as a toast.
     */
    private ApiCallback redPacketInfoCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            UserOrderViewFragment.this.redPacketInfo = GsonUtils2.fromJson(RedPacketInfo.class, result);
            if (UserOrderViewFragment.this.redPacketInfo != null && UserOrderViewFragment.this.redPacketInfo.getDueSecond() > 0) {
                UserOrderViewFragment.this.showRedPacketDialog();
                UserOrderViewFragment.this.redPacketDialog.show();
            }
        }

        public void onComplete() {
            super.onComplete();
            UserOrderViewFragment.this.hideWaitDialog();
        }

        public void onFailure(int errorNo, String strMsg, int errorCode) {
            super.onFailure(errorNo, strMsg, errorCode);
            BaseApplication.showToast(strMsg);
        }
    };

    /**
     * Decides whether the floating red-packet icon exists: a positive due time creates or re-shows
     * it, while a null result or a due time of zero or less dismisses a float that is showing. The
     * same rule runs again in onResume.
     */
    private ApiCallback redPacketInfoNewCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            redPacketInfoNew = GsonUtils2.fromJson(RedPacketInfoNew.class, result);
            if (redPacketInfoNew != null && redPacketInfoNew.getDueSecond() > 0) {
                showFloatRedPacket();
            } else {
                if (EasyFloat.getFloatView(floatTag) != null && EasyFloat.isShow(floatTag)) {
                    EasyFloat.dismiss(floatTag);
                }
            }
        }

        public void onComplete() {
            super.onComplete();
            UserOrderViewFragment.this.hideWaitDialog();
        }

        public void onFailure(int errorNo, String strMsg, int errorCode) {
            super.onFailure(errorNo, strMsg, errorCode);
            BaseApplication.showToast(strMsg);
        }
    };

    /**
     * Share listener for the red-packet shares; only the error path does anything.
     */
    PlatformActionListener shareListener = new PlatformActionListener() {

        @Override
        public void onError(final Platform platform, int action, Throwable t) {
            // The error is posted to the main looper so that the toast is shown from the UI thread
            // whatever thread the share SDK reports on.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                public void run() {

                    // Only the case of a missing client on the two WeChat platform names produces
                    // a toast; other errors, and errors while the client is installed, pass
                    // silently.
                    if (!platform.isClientValid()) {
                        switch (platform.getName()) {
                            case "WechatMoments":
                            case "Wechat":
                                AppContext.showToast("您未安装微信");
                                return;
                        }
                    }
                }
            });
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> stringObjectHashMap) {

        }

        @Override
        public void onCancel(Platform platform, int action) {

        }
    };

    /**
     * A null guid is stored as an empty string via nullToEmpty, so the key is always present in
     * the arguments.
     */
    private static Bundle buildArguments(long orderId, String orderGuidId, int fromPage) {
        Bundle args = new Bundle();
        args.putLong(UserOrderViewFragment.BUNDLE_TYPE_ORDER_ID, orderId);
        args.putString(UserOrderViewFragment.BUNDLE_TYPE_ORDER_GUID_ID, StringUtils2.nullToEmpty(orderGuidId));
        args.putInt(UserOrderViewFragment.BUNDLE_TYPE_FROM_PAGE_TYPE, fromPage);
        return args;
    }

    /**
     * Missing keys fall back to defaults: the order id to -1 and the page type to 0, which equals
     * TYPE_WAIT_DELIVERY. The guid stays as stored, so it is empty rather than null when
     * buildArguments made the bundle.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        orderId = bundle.getLong(BUNDLE_TYPE_ORDER_ID, -1L);
        orderGuidId = bundle.getString(BUNDLE_TYPE_ORDER_GUID_ID);
        fromPageType = bundle.getInt(BUNDLE_TYPE_FROM_PAGE_TYPE);
    }

    /**
     * The binding must come first because initData and initView use the bound views. The round
     * request then sends orderGuidId, so it assumes initBundle has already filled that field.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_order_view, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        ApiRequests.requestRoundInfo(redPacketInfoNewCallback, orderGuidId);
        return view;
    }

    /**
     * Creates the WeChat API object, points every action view at this fragment's onClick, and,
     * only when the host is a BaseActivity, installs the customer-service icon and the back
     * handler in the action bar.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        // Created without an app id; wxPayCallback registers the app id from the prepay response
        // right before sending a pay request.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), null);
        rlTrackTitel.setOnClickListener(this);
        ivCallShipperPhone.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvChangeOrReturn.setOnClickListener(this);
        tvEvaluate.setOnClickListener(this);
        tvBuyAgain.setOnClickListener(this);
        ivPromotionTip.setOnClickListener(this);
        tvPay.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        btnAdress.setOnClickListener(this);
        llCustomerService.setOnClickListener(this);
        tvBindWx.setOnClickListener(this);
        tvCopy.setOnClickListener(this);
        ivRedPacket.setOnClickListener(this);

        // The customer-service icon records a click but does nothing else until an order has
        // loaded; after that it sets clickedCustomerService and opens customer service.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setSecondOperationIcon(R.mipmap.cell_online, new View.OnClickListener() {
                public void onClick(View v) {
                    if (orderDetail == null) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    clickedCustomerService = true;
                    UdeskCommodityItem item = new UdeskCommodityItem();
                    item.setTitle("订单编号 " + orderDetail.getOrderNumber());
                    item.setCommodityUrl("https://wechat.shop.example/");
                    UrlRouter.openCustomerService(getActivity(), "");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }

            });
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Runs after the click listeners are set, attaching tracking ids to the pay, delete and
        // cancel views.
        bindSensorsProperties();
    }

    /**
     * Attaches a component id, and for pay and cancel an orderGuid extra, to three views so that
     * the analytics SDK's automatic click events carry them. The buy-again view is excluded from
     * auto-tracking because onClick reports it by hand with the product ids.
     */
    private void bindSensorsProperties() {
        // 在线支付
        JSONObject componentData = new JSONObject();
        try {
            componentData.put("componentId", 60);
            componentData.put("extra", "orderGuid=" + orderGuidId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvOnlinePay, componentData);

        // 再次购买
        SensorsDataAPI.sharedInstance().ignoreView(tvBuyAgain);

        // 删除订单
        JSONObject componentData1 = new JSONObject();
        try {
            componentData1.put("componentId", 64);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvDelete, componentData1);

        // 取消订单
        JSONObject componentData2 = new JSONObject();
        try {
            componentData2.put("componentId", 79);
            componentData2.put("extra", "orderGuid=" + orderGuidId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(tvCancel, componentData2);
    }

    /**
     * Dispatches on the clicked view's id. The trailing trackViewOnClick records every click that
     * reaches the end; each early return calls it itself before leaving, so every branch is
     * tracked once.
     */
    @Override
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.rlTrackTitel:
                KtUserOrderViewTrackFragment.Companion.show(getActivity(), orderId);
                break;
            // Opens the evaluation page in an in-app browser, passing the request code 10001 and a
            // title.
            case 2131298801:
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getEvaluationUrl(), 10001, "评论模块");
                break;
            case R.id.tvCancel: // 取消订单按钮

                // The tracking block is wrapped in a catch-all so that a missing field or an
                // unloaded order only logs an error, and the confirm dialog still opens. Points
                // are reported as the deduction times 100 and freight as charged minus reduced;
                // for example a deduction of 1.5 gives 150 points, and 8 minus 3 gives 5.
                try {
                    Map<String, Object> postData = new HashMap<>(); // 传入参数
                    postData.put("pageType", "订单");
                    postData.put("prePosition", "订单详情");
                    postData.put("page", 10);
                    postData.put("specialTopic", 0);
                    postData.put("activity", 0);
                    postData.put("orderGuid", orderDetail.getOrderGuid());
                    postData.put("shippingTime", tvShipTime.getText().toString());
                    postData.put("orderAmount", orderDetail.getGoodsTotalMoney());
                    postData.put("actualPaymentAmount", orderDetail.getFreezeMoney());
                    postData.put("paymentMethod", "余额支付");
                    postData.put("isUseCoupon", orderDetail.getCouponDeduction() != 0);
                    postData.put("couponName", "");
                    postData.put("couponDeductionAmt", orderDetail.getCouponDeduction());
                    postData.put("isUsePoint", orderDetail.getPointDeduction() != 0);
                    postData.put("numberOfPoint", (int) (orderDetail.getPointDeduction() * 100));
                    postData.put("pointsDeductionAmt", orderDetail.getPointDeduction());
                    postData.put("freight", orderDetail.getShouldFreight() - orderDetail.getFreightReduce());
                    SensorsTracker.trackEvent("cancelPayOrder", SensorsTracker.mapToJsonWithModule(postData));
                } catch (Exception e) {
                    Log.e("cancelPayOrder", e.getMessage());
                }

                // The button stays disabled while the confirm dialog is open, which stops a second
                // dialog from stacking; the dismiss listener enables it again whether the user
                // confirms or backs out.
                tvCancel.setEnabled(false);

                final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("取消订单");
                dialog.setMessageText("确定要取消订单吗？");
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v1) {
                        dialog.dismiss();

                        // The cancel reply goes to cancelOrderCallback, which reports success and
                        // reloads the order.
                        ApiRequests.cancelOrder(getActivity(), cancelOrderCallback,
                                AppContext.getInstance()
                                        .getCustomerGuid2(),
                                AppContext.getInstance().getAccessToken2(), orderId,
                                orderGuidId);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }
                });
                // 弹窗关闭后恢复按钮
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        tvCancel.setEnabled(true);
                    }
                });
                dialog.show();
                clickedCancelOrder = true;

                break;
            case R.id.tvChangeOrReturn:
                AppContext.getInstance().setSpanCount(6);
                UserGoodsListCanRCFragment.startWithOrderId(getActivity(),
                        orderId);
                break;
            // The pay action first disables tvPay. Only a strictly negative balance stops it with
            // a toast and re-enables the button; a balance of 0 still goes on to requestOnlinePay,
            // which re-enables the button itself.
            case 2131299076:

                tvPay.setEnabled(false);
                if (AccountHelper.getUserDetial().getBalance() < 0) {
                    tvPay.setEnabled(true);
                    AppContext.showErrorToast("余额不足,请先充值！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                requestOnlinePay();
                break;
            // Customer-service entry in the page body; unlike the action-bar icon it does not
            // check whether an order has loaded before reading its number.
            case 2131297544:

                clickedCustomerService = true;
                UdeskCommodityItem item = new UdeskCommodityItem();
                item.setTitle("订单编号 " + orderDetail.getOrderNumber());
                item.setCommodityUrl("https://wechat.shop.example/");
                UrlRouter.openCustomerService(getActivity(), "");
                break;
            // Copies the text currently shown in tvOrderNum, not a field, so it copies whatever
            // fillOrderInfo last displayed.
            case R.id.tvCopy:
                ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", tvOrderNum.getText()));
                AppContext.showToast("复制成功");
                break;
            // Opens the WeChat-binding page, passing the user's phone and the trigger position in
            // the URL query.
            case R.id.tvBindWx:
                WeixinFragmentInner.show(getContext(), "https://wechatx.shop.example/mallbridge/?phone=" + AccountHelper.getUser().getPhone() + "&triggerPosition=订单查看页");
                break;
            case R.id.tvBuyAgain: // 再次购买
                // This view is excluded from auto-tracking in bindSensorsProperties, so the click
                // is reported here by hand with productIds.
                JSONObject componentData = new JSONObject();
                try {
                    componentData.put("componentId", 63);
                    componentData.put("extra", "ssuirSet=" + productIds);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().trackViewAppClick(tvBuyAgain, componentData);

                clickedBuyAgain = true;

                // getGoodsForAddCart lists what can be re-added; an empty list ends with a toast
                // and no request.
                List<ProductAddCart> shisanhuoList = orderDetail.getGoodsForAddCart();
                if (shisanhuoList.size() == 0) {
                    AppContext.showToast("没有可以加入购物车的商品！");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The add-to-cart request shows the wait dialog on start and hides it on
                // completion. Success offers a dialog leading to the cart, and failure adds
                // nothing of its own.
                new AddToCartRequest(getActivity(), shisanhuoList,
                        new RequestCallback() {
                            @Override
                            public void onSuccess(
                                    String msg) {
                                // 提示已加入购物车，可进入购物车
                                final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                                dialog.setTitleText("温馨提示");
                                dialog.setLeftText("取消");
                                dialog.setRightText("进入购物车");
                                dialog.setMessageText("您已经添加" + msg + "到购物车");
                                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v1) {
                                        dialog.dismiss();
                                        AppContext.getInstance().setCacheMode(6);
                                        AppContext.getInstance().setPageSize(6);
                                        UserCarFragment.launch(getActivity());

                                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                    }
                                });
                                dialog.show();
                            }

                            @Override
                            public void onStart() {
                                showWaitDialog();
                            }

                            @Override
                            public void onFailure(String msg) {

                            }

                            @Override
                            public void onComplete() {
                                hideWaitDialog();
                            }
                        }, "再次购买", "", 0, 0).submit();
                break;
            case R.id.tvDelete:
                // The delete confirmation cannot be cancelled by touching outside or pressing
                // back, so it closes only through one of its two buttons.
                final SelectorDialog deleteDialog = DialogUtil.createSelectorDialog(getActivity());
                deleteDialog.setTitle("提示");
                deleteDialog.setMessageText("是否确认删除订单？");
                deleteDialog.setLeftText("取消");
                deleteDialog.setRightText("删除");
                deleteDialog.setCanceledOnTouchOutside(false);
                deleteDialog.setCancelable(false);
                deleteDialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v1) {
                        deleteDialog.dismiss();

                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }
                });
                deleteDialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v1) {
                        deleteDialog.dismiss();

                        // On success it toasts, posts CodeValue 273 on EventBus for other
                        // subscribers, and finishes the host activity if the fragment is still
                        // attached; on failure it shows the server message.
                        ApiRequests.deleteOrder(new ApiCallback() {

                            @Override
                            public void onSuccess(String result) {
                                AppContext.showToast("删除成功");
                                EventBus.getDefault().post(new CodeValue(273));
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void onFailure(int errCode, String exMessage, int httpCode) {
                                super.onFailure(errCode, exMessage, httpCode);
                                AppContext.showToast(exMessage);
                            }
                        }, orderId, orderGuidId);

                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    }
                });
                deleteDialog.show();
                break;
            case R.id.btnAdress:
                // The flag is set before the null check, so a tap before the order loads still
                // counts as a map click in onDestroy.
                clickedMap = true;
                if (orderDetail == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // -----------打开地址-----
                SHStationMapRoutePlanFragment.startRoutePlan(getActivity(), orderDetail.getLatitude(), orderDetail.getLongitude(), orderDetail.getWorkStationName(), orderDetail.getReceiveAddress(), orderDetail.getWorkStationId(), orderDetail.getCity());
                break;
            case R.id.ivPromotionTip:
                // Shows the order's promotion info as parsed in parseOrderDetail; the tip icon is
                // hidden when there are no promotions.
                new PromotionDialog(getActivity(), promotionInfo).show();
                break;
            // The in-page red-packet view follows the same expired check as the floating icon.
            case R.id.ivRedPacket:
                if (!redPacketExpired) {
                    showRedPacketDialog();
                    redPacketDialog.show();
                } else {
                    BaseApplication.showToast("活动已结束");
                }

                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On every resume it restarts the WeChat-binding check chain and brings the float in line with
     * the last round info: it creates the float if none exists, re-shows a hidden one, or
     * dismisses it when the round has no time left.
     */
    @Override
    public void onResume() {
        super.onResume();
        ApiRequests.requestWechatCouponEligibility(wxBindCheckCallback, getActivity());
        List<String> orderNo = new ArrayList<>();
        orderNo.add(orderGuidId);
        if (redPacketInfoNew != null && redPacketInfoNew.getDueSecond() > 0) {
            if (EasyFloat.getFloatView(floatTag) == null) {
                showFloatRedPacket();
            } else {
                if (!EasyFloat.isShow(floatTag)) {
                    EasyFloat.show(floatTag);
                }
            }
        } else {
            if (EasyFloat.getFloatView(floatTag) != null && EasyFloat.isShow(floatTag)) {
                EasyFloat.dismiss(floatTag);
            }
        }

    }

    /**
     * Creates the floating red-packet icon, or only re-shows it when a float with this tag is
     * already showing. A newly created float opens the red-packet dialog at once and keeps the
     * icon's own clicks behind a fast-click guard.
     */
    private void showFloatRedPacket() {
        floatX = ScreenshotUtil.getRealScreenWidth(requireActivity()) - DensityUtil.dp2px(77);
        floatY = ScreenshotUtil.getRealScreenHeight(requireActivity()) - DensityUtil.dp2px(135);
        if (requireActivity() == null) return;

        // If a view with this tag already exists and is showing, it is only re-shown, so no second
        // window with the same tag is created.
        if (EasyFloat.getFloatView(floatTag) != null && EasyFloat.isShow(floatTag)) {
            EasyFloat.show(floatTag);
            return;
        }

        // The layout callback assigns the float's image view to the ivRedPacket field, so after
        // this the field points at the floating icon instead of the view bound in the page.
        EasyFloat.with(requireActivity()).setTag(floatTag).setLayout(R.layout.easy_float_view, new OnInvokeView() {
                    @Override
                    public void invoke(final View floatView) {
                        ivRedPacket = floatView.findViewById(R.id.ivRedPacket);
                        // Creating the float pops the red-packet dialog immediately, so a first
                        // successful round reply shows the dialog without a tap.
                        showRedPacketDialog();
                        redPacketDialog.show();
                        AppContext.loadImageDefault(ivRedPacket, redPacketInfoNew.getFloatPicUrl());
                        ivRedPacket.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // isFastClick filters rapid repeated taps on the float, so a
                                // double tap cannot stack two dialogs.
                                if (!ClickUtils.isFastClick(floatView)) {
                                    if (!redPacketExpired) {
                                        showRedPacketDialog();
                                        redPacketDialog.show();
                                    } else {
                                        BaseApplication.showToast("活动已结束");
                                    }
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                })
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .registerCallback(new Function1() {
                    @Override
                    public Object invoke(Object o) {
                        ((FloatCallbacks.Builder) o).drag(new Function2() {
                            @Override
                            public Object invoke(Object o1, Object o2) {
                                return onDrag((View) o1, (MotionEvent) o2);
                            }

                            public Unit onDrag(View view, MotionEvent motionEvent) {
                                floatX = motionEvent.getRawX();
                                floatY = motionEvent.getRawY();
                                return null;

                            }
                        });
                        return null;
                    }
                })
                .setDragEnable(true)
                .setLocation(ScreenshotUtil.getRealScreenWidth(requireActivity()) - DensityUtil.dp2px(89), ScreenshotUtil.getRealScreenHeight(requireActivity()) - DensityUtil.dp2px(88))
                .setBorder(rlMain.getLeft(), rlMain.getTop() + DensityUtil.dp2px(48), rlMain.getRight(), rlMain.getBottom())
                .show();

    }

    /**
     * Dismisses the float when the view is destroyed, because the float window is not part of this
     * view tree and would otherwise stay on screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EasyFloat.getFloatView(floatTag) != null && EasyFloat.isShow(floatTag)) {
            EasyFloat.dismiss(floatTag);
            EasyFloat.clearFilters(floatTag);
        }
    }

    /**
     * Builds the bottom share sheet with a countdown to the round's end time and WeChat friend and
     * moments buttons. When the end time cannot be parsed it returns after creating the sheet but
     * before adding the timer or any click listeners.
     */
    public void showShareDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.dialog_bottom_send_red_packet, null);
        shareDialog = new BottomSheetDialog(getActivity());
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setContentView(layout);

        TextView tvCancel = layout.findViewById(R.id.tvCancel);
        LinearLayout llShareWeChat = layout.findViewById(R.id.llShareWeChat);
        LinearLayout llShareFriendCircle = layout.findViewById(R.id.llShareFriendCircle);
        TextView tvSecond = layout.findViewById(R.id.tvSecond);
        TextView tvMilliSecond = layout.findViewById(R.id.tvMilliSecond);

        // A plain BitmapDrawable replaces the window's default background, so the layout's own
        // shape shows instead.
        shareDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());

        Long countDownTime = null;
        try {
            countDownTime = DateUtil.isoMillisToEpoch(redPacketInfoNew.getEndTime()) - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (countDownTime == null) return;

        // Ticks every 100 ms. For example, with 65,432 ms left the seconds part shows
        // formatSecondsAsClock(65), and the tenth digit is 65432 % 1000 / 100 = 4, shown as 04.
        CountDownTimer countDownTimer = new CountDownTimer(countDownTime, 100) {

            @Override
            public void onTick(long l) {
                tvSecond.setText("领取倒计时" + DateUtil.formatSecondsAsClock((int) (l / 1000)) + ".");
                tvMilliSecond.setText(String.format(Locale.CHINA, "%02d", l % 1000 / 100));
            }

            @Override
            public void onFinish() {
                // When the round ends, the sheet closes itself.
                shareDialog.dismiss();
            }
        };


        // The timer starts when the sheet is shown and is cancelled on every kind of dismissal, so
        // it never keeps writing into a closed sheet.
        shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countDownTimer.cancel();
            }
        });

        shareDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                countDownTimer.start();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llShareWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // The sheet is closed first; when the share title or image is missing nothing is
                // shared, only the click is tracked.
                if (redPacketInfoNew == null || redPacketInfoNew.getShareTitle() == null || redPacketInfoNew.getShareImage() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                try {
                    Map<String, Object> postData = new HashMap<String, Object>(); // 传入参数
                    // Round type 1 is reported as redPacketExtend and type 2 as lotteryDrawExtend,
                    // with a different field for the time left. Any other type sends no event, and
                    // any exception while building the event is only logged.
                    if (redPacketInfoNew.getRoundType() == 1) {
                        postData.put("pageType", "订单");
                        postData.put("prePosition", "订单详情");
                        postData.put("page", 10);
                        postData.put("specialTopic", 0);
                        postData.put("activity", 0);

                        postData.put("isMax", AccountHelper.getMaxMemberInfo().isMaxMark() ? "是" : "不是");
                        postData.put("shareMode", "分享好友");
                        postData.put("orderNo", orderGuidId);


                        postData.put("redPacketLeftTime", redPacketInfoNew.getDueSecond());
                        postData.put("customerGuid", AccountHelper.getUser().getCustomerGuid());

                        SensorsTracker.trackEvent("redPacketExtend", SensorsTracker.mapToJsonWithModule(postData));
                    } else if (redPacketInfoNew.getRoundType() == 2) {
                        postData.put("pageType", "订单");
                        postData.put("prePosition", "订单详情");
                        postData.put("page", 10);
                        postData.put("specialTopic", 0);
                        postData.put("isMax", AccountHelper.getMaxMemberInfo().isMaxMark() ? "是" : "不是");
                        postData.put("shareMode", "分享好友");
                        postData.put("orderNo", orderGuidId);
                        postData.put("lotteryDrawLeftTime", redPacketInfoNew.getDueSecond());
                        postData.put("phoneNumber", AccountHelper.getUser().getPhone());
                        postData.put("customerGuid", AccountHelper.getUser().getCustomerGuid());

                        SensorsTracker.trackEvent("lotteryDrawExtend", SensorsTracker.mapToJsonWithModule(postData));
                    }
                } catch (Exception e) {
                    Log.e("redPacketExtend", e.getMessage());
                }

                // The share title is used as the description too.
                String title = redPacketInfoNew.getShareTitle();
                String description = redPacketInfoNew.getShareTitle();
                String url = redPacketInfoNew.getUrl();


                String imgURL = redPacketInfoNew.getShareImage();
                // The mini-program path carries the URL-encoded round URL as its redirect
                // parameter. Debug builds share the TEST mini-program type and others the RELEASE
                // type; both go to a WeChat session.
                String wechatMiniProgramPath = "pages/home/index?redirect=" + URLEncoder.encode(redPacketInfoNew.getUrl()) + "&_c=AOpbwh8H";
                if (AppSettings.debug) {
                    DordavioShare.shareMiniProgram(new MiniProgramObject(title, description,
                            url, imgURL, null, null,
                            wechatMiniProgramPath,
                            MiniProgramObject.MiniProgramType.TEST), SocializePlatform.WECHAT_SESSION, shareListener);
                } else {
                    DordavioShare.shareMiniProgram(new MiniProgramObject(title, description,
                            url, imgURL, null, null,
                            wechatMiniProgramPath,
                            MiniProgramObject.MiniProgramType.RELEASE), SocializePlatform.WECHAT_SESSION, shareListener);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        llShareFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // Sharing to moments also needs getShareDes, which the friend share does not
                // check.
                if (redPacketInfoNew == null || redPacketInfoNew.getShareTitle() == null || redPacketInfoNew.getShareDes() == null || redPacketInfoNew.getShareImage() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                try {
                    Map<String, Object> postData = new HashMap<String, Object>(); // 传入参数
                    if (redPacketInfoNew.getRoundType() == 1) {
                        postData.put("pageType", "订单");
                        postData.put("prePosition", "订单详情");
                        postData.put("page", 10);
                        postData.put("specialTopic", 0);
                        postData.put("activity", 0);
                        postData.put("isMax", AccountHelper.getMaxMemberInfo().isMaxMark() ? "是" : "不是");
                        postData.put("shareMode", "分享朋友圈");
                        postData.put("orderNo", orderGuidId);

                        postData.put("redPacketLeftTime", redPacketInfoNew.getDueSecond());
                        postData.put("customerGuid", AccountHelper.getUser().getCustomerGuid());

                        SensorsTracker.trackEvent("redPacketExtend", SensorsTracker.mapToJsonWithModule(postData));
                    } else if (redPacketInfoNew.getRoundType() == 2) {
                        postData.put("pageType", "订单");
                        postData.put("prePosition", "订单详情");
                        postData.put("page", 10);
                        postData.put("specialTopic", 0);
                        postData.put("isMax", AccountHelper.getMaxMemberInfo().isMaxMark() ? "是" : "不是");
                        postData.put("shareMode", "分享朋友圈");
                        postData.put("orderNo", orderGuidId);
                        postData.put("lotteryDrawLeftTime", redPacketInfoNew.getDueSecond());
                        postData.put("phoneNumber", AccountHelper.getUser().getPhone());
                        postData.put("customerGuid", AccountHelper.getUser().getCustomerGuid());

                        SensorsTracker.trackEvent("lotteryDrawExtend", SensorsTracker.mapToJsonWithModule(postData));
                    }
                } catch (Exception e) {
                    Log.e("redPacketExtend", e.getMessage());
                }

                ShareObject mShareModel = new ShareObject();

                String urlShere = null;

                // Sharing happens only when the round URL contains http in any letter case. The
                // web page shared carries the full original URL, and any exception here is only
                // printed.
                try {
                    if (redPacketInfoNew.getUrl().toLowerCase().contains("http")) {
                        int i = redPacketInfoNew.getUrl().toLowerCase().indexOf("http");
                        urlShere = redPacketInfoNew.getUrl().substring(i, redPacketInfoNew.getUrl().toLowerCase().length());
                        urlShere = URLDecoder.decode(urlShere, "UTF-8");

                        DordavioShare.shareWebPage(new WebPageObject(redPacketInfoNew.getShareTitle(), redPacketInfoNew.getShareDes(), redPacketInfoNew.getUrl(), redPacketInfoNew.getShareImage(), null, ""), SocializePlatform.WECHAT_MOMENTS, shareListener);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds a new red-packet dialog on each call, replacing redPacketDialog. The share image
     * pulses between 100% and 90% every 300 ms, and the whole layout grows from its centre over
     * 200 ms. When the end time cannot be parsed, the dialog is still created but gets no timer or
     * click listeners.
     */
    private void showRedPacketDialog() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View layout = inflater.inflate(R.layout.dialog_send_red_packet_new, null);
        ImageView tvCancel = layout.findViewById(R.id.tvCancel);
        ImageView ivShare = layout.findViewById(R.id.ivShare);
        TextView tvMilliSecond = layout.findViewById(R.id.tvMilliSecond);
        TextView tvHour = layout.findViewById(R.id.tvHour);
        TextView tvMinute = layout.findViewById(R.id.tvMinute);
        TextView tvSecond = layout.findViewById(R.id.tvSecond);
        ImageView ivRedPacket = layout.findViewById(R.id.ivRedPacket);

        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                1.0f, 0.9f, 1.0f, 0.9f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        scaleAnimation.setDuration(300);
        scaleAnimation.setFillBefore(true);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        ivShare.startAnimation(scaleAnimation);

        redPacketEnterAnimation = new ScaleAnimation(
                0f, 1f, 0f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        );
        redPacketEnterAnimation.setDuration(200);
        redPacketEnterAnimation.setInterpolator(new AccelerateInterpolator());
        layout.setAnimation(redPacketEnterAnimation);

        dialog.setView(layout);
        redPacketDialog = dialog.create();
        redPacketDialog.getWindow().setBackgroundDrawable(new BitmapDrawable());
        redPacketDialog.setCanceledOnTouchOutside(false);

        AppContext.loadImageDefault(ivRedPacket, redPacketInfoNew.getPopupMainPicUrl());
        AppContext.loadImageDefault(ivShare, redPacketInfoNew.getPopupBtnPicUrl());
        // Time left is the parsed end time minus the current time; the timer runs for that many
        // milliseconds.
        Long endTime = null;
        try {
            endTime = DateUtil.isoMillisToEpoch(redPacketInfoNew.getEndTime());
            endTime = endTime - System.currentTimeMillis();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (endTime == null) return;
        CountDownTimer countDownTimer = new CountDownTimer(endTime, 100) {

            @Override
            public void onTick(long l) {

                // Splits the remaining milliseconds into two-digit fields. For example 3,723,456
                // ms gives hours 01, minutes 123,456 / 60,000 = 02, seconds 3,456 / 1,000 = 03,
                // and tenths 456 / 100 = 04.
                tvHour.setText(String.format(Locale.CHINA, "%02d", l / 1000 / 60 / 60));
                tvMinute.setText(String.format(Locale.CHINA, "%02d", l % (1000 * 60 * 60) / 1000 / 60));
                tvSecond.setText(String.format(Locale.CHINA, "%02d", l % (1000 * 60) / 1000));
                tvMilliSecond.setText(String.format(Locale.CHINA, "%02d", l % 1000 / 100));
            }

            @Override
            public void onFinish() {
                // Running to zero marks the round expired before closing, so later icon taps show
                // the ended toast instead of a dialog.
                redPacketExpired = true;
                redPacketDialog.dismiss();
            }
        };
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redPacketDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the share sheet, closes this dialog, which cancels its countdown, and
                // then shows the sheet; the sheet must be built before show is called on
                // shareDialog.
                showShareDialog();
                redPacketDialog.dismiss();
                shareDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The countdown starts only when the dialog is shown and stops on any dismissal, so a
        // dialog that is built but never shown starts no timer.
        redPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                countDownTimer.cancel();
            }
        });

        redPacketDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                countDownTimer.start();
            }
        });

    }

    private void requestOnlinePay() {
        tvPay.setEnabled(true);
        String ip = "127.0.0.1";
        try {
            ip = DensityUtil.getIpAddress(getActivity());
        } catch (Exception e) {

        }
        ApiRequests.payWithWechatApp(getActivity(),
                wxPayCallback,
                AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getCustomerGuid2(),
                BusinessType.ONLINE_PAY.value(),
                StringUtils2.formatMoney(orderDetail.getGoodsTotalMoney()), ip, orderDetail.getId(), orderGuidId);
    }

    /**
     * First link of the bind-banner chain: eligibility, then bind state, then subscription. The
     * banner ends up visible only when the user is eligible and either not bound, or bound but not
     * subscribed; every failure along the chain hides it.
     */
    private ApiCallback wxBindCheckCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // Matches the exact body true; any other body hides the banner.
            if (result.equals("true")) {
                ApiRequests.requestCustomerBindState(getActivity(), wxBindQueryCallback, AppContext.getInstance().getPhone2(), 2, AppContext.getInstance().getAccessToken2());
            } else {
                llBindWx.setVisibility(View.GONE);
            }
        }

        public void onFailure(int errorCode, String strMsg, int errorNo) {
            super.onFailure(errorCode, strMsg, errorNo);
            llBindWx.setVisibility(View.GONE);
        }
    };

    /**
     * After a successful cancel it reports the order and delivery time as shown in the views,
     * posts CodeValue 126 on EventBus, and reloads so that the buttons and status reflect the
     * cancellation. A failure only shows the message; the dialog's dismiss listener has already
     * re-enabled the cancel button.
     */
    protected ApiCallback cancelOrderCallback = new ApiCallback() {

        @Override
        public void onSuccess(String result) {
            try {
                Map<String, Object> postData = new HashMap<>(); // 传入参数
                postData.put("pageType", "订单");
                postData.put("prePosition", "订单详情");
                postData.put("page", 10);
                postData.put("orderGuid", tvOrderNum.getText().toString().trim());
                postData.put("shippingTime", tvShipTime.getText().toString().trim());
                SensorsTracker.trackEvent("cancelOrderSuccess", SensorsTracker.mapToJsonWithModule(postData));
            } catch (Exception e) {
                Log.e("cancelOrderSuccess", e.getMessage());
            }
            EventBus.getDefault().post(new CodeValue(126));
            reload();
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            AppContext.showToast(exMessage);
        }
    };

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Fetches the order again by id and guid and hands the reply to the request callback supplied
     * by the base class.
     */
    @Override
    protected void reload() {
        ApiRequests.requestAfterMakeOrder(getActivity(), getRequestCallback(), AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), orderId, orderGuidId);
    }

    /**
     * Parses the order with Gson and, as a side effect, sets the promotion info, accountSettle,
     * the card and balance rows, the non-standard notice and the offline-order tip. The promotion
     * icon is only ever hidden here, never shown again.
     */
    protected OrderDetailBean parseOrderDetail(String content, int timestamp) throws Exception {
        OrderDetailBean orderDetail = GsonUtils2.fromJson(OrderDetailBean.class, content);
        if (orderDetail.getOrderPromotionInfo() == null || orderDetail.getOrderPromotionInfo().getPromotions().size() == 0) {
            ivPromotionTip.setVisibility(View.GONE);
        }
        promotionInfo = orderDetail.getOrderPromotionInfo();
        accountSettle = orderDetail.isAccountSettle();
        if (accountSettle) {

            // Card and balance amounts come as strings. For example "12.5" shows the formatted
            // amount and makes the row visible, "0" hides it, and a string that fails to parse
            // hides it through the catch.
            try {
                CardMoney.setText("¥" + StringUtils2.formatMoney(Double.parseDouble(orderDetail.getRealCardPay())));
                if (Double.parseDouble(orderDetail.getRealCardPay()) > 0) {
                    rlCardMoney.setVisibility(View.VISIBLE);
                } else {
                    rlCardMoney.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                rlCardMoney.setVisibility(View.GONE);
            }

            //区别判断余额
            try {
                BalanceMoney.setText("¥" + StringUtils2.formatMoney(Double.parseDouble(orderDetail.getRealAccountPay())));
                if (Double.parseDouble(orderDetail.getRealAccountPay()) > 0) {
                    rlBalanceMoney.setVisibility(View.VISIBLE);
                } else {
                    rlBalanceMoney.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                rlBalanceMoney.setVisibility(View.GONE);
            }
        } else {
            try {
                CardMoney.setText("¥" + StringUtils2.formatMoney(Double.parseDouble(orderDetail.getCardPay())));
                if (Double.parseDouble(orderDetail.getCardPay()) > 0) {
                    rlCardMoney.setVisibility(View.VISIBLE);
                } else {
                    rlCardMoney.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                rlCardMoney.setVisibility(View.GONE);
            }

            //区别判断余额
            try {
                BalanceMoney.setText("¥" + StringUtils2.formatMoney(Double.parseDouble(orderDetail.getAccountPay())));
                if (Double.parseDouble(orderDetail.getAccountPay()) > 0) {
                    rlBalanceMoney.setVisibility(View.VISIBLE);
                } else {
                    rlBalanceMoney.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                rlBalanceMoney.setVisibility(View.GONE);
            }
        }

        // Counts products that are not standard. The notice is touched only when the count is
        // above zero, so with no such products it keeps its earlier visibility.
        int count = 0;
        for (int i = 0; i < orderDetail.getProducts().size(); i++) {
            if (!orderDetail.getProducts().get(i).isStandard())
                count++;
        }

        if (count != 0) {
            if (!orderDetail.isUnderLineOrder()) {
                stardandTip.setVisibility(View.VISIBLE);
            } else {
                stardandTip.setVisibility(View.GONE);
            }
        }

        if (!orderDetail.isUnderLineOrder()) {
            llUnderLineOrderTip.setVisibility(View.GONE);
        } else {
            llUnderLineOrderTip.setVisibility(View.VISIBLE);
        }

        return orderDetail;
    }

    private void checkChangeOrReturn() {
        ApiRequests.requestUnReturnChangeProducts(getActivity(),
                changeOrReturnCallback, AppContext.getInstance().getCustomerGuid2(),
                AppContext.getInstance().getAccessToken2(), orderId);
    }

    /**
     * Stores the order even when it is null, then stops. Otherwise it fills the page, copies the
     * settle flag into each product, joins the product ids (ids 101 and 205 give "101,205"), and
     * builds a new goods adapter that gets the settle money as its price, or -1 when the order is
     * not account-settled.
     */
    protected void showOrderDetail(final OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
        if (orderDetail == null)
            return;
        // The server id overwrites the id from the arguments, so later requests use it even if the
        // page was opened with only a guid.
        orderId = orderDetail.getId();
        fillOrderInfo(orderDetail);

        if (orderDetail.getProducts() != null) {
            String[] productIdStrings = new String[orderDetail.getProducts().size()];
            for (int i = 0; i < orderDetail.getProducts().size(); i++) {
                orderDetail.getProducts().get(i).setIsAccountSettle(orderDetail.isIsAccountSettle());
                productIdStrings[i] = "" + orderDetail.getProducts().get(i).getProductId();
            }
            productIds = StringUtils2.join(",", productIdStrings);
            goodsList = orderDetail.getProducts();
            goodAdapter = new OrderViewGoodAdapter(getActivity(), goodsList, orderDetail);
            goodAdapter.setShippingTimeStr(orderDetail.getShippingTime());
            goodAdapter.setPrice(orderDetail.isIsAccountSettle() ? orderDetail.getSettleMoney() : -1);

            listviewUserOrderViewGood.setAdapter(goodAdapter);
        }

        // The latest tracking message and its time are shown only when the order has a track.
        if (orderDetail.getTrack() != null) {
            tvTrackTitel.setText(orderDetail.getTrack().getMessage());
            tvTrackTime.setText(orderDetail.getTrack().getCreatedOnUtc());
        }
    }

    /**
     * Sets which action buttons appear, the prices section, and the online-pay countdown. Order
     * matters: a later need-pay check hides tvCancel even when the order can be cancelled, and the
     * cancelled-order block at the end overrides the price containers chosen above.
     */
    private void updateOperationButtons(final OrderDetailBean orderDetail) {
        // 允许取消的话就显示取消，否则显示再次购买
        if (orderDetail.isCanCancel()) {
            tvCancel.setVisibility(View.VISIBLE);
            tvBuyAgain.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.GONE);
            // 处理隐藏再次购买按钮
            if (orderDetail.getOrderType() == 3057
                    || orderDetail.getOrderType() == 3069) {
                tvBuyAgain.setVisibility(View.GONE);
            } else {
                tvBuyAgain.setVisibility(View.VISIBLE);
            }

        }

        // 允许删除显示删除
        if (orderDetail.isDeleteAble()) {
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            tvDelete.setVisibility(View.GONE);
        }

        // 可以评价就显示评价
        if (orderDetail.isCanEvaluation()) {
            tvEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvEvaluate.setVisibility(View.GONE);
        }
        // 可以支付
        if (orderDetail.isIsNeedPay()) {
            tvPay.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.GONE);
            llUnPayPromot.setVisibility(View.GONE);
        } else {
            tvPay.setVisibility(View.GONE);
            llUnPayPromot.setVisibility(View.GONE);
        }

        // The divider above the split-pay rows shows only when the frozen amount is above zero.
        if (orderDetail.getFreezeMoney() > 0)
            vSplitOrderPay.setVisibility(View.VISIBLE);
        else
            vSplitOrderPay.setVisibility(View.GONE);

        // Called on every reload, so the old countdown is cancelled before a new one starts.
        if (payCountDownTimer != null) payCountDownTimer.cancel();
        if (orderDetail.isNeedOnlinePay()) { // 如果需要在线支付
            tvNeedPayMoney.setVisibility(View.VISIBLE);
            tvNeedPayMoney.setText("需支付金额：¥" + StringUtils2.formatMoney(orderDetail.getNeedOnlinePayMoney()));
            tvOnlinePay.setVisibility(View.VISIBLE);
            // getLimitPayTime is in seconds and the timer ticks each second; for example 900 gives
            // a 900,000 ms timer whose label counts down from about 900 seconds. At zero it posts
            // CodeValue 126 and refreshes the page.
            payCountDownTimer = new CountDownTimer(orderDetail.getLimitPayTime() * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (tvOnlinePay != null)
                        tvOnlinePay.setText("去支付" + DateUtil.formatSecondsAsClock((int) millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new CodeValue(126));
                    onRefreshing();
                }
            }.start();

            // 在线支付的金额
            llOderPayDetail.setVisibility(View.VISIBLE);
            llUnfold.setVisibility(View.GONE);
            rlRealPayContainer.setVisibility(View.GONE);
            rlGoodTotalPrePriceContainer.setVisibility(View.VISIBLE);
        } else {

            rlGoodTotalPrePriceContainer.setVisibility(View.GONE);
            rlRealPayContainer.setVisibility(View.VISIBLE);
            if (orderDetail.isAccountSettle()) {
                tvRealPayTitle.setText("订单实付金额");
                tvRealPayMoney.setText("¥" + StringUtils2.formatMoney(orderDetail.getSettleMoney()));
            } else {
                tvRealPayTitle.setText("订单预付金额");
                tvRealPayMoney.setText("¥" + StringUtils2.formatMoney(orderDetail.getFreezeMoney()));
            }

            tvNeedPayMoney.setVisibility(View.GONE);
            tvOnlinePay.setVisibility(View.GONE);
            llOderPayDetail.setVisibility(View.GONE);
            llUnfold.setVisibility(View.VISIBLE);
        }

        // A cancelled order always shows the price details with the estimated-total title,
        // whatever the branch above chose.
        if (orderDetail.isHasCanceled()) {
            rlGoodTotalPrePriceContainer.setVisibility(View.VISIBLE);
            tvGoodTotalPriceFreezeTitel.setText("商品总预估金额 ");
            rlRealPayContainer.setVisibility(View.GONE);
            llOderPayDetail.setVisibility(View.VISIBLE);
            llUnfold.setVisibility(View.GONE);
        }


        // The listener is replaced on each update and reads the fragment's current orderDetail
        // field, so it always acts on the latest load. priceExpanded true expands the details;
        // every tap flips it.
        llUnfold.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailBean currentDetail = UserOrderViewFragment.this.orderDetail;
                if (priceExpanded) {
                    // 展开
                    if (currentDetail.isAccountSettle()) {
                        rlGoodTotalPriceContainer.setVisibility(View.VISIBLE);
                    } else {
                        rlGoodTotalPriceContainer.setVisibility(View.GONE);
                    }

                    // Offline, uncancelled, account-settled orders hide the prepaid-total row when
                    // expanded; every other order shows it.
                    if (currentDetail.isUnderLineOrder() && !currentDetail.isHasCanceled() && currentDetail.isIsAccountSettle()) {
                        rlGoodTotalPrePriceContainer.setVisibility(View.GONE);
                    } else {
                        rlGoodTotalPrePriceContainer.setVisibility(View.VISIBLE);
                    }
                    rlRealPayContainer.setVisibility(View.GONE);
                    llOderPayDetail.setVisibility(View.VISIBLE);
                    tvUnfold.setText("收起");
                    ivUnfold.setImageResource(R.mipmap.arrow_up);
                } else {
                    // 收起
                    rlGoodTotalPriceContainer.setVisibility(View.GONE);
                    rlGoodTotalPrePriceContainer.setVisibility(View.GONE);
                    rlRealPayContainer.setVisibility(View.VISIBLE);
                    llOderPayDetail.setVisibility(View.GONE);
                    tvUnfold.setText("展开完整信息");
                    ivUnfold.setImageResource(R.mipmap.arrow_down);
                }
                priceExpanded = !priceExpanded;

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Before opening the pay screen, the server is asked whether this amount can still be
        // paid; payCheckCallback handles the reply.
        tvOnlinePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWaitDialog();
                ApiRequests.requestOrderCanPay(payCheckCallback, orderDetail.getOrderGuid(), orderDetail.getNeedOnlinePayMoney());

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Fills the order's fields and labels. It runs after showOrderDetail has set the orderDetail
     * field, which requestProductSources reads. Several blocks first reset a view and then
     * override it, so the later blocks win.
     */
    private void fillOrderInfo(final OrderDetailBean orderDetail) {
        updateOperationButtons(orderDetail);

        // Only orders with status id 110 request product source info.
        if (orderDetail.getOrderStatusId() == 110) {
            requestProductSources();
        }

        tvOrderNum.setText(orderDetail.getOrderNumber());
        tvOrderTypeDes.setVisibility(View.GONE);
        // tvOrderTypeDes is hidden first and shown only for order types 1500, 1600 and 3019, each
        // with its own label.
        if (orderDetail.getOrderType() == 1500) {
            tvOrderTypeDes.setVisibility(View.VISIBLE);
            tvOrderTypeDes.setText("今日达");
        } else if (orderDetail.getOrderType() == 1600) {
            tvOrderTypeDes.setVisibility(View.VISIBLE);
            tvOrderTypeDes.setText("食行小卖部");
        } else if (orderDetail.getOrderType() == 3019) {
            tvOrderTypeDes.setVisibility(View.VISIBLE);
            tvOrderTypeDes.setText("全国团");
        }

        tvOrderStatus.setText(orderDetail.getOrderStatus());

        // Status ids 40 and 90 get an extra phrase appended to the status text.
        if (orderDetail.getOrderStatusId() == 40) {
            tvOrderStatus.setText(orderDetail.getOrderStatus() + "，请耐心等待：）");
        } else if (orderDetail.getOrderStatusId() == 90) {
            tvOrderStatus.setText(orderDetail.getOrderStatus() + "，快去取货吧：）");
        }

        // The return/exchange button is decided by the server only when the status text is exactly
        // 订单完成; in every other case it is hidden.
        if (!StringUtils2.isBlank(orderDetail.getOrderStatus())
                && orderDetail.getOrderStatus().equals("订单完成")) {
            //确定退换是否显示
            checkChangeOrReturn();
        } else {
            tvChangeOrReturn.setVisibility(View.GONE);
        }

        rlShipperInfo.setVisibility(View.GONE);

        vShipperInfo.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(orderDetail.getReceiveAddress())) {
            tvAddressInfo.setVisibility(View.VISIBLE);
            tvAddressInfo.setText(orderDetail.getReceiveAddress());
        } else
            tvAddressInfo.setVisibility(View.GONE);
        // Address section: the order types 1500, 1600 and 3019 are checked first, then the
        // offline-store flag, and anything else is treated as a fridge pickup. A failure while
        // building the receiver text hides tvUserInfo.
        if (orderDetail.getOrderType() == 1500) { // 今日达
            tvAddressType.setText("收货信息   ");
            try {
                tvUserInfo.setText(orderDetail.getReceiveName() + " " + orderDetail.getReceivePhone());
            } catch (Exception ignored) {
                tvUserInfo.setVisibility(View.GONE);
            }
            tvWorkStationName.setVisibility(View.VISIBLE);
            tvWorkStationName.setText("取菜冰箱："
                    + orderDetail.getWorkStationName());
        } else if (orderDetail.getOrderType() == 1600) { // 无人货架
            tvAddressType.setText("收货信息   ");
            tvUserInfo.setText("无人货架：" + orderDetail.getWorkStationName());
        } else if (orderDetail.getOrderType() == 3019) { // 全国团
            tvAddressType.setText("收货信息   ");
            try {
                tvUserInfo.setText(orderDetail.getReceiveName() + " " + orderDetail.getReceivePhone());
            } catch (Exception ignored) {
                tvUserInfo.setVisibility(View.GONE);
            }
            tvWorkStationName.setVisibility(View.VISIBLE);
            tvWorkStationName.setText(orderDetail.getWorkStationName());
        } else if (orderDetail.isUnderLineOrder()) { //零售门店
            tvAddressType.setText("零售门店   ");
            tvUserInfo.setVisibility(View.GONE);
            tvWorkStationName.setVisibility(View.VISIBLE);
            tvWorkStationName.setText(orderDetail.getWorkStationName());
        } else {
            tvAddressType.setText("取菜冰箱   ");
            tvUserInfo.setText(orderDetail.getWorkStationName());
        }

        // The share-station titles come after the type branches and overwrite the address title
        // they set.
        if (orderDetail.isShareStation()) {
            tvShipTimeTitle.setText("提货时间   ");
            tvAddressType.setText("提货点     ");
            tvPasswordTitle.setText("提货码  ");
        } else {
            tvPasswordTitle.setText("开柜密码   ");
            if (orderDetail.isUnderLineOrder()) {
                tvShipTimeTitle.setText("消费时间   ");
            } else {
                tvShipTimeTitle.setText("送达时间   ");
            }
        }

        // For online orders the shipping time is reformatted. If the first 20 characters of a
        // string longer than 19 do not format to a 10-character date, the raw string is shown.
        // Otherwise the weekday is appended, then the arrived time if non-empty, or else the time
        // slot.
        shipTimeText = DateUtil.isoToDefaultDate(orderDetail.getShippingTime());

        if (!orderDetail.isUnderLineOrder()) {
            tvShipTime.setText(shipTimeText);

            String tempTime = orderDetail.getShippingTime().length() > 19 ? orderDetail.getShippingTime().substring(0, 20) : orderDetail.getShippingTime();
            tempTime = DateUtil.isoToDefaultDate(tempTime);
            if (tempTime == null || tempTime.length() != 10) { // 不是10位的日期原样显示
                tvShipTime.setText(orderDetail.getShippingTime());
                shipTimeText = orderDetail.getShippingTime();
            } else {
                try {
                    String temp_date = DateUtil.weekdayName(DateUtil.dayOfWeek(tempTime));

                    if (orderDetail.getArrivedTime() != null && !"".equals(orderDetail.getArrivedTime())) {
                        tvShipTime.setText(tempTime + " " + temp_date + " " + orderDetail.getArrivedTime());
                        shipTimeText = tempTime + " " + temp_date + " " + orderDetail.getArrivedTime();
                    } else {
                        tvShipTime.setText(tempTime + " " + temp_date + " " + orderDetail.getShippingTimeSlot());
                        shipTimeText = tempTime + " " + temp_date + " " + orderDetail.getShippingTimeSlot();
                    }
                } catch (Exception ignored) {
                    tvShipTime.setText(orderDetail.getShippingTime());
                    shipTimeText = orderDetail.getShippingTime();
                }
            }
        } else {
            // Offline-store orders show their creation time instead.
            tvShipTime.setText(DateUtil.isoToDateTime(orderDetail.getCreateTime()));
        }

        if (orderDetail.getShouldFreight() > 0) {
            rlFreightTotalPrice.setVisibility(View.VISIBLE);
        } else {
            rlFreightTotalPrice.setVisibility(View.GONE);
        }

        // Each deduction row shows only when its amount is above zero, and its text is set either
        // way.
        tvPromotionPrice.setText("-¥"+ StringUtils2.formatMoney(orderDetail.getPromotionDeduction()));
        rlPromotionPrice.setVisibility(orderDetail.getPromotionDeduction() > 0? View.VISIBLE: View.GONE);

        tvDiscountCouponTotalPrice.setText("-¥" + StringUtils2.formatMoney(orderDetail.getCouponDeduction()));
        rlDiscountCouponTotalPrice.setVisibility(orderDetail.getCouponDeduction() > 0 ? View.VISIBLE : View.GONE);

        // Only a card amount that fails to parse hides this row; a parsed amount keeps its earlier
        // visibility.
        try {
            tvAccountCardTotalPrice.setText("-¥" + StringUtils2.formatMoney(Double.parseDouble(orderDetail.getCardPay())));
        } catch (Exception ignored) {
            rlAccountCardTotalPrice.setVisibility(View.GONE);
        }

        tvIntegrationTotalPrice.setText("-¥" + StringUtils2.formatMoney(orderDetail.getPointDeduction()));
        rlIntegrationTotalPrice.setVisibility(orderDetail.getPointDeduction() > 0 ? View.VISIBLE : View.GONE);

        tvFreightTotalPrice.setText("+¥" + StringUtils2.formatMoney(orderDetail.getShouldFreight()));

        tvFreightPriceQuan.setVisibility(orderDetail.getFreightCouponId() > 0 ? View.VISIBLE : View.GONE);

        tvFreightPriceDec.setText("-¥" + StringUtils2.formatMoney(orderDetail.getFreightReduce()));
        rlFreightPriceDec.setVisibility(orderDetail.getFreightReduce() > 0 ? View.VISIBLE : View.GONE);

        // The divider above the discounts is hidden when all five amounts are zero or less, and is
        // never shown again here.
        if (orderDetail.getPromotionDeduction() <= 0
                && orderDetail.getCouponDeduction() <= 0
                && orderDetail.getPointDeduction() <= 0
                && orderDetail.getShouldFreight() <= 0
                && orderDetail.getFreightReduce() <= 0) {
            vrlPromotionPriceTop.setVisibility(View.GONE);
        }

        // Account-settled orders take the real online amount and hide the prepaid total; the
        // others take the planned online amount and hide the settled rows. In both cases the
        // online row shows only when the amount is above zero.
        if (orderDetail.isIsAccountSettle()) {
            rlGoodTotalPriceContainer.setVisibility(priceExpanded ? View.GONE : View.VISIBLE);

            rlOrderPreTotalPriceContainer.setVisibility(View.GONE);
            if (orderDetail.getRealOnlinePay() > 0) {
                rlOnlineMoney.setVisibility(View.VISIBLE);
                onlineMoney.setText("¥" + StringUtils2.formatMoney(orderDetail.getRealOnlinePay()));
            } else {
                rlOnlineMoney.setVisibility(View.GONE);
            }
        } else {
            rlGoodTotalPriceContainer.setVisibility(View.GONE);
            rlOrderRealPriceContainer.setVisibility(View.GONE);
            if (orderDetail.getOnlinePay() > 0) {
                rlOnlineMoney.setVisibility(View.VISIBLE);
                onlineMoney.setText("¥" + StringUtils2.formatMoney(orderDetail.getOnlinePay()));
            } else {
                rlOnlineMoney.setVisibility(View.GONE);
            }
        }

        tvGoodTotalPrice.setText("¥" + StringUtils2.formatMoney(orderDetail.getGoodsSettleMoney()));
        tvGoodTotalPrePrice.setText("¥" + StringUtils2.formatMoney(orderDetail.getGoodsTotalMoney()));
        // Cancelled orders get the grey text colour for the frozen total.
        if ("订单取消".equals(orderDetail.getOrderStatus())) {
            tvOrderTotalPriceFreeze.setTextColor(getResources().getColor(R.color.color_333333));
        }

        tvOrderTotalPriceFreeze.setText("¥" + StringUtils2.formatMoney(orderDetail.getFreezeMoney()));

        tvOrderTotalPrice.setText("¥" + StringUtils2.formatMoney(orderDetail.getSettleMoney()));

        // Box info is reset to hidden on every fill, so a reload never leaves an earlier order's
        // boxes on screen.
        vBoxInfo.setVisibility(View.GONE);
        llBoxInfo.setVisibility(View.GONE);
        if (orderDetail.getOrderBoxInfo() != null && orderDetail.getOrderBoxInfo().getPhoneBoxInfos() != null && orderDetail.getOrderBoxInfo().getPhoneBoxInfos().size() > 0) {
            vBoxInfo.setVisibility(View.VISIBLE);
            //超重了单独处理提示
            if (!TextUtils.isEmpty(orderDetail.getOrderBoxInfo().getTip())) {
                tvOverLoad.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("待入柜");
                tvOverLoad.setText(orderDetail.getOrderBoxInfo().getTip());
            } else {
                llBoxInfo.setVisibility(View.VISIBLE);
            }

            tvPassword.setText(orderDetail.getOrderBoxInfo().getPassword());

            // Without a tip, boxes are written as cabinet then slot, with "，" after even positions
            // and a line break after odd ones, so two fit on a line. The trailing separator is
            // removed when the text is longer than 2 characters. With a non-blank tip, the loop
            // only copies the tip.
            String formatBoxNum = "";
            for (int i = 0; i < orderDetail.getOrderBoxInfo().getPhoneBoxInfos().size(); i++) {
                if (!StringUtils2.isBlank(orderDetail.getOrderBoxInfo().getTip())) {
                    formatBoxNum = orderDetail.getOrderBoxInfo().getTip();
                } else {
                    formatBoxNum = formatBoxNum + StringUtils2.formatMoney(orderDetail.getOrderBoxInfo().getPhoneBoxInfos().get(i).getCabinetNumber()) + "号柜" + StringUtils2.formatMoney(orderDetail.getOrderBoxInfo().getPhoneBoxInfos().get(i).getSerialNumber()) + "号箱";
                    if (i % 2 == 1) {
                        formatBoxNum += "\n";
                    } else {
                        formatBoxNum += "，";
                    }
                }
            }
            if (formatBoxNum.length() > 2) {//去掉最后一个分隔符
                formatBoxNum = formatBoxNum.substring(0, formatBoxNum.length() - 1);
            }
            tvBoxInfo.setText(formatBoxNum);
            //展开二字
            tvBoxInfo.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (tvBoxInfo.getLayout() != null && tvBoxInfo.getLayout().getLineCount() > 0) {
                        int lastLineEllipsisCount = tvBoxInfo.getLayout().getEllipsisCount(tvBoxInfo.getLayout().getLineCount() - 1);

                        if (lastLineEllipsisCount > 0) {
                            int lineCount = tvBoxInfo.getLineCount();
                            tvExpansion.setVisibility(View.VISIBLE);
                        } else {
                            tvExpansion.setVisibility(View.GONE);
                        }
                    } else {
                        tvExpansion.setVisibility(View.GONE);
                    }
                }
            }, 1000);
            // Toggles between one line and full text; the label shows 展开 while the list is cut to
            // one line and 收起 otherwise.
            tvExpansion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    boxInfoExpanded = !boxInfoExpanded;
                    tvBoxInfo.setSingleLine(boxInfoExpanded);
                    tvExpansion.setText(boxInfoExpanded ? "展开" : "收起");

                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        // Orders of type 3057 with status 待取货 show the community panel instead of the box list.
        if (orderDetail.getOrderType() == 3057 && orderDetail.getOrderStatus() != null && orderDetail.getOrderStatus().equals("待取货")) {
            llBoxInfo.setVisibility(View.GONE);
            llCommunity.setVisibility(View.VISIBLE);
        } else {
            llCommunity.setVisibility(View.GONE);
        }
        // 提货订单
        if (orderDetail.isShareStation() && orderDetail.getOrderBoxInfoForShare() != null && !orderDetail.getOrderBoxInfoForShare().isEmpty()) {
            llBoxInfo.setVisibility(View.VISIBLE);
            llBoxLocation.setVisibility(View.GONE);
            StringBuilder codeBuilder = new StringBuilder();
            for (int i = 0; i < orderDetail.getOrderBoxInfoForShare().size(); i++) {
                OrderDetailBean.OrderBoxInfo orderBox = orderDetail.getOrderBoxInfoForShare().get(i);
                if (orderBox.getPassword() != null && !orderBox.getPassword().equals("")) {
                    codeBuilder.append(orderBox.getPassword());
                    if (i != orderDetail.getOrderBoxInfoForShare().size() - 1) {
                        codeBuilder.append("，");
                    }
                }
            }
            tvPassword.setText(codeBuilder.toString());
        }

        // 线下订单隐藏操作按钮
        if (orderDetail.isUnderLineOrder()) {
            svOperationContainer.setVisibility(View.GONE);
        } else {
            svOperationContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the variant id of every product in the loaded order. It does nothing when the order or
     * its product list is missing or empty.
     */
    private void requestProductSources() {
        if (orderDetail != null && orderDetail.getProducts() != null && orderDetail.getProducts().size() > 0) {
            List<Integer> productSourceIds = new ArrayList<>();
            for (Goods goods : orderDetail.getProducts()) {
                productSourceIds.add(goods.getSonOrderProductVariantId());
            }
            ApiRequests.requestProductSources(getActivity(), productSourceCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), productSourceIds);
        }
    }

    /**
     * Shows the return/exchange button only when the server lists at least one product that can
     * still be returned or exchanged. The bare array is wrapped as {SourceData:...} for Gson, and
     * parse errors or failures hide the button.
     */
    protected ApiCallback changeOrReturnCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String result) {
            try {
                UserOrderCanRCList canRCList = GsonUtils2.fromJson(UserOrderCanRCList.class, "{SourceData:" + result + "}");
                if (canRCList != null && canRCList.getList() != null && !canRCList.getList().isEmpty()) {
                    tvChangeOrReturn.setVisibility(View.VISIBLE);
                } else {
                    tvChangeOrReturn.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
                tvChangeOrReturn.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            tvChangeOrReturn.setVisibility(View.GONE);
        }
    };

    /**
     * Attaches each source to every product with the same variant id, so duplicates all receive
     * it, then refreshes the list. Nothing changes if the goods list or the adapter is not ready,
     * and parse errors and failures are ignored.
     */
    protected ApiCallback productSourceCallback = new ApiCallback() {

        @Override
        public void onSuccess(String result) {
            try {
                ProductSourceList productSourceList = GsonUtils2.fromJson(ProductSourceList.class, result);
                if (productSourceList != null && productSourceList.getList() != null && productSourceList.getList().size() > 0 && goodsList != null && goodsList.size() > 0 && goodAdapter != null) {
                    for (ProductSource productSource : productSourceList.getList()) {
                        for (Goods goods : goodsList) {
                            if (goods.getSonOrderProductVariantId() == productSource.getSonOrderProductVariantId()) {
                                goods.setmProductSource(productSource);
                            }
                        }
                    }
                    goodAdapter.notifyDataSetChanged();
                }
            } catch (Exception ignored) {

            }
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
        }
    };

    /**
     * Hides the wait dialog either way. When paying is allowed it tags the request and opens the
     * online-pay screen; otherwise a timeout notice refreshes the order when dismissed. A null
     * parse result does nothing more.
     */
    private ApiCallback payCheckCallback = new ApiCallback() {

        @Override
        public void onSuccess(String arg0) {
            hideWaitDialog();
            OrderOnLineCanPay payCheck = GsonUtils2.fromJson(OrderOnLineCanPay.class, arg0);
            if (payCheck != null) {
                if (payCheck.isCanPay()) {
                    setRequestTag("跳转前页面");
                    OrderPayOnLineFragment.Companion.show(getActivity(), orderDetail.getOrderGuid(), false);
                } else {
                    DialogUtil.showConfirmDialog(getActivity(),
                            "支付超时，请重新下单", "知道了", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    onRefreshing();
                                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                }
                            }).show();
                }
            }
        }

        @Override
        public void onFailure(int arg0, String arg1, int arg2) {
            super.onFailure(arg0, arg1, arg2);
            hideWaitDialog();
        }
    };

    /**
     * On code 120 it posts code 126 and reloads one second later, posting the delay through
     * llCustomerService's handler. Other codes go only to the base class.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        if (event.getCode() == 120) {
            EventBus.getDefault().post(new CodeValue(126));
            llCustomerService.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reload();
                }
            }, 1000);
        }
    }

    /**
     * Always consumes the back press: a page opened with TYPE_BACK_TO_ORDER_LIST first opens the
     * all-orders list, and every path then finishes the host activity.
     */
    @Override
    public boolean onBackPressed() {
        if (fromPageType == TYPE_BACK_TO_ORDER_LIST) {
            UserOrderListFragment.startOrderList(getActivity(), UserOrderRequestType.ALL.value(), 0, "全部订单");
            getActivity().finish();
        } else {
            getActivity().finish();
        }
        return true;
    }

    // 埋点：进入订单详情
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (payCountDownTimer != null) payCountDownTimer.cancel();

        int pageCode = 12;
        String prePosition = "待配送订单列表";
        switch (fromPageType) {
            case 0: // 待配送订单列表
                prePosition = "待配送订单列表";
                pageCode = 12;
                break;
            case 1: // 全部订单列表
                prePosition = "全部订单列表";
                pageCode = 9;
                break;
            case 2: // 待自提订单列表
                prePosition = "待自提订单列表";
                pageCode = 13;
                break;
        }

        try {
            Map<String, Object> postData = new HashMap<String, Object>(); // 传入参数
            postData.put("pageType", "订单");
            postData.put("prePosition", prePosition);
            postData.put("page", pageCode);
            postData.put("orderStatus", orderDetail.getOrderStatus());
            postData.put("isClickCancelOrder", clickedCancelOrder); // 是否取消订单
            postData.put("isClickBuyAgain", clickedBuyAgain); // 是否再次购买
            postData.put("isClickMap", clickedMap); // 是否点击地图
            postData.put("isClickCustomerService", clickedCustomerService); // 是否点击客服
            SensorsTracker.trackEvent("enterOrderDetail", SensorsTracker.mapToJsonWithModule(postData));
        } catch (Exception e) {
        }
    }

    /**
     * Scrolls back to the top after the base class shows the empty state.
     */
    @Override
    protected void showEmpty() {
        super.showEmpty();
        scrollview.smoothScrollTo(0, 0);
    }

    /**
     * 微信支付请求要用到的变量
     */
    private PayReq payReq;
    /**
     * Created in initView; wxPayCallback registers the app id on it before sending a pay request.
     */
    private IWXAPI wxApi = null;

    /**
     * 微信支付下单回调，成功后调起微信支付
     */
    protected ApiCallback wxPayCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String response) {
            // Every occurrence of the text package in the body becomes Package before Gson parses
            // it.
            AppContext.getInstance().setNetworkAvailable(true);
            try {
                WeiXinPayResponseNative userDetail = GsonUtils2.fromJson(
                        WeiXinPayResponseNative.class,
                        response.replace("package", "Package"));
                if (userDetail != null
                        && userDetail.getWxPay() != null
                        && userDetail.getWxPay().getPrepay() != null) {
                    final PrePay ret = userDetail.getWxPay().getPrepay();
                    try {
                        payReq = new PayReq();
                        // The app id from the reply is registered before sendReq, because wxApi
                        // was created without one.
                        wxApi.registerApp(ret.getAppid());
                        payReq.appId = ret.getAppid();
                        payReq.partnerId = ret.getPartnerid();
                        payReq.prepayId = ret.getPrepayid();
                        payReq.packageValue = ret.getPackage();
                        payReq.nonceStr = ret.getNoncestr();
                        payReq.timeStamp = ret.getTimestamp();
                        payReq.sign = ret.getSign();
                        wxApi.sendReq(payReq);
                    } catch (Exception ex) {
                        AppContext.showErrorToast("微信充值失败[01]");
                    }
                } else {
                    AppContext.showErrorToast("微信充值失败[02]");
                }
            } catch (Exception ex) {
                AppContext.showErrorToast("微信充值失败[03]");
            }
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            AppContext.showErrorToast(exMessage);
        }
    };

    /**
     * Second link of the bind chain: a bound user goes on to the subscription check, and an
     * unbound one sees the banner. Failure hides it without calling the base onFailure.
     */
    private ApiCallback wxBindQueryCallback = new ApiCallback() {

        @Override
        public void onSuccess(String response) {
            if (response.equals("true")) {
                ApiRequests.requestSubscribePublic(wxBindStateCallback, getActivity());
            } else {
                llBindWx.setVisibility(View.VISIBLE);
            }
        }

        public void onFailure(int errorNo, String strMsg, int errorCode) {
            llBindWx.setVisibility(View.GONE);
        }

    };

    /**
     * Last link: a subscribed user has the banner hidden and everyone else sees it; failure hides
     * it.
     */
    private ApiCallback wxBindStateCallback = new ApiCallback() {

        @Override
        public void onSuccess(String response) {
            if (response.equals("true")) {
                llBindWx.setVisibility(View.GONE);
            } else {
                llBindWx.setVisibility(View.VISIBLE);
            }
        }

        public void onFailure(int errorNo, String strMsg, int errorCode) {
            super.onFailure(errorNo, strMsg, errorCode);
            llBindWx.setVisibility(View.GONE);
        }
    };

    /**
     * No screen URL is reported for automatic page tracking.
     */
    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Fixed business, module and router ids plus the current time are attached to this screen's
     * auto-tracked page view.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 48);
        properties.put("routerId", 27);
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }
}
