/*
 * Hosts the recharge screen as two tabs, online recharge and card recharge, and allows entry only
 * after login. showRecharge starts UserRechargeViewPagerActivity with the page value and, when it
 * is non-empty, the caller's bundle. initBundle keeps that bundle and getPagers hands it to the
 * online tab. The app-wide retry count shapes the action bar: any value but 3 adds a link to
 * balance details, while 3 makes both back paths call handleBackExit before finishing. A tab
 * change hides the keyboard, and an event with code 114 closes the activity.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.base.fragments.BaseViewPagerReservedFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.UserPayOnLinePreFragment;
import com.quarefen.tastyfood.fragments.UserPayShCardFragment;
import com.quarefen.tastyfood.ui.UserRechargeViewPagerActivity;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class UserRechargeViewPagerFragment extends BaseViewPagerReservedFragment {


    private Bundle args;

    public static void showRecharge(Context context) {
        showRecharge(context, null);
    }

    public static void showRecharge(Context context, Bundle bundle) {
        // When not logged in, only the login screen is opened.
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(context);
            return;
        }

        // A null bundle and an empty bundle are handled alike: no BUNDLE_KEY_ARGS extra is added.
        if (bundle != null && !bundle.isEmpty()) {
            Intent intent = new Intent(context, UserRechargeViewPagerActivity.class);
            intent.putExtra("BUNDLE_KEY_ARGS", bundle);
            intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.USER_RECHARGE.getValue());
            context.startActivity(intent);
        } else {
            Intent intent = new Intent(context, UserRechargeViewPagerActivity.class);
            intent.putExtra("BUNDLE_KEY_PAGE", SimpleBackPage.USER_RECHARGE.getValue());
            context.startActivity(intent);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_recharge;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        // Keeps the bundle as is, without calling super.initBundle; getPagers can pass it to the
        // online tab only if this has already run.
        this.args = bundle;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (getActivity() instanceof BaseActivity) {
            if (AppContext.getInstance().getRetryCount() != 3) {
                ((BaseActivity) getActivity()).setOperationActionWithColor("充值明细", getResources().getColor(R.color.color_00bf19), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens balance details and then finishes this screen, replacing it
                        // instead of staying beneath it.
                        UserBalanceViewPagerFragment.launch(getActivity());
                        getActivity().finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AppContext.getInstance().getRetryCount() == 3) {
                        handleBackExit();
                    }
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // Only onPageSelected acts: each tab change hides the soft keyboard while the fragment
        // still has an activity.
        mBaseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (getActivity() != null) {
                    AppContext.getInstance().hideKeyboardForActivity(getActivity());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected PagerItem[] getPagers() {
        return new PagerItem[]{
                new PagerItem("在线充值", UserPayOnLinePreFragment.class, args),
                new PagerItem("福利卡充值", UserPayShCardFragment.class, null)
        };
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        int code = event.getCode();
        switch (code) {
            case 114:
                getActivity().finish();
                break;
        }
    }


    @Override
    public boolean onBackPressed() {
        // Matches the action bar back button: with retry count 3, handleBackExit runs first, and
        // the base class decides the return value.
        if (AppContext.getInstance().getRetryCount() == 3) {
            handleBackExit();
        }
        return super.onBackPressed();
    }

    public void handleBackExit() {

    }

}
