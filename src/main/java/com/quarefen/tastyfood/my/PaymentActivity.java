/*
 * Drives a recharge screen with two panels: an online-payment panel with selectable channels and
 * an amount field, and a card panel that recharges with a card number and password. onCreate
 * measures the screen, loads four animations and resolves a city id. It then calls linkUiVar,
 * bindListener and ensureUi in that order, since the listeners need the looked-up views. Separate
 * listener, watcher, callback, thread and handler classes all receive this activity and reach its
 * private state through the static get and set methods at the end. Online orders start on
 * background threads via pay and bestpay, and results come back through handlers, callbacks or
 * onActivityResult, which closes the screen.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.bestpay.CryptTool;
import com.quarefen.tastyfood.type.RechargeBestPayResponse;
import com.quarefen.tastyfood.type.UserInfoNew;
import com.quarefen.tastyfood.utils.PhoneTextWatcher;
import com.quarefen.tastyfood.widget.CustomLoadingDialog;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.zalritor.api.CallBack;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Hashtable;

import unnamed.UserInfoCallBack;
import unnamed.OtherAmountWatcher;
import unnamed.OtherToggleListener;
import unnamed.BackClickListener;
import unnamed.CloseClickListener;
import unnamed.SubmitClickListener;
import unnamed.BackIconClickListener;
import unnamed.WechatClickListener;
import unnamed.AlipayClickListener;
import unnamed.HelpClickListener;
import unnamed.QuickClickListener;
import unnamed.PayCallBack;
import unnamed.CardClickListener;
import unnamed.UnionClickListener;
import unnamed.BankClickListener;
import unnamed.PayThread;
import unnamed.BestPayThread;
import unnamed.CancelDialogListener;
import unnamed.ConfirmDialogListener;
import unnamed.UiHandler;
import unnamed.PayResultHandler;
import unnamed.CardRechargeCallBack;
import unnamed.CardNoWatcher;
import unnamed.CardPwdWatcher;
import unnamed.CardSerialWatcher;
import unnamed.CardAmountWatcher;

/**
 * Implements OnClickListener itself only for the two tab layouts and the card submit text; every
 * other clickable view gets its own listener object in bindListener.
 */
public class PaymentActivity extends FLActivity implements View.OnClickListener {
	
	private final String logTag = "PaymentActivity";
	
	/**
	 * Current payment channel code, 3 until something calls setPayType; read back through
	 * getPayType.
	 */
	private int payType = 3;
	
	private EditText amountInput;
	
	private EditText phoneInput;

	/**
	 * Checked in bestpay: while true the signed parameters go to a BestPayThread, otherwise the
	 * loading dialog is dismissed and an order-failure message is shown.
	 */
	private boolean bestPayEnabled = true;
	
	private ImageView qrImage;
	
	ImageButton headerBackButton;
	
	/**
	 * These four are loaded in onCreate and cast to AnimationSet, so each referenced anim resource
	 * must have a set as its root element or the cast throws ClassCastException.
	 */
	AnimationSet rechargeListShowAnim;
	
	AnimationSet cardFormShowAnim;
	
	AnimationSet rechargeListHideAnim;
	
	AnimationSet cardFormHideAnim;

	/**
	 * Built with this activity at construction; other classes reach it only through getPayHandler.
	 */
	private final Handler payHandler = new PayResultHandler(this);
	
	/**
	 * Public and mutable from outside; starts as the loopback address, the same fallback getIP
	 * returns.
	 */
	public String localIp = "127.0.0.1";
	
	private ImageView closeIcon;
	
	private TextView submitText;
	
	private ImageView backIcon;
	
	private ImageView helpIcon;
	
	private ImageView wechatCheck;
	
	private ImageView alipayCheck;
	
	private ImageView bankCheck;
	
	private ImageView unionCheck;
	
	private ImageView cardCheck;
	
	private ImageView quickCheck;
	
	private Button submitButton;
	
	public PayReq payRequest;

	/**
	 * Created during construction with this activity as context and a null app id, so it exists
	 * before onCreate runs.
	 */
	public final IWXAPI wxApi = WXAPIFactory.createWXAPI(this, null);
	
	public String payOrderNo;
	
	DisplayMetrics metrics;
	
	/**
	 * Height in pixels given to the QR image in linkUiVar: screen width scaled by 308/520. For
	 * example, a 1080 px wide screen gives 1080*308/520 = 639 after integer division.
	 */
	int itemWidth;
	
	/**
	 * bestpay and onActivityResult dismiss it here; it is public so other classes can show or
	 * dismiss it too.
	 */
	public CustomLoadingDialog loadingDialog;
	
	private final int initialState = 0;
	
	/**
	 * Stays 0 unless onCreate resolves an id from preferences; read by other classes through
	 * getCityId.
	 */
	private int cityId = 0;
	
	private LinearLayout cardTabLayout;
	
	private TextView cardTabText;
	
	private View cardTabLine;
	
	private LinearLayout rechargeTabLayout;
	
	private TextView rechargeTabText;
	
	private View rechargeTabLine;
	
	private ImageView phoneCheck;
	
	private EditText cardNoInput;
	
	private EditText cardPwdInput;
	
	private EditText cardSerialInput;
	
	private EditText cardAmountInput;
	
	/**
	 * The three amount parts and the chosen preset amount; switchPaymentTab resets all four to 0
	 * when it clears the card panel, otherwise only the static setters change them.
	 */
	private int amountYuan = 0;
	
	private int amountJiao = 0;
	
	private int amountFen = 0;
	
	private int selectedAmount = 0;
	
	private EditText otherAmountInput;
	
	/**
	 * True while rechargeScroll is the visible panel; onClick flips it and switchPaymentTab
	 * renders the new state.
	 */
	private boolean isRechargeTab = true;

	//为他人充值隐藏
	private boolean isOtherHidden = true;
	
	/**
	 * Both this and cardPassword must be non-empty before the submit text in onClick sends a card
	 * recharge; they are assigned only through setCardNumber and setCardPassword.
	 */
	private String cardNumber;
	
	private String cardPassword;
	
	private ScrollView rechargeScroll;
	
	private ScrollView cardScroll;
	
	private LinearLayout otherToggleLayout;
	
	//为他人充值区域
	private LinearLayout otherFormLayout;
	
	private TextView otherToggleText;
	
	/**
	 * One shared confirmation dialog; onClick sets its texts, colors and listeners again each time
	 * before showing it.
	 */
	public CustomSelectorDialog selectorDialog;
	
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TAG = logTag;
		
		// Uses the real display width so the QR image height scales with the device.
		metrics = new DisplayMetrics();
		mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
	    itemWidth = metrics.widthPixels*308/520;
		loadingDialog = new CustomLoadingDialog(this);
		selectorDialog = new CustomSelectorDialog(this);
		// The layout must be set before linkUiVar, whose findViewById calls would otherwise return
		// null.
		setContentView(R.layout.payment);
		//初始化动画
		rechargeListShowAnim = (AnimationSet) AnimationUtils.loadAnimation(this,R.anim.alpha_animation);
		cardFormShowAnim =  (AnimationSet) AnimationUtils.loadAnimation(this,R.anim.translate_animation);
		rechargeListHideAnim = (AnimationSet) AnimationUtils.loadAnimation(this,R.anim.alpha_animation_close);
		cardFormHideAnim =  (AnimationSet) AnimationUtils.loadAnimation(this,R.anim.translate_animation_close);
		
		// Prefers the numeric city id preference. If parsing throws, for example on a missing or
		// non-numeric value, it matches the stored city name instead: Shanghai gives 3, Suzhou 1,
		// Beijing 4, and any other name leaves 0. If reading the name throws, the id is reset to
		// 0.
		try {
			cityId = Integer.parseInt(mApp.getPreference("local.city.id"));
		} catch (Exception e) {
			try {
				if(mApp.getPreference("local.city.name").equals("上海市")){
					cityId = 3;
				}else if(mApp.getPreference("local.city.name").equals("苏州市")){
					cityId = 1;
				}else if(mApp.getPreference("local.city.name").equals("北京市")){
					cityId = 4;
				}
			} catch (Exception e1) {
				cityId = 0;
			}
		}
		// Order matters: bindListener uses fields that linkUiVar assigns, and the request made in
		// ensureUi is answered through userInfoCallBack.
		linkUiVar();
		bindListener();
		ensureUi();
	}
	
	@Override
	public void linkUiVar() {
		phoneInput = (EditText) this.findViewById(R.id.pay_phone);
		qrImage = (ImageView) this.findViewById(R.id.pay_other_qr_code);
		// Full width, and a height of itemWidth, which onCreate has already computed by the time
		// this runs.
		LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, itemWidth);
	    qrImage.setLayoutParams(layout);
		headerBackButton = (ImageButton) this.findViewById(R.id.header_left_button);
		closeIcon = (ImageView) this.findViewById(R.id.header_right_button);
		backIcon = (ImageView) this.findViewById(R.id.pay_back);
		helpIcon = (ImageView) this.findViewById(R.id.pay_help);
		wechatCheck = (ImageView) this.findViewById(R.id.pay_wechat_check);
		alipayCheck = (ImageView) this.findViewById(R.id.pay_alipay_check);
		bankCheck = (ImageView) this.findViewById(R.id.pay_bank_check);
		unionCheck = (ImageView) this.findViewById(R.id.pay_union_check);
		cardCheck = (ImageView) this.findViewById(R.id.pay_card_check);
		quickCheck = (ImageView) this.findViewById(R.id.pay_quick_check);
		amountInput = (EditText) this.findViewById(R.id.pay_amount_input);
		submitButton = (Button) this.findViewById(R.id.pay_submit);
		cardTabLayout = (LinearLayout) this.findViewById(R.id.pay_card_recharge_tab);
		cardTabText = (TextView) this.findViewById(R.id.pay_card_recharge_text);
		cardTabLine = this.findViewById(R.id.pay_card_border_bottom);
		rechargeTabLayout = (LinearLayout) this.findViewById(R.id.pay_net_recharge_tab);
		rechargeTabText = (TextView) this.findViewById(R.id.pay_net_recharge_text);
		rechargeTabLine = this.findViewById(R.id.pay_net_border_bottom);
		otherToggleText = (TextView) this.findViewById(R.id.pay_other_toggle_text);
		rechargeScroll = (ScrollView) this.findViewById(R.id.pay_net_scroll);
		cardScroll = (ScrollView) this.findViewById(R.id.pay_card_scroll);
		otherToggleLayout = (LinearLayout) this.findViewById(R.id.pay_other_toggle);
		otherFormLayout = (LinearLayout) this.findViewById(R.id.pay_other_form);
		cardNoInput = (EditText) this.findViewById(R.id.pay_card_no);
		cardPwdInput = (EditText) this.findViewById(R.id.pay_card_pwd);
		cardSerialInput = (EditText) this.findViewById(R.id.pay_card_serial);
		cardAmountInput = (EditText) this.findViewById(R.id.pay_card_amount);
        // Watchers are attached before any text is set, so the setText("") calls in
        // switchPaymentTab also pass through them.
        cardNoInput.addTextChangedListener(new CardNoWatcher(this));
        cardPwdInput.addTextChangedListener(new CardPwdWatcher(this));
        cardSerialInput.addTextChangedListener(new CardSerialWatcher(this));
        cardAmountInput.addTextChangedListener(new CardAmountWatcher(this));
        otherAmountInput = (EditText) this.findViewById(R.id.pay_other_amount_input);
        otherAmountInput.addTextChangedListener(new OtherAmountWatcher(this));
        submitText = (TextView) this.findViewById(R.id.pay_submit_time);
	}
	
	/**
	 * Only the two tab layouts and the submit text route to this class's onClick; each other
	 * clickable view gets a listener object that holds this activity.
	 */
	public void bindListener() {
		phoneInput.addTextChangedListener(new PhoneTextWatcher(phoneInput,submitText,4));
		otherToggleLayout.setOnClickListener(new OtherToggleListener(this));
		cardTabLayout.setOnClickListener(this);
		rechargeTabLayout.setOnClickListener(this);
		submitText.setOnClickListener(this);
		headerBackButton.setOnClickListener(new BackClickListener(this));
		closeIcon.setOnClickListener(new CloseClickListener(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));
		backIcon.setOnClickListener(new BackIconClickListener(this));
		wechatCheck.setOnClickListener(new WechatClickListener(this));
		alipayCheck.setOnClickListener(new AlipayClickListener(this));
		helpIcon.setOnClickListener(new HelpClickListener(this));
		quickCheck.setOnClickListener(new QuickClickListener(this));
		cardCheck.setOnClickListener(new CardClickListener(this));
		unionCheck.setOnClickListener(new UnionClickListener(this));
		bankCheck.setOnClickListener(new BankClickListener(this));
	}

	public void ensureUi() {
		// Requests the user info for the saved token; the reply goes to userInfoCallBack.
		String token = mApp.getToken();
		Api api = new Api(userInfoCallBack,mActivity,false);
		api.GetUserInfo2(token);
	}

	/**
	 * Field initializers run at construction, so these callbacks and the UI handler exist before
	 * onCreate calls ensureUi.
	 */
	CallBack userInfoCallBack = new UserInfoCallBack(this);
	
	public CallBack payCallBack = new PayCallBack(this);
	
	public CallBack cardRechargeCallBack = new CardRechargeCallBack(this);
	
	public Handler uiHandler = new UiHandler(this);
	
	/**
	 * Null until something calls setUserInfo.
	 */
	private UserInfoNew userInfo;

/**
 * 在后台线程中发起支付
 */
	public void pay(String token_id) {
		// Starts a PayThread with the token id and returns at once; no reference to the thread is
		// kept.
		Thread thread = new PayThread(this, token_id);
		thread.start();
	}
/**
 * 组装翼支付参数并签名后发起支付
 */
	public void bestpay(RechargeBestPayResponse bestPayObj){
		// Copies the order fields from the response into a Hashtable, adds fixed values and an MD5
		// signature, then passes the table to a BestPayThread. Hashtable rejects null values, so
		// any response field that is null makes put throw a NullPointerException.
		Hashtable<String ,String> htIn = new Hashtable<String ,String>();		
		htIn.put("MERCHANTID", bestPayObj.MERCHANTID);		// 商户号
		htIn.put("SUBMERCHANTID", "");		// 二级商户号
		htIn.put("MERCHANTPWD", bestPayObj.MERCHANTPWD);		// 商户密码
		htIn.put("ORDERSEQ", bestPayObj.ORDERSEQ);		// 订单号
		htIn.put("ORDERREQTRANSEQ", bestPayObj.ORDERREQTRANSEQ);		// 商户流水号
		htIn.put("ORDERTIME", bestPayObj.ORDERTIME);
		htIn.put("ORDERVALIDITYTIME", bestPayObj.ORDERVALIDITYTIME);
		htIn.put("PRODUCTDESC", bestPayObj.PRODUCTDESC);		// 商品信息
		htIn.put("CUSTOMERID", "01");	
		htIn.put("ORDERAMOUNT", bestPayObj.ORDERAMOUNT);	
		htIn.put("PRODUCTAMOUNT", bestPayObj.PRODUCTAMOUNT);	
		htIn.put("ATTACHAMOUNT", "0.00");		
		htIn.put("CURTYPE", "RMB");	
		htIn.put("BACKMERCHANTURL", bestPayObj.BACKMERCHANTURL);	
		htIn.put("ATTACH", bestPayObj.ATTACH);
		htIn.put("PRODUCTID", "04");
		htIn.put("USERIP", bestPayObj.USERIP);		// 用户IP
		htIn.put("DIVDETAILS", "");		
		htIn.put("KEY", bestPayObj.KEY);	// 秘钥
		htIn.put("ACCOUNTID", "");		//用户ID
		htIn.put("BUSITYPE", "04");
		// The digest covers only these five values, in this order and with these exact field
		// names; the other entries in the table are not part of it.
		String MAC = "MERCHANTID=" + htIn.get("MERCHANTID") +
		"&ORDERSEQ=" + htIn.get("ORDERSEQ") +
		"&ORDERREQTRNSEQ=" + htIn.get("ORDERREQTRANSEQ")  +
		"&ORDERTIME=" + htIn.get("ORDERTIME") +
		"&KEY=" + bestPayObj.KEY;
		
		String mac = MAC;
		
		try {
			mac = CryptTool.md5Digest(MAC);
		} catch (Exception e) {
			e.printStackTrace();
		}
		htIn.put("MAC", mac);

		// The payment call runs off the UI thread, and the thread receives the whole table, MAC
		// included.
		if(bestPayEnabled){
			BestPayThread bestPayThread = new BestPayThread(this,htIn);
			Thread thread = new Thread(bestPayThread);
			thread.start();
		}else{
			this.loadingDialog.dismiss();
			showMessage("下单失败");
		}
	}
	
	/**
	 * Static accessor so classes outside this one can post to the private handler.
	 */
	public static Handler getPayHandler(PaymentActivity activity){
		return activity.payHandler;
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		String result = null;
		if(data!=null){
			result = data.getStringExtra("result");
		}else{
			return ;
		}
		
		if(loadingDialog != null){
			if(loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		}
		showMessage(result);
		
		this.refreshMyActivity();
		this.sendBroadcast("com.sx.refresh");
		finish();
	}
	
	/**
	 * Reads the int from WifiInfo lowest byte first, so 0x0101A8C0 becomes 192.168.1.1.
	 */
	public static String getWifiIpAddress(Context context){
		WifiManager wifiMgr = (WifiManager) context.getSystemService(Context.WIFI_SERVICE); 
		WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
		int ipAddress = wifiInfo.getIpAddress();
		String ip = String.format("%d.%d.%d.%d", ipAddress & 0xff, (ipAddress >> 8) & 0xff, (ipAddress >> 16) & 0xff,(ipAddress >> 24) & 0xff); 
		return ip;
	}
	
	/**
	 * Returns the first non-loopback IPv4 address in interface enumeration order, or null when
	 * none is found or the enumeration throws.
	 */
	public static String get3GIpAddress() {
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface .getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf .getInetAddresses(); enumIpAddr.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
						return inetAddress.getHostAddress().toString();
					}
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return null;
	}
	
	public static String getIP(Context context) {
		String ip = "127.0.0.1";
		
		ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		
		if (cm == null) {
			ip =  "127.0.0.1";
		}else{
			NetworkInfo info = cm.getActiveNetworkInfo();
			if (info != null && info.isAvailable()) {
				if (info.getType() == ConnectivityManager.TYPE_MOBILE && info.getState() == NetworkInfo.State.CONNECTED) {
					try {
						ip = get3GIpAddress();
						if (ip == null) {
							ip =  "127.0.0.1";
						}
					} catch (Exception e) {
						ip =  "127.0.0.1";
					}
				}else if(info.getType() == ConnectivityManager.TYPE_WIFI && info.getState() == NetworkInfo.State.CONNECTED){
					try {
						ip = getWifiIpAddress(context);
					} catch (Exception e) {
						ip =  "127.0.0.1";
					}
				}else{
					ip =  "127.0.0.1";
				}
			}else{
				ip =  "127.0.0.1";
			}
		}
		
		return ip;
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()){
		// Tapping this tab sets isRechargeTab to true, which switchPaymentTab shows as
		// rechargeScroll; tapping it while the flag is already true does nothing.
		case R.id.pay_card_recharge_tab:
			if(!isRechargeTab){
				isRechargeTab = true;
				switchPaymentTab();
				// peekDecorView returns null if the window has no decor view yet, hence the check
				// before hiding the keyboard.
				View decorView = getWindow().peekDecorView();
				if(decorView != null){
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
				}
			}
			break;
		// The opposite tab clears the flag, which switchPaymentTab shows as the cleared card
		// panel.
		case R.id.pay_net_recharge_tab:
			if(isRechargeTab){
				isRechargeTab = false;
				switchPaymentTab();
				View decorView = getWindow().peekDecorView();
				if(decorView != null){
					((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
				}
			}
			break;
		//立即充值
		case R.id.pay_submit_time:
		{
			//关闭键盘
			View decorView = getWindow().peekDecorView();
			if(decorView != null){
				((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(decorView.getWindowToken(), 0);
			}
			// With no card number or password nothing is sent and no message is shown.
			if(cardPassword==null || cardPassword.equals("") || cardNumber==null || cardNumber.equals("")){
				
			}else{
				// With a phone number entered and the recharge-for-others area open, the recharge
				// waits for the dialog; otherwise the card recharge request goes out straight
				// away.
				if(!TextUtils.isEmpty(phoneInput.getText().toString())){
					if(isOtherHidden){
						//为他人充值区域未展开，直接充值
						Api api = new Api(cardRechargeCallBack, mActivity);
				        api.setIsShowFailTip(false).CardRecharge(mApp.getToken(), cardNumber, cardPassword);
					}else{
						//为他人充值时弹出确认提示
						selectorDialog.setMybtnLeftText("取消");
						selectorDialog.setMyRightText("确定");
						selectorDialog.setMyTitle("充值提醒");
						selectorDialog.setMyMessage("您确定要为他人充值吗？");
						selectorDialog.setMybtnLeftTextColor(R.color.common_title_color);
						selectorDialog.setMyRightTextColor(R.color.common_title_color);
						selectorDialog.setMybtnLeftOnClickListener(new CancelDialogListener(this));
						selectorDialog.setMybtnRightOnClickListener(new ConfirmDialogListener(this));
						selectorDialog.show();
					}
				}else{
					Api api = new Api(cardRechargeCallBack, mActivity);
			        api.setIsShowFailTip(false).CardRecharge(mApp.getToken(), cardNumber, cardPassword);
				}
			}
			break;
		}
		}
	}
	
	/**
	 * 切换充值tab
	 */
	private void switchPaymentTab(){
		// true highlights the card tab label and underline and shows rechargeScroll. false first
		// empties every card and amount input, zeroes the stored amounts and focuses the card
		// number field, then highlights the other tab and shows cardScroll. Each switch animates
		// both panels, using the show animations for one direction and the close animations for
		// the other.
		if(isRechargeTab){
			cardTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
			cardTabLine.setVisibility(View.VISIBLE);
			rechargeTabText.setTextColor(getResources().getColor(R.color.tab_text));
			rechargeTabLine.setVisibility(View.INVISIBLE);
			cardScroll.setVisibility(View.GONE);
			rechargeScroll.setVisibility(View.VISIBLE);
			cardScroll.startAnimation(cardFormShowAnim);
			rechargeScroll.startAnimation(rechargeListShowAnim);
		}else{
			//置空输入框内容
			cardNoInput.setText("");
			cardPwdInput.setText("");
			cardSerialInput.setText("");
			cardAmountInput.setText("");
			// The amounts are zeroed after the fields are emptied, so whatever the watchers record
			// while the text is cleared ends up overwritten with 0.
			amountYuan = 0;
			amountJiao = 0;
			amountFen = 0;
			selectedAmount = 0;
			otherAmountInput.setText("");
			//获取卡号的焦点
			cardNoInput.requestFocus();
			
			//格式化tab和动画
			rechargeTabText.setTextColor(getResources().getColor(R.color.recharge_tab_color));
			rechargeTabLine.setVisibility(View.VISIBLE);
			cardTabText.setTextColor(getResources().getColor(R.color.tab_text));
			cardTabLine.setVisibility(View.INVISIBLE);
			cardScroll.setVisibility(View.VISIBLE);
			rechargeScroll.setVisibility(View.GONE);
			cardScroll.startAnimation(cardFormHideAnim);
			rechargeScroll.startAnimation(rechargeListHideAnim);			
		}
	}
	
	/**
	 * Toggles the recharge-for-others form and its arrow label. isOtherHidden flips with it, and
	 * onClick reads that flag to decide whether to ask for confirmation before a card recharge.
	 */
	public void setDisplayOther(){
        if(isOtherHidden){
        	//切换状态为可见
        	otherToggleText.setText("为他人充值 ▲");
			otherToggleText.setTextColor(getResources().getColor(R.color.border_text));
        	otherFormLayout.setVisibility(View.VISIBLE);
        	isOtherHidden = false;
        }else{
        	//切换状态为隐藏
        	otherToggleText.setText("为他人充值 ▼");
        	otherToggleText.setTextColor(getResources().getColor(R.color.background_color));
        	otherFormLayout.setVisibility(View.GONE);
        	isOtherHidden = true;
        }
    }

	/**
	 * These static accessors let the separate listener, watcher, thread and callback classes read
	 * and change this activity's private views and fields.
	 */
	public static ImageView getUnionCheck(PaymentActivity activity) {
		return activity.unionCheck;
	}

	public static ImageView getBankCheck(PaymentActivity activity) {
		return activity.bankCheck;
	}

	public static ImageView getWechatCheck(PaymentActivity activity) {
		return activity.wechatCheck;
	}

	public static ImageView getAlipayCheck(PaymentActivity activity) {
		return activity.alipayCheck;
	}

	public static ImageView getQuickCheck(PaymentActivity activity) {
		return activity.quickCheck;
	}

	public static ImageView getCardCheck(PaymentActivity activity) {
		return activity.cardCheck;
	}

	public static EditText getAmountInput(PaymentActivity activity) {
		return activity.amountInput;
	}

	public static Button getSubmitButton(PaymentActivity activity) {
		return activity.submitButton;
	}

	public static int getPayType(PaymentActivity activity) {
		return activity.payType;
	}

	public static void setPayType(PaymentActivity activity,int payType) {
		activity.payType = payType;
	}

	public static ImageView getBackIcon(PaymentActivity activity) {
		return activity.backIcon;
	}

	public static ImageView getHelpIcon(PaymentActivity activity) {
		return activity.helpIcon;
	}

	public static int getCityId(PaymentActivity activity) {
		return activity.cityId;
	}

	public static EditText getCardNoInput(PaymentActivity activity) {
		return activity.cardNoInput;
	}

	public static EditText getCardPwdInput(PaymentActivity activity) {
		return activity.cardPwdInput;
	}

	public static EditText getCardSerialInput(PaymentActivity activity) {
		return activity.cardSerialInput;
	}

	public static EditText getCardAmountInput(PaymentActivity activity) {
		return activity.cardAmountInput;
	}

	/**
	 * The setters store raw values with no range or null check.
	 */
	public static void setAmountYuan(PaymentActivity activity,int amountYuan) {
		activity.amountYuan = amountYuan;
	}

	public static int getAmountYuan(PaymentActivity activity) {
		return activity.amountYuan;
	}

	public static void setAmountJiao(PaymentActivity activity,int amountJiao) {
		activity.amountJiao = amountJiao;
	}

	public static int getAmountJiao(PaymentActivity activity) {
		return activity.amountJiao;
	}

	public static void setAmountFen(PaymentActivity activity,int amountFen) {
		activity.amountFen = amountFen;
	}

	public static int getAmountFen(PaymentActivity activity) {
		return activity.amountFen;
	}

	public static void setSelectedAmount(PaymentActivity activity,
			int selectedAmount) {
		activity.selectedAmount = selectedAmount;
	}

	public static int getSelectedAmount(PaymentActivity activity) {
		return activity.selectedAmount;
	}

	public static EditText getOtherAmountInput(PaymentActivity activity) {
		return activity.otherAmountInput;
	}

	public static TextView getSubmitText(PaymentActivity activity) {
		return activity.submitText;
	}

	public static EditText getPhoneInput(PaymentActivity activity) {
		return activity.phoneInput;
	}

	public static boolean isOtherHidden(PaymentActivity activity) {
		return activity.isOtherHidden;
	}

	public static void setCardNumber(PaymentActivity activity,
			String cardNumber) {
		activity.cardNumber = cardNumber;
	}

	public static String getCardNumber(PaymentActivity activity) {
		return activity.cardNumber;
	}

	public static void setCardPassword(PaymentActivity activity,
			String cardPassword) {
		activity.cardPassword = cardPassword;
	}

	public static String getCardPassword(PaymentActivity activity) {
		return activity.cardPassword;
	}
	
	private String selectedChannel = "0";

	public static void setSelectedChannel(PaymentActivity activity,
			String selectedChannel) {
		activity.selectedChannel = selectedChannel;
	}

	public static String getSelectedChannel(PaymentActivity activity) {
		return activity.selectedChannel;
	}
	
	private String selectedCardId = "-1";

	public static UserInfoNew getUserInfo(PaymentActivity activity) {
		return activity.userInfo;
	}

	public static void setUserInfo(PaymentActivity activity,
			UserInfoNew userInfo) {
		activity.userInfo = userInfo;
	}

}
