/*
 * Shows a form for applying for a card: the user picks an address, then a pickup time, then
 * submits. onViewCreated adds the form layout, binds it through ViewHolder and fills a list of
 * seven numbered rules. The address and time rows open pages for a result, and onActivityResult
 * stores whichever address or time comes back. setUpAddress copies the chosen address into the
 * request fields, and check enables the submit button once an address and a time are both set.
 * Submitting sends those fields with the login token and phone, and callBack closes the page on
 * success.
 */
package com.quarefen.tastyfood.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.LineTextStyleAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

import java.util.ArrayList;

public class UserSHCardApplayFragment extends BaseScrollViewFragment<Result> {
	/**
	 * Request codes that tell onActivityResult which page a result came from; as constant
	 * variables they can serve as case labels.
	 */
	private final int ADDRESS_SELECTED = 771;
	private final int TIME_SELECTED = 772;
	private String shippingTime = "";
	/**
	 * -1 and the empty string mark values not yet taken from a chosen address.
	 */
	private int workStationId = -1;
	private int orderBusinessType = -1;
	private int shippingAddressId = -1;
	private int receiveAreaId = -1;
	String receiveAddress = "";
	private UserAddress mUserAddress;
	ViewHolder vh;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserSHCardApplayFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_sh_card_applay, null));
		// ViewHolder looks its views up inside mLinearLayout, so the form layout must be added
		// first. This fragment is passed as the click listener.
		vh = new ViewHolder(mLinearLayout, this);
		ArrayList<LineTextStyle> list = new ArrayList<LineTextStyle>();
		LineTextStyleAdapter adapter = new LineTextStyleAdapter(getActivity(),
				list);
		list.add(new LineTextStyle("1、本卡为食行会员本人开柜取菜使用。", 0, 0));
		list.add(new LineTextStyle("2、累计充值\u00a550元后可申请，首次申请不收取任何费用，包括主卡、副卡各1张。",
				2, 15));
		list.add(new LineTextStyle("3、若站点列表内无您需要的站点信息，请到收货地址中设置。", 0, 0));
		list.add(new LineTextStyle("4、本卡只能与一个账号绑定，不可重复绑定。", 0, 0));
		list.add(new LineTextStyle("5、若有遗失、消磁、损坏请及时于客服联系做挂失处理，以免给你带来损失和麻烦。", 0, 0));
		list.add(new LineTextStyle("6、本卡请勿弯折，刮擦、烘烤、浸泡和接近磁性物体。", 0, 0));
		list.add(new LineTextStyle("7、本卡最终解释权归食行生鲜所有。", 0, 0));
		vh.listview.setAdapter(adapter);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rlAddressInfo:
			UIHelper.showSimpleBackForResult(getActivity(), ADDRESS_SELECTED,
					SimpleBackPage.USER_ADDRESS_MANAGER,
					AppContext.getBundle("BUNDLE_TYPE_BASE", 0));
			break;
		case R.id.rlTime:
			// The time page is sent the workstation id that only an address choice provides, so
			// time selection is refused until an address is set.
			if (mUserAddress == null) {
				AppContext.showToast("请先选择站点！");
				return;
			}
			UIHelper.showSimpleBackForResult(getActivity(), TIME_SELECTED,
					SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_TIME,
					getTimeBundle());
			break;
		case R.id.tvOK:
			// Sends the current field values; check enables this button only when an address is
			// set and the time is non-empty.
			SHApiHelper.OpenCardApplyV2(callBack,AppContext.getInstance().getToken(), shippingAddressId,
					orderBusinessType, workStationId, shippingTime,
					receiveAreaId, receiveAddress, AppContext
							.getInstance().getLoginUser().getPhone());
			break;
		default:
			break;
		}

	}
	/**
	 * Packs the current workstation id and shipping time for the time page, plus a fixed -1 under
	 * the card-apply key.
	 */
	private Bundle getTimeBundle() {
		Bundle b = new Bundle();
		b.putInt("BUNDLE_TYPE_SH_CARD_APPLAY", -1);
		b.putInt("BUNDLE_TYPE_WORKSTATION_ID", workStationId);
		b.putString("BUNDLE_TYPE_ORDER_SHIPPING_TIME", shippingTime);
		return b;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode,
			final Intent data) {
		// Cancelled results and results without extras are ignored, so earlier choices stay in
		// place.
		if (resultCode == android.app.Activity.RESULT_OK && data != null
				&& data.getExtras() != null) {
			Bundle bundle = data.getExtras();
			switch (requestCode) {
			case TIME_SELECTED:
				shippingTime = bundle
						.getString("TIME_USER_WILL_USED");
				vh.tvTime.setText(bundle
						.getString("PERIOD_USER_WILL_USED"));
				check();
				break;
			case ADDRESS_SELECTED:
				// getParcelable returns null if the key is missing; setUpAddress then changes
				// nothing and check disables submit.
				mUserAddress = bundle.getParcelable("BUNDLE_TYPE_BASE");
				setUpAddress();
				check();
				break;
			}
		}
	}
	
	private void setUpAddress() {
		if (mUserAddress != null) {
			// A new address clears any chosen time and resets its label, because that time was
			// picked with the previous address's workstation id. The check after this keeps submit
			// disabled until a time is chosen again.
			shippingTime = "";
			vh.tvTime.setText("选择取卡时间");
			// Address type 0 is sent as business type 1 with area id and address text; any other
			// type is sent as 2. For example, city "A", area "B", sub-area "C" and address "D"
			// give receiveAddress "ABCD" without spaces. The label shows "A B D", which leaves out
			// the sub-area.
			if (mUserAddress.getAddressType() == 0) {
				orderBusinessType = 1;
				workStationId = mUserAddress.getWorkStationId();
				shippingAddressId = mUserAddress.getId();
				receiveAreaId = mUserAddress.getAreaId();
				receiveAddress = mUserAddress.getCityName() + mUserAddress.getAreaName()
						+ mUserAddress.getSubAreaName()
						+ mUserAddress.getShippingAddress();
				// 送货方式
				vh.tvAddressType.setVisibility(View.VISIBLE);
				vh.tvAddressType.setText("站点自提");
				vh.tvAddressInfo.setText(mUserAddress.getCityName()+" " 
						+mUserAddress.getAreaName() + " "
						+mUserAddress.getShippingAddress());

				// For type 0 the user-info line shows the sub-area name; the other branch shows
				// receiver and phone instead.
				vh.tvUserInfo.setText(mUserAddress.getSubAreaName());
			} else {
				// Only the type 0 branch fills receiveAreaId and receiveAddress; here they go back
				// to their unset values.
				orderBusinessType = 2;
				receiveAreaId = -1;
				receiveAddress = "";
				workStationId = mUserAddress.getWorkStationId();
				shippingAddressId = mUserAddress.getId();
				// 送货方式
				vh.tvAddressType.setVisibility(View.VISIBLE);
				vh.tvAddressType.setText("送货上门");
				vh.tvAddressInfo.setText(mUserAddress.getCityName()+" " 
						+mUserAddress.getAreaName() + " "
						+mUserAddress.getShippingAddress());
				vh.tvUserInfo.setText(mUserAddress.getReceiver() + " "
						+ mUserAddress.getPhone());
			}
		}
	}

	private void check() {
		// Submit is enabled only when both an address and a non-empty shipping time are present.
		if (mUserAddress != null && !StringUtils.isEmpty(shippingTime)) {
			vh.tvOK.setEnabled(true);
		} else {
			vh.tvOK.setEnabled(false);
		}
	}
	
	static class ViewHolder {
		@InjectView(R.id.tvTimeTitel)
		 TextView tvTimeTitel;
		@InjectView(R.id.rlTime)
		 RelativeLayout rlTime;
		@InjectView(R.id.listview)
		 ListViewForScrollView listview;
		@InjectView(R.id.tvOK)
		 TextView tvOK;
		@InjectView(R.id.tvUserInfo)
		 TextView tvUserInfo;
		@InjectView(R.id.tvAddressType)
		 TextView tvAddressType;
		@InjectView(R.id.tvAddressInfo)
		 TextView tvAddressInfo;
		@InjectView(R.id.rlAddressInfo)
		 RelativeLayout rlAddressInfo;
		@InjectView(R.id.tvTime)
		 TextView tvTime;
		View.OnClickListener listener;
		/**
		 * Registers one listener on the three clickable views; the fragment's onClick tells them
		 * apart by view id.
		 */
		public ViewHolder(View view , View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			rlAddressInfo.setOnClickListener(listener);
			rlTime.setOnClickListener(listener);
			tvOK.setOnClickListener(listener);
		}
	}
	
	protected CallBack callBack = new CallBack(this) {
		
		@Override
		public void onSuccess(String data) {
			AppContext.showToast("申请成功");
			// Sets the app-wide refresh-on-resume flag before this page finishes.
			AppContext.getInstance().setRefreshOnResume(true);
			UserSHCardApplayFragment.this.finish();
		}
		
		@Override
		public void onFailure(int code, String errormsg) {
			// Shows the server's message and leaves the form unchanged so the same choices can be
			// submitted again.
			AppContext.showToast(errormsg);
		}
	};

}
