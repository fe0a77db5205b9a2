/*
 * Shows the user's coupons of one category, five per page, and reloads from the first page each
 * time the fragment resumes. onCreate maps the BUNDLE_TYPE_BASE argument to type: "un_used" gives
 * 1, "had_used" gives 2, and anything else gives 3. sendRequestData passes type, the token and
 * time to GetUserCouponList. time is cleared on page 0 and taken from each parsed reply, so a
 * later page continues from the last reply's time.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserCouponAdapter;
import com.quarefen.tastyfood.api.SHApiHelper;
import com.quarefen.tastyfood.base.BaseListFragment;
import com.quarefen.tastyfood.base.ListBaseAdapter;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.bean.UserCouponList;
import com.quarefen.tastyfood.util.JsonUtils;

public class UserCouponListFragment extends BaseListFragment<UserCoupon> {
    public static final String BUNDLE_TYPE_BASE = "BUNDLE_TYPE_BASE";
    private int type;
    private String bType = "";
    private String time="";
    private static final String CACHE_KEY_PREFIX = "couponlist_";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        TAG = UserCouponListFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            bType = args.getString(BUNDLE_TYPE_BASE);
            // A non-null BUNDLE_TYPE_BASE string is required whenever arguments exist, since
            // equals is called on it. type stays 0 when there are no arguments.
            if (bType.equals("un_used")) {
                type = 1;
            } else if (bType.equals("had_used")) {
                type = 2;
            } else {
                type = 3;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 重新加载优惠券列表
        mErrorLayout.setErrorType(2);
        // Resetting mState and mCurrentPage to 0 makes sendRequestData see page 0 and clear time
        // before the reload.
        mState = 0;
        mCurrentPage = 0;
        requestData(true);
    }

    @Override
    protected boolean requestDataIfViewCreated() {
        return false;
    }

    @Override
    protected void sendRequestData() {
        if(mCurrentPage==0){
            time="";
        }
        SHApiHelper.GetUserCouponList(getCallBack(), AppContext.getInstance().getToken(), type, time);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mErrorLayout.setNoDataContent("没有优惠券") ;
    }

    @Override
    protected synchronized UserCouponList parseList(String json, int queueIndex) {
        UserCouponList list = JsonUtils.toBean(UserCouponList.class, json);
        time=list.getTime();
        return list;
    }

    @Override
    protected ListBaseAdapter<UserCoupon> getListAdapter() {
        return new UserCouponAdapter(getActivity());
    }

    @Override
    protected String getCacheKeyPrefix() {
        return new StringBuffer(CACHE_KEY_PREFIX + mCatalog).append(AppContext.getInstance().getLoginUid()).toString();
    }

    @Override
    protected int getPageSize() {
        return 5;
    }
}
