/*
 * Runs the online recharge screen. It shows the account's phone and balance, a banner carousel, a
 * grid of amounts and a list of pay channels, then starts a payment for the chosen amount and
 * channel. loadAll fires four independent requests whose callbacks fill moneyItems, banners and
 * payChannels and build the two RecyclerViews; only the amount request hides or shows the empty
 * layout. Amount choices arrive through the adapter callback or a PayMoneyItem event and set
 * selectState and rechargeAmount, which gate tvOK. onClick checks, may show a server pop-up, then
 * submitRecharge hands off by pay type id.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserPayOnLineBankListAdapter;
import com.quarefen.tastyfood.adapter.kotlin.UserPayMoneyAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.AdvertisementBannerList;
import com.quarefen.tastyfood.bean.DigitalCurrencyPaySuccessEvent;
import com.quarefen.tastyfood.bean.PayMoneyItem;
import com.quarefen.tastyfood.bean.RechageDialogContentBean;
import com.quarefen.tastyfood.bean.RechargeAmtInfos;
import com.quarefen.tastyfood.bean.RechargeAmtInfosList;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.quarefen.tastyfood.bean.UserBankCardList;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.kotlin.OnLineRechargeChannelData;
import com.quarefen.tastyfood.bean.kotlin.PayChannel;
import com.quarefen.tastyfood.dialog.SelectDigitalCurrencyPayDialog;
import com.quarefen.tastyfood.fragments.kotlin.OrderPayStatusCheckFragment1;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.pay.abcpay.ABCPayHelper;
import com.quarefen.tastyfood.pay.icbcalipay.ICBCAliPayHelper;
import com.quarefen.tastyfood.pay.icbcpay.ICBCPayHelper;
import com.quarefen.tastyfood.pay.jsbcpay.JSBCPayHelper;
import com.quarefen.tastyfood.service.MyGridLayoutManager;
import com.quarefen.tastyfood.service.MyLinearLayoutManager;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.AlipayInstallChecker;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.ImageUtils2;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.widget.DefaultPictureDrawable;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.MessageDialog;
import com.quarefen.tastyfood.widget.MyBankCardsPopup;
import com.quarefen.tastyfood.widget.SoftKeyboardWatcher;
import com.quarefen.tastyfood.widget.bannerview.BannerViewPager;
import com.quarefen.tastyfood.wxapi.WXPayEntryActivity;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.AliPayHelper;
import com.quarefen.tastyfood.pay.postonpay.PostonPayHelper;
import unnamed.BannerHolder;
import unnamed.BOCPayHelper;
import unnamed.CCBPayHelper;
import unnamed.CodeValue;
import unnamed.ShangHaiAliPayHelper;
import unnamed.SizeConverter;
import unnamed.UnionAlipayHelper;
import unnamed.WXPayHelper;

public class UserPayOnLinePreFragment extends BaseFragment2 implements ScreenAutoTracker {


    /**
     * Public and static, so it is shared by every instance and any code can set it; this class
     * only reads it when opening the order status check after a payment returns.
     */
    public static String orderSn = "";

    /**
     * Assigned by the binder; showLoadingState, showErrorState and hideEmptyState switch it, and a
     * tap on it reruns loadAll.
     */
    EmptyLayout emptyLayout;
    private UserPayOnLineBankListAdapter bankListAdapter;
    private UserPayMoneyAdapter moneyAdapter;
    private  SoftKeyboardWatcher keyboardHelper;
    /**
     * Filtered channel list shown by bankListAdapter; it is also handed to
     * SelectDigitalCurrencyPayDialog for type 69.
     */
    private ArrayList<PayChannel> payChannels = new ArrayList<>();
    /**
     * Card picked from the bank card popup, stored in onEvenUserBankCardt and re-posted later by
     * quickPayCallback.
     */
    private UserBankCard selectedBankCard;


    private ArrayList<AdvertisementBanner> banners = new ArrayList<>();
    /**
     * Null until showPayChannels accepts at least one channel; onClick and submitRecharge both
     * refuse to pay while it is null.
     */
    private PayChannel selectedChannel = null;
    /**
     * Sent as a list with the pay-channel request; showPayChannels then applies its own id filter
     * to the response, and that filter also admits 76 and 75.
     */
    Integer[] supportedPayTypeIds = {4, 2, 9, 7, 25, 22, 19, 17, 20, 16, 23, 68, 66, 69, 38};

    private List<PayMoneyItem> moneyItems = new ArrayList<>();
    /**
     * Integer amount submitted to the payment helpers; it starts at 0 and is set by
     * onEventPayMoney for a preset item or by setRechargeAmount for typed text.
     */
    private int rechargeAmount;



    /**
     * Per-recharge upper bound checked in onClick. It stays 0.0 until the amount request succeeds,
     * so until then any positive amount is refused with the limit toast; after success a server
     * value of 0 becomes 5000.
     */
    private double rechargeLimit = .0;

    private final int stateEmpty = 0;
    private final int stateManual = 1;  // 手动输入
    private final int stateAmount = 2;  // 选择金额
    /**
     * Starts at stateEmpty so tvOK stays disabled until an amount is picked or typed;
     * updateSubmitButton reads it together with rechargeAmount.
     */
    private int selectState = stateEmpty;
    private MessageDialog rechargeDialog;


    /**
     * Used only to print rechargeLimit in the over-limit toast; grouping is switched off once
     * amounts load, so 5000.0 prints as 5000.
     */
    private NumberFormat amountFormat = NumberFormat.getInstance();
    /**
     * -1 means no preset. initData reads the "amount" argument, which yields 0 when the bundle
     * exists but lacks the key.
     */
    private int presetAmount = -1;

    /**
     * Set only for pay type 76, just before the helper runs; the next onResume clears it and opens
     * the status check.
     */
    private boolean waitingPayResult = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_pay_pre, container, false);
        // Binding has to come before initView, because initView touches tvOK and emptyLayout at
        // once.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            presetAmount = bundle.getInt("amount");
        }
    }


    @Override
    public void initView(View root) {
        Log.e("view","FFFFF");
        super.initView(root);
        // The fragment itself is the listener, and onClick acts only when the id is tvOK's.
        tvOK.setOnClickListener(this);
         // Created here but registered only in setupMoneyRecycler, after the amount request
         // succeeds.
         keyboardHelper = new SoftKeyboardWatcher(root);
        // selectState is still stateEmpty here, so this disables tvOK and sets the plain label.
        updateSubmitButton();// 刚进入页面，禁用按钮
        // Banner view
        this.banner = (BannerViewPager<AdvertisementBanner, BannerViewHolder>) root.findViewById(R.id.banner);

        // banner is looked up just above, before loadAll, because loadBanners configures it
        // synchronously; the empty layout stays visible until the amount request answers.
        showLoadingState();
        loadAll();
        emptyLayout.setOnLayoutClickListener(v -> onEmptyRetry(v));
    }

    private void onEmptyRetry(View v) {
        showLoadingState();
        loadAll();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Each of the four requests completes on its own, in no set order. A retry through
     * onEmptyRetry calls all four again; the amount and channel paths clear their lists first, so
     * items are not doubled.
     */
    private void loadAll() {
        refreshBalance();
        loadBanners();
        loadRechargeAmounts();
        loadPayChannels();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The balance is refreshed on every return to the screen. The flag is cleared before the
        // status check opens, so it opens once per payment, and then the activity closes.
        refreshBalance();
        if (waitingPayResult) {
            waitingPayResult = false;
            OrderPayStatusCheckFragment1.Companion.show(getActivity(), orderSn, null, false);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    private void showLoadingState() {
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(2);
    }
    private void showErrorState() {
        emptyLayout.setVisibility(View.VISIBLE);
        emptyLayout.setErrorType(1);
    }
    private void hideEmptyState() {
        emptyLayout.setVisibility(View.GONE);
    }

    private void refreshBalance() {
        // The phone comes from the cached user. The balance shows "-" until the user-info request
        // succeeds, and that success updates both the cached user and the label.
        tvPhone.setText("当前账号：" + AccountHelper.getUser().getPhone());
        tvAcount.setText("-"); // 账户余额刷新,refresh
        ApiRequests.requestUserInfo(getActivity(), new ApiCallback() {
            @Override
            public void onSuccess(String responseString) {
                UserDetial uObj = GsonUtils2.fromJson(UserDetial.class, responseString);
                AccountHelper.updateUserDetial(uObj);
                tvAcount.setText(StringUtils2.formatAmount(uObj.getBalance()));
            }
        }, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
    }


    private void loadRechargeAmounts() {
        // Cleared before the request, so a retry rebuilds the grid instead of appending a second
        // set.
        moneyItems.clear();
        ApiRequests.requestRechargeIndex(new ApiCallback() {

            @Override
            public void onSuccess(String responseString) {
                try {
                    // Any successful response hides the empty layout, even one that parses to
                    // nothing.
                    hideEmptyState();
                    RechargeAmtInfosList  bean_rechargeAmt = GsonUtils2.fromJson(RechargeAmtInfosList.class, responseString);
                    if (null != bean_rechargeAmt) {
                        List<RechargeAmtInfos> list_rechargeAmt = bean_rechargeAmt.getList();
                        if (null != list_rechargeAmt && !list_rechargeAmt.isEmpty()) {
                            for (int i = 0; i < list_rechargeAmt.size(); i++) {
                                // Only the first server amount starts selected. The trailing -1
                                // item is the manual-entry cell, which onEventPayMoney recognises
                                // by that value.
                                if (i == 0) {
                                    moneyItems.add(new PayMoneyItem((int) list_rechargeAmt.get(i).getAmount(), true, list_rechargeAmt.get(i).getActivityInfo()));
                                } else {
                                    moneyItems.add(new PayMoneyItem((int) list_rechargeAmt.get(i).getAmount(), false, list_rechargeAmt.get(i).getActivityInfo()));
                                }
                            }
                            moneyItems.add(new PayMoneyItem(-1, false));
                        } else {
                            // Fallback grid used when the server list is null or empty: seven
                            // fixed amounts with 100 preselected, plus the -1 manual cell.
                            moneyItems.add(new PayMoneyItem(100, true));
                            moneyItems.add(new PayMoneyItem(200, false));
                            moneyItems.add(new PayMoneyItem(300, false));
                            moneyItems.add(new PayMoneyItem(500, false));
                            moneyItems.add(new PayMoneyItem(1000, false));
                            moneyItems.add(new PayMoneyItem(2000, false));
                            moneyItems.add(new PayMoneyItem(5000, false));
                            moneyItems.add(new PayMoneyItem(-1, false));
                        }
                        amountFormat.setGroupingUsed(false);
                        rechargeLimit = bean_rechargeAmt.getRechargeLimit() == 0 ? 5000.f : bean_rechargeAmt.getRechargeLimit();
                    }
                    // Runs even when the parsed bean is null; moneyItems is then empty and the
                    // grid gets zero rows.
                    setupMoneyRecycler();
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int errorNo, String errorMessage, int businessCode) {
                super.onFailure(errorNo, errorMessage, businessCode);
                showErrorState();
            }
        });
    }

    private void setupMoneyRecycler() {
        MyGridLayoutManager gridLayoutManager = new MyGridLayoutManager(getActivity(), 3);
        gridLayoutManager.setScrollEnabled(false);
        mMoneyRecycler.setLayoutManager(gridLayoutManager);
        // Rows are the item count divided by 3 columns, rounded up. For example, 8 items give 8/3
        // = 2, and the remainder 2 adds a row, so 3 rows and a height of 153dp.
        int rows = moneyItems.size()/3;
        if ( moneyItems.size() % 3 != 0) {
            rows += 1;
        }
        // Grid scrolling is off, so the height is set to fit every row.
        mMoneyRecycler.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)DensityUtil.dpToPx(rows * 51)));

        moneyAdapter = new UserPayMoneyAdapter(getActivity(), moneyItems, money -> onMoneySelected(money));
        mMoneyRecycler.setAdapter(moneyAdapter);
        // A preset of 0, which means the argument was absent, becomes 100; -1 skips preselection.
        if (presetAmount >= 0) {
            if (presetAmount == 0) presetAmount = 100;
            moneyAdapter.setSelectAmount(presetAmount);
        }
        keyboardHelper.register();
        keyboardHelper.addOnKeyboardShowListener(new SoftKeyboardWatcher.OnKeyboardListener() {
            @Override
            public void onKeyboardShow() {
                Log.e("---->","键盘弹出");
            }

            @Override
            public void onKeyboardHide() {
                Log.e("---->","键盘收起");
                // When the keyboard closes, the amount adapter is told to show its hint again.
                moneyAdapter.showHint(true);
            }
        });
    }

    /**
     * The amount adapter calls this with typed text. It switches to manual mode, hides the
     * activity tip and parses the text into rechargeAmount.
     */
    private void onMoneySelected(String money) {
        selectState = stateManual;
        llReChargeActivity.setVisibility(View.GONE);
        setRechargeAmount(money);
    }

    private void loadBanners() {

         ViewSizeUtils.setHeightByRatioMinusOffset(banner.getLayoutParams(), 320, 80, banner, SizeConverter.dpToPx(32.0F));
        // Pages rotate every 5000 ms. A page click passes its position to jumpToBanner, which
        // indexes banners.
        banner.setIndicatorRadius(SizeConverter.dpToPx(4.0F))
            .setHolderCreator(() -> createBannerHolder())
            .setIndicatorStyle(4)
            .setIndicatorGravity(0)
            .setIndicatorPosition(0)
            .setIndicatorMode(0)
            .setIndicatorSpacing(SizeConverter.dpToPx(4.0F))
            .setIndicatorSize(SizeConverter.dpToPx(4.0F), SizeConverter.dpToPx(12.0F))
            .setInterval(5000)
            .setIndicatorColors(getResources().getColor(R.color.white), getResources().getColor(R.color.white))
            .setOnPageClickListener(position -> jumpToBanner(position))
            .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {}

                @Override
                public void onPageScrollStateChanged(int state) {}
            });

        ApiRequests.requestAdvertisement(new ApiCallback() {

            @Override
            public void onSuccess(String responseString) {
                Log.e("banner---->","{list:"+responseString+"}");
                // The response is parsed after being wrapped as {list:...}, so a bare array lands
                // in the list field of AdvertisementBannerList.
                AdvertisementBannerList abList = GsonUtils2.fromJson(AdvertisementBannerList.class, "{list:"+responseString+"}");
                // A null or empty list hides the carousel and clears banners, so jumpToBanner then
                // returns early.
                if (null == abList || null == abList.getList() || abList.getList().size() <= 0) {
                    banners.clear();
                    banner.setVisibility(View.GONE);
                } else {
                    banners = abList.getList();
                    banner.setVisibility(View.VISIBLE);
                    banner.setData(banners);
                }
            }

            @Override
            public void onFailure(int errorNo, String errorMessage, int businessCode) {
                super.onFailure(errorNo, errorMessage, businessCode);
                banner.setVisibility(View.GONE);
            }
        }, 1003);
    }
    /**
     * Inner class so bindImage can read the outer banners list. The image URL comes from banners
     * by position rather than from item, and an empty string is used when the position is out of
     * range.
     */
    class BannerViewHolder  implements BannerHolder<AdvertisementBanner> {
        @Override
        public int getLayoutId() {
            return R.layout.recycler_item_on_line_banner_inner;
        }
        @Override
        public void onBind(View view, AdvertisementBanner item, int position, int size) {
            bindImage(view, item, position, size);
        }
        public void bindImage(View view, AdvertisementBanner item, int position, int size) {

            String imageUrl = (banners.size() > position) ? banners.get(position).getImgUrl() : "";
            ImageView imageView = view.findViewById(R.id.iv_banner);
            ImageUtils2.INSTANCE.loadImage(imageView, imageUrl, R.mipmap.default_goods,new DefaultPictureDrawable(), null, 0);
        }
    };
    private BannerViewHolder createBannerHolder() {
        return new UserPayOnLinePreFragment.BannerViewHolder();
    }
    private BannerViewPager<AdvertisementBanner, BannerViewHolder> banner;

    /**
     * Routes by jumpType: 1 opens a category list, 2 a goods page, 3 an activity detail, 4 a web
     * page and 5 a config floor; other types do nothing. For types 1 to 3 a non-numeric jumpValue
     * makes parseInt throw, and the error is swallowed, so the tap is ignored; type 5 falls back
     * to -1 instead.
     */
    private void jumpToBanner(int position) {
        if (banners == null || banners.size() <= position) return;
        AdvertisementBanner advertisementBanner = banners.get(position);
        switch (advertisementBanner.getJumpType()) {
            case 1:
                try {
                    // 跳转类别列表
                    int categoryId = Integer.parseInt(advertisementBanner.getJumpValue());
                    GoodsListFragment.launch(getActivity(), 2, categoryId, "商品列表");

                } catch (Exception ignored) {
                }
                break;
            case 2:
                try {
                    // 跳转商品信息页
                    GoodsRouter.show(getActivity(), Integer.parseInt(advertisementBanner.getJumpValue()), 47);
                } catch (Exception ignored) {}
                break;
            case 3:
                try {
                    // 跳转活动页
                    ActivityDetialListFragment.openActivityDetail(getActivity(), Integer.parseInt(advertisementBanner.getJumpValue()), "充值顶部广告");
                } catch (Exception ignored) {}
                break;
            case 4:
                // 跳转网页
                SHActionBrowserFragmentInner.show(getActivity(), advertisementBanner.getJumpValue(), "轮播广告");
                break;
            case 5:
                try {
                    ConfigFloorFragment.startWithTitle(getActivity(), StringUtils2.toIntOrDefault(advertisementBanner.getJumpValue(), -1), "");
                } catch (Exception ignored) {}
                break;
        }
    }
    /**
     * On success the response is wrapped as {list:...} like the banners. On failure two local
     * channels with type ids 2 and 4 are shown instead, so the page still offers a choice.
     */
    private void loadPayChannels() {

        ApiRequests.requestPayChannelNew(new ApiCallback() {

            @Override
            public void onSuccess(String response) {
                // 获取所有的支付渠道
                OnLineRechargeChannelData cBank = GsonUtils2.fromJson(OnLineRechargeChannelData.class, "{list:" + response + "}");
                showPayChannels(cBank.getList());

            }

            @Override
            public void onFailure(int errorNo, String strMsg, int businessCode) {
                super.onFailure(errorNo, strMsg, businessCode);
                // 加载本地默认支付渠道
                ArrayList<PayChannel> payChannels = new ArrayList<>();
                payChannels.add(new PayChannel("微信支付", "推荐", null, 0, -1, 2, null,null,null));
                payChannels.add(new PayChannel("支付宝", "推荐", null, 0, -1, 4, null,null,null));
                showPayChannels(payChannels);
            }
        }, Arrays.asList(supportedPayTypeIds));
    }
    /**
     * An empty input returns early and keeps the previous list. Otherwise payChannels is rebuilt
     * from the ids this filter accepts, and the method returns quietly if none pass. The first
     * accepted channel becomes selectedChannel, so a channel is selected whenever the list is
     * built.
     */
    private void showPayChannels(ArrayList<PayChannel> payChannels) {
        if (payChannels == null || payChannels.size() == 0) {
            return;
        }
        this.payChannels.clear();
        for (PayChannel channel : payChannels) {
            if (channel.getPayTypeId() == 9
                    || channel.getPayTypeId() == 23
                    || channel.getPayTypeId() == 16
                    || channel.getPayTypeId() == 19
                    || channel.getPayTypeId() == 22
                    || channel.getPayTypeId() == 17
                    || channel.getPayTypeId() == 7
                    || channel.getPayTypeId() == 25
                    || channel.getPayTypeId() == 20
                    || channel.getPayTypeId() == 2
                    || channel.getPayTypeId() == 4
                    || channel.getPayTypeId() == 68
                    || channel.getPayTypeId() == 66
                    || channel.getPayTypeId() == 69
                    || channel.getPayTypeId() == 38
                    || channel.getPayTypeId() == 76
                    || channel.getPayTypeId() == 75
                    )
                this.payChannels.add(channel);
        }
        if (this.payChannels.size() < 1) return;
        selectedChannel = this.payChannels.get(0);
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(getActivity());
        linearLayoutManager.setScrollEnabled(false);
        mRecycler.setLayoutManager(linearLayoutManager);

        //item缓存

        RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
        // The pool keeps up to 10 views of view type 0 for this list.
        recycledViewPool.setMaxRecycledViews(0,10);
        mRecycler.setRecycledViewPool(recycledViewPool);


        // Each channel row gets 65dp and scrolling is off; for example, 3 channels make the list
        // 195dp tall.
        mRecycler.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (int)DensityUtil.dpToPx(this.payChannels.size() * 65)));
        bankListAdapter = new UserPayOnLineBankListAdapter(getActivity(), this.payChannels);
        bankListAdapter.setBankSelectListener(selected -> setSelectedChannel(selected));
        mRecycler.setAdapter(bankListAdapter);
        // Marks the default channel in the adapter; later taps come back through
        // setSelectedChannel.
        bankListAdapter.setSelectBank(selectedChannel);
    }

    private void setSelectedChannel(PayChannel channel) {
        selectedChannel = channel;
    }

    /**
     * Blank text gives 0, which keeps tvOK disabled in manual mode. Text that parseInt rejects,
     * such as "12.5" or a number past int range, sets 100.
     */
    private void setRechargeAmount(String money) {
        try {
            if (!StringUtils2.isBlank(money)) {
                rechargeAmount = Integer.parseInt(money);
            } else {
                rechargeAmount = 0;
            }
        } catch (Exception e) {
            rechargeAmount = 100;
        }
        updateSubmitButton();
    }

    @Override
    public void onClick(View v) {
        // Checks run in order: a channel must exist, the amount must not exceed rechargeLimit, and
        // a fast repeat click is dropped. Each early return logs the click to Sensors itself,
        // because it skips the trackViewOnClick at the end.
        if (v.getId() == R.id.tvOK) {
            if (selectedChannel == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 充值金额判断
            if (rechargeAmount > rechargeLimit) {
                // With rechargeLimit at 5000, an amount of 5001 shows this toast and nothing is
                // submitted; 5000 itself passes.
                AppContext.showToast("单笔充值不能大于" + amountFormat.format(rechargeLimit) + "元哦");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // 操作频繁
            if (ClickUtils.isFastClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Types 76 and 75 may first show a server-supplied message, but only when the
            // CHARGE_POP_UP_ENABLE config is the string "true"; every other type submits directly.
            if (selectedChannel.getPayTypeId() == 76||selectedChannel.getPayTypeId() == 75) {
                String flag = AppContext.getConfigOrDefault("CHARGE_POP_UP_ENABLE", "false");
                if (flag.equals("true")) {
                    ApiRequests.requestPopUpInfo(new ApiCallback() {
                        /**
                         * API返回结果
                         *
                         * @param responseString 返回字符串
                         */
                        @Override
                        public void onSuccess(String responseString) {
                            String data = responseString;
                            LogUtil.debug("ly", "data:" + responseString);
                            // An empty response, a parse error and a request failure all go
                            // straight to submitRecharge, so only a shown dialog makes the payment
                            // wait for the user.
                            if (TextUtils.isEmpty(data)) {
                                submitRecharge();
                            } else {
                                try {
                                    Gson gson = new Gson();
                                    RechageDialogContentBean rdBean = gson.fromJson(data, RechageDialogContentBean.class);
                                    rechargeDialog = new MessageDialog(requireContext());
                                    rechargeDialog.setMessageText(rdBean.getContent());
                                    rechargeDialog.setLeftText("取消");
                                    rechargeDialog.setRightText("确认");
                                    // Confirm closes the dialog, submits, and then records the
                                    // pop-up with a request whose result is not used.
                                    rechargeDialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            rechargeDialog.dismiss();
                                            submitRecharge();
                                            ApiRequests.savePopUpRecord(requireActivity(), new ApiCallback() {
                                                @Override
                                                public void onSuccess(String responseString) {

                                                }
                                            }, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        }
                                    });
                                    rechargeDialog.show();

                                } catch (Exception ex) {
                                    submitRecharge();
                                }
                            }
                        }

                        @Override
                        public void onFailure(int errorNo, String strMsg, int businessCode) {
                            super.onFailure(errorNo, strMsg, businessCode);
                            submitRecharge();
                        }
                    }, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
                } else {
                    submitRecharge();
                }
            } else {
                submitRecharge();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void submitRecharge() {

        // Checked again here because the pop-up path calls this from callbacks. Type 38 also needs
        // the Alipay app installed. The analytics block is caught on its own, so a tracking error
        // only logs and the payment goes on.
        if (selectedChannel == null) {
            AppContext.showToast("请先选择充值方式！");
            return;
        }
        if (selectedChannel.getPayTypeId() == 38 && !AlipayInstallChecker.isAlipayInstalled(mActivity)) {
            AppContext.showToast("您未安装支付宝app，请先下载安装～");
            return;
        }
        try {
            Map<String,Object> properties = new HashMap<>();
            properties.put("pageType","支付");
            properties.put("prePosition","在线充值");
            properties.put("page",55);
            properties.put("specialTopic",0);
            properties.put("activity",0);
            properties.put("rechargeAmount",String.valueOf(rechargeAmount));
            properties.put("paymentMethod",selectedChannel.getName());
            SensorsTracker.trackEvent("OnlineRecharge",SensorsTracker.mapToJsonWithModule(properties));
        }catch (Exception e){
            Log.e("OnlineRecharge",e.getMessage());
        }
        AppContext.getInstance().setLastPage(String.valueOf(rechargeAmount));
        AppContext.getInstance().setLastPageName(null);
        // Dispatches on pay type id. Most ids go to a helper with the amount. 16, 17 and 20 first
        // load the user's bank cards into bankCardCallback, and 69 opens the digital currency
        // dialog with the channel list. 76 also sets waitingPayResult, so onResume opens the
        // status check.
        switch (selectedChannel.getPayTypeId()) {
            case 2:
                new WXPayHelper().onClickRecharge(getActivity(), String.valueOf(rechargeAmount), -1, "");
                break;
            case 9:
                new CCBPayHelper().onClickRecharge(getActivity(), String.valueOf(rechargeAmount));
                break;
            case 7:
            case 25:
                new PostonPayHelper().onClickRecharge(getActivity(), String.valueOf(rechargeAmount));
                break;
            case 68:
                new ICBCPayHelper().onClickRecharge(getActivity(), rechargeAmount, selectedChannel.getPayTypeId());
                break;
            case 23:
                new ABCPayHelper().onClickRecharge(getActivity(), String.valueOf(rechargeAmount));
                break;
            case 16:
            case 17:

                ApiRequests.requestBankCards(getActivity(), bankCardCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
                break;
            case 19:
            case 22:
                new BOCPayHelper().onClickRecharge(getActivity(), String.valueOf(rechargeAmount),selectedChannel.getPayTypeId());
                break;

            case 20:
                ApiRequests.requestBankCards(getActivity(), bankCardCallback, AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
                break;
            case 66:
                new JSBCPayHelper().onClickRecharge(getActivity(), rechargeAmount, selectedChannel.getPayTypeId());
                break;
            case 76:
                waitingPayResult = true;
                new ShangHaiAliPayHelper().onClickRecharge(getActivity(),rechargeAmount,selectedChannel.getPayTypeId());
                break;
            case 38:
                new UnionAlipayHelper().onClickRecharge(this,rechargeAmount,selectedChannel.getPayTypeId());
                break;
            case 74:
                new ICBCAliPayHelper().onClickRecharge(getActivity(),rechargeAmount,selectedChannel.getPayTypeId());
                break;
            case 69:
                new SelectDigitalCurrencyPayDialog(getActivity(),rechargeAmount,true,payChannels).show();
                break;
            case 4:
            case 75:
                new AliPayHelper().onClickRecharge(getActivity(), String.valueOf(rechargeAmount), -1L, "");
                break;
            default:
                break;


        }
    }


    /**
     * Keeps only the cards whose bank matches the selected channel's bankId, then appends a card
     * with id -1 named after the channel. onEvenUserBankCardt answers a -1 card by opening the
     * add-card page. A null list shows the retry toast.
     */
    protected ApiCallback bankCardCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseString) {
            // 取出所有银行卡
            UserBankCardList bankCards = GsonUtils2.fromJson(UserBankCardList.class, responseString);

            if (bankCards != null && bankCards.getList() != null) {
                bankCards.filterByBankId(selectedChannel.getBankId()); // 过滤出银行
                UserBankCard newBankCard = new UserBankCard();
                newBankCard.setId(-1);
                newBankCard.setBankId(selectedChannel.getBankId());
                newBankCard.setBankName(selectedChannel.getName());
                bankCards.getList().add(newBankCard);

                MyBankCardsPopup popup = new MyBankCardsPopup(getActivity(), bankCards.getList(), String.valueOf(rechargeAmount));
                // The popup is anchored at the bottom centre of the activity view with id
                // container.
                popup.showAtLocation((View) getActivity().findViewById(R.id.container), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            } else {
                AppContext.showToast("银行卡列表获取失败，请稍后重试~");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int businessCode) {
            AppContext.showToast(strMsg);
        }
    };


    /**
     * tvOK is enabled unless nothing is chosen yet or manual entry holds 0 or less; a preset
     * amount enables it whatever its value. For example, manual "250" gives the label 立即充值250元,
     * while manual "" disables it and leaves 立即充值.
     */
    private void updateSubmitButton() {
        tvOK.setEnabled(
                selectState != stateEmpty
                        && !(selectState == stateManual && rechargeAmount <= 0));
        tvOK.setText(
                tvOK.isEnabled()
                        ? "立即充值" + rechargeAmount + "元"
                        : "立即充值");

    }

    /**
     * Acts only on event type 1, and removes that sticky event so it is not delivered again. A
     * card with id -1 is re-posted as a sticky event with type 2 before the add-card page starts;
     * any other card goes on to request a pay SMS code.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvenUserBankCardt(UserBankCard bankCard) {
        if (bankCard.getEventType() != 1) {
            return;
        }

        EventBus.getDefault().removeStickyEvent(bankCard);
        selectedBankCard = bankCard;
        if (bankCard.getId() == -1) {
            selectedBankCard.setEventType(2);
            EventBus.getDefault().postSticky(selectedBankCard);

            UserPayAddBankCardFragment.start(getActivity());
        } else {
            this.requestBindCard();
        }
    }

    /**
     * The -1 item switches to manual mode and keeps rechargeAmount until text arrives. Any other
     * item sets the amount, and shows its activity tip when it has one, otherwise hides the tip
     * row. Errors in the tip update are swallowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayMoney(PayMoneyItem moneyItem) {
        if (moneyItem.getMoney() == -1) {
            selectState = stateManual;
        } else {
            selectState = stateAmount;
            rechargeAmount = moneyItem.getMoney();
            if (null != moneyItem.getmRechargeActivity()) {
                this.requireActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            llReChargeActivity.setVisibility(View.VISIBLE);
                            tvTip.setText(moneyItem.getmRechargeActivity().getAcivityTip());
                        } catch (Exception sub) {

                        }
                    }
                });
            } else {
                llReChargeActivity.setVisibility(View.GONE);
            }
        }
        updateSubmitButton();
    }



    /**
     * Only resultCode matters. 9008 opens the order status check and closes the activity. 9009 and
     * 248 post CodeValue 114, reset WXPayEntryActivity's static state, open it with the pay-result
     * extra and close. 249 shows a failure toast, and other codes do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 9008) {
            OrderPayStatusCheckFragment1.Companion.show(getActivity(), orderSn, null, false);
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (resultCode == 9009) {
            if (getActivity() != null) {
                EventBus.getDefault().post(new CodeValue(114));

                Intent intent = new Intent();
                WXPayEntryActivity.backButtonState = 0;
                WXPayEntryActivity.setBusinessType(0);
                intent.setClass(getActivity(), WXPayEntryActivity.class);
                intent.putExtra("activity_pay_result_extra_pay_result", true);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        } else if (resultCode == 248) {
            if (getActivity() != null) {

                EventBus.getDefault().post(new CodeValue(114));

                Intent intent = new Intent();
                WXPayEntryActivity.backButtonState = 0;
                WXPayEntryActivity.setBusinessType(0);
                intent.setClass(getActivity(), WXPayEntryActivity.class);
                intent.putExtra("activity_pay_result_extra_pay_result", true);
                getActivity().startActivity(intent);
                getActivity().finish();
            }
        }else if (resultCode == 249) {
            AppContext.showToast("充值失败");
        }
    }


    public static class UiHandler extends Handler {}


    @Override
    public void onDestroy() {
        LogUtil.debug("ly","充值页onDestroy");
        super.onDestroy();
    }

    /**
     * Only the balance is refreshed; the page stays open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventPayDigitalCurrency(DigitalCurrencyPaySuccessEvent event) {
        refreshBalance();
    }

    /**
     * 快捷支付，获取验证码
     *
     */
    private void requestBindCard() {
        // Does nothing when no card is held; the result goes to quickPayCallback.
        if (selectedBankCard != null) {
            // 获取验证码
            ApiRequests.requestPaySmsCode(getActivity(), quickPayCallback,
                    AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2(),
                    selectedBankCard.getId());
        }
    }

    /**
     * Reads the "Info" string as the order id and re-posts the selected card as a sticky event
     * with type 3. It then opens the quick pay page with that id and the current amount. A
     * response without Info throws JSONException and shows the code failure toast; any request
     * failure shows the rate toast.
     */
    ApiCallback quickPayCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String responseString) {
            try {
                String orderId = new JSONObject(responseString).getString("Info");

                selectedBankCard.setEventType(3);
                EventBus.getDefault().postSticky(selectedBankCard);

                UserPayQuickFragment.start(getActivity(), orderId, String.valueOf(rechargeAmount));
            } catch (JSONException e) {
                AppContext.showToast("验证码获取失败~");
            }
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int businessCode) {
            AppContext.showToast("操作频繁，请稍后尝试");
        }
    };


    /**
     * Gives Sensors auto-tracking fixed ids for this screen plus the current time in milliseconds;
     * getScreenUrl returns null.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("businessId", 8);
        object.put("moduleId", 16);
        object.put("routerId", 33);
        long nowTime = System.currentTimeMillis();
        object.put("timestampNow", nowTime);
        return object;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
    /**
     * Package-private, so the binder in the same package can assign and clear these fields.
     */
    TextView tvFirst;
    TextView tvOK;
    TextView tvAcount;
    TextView tvPhone;

    RecyclerView mRecycler;
    RecyclerView mMoneyRecycler;
    LinearLayout llReChargeActivity;
    TextView tvTip;
}
