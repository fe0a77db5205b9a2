/*
 * Fills a RecyclerView list of recharge payment choices from RechargeType beans, drawing every row
 * from one shared cell layout. Binding first hides every optional part of the cell, then uses the
 * bean's beanType to reveal the right ones. Depending on beanType, a row shows a fixed payment
 * row, a tip and limit badge, a section title, an expand/collapse toggle or a confirm button. It
 * then sets the name, picks the icon by typeId and sets the check mark. Taps on the activity-tip
 * icon and the confirm button go to an optional RechargeActivityTipClickListener.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.BaseUrlSetting;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.RechargeActivity;
import com.quarefen.tastyfood.bean.RechargeType;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserRechargeTypeAdapter extends BaseGeneralRecyclerAdapter<RechargeType> {
    /**
     * This is null when the two-argument constructor is used, so both click handlers check it
     * before calling.
     */
    public RechargeActivityTipClickListener mRechargeActivityTipClickListener;

    public UserRechargeTypeAdapter(AdapterConfig config, Context context) {
        super(config, 0);
        // mContext belongs to the base adapter. onCreateDefaultViewHolder inflates cells with it,
        // so it must be set before any holder is created.
        this.mContext = context;
    }

    public UserRechargeTypeAdapter(AdapterConfig config, Context context,RechargeActivityTipClickListener listener) {
        super(config, 0);
        this.mContext = context;
        this.mRechargeActivityTipClickListener = listener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the cell the parent's layout params.
        // RecyclerView attaches the cell itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_user_recharge_type, parent, false));

    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final RechargeType bean, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // Holders are recycled, so every optional part starts hidden. Without this, a row could
        // keep the confirm button, tip or title from the bean it showed before.
        viewHolder.llTypeCommonFixed.setVisibility(View.GONE);
        viewHolder.tvTypeOtherTitle.setVisibility(View.GONE);
        viewHolder.llTypeExpandCollapse.setVisibility(View.GONE);
        viewHolder.tvLimit.setVisibility(View.GONE);
        viewHolder.tvTip.setVisibility(View.GONE);
        viewHolder.tvOK.setVisibility(View.GONE);
        viewHolder.ivGoodsManifestTip.setVisibility(View.GONE);
        // The bottom separator is hidden for typeId 4 and for beanTypes 202, 203 and 206. For
        // example, a beanType 205 row with typeId 2 shows it.
        viewHolder.vSplitBottom.setVisibility(bean.getTypeId() == 4
                || bean.getBeanType() == 202
                || bean.getBeanType() == 203
                || bean.getBeanType() == 206
                ? View.GONE : View.VISIBLE);
        switch (bean.getBeanType()) {
            case 200:
                /*固定支付方式*/
                viewHolder.llTypeCommonFixed.setVisibility(View.VISIBLE);
                break;
            case 201:
                /*固定支付方式*/
                viewHolder.llTypeCommonFixed.setVisibility(View.VISIBLE);
                // The bean's own tip is shown in gray by default. If the row carries a recharge
                // activity with a non-empty tip, that tip replaces it in red.
                viewHolder.tvTip.setVisibility(View.VISIBLE);
                viewHolder.tvTip.setText(bean.getTip());
                viewHolder.tvTip.setTextColor(AppContext.getInstance().getColor(R.color.gray999));
                if (bean.getmRechargeActivity() != null) {
                    final RechargeActivity mRechargeActivity= bean.getmRechargeActivity();
                    if (!StringUtils2.isEmpty(mRechargeActivity.getAcivityTip())) {
                        viewHolder.tvTip.setText(mRechargeActivity.getAcivityTip());
                        viewHolder.tvTip.setTextColor(AppContext.getInstance().getColor(R.color.red));
                        viewHolder.ivGoodsManifestTip.setVisibility(View.VISIBLE);
                        // A new listener is set on every bind and captures this row's activity. A
                        // tap therefore reports the activity of the bean currently shown.
                        viewHolder.ivGoodsManifestTip.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(mRechargeActivityTipClickListener != null){
                                    mRechargeActivityTipClickListener.showRechargeActivityTip(mRechargeActivity);
                                }
                                // Each handler calls the listener first, then reports the click to
                                // the analytics helper.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                    // The limit badge appears only when limitNumRule is above zero. For example,
                    // leftNum 3 shows "剩余3名" enabled and selected, while leftNum 0 or below shows
                    // "已抢完" disabled and unselected.
                    if (mRechargeActivity.getLimitNumRule() > 0) {
                        viewHolder.tvLimit.setVisibility(View.VISIBLE);
                        if(mRechargeActivity.getLeftNum() > 0){
                            viewHolder.tvLimit.setText("剩余" + mRechargeActivity.getLeftNum() + "名");
                            viewHolder.tvLimit.setEnabled(true);
                            viewHolder.tvLimit.setSelected(true);
                        }else{
                            viewHolder.tvLimit.setText("已抢完");
                            viewHolder.tvLimit.setEnabled(false);
                            viewHolder.tvLimit.setSelected(false);
                        }

                    } else {
                        viewHolder.tvLimit.setVisibility(View.GONE);
                    }
                }
                break;
            case 202:
                //其他支付方式
                viewHolder.tvTypeOtherTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTypeOtherTitle.setText("其他支付方式");
                break;
            case 203:
                //展开收起
                viewHolder.llTypeExpandCollapse.setVisibility(View.VISIBLE);
                // For 203 the label and arrow follow isBeanType_EXPAND: "收起" with the up arrow
                // when expanded, "展开" with the down arrow otherwise.
                viewHolder.tvExpandCollapse.setText(bean.isBeanType_EXPAND() ? "收起" : "展开");
                viewHolder.ivExpandCollapse.setImageResource(bean.isBeanType_EXPAND() ? R.mipmap.indicator_up : R.mipmap.indicator_down);
                break;
            // Type 204 reuses the same title view as 202, only with a different heading.
            case 204:
                viewHolder.tvTypeOtherTitle.setVisibility(View.VISIBLE);
                viewHolder.tvTypeOtherTitle.setText("银行卡支付");
                break;
            case 205:
                //确认按钮
                viewHolder.tvOK.setVisibility(View.VISIBLE);
                // The confirm button asks the listener to start the payment.
                viewHolder.tvOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mRechargeActivityTipClickListener != null){
                            mRechargeActivityTipClickListener.startPay();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                break;
            case 206:
                //展开
                viewHolder.llTypeExpandCollapse.setVisibility(View.VISIBLE);
                viewHolder.tvExpandCollapse.setText("展开");
                viewHolder.ivExpandCollapse.setImageResource(R.mipmap.indicator_down);
                break;
        }

        viewHolder.tvName.setText(bean.getName());

        // typeId 2 and 4 load fixed remote images through BaseUrlSetting.apply. Every other typeId
        // uses the local drawable from getResID.
        switch (bean.getTypeId()) {
            case 2:
                AppContext.loadImageUrl(viewHolder.ivIcon, BaseUrlSetting.apply("https://static1.shop.example/app-core/cell_pay_wx.png"));
                break;
            case 4:
                AppContext.loadImageUrl(viewHolder.ivIcon, BaseUrlSetting.apply("https://static1.shop.example/app-core/cell_pay_ali.png"));
                break;
            default:
                viewHolder.ivIcon.setImageResource(bean.getResID());
                break;
        }

        // The check mark mirrors the bean's selected flag. Changing the selection means updating
        // beans and rebinding.
        viewHolder.ivCheck.setSelected(bean.isSelected());
    }

    /**
     * These fields are filled by ButterKnife.bind in the constructor, through the generated
     * binder.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTypeCommonFixed;
        ImageView ivCheck;
        ImageView ivIcon;
        TextView tvName;
        TextView tvLimit;
        TextView tvTip;
        TextView tvTypeOtherTitle;
        LinearLayout llTypeExpandCollapse;
        TextView tvExpandCollapse;
        ImageView ivExpandCollapse;
        ImageView ivGoodsManifestTip;
        View vSplitBottom;
        TextView tvOK;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * These are the callbacks the adapter fires from row clicks: the activity-tip icon passes its
     * row's RechargeActivity, and the confirm button calls startPay.
     */
    public interface RechargeActivityTipClickListener {
        void showRechargeActivityTip(RechargeActivity mRechargeActivity);
        //开始支付
        void startPay();
    }
}
