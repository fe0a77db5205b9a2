/*
 * Puts one row on the home page that hosts a nested two-column grid of recommended goods. The
 * constructor builds a single RecommendGoodAdapter from the cart view, floor and position, gives
 * it the recommend code and fills it with the goods. Every bind hands that same inner adapter to
 * the holder's nested list, and detaching the row calls the inner adapter's detached hook. The
 * outer adapter reports one item with view type 126.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.RecommendGoodAdapter;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;

import java.util.List;

import unnamed.GoodsCartView;

/**
 *  首页推荐商品
 */

public class HomeRecommendAdapter extends CarDelegateAdapter.Adapter<HomeRecommendAdapter.ViewHolder> {
    private RecommendGoodAdapter adapter;
    private List<Goods> goodList;
    private LayoutHelper layoutHelper;
    private Context mContext;
    private GoodsCartView goodsAddAction;
    private int RexommendFloor = 0;
    private int currentPostion;

    public HomeRecommendAdapter(Context context, LayoutHelper layoutHelper, GoodsCartView goodsCartView, List<Goods> goodsList, int RexommendFloor, int currentPostion, String markCode) {
        this.layoutHelper = layoutHelper;
        this.mContext = context;
        this.goodsAddAction = goodsCartView;
        this.goodList = goodsList;
        this.RexommendFloor = RexommendFloor;
        this.currentPostion = currentPostion;
        // Built once here, so every bind of the row reuses the same inner adapter with its items
        // and state.
        adapter = new RecommendGoodAdapter(context,goodsCartView,RexommendFloor,currentPostion);
        adapter.setRecommendCode(markCode);
        adapter.addAll(goodsList);
    }

    @Override
    public void onViewDetachedFromWindow(ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Passes the row's detach on to the inner adapter after the base handling.
        adapter.detached();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh two-column GridLayoutManager on each bind, since a RecyclerView layout manager
        // may be attached to only one RecyclerView at a time.
        holder.recyclerView.setLayoutManager(new GridLayoutManager(mContext,2));
        holder.recyclerView.setAdapter(adapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_floor_recommend_good,parent,false));
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 126;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
