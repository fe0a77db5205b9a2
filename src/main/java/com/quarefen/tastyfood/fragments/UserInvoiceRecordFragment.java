/*
 * Shows a paged list of the user's invoice records, ten per page, and opens a detail page when one
 * is tapped. Callers open it through launch, which packs the two date strings into the arguments;
 * initBundle reads them back so item clicks can pass them on to the detail page. The base recycler
 * fragment drives loading: onRefresh issues the request, parseResponse turns the JSON into a
 * UserInvoiceRecordList, and onDataLoaded posts the total record count on the EventBus once.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserInvoiceRecordAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCouponTotal;
import com.quarefen.tastyfood.bean.UserInvoiceRecord;
import com.quarefen.tastyfood.bean.UserInvoiceRecordList;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;

import org.greenrobot.eventbus.EventBus;

public class UserInvoiceRecordFragment extends BaseGeneralRecyclerFragment<UserInvoiceRecord> {
    public static void launch(Context context, String startDate, String endDate) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_APPLY_RECORD, createArguments(startDate, endDate));
    }

    /**
     * Cleared by the first onDataLoaded call, so the total count is posted only for the first page
     * delivered to this instance, not for later pages or refreshes.
     */
    private boolean firstLoad = true;

    public static Bundle createArguments(String startDate, String endDate) {
        Bundle args = new Bundle();
        args.putString(START_DATE_KEY, startDate);
        args.putString(END_DATE_KEY, endDate);
        return args;
    }

    /**
     * These key strings equal the start and end date keys in UserInvoideElectronicFragment, so a
     * Bundle built by either class carries the dates under the same names.
     */
    public static final String START_DATE_KEY = "BUNDLE_TYPE_START_DATE";
    public static final String END_DATE_KEY = "BUNDLE_TYPE_END_DATE";
    private String startDate;
    private String endDate;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        startDate = bundle.getString(START_DATE_KEY);
        endDate = bundle.getString(END_DATE_KEY);
    }

    @Override
    protected void onRefresh() {
        // Requests page pageIndex with getPageSize() records per page, using the stored customer
        // guid and access token.
        ApiRequests.requestInvoiceRecords(getActivity(), requestCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), pageIndex, getPageSize());
    }

    @Override
    protected synchronized ListEntity<UserInvoiceRecord> parseResponse(String responseString, int actionType) throws Exception {
        return GsonUtils2.fromJson(UserInvoiceRecordList.class, responseString);
    }

    @Override
    protected int getPageSize() {
        return 10;
    }

    @Override
    protected BaseRecyclerAdapter<UserInvoiceRecord> createAdapter() {
        return new UserInvoiceRecordAdapter(this);
    }

    @Override
    protected void onItemClickData(UserInvoiceRecord item, int position, View view) {
        UserInvoiceRecordDetialFragment.launch(getActivity(), item.getId(),startDate,endDate);
    }

    @Override
    protected void onDataLoaded(ListEntity<UserInvoiceRecord> data) {
        if (firstLoad) {
            firstLoad = false;
            // The cast holds because parseResponse always returns a UserInvoiceRecordList, which
            // carries the server's total count.
            UserInvoiceRecordList listData = (UserInvoiceRecordList) data;
            EventBus.getDefault().post(new UserCouponTotal(1, listData.getTotalCount()));
        }
    }
}
