/*
 * Shows a card replacement form with name, phone and address fields and an area row. The city id
 * is read from preferences, falling back on the stored city name as in the application form.
 * Tapping the area row hides the keyboard and loads that city's areas through PatchAreaCallBack.
 * Submitting opens UserTorriTixCardApplyResultActivity and finishes this screen; this class never
 * reads the form fields.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.PatchAreaCallBack;

public class UserTorriTixCardPatchActivity extends FLActivity implements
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

	CallBack areaCallback = new PatchAreaCallBack(this);

	public static TextView getAreaText(UserTorriTixCardPatchActivity activity) {
		return activity.areaText;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = TAG;
		setContentView(R.layout.activity_torritix_card_patch);

		userToken = mApp.getToken();

		cityName = mApp.getPreference("local.city.name");

		// A missing or non-numeric id makes parseInt throw; then the first city name gives 3 and
		// every other name gives 1.
		try {
			cityId = Integer.parseInt(mApp.getPreference("local.city.id"));
		} catch (Exception e) {
			// No stored city id: derive it from the stored city name
			if (mApp.getPreference("local.city.name").equals("上海市")) {
				cityId = 3;
			} else if (mApp.getPreference("local.city.name").equals("苏州市")) {
				cityId = 1;
			} else {
				cityId = 1;
			}

		}

		// linkUiVar finds only the back button, bindListener finds the rest, and ensureUi attaches
		// click listeners, so ensureUi must come last.
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void bindListener() {

		backButton = (ImageButton) findViewById(R.id.cardBtnBack);
		submitButton = (TextView) findViewById(R.id.tvOk);
		nameEdit = (EditText) findViewById(R.id.shCardSEtName);
		phoneEdit = (EditText) findViewById(R.id.pickuppointEtContacterPhone);
		areaLayout = (LinearLayout) findViewById(R.id.shCardSLlArea);
		areaText = (TextView) findViewById(R.id.shCardSTvArea);
		addressEdit = (EditText) findViewById(R.id.shCardSEtAddr);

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

			// The soft keyboard is hidden only when the window already has a decor view to supply
			// a token.
			View v2 = getWindow().peekDecorView();
			if (v2 != null) {
				InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v2.getWindowToken(), 0);
			}
			break;

		case R.id.tvOk:
			// finish removes this form from the back stack, so leaving the result screen does not
			// return to it.
			Intent intent = new Intent();
			intent.setClass(this, UserTorriTixCardApplyResultActivity.class);
			startActivity(intent);
			finish();
			break;
		}
	}
}
