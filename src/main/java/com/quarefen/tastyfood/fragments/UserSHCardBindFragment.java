/*
 * Screen for binding a card of one of two kinds to the account held in AppContext's token and
 * customer id. The kind arrives in the bundle built by createArguments and is read in initBundle.
 * It then selects the title, image and card-type text in initView, and the request sent on submit.
 * Two text watchers and a QRCode event keep cardNum and pwd in step with the inputs and recheck
 * whether tvOK is enabled. requestCallback either opens the success page, posts an event and
 * finishes the activity, or shows the error centered.
 */
package com.quarefen.tastyfood.fragments;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.ScanDummyActivity;
import com.quarefen.tastyfood.adapter.widget.LineTextStyleAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.bean.QRCode;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

import unnamed.CodeValue;

public class UserSHCardBindFragment extends BaseFragment2 {
	EditText etCardType;
	EditText etCardNum;
	EditText etPwd;
	TextView tvOK;
	ImageView ivIcon;
	ListViewForScrollView listview;
	ImageView ivScan;

	public static final String TYPE_KEY = "BUNDLE_KEY_TYPE";

	public static final int PRIMARY_CARD = 0;
	public static final int SECONDARY_CARD = 1;

	private int cardType = PRIMARY_CARD;
	private String cardNum = "";
	private String pwd = "";


	/**
	 * Opens this page through UrlRouter's simple-back container, with type carried in the argument
	 * bundle.
	 */
	public static void start(Context context, int type) {
		UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_SH_CARD_BIND, createArguments(type));
	}

	public static Bundle createArguments(int type) {
		Bundle bundle = new Bundle();
		bundle.putInt(TYPE_KEY, type);
		return bundle;
	}

	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		// Bundle.getInt returns 0 when the key is missing, so a bundle without TYPE_KEY yields
		// PRIMARY_CARD.
		cardType = bundle.getInt(TYPE_KEY);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_user_sh_card_bind, container, false);
		// Must run before initView, which reads every bound field; they are null until this call
		// fills them.
		ButterKnife.bind(this, view);
		initData();
		initView(view);
		return view;
	}

	@Override
	public void initView(View view) {
		super.initView(view);

		ViewSizeUtils.setHeightByRatio((LinearLayout.LayoutParams) ivIcon.getLayoutParams(), 600, 400, ivIcon);

		tvOK.setOnClickListener(this);
		ivScan.setOnClickListener(this);

		// Any value other than PRIMARY_CARD, not only SECONDARY_CARD, takes the else branch here.
		if (cardType == PRIMARY_CARD){
			if(getActivity() instanceof BaseActivity){
				((BaseActivity)getActivity()).setTitle("主卡绑定");
			}
			ivIcon.setImageResource(R.mipmap.membershipcard_primary);
			etCardType.setText("主卡");
		}else{
			if(getActivity() instanceof BaseActivity){
				((BaseActivity)getActivity()).setTitle("副卡绑定");
			}
			ivIcon.setImageResource(R.mipmap.membershipcard_secondary);
			etCardType.setText("副卡");
		}


		ArrayList<LineTextStyle> items = new ArrayList<>();
		LineTextStyleAdapter adapter = new LineTextStyleAdapter(getActivity(), items);
		items.add(new LineTextStyle("1、本卡只能与一个帐号绑定，不可重复绑定。", 0, 0));
		items.add(new LineTextStyle("2、绑定成功之后所下订单都可以通过本卡取货。", 0, 0));
		listview.setAdapter(adapter);


		etCardNum.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// afterTextChanged also fires for programmatic setText, as from onEventQRCode, so
				// cardNum follows the field in both cases.
				cardNum = s.toString();
				updateSubmitState();
			}
		});
		etPwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {


			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				pwd = s.toString();
				updateSubmitState();

			}
		});
		// Sets tvOK's starting enabled state from the current cardNum and pwd, since the watchers
		// only react to later edits.
		updateSubmitState();
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvOK:
				// updateSubmitState only requires a non-empty pwd, so the length is checked here:
				// "12" or "1234" shows the toast and sends nothing.
				if(pwd.length() != 3){
					AppContext.showToast("激活码长度为3个字符~");
					break;
				}
				// Only the two constants send a request; any other cardType matches neither case
				// and the tap sends nothing.
				switch (cardType) {
					case PRIMARY_CARD:
						ApiRequests.bindParentCard(getActivity(), requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), cardNum, pwd);
						break;
					case SECONDARY_CARD:
						ApiRequests.bindChildCard(getActivity(), requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), cardNum, pwd);
						break;
				}
				break;
			case R.id.ivScan:
				// The scanner opens only if the request reports granted for both camera and
				// storage; otherwise a toast is shown.
				RxPermissions.getInstance(getActivity())
						.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
						.subscribe(new Action1<Boolean>() {
							@Override
							public void call(Boolean granted) {
								if (granted) {
									ScanDummyActivity.start(getActivity());
								} else {
									AppContext.showToast("拒绝了拍照权限，无法拍照");
								}
							}
						});
				break;
		}
		// Reached after every branch, including the early break for a wrong pwd length, so each
		// click is tracked.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}


	/**
	 * Delivered on the main thread, which lets this handler set text on the view directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventQRCode(QRCode qrCode) {
		cardNum = qrCode.getCode();
		// setText also fires the etCardNum watcher, which reassigns cardNum and rechecks the
		// submit state again.
		etCardNum.setText(cardNum);
		updateSubmitState();
	}

	protected void updateSubmitState(){
		// Both strings must be non-empty to enable tvOK; the three-character pwd rule is left to
		// onClick.
		if(cardNum != null && cardNum.length() > 0 &&
						pwd != null && pwd.length() > 0 ){
			tvOK.setEnabled(true);
		}else{
			tvOK.setEnabled(false);
		}
	}

	/**
	 * Shared by both bind requests; each callback calls getActivity(), so it relies on the
	 * fragment still being attached when the response arrives.
	 */
	protected ApiCallback requestCallback = new ApiCallback(this) {
		@Override
		public void onSuccess(String note) {
			UserCardBindSucessFragment.open(getActivity(), cardType);
			// Posts a CodeValue built with 109 to EventBus subscribers before the activity closes.
			EventBus.getDefault().post(new CodeValue(109));
			getActivity().finish();
		}

		@Override
		public void onFailure(int errorCode, String err, int action) {
			// Shows the err text centered for a short time; the inputs are kept, so the user can
			// edit them and submit again.
			Toast toast = Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.CENTER, 0, 0);
			toast.show();
		}
	};
}
