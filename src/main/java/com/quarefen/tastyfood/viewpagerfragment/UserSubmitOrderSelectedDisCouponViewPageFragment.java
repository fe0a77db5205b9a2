/*
 * Despite its pager-style name, shows the order's available coupons as a single recycler list and
 * returns the chosen one. showDisCoupons packs the preselected coupon id and a workstation id.
 * onRefresh loads coupons for that workstation, and parseResponse flags the coupon whose id
 * matches as selected. Tapping a usable coupon posts it on the EventBus and closes the screen;
 * tapping an unusable one shows a dialog with its reason. The action bar offers coupon exchange,
 * and both back paths call releaseSelection before leaving.
 */
package com.quarefen.tastyfood.viewpagerfragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.SubmitOrderSelectedDisCouponAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.bean.UserCouponList;
import com.quarefen.tastyfood.fragments.UserCouponExchangeFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

public class UserSubmitOrderSelectedDisCouponViewPageFragment extends BaseGeneralRecyclerFragment<UserCoupon> implements SubmitOrderSelectedDisCouponAdapter.OnClickChoice {


    private boolean isFirstLoad =true;
    public static final String KEY_TYPE = "BUNDLE_KEY_TYPE";
    public static final String KEY_COUPON_ID = "BUNDLE_TYPE_COPON_ID";
    public static final String KEY_WORKSTATION_ID = "BUNDLE_TYPE_WORKSTATION_ID";

    /**
     * The -1 defaults are overwritten in initBundle by getInt, which yields 0 for a missing key;
     * launching without KEY_COUPON_ID therefore marks any coupon with id 0 as selected.
     */
    private int couponId =-1;
    private int workstationId =-1;

    public static void showDisCoupons(Context context, int couponId, int workstationId) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_SUBMIT_ORDER_SELECTED_DISCOUPON, buildCouponArgs(couponId,workstationId));
    }

    public static Bundle buildCouponArgs(int couponId, int workstationId) {
        Bundle param = new Bundle();
        param.putInt(KEY_COUPON_ID, couponId);
        param.putInt(KEY_WORKSTATION_ID, workstationId);
        return param;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        couponId = bundle.getInt(KEY_COUPON_ID);
        workstationId = bundle.getInt(KEY_WORKSTATION_ID);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("兑换", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserCouponExchangeFragment.launch(getActivity());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    releaseSelection();
                    getActivity().finish();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

    }
    @Override
    protected synchronized ListEntity<UserCoupon> parseResponse(String responseString, int pageIndex) throws Exception {
        // The raw response is wrapped as the value of SourceData so Gson can map it onto
        // UserCouponList: a body "[...]" becomes "{SourceData:[...]}".
        UserCouponList userCouponList=GsonUtils2.fromJson(UserCouponList.class,"{SourceData:" + responseString + "}");
        if (userCouponList!=null&&userCouponList.getList().size()>0){
                int size =userCouponList.getList().size();
                for (int i=0;i<size;i++){
                    // Matching is by id alone: with couponId 12 and coupons 7, 12 and 30, only the
                    // second is flagged as selected.
                    if(userCouponList.getList().get(i).getId()==couponId){
                        userCouponList.getList().get(i).setSelected(true);
                    }
                    userCouponList.getList().get(i).isCanUse();
                }

        }
        if (userCouponList!=null&&userCouponList.getList()!=null){
            if (isFirstLoad){
                isFirstLoad = !isFirstLoad;
            }
        }
        return userCouponList;
    }
    @Override
    protected BaseRecyclerAdapter<UserCoupon> createAdapter() {
        return new SubmitOrderSelectedDisCouponAdapter(this,this);
    }

    @Override
    protected void onRefresh() {
        // Without login it opens the login screen and calls onRequestComplete, so the refresh ends
        // instead of waiting for a response that was never requested.
        if(!AppContext.getInstance().isLoggedIn()){
            LoginActivity.startLogin(mContext);
            onRequestComplete();
            return;
        }
        // Results come back through requestCallback and pass through parseResponse before reaching
        // the list.
        ApiRequests.requestOrderCoupons(requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(),workstationId);

    }

    @Override
    public void setSelectedNum(UserCoupon entity) {
        // Any exception thrown while handling the tap is caught and reported with a toast instead
        // of propagating.
        try{
            // Usability is read from the coupon as delivered in the response; an unusable coupon
            // only triggers the explanatory dialog and is never posted.
            if (entity.isCanUse()){
                try{
                    Map<String, Object> properties = new HashMap<>();
                    properties.put("pageType", "结算");
                    properties.put("prePosition", "提交订单");
                    properties.put("page",24);
                    properties.put("couponName",entity.getCouponName());
                    properties.put("couponAmt",entity.getAmount());
                    SensorsTracker.trackEvent("activation", SensorsTracker.mapToJsonWithModule(properties));
                }catch (Exception e){
                    Log.e("activation",e.getMessage());
                }
                // Tapping the coupon that is already selected posts it with id -1 instead of its
                // own id: with coupon 12 preselected, tapping it sends -1, while tapping coupon 30
                // sends 30.
                if (entity.isSelected()){
                    entity.setId(-1);
                }
                EventBus.getDefault().post(entity);
                getActivity().finish();
            }else{
                SelectorDialog  dialog =
                        DialogUtil.createSelectorDialog(getActivity());
                dialog.setTitleText("温馨提示");
                dialog.hideLeftButton();
                dialog.setMessageText(entity.getCanMessage());
                // The dialog's left button is hidden, so the right button, which just dismisses,
                // is the only way out.
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
            }
        }catch (Exception e){
            AppContext.showToast("刷新中，请勿操作");
        }
    }

    @Override
    public boolean onBackPressed() {
        // Runs before the base back handling, matching the action bar back button.
        releaseSelection();
        return super.onBackPressed();
    }
    public void releaseSelection(){

    }

    @Override
    protected int getPageSize() {
        return Integer.MAX_VALUE;
    }
}
