/*
 * Renders a user's offline coupons, one row per OfflineUserCoupon, through
 * BaseGeneralRecyclerAdapter. onCreateDefaultViewHolder inflates the coupon row, and its
 * ViewHolder binds the views. onBindDefaultViewHolder fills in the amount, name, limit, validity
 * period and descriptions, colors the row by coupon status (1 unused, 2 used, anything else
 * expired) and installs two click listeners. One listener expands or collapses a detail panel
 * inside the row; the other opens the coupon's detail URL in a browser fragment when the coupon is
 * unused. Both listeners capture the holder and item bound at that moment, so each rebinding
 * replaces them.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.OfflineUserCoupon;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.zui.layout.RoundedLayoutDelegate;
import com.dordavio.zui.layout.ZUIConstraintLayout;
import com.dordavio.zui.util.display.DimensionUtils;

/**
 * 线下优惠券列表适配器
 */

public class UserOfflineCouponAdapter extends BaseGeneralRecyclerAdapter<OfflineUserCoupon> {

    private int type;

    public UserOfflineCouponAdapter(AdapterConfig config, int type) {
        super(config, 2);
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView attaches the row itself, while parent
        // still supplies the layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.list_cell_offline_coupon_mine,parent,false);
        return new ViewHolder(view);
    }

    /**
     * A single field shared by the whole adapter: every row's expand click writes it, so it
     * reflects the last row toggled, not any particular one.
     */
    private boolean isShowDetail = false;
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, OfflineUserCoupon item, int position) {
        ViewHolder vh = (ViewHolder) holder;
        // The shadow and the arrow rotation are reset first, because a recycled holder may still
        // show the expanded state of the coupon it held before.
        vh.ivShadow.setVisibility(View.GONE);
        vh.ivChangeStyle.setRotationX(0);

        //商品描述
        if(!StringUtils2.isEmpty(item.getGoodDesc())){
            vh.tvDescription.setText(item.getGoodDesc());
        }else{
            // Clearing the text in the else branch keeps a recycled row from showing the previous
            // coupon's description.
            vh.tvDescription.setText("");
        }

        // Type 1 is shown as a discount: the value gets the 折 suffix, so a value of 8 reads 8折,
        // and tvDollar is hidden. Every other type shows the raw value with tvDollar visible.
        if(item.getType() == 1){
            //折扣类
            vh.tvDollar.setVisibility(View.GONE);
            String goodDiscount = item.getValue() + "折";
            vh.tvMoney.setText(goodDiscount);
        }else{
            //现金类
            vh.tvMoney.setText(item.getValue());
            vh.tvDollar.setVisibility(View.VISIBLE);
        }


        vh.tvLimit.setText(item.getDescription());//使用的限制
        vh.tvName.setText(item.getCouponName());//券名称

        // Both ends go through DateUtil.isoSpacedToDate, then every dash becomes a dot, and the
        // two are joined by a spaced dash, giving begin - end with dotted dates.
        String beginTime = DateUtil.isoSpacedToDate(item.getBeginTime()).replaceAll("-",".");
        String endTime = DateUtil.isoSpacedToDate(item.getEndTime()).replaceAll("-",".");
        String useTime = beginTime + " - " + endTime;
        vh.tvEndtime.setText(useTime);

        //适用分类
        if(item.getGoodDesc() != null && !item.getGoodDesc().equals("")){
            String  categoryStr = "·" + item.getGoodDesc();
            vh.tvCategorysType.setText(categoryStr);
        }else{
            vh.tvCategorysType.setText("");
        }
        vh.tvCategorysType.setVisibility(View.VISIBLE);

        //优惠卷编号
        String couponNo = "·优惠券编号：" + item.getCouponNo();
        // getCouponNo is concatenated as it is, so a null number shows the literal text null after
        // the label.
        vh.tvNo.setText(couponNo);

        //使用范围 适用门店描述
        if(item.getWorkStationDescription() != null && !item.getWorkStationDescription().equals("")){
            String  rangeStr = "·" + item.getWorkStationDescription();
            vh.tvWorkStationDescribe.setText(rangeStr);
        }else{
            vh.tvWorkStationDescribe.setText("");
        }

        //背景色 文字颜色
        if(item.getStatus() == 1){
            // The status block further down sets clShowDetail's background again, and its choice
            // is what remains after binding; the three text colors set here do stay.
            vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);

            vh.tvCategorysType.setTextColor(0xFF8A8A8A);
            vh.tvWorkStationDescribe.setTextColor(0xFF8A8A8A);
            vh.tvNo.setTextColor(0xFF8A8A8A);
        }else{
            vh.tvCategorysType.setTextColor(0xFFBDBDBD);
            vh.tvWorkStationDescribe.setTextColor(0xFFBDBDBD);
            vh.tvNo.setTextColor(0xFFBDBDBD);
            vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
        }

        //显示隐藏详情
        vh.clShowDetail.setVisibility(View.GONE);
        // Each bind first sets the panel to GONE. The listener then decides by the panel's current
        // visibility rather than by isShowDetail. If the panel is visible, it collapses it, resets
        // the arrow and hides the shadow. If it is hidden, it expands it, flips the arrow 180
        // degrees about the X axis and shows the shadow.
        vh.llShowMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vh.clShowDetail.getVisibility() == View.VISIBLE){
                    vh.ivChangeStyle.setRotationX(0);
                    isShowDetail = false;
                    vh.clShowDetail.setVisibility(View.GONE);
                    vh.ivShadow.setVisibility(View.GONE);
                }else {
                    vh.ivChangeStyle.setRotationX(180);
                    isShowDetail = true;
                    vh.clShowDetail.setVisibility(View.VISIBLE);
                    vh.ivShadow.setVisibility(View.VISIBLE);
                }


                // On every toggle, colors and background are reapplied by status, with the same
                // values the bind uses.
                if(item.getStatus() == 1){
                    vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);

                    vh.tvCategorysType.setTextColor(0xFF8A8A8A);
                    vh.tvWorkStationDescribe.setTextColor(0xFF8A8A8A);
                    vh.tvNo.setTextColor(0xFF8A8A8A);
                }else{
                    vh.tvCategorysType.setTextColor(0xFFBDBDBD);
                    vh.tvWorkStationDescribe.setTextColor(0xFFBDBDBD);
                    vh.tvNo.setTextColor(0xFFBDBDBD);
                    vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                }

                // The click is reported to the Sensors analytics helper whichever way the panel
                // moved.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        //背景色 控件显示隐藏 优惠卷状态:1未使用，2已使用，其他已过期
        vh.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient);
        // These two backgrounds are defaults only; each status branch below sets both again, so
        // the branch values are what the row finally shows.
        vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
        // Status 1 (unused) shows the white-on-green button, a green amount and no status badge.
        // Status 2 (used) and any other value (expired) hide the button, show a badge image and
        // turn the text gray; the two differ only in the badge image.
        if (item.getStatus() == 1){
            vh.ivStatus_1.setVisibility(View.GONE);//状态图标
            vh.tvButton.setVisibility(View.VISIBLE);
            vh.tvButton.setTextColor(0xFFFFFFFF);
            vh.tvButton.setBackgroundResource(R.drawable.bg_coupon_list_gradient_green_normal);
            vh.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white);
            vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);

            vh.tvDollar.setTextColor(0xFF00AD17);
            vh.tvMoney.setTextColor(0xFF00AD17);
            vh.tvLimit.setTextColor(0xFF8A8A8A);
            vh.tvDescription.setTextColor(0xFF8A8A8A);
            vh.tvName.setTextColor(0xFF242424);
            vh.tvEndtime.setTextColor(0xFF8A8A8A);
            vh.tvCouponUseRule.setTextColor(0xFF8A8A8A);
            vh.ivChangeStyle.setImageResource(R.mipmap.coupon_open_arrow_used_normal);
        }else if (item.getStatus() == 2){
            vh.tvButton.setVisibility(View.GONE);
            vh.ivStatus_1.setVisibility(View.VISIBLE);
            vh.ivStatus_1.setImageResource(R.mipmap.coupon_used_tag);
            vh.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white);
            vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
            vh.tvMoney.setTextColor(0xFFBDBDBD);
            vh.tvLimit.setTextColor(0xFFBDBDBD);
            vh.tvDescription.setTextColor(0xFFBDBDBD);
            vh.tvName.setTextColor(0xFFBDBDBD);
            vh.tvEndtime.setTextColor(0xFFBDBDBD);
            vh.tvCouponUseRule.setTextColor(0xFFBDBDBD);
            vh.tvDollar.setTextColor(0xFFBDBDBD);
            vh.ivChangeStyle.setImageResource(R.mipmap.coupon_open_arrow_used_normal);
        }else {
            vh.tvButton.setVisibility(View.GONE);
            vh.ivStatus_1.setVisibility(View.VISIBLE);
            vh.ivStatus_1.setImageResource(R.mipmap.coupon_overdue_tag);
            vh.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white);
            vh.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
            vh.tvMoney.setTextColor(0xFFBDBDBD);
            vh.tvLimit.setTextColor(0xFFBDBDBD);
            vh.tvDescription.setTextColor(0xFFBDBDBD);
            vh.tvName.setTextColor(0xFFBDBDBD);
            vh.tvEndtime.setTextColor(0xFFBDBDBD);
            vh.tvCouponUseRule.setTextColor(0xFFBDBDBD);
            vh.tvDollar.setTextColor(0xFFBDBDBD);
            vh.ivChangeStyle.setImageResource(R.mipmap.coupon_open_arrow_used_normal);
        }

        // The row-wide click target opens the detail URL in the immersive browser fragment only
        // for unused coupons; used or expired rows still record the click.
        vh.vClickChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getStatus() == 1){
                    SHActionBrowserFragmentInner.showWithImmersion(mContext, item.getDetailUrl(), "示例商城会员码");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Converts 10dp to pixels for the corner radius, which is the same in both cases; only the
     * last two arguments change, 20 and 0.9f with a shadow, 0 and 0 without.
     */
    private void setShadow(RoundedLayoutDelegate layout, boolean isShadow){
        int dp = DimensionUtils.dpToPx(mContext, 10);
        if (isShadow){
            layout.setRadiusAndShadow(dp, 20, 0.9f);
        }else {
            layout.setRadiusAndShadow(dp, 0, 0);
        }
    }

    /**
     * Holds the eighteen row views; the package-private fields let the binder in this package
     * assign and clear them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvButton;
        TextView tvCategorysType;
        TextView tvWorkStationDescribe;
        TextView tvNo;
        TextView tvMoney;
        TextView tvLimit;
        ImageView ivStatus_1;
        TextView tvName;
        TextView tvDescription;
        TextView tvEndtime;
        ImageView ivChangeStyle;
        ConstraintLayout clShowDetail;
        ZUIConstraintLayout clCoupon;
        View vClickChoice;
        LinearLayout llShowMoreDetail;
        TextView tvCouponUseRule;
        TextView tvDollar;
        ImageView ivShadow;
        public ViewHolder(View view) {
            super(view);
            // Binding here fills every field before the first onBindDefaultViewHolder call, and a
            // layout missing one of the ids fails at creation.
            ButterKnife.bind(this, view);
        }
    }
}
