/*
 * Shows a product's receivable coupons in a RecyclerView and handles taps on each row.
 * onBindViewHolder splits the amount into a whole part and a fraction part, fills in the limit,
 * name and end time, and styles the button by whether the coupon can be received. A tap is tracked
 * first. A logged-out user is then sent to login; otherwise the tap either requests the coupon
 * through ApiRequests.receiveCoupon or opens the goods the coupon applies to. The shared callBack
 * reports the result with a toast and posts an EventBus CodeValue. After a success or a known
 * refusal it asks the DataChange owner to reload.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.productCanReceiveCoupons;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

public class GoodCouponAdapter extends RecyclerView.Adapter<GoodCouponAdapter.ViewHolder>  {

    private Context context;
    /**
     * May be null, and getItemCount then reports 0 rows. The adapter keeps the caller's list
     * object instead of a copy.
     */
    private ArrayList<productCanReceiveCoupons> productCanReceiveCoupon;
    /**
     * Set from the tapped coupon just before the receive request, and read only by callBack's
     * success tracking.
     */
    private String couponName="";
    private double couponAmount;
    /**
     * Owner callback. callBack calls setdata after a success and after the three known refusal
     * codes.
     */
    private DataChange dataChange;

    private int SumbitPostion=0;

    public interface DataChange{
        public void setdata();
    }

    public GoodCouponAdapter(Context context, ArrayList<productCanReceiveCoupons> it,DataChange dataChange) {
        this.context = context;
        this.productCanReceiveCoupon=it;
        this.dataChange=dataChange;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks onBindViewHolder to read from
        // it.
        return productCanReceiveCoupon==null?0:productCanReceiveCoupon.size();
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_goods_coupon, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final productCanReceiveCoupons item = productCanReceiveCoupon.get(position);
        // Holders are recycled, and the else branch below can hide the button. Showing it first
        // keeps a hidden state from carrying over to a receivable coupon.
        holder.tvButton.setVisibility(View.VISIBLE);
        // Uses the default locale's formatter, and the limit text below reuses it.
        NumberFormat nf=NumberFormat.getInstance();
        String testString =nf.format(item.getAmount());
        // Splits the formatted amount at the locale's decimal mark. For example, 12.5 gives "12" and ".5". 10.0
        // formats as "10" with no fraction, so list[1] throws and the fraction view is hidden.
        // Grouping stays in the whole part, as in "1,234".
        String[] list=testString.split(Pattern.quote(String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator())));
        holder.tvManony.setText(list[0]);
        try {
            holder.tvManony1.setText("."+list[1]);
            holder.tvManony1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            holder.tvManony1.setVisibility(View.GONE);
        }
        //9057-0212   已经领取过了
        //9057-0211   领完了
        if(item.getCategorysType()!=null&&!item.getCategorysType().equals("")){
            holder.tvDescription.setText(item.getCategorysType());
        }else{
            holder.tvDescription.setText("全场通用");
        }

        // The minimum spend goes through the same formatter, so a limit of 100.0 displays as 100
        // inside the text.
        holder.tvLimit.setText("满"+nf.format(item.getLimitMinMoney())+"元可用");
        holder.tvName.setText(item.getCouponName());
        // Concatenating with an empty string turns the end time into text, whatever type
        // getUseTime returns.
        holder.tvEndtime.setText(""+item.getUseTime());
        // A receivable coupon gets white text on a filled green button. Otherwise the button has
        // green text on an outline, and it stays visible only when the limit type is 2.
        if (item.isCanReceive()) {
            holder.tvButton.setText("点击领取");
            holder.tvButton.setTextColor(0xffffffff);
            holder.tvButton.setBackgroundResource(R.drawable.bg_radius_13_solid_green);
        }else {
            holder.tvButton.setText("可用商品");
            holder.tvButton.setTextColor(0xff49aa34);
            holder.tvButton.setBackgroundResource(R.drawable.bg_radius_13_solid_white_stroke_green);
            if(item.getLimitType()!=2) {
                holder.tvButton.setVisibility(View.GONE);
            }
        }
        // Both branches set visibility so a recycled holder never keeps the previous row's
        // received mark.
        if(item.isReceived()){
            holder.ivCanRecive.setVisibility(View.VISIBLE);
        }else{
            holder.ivCanRecive.setVisibility(View.GONE);
        }

        holder.ll_Sumbit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Builds the tracking payload. A JSONException is only printed, and whatever
                // fields were added are still sent on the next step.
                JSONObject track_section = new JSONObject();
                try
                {
                    track_section.put("businessId", 3);  // 业务ID
                    track_section.put("moduleId", 4);    // 模块ID
                    track_section.put("routerId", 5);    // 路由ID
                    track_section.put("componentId", "31");    // 组件ID
                    track_section.put("timestampNow", System.currentTimeMillis() + "");   // 储存当前时间戳
                    track_section.put("extra", "couponName=" + item.getCouponName() + "&couponBatch=" + item.getCouponBatch() );    // 额外参数
                }
                catch (JSONException err)
                {
                    err.printStackTrace();
                }
                // Runs before the login check, so taps by logged-out users are recorded too.
                SensorsDataAPI.sharedInstance().trackViewAppClick(holder.ll_Sumbit,track_section);

                // A logged-out user is sent to login, the click is tracked, and nothing else
                // happens.
                if(!AppContext.getInstance().isLoggedIn()) {// 未登录
                    LoginActivity.startLogin(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // Posts CodeValue 247 before the request. callBack always posts 248 when the
                // request ends. couponName and couponAmount are saved here because callBack has no
                // access to the item.
                if (item.isCanReceive()) {
                    SumbitPostion=position;
                    EventBus.getDefault().post(new CodeValue(247));
                    couponName = item.getCouponName();
                    couponAmount = item.getAmount();
                    ApiRequests.receiveCoupon(callBack, item.getCouponBatchId());
                } else {
                    // Nothing happens without at least one limit id. Type 2 posts the whole id
                    // list as a sticky event, so a subscriber created later still receives it, and
                    // then opens the goods list. Types 4 and 5 open only the first id. Any other
                    // type does nothing, and exceptions from these paths are dropped.
                    if (item.getLimitIds() != null && item.getLimitIds().size() > 0) {
                        int type = item.getLimitType();
                        int id = item.getLimitIds().get(0);
                        try {
                            if (type == 2) {
                                EventBus.getDefault().postSticky(item.getLimitIds());
                                AppContext.getInstance().setDeviceId("优惠券");
                                GoodsListFragment.launchByTitle(context,3,"商品列表");
                            } else if (type == 4) {
                                GoodsRouter.show(context, id, 18);
                            } else if (type == 5) {
                                GoodsRouter.show(context, id, 18);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                // Every path except the logged-out return reaches this tracking call.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id.
        return position;
    }

    /**
     * One instance per adapter serves every row's receive request, so it reads the adapter's
     * fields and not the item itself.
     */
    ApiCallback callBack = new ApiCallback() {
        @Override
        public void onSuccess(String msg) {
            // Pairs with the 247 posted at the tap; the failure path posts the same value.
            EventBus.getDefault().post(new CodeValue(248));
            Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
            dataChange.setdata();
            // A tracking failure is caught here, so it can't undo the toast or the reload already
            // done.
            try {
                //埋点 领取优惠卷
                Map<String, Object> map = new HashMap<>();
                map.put("pageType", "商品");
                map.put("page", 41);
                map.put("prePosition","商品详情");
                map.put("couponName", couponName);
                map.put("couponAmt", couponAmount);

                SensorsTracker.trackEventWithContext(context, "receiveCoupon", SensorsTracker.mapToJsonWithModule(map));
            }catch (Exception e){}
        }

        @Override
        public void onFailure(int status, String errorMsg, int errorType) {
            EventBus.getDefault().post(new CodeValue(248));
            // Codes 90570212, 90570211 and 90579008 each show their own message and reload through
            // setdata. A network error message or any other failure only shows a toast. For
            // example, status 90579008 shows its toast and then reloads.
            if(status==90570212){
                Toast.makeText(context, "您已领取，不可太贪心哟~", Toast.LENGTH_SHORT).show();
                dataChange.setdata();
            }else
            if(status==90570211){
                Toast.makeText(context, "来晚一步，券被领完啦~", Toast.LENGTH_SHORT).show();
                dataChange.setdata();
            }else
            if(status==90579008){
                Toast.makeText(context, "来晚一步，已经不能领啦~", Toast.LENGTH_SHORT).show();
                dataChange.setdata();
            }else if(errorMsg.contains("请检查您的网络")){
                Toast.makeText(context, "网络异常，请重试~", Toast.LENGTH_SHORT).show();
            }else{
                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Static, so holders keep no reference to the adapter. The constructor's ButterKnife.bind
     * fills the annotated fields by id.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.ll_Sumbit)
        LinearLayout ll_Sumbit;

        @Bind(R.id.tvManony)//面值
        TextView tvManony;

        @Bind(R.id.tvManony1)//面值
        TextView tvManony1;

        @Bind(R.id.tvDescription)
        TextView tvDescription;

        @Bind(R.id.tvLimit)//满多少元可用
        TextView tvLimit;

        @Bind(R.id.tvName)//优惠券名字
        TextView tvName;

        @Bind(R.id.tvMaxMark)
        ImageView tvMaxMark;

        @Bind(R.id.tvEndtime)//到期时间
        TextView tvEndtime;

        @Bind(R.id.tvButton)
        TextView tvButton;

        @Bind(R.id.ivCanRecive)//已领取
        ImageView ivCanRecive;

        public ViewHolder(View rootView) {
            super(rootView);
            ButterKnife.bind(this,rootView);
        }
    }
}
