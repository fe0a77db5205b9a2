/*
 * Shows one home floor as a single row holding a horizontal strip of its goods, followed by one
 * extra blank tile. Each bind builds a fresh FloorType10Adapter for the nested RecyclerView, wires
 * its item clicks, then fills it from the floor's items plus the blank one. Tapping a goods tile
 * opens that product. Tapping the trailing tile copies every floor item into a GoodsList, posts it
 * as a sticky EventBus event, and opens the all-goods list.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.home.sub.FloorType10Adapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:商品列表
 */

public class HomeFloorType10Adapter extends DelegateAdapter.Adapter<HomeFloorType10Adapter.ViewHolder> {


    private Context mContext;
    private LayoutHelper mLayoutHelper;

    private HomeFloor mHomeFloor;


    public HomeFloorType10Adapter(Context mContext, LayoutHelper mLayoutHelper, HomeFloor homeFloor) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mHomeFloor = homeFloor;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_type_10, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A new inner adapter and layout manager are made on every bind, so a recycled holder
        // never keeps the previous floor's tiles.
        FloorType10Adapter mAdapter = new FloorType10Adapter(mContext);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        holder.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id, View view) {
                // This position is the tile index inside the inner strip, not the outer row
                // position. With 3 floor items the strip holds 4 tiles: tiles 0 to 2 open their
                // products, and tile 3 (3 <= 3) is the trailing blank tile that opens the full
                // list.
                if (mHomeFloor.getFloorItems().size() <= position) {
                    GoodsList list = new GoodsList();
                    List<Goods> goodsFoods = new ArrayList<>();
                    for (HomeFloorItem item : mHomeFloor.getFloorItems()) {
                        // Copies each floor item's product, variant, unit, weight, picture and
                        // price fields into a Goods entry, keeping the floor's order.
                        Goods food = new Goods();
                        food.setProductId(item.getProductId());
                        food.setProductVariantId(item.getProductVariantId());
                        food.setProductName(item.getProductName());
                        food.setStandard(item.isStandard());
                        food.setUnit(item.getUnit());
                        food.setWeight(item.getWeight());
                        food.setPvStandard(item.getPvStandard());
                        food.setPictureId(item.getPictureId());
                        food.setUnitPeriodMoney(item.getUnitPeriodMoney());
                        food.setPeriodMoney(item.getPeriodMoney());
                        food.setDefaultMoney(item.getDefaultMoney());
                        food.setPriceName(item.getPriceName());
                        food.setMaxUnitPeriodMoney(item.getMaxUnitPeriodMoney());
                        food.setMaxMark(item.isMaxMark());
                        goodsFoods.add(food);
                    }
                    list.setList(goodsFoods);
                    //通过事件总线发布此商品列表
                    EventBus.getDefault().postSticky(list);
                    // Opens mode 5 with the fixed title "全部商品" (all goods). Because the list above
                    // was posted as sticky, a subscriber that registers after this call still
                    // receives it.
                    GoodsListFragment.launchByTitle(mContext, 5, "全部商品");
                } else {
                    // Opens the tapped product by its id, with the same fixed argument 7 the other
                    // floor adapters pass.
                    GoodsRouter.show(mContext, mHomeFloor.getFloorItems().get(position).getProductId(), 7);
                }
            }
        });

        // Copying into a new list lets the blank HomeFloorItem be appended without touching the
        // floor's own list. The click check above relies on that list's size to tell the trailing
        // tile apart.
        List<HomeFloorItem> data = new ArrayList<>();
        data.addAll(mHomeFloor.getFloorItems());
        data.add(new HomeFloorItem());

        mAdapter.addAll(data);
    }

    @Override
    public int getItemCount() {
        // One row per floor; the individual goods are laid out by the nested strip, not by this
        // adapter.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, distinct from the header's 116 and type 1's 104.
        return 112;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        RecyclerView recyclerView;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor.
        return mLayoutHelper;
    }


}
