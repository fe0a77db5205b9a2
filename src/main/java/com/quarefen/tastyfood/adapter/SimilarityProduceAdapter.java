/*
 * Supplies one section of a vlayout DelegateAdapter: a single cell holding a horizontal list of
 * similar products. On each bind, the cell's nested RecyclerView gets a fresh
 * SimilaryProduceSubAdapter. That sub-adapter is filled with a copy of the product list given at
 * construction and receives the cart callback. The layout helper passed to the constructor is
 * returned unchanged as this section's layout.
 */
package com.quarefen.tastyfood.adapter;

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
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.SimilarProduct;

import java.util.ArrayList;
import java.util.List;

public class SimilarityProduceAdapter extends DelegateAdapter.Adapter<SimilarityProduceAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * Held by reference, so changes the caller makes to this list appear the next time the cell is
     * bound.
     */
    private List<SimilarProduct> mList;
    private SimilaryProduceSubAdapter.AddICONCar addICONCar;

    public SimilarityProduceAdapter(Context context, LayoutHelper layoutHelper, List<SimilarProduct> list, SimilaryProduceSubAdapter.AddICONCar addICONCar) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mList = list;
        this.addICONCar = addICONCar;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_type_10, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new sub-adapter and layout manager are built on every bind, so rebinding replaces the
        // earlier list contents rather than appending to them.
        SimilaryProduceSubAdapter subAdapter = new SimilaryProduceSubAdapter(mContext, addICONCar,null);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(subAdapter);
        subAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long itemId, View view) {

            }
        });
        // Copying into a new ArrayList hands the sub-adapter a separate list instead of mList
        // itself.
        List<SimilarProduct> list = new ArrayList<>();
        list.addAll(mList);
        subAdapter.addAll(list);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    /**
     * Always one cell, whatever the size of mList; every product is shown inside that cell's
     * horizontal list.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1009;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
