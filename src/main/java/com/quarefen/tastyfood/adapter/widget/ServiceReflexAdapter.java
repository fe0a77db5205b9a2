/*
 * Fills a list with one inflated ListServiceReflexxBinding row per reply string, placing each
 * string in tvTag. A null list gives no rows.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.quarefen.tastyfood.databinding.ListServiceReflexxBinding;

import java.util.List;

/**
 * The customer service's replies under a goods comment, one text row each.
 */
public class ServiceReflexAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> reflexes;

    public ServiceReflexAdapter(Context context, List<String> reflexes) {
        this.context = context;
        this.reflexes = reflexes;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so getItem and getView are never asked for a position.
        return reflexes == null ? 0 : reflexes.size();
    }

    @Override
    public Object getItem(int position) {
        return reflexes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound through bind instead of being inflated again. New rows are
        // inflated against the parent for layout params but are not attached, leaving that to the
        // list.
        ListServiceReflexxBinding binding = convertView == null
                ? ListServiceReflexxBinding.inflate(LayoutInflater.from(context), parent, false)
                : ListServiceReflexxBinding.bind(convertView);
        // The string goes in as given, so an empty reply still takes a row.
        binding.tvTag.setText(reflexes.get(position));
        return binding.getRoot();
    }
}
