/*
 * Shows the account settings rows and keeps the pay password status label current. The status
 * arrives two ways: through the base load path (sendRequestData, parseData,
 * executeOnLoadDataSuccess) and through pwdInfoCackBack on each onResume. Both hand it to
 * AppContext and call setPayStatus, which reads only AppContext's copy. Row clicks open other
 * pages, and the pay password row picks its target from the stored status code. One
 * CustomSelectorDialog serves both the lock prompt and the sign-out prompt, so each prompt resets
 * every text, colour and listener before showing.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.MyInformationDetailActivity;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.json.JSONObject;

/**
 * 用户账户设置
 */
public class UserAccountSettingFragment extends BaseScrollViewFragment<UserPayPwdInfo>{

	ViewHolder vh;
	CustomSelectorDialog dialog;
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        this.TAG = UserAccountSettingFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        AppContext.setRefreshUserInfo(true);
	}
	
	@Override
	public void onResume() {
		// Starts a refetch on every return, then shows whatever status is already stored, so the
		// label is filled before the reply arrives.
		super.onResume();
		SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken());		
		setPayStatus();
	}
	
   public void setPayStatus(){
	   // Does nothing until status info exists. Status 30, the locked state, shows in red and
	   // every other status in gray.
	   if(AppContext.getInstance().getUserPayPwdInfo()!=null){
		   vh.tvPayPwdState.setText(AppContext.getInstance().getUserPayPwdInfo().getStatusName());
		   if(AppContext.getInstance().getUserPayPwdInfo().getStatus() == 30)
			   vh.tvPayPwdState.setTextColor(AppContext.resources().getColor(R.color.red));
		   else
			   vh.tvPayPwdState.setTextColor(AppContext.resources().getColor(R.color.grayccc));
	   }
   }
   
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The settings layout is added to the base container and the holder binds from it; vh must
		// exist before onResume calls setPayStatus.
		View settingView = AppContext.layoutInflater().inflate(
				R.layout.fragment_user_account_setting, null);
		mLinearLayout.addView(settingView);
		vh = new ViewHolder(mLinearLayout, this);
		dialog = new CustomSelectorDialog(getActivity());
	}
	
	@Override
	protected boolean requestDataIfViewCreated() {
		return true;
	}
	
	@Override
	protected void sendRequestData() {
		SHApiHelper.GetCustomerPayPassword(getCallBack(), AppContext.getInstance().getToken());
	}
	
	@Override
	protected synchronized UserPayPwdInfo parseData(String json, int queueIndex) throws Exception {
		UserPayPwdInfo mUserPayPwdInfo = null;
		try {
			JSONObject mJSONObject = new JSONObject(json);
			mUserPayPwdInfo = JsonUtils.toBean(UserPayPwdInfo.class,
					mJSONObject.get("paypass").toString());
		} catch (Exception e) {
		}
		return  mUserPayPwdInfo;
	}
	
	@Override
	protected synchronized void executeOnLoadDataSuccess(UserPayPwdInfo data, int queueIndex) {
		super.executeOnLoadDataSuccess(data, queueIndex);
		AppContext.getInstance().updateUserPayPwdInfo(data);
		setPayStatus();
	}
	
	static class ViewHolder {
		@InjectView(R.id.llSignOut)
		LinearLayout llSignOut;
		@InjectView(R.id.llUserAddress)
		LinearLayout llUserAddress;
		@InjectView(R.id.llUserInfo)
		LinearLayout llUserInfo;
		@InjectView(R.id.llPayPwd)
		LinearLayout llPayPwd;
		@InjectView(R.id.tvPayPwdState)
		TextView tvPayPwdState;
		@InjectView(R.id.llLoginPwd)
		LinearLayout llLoginPwd;

		View.OnClickListener listener;

		public ViewHolder(View view, View.OnClickListener listener) {
			ButterKnife.inject(this, view);
			this.listener = listener;
			llUserInfo.setOnClickListener(listener);
			llUserAddress.setOnClickListener(listener);
			llLoginPwd.setOnClickListener(listener);
			llPayPwd.setOnClickListener(listener);
			llSignOut.setOnClickListener(listener);
		}
	}
	
	/**
	 * Parses the same "paypass" member as parseData; a parse failure skips both the update and the
	 * label refresh.
	 */
	protected CallBack pwdInfoCackBack = new CallBack() {
		@Override
		public void onSuccess(String t) {
			try {
				JSONObject mJSONObject = new JSONObject(t);
				AppContext.getInstance().updateUserPayPwdInfo(JsonUtils.toBean(UserPayPwdInfo.class, mJSONObject.get("paypass").toString()));
				setPayStatus();
			} catch (Exception e) {
			}
		};

		@Override
		public void onFailure(int code, String errormsg) {
		}
	};
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.llPayPwd:
			// pay password status not loaded yet
			if (AppContext.getInstance().getUserPayPwdInfo() == null)
				break;
			switch (AppContext.getInstance().getUserPayPwdInfo().getStatus()) {
			case 10:
			case 20:
				UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_MANAGEMENT);
				break;
			case 30: //密码已经锁定
				dialog.setMybtnLeftText("取消");
				dialog.setMyRightText("解除锁定");
				dialog.setMyTitle("密码锁定");
				dialog.setMyMessage("您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
				dialog.setMybtnLeftTextColor(R.color.blue);
				dialog.setMyRightTextColor(R.color.blue);
				dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						// The unlock page receives BUNDLE_TYPE_BASE set to false.
						Bundle bundle=AppContext.getBundle("BUNDLE_TYPE_BASE", false);
						UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK,bundle);
						dialog.dismiss();
					}
				});
				dialog.show();
				break;
			case 40:
				UIHelper.showSimpleBack(getActivity(),SimpleBackPage.USER_PAY_PWD_SETTING_STEP_VERIFY_PHONENUMBER );
				break;
				
			default:
				break;
			}			
			break;
		case R.id.llLoginPwd:
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_CHANGE_PASSWORD);
			break;
		case R.id.llUserInfo:
			MyInformationDetailActivity.start3(getActivity());
			break;
		case R.id.llUserAddress:
			UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ADDRESS_MANAGER);
			break;
		case R.id.llSignOut:
			// Confirming logs out through AppContext, finishes this screen and dismisses the
			// dialog; cancelling only dismisses it.
			dialog.setMybtnLeftText("取消");
			dialog.setMyRightText("确认");
			dialog.setMyTitle("注销登录");
			dialog.setMyMessage("确定注销登录？");
			dialog.setMybtnLeftTextColor(R.color.blue);
			dialog.setMyRightTextColor(R.color.red);
			dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					AppContext.getInstance().Logout();
					finish();
					dialog.dismiss();
				}
			});
			dialog.show();
			break;

		default:
			break;
		}
	}	
}
