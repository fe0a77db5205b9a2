/*
 * Shows a user's coupons as one section of a delegate-adapter page. Each row renders the amount,
 * texts and a colour theme, plus an expandable nested list of goods. setCoupons fills the coupons
 * list, bindHolder reads it by position, and receiveCoupon writes back into the same beans before
 * calling notifyItemChanged to redraw that row. The action button's label decides both the click
 * branch and the buttonState value sent with impressions. Detaching a row posts a delayed
 * impression message keyed by couponId, and attaching it again removes that message.
 */
package com.quarefen.tastyfood.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.CouponInfoBean;
import com.quarefen.tastyfood.bean.CouponInfoBean.UserCouponsBean;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import unnamed.CodeValue;

public class CouponAdapter extends CarDelegateAdapter.Adapter{
     private Context context;
     /**
      * When false, ivLabel is hidden on every row; when true, it shows only for coupons whose
      * isReceive() is true.
      */
     private boolean showReceiveStatus = false;
     /**
      * setCoupons copies references into this list, so later adds or removes on the caller's list
      * are not seen here. receiveCoupon and the expand toggle change the beans in place.
      */
     List<CouponInfoBean.UserCouponsBean> coupons = new ArrayList<>();

     @Override
     public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
          // The cast holds because createHolder is the only place holders are made; there is a
          // single view type.
          bindHolder((ViewHolder) holder, position);
     }

     @NonNull
     @Override
     public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          return createHolder(parent, viewType);
     }

     @Override
     public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
          onHolderAttached((ViewHolder) holder);
     }

     @Override
     public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
          onHolderDetached((ViewHolder) holder);
     }

     // Reports a coupon impression once its item has stayed detached for the delay
     private Handler messageHandler = new Handler() {
          @Override
          public void handleMessage(Message msg) {
              // Messages reach here only if no attach of a holder with the same couponId removed
              // them within the 2000 ms delay.
              super.handleMessage(msg);
              try {
                  // batchId and buttonState are copied when the message is posted, so they
                  // reflect the coupon the holder was bound to at detach.
                  String batchId = (String) msg.obj;
                  SensorShowHelper sensorShowHelper = new SensorShowHelper();
                  // arg1 is buttonState: 0 when the label contained 点击领取 at bind time, 1 for any
                  // other label.
                  sensorShowHelper.trackCouponImpressionBatch(batchId, msg.arg1);
                  // The handled message has already left the queue, so this drops any other
                  // pending report with the same couponId, for example one posted by a second
                  // detach.
                  removeMessages(msg.what);
              } catch (Exception e) {
                  e.printStackTrace();
              }
          }
      };

     /**
      * The context is used to inflate rows, build the nested goods adapter, convert sp sizes and
      * start navigation.
      */
     public CouponAdapter(Context appContext, boolean showReceiveStatus) {
          this.context = appContext;
          this.showReceiveStatus = showReceiveStatus;
     }

     /**
      * Clears before adding, so repeated calls replace rather than append; addAll throws on a null
      * list. Every row is redrawn.
      */
     public void setCoupons(List<CouponInfoBean.UserCouponsBean> list){
          coupons.clear();
          coupons.addAll(list);
          notifyDataSetChanged();
     }

     @Override
     public LayoutHelper onCreateLayoutHelper() {
          return new LinearLayoutHelper();
     }

     public CouponAdapter.ViewHolder createHolder(ViewGroup parent, int viewType) {
          // attachToRoot is false because RecyclerView adds the item view itself; parent only
          // supplies layout params.
          ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
          return viewHolder;
     }

     public void onHolderAttached(final ViewHolder holder) {
          super.onViewAttachedToWindow(holder);
          // Cancels a pending impression for this couponId, so a row that returns on screen within
          // 2000 ms is not reported.
          messageHandler.removeMessages(holder.couponId);
     }

     public void onHolderDetached(final ViewHolder holder) {
          super.onViewDetachedFromWindow(holder);
          try {
              // obtainMessage reuses a pooled Message. Its what is couponId, which lets
              // onHolderAttached and handleMessage remove it by that id.
              Message msg = messageHandler.obtainMessage();
              msg.obj = holder.batchId;
              msg.arg1 = holder.buttonState;
              msg.what = holder.couponId;
              messageHandler.sendMessageDelayed(msg, 2000);
          } catch (Exception e) {
              e.printStackTrace();
          }
     }

     public void bindHolder(CouponAdapter.ViewHolder holder, final int position) {
          // A new goods adapter is made on every bind, so a recycled holder never keeps the
          // previous coupon's goods.
          final UserCouponsBean coupon = coupons.get(position);
          final CouponGoodsAdapter adapter = new CouponGoodsAdapter(context);
          holder.rvMore.setAdapter(adapter);
          // The expand flag lives in the bean, so a row keeps its open or closed state across
          // recycling and rebinds.
          holder.rvMore.setVisibility(coupon.isExpand() ? View.VISIBLE : View.GONE);
          Log.e("money", coupon.getCouponAmount());
          // Example: for "12.50", split gives ["12","50"]. Chars 0–2 get 23sp and chars 3–5 get
          // 18sp, so the dot at index 2 keeps the view's own size. Amounts without a dot are shown
          // as plain text.
          if (coupon.getCouponAmount().contains(".")) {
               SpannableString spannableString = new SpannableString(coupon.getCouponAmount());
               String[] numberAndFloat = coupon.getCouponAmount().split("\\.");
               if (numberAndFloat.length > 0) {
                    spannableString.setSpan(new AbsoluteSizeSpan(spToPx(context, 23)), 0, numberAndFloat[0].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(spToPx(context, 18)), numberAndFloat[0].length() + 1, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
               }

               holder.tvMoney.setText(spannableString);
          } else {
               holder.tvMoney.setText(coupon.getCouponAmount());
          }

          holder.tvTitle.setText(coupon.getCouponName());
          holder.tvCanUse.setText(coupon.getLimitDescription());
          holder.tvTime.setText(coupon.getPeriodDescription());
          holder.tvOperate.setText(coupon.getButtonTitle());
          holder.tvDesc.setText(coupon.getProductLimitDescription());
          // Stored on the holder so onHolderDetached can copy them into the impression message.
          holder.couponId = coupon.getCouponId();
          holder.batchId = coupon.getBatchId();
          // Uses contains on the label, while the white-theme button colour further down uses an
          // exact equals on the same text.
          if (holder.tvOperate.getText().toString().contains("点击领取")) {
               holder.buttonState = 0;
          } else {
               holder.buttonState = 1;
          }
          adapter.setProducts(coupon.getProductInfos());
          // The branch is chosen from the label at click time. A label that matches none of the
          // three cases only records the auto-track click at the end.
          holder.tvOperate.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    switch (holder.tvOperate.getText().toString()) {
                         case "点击领取":
                              // The three branches build the same properties except componentId:
                              // 127, 125 or 124. They are set on the view before trackViewOnClick
                              // so that click event carries them.
                              JSONObject pParams3 = new JSONObject();
                              try {
                                   pParams3.put("extra", "couponBatch=" + coupon.getBatchId() + "&couponName=" + coupon.getCouponName());
                                   pParams3.put("moduleId", 57);
                                   pParams3.put("componentId", 127);
                                   pParams3.put("businessId", 11);
                                   pParams3.put("routerId", 76);
                                   pParams3.put("timestampNow", System.currentTimeMillis());
                              } catch (Exception pE) {
                                   pE.printStackTrace();
                              }
                              SensorsDataAPI.sharedInstance().setViewProperties(v, pParams3);
                              // Nothing changes on screen until the request succeeds;
                              // receiveCoupon then updates the bean and redraws this position.
                              receiveCoupon(coupon, position);
                              break;
                         case "去凑单":
                              JSONObject pParams2 = new JSONObject();
                              try {
                                   pParams2.put("extra", "couponBatch=" + coupon.getBatchId() + "&couponName=" + coupon.getCouponName());
                                   pParams2.put("moduleId", 57);
                                   pParams2.put("componentId", 125);
                                   pParams2.put("businessId", 11);
                                   pParams2.put("routerId", 76);
                                   pParams2.put("timestampNow", System.currentTimeMillis());
                              } catch (Exception pE) {
                                   pE.printStackTrace();
                              }
                              SensorsDataAPI.sharedInstance().setViewProperties(v, pParams2);
                              EventBus.getDefault().post(new OrderAboutPayInfoModelWithBalancePay());
                              // A route containing routerId=1007 is not navigated here; a
                              // CodeValue(5) event is posted instead. Any other route string goes
                              // to RouterNavigator unchanged.
                              if(coupon.getCouponRout().contains("routerId=1007")){
                                   EventBus.getDefault().post(new CodeValue(5));
                              }else {
                                   RouterNavigator.navigate(context, coupon.getCouponRout());
                              }
                              break;
                         case "再逛逛":
                              JSONObject pParams = new JSONObject();
                              try {
                                   pParams.put("extra", "couponBatch=" + coupon.getBatchId() + "&couponName=" + coupon.getCouponName());
                                   pParams.put("moduleId", 57);
                                   pParams.put("componentId", 124);
                                   pParams.put("businessId", 11);
                                   pParams.put("routerId", 76);
                                   pParams.put("timestampNow", System.currentTimeMillis());
                              } catch (Exception pE) {
                                   pE.printStackTrace();
                              }
                              SensorsDataAPI.sharedInstance().setViewProperties(v, pParams);
                              EventBus.getDefault().post(new OrderAboutPayInfoModelWithBalancePay());
                              if(coupon.getCouponRout().contains("routerId=1007")){
                                   EventBus.getDefault().post(new CodeValue(5));
                              }else {
                                   RouterNavigator.navigate(context, coupon.getCouponRout());
                              }
                              break;
                    }
                    // Runs after every branch, including labels that matched no case.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);//无埋点事件埋入代码
               }
          });

          // Each visibility is set in both branches because a recycled holder still shows whatever
          // the previous coupon left.
          if (showReceiveStatus && coupon.isReceive()) {
               holder.ivLabel.setVisibility(View.VISIBLE);
          } else {
               holder.ivLabel.setVisibility(View.GONE);
          }

          // A null or empty durationStatus hides the expiry badge; otherwise the badge shows the
          // text.
          if (coupon.getDurationStatus() == null || TextUtils.isEmpty(coupon.getDurationStatus())) {
               holder.tvExpire.setVisibility(View.GONE);
          } else {
               holder.tvExpire.setVisibility(View.VISIBLE);
               holder.tvExpire.setText(coupon.getDurationStatus());
          }

          // isMax picks the golden theme. Each view styled in this branch is also styled in the
          // other, so a recycled row never keeps colours from the other theme.
          if (coupon.isMax()) {
               holder.clBg.setBackgroundResource(R.drawable.shape_coupon_max);
               holder.tvExpire.setBackgroundResource(R.drawable.golden_coupon_bg);
               holder.tvExpire.setTextColor(Color.parseColor("#402400"));
               holder.tvOperate.setBackgroundResource(R.drawable.coupon_black_bg);
               holder.tvOperate.setTextColor(Color.parseColor("#FFD386"));
               holder.tvTime.setTextColor(Color.parseColor("#734C08"));
               holder.tvDesc.setTextColor(Color.parseColor("#734C08"));
               holder.divider.setBackgroundColor(Color.parseColor("#EAC36C"));
               holder.tvMoney.setTextColor(Color.parseColor("#402400"));
               holder.tvMoneyUnit.setTextColor(Color.parseColor("#402400"));
               holder.tvCondition.setTextColor(Color.parseColor("#402400"));
               holder.tvCanUse.setTextColor(Color.parseColor("#734C08"));
               holder.ivMore.setImageResource(coupon.isExpand() ? R.drawable.godlen_up : R.drawable.godlen_down);
          } else {
               holder.clBg.setBackgroundResource(R.drawable.shape_coupon_white);
               holder.tvExpire.setBackgroundResource(R.drawable.instant_time_bg);
               holder.tvExpire.setTextColor(Color.parseColor("#FF2121"));
               holder.tvTime.setTextColor(Color.parseColor("#8A8A8A"));
               holder.tvMoneyUnit.setTextColor(Color.parseColor("#00AD17"));
               holder.tvDesc.setTextColor(Color.parseColor("#8A8A8A"));
               holder.divider.setBackgroundColor(Color.parseColor("#F2F3F7"));
               holder.tvMoney.setTextColor(Color.parseColor("#00AD17"));
               holder.tvCondition.setTextColor(Color.parseColor("#575757"));
               holder.tvCanUse.setTextColor(Color.parseColor("#8A8A8A"));
               holder.ivMore.setImageResource(coupon.isExpand() ? R.drawable.up : R.drawable.down);
               // In the white theme only an exact 点击领取 label gets the blue button; any other label
               // gets the outlined style with green text.
               if ("点击领取".equals(holder.tvOperate.getText().toString())) {
                    holder.tvOperate.setBackgroundResource(R.drawable.rectangle_blue);
                    holder.tvOperate.setTextColor(Color.WHITE);
               } else {
                    holder.tvOperate.setBackgroundResource(R.drawable.rectangle_bg);
                    holder.tvOperate.setTextColor(Color.parseColor("#00AD17"));
               }
          }

          // Kind 1 hides the arrow and the goods list, overriding the isExpand visibility set
          // earlier. Any other value shows the arrow and leaves rvMore as isExpand set it.
          if (coupon.getScopeLimitKind() == 1) {
               holder.ivMore.setVisibility(View.GONE);
               holder.rvMore.setVisibility(View.GONE);
          } else {
               holder.ivMore.setVisibility(View.VISIBLE);
          }
          String str;
          // The same kind selects the opening phrase of the condition text.
          if (coupon.getScopeLimitKind() == 1) {
               str = "购物车商品均可用该券";
          } else {
               str = "以下商品可用该券";
          }

          // Both branches hide tvLae and tvConditionMoney; only the tvCondition text differs.
          if (coupon.isSatisfied()) {
               holder.tvLae.setVisibility(View.GONE);
               holder.tvConditionMoney.setVisibility(View.GONE);
               holder.tvCondition.setText(str + ",已选" + coupon.getProductCount() +
                       "件,小计" + coupon.getProductAmount() + "元,满足使用条件");
          } else {
               holder.tvLae.setVisibility(View.GONE);
               holder.tvConditionMoney.setVisibility(View.GONE);
               // hintPrefix is kept separately because its length marks where the remaining amount
               // starts for the red span below.
               String hintPrefix = str + ",已选" + coupon.getProductCount() +
                       "件,小计" + coupon.getProductAmount() + "元,还差";

               String hintText = hintPrefix + coupon.getProductAmountLeft() + "元可用";
               SpannableString spannableString = new SpannableString(hintText);
               // The red span covers the remaining amount plus the following "元". For a left
               // amount of "5.00" it spans 5 chars, starting at hintPrefix.length().
               spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4538")), hintPrefix.length(),
                       hintPrefix.length() + coupon.getProductAmountLeft().length() + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

               holder.tvCondition.setText(spannableString);
          }

          // The toggle writes to the bean and updates only this holder's arrow and list, without
          // notifying the adapter. Later binds read the same flag.
          holder.ivMore.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                    coupon.setExpand(!coupon.isExpand());
                    if (coupon.isMax()) {
                         holder.ivMore.setImageResource(coupon.isExpand() ? R.drawable.godlen_up : R.drawable.godlen_down);
                    } else {
                         holder.ivMore.setImageResource(coupon.isExpand() ? R.drawable.up : R.drawable.down);
                    }
                    holder.rvMore.setVisibility(coupon.isExpand() ? View.VISIBLE : View.GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);//无埋点事件埋入代码
               }
          });
     }

     @Override
     public int getItemCount() {
          return coupons.size();
     }

     /**
      * The request uses getBatchSafeId, while the tracking properties use getBatchId. position is
      * the one captured at bind time.
      */
     public void receiveCoupon(final UserCouponsBean coupon, final int position) {
          ApiRequests.receiveCouponByBatch(coupon.getBatchSafeId(), new ApiCallback() {
               @Override
               public void onSuccess(String s) {
                    Log.e("getCoupon", s);
                    AppContext.showToast("领取成功");
                    // coupon was coupons.get(position) at bind time, so while the list has not
                    // been replaced, the count read back below is the new one. Example: a count of
                    // 1 becomes 0, so a satisfied coupon shows 再逛逛 and an unsatisfied one shows
                    // 去凑单.
                    coupons.get(position).setReceive(true);
                    coupons.get(position).setCouldDrawCount(coupon.getCouldDrawCount() - 1);
                    if (coupon.getCouldDrawCount() > 0) {
                         coupons.get(position).setButtonTitle("点击领取");
                    } else if (coupon.isSatisfied()) {
                         coupons.get(position).setButtonTitle("再逛逛");
                    } else {
                         coupons.get(position).setButtonTitle("去凑单");
                    }
                    // Forces the row open and redraws only this position, so the new label, button
                    // colour, receive label and goods list appear.
                    coupon.setExpand(true);
                    notifyItemChanged(position);
               }

               @Override
               public void onFailure(int errorType, String errorMessage, int errorCode) {
                    super.onFailure(errorType, errorMessage, errorCode);
                    AppContext.showToast("领取失败");
               }
          });
     }

     /**
      * Multiplying by scaledDensity makes the size follow the user's font scale, and +0.5f rounds
      * to nearest. Example: 18sp at scale 2.75 is 49.5, plus 0.5 is 50.0, giving 50.
      */
     private int spToPx(Context context, float spValue) {
          final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
          return (int) (spValue * fontScale + 0.5f);
     }

     /**
      * batchId, buttonState and couponId are filled in bindHolder and copied into the impression
      * message at detach.
      */
     public class ViewHolder extends RecyclerView.ViewHolder {
          TextView tvExpire;
          ImageView ivMore;
          TextView tvTitle;
          TextView tvCanUse;
          TextView tvTime;
          TextView tvDesc;
          ImageView ivLabel;
          TextView tvCondition;
          TextView tvOperate;
          RecyclerView rvMore;
          TextView tvMoney;
          ConstraintLayout clBg;
          View divider;
          TextView tvConditionMoney;
          TextView tvLae;
          TextView tvMoneyUnit;
          String batchId;
          int buttonState;
          int couponId;

          /**
           * Each view is looked up once here, so binds do not search the view tree.
           */
          public ViewHolder(View itemView) {
               super(itemView);
               this.rvMore = itemView.findViewById(R.id.rv_more);
               this.ivMore = itemView.findViewById(R.id.iv_more);
               this.tvMoney = itemView.findViewById(R.id.tv_money);
               this.tvTitle = itemView.findViewById(R.id.tv_title);
               this.tvCanUse = itemView.findViewById(R.id.tv_can_use);
               this.tvTime = itemView.findViewById(R.id.tv_time);
               this.tvOperate = itemView.findViewById(R.id.tv_operate);
               this.tvDesc = itemView.findViewById(R.id.tv_desc);
               this.ivLabel = itemView.findViewById(R.id.tv_lable);
               this.tvCondition = itemView.findViewById(R.id.tv_condition);
               this.clBg = itemView.findViewById(R.id.cl_bg);
               this.tvExpire = itemView.findViewById(R.id.tv_expire);
               this.divider = itemView.findViewById(R.id.view);
               this.tvConditionMoney = itemView.findViewById(R.id.tv_condition_money);
               this.tvLae = itemView.findViewById(R.id.m_lae);
               this.tvMoneyUnit = itemView.findViewById(R.id.money);
          }
     }
}
