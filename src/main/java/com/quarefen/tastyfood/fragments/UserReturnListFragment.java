/*
 * Lists the user's return and exchange goods in a paged recycler view. onRefresh requests the page
 * given by pageIndex and getPageSize, parseResponse turns the JSON into a UserReturnChangeList,
 * and UserReturnAdapter renders the items. Tapping an item opens UserReturnViewFragment for it,
 * and an EventBus code 116 reloads the list.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserReturnAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserReturnChangeList;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

public class UserReturnListFragment extends BaseGeneralRecyclerFragment<Goods> implements ScreenAutoTracker {

    public static void launch(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_EASY_RETURN_VIEW);
    }

    @Override
    protected synchronized ListEntity<Goods> parseResponse(String responseData, int pageIndex) throws Exception {
        return GsonUtils2.fromJson(UserReturnChangeList.class, responseData);
    }

    @Override
    protected void onRefresh() {
        // The result goes to the inherited requestCallback, with the current customer guid and
        // access token identifying the user.
        ApiRequests.requestReturnChangeGoods(getActivity(),
                requestCallback,
                AppContext.getInstance().getCustomerGuid2(),
                AppContext.getInstance().getAccessToken2(),
                pageIndex, getPageSize());
    }

    @Override
    protected BaseRecyclerAdapter<Goods> createAdapter() {
        return new UserReturnAdapter(this);
    }

    @Override
    protected void onItemClickData(Goods data, int position, View view) {
        // Passes the item's id and picture id to the detail page.
        UserReturnViewFragment.start(getActivity(), data.getId(), data.getPictureId());
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue cv) {
        super.onEvent(cv);
        // The base class handles cv first; code 116 additionally triggers a reload.
        if (cv.getCode() == 116) {
            refresh();
        }
    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_return;
    }

    @Override
    public String getScreenUrl() {
        // Returns null, so no screen URL is reported and only the properties below identify the
        // screen.
        return null;
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed ids plus the current time in milliseconds, computed fresh on each call.
        JSONObject object = new JSONObject();
        object.put("businessId",8);
        object.put("moduleId",14);
        object.put("routerId",29);
        object.put("timestampNow", System.currentTimeMillis());
        return object;
    }
}
