/*
 * Shows the cart's coupons in a dialog. onCreateView binds the views and asks the server for the
 * cart's coupon information. couponCallback then either shows the empty state or builds the list
 * from the answer. The list stacks sections with vlayout's DelegateAdapter: the receivable coupon
 * pack first, then the usable coupons, each under its own title row. A failed request shows the
 * empty state.
 */
package com.quarefen.tastyfood.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.CouponInfoBean;
import com.quarefen.tastyfood.dialog.adapter.CouponAdapter;
import com.quarefen.tastyfood.dialog.adapter.CouponCanGetAdapter;
import com.quarefen.tastyfood.dialog.adapter.CouponTitleAdapter;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * The cart's coupon sheet: the coupons the cart goods can use and the coupon pack that can still
 * be received, from the cart's coupon information.
 */
public class CouponDialog extends DialogFragment {

    /**
     * Filled by onCreateView; couponCallback switches these three between the list and the empty
     * state.
     */
    private RecyclerView rvCoupon;
    private View ivNone;
    private View tvNone;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_coupon, container, false);
        rvCoupon = root.findViewById(R.id.rv_coupon);
        ivNone = root.findViewById(R.id.iv_none);
        tvNone = root.findViewById(R.id.tv_none);
        root.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Sent on each view creation after the views are bound, so the callback finds them when
        // the answer comes.
        ApiRequests.requestCartCouponInfo(couponCallback);
        return root;
    }

    private final ApiCallback couponCallback = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // The answer may arrive after the dialog has left its host; without a context no
            // adapter can be built, so the answer is dropped.
            if (getContext() == null) {
                return;
            }
            CouponInfoBean info = GsonUtils2.fromJson(CouponInfoBean.class, result);
            // && binds tighter than ||, so the sheet is empty when nothing parsed, or when there
            // are no usable coupons and no pack at the same time. With an empty coupon list but a
            // pack, empty is false and only the pack section shows.
            boolean empty = info == null
                    || (info.getUserCoupons() == null || info.getUserCoupons().isEmpty())
                    && info.getCouponPackageInfo() == null;
            ivNone.setVisibility(empty ? View.VISIBLE : View.GONE);
            tvNone.setVisibility(empty ? View.VISIBLE : View.GONE);
            rvCoupon.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (empty) {
                return;
            }
            // A fresh layout manager and DelegateAdapter are made for each answer, and sections
            // appear in the order they are added.
            VirtualLayoutManager layoutManager = new VirtualLayoutManager(getContext());
            DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager);
            rvCoupon.setLayoutManager(layoutManager);
            rvCoupon.setAdapter(delegateAdapter);
            if (info.getCouponPackageInfo() != null) {
                delegateAdapter.addAdapter(new CouponTitleAdapter(getContext(), false, "可领优惠券", ""));
                delegateAdapter.addAdapter(new CouponCanGetAdapter(getContext(), info.getCouponPackageInfo()));
            }
            if (info.getUserCoupons() != null && !info.getUserCoupons().isEmpty()) {
                delegateAdapter.addAdapter(new CouponTitleAdapter(getContext(), false, "可用优惠券", ""));
                CouponAdapter couponAdapter = new CouponAdapter(getContext(), true);
                couponAdapter.setCoupons(info.getUserCoupons());
                delegateAdapter.addAdapter(couponAdapter);
            }
        }

        @Override
        public void onFailure(int errCode, String exMessage, int httpCode) {
            // Only touches the views once onCreateView has bound them.
            if (ivNone != null) {
                ivNone.setVisibility(View.VISIBLE);
                tvNone.setVisibility(View.VISIBLE);
                rvCoupon.setVisibility(View.GONE);
            }
        }
    };
}
