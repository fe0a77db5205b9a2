/*
 * Runs a recharge cashier screen. It loads the available payment methods, shows them as grouped
 * rows in a recycler list, tracks which row is selected, and on the pay button sends the chosen
 * method to a server order request and then to the matching payment SDK. parseRechargeTypes fills
 * dummyTypes and otherTypes and then requests recharge activities. rechargeActivityCallback splits
 * dummyTypes into activityTypes and normalTypes and appends rows, so those lists, selectedIndex
 * and savedIndex are state that click handling relies on. Bank card choices return through
 * EventBus, and Alipay results pass through payHandler to WXPayEntryActivity.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.bestpay.app.PaymentTask;
import com.ccb.ccbnetpay.platform.CcbPayPlatform;
import com.ccb.ccbnetpay.platform.Platform;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserRechargeTypeAdapter;
import com.quarefen.tastyfood.adapter.widget.ListMessageAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.BoCPayBean;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.PrePay;
import com.quarefen.tastyfood.bean.RechargeActivity;
import com.quarefen.tastyfood.bean.RechargeActivityList;
import com.quarefen.tastyfood.bean.RechargeType;
import com.quarefen.tastyfood.bean.RechargeTypeDataList;
import com.quarefen.tastyfood.bean.RechargeTypeList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.quarefen.tastyfood.bean.UserBankCardList;
import com.quarefen.tastyfood.bean.WeiXinPayResponseNative;
import com.quarefen.tastyfood.enumeration.BusinessType;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.BocPayCashierDeskFragment;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.BocPopupWindow;
import com.quarefen.tastyfood.widget.CustomToast;
import com.quarefen.tastyfood.widget.ListMessageDialog;
import com.quarefen.tastyfood.widget.MyBankCardsPopup;
import com.quarefen.tastyfood.widget.PayDialog;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.torritix.paylibrary.PayClient;
import com.torritix.paylibrary.UnionPayHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PayResultCallback;
import unnamed.CityHelper;
import unnamed.CodeValue;
import unnamed.PayResult;

/**
 * 用户充值收银台
 */
public class UserPayCashierDeskFragment extends BaseGeneralReservedRecyclerFragment<RechargeType>
        implements UserRechargeTypeAdapter.RechargeActivityTipClickListener {

    /**
     * Bundle key that launch stores the amount string under and initBundle reads it back from.
     */
    public static final String PAY_MONEY_KEY = "BUNDLE_TYPE_PAY_MONEY";
    /**
     * Bound in initWidget to the pay button, whose click calls startPay.
     */
    TextView payButton;

    AdvertisementBannerView bannerView;
    /**
     * Amount string after initBundle normalises it, for example "50" becomes "50.00". It is sent
     * with every order request and split across two text views in initWidget.
     */
    String payAmount;
    /**
     * Flag of the current city, set in parseRechargeTypes. A server pay type becomes a row only
     * when its effect cities contain it. ipCallback also checks it for "wx" to choose between the
     * two CCB order requests.
     */
    String cityFlag;
    /**
     * Replaced on each parse, and by the fallback list in enableLoadMore's onFailure.
     */
    private RechargeTypeList rechargeTypeList;
    /**
     * Row whose type id startPay and dispatchPay act on. parseRechargeTypes,
     * rechargeActivityCallback, onRequestComplete, item clicks and the load-failure fallback can
     * all reassign it.
     */
    private RechargeType selectedType;
    /**
     * The Client ip.
     */
    String clientIp = "127.0.0.1";
    /**
     * Set in initWidget only when the host activity implements PayResultCallback, otherwise left
     * null. It is handed to the CCB pay builder as its listener.
     */
    private PayResultCallback cashierListener = null;
    static final int MSG_NONE = 0;
    /**
     * payHandler answers this code with an order failure toast and then opens the failure result
     * page.
     */
    static final int MSG_FAILED = -1;
    /**
     * Bank rows built in parseRechargeTypes, in reverse of server order. rechargeActivityCallback
     * later splits them between activityTypes and normalTypes, so this list holds exactly the
     * union of the two.
     */
    List<RechargeType> dummyTypes = new ArrayList<>();
    /**
     * Bank rows that received a RechargeActivity. They are appended to the adapter directly after
     * the first header row, so with n of them they sit at positions 1 to n.
     */
    List<RechargeType> activityTypes = new ArrayList<>();
    /**
     * Bank rows with no activity. They are not added to the adapter at first: tapping the 203 row
     * inserts them and tapping it again removes them.
     */
    List<RechargeType> normalTypes = new ArrayList<>();
    /**
     * Starts with a 202 header row followed by the WeChat and Alipay rows.
     * rechargeActivityCallback appends the whole list after the 203 row.
     */
    List<RechargeType> otherTypes = new ArrayList<>();
    /**
     * Ensures only one bank row with id 14 is added, even when server type ids 14, 19 and 22 all
     * appear.
     */
    int bocCount = 0;
    /**
     * True when the first server "other" pay type has id 2. A tapped 206 row is replaced by the
     * Alipay row when true and by the WeChat row when false.
     */
    private boolean firstIsWeixin = true;
    private static final int DEFAULT_FLAG = 0x0001;
    /**
     * Adapter position of the selected row, starting at 3. With n activity rows the adapter reads:
     * 204 header at 0, activities at 1 to n, the 203 row at n+1, the 202 header at n+2 and the
     * first other method at n+3. With n = 0 that gives 3, the first other method.
     */
    private int selectedIndex = DEFAULT_FLAG + 2;
    /**
     * Position of a normal bank row that was selected when the 203 row collapsed, where 0 means
     * nothing is saved. The next expand restores that selection.
     */
    private int savedIndex = 0;


    /**
     * The Recharge activity callback.
     */
    protected ApiCallback rechargeActivityCallback = new ApiCallback(this) {
        // Receives the reply to the activity request made at the end of parseRechargeTypes. It
        // attaches activities to bank rows, splits them into groups, appends the remaining rows
        // and moves the default selection.
        @Override
        public void onSuccess(String response) {
            try {
                // The raw response is wrapped as the SourceData field of an object so GsonUtils2
                // can map it onto RechargeActivityList.
                RechargeActivityList list = GsonUtils2.fromJson(RechargeActivityList.class, "{SourceData:" + response + "}");

                // For each activity and each pay type id it lists, every bank row whose dummy type
                // ids contain that id gets the activity. When two activities match the same row,
                // the later one wins.
                if (list != null && list.getList() != null && list.getList().size() > 0) {
                    for (RechargeActivity item : list.getList()) {
                        for (Integer value1 : item.getPayTypes()) {
                            for (RechargeType value2 : dummyTypes) {
                                for (Integer value3 : value2.getDummyTypeId()) {
                                    if (value3 == value1) {
                                        value2.setmRechargeActivity(item);
                                    }
                                }
                            }
                        }
                    }

                }

                //activity
                for (RechargeType data : dummyTypes) {
                    // Rows with an activity are shown at once. All other rows go into normalTypes
                    // and stay hidden until the 203 row is expanded.
                    if (data.getmRechargeActivity() != null) {
                        activityTypes.add(data);
                    } else {
                        normalTypes.add(data);
                    }
                }
                //activity
                for (RechargeType data : activityTypes) {
                    // Each append goes to the current end of the adapter, right after the 204
                    // header row that parseRechargeTypes returned.
                    adapter.addItem(adapter.getItemCount(), data);
                }
                //others header
                adapter.addItem(adapter.getItemCount(), new RechargeType(203));
                //others
                for (RechargeType data : otherTypes) {
                    // The other methods follow the 203 row, so their first real entry lands at
                    // position activityTypes.size() + 3.
                    adapter.addItem(adapter.getItemCount(), data);
                }
                // Points at the first other method, for example 2 activity rows give 1 + 2 + 2 =
                // 5. This is the row onRequestComplete selects when no activity rows exist.
                selectedIndex = DEFAULT_FLAG + 2 + activityTypes.size();
                // When activities exist, the first activity row becomes the default. The row at
                // the old default position is deselected, and selectedIndex becomes 1, which is
                // DEFAULT_FLAG and the position of the first activity row.
                if (activityTypes.size() != 0) {
                    //默认选中第一个活动支付方式
                    selectedType = activityTypes.get(0);
                    selectedType.setSelected(true);
                    adapter.notifyItemChanged(0);
                    //取消原默认项的选中
                    RechargeType tempTypeDis = adapter.getItem(selectedIndex);
                    if (tempTypeDis != null) {
                        tempTypeDis.setSelected(false);
                    }
                    adapter.notifyItemChanged(selectedIndex);
                    selectedIndex = DEFAULT_FLAG;
                }
            } catch (Exception e) {
                //activity
                activityTypes = new ArrayList<>();
                // If mapping or appending throws, every bank row is treated as normal and hidden,
                // the others are still appended, and selectedIndex keeps its value.
                normalTypes = new ArrayList<>();
                for (RechargeType data : dummyTypes) {
                    normalTypes.add(data);
                }
                //others header;
                adapter.addItem(adapter.getItemCount(), new RechargeType(203));
                //others
                for (RechargeType data : otherTypes) {
                    adapter.addItem(adapter.getItemCount(), data);
                }
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            // When the request fails, all bank rows are treated as normal, the same as the
            // parse-failure path. The existing lists are kept, not replaced.
            for (RechargeType data : dummyTypes) {
                normalTypes.add(data);
            }
            //others header
            adapter.addItem(adapter.getItemCount(), new RechargeType(203));
            //others
            for (RechargeType data : otherTypes) {
                adapter.addItem(adapter.getItemCount(), data);
            }
        }
    };
    /**
     * The Boc pay callback.
     */
    protected ApiCallback bocPayCallback = new ApiCallback(this) {
        // A non-empty pre-sign string opens BocPayCashierDeskFragment, and a missing one shows
        // error 001. Both showRechargeOptions entries share this callback.
        @Override
        public void onSuccess(String response) {
            BoCPayBean data = GsonUtils2.fromJson(BoCPayBean.class, response);
            if (data != null && !StringUtils2.isEmpty(data.getPreSignStr())) {
                BocPayCashierDeskFragment.show(getActivity(), data.getPreSignStr());
            } else {
                AppContext.showToast("充值失败【001】");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };
    /**
     * The Bank card callback.
     */
    protected ApiCallback bankCardCallback = new ApiCallback(this) {
        // Builds the card picker for the selected bank. The list is filtered by the selected row's
        // bank id, and then a placeholder card is appended.
        @Override
        public void onSuccess(String response) {
            UserBankCardList data = GsonUtils2.fromJson(UserBankCardList.class, response);
            if (data != null && data.getList() != null) {
                data.filterByBankId(selectedType.getBankId());

                UserBankCard addNew = new UserBankCard();
                // An id of -1 marks the "add a new card" placeholder. onEvenUserBankCardt sends
                // that id to the add-card screen instead of asking for an SMS code.
                addNew.setId(-1);
                addNew.setBankId(selectedType.getBankId());
                addNew.setBankName(selectedType.getName());
                data.getList().add(addNew);

                MyBankCardsPopup view = new MyBankCardsPopup(getActivity(), data.getList(), payAmount);
                // The popup is anchored to the amount text view, at the bottom centre of the
                // screen.
                view.showAtLocation((View) getActivity().findViewById(R.id.tvPayMoney), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                AppContext.showToast("银行卡列表获取失败，请稍后重试~");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);

        }
    };
    /**
     * The selected bank card.
     */
    private UserBankCard selectedBankCard;
    /**
     * The Quick pay code callback.
     */
    ApiCallback quickPayCodeCallback = new ApiCallback(this) {
        // Runs after the SMS code request. The chosen card is posted sticky with event type 3 and
        // the quick pay screen opens with the reply's Info value. A reply without Info shows the
        // code-failure toast.
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject data = new JSONObject(response);
                String info = data.getString("Info");
                selectedBankCard.setEventType(3);
                EventBus.getDefault().postSticky(selectedBankCard);

                UserPayQuickFragment.start(getActivity(), info, payAmount);
            } catch (JSONException e) {
                AppContext.showToast("验证码获取失败~");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };
    /**
     * The BestPay callback.
     */
    protected ApiCallback alipayCallback = new ApiCallback(this) {
        // Reads BestPayData and flattens its PayData object into key=value pairs with
        // buildQueryString for PaymentTask. The trade number is stored first. Any missing key ends
        // in the [03] toast.
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject data = new JSONObject(response);
                JSONObject payData = data.getJSONObject("BestPayData");
                JSONObject pdata = payData.getJSONObject("PayData");
                String tradeNo = payData.getString("OutTradeNo");
                AppContext.getInstance().setLastPageName(tradeNo);
                PaymentTask task = new PaymentTask(getActivity());
                task.pay(buildQueryString(pdata));
                // The flag set true here is cleared by a row click in onItemClickData and by
                // onDestroy.
                AppContext.getInstance().setInitializedFlag(true);

            } catch (Exception e) {
                AppContext.showToast("翼支付充值失败[03]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };
    /**
     * The Abc pay callback.
     */
    protected ApiCallback abcPayCallback = new ApiCallback(this) {
        // Takes the TOKEN value out of the PreSignStr text and passes it to PayClient. The app
        // package and WXPayEntryActivity class name are passed along with it.
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject jsonObject = new JSONObject(response);
                String tradeNo = jsonObject.getString("OutTradeNo");
                AppContext.getInstance().setLastPageName(tradeNo);
                PayClient.getInstance().pay(getActivity(), "com.quarefen.tastyfood", "com.quarefen.tastyfood.wxapi.WXPayEntryActivity", StringUtils2.getKeyValue(jsonObject.getString("PreSignStr"), "TOKEN").trim());
            } catch (Exception e) {
                AppContext.showToast("农业掌银支付充值失败[03]");
            }

        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };
    /**
     * The Union pay callback.
     */
    protected ApiCallback unionPayCallback = new ApiCallback(this) {
        // Two catch levels give two error codes: a missing UnionAppPay object or PreSignStr gives
        // [02], and a missing OutTradeNo gives [01]. An empty pre-sign string starts nothing and
        // shows no toast.
        @Override
        public void onSuccess(String response) {

            try {
                JSONObject data = new JSONObject(response);
                JSONObject prodata = data.getJSONObject("UnionAppPay");
                String preSice = prodata.getString("PreSignStr").trim();
                try {
                    String loading_out_trade_no = prodata.getString("OutTradeNo").trim();
                    AppContext.getInstance().setLastPageName(loading_out_trade_no);
                    if (!TextUtils.isEmpty(preSice)) {
                        UnionPayHelper.startUnionPay(getActivity(), preSice);
                    }
                } catch (Exception e) {
                    AppContext.showToast("银联充值失败[01]");
                }
            } catch (Exception e) {
                AppContext.showToast("银联充值失败[02]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };
    /**
     * The Ip callback.
     */
    protected ApiCallback ipCallback = new ApiCallback(this) {
        // This is the second step of the CCB path started in dispatchPay. The client ip from
        // data.ip goes into the CCB order request, the WeChat variant when cityFlag contains "wx"
        // and the app variant otherwise.
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject data = new JSONObject(response);
                String ip = data.getJSONObject("data").getString("ip");
                if (cityFlag.contains("wx")) {
                    ApiRequests.payWithCcbWechat(getActivity(), ccbPayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(),
                            BusinessType.RECHARGE.value(), payAmount, ip);
                } else {
                    ApiRequests.payWithCcbApp(getActivity(), ccbPayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(),
                            BusinessType.RECHARGE.value(), payAmount, ip);
                }
            } catch (JSONException e) {
                AppContext.showToast("充值失败[01]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            // The [10] suffix tells this ip lookup failure apart from order failures, which show
            // the server message unchanged.
            AppContext.showToast(strMsg + "[10]");
        }
    };
    /**
     * The Ccb pay callback.
     */
    protected ApiCallback ccbPayCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject data = new JSONObject(response);

                String reqPara = data.getString("PreSignStr");
                String body = null;
                int startIndex = reqPara.indexOf("?");
                if (startIndex > 0) {
                    body = reqPara.substring(startIndex + 1);
                }

                if (!StringUtils2.isEmpty(body)) {
                    startCcbPay(body);
                } else {
                    AppContext.showToast("充值失败[02]");
                }
            } catch (JSONException e) {
                AppContext.showToast("充值失败[01]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };
    /**
     * Reads out_trade_no from the signed string as the trade number. Failing to read it is
     * ignored, so payment still starts, but a missing PreSignStr gives the [01] toast.
     */
    protected ApiCallback alipayOrderCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String response) {
            try {
                JSONObject data = new JSONObject(response);

                try {
                    AppContext.getInstance().setLastPageName(StringUtils2.getUrlParam(data.getString("PreSignStr"), "out_trade_no"));
                } catch (Exception e) {
                }

                startAlipay(data.getString("PreSignStr"));
            } catch (JSONException e) {
                AppContext.showToast("充值失败[01]~");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };

    /**
     * The Pay handler.
     */
    Handler payHandler = new Handler() {
        // Receives what = 1 from startAlipay's worker thread and runs on the Looper it was created
        // on. Here that is the fragment's construction thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_FAILED:
                    AppContext.showToast("获取订单信息失败，请重试！");
                    onPayFailed();
                    break;

                case 1: {
                    // 支付宝支付
                    PayResult pr = new PayResult((Map<String, String>) msg.obj);
                    String tip = pr.getMemo();
                    String code = pr.getResultStatus();
                    if (TextUtils.equals(code, "9000")) // 支付成功
                    {
                        AppContext.showToast("充值成功");
                        onPaySuccess();
                    } else if (TextUtils.equals(code, "8000")) // 支付结果确认中
                    {
                        AppContext.showToast("支付结果确认中");
                        // A result still being confirmed is routed like a success: toast, then the
                        // success page.
                        onPaySuccess();
                    } else if (TextUtils.equals(code, "6001")) // 支付取消
                    {
                        // Cancelling only shows a toast, with no result page and no failure
                        // handling.
                        AppContext.showToast("您已取消支付");
                    } else {
                        // Any other status shows the SDK's memo text and then opens the failure
                        // page.
                        AppContext.showToast(tip);
                        onPayFailed();
                    }
                }
                default:
                    break;
            }
        }
    };
    /**
     * The Wx pay callback.
     */
    protected ApiCallback wxPayCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String response) {
            try {
                // Every "package" in the response text, key or value, is changed to "Package"
                // before Gson maps it. The error codes then report the stage: [03] parse, [02] no
                // prepay data, [01] SDK call.
                WeiXinPayResponseNative data = GsonUtils2.fromJson(WeiXinPayResponseNative.class, response.replace("package", "Package"));
                if (data != null && data.getWxPay() != null && data.getWxPay().getPrepay() != null) {
                    try {
                        AppContext.getInstance().setLastPageName(data.getWxPay().getTradeno());
                    } catch (Exception e) {
                    }

                    final PrePay prepay = data.getWxPay().getPrepay();
                    try {
                        IWXAPI api;
                        api = WXAPIFactory.createWXAPI(getActivity(), null);

                        PayReq req = new PayReq();
                        // Registers the server-supplied app id with the WeChat API before sending
                        // the request signed with the same prepay fields.
                        api.registerApp(prepay.getAppid());
                        req.appId = prepay.getAppid();
                        req.partnerId = prepay.getPartnerid();
                        req.prepayId = prepay.getPrepayid();
                        req.packageValue = prepay.getPackage();
                        req.nonceStr = prepay.getNoncestr();
                        req.timeStamp = prepay.getTimestamp();
                        req.sign = prepay.getSign();

                        api.sendReq(req);
                    } catch (Exception e1) {
                        AppContext.showToast("微信充值失败[01]");
                    }

                } else {
                    AppContext.showToast("微信充值失败[02]");
                }
            } catch (Exception e) {
                AppContext.showToast("微信充值失败[03]");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int queueIndex) {
            AppContext.showToast(strMsg);
        }
    };

    @Override
    protected ListEntity parseResponse(final String responseString, final int queueIndex) throws Exception {
        // Hands the list response to the shared parser that enableLoadMore's success path also
        // uses.
        return parseRechargeTypes(responseString, queueIndex);
    }

    /**
     * 打开收银台
     *
     * @param context        the context
     * @param wantPayMoneyStr the want pay money str
     */
    public static void launch(Context context, String wantPayMoneyStr) {
        // Opens the cashier through UrlRouter with the amount string stored under PAY_MONEY_KEY.
        UrlRouter.startCashierDesk(context, SimpleBackPage.USER_PAY_CASHIER_DESK, AppContext.bundleWithString(PAY_MONEY_KEY, wantPayMoneyStr));
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // An empty or null amount becomes "0.0". A value already containing "." is kept as given,
        // for example "12.5". A whole number is formatted with "#.00" and a forced "." separator,
        // so "50" becomes "50.00".
        payAmount = bundle.getString(PAY_MONEY_KEY);
        if (!TextUtils.isEmpty(payAmount)) {
            if (!payAmount.contains(".")) {
                int amount = Integer.parseInt(payAmount);
                try {
                    DecimalFormat df = new DecimalFormat("#.00");
                    DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                    symbols.setDecimalSeparator('.'); //设置小数点为'.'
                    df.setDecimalFormatSymbols(symbols);
                    payAmount = df.format(amount);
                } catch (Exception e) {
                    // If formatting throws, the raw bundle value is restored.
                    payAmount = bundle.getString(PAY_MONEY_KEY);
                }
            }
        } else {
            payAmount = "0.0";
        }
        // Stores the amount and clears the trade number. Each order callback later stores its own
        // trade number through setLastPageName.
        AppContext.getInstance().setLastPage(payAmount);
        AppContext.getInstance().setLastPageName(null);
    }

    /**
     * 初始化组建事件
     */
    @Override
    protected void initWidget(View parentView) {
        super.initWidget(parentView);
        // Only a host activity implementing PayResultCallback is kept as the CCB result listener.
        if (getActivity() instanceof PayResultCallback) {
            cashierListener = (PayResultCallback) getActivity();
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        try{
        TextView textView = (TextView) parentView.findViewById(R.id.tvPayMoney);
        // Splits the amount so the last three characters show separately: "50.00" shows "50" and
        // ".00", and "0.0" shows "" and "0.0". A shorter string throws, and the catch leaves both
        // views unchanged.
        textView.setText(payAmount.substring(0, payAmount.length() - 3));

        TextView textView1 = (TextView) parentView.findViewById(R.id.tvPayMoney1);
        textView1.setText(payAmount.substring(payAmount.length() - 3, payAmount.length()));
        }catch (Exception e){

        }
        bannerView = (AdvertisementBannerView) parentView.findViewById(R.id.banner);
        // The banner height follows a 320 by 80 ratio of its width, and auto-scrolling is stopped.
        ViewSizeUtils.setHeightByRatio((LinearLayout.LayoutParams) bannerView.getLayoutParams(), 320, 80, bannerView);
        bannerView.setType(1004);
        bannerView.stopAutoScroll();
        // Pull-to-refresh is turned off here, matching isRefreshEnabled returning false.
        super.refreshLayout.setEnabled(false);
        payButton = (TextView) parentView.findViewById(R.id.btAliPayButton);
        payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Start pay.
     */
    @Override
    public void startPay() {

        // Resets WXPayEntryActivity's business type to 0 first. If that throws, a toast asks the
        // user to resubmit and no payment starts.
        try {
            WXPayEntryActivity.setBusinessType(0);
        } catch (Exception e) {
            try{
                CustomToast.showText("获取数据失败，请返回上层页面重新提交");
            }catch (Exception e1){
                Toast.makeText(getContext(), "获取数据失败，请返回上层页面重新提交", Toast.LENGTH_SHORT).show();
            }

            return;
        }
        // Sends the OnlineRecharge analytics event. A null selectedType makes getName throw inside
        // this try, so only a log line is written and the null check below stops the flow.
        try {
            Map<String, Object> properties = new HashMap<>();
            properties.put("pageType", "支付");
            properties.put("prePosition", "在线充值");
            properties.put("page", 55);
            properties.put("specialTopic", 0);
            /**
             * 充值活动ID
             */
            properties.put("activity", 0);
            properties.put("rechargeAmount",StringUtils2.parseAmount(payAmount));
            properties.put("paymentMethod", selectedType.getName());
            SensorsTracker.trackEvent("OnlineRecharge", SensorsTracker.mapToJsonWithModule(properties));

        } catch (Exception e) {
            Log.e("OnlineRecharge", e.getMessage());
        }

        if (selectedType == null) {
            return;
        }
        // These type ids go through the confirm dialog and then dispatchPay, which acts on ids 2,
        // 4, 7, 9, 12 and 23. Id 14 opens the two-option popup, and ids 16, 17 and 20 load saved
        // bank cards. Any other id does nothing.
        if (selectedType.getTypeId() == 4 ||
                selectedType.getTypeId() == 2 ||
                selectedType.getTypeId() == 7 ||
                selectedType.getTypeId() == 12 ||
                selectedType.getTypeId() == 9 ||
                selectedType.getTypeId() == 23 ||
                selectedType.getTypeId() == 68 ||
                selectedType.getTypeId() == 69) {
            showConfirmPayDialog();
        } else if (selectedType.getTypeId() == 14) {
            showRechargeOptions();
        } else if (selectedType.getTypeId() == 17 || selectedType.getTypeId() == 16 || selectedType.getTypeId() == 20) {
            requestBankCards();
        }
    }

    /**
     * Synchronized because parseResponse and enableLoadMore's success path both call it. The
     * returned list holds only the 204 header row. Bank and other rows are kept in fields and
     * appended later by rechargeActivityCallback.
     */
    protected synchronized RechargeTypeList parseRechargeTypes(String jsonString, int queueIndex) {
        rechargeTypeList = new RechargeTypeList();
        List<RechargeType> list = new ArrayList<>();
        RechargeTypeDataList dataList = GsonUtils2.fromJson(RechargeTypeDataList.class, jsonString);
        // Runs only when at least one of the two server groups is non-empty. Otherwise the list
        // stays empty but the activity request is still made.
        if (dataList != null && ((dataList.getBankPayTypes() != null && !dataList.getBankPayTypes().isEmpty()) || ((dataList.getOtherPayTypes() != null && !dataList.getOtherPayTypes().isEmpty())))) {
            //bank
            list.add(new RechargeType(204));
            cityFlag = CityHelper.getCurrentCity().getCityFlag();
            for (int i = 0; i < dataList.getBankPayTypes().size(); i++) {
                // Each server bank type id maps to a fixed row. Ids 14, 19 and 22 share one row
                // with id 14, and ids 7 and 25 both create a row with id 7.
                if (dataList.getBankPayTypes().get(i).getTypeId() == 9  && dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    dummyTypes.add(new RechargeType("翼支付", "推荐电信用户使用", R.mipmap.cell_pay_bestpay, 9, RechargeType.DUMMY_PAY_TYPE_YIZHIFU, -1, 201));
                }
                if (dataList.getBankPayTypes().get(i).getTypeId() == 12  && dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    dummyTypes.add(new RechargeType("银联支付", "支持储蓄卡/信用卡/中银通卡", R.mipmap.cell_pay_union, 12, RechargeType.DUMMY_PAY_TYPE_UNIONPAY, -1, 201));
                }
                if (dataList.getBankPayTypes().get(i).getTypeId() == 23  && dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    dummyTypes.add(new RechargeType("农业银行", "支持农行储蓄卡、信用卡支付", R.mipmap.cell_pay_abc, 23, RechargeType.DUMMY_PAY_TYPE_ABCTRUSTPAY, -1, 201));
                }
                if (dataList.getBankPayTypes().get(i).getTypeId() == 16  && dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    dummyTypes.add(new RechargeType("交通银行", "限信用卡", R.mipmap.cell_pay_bcm, 16, RechargeType.DUMMY_PAY_TYPE_COMMUNICATIONS, 2, 201));
                }
                if ((dataList.getBankPayTypes().get(i).getTypeId() == 14 ||
                        dataList.getBankPayTypes().get(i).getTypeId() == 19 ||
                        dataList.getBankPayTypes().get(i).getTypeId() == 22
                        ) &&dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)&& bocCount == 0) {
                    bocCount++;
                    dummyTypes.add(new RechargeType("中国银行", "支持储蓄卡/信用卡", R.mipmap.cell_pay_boc, 14, RechargeType.DUMMY_PAY_TYPE_BOC, 1, 201));
                }
                if (dataList.getBankPayTypes().get(i).getTypeId() == 17  && dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    dummyTypes.add(new RechargeType("浦发银行", "推荐浦发银行网银用户使用", R.mipmap.cell_pay_spdb, 17, RechargeType.DUMMY_PAY_TYPE_SPD, 3, 201));
                }
                if ((dataList.getBankPayTypes().get(i).getTypeId() == 7 ||
                        dataList.getBankPayTypes().get(i).getTypeId() == 25)  && dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    dummyTypes.add(new RechargeType("建设银行", "推荐建设银行网银用户使用", R.mipmap.cell_pay_ccb, 7, RechargeType.DUMMY_PAY_TYPE_CCB, -1, 201));
                }
                if (dataList.getBankPayTypes().get(i).getTypeId() == 20  && dataList.getBankPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    dummyTypes.add(new RechargeType("上海银行", "推荐上海银行网银用户使用", R.mipmap.cell_pay_bos, 20, RechargeType.DUMMY_PAY_TYPE_SHANGHAI, 4, 201));
                }
            }
            // Reverses server order, for example server ids [9, 12] give rows [12, 9].
            Collections.reverse(dummyTypes);
            // The 202 header goes first, so it is placed directly after the 203 row.
            otherTypes.add(new RechargeType(202));

            try {
                // Decided by the first server entry without checking the city. An empty or null
                // list throws into the empty catch and keeps the current value.
                if (dataList.getOtherPayTypes().get(0).getTypeId() == 2) {
                    firstIsWeixin = true;
                } else {
                    firstIsWeixin = false;
                }
            } catch (Exception e5) {

            }

            //other
            for (int i = 0; dataList.getOtherPayTypes() != null && i < dataList.getOtherPayTypes().size(); i++) {
                // Only an entry at server index 0 is built already selected and stored as
                // selectedType. If that entry is not effective in this city, no row is preselected
                // here.
                if (dataList.getOtherPayTypes().get(i).getTypeId() == 2  && dataList.getOtherPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    if (i == 0) {
                        selectedType = new RechargeType("微信支付", "推荐腾讯/微信理财/财富通…", R.mipmap.cell_pay_weixin, 2, RechargeType.DUMMY_PAY_TYPE_WEIXIN, -1, 200, true);
                        // Both the list and selectedType refer to this same row, so later
                        // setSelected calls on either change the same object.
                        otherTypes.add(selectedType);
                    } else {
                        otherTypes.add(new RechargeType("微信支付", "推荐腾讯/微信理财/财富通…", R.mipmap.cell_pay_weixin, 2, RechargeType.DUMMY_PAY_TYPE_WEIXIN, -1, 200, false));
                    }
                }
                if (dataList.getOtherPayTypes().get(i).getTypeId() == 4  && dataList.getOtherPayTypes().get(i).getEffectCities().contains(cityFlag)) {
                    if (i == 0) {
                        selectedType = new RechargeType("支付宝", "推荐", R.mipmap.cell_pay_alipay, 4, RechargeType.DUMMY_PAY_TYPE_ALIPAY, -1, 200, true);
                        otherTypes.add(selectedType);
                    } else {
                        otherTypes.add(new RechargeType("支付宝", "推荐", R.mipmap.cell_pay_alipay, 4, RechargeType.DUMMY_PAY_TYPE_ALIPAY, -1, 200, false));
                    }
                }
            }
        }
        rechargeTypeList.setList(list);
        //活动
        ApiRequests.requestRechargeActivity(rechargeActivityCallback, 2);
        // The activity request is asynchronous, so its callback adds the remaining rows after this
        // list has been returned.
        return rechargeTypeList;
    }


    /**
     * 请求支付方式列表
     */
    @Override
    protected void onRefresh() {
        // Requests pay types with the callback from enableLoadMore, not the base class's default
        // callback.
        ApiRequests.requestPayTypes(this.enableLoadMore());
    }

    @Override
    protected void onRequestComplete() {
        // After a 300 ms delay, the row at selectedIndex is marked selected and becomes
        // selectedType. If the adapter returns no row there, the selection is left unchanged.
        super.onRequestComplete();
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    RechargeType tempType = adapter.getItem(selectedIndex);
                    if (tempType != null) {
                        tempType.setSelected(true);
                        selectedType = tempType;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, 300L);
    }

    /**
     * 创建用于呈现数据的适配器
     */
    @Override
    protected BaseRecyclerAdapter<RechargeType> createAdapter() {
        // The fragment is passed as the activity tip listener, so tapping a tip calls
        // showRechargeActivityTip.
        return new UserRechargeTypeAdapter(this, this.getActivity(), this);
    }

    @Override
    protected void onItemClickData(RechargeType item, int position, View view) {
        // Rows with bean type 200 or 201 are selectable. Tapping one deselects the old row,
        // selects the new one and records its position.
        if ((item.getBeanType() == 200 || item.getBeanType() == 201)) {
            //此item为可选
            if (position == selectedIndex && savedIndex == 0) {
                return;
            }
            //取消老item
            RechargeType tempType = adapter.getItem(selectedIndex);
            if (tempType != null) {
                tempType.setSelected(false);
            }
            savedIndex = 0;
            adapter.notifyItemChanged(selectedIndex);
            selectedType = item;
            //选中新item
            item.setSelected(true);
            // Clears the flag that alipayCallback sets true once the BestPay SDK is started.
            AppContext.getInstance().setInitializedFlag(false);
            selectedIndex = position;
            adapter.notifyItemChanged(selectedIndex);
        } else if (item.getBeanType() == 203) {
            // The 203 row toggles whether the normal bank rows are shown, and its own expanded
            // state is redrawn.
            item.setBeanType_EXPAND(!item.isBeanType_EXPAND());
            adapter.notifyItemChanged(position);
            if (item.isBeanType_EXPAND()) {
                for (RechargeType data : normalTypes) {
                    // Every row is inserted at the same position, activityTypes.size() + 1, just
                    // above the 203 row. This reverses them: normal rows [A, B] end up as B then
                    // A.
                    adapter.addItem(activityTypes.size() + 1, data);
                }
                // A selection at or beyond the first other method, position n + 3, moves down by
                // the number of inserted rows. For example, n = 1 with 2 normal rows moves
                // position 4 to 6.
                if (selectedIndex > activityTypes.size() - 1 + 3) {
                    selectedIndex = selectedIndex + normalTypes.size();
                }
                //恢复收起前的选中项
                if (savedIndex != 0) {
                    selectedIndex = savedIndex;
                    adapter.getItem(selectedIndex).setSelected(true);
                    adapter.notifyItemChanged(selectedIndex);
                }
            } else {
                //标记原 type和index
                if (selectedIndex > activityTypes.size() && selectedIndex <= dummyTypes.size()) {
                    savedIndex = selectedIndex;
                    selectedType = adapter.getItem(savedIndex);
                    //deselect!
                    adapter.getItem(selectedIndex).setSelected(false);

                }
                // Rows are removed by object, so their current positions do not matter.
                for (RechargeType data : normalTypes) {
                    adapter.removeItem(data);
                }
                // Other methods follow the 203 and 202 rows, so when expanded they start at
                // dummyTypes.size() + 3. A selection there moves back up by the number of normal
                // rows.
                if (selectedIndex > dummyTypes.size() + 2) {
                    selectedIndex = selectedIndex - normalTypes.size();
                }
            }

        } else if (item.getBeanType() == 206) {
            // A 206 row is swapped in place for the payment row that was not listed first, based
            // on firstIsWeixin.
            adapter.removeItem(position);
            if (firstIsWeixin) {
                //ali
                adapter.addItem(position, new RechargeType("支付宝", "推荐", R.mipmap.cell_pay_alipay, 4, RechargeType.DUMMY_PAY_TYPE_ALIPAY, -1, 200));
            } else {
                //wx
                adapter.addItem(position, new RechargeType("微信支付", "推荐腾讯/微信理财/财富通…", R.mipmap.cell_pay_weixin, 2, RechargeType.DUMMY_PAY_TYPE_WEIXIN, -1, 200, false));
            }
        }
    }

    /**
     * 获取银行卡列表
     */
    private void requestBankCards() {
        // Loads the user's saved cards. bankCardCallback filters them by the selected row's bank
        // id.
        ApiRequests.requestBankCards(this.getActivity(), bankCardCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
    }

    /**
     * 展示二次确认对话框
     */
    private void showConfirmPayDialog() {
        // The dialog shows the selected row's icon, the amount and the method name. Only the right
        // button goes on to dispatchPay.
        final PayDialog payDialog = new PayDialog(getActivity());
        payDialog.setPayIcon(selectedType.getResID());
        payDialog.setAmount(payAmount);
        payDialog.setPayTypeName(selectedType.getName());
        payDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payDialog.dismiss();
                dispatchPay();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        payDialog.show();
    }

    /**
     * Returns true when the check itself throws, so the WeChat order request is still attempted.
     */
    private boolean isWeChatInstalled() {
        try {
            IWXAPI api = WXAPIFactory.createWXAPI(AppContext.getAppContext(), null);
            return api.isWXAppInstalled();
        } catch (Exception e) {
            return true;
        }
    }

    private void dispatchPay() {

        // Each branch sends an order request whose callback starts the matching SDK. Type ids
        // without a case do nothing.
        switch (selectedType.getTypeId()) {
            case 2:
                if (!isWeChatInstalled()) {
                    DialogUtil.createTipDialog(getContext(), "您未安装微信，请先安装微信，或更换其他支付方式", "知道了", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }).show();
                    return;
                }
                try {
                    // The device IP is sent with the WeChat order, with a fixed fallback if the
                    // lookup throws.
                    clientIp = DensityUtil.getIpAddress(getActivity());
                } catch (Exception ex) {
                    clientIp = "127.0.0.1";
                }
                // -1L and "" are passed as the last two arguments, the same as in the Alipay
                // request.
                ApiRequests.payWithWechatApp(this.getActivity(), wxPayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), BusinessType.RECHARGE.value(), payAmount, clientIp, -1L, "");
                break;
            case 4:
                ApiRequests.payWithAlipayApp(this.getActivity(), alipayOrderCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), BusinessType.RECHARGE.value(), payAmount, -1L, "");
                break;
            case 9:
                ApiRequests.payWithBestApp(this.getActivity(), alipayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), BusinessType.RECHARGE.value(), payAmount);
                break;
            case 12:
                ApiRequests.payWithUnionPayApp(this.getActivity(), unionPayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), BusinessType.RECHARGE.value(), payAmount);
                break;
            case 23:
                // The ABC order is only requested when PayClient finds its app installed.
                // Otherwise a dialog offers to open a download page in a browser.
                if (PayClient.getInstance().isInstalled(getActivity())) {
                    ApiRequests.payWithAbcApp(this.getActivity(), abcPayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), BusinessType.RECHARGE.value(), payAmount);
                } else {
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                    dialog.setTitleText("支付失败");
                    dialog.setLeftText("稍后再说");
                    dialog.setMessageText("对不起，您尚未安装农行掌银App，无法完成支付，请开通农行掌银并下载农行掌银App。");
                    dialog.setLeftTextColor(R.color.gray999);
                    dialog.setRightText("开通下载掌银");
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            Intent intent = new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            Uri content_url = Uri.parse("https://app-download.example/link/14");
                            intent.setData(content_url);
                            startActivity(intent);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                }

                break;
            case 7:
                // CCB first looks up the client IP. ipCallback then places the order and
                // ccbPayCallback starts the SDK.
                ApiRequests.requestClientIp(ipCallback);
                break;
        }
    }

    /**
     * 显示充值选项二次确认对话框
     */
    private void showRechargeOptions() {
        // Two entry points call payBocWap1 or payBocWap2 for the same amount. Both replies go to
        // bocPayCallback.
        final BocPopupWindow bocPopup = new BocPopupWindow(getActivity());
        bocPopup.showAtLocation((View) getActivity().findViewById(R.id.tvPayMoney), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        bocPopup.setTopOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bocPopup.dismiss();
                bocPopup.dismiss();
                ApiRequests.payBocWap1(getActivity(), bocPayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), BusinessType.RECHARGE.value(), payAmount);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        bocPopup.setllBottomOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bocPopup.dismiss();
                ApiRequests.payBocWap2(getActivity(), bocPayCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), BusinessType.RECHARGE.value(), payAmount);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * On even.
     *
     * @param userBankCard the user bank card
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenUserBankCardt(UserBankCard userBankCard) {
        // Only event type 1 is handled here. Types 2 and 3 are the sticky events this fragment
        // posts for the add-card and quick pay screens.
        if (userBankCard.getEventType() != 1) return;

        // The sticky event is removed so it is not delivered again when the fragment re-registers.
        EventBus.getDefault().removeStickyEvent(userBankCard);
        selectedBankCard = userBankCard;
        // The -1 placeholder added in bankCardCallback is reposted with type 2 before the add-card
        // screen opens. A real card goes on to the SMS code request.
        if (userBankCard.getId() == -1) {
            selectedBankCard.setEventType(2);
            EventBus.getDefault().postSticky(selectedBankCard);
            //跳转银行卡录入
            UserPayAddBankCardFragment.start(getActivity());
        } else {
            requestQuickPayCode();
        }

    }

    /**
     * 发送获取验证码请求
     */
    private void requestQuickPayCode() {
        // Only runs once onEvenUserBankCardt has set a card.
        if (selectedBankCard != null) {
            ApiRequests.requestPaySmsCode(this.getActivity(), quickPayCodeCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(), selectedBankCard.getId());
        }
    }

    /**
     * 将json串转换成url字符串
     *
     * @param json
     * @return
     * @throws org.json.JSONException
     */
    private String buildQueryString(JSONObject json) throws JSONException {
        // Joins every key of the object as key=value with "&", in the order the keys iterate, and
        // without URL encoding. For example {"a":1,"b":"x"} becomes "a=1&b=x", and an empty object
        // gives "".
        Iterator it = json.keys();
        boolean firstLoop = true;
        String queryStr = "";
        while (it.hasNext()) {
            String key = (String) it.next();
            String value = json.get(key).toString();
            String temp = firstLoop ? "" : "&";
            queryStr += temp + key + "=" + value;
            firstLoop = false;
        }
        return queryStr;
    }

    /**
     * 启动建行支付
     *
     * @param payInfo 去壳的支付意图字符串
     */
    private void startCcbPay(final String payInfo) {
        // payInfo is the query part that ccbPayCallback cut out of PreSignStr.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                new CcbPayPlatform.Builder()
                        .setActivity(getActivity())
                        .setListener(cashierListener)
                        .setParams(payInfo)
                        .setPayStyle(Platform.PayStyle.APP_OR_H5_PAY)
                        .build()
                        .pay();
            }
        };

        // The CCB builder runs off the main thread. cashierListener is null unless the host
        // activity implements PayResultCallback.
        Thread a = new Thread(payRunnable);
        a.start();
    }

    /**
     * 启动支付宝支付
     *
     * @param info 支付意图字符串
     */
    public void startAlipay(final String info) {
        // payV2 blocks until the payment ends, so it runs on a new thread. Its result is handed to
        // payHandler as what = 1 after a 500 ms delay, which brings it back to the handler's
        // thread.
        new Thread() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(getActivity());
                // 调用支付接口，获取支付结果
                Map<String, String> result;
                result = alipay.payV2(info, true);

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessageDelayed(msg, 500L);
            }
        }.start();
    }

    /**
     * 表示支付成功逻辑处理
     */
    private void onPaySuccess() {
        // Posts CodeValue 114, which onEvent answers by finishing the host when the retry count is
        // 3. It then resets WXPayEntryActivity's statics and opens it with a true result. A null
        // mContext skips navigation, and any exception is ignored.
        try {
            EventBus.getDefault().post(new CodeValue(114));
            Intent intent = new Intent();
            // 状态回调
            WXPayEntryActivity.backButtonState = 0;
            WXPayEntryActivity.setBusinessType(0);
            if (mContext != null) {
                intent.setClass(mContext, WXPayEntryActivity.class);
                intent.putExtra("activity_pay_result_extra_pay_result", true);
                mContext.startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 表示支付失败逻辑处理
     */
    private void onPayFailed() {
        // Same as onPaySuccess but with a false result and no event. With no null check, a null
        // mContext throws, and the catch only shows a toast.
        try {
            // 状态回调
            WXPayEntryActivity.backButtonState = 0;
            WXPayEntryActivity.setBusinessType(0);
            Intent intent = new Intent();
            intent.setClass(mContext, WXPayEntryActivity.class);
            intent.putExtra("activity_pay_result_extra_pay_result", false);
            mContext.startActivity(intent);
        } catch (Exception e) {
            AppContext.showToast("充值失败~");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_pay_cashier_desk;
    }

    @Override
    protected ApiCallback enableLoadMore() {
        // This callback feeds onRefresh. On success the parsed list is shown and the page index
        // advanced. A null list sets adapter state 1, and an exception is sent to onFailure with
        // code 4200.
        return new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                Log.e("recharge", "onSuccess: ");
                try {
                    ListEntity data = parseRechargeTypes(response, queueIndex);

                    // 数据处理
                    if (data != null && data.getList() != null) {
                        onDataLoaded(data);
                        appendData(data);
                        increasePageIndex();
                    } else {
                        adapter.setState(1, true);
                    }
                } catch (Exception e) {
                    onFailure(4200, "", 200);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, int queueIndex) {
                Log.e("recharge", "onFailure: ");
                // The fallback list shows a 202 header, the WeChat row and the Alipay row, none
                // built as selected. selectedType ends up as the Alipay row, and no activity
                // request is made.
                rechargeTypeList = new RechargeTypeList();
                List<RechargeType> list = new ArrayList<>();

                list.add(new RechargeType(202));
                selectedType = new RechargeType("微信支付", "推荐腾讯/微信理财/财富通…", R.mipmap.cell_pay_weixin, 2, RechargeType.DUMMY_PAY_TYPE_WEIXIN, -1, 200, false);
                list.add(selectedType);
                selectedType = new RechargeType("支付宝", "推荐", R.mipmap.cell_pay_alipay, 4, RechargeType.DUMMY_PAY_TYPE_ALIPAY, -1, 200);
                list.add(selectedType);
                rechargeTypeList.setList(list);
                // 数据处理
                onDataLoaded(rechargeTypeList);
                appendData(rechargeTypeList);
                // The fallback goes through the same loading steps as a successful parse, so the
                // list still appears.
                increasePageIndex();

            }

            @Override
            public void onStart() {
                super.onStart();
                // Start and complete are forwarded to the fragment's hooks. onRequestComplete then
                // applies the delayed default selection.
                onRequestStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                onRequestComplete();
            }

            @Override
            public void startVirtualRequest() {
                // Runs the full sequence at once, using an empty response, so the result depends
                // on how parseRechargeTypes handles empty input.
                onStart();
                onSuccess("");
                onComplete();
            }
        };
    }

    @Override
    public void onDestroy() {
        // Clears the BestPay started flag when the screen goes away.
        AppContext.getInstance().setInitializedFlag(false);
        super.onDestroy();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue value) {
        super.onEvent(value);
        // Codes 114 and 120 finish the host activity, but only when AppContext's retry count
        // equals 3.
        if ((value.getCode() == 114 || value.getCode() == 120) && AppContext.getInstance().getRetryCount() == 3) {
            getActivity().finish();
        }
    }

    @Override
    public void showRechargeActivityTip(RechargeActivity data) {
        // Called by the adapter when an activity tip is tapped. It shows the formatted tip text as
        // the single item of a dialog without a title.
        ListMessageDialog listMessageDialog = new ListMessageDialog(getActivity());
        listMessageDialog.hideTitle();
        List<ListMessageAdapter.ListMessageItem> listMessageItems = new ArrayList<>();
        listMessageItems.add(new ListMessageAdapter.ListMessageItem(StringUtils2.formatText(data.getAcivityTip())));
        listMessageDialog.setMessages(listMessageItems);
        listMessageDialog.show();
    }

    @Override
    protected int getPageSize() {
        // A page size of Integer.MAX_VALUE keeps all pay types on one page.
        return Integer.MAX_VALUE;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }
}
