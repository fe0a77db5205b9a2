/*
 * Paged list of activities fetched from the server and shown through ActiityInfoAdapter, cached
 * under a key that is kept separate for each login uid.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.ActiityInfoAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.Activity;
import com.quarefen.tastyfood.bean.ActivityList;
import com.quarefen.tastyfood.interf.OnRefreshListener;
import com.quarefen.tastyfood.util.JsonUtils;

public class ActivityFragment extends
		BaseListFragment<Activity> implements OnRefreshListener {

	private static final String CACHE_KEY_PREFIX = "tabhoactivity_list";
	/**
	 * Starts true so the first view creation drops any existing adapter; refresh sets it again so
	 * the next onViewCreated does the same.
	 */
	private boolean isCityChange = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = ActivityFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		if(isCityChange) {
			isCityChange = false;//保证只重置一次适配器
			// Cleared before super.onViewCreated runs, so the base setup does not see the old
			// adapter.
			mAdapter = null;
		}
		super.onViewCreated(view, savedInstanceState);
	}

	


	protected void sendRequestData()
	{
		// Sends mCurrentPage as the page, so the base class's page counter drives paging.
		SHApiHelper.GetNewActives(getCallBack(), 640, mCurrentPage);
	}
	
	@Override
	protected synchronized ActivityList parseList(String json, int queueIndex) {
		ActivityList list = JsonUtils.toBean(ActivityList.class, json);
		return list;
	}

	@Override
	protected ListBaseAdapter<Activity> getListAdapter() {
		return new ActiityInfoAdapter(getActivity());
	}


	  @Override
	  protected String getCacheKeyPrefix() {
	    // The key joins the prefix, mCatalog and the login uid, so each user's cached list is kept
	    // apart.
	    return new StringBuffer(CACHE_KEY_PREFIX+mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
	  }

	@Override
	public void refresh() {
		// Only sets the flag. The adapter is reset on the next onViewCreated, not immediately.
		isCityChange = true;
		
	}



}
