/*
 * Fills a two-column grid on the home page with one cell per recommended good and reports each
 * cell for exposure and click analytics. onBindViewHolder reads the good at the position and
 * passes it to ExposureTracker.trackExposure with the map from getExpoMap. It also records
 * productId, position and the shown price on the holder, and onViewDetachedFromWindow later clears
 * the exposure by that stored productId. Price text depends on the good's price name and on
 * whether both the good and the current member carry the max mark. Tapping the cart passes the
 * good to the GoodsCartView; tapping the cell logs a click and opens the goods page.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AccountHelper;
import unnamed.ExpoMapProvider;
import unnamed.ExposureTracker;
import unnamed.GoodsCartView;

/**
 *  首页推荐商品
 */

public class HomeRecommendGoodAdapter extends CarDelegateAdapter.Adapter<HomeRecommendGoodAdapter.ViewHolder> implements ExpoMapProvider {
    /**
     * Price name that counts as the normal price: it hides the price tag, while any other non-null
     * name is treated as an activity price.
     */
    private final String defaultPriceType = "食行价";
    private List<Goods> goodList;
    private Context mContext;
    private GoodsCartView mGoodsAddAction;
    /**
     * Zero-based floor index; getExpoMap reports it one higher as floorRank.
     */
    private int RexommendFloor = 0;
    /**
     * Multiplied by two and added to the cell position to form the index given to addGoodsToCar.
     */
    private int currentPosition;
    public String recommendCode;


    public HomeRecommendGoodAdapter(Context context, GoodsCartView goodsCartView, List<Goods> goodsList, int RexommendFloor, int currentPosition, String markCode) {
        this.mContext = context;
        this.mGoodsAddAction = goodsCartView;
        this.goodList = goodsList;
        this.RexommendFloor = RexommendFloor;
        this.currentPosition = currentPosition;
        this.recommendCode = markCode;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A new helper on each call: two columns, auto expand off so a lone last cell is not
        // stretched across the row, and a light grey background behind the grid.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2);
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setBgColor(Color.parseColor("#f2f3f7"));
        return gridLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_floor_recommend_good, parent, false));
    }


    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder == null || !(holder instanceof ViewHolder)) {
            return;
        }
        // Uses the productId saved at bind time, so the exposure cleared belongs to the good this
        // holder last showed.
        ExposureTracker.INSTANCE.clearExposure(holder.productId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LogUtil.debug("ExpoManager", "onBindDefaultViewHolder" + position);
        final Goods item = goodList.get(position);
        // Position is passed one-based, so the first cell is reported as 1.
        ExposureTracker.INSTANCE.trackExposure(item, position + 1, getExpoMap());
        holder.productId = item.getProductId();
        holder.position = position;
        // Even positions (0, 2, 4, …) fall in the left column of the two-column grid, so only they
        // show vLeft.
        if (position % 2 == 0) {
            holder.vLeft.setVisibility(View.VISIBLE);
        } else {
            holder.vLeft.setVisibility(View.GONE);
        }
        if (item.getPictureIds() != null && !item.getPictureIds().equals("")) {
            // Only the first id of the comma-separated list is loaded, e.g. "812,90" loads 812;
            // that entry must parse as an int or Integer.parseInt throws NumberFormatException.
            String[] images = item.getPictureIds().split(",");
            if (images.length > 0) {
                AppContext.loadGoodsImageByCode(holder.ivGood, Integer.parseInt(images[0]), 600,R.mipmap.default_goods, mContext);
            }
        }
        if (item.getActivityLabel() != null && !TextUtils.isEmpty(item.getActivityLabel())) {
            holder.tvActivityLabel.setVisibility(View.VISIBLE);
            holder.tvActivityLabel.setText(item.getActivityLabel());
        } else {
            // INVISIBLE, not GONE, so the label still takes its space when there is no text.
            holder.tvActivityLabel.setVisibility(View.INVISIBLE);
        }
        if (item.isStandard()) {
            holder.tvName.setText(item.getProductName());
        } else {
            // Non-standard goods show their weight truncated to whole grams after the name, e.g. a
            // weight of 249.8 adds "约249g".
            int weight = (int) item.getWeight();
            holder.tvName.setText(item.getProductName() + "约" + weight + "g");
        }
        holder.ivCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks where the add came from before the good is handed on; with no cart view
                // only the click tracking runs.
                item.setZgEventPosition("首页猜你喜欢");
                if (mGoodsAddAction != null) {
                    // With currentPosition 3 and position 1 the index passed is 3*2+1 = 7.
                    mGoodsAddAction.addGoodsToCar(item, currentPosition * 2 + position, 0);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Standard goods are priced per their own unit and hide the per-portion line; others are
        // priced per 500g and show an approximate per-portion price, the max one when both the
        // good and the member carry the max mark.
        if (item.isStandard()) {
            holder.tvFirstUnit.setText("/" + item.getUnit());
            holder.tvSecondUnit.setText("/" + item.getUnit());
            holder.tvUnitPrice.setVisibility(View.GONE);
        } else {
            holder.tvFirstUnit.setText("/500g");
            holder.tvSecondUnit.setText("/500g");
            holder.tvUnitPrice.setVisibility(View.VISIBLE);
            if(item.isMaxMark()&&AccountHelper.getMaxMemberInfo().isMaxMark()){
                holder.tvUnitPrice.setText("每份约¥" + item.getMaxUnitPeriodMoney());
            }else {
                holder.tvUnitPrice.setText("每份约¥" + item.getUnitPeriodMoney());
            }
        }
        // With a null price name, none of the price views nor holder.price is set in this bind.
        if (item.getPriceName() != null) {
            if (defaultPriceType.equals(item.getPriceName())) {
                holder.tvPriceTag.setVisibility(View.GONE);
                if(item.isMaxMark()&&AccountHelper.getMaxMemberInfo().isMaxMark()){
                    holder.tvSecondPrice.setVisibility(View.VISIBLE);
                    holder.tvSecondUnit.setVisibility(View.VISIBLE);
                    // The formatted price is split at the dot into whole part and decimals, e.g.
                    // "12.50" gives "12." and "50"; without a dot the two price views keep their
                    // earlier text.
                    String[] strings = StringUtils2.formatPrice(item.getMaxPeriodMoney()).split("\\.");
                    holder.price = item.getMaxPeriodMoney();
                    if (strings.length >= 2) {
                        holder.tvFirstPrice1.setText(strings[0] + ".");
                        holder.tvFirstPrice2.setText(strings[1]);
                    }
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                    // Bitwise OR keeps the existing paint flags and adds strike-through, so the
                    // default money reads as the crossed-out old price.
                    holder.tvSecondPrice.getPaint().setFlags(holder.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    holder.tvSecondUnit.getPaint().setFlags(holder.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                }else{
                    // Normal price without the double max mark: only the period money is shown,
                    // with no struck-through comparison.
                    holder.tvSecondPrice.setVisibility(View.GONE);
                    holder.tvSecondUnit.setVisibility(View.GONE);
                    String[] strings = StringUtils2.formatPrice(item.getPeriodMoney()).split("\\.");
                    holder.price = item.getPeriodMoney();
                    if (strings.length >= 2) {
                        holder.tvFirstPrice1.setText(strings[0] + ".");
                        holder.tvFirstPrice2.setText(strings[1]);
                    }
                }
            } else {
                //活动价
                holder.tvPriceTag.setVisibility(View.VISIBLE);
                // Any other price name is an activity price: the tag shows its label and the
                // default money is struck through as the comparison.
                holder.tvPriceTag.setText(StringUtils2.toDisplayLabel(item.getPriceName()));
                holder.tvSecondPrice.setVisibility(View.VISIBLE);
                holder.tvSecondUnit.setVisibility(View.VISIBLE);
                holder.tvSecondPrice.getPaint().setFlags(holder.tvSecondPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.tvSecondUnit.getPaint().setFlags(holder.tvSecondUnit.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                if (item.isMaxMark()) {
                    // Max goods for a max member show the max price and hide the tag again; for
                    // any other member they show the period money with the tag.
                    if(AccountHelper.getMaxMemberInfo().isMaxMark()){
                        String[] strings = StringUtils2.formatPrice(item.getMaxPeriodMoney()).split("\\.");
                        holder.price = item.getMaxPeriodMoney();
                        if (strings.length >= 2) {
                            holder.tvFirstPrice1.setText(strings[0] + ".");
                            holder.tvFirstPrice2.setText(strings[1]);
                        }
                        holder.tvPriceTag.setVisibility(View.GONE);
                        holder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                    }else{
                        String[] strings = StringUtils2.formatPrice(item.getPeriodMoney()).split("\\.");
                        holder.price = item.getPeriodMoney();
                        if (strings.length >= 2) {
                            holder.tvFirstPrice1.setText(strings[0] + ".");
                            holder.tvFirstPrice2.setText(strings[1]);
                        }
                        holder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                    }
                } else {
                    String[] strings = StringUtils2.formatPrice(item.getPeriodMoney()).split("\\.");
                    holder.price = item.getPeriodMoney();
                    if (strings.length >= 2) {
                        holder.tvFirstPrice1.setText(strings[0] + ".");
                        holder.tvFirstPrice2.setText(strings[1]);
                    }
                    holder.tvSecondPrice.setText("¥" + StringUtils2.formatPrice(item.getDefaultMoney()));
                }
            }
        }

        // Same two-sided condition used for the max prices above.
        if (item.isMaxMark()&&AccountHelper.getMaxMemberInfo().isMaxMark()) {
            holder.ivMax.setVisibility(View.VISIBLE);
        } else {
            holder.ivMax.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click payload; commodityRank is one-based like the exposure position, while
                // floorRank is fixed at 0 here and getExpoMap sends floor+1.
                Map<String,Object> data = new HashMap<>();
                data.put("pageType","首页");
                data.put("prePosition","首页猜你喜欢");
                data.put("page",31);
                data.put("specialTopic",0);
                data.put("activity",0);
                data.put("title","猜你喜欢");
                data.put("promotionTagContent",StringUtils2.toDisplayLabel(item.getActivityLabel()));
                data.put("floorRank",0);
                data.put("commodityRank",position+1);
                data.put("remarks",item.getProductName());
                // Any exception from building or sending the event is only logged, so the
                // navigation below still runs.
                try {
                    SensorsTracker.trackEvent("homeClick",SensorsTracker.mapToJsonWithModule(data));
                }catch (Exception e){
                    Log.e("homeClick",e.getMessage());
                }
                // A non-empty recommend code is passed on to the goods page; otherwise the
                // overload without it is used.
                if (recommendCode != null && !recommendCode.equals("")) {
                    GoodsRouter.show(mContext, item.getProductId(), 24, recommendCode);
                } else {
                    GoodsRouter.show(mContext, item.getProductId(), 24);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per good; goodList must be non-null here.
        return goodList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same fixed view type that HomeRecommendAdapter returns.
        return 126;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUnitPrice;
        TextView tvSecondPrice;
        TextView tvFirstPrice1;
        TextView tvFirstPrice2;
        ImageView ivGood;
        TextView tvName;
        ImageView ivCart;
        TextView tvActivityLabel;

        TextView tvFirstUnit;
        TextView tvSecondUnit;
        ImageView ivMax;
        TextView tvPriceTag;
        View vLeft;
        /**
         * Set on each bind; productId is read back on detach to clear the exposure.
         */
        int productId = 0;
        int position = 0;
        double price = 0.00;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public Map<String, Object> getExpoMap() {
        // A new map on each call, built from the floor and recommend code; markCode is null when
        // the constructor received no code.
        HashMap<String, Object> map = new HashMap<>(10);
        map.put("pageType","首页");
        map.put("prePosition","首页猜你喜欢");
        map.put("page",31);
        map.put("specialTopic",0);
        map.put("activity",0);
        map.put("floorName","首页猜你喜欢");
        map.put("floorRank",RexommendFloor+1);
        map.put("markCode",recommendCode);
        return map;
    }
}
