/*
 * Lets the user pick an account card while submitting an order, listing usable and unusable cards
 * on two tabs that share one list fragment and differ only by type. The order total goes from
 * showAccountCards into the launch bundle, then through initBundle into each tab's arguments.
 * getPagers must therefore run after initBundle, and initWidget ensures this by building the
 * adapter itself. An action opens card binding, entry is logged as an analytics event, and bus
 * events 214 and 218 switch to the first or second tab.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.base.fragments.BaseViewPagerFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.AccountCardExchangeFragment;
import com.quarefen.tastyfood.fragments.UserSubmitOrderSelectedAccountCardsFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class UserSubmitOrderSelectedAccountCardsViewPageFragment extends BaseViewPagerFragment {
    BaseViewPagerAdapter pagerAdapter;
    private PagerItem[] pagers;
    private double orderTotal;

    public static void showAccountCards(Context context, double orderTotal) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_ACCOUNTCARDS, buildOrderArgs(orderTotal));
    }

    public static Bundle buildOrderArgs(double orderTotal) {
        Bundle param = new Bundle();
        param.putDouble("BUNDLE_KEY_ORDER_TOTAL", orderTotal);
        return param;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // getDouble returns 0.0 when the key is absent, so a launch that bypasses showAccountCards
        // gives every tab a zero total.
        orderTotal = bundle.getDouble("BUNDLE_KEY_ORDER_TOTAL");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The items are built here, after initBundle, so each one carries the order total just
        // read.
        pagers = getPagers();
        pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), pagers);
        mBaseViewPager.setAdapter(pagerAdapter);
        // The limit exceeds the two pages, so both tab fragments are kept alive while switching.
        mBaseViewPager.setOffscreenPageLimit(3);
        mTabNav.setupWithViewPager(mBaseViewPager);
        mBaseViewPager.setCurrentItem(0, true);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("绑定新粮票", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AccountCardExchangeFragment.start(getActivity(),"粮票选择");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Any exception while building or sending the analytics event is swallowed, so screen
        // setup continues.
        try{
            Map<String, Object> properties = new HashMap<>();
            properties.put("pageType","结算");
            properties.put("prePosition","提交订单");//页面来源
            properties.put("page",24);//页面id
            properties.put("abTestType","B");
            SensorsTracker.trackEvent("enterChooseFoodStamp",SensorsTracker.mapToJsonWithModule(properties));
        }catch (Exception e){

        }
    }

    // type: 0 = usable cards, 1 = unusable cards
    @Override
    protected PagerItem[] getPagers() {
        return new PagerItem[]{
                new PagerItem("可用", UserSubmitOrderSelectedAccountCardsFragment.class, buildPagerArgs(
                        0)),
                new PagerItem("不可用", UserSubmitOrderSelectedAccountCardsFragment.class,
                        buildPagerArgs(1))
        };
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        int code = event.getCode();
        switch (code) {
            case 214:
                mBaseViewPager.setCurrentItem(0);
                break;
            case 218:
                mBaseViewPager.setCurrentItem(1);
                break;
        }
    }

    private Bundle buildPagerArgs(int type) {
        Bundle param = new Bundle();
        param.putInt("BUNDLE_KEY_TYPE", type);
        // Every tab receives the same order total, read from the field when this is called.
        param.putDouble("BUNDLE_KEY_ORDER_TOTAL", orderTotal);
        return param;
    }
}
