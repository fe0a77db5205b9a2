/*
 * Collects the delivery address and payment method shared by every invoice application, then
 * submits the application carried in from the previous screen's Intent. ensureUi unpacks the
 * Intent according to invoiceType (0, 1 or 2). onResume requests the user info again each time the
 * screen returns, and the area list is requested only when the city box is tapped. receiverStr,
 * phoneStr, remark and selectedArea are public and hasBalance has a static setter, so the watchers
 * and callback objects built with this activity can supply them. checkStatus enables submit once
 * these are complete and the chosen payment is allowed.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.InvoiceAddressUserInfoCallBack;
import unnamed.InvoiceAddressOpenInvoiceCallBack;
import unnamed.InvoiceAddressAreaCallBack;
import unnamed.InvoiceAddressReceiverWatcher;
import unnamed.InvoiceAddressPhoneWatcher;
import unnamed.InvoiceAddressAddressWatcher;
import unnamed.InvoiceAddressDialogRightClickListener;
import unnamed.InvoiceAddressSuccessClickListener;
import unnamed.InvoiceAddressDialogDismissListener;

/**
 * 用户中心-发票填写收件地址（公用）
 */
public class UserInvoiceAddressActivity extends FLActivity implements View.OnClickListener{
    private ImageView payOnlineIcon;						// 发票金额的 在线支付框中的 选中/未选中 状态图标
    private ImageView payBalanceIcon;						// 发票金额的 余额支付框中的 选中/未选中 状态图标
    private TextView protocolText;							// 发票的 网上在线支付协议书
    private TextView balanceText;							// 用户的 余额

    private ImageButton backButton;							// 标题栏上面的 返回 按钮
    private TextView submitButton;							// 标题栏下的 提交按钮
    private EditText receiverEdit;							// 收件人
    private EditText phoneEdit;								// 手机号
    private LinearLayout cityLayout;						// 城市（产品类别）窗口框
    private TextView areaText;								// 显示 城市（产品类别）文字
    private EditText addressEdit;							// 详细地址

    private String token;
    /**
     * Defaults to 0 when the Intent lacks the extra. Any value other than 0, 1 or 2 leaves the
     * invoice fields unset, and submit then sends no request.
     */
    private int invoiceType = 0;

    private double price;				//当前填入的发票金额
    private int categoryId;				//当前填入的产品类别
    private String title;				//当前填入的抬头

    public String receiverStr = "";		//当前填入的收件人
    public String remark = "";			//当前填入的详细地址
    public String phoneStr = "";		//当前填入的手机号
    private int cityId; //1给苏州

    /**
     * Kept as a String and passed straight to the submit request; it starts as online payment.
     */
    private String paymentType = "0"; 	//0在线支付，1余额支付

    /**
     * False until setHasBalance changes it. While false, tapping balance payment shows a dialog
     * and paymentType stays as it was.
     */
    private boolean hasBalance = false;

    //企业使用信息
    private String companyAddress;		// 公司地址
    private String companyPhone;		// 公司电话
    private String taxNumber;			// 纳税人识别号
    private String bankOfDeposit;		// 开户银行
    private String bankAccount;			// 银行账户

    /**
     * Read from the Intent and sent only for invoiceType 2.
     */
    private String attachmentUrl;		// 上传图片url

    ArrayList<OrderArea> areas = new ArrayList<OrderArea>();
    public SingleWheelPop wheelPop;
    public OrderArea selectedArea;

    /**
     * Becomes the first part of the address text sent on submit.
     */
    String cityName = ""; //当前城市名

    /**
     * One dialog instance serves both the low-balance notice and the success message, and it is
     * reconfigured before each show.
     */
    public CustomSelectorDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.activity_user_invoice_address);
        token = mApp.getToken();
        // The dialog is created before any click can need it.
        dialog = new CustomSelectorDialog(this);
        try {
        	// A missing or non-numeric stored id makes parseInt throw, and the city name then
        	// decides: 上海市 gives 3, and any other name gives 1.
        	cityId = Integer.parseInt(mApp.getPreference("local.city.id"));
        } catch(Exception e) {
        	if(mApp.getPreference("local.city.name").equals("上海市")) {
        		cityId = 3;
        	} else if(mApp.getPreference("local.city.name").equals("苏州市")) {
        		cityId = 1;
        	} else {
        		cityId = 1;
        	}
        }
        linkUiVar();
        bindListener();
        ensureUi();
        // A null preference becomes "", so the address text built on submit never begins with the
        // word null.
        cityName = mApp.getPreference("local.city.name");
        if(cityName == null) {
            cityName = "";
        }
    }

    @Override
    public void linkUiVar() {
        payOnlineIcon = (ImageView) findViewById(R.id.invoice_address_pay_online_status_iv);
        payBalanceIcon = (ImageView) findViewById(R.id.invoice_address_pay_balance_status_iv);
        protocolText = (TextView) findViewById(R.id.invoice_address_pay_protocol);
        balanceText = (TextView) findViewById(R.id.invoice_add_real_discount_tv);

        backButton = (ImageButton) findViewById(R.id.back_btn);
        submitButton = (TextView) findViewById(R.id.top_right_tv_btn);
        // It stays disabled until checkStatus passes.
        submitButton.setEnabled(false);//一开始是无效的，不可点击的
        receiverEdit = (EditText) findViewById(R.id.add_address_et_name);
        phoneEdit = (EditText) findViewById(R.id.add_address_et_phone);
        cityLayout = (LinearLayout) findViewById(R.id.add_address_frame_city);
        areaText = (TextView) findViewById(R.id.add_address_tv_city);
        addressEdit = (EditText) findViewById(R.id.add_address_et_address);

        //添加EditView监听器
        receiverEdit.addTextChangedListener(new InvoiceAddressReceiverWatcher(this));
        phoneEdit.addTextChangedListener(new InvoiceAddressPhoneWatcher(this));
        addressEdit.addTextChangedListener(new InvoiceAddressAddressWatcher(this));
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        payOnlineIcon.setOnClickListener(this);
        payBalanceIcon.setOnClickListener(this);
        protocolText.setOnClickListener(this);
    }


    @Override
    public void ensureUi() {
        Intent i = getIntent();
        invoiceType = i.getIntExtra("invoiceType", 0);
        // The receiver and phone are pre-filled only when both extras exist. The watchers attached
        // in linkUiVar are already in place, so these setText calls also fire them.
        if(i.hasExtra("receiverStr") && i.hasExtra("phoneStr")) {
            receiverStr = i.getStringExtra("receiverStr");
            phoneStr = i.getStringExtra("phoneStr");
            receiverEdit.setText(receiverStr);
            phoneEdit.setText(phoneStr);
        }
        // Each case reads its own set of extras. A missing price gives 0.0, a missing categoryId
        // gives 0, and a missing string extra gives null.
        switch (invoiceType) {
            case 1:
                price = i.getDoubleExtra("price", 0.0);
                categoryId = i.getIntExtra("categoryId", 0);
                title = i.getStringExtra("title");
                companyAddress = i.getStringExtra("companyAddress");
                companyPhone = i.getStringExtra("companyPhone");
                taxNumber = i.getStringExtra("taxNumber");
                bankOfDeposit = i.getStringExtra("bankOfDeposit");
                bankAccount = i.getStringExtra("bankAccount");
                break;
            case 0:
                price = i.getDoubleExtra("price", 0.0);
                categoryId = i.getIntExtra("categoryId", 0);
                title = i.getStringExtra("title");
                break;
            // Case 2 reads everything case 1 reads, plus attachmentUrl.
            case 2:
                price = i.getDoubleExtra("price", 0.0);
                categoryId = i.getIntExtra("categoryId", 0);
                title = i.getStringExtra("title");
                companyAddress = i.getStringExtra("companyAddress");
                companyPhone = i.getStringExtra("companyPhone");
                taxNumber = i.getStringExtra("taxNumber");
                bankOfDeposit = i.getStringExtra("bankOfDeposit");
                bankAccount = i.getStringExtra("bankAccount");
                attachmentUrl = i.getStringExtra("attachmentUrl");
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //获取用户信息
        new Api(userInfoCallBack, mActivity).GetUserInfo2(token);
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_right_tv_btn://标题栏下的 提交按钮
                // Exactly 11 characters are required. checkStatus only asks for a non-empty phone,
                // so a 10-character entry enables submit but is stopped here with a toast.
                if(phoneStr.length() != 11) {
                    Toast.makeText(UserInvoiceAddressActivity.this, "请输入正确手机号!", Toast.LENGTH_LONG).show();
                    return;
                }

                // Example: city 苏州市, area name A and remark R give "苏州市 A  R", with one space
                // after the city and two after the area. selectedArea is dereferenced here;
                // checkStatus keeps submit disabled while it is null.
                String remarkVar = cityName + " " + selectedArea.getName() + "  " + remark;
                //发送提交发票申请的请求
                switch (invoiceType) {
                    case 0:
                        new Api(openInvoiceCallBack, mActivity).OpenInvoiceBusinessForPhoneV2(token, price, categoryId, title, receiverStr, phoneStr, remarkVar, paymentType);
                        break;
                    case 1:
                        new Api(openInvoiceCallBack, mActivity).OpenInvoiceNormalForPhoneV2(token, price, categoryId, title, receiverStr, phoneStr, remarkVar, companyAddress, companyPhone, taxNumber, bankOfDeposit, bankAccount, paymentType);
                        break;
                    case 2:
                        new Api(openInvoiceCallBack, mActivity).OpenInvoiceAppreciationForPhoneV2(token, price, categoryId, title, receiverStr, phoneStr, remarkVar, companyAddress, companyPhone, taxNumber, bankOfDeposit, bankAccount, attachmentUrl, paymentType);
                        break;
                }
                break;
            case R.id.add_address_frame_city://城市（产品类别）
                // Even opening the area list needs a valid 11-character phone first.
                if(phoneStr.length() != 11) {
                    Toast.makeText(UserInvoiceAddressActivity.this, "请输入正确手机号!", Toast.LENGTH_LONG).show();
                    return;
                }
                // The areas for the stored cityId are requested here; the keyboard is closed
                // afterwards.
                new Api(areaCallBack, mActivity, false).GetAllAreaByCityIdV2(cityId);//获取当前城市下的区域

                View decorView = getWindow().peekDecorView();//收起键盘
                if (decorView != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                }
                break;
            case R.id.invoice_address_pay_online_status_iv://在线支付
                // Online payment is always accepted, so only the icons change before checkStatus
                // runs.
                paymentType = "0";
                payOnlineIcon.setImageResource(R.drawable.type_fold_selected);
                payBalanceIcon.setImageResource(R.drawable.type_fold_unselected);
                checkStatus();
                break;
            case R.id.invoice_address_pay_balance_status_iv://余额支付
                // Without a balance, the low-balance dialog opens and the method returns, leaving
                // paymentType and the icons untouched.
                if(!hasBalance) {
                    dialog.setMyTitle("温馨提示");
                    dialog.setMyMessage("余额不足");
                    dialog.setMyRightText("确定");
                    dialog.setMyLeftVisibilityGone();
                    dialog.setMybtnRightOnClickListener(new InvoiceAddressDialogRightClickListener(this));
                    dialog.show();
                    return;
                }
                paymentType = "1";
                payOnlineIcon.setImageResource(R.drawable.type_fold_unselected);
                payBalanceIcon.setImageResource(R.drawable.type_fold_selected);
                checkStatus();
                break;
            case R.id.invoice_address_pay_protocol:
                i = new Intent();
                i.setClass(UserInvoiceAddressActivity.this, PaymentActivity.class);
                startActivity(i);
                break;
        }
    }

    /**
     * The success dialog's confirm button and its dismissal are both handled by listener objects
     * holding this activity.
     */
    public void success(String message) {
        dialog.setMyTitle("提交成功");
        dialog.setMyMessage(message);
        dialog.setMyRightText("确定");
        dialog.setMyLeftVisibilityGone();
        dialog.setMybtnRightOnClickListener(new InvoiceAddressSuccessClickListener(this));
        dialog.setOnDismissListener(new InvoiceAddressDialogDismissListener(this));
        dialog.show();
    }

    //检查开票地点的填写情况是否正确
    public void checkStatus() {
        // The checks run in order (area, receiver, address, phone, then payment) and the first
        // failure disables submit. Example: every field filled, paymentType "1" and hasBalance
        // false leaves submit disabled.
        if(selectedArea == null) {
            submitButton.setEnabled(false);
            return;
        }
        if (receiverStr == null || receiverStr.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(remark == null || remark.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(phoneStr == null || phoneStr.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        // This guards against paymentType "1" without a balance. The same situation arises if
        // hasBalance turns false after balance payment was chosen.
        if(!hasBalance && paymentType.equals("1")) {//余额支付却余额不足
            submitButton.setEnabled(false);
            return;
        }
        submitButton.setEnabled(true);
    }

    //获取 用户的 余额的文字框
    public static TextView getBalanceText(UserInvoiceAddressActivity activity) {
        return activity.balanceText;
    }

    //设置 是否有余额
    public static void setHasBalance(UserInvoiceAddressActivity activity, boolean hasBalance) {
        // Only the flag is stored; checkStatus is not called here.
        activity.hasBalance = hasBalance;
    }

    public static TextView getAreaText(UserInvoiceAddressActivity activity) {
        return activity.areaText;
    }

    public static EditText getAddressEdit(UserInvoiceAddressActivity activity) {
        return activity.addressEdit;
    }

    // 接口请求的回调
    CallBack userInfoCallBack = new InvoiceAddressUserInfoCallBack(this);

    /**
     * One callback serves all three submit requests, whatever the invoiceType.
     */
    CallBack openInvoiceCallBack = new InvoiceAddressOpenInvoiceCallBack(this);
    CallBack areaCallBack = new InvoiceAddressAreaCallBack(this);
}
