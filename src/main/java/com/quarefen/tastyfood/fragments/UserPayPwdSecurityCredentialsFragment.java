/*
 * Collects a certificate type and number for the pay-password security settings and submits them.
 * start packs the caller's code into a Bundle, and initBundle reads it back into verifyCodeType.
 * onCreateView binds the views, then initView wires the listeners and prefills any type already
 * stored in AccountHelper. Typing in etCode and picking a type in the popup both update shared
 * fields and re-run refreshOkButton, which gates tvOK. tvOK sends verifyCodeType, the type's
 * description and the typed number; on success the screen closes and CodeValue 106 is posted.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.GoodsPromotionType;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SalesPromotionSelectorPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class UserPayPwdSecurityCredentialsFragment extends BaseFragment2 {

	public static final String BUNDLE_KEY_VERIFY_CODE = "BUNDLE_TYPE_VERIFY_CODE";

	public static void start(Context context, String verifyCode) {
		UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_PAY_PWD_SETTING_STEP_SECURITY_CREDENTIALS,
				createArguments(verifyCode));
	}

	public static Bundle createArguments(String verifyCode) {
		Bundle args = new Bundle();
		args.putString(BUNDLE_KEY_VERIFY_CODE, verifyCode);
		return args;
	}

	/**
	 * Caller's code from the Bundle, sent unchanged in the certificate request; the typed
	 * certificate number is held separately in verifyCode.
	 */
	private String verifyCodeType;

	/**
	 * Recreated on each tap of llType; the popup's OK listener reads the selection back through
	 * this field.
	 */
	SalesPromotionSelectorPopup typePicker;

	@Override
	protected void initBundle(Bundle bundle) {
		super.initBundle(bundle);
		verifyCodeType = bundle.getString(BUNDLE_KEY_VERIFY_CODE);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_user_paypwd_security_credentials, container, false);
		// Must run before initView, because initView dereferences the bound fields, which would
		// otherwise still be null.
		ButterKnife.bind(this, view);
		initData();
		initView(view);
		return view;
	}

	LinearLayout llType;

	TextView tvType;

	EditText etCode;

	TextView tvOK;

	@Override
	public void initView(View view) {
		super.initView(view);

		tvOK.setOnClickListener(this);
		llType.setOnClickListener(this);
		etCode.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				verifyCode = s.toString().trim();
				refreshOkButton();
			}
		});

		// The type is prefilled only when the account reports a certificate as set and its stored
		// type is non-empty; otherwise certificateType stays null, and refreshOkButton keeps tvOK
		// disabled until a type is picked.
		if (AccountHelper.getUserPayPwdInfo().isIsSetCertificate()) {
			certificateType = StringUtils2.isEmpty(AccountHelper.getUserPayPwdInfo().getCertificateType()) ? null
					: new GoodsPromotionType(AccountHelper.getUserPayPwdInfo().getCertificateType());
			if (certificateType != null) {
				tvType.setText(certificateType.getDes());
				tvType.setTextColor(AppContext.getAppResources().getColor(R.color.gray333));
			}
		}
	}

	GoodsPromotionType certificateType;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.llType:
			typePicker = new SalesPromotionSelectorPopup(getActivity());
			typePicker.setTip("证件类型：");
			typePicker.setShowLeftIcon(false);
			typePicker.showAtLocation(llType, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			// The option whose label equals the current tvType text is marked with setEnter(true),
			// so reopening the popup shows the last choice; if tvType matches neither label,
			// neither option is marked.
			List<GoodsPromotionType> promotionList = new ArrayList<>();
			GoodsPromotionType promotionType1 = new GoodsPromotionType("身份证");
			GoodsPromotionType promotionType2 = new GoodsPromotionType("其它证件");
			if (tvType.getText().toString().trim().equals("身份证")) {
				promotionType1.setEnter(true);
			}
			if (tvType.getText().toString().trim().equals("其它证件")) {
				promotionType2.setEnter(true);
			}
			promotionList.add(promotionType1);
			promotionList.add(promotionType2);
			typePicker.setPromotions(promotionList);
			typePicker.setTvOkOnclicklistener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The popup's selection becomes certificateType, and the button is then
					// re-checked against the number already typed.
					certificateType = typePicker.getSelectedPromotion();
					tvType.setText(certificateType.getDes());
					tvType.setTextColor(AppContext.getAppResources().getColor(R.color.gray333));
					refreshOkButton();
					typePicker.dismiss();
					SensorsDataAutoTrackHelper.trackViewOnClick(v);
				}
			});
			break;
		case R.id.tvOK:
			ApiRequests.setPayPasswordCertificate(getActivity(), requestCallback,
					AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(),
					verifyCodeType, certificateType.getDes(), verifyCode);
			break;
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(view);
	}

	public String verifyCode;

	/**
	 * tvOK is enabled only when a number is typed and a type is chosen, and then only if the
	 * number's length suits the type. Example: with type 身份证, a 17-character number leaves tvOK
	 * disabled and an 18-character one enables it; with the other type, "AB12" (4 characters)
	 * enables it and a 19-character number disables it.
	 */
	protected void refreshOkButton() {
		if (StringUtils2.isEmpty(verifyCode) || certificateType == null) {
			tvOK.setEnabled(false);
		} else {
			// an ID card number must have exactly 18 characters, other documents 4 to 18
			if (certificateType.getDes().equals("身份证")) {
				if (verifyCode.length() == 18) {
					tvOK.setEnabled(true);
				} else {
					tvOK.setEnabled(false);
				}
			} else {
				if (verifyCode.length() >= 4 && verifyCode.length() <= 18) {
					tvOK.setEnabled(true);
				} else {
					tvOK.setEnabled(false);
				}
			}
		}
	}

	/**
	 * On success the hosting activity is finished and CodeValue 106 is posted, which
	 * UserPayPwdSecurityFragment listens for; on failure only the server message is toasted, and
	 * the screen stays open for another try.
	 */
	protected ApiCallback requestCallback = new ApiCallback(this) {
		@Override
		public void onSuccess(String result) {
			getActivity().finish();
			EventBus.getDefault().post(new CodeValue(106));
		}

		@Override
		public void onFailure(int errorCode, String message, int throwable) {
			AppContext.showToast(message);
		}
	};

}
