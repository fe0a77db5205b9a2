/*
 * Shows a customer services menu with three rows and sends each tap to a different destination.
 * The return row sets a grid span count and opens the returnable-goods list. The service row opens
 * the customer service page. The comment row first asks for the user's earlier suggestions, then
 * feedBackCallback opens either the reply list or the new-feedback form. Every click is also
 * reported to the analytics SDK, and getTrackProperties supplies fixed screen ids for its screen
 * tracking.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.FeedBackActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.FeedBackList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerServicesFragment extends BaseFragment2 implements ScreenAutoTracker {
    /**
     * Starts this page through the shared simple-back container using the CUSTORMER_SERVICE page
     * key.
     */
    public static void openCustomerServicesPage(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.CUSTORMER_SERVICE);
    }
    LinearLayout llReturn;
    LinearLayout llCS;
    LinearLayout llComment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_customer_services, container, false);
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        super.initView(view);

        // The fragment is the listener for all three rows, and onClick tells them apart by view
        // id.
        llReturn.setOnClickListener(this);
        llCS.setOnClickListener(this);
        llComment.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llReturn:
                // The span count is set before the list opens, on the shared app context, so it
                // also affects any other screen that reads it.
                AppContext.getInstance().setSpanCount(5);
                UserGoodsListCanRCFragment.start(getActivity());
                break;

            case R.id.llCS:
                UrlRouter.openCustomerService(getActivity(), "客户服务");
                break;

            case R.id.llComment:
                // Asks for the first page (index 0, size 10). Only whether any suggestions exist
                // matters here, so one small page is enough.
                ApiRequests.requestCustomerSuggestions(getActivity(), feedBackCallback,
                        AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getAccessToken2(),
                        0,
                        10);
                break;
        }
        // Runs after the switch for every click, including ids that match no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected ApiCallback feedBackCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String s) {
            FeedBackList feedBackList = GsonUtils2.fromJson(FeedBackList.class, s);
            // Each null case counts as having no feedback. Any non-empty list opens the reply
            // list, and otherwise the user goes straight to the feedback form.
            if (feedBackList != null && feedBackList.getList() != null && feedBackList.getList().size() > 0){
                FeedBackReplyFragment.openFeedBackReplyPage(CustomerServicesFragment.this.getActivity());
            } else {
                FeedBackActivity.start2(CustomerServicesFragment.this.getActivity());
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            // A failed lookup falls back to the form, so the comment row always leads somewhere.
            FeedBackActivity.start2(CustomerServicesFragment.this.getActivity());
        }
    };

    @Override
    public String getScreenUrl() {
        // Returns null, so no screen URL is supplied for tracking.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Builds a new object on each call with fixed business, module and router ids and the
        // current time in milliseconds.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("businessId", 8);
        jsonObject.put("moduleId", 28);
        jsonObject.put("routerId", 64);
        jsonObject.put("timestampNow", System.currentTimeMillis());
        return jsonObject;
    }
}
