/*
 * Runs a pay-password change in three entries: the user types the current six-digit password,
 * which the server checks, then types the new password twice. One MyEditText listener handles
 * every entry, and the firstTime and secondTime flags record which entry comes next; the server
 * callbacks change those flags and the tip text. A server failure whose message parses as an
 * integer is read as a remaining-attempts count, with zero meaning locked, and offers the get-back
 * page; any other failure shows the message as is. A successful change closes the fragment and
 * sends a broadcast.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.MyEditText;

import org.json.JSONObject;

public class UserPayPwdChangeFragment extends
		BaseScrollViewFragment<User>{

	/**
	 * Shared by both failure handlers and reused on every failure; each use rewrites its texts,
	 * colours and both button listeners before showing it.
	 */
	CustomSelectorDialog dialog;
	/**
	 * First entry of the new password, kept until the confirming entry is compared against it; set
	 * to null on a mismatch.
	 */
	private String pwdNumtTemp;
	/**
	 * Current password as typed at the verification step; sent together with the new one in
	 * SetNewPayPassword.
	 */
	private String oldPwd;
	/**
	 * ButterKnife.inject in the constructor fills etPwd and tvTip, so the view passed in must
	 * contain both ids.
	 */
	static class ViewHolder {
		@InjectView(R.id.etPwd)
		MyEditText etPwd;
		@InjectView(R.id.tvTip)
		TextView tvTip;
	    View.OnClickListener listener;

	    public ViewHolder(View view, View.OnClickListener listener) {
	      ButterKnife.inject(this, view);
	      this.listener = listener;
	    }
	  }

	ViewHolder vh;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate so any use of TAG inside the base onCreate already sees
		// this class name.
		TAG = UserPayPwdChangeFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}
	
	/**
	 * With firstTime this sets the meaning of the next entry: firstTime true means the current
	 * password, firstTime false with secondTime true means the first new entry, and both false
	 * means the confirmation.
	 */
	private boolean secondTime=true;
	private boolean firstTime=true;
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The layout is inflated without a parent and appended to mLinearLayout, which then serves
		// as the root for view injection.
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_paypwd_change,
				null));
		vh = new ViewHolder(mLinearLayout, this);
		dialog = new CustomSelectorDialog(getActivity());
		vh.etPwd.setOnEditTextListener(new MyEditText.OnEditTextListener() {
			
			@Override
			public void inputComplete(final int state,final String password) {
				vh.etPwd.setFocusToView(0);
				if (firstTime) { // 获取用户输入的原支付密码
					oldPwd=password;
					SHApiHelper.CheckPayPasswordInfo(checkPayPwdCallBack, AppContext
							.getInstance().getToken(),password);
				} else{
					// Reached only after checkPayPwdCallBack.onSuccess has cleared firstTime;
					// typing 123456 here stores it in pwdNumtTemp and waits for the second entry.
					if (secondTime) {
						secondTime=false;
						pwdNumtTemp=password;
						AppContext.showToast("请再次填写支付密码，并牢记");
						vh.tvTip.setText("请再次填写支付密码，并牢记");
					}else{
						// A match resets both flags, so the next change starts again at
						// verification; a mismatch resets only secondTime, so the next entry
						// counts as a fresh first new password without re-checking the current
						// one.
						if (pwdNumtTemp.equals(password)) {
							secondTime=true;
							firstTime=true;
							vh.tvTip.setText("请输入原支付密码验证身份");
							SHApiHelper.SetNewPayPassword(callBack, AppContext
									.getInstance().getToken(), pwdNumtTemp,oldPwd);
						}else{
							secondTime=true;
							pwdNumtTemp=null;
							vh.tvTip.setText("请设置6位数字新支付密码");
							// A local dialog shadows the shared field, so this warning leaves the
							// failure dialog untouched.
							final CustomSelectorDialog dialog = new CustomSelectorDialog(
									getActivity());
							dialog.setMyLeftVisibilityGone();
							dialog.setMyRightText("确定");
							dialog.setMyTitle("温馨提示");
							dialog.setMyMessage("两次密码不一致，请重新设置！");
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
						}
					} 
				}
			}
		});
		showInputMethod();
	}

	/**
	 * Posts the keyboard request 1000 ms later through a Handler made on the calling thread; the
	 * retry buttons call it again to reopen input.
	 */
	private void showInputMethod() {
		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				vh.etPwd.showInputMethod();

			}
		}, 1000);

	}
	/**
	 * 设置新支付密码的回调
	 */
	protected CallBack callBack = new CallBack(this) {
		// Runs only after the two new entries matched; the dismiss listener is set after show, and
		// since either button dismisses, every close finishes the fragment and sends the
		// broadcast.
		@Override
		public void onSuccess(String data) {
			final CustomSelectorDialog dialog = new CustomSelectorDialog(
					getActivity());
			dialog.setMyLeftVisibilityGone();
			dialog.setMyRightText("确定");
			dialog.setMyTitle("设置成功");
			dialog.setMyMessage("你的支付密码已修改成功，请妥善保管！");
			dialog.setMybtnLeftTextColor(R.color.blue);
			dialog.setMyRightTextColor(R.color.blue);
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
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface dialog) {
					finish();
					Intent intent = new Intent("com.34580.action.GOTO_MY");
					sendBroadcast(intent);
				}
			});
		}

		@Override
		public void onFailure(int code, final String errormsg) {
			try {
				// The message is read as attempts left: "2" gives a wrong-password dialog with
				// forgot and retry buttons and the count in the text; "0" gives a locked dialog
				// with unlock and cancel; non-numeric text throws NumberFormatException, and the
				// catch below shows the text itself.
				final int times = Integer.parseInt(errormsg);
				dialog.setMybtnLeftText(times==0?"解除锁定":"忘记密码");
				dialog.setMyRightText(times==0?"取消":"重试");
				dialog.setMyTitle(times==0?"密码锁定":"密码错误");
				dialog.setMyMessage(times==0?"您的支付密码已错误多次，请点击解除锁定，或2小时后重试":"您的支付密码错误，你还可以输入"+times+"次");
				dialog.setMybtnLeftTextColor(R.color.blue);
				dialog.setMyRightTextColor(R.color.blue);
				dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (times==0) {
							// When locked, the get-back page opens with a bundle whose flag is
							// false; otherwise it opens with no bundle.
							UIHelper.showSimpleBack(getActivity(),SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK,AppContext.getBundle("BUNDLE_TYPE_BASE", false));
						}else{
							UIHelper.showSimpleBack(getActivity(),SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK);
						}
						dialog.dismiss();
					}
				});
				dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (times==0) {
							finish();
						}else{
							// Retrying after a failed change resets both flags, so the current
							// password must be verified again before a new one is chosen.
							secondTime=true;
							firstTime=true;
							vh.tvTip.setText("请输入原支付密码验证身份");
							showInputMethod();
						}
						dialog.dismiss();
						
					}
				});
				dialog.show();
			} catch (Exception e) {
				dialog.setMybtnLeftText("确定");
				dialog.setMyRightText("取消");
				dialog.setMyTitle("友情提示");
				dialog.setMyMessage(errormsg);
				dialog.setMybtnLeftTextColor(R.color.blue);
				dialog.setMyRightTextColor(R.color.blue);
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
			}
		}
	};
	
	
	
	/**
	 * Handles the server check of the current password; success clears firstTime, so the next
	 * entry is taken as the first new password.
	 */
	protected CallBack checkPayPwdCallBack=new CallBack(this){

		@Override
		public void onSuccess(String data) {
			firstTime=false;
			AppContext.showToast("请设置6位数字新支付密码");
			vh.tvTip.setText("请设置6位数字新支付密码");
		}

		@Override
		public void onFailure(int code, final String errormsg) {
			// Same parsing as in callBack, but here retry only reopens the keyboard and keeps
			// firstTime true, so the next entry is checked again as the current password.
			try {
				final int times = Integer.parseInt(errormsg);
				dialog.setMybtnLeftText(times==0?"解除锁定":"忘记密码");
				dialog.setMyRightText(times==0?"取消":"重试");
				dialog.setMyTitle(times==0?"密码锁定":"密码错误");
				dialog.setMyMessage(times==0?"您的支付密码已错误多次，请点击解除锁定，或2小时后重试":"您的支付密码错误，你还可以输入"+times+"次");
				dialog.setMybtnLeftTextColor(R.color.blue);
				dialog.setMyRightTextColor(R.color.blue);
				dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						if (times==0) {
							// When locked, the cached pay-password info is also refreshed through
							// pwdInfoCackBack before the get-back page opens.
							SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack,
									AppContext.getInstance().getToken());
							UIHelper.showSimpleBack(getActivity(),SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK,AppContext.getBundle("BUNDLE_TYPE_BASE", false));
						}else{
							UIHelper.showSimpleBack(getActivity(),SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK);
						}
						dialog.dismiss();
					}
				});
				dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						showInputMethod();
						dialog.dismiss();
					}
				});
				dialog.show();
			} catch (Exception e) {
				dialog.setMybtnLeftText("确定");
				dialog.setMyRightText("取消");
				dialog.setMyTitle("友情提示");
				dialog.setMyMessage(errormsg);
				dialog.setMybtnLeftTextColor(R.color.blue);
				dialog.setMyRightTextColor(R.color.blue);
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
			}
		}
		
	};
	
	/**
	 * Parses the response as JSON, converts its "paypass" value into UserPayPwdInfo and stores it
	 * in AppContext; any exception while doing so is caught and ignored, and a failed request does
	 * nothing.
	 */
	protected CallBack pwdInfoCackBack = new CallBack() {
			public void onSuccess(String content) { // 成功
				try {
					JSONObject mJSONObject = new JSONObject(content);
					AppContext appcontext = AppContext.getInstance();
					appcontext.updateUserPayPwdInfo(JsonUtils.toBean(UserPayPwdInfo.class, mJSONObject.get("paypass").toString()));
				} catch (Exception e) {

				}
	
			};
	
			public void onFailure(int erroNo, String strMsg) {
	
			}
	};
	
}
