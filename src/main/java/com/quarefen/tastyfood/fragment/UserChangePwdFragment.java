/*
 * Changes the password from a form with the old, new and repeated password. OK checks, in order,
 * that each field is non-empty after trimming and that the new and repeated values match. It stops
 * at the first failure with a toast, and otherwise sends UserChangePassword with the token and the
 * trimmed old and new values. On success a one-button dialog is shown, and dismissing it closes
 * the fragment; a failure shows the error text.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.kymjs.kjframe.utils.StringUtils;

public class UserChangePwdFragment extends BaseScrollViewFragment<com.quarefen.tastyfood.bean.Result> {
	static class ViewHolder {
		@InjectView(R.id.etRePwd)
		EditText etRePwd;
		@InjectView(R.id.etNewPwd)
		EditText etNewPwd;
		@InjectView(R.id.etOldPwd)
		EditText etOldPwd;

		@InjectView(R.id.tvOK)
		TextView tvOK;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(this.listener);
		}
	}

	ViewHolder vh;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserChangePwdFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(
				R.layout.fragment_user_change_pwd, null));
		vh = new ViewHolder(mLinearLayout, this);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			if (StringUtils
					.isEmpty(vh.etOldPwd.getText().toString().trim())) {
				AppContext.showToast("原密码不能为空!");
				break;
			}

			if (StringUtils
					.isEmpty(vh.etNewPwd.getText().toString().trim())) {
				AppContext.showToast("新密码不能为空!");
				break;
			}
			// The repeat field shows the same message as the new password field.
			if (StringUtils
					.isEmpty(vh.etRePwd.getText().toString().trim())) {
				AppContext.showToast("新密码不能为空!");
				break;
			}

			// On a mismatch both new fields are cleared and focus returns to the new password, so
			// the user retypes both.
			if (!(vh.etNewPwd.getText().toString().trim()).equals(vh.etRePwd
					.getText().toString().trim())) {
				AppContext.showToast("两次密码输入不一样,请重新输入!");
				vh.etNewPwd.setText("");
				vh.etRePwd.setText("");
				vh.etNewPwd.requestFocus();
				break;
			}
			// Trimmed values are sent, so spaces at either end of a password are dropped.
			SHApiHelper.UserChangePassword(callBack, AppContext.getInstance()
					.getToken(), vh.etOldPwd.getText().toString()
					.trim(), vh.etNewPwd.getText().toString().trim());

			break;
		case R.id.tvRegistration:
			AppContext.showToastShort(v.toString());
			break;
		case R.id.tvGetPwd:
			AppContext.showToastShort(v.toString());
			break;
		default:
			break;
		}
	}

	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			final CustomSelectorDialog dialog = new CustomSelectorDialog(
					UserChangePwdFragment.this.getActivity());
			// The left button is hidden, leaving only the confirm button.
			dialog.setMyLeftVisibilityGone();
			dialog.setMyRightText("确定");
			dialog.setMyTitle("修改成功");
			dialog.setMyMessage("你的密码修改成功，请妥善保管！");
			dialog.setMybtnLeftTextColor(R.color.blue);
			dialog.setMyRightTextColor(R.color.red);
			dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.show();
			
			// Registered after show; each button listener calls dismiss, which leads here and
			// closes the fragment.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					UserChangePwdFragment.this.finish();
				}
			});
			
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
