/*
 * Shows one fragment, picked by a SimpleBackPage value, inside the container layout, and is
 * reachable through the "/app/recharge" router path. BaseActivity.onCreate calls initContent,
 * which may rewrite the page extra from a routerId and then calls showPage to build and attach the
 * fragment. Back presses go to the attached fragment first, through a weak reference. Payment
 * results that come back through onActivityResult either broadcast a success code and open
 * WXPayEntryActivity, or show a failure toast.
 */
package com.quarefen.tastyfood.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

@com.sankuai.waimai.router.annotation.RouterUri(path = "/app/recharge")
public class UserRechargeViewPagerActivity extends BaseActivity {

    /**
     * PAGE_KEY carries the int value of the SimpleBackPage to show. ARGS_KEY carries a Bundle that
     * becomes the fragment's arguments.
     */
    public static final String PAGE_KEY = "BUNDLE_KEY_PAGE";
    public static final String ARGS_KEY = "BUNDLE_KEY_ARGS";
    private static final String FRAGMENT_TAG = "FLAG_TAG";

    /**
     * -1 means no page has been chosen yet, so initContent reads the page from the intent only
     * while the value is still -1.
     */
    protected int currentPage = -1;

    /**
     * The fragment is held weakly, so the activity does not keep it alive. The back and key
     * handlers read it.
     */
    protected WeakReference<Fragment> fragmentRef;

    private ImmersionBar immersionBar;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ImmersionBar is built on every resume and destroyed in onPause, so the status bar
        // styling is paired with the foreground period.
        immersionBar = ImmersionBar.with(this);
        immersionBar
                .supportActionBar(true)                             //支持ActionBar使用
                .fitsSystemWindows(true)
                .statusBarDarkFont(true, 0.2f)                    //状态栏深色字体
                .statusBarColor(R.color.actionbar_background)
                .init();
    }

    @Override
    protected void onPause() {
        if (immersionBar != null)
            immersionBar.destroy();
        super.onPause();
    }

    @Override
    public void startActivity(Intent intent) {

        // Focus is cleared and the soft keyboard hidden before the next activity starts. Any
        // exception here is swallowed, so the launch below always happens.
        try {

            // check if search view or anything is focused
            final View v = getCurrentFocus();
            if (v != null) {
                v.clearFocus();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {

        }
        super.startActivity(intent);
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {

        super.initContent(savedInstanceState);

        Intent intent = getIntent();
        if (intent.hasExtra("routerId")) {
            String routerId = intent.getStringExtra("routerId");
            // Router id "1016" overwrites PAGE_KEY with the recharge page before the page is read
            // below. Any other id leaves the intent unchanged.
            switch (routerId) {
                case "1016":
                    intent.putExtra(PAGE_KEY, SimpleBackPage.USER_RECHARGE.getValue());
                    break;
            }
        }
        if (currentPage == -1) {
            // With neither a PAGE_KEY extra nor a known routerId, the page value defaults to 0.
            currentPage = intent.getIntExtra(PAGE_KEY, 0);
        }
        showPage(currentPage, intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_simple_fragment;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    protected void showPage(int pageValue, Intent intent) {
        // Throws on a null intent or an unknown page value. Otherwise it sets the title, creates
        // the page class through its no-arg constructor and applies the optional arguments. Any
        // failure while creating or committing is rethrown as IllegalArgumentException.
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        SimpleBackPage page = SimpleBackPage.getPageByValue(pageValue);
        if (page == null) {
            throw new IllegalArgumentException("can not find page by value:" + pageValue);
        }
        setActionBarTitle(page.getTitle());

        try {
            Fragment fragment = (Fragment) page.getClz().newInstance();
            Bundle args = intent.getBundleExtra(ARGS_KEY);
            if (args != null) {
                fragment.setArguments(args);
            }
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // replace removes whatever fragment the container held, so only one page is shown.
            // commitAllowingStateLoss does not throw if state has already been saved.
            transaction.replace(R.id.container, fragment, FRAGMENT_TAG);
            transaction.commitAllowingStateLoss();

            fragmentRef = new WeakReference<>(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + pageValue);
        }
    }

    @Override
    public void onBackPressed() {

        // A fragment whose onBackPressed returns true consumes the press. When it returns false,
        // or no known base fragment is attached, the default back handling runs. BaseFragment2 is
        // checked before BaseFragment.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof BaseFragment2) {
            if (((BaseFragment2) fragmentRef.get()).onBackPressed()) {

            } else {
                super.onBackPressed();
            }
        } else if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof BaseFragment) {
            if (((BaseFragment) fragmentRef.get()).onBackPressed()) {

            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // KEYCODE_UNKNOWN is forwarded to BaseFragment2.onBackPressed and KEYCODE_BACK to
        // BaseFragment.OnKeyBack. Their results are ignored, and the event always reaches super.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN && fragmentRef.get() instanceof BaseFragment2) {
            ((BaseFragment2) fragmentRef.get()).onBackPressed();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && fragmentRef.get() instanceof BaseFragment) {
            ((BaseFragment) fragmentRef.get()).OnKeyBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (data.getExtras() == null) {
            return;
        }
        // Two result channels are checked independently. A "pay_result" extra is compared with
        // "success", ignoring case. Request code 1000 reads the "result" extra, but only when the
        // app is initialized. If both are present, both are handled.
        if (data.getExtras().containsKey("pay_result")) {
            String pay_result = data.getExtras().getString("pay_result");
            handlePayResult(pay_result);
        }
        if (requestCode == 1000) {
            if (data.getExtras().containsKey("result") && AppContext.getInstance().isInitializedFlag()) {
                // Only this exact text counts as success. Any other value, including a different
                // wording, goes to onPayFailed.
                if (data.getExtras().getString("result").equals("支付成功")) {
                    onPaySucceeded();
                } else {
                    onPayFailed();
                }

            }
        }
    }

    private void handlePayResult(String pay_result) {
        if (pay_result.equalsIgnoreCase("success")) {
            onPaySucceeded();
        } else {

            onPayFailed();
        }

    }

    private void onPaySucceeded() {
        // Code 114 is broadcast on EventBus. BaseActivity.onEvent finishes activities only for
        // codes below 99, so this code does not close them. WXPayEntryActivity's static state is
        // reset before it is launched.
        CodeValue cv = new CodeValue(114);
        EventBus.getDefault().post(cv);
        Intent intent = new Intent();
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent.setClass(this, WXPayEntryActivity.class);
        intent.putExtra("activity_pay_result_extra_pay_result", true);
        startActivity(intent);
    }

    private void onPayFailed() {
        AppContext.showToast("充值失败,请重试");
    }
}
