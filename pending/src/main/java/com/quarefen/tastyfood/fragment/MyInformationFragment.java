/*
 * Shows the signed-in user's profile tab: name, level, balances, counters and order badges, plus
 * rows that open other pages. onViewCreated inflates the layout into the base class's
 * mLinearLayout and binds views through ViewHolder, with this fragment as the click listener. It
 * then wires the host activity's settings button, registers the chat broadcast receiver, requests
 * the pay-password info and calls setDisplay, which does nothing until mUserDetial is set. The
 * profile itself comes through the BaseRefreshFragment cycle: sendRequestData calls the user-info
 * API, parseData stores the bean in mUserDetial, and executeOnLoadDataSuccess saves it to
 * AppContext and redraws. onResume refreshes the browse-history count from the local database and
 * reloads the profile only when AppContext flags it for refresh.
 */
package com.quarefen.tastyfood.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.CallBack;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseRefreshFragment;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserDetial;
import com.quarefen.tastyfood.bean.UserPayPwdInfo;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.ui.CustomerServicesActivity;
import com.quarefen.tastyfood.ui.MainActivity;
import com.quarefen.tastyfood.util.JsonUtils;
import com.quarefen.tastyfood.util.UIHelper;
import com.quarefen.tastyfood.widget.AvatarView;
import com.quarefen.tastyfood.widget.CustomProgressBarUserLevel;
import com.lorrolor.cache.MyMethod;
import com.lorrolor.menu.Chat;

import org.json.JSONObject;
import org.kymjs.kjframe.utils.StringUtils;

public class MyInformationFragment extends BaseRefreshFragment<UserDetial> {

    /**
     * getCacheKeyPrefix joins this prefix with mCatalog and the login uid, so each user's cached
     * profile is stored under its own key.
     */
    private static final String CACHE_KEY_PREFIX = "tabmyinfo";
    private ImageButton btnTabMySetting;
    private MainActivity mMainActivity;
    private DBHelper dbHelper;

    /**
     * Written by parseData and read by setDisplay. It is null until the first parse, and
     * setDisplay skips all work while it is null.
     */
    UserDetial mUserDetial;
    /**
     * Created and registered in initLorrolor for the chat broadcast action.
     */
    MyBroadcastReciver mb;
    /**
     * Created in onViewCreated. onResume, setDisplay and onClick all dereference it, so none of
     * them may run before the view exists.
     */
    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is set before super.onCreate runs, so any use of TAG inside it already sees this
        // class's name.
        TAG = MyInformationFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        // Kept for the browse-record query in onResume.
        dbHelper = DBHelper.getInstance(getActivity());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Because inflate gets a null parent, layout attributes on the inflated root are not
        // resolved against mLinearLayout. addView then gives the view that container's default
        // layout params.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_myinformation, null));
        // Must come before setDisplay, which reads its fields. Passing this makes the onClick
        // below handle every row the holder registers.
        vh = new ViewHolder(mLinearLayout, this);
        setUpNavOperation();
        initLorrolor();
        initPwdInfo();
        setDisplay();
    }

    // The chat identifies each user by the signed-in user's own id.
    String userid = AppContext.getInstance().getLoginUid();
    /**
     * These fields, together with userid, are the extras onClick passes to the Chat activity.
     * sellerid and itemparam are sent as empty strings.
     */
    String sellerid = "";
    String username = "我的名字";
    String settingid = "YOUR_LORROLOR_SETTING_ID";
    String group = "测试客服";
    String itemparam = "";

    /**
     * Stores the pay-password info from the "paypass" member of the response in AppContext. Any
     * parse error is swallowed and onFailure does nothing, so a failed request leaves AppContext's
     * stored info as it was.
     */
    protected CallBack pwdInfoCackBack = new CallBack() {

        @Override
        public void onSuccess(String data) {
            try {
                JSONObject mJSONObject = new JSONObject(data);
                // get("paypass").toString() turns the member back into JSON text for JsonUtils to
                // parse. A missing key throws and lands in the empty catch.
                AppContext.getInstance().updateUserPayPwdInfo(JsonUtils.toBean(UserPayPwdInfo.class, mJSONObject.get("paypass").toString()));
            } catch (Exception e) {

            }
        }

        @Override
        public void onFailure(int code, String errormsg) {

        }
    };

    /**
     * The request needs the session token, so it is only sent while logged in. Otherwise nothing
     * is fetched.
     */
    private void initPwdInfo() {
        if (AppContext.getInstance().isLogin()) {
            SHApiHelper.GetCustomerPayPassword(pwdInfoCackBack, AppContext.getInstance().getToken());
        }
    }

    /*
     * 初始化:获取聊天列表在线客服数量
     */
    private void initLorrolor() {
        // Registers a receiver for "com.lorrolor.broadcast" before asking for the chat count and
        // messages, so a broadcast sent in reply has a listener.
        MyMethod.mIntent(getActivity(), CustomerServicesActivity.class, userid);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.lorrolor.broadcast");
        mb = new MyBroadcastReciver();
        registerReceiver(mb, intentFilter);
        MyMethod.showChatNum(getActivity());
        // userid is the field value captured when the fragment instance was created; it is not
        // re-read from AppContext here.
        MyMethod.mRMsg(getActivity(), userid);
    }

    private void setUpNavOperation() {
        // Assumes the host is always MainActivity; any other host makes this cast throw
        // ClassCastException.
        mMainActivity = (MainActivity) getActivity();
        btnTabMySetting = mMainActivity.getBtnTabMySetting();
        if (btnTabMySetting != null) {
            btnTabMySetting.setImageResource(R.drawable.navbar_setting);
            // Padding is given in dp and scaled by display density. For example, at density 2.0,
            // 10 dp becomes 20 px on the left and right and 12 dp becomes 24 px on the top and
            // bottom; the int cast drops any fraction.
            btnTabMySetting.setPadding((int) (10 * AppContext.getDisplayDensity()), (int) (12 * AppContext.getDisplayDensity()), (int) (10 * AppContext.getDisplayDensity()), (int) (12 * AppContext.getDisplayDensity()));
            btnTabMySetting.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SYSTEM_SETTING);
                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Only the row count is used, so the ORDER BY does not affect the number shown.
            String sql = "SELECT * FROM browserecord order by date(timeymd) desc,  time(timehms) desc ;";
            Cursor c = dbHelper.query(sql, null);
            if (vh.tvBrowseCount != null) {
                vh.tvBrowseCount.setText(String.valueOf(c.getCount()));
            }
            c.close();

        } catch (Exception e) {
            // If the query or the cursor throws, the badge shows 0 instead of a count.
            vh.tvBrowseCount.setText("0");
        }
        if (AppContext.isRefreshUserInfo()) {
            // The flag is cleared before the request, so later resumes do not reload again unless
            // something sets the flag anew.
            AppContext.setRefreshUserInfo(false);
            requestData(true);
        }
    }


    @Override
    protected String getCacheKeyPrefix() {
        // Example: with mCatalog 1 and login uid 42 the key is tabmyinfo142, because the parts are
        // joined with no separator.
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
    }

    @Override
    protected void sendRequestData() {
        // While logged out no request is sent, so the shown profile stays as it was.
        if (AppContext.getInstance().isLogin()) {
            SHApiHelper.getUserInfo(getCallBack(), AppContext.getInstance().getToken());
        }
    }


    /**
     * Synchronized on this fragment together with executeOnLoadDataSuccess, so storing mUserDetial
     * and handling the success do not interleave.
     */
    @Override
    protected synchronized UserDetial parseData(String json, int queueIndex) throws Exception {
        mUserDetial = JsonUtils.toBean(UserDetial.class, json);
        return mUserDetial;
    }

    @Override
    protected synchronized void executeOnLoadDataSuccess(UserDetial data, int queueIndex) {
        // super runs first. A null bean skips both the AppContext update and the redraw, so the
        // previous display stays.
        super.executeOnLoadDataSuccess(data, queueIndex);
        if (data != null) {
            AppContext.getInstance().updateUserDetialInfo(data);
            setDisplay();
        }
    }

    /**
     * Each of the three order badges below follows one rule: zero hides the badge, 1 to 10 shows
     * the number, and more than 10 shows 10+. For example, 3 shows "3" and 11 shows "10+".
     */
    public void setDisplay() {
        if (mUserDetial != null) {
            vh.tvUsername.setText(mUserDetial.getNickname());
            vh.tvLevelName.setText(mUserDetial.getGradename());
            // Balance and frozen amounts are shown as returned, with the currency unit appended.
            vh.tvAssetBalance.setText(mUserDetial.getBalance() + "元");
            vh.tvAssetFrozen.setText(mUserDetial.getFreeze() + "元");
            vh.tvFavCount.setText(String.valueOf(mUserDetial.getCollect()));
            vh.tvIntegral.setText(String.valueOf(mUserDetial.getIntegration()));
            // This first text uses graderatio as returned. For example, gradevip 2 and graderatio
            // "35%" give VIP2：35%.
            vh.tvProgress.setText("VIP" + mUserDetial.getGradevip() + "：" + mUserDetial.getGraderatio());
            if (StringUtils.isEmpty(mUserDetial.getAvatar())) {
                vh.ivAvatar.setImageResource(R.drawable.user_default_w);
            } else {
                AppContext.setImageK(vh.ivAvatar, mUserDetial.getAvatar(), R.drawable.user_default_w);
            }

            int progress = 0;
            try {
                // Drops the last character of graderatio before parsing, so "35%" yields 35. A
                // null, empty or non-numeric value throws; the text is then rewritten with 0% and
                // progress stays 0.
                progress = Integer.parseInt(mUserDetial.getGraderatio().substring(0, mUserDetial.getGraderatio().length() - 1));
            } catch (Exception e) {
                vh.tvProgress.setText("VIP" + mUserDetial.getGradevip() + "：" + 0 + "%");
            }
            vh.mProgress.setProgress(progress);

            // Badge for orders counted by getOrderunship, drawn in tvOrderPeisong. For example, a
            // count of 12 makes it visible with "10+".
            if(mUserDetial.getOrderunship() != 0){
                vh.tvOrderPeisong.setVisibility(View.VISIBLE);
                int count = mUserDetial.getOrderunship();
                if(count <= 10) {
                    vh.tvOrderPeisong.setText(mUserDetial.getOrderunship()+"");
                } else {
                    vh.tvOrderPeisong.setText("10+");
                }
            } else{
                vh.tvOrderPeisong.setVisibility(View.GONE);
                vh.tvOrderPeisong.setText(mUserDetial.getOrderunship()+"");
            }

            // Same rule for the getOrderunziti count, drawn in tvOrderZiti.
            if(mUserDetial.getOrderunziti() != 0){
                vh.tvOrderZiti.setVisibility(View.VISIBLE);
                int count = mUserDetial.getOrderunziti();
                if(count <= 10) {
                    vh.tvOrderZiti.setText(mUserDetial.getOrderunziti()+"");
                } else {
                    vh.tvOrderZiti.setText("10+");
                }
            } else{
                vh.tvOrderZiti.setVisibility(View.GONE);
                vh.tvOrderZiti.setText(mUserDetial.getOrderunziti()+"");
            }

            // The unevaluated-order count is drawn in tvOrderUnReceive under the same rule.
            if(mUserDetial.getOrderunevaluate() != 0){
                vh.tvOrderUnReceive.setVisibility(View.VISIBLE);
                int count = mUserDetial.getOrderunevaluate();
                if(count <= 10) {
                    vh.tvOrderUnReceive.setText(mUserDetial.getOrderunevaluate()+"");
                } else {
                    vh.tvOrderUnReceive.setText("10+");
                }
            } else{
                vh.tvOrderUnReceive.setVisibility(View.GONE);
                vh.tvOrderUnReceive.setText(mUserDetial.getOrderunevaluate()+"");
            }

        }

    }

    /**
     * Handles every view the ViewHolder constructor registers; there is one case per registered
     * view. An id without a case falls through to default and does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Three views share the account-settings page. The block disables all three together,
            // so a quick second tap on any of them cannot open the page twice.
            case R.id.rlUserDetial:
            case R.id.ivAvatar:
            case R.id.llMySetting: {
                //添加3秒钟控件不可用
                vh.ivAvatar.setEnabled(false);
                vh.rlUserDetial.setEnabled(false);
                vh.llMySetting.setEnabled(false);

                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ACCOUNT_SETTING);

                //设置3秒钟可用
                Handler handler = new Handler();
                // The Handler is created during onClick on the main thread, so the Runnable
                // re-enables the three views on that thread 3000 ms later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        vh.ivAvatar.setEnabled(true);
                        vh.rlUserDetial.setEnabled(true);
                        vh.llMySetting.setEnabled(true);
                    }
                }, 3000);
            }
            break;
            // Some rows share a destination: llIntegral and llPoints open the same points page,
            // and llMyProperty and llBalance open the same balance page.
            case R.id.llFavCount:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_FAVORITES);
                break;
            case R.id.llBrowseCount:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_BROWSE_RECORED);
                break;
            case R.id.llIntegral:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_POINTS_VIEWPAGER);
                break;
            case R.id.llMyOrder:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ORDER_ALL_VIEWPAGER);
                break;
            case R.id.llUnDelivery:
                // The order list opens with order type 0, base "all" and a fixed title, passed
                // under these bundle keys.
                Bundle bundle = new Bundle();
                bundle.putInt("BUNDLE_TYPE_ORDER_TYPE", 0);
                bundle.putString("BUNDLE_TYPE_BASE", "all");
                bundle.putString("BUNDLE_TYPE_ORDER_TITLE", "待配送订单");
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ORDER_LIST, bundle);
                break;
            case R.id.llUnZiti:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ORDER_UNZITI_LIST);
                break;
            case R.id.llUnReceive:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_GOODS_EVALUATE_VIEWPAGER);
                break;
            case R.id.llUnComment:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_EASY_RETURN_VIEWPAGER);
                break;
            case R.id.llMyProperty:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_BALANCE_VIEWPAGER);
                break;
            case R.id.llCoupon:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_COUPON_VIEWPAGER);
                break;
            case R.id.llPoints:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_POINTS_VIEWPAGER);
                break;
            case R.id.llBalance:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_BALANCE_VIEWPAGER);
                break;
            case R.id.llRecharge: {
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_PAY_VIEWPAGER);
                break;
            }
            case R.id.llShopNBC: {
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.SH_SHOP_NBC);
                break;
            }
            case R.id.llMyAddress:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ADDRESS_MANAGER);
                break;
            case R.id.llMyReturn:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_RETURN_VIEWPAGER);
                break;
            case R.id.llMyInvoice:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_INVOICE_TYPE);
                break;
            case R.id.llMyCard:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_SH_CARD);
                break;
            case R.id.llMyFeedBack:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_FEED_BACK);
                break;
            case R.id.llCustomerServices: {
                // Unlike the other rows, this one starts the Chat activity directly. It passes the
                // identity fields declared above plus useridup set to "0".
                Intent it = new Intent(getActivity(), Chat.class);
                it.putExtra("username", username);
                it.putExtra("sellerid", sellerid);
                it.putExtra("userid", userid);
                it.putExtra("settingid", settingid);
                it.putExtra("group", group);
                it.putExtra("itemparam", itemparam);
                it.putExtra("useridup", "0");
                startActivity(it);
            }
            break;
            case R.id.llMyAboutOur:
                UIHelper.showSimpleBack(getActivity(), SimpleBackPage.USER_ABOUT_OUR);
                break;
            default:
                break;
        }

    }

    /**
     * Receives the chat broadcast registered in initLorrolor and reads its "total" extra.
     */
    private class MyBroadcastReciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered in initLorrolor admits only this action, so the check holds
            // for every delivery this receiver gets.
            if (intent.getAction().equals("com.lorrolor.broadcast")) {
                intent.getStringExtra("total");
            }
        }
    }

    /**
     * Bound by ButterKnife in its constructor. The fields must stay non-private so the injector in
     * the same package can assign them.
     */
    static class ViewHolder {
        @InjectView(R.id.llMyReturn)
        protected LinearLayout llMyReturn;
        @InjectView(R.id.tvAssetFrozen)
        TextView tvAssetFrozen;
        @InjectView(R.id.llMyAddress)
        protected LinearLayout llMyAddress;
        @InjectView(R.id.llMyProperty)
        protected LinearLayout llMyProperty;
        @InjectView(R.id.llCoupon)
        protected LinearLayout llCoupon;
        @InjectView(R.id.tvOrderUnReceive)
        TextView tvOrderUnReceive;
        @InjectView(R.id.tvMsgNum)
        TextView tvMsgNum;
        @InjectView(R.id.llMyAboutOur)
        protected LinearLayout llMyAboutOur;
        @InjectView(R.id.llRecharge)
        protected LinearLayout llRecharge;
        @InjectView(R.id.llCustomerServices)
        protected LinearLayout llCustomerServices;
        @InjectView(R.id.tvUsername)
        TextView tvUsername;
        @InjectView(R.id.llBalance)
        protected LinearLayout llBalance;
        @InjectView(R.id.llMySetting)
        protected LinearLayout llMySetting;
        @InjectView(R.id.llMyFeedBack)
        protected LinearLayout llMyFeedBack;
        @InjectView(R.id.llMyOrder)
        protected LinearLayout llMyOrder;
        @InjectView(R.id.tvBrowseCount)
        TextView tvBrowseCount;
        @InjectView(R.id.llMyCard)
        protected LinearLayout llMyCard;
        @InjectView(R.id.tvFavCount)
        TextView tvFavCount;
        @InjectView(R.id.rlUserDetial)
        protected RelativeLayout rlUserDetial;
        @InjectView(R.id.llPoints)
        protected LinearLayout llPoints;
        @InjectView(R.id.llIntegral)
        protected LinearLayout llIntegral;
        @InjectView(R.id.llUnZiti)
        protected LinearLayout llUnZiti;
        @InjectView(R.id.llFavCount)
        protected LinearLayout llFavCount;
        @InjectView(R.id.tvLevelName)
        TextView tvLevelName;
        @InjectView(R.id.llUnReceive)
        protected LinearLayout llUnReceive;
        @InjectView(R.id.tvProgress)
        TextView tvProgress;

        @InjectView(R.id.llUnDelivery)
        protected LinearLayout llUnDelivery;
        @InjectView(R.id.llBrowseCount)
        protected LinearLayout llBrowseCount;

        @InjectView(R.id.ivAvatar)
        AvatarView ivAvatar;

        @InjectView(R.id.llShopNBC)
        protected LinearLayout llShopNBC;
        @InjectView(R.id.llMyInvoice)
        protected LinearLayout llMyInvoice;

        @InjectView(R.id.tvOrderZiti)
        TextView tvOrderZiti;
        @InjectView(R.id.tvOrderUnEvaluate)
        TextView tvOrderUnEvaluate;
        @InjectView(R.id.llUnComment)
        protected LinearLayout llUnComment;
        @InjectView(R.id.tvIntegral)
        TextView tvIntegral;
        @InjectView(R.id.tvOrderPeisong)
        TextView tvOrderPeisong;
        @InjectView(R.id.tvAssetBalance)
        TextView tvAssetBalance;
        @InjectView(R.id.mProgress)
        CustomProgressBarUserLevel mProgress;

        View.OnClickListener listener;

        /**
         * ButterKnife.inject must run first, because every setOnClickListener call below
         * dereferences a field it fills. Text views, tvMsgNum and mProgress get no listener.
         */
        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;

            // All 24 views registered here share the fragment's listener. A view added here needs
            // a matching case in onClick, or its clicks fall to the default branch.
            ivAvatar.setOnClickListener(this.listener);
            rlUserDetial.setOnClickListener(this.listener);
            llMyOrder.setOnClickListener(this.listener);
            llMyProperty.setOnClickListener(this.listener);

            llMySetting.setOnClickListener(this.listener);
            llMyAddress.setOnClickListener(this.listener);
            llMyReturn.setOnClickListener(this.listener);
            llMyInvoice.setOnClickListener(this.listener);
            llMyCard.setOnClickListener(this.listener);
            llMyFeedBack.setOnClickListener(this.listener);
            llMyAboutOur.setOnClickListener(this.listener);

            llUnDelivery.setOnClickListener(this.listener);
            llUnZiti.setOnClickListener(this.listener);
            llUnReceive.setOnClickListener(this.listener);
            llUnComment.setOnClickListener(this.listener);
            llCoupon.setOnClickListener(this.listener);
            llPoints.setOnClickListener(this.listener);
            llBalance.setOnClickListener(this.listener);
            llRecharge.setOnClickListener(this.listener);
            llFavCount.setOnClickListener(this.listener);
            llBrowseCount.setOnClickListener(this.listener);
            llIntegral.setOnClickListener(this.listener);
            llCustomerServices.setOnClickListener(this.listener);
            llShopNBC.setOnClickListener(this.listener);
        }
    }
}
