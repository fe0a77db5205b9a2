/*
 * Lets the user choose male or female by tapping one of two rows with check icons, then saves the
 * choice with UpdateSex. The starting choice comes from the genderStr extra. selectedGender holds
 * the current choice, which confirm converts to the numeric code sent to the server.
 * getSelectedGender exposes that choice to other classes.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.ChangeGenderCallBack;

public class UserChangeGenderActivity extends FLActivity implements View.OnClickListener {

	private ImageButton backButton;
	private RelativeLayout femaleLayout, maleLayout;
	private ImageView maleCheck, femaleCheck;
	private TextView confirmButton;
	private String selectedGender = "";
	private String token;

	private final String logTag = "UserChangeGenderActivity";
	CallBack apiCallBack6 = new ChangeGenderCallBack(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = logTag;
		this.setContentView(R.layout.activity_user_change_gender);
		this.token = this.mApp.getToken();
		this.linkUiVar();
		this.bindListener();
		this.ensureUi();
	}

	public static String getSelectedGender(
			UserChangeGenderActivity userChangeHouseActivity) {
		return userChangeHouseActivity.selectedGender;
	}

	/**
	 * 将UI控件赋给类变量
	 */
	@Override
	public void linkUiVar() {
		backButton = (ImageButton) this.findViewById(R.id.ib_back);
		femaleLayout = (RelativeLayout) this.findViewById(R.id.rl_female);
		maleLayout = (RelativeLayout) this.findViewById(R.id.rl_male);
		maleCheck = (ImageView) this.findViewById(R.id.iv_male);
		femaleCheck = (ImageView) this.findViewById(R.id.iv_female);
		confirmButton = (TextView) this.findViewById(R.id.tv_confirm);
	}

	/**
	 * 绑定监听器
	 */
	@Override
	public void bindListener() {
		this.backButton.setOnClickListener(this);
		this.femaleLayout.setOnClickListener(this);
		this.maleLayout.setOnClickListener(this);
		this.confirmButton.setOnClickListener(this);
	}

	/**
	 * 初始化界面数据
	 */
	@Override
	public void ensureUi() {
		this.selectedGender = this.getIntent().getStringExtra("genderStr");
		// A missing or empty extra leaves confirm disabled until a row is tapped; any other value
		// enables confirm, but ticks an icon only if it is one of the two gender strings.
		if (selectedGender != null && !selectedGender.equals("")) {
			this.confirmButton.setEnabled(true);
			if (selectedGender.equals("男")) {
				maleCheck.setImageResource(R.drawable.ic_checked);
			} else if (selectedGender.equals("女")) {
				femaleCheck.setImageResource(R.drawable.ic_checked);
			}
		} else {
			this.confirmButton.setEnabled(false);
		}
	}

	/**
	 * 点击事件监听
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_back:
			this.finish();
			break;
		case R.id.rl_male:
			// Each tap sets both icons so that only one is ticked, records the choice and enables
			// confirm.
			maleCheck.setImageResource(R.drawable.ic_checked);
			femaleCheck.setImageResource(R.drawable.ic_unchecked);
			selectedGender = "男";
			confirmButton.setEnabled(true);
			break;
		case R.id.rl_female:
			maleCheck.setImageResource(R.drawable.ic_unchecked);
			femaleCheck.setImageResource(R.drawable.ic_checked);
			selectedGender = "女";
			confirmButton.setEnabled(true);
			break;
		case R.id.tv_confirm:
			// Maps the choice to the code sent by UpdateSex: 男 becomes 1 and 女 becomes 0, and any
			// other text keeps 1. For example, after tapping the female row, selectedGender is 女
			// and gender is 0.
			int gender = 1;
			if (selectedGender.endsWith("男")) {
				gender = 1;
			} else if (selectedGender.endsWith("女")) {
				gender = 0;
			}
			// Failure tips are turned off for this request.
			new Api(apiCallBack6, this.mActivity, true).setIsShowFailTip(false).UpdateSex(this.token, gender);
			break;
		}

	}

}
