/*
 * Shows the user's message categories as a list, loaded in one request on each refresh, and keeps
 * the account's stored unread message total in step with it. Each refresh first sends a one-time
 * analytics event tagged by the tab index held in AppContext, then requests the categories.
 * parseResponse sums the per-category unread counts into the account statistics, and a tap
 * subtracts that category's count before opening its detail list. getTrackProperties and
 * getScreenUrl supply the properties used by the analytics SDK's automatic screen tracking.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.MyMessageAtapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.MyMessage;
import com.quarefen.tastyfood.bean.MyMessageList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;

public class UserMessageCenterFragment extends BaseGeneralRecyclerFragment<MyMessage> implements ScreenAutoTracker {

    /**
     * Opens the message center as a simple back page; it needs only a Context and passes no
     * arguments.
     */
    public static void openMessageCenter(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_MESSAGE_CENTRE);
    }

    @Override
    protected synchronized ListEntity<MyMessage> parseResponse(String response, int indexPage) throws Exception {
        // The response is a bare array; wrap it so it maps onto the list bean.
        MyMessageList list = GsonUtils2.fromJson(MyMessageList.class, "{SourceData:" + response + "}");
        // The account total is recomputed from scratch on every parse rather than added to, e.g.
        // categories with 2 and 3 unread store 5; a null list or list body stores 0.
        try {
            int totalUnread = 0;
            if (list != null && list.getList() != null) {
                for (MyMessage message : list.getList()) {
                    totalUnread += message.getUnReadCount();
                }
            }
            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setUnReadMsgCount(totalUnread));
        } catch (Exception e) {
            // Any failure while summing resets the stored unread total to 0 rather than leaving an
            // old value, and the parsed list is still returned.
            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setUnReadMsgCount(0));
        }
        return list;
    }

    @Override
    protected void onRefresh() {
        // Runs before the request, so the entry event goes out at most once per fragment instance,
        // on its first refresh.
        reportEnterPage();
        ApiRequests.requestMessageCategories(getActivity(),
                requestCallback, AppContext.getInstance().getCustomerGuid2(),
                AppContext.getInstance().getAccessToken2());
    }

    public static final int SOURCE_HOME = 1;
    public static final int SOURCE_MINE = 2;
    public static final int SOURCE_THIRD = 3;
    public static final int SOURCE_FOURTH = 4;

    @Override
    protected BaseRecyclerAdapter<MyMessage> createAdapter() {
        return new MyMessageAtapter(this);
    }

    @Override
    protected void onItemClickData(MyMessage item, int position, View v) {
        // Lowers the account total by this category's unread count before zeroing the item, e.g. a
        // total of 5 with a tapped category of 2 becomes 3; zeroing first would subtract nothing.
        AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics()
                .setUnReadMsgCount(AccountHelper.getUserStatistics().getUnReadMsgCount() - item.getUnReadCount()));
        item.setUnReadCount(0);
        // Redraws only this row so it shows the cleared count.
        adapter.notifyItemChanged(position);
        UserMessageDetialListFragment.start(getActivity(),item.getCategoryId(),item.getTitle());
    }

    @Override
    protected int getPageSize() {
        // The category request carries no paging values, so the page size is set to the largest
        // int.
        return Integer.MAX_VALUE;
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }

    /**
     * A per-instance flag, cleared after the first report, so a newly created fragment reports its
     * entry again.
     */
    private boolean needReportEnter=true;

    // Reports the entry into the message center once, tagged with the tab it was opened from.
    private void reportEnterPage(){
        if(needReportEnter) {
            // Tab indices 1 and 2 get their own page tags; 3, 4 and any other value fall through
            // to the default tags.
            switch (AppContext.getInstance().getTabIndex()) {
                case SOURCE_HOME:
                    try {
                        Map<String,Object> objectMap=new HashMap<>();
                        objectMap.put("pageType","首页");
                        objectMap.put("prePosition","首页");
                        objectMap.put("page",31);
                        SensorsTracker.trackEvent("enterMessageCenter",SensorsTracker.mapToJsonWithModule(objectMap));
                    } catch (Exception e) {
                        Log.e("enterMessageCenter",e.getMessage());
                    }
                    break;
                case SOURCE_MINE:
                    try {
                        Map<String,Object> objectMap=new HashMap<>();
                        objectMap.put("pageType","我的");
                        objectMap.put("prePosition","我的");
                        objectMap.put("page",76);
                        SensorsTracker.trackEvent("enterMessageCenter",SensorsTracker.mapToJsonWithModule(objectMap));
                    } catch (Exception e) {
                        Log.e("enterMessageCenter",e.getMessage());
                    }
                    break;
                case SOURCE_THIRD:
                case SOURCE_FOURTH:
                default:
                    try {
                        Map<String,Object> objectMap=new HashMap<>();
                        objectMap.put("pageType","消息中心");
                        objectMap.put("prePosition","推送");
                        objectMap.put("page",146);
                        SensorsTracker.trackEvent("enterMessageCenter",SensorsTracker.mapToJsonWithModule(objectMap));
                    } catch (Exception e) {
                        Log.e("enterMessageCenter",e.getMessage());
                    }
                    break;
            }
            // Cleared even when tracking threw, since each branch catches and logs its own
            // exception.
            needReportEnter=false;
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties=new JSONObject();
        properties.put("businessId",8);
        properties.put("moduleId",12);
        properties.put("routerId",18);
        // The timestamp is taken on each call, so it reflects when the SDK asks for the
        // properties.
        properties.put("timestampNow",System.currentTimeMillis());
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
