/*
 * Drives the bottom tab bar. Five NavigationButtons, filled in by the view binder, each carry an
 * icon, a title and a fragment class. A click goes through selectTab to switchFragment, which
 * detaches the old tab's fragment and attaches or creates the new one in a single transaction.
 * setup must run before any tab switch because it stores the fragment manager, container id and
 * listener; initWidget calls it when the host is MainActivity. currentButton is the shared state
 * that tells selectTab whether a tap is a reselection, and event-bus codes refresh the badge dots
 * and can switch tabs after a short delay.
 */
package com.quarefen.tastyfood.main.nav;

import android.content.Context;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.NewMemberInfo;
import com.quarefen.tastyfood.fragments.FirstCategoryFragment;
import com.quarefen.tastyfood.fragments.HomeFragment;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.fragments.user_center.NewUserCenterFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.util.LogUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookMainFragment;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.BorderShape;
import unnamed.CityHelper;
import unnamed.CodeValue;
import unnamed.NavigationButtonSelector;

public class NavFragment extends BaseFragment implements View.OnClickListener {

    NavigationButton mNavHome;

    NavigationButton mNavCatagory;

    NavigationButton mNavFind;


    NavigationButton mNavCar;

    NavigationButton mNavMe;

    /**
     * Told when the current tab is tapped again; it is null until setup runs, and reselection then
     * does nothing.
     */
    private NavigationButtonSelector navListener;

    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;

    /**
     * Null until the first selectTab; after that it is the button whose fragment is attached in
     * the container.
     */
    private NavigationButton currentButton;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_nav;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        ////////////////////////带阴影的TAB/////////////////////
        final ShapeDrawable tabBack = new ShapeDrawable(new BorderShape(new RectF(0, 1, 0, 0)));

        //设置画笔的颜色
        tabBack.getPaint().setColor(getResources().getColor(R.color.list_divider_color));

        ColorDrawable tabDrawable = new ColorDrawable(getResources().getColor(R.color.white));
        // Layer order matters: the white ColorDrawable is drawn first and the tabBack shape on top
        // of it, so reversing the array would hide the shape under white.
        Drawable[] drawables = {tabDrawable, tabBack};

        //把有了阴影的TAB设置为底部的背景
        root.setBackgroundDrawable(new LayerDrawable(drawables));
        ////////////////////////带阴影的TAB/////////////////////

        mNavHome.setContent(R.drawable.tab_home, R.string.main_tab_name_home, HomeFragment.class);
        // Each button's class decides which fragment is created on its first selection and,
        // through the class name, which tracking labels switchFragment uses.
        mNavCatagory.setContent(R.drawable.tab_icon_catagory, R.string.main_tab_name_catagory, FirstCategoryFragment.class);
        mNavFind.setContent(R.drawable.tab_icon_cookbook, R.string.main_tab_name_food, CookbookMainFragment.class);
        mNavCar.setContent(R.drawable.tab_icon_car, R.string.main_tab_name_car, UserCarFragment.class);
        mNavMe.setContent(R.drawable.tab_icon_me, R.string.main_tab_name_me, NewUserCenterFragment.class);

        // Sets the dots from the current account state; later refreshes come from onEvent.
        updateBadges();

        // Only a MainActivity host is set up, because the activity itself is passed as the
        // NavigationButtonSelector for reselections.
        if (getActivity() instanceof MainActivity) {
            setup(
                    getContext(),
                    getFragmentManager(),
                    R.id.main_container,
                    (MainActivity) getActivity()
            );
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views skip the tab switch but are still reported to tracking.
        if (v instanceof NavigationButton) {
            NavigationButton nav = (NavigationButton) v;
            selectTab(nav);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 用于初始化数据
     */
    public void setup(Context context, FragmentManager fragmentManager, int contentId, NavigationButtonSelector listener) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = contentId;
        this.navListener = listener;
        // Fragments already held by the manager, such as ones it restored, are removed before the
        // first selectTab, so they do not stack under the new home fragment in the container.
        removeOtherFragments();


        // On a first call currentButton is null, so this creates and adds the home fragment rather
        // than dispatching a reselection.
        selectTab(mNavHome);
    }

    public void selectMeTab(int index) {
        // Does nothing if the binder has not yet set mNavMe.
        if (null != mNavMe) {
            selectTab(mNavMe);
        }
    }


    //移除除自身以外已添加的Fragment
    private void removeOtherFragments() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        List<Fragment> fragmentList = fragmentManager.getFragments();
        if (transaction == null || fragmentList == null || fragmentList.size() == 0) {
            return;
        }
        boolean doCommit = false;
        // Fragments are compared by identity, so this nav fragment stays if the same manager holds
        // it.
        for (Fragment fragment : fragmentList) {
            if (fragment != this) {
                doCommit = true;
                transaction.remove(fragment);
            }
        }
        // commitNow runs the removals synchronously, so they are finished before selectTab adds
        // home; any exception is swallowed and setup carries on.
        if (doCommit) {
            try {
                transaction.commitNow();
            } catch (Exception e) {

            }
        }
    }


    /**
     * The steps run in order: unselect the old button, select the new one, swap fragments, then
     * record currentButton. switchFragment receives the old button as a parameter, so
     * currentButton is changed only after it.
     */
    private void selectTab(NavigationButton newNavButton) {
        NavigationButton oldNavButton = null;
        if (currentButton != null) {
            oldNavButton = currentButton;
            // Tapping the current tab again leaves the fragments and selection alone and only
            // notifies the listener.
            if (oldNavButton == newNavButton) {
                dispatchTabSelected(oldNavButton);
                return;
            }
            oldNavButton.setSelected(false);
        }

        // 切换图标状态
        newNavButton.setSelected(true);

        // 显示或者隐藏fragment
        switchFragment(oldNavButton, newNavButton);

        currentButton = newNavButton;
    }

    /**
     * Sets app-context flags and sends tracking events first, then builds one transaction that
     * detaches the old fragment and attaches the new button's cached fragment or creates it. Any
     * exception that escapes the inner catches is printed, and the transaction is then never
     * committed.
     */
    private void switchFragment(NavigationButton oldNavButton, NavigationButton newNavButton) {
        try {

            // Each time home is entered, the home tab type is set to 2.
            if (newNavButton != null && newNavButton.getClx() == HomeFragment.class) {
                AppContext.getInstance().setHomeTabType(2);
            }

            //进入一级分类时记录来源页面
            if (newNavButton != null && newNavButton.getClx() == FirstCategoryFragment.class && AppContext.getInstance().getCategoryEntryType() != 2) {
                // Records where the category tab was entered from, unless the type is already 2
                // (set by onEvent code 4). The old button's class name is matched by substring:
                // leaving a class whose name contains UserCarFragment gives 1, DynamicTabFragment
                // gives 3, and a name that matches none leaves the value unchanged.
                if (oldNavButton.getClx().getName().contains("DynamicTabFragment")) {
                    AppContext.getInstance().setCategoryEntryType(3);
                } else if (oldNavButton.getClx().getName().contains("UserCarFragment")) {
                    AppContext.getInstance().setCategoryEntryType(1);
                } else if (oldNavButton.getClx().getName().contains("MyInformationFragment")) {
                    AppContext.getInstance().setCategoryEntryType(5);
                } else if (oldNavButton.getClx().getName().contains("MaxMallFragment")) {
                    AppContext.getInstance().setCategoryEntryType(4);
                }
            }

            // Because this comes after the flag code, an exception there skips the fragment swap
            // as well.
            FragmentTransaction trans = fragmentManager.beginTransaction();

            // detach keeps the fragment instance in the manager, so returning to the tab
            // reattaches the same object through the button's cached reference.
            if (oldNavButton != null && oldNavButton.getFragment() != null) {
                trans.detach(oldNavButton.getFragment());
            }
            try {
                // When oldNavButton is null, the exception lands in the empty catch below, so no
                // bottomTab event is sent and the fragment swap still runs.
                String oldPrePosition = "";
                if (oldNavButton.getClx().getName().contains("DynamicTabFragment")) {
                    // Leaving a matched tab other than the cart resets UserCarFragment.cartTracked
                    // to 0. If the new tab is the cart, a cart entry type is also set: 15 from
                    // here, 16 from category, 18 from "MyInformationFragment", 17 from
                    // "MaxMallFragment".
                    UserCarFragment.cartTracked = 0;
                    if (newNavButton.getClx().getName().contains("UserCarFragment")) {
                        AppContext.getInstance().setCartEntryType(15);
                    }
                    oldPrePosition = "首页";
                } else if (oldNavButton.getClx().getName().contains("CategoryFragment")) {
                    UserCarFragment.cartTracked = 0;
                    if (newNavButton.getClx().getName().contains("UserCarFragment")) {
                        AppContext.getInstance().setCartEntryType(16);
                    }

                    oldPrePosition = "分类";
                } else if (oldNavButton.getClx().getName().contains("UserCarFragment")) {
                    oldPrePosition = "购物车";
                } else if (oldNavButton.getClx().getName().contains("MyInformationFragment")) {
                    UserCarFragment.cartTracked = 0;
                    if (newNavButton.getClx().getName().contains("UserCarFragment")) {
                        AppContext.getInstance().setCartEntryType(18);
                    }
                    oldPrePosition = "我的";
                } else if (oldNavButton.getClx().getName().contains("MaxMallFragment")) {
                    UserCarFragment.cartTracked = 0;
                    if (newNavButton.getClx().getName().contains("UserCarFragment")) {
                        AppContext.getInstance().setCartEntryType(17);
                    }
                    oldPrePosition = "发现";
                }

                String newLocation = "";
                // The destination uses the same substring mapping; an unmatched class leaves the
                // label empty, so tabName becomes just the "进入" prefix.
                if (newNavButton.getClx().getName().contains("DynamicTabFragment")) {
                    newLocation = "首页";
                } else if (newNavButton.getClx().getName().contains("CategoryFragment")) {
                    newLocation = "分类";
                } else if (newNavButton.getClx().getName().contains("UserCarFragment")) {
                    newLocation = "购物车";
                } else if (newNavButton.getClx().getName().contains("MyInformationFragment")) {
                    newLocation = "我的";
                } else if (newNavButton.getClx().getName().contains("MaxMallFragment")) {
                    newLocation = "Max商城";
                }

                try {
                    // page is 93 for every bottom-tab event; a failure while building or sending
                    // the event is logged under the bottomTab tag and does not stop the switch.
                    Map<String, Object> params = new HashMap<>();
                    params.put("pageType", "底部导航");
                    params.put("prePosition", "底部导航-" + oldPrePosition);
                    params.put("page", 93);
                    params.put("specialTopic", 0);
                    params.put("activity", 0);
                    params.put("tabName", "进入" + newLocation);
                    SensorsTracker.trackEvent("bottomTab", SensorsTracker.mapToJsonWithModule(params));
                } catch (Exception e) {
                    Log.e("bottomTab", e.getMessage());
                }
            } catch (Exception e) {
            }


            try {
                // Entering the cookbook tab sends a separate community-entry event with the
                // current city id and, only when logged in, the user guid; any failure there is
                // ignored.
                if (newNavButton.getClx().getName().contains("CookbookMainFragment")) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("prePosition", "底部导航-社区");
                    params.put("page", 180);
                    params.put("pageType", "社区首页");
                    params.put("pageName", "内容社区首页精选");

                    params.put("customerCityid1", String.valueOf(CityHelper.getCurrentCity().getCityId()));
                    if (AppContext.getInstance().isLogin()) {
                        params.put("customerGuid", AppContext.getInstance().getUserGuid());
                    }
                    SensorsTracker.trackEvent("SNS_enterCommunity", SensorsTracker.mapToJsonWithModule(params));
                }
            } catch (Exception e) {

            }


            if (newNavButton != null) {
                // On the first visit to a tab, its class is instantiated by name with no arguments
                // and added under the class-name tag from NavigationButton.getTag, then cached on
                // the button. Later visits reattach that cached instance.
                if (newNavButton.getFragment() == null) {
                    Fragment fg = Fragment.instantiate(context, newNavButton.getClx().getName(), null);
                    trans.add(containerId, fg, newNavButton.getTag());
                    newNavButton.setFragment(fg);
                } else {
                    trans.attach(newNavButton.getFragment());
                }
            }

            // commitAllowingStateLoss lets the switch go through even after the activity has saved
            // its state, at the cost that the change may be lost if that saved state is restored.
            trans.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void dispatchTabSelected(NavigationButton nb) {
        if (navListener != null) {
            navListener.selectNavigationButton(nb);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // Codes 206, 209, 203 and 204 only write a debug log here; they get the badge refresh
        // below like every code.
        if (codeValue.getCode() == 206 || codeValue.getCode() == 209
                || codeValue.getCode() == 203 || codeValue.getCode() == 204) {
            LogUtil.d("CITY_CHANGE","Navfragment");
        }
        updateBadges();
        if (codeValue.getCode() == 2) {
            // This is set before the delayed switch, but switchFragment can overwrite it. For
            // example, leaving the category tab for the cart sets the cart entry type to 16
            // instead of 22.
            AppContext.getInstance().setCartEntryType(22);
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (null != mNavCar) {
                        selectTab(mNavCar);
                    }
                }
            }, 100);
        } else if (codeValue.getCode() == 4) {
            // Setting 2 first makes switchFragment skip its category-entry branch, which runs only
            // when the type is not 2, so the value 2 survives the switch.
            AppContext.getInstance().setCategoryEntryType(2);
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectTab(mNavCatagory);
                }
            }, 100);
        } else if (codeValue.getCode() == 3) {
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectTab(mNavMe);
                }
            }, 500);
        } else if (codeValue.getCode() == 298) {
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectTab(mNavMe);
                }
            }, 500);
        } else if (codeValue.getCode() == 5) {
            mRoot.postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectTab(mNavHome);
                }
            }, 100);
        }
    }

    /**
     * The me dot shows only when the user is logged in, the new-member info says to show, and
     * canReceive is 1. The cart dot shows when the user's cart count is above 0, and synchronized
     * serialises calls on this fragment.
     */
    private synchronized void updateBadges() {
        NewMemberInfo newMemberInfo = AccountHelper.getNewMemberInfo();
        if (AccountHelper.isLoggedIn() && newMemberInfo.show() && newMemberInfo.getCanReceive() == 1) {
            mNavMe.showDot();
        } else {
            mNavMe.hideDot();
        }

        if (AccountHelper.getUser().getUserCarCount() > 0) {
            mNavCar.showDot();
        } else mNavCar.hideDot();
    }
}
