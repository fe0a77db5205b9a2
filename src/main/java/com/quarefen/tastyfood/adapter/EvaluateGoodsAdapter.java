/*
 * Shows orders as groups in a grouped RecyclerView: each order is a header row with its order
 * number, followed by one child row per goods item in its list, and there are no footers. setData
 * swaps in a new group list and clearData empties the current one, and both redraw the whole list.
 * Child rows switch between a to-evaluate look and an evaluated look by goods type, and tapping a
 * row posts its item as a sticky EventBus event.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.GroupedRecyclerViewAdapter;
import com.quarefen.tastyfood.bean.UserEvaluateGoods;
import com.quarefen.tastyfood.bean.UserEvaluateGoodsOrder;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EvaluateGoodsAdapter extends GroupedRecyclerViewAdapter {
    /**
     * Starts empty so the counts work before setData is called. After setData this is the caller's
     * own list, not a copy, so clearData empties that list too.
     */
    private List<UserEvaluateGoodsOrder> mGroups = new ArrayList<>();

    public EvaluateGoodsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose goods list is null has no child rows, only its header.
        return mGroups.get(groupPosition).getList() == null ? 0 : mGroups.get(groupPosition).getList().size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }

    @Override
    public int getHeaderLayout(int viewType) {
        return R.layout.list_cell_rc_order_title;
    }

    @Override
    public int getFooterLayout(int viewType) {
        return R.layout.list_cell_home_dummy;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.list_cell_evaluate_goods;
    }

    public void setData(List<UserEvaluateGoodsOrder> data) {
        // A null argument is ignored and the current groups stay; call clearData to empty the
        // list.
        if (data != null) {
            mGroups = data;
            notifyDataSetChanged();
        }
    }

    public void clearData() {
        mGroups.clear();
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // View types are the R.integer ids type_header, type_child and type_footer. Any other
        // value gets no holder, and null is returned.
        switch (viewType) {
            case R.integer.type_header:
                return new HeaderViewHolder(view);
            case R.integer.type_child:
                return new GoodsViewHolder(view);
            case R.integer.type_footer:
                return new FooterViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
        UserEvaluateGoodsOrder userEvaluateGoodsOrder = mGroups.get(groupPosition);
        headerViewHolder.tvOrderNumber.setText(userEvaluateGoodsOrder.getOrderNumber());
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        final UserEvaluateGoods item = mGroups.get(groupPosition).getList().get(childPosition);
        GoodsViewHolder goodsViewHolder = (GoodsViewHolder) holder;
        AppContext.loadImageById(goodsViewHolder.ivImg, item.getPictureId(), 200, R.mipmap.default_goods, mContext);
        goodsViewHolder.tvTitel.setText(item.getProductName());
        //0为未评价1为已评价
        if (item.getGoodsType() == 0) {
            goodsViewHolder.tvEvaluate.setBackground(goodsViewHolder.evaluateBackground);
            goodsViewHolder.tvEvaluate.setText(goodsViewHolder.evaluateText);
            goodsViewHolder.tvEvaluate.setTextColor(goodsViewHolder.evaluateTextColor);
            goodsViewHolder.tvMsg.setTextColor(goodsViewHolder.msgTextColor);
            goodsViewHolder.tvMsg.setText("晒图+评价最多可得15积分");
        } else {
            // Every goods type other than 0 gets the gray outlined view-evaluation button and a
            // red message taken from the item's tip.
            goodsViewHolder.tvEvaluate.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_gray999);
            goodsViewHolder.tvEvaluate.setText("查看评价");
            goodsViewHolder.tvEvaluate.setTextColor(AppContext.getInstance().getColor(R.color.gray999));
            goodsViewHolder.tvMsg.setTextColor(AppContext.getInstance().getColor(R.color.red));
            goodsViewHolder.tvMsg.setText(item.getTip());
        }
        // Each bind replaces the listener, so a reused row posts the item it currently shows.
        goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A sticky post stays in EventBus after delivery, so a subscriber that registers
                // later still gets this item. The click is then reported to the analytics SDK.
                EventBus.getDefault().postSticky(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderNumber;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Keeps the evaluate button's initial background, text and text colors, and the message's text
     * colors, from the inflated layout, so binding can return a reused row to its to-evaluate
     * look.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvTitel;
        TextView tvMsg;
        TextView tvEvaluate;
        private Drawable evaluateBackground;
        private CharSequence evaluateText;
        private ColorStateList evaluateTextColor;
        private ColorStateList msgTextColor;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These reads must come after ButterKnife.bind, since the view fields are empty until
            // then.
            evaluateBackground = tvEvaluate.getBackground();
            evaluateText = tvEvaluate.getText();
            evaluateTextColor = tvEvaluate.getTextColors();
            msgTextColor = tvMsg.getTextColors();
        }
    }
}
