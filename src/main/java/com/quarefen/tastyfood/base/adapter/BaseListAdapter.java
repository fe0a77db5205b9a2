package com.quarefen.tastyfood.base.adapter;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A ListView adapter over a list of items; subclasses make the rows (getView).
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

    /**
     * Gives the rows the time of the request they were loaded by.
     */
    public interface RequestTimeProvider {
        Date getRequestTime();
    }

    private final List<T> items = new ArrayList<>();

    public List<T> getItems() {
        return items;
    }

    public void addAll(List<T> more) {
        if (more != null) {
            items.addAll(more);
            notifyDataSetChanged();
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
