/*
 * Shows the user message centre and also turns push-notification clicks into navigation. For
 * ordinary use, initContent checks login, then showPage builds the page fragment from
 * SimpleBackPage by reflection, puts it in the container and keeps a weak reference to it.
 * onBackPressed and onKeyDown use that reference to let the fragment handle back first. A sticky
 * EventBus click result reaches onEvent, which may start MainActivity first; handlePushClick then
 * reads the payload's customContent, opens the screen chosen by its type and finishes this
 * activity.
 */
package com.quarefen.tastyfood.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.tastyfood.BuildConfig;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.OneClickLoginConfig;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.MessagePushData;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.UserFavoritesFragment;
import com.quarefen.tastyfood.fragments.UserGoodsListCanRCFragment;
import com.quarefen.tastyfood.fragments.UserMessageCenterFragment;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderUnPickUpFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.ActivityStack;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.viewpagerfragment.UserBalanceViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.fresh_social_cookbook_android.service.CookbookServiceFactory;
import com.tencent.android.tpush.XGPushClickedResult;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.UrlConfig;

/**
 * 消息中心页面，并处理推送点击后的跳转
 */
public class UserMessageCenterActivity extends BaseActivity {
    /**
     * Tag given to the fragment that showPage puts into R.id.container.
     */
    private static final String FRAGMENT_TAG = "FLAG_TAG";
    public static final String KEY_PAGE = "BUNDLE_KEY_PAGE";
    public static final String KEY_ARGS = "BUNDLE_KEY_ARGS";
    /**
     * Held weakly so this activity does not keep the fragment alive; the back handlers check get()
     * for null before using it.
     */
    protected WeakReference<Fragment> fragmentRef;
    /**
     * Stays -1 until initContent sets it to the message-centre page value.
     */
    protected int currentPage = -1;

    @Override
    public void startActivity(Intent intent) {
        // Clears focus and hides the soft keyboard before each launch. Any exception here is
        // swallowed so that the launch below still happens.
        try {
            View current = getCurrentFocus();
            if (current != null) {
                current.clearFocus();
                InputMethodManager im = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                im.hideSoftInputFromWindow(current.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
        }
        super.startActivity(intent);
    }

    /**
     * 接收推送点击后数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(XGPushClickedResult result) {
        try {
            // When ActivityStack counts fewer than two activities (0 or 1), MainActivity is
            // launched before the target screen opens.
            if (ActivityStack.INSTANCE.getActivityCount() < 2) {
                MainActivity.launch(this);
            }
            // Exceptions from parsing or dispatch end up in the catch below. In that case
            // handlePushClick does not reach its own finish().
            handlePushClick(result);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The event is sticky, so a click posted before this subscriber registers is still
            // delivered. Removing it here stops it from being delivered again, even after a
            // failure.
            EventBus.getDefault().removeStickyEvent(result);
        }
    }

    @Override
    protected int getLayoutResId() {

        return R.layout.activity_simple_fragment;

    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        super.initContent(savedInstanceState);
        // A user who is not logged in is sent to one-key login and this activity closes without
        // showing a page.
        if (!AccountHelper.isLoggedIn()) {
            OneClickLoginConfig.INSTANCE.startOneKeyLoginDefault(this);
            finish();
        } else {
            Intent intent = getIntent();
            currentPage = SimpleBackPage.USER_MESSAGE_CENTRE.getValue();
            showPage(currentPage, intent);
        }
    }

    /**
     * 显示对应显示的页面
     */
    protected void showPage(int value, Intent intent) {
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }
        SimpleBackPage newPage = SimpleBackPage.getPageByValue(value);
        if (newPage == null) {
            throw new IllegalArgumentException("can not find page by value:" + value);
        }

        setTitle(newPage.getTitle());
        try {
            // newInstance needs an accessible no-argument constructor on the page class. Any
            // failure from this point to the commit is rethrown below as IllegalArgumentException.
            Fragment fragment = (Fragment) newPage.getClz().newInstance();
            Bundle args = intent.getBundleExtra(KEY_ARGS);
            if (args != null) {
                fragment.setArguments(args);
            }
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, fragment, FRAGMENT_TAG);
            // Allowing state loss keeps the commit from throwing when it runs after the activity
            // state has been saved.
            ft.commitAllowingStateLoss();

            fragmentRef = new WeakReference<>(fragment);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException("generate fragment error. by value:" + value);
        }

    }

    private void handlePushClick(XGPushClickedResult result) throws Exception {
        Gson gson22 = GsonUtils2.GSON;
        // The click result is serialised to JSON so its fields can be read by key. Only
        // customContent is used below.
        final String json = gson22.toJson(result);
        LogUtil.d("消息中心获取的消息", "发送消息7" + json);
        JSONObject jsonObject = new JSONObject(json);
        // Keys in a JSONObject are unique, so value ends up as the customContent string, or null
        // if that key is absent.
        Iterator<String> it = jsonObject.keys();
        String value = null;
        while (it.hasNext()) {
            String key = it.next();
            if (key.equals("customContent")) {
                value = jsonObject.getString(key);
            }
        }
        Gson gson = new Gson();
        Type type = new TypeToken<MessagePushData>() {
        }.getType();
        MessagePushData messagePushData = new MessagePushData();
        // The freshly created instance is replaced by the parsed payload; its type field drives
        // the switch below.
        messagePushData = gson.fromJson(value, type);

        {
            // Each case opens one screen or posts one event. For example,
            // {"type":2,"orderid":"123"} makes case 2 parse 123 and open its order detail with
            // request code 999. A non-numeric id throws NumberFormatException, which onEvent
            // catches.
            switch (messagePushData.getType()) {
                case 2://订单
                    UserOrderDetailFragment.Companion.show(this, Long.parseLong(messagePushData.getOrderid()), null, 999);
                    break;
                case 1:
                    UserCouponViewPagerFragment.open(this);
                    break;
                case 3:
                    UserPointsViewPagerFragment.showPoints(this);
                    break;
                case 4:
                    UserBalanceViewPagerFragment.launch(this);
                    break;
                case 5:
                    UserOrderUnPickUpFragment.Companion.show(this);
                    break;
                case 6:
                    UserRechargeViewPagerFragment.showRecharge(this);
                    break;
                case 7:
                    // Opens no screen here; a sticky CodeValue(2) is posted for whichever
                    // subscriber handles it.
                    EventBus.getDefault().postSticky(new CodeValue(2));
                    break;
                case 8:
                    GoodsRouter.show(this, Integer.parseInt(messagePushData.getProductid()), 1);
                    break;
                case 9:
                    // The flash-sale page address depends on whether this is a debug build.
                    if (BuildConfig.DEBUG) {
                        SHActionBrowserFragmentInner.show(this, "https://test.freshmart.example/flashsale/#/home?topItem=0", "优选商城");
                    } else {
                        SHActionBrowserFragmentInner.show(this, "https://www.freshmart.example/activitys/flashsale/index.html#/home?topItem=0", "优选商城");
                    }
                    break;
                case 10:
                    SHActionBrowserFragmentInner.show(this, UrlConfig.getEvaluationUrl(), 10001, "评论模块");
                    break;
                case 11:
                    UserGoodsListCanRCFragment.start(this);
                    break;
                case 12:
                    UserFavoritesFragment.open(this);
                    break;
                case 13:
                    UserSysSettingActivity.start(this);
                    break;
                case 14:
                    UserOrderAllViewPagerFragment.launch(this);
                    break;
                case 15:
                    UserMessageCenterFragment.openMessageCenter(this);
                    break;
                case 16:
                    // Case 16 hands the raw customContent string, not the parsed object, to the
                    // cookbook notification service.
                    CookbookServiceFactory.INSTANCE.getNotificationService().handle(this, value);
                    break;
                case 998:
                    // Case 998 opens whatever URL the payload itself carries.
                    SHActionBrowserFragmentInner.show(this, messagePushData.getUrl(), "消息中心");
                    break;
                // Unknown types open nothing, and the activity still finishes below.
                default:
                    break;
            }
        }
        // After a successful dispatch this activity closes, since for push clicks it only routes
        // to the target screen.
        finish();
    }

    @Override
    protected boolean showBackButton() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // BaseFragment2 is checked before BaseFragment. A true result means the fragment consumed
        // back; false falls through to the default back handling.
        if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof BaseFragment2) {
            boolean isBack = ((BaseFragment2) fragmentRef.get()).onBackPressed();
            if (!isBack) {
                super.onBackPressed();
            }
        } else if (fragmentRef != null && fragmentRef.get() != null && fragmentRef.get() instanceof BaseFragment) {
            boolean isBack = ((BaseFragment) fragmentRef.get()).onBackPressed();
            if (!isBack) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For KEYCODE_UNKNOWN a BaseFragment2 is told about back, but its result is ignored.
        if (keyCode == KeyEvent.KEYCODE_UNKNOWN) {
            if (fragmentRef.get() instanceof BaseFragment2) {
                ((BaseFragment2) fragmentRef.get()).onBackPressed();
            }

        }
        // Every key, including the unknown one handled above, is still passed to the default
        // handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        // Only reports the click to Sensors Data auto-tracking; no view in this activity reacts to
        // it here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    /**
     * The content comes from the fragment set in showPage, so there is nothing to bind here or
     * load in initData.
     */
    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

}
