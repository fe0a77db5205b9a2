/*
 * Loads the user's whole order list in one request that carries only the login token. Once the
 * view exists, a tip bar is inflated into the top wrapper and its TextView is bound through
 * ViewHolderT. parseList saves the tip text from the reply. executeOnLoadDataSuccess then runs
 * after the base class has handled the data, puts the text into the bar, and moves the list down
 * by the top margin.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserOrderUnzitiAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserOrderUnZiti;
import com.quarefen.tastyfood.bean.UserOrderUnZitiList;
import com.quarefen.tastyfood.util.JsonUtils;

import java.util.List;

import org.kymjs.kjframe.utils.StringUtils;

/**
 * 用户非自提订单列表信息类
 * 
 */
public class UserOrderUnzitiListFragment extends BaseListFragment<UserOrderUnZiti> {	
	
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	private static final String CACHE_KEY_PREFIX = "orderunzitilist_";
	
	/**
	 * Tip text from the latest reply. When it is null or empty, the bar text and the list margins
	 * stay unchanged.
	 */
	private String tip;
	ViewHolderT  vhT;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserOrderUnzitiListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mErrorLayout.setNoDataContent("没有相关订单");
		llTopWrapper.addView(AppContext.layoutInflater().inflate(R.layout.widget_top_user_un_ziti_tip,null));
		// The fragment itself is stored as the click listener, which compiles only because it is a
		// View.OnClickListener.
		vhT=new ViewHolderT(llTopWrapper,this);
	}

	@Override
	protected void sendRequestData() {
		SHApiHelper.GetUserOrderUnzitiList(getCallBack(), AppContext.getInstance().getToken());
	}

	@Override
	protected synchronized UserOrderUnZitiList parseList(String json, int queueIndex) {
		UserOrderUnZitiList list = JsonUtils.toBean(UserOrderUnZitiList.class,json);
		if(list!=null){
			tip=list.getTip();			
		}
		return list;
	}
	
	@Override
	protected synchronized void executeOnLoadDataSuccess(List<UserOrderUnZiti> data, int queueIndex) {
		super.executeOnLoadDataSuccess(data,queueIndex);
		if(!StringUtils.isEmpty(tip)){
			vhT.tvTip.setText(tip);
			// Margins change only when the refresh layout sits in a RelativeLayout. The params are
			// copied, and then the top margin is taken from getListViewMarginTop (space_40 here)
			// and the bottom margin from getListViewMarginBottom.
			if(mSwipeRefreshLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams){
				RelativeLayout.LayoutParams mLayoutParams=new RelativeLayout.LayoutParams(mSwipeRefreshLayout.getLayoutParams());
				mLayoutParams.setMargins(0, AppContext.resources().getDimensionPixelSize(getListViewMarginTop()), 0,
						AppContext.resources().getDimensionPixelSize(getListViewMarginBottom()));
				mSwipeRefreshLayout.setLayoutParams(mLayoutParams);
			}
		}			
	}

	@Override
	protected ListBaseAdapter<UserOrderUnZiti> getListAdapter() {
		return new UserOrderUnzitiAdapter(getActivity());
	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		// The request carries no page number, so the whole list is expected in a single reply.
		return 10000;
	}
	
	@Override
	public int getListViewMarginTop() {
		// Top offset that leaves room for the tip bar inflated in onViewCreated.
		return R.dimen.space_40;
	}
	
	static class ViewHolderT {
		@InjectView(R.id.tvTip)
		TextView tvTip;
		View.OnClickListener listener;
		/** inject views and keep the listener */
		public ViewHolderT(View view,View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener=listener;
		}
	}

}
