/*
 * Edits the user's nickname, prefilled from the activity intent. A text watcher caps the trimmed
 * text at 10 characters, enables OK only from 2 characters, and shows the delete icon while the
 * text is non-empty. OK checks the length again and sends UserUpdateNickName; callBack shows the
 * result and closes on success. parseData turns a JSON response into a User, and
 * executeOnLoadDataSuccess stores it through updateUserInfo and closes.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;

public class UserChangeNickNameFragment extends BaseScrollViewFragment {
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";

	private String nickNameStr;

	static class ViewHolder {
		@InjectView(R.id.etNickName)
		EditText etNickName;
		@InjectView(R.id.tvOK)
		TextView tvOK;

		@InjectView(R.id.ivDelete)
		ImageView ivDelete;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(this.listener);
			ivDelete.setOnClickListener(this.listener);
		}
	}

	ViewHolder vh;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout
				.addView(AppContext.layoutInflater().inflate(
						R.layout.fragment_user_change_nickname, null));
		vh = new ViewHolder(mLinearLayout, this);

		// The field is prefilled only when a non-empty name was passed in.
		if (!StringUtils.isEmpty(nickNameStr)) {
			vh.etNickName.setText(nickNameStr);
		}

		vh.etNickName.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				// Every check uses the trimmed text, so spaces at either end are not counted.
				String piontText = s.toString().trim();
				boolean isOk = true;

				// With 12 trimmed characters, the first 10 are written back with the outer spaces
				// removed. setText runs this watcher again on the 10 characters, and that pass
				// does not truncate.
				if (piontText.toString().length() > 10) {
					vh.etNickName.setText(piontText.subSequence(0, 10));
					AppContext.showToast("最多10个字符");
				}

				// Fewer than 2 trimmed characters disables the OK button.
				if (piontText.toString().length() < 2) {
					isOk = false;
				}
				vh.tvOK.setEnabled(isOk);

				if (piontText.toString().length() <= 0) {
					vh.ivDelete.setVisibility(View.GONE);
				} else {
					vh.ivDelete.setVisibility(View.VISIBLE);
				}

			}
		});

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserChangeNickNameFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}

	@Override
	public void initData() {
		Bundle bundle = getActivity().getIntent().getBundleExtra(
				"BUNDLE_KEY_ARGS");
		if (bundle != null) {
			nickNameStr = bundle.getString(BUNDLE_TYPE_BASE);
		}
	}

	@Override
	protected void sendRequestData() {

	}

	@Override
	protected synchronized User parseData(String json, int queueIndex)
			throws Exception {
		return JsonUtils.toBean(User.class, json);
	}

	protected synchronized void executeOnLoadDataSuccess(User data,
			int queueIndex) {
		AppContext.getInstance().updateUserInfo(data);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// The untrimmed text is sent, but the length is checked on the trimmed text; for
			// example, two letters with spaces around them pass and are sent with the spaces.
			nickNameStr = vh.etNickName.getText().toString();
			if (StringUtils.isEmpty(nickNameStr) || nickNameStr.trim().length()<2
					|| nickNameStr.trim().length()>10) {
				AppContext.showToast("2-10个字符");
				break;
			}
			SHApiHelper.UserUpdateNickName(callBack, AppContext.getInstance()
					.getToken(), nickNameStr);
			break;
		case R.id.ivDelete:
			// Clearing the text runs the watcher, which hides this icon and disables OK.
			vh.etNickName.setText("");
			break;

		default:
			break;
		}
	}

	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			AppContext.showToast(data);
			UserChangeNickNameFragment.this.finish();
		}

		@Override
		public void startVirtualRequest() {

		}

		@Override
		public void onFailure(int code, String errormsg) {
			AppContext.showToast(errormsg);
		}
	};
}
