/*
 * Shows the outcome of a payment, taking results from WeChat Pay through IWXAPIEventHandler and
 * from two bank callbacks through string extras on the launching intent. onCreate binds the views.
 * parseIntent then sets paySuccess, hands the intent to the WeChat API and shows the result page;
 * later intents go to the same API, and pay responses arrive in onResp. The business type stored
 * by setBusinessType chooses a recharge result fragment, an online-order result fragment, or just
 * an event post and finish. Outcomes also reach other screens as EventBus CodeValue posts.
 */
package com.quarefen.tastyfood.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineFragment;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayOnLineResultFragment;
import com.quarefen.tastyfood.fragments.kotlin.UserRechargeResultFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.StringUtils2;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import unnamed.CodeValue;

/**
 * 充值结果页面
 */
public class WXPayEntryActivity extends AppCompatActivity implements View.OnClickListener, IWXAPIEventHandler {
    /**
     * EXTRA_PAY_RESULT seeds paySuccess from the intent, while EXTRA_BUSINESS_TYPE serves only as
     * an AppContext key.
     */
    public static final String EXTRA_PAY_RESULT = "activity_pay_result_extra_pay_result";
    public static final String EXTRA_BUSINESS_TYPE = "activity_pay_result_extra_business_type";
    public static final String EXTRA_PAY_TYPE = "activity_pay_result_extra_pay_type";

    public static final String EXTRA_PAY_ONLINE_ORDER_GUID ="activity_pay_result_extra_pay_online_order_guid"; //在线支付的guid


    // 业务类型
    public static final int BUSINESS_RECHARGE = 0;
    public static final int BUSINESS_ONLINE_PAY = 1;
    /**
     * This type shows no page: showResultPage posts CodeValue 276 on success or 277 on failure,
     * then finishes.
     */
    public static final int BUSINESS_RESULT_ONLY = 2;

    // 返回按钮状态
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_VISIBLE = 1;

    public static String orderGuid = "";

    FrameLayout flResult;
    ImageView ivBack;
    TextView tvTitle;

    private Fragment currentFragment;

    /**
     * Static and read only in initViews: STATE_HIDDEN (the default 0) hides ivBack, and any other
     * value shows it and makes it clickable.
     */
    public static int backButtonState;

    private ImmersionBar immersionBar;
    private IWXAPI wxApi;

    /**
     * Stored through AppContext, not in the intent. showResultPage reads it back and falls back to
     * BUSINESS_RECHARGE.
     */
    public static void setBusinessType(int businessType) {
        AppContext.putInt(EXTRA_BUSINESS_TYPE, businessType);
    }

    /**
     * Starts at 1 and only onResp sets it to 0, for a WeChat pay response; the online-pay result
     * fragment also receives it.
     */
    private int payState = 1;
    private boolean paySuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        // parseIntent may call showResultPage, which uses tvTitle, so it must run after
        // ButterKnife.bind.
        parseIntent();
        initViews();
    }

    private void parseIntent() {
        // This is the starting result; a non-empty bank extra below overrides it.
        paySuccess = getIntent().getBooleanExtra(EXTRA_PAY_RESULT, false);

        //建行支付回调参数
        if(getIntent().hasExtra("CCBPARAM")&&!StringUtils2.isEmpty(getIntent().getStringExtra("CCBPARAM"))){
            // Any exception while parsing the parameter string or comparing its value counts as a
            // failed payment.
            try{
                Map<String,String> p =StringUtils2.toParamMap(getIntent().getStringExtra("CCBPARAM"));
                if(p.containsKey("SUCCESS")){
                    // Success needs SUCCESS to equal Y exactly, and it also posts CodeValue 114; a
                    // missing key or any other value is a failure.
                    if(p.get("SUCCESS").equals("Y")){
                        paySuccess=true;
                        EventBus.getDefault().post(new CodeValue(114));
                    }else{
                        paySuccess=false;
                    }
                }else{
                    paySuccess=false;
                }
            }catch(Exception exx){
                paySuccess=false;
            }
        }
        //农行支付回调参数
        if(getIntent().hasExtra("from_bankabc_param")&&!StringUtils2.isEmpty(getIntent().getStringExtra("from_bankabc_param"))){
            // If both bank extras are present, this block runs second and its result wins. Success
            // here needs STT equal to 0000.
            try{
                Map<String,String> p =StringUtils2.toParamMap(getIntent().getStringExtra("from_bankabc_param"));
                if(p.containsKey("STT")){
                    if(p.get("STT").equals("0000")){
                        paySuccess=true;
                        EventBus.getDefault().post(new CodeValue(114));
                    }else{
                        paySuccess=false;
                    }
                }else{
                    paySuccess=false;
                }
            }catch(Exception exx){
                paySuccess=false;
            }
        }

        // The API is kept for onNewIntent; handleIntent passes the intent to this activity's onReq
        // and onResp.
        wxApi = WXAPIFactory.createWXAPI(this, WxPayConfig.WX_APP_ID);
        wxApi.handleIntent(getIntent(), this);
        // payState is still 1 unless onResp has already handled a pay response, which shows the
        // page itself or finishes, so the page is not shown twice.
        if (payState != 0) {
            showResultPage();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() current. The new intent goes only to the WeChat API, so bank
        // extras in it are not parsed.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only pay responses are handled; null and other response types leave the page unchanged.
        if (baseResp != null && baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) { //微信支付
            payState = 0;
            // errCode 0 is success, -2 is a user cancel and any other code is a failure; default
            // catches the rest even though it is listed before -2.
            switch (baseResp.errCode) {
                case 0:
                    Log.e("WX支付", "onResp: 支付成功");
                    paySuccess = true;
                    //sensor 支付成功 线上支付
                    if(true){

                        try {
                            // Analytics properties for the successful payment; a tracking error is
                            // only logged and does not change the result.
                            Map<String, Object> properties = new HashMap<>(2);
                            properties.put("payType", "在线支付");
                            properties.put("abTestType", "A");

                            properties.put("page", 24);
                            properties.put("pageType", "结算");
                            properties.put("prePosition", "提交订单按钮");
                            properties.put("module", "订单");
                            SensorsTracker.trackEvent("orderPaySuccess", SensorsTracker.mapToJsonWithModule(properties));

                        } catch (Exception e) {
                            Log.e("orderPaySuccess", e.getMessage());
                        }
                    }
                    //将支付的状态发出去
                    if (!TextUtils.isEmpty(OrderPayOnLineFragment.Companion.getH5PayResultLink())) {
                        // When an H5PayResultLink is stored, success posts 257 and failure posts
                        // 258; otherwise both post 256. The link is then cleared, so a later
                        // response starts without it.
                        EventBus.getDefault().post(new CodeValue(257));
                    } else {
                        EventBus.getDefault().post(new CodeValue(256));
                    }

                    //将支付回查单号置位空
                    OrderPayOnLineFragment.Companion.setH5PayResultLink(null);

                    break;
                default:
                    Log.e("WX支付", "onResp: 支付失败");
                    paySuccess = false;
                    if (!TextUtils.isEmpty(OrderPayOnLineFragment.Companion.getH5PayResultLink())) {
                        EventBus.getDefault().post(new CodeValue(258));
                    } else {
                        EventBus.getDefault().post(new CodeValue(256));
                    }

                    //将支付回查单号置位空
                    OrderPayOnLineFragment.Companion.setH5PayResultLink(null);
                    break;
                // A cancel finishes with a toast and returns before showResultPage, so no result
                // page appears.
                case -2:
                    finish();
                    Log.e("WX支付", "onResp: 支付取消");
                    AppContext.showToast("您已取消支付");
                    return;
            }
            // Success and failure both reach this point and rebuild the page for the new
            // paySuccess.
            showResultPage();
        }
    }


    private void showResultPage() {
        // An unknown stored type matches no case and does nothing.
        switch (AppContext.getInt(EXTRA_BUSINESS_TYPE, BUSINESS_RECHARGE)) {
            case BUSINESS_RECHARGE:
                Log.e("WX支付", "onResp: 充值" + paySuccess);
                tvTitle.setVisibility(View.GONE);
                // The recharge path posts CodeValue 114 whether or not the payment succeeded.
                EventBus.getDefault().post(new CodeValue(114));
                showFragment(R.id.flResult, UserRechargeResultFragment.Companion.instantiate(paySuccess));
                break;
            case BUSINESS_ONLINE_PAY:
                tvTitle.setVisibility(View.VISIBLE);
                Log.e("WX支付", "onResp: 在线支付" + paySuccess);
                // Passes paySuccess, payState (0 after a WeChat response, 1 otherwise) and the
                // static orderGuid.
                showFragment(R.id.flResult, OrderPayOnLineResultFragment.Companion.instantiate(paySuccess, payState, orderGuid));
                break;
            case BUSINESS_RESULT_ONLY:
                EventBus.getDefault().post(new CodeValue(paySuccess ? 276 : 277));
                finish();
                break;
        }
    }

    private void showFragment(int rootViewId, Fragment fragment) {
        if (fragment != null) {
            // Each call commits one transaction: a fragment already added is shown again, a new
            // one is added to rootViewId, and the previous current fragment is hidden in either
            // case.
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (fragment.isAdded()) {
                if (currentFragment != null)
                    fragmentTransaction.hide(currentFragment).show(fragment);
                else
                    fragmentTransaction.show(fragment);
            } else {
                if (currentFragment != null)
                    fragmentTransaction.hide(currentFragment).add(rootViewId, fragment);
                else
                    fragmentTransaction.add(rootViewId, fragment);
            }
            // Recorded so the next call hides this fragment; a null fragment changes nothing.
            currentFragment = fragment;
            fragmentTransaction.commit();
        }
    }

    private void initViews() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Read once at creation; only a visible button gets the click listener.
        if (backButtonState == STATE_HIDDEN) {
            ivBack.setVisibility(View.GONE);
        } else {
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setOnClickListener(this);
        }
    }

    @Override
    protected void onResume() {
        // The status bar is reset and styled white with dark icons on every resume, before
        // super.onResume.
        immersionBar = ImmersionBar.with(this);
        immersionBar.reset()
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor("#ffffff")
                .statusBarDarkFont(true, 0.2f)
                .supportActionBar(false)
                .init();
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Destroyed on every pause, which is why onResume builds it again.
        if (immersionBar != null)
            immersionBar.destroy();  //必须调用该方法,防止内存泄漏
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                // Back posts CodeValue 256, the same code a WeChat response sends when no link is
                // stored, then closes.
                EventBus.getDefault().post(new CodeValue(256));
                finish();
                break;

        }
        // Every click is reported to the analytics helper after it is handled, including clicks on
        // ids other than ivBack.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
