/*
 * Screen with a pay entry and a scan entry for paying a shop. Tapping pay uses the stored
 * pay-password status to choose one of three paths: request a pay code with no password, show a
 * dialog that leads to password recovery, or ask for the password first. pay keeps that password
 * in payPwd so that payCallback can attach it to the parsed UserPayCode, which then reaches
 * SHShopNbcPayCode as a sticky EventBus event. Tapping scan asks for camera and storage
 * permissions and opens ScanDummyActivity. A QRCode event sent back is parsed as SHNbcShopCode and
 * forwarded the same sticky way to SHShopNbcPayComfirm, or reported as unrecognized.
 */
package com.quarefen.tastyfood.activities;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseActivity;
import com.quarefen.tastyfood.bean.QRCode;
import com.quarefen.tastyfood.bean.SHNbcShopCode;
import com.quarefen.tastyfood.bean.UserPayCode;
import com.quarefen.tastyfood.fragments.SHShopNbcPayCode;
import com.quarefen.tastyfood.fragments.SHShopNbcPayComfirm;
import com.quarefen.tastyfood.fragments.UserPayPwdGetBackFragment;
import com.quarefen.tastyfood.service.PayPwdService;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.MyEditText2;
import com.quarefen.tastyfood.widget.PayPasswordDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tbruyelle.rxpermissions.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

import unnamed.AccountHelper;

public class ShopNBCActivity extends BaseActivity implements View.OnClickListener
{

    /**
     * Package-private so that ShopNBCActivity$$ViewBinder can assign them; initData dereferences
     * all three, so binding must have happened before it runs.
     */
    ImageView ivBack;
    LinearLayout llPay;
    LinearLayout llScan;


    /**
     * Starts the screen with no extras.
     */
    public static void start(Context context)
    {
        Intent starter = new Intent(context, ShopNBCActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initData()
    {
        super.initData();
        ivBack.setOnClickListener(this);
        llPay.setOnClickListener(this);
        llScan.setOnClickListener(this);

        try
        {
            // Any exception while hiding the action bar is caught and ignored, so it does not stop
            // initData.
            if (getSupportActionBar() != null)
            {
                getSupportActionBar().hide();
            }
        } catch (Exception ex)
        {

        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.ivBack:
                finish();
                break;
            case R.id.llPay:
                // The status is read through AccountHelper for each comparison; statuses 20 and 40
                // request a pay code with a null password and skip the password dialog.
                if (AccountHelper.getUserPayPwdInfo().getStatus() == 20  || AccountHelper.getUserPayPwdInfo().getStatus() == 40)
                {

                    pay(null);
                } else if (AccountHelper.getUserPayPwdInfo().getStatus() == 30)
                {
                    // For status 30, the left button opens the password recovery page in mode 2
                    // and the right button only dismisses.
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(ShopNBCActivity.this);
                    dialog.setTitleText("");
                    dialog.setLeftText("");
                    dialog.setRightText("");
                    dialog.setMessage("您的支付密码已错误多次，请点击解除锁定，或2小时后重试");
                    dialog.setLeftTextColor(R.color.blue);
                    dialog.setRightTextColor(R.color.red);
                    dialog.setMybtnLeftOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            UserPayPwdGetBackFragment.start(ShopNBCActivity.this, 2);
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });

                    dialog.setMybtnRightOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                } else
                {
                    // Any other status asks for the password; once input is reported complete, the
                    // dialog closes and the entered text goes to pay.
                    final PayPasswordDialog payPwdDialog = new PayPasswordDialog(this);
                    payPwdDialog.setMessage("付款金额以收银台实际金额为准");
                    payPwdDialog.setMessageColor(R.color.red);
                    payPwdDialog.setMessageSize(12f);
                    payPwdDialog.setOnEditTextListener(new MyEditText2.InputCompleteListener()
                    {
                        @Override
                        public void inputComplete(int cursorPost, String s)
                        {
                            payPwdDialog.dismiss();

                            pay(s);
                        }
                    });

                    payPwdDialog.show();
                }

                break;
            case R.id.llScan:
                // Both permissions are requested together; RxPermissions emits one Boolean saying
                // whether all were granted, which the raw Action1 receives as Object and casts.
                RxPermissions.getInstance(ShopNBCActivity.this)
                        .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new Action1()
                        {
                            public void handlePermission(Boolean granted)
                            {
                                if (granted)
                                {
                                    ScanDummyActivity.start(ShopNBCActivity.this);
                                } else
                                {
                                    AppContext.showToast("拒绝了拍照权限，无法拍照");
                                }
                            }

                            @Override
                            public void call(Object o)
                            {
                                handlePermission((Boolean) o);
                            }
                        });
                break;
            default:
                break;
        }
        // Runs for every clicked view, including those that fall to the default branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Holds the password of the latest pay call until payCallback reads it. It is null when pay
     * came from status 20 or 40, and a newer pay call overwrites it even if an earlier response is
     * still pending.
     */
    private String payPwd = "";

    private void pay(String userPwd)
    {
        payPwd = userPwd;
        ApiRequests.requestPayCode(this, payCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getToken(), userPwd);
    }

    protected ApiCallback payCallback = new ApiCallback(this)
    {
        @Override
        public void onSuccess(String responseBody)
        {
            try
            {

                // Any exception while parsing or showing the code is caught and dropped, so on
                // such a response nothing further happens on screen.
                UserPayCode userPayCode = GsonUtils2.fromJson(UserPayCode.class, responseBody);
                userPayCode.setPwd(payPwd);

                showPayCode(userPayCode);

            } catch (Exception ex)
            {


            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int id)
        {
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(ShopNBCActivity.this);
            // Error number 21 is checked again in the left button handler, where it selects
            // recovery mode 2 over mode 1.
            dialog.setTitleText(errorNo == 21 ? "" : "");
            dialog.setLeftText(errorNo == 21 ? "" : "");
            dialog.setRightText(errorNo == 21 ? "" : "");
            dialog.setMessage(strMsg);
            dialog.setLeftTextColor(R.color.blue);
            dialog.setRightTextColor(R.color.blue);

            dialog.setMybtnLeftOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // PayPwdService is started before the recovery page opens, whichever error
                    // number was received.
                    new PayPwdService(ShopNBCActivity.this).start();

                    if (errorNo == 21)
                    {
                        UserPayPwdGetBackFragment.start(ShopNBCActivity.this, 2);
                    } else
                    {
                        UserPayPwdGetBackFragment.start(ShopNBCActivity.this, 1);
                    }

                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            dialog.setMybtnRightOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            dialog.show();
        }
    };

    private void showPayCode(UserPayCode payCode)
    {
        // A sticky post keeps the latest UserPayCode on the bus, so posting before starting the
        // page means the code is already stored when the page subscribes.
        EventBus.getDefault().postSticky(payCode);
        SHShopNbcPayCode.startPayCodePage(this);
    }

    @Override
    protected int getLayoutResId()
    {
        return R.layout.activity_shop_nbc;
    }

    /**
     * Called on the main thread for each QRCode event posted to a bus this activity is registered
     * with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventQRCode(QRCode QRCode)
    {
        handleScanResult(QRCode.getCode());
    }

    private void handleScanResult(String text)
    {
        // Surrounding whitespace is removed before the text is parsed, and the trimmed text is
        // also what the dialog receives.
        text = text.trim();
        SHNbcShopCode shopCode = parseShopCode(text);
        // A null from parseShopCode means no shop code could be built, so the unrecognized dialog
        // is shown instead.
        if (shopCode != null)
        {
            EventBus.getDefault().postSticky(shopCode);
            SHShopNbcPayComfirm.startPayConfirmPage(ShopNBCActivity.this);
        } else
        {
            showUnrecognizedDialog(text);
        }
    }

    /**
     * Parses the text directly into SHNbcShopCode with GsonUtils2; no other format is tried.
     */
    private SHNbcShopCode parseShopCode(String code)
    {
        //解析商家二维码，构造商家对象
        return GsonUtils2.fromJson(SHNbcShopCode.class, code);
    }


    /**
     * The left button closes the dialog and starts a new scan under the same permission check as
     * the scan row; the right button only dismisses.
     */
    private void showUnrecognizedDialog(String strQRCode)
    {
        final SelectorDialog dialog = new SelectorDialog(this);
        dialog.setRightText("");
        dialog.setLeftText("");
        dialog.setMessage("此二维码无法识别");

        dialog.setMybtnLeftOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();

                RxPermissions.getInstance(ShopNBCActivity.this)
                        .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE")
                        .subscribe(new Action1()
                        {
                            public void handlePermission(Boolean granted)
                            {
                                if (granted)
                                {
                                    ScanDummyActivity.start(ShopNBCActivity.this);
                                } else
                                {
                                    AppContext.showToast("拒绝了拍照权限，无法拍照");
                                }
                            }

                            @Override
                            public void call(Object o)
                            {
                                handlePermission((Boolean) o);
                            }
                        });

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.setMybtnRightOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.show();
    }

}
