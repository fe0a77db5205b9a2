/*
 * Lists the user's purchased goods, either those still awaiting a review or those already
 * reviewed. The choice comes from BUNDLE_TYPE_BASE, read from fragment arguments or else from the
 * activity's intent bundle. On every resume the matching endpoint is called with the session
 * token. The result is sorted by order id, newest first, and the first item of each order is
 * flagged with setChecked so it can start a section. The same flag picks the adapter's mode.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserEvaluateGoodsAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.fragments.UserOrderListFragment;
import com.quarefen.tastyfood.util.JsonUtils;

import java.util.Collections;
import java.util.Comparator;

public class UserGoodsListFragment extends BaseListFragment<Goods> {

    private static final String CACHE_KEY_PREFIX = "usergoodslist_";
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    public static final String BUNDLE_TYPE_FOR_EASY_RETUN = "BUNDLE_TYPE_FOR_EASY_RETUN";
    /**
     * True shows goods awaiting review, false shows reviewed goods. It stays true when no
     * arguments are found.
     */
    private boolean isWill = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserOrderListFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args == null)
            args = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (args != null) {
            String val = args.getString(BUNDLE_TYPE_BASE);
            // Only the exact value "default" selects the awaiting-review list. Any other string
            // selects the reviewed list.
            if (val.equals("default")) {
                isWill = true;
            } else {
                isWill = false;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mErrorLayout.setNoDataContent("没有可评价商品");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is re-fetched on each resume, so it updates after the user returns from writing
        // a review.
        requestData(true);
        mErrorLayout.setErrorType(2);
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        // Returning false leaves loading to onResume.
        return false;
    }

    @Override
    protected void sendRequestData() {
        if (isWill) {
            SHApiHelper.GetUnReviewProductInfos(getCallBack(), AppContext
                    .getInstance().getToken());
        } else {
            SHApiHelper.GetReviewedProductInfos(getCallBack(), AppContext
                    .getInstance().getToken());
        }
    }

    @Override
    protected int getPageSize() {
        return 10000;
    }

    @Override
    protected synchronized GoodsList parseList(String json, int queueIndex) {
        // The server returns a bare JSON array, so it is wrapped as "{list:[...]}" to match
        // GoodsList's list field.
        GoodsList mGoodsList = JsonUtils.toBean(GoodsList.class,"{list:"+ json + "}");
        if (mGoodsList.getList() != null && mGoodsList.getList().size() > 0) {
            // Sorts by order id, descending. Collections.sort is stable, so goods within one order
            // keep their server order.
            Collections.sort(mGoodsList.getList(), new Comparator<Goods>() {
                @Override
                public int compare(Goods lhs, Goods rhs) {
                    if (lhs.getOrderId() > rhs.getOrderId()) {
                        return -1;
                    } else if (lhs.getOrderId() < rhs.getOrderId()) {
                        return 1;
                    }
                    return 0;
                }
            });
            // 设置Section
            for (int i = 0; i < mGoodsList.getList().size(); i++) {
                // After sorting, goods of the same order sit next to each other. An item is
                // flagged when it is first or when its order id differs from the previous item's.
                // For example, ids [5, 7, 5] sort to [7, 5, 5], which flags indexes 0 and 1.
                if (i == 0) {
                    mGoodsList.getList().get(i).setChecked(true);
                } else {
                    if (mGoodsList.getList().get(i - 1).getOrderId() != mGoodsList.getList().get(i).getOrderId()) {
                        mGoodsList.getList().get(i).setChecked(true);
                    }
                }
            }
        }
        return mGoodsList;
    }

    @Override
    protected ListBaseAdapter<Goods> getListAdapter() {
        // The adapter receives the same mode flag so it can tell which of the two lists it is
        // showing.
        return new UserEvaluateGoodsAdapter(getActivity(), isWill);
    }

    @Override
    protected String getCacheKeyPrefix() {
        // The key joins the prefix, mCatalog and the login uid, giving each user and catalog its
        // own cache entry.
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog)
                .append(AppContext.getInstance().getLoginUid()).toString();
    }

}
