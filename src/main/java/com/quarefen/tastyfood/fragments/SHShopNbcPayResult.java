/*
 * Shows the outcome of a payment as either a success page with amount, order number and shop name,
 * or a failure page with a message. Callers open it through `startSuccess` or `startFail`. Each
 * one packs a Bundle with a boolean result flag plus only the values for that outcome, then routes
 * to the page. `initBundle` reads the flag first and then only the keys that belong to it.
 * `onCreateView` inflates and binds the layout before `initView`, which wires the finish actions
 * and calls `updateViews` to switch between the success and failure sections.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * @description 支付结果页面
 */
public class SHShopNbcPayResult extends BaseFragment2 {


    /**
     * When the flag is true, only the order id, amount and name keys are read; when it is false,
     * only the failure-message key is read.
     */
    public static final String KEY_RESULT = "BUNDLE_TYPE_RESULT"; // boolean
    public static final String KEY_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";
    public static final String KEY_AMOUNT = "BUNDLE_TYPE_AMOUNT";
    public static final String KEY_NBC_NAME = "BUNDLE_TYPE_NBC_NAME";
    public static final String KEY_FAIL_MSG = "BUNDLE_TYPE_FAIL_MSG";
    @Bind(R.id.ivIcon)
    ImageView ivIcon;
    @Bind(R.id.tvResult)
    TextView tvResult;
    @Bind(R.id.tvMonry)
    TextView tvMonry;
    @Bind(R.id.tvOrderNum)
    TextView tvOrderNum;
    @Bind(R.id.llOrderInfo)
    LinearLayout llOrderInfo;
    @Bind(R.id.tvShopName)
    TextView tvShopName;

    @Bind(R.id.tvSuccessInfo)
    LinearLayout tvSuccessInfo;
    @Bind(R.id.tvOK)
    TextView tvOK;

    @Bind(R.id.tvfail)
    LinearLayout tvfail;


    @Bind(R.id.tvFailMsg)
    TextView tvFailMsg;
    /**
     * Filled by `initBundle`; the values for the outcome not taken keep their defaults, such as a
     * null `failMsg` on success or orderId 0 and amount 0.0 on failure.
     */
    private boolean success;
    private long orderId;
    private double amount;
    private String nbcName;
    private String failMsg;

    /**
     * 启动
     */
    public static void startSuccess(Context context, long orderId, double amount, String nbcName) {
        // Both start methods route to the same page constant and differ only in the Bundle they
        // build.
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_RESULT_SH_NBC, buildSuccessArgs(orderId, amount, nbcName));
    }

    /**
     * 准备参数
     */
    public static Bundle buildSuccessArgs(long orderId, double amount, String nbcName) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_RESULT, true);
        args.putLong(KEY_ORDER_ID, orderId);
        args.putDouble(KEY_AMOUNT, amount);
        args.putString(KEY_NBC_NAME, nbcName);
        return args;
    }

    /**
     * 启动
     */
    public static void startFail(Context context, String failMsg) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_RESULT_SH_NBC, buildFailArgs(failMsg));
    }

    /**
     * 准备参数
     */
    public static Bundle buildFailArgs(String failMsg) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_RESULT, false);
        args.putString(KEY_FAIL_MSG, failMsg);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // `Bundle.getBoolean` returns false when the key is absent, so a bundle built without the
        // flag takes the failure branch and shows whatever message it carries, possibly null.
        success = bundle.getBoolean(KEY_RESULT);
        if (success) {
            orderId = bundle.getLong(KEY_ORDER_ID);
            amount = bundle.getDouble(KEY_AMOUNT);
            nbcName = bundle.getString(KEY_NBC_NAME);
        } else {
            failMsg = bundle.getString(KEY_FAIL_MSG);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_pay_sh_nbc_result, container, false);
        // Binding must come before `initView`, because `updateViews` writes to the bound fields
        // and would hit nulls otherwise.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // The OK button and the activity's "完成" action do the same thing: close the hosting
        // activity, then report the click to analytics.
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        updateViews();

        // Only a `BaseActivity` host gets the extra action and a hidden back button; under any
        // other host the OK button is the only in-page way out.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            ((BaseActivity) getActivity()).hideBackButton();
        }
    }

    private void updateViews() {
        if (success) {
            tvSuccessInfo.setVisibility(View.VISIBLE);
            tvfail.setVisibility(View.GONE);
            // The success branch leaves the icon and the result title as the layout defines them;
            // only the failure branch replaces the icon, text and colour.
            tvMonry.setText(StringUtils2.formatAmount(amount));
            // The order id is shown as its plain decimal digits, e.g. 10025 becomes "10025", with
            // no grouping.
            tvOrderNum.setText(String.valueOf(orderId));
            tvShopName.setText(nbcName);
        } else {
            tvSuccessInfo.setVisibility(View.GONE);
            tvfail.setVisibility(View.VISIBLE);
            ivIcon.setImageResource(R.mipmap.result_false);
            tvResult.setText("付款失败");
            tvFailMsg.setText(failMsg);
            tvResult.setTextColor(AppContext.getAppResources().getColor(R.color.red));
        }
    }

}
