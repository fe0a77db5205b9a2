package com.quarefen.tastyfood.main;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseActivity;
import com.quarefen.tastyfood.bean.ServiceCityList;
import com.quarefen.tastyfood.main.nav.NavigationButton;
import com.quarefen.tastyfood.main.nav.NewNavigationFragment;
import com.quarefen.tastyfood.service.MaintenanceIntentService;
import com.quarefen.tastyfood.ui.DoubleClickExitHelper;
import com.quarefen.tastyfood.util.GsonUtils2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CityHelper;
import unnamed.CodeValue;
import unnamed.NavigationButtonSelector;

/**
 * Main screen: the tab pages in R.id.main_container and the bottom bar in R.id.fag_nav.
 */
public class MainActivity extends BaseActivity implements NavigationButtonSelector {

    private DoubleClickExitHelper mDoubleClickExit;

    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        super.initData();
        mDoubleClickExit = new DoubleClickExitHelper(this);
        if (getSupportFragmentManager().findFragmentById(R.id.fag_nav) == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fag_nav, new NewNavigationFragment())
                    .commit();
        }
        // The service checks the maintenance schedule and stops itself through AppContext.
        startService(new Intent(this, MaintenanceIntentService.class));
        // The cities served, for the city and district pickers of the station pages.
        ApiRequests.requestServiceCities(new ApiCallback() {
            @Override
            public void onSuccess(String result) {
                ServiceCityList cities = GsonUtils2.fromJson(ServiceCityList.class, "{list:" + result + "}");
                if (cities != null) {
                    CityHelper.setCityList(cities.getList());
                }
            }
        });
    }

    /**
     * Called by NavFragment when the current tab is tapped again; the tab stays as it is.
     */
    @Override
    public void selectNavigationButton(NavigationButton navigationButton) {
    }

    /**
     * Codes 2-6 select a tab of the bottom bar (NewNavigationFragment.onEvent): the pages over the
     * main screen close on them, the main screen stays. Other codes as the base.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue cv) {
        if (cv.getCode() < 2 || cv.getCode() > 6) {
            super.onEvent(cv);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return mDoubleClickExit.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }
}
