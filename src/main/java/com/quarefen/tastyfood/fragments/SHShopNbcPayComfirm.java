/*
 * Shows a store payment taken from an SHNbcShopCode event, with the amount and the user's balance,
 * and lets the user pay it. The confirm button is enabled only while the cached balance covers the
 * amount, and balance events re-check this. On confirm, the stored pay-password status picks the
 * path: pay without a password, show a lock dialog, or collect a password first. Every paying path
 * ends in requestPay. A parsed success opens the result page and closes the activity.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SHNbcShopCode;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPasswordDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class SHShopNbcPayComfirm extends BaseFragment2 {

    LinearLayout llBalance;
    TextView tvBalance;
    TextView tvShopName;
    TextView tvMoney;
    TextView tvOk;

    /**
     * Must be set by onSHNbcShopCodeEvent before initView runs, because every payment field that
     * requestPay sends is read from it.
     */
    private SHNbcShopCode shopCode;
    PayPasswordDialog payPwdDialog;
    /**
     * amount stays 0 if parsing fails, and the confirm handler treats that as an error.
     */
    private double balance = 0, amount = 0;

    public static void startPayConfirmPage(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.SH_SHOP_NBC_PAY_COMFIRM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sh_shop_nbc_pay_comfirm, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        llBalance.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        payPwdDialog = new PayPasswordDialog(getActivity());
        payPwdDialog.setTips("支付金额");
        payPwdDialog.setTitle("确认支付");
        payPwdDialog.hideTopLine();
        // Any failure here is swallowed, such as a missing shopCode or an amount that cannot be
        // parsed. If it happens before parsing succeeds, amount stays 0, and tapping confirm then
        // shows the 系统异常[01] dialog.
        try {
            amount = Double.parseDouble(shopCode.getAmount());
            tvShopName.setText(shopCode.getExpStoreName());
            tvMoney.setText("-¥" + StringUtils2.formatMoney(amount));
            payPwdDialog.setMessage("¥" + StringUtils2.formatMoney(amount));
            balance = AccountHelper.getUserDetial().getBalance();
            // With a balance of 20.00 and an amount of 25.50 the button is disabled; with a
            // balance of 30.00 it is enabled.
            if (balance < amount) {
                tvOk.setEnabled(false);
            } else {
                tvOk.setEnabled(true);
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 点击事件回调
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBalance:
                UserRechargeViewPagerFragment.showRecharge(getActivity());
                break;
            case R.id.tvOk:
                // Catches a zero or unparsed amount before any pay request is made.
                if (amount <= 0) {
                    tvOk.setEnabled(true);
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                    dialog.setTitleText("友情提示");
                    dialog.setMessageText("系统异常[01]");
                    dialog.hideLeftButton();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                    return;
                }
                // Statuses 20 and 40 pay at once with a null password, status 30 shows the lock
                // dialog, and any other status asks for the password.
                if (AccountHelper.getUserPayPwdInfo().getStatus() == 20 ||
                        AccountHelper.getUserPayPwdInfo().getStatus() == 40) {
                    requestPay((String) null);
                } else if (AccountHelper.getUserPayPwdInfo().getStatus() == 30) {
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                    dialog.setLeftText("解除锁定");
                    dialog.setRightText("取消");
                    dialog.setTitleText("密码锁定");
                    dialog.setMessageText("您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
                    dialog.setLeftTextColor(R.color.blue);
                    dialog.setRightTextColor(R.color.red);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the pay-password recovery page with argument 2, then closes
                            // the dialog.
                            UserPayPwdGetBackFragment.start(getActivity(), 2);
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
                } else {
                    tvOk.setEnabled(true);
                    // The listener is replaced on each tap, so listeners do not pile up. The
                    // dialog is dismissed before the payment request is sent.
                    payPwdDialog.setOnEditTextListener(new MyEditText2.InputCompleteListener() {

                        @Override
                        public void inputComplete(int total, final String inputString) {
                            payPwdDialog.dismiss();
                            requestPay(inputString);

                        }
                    });
                    payPwdDialog.show();

                }
                break;
            default:
                break;
        }
    }

    /**
     * This subscription is not sticky, yet it removes the event from the sticky store, so the
     * event is not replayed to later subscribers.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSHNbcShopCodeEvent(SHNbcShopCode event) {
        this.shopCode = event;
        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * 收到相应事件时刷新余额
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // Codes 114 and 120 reload the balance, and the callback also re-checks whether the button
        // may be enabled.
        if (codeValue.getCode() == 114 || codeValue.getCode() == 120) {
            ApiRequests.requestUserInfo(
                    getActivity(), balanceCallback,
                    AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
        }
    }

    protected ApiCallback balanceCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseString) {
            UserDetial detial = GsonUtils2.fromJson(UserDetial.class, responseString);
            if (detial != null) {
                AccountHelper.updateUserDetial(detial);
                tvBalance.setText("¥" + StringUtils2.formatMoney(detial.getBalance()));
                // Applies the same rule as initView: the button is enabled only when the new
                // balance covers the amount.
                balance = detial.getBalance();
                if (balance < amount) {
                    tvOk.setEnabled(false);
                } else {
                    tvOk.setEnabled(true);
                }
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int apiId) {
            AppContext.showToast("余额信息更新失败，请进入个人中心手动刷新~");
        }
    };

    /**
     * 发起支付
     */
    private void requestPay(String pay_pass) {
        // pay_pass is null on the no-password path. The order id, amount, store name, callback URL
        // and signature all come unchanged from shopCode.
        ApiRequests.payExpStore(
                getActivity(), payCallback, AppContext.getInstance().getAccessToken2(),
                AppContext.getInstance().getCustomerGuid2(), shopCode.getOrderId(), shopCode.getAmount(), shopCode.getExpStoreName(),
                shopCode.getCallBackUrl(),
                shopCode.getSign(), pay_pass);
    }

    protected ApiCallback payCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseString) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // A response that cannot be parsed into OrderId, Amount and ExpStoreName is not
                // treated as a failure; the user is told to check the order page instead.
                showResult(jsonObject.getInt("OrderId"), jsonObject.getDouble("Amount"), jsonObject.getString("ExpStoreName"));
            } catch (Exception e) {
                AppContext.showToast("进入订单页面，查看支付结果！");
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int apiId) {
            // Server errors are shown as a message, and the page stays open so the user can try
            // again.
            AppContext.showMessage(errorMessage);
        }
    };


    protected void showResult(int orderId, double orderAmount, String storeName) {
        SHShopNbcPayResult.startSuccess(getActivity(), orderId, orderAmount, storeName);
        // Finishing the host activity closes this page once the result page has started.
        getActivity().finish();
    }
}
