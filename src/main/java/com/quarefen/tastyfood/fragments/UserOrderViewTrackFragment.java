/*
 * Shows the tracking entries of one order as a single-page list. The order id comes from the
 * launch arguments, and each refresh calls the order trace endpoint. The raw response is wrapped
 * into an object so it parses as an OrderTrackList. On every resume, after layout, the list's
 * container is padded down below the screen header.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.OrderTrack;
import com.quarefen.tastyfood.bean.OrderTrackList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.json.JSONException;
import org.json.JSONObject;

// 物流轨迹列表
public class UserOrderViewTrackFragment extends BaseGeneralRecyclerFragment<OrderTrack>
        implements ScreenAutoTracker {
    public final static String KEY_ORDER_ID = "BUNDLE_TYPE_ORDER_ID";
    public final static String KEY_ORDER_GUID = "BUNDLE_TYPE_ORDER_GUID";

    private long orderId;

    /**
     * The arguments carry the order id under KEY_ORDER_ID, which initBundle reads back.
     */
    public static void startOrderTrack(Context context, long orderId, String orderGuid) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ORDER_VIEW_TRACK,
                AppContext.bundleWithLong(KEY_ORDER_ID, orderId));
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // A missing key yields Bundle's default of 0L.
        this.orderId = bundle.getLong(KEY_ORDER_ID);
    }

    public static Bundle createArguments(long orderId) {
        Bundle args = new Bundle();
        args.putLong(KEY_ORDER_ID, orderId);
        return args;
    }

    @Override
    protected synchronized ListEntity<OrderTrack> parseResponse(String status, int subCode) throws Exception {
        // The body is wrapped under a list key: a response "[a,b]" becomes "{list:[a,b]}" so it
        // maps onto OrderTrackList's list.
        return GsonUtils2.fromJson(OrderTrackList.class, "{list:" + status + "}");
    }

    @Override
    protected void onRefresh() {
        ApiRequests.requestOrderTrace(getActivity(), requestCallback, AppContext.getInstance().getUserGuid(),
                AppContext.getInstance().getToken(), orderId);
    }

    @Override
    protected BaseRecyclerAdapter<OrderTrack> createAdapter() {
        return null;
    }

    @Override
    protected int getPageSize() {
        // Integer.MAX_VALUE makes all trace entries arrive as one page.
        return Integer.MAX_VALUE;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 48);
        properties.put("routerId", 102);
        return properties;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posting defers the measurement until the view has been laid out, when the header's
        // position and height are known.
        refreshLayout.post(() -> applyWindowPadding());
    }

    // Pushes the list below the bottom edge of the header's container
    private void applyWindowPadding() {
        // Any failure is caught and printed and leaves the padding unchanged. Failures include no
        // topHeader view, a host that is not a BaseActivity, too few ancestors or a failed cast.
        try {
            View topHead = ((BaseActivity) getActivity()).getWindow().getDecorView().findViewById(R.id.topHeader);
            View windowDecor = (View) topHead.getParent();
            int[] location = new int[2];
            windowDecor.getLocationInWindow(location);
            // This is the container's bottom edge in window coordinates. For example, a container
            // at y 72 with height 168 gives 240 px of top padding.
            int minTop = location[1] + windowDecor.getHeight();
            ViewGroup refreshLayoutChild = (ViewGroup) refreshLayout.getParent();
            ViewGroup refreshLayoutParent = (ViewGroup) refreshLayoutChild.getParent();
            ViewGroup refreshLayoutParentParent = (ViewGroup) refreshLayoutParent.getParent();
            // The padding goes on the fourth ancestor above refreshLayout, so it depends on the
            // exact view nesting of the page layout.
            ViewGroup refreshLayoutParentParentParent = (ViewGroup) refreshLayoutParentParent.getParent();
            refreshLayoutParentParentParent.setPadding(0, minTop, 0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
