/*
 * Hosts a single fragment page chosen by an integer page value, resolved through SimpleBackPage,
 * with a back button in the action bar. initContent first turns a string "routerId" extra, when
 * present, into a page value and an arguments Bundle. It writes both back onto the activity's own
 * intent under BUNDLE_KEY_PAGE and BUNDLE_KEY_ARGS, and showPage then creates that page's
 * fragment, attaches the bundle and places it in the container. The shown fragment is held weakly
 * in current_fragment so back presses and key events can be offered to it first. Payment results
 * from onActivityResult lead to a launch of WXPayEntryActivity with a success or failure flag.
 */
package com.quarefen.tastyfood.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.enumeration.UserOrderRequestType;
import com.quarefen.tastyfood.fragments.ShZitiStationViewFragment;
import com.quarefen.tastyfood.fragments.ShopMapRoutePlanFragment;
import com.quarefen.tastyfood.fragments.SimilaryMoreFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.fragments.UserOrderApplyCorRTypeListFragment;
import com.quarefen.tastyfood.fragments.kotlin.KtUserOrderViewTrackFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedAccountCardsViewPageFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserSubmitOrderSelectedDisCouponViewPageFragment;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

@com.sankuai.waimai.router.annotation.RouterUri(path = "/app/simpleBack")
public class SimpleBackActivity extends BaseActivity {
    /**
     * Intent extra key for the int page value that showPage resolves with
     * SimpleBackPage.getPageByValue; when the extra is missing the value read is 0.
     */
    public static final String BUNDLE_KEY_PAGE = "BUNDLE_KEY_PAGE";
    /**
     * Intent extra key for the Bundle given to the new fragment as its arguments; when it is
     * absent the fragment gets no arguments.
     */
    public static final String BUNDLE_KEY_ARGS = "BUNDLE_KEY_ARGS";

    /**
     * -1 means no page chosen yet; initContent reads BUNDLE_KEY_PAGE from the intent only while
     * this is still -1, so a value set beforehand wins.
     */
    protected int current_page = -1;
    /**
     * Held weakly so this activity does not by itself keep a replaced fragment alive; readers
     * check for a cleared reference, and instanceof on null is simply false.
     */
    protected WeakReference<Fragment> current_fragment;

    private static final String FLAG_TAG = "FLAG_TAG";

    private ImmersionBar mImmersionBar;

    @Override
    protected void onResume() {
        super.onResume();
        // A new bar is built on every resume and destroyed in onPause, so the status bar styling
        // is applied again each time the activity returns to the foreground.
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.supportActionBar(true).
                fitsSystemWindows(true).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.actionbar_background).init();
    }

    @Override
    public void startActivity(Intent intent) {
        // Hides the soft keyboard of the focused view before any launch, including the payment
        // result screens below; any failure here is swallowed so the launch at the end still
        // happens.
        try {
            View view = getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }
        super.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simple_fragment;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        Intent intent = getIntent();

        // Only intents carrying routerId go through this mapping; other callers must have set
        // BUNDLE_KEY_PAGE and BUNDLE_KEY_ARGS themselves, and an unmatched routerId leaves the
        // intent unchanged.
        if (intent.hasExtra("routerId")) {
            String routerId = intent.getStringExtra("routerId");

            // Each case that completes writes the page value, plus arguments where the page needs
            // them, into the same intent that showPage reads at the end of this method.
            switch (routerId) {
                case "1000":
                    //收货地址管理
                    int rawWorkStationId = -1;
                    int type = 0;

                    // Both values share one try, so parsing stops at the first bad value: with
                    // rawWorkStationId "x" the NumberFormatException leaves it at -1, and type is
                    // never parsed and stays 0.
                    try {
                        String extraWorkStationId = intent.getStringExtra("rawWorkStationId");
                        rawWorkStationId = !StringUtils2.isEmpty(extraWorkStationId) ? Integer.valueOf(intent.getStringExtra("rawWorkStationId")) : -1;

                        String extraType = intent.getStringExtra("type");
                        type = !StringUtils2.isEmpty(extraType) ? Integer.valueOf(intent.getStringExtra("type")) : 0;

                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_ADDRESS_MANAGER.getValue());
                    Bundle orderAddressTypeArgs = UserAddressManagerFragment.buildTypeArgs(type, rawWorkStationId);
                    intent.putExtra(BUNDLE_KEY_ARGS, orderAddressTypeArgs);
                    break;
                case "1001":
                    //在线支付
                    String orderGuid = intent.getStringExtra("orderGuid");
                    String payResultLink = intent.getStringExtra("payResultLink");
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.ORDER_PAY_ONLINE.getValue());
                    Bundle onLineArgs = OrderPayOnLineFragment.Companion.getBundle(orderGuid, false, payResultLink);
                    intent.putExtra(BUNDLE_KEY_ARGS, onLineArgs);

                    break;
                /*
                    余额
                 */
                case "1002":
                    // Pages that need no arguments only get BUNDLE_KEY_PAGE, so showPage leaves
                    // their fragment without arguments.
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_BALANCE_VIEWPAGER.getValue());
                    break;
                case "1003":
                    //优惠券
                    int couponId = -1;
                    int workStationId = -1;

                    // As in case 1000, a bad couponId stops parsing and leaves workStationId at -1
                    // even when its own extra is valid.
                    try {
                        String extraCouponId = intent.getStringExtra("couponId");
                        couponId = !StringUtils2.isEmpty(extraCouponId) ? Integer.valueOf(intent.getStringExtra("couponId")) : -1;

                        String extraworkStationId = intent.getStringExtra("workStationId");
                        workStationId = !StringUtils2.isEmpty(extraworkStationId) ? Integer.valueOf(intent.getStringExtra("workStationId")) : -1;
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }

                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_DISCOUPON.getValue());
                    Bundle couponBundle = UserSubmitOrderSelectedDisCouponViewPageFragment.buildCouponArgs(couponId, workStationId);
                    intent.putExtra(BUNDLE_KEY_ARGS, couponBundle);

                    break;
                case "1004":
                    //账户卡
                    double orderTotal = -1;

                    try {
                        String extraOrderTotal = intent.getStringExtra("orderTotal");
                        // -1 marks a missing or unparseable total; Double.valueOf accepts decimal
                        // text such as "12.50".
                        orderTotal = !StringUtils2.isEmpty(extraOrderTotal) ? Double.valueOf(intent.getStringExtra("orderTotal")) : -1;
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }

                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_ACCOUNTCARDS.getValue());
                    Bundle orderArgs = UserSubmitOrderSelectedAccountCardsViewPageFragment.buildOrderArgs(orderTotal);
                    intent.putExtra(BUNDLE_KEY_ARGS, orderArgs);
                    break;
                //优惠券
                case "1015":
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_COUPON_VIEWPAGER.getValue());
                    break;
                case "1017":
                    //我的关注
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_FAVORITES.getValue());
                    break;
                case "1018":
                    //浏览记录
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_BROWSE_RECORED.getValue());
                    break;
                case "1019":
                    //生活卡
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_SH_CARD.getValue());
                    break;
                case "1020":
                    //发票
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_INVOICE_APPLY_NEW.getValue());
                    break;
                case "1021":
                    //客服中心
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.CUSTORMER_SERVICE.getValue());
                    break;
                case "1023":
                    //账户设置
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_ACCOUNT_SETTING.getValue());
                    break;
                case "1025":
                    //消息中心
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_MESSAGE_CENTRE.getValue());
                    break;
                case "1026":
                    //轻松退
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_EASY_RETURN.getValue());
                    break;
                // Cases 1027 and 1028 open the same USER_ORDER_LIST page and differ only in the
                // request type and title placed in its arguments.
                case "1027":
                    //待支付的订单列表
                    Bundle payArg = UserOrderFragment.Companion.getBundle(UserOrderRequestType.UN_PAY.value(), 0, "待支付订单");
                    intent.putExtra(BUNDLE_KEY_ARGS, payArg);
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_ORDER_LIST.getValue());
                    break;
                case "1028":
                    //待配送的订单列表
                    Bundle deliverArg = UserOrderFragment.Companion.getBundle(UserOrderRequestType.UN_DELIVERY.value(), 0, "待配送");
                    intent.putExtra(BUNDLE_KEY_ARGS, deliverArg);
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_ORDER_LIST.getValue());
                    break;
                case "1029":
                    //订单未自取的
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_ORDER_UNZITI_LIST.getValue());
                    break;
                case "1031":
                    //积分
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_POINTS_VIEWPAGER.getValue());
                    break;
                case "1036":
                    //在线支付成功后的结果
                    String onlinePayResult = intent.getStringExtra("orderGuid");
                    String orderPayResultId = intent.getStringExtra("tradeNo");
                    // The order id comes from the same "orderGuid" extra that case 1001 reads,
                    // paired here with the "tradeNo" extra.
                    Bundle orderPayBundle = OrderPayStatusCheckFragment.Companion.getBundle(onlinePayResult, orderPayResultId, null, true);
                    intent.putExtra(BUNDLE_KEY_ARGS, orderPayBundle);
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.ORDER_PAY_STATUS_CHECK.getValue());

                    break;

                case "1044":
                    //订单跟踪
                    String extraOrderId = intent.getStringExtra("orderId");
                    long trackOrderId = -1;
                    try {
                        // Long.parseLong lets order ids beyond int range through; an empty,
                        // missing or non-numeric value leaves -1.
                        trackOrderId = !StringUtils2.isEmpty(extraOrderId) ? Long.parseLong(intent.getStringExtra("orderId")) : -1;
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }

                    intent.putExtra(BUNDLE_KEY_ARGS, KtUserOrderViewTrackFragment.Companion.getBundle(trackOrderId));
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_ORDER_VIEW_TRACK.getValue());
                    break;
                case "1039":
                    //小程序
                    IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
                    // When the app is missing, the dialog's button closes this activity, and the
                    // return skips showPage, so no fragment is attached while the dialog is up.
                    if (!api.isWXAppInstalled()) {

                        DialogUtil.getConfirmDialog(SimpleBackActivity.this, "温馨提示", "您未安装微信，请在安装微信后重试", "知道了", new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }).show();
                        return;
                    }

                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();

                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                    req.path = intent.getStringExtra("jumpAddress");   //拉起小程序页面的可带参路径，不填默认拉起小程序首页

                    req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

                    // A failed send only shows a toast; the activity is finished either way.
                    if (!api.sendReq(req)) {
                        AppContext.showToast("打开微信小程序失败");
                    }
                    // finish() only schedules the close, so execution continues past the switch
                    // and showPage still attaches the MINI_PROGRAM_PAGE fragment before the
                    // activity goes away.
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.MINI_PROGRAM_PAGE.getValue());
                    finish();

                    break;
                case "1045":
                    double similary_shop_latitude = 0;
                    double similar_shop_longitude = 0;
                    int similar_shop_stationId = 0;
                    // The three numbers share one try in the order latitude, longitude, stationId:
                    // a bad latitude leaves all three at 0, while a bad stationId keeps the
                    // coordinates already parsed.
                    try {
                        String latitude = intent.getStringExtra("latitude");
                        String longitude = intent.getStringExtra("longitude");
                        String station_id = intent.getStringExtra("stationId");
                        similary_shop_latitude = !StringUtils2.isEmpty(latitude) ? Double.valueOf(latitude) : 0;
                        similar_shop_longitude = !StringUtils2.isEmpty(longitude) ? Double.valueOf(longitude) : 0;
                        similar_shop_stationId = !StringUtils2.isEmpty(station_id) ? Integer.valueOf(station_id) : 0;

                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    String jumpType = intent.getStringExtra("type");
                    // The same arguments are built for both route pages; only the page chosen
                    // below depends on the "type" extra.
                    intent.putExtra(BUNDLE_KEY_ARGS, ShopMapRoutePlanFragment.a(similary_shop_latitude, similar_shop_longitude, "", "", similar_shop_stationId, intent.getStringExtra("city"), jumpType));
                    // Only the exact string "0" selects the station route page; a missing type or
                    // any other value, such as "1", opens the shop route page.
                    if ("0".equals(jumpType)) {
                        intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.SH_STATION_MAP_ROUTE_PLAN.getValue());
                    } else {
                        intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.SHOP_MAP_ROUTE_PLAN.getValue());
                    }

                    break;
                case "1046":

                    double station_view_latitude = 0;
                    double station_view_longitude = 0;
                    int station_view_id = 0;
                    long station_view_distance = 0;

                    // Parsing runs in the order latitude, longitude, distance, stationId, and
                    // distance goes through Long.valueOf. A decimal such as "350.5" therefore
                    // throws and leaves both distance and the station id at 0, while the
                    // coordinates keep their values.
                    try {
                        String latitude = intent.getStringExtra("latitude");
                        String longitude = intent.getStringExtra("longitude");
                        String distance = intent.getStringExtra("distance");
                        String station_id = intent.getStringExtra("stationId");

                        station_view_latitude = !StringUtils2.isEmpty(latitude) ? Double.valueOf(latitude) : 0;
                        station_view_longitude = !StringUtils2.isEmpty(longitude) ? Double.valueOf(longitude) : 0;
                        station_view_distance = !StringUtils2.isEmpty(distance) ? Long.valueOf(distance) : 0;
                        station_view_id = !StringUtils2.isEmpty(station_id) ? Integer.valueOf(station_id) : 0;
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }


                    intent.putExtra(BUNDLE_KEY_ARGS, ShZitiStationViewFragment.createArguments(0, station_view_id, station_view_latitude, station_view_longitude, station_view_distance,
                            intent.getStringExtra("name"), "地图", intent.getStringExtra("city")));
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.SH_ZITI_STATION_VIEW.getValue());
                    break;


                case "1037":
                    //相似查看更多
                    int productId = 0;
                    try {
                        String extraData = intent.getStringExtra("productId");
                        productId = !StringUtils2.isEmpty(extraData) ? Integer.valueOf(intent.getStringExtra("productId")) : 0;
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    intent.putExtra(BUNDLE_KEY_ARGS, SimilaryMoreFragment.createArguments(productId, 0));
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.SIMILARYMORELIST.getValue());
                    break;
                case "1038":
                    //申请换货、退货
                    String orderId = intent.getStringExtra("orderId");
                    long orderIdLong = intent.getLongExtra("orderId", -1);
                    String rawProductId = intent.getStringExtra("productId");
                    int rawProductIdInt = intent.getIntExtra("productId", -1);
                    // Each id has its own try, so a bad orderId string keeps orderIdLong at its
                    // typed-extra value or -1 without affecting productId.
                    try {
                        if (!StringUtils2.isEmpty(orderId)) {
                            orderIdLong = Long.parseLong(orderId);
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    try {
                        if (!StringUtils2.isEmpty(rawProductId)) {
                            rawProductIdInt = Integer.parseInt(rawProductId);
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                    intent.putExtra(BUNDLE_KEY_PAGE, SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN_TYPE.getValue());
                    intent.putExtra(BUNDLE_KEY_ARGS, UserOrderApplyCorRTypeListFragment.buildArgs(rawProductIdInt, orderIdLong, true));
                    break;
            }
        }

        if (current_page == -1) {
            // A missing extra yields 0, which showPage then looks up like any other page value.
            current_page = intent.getIntExtra(BUNDLE_KEY_PAGE, 0);
        }

        showPage(current_page, intent);
    }

    /**
     * Resolves page through SimpleBackPage, sets the action bar title from it, creates the page's
     * fragment class by reflection and replaces the container's content with it, recording it in
     * current_fragment. A null intent or an unknown page value throws. Any failure while creating
     * or committing the fragment is printed and rethrown as IllegalArgumentException naming the
     * page, so each page class needs a public no-argument constructor.
     */
    protected void showPage(int page, Intent args) {
        if (args == null) {
            throw new RuntimeException("you must provide a page info to display");
        }

        SimpleBackPage pageFragment = SimpleBackPage.getPageByValue(page);
        if (pageFragment == null) {
            throw new IllegalArgumentException("can not find page by value:" + page);
        }

        // The title is set before the fragment is created, so a page whose fragment fails to build
        // has already changed the title when the exception is thrown.
        setActionBarTitle(pageFragment.getTitle());
        try {
            Fragment fragment = (Fragment) pageFragment.getClz().newInstance();
            Bundle b_args = args.getBundleExtra(BUNDLE_KEY_ARGS);
            if (b_args != null) {
                // Arguments have to be set before the fragment is committed; without a bundle its
                // getArguments stays null.
                fragment.setArguments(b_args);
            }

            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, fragment, FLAG_TAG);
            // commitAllowingStateLoss does not throw if this runs after the activity state was
            // saved; the commit is asynchronous, so the fragment is not yet attached when
            // current_fragment is assigned.
            ft.commitAllowingStateLoss();
            current_fragment = new WeakReference<Fragment>(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + page);
        }
    }

    @Override
    protected void onPause() {
        // Releases the bar built in onResume; the null check covers a pause before any onResume
        // has set it.
        if (mImmersionBar != null)
            mImmersionBar.destroy();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // BaseFragment2 is checked before BaseFragment. A fragment whose onBackPressed returns
        // true has consumed the press and the activity stays, while false lets the default
        // handling close the page; any other fragment, or a cleared reference, gets the default
        // behaviour.
        if (current_fragment != null && current_fragment.get() != null && current_fragment.get() instanceof BaseFragment2) {
            if (!((BaseFragment2) current_fragment.get()).onBackPressed()) {
                super.onBackPressed();
            }
        } else if (current_fragment != null && current_fragment.get() != null && current_fragment.get() instanceof BaseFragment) {
            if (!((BaseFragment) current_fragment.get()).onBackPressed()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // KEYCODE_UNKNOWN is passed to a BaseFragment2 page as a back press, and its return value
        // is ignored.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            if (current_fragment != null && current_fragment.get() instanceof BaseFragment2)
                ((BaseFragment2) current_fragment.get()).onBackPressed();
        }

        // For a BaseFragment page the back key first calls OnKeyBack; the event still goes on to
        // super.onKeyDown, so the normal back handling, including onBackPressed above, is not
        // suppressed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (current_fragment != null && current_fragment.get() instanceof BaseFragment) {
                ((BaseFragment) current_fragment.get()).OnKeyBack();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        if (data.getExtras() == null)
            return;

        // The "pay_result" extra is checked for every request code and is independent of the
        // requestCode 1000 branch below, so both can act on the same result.
        if (data.getExtras().containsKey("pay_result")) {
            String payResult = data.getExtras().getString("pay_result");
            handlePayResult(payResult);
        }

        if (requestCode == 1000) {
            // Acted on only when AppContext reports it is initialized; the result text must equal
            // the fixed success string exactly, and any other text counts as a failure.
            if (data.getExtras().containsKey("result") && AppContext.getInstance().isInitializedFlag()) {
                if (data.getExtras().getString("result").equals("支付成功")) {
                    navigateToPaySuccess();
                } else {
                    navigateToPayFailed();
                }
            }

        }
    }

    private void handlePayResult(String payResult) {
        // The comparison ignores case, so "SUCCESS" and "success" both count; every other value,
        // such as "fail" or "cancel", takes the failure path.
        if (payResult.equalsIgnoreCase("success")) {
            navigateToPaySuccess();
        } else {
            navigateToPayFailed();
        }
    }

    private void navigateToPaySuccess() {
        // The event is posted before the result screen is launched, and only on success.
        EventBus.getDefault().post(new CodeValue(114));
        Intent intent = new Intent();
        // Static fields on WXPayEntryActivity are set before the launch so the screen can read
        // them when it starts; both outcomes set them to 0 and differ only in the boolean extra.
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent.setClass(this, WXPayEntryActivity.class);
        intent.putExtra("activity_pay_result_extra_pay_result", true);
        // Goes through the startActivity override above, so the keyboard is hidden first.
        startActivity(intent);
    }

    private void navigateToPayFailed() {
        Intent intent = new Intent();
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent.setClass(this, WXPayEntryActivity.class);
        intent.putExtra("activity_pay_result_extra_pay_result", false);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Clicks routed here are only reported to analytics; this activity does no view handling
        // of its own.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Left empty because all setup happens in initContent.
     */
    @Override
    public void initView() {
    }

    /**
     * Left empty because page data is loaded by the hosted fragment, not by this activity.
     */
    @Override
    public void initData() {
    }
}
