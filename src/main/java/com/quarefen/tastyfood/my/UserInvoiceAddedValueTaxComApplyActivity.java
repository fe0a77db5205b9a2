/*
 * Collects the company details for a special VAT invoice application and passes them to
 * UserInvoiceAddressActivity. onCreate looks up the views and attaches one text watcher per input
 * field. It then binds the clicks and starts two requests: one for the invoice options and one for
 * the last submitted invoice, each answered through a callback object built with this activity.
 * Those helper objects reach the private fields through the static get/set methods. checkStatus
 * turns the submit button on only when every required value is present. Submit packs the stored
 * field values, not the raw edit text, into an Intent with invoiceType 1.
 */
package com.quarefen.tastyfood.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.Api;
import com.quarefen.tastyfood.type.OrderArea;
import com.quarefen.tastyfood.widget.FLActivity;
import com.quarefen.tastyfood.widget.SingleWheelPop;
import com.zalritor.api.CallBack;

import java.util.ArrayList;

import unnamed.ComApplyLastInvoiceCallBack;
import unnamed.ComApplyWheelItemListener;
import unnamed.ComApplyOpenInvoiceInfoCallBack;
import unnamed.ComApplyTitleWatcher;
import unnamed.ComApplyPriceWatcher;
import unnamed.ComApplyCompanyAddressWatcher;
import unnamed.ComApplyCompanyPhoneWatcher;
import unnamed.ComApplyTaxNumberWatcher;
import unnamed.ComApplyBankOfDepositWatcher;
import unnamed.ComApplyBankAccountWatcher;

/**
 * 用户中心-增值税开专用申请
 */
public class UserInvoiceAddedValueTaxComApplyActivity extends FLActivity implements View.OnClickListener{
    private ImageButton backButton;						// 标题栏上面的 返回 按钮
    private TextView submitButton;						// 标题栏下的 提交按钮
    private LinearLayout wheelLayout;					// 开票内容 的填写框
    private TextView categoryText;						// 显示 开票内容 类别文字
    private EditText priceEdit;							// 开票金额
    private EditText titleEdit;							// 抬头
    private TextView taxRateText;						// 显示 税率
    private EditText companyAddressEdit;				// 公司地址
    private EditText companyPhoneEdit;					// 公司电话
    private EditText taxNumberEdit;						// 纳税人识别号
    private EditText bankOfDepositEdit;					// 开户银行
    private EditText bankAccountEdit;					// 银行账户

    /**
     * Session token read once in onCreate, before ensureUi uses it for both requests.
     */
    private String token;

    /**
     * Starts empty, and the category wheel will not stay open while it is empty.
     */
    public ArrayList<OrderArea> areas = new ArrayList<OrderArea>();//全部开票内容的类别数组，后台传来的

    /**
     * Recreated on every click of the category box, and set to null when it cannot be shown.
     */
    public SingleWheelPop wheelPop;
    /**
     * Null until a category is chosen; checkStatus keeps submit disabled while it is null, and the
     * submit branch depends on that when it reads the id.
     */
    public OrderArea selectedArea;//当前用户选中的开票内容或该 发票内容 的类别

    //扣除手续费、价格、开票内容、抬头、只能用于增值税专用的税率 的确定
    private double taxRate = 0.0;						// 税率
    private double discount = 0.0;						// 折扣率
    private double fee = 0.0;							// 手续费
    /**
     * Must be above zero before submit can enable. The !(price > 0) test also rejects NaN, because
     * NaN > 0 is false.
     */
    private double price = 0.0;							// 发票内容的金额，因为有手续费
    private String title = "";							// 发票内容的抬头

    // 增值税专用应填入的 企业地址、企业电话、纳税人识别号、开户银行、开户行账号
    private String companyAddress = "";					// 公司地址
    private String companyPhone = "";					// 公司电话
    private String taxNumber = "";						// 纳税人识别号
    private String bankOfDeposit = "";					// 开户银行
    private String bankAccount = "";					// 银行账户

    // 不会用户手动输入的，根据服务端缓存的最后提交过的 开票信息 中获得
    private String receiverName = "";					// 收件人姓名
    /**
     * Forwarded together with receiverName only when both are non-blank after trimming.
     */
    private String phoneNumber = "";					// 收件人手机号码


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.activity_user_invoice_added_value_tax_com_apply);
        token = mApp.getToken();
        // linkUiVar must run first, because bindListener and ensureUi use the views it looks up.
        linkUiVar();
        bindListener();
        ensureUi();
    }


    @Override
    public void linkUiVar() {
        backButton = (ImageButton) findViewById(R.id.back_btn);
        submitButton = (TextView) findViewById(R.id.top_right_tv_btn);
        submitButton.setEnabled(false);//一开始是无效的，不可点击的
        wheelLayout = (LinearLayout) findViewById(R.id.wheelLayout);
        categoryText = (TextView) findViewById(R.id.categoryText);
        titleEdit = (EditText) findViewById(R.id.title_edit);
        taxRateText = (TextView) findViewById(R.id.amountText);
        priceEdit = (EditText) findViewById(R.id.priceEdit);
        companyAddressEdit = (EditText) findViewById(R.id.add_comapply_address_et);
        companyPhoneEdit = (EditText) findViewById(R.id.add_comapply_phone_et);
        taxNumberEdit = (EditText) findViewById(R.id.add_comapply_number_et);
        bankOfDepositEdit = (EditText) findViewById(R.id.add_comapply_bank_et);
        bankAccountEdit = (EditText) findViewById(R.id.add_comapply_account_et);
        // Each watcher is handed this activity. The static accessors further down are the way code
        // outside the class reaches the private fields.
        titleEdit.addTextChangedListener(new ComApplyTitleWatcher(this));
        priceEdit.addTextChangedListener(new ComApplyPriceWatcher(this));
        companyAddressEdit.addTextChangedListener(new ComApplyCompanyAddressWatcher(this));
        companyPhoneEdit.addTextChangedListener(new ComApplyCompanyPhoneWatcher(this));
        taxNumberEdit.addTextChangedListener(new ComApplyTaxNumberWatcher(this));
        bankOfDepositEdit.addTextChangedListener(new ComApplyBankOfDepositWatcher(this));
        bankAccountEdit.addTextChangedListener(new ComApplyBankAccountWatcher(this));
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(this);
        wheelLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }


    @Override
    public void ensureUi() {
        // Both requests start at once with no ordering between them, so code reacting to one
        // answer cannot assume the other has arrived.
        new Api(openInvoiceInfoCallBack, mActivity).GetOpenInvoiceInfoAppreciationForPhoneV2(token);
        new Api(lastInvoiceCallBack, mActivity).setIsShowFailTip(false).GetLastInvoiceInfo(token, 3);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.top_right_tv_btn://标题栏下的 提交按钮
                Intent i = new Intent();
                i.setClass(this, UserInvoiceAddressActivity.class);

                // These values come from the fields set through the static setters, so what is
                // sent is whatever was last stored there.
                i.putExtra("price", price);
                // getId() yields a String. parseInt throws NumberFormatException unless it is a
                // plain integer, and selectedArea must already be non-null here.
                i.putExtra("categoryId", Integer.parseInt(selectedArea.getId()));
                i.putExtra("title", title);
                // With invoiceType 1, the address screen reads the five company extras below and
                // submits through OpenInvoiceNormalForPhoneV2.
                i.putExtra("invoiceType", 1);

                i.putExtra("companyAddress", companyAddress);
                i.putExtra("companyPhone", companyPhone);
                i.putExtra("taxNumber", taxNumber);
                i.putExtra("bankOfDeposit", bankOfDeposit);
                i.putExtra("bankAccount", bankAccount);

                // Both receiver extras are put or neither is, matching the address screen, which
                // copies them only when it has both.
                if(receiverName != null && receiverName.trim().length() > 0 && phoneNumber != null && phoneNumber.trim().length() > 0) {
                    i.putExtra("receiverStr", receiverName);
                    i.putExtra("phoneStr", phoneNumber);
                }
                startActivity(i);
                break;
            case R.id.wheelLayout://开票内容/类别的 填写框
                // The soft keyboard is hidden through the decor view's window token before the
                // wheel is shown. It is skipped if the decor view does not exist yet.
                View view = this.getWindow().peekDecorView();//收起键盘
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // The new popup is anchored to the submit button's window at bottom-centre. If
                // showAtLocation throws, wheelPop becomes null and the click does nothing more.
                wheelPop = new SingleWheelPop(this);
                try {
                    wheelPop.showAtLocation((View) findViewById(R.id.top_right_tv_btn), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } catch (Exception e) {
                    wheelPop = null;
                }

                if(wheelPop != null) {
                    // With no categories loaded, the popup that was just shown is dismissed at
                    // once and the method returns, so no list appears.
                    if(areas.size() == 0) {
                        if(wheelPop != null) {
                            wheelPop.dismiss();
                        }
                        return;
                    }
                    wheelPop.setTvTipText("选择发票内容：");
                    wheelPop.setList(areas);
                    // Picking an item is handled by a listener object that holds this activity.
                    wheelPop.setOnClickListener(new ComApplyWheelItemListener(this));
                }
                break;
        }
    }

    //检查开票内容的填写情况是否正确
    public void checkStatus() {
        // The checks run in a fixed order, and the first failure disables the button and returns.
        // The button is enabled only when price, title, the five company strings and selectedArea
        // all pass. Example: price 100.0 with every string filled but bankAccount empty stops at
        // the bankAccount check and leaves submit disabled.
        if (!(price > 0)) {
            submitButton.setEnabled(false);
            return;
        }
        if(title == null || title.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(companyAddress == null || companyAddress.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(companyPhone == null || companyPhone.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(taxNumber == null || taxNumber.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(bankOfDeposit == null || bankOfDeposit.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(bankAccount == null || bankAccount.length() == 0) {
            submitButton.setEnabled(false);
            return;
        }
        if(selectedArea == null) {
            submitButton.setEnabled(false);
            return;
        }
        submitButton.setEnabled(true);
    }

    //获取 开票内容 中 抬头填写框
    public static EditText getTitleEdit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.titleEdit;
    }

    //获取 开票内容 中 开票金额填写框
    public static EditText getPriceEdit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.priceEdit;
    }

    //获取 开票内容填写框 中 显示产品类别的文字框
    public static TextView getCategoryText(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.categoryText;
    }

    //获取 提交按钮
    public static TextView getSubmitButton(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.submitButton;
    }

    //获取 显示税率的文字框
    public static TextView getTaxRateText(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.taxRateText;
    }

    //获取 公司地址填写框
    public static EditText getCompanyAddressEdit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.companyAddressEdit;
    }

    //获取 公司电话填写框
    public static EditText getCompanyPhoneEdit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.companyPhoneEdit;
    }

    //获取 纳税人识别号填写框
    public static EditText getTaxNumberEdit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.taxNumberEdit;
    }

    //获取 开户银行填写框
    public static EditText getBankOfDepositEdit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.bankOfDepositEdit;
    }

    //获取 银行账户填写框
    public static EditText getBankAccountEdit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.bankAccountEdit;
    }

    /**
     * None of the setters calls checkStatus, so the submit button changes state only when
     * checkStatus itself is invoked.
     */
    public static void setTaxRate(UserInvoiceAddedValueTaxComApplyActivity activity, double taxRate) {
        activity.taxRate = taxRate;
    }

    public static void setDiscount(UserInvoiceAddedValueTaxComApplyActivity activity, double discount) {
        activity.discount = discount;
    }

    public static void setFee(UserInvoiceAddedValueTaxComApplyActivity activity, double fee) {
        activity.fee = fee;
    }

    public static double getFee(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.fee;
    }

    public static void setPrice(UserInvoiceAddedValueTaxComApplyActivity activity, double price) {
        activity.price = price;
    }

    public static double getPrice(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.price;
    }

    public static void setTitle(UserInvoiceAddedValueTaxComApplyActivity activity, String title) {
        activity.title = title;
    }

    public static String getTitle(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.title;
    }

    public static void setCompanyAddress(UserInvoiceAddedValueTaxComApplyActivity activity, String companyAddress) {
        activity.companyAddress = companyAddress;
    }

    public static String getCompanyAddress(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.companyAddress;
    }

    public static void setCompanyPhone(UserInvoiceAddedValueTaxComApplyActivity activity, String companyPhone) {
        activity.companyPhone = companyPhone;
    }

    public static String getCompanyPhone(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.companyPhone;
    }

    public static void setTaxNumber(UserInvoiceAddedValueTaxComApplyActivity activity, String taxNumber) {
        activity.taxNumber = taxNumber;
    }

    public static String getTaxNumber(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.taxNumber;
    }

    public static void setBankOfDeposit(UserInvoiceAddedValueTaxComApplyActivity activity, String bankOfDeposit) {
        activity.bankOfDeposit = bankOfDeposit;
    }

    public static String getBankOfDeposit(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.bankOfDeposit;
    }

    public static void setBankAccount(UserInvoiceAddedValueTaxComApplyActivity activity, String bankAccount) {
        activity.bankAccount = bankAccount;
    }

    public static String getBankAccount(UserInvoiceAddedValueTaxComApplyActivity activity) {
        return activity.bankAccount;
    }

    /**
     * The receiver fields have setters only; they are read solely in the submit branch.
     */
    public static void setReceiverName(UserInvoiceAddedValueTaxComApplyActivity activity, String receiverName) {
        activity.receiverName = receiverName;
    }

    public static void setPhoneNumber(UserInvoiceAddedValueTaxComApplyActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
    }


    // 接口请求的回调
    CallBack lastInvoiceCallBack = new ComApplyLastInvoiceCallBack(this);

    /**
     * Although declared last, both callbacks are created when the activity object is constructed,
     * so they already exist when onCreate reaches ensureUi.
     */
    CallBack openInvoiceInfoCallBack = new ComApplyOpenInvoiceInfoCallBack(this);
}
