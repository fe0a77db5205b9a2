/*
 * Handles the general VAT invoice application. It needs only a category, an amount and a title
 * before moving on to UserInvoiceAddressActivity with invoiceType 0. Setup follows the same order
 * as the special-invoice screen: views, two text watchers, click listeners, then a request for the
 * invoice options and one for the last submitted invoice. Each request is answered through a
 * callback object holding this activity, and outside helpers reach the private fields through the
 * static accessors. This class never enables the submit button itself; getSubmitButton exposes it
 * to other code.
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

import unnamed.ResaleApplyLastInvoiceCallBack;
import unnamed.ResaleApplyInfoCallBack;
import unnamed.ResaleApplyTitleWatcher;
import unnamed.ResaleApplyPriceWatcher;
import unnamed.ResaleApplyWheelItemListener;

/**
 * 用户中心-增值税开通用申请
 */
public class UserInvoiceAddedValueTaxResaleApplyActivity extends FLActivity implements View.OnClickListener{
    private ImageButton backButton;					// 标题栏上面的 返回 按钮
    private TextView submitButton;					// 标题栏下的 提交按钮
    private LinearLayout wheelLayout;				// 开票内容 的填写框
    private TextView categoryText;					// 显示 开票内容 类别文字
    private EditText priceEdit;						// 开票金额
    private EditText titleEdit;						// 抬头
    private TextView amountText;					// 金额 文字

    /**
     * Read in onCreate before ensureUi sends both requests with it.
     */
    private String token;

    /**
     * Empty until filled from outside, and while empty the category wheel closes immediately.
     */
    public ArrayList<OrderArea> areas = new ArrayList<OrderArea>();//全部开票内容的类别数组，后台传来的

    public SingleWheelPop wheelPop;
    /**
     * Null until a category is picked; the submit branch dereferences it without a check.
     */
    public OrderArea selectedArea;//当前用户选中的开票内容或该 发票内容 的类别

    //扣除手续费、价格、开票内容、抬头、只能用于增值税专用的税率 的确定
    private double taxRate = 0.0;					// 税率
    private double discount = 0.0;					// 折扣率
    private double fee = 0.0;						// 手续费
    private double price = 0.0;						// 发票内容的金额，因为有手续费
    private String title = "";						// 发票内容的抬头

    /**
     * Sent on only when both this and phoneNumber are non-blank after trimming.
     */
    private String receiverName = "";				// 收件人姓名
    private String phoneNumber = "";				// 收件人手机号码


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = TAG;
        setContentView(R.layout.activity_user_invoice_added_value_tax_res_apply);
        token = mApp.getToken();
        // The views must be looked up before listeners are bound or responses arrive, hence this
        // order.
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
        priceEdit = (EditText) findViewById(R.id.priceEdit);
        titleEdit = (EditText) findViewById(R.id.title_edit);
        amountText = (TextView) findViewById(R.id.amountText);
        // Only title and price have watchers here; there are no company fields on this screen.
        titleEdit.addTextChangedListener(new ResaleApplyTitleWatcher(this));
        priceEdit.addTextChangedListener(new ResaleApplyPriceWatcher(this));
    }

    @Override
    public void bindListener() {
        backButton.setOnClickListener(this);
        wheelLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
    }


    @Override
    public void ensureUi() {
        // The two requests run independently, and the order in which their callbacks fire is not
        // fixed.
        new Api(infoCallBack, mActivity).GetOpenInvoiceInfoBusinessForPhoneV2(token);
        new Api(lastInvoiceCallBack, mActivity).setIsShowFailTip(false).GetLastInvoiceInfo(token, 1);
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

                // Only price, category, title and type are sent; the company extras that the
                // special screen adds are absent.
                i.putExtra("price", price);
                // parseInt throws NumberFormatException if the category id is not a plain integer.
                i.putExtra("categoryId", Integer.parseInt(selectedArea.getId()));
                i.putExtra("title", title);
                // With invoiceType 0, the address screen reads only price, categoryId and title,
                // and submits through OpenInvoiceBusinessForPhoneV2.
                i.putExtra("invoiceType", 0);

                if(receiverName != null && receiverName.trim().length() > 0 && phoneNumber != null && phoneNumber.trim().length() > 0) {
                    i.putExtra("receiverStr", receiverName);
                    i.putExtra("phoneStr", phoneNumber);
                }
                startActivity(i);
                break;
            case R.id.wheelLayout://开票内容/类别的 填写框
                // The keyboard is closed before the wheel appears, when a decor view exists.
                View view = this.getWindow().peekDecorView();//收起键盘
                if (view != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }

                // A fresh popup is made per click. If showing it throws, it is nulled and the rest
                // of the branch is skipped.
                wheelPop = new SingleWheelPop(this);
                try {
                    wheelPop.showAtLocation((View) findViewById(R.id.top_right_tv_btn), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } catch (Exception e) {
                    wheelPop = null;
                }

                if(wheelPop != null) {
                    // No categories yet means the popup is dismissed right after it is shown.
                    if(areas.size() == 0) {
                        if(wheelPop != null) {
                            wheelPop.dismiss();
                        }
                        return;
                    }
                    wheelPop.setTvTipText("选择发票内容：");
                    wheelPop.setList(areas);
                    wheelPop.setOnClickListener(new ResaleApplyWheelItemListener(this));
                }
                break;
        }
    }

    //获取 开票内容 中 开票金额填写框
    public static EditText getPriceEdit(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.priceEdit;
    }

    //获取 开票内容 中 抬头填写框
    public static EditText getTitleEdit(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.titleEdit;
    }

    //获取 金额的文字框
    public static TextView getAmountText(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.amountText;
    }

    //获取 开票内容填写框 中 显示产品类别的文字框
    public static TextView getCategoryText(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.categoryText;
    }

    //获取 提交按钮
    public static TextView getSubmitButton(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.submitButton;
    }

    /**
     * These static accessors give helper classes read or write access to the private fields; none
     * of them touches the submit button.
     */
    public static void setTaxRate(UserInvoiceAddedValueTaxResaleApplyActivity activity, double taxRate) {
        activity.taxRate = taxRate;
    }

    public static void setDiscount(UserInvoiceAddedValueTaxResaleApplyActivity activity, double discount) {
        activity.discount = discount;
    }

    public static void setFee(UserInvoiceAddedValueTaxResaleApplyActivity activity, double fee) {
        activity.fee = fee;
    }

    public static double getFee(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.fee;
    }

    public static double getPrice(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.price;
    }

    public static void setPrice(UserInvoiceAddedValueTaxResaleApplyActivity activity, double price) {
        activity.price = price;
    }

    public static void setTitle(UserInvoiceAddedValueTaxResaleApplyActivity activity, String title) {
        activity.title = title;
    }

    public static String getTitle(UserInvoiceAddedValueTaxResaleApplyActivity activity) {
        return activity.title;
    }

    public static void setReceiverName(UserInvoiceAddedValueTaxResaleApplyActivity activity, String receiverName) {
        activity.receiverName = receiverName;
    }

    public static void setPhoneNumber(UserInvoiceAddedValueTaxResaleApplyActivity activity, String phoneNumber) {
        activity.phoneNumber = phoneNumber;
    }

    // 接口请求的回调
    CallBack lastInvoiceCallBack = new ResaleApplyLastInvoiceCallBack(this);

    /**
     * Field initialisers run at construction, so both callbacks are ready before ensureUi uses
     * them.
     */
    CallBack infoCallBack = new ResaleApplyInfoCallBack(this);
}
