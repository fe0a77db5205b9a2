/*
 * Shows the selectable feedback types fetched for the current customer. A tapped type is posted on
 * the event bus and the hosting activity closes.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.FeedBackTypeAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.FeedBackType;
import com.quarefen.tastyfood.bean.FeedBackTypeList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;

import org.greenrobot.eventbus.EventBus;

public class FeedBackTypeFragment extends BaseGeneralRecyclerFragment<FeedBackType> {
    public static void openFeedBackTypePage(Context context){
        UrlRouter.startSimpleBack(context, SimpleBackPage.FEED_BACK_TYPE);
    }

    @Override
    protected void onRefresh() {
        // Fetches all types with the customer id and access token. No page index is sent, so the
        // list is not paged.
        ApiRequests.requestSuggestionTypes(getActivity(), enableLoadMore(), AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
    }

    @Override
    protected BaseRecyclerAdapter<FeedBackType> createAdapter() {
        return new FeedBackTypeAdapter(this, getActivity());
    }

    @Override
    protected synchronized ListEntity<FeedBackType> parseResponse(String responseString, int responseType) throws Exception {
        // The response is a bare array; wrap it so it parses into the list entity.
        return GsonUtils2.fromJson(FeedBackTypeList.class, "{list:" + responseString + "}");
    }

    @Override
    protected void onItemClickData(FeedBackType feedBack, int position, View view) {
        // The event is not sticky, so only subscribers already registered receive the chosen type.
        // The activity is closed right after posting.
        EventBus.getDefault().post(feedBack);
        getActivity().finish();
    }
}
