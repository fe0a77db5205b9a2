/*
 * Lists the user's past feedback entries one page at a time and links each to its detail page.
 * onRefresh requests the current page from the base class's paging state, parseResponse turns the
 * JSON into a FeedBackList, and the base fragment shows the result through UserFeedBackAdapter
 * with divider lines. A tapped entry is handed to FeedBackReplyDetialFragment as a sticky event. A
 * CodeValue with code 111 makes the list reload. The OK button opens the form for new feedback.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.FeedBackActivity;
import com.quarefen.tastyfood.adapter.UserFeedBackAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.FeedBack;
import com.quarefen.tastyfood.bean.FeedBackList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

public class FeedBackReplyFragment extends BaseGeneralReservedRecyclerFragment<FeedBack> implements ScreenAutoTracker {
    public static void openFeedBackReplyPage(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.FEED_BACK_REPLY);
    }

    private TextView tvOK;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_feed_back_reply;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Looked up by hand here, since this class relies on the base initWidget rather than a
        // view binder.
        tvOK = (TextView) root.findViewById(R.id.tvOK);
        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedBackActivity.start2(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    @Override
    protected void onRefresh() {
        // Sends pageIndex and getPageSize() from the base paging state, so each refresh fetches
        // the page the base class is on.
        ApiRequests.requestCustomerSuggestions(getActivity(), enableLoadMore(), AppContext.getInstance().getUserGuid(),
                AppContext.getInstance().getAccessToken2(),
                pageIndex,
                getPageSize());
    }

    @Override
    protected ListEntity<FeedBack> parseResponse(String responseString, int responseType) throws Exception {
        return parseFeedBackList(responseString, responseType);
    }

    protected synchronized FeedBackList parseFeedBackList(String responseString, int responseType) {
        // Gson maps the whole response into FeedBackList, which doubles as the ListEntity the base
        // class expects.
        return GsonUtils2.fromJson(FeedBackList.class, responseString);
    }


    @Override
    protected BaseRecyclerAdapter<FeedBack> createAdapter() {
        return new UserFeedBackAdapter(this, getActivity());
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }

    @Override
    protected void onItemClickData(FeedBack feedBack, int position, View view) {
        // Event type 1 is the value the detail page accepts. Posting sticky before opening the
        // page lets the detail fragment receive the entry when it registers, which is before its
        // views are filled.
        feedBack.setEventType(1);
        EventBus.getDefault().postSticky(feedBack);
        FeedBackReplyDetialFragment.openFeedBackReplyDetialPage(getActivity());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        // The base class handles the event first, and only code 111 adds a reload here.
        super.onEvent(codeValue);
        if (codeValue.getCode() == 111) {
            refresh();
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed tracking ids plus the current time, built fresh on each call.
        JSONObject jsonObject=new JSONObject();
        jsonObject.put("businessId", 8);
        jsonObject.put("moduleId", 18);
        jsonObject.put("routerId", 44);
        jsonObject.put("timestampNow", System.currentTimeMillis());
        return jsonObject;
    }
}
