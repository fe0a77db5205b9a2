/*
 * Fills a RecyclerView list of UserCoupon items as coupon cards, used to choose a discount while
 * submitting an order. onCreateDefaultViewHolder inflates list_cell_coupon, and the ViewHolder
 * binds its views through ButterKnife. onBindDefaultViewHolder then sets texts, backgrounds,
 * colours and listeners from the coupon. It chooses them by whether the coupon can be used, is a
 * freight coupon, carries the max mark, or lists source type 110. Detail expansion is kept in the
 * coupon's ISShowDetails flag so that a recycled holder shows the right state. A tap on the choice
 * area only reports the coupon to the OnClickChoice callback.
 */
package com.quarefen.tastyfood.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Iterator;
import java.util.regex.Pattern;

public class SubmitOrderSelectedDisCouponAdapter extends BaseGeneralRecyclerAdapter<UserCoupon> {
    /**
     * Receives the coupon when a usable card's choice area is tapped. It is set once in the
     * constructor and called without a null check.
     */
    private OnClickChoice mOnclick;

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can attach the cell itself, while
        // parent still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(this.mContext).inflate(R.layout.list_cell_coupon, parent, false));
    }

    public SubmitOrderSelectedDisCouponAdapter(AdapterConfig adapterConfig, OnClickChoice onClickChoice) {
        // The 2 is passed unchanged to the base adapter, and its meaning is defined there.
        super(adapterConfig, 2);
        this.mOnclick = onClickChoice;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout LLClickChoice;
        ImageView ivChangeStyle;
        ImageView ivCheck;
        ImageView ivStatus;
        LinearLayout llCategorysType;
        RelativeLayout llClick;
        LinearLayout llLimitTime;
        LinearLayout llMain;
        LinearLayout llNo;
        LinearLayout llShowDes;
        LinearLayout llShowDesError;
        LinearLayout llSourceType;
        TextView tvCanError;
        TextView tvCanMessage;
        TextView tvCategorysType;
        TextView tvDescription;
        TextView tvEndtime;
        TextView tvLimit;
        TextView tvLimitTime;
        TextView tvManony;
        TextView tvManony1;
        ImageView tvMaxMark;
        TextView tvName;
        TextView tvNo;
        TextView tvSourceType;

        /**
         * ButterKnife.bind fills every field above, and it throws if list_cell_coupon lacks any of
         * the required ids.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnClickChoice {
        /**
         * Called with the tapped coupon only when isCanUse is true at click time. Applying the
         * selection is up to the implementer.
         */
        void setSelectedNum(UserCoupon userCoupon);
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder viewHolder, UserCoupon userCoupon, int position) {
        // Holders are recycled, so the steps below reset every view state they change. Otherwise a
        // cell would keep the visibility, listener or background left over from a previous coupon.
        ViewHolder couponHolder = (ViewHolder) viewHolder;
        couponHolder.ivCheck.setVisibility(View.VISIBLE);
        boolean isYXAA = false;
        couponHolder.llShowDes.setVisibility(View.GONE);
        NumberFormat instance = NumberFormat.getInstance();
        // An empty or null category falls back to the all-store text. StringUtils2.isEmpty is used
        // here, while the branch below uses an explicit null-or-"" check for the same field.
        if (!StringUtils2.isEmpty(userCoupon.getCategorysType())) {
            couponHolder.tvDescription.setText(userCoupon.getCategorysType());
        } else {
            couponHolder.tvDescription.setText("全场通用");
        }
        if (userCoupon.getCategorysType() == null || userCoupon.getCategorysType().equals("")) {
            couponHolder.tvCategorysType.setText("全场通用");
            couponHolder.llCategorysType.setVisibility(View.VISIBLE);
        } else {
            couponHolder.tvCategorysType.setText(userCoupon.getCategorysType());
            couponHolder.llCategorysType.setVisibility(View.VISIBLE);
        }
        if (userCoupon.getSourceType() == null || userCoupon.getSourceType().equals("")) {
            couponHolder.llSourceType.setVisibility(View.GONE);
        } else {
            couponHolder.tvSourceType.setText(userCoupon.getSourceType());
            couponHolder.llSourceType.setVisibility(View.VISIBLE);
        }
        // The amount is formatted with the default-locale NumberFormat and split on that locale's
        // decimal separator. Pattern.quote is needed because a "." separator would otherwise be a
        // regex wildcard. For example, 12.5 formats as "12.5" and gives ["12", "5"], so the card
        // shows "12" and ".5". 10 formats as "10" and gives one part.
        String[] amountParts = instance.format(userCoupon.getAmount())
                .split(Pattern.quote(String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator())));
        couponHolder.tvManony.setText(amountParts[0]);
        // With a whole amount, amountParts[1] throws ArrayIndexOutOfBoundsException. The catch
        // hides the fraction view instead of showing a bare dot.
        try {
            couponHolder.tvManony1.setText("." + amountParts[1]);
            couponHolder.tvManony1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            couponHolder.tvManony1.setVisibility(View.GONE);
        }
        couponHolder.tvLimit.setText("满" + instance.format(userCoupon.getLimitMinMoney()) + "元可用");
        couponHolder.tvNo.setText("优惠券编号：" + userCoupon.getCode());
        couponHolder.tvName.setText(userCoupon.getCouponName());
        // Both dates come from DateUtil.isoToDateSimple, and their dashes are turned into dots.
        // The same range text is reused below for the validity line and the time message.
        String beginDate = DateUtil.isoToDateSimple(userCoupon.getBeginTime());
        String endDate = DateUtil.isoToDateSimple(userCoupon.getEndTime());
        couponHolder.tvEndtime.setText(beginDate.replaceAll("-", ".") + " - " + endDate.replaceAll("-", "."));
        // Reads tvEndtime back, so it must stay after the line that sets tvEndtime.
        couponHolder.tvLimitTime.setText("使用有效期：" + couponHolder.tvEndtime.getText().toString());
        couponHolder.tvCanError.setText(userCoupon.getCanMessage());
        if (userCoupon.getLackMoney() != null) {
            couponHolder.tvCanMessage.setText("再添加" + userCoupon.getLackMoney() + "元商品可用");
        } else {
            couponHolder.tvCanMessage.setText("");
        }
        // These checks run in sequence and each one overwrites tvCanMessage. When the message
        // matches several checks, the last match wins, so the time check has the highest priority
        // and replaces any lack-of-money text.
        if (userCoupon.getCanMessage().contains("平台不可用")) {
            couponHolder.tvCanMessage.setText(userCoupon.getSourceType());
        }
        if (userCoupon.getCanMessage().contains("商品不可用")) {
            couponHolder.tvCanMessage.setText(userCoupon.getCategorysType());
        }
        if (userCoupon.getCanMessage().contains("站点不可用")) {
            couponHolder.tvCanMessage.setText(userCoupon.getWorkStationDescription());
        }
        if (userCoupon.getCanMessage().contains("时间不可用")) {
            couponHolder.tvCanMessage.setText("使用时间：" + couponHolder.tvEndtime.getText().toString());
        }
        // source type 110 selects the store coupon backgrounds
        if (userCoupon.getLimitSourceTypes() != null && !userCoupon.getLimitSourceTypes().isEmpty()) {
            // The scan stops at the first entry equal to 110. isYXAA stays false when the list is
            // null, empty or has no such entry.
            Iterator<Integer> it = userCoupon.getLimitSourceTypes().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().intValue() == 110) {
                    isYXAA = true;
                    break;
                }
            }
        }
        // This is the default background. The branches below replace it for unusable, freight or
        // max-mark coupons.
        if (isYXAA) {
            couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_store_bg);
        } else {
            couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_bg_n);
        }
        // An unusable coupon gets disabled styling. Its choice and expand listeners are cleared,
        // so taps on a recycled cell cannot act on this coupon.
        if (!userCoupon.isCanUse()) {
            couponHolder.ivChangeStyle.setVisibility(View.GONE);
            couponHolder.llShowDesError.setVisibility(View.VISIBLE);
            if (isYXAA) {
                couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_bg_stor);
            } else {
                couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_mark_will_dis);
            }
            couponHolder.ivCheck.setEnabled(false);
            couponHolder.ivCheck.setVisibility(View.GONE);
            couponHolder.LLClickChoice.setOnClickListener(null);
            couponHolder.LLClickChoice.setBackgroundResource(R.drawable.bg_radius_10_right);
            couponHolder.llClick.setOnClickListener(null);
            // A freight coupon takes precedence over the max mark, so a freight coupon that is
            // also max-marked gets the freight background with the mark hidden.
            if (userCoupon.isFreightCoupon()) {
                couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_bg_freight_dis);
                couponHolder.tvMaxMark.setVisibility(View.GONE);
            } else if (userCoupon.isMaxMark()) {
                couponHolder.tvMaxMark.setVisibility(View.VISIBLE);
                couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_bg_max_dis);
                couponHolder.tvMaxMark.setImageResource(R.mipmap.coupon_mark_max_dis);
            } else {
                couponHolder.tvMaxMark.setVisibility(View.GONE);
                if (isYXAA) {
                    couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_bg_stor);
                } else {
                    couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_mark_will_dis);
                }
            }
            // These ints are opaque ARGB greys for setTextColor; for example, -6710887 is
            // 0xFF999999. The usable branch sets its own colours, so each branch must set all
            // three.
            couponHolder.tvDescription.setTextColor(-6710887);
            couponHolder.tvName.setTextColor(-6710887);
            couponHolder.tvEndtime.setTextColor(-3881788);
        } else {
            couponHolder.tvDescription.setTextColor(-10066330);
            couponHolder.tvName.setTextColor(-13421773);
            couponHolder.tvEndtime.setTextColor(-6710887);
            // The max-mark image is reset to its usable variant because the unusable branch may
            // have swapped in the disabled image on this holder.
            couponHolder.tvMaxMark.setImageResource(R.mipmap.coupon_mark_max);
            couponHolder.LLClickChoice.setEnabled(true);
            couponHolder.LLClickChoice.setBackgroundResource(R.drawable.ic_material_new);
            couponHolder.ivChangeStyle.setVisibility(View.VISIBLE);
            couponHolder.llShowDesError.setVisibility(View.GONE);
            couponHolder.ivCheck.setEnabled(true);
            // The check mark only reflects isSelected at bind time. Nothing in this adapter
            // changes it on tap, so the list must be rebound for a new selection to show.
            couponHolder.ivCheck.setSelected(userCoupon.isSelected());
            // For a usable coupon that is neither freight nor max-marked, the background chosen
            // from isYXAA above is kept.
            if (userCoupon.isFreightCoupon()) {
                couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_bg_freight);
            }
            if (userCoupon.isMaxMark() && !userCoupon.isFreightCoupon()) {
                couponHolder.llMain.setBackgroundResource(R.mipmap.coupon_bg_max);
                couponHolder.tvMaxMark.setVisibility(View.VISIBLE);
            } else {
                couponHolder.tvMaxMark.setVisibility(View.GONE);
            }
            // Restores the expanded or collapsed state from the coupon, so scrolling away and back
            // keeps what the user opened. setRotationX 180 flips the arrow.
            if (userCoupon.isISShowDetails()) {
                couponHolder.ivChangeStyle.setRotationX(180.0f);
                couponHolder.llShowDes.setVisibility(View.VISIBLE);
            } else {
                couponHolder.ivChangeStyle.setRotationX(0.0f);
                couponHolder.llShowDes.setVisibility(View.GONE);
            }
            couponHolder.llClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The handler changes the views first and then flips the flag. Reading the
                    // flag afterwards would invert the choice. The coupon and holder are captured
                    // from this bind, and they are replaced when the holder is rebound.
                    if (!userCoupon.isISShowDetails()) {
                        couponHolder.ivChangeStyle.setRotationX(180.0f);
                        if (userCoupon.isCanUse()) {
                            couponHolder.llShowDes.setVisibility(View.VISIBLE);
                        } else {
                            couponHolder.llShowDesError.setVisibility(View.VISIBLE);
                        }
                    } else {
                        couponHolder.ivChangeStyle.setRotationX(0.0f);
                        couponHolder.llShowDes.setVisibility(View.GONE);
                        couponHolder.llShowDesError.setVisibility(View.GONE);
                    }
                    // The flag is stored on the coupon bean rather than on the holder, which is
                    // what lets the state restore in onBindDefaultViewHolder work after recycling.
                    userCoupon.setISShowDetails(!userCoupon.isISShowDetails());
                    // Reports the click to the Sensors Data analytics SDK after the view has been
                    // handled.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
            couponHolder.LLClickChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // isCanUse is checked again at click time, so the callback is not made if the
                    // coupon became unusable after binding.
                    if (userCoupon.isCanUse()) {
                        SubmitOrderSelectedDisCouponAdapter.this.mOnclick.setSelectedNum(userCoupon);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }
}
