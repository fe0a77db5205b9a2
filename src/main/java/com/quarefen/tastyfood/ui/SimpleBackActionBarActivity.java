/*
 * Hosts a single fragment chosen by a page value. initContent first turns router launches (a
 * "routerId" extra plus string parameters) into PAGE_KEY and ARGS_KEY extras on the activity's own
 * intent. showPage then looks up the SimpleBackPage, builds its fragment class, attaches the
 * arguments and swaps it into the container. The current fragment is held weakly so the back and
 * key handlers can offer it the event first. Payment outcomes arriving as activity results are
 * turned into a WXPayEntryActivity launch carrying a success or failure flag. Status bar styling
 * is built on each resume and released on each pause.
 */
package com.quarefen.tastyfood.ui;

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
import com.quarefen.tastyfood.bean.kotlin.SubmitOrderFromWebInfoEntity;
import com.quarefen.tastyfood.fragments.CategoryDetailFragment;
import com.quarefen.tastyfood.fragments.CouponGoodListFragment;
import com.quarefen.tastyfood.fragments.GoodViewVerticalFragment;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.fragments.submit_order.SubmitOrderPlatformWithBalancePayFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

/**
 * fragment容器，根据初始化时传递的指令来确定开启哪个fragment
 */
@com.sankuai.waimai.router.annotation.RouterUri(path = "/app/SimpleBackActionBar")
public class SimpleBackActionBarActivity extends BaseActivity {
    /**
     * Every showPage call replaces the container's content under this same tag, so at most one
     * fragment added here carries it at a time.
     */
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
    /**
     * Key of the Bundle that becomes the fragment's arguments; the router branches below write it
     * by its literal value, together with the page key.
     */
    public static final String ARGS_KEY = "BUNDLE_KEY_ARGS";


    /**
     * Built anew in each onResume and destroyed in onPause, so it is only live while the activity
     * is in the foreground.
     */
    private ImmersionBar immersionBar;

    @Override
    protected void onResume() {
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true,0.2f).init();
        super.onResume();
    }


    @Override
    protected void onPause() {
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        super.onPause();
    }

    /**
     * Every launch from this activity passes through here, including the payment result screens
     * below. Focus is cleared and the keyboard hidden before the new screen opens, and any failure
     * while doing so is swallowed so the launch still goes ahead.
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

        // Each recognised id overwrites the page and args extras on the activity's own intent
        // before the page is resolved below. An unrecognised id matches no case and leaves
        // whatever extras the caller supplied.
        if (intent.hasExtra("routerId")) {
            switch (intent.getStringExtra("routerId")) {
                case "1043":
                    //券详情
                    int couponId = 0;
                    // Parsing stops at the first bad value, leaving the defaults in place: batchId
                    // is read before couponId, so batchId "12" with couponId "x" gives batch 12
                    // and coupon 0, while a bad batchId leaves both at 0.
                    int batchId = 0;
                    try {
                        batchId = !StringUtils2.isEmpty(intent.getStringExtra("batchId")) ? Integer.valueOf(intent.getStringExtra("batchId")) : 0;
                        couponId = !StringUtils2.isEmpty(intent.getStringExtra("couponId")) ? Integer.valueOf(intent.getStringExtra("couponId")) : 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    intent.putExtra("BUNDLE_KEY_ARGS", CouponGoodListFragment.buildArguments(3, 3, couponId, batchId));
                    intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.COUPON_GOOD_LIST.getValue());
                    break;
                case "1034":
                    //订单详情
                    String orderGuid = intent.getStringExtra("orderGuid");
                    // A missing or empty orderId gives -1. The guid is passed along as read and
                    // is null when absent.
                    String extraOrderId = intent.getStringExtra("orderId");
                    long orderId = -1;
                    try {
                        orderId = !StringUtils2.isEmpty(extraOrderId) ? Long.parseLong(extraOrderId) : -1;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.USER_ORDER_VIEW.getValue());
                    intent.putExtra("BUNDLE_KEY_ARGS", UserOrderDetailFragment.Companion.getBundle(orderId, orderGuid));
                    break;
                case "1030":
                    //全部订单
                    intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.USER_ORDER_ALL_VIEWPAGER.getValue());
                    break;
                case "1013":
                    //购物车
                    intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.USER_CAR.getValue());
                    intent.putExtra("BUNDLE_KEY_ARGS", UserCarFragment.createSubPageArgs());
                    break;
                case "1011":
                    //二级或三级类目
                    int firstId = -1;
                    int secondId = -1;
                    int thirdId = -1;
                    try {
                        firstId = !StringUtils2.isEmpty(intent.getStringExtra("firstCategoryId")) ? Integer.valueOf(intent.getStringExtra("firstCategoryId")) : -1;
                        secondId = !StringUtils2.isEmpty(intent.getStringExtra("secondCategoryId")) ? Integer.valueOf(intent.getStringExtra("secondCategoryId")) : -1;
                        thirdId = !StringUtils2.isEmpty(intent.getStringExtra("thirdCategoryId")) ? Integer.valueOf(intent.getStringExtra("thirdCategoryId")) : -1;
                    } catch (Exception e) {
                    }
                    intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.CATEGORY_SECOND.getValue());
                    intent.putExtra("BUNDLE_KEY_ARGS", CategoryDetailFragment.buildIdArgs(firstId, secondId, thirdId));
                    break;
                //平台下单
                case "1042":
                    // "3130" and "7" are used only when the extra is absent. A present but
                    // non-numeric value is caught later at the integer parse instead.
                    String orderType = intent.hasExtra("orderType") ? intent.getStringExtra("orderType") : "3130";
                    String productSource = intent.hasExtra("productSource") ? intent.getStringExtra("productSource") : "7";
                    String products = "";
                    SubmitOrderFromWebInfoEntity submitOrderFromWebInfoEntity = new SubmitOrderFromWebInfoEntity(0, 0, new ArrayList<>());
                    if (intent.hasExtra("products")) {
                        final String productsKey = intent.getStringExtra("products");
                        // The raw extra is wrapped as the value of a "products" field so it
                        // deserialises straight into the entity's product list; for example
                        // [{...}] becomes {products:[{...}]}.
                        final String param = "{products:" + productsKey + "}";
                        submitOrderFromWebInfoEntity = GsonUtils2.fromJson(SubmitOrderFromWebInfoEntity.class, param);
                    }
                    // The product list is re-serialised to JSON for the fragment. products stays
                    // an empty string only if parsing returned null or no list; without the extra,
                    // the default entity's empty list is serialised instead.
                    if (submitOrderFromWebInfoEntity != null && submitOrderFromWebInfoEntity.getProducts() != null)
                        products = GsonUtils2.toJson(submitOrderFromWebInfoEntity.getProducts());
                    intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.SUBMIT_ORDER_PLATFORM_WITH_BALANCE_PAY.getValue());
                    // These defaults match the string defaults above. orderType is parsed first,
                    // so a bad orderType also leaves productSourceInt at 7, even when
                    // productSource is valid.
                    int orderTypeInt = 3130, productSourceInt = 7;
                    try {
                        orderTypeInt = Integer.parseInt(orderType);
                        productSourceInt = Integer.parseInt(productSource);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    intent.putExtra("BUNDLE_KEY_ARGS", SubmitOrderPlatformWithBalancePayFragment.Companion.buildArgs(orderTypeInt, productSourceInt, products));
                    break;
                //商品详情
                case "1008":
                    // Defaults when extras are missing or unparsable: goods -1, supplier 1, rank
                    // 0.
                    int goodsId = -1;
                    int supplierId = 1;
                    int path = 0;
                    try {
                        goodsId = !StringUtils2.isEmpty(intent.getStringExtra("productId")) ? Integer.valueOf(intent.getStringExtra("productId")) : -1;
                        // The supplier id is read from the "path" extra: empty gives 1, the
                        // literal "订单详情" gives 4, and anything else is parsed as a number, so "2"
                        // gives 2. The local named path actually holds the "commodityRank" extra.
                        supplierId = !StringUtils2.isEmpty(intent.getStringExtra("path")) ? !"订单详情".equals(intent.getStringExtra("path")) ? Integer.valueOf(intent.getStringExtra("path")) : 4 : 1;
                        path = !StringUtils2.isEmpty(intent.getStringExtra("commodityRank")) ? Integer.valueOf(intent.getStringExtra("commodityRank")) : 0;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // This is the only branch whose page is not a fixed SimpleBackPage constant;
                    // it takes whatever target GoodsRouter currently reports.
                    intent.putExtra("BUNDLE_KEY_PAGE", GoodsRouter.INSTANCE.getTarget().getValue());
                    intent.putExtra("BUNDLE_KEY_ARGS", GoodViewVerticalFragment.buildRankBundle(goodsId, supplierId, path));
                    break;
            }

        }

        // pageValue starts at -1, so the first pass reads PAGE_KEY, falling back to 0, after the
        // router branches have already written it. A value set earlier is kept.
        if (pageValue == -1) {
            pageValue = intent.getIntExtra(PAGE_KEY, 0);
        }
        // getIntent() is the same intent the router branches modified, so the ARGS_KEY bundle they
        // put is what showPage attaches.
        showPage(pageValue, getIntent());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_result_fragment;
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    /**
     * 显示Fragment页面
     */
    protected void showPage(int value, Intent intent) {
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        // An unknown page value throws here. Any failure in creating or attaching the fragment is
        // rethrown below as an IllegalArgumentException carrying the value, so a bad page crashes
        // the launch instead of showing an empty container.
        SimpleBackPage page = SimpleBackPage.getPageByValue(value);
        if (page == null) {
            throw new IllegalArgumentException("can not find page by value:" + value);
        }
        setActionBarTitle(page.getTitle());
        try {
            // The page class is instantiated reflectively, so it needs an accessible no-argument
            // constructor.
            Fragment fragment = (Fragment) page.getClz().newInstance();
            Bundle args = intent.getBundleExtra(ARGS_KEY);
            if (args != null) {
                fragment.setArguments(args);
            }
            FragmentManager fm = getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, fragment, FRAGMENT_TAG);
            // Allowing state loss lets the swap go through even after the activity's state has
            // been saved, though the transaction may then be lost if the state is later restored.
            ft.commitAllowingStateLoss();
            // The fragment manager owns the fragment; the weak reference only lets the back and
            // key handlers reach it and becomes empty once it is collected.
            currentFragment = new WeakReference<Fragment>(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + value);
        }
    }

    /**
     * 处理监听
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBackPressed() {
        // BaseFragment2 is tried before BaseFragment. A true result means the fragment consumed
        // the press; false, or a missing or cleared fragment, falls through to the default back
        // behaviour.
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
        // Both forwards ignore what the fragment returns, and super.onKeyDown always runs
        // afterward, so the fragment is notified but cannot consume the key here.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN && currentFragment.get() instanceof BaseFragment2) {
            if (currentFragment.get() instanceof BaseFragment2)
                ((BaseFragment2) currentFragment.get()).onBackPressed();
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && currentFragment.get() instanceof BaseFragment) {
            if (currentFragment.get() instanceof BaseFragment)
                ((BaseFragment) currentFragment.get()).OnKeyBack();
        }
        return super.onKeyDown(keyCode, event);
    }

    @SuppressWarnings("unused")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data or extras carry no payment information and are ignored.
        if (data == null) {
            return;
        }
        if (data.getExtras() == null) {
            return;
        }

        // There are two independent channels. "pay_result" is honoured for any request code. For
        // request code 1000 only, "result" is acted on only when the pay SDK is enabled, and only
        // the exact text "支付成功" counts as success. A result carrying both extras triggers both
        // checks.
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
        // The match ignores case, so "SUCCESS" passes; any other string, including an empty one,
        // counts as failure.
        if (result.equalsIgnoreCase("success")) {
            // success

            launchPaySuccess();

        } else {

            launchPayFailure();
        }
    }

    private void launchPaySuccess() {
        // Only the success path posts this event; the failure launch below posts nothing.
        EventBus.getDefault().post(new CodeValue(114));
        Intent intent2 = new Intent();
        // backButtonState is a static field on WXPayEntryActivity shared by every launch, so it and the
        // business type are reset to 0 before each start.
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent2.setClass(SimpleBackActionBarActivity.this, WXPayEntryActivity.class);
        intent2.putExtra("activity_pay_result_extra_pay_result", true);
        startActivity(intent2);
    }

    /**
     * Matches the success launch, minus the event post, and passes false for the result flag.
     */
    private void launchPayFailure() {
        Intent intent2 = new Intent();
        WXPayEntryActivity.backButtonState = 0;
        WXPayEntryActivity.setBusinessType(0);
        intent2.setClass(SimpleBackActionBarActivity.this, WXPayEntryActivity.class);
        intent2.putExtra("activity_pay_result_extra_pay_result", false);
        startActivity(intent2);
    }

    @Override
    public void onClick(View v) {
        // Clicks are only reported to the analytics helper; this activity takes no other action on
        // them.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
