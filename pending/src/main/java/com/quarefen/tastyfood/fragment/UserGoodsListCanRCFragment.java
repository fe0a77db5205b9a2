/*
 * Shows the signed-in user's ordered goods that can still be returned or exchanged, as one list.
 * onResume fetches the list from SHApiHelper.GetUnCanRetrunChangeGoods with the session token on
 * every resume. parseList wraps the returned JSON array into an object, maps it to
 * UserOrderCanRCList, and drops orders that have no return-or-exchange products. The kept entries
 * are shown through UserRCGoodsAdapter, and cached results are keyed by catalog and user id.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserRCGoodsAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserOrderCanRC;
import com.quarefen.tastyfood.bean.UserOrderCanRCList;
import com.quarefen.tastyfood.util.JsonUtils;

public class UserGoodsListCanRCFragment extends BaseListFragment<UserOrderCanRC> {

    private static final String CACHE_KEY_PREFIX = "usergoodslist_";
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    public static final String BUNDLE_TYPE_FOR_EASY_RETUN = "BUNDLE_TYPE_FOR_EASY_RETUN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserOrderListFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mErrorLayout.setNoDataContent("没有商品");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading is driven from here, so the list is fetched again every time the fragment comes
        // back to the foreground.
        requestData(true);
        mErrorLayout.setErrorType(2);
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        // Returning false leaves the fetch to onResume.
        return false;
    }

    @Override
    protected void sendRequestData() {

            // The token comes from the application singleton, so the request is made for whoever
            // is signed in at that moment.
            SHApiHelper.GetUnCanRetrunChangeGoods(getCallBack(), AppContext
                    .getInstance().getToken());

    }

    @Override
    protected int getPageSize() {
        return 10000;
    }

    @Override
    protected synchronized UserOrderCanRCList parseList(String json, int queueIndex) {
        // The response is a bare JSON array, so it is wrapped as "{list:[...]}" to match the list
        // field of UserOrderCanRCList.
        UserOrderCanRCList mOrderCanRCList = JsonUtils.toBean(UserOrderCanRCList.class,"{list:"+ json + "}");
        if (mOrderCanRCList != null && mOrderCanRCList.getList().size() > 0) {
            int size = mOrderCanRCList.getList().size();
            // Removing an element shifts the next one into index i, so i and size are both
            // decremented to check that slot again. For example, with [A (no products), B], A is
            // removed at i=0, i becomes -1 and size 1, and B is then checked at i=0.
            for (int i = 0; i < size; i++) {
                if (mOrderCanRCList.getList().get(i) == null|| mOrderCanRCList.getList().get(i)
                        .getReturnChangeProducts() == null
                        || mOrderCanRCList.getList().get(i)
                        .getReturnChangeProducts().size() == 0) {
                    mOrderCanRCList.getList().remove(i);
                    i--;
                    size--;
                }
            }
        }
        return mOrderCanRCList;
    }

    @Override
    protected ListBaseAdapter<UserOrderCanRC> getListAdapter() {
        return new UserRCGoodsAdapter(getActivity());
    }

    @Override
    protected String getCacheKeyPrefix() {
        // The key joins the prefix, mCatalog and the login uid. A catalog of 1 and uid 42 give
        // "usergoodslist_142", so each user and catalog has its own cache entry.
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog)
                .append(AppContext.getInstance().getLoginUid()).toString();
    }

}
