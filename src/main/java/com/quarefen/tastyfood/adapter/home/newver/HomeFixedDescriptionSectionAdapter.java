/*
 * Renders one fixed description block in a vlayout-based home list. The adapter always reports a
 * single row, inflates one layout for it, and fills a name and an expandable body from the
 * HomeFixedDescriptionSection passed in. The LayoutHelper given to the constructor is returned
 * unchanged from onCreateLayoutHelper, so the caller decides how the row is placed.
 */
package com.quarefen.tastyfood.adapter.home.newver;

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
import com.quarefen.tastyfood.bean.HomeFixedDescriptionSection;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public class HomeFixedDescriptionSectionAdapter extends CarDelegateAdapter.Adapter<HomeFixedDescriptionSectionAdapter.ViewHolder>{

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * Read on every bind with no null check, so it must be non-null by the time the list binds.
     */
    private HomeFixedDescriptionSection DescriptionSection;

    public HomeFixedDescriptionSectionAdapter(Context context, LayoutHelper layoutHelper, HomeFixedDescriptionSection mHomeFixedDescriptionSection) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.DescriptionSection=mHomeFixedDescriptionSection;
    }

    @Override
    public HomeFixedDescriptionSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFixedDescriptionSectionAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_fixed_section_description,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvName.setText(this.DescriptionSection.getName());
        holder.expand_text_view.setText(this.DescriptionSection.getContent());

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 301;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
        TextView tvName;
        ExpandableTextView expand_text_view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
