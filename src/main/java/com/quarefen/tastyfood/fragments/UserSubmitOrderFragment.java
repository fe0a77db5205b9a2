/*
 * Runs the checkout screen: it loads a default order, lets the user choose a pickup fridge,
 * delivery time, coupon, account cards, points and payment channel, and submits the order. reload
 * fetches the order; loadOrderInfo and applyOrderInfo store it; fillOrderInfo fills the page and
 * requests freight, coupons, cards and nearby stations for the fridge. Choices made on other pages
 * come back as EventBus events that end in refreshPrice, which rebuilds payableAmount from points,
 * then coupon, then cards, then balance. tvSubMit's checks lead through submitOrder and
 * requestOrderSubmit to orderSubmitCallback, whose startPay hands any remaining amount to a
 * payment helper.
 */
package com.quarefen.tastyfood.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.model.LatLng;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.ServiceRuleActivity;
import com.quarefen.tastyfood.adapter.widget.ListMessageAdapter;
import com.quarefen.tastyfood.adapter.widget.SubMitHorizontalSmallGoodsAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.AccountCardList;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.OrderCannotCancelTip;
import com.quarefen.tastyfood.bean.OrderDefaultInfo;
import com.quarefen.tastyfood.bean.OrderMinNFrightInfo;
import com.quarefen.tastyfood.bean.OrderSuccessInfo;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.quarefen.tastyfood.bean.PaymentChannelsClass;
import com.quarefen.tastyfood.bean.SHStationList;
import com.quarefen.tastyfood.bean.SelectedAccountCardsWarpper;
import com.quarefen.tastyfood.bean.SelectedAccountCardsWarpperCover;
import com.quarefen.tastyfood.bean.ServiceRuleNumber;
import com.quarefen.tastyfood.bean.ServiceRulesIsAgree;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.bean.UserAddressW;
import com.quarefen.tastyfood.bean.UserCarSimpleInfo;
import com.quarefen.tastyfood.bean.UserCart;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.bean.UserCouponList;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineResultFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.pay.abcpay.AbcPayHelper;
import com.quarefen.tastyfood.pay.cmbpay.CmbPayHelper;
import com.quarefen.tastyfood.pay.postonpay.PostonPayManager;
import com.quarefen.tastyfood.service.PayPwdInfoFetcher;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DecimalUtils;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.StyledText;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedAccountCardsViewPageFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedDisCouponViewPageFragment;
import com.quarefen.tastyfood.widget.BankListPop;
import com.quarefen.tastyfood.widget.FrozenTipDialog;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.ListMessageDialog;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPwdDialog;
import com.quarefen.tastyfood.widget.PromotionDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.torritix.paylibrary.AbcAppHelper;
import com.torritix.paylibrary.UnionPayHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CodeValue;

/**
 * 提交订单
 */
public class UserSubmitOrderFragment extends BaseRequestFragment {

    /**
     * Bundle keys written by createBundle and read back in initBundle. KEY_HAS_LIST_PRODUCE
     * carries the product id list as text, and that text also becomes the products field sent with
     * reload.
     */
    public static final String KEY_GOODS_COUNT = "BUNDLE_GOODS_COUNT";
    public static final String KEY_HAS_FROZEN = "BUNDLE_HAS_FROZEN";
    public static final String KEY_HAS_CART_TOTAL_AMT = "BUNDLE_HAS_CART_TOTAL_AMT";
    public static final String KEY_HAS_LIST_PRODUCE = "BUNDLE_HAS_LIST_PRODUCE";
    /**
     * Being static, it outlives any single fragment instance. onDestroy clears it only while it
     * still refers to this fragment's own activity, so a value set by a newer checkout is kept.
     */
    public static Activity cachedActivity;
    /**
     * The coupon the user picked on the coupon page. Wherever a coupon amount, id or freight flag
     * is read (prices, submission, analytics), it takes precedence over bestCoupon.
     */
    private UserCoupon selectedCoupon;//选择的优惠券
    /**
     * Set by updateCouponDisplay to the first usable coupon in couponList while the user has
     * neither picked a coupon nor chosen "no coupon". clearCoupons resets it whenever the fridge
     * changes.
     */
    private UserCoupon bestCoupon;//推荐的优惠券
    /**
     * Coupons for the current fridge after couponListCallback has removed the unusable ones, so
     * index 0 is the one recommended.
     */
    private UserCouponList couponList;
    /**
     * Cards chosen on the card page, delivered by onEventAccountCards. The points switch and a new
     * coupon reset it to null, because the amount the cards must cover changes with them.
     */
    private SelectedAccountCardsWarpper selectedAccountCards;//选择卡券
    /**
     * The last freight reply. It stays null until freightCallback succeeds, and while it is null a
     * submit tap only shows a toast.
     */
    private OrderMinNFrightInfo freightInfo;//运费
    /**
     * Delivery slot from onEventTime. It stays null until a slot with canshipping other than 0
     * arrives, and resetDeliveryTime clears it whenever the fridge changes.
     */
    private OrderTimeSectionPeriod selectedTimePeriod;//选择的时间时段
    /**
     * Holds the guid of the order returned by the last successful submission. startPay,
     * onActivityResult and cancelOrderCallback pass it on to open that order's result or status
     * page.
     */
    private String timeGuideKey;
    /**
     * One-time guide popup shown near the time row. Any click handled by onClick or any touch on
     * the scroll view dismisses it.
     */
    private PopupWindow timeGuidePopup;
    private long startTime;
    private WindowManager windowManager;
    /**
     * Display width in pixels, read once in initView. tvNearDes gets this width minus 98dp when
     * the nearby-station link is visible and minus 46dp when it is hidden.
     */
    private int screenWidth;
    /**
     * Channels left after PostonPayManager.filterChannels in fillOrderInfo. The payment picker
     * opens only when this list holds more than one channel.
     */
    private List<PaymentChannelsClass> paymentChannels;
    /**
     * Cart received as a sticky event of type 1000. It is reposted as type 1001 when the goods
     * strip is opened, and its totals are read for the free-freight top-up page.
     */
    UserCart userCart;
    /**
     * Default order from reload, assigned in loadOrderInfo. Most price steps read it; calcPoints
     * does nothing while it is null.
     */
    OrderDefaultInfo orderDefaultInfo;
    /**
     * Channel used for third-party payment, defaulting to the first filtered channel. The
     * analytics labels consult it only when payMode is not 1, but startPay and the app check in
     * requestOrderSubmit read it without looking at payMode.
     */
    PaymentChannelsClass paymentChannel;//选择的渠道
    HorizontalListView horizon_listview;
    ImageView ivBalanceCheck;
    ImageView ivCloseWeighTip;
    ImageView ivGoodsPromotion;
    ImageView ivIntegrationTip;
    ImageView ivNearStationNotRemind;
    ImageView ivPayTypeIcon;
    ImageView ivThirdCheck;
    ImageView ivThirdPay;
    LinearLayout llAccountBalancePay;
    LinearLayout llAccountCards;
    LinearLayout llAccoutCardTotalPrice;
    LinearLayout llAddress;
    LinearLayout llDiscountCoupon;
    LinearLayout llDiscountCouponTotalPrice;
    LinearLayout llFreightFree;
    LinearLayout llFreightInfo;
    LinearLayout llGuigeSumbit;
    LinearLayout llIntegrationTotalPrice;
    RelativeLayout llNearStation;
    LinearLayout llPromotionDiscountPrice;
    LinearLayout llTime;
    ImageView mIvIconBank;
    RelativeLayout mRelPayType;
    RelativeLayout relThirdPay;
    RelativeLayout rlOrderTip;
    RelativeLayout rl_main;
    ScrollView scrollView;
    ImageView swIntegration;
    TextView tvAccountBalancePay;
    /**
     * updateCardAmount writes "已选N张…" here when cards are chosen. The analytics blocks test this
     * text for "已选" to report whether cards were used.
     */
    TextView tvAccountCardsMsg;
    TextView tvAccoutCardTotalPrice;
    TextView tvActive;
    TextView tvAddressInfo;
    TextView tvBalance;
    TextView tvDiscountCouponMsg;
    TextView tvDiscountCouponPrice;
    TextView tvDiscountCouponTotalPrice;
    /**
     * The text is "-¥" followed by an amount. Submit analytics read the number by dropping the
     * first two characters and subtract it from the freight total.
     */
    TextView tvFreightFree;//运费减免确切金额
    TextView tvFreightFreeTitle;//运费减免标题
    TextView tvFreightMsg1;
    TextView tvFreightMsg2;
    /**
     * The text is "+¥" followed by the freight before any waiver. substring(2) in the analytics
     * code reads the number back, e.g. "+¥6.00" gives 6.00.
     */
    TextView tvFreightTotalPrice;//运费实际金额
    TextView tvGoodTotalPrice;
    TextView tvIntegrationMsg;
    TextView tvIntegrationMsg1;
    TextView tvIntegrationTotalPrice;
    TextView tvNearDes;
    TextView tvNearStationLook;
    TextView tvPay;
    TextView tvPayType;
    TextView tvPromotionDiscountPrice;
    TextView tvRecommend;
    /**
     * Disabled and showing "提交中..." while an order is being submitted, and disabled whenever the
     * minimum order is not reached. The exit paths of submission enable it again and reset its
     * text to "提交订单".
     */
    TextView tvSubMit;
    TextView tvThirdPay;
    /**
     * Shows the placeholder "请选择送达时间" until a slot is chosen; the analytics code compares against
     * that exact text.
     */
    TextView tvTime;
    TextView tvTimeDelivery;
    /**
     * The "仍需支付" amount line. updateBalanceDisplay writes it only while minOrderReached is true;
     * otherwise the text set by updateFreight stays.
     */
    TextView tvTotalPriceTitel;
    TextView tvWeighTip;
    TextView tvWorkStationName;
    View vGoodsCover;
    View vSelectTome;
    private UserAddress userAddress;//取菜冰箱
    /**
     * True after the user picks the "no coupon" entry (id -1). While it is set,
     * updateCouponDisplay clears bestCoupon instead of recommending one; picking a real coupon
     * sets it back to false.
     */
    private boolean noCouponSelected = false;
    private final String spShowTimeGuid = "SP_SHOW_TIME_GUID";
    /**
     * updateCardAmount caps this at the amount still due after points and coupon, so it is at most
     * the payableAmount of that step.
     */
    private double accountCardDeduction = 0.0;//卡券抵扣金额
    /**
     * Set by updateBalanceDisplay in balance mode: the whole remaining amount when the balance
     * covers it, the entire positive balance when it does not, and 0 otherwise or in third-party
     * mode.
     */
    private double balanceDeduction = 0.0;//余额抵扣金额
    /**
     * Count left after unusable coupons are filtered out. requestAddressData resets it to 0 before
     * the new list arrives.
     */
    private int availableCouponCount = 0;//可用优惠券数量
    /**
     * availableCardCount counts only usable cards, while totalCardCount counts every card
     * returned. Together they form the "共N张，M张可用" card text.
     */
    private int availableCardCount = 0;//可用卡券数量
    private int totalCardCount = 0;//卡券总数
    /**
     * Freight actually charged. It is 0 when shipping is free or the cart reaches the
     * free-shipping amount; otherwise it is the order freight from freightInfo.
     */
    private double freightAmount = 0.0;
    /**
     * False while the cart is below the minimum order. updateBalanceDisplay then leaves the amount
     * line written by updateFreight untouched.
     */
    private boolean minOrderReached = true;
    /**
     * Can be negative when the account owes money. The page then shows the debt, and startPay adds
     * it to the amount sent to the payment helper.
     */
    private double accountBalance = 0.0;//账户余额
    private int totalPoint = 0;//总积分
    /**
     * Order value from the default order and the base of every price pass. cartTotalAmount is only
     * the goods total shown on the page.
     */
    private double cartMoney = 0.0;//购物车总价
    /**
     * Goods total passed in the bundle. For a checkout opened with its own product list,
     * loadOrderInfo replaces it with the order's cart money.
     */
    double cartTotalAmount = 0.0;
    private boolean hasFrozenGoods = false;//商品是否有冷冻
    /**
     * Item count from the bundle, reported in analytics. showGoodsList computes its own quantity
     * total in a local of the same name.
     */
    private int goodsCount = 0; //商品数量
    /**
     * Product ids parsed from the products text in initBundle and attached to popReminder
     * analytics. It stays empty when the text does not parse.
     */
    private JSONArray commodityIds = new JSONArray();
    /** The goods a checkout opened with its own goods (route 1042's products) orders, else null or empty: the cart's. */
    private String products;
    /**
     * Points that can be applied: half the goods amount after a non-freight coupon, at 100 points
     * per yuan, capped by the order's usable points.
     */
    private int pointsToUse = 0;//可用积分数量
    /**
     * Toggled by the points switch. updateIntegration forces it off when no points can be used.
     */
    private boolean usePoints = false;//是否使用积分
    /**
     * pointsToUse divided by 100 while usePoints is on, and 0 otherwise.
     */
    private double pointsDeduction = 0.0;//积分抵扣金额
    private boolean isFrozenOrder = false;
    /**
     * Amount still owed after the deductions refreshPrice has applied so far. updateIntegration
     * rebuilds it from cartMoney, and the coupon, card and balance steps then reduce it in turn,
     * so its value between those steps is partial.
     */
    private double payableAmount = 0.0;//还应该支付金额
    /**
     * These counters and logs grow across the page's life. Each failure adds one message line and
     * one source line: "本地" for local checks, "接口返回" for server replies.
     */
    private int submitCount = 0;
    private int errorCount = 0;
    private String errorLog = "";
    private String errorSource = "";
    /**
     * False when the order holds frozen goods and the chosen fridge has no freezer. While it is
     * false, openTimeSelect refuses to open the time page.
     */
    boolean freezeBoxAvailable = true;//是否提供冷冻柜
    /**
     * Balance mode takes what the balance can cover first; mode 2 leaves the balance alone.
     * updateBalanceDisplay forces mode 1 when nothing is left to pay.
     */
    private int payMode = 1;//1=余额 2=其他
    /**
     * Set in loadOrderInfo when any cart item is frozen. onEventUserAddress uses it to judge
     * whether a newly chosen fridge can take the order.
     */
    private boolean hasFrozenCartItems = false;
    private boolean firstEnter = true;
    /**
     * Whether the last nearby-station reply listed any station. It decides which freezer warning
     * text is shown.
     */
    boolean nearStationSupported = false;
    private boolean integrationApplied = false;
    /**
     * Set to true once the server accepts an order.
     */
    private boolean orderSubmitted = false;

    /**
     * Handles the order submission reply. On success it posts CodeValue(103), records analytics,
     * keeps the order guid and starts payment. On failure it either offers password recovery or
     * shows the server message and restores the submit button.
     */
    protected ApiCallback orderSubmitCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseBody) {
            // A null parse is tolerated: the analytics block below then fails inside its own try,
            // and the guid checks further down skip startPay.
            OrderSuccessInfo orderSuccessInfo = GsonUtils2.fromJson(OrderSuccessInfo.class, responseBody);
            EventBus.getDefault().post(new CodeValue(103));
            orderSubmitted = true;

            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单-提交订单按钮");
                properties.put("page", 30);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("orderGuid", orderSuccessInfo.getOrderGuid());
                properties.put("orderAmount", cartMoney);
                // Reports "无" while the time row still shows its placeholder.
                properties.put("shippingTime", tvTime.getText().toString().equals("请选择送达时间") ? "无" : tvTime.getText().toString());
                properties.put("receiverAddress", tvWorkStationName.getText().toString());

                try {
                    // Reports the freight actually charged: the displayed freight minus the
                    // displayed waiver, each read after its two-character prefix. "+¥6.00" and
                    // "-¥6.00" give 0. If the waiver text does not parse, the full freight is
                    // reported.
                    properties.put("freight", Double.parseDouble(tvFreightTotalPrice.getText().toString().substring(2)) - Double.parseDouble(tvFreightFree.getText().toString().substring(2)));
                } catch (Exception e) {
                    properties.put("freight", Double.parseDouble(tvFreightTotalPrice.getText().toString().substring(2)));
                }
                properties.put("isUsePoint", usePoints);
                properties.put("numberOfPoint", orderDefaultInfo.getCanUsePoint());
                properties.put("receiverCity", CityHelper.getCurrentCity().getCityName().replace("市", ""));
                properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);
                properties.put("abTestType", "B");
                properties.put("payType", "非在线支付");

                try {
                    properties.put("freezingAmount", DecimalUtils.roundToTwoDecimals(payableAmount));
                } catch (Exception e) {
                    properties.put("freezingAmount", DecimalUtils.roundToTwoDecimals(payableAmount));
                }
                // Channel label for analytics. It is "余额" unless a channel is set and payMode is
                // not 1. Ids 49, 23, 51, 53, 54, 55, 56 and 58 each get their own label, and any
                // other id keeps "余额". The same mapping is repeated in the other analytics blocks.
                String payType = "余额";
                if (paymentChannel != null && payMode != 1) {
                    if (paymentChannel.getPayTypeId() == 49) {
                        payType = "招商银行";
                    } else if (paymentChannel.getPayTypeId() == 23) {
                        payType = "农业银行";
                    } else if (paymentChannel.getPayTypeId() == 51) {
                        payType = "云闪付";
                    } else if (paymentChannel.getPayTypeId() == 53) {
                        payType = "huaweipay";
                    } else if (paymentChannel.getPayTypeId() == 54) {
                        payType = "vivopay";
                    } else if (paymentChannel.getPayTypeId() == 55) {
                        payType = "mipay";
                    } else if (paymentChannel.getPayTypeId() == 56) {
                        payType = "sumsunypay";
                    } else if (paymentChannel.getPayTypeId() == 58) {
                        payType = "oppopay";
                    }
                }

                properties.put("choosePaymentMethod", payType);

                // Coupon analytics has three states: no usable coupons, usable coupons with none
                // in effect, or a coupon in effect. The picked coupon comes first, then the
                // recommended one.
                if (availableCouponCount <= 0) {
                    properties.put("ifShoppingCoupon", "无优惠券");
                    properties.put("couponDeductionAmt", "0.00");
                    properties.put("couponName", "");
                } else {
                    if (selectedCoupon == null) {
                        if (bestCoupon == null) {
                            properties.put("ifShoppingCoupon", "有优惠券未选择");
                            properties.put("couponDeductionAmt", "0.00");
                            properties.put("couponName", "");
                        } else {
                            properties.put("ifShoppingCoupon", "有优惠券已选择");
                            properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                            properties.put("couponName", tvDiscountCouponMsg.getText().toString());
                        }
                    } else {
                        properties.put("ifShoppingCoupon", "有优惠券已选择");
                        properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
                        properties.put("couponName", tvDiscountCouponMsg.getText().toString());
                    }
                }

                if (availableCardCount >= 0) {
                    // Card use is read from the card row's text rather than from
                    // selectedAccountCards. Without a wrapper the deduction is reported as "0.00".
                    if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                        properties.put("ifShoppingCard", "有粮票已选择");
                        properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0.00");
                    } else {
                        properties.put("ifShoppingCard", "有粮票未选择");
                        properties.put("shoppingCardDeductionAmt", "0.00");
                    }
                } else {
                    properties.put("ifShoppingCard", "无粮票");
                    properties.put("shoppingCardDeductionAmt", "0.00");
                }
                properties.put("abTestType", "B");
                // Builds name and id lists from the order's cart items. The reported values are
                // the lists' toString forms, e.g. "[12, 34]".
                List<String> commodityName = new ArrayList<>();
                List<Integer> commodityID = new ArrayList<>();
                for (int i = 0; i < orderDefaultInfo.getCartItems().size(); i++) {
                    commodityName.add(orderDefaultInfo.getCartItems().get(i).getProductInfo().getName());
                    commodityID.add(orderDefaultInfo.getCartItems().get(i).getProductId());
                }
                properties.put("abTestType", "B");

                properties.put("choosePaymentMethod", payType);
                String commodityNameString = "";
                String commodityIDString = "";
                for (String data : commodityName) {
                    commodityNameString = commodityNameString + data + ",";
                }
                for (int data : commodityID) {
                    commodityIDString = commodityIDString + data + ",";
                }
                properties.put("commodityName", commodityName.toString());
                properties.put("commodityID", commodityID.toString());
                SensorsTracker.trackEvent("submitOrder", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("submitOrder", e.getMessage());
            }

            // The guid is stored before payment starts, so onActivityResult and
            // cancelOrderCallback can open the pages for this order.
            if (orderSuccessInfo != null && orderSuccessInfo.getOrderGuid() != null) {
                timeGuideKey = orderSuccessInfo.getOrderGuid();
            }
            // With an order guid, payment starts. Without one, the page falls back to a guid kept
            // from an earlier submission, if any, opens that order's result page and records a
            // balance payment.
            if (orderSuccessInfo != null && !StringUtils2.isEmpty(orderSuccessInfo.getOrderGuid())) {
                startPay(orderSuccessInfo);
            } else {
                if (!StringUtils2.isEmpty(timeGuideKey)) {
                    OrderPayOnLineResultFragment.Companion.show(getActivity(), true, -1, timeGuideKey, true);
                    getActivity().finish();
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("payType", "非在线支付");
                        properties.put("abTestType", "B");
                        properties.put("choosePaymentMethod", "余额");

                        if (availableCouponCount <= 0) {
                            properties.put("ifShoppingCoupon", "无优惠券");
                            properties.put("couponDeductionAmt", "0.00");
                        } else {
                            if (selectedCoupon == null) {
                                if (bestCoupon == null) {
                                    properties.put("ifShoppingCoupon", "有优惠券未选择");
                                    properties.put("couponDeductionAmt", "0.00");
                                } else {
                                    properties.put("ifShoppingCoupon", "有优惠券已选择");
                                    properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                                }
                            } else {
                                properties.put("ifShoppingCoupon", "有优惠券已选择");
                                properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
                            }
                        }

                        if (availableCardCount < 0) {
                            properties.put("ifShoppingCard", "无粮票");
                            properties.put("shoppingCardDeductionAmt", "0.00");
                        } else {
                            if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                                properties.put("ifShoppingCard", "有粮票已选择");
                                properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0.00");
                            } else {
                                properties.put("ifShoppingCard", "有粮票未选择");
                                properties.put("shoppingCardDeductionAmt", "0.00");
                            }
                        }
                        properties.put("isUsePoint", usePoints);
                        properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);
                        properties.put("needToPayAmount", StringUtils2.formatMoney(balanceDeduction));
                        properties.put("payAmount", StringUtils2.formatMoney(balanceDeduction));
                        properties.put("abTestType", "B");

                        properties.put("page", 24);
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "提交订单按钮");
                        properties.put("module", "订单");
                        SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                        Log.e("orderPaySuccess", e.getMessage());
                    }
                }
            }
        }

        // Codes 20 and 21 are handled as payment password problems. Every other failure except the
        // two network messages is counted, sent to analytics and shown in a dialog.
        @Override
        public void onFailure(int errorCode, String errorMessage, int resCode) {
            // These two messages only show a toast, restore the submit button and return, with no
            // dialog, no analytics and no error counters.
            if ("请检查您的网络是否可用".equals(errorMessage)) {
                AppContext.showToast(errorMessage);
                tvSubMit.setEnabled(true);
                tvSubMit.setText("提交订单");
                return;
            }
            if ("服务器异常".equals(errorMessage)) {
                AppContext.showToast(errorMessage);
                tvSubMit.setEnabled(true);
                tvSubMit.setText("提交订单");
                return;
            }
            // The payment password info is fetched again first. Code 21 offers unlocking (recovery
            // mode 2) or cancelling. Code 20 offers forgotten-password recovery (mode 1) or a
            // retry, and a retry runs submitOrder again from its balance checks.
            if (errorCode == 20 || errorCode == 21) {
                new PayPwdInfoFetcher(getActivity()).fetchPayPwdInfo();
                SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                dialog.setLeftText(errorCode == 21 ? "解除锁定" : "忘记密码");
                dialog.setRightText(errorCode == 21 ? "取消" : "重试");
                dialog.setTitleText(errorCode == 21 ? "密码锁定" : "密码错误");
                dialog.setMessageText(errorCode == 21
                        ? "您的支付密码已错误多次，请点击解除锁定，或2小时后重试"
                        : errorMessage);
                dialog.setLeftTextColor(R.color.green);
                dialog.setRightTextColor(R.color.green);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (errorCode == 21) {
                            UserPayPwdGetBackFragment.start(getActivity(), 2);
                        } else {
                            UserPayPwdGetBackFragment.start(getActivity(), 1);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (errorCode != 21) {
                            submitOrder();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }

                });
                dialog.show();
            } else {
                // The failure is counted and the server message is appended to the error log with
                // the source "接口返回".
                errorCount++;
                errorLog = errorLog + errorMessage + "\n";

                errorSource = errorSource + "接口返回" + "\n";
                try {
                    // Two analytics events follow: popReminder with the product ids, and
                    // submitOrderFail with the amounts, coupon, card and points state.
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单-提交订单按钮");
                    properties.put("page", 24);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);

                    properties.put("popReason", errorMessage);
                    properties.put("commodityID", commodityIds);
                    properties.put("abTestType", "B");
                    SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    Log.e("popReminder", e.getMessage());
                }

                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单-提交订单按钮");
                    properties.put("page", 24);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);

                    properties.put("settleCommodityNumber", goodsCount);
                    properties.put("totalAmount", DecimalUtils.roundToTwoDecimals(cartMoney));
                    // Reports the amount left after balance and cards, rounded to two decimals.
                    properties.put("freezingAmount", DecimalUtils.roundToTwoDecimals(payableAmount - accountCardDeduction));
                    properties.put("failureReason", errorMessage);

                    String payType = "余额";
                    if (paymentChannel != null && payMode != 1) {
                        if (paymentChannel.getPayTypeId() == 49) {
                            payType = "招商银行";
                        } else if (paymentChannel.getPayTypeId() == 23) {
                            payType = "农业银行";
                        } else if (paymentChannel.getPayTypeId() == 51) {
                            payType = "云闪付";
                        } else if (paymentChannel.getPayTypeId() == 53) {
                            payType = "huaweipay";
                        } else if (paymentChannel.getPayTypeId() == 54) {
                            payType = "vivopay";
                        } else if (paymentChannel.getPayTypeId() == 55) {
                            payType = "mipay";
                        } else if (paymentChannel.getPayTypeId() == 56) {
                            payType = "sumsunypay";
                        } else if (paymentChannel.getPayTypeId() == 58) {
                            payType = "oppopay";
                        }
                    }
                    properties.put("choosePaymentMethod", payType);

                    if (availableCouponCount <= 0) {
                        properties.put("ifShoppingCoupon", "无优惠券");
                        properties.put("couponDeductionAmt", "0.00");
                        properties.put("couponName", "");
                    } else {
                        if (selectedCoupon == null) {
                            if (bestCoupon == null) {
                                properties.put("ifShoppingCoupon", "有优惠券未选择");
                                properties.put("couponDeductionAmt", "0.00");
                                properties.put("couponName", "");
                            } else {
                                properties.put("ifShoppingCoupon", "有优惠券已选择");
                                properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                                properties.put("couponName", tvDiscountCouponMsg.getText().toString());
                            }
                        } else {
                            properties.put("ifShoppingCoupon", "有优惠券已选择");
                            properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
                            properties.put("couponName", tvDiscountCouponMsg.getText().toString());
                        }
                    }
                    if (availableCardCount < 0) {
                        properties.put("ifShoppingCard", "无粮票");
                        properties.put("shoppingCardDeductionAmt", "0.00");
                    } else {
                        if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                            properties.put("ifShoppingCard", "有粮票已选择");
                            properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0.00");
                        } else {
                            properties.put("ifShoppingCard", "有粮票未选择");
                            properties.put("shoppingCardDeductionAmt", "0.00");
                        }
                    }
                    properties.put("isUsePoint", usePoints);
                    properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);

                    SensorsTracker.trackEvent("submitOrderFail", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    Log.e("submitOrderFail", e.getMessage());
                }
                // Posts the same CodeValue(103) as the success path, so subscribers are notified
                // after a failed attempt too.
                EventBus.getDefault().post(new CodeValue(103));
                SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                dialog.setTitleText("温馨提示");
                dialog.hideLeftButton();
                dialog.setMessageText(errorMessage);
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // The submit button is restored when the dialog is dismissed, whether by its
                // button or any other way.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        tvSubMit.setEnabled(true);
                        tvSubMit.setText("提交订单");
                    }
                });
                dialog.show();
            }
        }
    };

    /**
     * Receives the reply to the order-tip request that startPay makes when no online payment is
     * run. Success and failure both open the order's result page and close the checkout; analytics
     * record a balance payment.
     */
    ApiCallback cancelOrderCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            OrderCannotCancelTip cannotCancelTip = GsonUtils2.fromJson(OrderCannotCancelTip.class, responseBody);
            // Both branches reach the same page; a non-empty tip only adds a log line.
            if (cannotCancelTip != null && !StringUtils2.isEmpty(cannotCancelTip.getCannotCancelOrderTip())) {
                Log.e("##############", "onSuccess: " + cannotCancelTip.getCannotCancelOrderTip());
                if (!StringUtils2.isEmpty(timeGuideKey)) {
                    OrderPayOnLineResultFragment.Companion.show(getActivity(), true, -1, timeGuideKey, true);
                    getActivity().finish();
                }
            } else if (!StringUtils2.isEmpty(timeGuideKey)) {
                OrderPayOnLineResultFragment.Companion.show(getActivity(), true, -1, timeGuideKey, true);
                getActivity().finish();
            }
            // Records orderPaySuccess with the coupon, card and points state and the balance
            // deduction as both the amount due and the amount paid.
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("payType", "非在线支付");
                properties.put("abTestType", "B");

                properties.put("choosePaymentMethod", "余额");

                if (availableCouponCount <= 0) {
                    properties.put("ifShoppingCoupon", "无优惠券");
                    properties.put("couponDeductionAmt", "0.00");
                } else {
                    if (selectedCoupon == null) {
                        if (bestCoupon == null) {
                            properties.put("ifShoppingCoupon", "有优惠券未选择");
                            properties.put("couponDeductionAmt", "0.00");
                        } else {
                            properties.put("ifShoppingCoupon", "有优惠券已选择");
                            properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                        }
                    } else {
                        properties.put("ifShoppingCoupon", "有优惠券已选择");
                        properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
                    }
                }

                if (availableCardCount < 0) {
                    properties.put("ifShoppingCard", "无粮票");
                    properties.put("shoppingCardDeductionAmt", "0.00");
                } else {
                    if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                        properties.put("ifShoppingCard", "有粮票已选择");
                        properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0.00");
                    } else {
                        properties.put("ifShoppingCard", "有粮票未选择");
                        properties.put("shoppingCardDeductionAmt", "0.00");
                    }
                }
                properties.put("isUsePoint", usePoints);
                properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);
                properties.put("needToPayAmount", StringUtils2.formatMoney(balanceDeduction));
                properties.put("payAmount", StringUtils2.formatMoney(balanceDeduction));

                properties.put("abTestType", "B");

                properties.put("page", 24);
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单按钮");
                properties.put("module", "订单");
                SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("orderPaySuccess", e.getMessage());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int resCode) {
            // Even when the tip request fails the result page still opens, so the user does not
            // stay on the checkout for an order already placed.
            if (!StringUtils2.isEmpty(timeGuideKey)) {
                OrderPayOnLineResultFragment.Companion.show(getActivity(), true, -1, timeGuideKey, true);
                getActivity().finish();
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("payType", "非在线支付");

                    properties.put("choosePaymentMethod", "余额");

                    if (availableCouponCount <= 0) {
                        properties.put("ifShoppingCoupon", "无优惠券");
                        properties.put("couponDeductionAmt", "0.00");
                    } else {
                        if (selectedCoupon == null) {
                            if (bestCoupon == null) {
                                properties.put("ifShoppingCoupon", "有优惠券未选择");
                                properties.put("couponDeductionAmt", "0.00");
                            } else {
                                properties.put("ifShoppingCoupon", "有优惠券已选择");
                                properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                            }
                        } else {
                            properties.put("ifShoppingCoupon", "有优惠券已选择");
                            properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
                        }
                    }

                    if (availableCardCount < 0) {
                        properties.put("ifShoppingCard", "无粮票");
                        properties.put("shoppingCardDeductionAmt", "0.00");
                    } else {
                        if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                            properties.put("ifShoppingCard", "有粮票已选择");
                            properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0.00");
                        } else {
                            properties.put("ifShoppingCard", "有粮票未选择");
                            properties.put("shoppingCardDeductionAmt", "0.00");
                        }
                    }
                    properties.put("isUsePoint", usePoints);
                    properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);
                    properties.put("needToPayAmount", StringUtils2.formatMoney(balanceDeduction));
                    properties.put("payAmount", StringUtils2.formatMoney(balanceDeduction));
                    properties.put("abTestType", "B");

                    properties.put("page", 24);
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单按钮");
                    properties.put("module", "订单");
                    SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    Log.e("orderPaySuccess", e.getMessage());
                }
            }
        }
    };

    /**
     * Decides whether to show the freezer warning for the chosen fridge, based on whether any
     * other station is nearby.
     */
    protected ApiCallback nearStationCallback = new ApiCallback() {

        @Override
        public void onSuccess(String responseBody) {
            try {
                // The reply is a bare JSON array; wrapping it as {SourceData:...} lets GsonUtils2
                // fill the list wrapper. Parse errors are swallowed and leave the row as it was.
                SHStationList shStationList = GsonUtils2.fromJson(SHStationList.class, "{SourceData:" + responseBody + "}");

                // With no station nearby, the warning can only tell the user to remove frozen
                // goods. The look link is hidden and the text gets the wider 46dp margin.
                if (shStationList == null || shStationList.getList() == null || shStationList.getList().size() <= 0) {
                    nearStationSupported = false;
                    if (!freezeBoxAvailable) {
                        int width = screenWidth - (int) DensityUtil.dpToPx(46);
                        tvNearDes.setMaxWidth(width);
                        tvNearDes.setText("本站点尚未提供冷冻柜服务，冷冻商品无法下单，请删除此类商品重新提交");
                        tvNearStationLook.setVisibility(View.GONE);
                        llNearStation.setVisibility(View.VISIBLE);
                    } else {
                        llNearStation.setVisibility(View.GONE);
                    }
                } else {
                    // With stations nearby and no freezer, the text points to another station and
                    // shows the look link, which needs the narrower 98dp margin. With a freezer
                    // the row is hidden.
                    nearStationSupported = true;
                    int width = screenWidth - (int) DensityUtil.dpToPx(98);
                    tvNearDes.setMaxWidth(width);
                    llNearStation.setVisibility(View.VISIBLE);
                    if (!freezeBoxAvailable) {
                        tvNearDes.setText("本站点未提供冷冻柜服务，请选择本小区其他站点");
                        tvNearStationLook.setVisibility(View.VISIBLE);
                    } else {
                        llNearStation.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Keeps only the usable coupons for the current fridge, then refreshes prices, which picks the
     * recommendation from the filtered list.
     */
    protected ApiCallback couponListCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            try {
                couponList = GsonUtils2.fromJson(UserCouponList.class, "{SourceData:" + responseBody + "}");
                if (couponList != null && couponList.getList() != null) {
                    int size = couponList.getList().size();
                    // Removing in place shifts later items down, so i and size step back to check
                    // the item that moved into slot i. For [usable, unusable, unusable, usable],
                    // slot 1 is checked three times and two coupons remain.
                    for (int i = 0; i < size; i++) {
                        if (!couponList.getList().get(i).isCanUse()) {
                            couponList.getList().remove(i);
                            i = i - 1;
                            size = size - 1;
                        }
                    }
                    // Failures and unparsable replies leave availableCouponCount at the 0 set by
                    // requestAddressData.
                    availableCouponCount = couponList.getList().size();
                    refreshPrice();
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int resCode) {
        }
    };

    /**
     * Counts the account cards. It does not keep the list; the card page handles the selection.
     */
    protected ApiCallback accountCardCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseBody) {
            AccountCardList cards = GsonUtils2.fromJson(AccountCardList.class, "{SourceData:" + responseBody + "}");
            if (cards != null && cards.getList() != null) {
                // Taken before filtering, so it also counts unusable cards.
                totalCardCount = cards.getList().size();
            }
            // An empty list leaves availableCardCount and the prices untouched.
            if (cards != null && cards.getList() != null && cards.getList().size() > 0) {
                int size = cards.getList().size();
                for (int i = 0; i < size; i++) {
                    if (!cards.getList().get(i).isCanUse()) {
                        cards.getList().remove(i);
                        i = i - 1;
                        size = size - 1;
                    }
                }
                availableCardCount = cards.getList().size();
                refreshPrice();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int resCode) {
        }
    };

    /**
     * When the server says the user has already agreed to the order's service rule, the rule
     * number is saved locally. checkServiceRuleAgreed then lets a submit pass without opening
     * ServiceRuleActivity.
     */
    protected ApiCallback serviceRuleCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseBody) {
            try {
                ServiceRulesIsAgree serviceRulesIsAgree = GsonUtils2.fromJson(ServiceRulesIsAgree.class, responseBody);
                if (serviceRulesIsAgree != null && serviceRulesIsAgree.isAgree()) {
                    ServiceRuleNumber serviceRuleNumber = AccountHelper.getServiceRuleNumber();
                    // Uses freightInfo's rule number, the same number requestServiceRule asked
                    // about.
                    serviceRuleNumber.setServiceNo(freightInfo.getServiceRuleNo());
                    AccountHelper.updateServiceRuleNumber(serviceRuleNumber);
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int resCode) {
        }
    };

    /**
     * Freight reply for the chosen fridge. A parsed reply updates the freight rows and checks
     * service-rule agreement. An empty reply or a failure is logged and offers choosing another
     * fridge or retrying.
     */
    protected ApiCallback freightCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String responseBody) {
            freightInfo = GsonUtils2.fromJson(OrderMinNFrightInfo.class, responseBody);
            if (freightInfo != null) {
                updateFreight(freightInfo);
                requestServiceRule(freightInfo.getServiceRuleNo());
            } else {
                errorCount++;
                errorLog = errorLog + "运费信息获取失败" + "\n";
                errorSource = errorSource + "接口返回" + "\n";

                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单-提交订单按钮");
                    properties.put("page", 24);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);

                    properties.put("popReason", "运费信息获取失败！");
                    properties.put("commodityID", commodityIds);
                    properties.put("abTestType", "B");
                    SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    Log.e("popReminder", e.getMessage());
                }
                SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                dialog.setTitleText("温馨提示");
                dialog.setMessageText("运费信息获取获取失败！");
                dialog.setLeftText("重选取菜冰箱");
                dialog.setRightText("重试");
                // Choosing another fridge clears the address, the time and the coupons, returning
                // the page to its no-fridge state.
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        clearAddress();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // A retry sends all fridge requests again through requestAddressData, which also
                // resets the coupon and the delivery time.
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        requestAddressData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
            }
        }

        // Shows the same dialog as an empty reply, with the server message and code appended.
        @Override
        public void onFailure(int errorCode, String errorMessage, int resCode) {
            errorCount++;
            errorLog = errorLog + "运费信息获取获取失败:" + errorMessage + "[" + errorCode + "]" + "\n";
            errorSource = errorSource + "接口返回" + "\n";
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单-提交订单按钮");
                properties.put("page", 24);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);

                properties.put("popReason", "运费信息获取获取失败:" + errorMessage + "[" + errorCode + "]");
                properties.put("commodityID", commodityIds);
                properties.put("abTestType", "B");
                SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("popReminder", e.getMessage());
            }
            SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.setTitleText("温馨提示");
            dialog.setMessageText("运费信息获取获取失败:" + errorMessage + "[" + errorCode + "]");
            dialog.setLeftText("重选取菜冰箱");
            dialog.setRightText("重试");
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    clearAddress();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    requestAddressData();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    };

    /**
     * Requested after CodeValue 114 or 120. It stores the fresh user detail and recalculates
     * prices with the new balance.
     */
    protected ApiCallback balanceCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseText) {
            UserDetial userDetial = GsonUtils2.fromJson(UserDetial.class, responseText);
            if (userDetial != null) {
                AccountHelper.updateUserDetial(userDetial);
                accountBalance = userDetial.getBalance();
                refreshPrice();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int resCode) {
            // On failure it only toasts and logs; the previous balance stays in use.
            AppContext.showToast("余额信息更新失败，请进入个人中心手动刷新~");
            errorCount++;
            errorLog = errorLog + "余额信息更新失败，请进入个人中心手动刷新~" + "\n";
            errorSource = errorSource + "接口返回" + "\n";
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单-提交订单按钮");
                properties.put("page", 24);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);

                properties.put("popReason", "余额信息更新失败，请进入个人中心手动刷新~");
                properties.put("commodityID", commodityIds);
                properties.put("abTestType", "B");
                SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("popReminder", e.getMessage());
            }
        }
    };

    @Override
    protected void handleEntity(Entity e) {
        // The entity is cast to OrderDefaultInfo, the type parseEntity returns.
        applyOrderInfo((OrderDefaultInfo) e);
    }

    @Override
    protected Entity parseEntity(String responseBody, int resCode) throws Exception {
        // Delegates to loadOrderInfo, which stores the order and updates parts of the page while
        // parsing.
        return loadOrderInfo(responseBody, resCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_user_submit_order, parent, false);
        // Views are bound before initView runs, because initView sets listeners on them and
        // selects balance payment through onClick.
        ButterKnife.bind(this, v);
        initData();
        initView(v);
        return v;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static reference to the hosting activity. It is replaced on every onCreate and cleared
        // in onDestroy.
        cachedActivity = getActivity();
    }

    /**
     * Opens the checkout as UrlRouter's simple-back page, using the bundle built by createBundle.
     */
    public static void start(Context context, boolean hasFrozen, int goodsCount, double cartTotalAmount, String productIds) {
        UrlRouter.showSimpleBack(context, SimpleBackPage.USER_SUBMIT_ORDER, createBundle(hasFrozen, goodsCount, cartTotalAmount, productIds));
    }

    public static Bundle createBundle(boolean hasFrozen, int goodsCount, double cartTotalAmount, String productIds) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_HAS_FROZEN, hasFrozen);
        bundle.putInt(KEY_GOODS_COUNT, goodsCount);
        bundle.putDouble(KEY_HAS_CART_TOTAL_AMT, cartTotalAmount);
        // String.valueOf turns a null productIds into the text "null". initBundle cannot parse
        // that text, and loadOrderInfo does not treat it as a product list.
        bundle.putString(KEY_HAS_LIST_PRODUCE, String.valueOf(productIds));
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing frozen flag defaults to false.
        hasFrozenGoods = bundle.getBoolean(KEY_HAS_FROZEN, false);
        goodsCount = bundle.getInt(KEY_GOODS_COUNT);
        cartTotalAmount = bundle.getDouble(KEY_HAS_CART_TOTAL_AMT);
        String productIds = bundle.getString(KEY_HAS_LIST_PRODUCE);
        products = productIds;
        // For "[12, 34]" the brackets are cut off and each piece is trimmed, giving 12 and 34.
        // "[]" leaves one empty piece whose parse throws, so commodityIds stays empty. A bad piece
        // stops parsing but keeps the ids before it.
        try {
            // 形如 "[1, 2, 3]" 的商品id列表
            String[] ids = productIds.substring(1, productIds.length() - 1).split(",");
            for (int i = 0; i < ids.length; i++) {
                commodityIds.put(Integer.parseInt(ids[i].trim()));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Recorded when the page is built.
        startTime = System.currentTimeMillis();

        llAddress.setOnClickListener(this);
        llTime.setOnClickListener(this);
        // The guide appears only while the stored flag is still true. Posting to llTime waits for
        // layout before the popup is placed, and the flag is cleared once the guide has been
        // shown.
        if (AppContext.getConfigBoolean(spShowTimeGuid, true)) {
            llTime.post(new Runnable() {
                @Override
                public void run() {
                    showTimeGuide();
                    AppContext.saveConfigBoolean(spShowTimeGuid, false);
                }
            });
            // Returning false lets the scroll view still handle the touch; the listener only
            // closes the guide.
            scrollView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (timeGuidePopup != null && timeGuidePopup.isShowing()) {
                        timeGuidePopup.dismiss();
                    }
                    return false;
                }
            });
        }
        tvPay.setOnClickListener(this);
        ivGoodsPromotion.setOnClickListener(this);
        llAccountCards.setOnClickListener(this);
        llDiscountCoupon.setOnClickListener(this);
        ivIntegrationTip.setOnClickListener(this);
        swIntegration.setOnClickListener(this);
        tvSubMit.setOnClickListener(this);
        vGoodsCover.setOnClickListener(this);
        tvNearStationLook.setOnClickListener(this);
        ivNearStationNotRemind.setOnClickListener(this);
        ivBalanceCheck.setOnClickListener(this);
        ivThirdCheck.setOnClickListener(this);
        // Runs onClick's balance-payment case for the view with that id, so the page starts in
        // payMode 1 with balance selected.
        onClick(view.findViewById(2131297040));
        mRelPayType.setOnClickListener(this);
        ivCloseWeighTip.setOnClickListener(this);

        windowManager = getActivity().getWindowManager();
        // Width in pixels of the default display, used later for the tvNearDes widths.
        screenWidth = windowManager.getDefaultDisplay().getWidth();

        int width = screenWidth - (int) DensityUtil.dpToPx(98);
        tvNearDes.setMaxWidth(width);
        // Refreshes payment password info up front when the account has a password set.
        if (AccountHelper.getUserInfoIntegrity().isUserPayPwdInfo())
            new PayPwdInfoFetcher(getActivity()).fetchPayPwdInfo();
    }

    private void showTimeGuide() {
        // Inflates the guide and shows it at a fixed 197dp from the window's top-left. Tapping the
        // image closes it.
        View guidView = getActivity().getLayoutInflater().inflate(R.layout.popup_submit_order_time_guid, null, false);

        ImageView ivGuid = guidView.findViewById(R.id.ivGuid);
        ivGuid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (timeGuidePopup != null && timeGuidePopup.isShowing()) {
                    timeGuidePopup.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        timeGuidePopup = new PopupWindow();
        timeGuidePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        timeGuidePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        timeGuidePopup.setContentView(guidView);

        timeGuidePopup.showAtLocation(tvTime, Gravity.NO_GRAVITY, 0, (int) DensityUtil.dpToPx(197));
    }

    /**
     * Fills the horizontal goods strip with at most three cart items plus one summary cell. Five
     * items with quantities 1, 2, 1, 3, 1 give the first three items and a summary cell with
     * quantity 8 and price cartTotalAmount.
     */
    private void showGoodsList() {
        try {
            List<OrderDefaultInfo.CartItems> subcartItems = new ArrayList<>();
            subcartItems.addAll(orderDefaultInfo.getCartItems());
            // The quantity is summed over all items before trimming, so the summary also counts
            // hidden items. This local shadows the goodsCount field.
            int goodsCount = 0;
            for (int i = 0; i < subcartItems.size(); i++) {
                goodsCount += subcartItems.get(i).getQuantity();
            }
            // 最多展示3件商品
            if (subcartItems.size() > 3) {
                // Each removal at index 3 shifts the next item into that slot, and j steps back,
                // so the loop keeps removing at index 3 until three items remain.
                for (int j = 0; j < subcartItems.size(); j++) {
                    if (j >= 3) {
                        subcartItems.remove(j);
                        j--;
                    }
                }
            }
            // The summary cell is the last item the adapter receives, marked with id -3 and
            // carrying the frozen flag from the bundle.
            OrderDefaultInfo.CartItems subcartItems1 = new OrderDefaultInfo.CartItems();
            subcartItems1.setId(-3);
            subcartItems1.setPrice(cartTotalAmount);
            subcartItems1.setQuantity(goodsCount);
            subcartItems1.setFreeze(hasFrozenGoods);
            subcartItems.add(subcartItems1);
            horizon_listview.setAdapter(new SubMitHorizontalSmallGoodsAdapter(getActivity(), subcartItems));
        } catch (Exception e) {
        }
    }

    /**
     * Central click handler for the page. Cases that finish normally fall through to the
     * trackViewOnClick call at the end, and early returns call it themselves, so each click is
     * tracked once.
     */
    @Override
    public void onClick(View v) {
        // Any handled click closes the time guide first.
        if (timeGuidePopup != null && timeGuidePopup.isShowing())
            timeGuidePopup.dismiss();
        switch (v.getId()) {
            case 2131297040://余额支付
                ivBalanceCheck.setSelected(true);
                ivThirdCheck.setSelected(false);
                // Choosing a mode only sets payMode; refreshPrice then works out balanceDeduction
                // and the remainder.
                payMode = 1;
                refreshPrice();
                break;
            case 2131297070://关闭提交订单顶部说明
                rlOrderTip.setVisibility(View.GONE);
                break;
            case R.id.ivGoodsPromotion:
                new PromotionDialog(getActivity(), orderDefaultInfo.getPromotionInfo()).show();
                break;
            case R.id.ivIntegrationTip:
                showPointsRule();
                break;
            case R.id.ivNearStationNotRemind:
                llNearStation.setVisibility(View.GONE);
                // Saves the choice in the user statistics as well as hiding the row.
                AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setNotShowNearStation1(true));
                break;
            case 2131297272://其他支付
                ivBalanceCheck.setSelected(false);
                ivThirdCheck.setSelected(true);
                payMode = 2;
                refreshPrice();
                break;
            case R.id.llAccountCards: {
                // The current selection is posted sticky so the card page can show it.
                SelectedAccountCardsWarpperCover cover = new SelectedAccountCardsWarpperCover();
                cover.setSelectedAccountCardsWarpper(selectedAccountCards);
                EventBus.getDefault().postSticky(cover);
                // Amount the cards may cover: cart money minus points plus freight minus the
                // coupon in effect. Example: 85.00 - 20.00 + 6.00 - 10.00 = 61.00.
                double d = cartMoney - pointsDeduction + freightAmount;
                if (selectedCoupon != null) {
                    d -= selectedCoupon.getAmount();
                } else if (bestCoupon != null) {
                    d -= bestCoupon.getAmount();
                }
                UserSubmitOrderSelectedAccountCardsViewPageFragment.showAccountCards(getActivity(), d);
                break;
            }
            case R.id.llAddress:
                // Opens the address manager in mode 2 with the current workstation id, or -1 when
                // no fridge is chosen. The chosen address comes back through onEventUserAddress.
                UserAddressManagerFragment.startWithType(getActivity(), 2, userAddress != null ? userAddress.getWorkStationId() : -1);
                break;
            case R.id.llDiscountCoupon: {
                // Coupons depend on the fridge, so the list cannot open without one; the attempt
                // is counted as a local error.
                if (userAddress == null) {
                    AppContext.showToast("请先选择取菜冰箱");
                    errorCount++;
                    errorLog = errorLog + "请先选择取菜冰箱" + "\n";
                    errorSource = errorSource + "本地" + "\n";
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "提交订单-提交订单按钮");
                        properties.put("page", 24);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);

                        properties.put("popReason", "请先选择取菜冰箱");
                        properties.put("commodityID", commodityIds);
                        properties.put("abTestType", "B");
                        SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                        Log.e("popReminder", e.getMessage());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单");
                properties.put("page", 24);

                properties.put("abTestType", "B");
                SensorsTracker.trackEvent("enterChooseCoupon", SensorsTracker.mapToJsonWithModule(properties));
                // Passes the coupon now in effect: the picked one, else the recommended one, else
                // -1.
                int couponId = selectedCoupon == null ? (bestCoupon == null ? -1 : bestCoupon.getId()) : selectedCoupon.getId();
                UserSubmitOrderSelectedDisCouponViewPageFragment.showDisCoupons(getActivity(), couponId, userAddress.getWorkStationId());
                break;
            }
            case 2131297817://配送时间
                // The time page also needs the fridge and checks it the same way.
                if (userAddress == null) {
                    AppContext.showToast("请先选择取菜冰箱");
                    errorCount++;
                    errorLog = errorLog + "请先选择取菜冰箱" + "\n";
                    errorSource = errorSource + "本地" + "\n";
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "提交订单-提交订单按钮");
                        properties.put("page", 24);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);

                        properties.put("popReason", "请先选择取菜冰箱");
                        properties.put("commodityID", commodityIds);
                        properties.put("abTestType", "B");
                        SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                        Log.e("popReminder", e.getMessage());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                openTimeSelect(1);
                break;
            case R.id.relPayType: {//选择支付方式
                // With one channel or none there is nothing to choose.
                if (paymentChannels == null || paymentChannels.size() <= 1) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The picker gets 0 as the current channel id in balance mode, and a flag that is
                // true when any amount is still due or is being taken from the balance.
                BankListPop mPwd_Pop = new BankListPop(getActivity(), paymentChannels, accountBalance, payMode == 1 ? 0 : paymentChannel.getPayTypeId(), DecimalUtils.roundToTwoDecimals(payableAmount) != 0 || (DecimalUtils.roundToTwoDecimals(balanceDeduction) != 0), new BankListPop.OnChannelSelectedListener() {
                    @Override
                    public void onSelected(PaymentChannelsClass channel) {
                        if (channel != null) {
                            paymentChannel = channel;
                            ivBalanceCheck.setSelected(false);
                            ivThirdCheck.setSelected(true);
                            payMode = 1;
                        } else {
                            ivBalanceCheck.setSelected(true);
                            ivThirdCheck.setSelected(false);
                            payMode = 2;
                        }

                        // Redraws the channel row and recomputes prices with the new mode, then
                        // records the choice.
                        refreshPaymentChannel();
                        refreshPrice();
                        Map<String, Object> properties = new HashMap<>();
                        String payType = "农业银行";
                        if (paymentChannel != null && payMode != 1) {
                            if (paymentChannel.getPayTypeId() == 49) {
                                payType = "招商银行";
                            } else if (paymentChannel.getPayTypeId() == 51) {
                                payType = "云闪付";
                            } else if (paymentChannel.getPayTypeId() == 53) {
                                payType = "huaweipay";
                            } else if (paymentChannel.getPayTypeId() == 23) {
                                payType = "农业银行";
                            } else if (paymentChannel.getPayTypeId() == 54) {
                                payType = "vivopay";
                            } else if (paymentChannel.getPayTypeId() == 55) {
                                payType = "mipay";
                            } else if (paymentChannel.getPayTypeId() == 56) {
                                payType = "sumsunypay";
                            } else if (paymentChannel.getPayTypeId() == 58) {
                                payType = "oppopay";
                            } else if (paymentChannel.getPayTypeId() == 23) {
                                payType = "农业银行";
                            } else {
                                payType = "余额";
                            }
                        } else {
                            payType = "余额";
                        }
                        properties.put("choosePaymentMethod", payType);
                        properties.put("page", 24);
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "选择支付方式");
                        properties.put("module", "订单");
                        SensorsTracker.trackEvent("enterDiscussPayment", SensorsTracker.mapToJsonWithModule(properties));
                    }
                });
                mPwd_Pop.showAtLocation(mRelPayType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            }
            case R.id.swIntegration:
                // Turning points on or off changes the amount the cards must cover, so the card
                // selection is dropped before refreshPrice recalculates.
                usePoints = !usePoints;
                swIntegration.setSelected(usePoints);
                selectedAccountCards = null;
                refreshPrice();
                break;
            case R.id.tvNearStationLook:
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单");
                    properties.put("page", 24);
                    properties.put("abTestType", "B");
                    SensorsTracker.trackEvent("enterOtherWorkstation", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                }
                // Reads userAddress without a null check, so a fridge must already be chosen. The
                // address is posted sticky for NearStationFragment.
                UserAddressW w = new UserAddressW(userAddress);
                EventBus.getDefault().postSticky(w);
                NearStationFragment.start(getActivity(), 0, userAddress.getWorkStationId(), "");
                break;
            case 2131299076://充值
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单");
                    properties.put("page", 24);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);
                    properties.put("abTestType", "B");
                    SensorsTracker.trackEvent("enterRecharge", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                }
                // Sets the app retry count to 3 before opening recharge, as the
                // insufficient-balance dialog does.
                AppContext.getInstance().setRetryCount(3);
                UserRechargeViewPagerFragment.showRecharge(getActivity());
                break;
            case R.id.tvSubMit: {//提交订单
                // Fast repeated clicks are ignored.
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                submitCount++;
                // The click is recorded before validation. With no fridge, the workstation lookup
                // throws inside the try and the event is skipped.
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单-提交订单按钮");
                    properties.put("page", 24);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);
                    properties.put("workstationName", userAddress.getWorkStationName());

                    if (tvTime.getText().toString().equals("请选择送达时间")) {
                        properties.put("shippingTime", tvTime.getText().toString());
                    } else {
                        properties.put("shippingTime", tvTime.getText().toString());
                    }
                    // isEnough compares the balance with the amount left after cards, both rounded
                    // to two decimals.
                    if (DecimalUtils.roundToTwoDecimals(accountBalance) < DecimalUtils.roundToTwoDecimals(payableAmount - accountCardDeduction)) {
                        properties.put("isEnough", false);
                    } else {
                        properties.put("isEnough", true);
                    }

                    if (availableCouponCount <= 0) {
                        properties.put("ifShoppingCoupon", "无优惠券");
                        properties.put("couponDeductionAmt", "0.00");
                    } else {
                        if (selectedCoupon == null) {
                            if (bestCoupon == null) {
                                properties.put("ifShoppingCoupon", "有优惠券未选择");
                                properties.put("couponDeductionAmt", "0.00");
                            } else {
                                properties.put("ifShoppingCoupon", "有优惠券已选择");
                                properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                            }
                        } else {
                            properties.put("ifShoppingCoupon", "有优惠券已选择");
                            properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
                        }
                    }

                    if (availableCardCount < 0) {
                        properties.put("ifShoppingCard", "无粮票");
                        properties.put("shoppingCardDeductionAmt", "0.00");
                    } else {
                        if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                            properties.put("ifShoppingCard", "有粮票已选择");
                            properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0.00");
                        } else {
                            properties.put("ifShoppingCard", "有粮票未选择");
                            properties.put("shoppingCardDeductionAmt", "0.00");
                        }
                    }
                    properties.put("isUsePoint", usePoints);
                    properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);
                    String payType = "余额";
                    if (paymentChannel != null && payMode != 1) {
                        if (paymentChannel.getPayTypeId() == 49) {
                            payType = "招商银行";
                        } else if (paymentChannel.getPayTypeId() == 51) {
                            payType = "云闪付";
                        } else if (paymentChannel.getPayTypeId() == 23) {
                            payType = "农业银行";
                        } else if (paymentChannel.getPayTypeId() == 53) {
                            payType = "huaweipay";
                        } else if (paymentChannel.getPayTypeId() == 54) {
                            payType = "vivopay";
                        } else if (paymentChannel.getPayTypeId() == 55) {
                            payType = "mipay";
                        } else if (paymentChannel.getPayTypeId() == 56) {
                            payType = "sumsunypay";
                        } else if (paymentChannel.getPayTypeId() == 58) {
                            payType = "oppopay";
                        }
                    }
                    List<String> commodityName = new ArrayList<>();
                    List<Integer> commodityID = new ArrayList<>();
                    for (int i = 0; i < orderDefaultInfo.getCartItems().size(); i++) {
                        commodityName.add(orderDefaultInfo.getCartItems().get(i).getProductInfo().getName());
                        commodityID.add(orderDefaultInfo.getCartItems().get(i).getProductId());
                    }

                    properties.put("abTestType", "B");
                    properties.put("choosePaymentMethod", payType);

                    String commodityNameString = "";
                    String commodityIDString = "";
                    for (String data : commodityName) {
                        commodityNameString = commodityNameString + data + ",";
                    }
                    for (int data : commodityID) {
                        commodityIDString = commodityIDString + data + ",";
                    }
                    properties.put("commodityName", commodityName.toString());
                    properties.put("commodityID", commodityID.toString());
                    SensorsTracker.trackEvent("clickSubmitOrder", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                }
                // Checks run in this order: fridge, freight loaded, delivery time, service-rule
                // agreement, then freight confirmation. A failed check stops the submit.
                if (userAddress == null) {
                    AppContext.showToast("请先选择取菜冰箱");
                    errorCount++;
                    errorLog = errorLog + "请先选择取菜冰箱" + "\n";
                    errorSource = errorSource + "本地" + "\n";
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "提交订单-提交订单按钮");
                        properties.put("page", 24);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);

                        properties.put("popReason", "请先选择取菜冰箱");
                        properties.put("commodityID", commodityIds);
                        properties.put("abTestType", "B");
                        SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                        Log.e("popReminder", e.getMessage());
                    }
                    break;
                }
                OrderMinNFrightInfo fInfo;
                // No error is counted here because the freight reply is still pending.
                if ((fInfo = freightInfo) == null) {
                    AppContext.showToast("正在获取运费信息~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (selectedTimePeriod == null) {
                    AppContext.showToast("请先设置送达时间");
                    errorCount++;
                    errorLog = errorLog + "请先设置送达时间" + "\n";
                    errorSource = errorSource + "本地" + "\n";
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "提交订单-提交订单按钮");
                        properties.put("page", 24);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);

                        properties.put("popReason", "请先设置送达时间");
                        properties.put("commodityID", commodityIds);
                        properties.put("abTestType", "B");
                        SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                        Log.e("popReminder", e.getMessage());
                    }
                    break;
                }

                // Opens ServiceRuleActivity and stops when the stored rule number is missing or
                // differs from the order's.
                if (!checkServiceRuleAgreed(fInfo.getServiceRuleNo()))
                    break;
                // With freight to pay and no freight coupon in effect, the user must confirm the
                // fee or top up the cart first. Otherwise submission starts directly.
                if (DecimalUtils.roundToTwoDecimals(freightAmount) > 0) {//运费大于0时
                    boolean hasFreightCoupon = selectedCoupon != null
                            ? selectedCoupon.isFreightCoupon()
                            : bestCoupon != null && bestCoupon.isFreightCoupon();
                    if (!hasFreightCoupon) {//未使用运费券时先确认运费
                        final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
                        dialog.setTitleText("确认运费");
                        // With a free-shipping amount of 39 and freight of 6, the message shows
                        // ¥39.00 and ¥6.00.
                        dialog.setMessageText("您的订单金额不满足\u00A5" + StringUtils2.formatMoney(freightInfo.getFreeShippingAmount()) + "元"
                                + "需要收取运费\u00A5" + StringUtils2.formatMoney(freightInfo.getOrderFright()) + "元");
                        dialog.setRightText("确认下单");
                        dialog.setLeftText("去凑单");
                        dialog.setLeftTextColor(R.color.green);
                        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                // Top-up path: posts the cart totals as a sticky UserCarSimpleInfo
                                // and opens goods list type 6 titled for free-freight top-up.
                                EventBus.getDefault().postSticky(new UserCarSimpleInfo(userCart.getTotalAmt(), userCart.getDiscountAmt(), userCart.getFreeShippingNeedAmt(), true));
                                GoodsListFragment.launchByTitle(getActivity(), 6, "凑单免运费");
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                submitOrder();
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                        dialog.show();
                        break;
                    }
                    submitOrder();
                    break;
                }
                submitOrder();
                break;
            }
            case R.id.vGoodsCover:
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "首页");
                    properties.put("page", 31);
                    properties.put("prePosition", "首页");
                    SensorsTracker.trackEvent("enterHome", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单");
                    properties.put("page", 24);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);
                    properties.put("abTestType", "B");
                    SensorsTracker.trackEvent("enterProductList", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                }
                try {
                    // Reposts the cart as event type 1001, which onEventUserCart ignores, so this
                    // page keeps its own cart.
                    userCart.setEventType(1001);
                    EventBus.getDefault().postSticky(userCart);
                } catch (Exception e) {
                }
                // The goods page gets the chosen date and 1 for a period containing "上午", else 0.
                // Without a complete slot it gets null and -1.
                if (selectedTimePeriod == null || selectedTimePeriod.getmOrderTimeSection() == null || selectedTimePeriod.getmOrderTimeSection().getFullDate() == null || selectedTimePeriod.getPeriod() == null)
                    UserSubmitOrderGoodsListFragment.open(getActivity(), null, -1);
                else
                    UserSubmitOrderGoodsListFragment.open(getActivity(), selectedTimePeriod.getmOrderTimeSection().getFullDate(), selectedTimePeriod.getPeriod().contains("上午") ? 1 : 0);
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitOrder() {
        // The second stage of submission, reached after onClick's checks. It stops on an
        // insufficient balance, then decides whether a payment password is needed before calling
        // requestOrderSubmit.
        tvSubMit.setEnabled(false);
        tvSubMit.setText("提交中...");
        // The password dialog is prepared up front with the total taken from cards and balance. It
        // is shown only when something is deducted and a password is needed.
        PayPwdDialog payPwdDialog = new PayPwdDialog(getActivity());
        payPwdDialog.setTitleText("支付金额");
        payPwdDialog.setTipsText("确认支付");
        payPwdDialog.setMsgText("\u00A5" + StringUtils2.formatMoney(balanceDeduction + accountCardDeduction));
        // The breakdown depends on which deductions are non-zero. Cards 30.00 and balance 31.00
        // give "(粮票¥30.00,余额¥31.00)"; with neither it is empty.
        payPwdDialog.setMsgDetailText(DecimalUtils.roundToTwoDecimals(accountCardDeduction) > 0.0 && DecimalUtils.roundToTwoDecimals(balanceDeduction) > 0.0
                ? "(粮票\u00A5" + StringUtils2.formatMoney(accountCardDeduction) + ",余额\u00A5" + StringUtils2.formatMoney(balanceDeduction) + ")"
                : DecimalUtils.roundToTwoDecimals(accountCardDeduction) > 0.0 && DecimalUtils.roundToTwoDecimals(balanceDeduction) <= 0.0
                ? "(粮票\u00A5" + StringUtils2.formatMoney(accountCardDeduction) + ")"
                : DecimalUtils.roundToTwoDecimals(accountCardDeduction) <= 0.0 && DecimalUtils.roundToTwoDecimals(balanceDeduction) > 0.0
                ? "(余额\u00A5" + StringUtils2.formatMoney(balanceDeduction) + ")" : "");
        // Nothing is left to pay, but the balance is negative. In balance mode the debt must be
        // cleared by recharging first.
        if (DecimalUtils.roundToTwoDecimals(payableAmount) == 0.0 && DecimalUtils.roundToTwoDecimals(accountBalance) < 0.0 && payMode == 1) {
            errorCount++;
            errorLog = errorLog + "您的余额不足，请先充值！" + "\n";
            errorSource = errorSource + "本地" + "\n";
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单-提交订单按钮");
                properties.put("page", 24);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("popReason", "您的余额不足，请先充值！");
                properties.put("commodityID", commodityIds);
                properties.put("abTestType", "B");
                SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("popReminder", e.getMessage());
            }
            final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.hideMessage();
            dialog.setTitleText("您的余额不足，请先充值！");
            dialog.setRightText("充值");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    AppContext.getInstance().setRetryCount(3);
                    UserRechargeViewPagerFragment.showRecharge(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
            tvSubMit.setEnabled(true);
            tvSubMit.setText("提交订单");
            return;
        }
        // In balance mode, any remainder after all deductions means the balance is short. A 20.00
        // balance against 31.00 due leaves 11.00 and shows this dialog.
        if (DecimalUtils.roundToTwoDecimals(payableAmount) > 0.0 && payMode == 1) {
            errorCount++;
            errorLog = errorLog + "您的余额不足，请先充值！" + "\n";
            errorSource = errorSource + "本地" + "\n";
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单-提交订单按钮");
                properties.put("page", 24);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("popReason", "您的余额不足，请先充值！");
                properties.put("commodityID", commodityIds);
                properties.put("abTestType", "B");
                SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("popReminder", e.getMessage());
            }
            final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.hideMessage();
            dialog.setTitleText("您的余额不足，请先充值！");
            dialog.setRightText("充值");
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    try {
                        Map<String, Object> properties = new HashMap<>();
                        properties.put("pageType", "结算");
                        properties.put("prePosition", "提交订单-弹框");
                        properties.put("page", 106);
                        properties.put("specialTopic", 0);
                        properties.put("activity", 0);
                        properties.put("abTestType", "B");
                        SensorsTracker.trackEvent("enterRecharge", SensorsTracker.mapToJsonWithModule(properties));
                    } catch (Exception e) {
                    }
                    AppContext.getInstance().setRetryCount(3);
                    UserRechargeViewPagerFragment.showRecharge(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
            tvSubMit.setEnabled(true);
            tvSubMit.setText("提交订单");
            return;
        }
        // 状态20、40时无需输入支付密码
        if (AccountHelper.getUserPayPwdInfo().getStatus() != 20 && AccountHelper.getUserPayPwdInfo().getStatus() != 40) {
            // Status 30 is the locked state handled below, and it only blocks when something is
            // deducted. Otherwise the button is restored, and the order is either submitted
            // directly when nothing is deducted or sent once the password is entered.
            if (!(DecimalUtils.roundToTwoDecimals(balanceDeduction) > 0.0) && !(DecimalUtils.roundToTwoDecimals(accountCardDeduction) > 0.0) || AccountHelper.getUserPayPwdInfo().getStatus() != 30) {
                tvSubMit.setEnabled(true);
                tvSubMit.setText("提交订单");
                payPwdDialog.setOnEditTextListener(new MyEditText2.OnInputCompleteListener() {
                    @Override
                    public void inputComplete(int length, String password) {
                        payPwdDialog.dismiss();
                        requestOrderSubmit(password);
                    }
                });
                if (!(DecimalUtils.roundToTwoDecimals(balanceDeduction) > 0.0) && !(DecimalUtils.roundToTwoDecimals(accountCardDeduction) > 0.0)) {
                    requestOrderSubmit(null);
                } else {
                    payPwdDialog.show();
                }
                return;
            }
            // 支付密码已锁定
            errorCount++;
            errorLog = errorLog + "您的支付密码已错误多次，请点击解除锁定，或2小时后重试" + "\n";
            errorSource = errorSource + "接口" + "\n";
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单-提交订单按钮");
                properties.put("page", 24);
                properties.put("specialTopic", 0);
                properties.put("activity", 0);
                properties.put("popReason", "您的支付密码已错误多次，请先解除锁定，或2小时后重试");
                properties.put("commodityID", commodityIds);
                properties.put("abTestType", "B");
                SensorsTracker.trackEvent("popReminder", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("popReminder", e.getMessage());
            }
            tvSubMit.setEnabled(true);
            tvSubMit.setText("提交订单");
            final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
            dialog.setLeftText("解除锁定");
            dialog.setRightText("取消");
            dialog.setTitleText("密码锁定");
            dialog.setMessageText("您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
            dialog.setLeftTextColor(R.color.green);
            dialog.setRightTextColor(R.color.red);
            dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserPayPwdGetBackFragment.start(getActivity(), 2);
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
            return;
        }
        // Statuses 20 and 40 submit without a password.
        requestOrderSubmit(null);
    }

    private void requestOrderSubmit(String password) {
        // Reports the location first. Any failure there is ignored and does not stop the order.
        try {
            ApiRequests.requestReportLocation(getActivity(), AppContext.getInstance().getAccessToken2(), null, DensityUtil.getScreenInfo(), "" + AccountHelper.getLocation().latitude,
                    "" + AccountHelper.getLocation().longitude, 0, 2, AppContext.getInstance().getCustomerGuid2());
        } catch (Exception e) {
        }
        int couponId;
        boolean isFreightCoupon;
        // The coupon in effect is the picked one, else the recommended one, else id -1 with no
        // freight flag.
        if (selectedCoupon == null) {
            if (bestCoupon == null) {
                couponId = -1;
                isFreightCoupon = false;
            } else {
                couponId = bestCoupon.getId();
                isFreightCoupon = bestCoupon.isFreightCoupon();
            }
        } else {
            couponId = selectedCoupon.getId();
            isFreightCoupon = selectedCoupon.isFreightCoupon();
        }
        // Channel 23 needs its bank app installed. Without it the user is told, the submission is
        // dropped and the button is restored.
        if (paymentChannel != null && 23 == paymentChannel.getPayTypeId() && !AbcAppHelper.getInstance().isAppAvailable(getActivity())) {
            SelectorDialog abcDialog = DialogUtil.createDialog(getContext());
            abcDialog.setTitle("");
            abcDialog.hideLeftButton();
            abcDialog.setRightText("我知道了");
            abcDialog.setMessageText("您未安装农行掌银APP或当前农行掌银版本不支持");
            abcDialog.setMybtnRightOnClickListener(view -> {
                abcDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            abcDialog.setOnDismissListener(dialogInterface -> abcDialog.dismiss());
            abcDialog.show();
            tvSubMit.setEnabled(true);
            tvSubMit.setText("提交订单");
            return;
        }
        // Needs a chosen fridge and slot, which onClick has checked. Points are sent only when
        // switched on, and the last argument is -1.0 in balance mode and 0.0 otherwise. The reply
        // goes to orderSubmitCallback.
        ApiRequests.requestSubmitOrder(orderSubmitCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), 1000,
                userAddress.getWorkStationId(), userAddress.getAddressId(), userAddress.getAreaId(),
                selectedTimePeriod.getShippingtime(), userAddress.getShippingAddress(), AccountHelper.getUser().getPhone(), password, isFrozenOrder, couponId,
                usePoints ? pointsToUse : 0, freightAmount, AccountHelper.getServiceRuleNumber().getServiceNo(), isFreightCoupon,
                selectedTimePeriod.getmOrderTimeSection().getDate(), selectedAccountCards, payMode == 1 ? -1.0 : 0.0);
    }

    private void startPay(final OrderSuccessInfo orderSuccessInfo) {
        // An order that needs payment goes to the helper for its channel, and the outcome returns
        // through onActivityResult. An order that needs no payment, or has no channel, goes to the
        // order-tip request handled by cancelOrderCallback.
        if (orderSuccessInfo.isNeedPay()) {
            if (paymentChannel != null) {
                if (49 == paymentChannel.getPayTypeId()) {//招商银行
                    // The amount sent adds any balance debt: a balance of -12.30 with 40.00 due
                    // gives 52.30. With a non-negative balance it is just payableAmount.
                    CmbPayHelper.getInstance().pay(UserSubmitOrderFragment.this, AppContext.getInstance().getAccessToken2(), timeGuideKey, orderSuccessInfo.getOrderId(),
                            StringUtils2.formatMoney(DecimalUtils.roundToTwoDecimals(accountBalance) < 0 ? -accountBalance + payableAmount : payableAmount),
                            AppContext.getInstance().getCustomerGuid2());
                    return;
                }
                if (23 == paymentChannel.getPayTypeId()) {//农业银行
                    AbcPayHelper.getInstance().pay(UserSubmitOrderFragment.this, AppContext.getInstance().getAccessToken2(), timeGuideKey, orderSuccessInfo.getOrderId(),
                            DecimalUtils.roundToTwoDecimals(DecimalUtils.roundToTwoDecimals(accountBalance) < 0 ? -accountBalance + payableAmount : payableAmount),
                            AppContext.getInstance().getCustomerGuid2(), 1);
                    return;
                }
                // Every other channel goes to PostonPayManager with its own pay type id.
                PostonPayManager.getInstance().requestPayment(UserSubmitOrderFragment.this, timeGuideKey, orderSuccessInfo.getOrderId(),
                        StringUtils2.formatMoney(DecimalUtils.roundToTwoDecimals(accountBalance) < 0 ? -accountBalance + payableAmount : payableAmount), paymentChannel.getPayTypeId());
                return;
            }
        }
        ApiRequests.requestOrderTip(getActivity(), cancelOrderCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(), timeGuideKey);
    }

    @Override
    protected void reload() {
        // Requests the default order for the products text through the base class's request
        // callback.
        ApiRequests.requestDefaultOrderV2(getRequestCallback(), AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(),
                products);
    }

    protected OrderDefaultInfo loadOrderInfo(String responseBody, int resCode) throws Exception {
        // Stores the parsed order and updates the goods strip, order tip, promotion icon and
        // freezer state before the order is applied.
        orderDefaultInfo = GsonUtils2.fromJson(OrderDefaultInfo.class, responseBody);
        // A checkout opened with its own goods has no cart total from the cart page: it is the order's.
        if (products != null && products.startsWith("[")) {
            cartTotalAmount = orderDefaultInfo.getCartMoney();
        }

        showGoodsList();
        updateOrderTip(orderDefaultInfo);

        // The promotion icon is hidden when there is no promotion or the promotion list is empty.
        if (orderDefaultInfo.getPromotionInfo() == null || orderDefaultInfo.getPromotionInfo().getPromotions().size() == 0) {
            ivGoodsPromotion.setVisibility(View.GONE);
        }

        // Any frozen item marks the cart as holding frozen goods. If the default address also
        // lacks a freezer, time selection becomes blocked.
        for (int i = 0; i < orderDefaultInfo.getCartItems().size(); i++) {
            if (orderDefaultInfo.getCartItems().get(i).getProductInfo().isFrozen()) {
                if (orderDefaultInfo.getAddressInfo() != null && !orderDefaultInfo.getAddressInfo().getHasFreezeBox()) {
                    freezeBoxAvailable = false;
                }
                hasFrozenCartItems = true;
            }
        }

        // For a default address without a freezer, only the warning text is set here; the row's
        // visibility is left to the nearby-station reply.
        if (orderDefaultInfo.getAddressInfo() != null) {
            if (!freezeBoxAvailable) {
                if (!nearStationSupported) {
                    tvNearDes.setText("本站点尚未提供冷冻柜服务，冷冻商品无法下单，请删除 此类商品重新提交");
                } else {
                    tvNearDes.setText("本站点未提供冷冻柜服务，请选择本小区其他站点");
                }
            } else {
                llNearStation.setVisibility(View.GONE);
            }
        } else {
            llNearStation.setVisibility(View.GONE);
        }

        return orderDefaultInfo;
    }

    protected void applyOrderInfo(OrderDefaultInfo orderInfo) {
        // Works on the orderDefaultInfo field set by loadOrderInfo, not on its argument. An
        // address that is disabled or has no workstation is dropped, so the user must choose
        // again.
        if (orderDefaultInfo.getAddressInfo() != null && (!orderDefaultInfo.getAddressInfo().getEnable() || orderDefaultInfo.getAddressInfo().getWorkStationId() <= 0)) {
            orderDefaultInfo.setAddressInfo(null);//本站点不能使用则清空冰箱供重新选择
        }
        this.userAddress = orderDefaultInfo.getAddressInfo();
        fillOrderInfo();
    }

    @Override
    protected void showError(int what, String errorMessage) {
        // Any load error is shown in a single-button dialog that closes the checkout.
        final SelectorDialog dialog = DialogUtil.createDialog(getActivity());
        dialog.setMessageText(errorMessage);
        dialog.setTitleText("提醒");
        dialog.setRightText("确定");
        dialog.hideLeftButton();
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    private void showPointsRule() {
        // Fixed rule text: 100 points per yuan and at most half of the amount, the same limits
        // calcPoints applies.
        ListMessageDialog listMessageDialog = new ListMessageDialog(getActivity());
        listMessageDialog.setTitleText("积分使用规则");
        List<ListMessageAdapter.ListMessageItem> messageItems = new ArrayList<>();
        messageItems.add(new ListMessageAdapter.ListMessageItem("\u2022积分可以抵扣订单金额，100积分=1元"));
        messageItems.add(new ListMessageAdapter.ListMessageItem("\u2022单笔订单积分最多可多抵扣订单总预付金额的50%"));
        listMessageDialog.setMessages(messageItems);
        listMessageDialog.show();
    }

    private void showBalanceOwed() {
        // Uses the order's overdue tip when there is one, else a fixed explanation of a negative
        // balance.
        String message = orderDefaultInfo != null && orderDefaultInfo.getOverdueTip() != null ? orderDefaultInfo.getOverdueTip()
                : "您的余额因历史订单结算变为负值，需要在支付订单时补齐余额欠款，详情可去余额明细查看。";
        ListMessageDialog listMessageDialog = new ListMessageDialog(getActivity());
        listMessageDialog.setTitleText("余额欠款");

        List<ListMessageAdapter.ListMessageItem> messageItems = new ArrayList<>();
        messageItems.add(new ListMessageAdapter.ListMessageItem(message));
        listMessageDialog.setMessages(messageItems);
        listMessageDialog.show();
    }

    private void refreshPaymentChannel() {
        // Shows or hides the third-party channel row. Ad strings are joined with three spaces
        // after each, and the union icon appears only when its url is non-empty.
        if (paymentChannel == null) {
            relThirdPay.setVisibility(View.GONE);
        } else {
            relThirdPay.setVisibility(View.VISIBLE);
            tvThirdPay.setText(paymentChannel.getName());
            if (paymentChannel.getAds().length > 0) {
                String ad = "";
                for (String a : paymentChannel.getAds()) {
                    ad = ad + a + "   ";
                }
                tvActive.setText(ad);
                tvActive.setVisibility(View.VISIBLE);
            } else {
                tvActive.setVisibility(View.GONE);
            }

            AppContext.loadImageDefault(ivThirdPay, paymentChannel.getPicUrl());
            if (!StringUtils2.isEmpty(paymentChannel.getPicUnionpayUrl())) {
                AppContext.loadImageDefault(mIvIconBank, paymentChannel.getPicUnionpayUrl());
                mIvIconBank.setVisibility(View.VISIBLE);
            } else {
                mIvIconBank.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result codes 888 and 555 open the result page for the order guid. 777 and 666 open the
        // status check with CmbPayHelper's trade number, 444 and 333 with PostonPayManager's. Any
        // other code leaves the page open.
        if (resultCode != 888 && resultCode != 555) {
            if (resultCode != 777 && resultCode != 666) {
                if (resultCode == 444 || resultCode == 333) {
                    OrderPayStatusCheckFragment.Companion.show(getActivity(), timeGuideKey, PostonPayManager.getInstance().getTradeNo(), null, true);
                    getActivity().finish();
                }
            } else {
                OrderPayStatusCheckFragment.Companion.show(getActivity(), timeGuideKey, CmbPayHelper.getInstance().getTradeNo(), null, true);
                getActivity().finish();
            }
        } else if (!TextUtils.isEmpty(timeGuideKey)) {
            OrderPayOnLineResultFragment.Companion.show(getActivity(), true, -1, timeGuideKey, true);
            getActivity().finish();
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("payType", "非在线支付");
                properties.put("abTestType", "B");
                String payType = "余额";
                if (paymentChannel != null && payMode != 1) {
                    if (paymentChannel.getPayTypeId() == 49) {
                        payType = "招商银行";
                    } else if (paymentChannel.getPayTypeId() == 23) {
                        payType = "农业银行";
                    } else if (paymentChannel.getPayTypeId() == 51) {
                        payType = "云闪付";
                    } else if (paymentChannel.getPayTypeId() == 53) {
                        payType = "huaweipay";
                    } else if (paymentChannel.getPayTypeId() == 54) {
                        payType = "vivopay";
                    } else if (paymentChannel.getPayTypeId() == 55) {
                        payType = "mipay";
                    } else if (paymentChannel.getPayTypeId() == 56) {
                        payType = "sumsunypay";
                    } else if (paymentChannel.getPayTypeId() == 58) {
                        payType = "oppopay";
                    }
                }
                properties.put("choosePaymentMethod", payType);

                if (availableCouponCount <= 0) {
                    properties.put("ifShoppingCoupon", "无优惠券");
                    properties.put("couponDeductionAmt", "0.00");
                } else {
                    if (selectedCoupon == null) {
                        if (bestCoupon == null) {
                            properties.put("ifShoppingCoupon", "有优惠券未选择");
                            properties.put("couponDeductionAmt", "0.00");
                        } else {
                            properties.put("ifShoppingCoupon", "有优惠券已选择");
                            properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                        }
                    } else {
                        properties.put("ifShoppingCoupon", "有优惠券已选择");
                        properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
                    }
                }

                if (availableCardCount < 0) {
                    properties.put("ifShoppingCard", "无粮票");
                    properties.put("shoppingCardDeductionAmt", "0.00");
                } else {
                    if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                        properties.put("ifShoppingCard", "有粮票已选择");
                        properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0.00");
                    } else {
                        properties.put("ifShoppingCard", "有粮票未选择");
                        properties.put("shoppingCardDeductionAmt", "0.00");
                    }
                }
                properties.put("isUsePoint", usePoints);
                properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);
                properties.put("needToPayAmount", StringUtils2.formatMoney(payableAmount));
                // With a negative balance this reports payableAmount - accountBalance, for example
                // 40.00 - (-12.30) = 52.30.
                properties.put("payAmount", DecimalUtils.roundToTwoDecimals(accountBalance) < 0 ? StringUtils2.formatMoney(payableAmount - accountBalance) : StringUtils2.formatMoney(payableAmount));
                properties.put("page", 24);
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单按钮");
                properties.put("module", "订单");
                SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(properties));
            } catch (Exception e) {
                Log.e("orderPaySuccess", e.getMessage());
            }
        }
    }

    private void fillOrderInfo() {
        // Clamps the point totals, then copies balance, points and cart money from the order
        // before anything reads them.
        normalizePoints();
        accountBalance = orderDefaultInfo.getActiveMoney();
        totalPoint = orderDefaultInfo.getTotalPoint();
        cartMoney = orderDefaultInfo.getCartMoney();
        // Channels are filtered against the device's pay info in the callback. The first filtered
        // channel becomes the default, and the picker arrow appears only when there is more than
        // one.
        PostonPayManager.getInstance().payWithPaylib(getActivity(), new UnionPayHelper.SePayInfoCallback() {
            @Override
            public void onResult(String sePayInfo) {
                List<PaymentChannelsClass> channels = orderDefaultInfo.getPaymentChannels();
                if (channels != null && channels.size() > 0) {
                    paymentChannels = PostonPayManager.getInstance().filterChannels(channels, sePayInfo);
                    if (paymentChannels != null && paymentChannels.size() > 0) {
                        paymentChannel = paymentChannels.get(0);
                    }
                    if (paymentChannels.size() <= 1) {
                        ivPayTypeIcon.setVisibility(View.GONE);
                    } else {
                        ivPayTypeIcon.setVisibility(View.VISIBLE);
                    }
                } else {
                    paymentChannel = null;
                    ivPayTypeIcon.setVisibility(View.GONE);
                }
                refreshPaymentChannel();
            }
        });
        // The title "选择支付方式" gets any payment ad appended in red, inside brackets.
        SpannableStringBuilder ss_payTypes = appendStyledText(new SpannableStringBuilder(), "选择支付方式", dpToPx(14), getResources().getColor(R.color.gray333));
        String ad = orderDefaultInfo.getPaymentAD();
        if (!StringUtils2.isEmpty(ad)) {
            ss_payTypes = appendStyledText(ss_payTypes, " (" + ad + ")", dpToPx(14), getResources().getColor(R.color.red));
        }
        tvPayType.setText(ss_payTypes);

        tvGoodTotalPrice.setText("\u00A5" + StringUtils2.formatMoney(cartTotalAmount));
        tvPromotionDiscountPrice.setText("-\u00A5" + StringUtils2.formatMoney(orderDefaultInfo.getReduceMoney()));
        // The promotion discount row appears only for a positive reduction.
        llPromotionDiscountPrice.setVisibility(orderDefaultInfo.getReduceMoney() > 0.0 ? View.VISIBLE : View.GONE);

        if (this.userAddress != null) {
            tvAddressInfo.setText(this.userAddress.getShippingAddress());
            tvWorkStationName.setText(this.userAddress.getWorkStationName());
            tvWorkStationName.setTextColor(AppContext.getAppResources().getColor(R.color.main_green));
            // Starts the freight, coupon, card and nearby-station requests for the default fridge.
            requestAddressData();
        }
        // Prices are computed once now; the fridge replies call refreshPrice again later.
        resetDeliveryTime();
        refreshPrice();
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("pageType", "结算");
            properties.put("prePosition", "提交订单");
            properties.put("page", 24);
            properties.put("workstationName", this.userAddress != null ? this.userAddress.getWorkStationName() : "无");
            properties.put("shippingTime", "无");
            properties.put("commodityTotalNumber", goodsCount);
            properties.put("orderAmount", payableAmount);
            properties.put("pointsDeductionAmt", pointsDeduction);
            properties.put("accountBalance", accountBalance);
            // isEnough here compares the balance with payableAmount after the balance step, which
            // is 0 when the balance already covered it.
            properties.put("isEnough", DecimalUtils.roundToTwoDecimals(accountBalance) > DecimalUtils.roundToTwoDecimals(payableAmount));
            // The freight is read back from its "+¥" text.
            properties.put("freight", StringUtils2.toDouble(tvFreightTotalPrice.getText().toString().substring(2)));
            String payType = "余额";
            if (paymentChannel != null && payMode != 1) {
                if (paymentChannel.getPayTypeId() == 49) {
                    payType = "招商银行";
                } else if (paymentChannel.getPayTypeId() == 51) {
                    payType = "云闪付";
                } else if (paymentChannel.getPayTypeId() == 23) {
                    payType = "农业银行";
                } else if (paymentChannel.getPayTypeId() == 53) {
                    payType = "huaweipay";
                } else if (paymentChannel.getPayTypeId() == 54) {
                    payType = "vivopay";
                } else if (paymentChannel.getPayTypeId() == 55) {
                    payType = "mipay";
                } else if (paymentChannel.getPayTypeId() == 56) {
                    payType = "sumsunypay";
                } else if (paymentChannel.getPayTypeId() == 58) {
                    payType = "oppopay";
                }
            }
            properties.put("choosePaymentMethod", payType);
            if (availableCouponCount <= 0) {
                properties.put("ifShoppingCoupon", "无优惠券");
                properties.put("couponDeductionAmt", "0.00");
            } else if (selectedCoupon == null) {
                if (bestCoupon == null) {
                    properties.put("ifShoppingCoupon", "有优惠券未选择");
                    properties.put("couponDeductionAmt", "0.00");
                } else {
                    properties.put("ifShoppingCoupon", "有优惠券已选择");
                    properties.put("couponDeductionAmt", StringUtils2.formatMoney(bestCoupon.getAmount()));
                }
            } else {
                properties.put("ifShoppingCoupon", "有优惠券已选择");
                properties.put("couponDeductionAmt", StringUtils2.formatMoney(selectedCoupon.getAmount()));
            }
            if (availableCardCount < 0) {
                properties.put("ifShoppingCard", "无粮票");
                properties.put("shoppingCardDeductionAmt", "0.00");
            } else if (tvAccountCardsMsg.getText().toString().contains("已选")) {
                properties.put("ifShoppingCard", "有粮票已选择");
                properties.put("shoppingCardDeductionAmt", selectedAccountCards != null ? StringUtils2.formatMoney(selectedAccountCards.getSelectedOrderTotal()) : "0");
            } else {
                properties.put("ifShoppingCard", "有粮票未选择");
                properties.put("shoppingCardDeductionAmt", "0.00");
            }
            properties.put("isUsePoint", usePoints);
            properties.put("abTestType", "B");
            properties.put("pointsDeductionAmt", usePoints ? pointsDeduction : 0.0);
            SensorsTracker.trackEvent("fillOrder", SensorsTracker.mapToJsonWithModule(properties));
        } catch (Exception e) {
            Log.e("fillOrder", e.getMessage());
        }
    }

    /**
     * 选择取菜冰箱以后加载运费、优惠券、卡券与附近站点
     */
    private void requestAddressData() {
        // All three requests use the current userAddress, so it must not be null. The resets below
        // run right after the requests are sent, so the new fridge starts with no coupon and no
        // time until the replies fill them in again.
        ApiRequests.requestMinFreight(freightCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), userAddress.getWorkStationId());
        ApiRequests.requestOrderCoupons(couponListCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), userAddress.getWorkStationId());
        ApiRequests.requestOrderAccountCards(accountCardCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2());
        availableCouponCount = 0;
        clearCoupons();
        resetDeliveryTime();
        // The nearby request also hides the warning row until its reply decides.
        requestNearStation();
    }

    private void requestNearStation() {
        // The row stays hidden until nearStationCallback shows it. The search uses the stored
        // location around the current workstation.
        llNearStation.setVisibility(View.GONE);
        ApiRequests.requestNearbyWorkStations(getActivity(), nearStationCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), userAddress.getWorkStationId(), AccountHelper.getLocation().latitude, AccountHelper.getLocation().longitude, "");
    }

    /**
     * 两点间球面距离（米）
     */
    public double getDistance(LatLng start, LatLng end) {
        // 0.017453292519943295 is pi/180 and turns degrees into radians. The result uses the
        // spherical law of cosines with a 6371 km radius. Two points on the equator one degree
        // apart give acos(cos(0.01745)) = 0.01745 rad, about 111,195 m.
        double lat1 = start.latitude * 0.017453292519943295;
        double lat2 = end.latitude * 0.017453292519943295;
        double lng1 = start.longitude * 0.017453292519943295;
        double lng2 = end.longitude * 0.017453292519943295;
        return Math.acos(Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lng2 - lng1)) * 6371.0 * 1000.0;
    }

    private void resetDeliveryTime() {
        // Clears the slot and shows the grey placeholder. Submission stays blocked until
        // onEventTime sets a new slot.
        selectedTimePeriod = null;
        tvTime.setText("请选择送达时间");
        tvTime.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
    }

    private void clearCoupons() {
        // Clears both the picked and the recommended coupon, then refreshes. The refresh may
        // recommend again unless noCouponSelected is set.
        selectedCoupon = null;
        bestCoupon = null;
        refreshPrice();
    }

    private void updateCardAmount() {
        // Third price step: fits the chosen cards to the remaining amount, shows how much they
        // cover and lowers payableAmount. With 61.00 due, cards worth 80.00 deduct 61.00 and leave
        // 0; cards worth 30.00 deduct 30.00 and leave 31.00.
        if (selectedAccountCards != null && selectedAccountCards.getSelectedAccountCards() != null && !selectedAccountCards.getSelectedAccountCards().isEmpty()) {
            // The wrapper is given the remaining amount before its selected total is read.
            selectedAccountCards.initMakeOrderCardPayList(payableAmount);
            if (DecimalUtils.roundToTwoDecimals(payableAmount) > DecimalUtils.roundToTwoDecimals(selectedAccountCards.getSelectedOrderTotal())) {
                accountCardDeduction = selectedAccountCards.getSelectedOrderTotal();
            } else {
                accountCardDeduction = payableAmount;
            }
            String info = "已选" + selectedAccountCards.getSelectedAccountCards().size() + "张，<font color=\"#49AA34\">已抵扣\u00A5" + StringUtils2.formatMoney(accountCardDeduction) + "</font>";
            tvAccountCardsMsg.setText(Html.fromHtml(info));

            tvAccoutCardTotalPrice.setText("\u00A5" + StringUtils2.formatMoney(accountCardDeduction));
            llAccoutCardTotalPrice.setVisibility(View.VISIBLE);
            tvAccoutCardTotalPrice.setText("-\u00A5" + StringUtils2.formatMoney(accountCardDeduction));
        } else {
            accountCardDeduction = 0;
            llAccoutCardTotalPrice.setVisibility(View.GONE);
            // With no cards chosen, the row shows the total and usable counts from
            // accountCardCallback.
            tvAccountCardsMsg.setText(Html.fromHtml("共" + totalCardCount + "张，" + availableCardCount + "张可用"));
        }
        // Clamped at 0, so the amount due never goes negative here.
        payableAmount = payableAmount - accountCardDeduction > 0 ? payableAmount - accountCardDeduction : 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventAccountCards(SelectedAccountCardsWarpper accountCards) {
        // Card selection returned from the card page; refreshPrice applies it.
        selectedAccountCards = accountCards;
        refreshPrice();
    }

    private void updateCouponDisplay() {
        // Second price step: shows the coupon in effect and subtracts its amount. With a fridge it
        // shows the picked coupon, or else recommends the first usable one unless the user chose
        // none; without a fridge it shows no coupon.
        if (userAddress != null) {
            if (selectedCoupon != null) {
                tvRecommend.setVisibility(View.GONE);
                llDiscountCouponTotalPrice.setVisibility(View.VISIBLE);
                tvDiscountCouponMsg.setText(selectedCoupon.getName());
                tvDiscountCouponMsg.setTextColor(getResources().getColor(R.color.main_green));
                tvDiscountCouponPrice.setText("-\u00A5" + StringUtils2.formatMoney(selectedCoupon.getAmount()));
                // A freight coupon's value is shown in the freight rows (see onEventUserCoupon),
                // so the coupon total row is hidden.
                if (selectedCoupon.isFreightCoupon()) {
                    tvDiscountCouponTotalPrice.setText("-\u00A50.00");
                    llDiscountCouponTotalPrice.setVisibility(View.GONE);
                } else {
                    tvDiscountCouponTotalPrice.setText("-\u00A5" + StringUtils2.formatMoney(selectedCoupon.getAmount()));
                }
            } else if (availableCouponCount > 0) {
                // After an explicit "no coupon" choice the recommendation is cleared and the row
                // shows how many coupons could be used.
                if (noCouponSelected) {
                    if (bestCoupon != null) {
                        bestCoupon = null;
                    }
                    tvRecommend.setVisibility(View.GONE);
                    tvDiscountCouponMsg.setText(availableCouponCount + "张可用");
                    tvDiscountCouponPrice.setText("未使用");
                    llDiscountCouponTotalPrice.setVisibility(View.GONE);
                    tvDiscountCouponTotalPrice.setText("-\u00A50.00");
                    try {
                        tvDiscountCouponMsg.setTextColor(getResources().getColor(R.color.gray999));
                    } catch (Exception e) {
                    }
                } else {
                    tvRecommend.setVisibility(View.VISIBLE);
                    llDiscountCouponTotalPrice.setVisibility(View.VISIBLE);
                    // The recommendation is index 0 of the filtered list, in the order the server
                    // returned it.
                    bestCoupon = couponList.getList().get(0);
                    llDiscountCouponTotalPrice.setVisibility(View.VISIBLE);
                    tvDiscountCouponMsg.setText(bestCoupon.getName());
                    tvDiscountCouponMsg.setTextColor(getResources().getColor(R.color.main_green));
                    tvDiscountCouponPrice.setText("-\u00A5" + StringUtils2.formatMoney(bestCoupon.getAmount()));
                    if (bestCoupon.isFreightCoupon()) {
                        tvDiscountCouponTotalPrice.setText("-\u00A50.00");
                        llDiscountCouponTotalPrice.setVisibility(View.GONE);
                    } else {
                        tvDiscountCouponTotalPrice.setText("-\u00A5" + StringUtils2.formatMoney(bestCoupon.getAmount()));
                    }
                }
            } else {
                try {
                    llDiscountCouponTotalPrice.setVisibility(View.GONE);
                    tvRecommend.setVisibility(View.GONE);
                    tvDiscountCouponPrice.setText("");
                    tvDiscountCouponMsg.setText("无可用优惠券");
                    bestCoupon = null;
                    tvDiscountCouponMsg.setTextColor(getResources().getColor(R.color.gray999));
                } catch (Exception e) {
                }
            }
        } else {
            try {
                llDiscountCouponTotalPrice.setVisibility(View.GONE);
                tvRecommend.setVisibility(View.GONE);
                tvDiscountCouponPrice.setText("");
                tvDiscountCouponMsg.setText("无可用优惠券");
                tvDiscountCouponMsg.setTextColor(getResources().getColor(R.color.gray999));
            } catch (Exception e) {
            }
        }
        // Subtracts the coupon in effect, freight coupons included. With 71.00 due, a 10.00 coupon
        // leaves 61.00.
        if (selectedCoupon != null) {
            payableAmount = payableAmount - selectedCoupon.getAmount();
        } else if (bestCoupon != null) {
            payableAmount = payableAmount - bestCoupon.getAmount();
        }
    }

    private void refreshPrice() {
        // Runs four steps that depend on each other. updateIntegration inside calcPoints rebuilds
        // payableAmount from cart money, points and freight, and the coupon, card and balance
        // steps each subtract from it, so the order matters. Example: 85.00 cart, 20.00 points and
        // 6.00 freight give 71.00; a 10.00 coupon leaves 61.00, 30.00 of cards 31.00, and a 50.00
        // balance covers the rest.
        calcPoints();
        updateCouponDisplay();
        updateCardAmount();
        updateBalanceDisplay();
    }

    private void calcPoints() {
        // First price step: works out how many points may be used. It does nothing until the order
        // is loaded, and a freight coupon does not reduce the base.
        if (orderDefaultInfo == null) {
            return;
        }
        double couponPrice = 0.00;

        if (selectedCoupon != null) {
            couponPrice = selectedCoupon.isFreightCoupon() ? 0 : selectedCoupon.getAmount();
        } else if (bestCoupon != null) {
            couponPrice = bestCoupon.isFreightCoupon() ? 0 : bestCoupon.getAmount();
        }

        // 积分最多抵扣商品金额的50%，100积分=1元
        double pointPrice = cartMoney - couponPrice;
        // Half the base converted to points: a 75.00 base gives 3750. The 0.0001 keeps a value
        // like 0.58, which times 100 lands just under 58 in double arithmetic, at 29 points rather
        // than 28.
        pointsToUse = (int) (100 * (pointPrice + 0.0001) / 2);
        // Capped by the order's usable points; with only 2000 available, 3750 becomes 2000.
        pointsToUse = Math.min(pointsToUse, orderDefaultInfo.getCanUsePoint());

        updateIntegration();
    }

    private void updateIntegration() {
        // Turns pointsToUse into a deduction, updates the points row and switch, then resets
        // payableAmount, which starts every price pass.
        pointsDeduction = usePoints ? pointsToUse * 1.0 / 100 : 0;

        if (pointsToUse == 0) {
            tvIntegrationMsg.setText("暂无可用积分");
        } else {
            tvIntegrationMsg.setText("可用" + pointsToUse + "积分抵扣" + StringUtils2.formatMoney(pointsToUse * 1.0 / 100) + "元");
        }
        tvIntegrationTotalPrice.setText("-\u00A5" + StringUtils2.formatMoney(pointsDeduction));
        llIntegrationTotalPrice.setVisibility(DecimalUtils.roundToTwoDecimals(pointsDeduction) > 0 ? View.VISIBLE : View.GONE);
        // With no usable points the switch is turned off and usePoints is cleared.
        if (pointsToUse <= 0) {
            swIntegration.setSelected(false);
            usePoints = false;
        }
        if (usePoints) {
            integrationApplied = true;
            tvIntegrationMsg.setVisibility(View.GONE);

            tvIntegrationMsg1.setText("已抵扣\u00A5" + StringUtils2.formatMoney(pointsToUse * 1.0 / 100));
            tvIntegrationMsg1.setTextColor(AppContext.getAppResources().getColor(R.color.main_green));
        } else {
            tvIntegrationMsg.setVisibility(View.VISIBLE);
            tvIntegrationMsg.setText(pointsToUse + "，可抵扣");
            tvIntegrationMsg1.setText("\u00A5" + StringUtils2.formatMoney(pointsToUse * 1.0 / 100));
            tvIntegrationMsg1.setTextColor(AppContext.getAppResources().getColor(R.color.red));
        }

        // Example: 85.00 cart, 2000 points (20.00) and 6.00 freight give 71.00.
        payableAmount = cartMoney - pointsDeduction + freightAmount;
    }

    private void updateBalanceDisplay() {
        // Last price step: settles payMode, takes what the balance covers in balance mode, and
        // rebuilds the balance text, the tvPay button and the amount line. When nothing is left to
        // pay, both choices are disabled and balance mode is used.
        if (DecimalUtils.roundToTwoDecimals(payableAmount) == 0) {
            ivBalanceCheck.setEnabled(false);
            ivThirdCheck.setEnabled(false);
            payMode = 1;
        } else {
            ivThirdCheck.setEnabled(true);
            ivBalanceCheck.setEnabled(true);
            // Otherwise a selected third-party check keeps mode 2; anything else falls back to
            // balance with its check selected.
            if (ivThirdCheck.isSelected()) {
                payMode = 2;
            } else {
                payMode = 1;
                ivBalanceCheck.setSelected(true);
            }
        }

        if (payMode == 1) {
            llAccountBalancePay.setVisibility(View.VISIBLE);
            // A balance of zero or less, or nothing due, deducts nothing from the balance.
            if (DecimalUtils.roundToTwoDecimals(accountBalance) <= 0 || DecimalUtils.roundToTwoDecimals(payableAmount) == 0) {
                llAccountBalancePay.setVisibility(View.GONE);
                balanceDeduction = 0;
            } else {
                // With 31.00 due, a 50.00 balance deducts 31.00 and leaves 0; a 20.00 balance
                // deducts 20.00 and leaves 11.00 due.
                if (DecimalUtils.roundToTwoDecimals(accountBalance) >= DecimalUtils.roundToTwoDecimals(payableAmount)) {//余额充足
                    balanceDeduction = payableAmount;
                    payableAmount = 0;
                    tvAccountBalancePay.setText("-\u00A5" + StringUtils2.formatMoney(balanceDeduction));
                } else {//余额不足
                    balanceDeduction = accountBalance;
                    payableAmount = payableAmount - balanceDeduction;
                    tvAccountBalancePay.setText("-\u00A5" + StringUtils2.formatMoney(accountBalance));
                }
            }
        } else {
            balanceDeduction = 0;
            llAccountBalancePay.setVisibility(View.GONE);
        }

        tvPay.setVisibility(View.GONE);
        SpannableStringBuilder ss_builder = new SpannableStringBuilder();
        // A negative balance is shown as "余额 -¥" followed by its absolute value.
        String value = new StringBuilder().append(DecimalUtils.roundToTwoDecimals(accountBalance) >= 0 ? "余额 \u00A5" : "余额 -\u00A5").append(StringUtils2.formatMoney(Math.abs(accountBalance))).toString();
        ss_builder = appendStyledText(ss_builder, value, dpToPx(14), getResources().getColor(R.color.color_333333));

        // A debt gets a tappable "余额欠款" note with an icon that opens showBalanceOwed. The click
        // span starts at the beginning of the builder, so the balance text is tappable too.
        if (DecimalUtils.roundToTwoDecimals(accountBalance) < 0) {
            SpannableStringBuilder ss_builder_owed = appendDrawable(appendStyledText(ss_builder, " ( 余额欠款", dpToPx(13), getResources().getColor(R.color.searchTagColor)),
                    getResources().getDrawable(R.mipmap.order_info));
            ss_builder_owed.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    showBalanceOwed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false);
                    ds.setColor(getResources().getColor(R.color.searchTagColor));
                }
            }, 0, ss_builder_owed.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            ss_builder = appendStyledText(ss_builder_owed, " ) |  ", dpToPx(14), getResources().getColor(R.color.searchTagColor));
        } else if (DecimalUtils.roundToTwoDecimals(accountBalance) == 0) {
            ss_builder = appendStyledText(ss_builder, " ( 余额不足 ) | ", dpToPx(13), getResources().getColor(R.color.searchTagColor));
        } else if (payMode == 1) {
            if (DecimalUtils.roundToTwoDecimals(payableAmount) > 0) {
                ss_builder = appendStyledText(ss_builder, " ( 余额不足 ) | ", dpToPx(13), getResources().getColor(R.color.searchTagColor));
            }
        } else if (DecimalUtils.roundToTwoDecimals(payableAmount - accountBalance) > 0) {//三方支付
            ss_builder = appendStyledText(ss_builder, " ( 余额不足 ) | ", dpToPx(13), getResources().getColor(R.color.searchTagColor));
        }

        tvBalance.setText(ss_builder);
        // LinkMovementMethod lets the ClickableSpan receive taps.
        tvBalance.setMovementMethod(LinkMovementMethod.getInstance());

        tvPay.setVisibility(View.GONE);

        // tvPay appears in the same cases as the shortfall note, and also when the balance is
        // negative.
        if (DecimalUtils.roundToTwoDecimals(accountBalance) <= 0) {
            tvPay.setVisibility(View.VISIBLE);
        } else if (payMode == 1) {
            if (DecimalUtils.roundToTwoDecimals(payableAmount) > 0) {
                tvPay.setVisibility(View.VISIBLE);
            }
        } else if (DecimalUtils.roundToTwoDecimals(payableAmount - accountBalance) > 0) {//三方支付
            tvPay.setVisibility(View.VISIBLE);
        }

        // Written only once the minimum order is reached; below it, the line set by updateFreight
        // stays.
        if (minOrderReached) {
            SpannableStringBuilder ss_builder_promotion = appendStyledText(new SpannableStringBuilder(), "仍需支付 ", dpToPx(14), getResources().getColor(R.color.color_333333));
            final String msg = "\u00A5" + StringUtils2.formatMoney(payableAmount);
            ss_builder_promotion = appendStyledText(ss_builder_promotion, msg, dpToPx(14), getResources().getColor(R.color.red));
            // With a debt the line reads the remainder plus the debt, e.g. "¥11.00 + ¥12.30余额欠款",
            // and only the trailing icon is tappable.
            if (DecimalUtils.roundToTwoDecimals(accountBalance) < 0) {//拼接余额欠款
                final String msg2 = " + \u00A5" + StringUtils2.formatMoney(Math.abs(accountBalance));
                ss_builder_promotion = appendStyledText(ss_builder_promotion, msg2, dpToPx(12), getResources().getColor(R.color.red));
                ss_builder_promotion = appendStyledText(ss_builder_promotion, "余额欠款", dpToPx(12), getResources().getColor(R.color.color_666666));
                ss_builder_promotion = appendDrawable(ss_builder_promotion, getResources().getDrawable(R.mipmap.order_info));
                ss_builder_promotion.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        showBalanceOwed();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setUnderlineText(false);
                        ds.setColor(getResources().getColor(R.color.color_666666));
                    }
                }, ss_builder_promotion.length() - 1, ss_builder_promotion.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            ss_builder_promotion = appendStyledText(ss_builder_promotion, " ( 免运费 )", dpToPx(12), getResources().getColor(R.color.color_666666));

            tvTotalPriceTitel.setText(ss_builder_promotion);
            tvTotalPriceTitel.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    private void normalizePoints() {
        // Clamps negative point counts from the server to 0 before they are read.
        orderDefaultInfo.setTotalPoint(orderDefaultInfo.getTotalPoint() > 0 ? orderDefaultInfo.getTotalPoint() : 0);
        orderDefaultInfo.setCanUsePoint(orderDefaultInfo.getCanUsePoint() > 0 ? orderDefaultInfo.getCanUsePoint() : 0);
    }

    protected void clearAddress() {
        // Returns the page to its no-fridge state: nothing chosen, placeholder texts, no time and
        // no coupons.
        llNearStation.setVisibility(View.GONE);
        userAddress = null;
        tvAddressInfo.setText("");
        tvWorkStationName.setText("请选择取菜冰箱");
        tvWorkStationName.setTextColor(AppContext.getAppResources().getColor(R.color.gray999));
        resetDeliveryTime();
        clearCoupons();
    }

    protected void updateFreight(OrderMinNFrightInfo freightInfo) {
        // Applies a freight reply: sets freightAmount, the freight and waiver rows and the submit
        // button, and handles the minimum order. The branches that reach the minimum end in
        // refreshPrice.
        tvSubMit.setBackgroundResource(R.drawable.bg_red_3);
        minOrderReached = true;
        tvFreightTotalPrice.setText("+\u00A5" + StringUtils2.formatMoney(freightInfo.getOrderFright()));
        // Whenever freight is waived, the waiver row shows the full freight.
        freightAmount = freightInfo.isIsFreeShipping() ? 0 : freightInfo.getOrderFright();
        if (freightInfo.isIsFreeShipping()) {
            llFreightInfo.setVisibility(View.GONE);
        } else {
            llFreightInfo.setVisibility(View.VISIBLE);
        }
        tvFreightFree.setText("-\u00A5" + (freightAmount == 0.0 ? StringUtils2.formatMoney(freightInfo.getOrderFright()) : StringUtils2.formatMoney(0)));
        llFreightFree.setVisibility(freightAmount != 0.0 ? View.GONE : View.VISIBLE);

        // Below the minimum the button is disabled and shows the gap: a 29.00 minimum with a 20.50
        // cart reads "还差¥8.50". minOrderReached becomes false, the amount line shows the cart
        // money and no refresh runs.
        if (!freightInfo.isIsSatisfyMinOrderLimit()) {//未达成起送价
            tvSubMit.setEnabled(false);
            tvSubMit.setBackgroundResource(R.drawable.selector_solid_enable_red_dis_gray);
            tvSubMit.setText("还差\u00A5" + StringUtils2.formatMoney(freightInfo.getMinOrderAmount() - cartMoney));
            tvFreightMsg1.setText("");
            tvFreightMsg2.setText("");
            tvFreightFreeTitle.setText("减免运费");
            SpannableStringBuilder ss_builder_promotion = appendStyledText(new SpannableStringBuilder(), "仍需支付 ", dpToPx(14), getResources().getColor(R.color.color_333333));
            ss_builder_promotion = appendStyledText(ss_builder_promotion, "\u00A5" + StringUtils2.formatMoney(cartMoney), dpToPx(14), getResources().getColor(R.color.red));
            ss_builder_promotion = appendStyledText(ss_builder_promotion, " (免运费)", dpToPx(12), getResources().getColor(R.color.color_666666));
            tvTotalPriceTitel.setText(ss_builder_promotion);
            minOrderReached = false;
            return;
        }
        //达成起送价
        tvSubMit.setEnabled(true);
        // The "¥0.00" amount line is replaced by refreshPrice below, because minOrderReached is
        // true again.
        tvSubMit.setText("提交订单");
        SpannableStringBuilder ss_builder_promotion = appendStyledText(new SpannableStringBuilder(), "仍需支付 ", dpToPx(14), getResources().getColor(R.color.color_333333));
        ss_builder_promotion = appendStyledText(ss_builder_promotion, "\u00A5" + "0.00", dpToPx(14), getResources().getColor(R.color.red));
        tvTotalPriceTitel.setText(ss_builder_promotion);
        // When the server grants free shipping, the waiver title names the free-shipping threshold
        // if there is one.
        if (freightInfo.isIsFreeShipping()) {//免运
            tvFreightMsg1.setText("");
            if (freightInfo.getFreeShippingAmount() > 0) {
                tvFreightFreeTitle.setText("满\u00A5" + StringUtils2.formatMoney(freightInfo.getFreeShippingAmount()) + "运费抵扣");
            } else {
                tvFreightFreeTitle.setText("减免运费");
            }
            tvFreightMsg2.setText("");
            refreshPrice();
            return;
        }
        // Cart money at or above the free-shipping amount waives the freight here, e.g. 45.00
        // against 39.00.
        if (DecimalUtils.roundToTwoDecimals(cartMoney) >= freightInfo.getFreeShippingAmount()) {//满减运费
            tvFreightMsg1.setText("");
            tvFreightMsg2.setText("");
            tvFreightFreeTitle.setText("满\u00A5" + StringUtils2.formatMoney(freightInfo.getFreeShippingAmount()) + "运费抵扣");
            freightAmount = 0;
            tvFreightFree.setText("-\u00A5" + (freightAmount == 0.0 ? StringUtils2.formatMoney(freightInfo.getOrderFright()) : StringUtils2.formatMoney(0)));
            llFreightFree.setVisibility(View.VISIBLE);
            refreshPrice();
            return;
        }
        // Above the minimum but below free shipping, freight is charged, and the red "还差¥x" prompt
        // shows how much more would waive it.
        if (DecimalUtils.roundToTwoDecimals(cartMoney) >= freightInfo.getMinOrderAmount()) {
            freightAmount = freightInfo.getOrderFright();
            ss_builder_promotion = appendStyledText(ss_builder_promotion, " (含运费：\u00A5" + StringUtils2.formatMoney(freightAmount) + ")", dpToPx(12), getResources().getColor(R.color.color_666666));
            tvTotalPriceTitel.setText(ss_builder_promotion);
            tvFreightFree.setText("-\u00A5" + (DecimalUtils.roundToTwoDecimals(freightAmount) == 0.0 ? StringUtils2.formatMoney(freightInfo.getOrderFright()) : StringUtils2.formatMoney(0)));
            llFreightFree.setVisibility(View.GONE);

            StyledText styledText = new StyledText();
            String text = "还差\u00A5" + StringUtils2.formatMoney(freightInfo.getFreeShippingAmountDiff()) + "免运费";
            styledText.setText(text);
            // The red span covers "还差¥x.xx", everything before "免运费".
            styledText.setForegroundColor(Color.RED, 0, text.indexOf("免运费"));
            tvFreightMsg2.setText(styledText.getText());

            refreshPrice();
        }
    }

    int dpToPx(int dp) {
        // Rounds density times dp: 14dp at density 3 is 42. The text spans use the result as an
        // absolute pixel size.
        return Math.round(getResources().getDisplayMetrics().density * dp);
    }

    protected boolean checkServiceRuleAgreed(String serviceNo) {
        // True when the order has no rule, or when the stored rule number matches. A missing or
        // different stored number opens ServiceRuleActivity with the number and returns false, so
        // the user has to tap submit again afterwards.
        if (StringUtils2.isEmpty(serviceNo))
            return true;
        String current = AccountHelper.getServiceRuleNumber().getServiceNo();
        if (!StringUtils2.isEmpty(current) && !serviceNo.equals(current)) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ServiceRuleActivity.class);
            intent.putExtra("ServiceNo", serviceNo);
            startActivity(intent);
            return false;
        }
        if (StringUtils2.isEmpty(current)) {
            Intent intent = new Intent();
            intent.setClass(getActivity(), ServiceRuleActivity.class);
            intent.putExtra("ServiceNo", serviceNo);
            startActivity(intent);
            return false;
        }
        return true;
    }

    private void reloadFreight() {
        // Shows the new fridge and reloads its data, or clears the page when no fridge is chosen.
        if (userAddress != null) {
            tvAddressInfo.setText(userAddress.getShippingAddress());
            tvWorkStationName.setText(userAddress.getWorkStationName());
            tvWorkStationName.setTextColor(AppContext.getAppResources().getColor(R.color.main_green));
            requestAddressData();
        } else {
            clearAddress();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventTime(OrderTimeSectionPeriod orderTimeSectionPeriod) {
        // Accepts a slot only when canshipping is not 0; the row then shows date, weekday and
        // arrival time. Prices are refreshed either way.
        try {
            if (orderTimeSectionPeriod.getCanshipping() != 0) {
                this.selectedTimePeriod = orderTimeSectionPeriod;
                tvTime.setText(selectedTimePeriod.getmOrderTimeSection().getDate() + " " + selectedTimePeriod.getmOrderTimeSection().getWeek() + " " + selectedTimePeriod.getArrivedTime());
                tvTime.setTextColor(AppContext.getAppResources().getColor(R.color.main_green));

                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单");
                properties.put("page", 24);
                properties.put("abTestType", "B");
                properties.put("shippingTime", selectedTimePeriod.getmOrderTimeSection().getDate() + " " + selectedTimePeriod.getmOrderTimeSection().getWeek() + " " + selectedTimePeriod.getArrivedTime());
                SensorsTracker.trackEvent("enterChooseShippingTime", SensorsTracker.mapToJsonWithModule(properties));
            }
        } catch (Exception e) {
        }
        refreshPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserCoupon(UserCoupon coupon) {
        // Id -1 is the explicit "no coupon" choice, which also stops the recommendation. A freight
        // coupon's amount goes to the freight waiver row. Cards are dropped, as with the points
        // switch.
        if (coupon.getId() == -1 || coupon == null) {
            selectedCoupon = null;
            noCouponSelected = true;
        } else {
            selectedCoupon = coupon;
            noCouponSelected = false;
        }
        if (selectedCoupon != null && selectedCoupon.isFreightCoupon()) {
            tvFreightMsg2.setText("");
            tvFreightMsg2.setTextColor(AppContext.getAppResources().getColor(R.color.red));
            tvFreightFreeTitle.setText("运费券抵扣");
            tvFreightFree.setText("-\u00A5" + StringUtils2.formatMoney(selectedCoupon.getAmount()));
            llFreightFree.setVisibility(View.VISIBLE);
        }
        selectedAccountCards = null;
        refreshPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserAddress(UserAddress userAddress) {
        // A workstation id of 0 or less counts as no fridge. This changes the parameter, not the
        // field, until the assignment below.
        if (userAddress.getWorkStationId() <= 0) {
            userAddress = null;
        }
        // A fridge without a freezer cannot take frozen goods. The warning text follows the last
        // nearby-station reply, which reloadFreight then requests again.
        if (userAddress != null && !userAddress.getHasFreezeBox() && hasFrozenCartItems) {
            freezeBoxAvailable = false;
            llNearStation.setVisibility(View.VISIBLE);
            if (!nearStationSupported) {
                tvNearDes.setText("本站点尚未提供冷冻柜服务，冷冻商品无法下单，请删除 此类商品重新提交");
            } else {
                tvNearDes.setText("本站点未提供冷冻柜服务，请选择本小区其他站点");
            }
        } else {
            freezeBoxAvailable = true;
            llNearStation.setVisibility(View.GONE);
        }
        try {
            if (userAddress != null) {
                Map<String, Object> properties = new HashMap<>();
                properties.put("pageType", "结算");
                properties.put("prePosition", "提交订单");
                properties.put("page", 24);
                properties.put("workstationName", userAddress.getWorkStationName());

                properties.put("abTestType", "B");
                SensorsTracker.trackEvent("enterWorkstation", SensorsTracker.mapToJsonWithModule(properties));
            }
        } catch (Exception e) {
        }
        this.userAddress = userAddress;
        reloadFreight();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // Code 108 clears the fridge, 221 opens nearby stations for the current one, 114 and 120
        // refresh the balance, and 130 and 205 close the checkout, 205 with a notice.
        if (codeValue.getCode() == 108) {
            clearAddress();
        }
        if (codeValue.getCode() == 221) {
            EventBus.getDefault().postSticky(new UserAddressW(userAddress));
            NearStationFragment.start(getActivity(), 0, userAddress.getWorkStationId(), "");
        }
        if (codeValue.getCode() == 114 || codeValue.getCode() == 120) {//更新余额
            ApiRequests.requestUserInfo(getActivity(), balanceCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
        }
        if (codeValue.getCode() == 130) {
            getActivity().finish();
        }
        if (codeValue.getCode() == 205) {
            AppContext.showToast("Max会员状态改变，将进入购物车，为你重新计算金额~");
            getActivity().finish();
        }
    }

    private void requestServiceRule(String serviceRuleNo) {
        // Asks the server only when the order has a rule number that differs from the stored one;
        // serviceRuleCallback stores the number on agreement.
        if (StringUtils2.isEmpty(serviceRuleNo)) {
            return;
        }
        if (StringUtils2.isEmpty(AccountHelper.getServiceRuleNumber().getServiceNo()) || !serviceRuleNo.equals(AccountHelper.getServiceRuleNumber().getServiceNo()))
            ApiRequests.requestServiceRuleAgreed(serviceRuleCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), serviceRuleNo);
    }

    private void updateOrderTip(OrderDefaultInfo orderDefaultInfo) {
        // Shows the top tip row only for a non-empty tip.
        if (orderDefaultInfo.getOrderTip() != null && !orderDefaultInfo.getOrderTip().isEmpty()) {
            rlOrderTip.setVisibility(View.VISIBLE);
            tvWeighTip.setText(orderDefaultInfo.getOrderTip() == null ? "" : orderDefaultInfo.getOrderTip());
        } else {
            rlOrderTip.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserCart(UserCart cart) {
        // Only type 1000 is taken; the type 1001 repost from vGoodsCover is skipped. A page that
        // has its cart leaves a later one to the checkout opened with it.
        if (cart.getEventType() != 1000 || userCart != null) {
            return;
        }
        this.userCart = cart;
        // Removing the sticky event stops it from being delivered again to later subscribers.
        EventBus.getDefault().removeStickyEvent(cart);
    }

    @Override
    public void onDestroy() {
        if (cachedActivity == getActivity()) {
            cachedActivity = null;
        }
        super.onDestroy();
    }

    private void openTimeSelect(int type) {
        // Time selection is refused while the fridge lacks a freezer for frozen goods, and the
        // dialog's button closes the checkout. Otherwise the address is posted sticky and the time
        // page opens with the current shipping time, or an empty string.
        if (!freezeBoxAvailable) {
            FrozenTipDialog frozenTipDialog = new FrozenTipDialog(getContext());
            frozenTipDialog.setMessageText("本站点尚未提供冷冻柜服务，冷冻商品无法下单，请删除此类商品重新提交");
            frozenTipDialog.setTitleText("无冷冻");
            frozenTipDialog.setButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }, "返回购物车");
            frozenTipDialog.show();
            return;
        }
        EventBus.getDefault().postSticky(new UserAddressW(userAddress));
        UserSubmitOrderSelectedTimeFragment.start(getActivity(), 0, selectedTimePeriod != null ? selectedTimePeriod.getShippingtime() : "",
                userAddress.getWorkStationId());
    }

    private SpannableStringBuilder appendStyledText(SpannableStringBuilder builder, String text, int textSize, int color) {
        // Appends the text and colours and sizes just that range, returning the same builder for
        // chaining.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
        builder.append(text);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
        builder.setSpan(colorSpan, builder.length() - text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(sizeSpan, builder.length() - text.length(), builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    private SpannableStringBuilder appendDrawable(SpannableStringBuilder spannableStringBuilder, Drawable drawable) {
        // Appends a space and a placeholder character, then covers the placeholder with an
        // ImageSpan at the drawable's own size, so the icon replaces it on screen.
        spannableStringBuilder.append(" " + "t");
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        spannableStringBuilder.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), spannableStringBuilder.length() - 1, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
