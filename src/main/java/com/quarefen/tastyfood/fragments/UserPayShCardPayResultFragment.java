/*
 * Shows the outcome screen of a payment, opened through launch with four arguments that initBundle
 * reads back into fields. onCreateView binds the views and then calls initView, which saves the
 * cached balance and calls refreshView. refreshView picks one of four layouts from payForSelf and
 * isSuccess. Only the branch for paying someone else with success requests fresh user info, and
 * its callback later writes the new balance into tvCurrent, so that text appears after the screen
 * is already shown. The OK button finishes the host activity in every case.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AccountHelper;

public class UserPayShCardPayResultFragment extends BaseFragment2 {

    public static final String ARG_WHO = "BUNDLE_TYPE_WHO";
    public static final String ARG_RESULT = "BUNDLE_TYPE_RESULT";
    public static final String ARG_MONEY = "BUNDLE_TYPE_MONEY";
    public static final String ARG_MSG = "BUNDLE_TYPE_MSG";

    public static void launch(Context context, boolean payForSelf, boolean success, double money, String msg) {
        // Opens the screen through UrlRouter under the USER_PAY_RESULT_SHCARD page, with the
        // arguments that createArguments builds.
        UrlRouter.startSimpleBackActionBar(context, SimpleBackPage.USER_PAY_RESULT_SHCARD, createArguments(payForSelf, success, money,msg));
    }

    public static Bundle createArguments(boolean payForSelf, boolean success, double money, String msg) {
        // The keys written here are the ones initBundle reads. Renaming one on only one side makes
        // that value fall back to its Bundle default.
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_WHO, payForSelf);
        bundle.putBoolean(ARG_RESULT, success);
        bundle.putDouble(ARG_MONEY, money);
        bundle.putString(ARG_MSG, msg);
        return bundle;
    }

    ImageView ivIcon;
    TextView tvResult;
    LinearLayout llSuccessInfo;
    TextView tvPhoneNumber;
    LinearLayout llBefore;
    TextView tvBefore;
    TextView tvPayTotal;

    LinearLayout llCurrent;
    TextView tvCurrent;

    TextView tvMsg;
    View vSuccessInfoB;

    TextView tvOK;
    LinearLayout llSetPayPwd;

    private boolean payForSelf;
    private boolean isSuccess;
    private double money;
    private String message;
    private double balanceBefore;


    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // If a key is missing, the booleans read as false, money as 0.0 and message as null. So a
        // missing bundle shows the failure layout for paying someone else.
        this.payForSelf = bundle.getBoolean(ARG_WHO);
        this.isSuccess = bundle.getBoolean(ARG_RESULT);
        this.money = bundle.getDouble(ARG_MONEY);
        this.message = bundle.getString(ARG_MSG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_pay_shcard_result, container, false);
        // Binding must come before initView, because initView and refreshView dereference the
        // bound fields right away.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the success label and the "重新尝试" label lead to this same action of closing
                // the activity.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The balance is read from the cached user detail before refreshView can start
        // requestUserInfo. A later successful callback replaces that cache, so reading it
        // afterwards could show the new balance as the "before" value.
        this.balanceBefore = AccountHelper.getUserDetial().getBalance();

        // The cast is guarded, because the title and back-button hiding exist only on BaseActivity
        // hosts.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideBackButton();
            ((BaseActivity) getActivity()).hideTitle();
        }
        refreshView();
    }


    private void refreshView() {
        // There are four cases. Self and success shows the amount and message. Other and success
        // also shows the before and current balances. Both failure cases show the same red failure
        // text and message.
        if (payForSelf) {
            if (isSuccess) {
                llCurrent.setVisibility(View.GONE);
                llBefore.setVisibility(View.GONE);

                vSuccessInfoB.setVisibility(View.VISIBLE);
                llSuccessInfo.setVisibility(View.VISIBLE);
                // In this branch tvPhoneNumber shows the message argument passed to launch, not a
                // phone number read from the account.
                tvPhoneNumber.setText(message);
                tvPayTotal.setText("¥" + StringUtils2.formatMoney(money));
            } else {
                tvResult.setText("充值失败");
                tvResult.setTextColor(getResources().getColor(R.color.red));
                ivIcon.setImageResource(R.mipmap.result_false_3);
                ivIcon.setVisibility(View.GONE);
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(message);

                tvOK.setText("重新尝试");
            }
        } else {
            if (isSuccess) {
                llCurrent.setVisibility(View.VISIBLE);

                vSuccessInfoB.setVisibility(View.VISIBLE);
                llSuccessInfo.setVisibility(View.VISIBLE);
                try {
                    tvPhoneNumber.setText(AccountHelper.getUser().getPhone());
                } catch (Exception e) {
                    tvPhoneNumber.setText(AccountHelper.getUser().getPhone());
                }
                // The before-balance is the value captured in initView. tvCurrent is left for the
                // callback to fill.
                tvBefore.setText("¥" + StringUtils2.formatMoney(balanceBefore));
                tvPayTotal.setText("¥" + StringUtils2.formatMoney(money));
                // the current balance is filled in once the refreshed user info arrives
                ApiRequests.requestUserInfo(getActivity(), this.callback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
            } else {
                tvResult.setText("充值失败");
                tvResult.setTextColor(getResources().getColor(R.color.red));
                ivIcon.setImageResource(R.mipmap.result_false_3);
                ivIcon.setVisibility(View.GONE);
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(message);
                tvOK.setText("重新尝试");
            }
        }
    }

    /**
     * Fills tvCurrent for the non-self success branch. If parsing or caching throws, tvCurrent
     * points the user to the account details, as in onFailure.
     */
    protected ApiCallback callback = new ApiCallback(this) {

        @Override
        public void onSuccess(String t) {
            try {
                UserDetial userDetial = GsonUtils2.fromJson(UserDetial.class, t);
                AccountHelper.updateUserDetial(userDetial);
                // The balance is read back from AccountHelper after the update, so the shown value
                // is whatever the cache holds once updateUserDetial has run.
                tvCurrent.setText("¥" + StringUtils2.formatMoney(AccountHelper.getUserDetial().getBalance()));
            } catch (Exception e) {
                tvCurrent.setText("进入账户明细查看");
            }
        }

        @Override
        public void onFailure(int code, String msg, int extraCode) {
            tvCurrent.setText("进入账户明细查看");
        }

    };
}
