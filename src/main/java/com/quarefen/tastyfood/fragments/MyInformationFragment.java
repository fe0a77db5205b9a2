/*
 * Shows a user profile screen: a header, order and asset counts, shortcut entries and an optional
 * ad strip. initWidget wires clicks, pull-to-refresh and a scroll-driven navigation bar. initData
 * paints views from values cached in AccountHelper, then requests fresh user detail, order counts
 * and the unreviewed count. Each ApiCallback stores its result in AccountHelper where applicable
 * and repaints the matching views, returning early if the views were already cleared by unbind.
 * onResume repaints from the cache, fetches the ads and the bind state, and reloads; event codes
 * in onEvent trigger narrower repaints, and most clicks open a page only after a login check.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.UserSysSettingActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.UserenterAdAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.bean.MaxMemberInfo;
import com.quarefen.tastyfood.bean.MaxMemberIsEnable;
import com.quarefen.tastyfood.bean.NewMemberInfo;
import com.quarefen.tastyfood.bean.UserCenterAdv;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserInvoiceInfo;
import com.quarefen.tastyfood.bean.UserOrderNum;
import com.quarefen.tastyfood.bean.UserStatistics;
import com.quarefen.tastyfood.enumeration.UserOrderRequestType;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderUnPickUpFragment;
import com.quarefen.tastyfood.unobscureun.BadToChangeInner.WeixinFragmentInner;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.quarefen.tastyfood.viewpagerfragment.UserBalanceViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserOrderAllViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.quarefen.tastyfood.widget.CustomerScrollView;
import com.quarefen.tastyfood.widget.PortraitView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.LayoutChangeListener;
import unnamed.UrlConfig;

/**
 * Implements OnRefreshListener so the pull gesture reaches onRefresh. onClick overrides a
 * BaseFragment member, and every wired view passes this as its click listener.
 */
public class MyInformationFragment extends BaseFragment implements OnRefreshListener{

    /**
     * Not set by the view binder; initWidget looks it up from mRoot, so it is null until then, and
     * onRefresh and stopRefresh depend on that lookup.
     */
    SwipeToLoadLayout swipeRefreshLayout;

    View swipe_refresh_header;
    RelativeLayout rlNav;
    LinearLayout llMemberCode;
    View vNavBottom;
    CustomerScrollView swipe_target;
    RelativeLayout rlMain;

    ImageView ivUserBg;
    ImageView ivMaxIcon;
    PortraitView ivAvatar;
    TextView tvUsername;

    LinearLayout llUserLevel;
    ImageView ivLevelIcon;
    TextView tvLevelName;

    LinearLayout llMyOrder;
    LinearLayout llUnDelivery;
    LinearLayout llUnZiti;
    LinearLayout llOrderUnEvaluate;
    LinearLayout llMyReturn;

    TextView tvOrderPeisong;
    TextView tvOrderZiti;
    TextView tvOrderUnEvaluate;

    TextView tvAssetBalance;
    TextView tvAssetFrozen;
    TextView tvIntegral;
    TextView tvCouponCount;

    LinearLayout llBalance;
    LinearLayout llAssetFrozen;
    LinearLayout llIntegral;
    LinearLayout llCoupon;
    LinearLayout llRecharge;
    ImageView ivRechargeActivity;

    LinearLayout llMyAddress;
    LinearLayout llFavCount;
    LinearLayout llBrowseCount;
    LinearLayout llMyCard;
    LinearLayout llMyInvoice;
    LinearLayout llCustomerServices;

    LinearLayout llMemberCenter;
    LinearLayout llHelpCenter;
    LinearLayout llAccountCards;


    ImageView ivSetting;
    ImageView ivMsg;
    /**
     * Unread-message badge filled by updateMsgBadge.
     */
    TextView tvCount;//消息数

    View vNewMemberDummy;
    LinearLayout llNewMember;
    View vNewMenberRedDot;

    TextView tvBindWx;

    LinearLayout LLHorizontalAd;
    RecyclerView recyclerView;

    LinearLayout llNeedPayOrder;//需支付订单
    TextView tvNeedPayOrderCount;//需支付订单数量

    LinearLayout llGroupon;//我的拼团

    /**
     * Last count returned by the unreviewed-orders request, starting at 0. It is kept so
     * updateOrderCounts can repaint that badge whenever the order counts change.
     */
    private int unEvaluateCount;

    private ApiCallback unEvaluateCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // A null or empty body is ignored, so the previous count and badge stay as they are.
            if(result != null && !"".equals(result)){
                unEvaluateCount = StringUtils2.parseInt(result);
                updateUnEvaluateCount(unEvaluateCount);
            }
        }
    };

    protected ApiCallback orderNumCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // The parsed counts are stored first, then repainted from
            // AccountHelper.getUserOrderNum, so the view shows whatever the cache holds after the
            // update. A null cache value makes updateOrderCounts return without changes.
            AccountHelper.updateUserOrderNum(GsonUtils2.fromJson(UserOrderNum.class, result));
            updateOrderCounts(AccountHelper.getUserOrderNum());
        }
    };

    protected ApiCallback bindWxCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            if (tvBindWx == null) {
                return;
            }
            // Only the exact body true hides the bind prompt; any other text, such as false or an
            // empty string, shows it.
            if(result.equals("true")){
                tvBindWx.setVisibility(View.GONE);
            }else{
                tvBindWx.setVisibility(View.VISIBLE);
            }
        }
    };

    protected ApiCallback userDetailCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // Parsing, caching and painting share one try block, so a malformed body leaves the
            // views unchanged and shows no message.
            try {
                AccountHelper.updateUserDetial(GsonUtils2.fromJson(UserDetial.class, result));
                UserDetial userDetial = AccountHelper.getUserDetial();
                updateUserDetail(userDetial);
            } catch (Exception e) {
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            // A failed detail request resets the header to the logged-out look, even when the
            // cached session is still marked as logged in.
            showLoggedOut();
        }

        @Override
        public void onStart() {
            super.onStart();
            onRequestStart();
        }

        @Override
        public void onComplete() {
            super.onComplete();
            // This is where the pull-to-refresh spinner stops after requestUserData has sent its
            // requests; the order and unreviewed-count callbacks do not stop it.
            stopRefresh();
        }
    };

    private ApiCallback invoiceCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String result) {
            UserInvoiceInfo invoiceInfo = GsonUtils2.fromJson(UserInvoiceInfo.class, result);
            if (invoiceInfo != null) {
                // The sticky post comes before start, so the opened page can read the info when it
                // subscribes. onResume removes this sticky event when this screen is shown again.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(invoiceInfo);
                UserInvoiceApplyNewVersionFragment.start(getActivity());
            } else {
                AppContext.showToast("信息获取失败，请稍后重试~");
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            UserInvoiceInfo invoiceInfo = new UserInvoiceInfo();
            // A failure whose text contains the date notice still opens the invoice page, with a
            // day limit taken from that text; the default of 10 is used when no number can be
            // read.
            if (!StringUtils2.isEmpty(errorMessage) && errorMessage.contains("申请发票的日期为")) {
                //从提示文字中解析天数，失败时用默认值
                int dayDiff = 10;
                try {
                    // The + 2 skips the two-character start marker. For example, if the text
                    // between the markers is 15, dayDiff becomes 15. If the end marker is missing,
                    // substring throws and dayDiff stays 10, which also happens when the text
                    // between the markers is not a plain integer.
                    String maxStr = errorMessage.substring(errorMessage.indexOf("日至") + 2, errorMessage.indexOf("日，"));
                    dayDiff = Integer.parseInt(maxStr);
                } catch (Exception e) {
                }

                invoiceInfo.setDayDiff(dayDiff);
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(invoiceInfo);
                UserInvoiceApplyNewVersionFragment.start(getActivity());
            } else {
                AppContext.showToast("信息获取失败，请稍后重试~");
            }
        }
    };
    //个人中心广告数据
    List<UserCenterAdv> adList = new ArrayList<>();
    /**
     * Replaced by a new adapter on every successful ad response that has enough entries.
     */
    private UserenterAdAdapter adAdapter;
    private ApiCallback adCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            Gson gson = new Gson();
            Type type = new TypeToken<ArrayList<UserCenterAdv>>() {
            }.getType();
            // adList is replaced even when the views are already gone. A body of JSON null leaves
            // it null, which the size check below treats as no ads.
            adList = gson.fromJson(result, type);
            if (LLHorizontalAd == null) {
                return;
            }
            // The strip needs at least three entries: 3 ads show it, while 2 or fewer, or a null
            // list, hide it.
            if (adList != null && adList.size() > 2) {
                LLHorizontalAd.setVisibility(View.VISIBLE);
                adAdapter = new UserenterAdAdapter(getContext(), 0);
                // With nested scrolling off, the horizontal list does not take part in the
                // enclosing scroll view's nested scrolling.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adAdapter);
                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext,
                        LinearLayoutManager.HORIZONTAL,
                        false);
                recyclerView.setLayoutManager(layoutManager);
                adAdapter.addAll(adList);
            } else {
                LLHorizontalAd.setVisibility(View.GONE);
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int errorType) {
            if (LLHorizontalAd == null) {
                return;
            }
            LLHorizontalAd.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initData() {
        super.initData();
        loadUserInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initWidget(View root) {
        // Looked up from mRoot rather than from the root argument, because the view binder does
        // not assign this container.
        swipeRefreshLayout = (SwipeToLoadLayout) mRoot.findViewById(R.id.swipeRefreshLayout);

        //设置控件大小
        ViewSizeUtils.setHeightByRatio((LinearLayout.LayoutParams) rlMain.getLayoutParams(), 577, 328, rlMain);
        // Every view wired below sends its clicks to onClick, so a view added to that switch also
        // needs a line here.
        ivAvatar.setOnClickListener(this);
        tvUsername.setOnClickListener(this);
        llUserLevel.setOnClickListener(this);

        llMyOrder.setOnClickListener(this);
        llUnDelivery.setOnClickListener(this);
        llUnZiti.setOnClickListener(this);
        llOrderUnEvaluate.setOnClickListener(this);
        llMyReturn.setOnClickListener(this);
        llNeedPayOrder.setOnClickListener(this);

        llBalance.setOnClickListener(this);
        llAssetFrozen.setOnClickListener(this);
        llIntegral.setOnClickListener(this);
        llCoupon.setOnClickListener(this);
        llGroupon.setOnClickListener(this);
        llRecharge.setOnClickListener(this);

        llMyAddress.setOnClickListener(this);
        llFavCount.setOnClickListener(this);
        llBrowseCount.setOnClickListener(this);
        llMyCard.setOnClickListener(this);
        llMyInvoice.setOnClickListener(this);
        llCustomerServices.setOnClickListener(this);

        llMemberCenter.setOnClickListener(this);
        llMemberCode.setOnClickListener(this);
        llNewMember.setOnClickListener(this);
        llHelpCenter.setOnClickListener(this);
        llAccountCards.setOnClickListener(this);

        ivMaxIcon.setOnClickListener(this);
        tvBindWx.setOnClickListener(this);

        ivSetting.setOnClickListener(this);
        ivMsg.setOnClickListener(this);

        // Shows the cached unread count immediately, before any event updates it.
        updateMsgBadge();

        swipeRefreshLayout.setOnRefreshListener(this);
        ViewSizeUtils.setHeightByRatio(swipe_refresh_header.getLayoutParams(), 460, 100, swipe_refresh_header);
        // The scroll offset t drives the bar. At t = 120 the background alpha is 120, from t = 255
        // upward it is capped at 255, and at t of 50 or less the bar returns to its transparent
        // look.
        swipe_target.setScrollViewListener(new LayoutChangeListener() {
            @Override
            public void onBoundsChanged(int l, int t, int oldl, int oldt) {
                if (t > 50) {
                    int alpha = t;
                    applyNavAlpha(Math.min(255, alpha));
                } else {
                    resetNavBar();
                }
            }
        });

        // Called last, after llMemberCode is bound and wired, because the guide highlights that
        // view.
        showMemberCodeGuide();
    }

    /**
     * More than 99 unread shows 99+, 1 to 99 shows the number, and 0 or less hides the badge with
     * INVISIBLE so its space stays reserved.
     */
    private void updateMsgBadge() {
        if (AccountHelper.getUserStatistics().getUnReadMsgCount() > 0) {
            tvCount.setVisibility(View.VISIBLE);
            if (AccountHelper.getUserStatistics().getUnReadMsgCount() > 99) {
                tvCount.setText("99+");
            } else {
                tvCount.setText(String.valueOf(AccountHelper.getUserStatistics().getUnReadMsgCount()));
            }
        } else {
            tvCount.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Created in onResume, then reset and destroyed in onPause; null until the first resume.
     */
    private ImmersionBar immersionBar;
    /**
     * Counterpart of applyNavAlpha: unselected icons, the transparent background drawable and a
     * hidden bottom line.
     */
    private void resetNavBar() {
        ivSetting.setSelected(false);
        ivMsg.setSelected(false);
        rlNav.setBackgroundResource(R.drawable.bg_home_actionbar_null);
        vNavBottom.setVisibility(View.GONE);
    }

    private void applyNavAlpha(int alpha) {
        ivSetting.setSelected(true);
        ivMsg.setSelected(true);
        // The drawable is set before setAlpha, because the alpha applies to the background
        // currently attached to rlNav.
        rlNav.setBackgroundResource(R.drawable.bg_home_actionbar);
        rlNav.getBackground().setAlpha(alpha);
        vNavBottom.setVisibility(View.VISIBLE);
    }

    private void loadUserInfo() {
        // Cached values are painted first, so the screen is filled before the responses from
        // requestUserData replace them.
        if (AccountHelper.isLoggedIn()) {
            updateUserDetail(AccountHelper.getUserDetial());
            updateOrderCounts(AccountHelper.getUserOrderNum());
            updateUserBackground(AccountHelper.getMaxMemberInfo());
            updateRechargeActivity(AccountHelper.getUserStatistics());
            requestUserData();
        } else {
            showLoggedOut();
        }
        // Runs whether or not the user is logged in, because the icon depends only on the enable
        // flag.
        updateMaxIcon(AccountHelper.getMaxMemberIsEnable());
    }

    private void requestUserData() {
        // Sends nothing when offline or logged out. The detail and order requests take the stored
        // guid and token, while the unreviewed-count request takes only its callback.
        if (DensityUtil.isNetworkAvailable() && AccountHelper.isLoggedIn()) {
            ApiRequests.requestUserInfo(getActivity(), userDetailCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
            ApiRequests.requestOrderNumber(getActivity(), orderNumCallback, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
            ApiRequests.requestUnCommentCount(unEvaluateCallback);
        }
    }

    private void updateUnEvaluateCount(int unEvaluateCount) {
        if (tvOrderUnEvaluate == null) {
            return;
        }
        // The text is written even when the count is 0 and the view is hidden.
        tvOrderUnEvaluate.setVisibility(unEvaluateCount > 0 ? View.VISIBLE : View.GONE);
        tvOrderUnEvaluate.setText(String.valueOf(unEvaluateCount));
    }

    /**
     * Like the other update methods here, this is synchronized on the fragment, so these repaints
     * take the same lock whichever thread calls them.
     */
    private synchronized void updateRechargeActivity(UserStatistics userStatistics) {
        if (userStatistics.isHasRechargeActivity()) {
            ivRechargeActivity.setVisibility(View.VISIBLE);
        } else {
            ivRechargeActivity.setVisibility(View.GONE);
        }
    }

    private synchronized void updateUserBackground(MaxMemberInfo maxMemberInfo) {
        // The max mark takes priority; only without it does DateUtil.isNightTime choose between
        // the night and day images.
        if (maxMemberInfo.isMaxMark()) {
            ivUserBg.setImageResource(R.mipmap.user_bg_max);
        } else {
            boolean isBackTime = DateUtil.isNightTime();
            if (isBackTime) {
                ivUserBg.setImageResource(R.mipmap.user_bg_night);
            } else {
                ivUserBg.setImageResource(R.mipmap.user_bg_day);
            }
        }
    }

    private synchronized void updateMaxIcon(MaxMemberIsEnable MaxMemberIsEnable) {
        ivMaxIcon.setVisibility(MaxMemberIsEnable.isEnable() ? View.VISIBLE : View.GONE);
    }

    private synchronized void updateNewMember(NewMemberInfo newMemberInfo) {
        // The entry is hidden only for a logged-in user whose info says not to show it; a
        // logged-out user always sees it. The dummy view takes the opposite state: INVISIBLE when
        // the entry is hidden, GONE when it is shown.
        if (!newMemberInfo.show() && AccountHelper.isLoggedIn()) {
            llNewMember.setVisibility(View.GONE);
            vNewMemberDummy.setVisibility(View.INVISIBLE);
        } else {
            llNewMember.setVisibility(View.VISIBLE);
            vNewMemberDummy.setVisibility(View.GONE);
            // Only a canReceive value of exactly 1 shows the red dot; 0, 2 or any other value
            // hides it.
            if (newMemberInfo.getCanReceive() == 1) {
                vNewMenberRedDot.setVisibility(View.VISIBLE);
            } else {
                vNewMenberRedDot.setVisibility(View.INVISIBLE);
            }
        }
    }

    private synchronized void updateOrderCounts(UserOrderNum orderNum) {
        // A null cache value or unbound views end the repaint here; tvOrderPeisong is the only
        // view checked.
        if (orderNum == null) {
            return;
        }
        if (tvOrderPeisong == null) {
            return;
        }
        tvOrderPeisong.setVisibility(orderNum.getOrderUnShip() > 0 ? View.VISIBLE : View.GONE);
        tvOrderZiti.setVisibility(orderNum.getOrderUnZiTi() > 0 ? View.VISIBLE : View.GONE);
        tvNeedPayOrderCount.setVisibility(orderNum.getToPay() > 0 ? View.VISIBLE : View.GONE);

        tvOrderPeisong.setText(String.valueOf(orderNum.getOrderUnShip()));
        tvOrderZiti.setText(String.valueOf(orderNum.getOrderUnZiTi()));
        tvNeedPayOrderCount.setText(String.valueOf(orderNum.getToPay()));
        // Re-applies the last unreviewed count, so an order-count repaint keeps that badge in
        // step.
        updateUnEvaluateCount(unEvaluateCount);
    }

    private synchronized void updateUserDetail(UserDetial userDetial) {
        // A null cached detail is treated as logged out.
        if (userDetial == null) {
            showLoggedOut();
            return;
        }
        if (ivAvatar == null) {
            return;
        }
        // An exception from any getter or view call stops the repaint part way: earlier fields are
        // updated and later ones stay unchanged.
        try {
            ivAvatar.setup(userDetial.getAvatar());
            ivAvatar.setVisibility(View.VISIBLE);
            llUserLevel.setVisibility(View.VISIBLE);
            tvUsername.setText(StringUtils2.isEmpty(userDetial.getNickname()) ? "" : userDetial.getNickname());
            tvLevelName.setText(StringUtils2.isEmpty(userDetial.getGradeName()) ? "" : userDetial.getGradeName());

            // The level defaults to 1. A grade of 2 to 7 picks the matching icon; anything else,
            // such as 9 or text that is not a number, keeps cell_vip1.
            int level = 1;
            try {
                level = Integer.parseInt(userDetial.getGradeVip());
            } catch (Exception e) {
            }
            int resId = R.mipmap.cell_vip1;
            switch (level) {
                case 2:
                    resId = R.mipmap.cell_vip2;
                    break;
                case 3:
                    resId = R.mipmap.cell_vip3;
                    break;
                case 4:
                    resId = R.mipmap.cell_vip4;
                    break;
                case 5:
                    resId = R.mipmap.cell_vip5;
                    break;
                case 6:
                    resId = R.mipmap.cell_vip6;
                    break;
                case 7:
                    resId = R.mipmap.cell_vip7;
                    break;
                default:
                    break;
            }
            ivLevelIcon.setImageResource(resId);
            tvAssetBalance.setText(StringUtils2.formatMoney(userDetial.getBalance()));
            tvAssetFrozen.setText(StringUtils2.formatMoney(userDetial.getForzenMoney()));
            tvIntegral.setText(String.valueOf(userDetial.getTotalPoint()));
            tvCouponCount.setText(String.valueOf(userDetial.getCouponCount()));

            // Each call follows the setText above it, because adjustTextSize reads the text
            // currently shown.
            adjustTextSize(tvAssetBalance);
            adjustTextSize(tvAssetFrozen);
            adjustTextSize(tvIntegral);
            adjustTextSize(tvCouponCount);
        } catch (Exception e) {
        }
    }

    /**
     * Picks a size by trimmed length. 12345.67 has 8 characters and gets 10dip, 1234.56 has 7 and
     * gets 12dip, and any other length, shorter or 9 and more, gets 14dip. Null views and empty
     * text leave the size alone.
     */
    private void adjustTextSize(TextView textView) {
        if (textView == null) {
            return;
        }
        String string = textView.getText().toString().trim();
        if (StringUtils2.isEmpty(string)) {
            return;
        }
        switch (string.length()) {
            case 8: {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                break;
            }
            case 7: {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                break; 
            }
            default: {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                break;
            }
        }
    }
    
    @Override
    public void onClick(View v) {
        // These four targets are handled before the login check, so they open without a login;
        // llBrowseCount still checks login itself and sends a logged-out user to LoginActivity.
        if (R.id.llBrowseCount == v.getId()) {
            if (AccountHelper.isLoggedIn()) {
                UserBrowseRecoredFragment.start(getActivity());
            }else{
                LoginActivity.startLogin(getActivity());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (R.id.llHelpCenter == v.getId()) {
            SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getLinkUrl(9), "帮助中心-我的");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        } else if (R.id.ivSetting == v.getId()) {
            //系统设置
            UserSysSettingActivity.start(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }else if (R.id.llNewMember == v.getId()) {
            //新手任务
            SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getMissionUrl(), "新手任务-我的");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Every other click needs a login according to AppContext; a logged-out user is sent to
        // LoginActivity instead.
        if (!AppContext.getInstance().isLoggedIn()) {
            // 用户还未登录
            LoginActivity.startLogin(getActivity());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Each case breaks out to the trackViewOnClick call after the switch; the early returns
        // above make their own call, so each click is tracked once.
        switch (v.getId()) {
            case R.id.llNeedPayOrder:
                //待支付订单
                UserOrderListFragment.startOrderList(getActivity(), UserOrderRequestType.UN_PAY.value(), 0,"待支付订单");
                break;
            case R.id.llMyOrder:
                //我的订单
                AppContext.getInstance().setGridColumns(1);
                UserOrderAllViewPagerFragment.launch(getActivity());
                break;
            case R.id.ivAvatar:
            case R.id.tvUsername:
                // The config value must be exactly true to open settings in the browser page with
                // the configured URL; otherwise the native settings fragment opens.
                String confg=AppContext.getConfigOrDefault("KEY_PRESONAL_SETTING_USEH5", "false");
                if (confg.equals("true")) {
                    String url=AppContext.getConfigOrDefault("KEY_PRESONAL_SETTING_USEH5URL", "");
                    SHActionBrowserFragmentInner.show(getActivity(), url, "个人设置");
                } else {
                    UserAccountSettingFragment.start(getActivity());
                }
                break;
            case R.id.ivMaxIcon:
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getMaxmallHomeUrl(), "max会员");
                break;
            case R.id.llUserLevel:
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getVipUrl(), "会员中心-我的");
                break;
            case R.id.llUnZiti:
                AppContext.getInstance().setGridColumns(3);
                UserOrderUnPickUpFragment.Companion.show(getActivity());
                break;
            case R.id.llUnDelivery:
                //待配送
                AppContext.getInstance().setGridColumns(2);
                UserOrderListFragment.startOrderList(getActivity(), UserOrderRequestType.UN_DELIVERY.value(), 0, "待配送");
                break;
            case R.id.llOrderUnEvaluate:
                //我的评论
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getEvaluationUrl(), 10001, "评论模块");
                break;
            case R.id.llMyReturn:
                //退货/售后
                AppContext.getInstance().setSpanCount(2);
                UserGoodsListCanRCFragment.start(getActivity());
                break;
            case R.id.llBalance:
            case R.id.llAssetFrozen:
                //我的钱包
                UserBalanceViewPagerFragment.launch(getActivity());
                break;
            case R.id.llBrowseCount:
                if (AccountHelper.isLoggedIn()) {
                    UserBrowseRecoredFragment.start(getActivity());
                } else {
                    LoginActivity.startLogin(getActivity());
                }
                break;
            case R.id.llCoupon:
                //优惠券
                UserCouponViewPagerFragment.open(getActivity());
                break;
            case R.id.llGroupon:
                //我的拼团
                if (!AccountHelper.isLoggedIn()) {
                    // 用户还未登录
                    LoginActivity.startLogin(getActivity());
                } else {
                    SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getGroupBuyUrl(), "我的拼团");
                }
                break;
            case R.id.llHelpCenter:
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getLinkUrl(9), "帮助中心-我的");
                break;
            case R.id.llIntegral:
                //我的积分
                UserPointsViewPagerFragment.showPoints(getActivity());
                break;
            case R.id.llRecharge:
                //会员充值
                try {//神策
                    // The tracking properties are built and sent inside a try that swallows
                    // errors, so a tracking failure does not stop the recharge page from opening.
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "我的");
                    properties.put("prePosition", "我的");
                    properties.put("page", 76);
                    properties.put("specialTopic", 0);
                    properties.put("activity", 0);
                    SensorsTracker.trackEvent("enterRecharge", SensorsTracker.mapToJsonWithModule(properties));
                } catch (Exception e) {
                }
                AppContext.getInstance().setRetryCount(2);
                UserRechargeViewPagerFragment.showRecharge(getActivity());
                break;
            case R.id.llMyAddress:
                //地址管理
                UserAddressManagerFragment.start(getActivity());
                break;
            case R.id.llFavCount:
                //我的收藏
                UserFavoritesFragment.open(getActivity());
                break;

            case R.id.llMyInvoice:
                //我的发票
                requestInvoice();
                break;
            case R.id.llMyCard:
                //我的卡券
                UserSHCardFragment.start(getActivity());
                break;
            case R.id.llCustomerServices:
                //客服专员
                CustomerServicesFragment.openCustomerServicesPage(getActivity());
 
                break;
            case R.id.llMemberCenter:
                //会员中心
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getVipUrl(), "会员中心-我的");
                break;
            case R.id.llNewMember:
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getMissionUrl(), "新手任务-我的");
                break;
            case R.id.llAccountCards:
                //粮票
                SHActionBrowserFragmentInner.show(getActivity(), UrlConfig.getLinkUrl(15), "果蔬园粮票-我的");

                break;
            case R.id.llMemberCode:
                // openMemberCode repeats the login check before opening the member code page.
                openMemberCode();
                break;
            case R.id.ivMsg:
                //消息
                AppContext.getInstance().setTabIndex(2);
                Log.e("++++++++++","发送消息5");
                UserMessageCenterFragment.openMessageCenter(getActivity());
                break;
            case R.id.tvBindWx:
                //绑定微信
                WeixinFragmentInner.show(getContext(), "https://wechat.mall.example/mallbridge/?phone=" + AccountHelper.getUser().getPhone() + "&triggerPosition=我的");
                break;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void requestInvoice() {
        ApiRequests.requestInvoiceInfo(invoiceCallback);
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every ID the view binder looks up, or binding throws.
        return R.layout.fragment_main_user_info;
    }

    /**
     * Returns early when the views are unbound. Otherwise it resets the header, the order badges
     * and the asset fields, with every asset field filled through formatMoney(0.0).
     */
    private synchronized void showLoggedOut() {
        if (tvOrderPeisong == null) {
            return;
        }
        tvOrderPeisong.setVisibility(View.GONE);
        tvOrderZiti.setVisibility(View.GONE);
        tvOrderUnEvaluate.setVisibility(View.GONE);

        ivAvatar.setImageResource(R.mipmap.user_default_w);
        tvUsername.setText("登录/注册");
        tvLevelName.setText("");
        llUserLevel.setVisibility(View.GONE);
        ivLevelIcon.setImageResource(R.mipmap.cell_vip1);

        tvBindWx.setVisibility(View.INVISIBLE);

        tvAssetBalance.setText(StringUtils2.formatMoney(0.0));
        tvAssetFrozen.setText(StringUtils2.formatMoney(0.0));
        tvIntegral.setText(StringUtils2.formatMoney(0.0));
        tvCouponCount.setText(StringUtils2.formatMoney(0.0));
    }

    @Override
    public void onEvent(CodeValue cv){
        // Codes 201, 101, 114, 102, 126 and 210 trigger a full reload; 103 and 209 refresh the
        // badge and background; 205 refreshes only the background; 206 refreshes the new-member
        // entry; 103 also refreshes the recharge marker; 211 refreshes the max icon. The checks
        // are independent, so one code can run several of them, as 103 does.
        if(cv.getCode() == 201
                || cv.getCode() == 101
                || cv.getCode() == 114
                || cv.getCode() == 102
                || cv.getCode() == 126
                || cv.getCode() == 210){
            loadUserInfo();
        }
        if(cv.getCode() == 103 || cv.getCode() == 209) {
            updateMsgBadge();
            updateUserBackground(AccountHelper.getMaxMemberInfo());
        }
        if (cv.getCode() == 205) {
            updateUserBackground(AccountHelper.getMaxMemberInfo());
        }
        if (cv.getCode() == 206) {
            updateNewMember(AccountHelper.getNewMemberInfo());
        }
        if (cv.getCode() == 103) {
            updateRechargeActivity(AccountHelper.getUserStatistics());
        }
        if (cv.getCode() == 211) {
            updateMaxIcon(AccountHelper.getMaxMemberIsEnable());
        }

        cv.getCode();
    }

    /**
     * When logged out or offline, no request is sent, so the spinner is stopped directly here.
     */
    @Override
    public void onRefresh() {
        // When the request is sent, the spinner keeps running until userDetailCallback.onComplete
        // calls stopRefresh.
        if (AccountHelper.isLoggedIn() && DensityUtil.isNetworkAvailable()) {
            requestUserData();
        }else{
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    private void stopRefresh() {
        // Errors from setRefreshing, including a container that was never looked up, are
        // swallowed.
        try {
            swipeRefreshLayout.setRefreshing(false);
        } catch (Exception e) {
        }
    }

    private void onRequestStart() {
    }

    private void openMemberCode() {
        // A logged-out user goes to LoginActivity instead of the member code page.
        if (!AccountHelper.isLoggedIn()) {
            LoginActivity.startLogin(getActivity());
        } else {
            //我的-会员码
            SHActionBrowserFragmentInner.showWithImmersion(getActivity(), UrlConfig.getMemberHomeUrl(), "果蔬园会员码");
        }
    }

    @Override
    public void onResume() {
        // The bar is set up before super.onResume and kept in the field so onPause can undo it.
        immersionBar = ImmersionBar.with(this);
        immersionBar.reset().init();
        super.onResume();

        // The ad strip is requested on every resume, whether or not the user is logged in.
        ApiRequests.requestUserCenterAdv(adCallback); //获取Adv
        // Removes any invoice info posted earlier, so a later invoice page only sees info from a
        // new request.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(UserInvoiceInfo.class);
        AppContext.getInstance().setPageStyle(2);
        AppContext.getInstance().setTabMode(2);
        // Cached values are painted here for both states. A logged-in user then gets loadUserInfo,
        // which paints the cache again and sends the requests.
        updateNewMember(AccountHelper.getNewMemberInfo());
        updateMaxIcon(AccountHelper.getMaxMemberIsEnable());
        if (AccountHelper.isLoggedIn()) {
            updateUserDetail(AccountHelper.getUserDetial());
            updateOrderCounts(AccountHelper.getUserOrderNum());
            updateUserBackground(AccountHelper.getMaxMemberInfo());
            updateRechargeActivity(AccountHelper.getUserStatistics());
        } else {
            showLoggedOut();
        }

        if(AccountHelper.isLoggedIn()) {
            // The bind-state request uses the stored phone and token; its answer shows or hides
            // tvBindWx in bindWxCallback.
            ApiRequests.requestCustomerBindState(getActivity(), bindWxCallback, AppContext.getInstance().getPhone2(), 2, AppContext.getInstance().getAccessToken2());
        
            loadUserInfo();
        }
    }

    @Override
    public void onPause() {
        // Switches the status bar to dark text before destroying the instance; immersionBar is
        // null only if onResume never ran.
        if (immersionBar != null) {
            immersionBar.reset().statusBarDarkFont(true, 0.2f).init();
            immersionBar.destroy();
        }

        // Repaints the logged-out look on pause, so the screen is already reset when it is shown
        // again.
        if (!AccountHelper.isLoggedIn()) {
            showLoggedOut();
        }

        super.onPause();
    }

    private void showMemberCodeGuide() {
        // Tapping elsewhere does not dismiss the guide; the btn_ok view in view_guide_simple
        // closes it. With the label, setShowCounts(1) limits the guide to a single showing.
        GuidePage guidePage = GuidePage.newInstance()
                .setEverywhereCancelable(false)
                .addHighLight(llMemberCode, HighLight.Shape.CIRCLE, 0)
                .setLayoutRes(R.layout.view_guide_simple, new int[]{R.id.btn_ok});
        NewbieGuide.with(getActivity())
                .setLabel("myMemberCodeGuid")
                .setShowCounts(1)
                .addGuidePage(guidePage)
                .show();
    }
}
