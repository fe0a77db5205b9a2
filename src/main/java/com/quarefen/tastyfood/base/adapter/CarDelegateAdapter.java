package com.quarefen.tastyfood.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

import java.util.List;

/**
 * The app's name for vlayout's DelegateAdapter: floors and lists made of sub-adapters
 * (CarDelegateAdapter.Adapter, each with its own LayoutHelper) in one RecyclerView. The list
 * methods take the callers' lists of CarDelegateAdapter.Adapter.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CarDelegateAdapter extends DelegateAdapter {

    public CarDelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        super(layoutManager, hasConsistItemType);
    }

    @Override
    public void setAdapters(List adapters) {
        super.setAdapters(adapters);
    }

    @Override
    public void addAdapters(List adapters) {
        super.addAdapters(adapters);
    }

    @Override
    public void addAdapters(int position, List adapters) {
        super.addAdapters(position, adapters);
    }

    @Override
    public void removeAdapters(List adapters) {
        super.removeAdapters(adapters);
    }

    /**
     * vlayout hands a detached holder to the sub-adapter found at the holder's old position. After a
     * data change that position can belong to another sub-adapter (the cart's rows set after its
     * recommendations were added), whose own holder type then fails to cast; such a holder is not
     * handed on.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        if (holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
            super.onViewDetachedFromWindow(holder);
        }
    }

    /**
     * A sub-adapter: its items and the LayoutHelper that places them.
     */
    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends DelegateAdapter.Adapter<VH> {
    }
}
