/*
 * Shows the result of a card recharge based on the "success" intent extra. "0" asks the API for
 * user info and leaves the display to the callback, which reads views and balance through the
 * static getters. "2" shows a successful top-up for the recipient named in message, with
 * cardAmount, and hides the balance row. "1" and "-1" hide the success block and show failure text
 * in red with a fail icon. Any other code leaves the layout as inflated.
 */
package com.quarefen.tastyfood.my;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.UserInfoNew;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;

import unnamed.CardPayResultCallBack;

public class CardPayResultActivity extends FLActivity implements View.OnClickListener {
	private ImageButton backButton;
	private ImageView resultIcon;
	private TextView titleView;
	private TextView messageView;
	private TextView amountView;
	private TextView balanceView;
	private TextView confirmButton;
	/**
	 * Defaults to "0" and is reset to "0" when the extra is missing, so the getter never returns
	 * null.
	 */
	private String balance = "0";
	private LinearLayout successLayout;
	private LinearLayout balanceLayout;
	
	public static TextView getAmountView(CardPayResultActivity activity) {
		return activity.amountView;
	}
	
	public static TextView getBalanceView(CardPayResultActivity activity) {
		return activity.balanceView;
	}
	
	public static String getBalance(CardPayResultActivity activity) {
		return activity.balance;
	}
	
	public static LinearLayout getBalanceLayout(CardPayResultActivity activity) {
		return activity.balanceLayout;
	}
	
	private ScrollView scrollView;
	
	private UserInfoNew userInfo;
	public static UserInfoNew getUserInfo(CardPayResultActivity activity) {
		return activity.userInfo;
	}
	
	public static void setUserInfo(CardPayResultActivity activity, UserInfoNew ui) {
		activity.userInfo = ui;
	}
	
	private String success;
	private String message;
	private String cardAmount;
	
	DisplayMetrics metrics;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.card_pay_resule);
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(
				metrics);
		
		
		balance = getIntent().getStringExtra("balance");
		if(balance == null) {
			balance = "0";
		}
		success = getIntent().getStringExtra("success");
		// Codes -1, 1 and 2 read message, only 2 also reads cardAmount, and 0 reads neither.
		if(success.equals("-1") || success.equals("1")) {
			message=getIntent().getStringExtra("message");
		} else if(success.equals("2")) {
			message=getIntent().getStringExtra("message");
			cardAmount=getIntent().getStringExtra("cardAmount");
		}
		
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		backButton = (ImageButton) findViewById(R.id.back);
		resultIcon = (ImageView) findViewById(R.id.icon);
		titleView = (TextView) findViewById(R.id.title);
		messageView = (TextView) findViewById(R.id.message);
		amountView = (TextView) findViewById(R.id.amount);
		balanceView = (TextView) findViewById(R.id.balance);
		confirmButton = (TextView) findViewById(R.id.btn_confirm);
		successLayout = (LinearLayout) findViewById(R.id.success_ll);
		balanceLayout = (LinearLayout) findViewById(R.id.balance_ll);
	}

	@Override
	public void bindListener() {
		backButton.setOnClickListener(this);
		confirmButton.setOnClickListener(this);
		confirmButton.setSelected(true);
	}

	@Override
	public void ensureUi() {
		// For "0" the screen is filled when GetUserInfo2 answers through callBack2, while the
		// loading message shows.
		if(success.equals("0")) {
			String token = mApp.getToken();
			new Api(callBack2, mActivity)
			.setLoadingMessage("加载中...")
			.GetUserInfo2(token);
		} else if(success.equals("2")) {
			messageView.setText("恭喜您通过充值卡为"+message+"充值成功");
			// A cardAmount of "50" is shown as ¥50元.
			amountView.setText("¥"+cardAmount+"元");
			balanceLayout.setVisibility(View.GONE);
		} else if(success.equals("1")) {
			// Failures hide the whole success block, so amount and balance never show.
			successLayout.setVisibility(View.GONE);
			messageView.setText(message);
			titleView.setText("充值失败");
			titleView.setTextColor(getResources().getColor(R.color.red));
			resultIcon.setImageResource(R.drawable.ico_pay_fail);
		} else if(success.equals("-1")) {
			successLayout.setVisibility(View.GONE);
			messageView.setText(message);
			titleView.setText("为他人充值失败");
			titleView.setTextColor(getResources().getColor(R.color.red));
			resultIcon.setImageResource(R.drawable.ico_pay_fail);
		} 
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.back:
		// Back and confirm share one path, and both close the screen.
		case R.id.btn_confirm:
			if(success.equals("0")) {
				
			}
			finish();
			break;
		}
	}
	/**
	 * Created at construction, so it exists before ensureUi issues the request.
	 */
	CallBack callBack2 = new CardPayResultCallBack(this);
}
