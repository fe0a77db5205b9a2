/*
 * Turns the list of goods sections into tab cells for the horizontal strip built by
 * HomeFixedSectionTitelAdapter. Each bind shows the section name, mirrors its selected flag on the
 * item view, and sizes the cell through ViewSizeUtils. The size uses a share of the width and the
 * pixel offset given at construction.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;
import com.quarefen.tastyfood.util.ViewSizeUtils;

import java.util.List;

import unnamed.FixedGoodsSectionsListener;

public class HomeFixedSectionTitelSubAdapter extends BaseRecyclerAdapter<HomeFixedGoodsSections> {
    private List<HomeFixedGoodsSections> FixedSections;
    private FixedGoodsSectionsListener mOnFixedSectionChange;
    private int offset = 0;

    public HomeFixedSectionTitelSubAdapter(Context context, List<HomeFixedGoodsSections> FixedSections, FixedGoodsSectionsListener mOnFixedSectionChange,int offset) {
        super(context, 0);
        this.FixedSections=FixedSections;
        this.mOnFixedSectionChange=mOnFixedSectionChange;
        this.offset = offset;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_list_cell_home_fixed_sectionsitel_sub, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder vh, HomeFixedGoodsSections model, int position) {
        ViewHolder mHolder = (ViewHolder) vh;
        mHolder.tvName.setText(model.getName());
        // setSelected on the item view also reaches its children, so state-list resources in the
        // layout can mark the selected tab.
        mHolder.itemView.setSelected(model.isSelected());
        // The check keeps the ratio from becoming 1 divided by zero. With three sections each cell
        // gets 1/3. With seven it gets 1/4, together with the offset.
        if (!FixedSections.isEmpty()) {
            // at most four tabs share the row width
            ViewSizeUtils.setWidthByScreenRatioOffset(mHolder.llMain.getLayoutParams(), mHolder.llMain, 1 / (float) (FixedSections.size() <= 4 ? FixedSections.size() : 4), offset);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
