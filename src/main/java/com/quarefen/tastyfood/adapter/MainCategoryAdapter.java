/*
 * Adapts a list of MainCategory items to a BaseAdapter, inflating one row layout per cell and
 * reusing it through a ViewHolder kept in the view's tag. Each row shows the category name and
 * mirrors the item's selected flag on the container, the name and an indicator view.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.MainCategory;

import java.util.ArrayList;
import java.util.List;

public class MainCategoryAdapter extends BaseAdapter {

    private Context context;
    private List<MainCategory> list;

    public MainCategoryAdapter(Context context, List<MainCategory> list){
        this.context = context;
        this.list = list;
    }

    /**
     * Creates an empty list on first call when the constructor got null, so callers can fill the
     * adapter's backing list in place.
     */
    public List<MainCategory> getDataList() {
        if (list == null)
            list = new ArrayList<>();
        return list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list never asks getView for a row in that case.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder mHolder;
        // A recycled view that carries no ViewHolder tag is treated like a new one and inflated
        // again.
        if (view == null || view.getTag() == null){
            view = ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.list_cell_main_category, null);
            mHolder = new ViewHolder(view);
            view.setTag(mHolder);
        } else {
            mHolder = (ViewHolder)view.getTag();
        }
        MainCategory category = list.get(position);
        mHolder.name.setText(category.getName());
        mHolder.llMain.setSelected(category.isSelected());
        mHolder.name.setSelected(category.isSelected());
        // INVISIBLE rather than GONE keeps the indicator's space, so selected and unselected rows
        // keep the same layout.
        mHolder.vIcon.setVisibility(category.isSelected() ? View.VISIBLE : View.INVISIBLE);
        mHolder.specialTag.setVisibility(View.VISIBLE);
        return view;
    }

    static class ViewHolder {
        RelativeLayout llMain;
        TextView name;
        View vIcon;
        TextView specialTag;
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
