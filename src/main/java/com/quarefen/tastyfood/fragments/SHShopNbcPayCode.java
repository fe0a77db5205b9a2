/*
 * Shows the user's payment code as a QR image and as a barcode, keeps it on a countdown, and polls
 * the server every three seconds for a payment made with it. The code arrives either by a sticky
 * UserPayCode event or by a fresh request. Both build barCodeContent as the code plus "|" plus the
 * city id. refreshPayCode then redraws both images and restarts the expiry countdown, the polling
 * message and a three-minute poll window. Polling and the poll window share the codeValid flag:
 * once the window ends, scheduleRefresh stops posting. A found order or a non-retryable error
 * opens the result page and closes the activity.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserPayCode;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.BitmapUtils2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;

public class SHShopNbcPayCode extends BaseFragment2 {

    TextView tvBalance;
    ImageView ivBarCode;
    TextView tvBarCodeStr;
    ImageView ivTwoDBarCode;
    TextView tvTips;
    TextView tvTimeTear;
    ProgressBar pbWait;
    /**
     * pwd is taken from the sticky event and sent again unchanged whenever the user asks for a
     * fresh code.
     */
    private String pwd = "";
    /**
     * barCodeContent is what both images encode: code 123456 in city 5 gives "123456|5".
     * payCodeValue keeps the bare code, which is shown as text and sent when polling.
     */
    private String barCodeContent = "";
    private String payCodeValue = "";

    UserPayCode payCode;
    CountDownTimer expireTimer;
    CountDownTimer pollTimer;
    /**
     * Set to true by each expiry restart and to false when the three-minute poll timer ends. It is
     * read only in scheduleRefresh, so a message that is already posted still runs once.
     */
    private volatile boolean codeValid = true;//是否继续轮询支付结果

    public static void startPayCodePage(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.SH_SHOP_NBC_PAY_CODE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sh_shop_nbc_pay_code, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        // Sets this window to full brightness and adds FLAG_SECURE, which keeps its content out of
        // screenshots and non-secure displays.
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        params.screenBrightness = 1;
        getActivity().getWindow().setAttributes(params);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        tvBalance.setText("¥" + StringUtils2.formatMoney(AccountHelper.getUserDetial().getBalance()));
        tvTips.setOnClickListener(new View.OnClickListener() {
            // Tapping the tips line asks the server for a new code, and payCodeCallback then
            // redraws the code and restarts every timer. The line is enabled only after the expiry
            // countdown ends.
            @Override
            public void onClick(View v) {
                //立即刷新付款码
                ApiRequests.requestPayCode(
                        getActivity(), payCodeCallback,
                        AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), pwd);
            }
        });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("充值", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserRechargeViewPagerFragment.showRecharge(getActivity());
                }
            });
        }
        // payCode must already be set by onEvent(UserPayCode) at this point, because
        // startExpireTimer reads its lifetime.
        refreshPayCode();
    }

    /**
     * Order matters: startExpireTimer resets codeValid to true before scheduleRefresh checks it.
     * This lets a refreshed code resume polling even after an earlier poll window has ended.
     */
    private void refreshPayCode() {
        showQrCode();
        showBarCode();
        startExpireTimer();
        scheduleRefresh();
        startPollTimer();
    }

    private void startExpireTimer() {
        cancelExpireTimer();
        codeValid = true;
        // Integer division rounds down to whole minutes, so a lifetime of 90000 ms shows 1 minute.
        tvTips.setText("付款码" + payCode.getMilliseconds() / (1000 * 60) + "分钟有效");
        tvTips.setEnabled(false);
        pbWait.setVisibility(View.GONE);
        expireTimer = new CountDownTimer(payCode.getMilliseconds(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tvTimeTear.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                tvTimeTear.setText("");
                tvTips.setText("付款码失效，点击刷新");
                pbWait.setVisibility(View.VISIBLE);
                tvTips.setEnabled(true);
            }
        }.start();
    }

    private void startPollTimer() {
        cancelPollTimer();
        // Limits polling to 180000 ms from the latest refresh. The ticks do nothing; only onFinish
        // matters.
        pollTimer = new CountDownTimer(1000 * 3 * 60, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                codeValid = false;
            }
        }.start();
    }

    private void cancelPollTimer() {
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    private void scheduleRefresh() {
        try {
            if (codeValid) {
                // Removing any pending message first keeps at most one result query queued, so
                // repeated calls do not stack up polls.
                refreshHandler.removeMessages(1);
                Message message = refreshHandler.obtainMessage(1);
                // Each poll fires 3000 ms later. Further polls are scheduled from payOrderCallback
                // after a response, or by another refreshPayCode.
                refreshHandler.sendMessageDelayed(message, 3000);
            }
        } catch (Exception ex) {

        }
    }

    private void cancelRefresh() {
        try {
            refreshHandler.removeMessages(1);
        } catch (Exception ex) {

        }
    }

    private void showQrCode() {
        // Sizes are density-scaled, giving a 240 dp square QR image. A null bitmap leaves the
        // previous image in place.
        Bitmap b = BitmapUtils2.createQrCode(barCodeContent, (int) (240 * AppContext.getDensity()), (int) (240 * AppContext.getDensity()));
        if (b != null) {
            ivTwoDBarCode.setImageBitmap(b);
        }
    }

    /**
     * 显示条形码
     */
    private void showBarCode() {
        Bitmap b = BitmapUtils2.createBarCode(getActivity(), barCodeContent, (int) (277 * AppContext.getDensity()), (int) (80 * AppContext.getDensity()), false);
        if (b != null) {
            ivBarCode.setImageBitmap(b);
        }
        tvBarCodeStr.setText(StringUtils2.formatPayCode(payCodeValue));
    }

    /**
     * Sticky delivery lets a code posted before this page subscribes still reach it. Removing the
     * sticky event consumes it, so later subscribers do not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(UserPayCode event) {
        this.payCode = event;
        EventBus.getDefault().removeStickyEvent(event);
        pwd = event.getPwd();
        payCodeValue = payCode.getPayCode();
        barCodeContent = payCodeValue;
        barCodeContent += "|";
        barCodeContent += AppContext.getInstance().getCityId2();
    }

    /**
     * 收到相应事件时刷新余额
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        // Only codes 114 and 120 trigger a balance reload; all other codes are left to the base
        // class.
        if (codeValue.getCode() == 114 || codeValue.getCode() == 120) {
            ApiRequests.requestUserInfo(
                    getActivity(), balanceCallback,
                    AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
        }
    }

    //<editor-fold label="API Callback">

    /**
     * 取用户余额回调
     */
    protected ApiCallback balanceCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseString) {
            UserDetial detial = GsonUtils2.fromJson(UserDetial.class, responseString);
            if (detial != null) {
                AccountHelper.updateUserDetial(detial);
                tvBalance.setText("¥" + StringUtils2.formatMoney(detial.getBalance()));
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int apiId) {
            AppContext.showToast("余额信息更新失败，请进入个人中心手动刷新~");
        }
    };

    protected ApiCallback payCodeCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseString) {
            try {
                UserPayCode payCode = GsonUtils2.fromJson(UserPayCode.class, responseString);
                if (payCode != null) {
                    // Rebuilds the same fields as onEvent(UserPayCode) but keeps the earlier pwd.
                    // It then redraws the code and restarts the timers and polling.
                    SHShopNbcPayCode.this.payCode = payCode;
                    barCodeContent = SHShopNbcPayCode.this.payCode.getPayCode();
                    payCodeValue = barCodeContent;
                    barCodeContent += "|";
                    barCodeContent += AppContext.getInstance().getCityId2();
                    refreshPayCode();
                }
                else {
                    AppContext.showToast("获取失败");
                }
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int apiId) {
            AppContext.showToast(errorMessage);
        }
    };

    final Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message triggers a result query for the bare code, and the callback decides
            // whether to poll again.
            ApiRequests.requestPayCodeResult(
                    getActivity(), payOrderCallback, AppContext.getInstance().getAccessToken2(),
                    AppContext.getInstance().getCustomerGuid2(), payCodeValue);
        }
    };

    protected ApiCallback payOrderCallback = new ApiCallback() {
        @Override
        public void onSuccess(String responseString) {
            try {
                JSONObject jsonObject = new JSONObject(responseString);
                // A response lacking OrderId, Amount or ExpStoreName counts as no payment yet and
                // schedules another poll.
                showResult(jsonObject.getInt("OrderId"), jsonObject.getDouble("Amount"), jsonObject.getString("ExpStoreName"));
            } catch (JSONException e) {
                scheduleRefresh();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int apiId) {
            // Error code 32 is retried like an empty result; any other error ends the page with a
            // failure screen.
            if (errorCode == 32) {
                scheduleRefresh();
            } else {
                showResultError(errorMessage);
            }
        }
    };

    //</editor-fold>

    private void cancelExpireTimer() {
        if (expireTimer != null) {
            expireTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the queued poll and both timers, so none of them updates views after the fragment
        // is destroyed.
        cancelRefresh();
        cancelExpireTimer();
        cancelPollTimer();
        super.onDestroy();
    }

    protected void showResult(long orderId, double amount, String nbcName) {
        SHShopNbcPayResult.startSuccess(getActivity(), orderId, amount, nbcName);
        // Both result paths finish the hosting activity, so this page is not left open behind the
        // result.
        getActivity().finish();
    }

    protected void showResultError(String message) {
        SHShopNbcPayResult.startFail(getActivity(), message);
        getActivity().finish();
    }
}
