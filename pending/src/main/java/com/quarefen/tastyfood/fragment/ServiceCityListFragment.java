/*
 * Lists the cities served, fetched through SHApiHelper and shown with ServiceCityAdapter inside
 * the base list fragment. sendRequestData starts the request with the base class's callback.
 * parseList wraps the returned JSON array as the list property of an object, so JsonUtils can map
 * it to ServiceCityList. The page size is large, swipe refresh is off, and the adapter's
 * onDoSomething callback closes the screen.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.ServiceCityAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseActivity;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.ServiceCityList;
import com.quarefen.tastyfood.interf.OnDoSomethingListener;
import com.quarefen.tastyfood.util.JsonUtils;

/**
 * 服务城市列表界面
 * 
 */
public class ServiceCityListFragment extends BaseListFragment<ServiceCity> implements
        OnDoSomethingListener
{
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

    private static final String CACHE_KEY_PREFIX = "citylist_";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        TAG = ServiceCityListFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // With no service city stored yet, the activity's left action-bar item is hidden; the cast
        // requires the host activity to be a BaseActivity.
        if (AppContext.getInstance().getServiceCityInfo() == null)
        {
            ((BaseActivity) getActivity()).hideLeftActionBar();
        }
    }

    @Override
    protected void sendRequestData()
    {
        SHApiHelper.GetCityServiceUrl(getCallBack());
    }

    @Override
    protected synchronized ServiceCityList parseList(String json, int queueIndex)
    {
        // A response such as [{...},{...}] becomes {list:[{...},{...}]} before mapping, so the
        // server's bare array fills the list property.
        ServiceCityList list = JsonUtils
                .toBean(ServiceCityList.class, "{list:" + json + "}");

        return list;
    }

    @Override
    protected ListBaseAdapter<ServiceCity> getListAdapter()
    {
        return new ServiceCityAdapter(getActivity())
                .setmOnDoSomethingListener(this);
    }

    @Override
    protected String getCacheKeyPrefix()
    {
        // The key is "citylist_" followed by mCatalog and the login uid. For example, catalog 0
        // and uid 15 give "citylist_015", which keeps cached lists apart per user.
        StringBuffer cacheKey = new StringBuffer(CACHE_KEY_PREFIX
                + mCatalog);
        cacheKey.append(AppContext.getInstance().getLoginUid());
        return cacheKey.toString();
    }

    @Override
    protected int getPageSize()
    {
        return 1000 * 10;
    }

    @Override
    public boolean getSwipeRefreshLayoutEnable()
    {
        return false;
    }

    @Override
    public void onDoSomething()
    {
        // The adapter calls this through setmOnDoSomethingListener, and it closes this screen with
        // finish.
        finish();
    }
}
