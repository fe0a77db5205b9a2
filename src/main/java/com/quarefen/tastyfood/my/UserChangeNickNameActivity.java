/*
 * Lets the user edit a nickname and submit it to the server. onCreate reads the stored token,
 * looks up the views, wires the click and text listeners, and then fills the edit box with the
 * nickname passed in the "nickNameStr" extra. The static getters expose the edit box, clear icon,
 * save button and current nickname to the watcher and callback objects, which are built with this
 * activity. Pressing save copies the edited text into nickName and sends it with the token;
 * callBack4 receives the result.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.NickNameCallBack;
import unnamed.NickNameTextWatcher;

public class UserChangeNickNameActivity extends FLActivity implements View.OnClickListener
{
	private final String className = "UserChangeNickNameActivity";

	private String token;

	private String nickName = "";

	private ImageButton backButton;

	private ImageView clearButton;

	private EditText nickNameEdit;

	private TextView saveButton;

	// 供回调和文本监听类访问界面控件
	public static EditText getNickNameEdit(UserChangeNickNameActivity activity)
	{
		return activity.nickNameEdit;
	}

	public static ImageView getClearButton(UserChangeNickNameActivity activity)
	{
		return activity.clearButton;
	}

	public static TextView getSaveButton(UserChangeNickNameActivity activity)
	{
		return activity.saveButton;
	}

	public static String getNickName(UserChangeNickNameActivity activity)
	{
		return activity.nickName;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = className;
		setContentView(2130903092);
		token = mApp.getToken();
		linkUiVar();
		bindListener();
		ensureUi();
	}

	@Override
	public void linkUiVar()
	{
		backButton = (ImageButton) findViewById(R.id.backButton);
		nickNameEdit = (EditText) findViewById(R.id.user_nickname_Edit);
		clearButton = (ImageView) findViewById(R.id.clearButton);
		saveButton = (TextView) findViewById(R.id.textView_save);

	}

	@Override
	public void bindListener()
	{
		backButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		// The save button starts unselected, and nothing in this class changes its selected state
		// again.
		saveButton.setSelected(false);
		nickNameEdit.addTextChangedListener(new NickNameTextWatcher(this));
	}

	@Override
	public void ensureUi()
	{
		nickName = this.getIntent().getStringExtra("nickNameStr");
		nickNameEdit.setText(nickName);
		// A null or empty extra leaves save disabled, so the initial state cannot submit an empty
		// nickname.
		if (nickName != null && !nickName.equals(""))
		{
			saveButton.setEnabled(true);
		}
		else
		{
			saveButton.setEnabled(false);
		}
	}

	/**
	 * Created during field initialisation, so it already holds this activity before onCreate runs.
	 */
	CallBack	callBack4	= new NickNameCallBack(this);

	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.backButton:
				this.finish();
				break;
			case R.id.textView_save:
				// nickName is updated before the request, so getNickName returns the submitted
				// value while the request is pending.
				nickName = nickNameEdit.getText().toString();
				// Failure tips are switched off, which leaves reporting the outcome to callBack4.
				new Api(callBack4, mActivity, true).setIsShowFailTip(false).UpdateNickName(token, nickName);
				break;
			case R.id.clearButton:
				// Clearing only empties the field; nickName keeps its last value until save is
				// pressed.
				nickNameEdit.setText("");
				break;
		}

	}

}
