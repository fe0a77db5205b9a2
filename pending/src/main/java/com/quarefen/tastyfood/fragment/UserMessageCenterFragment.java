/*
 * Lists the user's messages page by page from the server. Each request sends the token, a page
 * size of 10 and the current page, and the base list fragment handles parsing, caching and the
 * adapter.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserMessageAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserMessage;
import com.quarefen.tastyfood.bean.UserMessageList;
import com.quarefen.tastyfood.util.JsonUtils;

import java.io.Serializable;

/** 用户消息中心Fragment */
public class UserMessageCenterFragment extends
		BaseListFragment<UserMessage> {
	private static final String CACHE_KEY_PREFIX = "null";// 缓存key前缀
	ViewHolder vh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserMessageCenterFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Text shown by the error layout when the list has no items.
		mErrorLayout.setNoDataContent("暂无消息");
	}

	@Override
	protected void sendRequestData() {
		// mCurrentPage is supplied by the base fragment, so paging depends on how it advances that
		// value.
		SHApiHelper.GetCustomerMessage(getCallBack(),AppContext.getInstance().getToken(),getPageSize(),mCurrentPage);
	}

	@Override
	protected synchronized UserMessageList parseList(String json, int queueIndex) {
		// Unlike the invoice list, the JSON is parsed as is, so the response must already match
		// UserMessageList.
		return JsonUtils.toBean(UserMessageList.class, json);
	}

	@Override
	protected ListBaseAdapter<UserMessage> getListAdapter() {
		return new UserMessageAdapter(getActivity());
	}

	@Override
	protected synchronized UserMessageList readList(Serializable seri) {
		return ((UserMessageList) seri);
	}

	@Override
	protected String getCacheKeyPrefix() {
		// The key joins the prefix, mCatalog and the login uid, which keeps each user's cached
		// messages separate.
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		return 10;
	}

	/**
	 * Holds no injected views, only the listener passed in.
	 */
	static class ViewHolder {

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}

}
