/*
 * Shows the read-only list of goods being checked out for one date and delivery slot. open() packs
 * the date and slot into a Bundle through buildArguments and launches this page through UrlRouter;
 * initBundle reads them back before the first load. onRefresh sends one checkout-products request
 * with those values, and its reply reaches parseResponse through the inherited requestCallback.
 * parseResponse turns the reply into a single list, since pull-to-refresh is off and the page size
 * is unbounded.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.adapter.UserSubmitOrderGoodsAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserSubmitOrderGood;
import com.quarefen.tastyfood.bean.UserSubmitOrderGoodList;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserSubmitOrderGoodsListFragment extends BaseGeneralRecyclerFragment<UserSubmitOrderGood> {

    private static final String SLOT_KEY = "bundle_submit_good_list_SLOT";
    private static final String DATE_KEY = "bundle_submit_good_list_date";

    private String date;
    /**
     * Starts at -1, but initBundle always overwrites it, and Bundle.getInt gives 0 when the key is
     * absent.
     */
    private int slot=-1;

    public static void open(Context context, String date,int slot) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_SUBMIT_ORDER_GOODS_LIST, buildArguments(date,slot));
    }

    /**
     * The keys written here must match the ones initBundle reads, or the page loads with a null
     * date.
     */
    public static Bundle buildArguments(String date,int slot) {
        Bundle args = new Bundle();
        args.putString(DATE_KEY, date);
        args.putInt(SLOT_KEY, slot);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        this.date=bundle.getString(DATE_KEY);
        this.slot=bundle.getInt(SLOT_KEY);
    }

    @Override
    protected synchronized ListEntity<UserSubmitOrderGood> parseResponse(String response, int pageIndex) throws Exception {
        // The reply text is wrapped as the value of a "list" member so Gson can map it onto the
        // list field of UserSubmitOrderGoodList.
        return GsonUtils2.fromJson(UserSubmitOrderGoodList.class, "{list:" + response + "}");
    }

    @Override
    protected void onRefresh() {
        ApiRequests.requestCheckoutingProducts(requestCallback, date,slot);
        // The back-button listener is installed again on every refresh; it closes the hosting
        // activity and then records the click for analytics.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    @Override
    protected BaseRecyclerAdapter<UserSubmitOrderGood> createAdapter() {
        return new UserSubmitOrderGoodsAdapter(this);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected int getPageSize() {
        // No paging: onRefresh makes one request without a page index, so a single reply is the
        // whole list.
        return Integer.MAX_VALUE;
    }
}
