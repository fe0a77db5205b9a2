/*
 * Fetches the current service-rule number for a logged-in user and, when it differs from the home
 * number stored in AccountHelper, loads that rule and shows it in a one-button dialog. Two
 * requests run in sequence: callback parses ServiceNo and calls handleServiceRuleNo, which may
 * send requestServiceRuleDetail, answered by ruleCallback. The serviceNo field carries the number
 * from the first response to the dialog button, which stores it as the home number so the same
 * rule is not shown again. Parse errors and request failures are silently ignored.
 */
package com.quarefen.tastyfood.service;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ServiceNo;
import com.quarefen.tastyfood.bean.ServiceRuleList;
import com.quarefen.tastyfood.bean.ServiceRuleNumber;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import unnamed.AccountHelper;

public class ServiceNoFetcher {
    private Activity activity;
    /**
     * Set by the first response and read when the dialog button is clicked, so a later fetch
     * overwrites it.
     */
    ServiceNo serviceNo;
    public ServiceNoFetcher(Activity activity) {
        this.activity = activity;
    }

    public void fetchServiceNo() {
        if (!AppContext.getInstance().isLoggedIn()) return;
        ApiRequests.requestFirstPageRule(callback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getUserGuid());
    }

    protected ApiCallback callback = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            try {
                serviceNo = GsonUtils2.fromJson(ServiceNo.class, data);
                if (serviceNo != null && !StringUtils2.isEmpty(serviceNo.getServiceRuleNo()))
                    handleServiceRuleNo(serviceNo.getServiceRuleNo());
            } catch (Exception e) {}
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {}
    };

    /**
     * Fetches the rule when no home number is stored or when the stored one differs: stored "A1"
     * with new "A2" fetches, stored "A1" with new "A1" does not. The two conditions exclude each
     * other, so at most one request is sent.
     */
    protected void handleServiceRuleNo(String ruleNo) {
        if (StringUtils2.isEmpty(ruleNo)) return;
        String ruleNoHome = AccountHelper.getServiceRuleNumber().getServiceNoHome();
        if (!StringUtils2.isEmpty(ruleNoHome))
            if (!ruleNo.equals(ruleNoHome))
                fetchServiceRule(ruleNo);

        if (StringUtils2.isEmpty(ruleNoHome))
            fetchServiceRule(ruleNo);
    }

    private void fetchServiceRule(String ruleNo) {
        ApiRequests.requestServiceRuleDetail(ruleCallback, ruleNo);

    }

    protected ApiCallback ruleCallback  = new ApiCallback() {
        @Override
        public void onSuccess(String data) {
            try {
                ServiceRuleList ruleList = GsonUtils2.fromJson(ServiceRuleList.class, data);
                // Only the first rule is shown; an empty or missing list shows nothing.
                if (ruleList != null && ruleList.getList() != null && ruleList.getList().size() > 0) {
                    final SelectorDialog dialog = DialogUtil.createDialog(activity);
                    // Leaves the right button as the only way to acknowledge the rule.
                    dialog.hideLeftButton();
                    dialog.setTitleText(ruleList.getList().get(0).getTitle());
                    dialog.setRightText("");
                    // The rule detail is HTML, rendered through Html.fromHtml.
                    dialog.setMessage(Html.fromHtml(ruleList.getList().get(0).getDetail()));
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The number is stored only on this click, so the rule keeps appearing
                            // on later fetches until the user presses the button.
                            ServiceRuleNumber number = AccountHelper.getServiceRuleNumber();
                            number.setServiceNoHome(serviceNo.getServiceRuleNo());
                            AccountHelper.updateServiceRuleNumber(number);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }
            } catch (Exception e) {

            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int status611) {

        }
    };
}
