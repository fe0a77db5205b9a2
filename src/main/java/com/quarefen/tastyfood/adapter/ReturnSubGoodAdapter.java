/*
 * Lists the goods of one order as rows, using BaseRecyclerAdapter's default-holder hooks. Each
 * bind writes the name, price, quantity, service tip and image, and stores the shared order on the
 * goods item. The action button posts that item as a sticky EventBus event and then opens the
 * type-list screen for the item's order and product. Goods that are out of service get a disabled
 * row and button.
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
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.UserOrderCanRC;
import com.quarefen.tastyfood.bean.UserOrderCanRCGoods;
import com.quarefen.tastyfood.fragments.UserOrderApplyCorRTypeListFragment;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ReturnSubGoodAdapter extends BaseRecyclerAdapter<UserOrderCanRCGoods> {

    private Context mContext;
    /**
     * The same order object is shared by every row and copied into each goods item during bind.
     */
    UserOrderCanRC userOrderCanRC;

    public ReturnSubGoodAdapter(Context context, int businessId, UserOrderCanRC userOrderCanRC) {
        super(context, 0);
        mContext = context;
        this.userOrderCanRC = userOrderCanRC;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_return_sub_good, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, UserOrderCanRCGoods data, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.tvTitel.setText(data.getProductName());
        // The order is attached during bind, before any click, so the sticky event posted later
        // carries it.
        data.setmUserOrderCanRC(userOrderCanRC);
        vh.tvPrice.setText("¥" + StringUtils2.formatMoney(data.getRealCalcPrice()));
        vh.tvQuantity.setText("x" + data.getQuantity());
        // The count shows only above 1. A quantity of 3 shows x3, and a single item shows no
        // count.
        vh.tvQuantity.setVisibility(data.getQuantity() > 1 ? View.VISIBLE : View.GONE);
        if (StringUtils2.isNullOrEmpty(data.getServiceTip())) {
            // INVISIBLE keeps the tip area's space, so rows with and without a tip keep the same
            // layout.
            vh.llServiceTipW.setVisibility(View.INVISIBLE);
        } else {
            vh.llServiceTipW.setVisibility(View.VISIBLE);
            vh.tvServiceTip.setText(data.getServiceTip());
        }

        // Out-of-service goods disable both the button and the row. A disabled view does not
        // deliver clicks, so the listener below does not run for them.
        vh.tvEvaluate.setEnabled(!data.isOutService());
        vh.itemView.setEnabled(!data.isOutService());
        AppContext.loadRoundedImageRadius(vh.ivImg, data.getPictureId(), 200,R.mipmap.default_goods,mContext);
        final UserOrderCanRCGoods item = data;
        vh.tvEvaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted as sticky before the launch, so the new screen can still receive the item
                // if it subscribes after this post.
                org.greenrobot.eventbus.EventBus.getDefault().postSticky(item);
                UserOrderApplyCorRTypeListFragment.launch(mContext, item.getOrderId(),
                        item.getProductId(), false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor, and each row's content is set in
     * onBindDefaultViewHolder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivImg;
        TextView tvTitel;
        TextView tvQuantity;
        TextView tvPrice;
        TextView tvEvaluate;
        TextView tvServiceTip;
        LinearLayout llServiceTipW;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
