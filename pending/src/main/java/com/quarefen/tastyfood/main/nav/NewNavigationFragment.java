package com.quarefen.tastyfood.main.nav;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.api.MainRetrofitClient;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.HomeConfigNetBean;
import com.quarefen.tastyfood.bean.HomeNewConfigNetBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * Bottom bar of MainActivity with tabs configured by the server (bottomNavigation of
 * getNavigationConfig). Until the configuration arrives, or when it fails, each tab uses its
 * built-in defaults. Switching tabs detaches the old tab's fragment and attaches or adds the new
 * one in R.id.main_container, so each tab keeps its fragment between visits.
 */
public class NewNavigationFragment extends BaseFragment {

    /**
     * Home tab scroll mode, set by NewNavigationButton.switchScrollAnimation (1 or 2).
     */
    public static int homeMode = 1;

    private NewNavigationButton mNavHome;
    private NewNavigationButton mNavCategory;
    private NewNavigationButton mNavFind;
    private NewNavigationButton mNavCar;
    private NewNavigationButton mNavMe;
    private ImageView mNavBg;

    private NewNavigationButton currentButton;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_navigation;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        mNavHome = root.findViewById(R.id.nav_item_home);
        mNavCategory = root.findViewById(R.id.nav_item_catagory);
        mNavFind = root.findViewById(R.id.nav_item_find);
        mNavCar = root.findViewById(R.id.nav_item_car);
        mNavMe = root.findViewById(R.id.nav_item_me);
        mNavBg = root.findViewById(R.id.nav_bg);

        mNavHome.bind(getContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_HOME));
        mNavCategory.bind(getContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_CATEGORY));
        mNavFind.bind(getContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_FIND));
        mNavCar.bind(getContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_CART));
        mNavMe.bind(getContext(), NewNavigationButton.ButtonConfig.fromBean(null, NewNavigationButton.TAB_USER));

        for (NewNavigationButton button : new NewNavigationButton[]{mNavHome, mNavCategory, mNavFind, mNavCar, mNavMe}) {
            button.setOnClickListener(this);
        }
        selectTab(mNavHome);
    }

    @Override
    protected void initData() {
        super.initData();
        requestNavigationConfig();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateCartBadge();
    }

    @Override
    public void onClick(View v) {
        if (v instanceof NewNavigationButton) {
            selectTab((NewNavigationButton) v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestNavigationConfig() {
        MainRetrofitClient.getService().getNavigationConfig().enqueue(new Callback<HomeNewConfigNetBean>() {
            @Override
            public void onResponse(Call<HomeNewConfigNetBean> call, Response<HomeNewConfigNetBean> response) {
                HomeNewConfigNetBean body = response.body();
                if (body != null && body.getError() == 0 && body.getData() != null
                        && body.getData().getBottomNavigation() != null) {
                    applyNavigationConfig(body.getData().getBottomNavigation());
                }
            }

            @Override
            public void onFailure(Call<HomeNewConfigNetBean> call, Throwable t) {
                // The built-in tabs stay.
            }
        });
    }

    private void applyNavigationConfig(HomeConfigNetBean.DataBean navigation) {
        if (getContext() == null || mNavHome == null) {
            return;
        }
        if (!TextUtils.isEmpty(navigation.getNavigationBackgroundPic())) {
            AppContext.loadImageWithRes(mNavBg, navigation.getNavigationBackgroundPic(), R.color.white);
        }
        if (navigation.getConfigInfoList() == null) {
            return;
        }
        for (HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean configInfo : navigation.getConfigInfoList()) {
            NewNavigationButton button = buttonOfType(configInfo == null ? -1 : configInfo.getType());
            // A tab whose fragment was already made keeps it, so only tabs not yet opened take a new
            // page class.
            if (button != null && button.getFragment() == null) {
                button.bind(getContext(), NewNavigationButton.ButtonConfig.fromBean(configInfo, configInfo.getType()));
            }
        }
        if (currentButton != null) {
            currentButton.setSelected(true);
        }
    }

    private NewNavigationButton buttonOfType(int tabType) {
        switch (tabType) {
            case NewNavigationButton.TAB_HOME:
                return mNavHome;
            case NewNavigationButton.TAB_CATEGORY:
                return mNavCategory;
            case NewNavigationButton.TAB_FIND:
            case NewNavigationButton.TAB_FOOD:
                return mNavFind;
            case NewNavigationButton.TAB_CART:
                return mNavCar;
            case NewNavigationButton.TAB_USER:
                return mNavMe;
            default:
                return null;
        }
    }

    private void selectTab(NewNavigationButton newNavButton) {
        if (newNavButton == null || newNavButton == currentButton) {
            return;
        }
        NewNavigationButton oldNavButton = currentButton;
        if (oldNavButton != null) {
            oldNavButton.setSelected(false);
        }
        newNavButton.setSelected(true);
        switchFragment(oldNavButton, newNavButton);
        currentButton = newNavButton;
    }

    private void switchFragment(NewNavigationButton oldNavButton, NewNavigationButton newNavButton) {
        if (getFragmentManager() == null) {
            return;
        }
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        if (oldNavButton != null && oldNavButton.getFragment() != null) {
            trans.detach(oldNavButton.getFragment());
        }
        if (newNavButton.getFragment() == null) {
            Fragment fragment = Fragment.instantiate(getContext(), newNavButton.getClx().getName(), null);
            trans.add(R.id.main_container, fragment, newNavButton.getTag());
            newNavButton.setFragment(fragment);
        } else {
            trans.attach(newNavButton.getFragment());
        }
        trans.commitAllowingStateLoss();
    }

    private void updateCartBadge() {
        if (!AccountHelper.isLoggedIn()) {
            mNavCar.setBadgeCount(0);
            return;
        }
        ApiRequests.requestCartCount(getContext(), new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                int count = 0;
                try {
                    count = Integer.parseInt(result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mNavCar != null) {
                    mNavCar.setBadgeCount(AccountHelper.isLoggedIn() ? count : 0);
                }
            }
        }, AccountHelper.getUser().getAccessToken(), AccountHelper.getUser().getCustomerGuid());
    }

    /**
     * Code mapping as in NavFragment: 2 cart, 4 category, 3 and 298 Me, 5 Home; 6 (route 1009) the
     * find tab. Every event also refreshes the cart badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        if (mNavHome == null) {
            return;
        }
        updateCartBadge();
        switch (codeValue.getCode()) {
            case 2:
                AppContext.getInstance().setCartEntryType(22);
                selectTab(mNavCar);
                break;
            case 3:
            case 298:
                selectTab(mNavMe);
                break;
            case 4:
                AppContext.getInstance().setCategoryEntryType(2);
                selectTab(mNavCategory);
                break;
            case 5:
                selectTab(mNavHome);
                break;
            case 6:
                selectTab(mNavFind);
                break;
            default:
                break;
        }
    }
}
