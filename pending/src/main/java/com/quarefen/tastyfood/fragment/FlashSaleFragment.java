/*
 * Shows the flash-sale goods for one sale time, with a header above the list giving the sale
 * status and a countdown. onCreate reads the sale time from the host activity's intent, and
 * onViewCreated inflates the header into llTopWrapper and binds ViewHolderT. sendRequestData
 * fetches goods for that time. parseList keeps the first item, and executeOnLoadDataSuccess uses
 * its status and time to set the header text and start or hide the countdown.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.FlashSaleAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.FlashSale;
import com.quarefen.tastyfood.bean.FlashSaleList;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.widget.TearDownLinearLayout;

import java.util.List;

/**
 * 
 * @ClassName: FlashSaleFragment
 * @Description: 超值特卖界面
 * 
 */
public class FlashSaleFragment extends BaseListFragment<FlashSale> {

	/**
	 * Key of the sale time inside the "BUNDLE_KEY_ARGS" bundle.
	 */
	public static final String BUNDLE_TYPE_TIME = "BUNDLE_TYPE_TIME";
	private static final String CACHE_KEY_PREFIX = "null";
	FlashSale mFlashSale;
	ViewHolderT vhT;
	/**
	 * Stays null when the intent carries no args bundle and is then sent to the request as null.
	 */
	private String sale_time;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Adds the header to the base class's top container on every view creation, then binds the
		// holder to it.
		llTopWrapper.addView(AppContext.layoutInflater().inflate(
				R.layout.widget_top_flash_time, null));
		vhT = new ViewHolderT(llTopWrapper, this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserOrderListFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void initData() {
		// Reads from the host activity's intent extras, not from the fragment's own arguments.
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");

		if (bundle != null) {
			sale_time = bundle.getString(BUNDLE_TYPE_TIME);
		}

	}

	@Override
	protected void sendRequestData() {
		SHApiHelper.GetFlashSale(getCallBack(), sale_time);
	}

	@Override
	protected synchronized FlashSaleList parseList(String json, int queueIndex) {
		FlashSaleList list = JsonUtils.toBean(FlashSaleList.class, json);
		if (list != null && list.getFlashSale() != null
				&& list.getList().size() > 0) {
			// The first item's status and time stand for the whole sale; the field keeps its old
			// value when a later response is empty.
			this.mFlashSale = list.getList().get(0);
		}
		return list;
	}

	@Override
	protected synchronized void executeOnLoadDataSuccess(List<FlashSale> data, int queueIndex) {
		// The base class updates the list first; the header is then set from mFlashSale.
		super.executeOnLoadDataSuccess(data,queueIndex);
		if (this.mFlashSale != null) {
			// Status 3 shows the ended title and hides the countdown, 1 counts down to the start
			// in gray, 2 counts down to the end in green, and any other value only shows "抢购结束".
			if (this.mFlashSale.getStatus() == 3) {

				vhT.tvTearTitel.setText("本场抢购已结束");
				vhT.tvTearDown1.setVisibility(View.GONE);

			} else if (this.mFlashSale.getStatus() == 1) {
				// Any exception while setting up the countdown hides both header views.
				try {
					vhT.tvTearTitel.setText("未开抢");
					 vhT.tvTearDown1.setTextTitel("离开抢");
					vhT.tvTearDown1.setIds(R.drawable.tv_shape_bg_gray_corner,
							R.color.white, R.color.gray999);
					vhT.tvTearDown1.setVisibility(View.VISIBLE);
					vhT.tvTearDown1.StartTearDown(mFlashSale.getTime());
					// A time of 1 or less still starts the countdown but leaves it hidden.
					if (mFlashSale.getTime() <= 1) {
						vhT.tvTearDown1.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					vhT.tvTearTitel.setVisibility(View.GONE);
					vhT.tvTearDown1.setVisibility(View.GONE);
				}

			} else if (this.mFlashSale.getStatus() == 2) {
				try {
					vhT.tvTearTitel.setText("正在抢购中");
					 vhT.tvTearDown1.setTextTitel("离结束");
					vhT.tvTearDown1.setIds(R.drawable.tv_shape_bg_green_corner,
							R.color.white, R.color.green_two);
					vhT.tvTearDown1.setVisibility(View.VISIBLE);
					vhT.tvTearDown1.StartTearDown(mFlashSale.getTime());
					if (mFlashSale.getTime() <= 1) {
						vhT.tvTearDown1.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					vhT.tvTearTitel.setVisibility(View.GONE);
					vhT.tvTearDown1.setVisibility(View.GONE);
				}

			} else {
				vhT.tvTearTitel.setText("抢购结束");
			}

		}
	}

	@Override
	protected ListBaseAdapter<FlashSale> getListAdapter() {
		return new FlashSaleAdapter(getActivity());
	}

	@Override
	protected String getCacheKeyPrefix() {
		return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(
				AppContext.getInstance().getLoginUid()).toString();
	}

	/**
	 * Holds the header views; the fragment passes itself as the click listener.
	 */
	static class ViewHolderT {

		@InjectView(R.id.tvTearTitel)
		TextView tvTearTitel;
		View.OnClickListener listener;
		@InjectView(R.id.tvTearDown1)
		TearDownLinearLayout tvTearDown1;

		public ViewHolderT(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
		}
	}

	@Override
	protected int getPageSize() {

		return 10000000;
	}

	@Override
	public int getListViewMarginTop() {

		// Returns a dimension resource id, which the base class presumably uses to shift the list
		// below the header.
		return R.dimen.space_33;
	}
}
