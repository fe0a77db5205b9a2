/*
 * Lays out groups as flat rows for a vlayout sub-adapter: each group gives an optional header, its
 * children, then an optional footer, and a position is resolved by walking the groups from the
 * first. The subclass answers every count and layout question, and getItemCount and locate ask the
 * same ones, so its answers must not change between a data change and the rebind that follows it.
 * The view types are R.integer resource ids used as plain numbers.
 */
package com.quarefen.tastyfood.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;

/**
 * GroupedRecyclerViewAdapter as a sub-adapter of a CarDelegateAdapter (subclasses also give its
 * LayoutHelper): each group is an optional header, its children and an optional footer, in that
 * order. Subclasses give the counts, the layouts and the view holders;
 * the view types are R.integer.type_header, type_child and type_footer.
 */
public abstract class CarGroupedRecyclerViewAdapter extends CarDelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    protected Context mContext;

    public CarGroupedRecyclerViewAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            // Walks every group on each call, so the cost grows with the number of groups.
            count += (hasHeader(group) ? 1 : 0) + getChildrenCount(group) + (hasFooter(group) ? 1 : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1];
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout getters receive only the view type, so all rows of one type share a layout,
        // whatever their group.
        int layout = viewType == R.integer.type_header ? getHeaderLayout(viewType)
                : viewType == R.integer.type_footer ? getFooterLayout(viewType) : getChildLayout(viewType);
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return getViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        if (place[1] == R.integer.type_header) {
            onBindHeaderViewHolder(holder, place[0]);
        } else if (place[1] == R.integer.type_footer) {
            onBindFooterViewHolder(holder, place[0]);
        } else {
            onBindChildViewHolder(holder, place[0], place[2]);
        }
    }

    /**
     * The group, view type and child index of an adapter position.
     */
    private int[] locate(int position) {
        // Example: group 0 has a header, 2 children and a footer (rows 0 to 3), and group 1 has a
        // header and 1 child. For position 5, group 0 leaves offset 4 after its header, which is
        // past its 2 children and is not its footer at 2, so start becomes 4. In group 1 the
        // offset of 1 drops to 0 after the header, giving child 0 of group 1. Header and footer
        // rows get -1 as the child index.
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int offset = position - start;
            if (hasHeader(group)) {
                if (offset == 0) {
                    return new int[]{group, R.integer.type_header, -1};
                }
                offset--;
            }
            int children = getChildrenCount(group);
            if (offset < children) {
                return new int[]{group, R.integer.type_child, offset};
            }
            if (hasFooter(group) && offset == children) {
                return new int[]{group, R.integer.type_footer, -1};
            }
            start += (hasHeader(group) ? 1 : 0) + children + (hasFooter(group) ? 1 : 0);
        }
        // Reached for a position at or past the total row count.
        throw new IndexOutOfBoundsException("position " + position + " of " + getItemCount());
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int groupPosition);

    public abstract boolean hasHeader(int groupPosition);

    public abstract boolean hasFooter(int groupPosition);

    public abstract int getHeaderLayout(int viewType);

    public abstract int getFooterLayout(int viewType);

    public abstract int getChildLayout(int viewType);

    protected abstract RecyclerView.ViewHolder getViewHolder(View view, int viewType);

    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition);

    public abstract void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition);
}
