/*
 * Renders a message category's MyMessageSub items in a RecyclerView, using one row layout for the
 * whole list chosen from the category id passed at construction. getItemViewType returns that id
 * for every position, onCreateDefaultViewHolder turns it into a holder type, and
 * onBindDefaultViewHolder picks its branch by the holder's class. Every branch fills the time with
 * DateUtil.isoToDateTime, loads an optional image with AppContext.loadGoodsImage and renders the
 * description as HTML. The public-notice branch also swaps to a second description view after
 * layout when the text runs past two lines.
 */
package com.quarefen.tastyfood.adapter;

import android.text.Html;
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
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.MyMessageSub;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;

public class MessageDetialAtapter extends BaseGeneralRecyclerAdapter<MyMessageSub> {
    /**
     * Fixed category id, used as the view type of every row.
     */
    private int CategoryId;
    public MessageDetialAtapter(BaseGeneralRecyclerAdapter.AdapterConfig config,int CategoryId) {
        // mContext, used for inflation below, is not declared here but inherited from the base
        // adapter.
        super(config, 0);
        this.CategoryId = CategoryId;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // the view type is the message category id
        switch (viewType){
            // Categories 1 and 3 share the public-notice layout, 2 uses the promotion layout and 4
            // the order-prompt layout. For example, CategoryId 3 gives every row a
            // ViewHolderPublicNotice.
            case 1:
                holder = new ViewHolderPublicNotice(LayoutInflater.from(mContext).inflate(R.layout.list_cell_my_message_public_notice, parent, false));
                return holder;
            case 2:
                holder = new ViewHolderPromotion(LayoutInflater.from(mContext).inflate(R.layout.list_cell_my_message_promotion, parent, false));
                return holder;
            case 3:
                holder = new ViewHolderPublicNotice(LayoutInflater.from(mContext).inflate(R.layout.list_cell_my_message_public_notice, parent, false));
                return holder;
            case 4:
                holder = new ViewHolderOrderPrompt(LayoutInflater.from(mContext).inflate(R.layout.list_cell_my_message_order_prompt, parent, false));
                return holder;
        }
        // Any other category id also falls back to the public-notice row.
        return new ViewHolderPublicNotice(LayoutInflater.from(mContext).inflate(R.layout.list_cell_my_message_public_notice, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, MyMessageSub item, int position) {

        if(holder instanceof ViewHolderOrderPrompt){
            final ViewHolderOrderPrompt  OrderPrompt =(ViewHolderOrderPrompt) holder;
            OrderPrompt.tvTime.setText(DateUtil.isoToDateTime(item.getCreateTime()));
            // The icon is hidden with GONE when there is no image and shown again otherwise,
            // because a recycled holder may carry the previous state.
            if(StringUtils2.isEmptyString(item.getImage())){
                OrderPrompt.ivIcon.setVisibility(View.GONE);
            }else{
                OrderPrompt.ivIcon.setVisibility(View.VISIBLE);
                AppContext.loadGoodsImage(OrderPrompt.ivIcon, item.getImage(), mContext);
            }
            OrderPrompt.tvTitle.setText(item.getTitle());
            OrderPrompt.tvDetial.setText(Html.fromHtml(item.getDescription()));
            // The bottom view is shown only for the item flagged as last, and reset to GONE for
            // the others because holders are reused.
            OrderPrompt.vBottomDummy.setVisibility(item.isLastItem() ? View.VISIBLE : View.GONE);

        }else if(holder instanceof ViewHolderPublicNotice ){

            final ViewHolderPublicNotice  publicNotice =(ViewHolderPublicNotice) holder;
            publicNotice.tvTime.setText(DateUtil.isoToDateTime(item.getCreateTime()));
            if(StringUtils2.isEmptyString(item.getImage())){
                publicNotice.ivIcon.setVisibility(View.GONE);
            }else{
                publicNotice.ivIcon.setVisibility(View.VISIBLE);
                AppContext.loadGoodsImage(publicNotice.ivIcon, item.getImage(), mContext);
            }
            publicNotice.tvTitle.setText(item.getTitle());
            publicNotice.tvDetial.setText(Html.fromHtml(item.getDescription()));
            // Tagging the view with its item lets the delayed check below tell whether the holder
            // has since been rebound.
            publicNotice.tvDetial.setTag(item);
            // The line count is read after a 100 ms delay, because a TextView reports it only once
            // it has been laid out.
            publicNotice.tvDetial.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the holder was rebound to another item before the delay ran, the tag no
                    // longer matches and this stale task does nothing.
                    if (publicNotice.tvDetial.getTag() != item) {
                        return;
                    }
                    // A description laid out over more than two lines, say three, hides tvDetial
                    // and shows the same HTML text in tvDetial2. Two lines or fewer keep tvDetial
                    // and hide tvDetial2.
                    if(publicNotice.tvDetial.getLineCount()>2){
                        publicNotice.tvDetial.setVisibility(View.GONE);
                        publicNotice.tvDetial2.setVisibility(View.VISIBLE);
                        publicNotice.tvDetial2.setText(Html.fromHtml(item.getDescription()));
                    }else{
                        publicNotice.tvDetial.setVisibility(View.VISIBLE);
                        publicNotice.tvDetial2.setVisibility(View.GONE);

                    }
                }
            }, 100);
            publicNotice.vBottomDummy.setVisibility(item.isLastItem() ? View.VISIBLE : View.GONE);

        } else if(holder instanceof ViewHolderPromotion){

            final ViewHolderPromotion  promotion =(ViewHolderPromotion)holder;
            promotion.tvTime.setText(DateUtil.isoToDateTime(item.getCreateTime()));
            if(StringUtils2.isEmptyString(item.getImage())){
                promotion.ivIcon.setVisibility(View.GONE);
            }else{
                promotion.ivIcon.setVisibility(View.VISIBLE);
                AppContext.loadGoodsImage(promotion.ivIcon, item.getImage(), mContext);
            }


            // The icon's layout params go to ViewSizeUtils.setHeightByRatio with 560 and 210 on
            // every bind, whether or not the icon is visible.
            ViewSizeUtils.setHeightByRatio(promotion.ivIcon.getLayoutParams(), 560, 210, promotion.ivIcon);


            promotion.tvTitle.setText(item.getTitle());
            promotion.tvDetial.setText(Html.fromHtml(item.getDescription()));
            promotion.vBottomDummy.setVisibility(item.isLastItem() ? View.VISIBLE : View.GONE);

        }else if(holder instanceof ViewHolderProperty ){
            // Property rows only fill time, image, title and description, since their holder has
            // no bottom view to toggle.
            final ViewHolderProperty property=(ViewHolderProperty) holder;
            property.tvTime.setText(DateUtil.isoToDateTime(item.getCreateTime()));
            if(StringUtils2.isEmptyString(item.getImage())){
                property.ivIcon.setVisibility(View.GONE);
            }else{
                property.ivIcon.setVisibility(View.VISIBLE);
                AppContext.loadGoodsImage(property.ivIcon, item.getImage(), mContext);
            }
            property.tvTitle.setText(item.getTitle());
            property.tvDetial.setText(Html.fromHtml(item.getDescription()));

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the same type for every position means all rows share one holder class and
        // layout.
        return CategoryId;
    }

    /**
     * Holder for public-notice rows. ButterKnife.bind fills its fields through the matching
     * ViewBinder, including tvDetial2 for long descriptions.
     */
    static class ViewHolderPublicNotice extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        ImageView ivIcon;  TextView tvTitle;  TextView tvDetial;
        TextView tvDetial2; TextView tvTime;
        View vBottomDummy;

        public ViewHolderPublicNotice(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    static class ViewHolderPromotion extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        ImageView ivIcon;  TextView tvTitle;  TextView tvDetial;
        TextView tvTime;
        View vBottomDummy;

        public ViewHolderPromotion(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    static class ViewHolderOrderPrompt extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        ImageView ivIcon;  TextView tvTitle;  TextView tvDetial;
        TextView tvTime;
        View vBottomDummy;

        public ViewHolderOrderPrompt(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    static class ViewHolderProperty extends RecyclerView.ViewHolder {

        LinearLayout llMain;
        ImageView ivIcon;  TextView tvTitle;  TextView tvDetial;
        TextView tvTime;

        public ViewHolderProperty(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
