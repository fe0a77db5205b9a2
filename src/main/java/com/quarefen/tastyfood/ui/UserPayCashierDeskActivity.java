/*
 * Hosts a single fragment chosen by the PAGE_KEY extra, with the ARGS_KEY bundle attached as its
 * arguments, and collects payment outcomes. Outcomes arrive as activity results or through
 * PayResultCallback, and success or failure is shown by launching WXPayEntryActivity with a flag;
 * a failure callback only shows a toast. A broadcast receiver registered in initView shows the
 * text of SDK reminder broadcasts and is unregistered in onDestroy. Unlike the router-driven
 * container, it does no route translation, so the caller must set the page extras.
 */
package com.quarefen.tastyfood.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;
import unnamed.PayResultCallback;

/**
 * fragment容器，根据初始化时传递的指令来确定开启哪个fragment
 *
 */
public class UserPayCashierDeskActivity extends BaseActivity implements PayResultCallback {

    private static final String FRAGMENT_TAG = "FLAG_TAG";

    /**
     * 用来获取当前Fragment
     */
    protected WeakReference<Fragment> currentFragment;
    /**
     * Fragment对应的page
     */
    protected int pageValue = -1;
    //需要设置当前界面的key
    public static final String PAGE_KEY = "BUNDLE_KEY_PAGE";
    public static final String ARGS_KEY = "BUNDLE_KEY_ARGS";
    /**
     * Created and registered in initView and unregistered in onDestroy, so onDestroy relies on
     * initView having run.
     */
    private SdkRemindReceiver sdkRemindReceiver = null;
    private IntentFilter receiverFilter = null;

    /**
     * Every launch from this screen, including the payment result screens, first clears focus and
     * hides the keyboard. Errors while doing so are swallowed so the launch still proceeds.
     */
    @Override
    public void startActivity(Intent intent) {
        // 隐藏软键盘
        try {
            View view = getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }
        super.startActivity(intent);
    }

    @Override
    protected void initContent(Bundle state) {
        super.initContent(state);
        // 获取加载的fragment
        Intent intent = getIntent();
        // pageValue starts at -1, so the first pass reads PAGE_KEY and falls back to page 0 when
        // the caller gave none.
        if (pageValue == -1) {
            pageValue = intent.getIntExtra(PAGE_KEY, 0);
        }
        showPage(pageValue, getIntent());
    }

    /**
     * 显示Fragment页面
     */
    protected void showPage(int value, Intent intent) {
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        // An unknown page value throws here, and any failure in building or attaching the fragment
        // is rethrown below with the value.
        SimpleBackPage page = SimpleBackPage.getPageByValue(value);
        if (page == null) {
            throw new IllegalArgumentException("can not find page by value:" + value);
        }
        setActionBarTitle(page.getTitle());
        try {
            // The page class is created reflectively and so needs an accessible no-argument
            // constructor.
            Fragment fragment = (Fragment) page.getClz().newInstance();
            Bundle args = intent.getBundleExtra(ARGS_KEY);
            if (args != null) {
                fragment.setArguments(args);
            }
            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, fragment, FRAGMENT_TAG);
            ft.commitAllowingStateLoss();
            // Held weakly because the fragment manager owns the fragment; the back and key
            // handlers read it through this reference.
            currentFragment = new WeakReference<Fragment>(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + value);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simple_fragment;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    /**
     * 处理监听
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // BaseFragment2 is offered the press before BaseFragment; only a false result, or no live
        // fragment, falls through to the default back behaviour.
        if (null != currentFragment && null != currentFragment.get() && currentFragment.get() instanceof BaseFragment2) {
            boolean result = ((BaseFragment2) currentFragment.get()).onBackPressed();
            if (!result) {
                super.onBackPressed();
            }
        } else if (null != currentFragment && null != currentFragment.get() && currentFragment.get() instanceof BaseFragment) {
            boolean result = ((BaseFragment) currentFragment.get()).onBackPressed();
            if (!result) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the unknown key code is forwarded, and its result is ignored; super.onKeyDown
        // always runs, so forwarding never consumes the key.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN && currentFragment.get() instanceof BaseFragment2) {
            if (currentFragment.get() instanceof BaseFragment2)
                ((BaseFragment2) currentFragment.get()).onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("unused")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (data.getExtras() == null) {
            return;
        }

        // "pay_result" is checked for any request code. "result" is checked only for request code
        // 1000 and only when the pay SDK is enabled. A result carrying both extras launches the
        // result screen twice.
        if (data.getExtras().containsKey("pay_result")) {

            handlePayResult(data.getExtras().getString(
                    "pay_result"));
        }
        if (requestCode == 1000) {
            if (data.getExtras().containsKey("result")) {
                if (AppContext.getInstance().isPaySdkEnabled()) {
                    if (data.getExtras().getString("result").equals("支付成功")) {
                        launchPaySuccess();
                    } else
                        launchPayFailure();
                }
            }
        }

    }

    private void handlePayResult(String result) {
        // Case is ignored, so "Success" passes; every other value, including empty, is treated as
        // failure.
        if (result.equalsIgnoreCase("success")) {
            // success
            launchPaySuccess();

        } else {

            launchPayFailure();
        }
    }

    private void launchPaySuccess() {
        // Only the success path posts this event. The back button state and the business type
        // are shared statics, so both are reset to 0 before each launch.
        EventBus.getDefault().post(new CodeValue(114));
        Intent intent2 = new Intent();
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent2.setClass(UserPayCashierDeskActivity.this, WXPayEntryActivity.class);
        intent2.putExtra("activity_pay_result_extra_pay_result", true);
        startActivity(intent2);
    }

    /**
     * Same launch as the success path, without the event, passing false as the result flag.
     */
    private void launchPayFailure() {
        Intent intent2 = new Intent();
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent2.setClass(UserPayCashierDeskActivity.this, WXPayEntryActivity.class);
        intent2.putExtra("activity_pay_result_extra_pay_result", false);
        startActivity(intent2);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void initView() {
        // The receiver listens only for the "sdk_cancel_finish_action" broadcast.
        receiverFilter = new IntentFilter();
        receiverFilter.addAction("sdk_cancel_finish_action");
        sdkRemindReceiver = new SdkRemindReceiver();
        registerReceiver(sdkRemindReceiver, receiverFilter);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onPayCallback(Map<String, String> paramMap) {
        AppContext.logEvent("paypaypay", "进入成功回调");
        // Only the exact value "Y" under "SUCCESS" counts as success; any other value opens the
        // failure screen.
        if (paramMap.get("SUCCESS").equals("Y")) {
            AppContext.logEvent("payresult", "success" + paramMap.get("SUCCESS"));
            launchPaySuccess();
        } else {
            launchPayFailure();
            AppContext.logEvent("payresult", "failure" + paramMap.get("SUCCESS"));
        }
        AppContext.logEvent("payresult", paramMap.get("SUCCESS"));
    }

    @Override
    public void onPayFailure(String sErrorCode) {
        AppContext.showToast(sErrorCode);
        AppContext.logEvent("payresult", "onfailure: " + sErrorCode);
    }

    @Override
    public void onDestroy() {
        // Balances the registration made in initView.
        unregisterReceiver(sdkRemindReceiver);
        super.onDestroy();
    }

    private class SdkRemindReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Shows the broadcast's "sdkremind" text as a toast.
            if (intent != null) {
                AppContext.showToast(intent.getStringExtra("sdkremind"));
            }
        }
    }
}
