/*
 * Shows one text section for a configured home floor, made of a title and an expandable body. The
 * constructor only stores the floor, and each bind reads it again, so the content comes from the
 * floor object at bind time. When the floor has a pure-text block, its title and content are used.
 * Otherwise the floor's parent title and its formatted floor content fill the same two views.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.ConfigHomeFloor;
import com.quarefen.tastyfood.util.StringUtils2;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class HomeConfigPureTextAdapter extends CarDelegateAdapter.Adapter<HomeConfigPureTextAdapter.ViewHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ConfigHomeFloor mFixedHomeFloor;


    public HomeConfigPureTextAdapter(Context context, LayoutHelper layoutHelper, ConfigHomeFloor fixedHomeFloor) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.mFixedHomeFloor = fixedHomeFloor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_fixed_section_description, parent, false));

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (null != mFixedHomeFloor.getPureText()) {
            // An empty title hides the title view instead of leaving a blank line. Setting VISIBLE
            // in the other case restores the view on a recycled holder.
            if (!StringUtils2.isEmpty(mFixedHomeFloor.getPureText().getTitle())) {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(mFixedHomeFloor.getPureText().getTitle());
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            holder.expand_text_view.setText(mFixedHomeFloor.getPureText().getContent());
        } else {
            if (!StringUtils2.isEmpty(mFixedHomeFloor.getFatherTitle())) {
                holder.tvName.setVisibility(View.VISIBLE);
                holder.tvName.setText(mFixedHomeFloor.getFatherTitle());
            } else {
                holder.tvName.setVisibility(View.GONE);
            }
            // Only this branch runs the content through formatContent; pure-text content is shown
            // as stored.
            holder.expand_text_view.setText(StringUtils2.formatContent(mFixedHomeFloor.getFloorContent()));
        }

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Always exactly one cell whatever the floor holds, which is why onBindViewHolder ignores
        // position.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1008;
    }


    /**
     * Not static, so each holder keeps a reference to its adapter; the fields are package-private
     * for the binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        ExpandableTextView expand_text_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
