/*
 * Lets the user enter a coupon code and activate it. The ButterKnife bind fills etNum and tvOK.
 * initView disables tvOK and attaches a CardNumberWatcher to the input. A tap on tvOK strips
 * spaces from the input, regroups it into dash-separated blocks of four and passes it to
 * ApiRequests.activateCoupon with the stored customer id and token. couponCallback then shows the
 * reply as a toast and closes the activity on success, or shows the error message on failure.
 * launch opens the page through UrlRouter, and getTrackProperties supplies fixed ids for screen
 * tracking.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.CardNumberWatcher;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class UserCouponExchangeFragment extends BaseFragment2 implements ScreenAutoTracker  {

    @Bind(R.id.etNum)
    EditText etNum;

    @Bind(R.id.tvOK)
    TextView tvOK;

    /**
     * Opens the page as the USER_COUPON_EXCHANGE simple-back page rather than creating the
     * fragment directly.
     */
    public static void launch(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_COUPON_EXCHANGE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_coupon_exchange, container, false);
        // Binding must run before initView, because initView dereferences etNum and tvOK.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View root) {
        // The back handler is installed only when the host is a BaseActivity; it finishes the
        // activity and then records the click.
        if(getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        super.initView(root);
        tvOK.setOnClickListener(this);
        // tvOK starts disabled. CardNumberWatcher is handed both the field and the button.
        tvOK.setEnabled(false);
        etNum.addTextChangedListener(new CardNumberWatcher(etNum, tvOK, 5));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                // Example: "1234 5678 9012" trims and loses its spaces to "123456789012" (12
                // chars), which becomes "1234-5678-9012". Sixteen chars give four blocks. Any
                // other length leaves code empty, and it is passed on unchanged.
                String s = etNum.getText().toString().trim();
                s = s.replace(" ", "");
                String code = "";
                if (s.length() == 12) {
                    code += s.substring(0, 4) + "-";
                    code += s.substring(4, 8) + "-";
                    code += s.substring(8, 12);
                }
                if (s.length() == 16) {
                    code += s.substring(0, 4) + "-";
                    code += s.substring(4, 8) + "-";
                    code += s.substring(8, 12) + "-";
                    code += s.substring(12, 16);
                }

                AppContext app = AppContext.getInstance();
                app.getStatusBarHeight(getActivity());

                ApiRequests.activateCoupon(getActivity(), couponCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), code);
                break;
        }
        // Runs for every click, whether or not the switch matched.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * On success, the server's reply string is shown as the toast and the hosting activity is
     * closed. On failure, only errMsg is shown and the page stays open.
     */
    protected ApiCallback couponCallback = new ApiCallback() {
        @Override
        public void onSuccess(String s) {
            AppContext.showToast(s);
            getActivity().finish();
        }

        @Override
        public void onFailure(int errCode, String errMsg, int error_no) {
            AppContext.showErrorToast(errMsg);
        }
    };

    /**
     * 获取链接跟踪属性
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed analytics ids; each call builds a new object.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("businessId", 8);
        jsonObject.put("moduleId", 20);
        jsonObject.put("routerId", 47);
        return jsonObject;
    }

    @Override
    public String getScreenUrl() {
        // No screen URL is reported for this page.
        return null;
    }
}
