/*
 * Shows a list of Goods as one home-page floor of product cells inside a vlayout delegate adapter,
 * choosing between two cell layouts from each item's picture location. onBindViewHolder fills each
 * cell from its Goods: the image, badges, price block, sale state, selling points and up to five
 * labelled tags. It also wires an add-to-cart click to the GoodsCartView and an item click that
 * logs a homeClick event and opens the goods page. Attaching a cell to the window schedules a
 * two-second delayed message on mHandler, and detaching cancels it. When the message fires, the
 * handler logs an impression using the produceId, postion and preice that the bind step left on
 * the holder.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.GoodsCartView;

public class HomeConfigGoods2Adapter extends CarDelegateAdapter.Adapter<HomeConfigGoods2Adapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference, not copied. Every bind, item-count and view-type query reads it, so
     * callers that change the list must notify the adapter.
     */
    private List<Goods> Products;
    /**
     * May be null. The add-icon click checks for null before calling it.
     */
    private GoodsCartView mGoodsAddAction;
    /**
     * Floor rank, sent with impression and click events and passed to addGoodsToCar.
     */
    private int floor;
    /**
     * Selects the event-position label. The value 1000 is reported as tab 1.
     */
    private int tabIndex;
    private LayoutHelper mLayoutHelper;
    /**
     * fatherTitle is sent only with homeClick, and FloorName only with the impression event.
     */
    private String fatherTitle;
    private String FloorName;


    public HomeConfigGoods2Adapter(Context context, LayoutHelper layoutHelper, List<Goods> goods, GoodsCartView action, int tabIndex, int floor, String fatherTitle,String floorName) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        Products = goods;
        mGoodsAddAction = action;
        this.floor = floor;
        this.tabIndex=tabIndex;
        this.fatherTitle=fatherTitle;
        this.FloorName=floorName;
    }

    // Reports the item as shown once it has stayed attached for two seconds
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.obj carries the holder itself. The name and rank read here are whatever the
            // holder shows when the message fires, not when it was scheduled.
            ViewHolder holder = (ViewHolder) msg.obj;
            // postion is zero-based, so the first cell is reported as rank 1.
            new SensorShowHelper().trackCommodityShow(holder.produceId, holder.tvName.getText().toString(), holder.preice, "首页1*2商品楼层", 31, "首页", FloorName, floor, holder.postion + 1, "", "");
            // Clears any other message still queued with the same product id, including messages
            // from other holders that show the same product.
            mHandler.removeMessages(holder.produceId);
        }
    };

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        Message msg = mHandler.obtainMessage();
        msg.obj = holder;
        // The product id doubles as the message code, so detach can cancel by id without keeping
        // the Message.
        msg.what = holder.produceId;
        mHandler.sendMessageDelayed(msg, 2 * 1000);
    };

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Cancels the pending impression when the cell leaves the window within two seconds, so
        // items that are only briefly scrolled past are not reported.
        mHandler.removeMessages(holder.produceId);
    };

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // getItemViewType returns 1002 for an empty or "左" picture location. Every other value, in
        // practice 1003, gets the alternate layout.
        if (1002 == i) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_type_3, viewGroup, false));
        } else {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_goods_type_3_r, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Goods item = Products.get(position);
        // Stores the id, position and period money on the holder for the delayed impression
        // handler, which runs after this method returns.
        holder.produceId = item.getProductId();
        holder.postion = position;
        holder.preice = item.getPeriodMoney();
        // Tab index 1000 is labelled as tab 1, and other indexes are used as given; for example,
        // tabIndex 3 gives "tab3-1*2商品列表". The item click below repeats the same mapping.
        if (tabIndex==1000)
        {
            item.setZgEventPosition("tab1-1*2商品列表");
        }
        else {
            item.setZgEventPosition("tab"+tabIndex+"-1*2商品列表");
        }

        AppContext.displayImage(holder.ivGoodsImg, item.getPictureId(), 500, R.mipmap.default_goods, mContext);

        // INVISIBLE keeps the label's layout space, unlike GONE.
        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(item.getActivityLabel());
        } else {
            holder.tvActivityLabel.setVisibility(View.INVISIBLE);
        }
//        1新品 2促销 3人气 4直降 5惠民
        switch (item.getIconStatus()) {
            case 1:
                holder.tvGoodsTag.setText("新品");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.tvGoodsTag.setText("促销");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 3:
                holder.tvGoodsTag.setText("人气");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tvGoodsTag.setText("直降");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            case 5:
                holder.tvGoodsTag.setText("惠民");
                holder.tvGoodsTag.setVisibility(View.VISIBLE);
                break;
            // Any other status, including 0, hides the badge and gives up its space.
            default:
                holder.tvGoodsTag.setVisibility(View.GONE);
                break;
        }
        // Each visibility is set in both directions because recycled holders keep the previous
        // item's state.
        holder.ivFreeze.setVisibility(item.isIsFreeze() ? View.VISIBLE : View.GONE);
        holder.ivForeign.setVisibility(item.isIsImport() ? View.VISIBLE : View.GONE);
        holder.tvName.setText(item.getProductName());

        // Max-mark items show a price range: the maximum price in llMax and the unit price in
        // tvPvStandard without strikethrough. Other items show the current price split in two
        // parts, with the default price struck through.
        if (item.isMaxMark()) {
            holder.tvUnitPeriodMoney.setVisibility(View.GONE);
            holder.tvUnitPeriodMoney1.setVisibility(View.GONE);
            holder.tvDollar.setVisibility(View.GONE);
            holder.llMax.setVisibility(View.VISIBLE);
            holder.tvMax.setText("¥" + StringUtils2.formatPrice(item.getMaxUnitPeriodMoney()));
            // Non-standard goods show their weight truncated to whole grams; for example, a weight
            // of 250.7 prints "/250g".
            holder.tvPvStandard.setText("¥" + StringUtils2.formatPrice(item.getUnitPeriodMoney()) + (item.isStandard() ? ("/" + item.getUnit()) : ("/" + (int) item.getWeight() + "g")));
            // The strikethrough must be cleared here because a recycled holder may come from the
            // other branch, which sets it.
            holder.tvPvStandard.setPaintFlags(holder.tvPvStandard.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            try {
                    // In this branch, non-standard goods always show a per-500g price, unlike the
                    // per-weight text of the max-mark branch.
                    holder.tvPvStandard.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()) + (item.isStandard() ? ("/" + item.getUnit()) : "/500g"));
                    holder.tvPvStandard.getPaint().setFlags(holder.tvPvStandard.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } catch (Exception e) {

            }
            // The max-mark branch hides these three views, so a recycled holder needs them shown
            // again.
            holder.tvUnitPeriodMoney.setVisibility(View.VISIBLE);
            holder.tvUnitPeriodMoney1.setVisibility(View.VISIBLE);
            holder.tvDollar.setVisibility(View.VISIBLE);
            try {
                String money = StringUtils2.formatPrice(item.getUnitPeriodMoney());
                try {
                    // Splits off the last three characters; for example, "12.50" becomes "12" and
                    // ".50". A string shorter than three characters throws, and the fallback then
                    // writes the whole string into the first view.
                    holder.tvUnitPeriodMoney.setText(money.substring(0, money.length() - 3));
                    holder.tvUnitPeriodMoney1.setText(money.substring(money.length() - 3, money.length()));
                } catch (Exception e) {
                    holder.tvUnitPeriodMoney.setText(StringUtils2.formatPrice(item.getUnitPeriodMoney()));
                }
            } catch (Exception e) {

            }
            holder.llMax.setVisibility(View.GONE);
        }

        // Resets the cell to the sellable state first, because a recycled holder may still show a
        // tip. The unpublished check takes precedence over stock, so an unpublished item with zero
        // stock shows the first tip.
        holder.tvSaleOutTip.setVisibility(View.GONE);
        holder.ivAddIcon.setVisibility(View.VISIBLE);
        if (!item.isPublished()) {
            holder.tvSaleOutTip.setVisibility(View.VISIBLE);
            holder.tvSaleOutTip.setText("已下架");
            holder.ivAddIcon.setVisibility(View.GONE);
        } else {
            // Zero or negative stock hides the add icon, so the cart action below cannot be
            // triggered from it.
            if (item.getStockQty() <= 0) {
                holder.tvSaleOutTip.setVisibility(View.VISIBLE);
                holder.tvSaleOutTip.setText("已售罄");
                holder.ivAddIcon.setVisibility(View.GONE);
            }
        }
        // item and position are captured at bind time. The listener is replaced on every bind, so
        // it always matches the item last bound to this holder.
        holder.ivAddIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoodsAddAction != null) {
                    mGoodsAddAction.addGoodsToCar(item, position, floor);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.tvGoodsSellPoint1.setText(StringUtils2.formatText(item.getSellingPointFirst()));
        holder.tvGoodsSellPoint2.setText(StringUtils2.formatText(item.getSellingPointSecond()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Builds the homeClick payload, where commodityRank is one-based. Any failure
                    // here is only logged, so the navigation below still runs.
                    String prePosition = tabIndex == 1000 ? "tab1-1*2商品列表" : "tab" + tabIndex + "-1*2商品列表";
                    Map<String, Object> map = new HashMap<>();
                    map.put("pageType", "首页");
                    map.put("prePosition", prePosition);
                    map.put("page", 31);
                    map.put("specialTopic", 0);
                    map.put("activity", 0);
                    map.put("title", StringUtils2.formatText(fatherTitle));
                    map.put("floorRank", floor);
                    map.put("commodityRank", position + 1);
                    map.put("remarks", item.getProductName());
                    SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                    Log.e("homeClick", e.getMessage());
                }
                GoodsRouter.show(mContext, item.getProductId(), 1);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Hides all five labelled tags before parsing, so the early returns below leave them
        // hidden when the item has no tag data.
        holder.tvGoodsTag1.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag2.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag3.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag4.setVisibility(View.INVISIBLE);
        holder.tvGoodsTag5.setVisibility(View.INVISIBLE);

        try {

            // This block must stay last in the method, because its returns end onBindViewHolder.
            if (StringUtils2.isEmpty(item.getTag()) || StringUtils2.isEmpty(item.getCopyWriter()))
                return;
            String[] tag = item.getTag().split(",");
            String[] copyWriter = item.getCopyWriter().split(",");
            // Tags and texts are paired by index, so mismatched counts show no tags. For example,
            // tag "标签一,标签三" with copy "A,B" shows A in tvGoodsTag1 and B in tvGoodsTag3.
            if (tag == null || copyWriter == null || tag.length != copyWriter.length)
                return;
            for (int i = 0; i < tag.length; i++) {

                // Tag names that match no case are skipped. A repeated name overwrites the earlier
                // text.
                switch (tag[i]) {
                    case "标签一":
                        holder.tvGoodsTag1.setVisibility(View.VISIBLE);
                        holder.tvGoodsTag1.setText(copyWriter[i]);
                        break;
                    case "标签二":
                        holder.tvGoodsTag2.setVisibility(View.VISIBLE);
                        holder.tvGoodsTag2.setText(copyWriter[i]);
                        break;
                    case "标签三":
                        holder.tvGoodsTag3.setVisibility(View.VISIBLE);
                        holder.tvGoodsTag3.setText(copyWriter[i]);
                        break;
                    case "标签四":
                        holder.tvGoodsTag4.setVisibility(View.VISIBLE);
                        holder.tvGoodsTag4.setText(copyWriter[i]);
                        break;
                    case "标签五":
                        holder.tvGoodsTag5.setVisibility(View.VISIBLE);
                        holder.tvGoodsTag5.setText(copyWriter[i]);
                        break;
                }
            }

        } catch (Exception e) {
            // On any parse failure, all five tags are hidden, including any already shown in this
            // pass.
            holder.tvGoodsTag1.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag2.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag3.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag4.setVisibility(View.INVISIBLE);
            holder.tvGoodsTag5.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty picture location or the value "左" gives type 1002, which onCreateViewHolder
        // maps to list_cell_goods_type_3. Every other value gives 1003.
        if (StringUtils2.isEmpty(Products.get(position).getPictureLocation())) {
            return 1002;
        } else if (Products.get(position).getPictureLocation().equals("左")) {
            return 1002;
        } else {
            return 1003;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper supplied to the constructor, so the floor's arrangement is decided by
        // the caller.
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return Products.size();
    }

    /**
     * The view fields are filled by the matching ViewBinder when the constructor calls
     * ButterKnife.bind. The three primitive fields are rewritten on each bind and read by the
     * delayed impression handler.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlGoodsImgW;

        ImageView ivGoodsImg;

        TextView tvGoodsTag;

        ImageView ivFreeze;

        ImageView ivForeign;

        TextView tvName;

        TextView tvGoodsSellPoint1;

        TextView tvGoodsSellPoint2;

        TextView tvPvStandard;

        TextView tvDollar;

        TextView tvUnitPeriodMoney;

        TextView tvUnitPeriodMoney1;

        ImageView ivAddIcon;

        TextView tvSaleOutTip;

        LinearLayout llMax;

        TextView tvMax;

        TextView tvGoodsTag1;

        TextView tvGoodsTag2;

        TextView tvGoodsTag3;

        TextView tvGoodsTag4;

        TextView tvGoodsTag5;
        TextView tvActivityLabel;
        /**
         * Also serves as the Handler message code for this cell's pending impression.
         */
        int produceId;
        int postion;
        double preice;
        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }
}
