/*
 * Lets the user pick the household size from six fixed options and send it to the server.
 * parseList builds the options locally from familyStr, which initData reads from the activity
 * intent. The chosen option is kept in mSingleSelector, either from an option that reports itself
 * selected or from the adapter's checkChange callback. Tapping the bottom OK button sends the
 * option's id through UserUpdatePeopleCount. The callback closes the fragment on success and shows
 * the error text on failure.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.SingleSelectorAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.interf.OnCheckChange;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserChangeFamilyFragment extends
		BaseListFragment<SingleSelector> implements OnCheckChange {
	/**
	 * Key inside the BUNDLE_KEY_ARGS bundle that holds the current household value.
	 */
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	private static final String CACHE_KEY_PREFIX = "UserChangeSexFragment";

	/**
	 * Passed to every option so that each can decide whether it is the current value; null when
	 * the intent carries no bundle.
	 */
	private String familyStr;

	/**
	 * Stays null until parseList finds a selected option or checkChange sets one; onClick refuses
	 * to submit while it is null.
	 */
	private SingleSelector mSingleSelector;

	static class ViewHolder {

		@InjectView(R.id.tvOK)
		TextView tvOK;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(this.listener);
		}
	}

	ViewHolder vh;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The bottom bar is added to llBottomWrapper first, so the ViewHolder can find tvOK when
		// it binds from that wrapper.
		llBottomWrapper.addView(AppContext.layoutInflater().inflate(
				R.layout.widget_bottom_operation, null));
		vh = new ViewHolder(llBottomWrapper, this);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserChangeFamilyFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		// initData must run here so that familyStr is set before parseList builds the options.
		initData();
		isVirtualRequest = true;
	}

	@Override
	public void initData() {
		// Arguments come from the hosting activity's intent, not from the fragment's own
		// arguments.
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			familyStr = bundle.getString(BUNDLE_TYPE_BASE);
		}
	}

	@Override
	protected void sendRequestData() {
		getCallBack().startVirtualRequest();
	}

	/**
	 * Handles the update request sent from onClick. On success it shows the returned text and
	 * closes the fragment; on failure it shows errormsg.
	 */
	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			AppContext.showToast(data);
			UserChangeFamilyFragment.this.finish();
		}

		@Override
		public void startVirtualRequest() {

		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}
	};

	/**
	 * Builds six fixed options with ids 1 to 6 and ignores json; id 6 is the option labelled as
	 * more than five. The loop keeps the last option whose isSelected is true. If none is
	 * selected, mSingleSelector keeps its earlier value.
	 */
	@Override
	protected synchronized SingleSelectorList parseList(String json,
			int queueIndex) {

		SingleSelector item1 = new SingleSelector("1人", familyStr, 1);
		SingleSelector item2 = new SingleSelector("2人", familyStr, 2);
		SingleSelector item3 = new SingleSelector("3人", familyStr, 3);
		SingleSelector item4 = new SingleSelector("4人", familyStr, 4);
		SingleSelector item5 = new SingleSelector("5人", familyStr, 5);
		SingleSelector item6 = new SingleSelector("5人以上", familyStr, 6);
		List<SingleSelector> list = new ArrayList<>();
		list.add(item1);
		list.add(item2);
		list.add(item3);
		list.add(item4);
		list.add(item5);
		list.add(item6);
		for (int i = 0; i < list.size(); i++) {
			if (list.get(i).isSelected()) {
				mSingleSelector = list.get(i);
			}
		}
		SingleSelectorList list2 = new SingleSelectorList();
		list2.setList(list);
		return list2;
	}

	@Override
	protected ListBaseAdapter<SingleSelector> getListAdapter() {
		return new SingleSelectorAdapter().setmOnCheckChange(this);
	}

	@Override
	protected synchronized SingleSelectorList readList(Serializable seri) {
		return ((SingleSelectorList) seri);
	}

	/**
	 * Left empty; selection arrives through checkChange instead.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	@Override
	protected int getPageSize() {
		return 10000000;
	}

	@Override
	public int getListViewMarginTop() {
		// Returns a dimension resource id, not a pixel value.
		return R.dimen.space_10;
	}

	@Override
	public int getListViewMarginBottom() {
		return R.dimen.space_50;
	}

	@Override
	public boolean getSwipeRefreshLayoutEnable() {
		return false;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			if (mSingleSelector == null) {
				AppContext.showToast("请选择家庭成员人数");
				return;
			}
			// Sends the chosen option's id, 1 to 6, together with the session token; the result
			// arrives in callBack.
			SHApiHelper.UserUpdatePeopleCount(callBack, AppContext
					.getInstance().getToken(), mSingleSelector.getId());

			break;

		default:
			break;
		}
	}

	@Override
	public void checkChange(boolean isChecked, Bundle args) {
		// Replaces the selection with the parcelable stored under TYPE_INDX, whatever isChecked
		// is; a missing key sets null, so the next OK tap shows the prompt toast again.
		mSingleSelector = (SingleSelector) args.getParcelable("TYPE_INDX");
	}
}
