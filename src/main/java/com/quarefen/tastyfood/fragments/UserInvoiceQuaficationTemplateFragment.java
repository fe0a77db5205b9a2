/*
 * Emails an application template link: the user enters an address, and OK sends it through
 * ApiRequests.sendPowerOfAttorneyLink. A watcher keeps email equal to the trimmed input and
 * enables OK only while it is non-empty; onClick also requires StringUtils2.isEmail. On success
 * the callback hides OK, shows the status text and adds one to the daily send count that the list
 * fragment checks before opening this page.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 发送资质申请模板
 */
public class UserInvoiceQuaficationTemplateFragment extends BaseFragment2 {

    /**
     * Trimmed content of etEmail, null until the first edit.
     */
    private String email;

    EditText etEmail;
    TextView tvOK;
    TextView tvStatus;

    public static void open(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_INVOICE_QUALIFICATON_TEMPLATE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_invoice_qualifcation_template, container, false);
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvOK.setOnClickListener(this);


        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                email = editable.toString().trim();

                // An all-space entry trims to empty and disables OK.
                if (StringUtils2.isEmpty(email)) {
                    tvOK.setEnabled(false);
                } else {
                    tvOK.setEnabled(true);
                }

            }
        });
    }

    /**
     * One callback is shared by every send; only success raises the stored count, while failure
     * shows the server message without counting.
     */
    protected ApiCallback apiCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String responseString) {
            // Hiding OK stops further sends from this page instance.
            tvOK.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            AppContext.saveEmailSendTimes(AppContext.getEmailTimesToday() + 1);

        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int way) {
            AppContext.showToast(errorMessage);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tvOK:
                // Catches non-empty text that is not an address, e.g. "abc", which the watcher
                // alone would let through.
                if (!StringUtils2.isEmail(email)) {
                    AppContext.showToast("请输入正确邮箱");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                    return;
                }
                ApiRequests.sendPowerOfAttorneyLink(apiCallback, AppContext.getInstance().getAccessToken2(),AppContext.getInstance().getCustomerGuid2(), email);
                break;
        }
        // Also reached after the request is started, so every click is tracked once.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
