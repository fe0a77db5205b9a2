/*
 * Card top-up screen: the user enters a card number in four segments and a password, and can add a
 * phone number to top up another user instead. Text watchers on the five fields rebuild the card
 * number and move focus between segments. They also keep the OK button enabled only while both the
 * number and the password are non-empty. onClick sends a recharge for the user, or, after a
 * confirmation dialog, a recharge for another user. Both requests report to callBack, which opens
 * the result page with a Bundle built by getBundle. The isOther flag, toggled by tvOther, picks
 * the path and is read again when the response arrives.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Result;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;

import org.json.JSONException;
import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

/** 充值 >>    世行卡充值 */
public class UserPayShCardFragment extends BaseScrollViewFragment<Result> {

	/**
	 * Holds the bound views. It is null until onViewCreated, and every watcher and onClick depends
	 * on it.
	 */
	ViewHolder vh;

	/**
	 * Concatenation of the four card segments, e.g. 1234+5678+9012+3456 gives 1234567890123456. It
	 * stays null until a card segment is first edited.
	 */
	private String CardNumStr;
	private String CardPwdStr;
	 /**
	  * Created once in onViewCreated and reused; its texts and button listeners are set again on
	  * each tap of OK in other-user mode.
	  */
	 CustomSelectorDialog dialog ;
	 private String phoneStr;
	/**是否是为他人充值*/
	private boolean isOther = false;

	/**EditText计数相关*/
	private int countNum1 = 0;
	private int countNum2 = 0;
	private int countNum3 = 0;
	private int countNum4 = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		TAG = UserPayShCardFragment.class.getSimpleName();
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// Inflates the page into the container supplied by the base class. The ViewHolder is built
		// from that container afterwards, so every id it binds must be in this layout.
		mLinearLayout.addView(
				AppContext.layoutInflater().inflate(R.layout.fragment_user_pay_shcard, null));
		vh = new ViewHolder(mLinearLayout, this);

		// Stays disabled until a watcher sees both a card number and a password.
		vh.tvOK.setEnabled(false);
		 dialog = new CustomSelectorDialog(getActivity());
		
		// The password watcher only reads CardNumStr and never rebuilds it, so the button stays
		// disabled until a card segment has been edited, even if the password is typed first.
		vh.etPwd.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {	}
			public void afterTextChanged(Editable s) {
				CardPwdStr = s.toString();
				if (CardPwdStr==null || CardPwdStr.equals("")
						|| CardNumStr==null || CardNumStr.equals("")) {
					vh.tvOK.setEnabled(false);
				}else{
					vh.tvOK.setEnabled(true);
				}
			}
		});

		// Each segment watcher rebuilds CardNumStr from all four fields, so editing any one
		// segment keeps the full number current. A fourth character moves focus to the next
		// segment.
		vh.etCardNum1.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {}
			public void beforeTextChanged(CharSequence s, int start, int count,int after) {}
			public void afterTextChanged(Editable s) {
				countNum1 = s.toString().length();
				if (countNum1 == 4) vh.etCardNum2.requestFocus();

				CardNumStr = vh.etCardNum1.getText().toString()
						+ vh.etCardNum2.getText().toString()
						+ vh.etCardNum3.getText().toString()
						+ vh.etCardNum4.getText().toString();
				CardPwdStr = vh.etPwd.getText().toString();
				if (CardPwdStr==null || CardPwdStr.equals("")
						|| CardNumStr==null || CardNumStr.equals("")) {
					vh.tvOK.setEnabled(false);
				}else{
					vh.tvOK.setEnabled(true);
				}
			}
		});

		vh.etCardNum2.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {	}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {	}
			public void afterTextChanged(Editable s) {
				countNum2 = s.toString().length();
				if (countNum2 == 4) vh.etCardNum3.requestFocus();
				// Emptying a segment sends focus back to the previous one, so deleting carries
				// across segments. Segment 1 has no previous field and segment 4 has no next.
				if (countNum2 == 0) vh.etCardNum1.requestFocus();

				CardNumStr = vh.etCardNum1.getText().toString()
						+ vh.etCardNum2.getText().toString()
						+ vh.etCardNum3.getText().toString()
						+ vh.etCardNum4.getText().toString();
				
				CardPwdStr = vh.etPwd.getText().toString();
				if (CardPwdStr==null || CardPwdStr.equals("")
						|| CardNumStr==null || CardNumStr.equals("")) {
					vh.tvOK.setEnabled(false);
				}else{
					vh.tvOK.setEnabled(true);
				}
			}
		});

		vh.etCardNum3.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {	}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {	}
			public void afterTextChanged(Editable s) {
				countNum3 = s.toString().length();
				if (countNum3 == 4) vh.etCardNum4.requestFocus();
				if (countNum3 == 0) vh.etCardNum2.requestFocus();

				CardNumStr = vh.etCardNum1.getText().toString()
						+ vh.etCardNum2.getText().toString()
						+ vh.etCardNum3.getText().toString()
						+ vh.etCardNum4.getText().toString();
				CardPwdStr = vh.etPwd.getText().toString();
				if (CardPwdStr==null || CardPwdStr.equals("")
						|| CardNumStr==null || CardNumStr.equals("")) {
					vh.tvOK.setEnabled(false);
				}else{
					vh.tvOK.setEnabled(true);
				}
			}
		});

		vh.etCardNum4.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before, int count) {	}
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {	}
			public void afterTextChanged(Editable s) {
				countNum4 = s.toString().length();
				if (countNum4 == 0) vh.etCardNum3.requestFocus();
				CardNumStr = vh.etCardNum1.getText().toString()
						+ vh.etCardNum2.getText().toString()
						+ vh.etCardNum3.getText().toString()
						+ vh.etCardNum4.getText().toString();
				CardPwdStr = vh.etPwd.getText().toString();
				if (CardPwdStr==null || CardPwdStr.equals("")
						|| CardNumStr==null || CardNumStr.equals("")) {
					vh.tvOK.setEnabled(false);
				}else{
					vh.tvOK.setEnabled(true);
				}
			}
		});

		// The height keeps a 520:308 ratio to the screen width, and multiplying before dividing
		// keeps integer precision, e.g. 1080 * 308 / 520 = 639.
		LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, AppContext.getDisplayWidth() * 308 / 520);
		vh.ivTorriTixCard.setLayoutParams(mLayoutParams);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tvOK:/// 给自己充值 ///  给他人充值 ///
			// For another user the phone field must be non-empty before the dialog opens. The
			// request goes out only from the dialog's right button.
			if (isOther) {
				if (StringUtils.isEmpty(vh.etPhone.getText().toString().trim())) {
					AppContext.showToast("请输入对方用户账号");
				}else{
					dialog.setMybtnLeftText("取消");
					dialog.setMyRightText("确定");
					dialog.setMyTitle("充值提醒");
					dialog.setMyMessage("您确定要为他人充值吗？");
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
							// Card number, password and phone are read when the right button is
							// pressed, not when the dialog was opened.
							SHApiHelper.OtherCardRecharge(
									callBack, AppContext.getInstance().getToken(),
									CardNumStr, CardPwdStr,vh.etPhone.getText().toString().trim());
							dialog.dismiss();
						}
					});
					dialog.show();
					
				
				}
			} else {
				// The user's own recharge sends only the token, card number and password.
				SHApiHelper.CardRecharge(
						callBack, AppContext.getInstance().getToken(),
						CardNumStr, CardPwdStr);
			}
			break;
		case R.id.tvOther:
			// Toggles between own and other-user mode. The phone row is visible only in other-user
			// mode, and the arrow in the label flips to match.
			if (isOther == false) {
				isOther = true;
				vh.llOtherPhone.setVisibility(View.VISIBLE);
				vh.tvOther.setText("为他人充值 ▲");
				vh.tvOther.setTextColor(getResources().getColor(R.color.red));
			} else {
				isOther = false;
				vh.llOtherPhone.setVisibility(View.GONE);
				vh.tvOther.setText("为他人充值 ▼");
				vh.tvOther.setTextColor(getResources().getColor(R.color.gray999));
			}
			break;
		default:
			break;
		}
	}
	
	/**
	 * Packs the outcome for the result page. who is the isOther flag, and msg carries the target
	 * phone on success and the error text on failure.
	 */
	private Bundle getBundle(boolean who, boolean success, double money, String msg) {
		Bundle bundle = new Bundle();
		bundle.putBoolean("BUNDLE_TYPE_WHO", who);
		bundle.putBoolean("BUNDLE_TYPE_RESULT", success);
		bundle.putDouble("BUNDLE_TYPE_MONEY", money);
		bundle.putString("BUNDLE_TYPE_MSG", msg);
		return bundle;
	}
	
	static class ViewHolder {
		@InjectView(R.id.etCardNum1) EditText etCardNum1;
		@InjectView(R.id.etCardNum2) EditText etCardNum2;
		@InjectView(R.id.etCardNum3) EditText etCardNum3;
		@InjectView(R.id.etCardNum4) EditText etCardNum4;
		@InjectView(R.id.etPwd) EditText etPwd;
		@InjectView(R.id.ivTorriTixCard) ImageView ivTorriTixCard;
		@InjectView(R.id.tvOther) TextView tvOther;
		@InjectView(R.id.tvOK) TextView tvOK;
		
		/**********为他人充值*******/
		@InjectView(R.id.llOtherPhone) LinearLayout llOtherPhone ;
		@InjectView(R.id.etPhone) EditText etPhone;
		
		View.OnClickListener listener;

		/**
		 * Fields must be injected before the listeners are attached, since they are null until
		 * ButterKnife.inject returns. Only tvOther and tvOK route their clicks to the fragment.
		 */
		public ViewHolder(View rootView, View.OnClickListener listener) {
			ButterKnife.inject(this, rootView);
			this.listener = listener;
			
			tvOther.setOnClickListener(listener);
			tvOK.setOnClickListener(listener); 
		}
	}
	
	protected CallBack callBack = new CallBack(this) {

		@Override
		public void onSuccess(String data) {
			// If the response JSON has no amount, the JSONException is printed and 0 is passed as
			// the recharged amount.
			double cardAmount=0;
			try {
				cardAmount = Double.parseDouble(new JSONObject(data).getString( "amount"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// isOther is read when the response arrives, so the result page reflects the mode at
			// that moment rather than when the request was sent.
			UIHelper.showSimpleBack(
					getActivity(), SimpleBackPage.USER_PAY_RESULT_SHCARD, 
					getBundle(isOther, true, cardAmount, vh.etPhone.getText().toString().trim()));
		}

		@Override
		public void onFailure(int code, String errormsg) {
			// A failure opens the result page with amount 0 and the error text, and also shows the
			// same text as a toast.
			UIHelper.showSimpleBack(
					getActivity(), SimpleBackPage.USER_PAY_RESULT_SHCARD, 
					getBundle(isOther, false, 0, errormsg));		
			AppContext.showToast(errormsg);
		}

		@Override
		public void startVirtualRequest() {
			
		}
	};
	
}
