/*
 * Password-change screen with old, new and confirm fields. Button handling lives in separate
 * listener classes outside this package that receive this activity. The static getters expose the
 * three private fields to them. The public selector dialog is built before the listeners are
 * bound, and callBack3 is the public callback for the change request.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.ChangePwdBackClickListener;
import unnamed.ChangePwdCallBack;
import unnamed.ChangePwdRightClickListener;
import unnamed.ChangePwdSubmitClickListener;

public class ChangePwdActivity extends FLActivity {
	ImageButton backButton;
	ImageView rightButton;
	
	private EditText oldPwdEdit;
	private EditText newPwdEdit;
	private EditText confirmPwdEdit;
	private Button submitButton;
	public static EditText getOldPwdEdit(ChangePwdActivity activity) {
		return activity.oldPwdEdit;
	}
	public static EditText getNewPwdEdit(ChangePwdActivity activity) {
		return activity.newPwdEdit;
	}
	public static EditText getConfirmPwdEdit(ChangePwdActivity activity) {
		return activity.confirmPwdEdit;
	}
	
	public CustomSelectorDialog selectorDialog;
	
	private final String classTag = "ChangePwdActivity";
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TAG = classTag;

		setContentView(R.layout.my_change_pwd);
		
		// Built before bindListener, so it already exists when any bound listener runs.
		selectorDialog = new CustomSelectorDialog(this);
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar() {
		backButton= (ImageButton) findViewById(R.id.back);
		rightButton= (ImageView) findViewById(R.id.more);
		
		submitButton = (Button) findViewById(R.id.submit);
		
		// edit1, edit2 and edit3 are the old, new and confirm fields, matching the getters above.
		oldPwdEdit = (EditText) findViewById(R.id.edit1);
		newPwdEdit = (EditText) findViewById(R.id.edit2);
		confirmPwdEdit = (EditText) findViewById(R.id.edit3);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(new ChangePwdBackClickListener(this));
		rightButton.setOnClickListener(new ChangePwdRightClickListener(this));
		// Validation and the request itself happen in the listener, not in this class.
		submitButton.setOnClickListener(new ChangePwdSubmitClickListener(this));
	}

	@Override
	public void ensureUi() {
		
	}
	
	/**
	 * Initialised at construction, so it exists before any submit click.
	 */
	public CallBack callBack3 = new ChangePwdCallBack(this);
}
