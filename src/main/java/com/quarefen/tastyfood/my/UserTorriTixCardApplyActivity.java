/*
 * Collects a recipient name, phone, address and delivery area for a card application and submits
 * them with OpenCardApplyAddForPhone. The city id comes from preferences, with a fallback based on
 * the stored city name. Tapping the area row loads that city's areas through
 * CardApplyAreaListCallBack. Text watchers and callbacks are constructed with this activity, and
 * checkTvOk enables submit only when selectedArea and the three public strings are all filled.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.ApplyAddressWatcher;
import unnamed.ApplyNameWatcher;
import unnamed.ApplyPhoneWatcher;
import unnamed.CardApplyAreaListCallBack;
import unnamed.OpenCardApplyCallBack;

public class UserTorriTixCardApplyActivity extends FLActivity implements
		View.OnClickListener {

	private ImageButton backButton;
	private TextView submitButton, areaText;
	private EditText nameEdit, phoneEdit, addressEdit;
	private LinearLayout areaLayout;
	private String userToken;

	ArrayList<OrderArea> areas = new ArrayList<OrderArea>();
	public SingleWheelPop areaPicker;
	public OrderArea selectedArea;
	String cityName = "";
	private int cityId;

	/**
	 * Read by checkTvOk and by the submit request; phone starts as the stored preference value.
	 */
	public String phone = "", recipientName = "", recipientAddress = "";

	CallBack openCardCallback = new OpenCardApplyCallBack(this);
	CallBack areaCallback = new CardApplyAreaListCallBack(this);

	public static TextView getAreaText(UserTorriTixCardApplyActivity activity) {
		return activity.areaText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_torritix_card_submit);

		userToken = mApp.getToken();

		cityName = mApp.getPreference("local.city.name");

		phone = mApp.getPreference("local.sx.phone");

		// Integer.parseInt throws on a missing or non-numeric value, which sends control to the
		// fallback below. A stored id of 5, for example, gives 5 directly.
		try {
			cityId = Integer.parseInt(mApp.getPreference("local.city.id"));
		} catch (Exception e) {
			// No stored city id: derive it from the stored city name
			if (mApp.getPreference("local.city.name").equals("上海市")) {
				// Only the first city name maps to 3; the second name and any other name give 1.
				cityId = 3;
			} else if (mApp.getPreference("local.city.name").equals("苏州市")) {
				cityId = 1;
			} else {
				cityId = 1;
			}

		}

		// bindListener looks up most of the views and ensureUi then attaches click listeners to
		// them, so this order must stay.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void bindListener() {

		backButton = (ImageButton) findViewById(R.id.cardBtnBack);
		submitButton = (TextView) findViewById(R.id.tvOk);
		// Submit starts disabled; checkTvOk turns it on once all required fields are set.
		submitButton.setEnabled(false);
		nameEdit = (EditText) findViewById(R.id.shCardSEtName);
		phoneEdit = (EditText) findViewById(R.id.pickuppointEtContacterPhone);
		// The prefill happens before the watchers are attached below, so it does not fire
		// ApplyPhoneWatcher. The phone field already holds the same value.
		phoneEdit.setText(phone);
		areaLayout = (LinearLayout) findViewById(R.id.shCardSLlArea);
		areaText = (TextView) findViewById(R.id.shCardSTvArea);
		addressEdit = (EditText) findViewById(R.id.shCardSEtAddr);

		nameEdit.addTextChangedListener(new ApplyNameWatcher(this));
		phoneEdit.addTextChangedListener(new ApplyPhoneWatcher(this));
		addressEdit.addTextChangedListener(new ApplyAddressWatcher(this));
	}

	/**
	 * Needs a non-null selectedArea and non-empty name, address and phone. Any one missing
	 * disables submit again, so clearing a field turns the button back off.
	 */
	public void checkTvOk() {
		if (selectedArea != null && recipientName != null
				&& recipientName.length() > 0 && recipientAddress != null
				&& recipientAddress.length() > 0 && phone != null
				&& phone.length() > 0) {
			submitButton.setEnabled(true);
		} else {
			submitButton.setEnabled(false);
		}
	}

	@Override
	public void ensureUi() {
		backButton.setOnClickListener(this);
		submitButton.setOnClickListener(this);
		areaLayout.setOnClickListener(this);
	}

	@Override
	public void linkUiVar() {
		backButton = (ImageButton) findViewById(R.id.cardBtnBack);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.cardBtnBack:
			finish();
			break;
		case R.id.shCardSLlArea:
			new Api(areaCallback, mActivity, false)
					.GetAllAreaByCityIdV2(cityId);

			// peekDecorView returns null when the window has no decor yet, so the keyboard is
			// hidden only when a window token is available.
			View v2 = getWindow().peekDecorView();
			if (v2 != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
			}
			break;

		case R.id.tvOk:
			// Submit being enabled guarantees only a non-empty phone; this check needs exactly 11
			// characters. A 10-character entry, for example, shows the toast and sends nothing.
			if (phone.length() != 11) {
				Toast.makeText(this, "请输入正确的手机号！", Toast.LENGTH_LONG).show();
				return;
			}
			// selectedArea is non-null here because checkTvOk keeps submit disabled without it.
			// Its id string is parsed to int, and phone fills both phone arguments.
			new Api(openCardCallback, mActivity).OpenCardApplyAddForPhone(mApp
					.getToken(), recipientName, 0, cityId, Integer
					.parseInt(selectedArea.getId()), 0, recipientAddress,
					phone, phone, "");
			break;
		}
	}
}
