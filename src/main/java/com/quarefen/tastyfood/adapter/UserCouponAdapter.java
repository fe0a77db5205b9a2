/*
 * Shows a user's coupons as expandable rows in a RecyclerView and acts when a row is tapped.
 * onCreateDefaultViewHolder inflates one coupon layout per row, and the ViewHolder gets its views
 * through ButterKnife. onBindDefaultViewHolder fills text, visibility and colors from the
 * UserCoupon, picking a palette from its status, its max mark and its freight flag. The expanded
 * state is kept on the item itself (isISShowDetails), so a recycled holder redraws the right
 * state. A tap on vClickChoice goes to handleOldUseLogical, which opens a dialog, web page, goods
 * list, goods page or order detail depending on the coupon, and then sends an analytics event.
 */
package com.quarefen.tastyfood.adapter;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.kotlin.UserOrderContactlessAdapterKt;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.fragments.CouponGoodListFragment;
import com.quarefen.tastyfood.fragments.kotlin.UserStationAndNearStationFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsDataUtil;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.tooglebutton.rebound.ui.DensityUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.zui.layout.RoundedLayoutDelegate;
import com.dordavio.zui.layout.ZUIConstraintLayout;
import com.dordavio.zui.util.display.DimensionUtils;

import org.greenrobot.eventbus.EventBus;

import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.regex.Pattern;

import unnamed.ClickSpan;
import unnamed.CodeValue;

/**
 * Adapter for UserCoupon rows on top of BaseGeneralRecyclerAdapter. Its inherited mContext is used
 * for inflation, text sizing, dialogs and every navigation call.
 */
public class UserCouponAdapter extends BaseGeneralRecyclerAdapter<UserCoupon> {

    private int type;
    private boolean isLimitShow = false;

    public UserCouponAdapter(AdapterConfig clickListener, int type) {

        super(clickListener, 2);
        this.type = type;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_coupon_mine, viewGroup, false));//对应item的布局
    }

    /**
     * The holder may still show a previously bound coupon, so most visibilities, colors and
     * backgrounds below are set on every path. When adding a new conditional style, set it in each
     * branch, or a recycled row keeps the old value.
     */
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserCoupon item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        //1.显示价格（price）  整数（tvManony）+小数点后面（tvManony1）
        NumberFormat nf = NumberFormat.getInstance();
        // Formats the amount with the default locale and splits at that locale's decimal
        // separator, quoted because '.' is a regex metacharacter. NumberFormat.getInstance keeps
        // at most three fraction digits and drops trailing zeros, so 12.5 gives ["12","5"] and
        // 10.0 gives only ["10"]. Grouping stays in the integer part, so 1234.5 gives "1,234" and
        // "5" in a comma-grouping locale.
        String[] split = nf.format(item.getAmount()).split(Pattern.quote(String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator())));

        // Reset first because a recycled holder may still show the shadow of an expanded row. Only
        // the expanded branch below turns it back on.
        viewHolder.ivShadow.setVisibility(View.GONE);
        // Three exclusive cases: clickable store addresses when the list is non-empty, otherwise
        // the store description text, otherwise both lines hidden.
        if (item.getWorkstationAddressInfos() != null && item.getWorkstationAddressInfos().size() != 0) {
            viewHolder.tvCouponUseAddress.setVisibility(View.VISIBLE);
            viewHolder.tvWorkStationDescribe.setVisibility(View.GONE);

            int normalColor;
            int linkColor;
//                tvCouponUseAddress 显示门店地址
//                tvWorkStationDescribe 显示门店的限制语句（其他情况）
            if (item.getStatus() == 1) {  //可以使用时状态
                if (item.isMaxMark() && !item.isFreightCoupon()) {
                    normalColor = 0xFF734C08;
                    linkColor = 0xFFFF6100;
                } else {
                    normalColor = 0xFF8A8A8A;
                    linkColor = 0xFFFF6100;
                }
            } else { //不可以使用时状态
                if (item.isMaxMark() && !item.isFreightCoupon()) {
                    normalColor = 0xFFD3BB9B;
                    linkColor = 0xFFD3BB9B;
                } else {
                    normalColor = 0xFFBDBDBD;
                    linkColor = 0xFFBDBDBD;
                }
            }

            // Appends a comma after each address. With "A St" and "B Rd" this builds "A St,B Rd,",
            // and the substring below removes the final comma.
            String shopAddress = "";
            for (int i = 0; i < item.getWorkstationAddressInfos().size(); i++) {
                shopAddress += item.getWorkstationAddressInfos().get(i).getWorkStationAddress() + ",";
            }
            // Relies on the branch guard: with at least one address there is always a trailing
            // comma to cut, so the length is never zero here.
            shopAddress = shopAddress.substring(0, shopAddress.length() - 1);
            LogUtil.d("门店地址", shopAddress);
            SpannableStringBuilder ssb;
            ssb = new SpannableStringBuilder("");
            final float fontSize = 11f;
            // Appends the prefix and then the joined addresses as two styled runs, both sized from
            // 11dp converted to pixels. The address run always uses the same fixed color, whatever
            // the status.
            ssb = UserOrderContactlessAdapterKt.setSpannableText(
                    ssb, "·门店地址：", DensityUtils2.dpToPx(fontSize, mContext.getResources()), normalColor);
            ssb = UserOrderContactlessAdapterKt.setSpannableText(
                    ssb, shopAddress, DensityUtils2.dpToPx(fontSize, mContext.getResources()), 0xFFFF6100);
            // 每个门店地址单独可点击，起点跳过前缀"·门店地址："
            int start = 6;
            // start begins at 6, the length of the prefix "·门店地址：", so span offsets line up with
            // the built text. Changing the prefix requires changing that offset.
            int end = start;
            // Each address gets its own span covering its text plus the comma after it, except the
            // last, which stops at the end of its text. With "A St" and "B Rd" the spans are 6..11
            // and 11..15, and 15 is the full text length.
            for (int i = 0; i < item.getWorkstationAddressInfos().size(); i++) {
                final int fId = item.getWorkstationAddressInfos().get(i).getWorkStationId();
                if (i == item.getWorkstationAddressInfos().size() - 1) {
                    end = start + item.getWorkstationAddressInfos().get(i).getWorkStationAddress().length();
                } else {
                    end = start + item.getWorkstationAddressInfos().get(i).getWorkStationAddress().length() + 1;
                }
                // fId is captured as a final local, so each anonymous span opens the map page for
                // its own station rather than a value shared across the loop.
                ssb.setSpan(new ClickSpan(linkColor, linkColor, 0, 0) {
                    @Override
                    public void onSpanClick(View widget) {
                        // AppSettings.debug picks one of two hosts. Both pass this span's station
                        // id as the workStationId parameter.
                        if (AppSettings.debug) {
                            SHActionBrowserFragmentInner.show(mContext, "https://wechaty.shop.example/store-coupon/#/map?workStationId=" + fId, 10001, "优选商城");
                        } else {
                            SHActionBrowserFragmentInner.show(mContext, "https://wechatx.shop.example/store-coupon/#/map?workStationId=" + fId, 10001, "优选商城");
                        }
                    }
                }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next span starts where this one ended, so consecutive spans touch and
                // together cover the whole address run.
                start = end;
            }
            // LinkMovementMethod routes touches on the text to the click spans. Without it the
            // spans are drawn but never receive clicks.
            viewHolder.tvCouponUseAddress.setMovementMethod(LinkMovementMethod.getInstance());
            viewHolder.tvCouponUseAddress.setText(ssb);

        } else if (item.getWorkStationDescription() != null && !"".equals(item.getWorkStationDescription())) {
            viewHolder.tvCouponUseAddress.setVisibility(View.GONE);
            viewHolder.tvWorkStationDescribe.setVisibility(View.VISIBLE);
            viewHolder.tvWorkStationDescribe.setText("·" + item.getWorkStationDescription());
        } else {
            viewHolder.tvCouponUseAddress.setVisibility(View.GONE);
            viewHolder.tvWorkStationDescribe.setVisibility(View.GONE);
        }
        // Falls back to a fixed all-store wording when categorysType is empty. tvCategorysType
        // below applies the same fallback with its own wording and a leading dot.
        if (!StringUtils2.isEmpty(item.getCategorysType())) {
            viewHolder.tvDescription.setText(item.getCategorysType());
        } else {
            viewHolder.tvDescription.setText("全场通用（特例商品例外）");
        }


        viewHolder.tvManony.setText(split[0]);
        // split[1] is missing for whole amounts, so the index throws and the catch hides the
        // fraction view. With 12.5 the view shows ".5"; with 10 it is hidden and only "10"
        // remains.
        try {
            viewHolder.tvManony1.setText("." + split[1]);
            viewHolder.tvManony1.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            viewHolder.tvManony1.setVisibility(View.GONE);
        }


        //2.使用门槛（tvLimit）

        viewHolder.tvLimit.setText("满" + nf.format(item.getLimitMinMoney()) + "元可用");

        //4.优惠券名称（tvName）
        viewHolder.tvName.setText(item.getCouponName());
        //5.有效期（tvEndtime）
        String starttime = DateUtil.isoToDateSimple(item.getBeginTime()).replaceAll("-", ".");
        // Both ends go through DateUtil.isoToDateSimple with dashes replaced by dots, then are
        // joined as "start - end".
        String endtime = DateUtil.isoToDateSimple(item.getEndTime()).replaceAll("-", ".");
        String timeRang = starttime + " - " + endtime;
        viewHolder.tvEndtime.setText(timeRang);
        //6.优惠券使用规则
        if (item.getCategorysType() == null || item.getCategorysType().equals("")) {
            viewHolder.tvCategorysType.setText("·全场通用");
        } else {
            viewHolder.tvCategorysType.setText("·" + item.getCategorysType());
        }
        viewHolder.tvCategorysType.setVisibility(View.VISIBLE);
        //7.优惠券来源，sourcetype
        if (item.getSourceType() == null || item.getSourceType().equals("")) {
            viewHolder.tvSourceType.setVisibility(View.GONE);
        } else {
            viewHolder.tvSourceType.setText("·" + item.getSourceType());
            viewHolder.tvSourceType.setVisibility(View.VISIBLE);
        }
        viewHolder.tvNo.setText("·优惠券编号：" + item.getCode());
        //8.优惠券收起的时候，隐藏tvCategoryType,tvWorkStationAddress,tvSourceType,tvNo
        if (item.isISShowDetails()) {
            // Expanded rows show the detail block and the arrow at rotation 0; collapsed rows flip
            // the arrow with a 180-degree X rotation. The text colors chosen here repeat those in
            // the toggle listener below, so a change to one must be made in both.
            viewHolder.ivChangeStyle.setRotationX(0);
            viewHolder.clShowDetail.setVisibility(View.VISIBLE);
            viewHolder.ivShadow.setVisibility(View.VISIBLE);
            if (item.getStatus() == 1) {  //可以使用时状态
                if (item.isMaxMark() && !item.isFreightCoupon()) {
                    viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
                    viewHolder.tvCategorysType.setTextColor(0xFF734C08);
                    viewHolder.tvSourceType.setTextColor(0xFF734C08);
                    viewHolder.tvWorkStationDescribe.setTextColor(0xFF734C08);
                    viewHolder.tvCouponUseAddress.setTextColor(0xFFFFE0AC);
                    viewHolder.tvNo.setTextColor(0xFF734C08);
                } else {
                    viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                    viewHolder.tvCategorysType.setTextColor(0xFF8A8A8A);
                    viewHolder.tvSourceType.setTextColor(0xFF8A8A8A);
                    viewHolder.tvWorkStationDescribe.setTextColor(0xFF8A8A8A);
                    viewHolder.tvCouponUseAddress.setTextColor(0xFFFF9B5C);
                    viewHolder.tvNo.setTextColor(0xFF8A8A8A);
                }
            } else { //不可以使用时状态
                if (item.isMaxMark() && !item.isFreightCoupon()) {
                    viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
                    viewHolder.tvCategorysType.setTextColor(0xFFD3BB9B);
                    viewHolder.tvSourceType.setTextColor(0xFFD3BB9B);
                    viewHolder.tvWorkStationDescribe.setTextColor(0xFFD3BB9B);
                    viewHolder.tvCouponUseAddress.setTextColor(0xFFD3BB9B);
                    viewHolder.tvNo.setTextColor(0xFFD3BB9B);
                    viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_used);
                } else {
                    viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
                    viewHolder.tvCategorysType.setTextColor(0xFFBDBDBD);
                    viewHolder.tvSourceType.setTextColor(0xFFBDBDBD);
                    viewHolder.tvWorkStationDescribe.setTextColor(0xFFBDBDBD);
                    viewHolder.tvCouponUseAddress.setTextColor(0xFFBDBDBD);
                    viewHolder.tvNo.setTextColor(0xFFBDBDBD);
                    viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                }
            }

        } else {
            viewHolder.ivChangeStyle.setRotationX(180);
            viewHolder.clShowDetail.setVisibility(View.GONE);
            viewHolder.ivShadow.setVisibility(View.GONE);
        }

        //10.显示优惠券类型
        if (TextUtils.isEmpty(item.getCouponTypeTag())) {
            // Overwrites the plain name set earlier. A non-empty tag is prefixed in square
            // brackets, so tag X and name Y give "[X]Y".
            viewHolder.tvName.setText(item.getCouponName());
        } else {
            viewHolder.tvName.setText("[" + item.getCouponTypeTag() + "]" + item.getCouponName());
        }

        // A new listener is set on every bind, replacing the one left by the holder's previous
        // coupon, so the captured item and holder always match the row on screen.
        viewHolder.llShowMoreDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current flag before flipping it. A collapsed item is expanded and
                // styled with the same palette as the bind path; an expanded item is collapsed.
                if (!item.isISShowDetails()) {

                    viewHolder.ivChangeStyle.setRotationX(0);
                    viewHolder.clShowDetail.setVisibility(View.VISIBLE);
                    viewHolder.ivShadow.setVisibility(View.VISIBLE);
                    if (item.getStatus() == 1) {  //可以使用时状态
                        if (item.isMaxMark() && !item.isFreightCoupon()) {
                            viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
                            viewHolder.tvCategorysType.setTextColor(0xFF734C08);
                            viewHolder.tvSourceType.setTextColor(0xFF734C08);
                            viewHolder.tvWorkStationDescribe.setTextColor(0xFF734C08);
                            viewHolder.tvCouponUseAddress.setTextColor(0xFFFFE0AC);
                            viewHolder.tvNo.setTextColor(0xFF734C08);
                        } else {
                            viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                            viewHolder.tvCategorysType.setTextColor(0xFF8A8A8A);
                            viewHolder.tvSourceType.setTextColor(0xFF8A8A8A);
                            viewHolder.tvWorkStationDescribe.setTextColor(0xFF8A8A8A);
                            viewHolder.tvCouponUseAddress.setTextColor(0xFFFF9B5C);
                            viewHolder.tvNo.setTextColor(0xFF8A8A8A);
                        }
                    } else { //不可以使用时状态
                        if (item.isMaxMark() && !item.isFreightCoupon()) {
                            viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
                            viewHolder.tvCategorysType.setTextColor(0xFFD3BB9B);
                            viewHolder.tvSourceType.setTextColor(0xFFD3BB9B);
                            viewHolder.tvWorkStationDescribe.setTextColor(0xFFD3BB9B);
                            viewHolder.tvCouponUseAddress.setTextColor(0xFFD3BB9B);
                            viewHolder.tvNo.setTextColor(0xFFD3BB9B);
                            viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_used);
                        } else {
                            viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
                            viewHolder.tvCategorysType.setTextColor(0xFFBDBDBD);
                            viewHolder.tvSourceType.setTextColor(0xFFBDBDBD);
                            viewHolder.tvWorkStationDescribe.setTextColor(0xFFBDBDBD);
                            viewHolder.tvCouponUseAddress.setTextColor(0xFFBDBDBD);
                            viewHolder.tvNo.setTextColor(0xFFBDBDBD);
                            viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                        }
                    }

                } else {
                    viewHolder.ivChangeStyle.setRotationX(180);
                    viewHolder.clShowDetail.setVisibility(View.GONE);
                    viewHolder.ivShadow.setVisibility(View.GONE);
                }
                // The flip happens after the views change and is stored on the item, so a later
                // bind of this position, even in another holder, restores the same expanded or
                // collapsed state.
                item.setISShowDetails(!item.isISShowDetails());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // These two calls, and the status branch after them, replace the clShowDetail background
        // chosen in the expand block above. The final detail background therefore depends on
        // status and the max mark, not on whether the row is expanded.
        viewHolder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient);
        viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
        //4.优惠券状态（ivStatus）
        if (item.getStatus() == 1) {
            // Status 1 shows the text tag and the button and hides the image tag. Status 2 and
            // every other status do the reverse and also hide llTitle, so each branch sets all
            // four visibilities.
            viewHolder.ivStatus_1.setVisibility(View.GONE);
            viewHolder.ivStatus.setVisibility(View.VISIBLE);
            viewHolder.tvButton.setVisibility(View.VISIBLE);
            // llTitle shows the city-limit message only when isHasLimitShow is true. Any exception
            // from these calls is printed, and binding continues.
            try {
                if(item.isHasLimitShow()){
                    viewHolder.llTitle.setVisibility(View.VISIBLE);
                    viewHolder.tvTitle.setText(item.getCityLimitMessage());
                }else {
                    viewHolder.llTitle.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            // Expiry wins over newness. durationStatus 2 or isWillExpire shows "即将过期",
            // durationStatus 1 alone shows "新到", and any other value hides the tag that was just
            // made visible.
            if (item.getDurationStatus() == 2 || item.isWillExpire()) {
                viewHolder.ivStatus.setText("即将过期");
            } else if (item.getDurationStatus() == 1) {
                viewHolder.ivStatus.setText("新到");
            } else {
                viewHolder.ivStatus.setVisibility(View.GONE);
            }
            //运费券不显示立即使用
            if (item.isFreightCoupon()) {
                // Freight coupons keep the tag but never show the use button, even when their
                // status is 1.
                viewHolder.tvButton.setVisibility(View.GONE);
            }
            // This is the same max-and-not-freight test as the detail palette, so a max-marked
            // freight coupon is drawn with the plain palette.
            if (item.isMaxMark() && !item.isFreightCoupon()) { //可用的券-max券
                viewHolder.ivStatus.setBackgroundResource(R.mipmap.coupon_bg_time_tag);
                viewHolder.ivStatus.setTextColor(0xFF402400);
                viewHolder.tvButton.setTextColor(0xFFFFD386);
                viewHolder.tvButton.setBackgroundResource(R.mipmap.coupon_bg_goto_use);
                viewHolder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient);
                viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner);
                viewHolder.tvManony.setTextColor(0xFF402400);
                viewHolder.tvManony1.setTextColor(0xFF402400);
                viewHolder.tvLimit.setTextColor(0xFF734C08);
                viewHolder.tvDescription.setTextColor(0xFF734C08);
                viewHolder.tvName.setTextColor(0xFF402400);
                viewHolder.tvEndtime.setTextColor(0xFF734C08);
                viewHolder.tvCouponUseRule.setTextColor(0xFF734C08);
                viewHolder.tvDollar.setTextColor(0xFF402400);
                viewHolder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_arrow);
            } else { //可用的券-其他券
                viewHolder.ivStatus.setBackgroundResource(R.mipmap.coupon_bg_time_tag_normal);
                viewHolder.ivStatus.setTextColor(0xFFFF2121);
                viewHolder.tvButton.setTextColor(0xFFFFFFFF);
                viewHolder.tvButton.setBackgroundResource(R.drawable.bg_coupon_list_gradient_green_normal);
                viewHolder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white);
                viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                viewHolder.tvDollar.setTextColor(0xFF00AD17);
                viewHolder.tvManony.setTextColor(0xFF00AD17);
                viewHolder.tvManony1.setTextColor(0xFF00AD17);
                viewHolder.tvLimit.setTextColor(0xFF8A8A8A);
                viewHolder.tvDescription.setTextColor(0xFF8A8A8A);
                viewHolder.tvName.setTextColor(0xFF242424);
                viewHolder.tvEndtime.setTextColor(0xFF8A8A8A);
                viewHolder.tvCouponUseRule.setTextColor(0xFF8A8A8A);
                viewHolder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_arrow_normal);
            }
        } else if (item.getStatus() == 2) { // 已经使用状态
            viewHolder.tvButton.setVisibility(View.GONE);
            viewHolder.llTitle.setVisibility(View.GONE);
            viewHolder.ivStatus.setVisibility(View.GONE);
            viewHolder.ivStatus_1.setVisibility(View.VISIBLE);
            viewHolder.ivStatus_1.setImageResource(R.mipmap.coupon_used_tag);
            // Status 2 and all other statuses share one muted palette for max coupons and one for
            // plain coupons. The only difference between the two branches is the tag image.
            if (item.isMaxMark() && !item.isFreightCoupon()) {
                viewHolder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_used);
                viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_used);
                viewHolder.tvManony.setTextColor(0xFFD3BB9B);
                viewHolder.tvManony1.setTextColor(0xFFD3BB9B);
                viewHolder.tvLimit.setTextColor(0xFFD3BB9B);
                viewHolder.tvDescription.setTextColor(0xFFD3BB9B);
                viewHolder.tvName.setTextColor(0xFFD3BB9B);
                viewHolder.tvEndtime.setTextColor(0xFFD3BB9B);
                viewHolder.tvCouponUseRule.setTextColor(0xFFD3BB9B);
                viewHolder.tvDollar.setTextColor(0xFFD3BB9B);
                viewHolder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_max_used_arrow);
            } else {
                viewHolder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white);
                viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                viewHolder.tvManony.setTextColor(0xFFBDBDBD);
                viewHolder.tvManony1.setTextColor(0xFFBDBDBD);
                viewHolder.tvLimit.setTextColor(0xFFBDBDBD);
                viewHolder.tvDescription.setTextColor(0xFFBDBDBD);
                viewHolder.tvName.setTextColor(0xFFBDBDBD);
                viewHolder.tvEndtime.setTextColor(0xFFBDBDBD);
                viewHolder.tvCouponUseRule.setTextColor(0xFFBDBDBD);
                viewHolder.tvDollar.setTextColor(0xFFBDBDBD);
                viewHolder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_normal_used);
            }
        } else { // 已经过期状态
            viewHolder.tvButton.setVisibility(View.GONE);
            viewHolder.llTitle.setVisibility(View.GONE);
            viewHolder.ivStatus.setVisibility(View.GONE);
            viewHolder.ivStatus_1.setVisibility(View.VISIBLE);
            viewHolder.ivStatus_1.setImageResource(R.mipmap.coupon_overdue_tag);
            if (item.isMaxMark() && !item.isFreightCoupon()) {
                viewHolder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_used);
                viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_used);
                viewHolder.tvManony.setTextColor(0xFFD3BB9B);
                viewHolder.tvManony1.setTextColor(0xFFD3BB9B);
                viewHolder.tvLimit.setTextColor(0xFFD3BB9B);
                viewHolder.tvDescription.setTextColor(0xFFD3BB9B);
                viewHolder.tvName.setTextColor(0xFFD3BB9B);
                viewHolder.tvEndtime.setTextColor(0xFFD3BB9B);
                viewHolder.tvCouponUseRule.setTextColor(0xFFD3BB9B);
                viewHolder.tvDollar.setTextColor(0xFFD3BB9B);
                viewHolder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_max_used_arrow);
            } else {
                viewHolder.clCoupon.setBackgroundResource(R.drawable.bg_coupon_list_gradient_white);
                viewHolder.clShowDetail.setBackgroundResource(R.drawable.bg_coupon_list_corner_white);
                viewHolder.tvManony.setTextColor(0xFFBDBDBD);
                viewHolder.tvManony1.setTextColor(0xFFBDBDBD);
                viewHolder.tvLimit.setTextColor(0xFFBDBDBD);
                viewHolder.tvDescription.setTextColor(0xFFBDBDBD);
                viewHolder.tvName.setTextColor(0xFFBDBDBD);
                viewHolder.tvEndtime.setTextColor(0xFFBDBDBD);
                viewHolder.tvCouponUseRule.setTextColor(0xFFBDBDBD);
                viewHolder.tvDollar.setTextColor(0xFFBDBDBD);
                viewHolder.ivChangeStyle.setImageResource(R.mipmap.coupon_open_normal_used);
            }
        }

        // The row's tap target runs handleOldUseLogical and then reports the click to the
        // analytics helper.
        viewHolder.vClickChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //9.立即使用
                handleOldUseLogical(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Only status 1 and status 2 navigate anywhere; other statuses go straight to the analytics
     * event. Every path except the city-limit dialog ends with the clickCoupon event, because that
     * dialog returns early.
     */
    private void handleOldUseLogical(UserCoupon item) {
        if (item.getStatus() == 1) {
            // City-limited coupons stop here. The dialog either just closes, or closes and opens
            // UserStationAndNearStationFragment. The return skips both the navigation below and
            // the analytics event.
            if (item.isCityLimit()) {
                SelectorDialog dialog = new SelectorDialog(mContext);
                dialog.setLeftText("知道了");
                dialog.applyButtonStyle();
                dialog.setRightText("切换取菜冰箱");
                dialog.setMessageText(item.getCityLimitDialog());
                dialog.setLeftTextColor(0xFF242424);
                dialog.setRightTextColor(0xFF00AD17);
                dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        UserStationAndNearStationFragment.show(mContext);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                dialog.show();
                return;
            }
            //新人顶券的link
            if (item.isNewCustomerMark() && !StringUtils2.isEmpty(item.getNewCustomerJumpUrl())) {
                // A new-customer coupon with a jump URL opens that URL. This check runs before the
                // store check, so such a coupon never reaches the store page.
                SHActionBrowserFragmentInner.show(mContext,item.getNewCustomerJumpUrl(),"新人特权");
            } else if(item.getWorkstationAddressInfos() != null  && item.getWorkstationAddressInfos().size() > 0){
                //门店优惠券的跳转
                if (AppSettings.debug) {
                    // Store coupons open a page keyed by the coupon id, with the host again chosen
                    // by AppSettings.debug.
                    SHActionBrowserFragmentInner.showWithImmersion(mContext, "https://wechaty.shop.example/store-coupon/#/?couponGuid=" + item.getId(), "优选商城会员码");
                } else {
                    SHActionBrowserFragmentInner.showWithImmersion(mContext, "https://wechatx.shop.example/store-coupon/#/?couponGuid=" + item.getId(), "优选商城会员码");
                }
            } else {
                // limitType 1 only posts CodeValue(5) on the EventBus. It then continues to the
                // limitIds check like any other type.
                if (item.getLimitType() == 1) {
                    EventBus.getDefault().post(new CodeValue(5));
                }
                if (item.getLimitIds() != null && item.getLimitIds().size() > 0) {
                    //跳转到商品列表或者跳转到分类商品列表
                    int type = item.getLimitType();
                    // Read before the type check, which is possible because the guard above
                    // ensures at least one id. It is used only in the single-goods case.
                    int firstGoodsId = item.getLimitIds().get(0);
                    try {
                        // The local type copies limitType and shadows the field. Type 2 posts the
                        // id list as a sticky event, so it stays available to subscribers
                        // registered later, then sets the device id slot to a fixed label and
                        // opens the goods list. Types 4 and 5 open the list for two or more ids,
                        // or the goods page for exactly one. Other types do nothing, and any
                        // exception from these calls is caught and ignored.
                        if (type == 2) {
                            //分类
                            EventBus.getDefault().postSticky(item.getLimitIds());
                            AppContext.getInstance().setDeviceId("优惠券");
                            CouponGoodListFragment.launch(4, mContext, 3, item.getId(), item.getBatchId());
                        } else if (type == 4 || type == 5) {
                            if (item.getLimitIds() != null && item.getLimitIds().size() > 1) {
                                //多个商品
                                CouponGoodListFragment.launch(4, mContext, 3, item.getId(), item.getBatchId());

                            } else {
                                //单个商品
                                GoodsRouter.show(mContext, firstGoodsId, 30);
                            }

                        }
                    } catch (Exception e) {
                    }
                }
            }

        } else if (item.getStatus() == 2) { //已经使用状态
            // A used coupon opens its order detail only when orderId is positive; 0 or a negative
            // value does nothing.
            if (item.getOrderId() > 0) {
                UserOrderDetailFragment.Companion.show(mContext, item.getOrderId(), "", 999);
            }

        }
        //神策埋点
        try {
            // The clickCoupon event carries fixed properties. A failure while building or sending
            // it is logged under the event name instead of interrupting the tap.
            HashMap<String, Object> params = new HashMap();
            params.put("platformType", "Android");
            params.put("platform", "1300");
            params.put("page", 52);
            params.put("pageType", "我的优惠券");
            params.put("prePosition", "优惠券去使用");
            SensorsDataUtil.trackEvent("clickCoupon", SensorsDataUtil.mapToJsonWithModule(params));
        } catch (Exception e) {
            Log.e("clickCoupon", e.getMessage());
        }
    }

    private void setShadow(RoundedLayoutDelegate delegate, boolean show) {
        int radius = DimensionUtils.dpToPx(mContext, 10);

        if (show) {
            delegate.setRadiusAndShadow(radius, 20, 0.9f);
        } else {
            delegate.setRadiusAndShadow(radius, 0, 0);
        }
    }

    /**
     * Field names and types must match the assignments in
     * UserCouponAdapter$ViewHolder$$ViewBinder. The fields stay package-private so that binder can
     * set them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvButton;
        TextView tvCategorysType;//可适用的商品规则
        TextView tvWorkStationDescribe;//门店使用规则
        TextView tvSourceType;//来源
        TextView tvNo;//优惠券编号
        TextView tvManony;//金钱
        TextView tvManony1;//金钱
        TextView tvLimit;//优惠券使用范围
        ImageView ivStatus_1;//优惠券状态
        TextView ivStatus;//优惠券状态
        TextView tvName;//优惠券名称
        TextView tvDescription;//优惠券
        TextView tvEndtime;//日期范围
        ImageView ivChangeStyle;//更换优惠券排版
        TextView tvCouponUseAddress;//门店地址
        ConstraintLayout clShowDetail;//详情区域
        ZUIConstraintLayout clCoupon;//优惠券主体
        View vClickChoice;
        LinearLayout llShowMoreDetail;
        TextView tvCouponUseRule;
        TextView tvDollar;
        ImageView ivShadow;
        TextView tvTitle;
        LinearLayout llTitle;


        public ViewHolder(View view) {
            super(view);
            // Fills every field above through the binder. Without this call the fields stay null,
            // and binding a coupon fails at the first view access.
            ButterKnife.bind(this, view);//必须添加

        }

    }
}
