/*
 * Pages through the user's store payment records as a list. sendRequestData asks for page
 * mCurrentPage with ten entries, parseList turns each JSON response into a UserShopNbcOrderList,
 * and UserShopNbcOrderAdapter renders the rows. Cached pages are keyed by catalog and by the
 * logged-in user.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserShopNbcOrderAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserShopNbcOrder;
import com.quarefen.tastyfood.bean.UserShopNbcOrderList;
import com.quarefen.tastyfood.util.JsonUtils;

public class UserSHShopNbcOrder extends BaseListFragment<UserShopNbcOrder>
{
    public static final String BUNDLE_TYPE_BASE= "BUNDLE_TYPE_BASE";
    private static final String CACHE_KEY_PREFIX = "usershoporderlist_";
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        TAG = UserSHShopNbcOrder.class.getSimpleName();
        super.onCreate(savedInstanceState);
        
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Replaces the base empty-list text with a no-orders message; it runs after the base view
        // setup so that mErrorLayout exists.
        mErrorLayout.setNoDataContent("没有相关订单");
    }
    
    @Override
    protected void sendRequestData()
    {
        SHApiHelper.ExpStorePayRecords(getCallBack(), AppContext.getInstance().getToken(), getPageSize(), mCurrentPage);
    }
    
    @Override
    protected synchronized UserShopNbcOrderList parseList(String json, int queueIndex)
    {
            // Parses the whole response as one page object; queueIndex is not used.
            UserShopNbcOrderList data = JsonUtils.toBean(UserShopNbcOrderList.class, json);
            return data;
    }
    
    @Override
    protected ListBaseAdapter<UserShopNbcOrder> getListAdapter()
    {
        return new UserShopNbcOrderAdapter(getActivity());
    }
    
    @Override
    protected String getCacheKeyPrefix()
    {
        // The catalog value and then the login uid are appended to the prefix directly, with no
        // separator between them.
        StringBuffer sb = new StringBuffer(CACHE_KEY_PREFIX + mCatalog);
        sb.append(AppContext.getInstance().getLoginUid());
        return sb.toString();
    }
    
    @Override
    protected int getPageSize()
    {
        // Ten rows per page, which is also the size sendRequestData passes to the request.
        return 10;
    }
    
    @Override
    public int getListViewMarginTop()
    {
        // Returns a dimension resource id, not a pixel value.
        return R.dimen.space_10;
    }

}
