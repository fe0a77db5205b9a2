/*
 * Shows a confirmation screen for paying a store order that the host activity passes in its
 * intent, then submits the payment and opens a result page. onCreate loads the order, and
 * onViewCreated inflates the layout, binds the ViewHolder and fills in the store name and amount.
 * onResume refreshes the pay-password status and the account balance through two callbacks.
 * Tapping tvOk checks the balance, then the amount, then the password status, and either shows a
 * dialog, asks for the pay password, or calls subOrder directly. payCallBack handles the server
 * reply: success and most failures open the result page and finish, while codes 500 to 505 offer a
 * retry or password recovery.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SHNbcShopCode;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.ui.dialog.DialogHelper;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.StringUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.CustomSelectorDialog;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPwdDialog;

import org.json.JSONObject;

public class SHShopNbcPayComfirm extends BaseScrollViewFragment<Entity> {

    /**
     * Key under which the order is read as a Parcelable from the intent's "BUNDLE_KEY_ARGS"
     * bundle.
     */
    public static final String BUNDLE_TYPE_SH_NBC_CODE = "BUNDLE_TYPE_SH_NBC_CODE";

    /**
     * Single password dialog reused for every attempt. Each time it is shown, its input listener
     * is replaced, so only the latest listener submits the order.
     */
    PayPwdDialog mPayPwdDialog;

    private SHNbcShopCode mSHNbcShopCode;

    /**
     * Stays 0 until userInfoCackBack succeeds. A tap before that reply therefore reports
     * insufficient balance for any positive amount.
     */
    private double accountBalance = 0;

    /**
     * Parsed from the order's amount string in onViewCreated. It stays 0 if parsing fails, which
     * routes a tap to the "system error" dialog instead of a payment.
     */
    private double orderTotal = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before super.onCreate so that the base class already sees this
        // fragment's name.
        TAG = SHShopNbcPayComfirm.class.getSimpleName();
        super.onCreate(savedInstanceState);
        AppContext.setRefreshUserInfo(true);
        initData();
    }

    @Override
    public void initData() {
        // If the intent carries no such bundle, mSHNbcShopCode stays null. The lookups in
        // onViewCreated then throw inside their try block, leaving orderTotal at 0.
        Bundle mBundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        if (mBundle != null) {
            mSHNbcShopCode = mBundle
                    .getParcelable(BUNDLE_TYPE_SH_NBC_CODE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLinearLayout
                .addView(AppContext.layoutInflater().inflate(
                        R.layout.fragment_sh_shop_nbc_pay_comfirm, null));

        // The ViewHolder needs the inflated layout already attached to mLinearLayout, so this step
        // must follow addView.
        vh = new ViewHolder(mLinearLayout, this);
        mPayPwdDialog = new PayPwdDialog(getActivity());
        mPayPwdDialog.setTipsText("支付金额");
        mPayPwdDialog.setTitleText("确认支付");
        mPayPwdDialog.hideTopLine();

        // Any failure here, such as a non-numeric amount, is swallowed. The labels and the dialog
        // message are then left unset, and orderTotal keeps 0.
        try {
            orderTotal = Double.parseDouble(mSHNbcShopCode.getAmount());
            vh.tvShopName.setText(mSHNbcShopCode.getExpStoreName());
            vh.tvMoney.setText("-¥"
                    + StringUtils.formatDouble(orderTotal));
            mPayPwdDialog.setMsgText("¥"
                    + StringUtils.formatDouble(orderTotal));
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, for example after returning from the recharge page
        // opened by llBalance. This keeps the password status and the balance used by the tvOk
        // checks current.
        SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance()
                .getToken());
        SHApiHelper.getUserInfo(userInfoCackBack, AppContext.getInstance().getToken());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llBalance:
                UIHelper.showSimpleBack(getActivity(),
                        SimpleBackPage.USER_RECHARGE);
                break;
            case R.id.tvOk:
                // The button is disabled for the duration of the tap. Each dialog branch
                // re-enables it before showing its dialog. The no-password branch leaves it
                // disabled until payCallBack.onFailure re-enables it.
                vh.tvOk.setEnabled(false);
                // Example: with a balance of 30.0 and an order of 45.5, the tap stops here. With a
                // balance of 0 and an order of 0, this check fails and the next one catches the
                // zero amount.
                if (accountBalance < orderTotal) {
                    vh.tvOk.setEnabled(true);
                    CustomSelectorDialog dialog;
                    dialog = DialogHelper.getCustomSelectorDialog(getActivity());
                    dialog.setMyTitle("友情提示");
                    dialog.setMyMessage("余额不足！");
                    dialog.setMyLeftVisibilityGone();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                } else if (orderTotal <= 0) {
                    vh.tvOk.setEnabled(true);
                    CustomSelectorDialog dialog;
                    dialog = DialogHelper.getCustomSelectorDialog(getActivity());
                    dialog.setMyTitle("友情提示");
                    dialog.setMyMessage("系统异常");
                    dialog.setMyLeftVisibilityGone();
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else if (AppContext.getInstance().getUserPayPwdInfo() != null
                        && AppContext.getInstance().getUserPayPwdInfo().getStatus() != 20
                        && AppContext.getInstance().getUserPayPwdInfo().getStatus() != 40) {
                    if (AppContext.getInstance().getUserPayPwdInfo().getStatus() == 30) {// 密码锁定
                        vh.tvOk.setEnabled(true);
                        // Status 30 shows a lock dialog instead of the password prompt. Its left
                        // button opens password recovery with "BUNDLE_TYPE_BASE" set to false.
                        final CustomSelectorDialog dialog = DialogHelper
                                .getCustomSelectorDialog(getActivity());
                        dialog.setMybtnLeftText("解除锁定");
                        dialog.setMyRightText("取消");
                        dialog.setMyTitle("密码锁定");
                        dialog.setMyMessage("您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
                        dialog.setMybtnLeftTextColor(R.color.blue);
                        dialog.setMyRightTextColor(R.color.red);
                        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                UIHelper.showSimpleBack(
                                        getActivity(),
                                        SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK,
                                        AppContext.getBundle(
                                                "BUNDLE_TYPE_BASE", false));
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
                    } else {// 输入密码
                        vh.tvOk.setEnabled(true);
                        mPayPwdDialog
                                .setOnEditTextListener(new MyEditText2.OnEditTextListener() {
                                    @Override
                                    public void inputComplete(int state,
                                                              final String pwd) {
                                        // The dialog is dismissed before submitting, so a failure
                                        // reply can open its own dialog or reopen this one.
                                        mPayPwdDialog.dismiss();
                                        subOrder(pwd);
                                    }
                                });
                        mPayPwdDialog.show();
                    }
                } else {// 不需密码支付
                    // pwd is passed as null, which ExpStorePay receives as the password argument.
                    subOrder(null);
                }
                break;

            default:
                break;
        }
    }

    private void subOrder(final String pwd) {
        // Sends the order's id, amount, store name, callback URL and sign exactly as they were
        // received, together with the token and pwd. The reply goes to payCallBack.
        SHApiHelper.ExpStorePay(payCallBack, AppContext.getInstance()
                .getToken(), mSHNbcShopCode.getOrderId(),
                mSHNbcShopCode.getAmount(),
                mSHNbcShopCode.getExpStoreName(), mSHNbcShopCode.getCallBackUrl(),
                mSHNbcShopCode.getSign(), pwd);
    }

    /**
     * Only llBalance and tvOk get the click listener, so onClick only has to handle those two ids.
     */
    static class ViewHolder {
        @InjectView(R.id.llBalance)
        LinearLayout llBalance;
        @InjectView(R.id.tvShopName)
        TextView tvShopName;
        @InjectView(R.id.tvBalance)
        TextView tvBalance;
        @InjectView(R.id.tvOk)
        TextView tvOk;
        @InjectView(R.id.tvMoney)
        TextView tvMoney;

        View.OnClickListener listener;

        public ViewHolder(View view,
                          View.OnClickListener listener) {
            // inject has to run first, because the fields are null until then and the
            // setOnClickListener calls would fail.
            ButterKnife.inject(this, view);
            this.listener = listener;
            llBalance.setOnClickListener(listener);
            tvOk.setOnClickListener(listener);
        }

    }

    ViewHolder vh;

    /**
     * Runs only after a submission through subOrder.
     */
    protected CallBack payCallBack = new CallBack(this) {

        @Override
        public void onSuccess(String data) {
            try {
                JSONObject Info = new JSONObject(data);
                // Reads orderId, amount and expStoreName from the reply JSON. A missing key or
                // malformed reply is swallowed, and no result page opens.
                showSeccess(Info.getInt("orderId"), Info.getDouble("amount"), Info.getString("expStoreName"));
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(final int errorCode, final String errormsg) {
            vh.tvOk.setEnabled(true);
            // Failures with either of these two fixed messages only show a toast. Every other
            // failure refreshes the password status first, because a wrong password can change the
            // lock state.
            if ("请检查您的网络是否可用".equals(errormsg)) {
                AppContext.showToast(errormsg);
            } else if ("服务器异常".equals(errormsg)) {
                AppContext.showToast(errormsg);
            } else {
                SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance()
                        .getToken());
                final CustomSelectorDialog dialog = DialogHelper.getCustomSelectorDialog(getActivity());
                // codes 500..505 carry the number of remaining password attempts
                if (errorCode >= 500 && errorCode <= 505) {
                    // Example: code 502 gives times = 2, showing a "wrong password" dialog with a
                    // retry button. Code 500 gives times = 0, showing the lock dialog whose right
                    // button only dismisses.
                    final int times = errorCode - 500;
                    dialog.setMybtnLeftText(times <= 0 ? "解除锁定" : "忘记密码");
                    dialog.setMyRightText(times <= 0 ? "取消" : "重试");
                    dialog.setMyTitle(times <= 0 ? "密码锁定" : "密码错误");
                    dialog.setMyMessage(times <= 0 ? "您的支付密码已错误多次，请点击解除锁定，或2小时后重试"
                            : "您的支付密码错误，你还可以输入" + times + "次");
                    dialog.setMybtnLeftTextColor(R.color.blue);
                    dialog.setMyRightTextColor(R.color.blue);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Recovery opens with "BUNDLE_TYPE_BASE" set to false when the
                            // password is locked, and with no extra bundle otherwise.
                            if (times <= 0) {
                                UIHelper.showSimpleBack(getActivity(),
                                        SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK, AppContext
                                                .getBundle("BUNDLE_TYPE_BASE", false));
                            } else {
                                UIHelper.showSimpleBack(getActivity(),
                                        SimpleBackPage.USER_PAY_PWD_SETTING_GETBACK);
                            }
                            dialog.dismiss();
                        }
                    });
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            if (times > 0) {
                                // The retry reuses the shared dialog, restyling its message in red
                                // at size 12 and installing a fresh listener that submits again.
                                mPayPwdDialog.setMsgText("¥"
                                        + StringUtils.formatDouble(orderTotal));
                                mPayPwdDialog.setMsgColor(R.color.red);
                                mPayPwdDialog.setMsgTextSize(12);
                                mPayPwdDialog
                                        .setOnEditTextListener(new MyEditText2.OnEditTextListener() {
                                            @Override
                                            public void inputComplete(int state,
                                                                      final String pwd) {
                                                mPayPwdDialog.dismiss();
                                                subOrder(pwd);
                                            }
                                        });
                                mPayPwdDialog.show();
                            }
                        }
                    });
                    dialog.show();
                } else {
                    // Error codes outside 500 to 505 end on the failure result page, showing the
                    // server message.
                    showError(errormsg);
                }
            }
        }
    };

    protected CallBack pwdInfoCackBack = new CallBack() {
        @Override
        public void onSuccess(String data) {
            try {
                JSONObject mJSONObject = new JSONObject(data);
                // Replaces the stored password status with the "paypass" object of the reply. The
                // tvOk checks read that stored status. Parse errors are swallowed, which keeps the
                // previous status.
                AppContext.getInstance().updateUserPayPwdInfo(
                        JsonUtils.toBean(UserPayPwdInfo.class, mJSONObject.get("paypass").toString()));
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errormsg) {
        }
    };

    protected CallBack userInfoCackBack = new CallBack() {
        @Override
        public void onSuccess(String data) {
            try {
                UserDetial mUserDetial = JsonUtils.toBean(UserDetial.class,
                        data);
                // The label and accountBalance are updated together. A failed parse changes
                // neither, so the last known balance stays in use.
                vh.tvBalance.setText("¥"
                        + StringUtils.formatDouble(mUserDetial.getBalance()));
                accountBalance = mUserDetial.getBalance();
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errormsg) {
        }
    };

    /**
     * 取到成功bundle表
     *
     * @return Bundle
     */
    public Bundle getBundeSuccess(int orderId, double amount, String expStoreName) {
        // "BUNDLE_TYPE_RESULT" is true here and false in getBundeFail, which lets one result page,
        // USER_PAY_RESULT_SH_NBC, handle both outcomes.
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_TYPE_RESULT", true);
        bundle.putInt("BUNDLE_TYPE_ORDER_ID", orderId);
        bundle.putDouble("BUNDLE_TYPE_AMOUNT", amount);
        bundle.putString("BUNDLE_TYPE_NBC_NAME", expStoreName);
        return bundle;
    }

    /**
     * 取到失败bundle表
     *
     * @return Bundle
     */
    public Bundle getBundeFail(String failMsg) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("BUNDLE_TYPE_RESULT", false);
        bundle.putString("BUNDLE_TYPE_FAIL_MSG", failMsg);
        return bundle;
    }

    /**
     * 支付成功界面
     */
    protected void showSeccess(int orderId, double amount, String expStoreName) {
        // Opens the result page with the success bundle and then finishes this screen.
        UIHelper.showSimpleBack(getActivity(),
                SimpleBackPage.USER_PAY_RESULT_SH_NBC, getBundeSuccess(orderId, amount, expStoreName));
        finish();
    }

    /**
     * 支付失败界面
     */
    protected void showError(String errorMsg) {
        // Opens the same result page as showSeccess but with the failure bundle, then finishes
        // this screen.
        UIHelper.showSimpleBack(getActivity(),
                SimpleBackPage.USER_PAY_RESULT_SH_NBC, getBundeFail(errorMsg));
        finish();
    }

}
