/*
 * Binds a membership card to the signed-in account, as either a primary or a secondary card. The
 * kind is an int from the launching intent's args bundle, compared with view ids, and it picks
 * both the icon and label shown and the API call made on OK. Two text watchers keep cardNumStr and
 * pwdStr current and enable OK only when both are non-empty. On success a dialog confirms the
 * binding, and closing it ends the screen.
 */
package com.quarefen.tastyfood.fragment;

import android.content.DialogInterface;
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
import com.quarefen.tastyfood.adapter.widget.LineTextStyleAdapter;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

import java.util.ArrayList;

public class UserSHCardBindFragment extends BaseScrollViewFragment<Result>{
	
	public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
	
	/**
	 * Holds R.id.tvMianOperation or R.id.tvSubOperation. It stays 0 when no args bundle is passed,
	 * and getInt also yields 0 when the key is absent.
	 */
	private int type;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserSHCardBindFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
		initData();
	}
	
	@Override
	public void initData() {
		Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
		if(bundle!=null){
			type = bundle.getInt(BUNDLE_TYPE_BASE);
		}
	}
	
	static class ViewHolder{
		@InjectView(R.id.listview)ListViewForScrollView listview;
		@InjectView(R.id.tvOK)TextView tvOK;
		@InjectView(R.id.etPwd)EditText etPwd;
		@InjectView(R.id.etCardNum)EditText etCardNum;
		@InjectView(R.id.etCardType) EditText etCardType;
		@InjectView(R.id.ivIcon) ImageView ivIcon;
		
		View.OnClickListener listener;
		public ViewHolder(View view,View.OnClickListener listener){
			ButterKnife.inject(this, view);
			this.listener = listener;
			tvOK.setOnClickListener(this.listener);
		}
	}
	
	ViewHolder vh;
	private String cardNumStr = "";
	private String pwdStr = "";
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_sh_card_bind, null));
		vh = new ViewHolder(mLinearLayout, this);
		// Any value other than the primary id, including 0, is displayed as a secondary card.
		switch (type) {
		case R.id.tvMianOperation:
			vh.ivIcon.setImageResource(R.drawable.membershipcard_primary);
			vh.etCardType.setText("主卡");
			break;
		default:
			vh.ivIcon.setImageResource(R.drawable.membershipcard_secondary);
			vh.etCardType.setText("副卡");
			break;
		}
		ArrayList<LineTextStyle>list = new ArrayList<LineTextStyle>();
		LineTextStyleAdapter adapter = new LineTextStyleAdapter(getActivity(),list);
		list.add(new LineTextStyle("1、本卡只能与一个账号绑定，不可重复绑定。", 0, 0));
		list.add(new LineTextStyle("2、绑定成功后所下订单都可以通过本卡取货。", 0, 0));
		vh.listview.setAdapter(adapter);
		
		vh.etCardNum.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Untrimmed, unlike the registration form, so spaces alone count as input and
				// enable OK.
				cardNumStr = s.toString();
				checkTvOk();
			}
		});
		
		vh.etPwd.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				pwdStr = s.toString();
				checkTvOk();
			}
		});
		
	}
	
	protected void checkTvOk() {
		// OK is enabled only when each field has at least one character. Example: card number
		// typed and password empty leaves OK disabled.
		if(cardNumStr!=null&&cardNumStr.length()>0&&pwdStr!=null&&pwdStr.length()>0){
			vh.tvOK.setEnabled(true);
		}else {
			vh.tvOK.setEnabled(false);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:
			// Unlike the display switch, only the two known ids send a request; with any other
			// type, such as 0, OK does nothing.
			switch (type) {
			case R.id.tvMianOperation:
				// Sends the session token with the card number and password; the result comes back
				// in callBack.
				SHApiHelper.BandParentCard(callBack, AppContext.getInstance().getToken(), cardNumStr, pwdStr);
				break;
			case R.id.tvSubOperation:
				SHApiHelper.BandChildCard(callBack, AppContext.getInstance().getToken(), cardNumStr, pwdStr);
				break;
			default:
				break;
			}
			break;
		default:
			break;
		}
	}
	
	protected CallBack callBack = new CallBack(this) {
		
		@Override
		public void onSuccess(String data) {
			final CustomSelectorDialog dialog = new CustomSelectorDialog(getActivity());
			dialog.setMyTitle("绑定成功");
			dialog.setMyMessage("您已经可以对之后的订单开柜取货了。");
			dialog.setMyRightText("确定");
			dialog.setMyLeftVisibilityGone();
			dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
					// Only the button path sets the refresh flag before finishing. Closing the
					// dialog any other way still finishes through the dismiss listener, but
					// without setting the flag.
					AppContext.getInstance().setRefreshOnResume(true);
					finish();
				}
			});
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface dialog) {
					finish();
				}
			});
			dialog.show();
		}
		
		@Override
		public void onFailure(int code, String errormsg) {
			// On failure the screen stays open with the inputs kept and shows the server's
			// message.
			AppContext.showToast(errormsg);
		}
	};
}
