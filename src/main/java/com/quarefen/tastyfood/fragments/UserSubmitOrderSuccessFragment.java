/*
 * Shows the screen after an order is submitted: it fills in pickup details from the arguments and
 * offers actions for home, orders, returns, invoice, a daily reminder alarm and WeChat binding,
 * plus a shareable red packet. start and buildArguments pack the values into a Bundle, and
 * initBundle copies them back into fields that initView then displays. Each onResume starts two
 * request chains whose callbacks change visibility: one decides whether the WeChat binding bar
 * shows; the other decides whether the red packet icon shows and, once per fragment, fetches its
 * due time to open a countdown dialog. From that dialog the user can open a bottom sheet for
 * sharing to a chat or to moments, which logs an analytics event and builds share data.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.AlarmClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.OrderRedPacketInfo;
import com.quarefen.tastyfood.bean.OrderRedPacketList;
import com.quarefen.tastyfood.bean.RedPacketInfo;
import com.quarefen.tastyfood.bean.ShareObject;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceInfo;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 订单提交成功
 */
@Deprecated
public class UserSubmitOrderSuccessFragment extends BaseFragment2 {
    /**
     * View fields are package-private because the generated binder assigns them directly; they are
     * null before bind and after unbind.
     */
    ImageView ivReturn, ivReceipt, ivPromot, ivRedPacket;
    TextView tvReceipt, tvTip, tvPeriod, tvWorkStationName, tvWorkStationAddress, tvGoToHome, tvGotoOrder, tvReturn, tvPromot;
    LinearLayout llBindWx;
    TextView tvBindWx;
    /**
     * Argument keys shared by buildArguments and initBundle. Both sides must use the same
     * constant, or the value reads back as null, or 0.0 for the doubles.
     */
    public static final String TIP_KEY = "BUNDLE_TYPE_TIP";
    public static final String PERIOD_KEY = "BUNDLE_TYPE_PEROID";
    public static final String WORKSTATION_NAME_KEY = "BUNDLE_TYPE_WORKSTATION_NAME";
    public static final String ADDRESS_INFO_KEY = "BUNDLE_TYPE_ADDRESS_INFO";
    public static final String LAT_KEY = "BUNDLE_TYPE_LAT";
    public static final String LNG_KEY = "BUNDLE_TYPE_LNG";
    public static final String ORDER_GUID_KEY = "BUNDLE_TYPE_ORDER_GUID";

    private String tip;
    private String period;
    private String workStationName;
    private String addressInfo;
    private double lat;
    private double lng;

    // 是否绑定过微信
    private boolean wxBound = false;
    /**
     * This is null when the arguments carry no order id; onResume then skips the red packet query
     * entirely.
     */
    private String orderGuid;
    /**
     * A reused list that holds at most the single orderGuid. It is cleared on each resume, so
     * repeated resumes never send duplicates.
     */
    private List<String> orderGuids = new ArrayList<>();
    /**
     * Cleared after the first automatic due-time request, so later resumes only toggle the icon;
     * tapping the icon still requests the due time.
     */
    private boolean autoShowRedPacket = true;
    /**
     * Set by redPacketDetailCallback. The countdown and share dialogs read it, so they must only
     * be built after a successful detail response.
     */
    private RedPacketInfo redPacketInfo;
    // 微信红包分享 Dialog
    private BottomSheetDialog shareDialog;
    // 倒计时红包弹框 Dialog
    private AlertDialog redPacketDialog;

    AdvertisementBannerView headerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_submit_order_success, container, false);
        // Binding must come before initView, which dereferences the bound views and would throw if
        // they were still null.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // 是否绑定过微信
        ApiRequests.requestWechatCouponEligibility(queryBindWxCallback, getActivity());
        // 查询筹发红包是否可见
        orderGuids.clear();
        // Without an order id there is nothing to query, so the red packet icon keeps its layout
        // default.
        if (orderGuid != null) {
            orderGuids.add(orderGuid);
            ApiRequests.requestLuckGiftVisible(redPacketQueryCallback, getActivity(), orderGuids);
        }
    }

    @Override
    public void onDestroyView() {
        // Dismissing also cancels the countdown timer through the dismiss listener.
        if (redPacketDialog != null) {
            redPacketDialog.dismiss();
        }
        super.onDestroyView();
    }

    /**
     * Opens this page inside the simple-back host, with the arguments built by buildArguments.
     */
    public static void start(Context context, String tip, String period, String workStationName,
                             String addressInfo, double lat, double lng, String orderGuid) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_SUBMIT_ORDER_SUCCESS,
                buildArguments(tip, period, workStationName, addressInfo, lat, lng, orderGuid));
    }

    /**
     * Only packs the values. Null strings are stored as null and read back unchanged.
     */
    public static Bundle buildArguments(String tip, String period, String workStationName,
                                        String addressInfo, double lat, double lng, String orderGuid) {
        Bundle bundle = new Bundle();
        bundle.putString(TIP_KEY, tip);
        bundle.putString(PERIOD_KEY, period);
        bundle.putString(WORKSTATION_NAME_KEY, workStationName);
        bundle.putString(ADDRESS_INFO_KEY, addressInfo);
        bundle.putDouble(LAT_KEY, lat);
        bundle.putDouble(LNG_KEY, lng);
        bundle.putString(ORDER_GUID_KEY, orderGuid);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        tip = bundle.getString(TIP_KEY);
        period = bundle.getString(PERIOD_KEY);
        workStationName = bundle.getString(WORKSTATION_NAME_KEY);
        addressInfo = bundle.getString(ADDRESS_INFO_KEY);
        // getDouble yields 0.0 when the key is absent, so a missing coordinate cannot be told
        // apart from 0.
        lat = bundle.getDouble(LAT_KEY);
        lng = bundle.getDouble(LNG_KEY);
        orderGuid = bundle.getString(ORDER_GUID_KEY);
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // Posts CodeValue 210 to subscribers of the default bus each time the view is created.
        EventBus.getDefault().post(new CodeValue(210));
        // Every button routes to this fragment's onClick, which dispatches on the view id.
        tvGoToHome.setOnClickListener(this);
        tvGotoOrder.setOnClickListener(this);
        ivReturn.setOnClickListener(this);
        tvReturn.setOnClickListener(this);
        ivReceipt.setOnClickListener(this);
        tvReceipt.setOnClickListener(this);
        ivPromot.setOnClickListener(this);
        tvPromot.setOnClickListener(this);
        tvBindWx.setOnClickListener(this);
        ivRedPacket.setOnClickListener(this);
        tvPeriod.setText(period);
        tvWorkStationName.setText(workStationName);
        tvWorkStationAddress.setText(addressInfo);
        // tvTip is made visible only for a non-empty tip; otherwise it keeps its layout
        // visibility.
        if (!StringUtils2.isEmpty(tip)) {
            tvTip.setText(tip);
            tvTip.setVisibility(View.VISIBLE);
        }

        // Only a BaseActivity host gets its back button hidden and a finishing action added; other
        // hosts keep their own toolbar.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideBackButton();
            ((BaseActivity) getActivity()).setOperationAction("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        // The banner's layout params are cast to LinearLayout params, so the banner must sit
        // directly in a LinearLayout or the cast throws.
        ViewSizeUtils.setHeightByRatio((LinearLayout.LayoutParams) headerView.getLayoutParams(), 320, 100, headerView);
        headerView.setType(1021);
        headerView.stopAutoScroll();
        // Analytics is wrapped so that a tracking failure is only logged and never interrupts view
        // setup.
        try {
            Map<String, Object> maps = new HashMap<>(2);
            maps.put("abTestType", "B");
            maps.put("page", 24);
            maps.put("pageType", "结算");
            maps.put("prePosition", "提交订单按钮");
            maps.put("module", "订单");
            SensorsTracker.trackEvent("orderPaySuccess",SensorsTracker.mapToJsonWithModule(maps));
        } catch (Exception e) {
            Log.e("orderPaySuccess", e.getMessage());
        }
    }

    /**
     * Builds the countdown dialog and stores it in redPacketDialog but does not show it; showing
     * it is what starts the timer.
     */
    private void showRedPacketDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_send_red_packet, null);
        TextView tvCountdown = view.findViewById(R.id.tvCountdown);
        TextView tvCancel = view.findViewById(R.id.tvCancel);
        TextView tvOk = view.findViewById(R.id.tvOk);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(view);
        final AlertDialog dialog = builder.create();
        redPacketDialog = dialog;

        // Counts down dueSecond seconds in one-second ticks. For example, dueSecond 90 gives 90000
        // ms, and a tick with 89600 ms left shows 89 because the division truncates.
        final CountDownTimer timer = new CountDownTimer(redPacketInfo.getDueSecond() * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int seconds = (int) (millisUntilFinished / 1000);
                tvCountdown.setText("剩余时间" + DateUtil.formatSecondsAsClock(seconds));
            }

            @Override
            public void onFinish() {
                // When time runs out, the dialog closes itself, which also cancels the timer
                // through the dismiss listener.
                dialog.dismiss();
            }
        };

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showShareDialog must run first because it creates shareDialog. The countdown
                // dialog is dismissed before the sheet is shown.
                showShareDialog();
                dialog.dismiss();
                shareDialog.show();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Ties the timer to the dialog's lifetime, so a dialog closed by any path stops ticking
        // and no longer updates tvCountdown.
        redPacketDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                timer.cancel();
            }
        });

        redPacketDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // Starting on show rather than at build time means the countdown begins when the
                // user first sees it.
                timer.start();
            }
        });

    }


    /**
     * 绑定微信结果回调
     */
    private ApiCallback bindWxCallback = new ApiCallback() {
        @Override
        public void onSuccess(String respond) {
            // Third step of the binding chain: a bound account goes on to check the subscription,
            // while any other body shows the bind bar.
            if (respond.equals("true")) {
                wxBound = true;
                ApiRequests.requestSubscribePublic(checkBindWxCallback, getActivity());
            } else {
                wxBound = false;
                llBindWx.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            // A failure hides the bar rather than offering binding.
            llBindWx.setVisibility(View.GONE);
        }
    };

    private ApiCallback checkBindWxCallback = new ApiCallback() {
        @Override
        public void onSuccess(String respond) {
            // Final step: the bar is hidden only on an exact "true" body; any other body shows it.
            if (respond.equals("true")) {
                llBindWx.setVisibility(View.GONE);
            } else {
                llBindWx.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            super.onFailure(errorCode, errorMessage, errorType);
            llBindWx.setVisibility(View.GONE);
        }
    };

    /**
     * 查询是否可以绑定微信的结果回调
     */
    private ApiCallback queryBindWxCallback = new ApiCallback() {
        @Override
        public void onSuccess(String respond) {
            // First step of the chain started in onResume. Only an exact "true" goes on to query
            // the account's bind state, using the current user id and token.
            if (respond.equals("true")) {
                ApiRequests.requestCustomerBindState(getActivity(), bindWxCallback, AppContext.getInstance().getUserGuid(), 2, AppContext.getInstance().getUserToken());
            } else {
                llBindWx.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            super.onFailure(errorCode, errorMessage, errorType);
            llBindWx.setVisibility(View.GONE);
        }
    };

    /**
     * 查询筹发红包可见性结果回调
     * 需要红包的详情显/隐 判断是否自动弹出抢红包dialog
     */
    private ApiCallback redPacketQueryCallback = new ApiCallback() {
        @Override
        public void onSuccess(String respond) {
            // 转换为 OrderRedPacketList
            OrderRedPacketList orderRedPacketList = GsonUtils2.fromJson(OrderRedPacketList.class,
                    "{list:" + respond + "}");

            // The response is a bare JSON array, so it is wrapped as {list: ...} to parse into the
            // list field. Only the first entry decides the outcome; an empty or unparseable
            // response leaves the icon unchanged.
            if (orderRedPacketList != null && orderRedPacketList.getList() != null && !orderRedPacketList.getList().isEmpty()) {
                OrderRedPacketInfo orderRedPacketInfo = orderRedPacketList.getList().get(0);
                // 如果显示, 请求到期时间, 显示红包倒计时 Dialog
                if (orderRedPacketInfo.isIsShow()) {
                    // The automatic fetch happens once per fragment instance, even though this
                    // callback runs on every resume.
                    if (autoShowRedPacket && orderGuid != null) {
                        ApiRequests.requestLuckGiftDueTime(redPacketDetailCallback, getActivity(), orderGuid);
                        autoShowRedPacket = false;
                    }
                    ivRedPacket.setVisibility(View.VISIBLE);
                } else {
                    ivRedPacket.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * 查询筹发红包详情结果回调
     * 获取到红包信息显示 Dialog
     */
    private ApiCallback redPacketDetailCallback = new ApiCallback() {
        @Override
        public void onSuccess(String respond) {
            // A null parse or a due time of zero or less counts as expired, so the user gets a
            // toast instead of the dialog.
            redPacketInfo = GsonUtils2.fromJson(RedPacketInfo.class, respond);
            if (redPacketInfo != null && redPacketInfo.getDueSecond() > 0) {
                // 显示分享到期计时
                showRedPacketDialog();
                // showRedPacketDialog assigns redPacketDialog, so it must run before this show.
                redPacketDialog.show();
            } else {
                Toast.makeText(getActivity(), "红包已过期", Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. Each image and text pair shares one action, and every click
        // is tracked after the switch.
        switch (v.getId()) {
            case R.id.tvGoToHome:
                // Posts CodeValue 5 on the default bus; this page itself stays open.
                EventBus.getDefault().post(new CodeValue(5));
                break;
            case R.id.tvGotoOrder:
                UserOrderAllViewPagerFragment.launch(getActivity());
                // Finishing after the launch means back navigation from the order list does not
                // return to this page.
                getActivity().finish();
                break;
            case R.id.ivReturn:
            case R.id.tvReturn:
                UserGoodsListCanRCFragment.start(getActivity());
                break;
            case R.id.ivReceipt:
            case R.id.tvReceipt:
                requestInvoice();
                break;
            case R.id.ivPromot:
            case R.id.tvPromot:
                try {
                    // Asks a clock app to set a 17:40 alarm. Days 1 to 7 are the Calendar
                    // constants Sunday through Saturday, so the alarm repeats daily. startActivity
                    // throws when no app handles the intent, and the catch turns that into a
                    // message.
                    Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
                    alarmIntent.putExtra(AlarmClock.EXTRA_HOUR,17);
                    alarmIntent.putExtra(AlarmClock.EXTRA_MINUTES, 40);
                    ArrayList<Integer> daysOfWeek = new ArrayList<Integer>();
                    daysOfWeek.add(1);
                    daysOfWeek.add(2);
                    daysOfWeek.add(3);
                    daysOfWeek.add(4);
                    daysOfWeek.add(5);
                    daysOfWeek.add(6);
                    daysOfWeek.add(7);
                    alarmIntent.putExtra(AlarmClock.EXTRA_DAYS, daysOfWeek);
                    alarmIntent.putExtra(AlarmClock.EXTRA_MESSAGE, "绿源超市买菜提醒( ^_^ )");
                    startActivity(alarmIntent);
                }  catch (Exception e) {
                    AppContext.showMessage("您的设备暂不支持此功能！");
                }
                break;
            case R.id.ivRedPacket:
                // A manual tap always refetches the due time, unlike the one-time automatic fetch.
                ApiRequests.requestLuckGiftDueTime(redPacketDetailCallback, getActivity(), orderGuid);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 获取开票信息
     */

    private void requestInvoice() {
        ApiRequests.requestInvoiceInfo(invoiceCallback);
    }

    /**
     * This callback is constructed with the fragment, unlike the other callbacks here.
     */
    private ApiCallback invoiceCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String respond) {
            UserInvoiceInfo userInvoiceInfo = GsonUtils2.fromJson(UserInvoiceInfo.class, respond);
            if (userInvoiceInfo != null) {
                // The sticky post lets the invoice page receive the info even though it subscribes
                // after this call.
                EventBus.getDefault().postSticky(userInvoiceInfo);
                UserInvoiceApplyNewVersionFragment.start(getActivity());
            } else {
                AppContext.showToast("信息获取失败，请稍后重试~");
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            // A failure that carries the date-window message still opens the invoice page, with a
            // day count taken from that message.
            UserInvoiceInfo userInvoiceInfo = new UserInvoiceInfo();
            if (!StringUtils2.isEmpty(errorMessage) && errorMessage.contains("申请发票的日期为")) {
                try {
                    // Takes the text between "日至" and the following "日，". For example, a message
                    // containing "1日至30日，" yields 30. A missing marker or non-numeric text throws,
                    // and the day count falls back to 10.
                    int dayDiff = Integer.parseInt(errorMessage.substring(errorMessage.indexOf("日至") + 2, errorMessage.indexOf("日，")));
                    userInvoiceInfo.setDayDiff(dayDiff);
                } catch (Exception e) {
                    userInvoiceInfo.setDayDiff(10);
                }
                EventBus.getDefault().postSticky(userInvoiceInfo);
                UserInvoiceApplyNewVersionFragment.start(getActivity());
            } else {
                AppContext.showToast("信息获取失败，请稍后重试~");
            }

        }
    };


    /**
     * 分享Dialog
     */
    public void showShareDialog() {
        View view = LayoutInflater.from(getActivity()).
                inflate(R.layout.dialog_bottom_send_red_packet, null);

        // A new sheet is built on every call, replacing the previous shareDialog reference.
        shareDialog = new BottomSheetDialog(getActivity());
        shareDialog.setCanceledOnTouchOutside(true);
        shareDialog.setContentView(view);

        TextView tvCancel = view.findViewById(R.id.tvCancel);
        LinearLayout llShareWeChat = view.findViewById(R.id.llShareWeChat);
        LinearLayout llShareFriendCircle = view.findViewById(R.id.llShareFriendCircle);
        TextView tvTitle = view.findViewById(com.dordavio.zui.R.id.tvTitle);
        // The only shown caller is the countdown dialog's OK button, and that dialog exists only
        // after redPacketDetailCallback has parsed a non-null redPacketInfo.
        tvTitle.setText("把" + redPacketInfo.getLuckGiftMaxCount() + "个红包发给好友，拼下手气");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 微信好友分享
        llShareWeChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing to a friend needs a title and an image path; without them, the tap only
                // closes the sheet.
                shareDialog.dismiss();
                if (redPacketInfo != null && redPacketInfo.getWxTitle() != null
                        && redPacketInfo.getWxImagePath() != null) {
                    try {
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("pageType", "订单完成");
                        maps.put("prePosition", "订单完成");
                        maps.put("page", 30);
                        maps.put("specialTopic", 0);
                        maps.put("activity", 0);
                        AppContext.getInstance().getCityId2();
                        boolean isMax = AccountHelper.getMaxMemberInfo().isMaxMark();
                        maps.put("isMax", isMax? "是" : "不是");
                        maps.put("plateformType", "Android");
                        maps.put("shareMode", "分享好友");
                        // The event records the order and the seconds left on the red packet; the
                        // shareMode value separates this branch from the moments branch.
                        maps.put("orderGuid", orderGuid);
                        maps.put("redPacketLeftTime", redPacketInfo.getDueSecond());
                        SensorsTracker.trackEvent("redPacketExtend",SensorsTracker.mapToJsonWithModule(maps));
                    } catch (Exception e) {
                        Log.e("redPacketExtend", e.getMessage());
                    }
                    ShareObject shareObject = new ShareObject();
                    // The share link carries the red packet's LuckGift value as a query parameter.
                    String shareUrl = "https://wechatx.shop.example/activitys/redpacket/#/home?LuckGift=" + redPacketInfo.getLuckGift();
                    shareObject.setShareUrl(shareUrl);
                    shareObject.setTitle(redPacketInfo.getWxTitle());
                    shareObject.setImgUrl(redPacketInfo.getWxImagePath());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // 微信朋友圈分享
        llShareFriendCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
                // Sharing to moments needs a title, body text and an image path.
                if (redPacketInfo != null && redPacketInfo.getHtmlTitle() != null
                        && redPacketInfo.getHtmlContext() != null
                        && redPacketInfo.getHtmlImagePath() != null) {
                    try {
                        Map<String, Object> maps = new HashMap<>();
                        maps.put("pageType", "订单完成");
                        maps.put("prePosition", "订单完成");
                        maps.put("page", 30);
                        maps.put("specialTopic", 0);
                        maps.put("activity", 0);
                        AppContext.getInstance().getCityId2();
                        boolean isMax = AccountHelper.getMaxMemberInfo().isMaxMark();
                        maps.put("isMax", isMax? "是" : "不是");
                        maps.put("plateformType", "Android");
                        maps.put("shareMode", "分享朋友圈");
                        maps.put("orderGuid", orderGuid);
                        maps.put("redPacketLeftTime", redPacketInfo.getDueSecond());
                        SensorsTracker.trackEvent("redPacketExtend",SensorsTracker.mapToJsonWithModule(maps));
                        ShareObject shareObject = new ShareObject();
                        String shareUrl;
                        if (redPacketInfo.getJumpUrl().toLowerCase().contains("http")) {
                            String url = redPacketInfo.getJumpUrl().toLowerCase();
                            int index = url.indexOf("http");
                            shareUrl = URLDecoder.decode(redPacketInfo.getJumpUrl().substring(index, url.length()), "UTF-8");
                            shareObject.setShareUrl(shareUrl);
                            shareObject.setTitle(redPacketInfo.getHtmlTitle());
                            shareObject.setText(redPacketInfo.getHtmlContext());
                            shareObject.setImgUrl(redPacketInfo.getHtmlImagePath());
                        }
                    } catch (Exception e) {
                        // Any exception raised while the share data is built, such as a null jump
                        // URL or a decoding error, is only logged.
                        Log.e("redPacketExtend", e.getMessage());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Receives share platform results; each of the three handlers does nothing.
     */
    PlatformActionListener shareListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };
}
