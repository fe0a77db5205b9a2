/*
 * Renders one coupon-package card in a delegate-adapter page. The card has a title, a 4-column
 * grid of the package's constant coupons, and a top bar that routes to the package's route. The
 * package bean is fixed at construction and getItemCount returns 1, so bindHolder reads the bean
 * rather than anything by position. Each bind also records a coupon page impression.
 */
package com.quarefen.tastyfood.dialog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.CouponInfoBean.CouponPackageInfoBean;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class CouponCanGetAdapter extends CarDelegateAdapter.Adapter{
     Context context;
     /**
      * Read on every bind and never replaced, so showing another package needs a new adapter.
      */
     CouponPackageInfoBean couponPackage ;

     @Override
     public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
          bindHolder((ViewHolder) holder, position);
     }

     @NonNull
     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          return createHolder(parent, viewType);
     }

     public CouponCanGetAdapter(Context appContext, CouponPackageInfoBean couponPackage) {
          this.context = appContext;
          this.couponPackage = couponPackage;
     }

     @Override
     public LayoutHelper onCreateLayoutHelper() {
          return new LinearLayoutHelper();
     }

     public ViewHolder createHolder(ViewGroup parent, int viewType) {
          ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon_can_get, parent, false));
          return viewHolder;
     }

     public void bindHolder(CouponCanGetAdapter.ViewHolder holder, final int position) {
          // A new grid adapter is made on each bind and filled from the package's constant
          // coupons.
          CouponCanGetItemAdapter adapter = new CouponCanGetItemAdapter(context);
          holder.rvBottom.setAdapter(adapter);
          // The holder's RecyclerView keeps its decorations across rebinds, so adding one on every
          // bind would stack the gaps. Here 4, 8dp and true are passed as given.
          if (holder.rvBottom.getItemDecorationCount() == 0) {
               holder.rvBottom.addItemDecoration(new GridSpacingItemDecoration(4, dpToPx(8),true));
          }
          adapter.setItems(couponPackage.getConstantCoupons());

          holder.tvTitle.setText(couponPackage.getTitle());

          // Runs each time the card is bound, not once per page.
          SensorShowHelper sensorShowHelper = new SensorShowHelper();
          sensorShowHelper.trackCouponPageImpression();
          holder.llTop.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    // componentId 126 marks this click. The properties are set on the view before
                    // trackViewOnClick so that event carries them.
                    JSONObject pParams3 = new JSONObject();
                    try {
                         pParams3.put("moduleId",57);
                         pParams3.put("componentId",126);
                         pParams3.put("businessId",11);
                         pParams3.put("routerId",76);
                         pParams3.put("timestampNow",System.currentTimeMillis());
                    } catch (Exception pE) {
                         pE.printStackTrace();
                    }
                    SensorsDataAPI.sharedInstance().setViewProperties(v, pParams3);
                    // The event is posted before navigating to the package route.
                    EventBus.getDefault().post(new OrderAboutPayInfoModelWithBalancePay());
                    RouterNavigator.navigate(context, couponPackage.getRoute());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);//无埋点事件埋入代码
               }
          });
     }

     @Override
     public int getItemCount() {
          // Always one card, however many coupons the package holds.
          return 1;
     }

     public class ViewHolder extends RecyclerView.ViewHolder {
          RecyclerView rvBottom;
          TextView tvTitle;
          LinearLayout llTop;

          public ViewHolder(View itemView) {
               super(itemView);
               this.rvBottom = itemView.findViewById(R.id.rv_bottom);
               this.tvTitle = itemView.findViewById(R.id.tv_title);
               this.llTop = itemView.findViewById(R.id.ll_top);
          }
     }

     /**
      * Rounds dp times density to the nearest pixel; for example, 8dp at density 2.75 gives 22.
      */
     int dpToPx(int dp){
          float density = context.getResources().getDisplayMetrics().density;
          return Math.round((float) dp * density);
     }
}
