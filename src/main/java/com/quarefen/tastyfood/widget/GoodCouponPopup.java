/*
 * Shows a bottom popup that lists the coupons a product can receive and reloads them from the
 * server. The constructor builds the view, and initView hands the adapter the same list the coupon
 * callback later refills, so a response shows up after clear, addAll and notifyDataSetChanged. The
 * popup registers itself as the adapter's DataChange listener, so when the adapter calls setdata
 * it posts an event and requests the list again. The list passed to the constructor is not shown;
 * rows come only from the request.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.GoodCouponAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ProductCouponInfo;
import com.quarefen.tastyfood.bean.productCanReceiveCoupons;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

import unnamed.CodeValue;

public class GoodCouponPopup extends PopupWindow implements GoodCouponAdapter.DataChange {

    private View rootView;
    private RecyclerView recyclerView;
    private Context context;
    GoodCouponAdapter adapter;
    /**
     * Shared with the adapter by reference, so it must be changed in place rather than reassigned.
     */
    ArrayList<productCanReceiveCoupons> coupons;
    private int productId;
    private GoodCouponAdapter.DataChange dataChangeListener;
    private ImageView closeImage;
    private LinearLayout maskLayout;
    ApiCallback couponCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t1) {
            ProductCouponInfo info = GsonUtils2.fromJson(ProductCouponInfo.class, t1);
            // A null parse result, a null list or an empty list leaves the rows already shown
            // unchanged.
            if(info!=null&&info.CouponList!=null&&!info.CouponList.isEmpty()) {
                coupons.clear();
                coupons.addAll(info.CouponList);

                adapter.notifyDataSetChanged();
            }
        }
    };
    public GoodCouponPopup(Context context, ArrayList<productCanReceiveCoupons> coupons,int productId) {
        super(context);
        this.context =context;
        // Must be created before initView, because the adapter is built around this same instance.
        this.coupons =new ArrayList<>();
        this.productId =productId;
        // Set before initView so the adapter receives a non-null listener.
        dataChangeListener = this;
        initView(context);
    }

    private void initView(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.pop_goods_coupon_layout, null);
        closeImage = (ImageView) rootView.findViewById(R.id.ivClose);
        maskLayout = (LinearLayout) rootView.findViewById(R.id.rlMask);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.listview);
        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Clears any click listener on the mask, so taps on it do nothing here.
        maskLayout.setOnClickListener(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new GoodCouponAdapter(context,coupons,dataChangeListener);
        recyclerView.setAdapter(adapter);
        loadCoupons();

        setAnimationStyle(R.style.popwin_anim_style);
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Window height is 80% of the display height, truncated, so a 2000 px display gives 1600
        // px.
        setHeight((int) (((WindowManager) context
                .getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay()
                .getHeight() * 0.8));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0));

    }
    private void loadCoupons(){
        // Posts a CodeValue event before each request, both on first load and on every reload.
        EventBus.getDefault().post(new CodeValue(246));
        ApiRequests.requestProductCouponInfo(couponCallback,productId);
    }

    @Override
    public void setdata() {

        EventBus.getDefault().post(new CodeValue(255));
        loadCoupons();
    }
}
