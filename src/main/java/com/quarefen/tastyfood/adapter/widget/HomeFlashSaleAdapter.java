/*
 * Renders flash-sale items in a RecyclerView: items with picture ids show a product with sell-out
 * mark, activity label and a one- or two-tier price, while items without them show a
 * text-and-arrow prompt from a ViewStub. Which prices appear depends on the item's price name, its
 * max period money and the user's isMaxMark() flag. Exposure tracking runs through attach, detach
 * and a Handler: attaching queues a message keyed by the product id for two seconds, detaching
 * cancels it, and the handler reports the product only if the message survives and reporting is
 * still on.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.HomeFlashSale;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.util.StringUtils2;

import unnamed.AccountHelper;

public class HomeFlashSaleAdapter extends BaseRecyclerAdapter<HomeFlashSale> {
    private ObjectAnimator animator;
    private String recommendCode;
    /**
     * Gate for reports: Detached() clears it and every attach sets it again, so one attach
     * re-enables every pending message.
     */
    private boolean IsSendSensar = true;

    public HomeFlashSaleAdapter(Context context,String recommendCode) {
        super(context, 0);
        this.recommendCode = recommendCode;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_list_home_flash_sale, null));
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The message carries the holder and uses its product id as what, so
        // removeMessages(produceId) on detach cancels this holder's report.
        Message message = mHandler.obtainMessage();
        message.obj  = holder;
        message.what = viewHolder.produceId;
        IsSendSensar = true;
        // Only items that stay attached for 2000 ms get reported.
        mHandler.sendMessageDelayed(message,2000);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ViewHolder holder1 = (ViewHolder)holder;
        mHandler.removeMessages(holder1.produceId);
    }
    public void Detached(){
        IsSendSensar = false;
    }
    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, HomeFlashSale item, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        // Set before any attach callback so messages are keyed by this item's id.
        viewHolder.produceId = item.getSsuId();
        // Holders are reused, so both sections are hidden first and the matching one is shown
        // below; llAll is null until the stub has been inflated.
        viewHolder.llMain.setVisibility(View.GONE);
        if(viewHolder.llAll != null){
            viewHolder.llAll.setVisibility(View.GONE);
        }
        viewHolder.postion = position;
        if(item.getActivityLabel() == null || TextUtils.isEmpty(item.getActivityLabel())){
            viewHolder.tvActivityLabel.setVisibility(View.INVISIBLE);
        }else{
            viewHolder.tvActivityLabel.setVisibility(View.VISIBLE);
            viewHolder.tvActivityLabel.setText(item.getActivityLabel());
        }

        if (item.getPictureIds() != null) {
            viewHolder.llMain.setVisibility(View.VISIBLE);

            // Only the first comma-separated id is shown: "12,34" loads image 12 at size 300; a
            // non-numeric first id makes parseInt throw NumberFormatException.
            String[] picture = item.getPictureIds().split(",");
            if (picture.length > 0 && picture != null) {
                AppContext.displayImage(viewHolder.ivIcon,Integer.parseInt(picture[0]), 300, mContext);
            }
            viewHolder.tvName.setText(item.getProductName());
            // Sent as the price in the exposure report.
            viewHolder.preice = item.getPeriodMoney();
            if (item.isSellOut()) {
                viewHolder.tvSellout.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvSellout.setVisibility(View.GONE);
            }
            // Any non-null price name other than this literal shows the default money struck
            // through as a second price.
            if (item.getPriceName() != null && !item.getPriceName().equals("食行价")) {
                viewHolder.ivMaxSecond.setVisibility(View.GONE);
                viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                viewHolder.tvWeightSecond.setVisibility(View.VISIBLE);

                viewHolder.tvPriceSecond.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                viewHolder.tvPriceSecond.getPaint().setFlags(viewHolder.tvPriceSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                viewHolder.tvWeightSecond.getPaint().setFlags(viewHolder.tvWeightSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The main price is the max period money only when it exists and isMaxMark() is
                // true; otherwise it is the period money.
                if (item.getMaxPeriodMoney() == null || AccountHelper.getUser().isMaxMark() == false) {
                    viewHolder.ivMaxFirst.setVisibility(View.GONE);
                    viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getPeriodMoney()));

                } else {
                    viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getMaxPeriodMoney().doubleValue()));
                    viewHolder.ivMaxFirst.setVisibility(View.VISIBLE);

                }
            } else {
                // Here the second price appears only when max period money exists and isMaxMark()
                // is true; otherwise it is INVISIBLE and its weight GONE.
                if (item.getMaxPeriodMoney() == null) {
                    viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getPeriodMoney()));
                    viewHolder.tvPriceSecond.setVisibility(View.INVISIBLE);
                    viewHolder.tvWeightSecond.setVisibility(View.GONE);

                    viewHolder.ivMaxFirst.setVisibility(View.GONE);
                    viewHolder.ivMaxSecond.setVisibility(View.GONE);
                } else if (AccountHelper.getUser().isMaxMark() == false) {
                    viewHolder.ivMaxSecond.setVisibility(View.GONE);
                    viewHolder.ivMaxFirst.setVisibility(View.GONE);
                    viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getPeriodMoney()));
                    viewHolder.tvPriceSecond.setVisibility(View.INVISIBLE);
                    viewHolder.tvWeightSecond.setVisibility(View.GONE);
                } else {
                    viewHolder.ivMaxSecond.setVisibility(View.GONE);
                    viewHolder.tvPriceSecond.setVisibility(View.VISIBLE);
                    viewHolder.tvWeightSecond.setVisibility(View.VISIBLE);
                    viewHolder.ivMaxFirst.setVisibility(View.VISIBLE);
                    viewHolder.tvPrice.setText("¥" + StringUtils2.formatPrice(item.getMaxPeriodMoney().doubleValue()));
                    viewHolder.tvPriceSecond.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));

                    viewHolder.tvPriceSecond.getPaint().setFlags(viewHolder.tvPriceSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    viewHolder.tvWeightSecond.getPaint().setFlags(viewHolder.tvWeightSecond.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }
            }

            // Standard items use their own unit, so unit "box" gives "/box"; all others read
            // "/500g".
            if (item.isStandard()) {

                viewHolder.tvWeight.setText("/" + item.getUnit());
                viewHolder.tvWeightSecond.setText("/" + item.getUnit());
            }else{
                viewHolder.tvWeight.setText("/500g");
                viewHolder.tvWeightSecond.setText("/500g");
            }

        } else {
            // A ViewStub can be inflated only once, so the views are looked up the first time and
            // reused from the holder afterwards.
            if (viewHolder.llAll == null) {
                View view = viewHolder.view_stub.inflate();
                viewHolder.llAll = (LinearLayout) view.findViewById(R.id.llAll);
                viewHolder.ivMore = (ImageView) viewHolder.llAll.findViewById(R.id.ivMore);
                viewHolder.tvMore = (TextView) viewHolder.llAll.findViewById(R.id.tvMore);
            }


            // PULL shows the "see more" text with the arrow turning from -180 to 0; BACK shows
            // "release to view" turning from 0 to 180; other states leave both as they were.
            switch (item.getIOScrollState()) {
                case PULL:
                    viewHolder.tvMore.setText("查看更多");
                    setImageIndic(viewHolder.ivMore, false, true);
                    break;
                case BACK:
                    viewHolder.tvMore.setText("松开查看");
                    setImageIndic(viewHolder.ivMore, true, true);
                    break;
                default:
                    break;
            }
            viewHolder.llAll.setVisibility(View.VISIBLE);
        }
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSellout;
        LinearLayout llMain;
        ImageView ivIcon;
        TextView tvName;
        TextView tvPrice;
        TextView tvWeight;
        TextView tvPriceSecond;
        TextView tvWeightSecond;
        TextView tvActivityLabel;
        ImageView ivMaxFirst;
        ImageView ivMaxSecond;
        ViewStub view_stub;
        LinearLayout llAll;
        ImageView ivMore;
        TextView tvMore;
        int produceId;
        int postion;
        double preice;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    private float[] value = new float[2];

    /**
     * Animated calls rotate over 500 ms between the two values; otherwise the view jumps to -180
     * when open or 0 when closed. Both callers here pass isAnim true.
     */
    private void setImageIndic(View view, boolean isOpen, boolean isAnim) {
        if (isAnim) {
            view.clearAnimation();
            if (isOpen) {
                value[0] = 0;
                value[1] = 180;
            } else {
                value[0] = -180;
                value[1] = 0;
            }

            animator = ObjectAnimator.ofFloat(view, "rotation", value);
            animator.setDuration(500);
            animator.start();
        } else {
            view.clearAnimation();
            view.setRotation(isOpen ? -180 : 0);
        }
    }

    // Reports an exposure event for an item that stayed attached for the delay
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg) {
            ViewHolder holder = (ViewHolder)msg.obj;
            // Holder fields reflect the item last bound to it when the message fires; the position
            // is sent 1-based, so position 0 is reported as 1.
            if(holder.produceId != -100 && IsSendSensar) {
                SensorShowHelper help = new SensorShowHelper();
                help.trackCommodityShowWithMarkCode(holder.produceId, holder.tvName.getText().toString(), holder.preice, "首页限时抢购", 31, "首页", "限时抢购", 4, holder.postion + 1, recommendCode);
                // Also drops other pending messages with the same product id, so two attached
                // holders sharing an id yield one report.
                mHandler.removeMessages(holder.produceId);
            }else{
                mHandler.removeMessages(holder.produceId);
            }
        }
    };
}
