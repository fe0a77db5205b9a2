/*
 * Shows a single row holding a horizontal tab strip of goods sections, plus a toggle that opens a
 * TabSelectorPopup when there are more than four. Selection is a flag on the
 * HomeFixedGoodsSections objects of one list, which this adapter, its
 * HomeFixedSectionTitelSubAdapter and the popup all receive. A tap on a tab, or a call to change,
 * clears every flag and sets the chosen one. It then refreshes this adapter and the tab adapter
 * and reports the section, floor and dummy flag to the FixedGoodsSectionsListener. change reaches
 * the tab adapter through a field filled by onBindViewHolder, so a bind must come first.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.HomeFixedGoodsSections;
import com.quarefen.tastyfood.widget.TabSelectorPopup;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import unnamed.FixedGoodsSectionsListener;
import unnamed.OnChangeListener;

public class HomeFixedSectionTitelAdapter extends CarDelegateAdapter.Adapter<HomeFixedSectionTitelAdapter.ViewHolder> implements OnChangeListener{
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Replaced on every bind with a fresh tab adapter. change refreshes whichever one the latest
     * bind created.
     */
    HomeFixedSectionTitelSubAdapter adapter;
    private List<HomeFixedGoodsSections> FixedSections;
    private FixedGoodsSectionsListener mOnFixedSectionChange;
    private boolean dummyCategory = false;
    private int floor;


    public HomeFixedSectionTitelAdapter(Context context, LayoutHelper layoutHelper, List<HomeFixedGoodsSections> FixedSections, FixedGoodsSectionsListener mFixedSectionChange, int floor,boolean dummy) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.FixedSections=FixedSections;
        this.mOnFixedSectionChange=mFixedSectionChange;
        this.dummyCategory = dummy;
        this.floor = floor;
    }

    @Override
    public void change(int entity) {
        for (HomeFixedGoodsSections transfer : FixedSections) {
            transfer.setSelected(false);
        }
        FixedSections.get(entity).setSelected(true);
        notifyDataSetChanged();
        mOnFixedSectionChange.onFixedGoodsSectionsUpdate(FixedSections.get(entity),floor,dummyCategory);
        adapter.notifyDataSetChanged();
    }

    @Override
    public HomeFixedSectionTitelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFixedSectionTitelAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_fixed_section_sectiontitel,parent,false));
    }

    /**
     * Converts dp to pixels using the screen density. Adding 0.5 before the int cast rounds to the
     * nearest value: 42 dp at density 2.625 gives 110.25 + 0.5 = 110.75, which casts to 110.
     */
    public int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // With more than four sections the tab adapter gets a 42 dp offset in pixels, otherwise 0.
        // The same four-section limit drives the toggle's visibility below and the width split in
        // the tab adapter.
        adapter =new HomeFixedSectionTitelSubAdapter(mContext,FixedSections,mOnFixedSectionChange,FixedSections.size()>4?dip2px(mContext,42):0);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion, long itemId, View view) {
                // Same steps as change, with the tapped position as the index.
                for (HomeFixedGoodsSections transfer : FixedSections) {
                    transfer.setSelected(false);
                }
                FixedSections.get(postion).setSelected(true);
                notifyDataSetChanged();
                mOnFixedSectionChange.onFixedGoodsSectionsUpdate(FixedSections.get(postion),floor,dummyCategory);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.addAll(FixedSections);
        // Five or more sections show the toggle row that opens the full selector. Four or fewer
        // hide it.
        if(FixedSections.size()>4)
            holder.llChange.setVisibility(View.VISIBLE);
        else
            holder.llChange.setVisibility(View.GONE);
        holder.llChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fold icon stays while the popup is open. The dismiss listener below switches
                // it back to tab_open however the popup closes.
                holder.ivChange.setImageResource(R.mipmap.tab_fold);
                // The popup receives this adapter as its OnChangeListener, whose change method
                // applies a selection by index.
                TabSelectorPopup tabSelectorPopup = new TabSelectorPopup(mContext,FixedSections,HomeFixedSectionTitelAdapter.this);
                tabSelectorPopup.setAnimationStyle(R.style.popwin_anim_style2);
                tabSelectorPopup.showAsDropDown(holder.llChange);
                tabSelectorPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        holder.ivChange.setImageResource(R.mipmap.tab_open);
                    }
                });
                // Reports the click to the Sensors Data analytics helper after the popup is shown.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 302;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
         RecyclerView recyclerView;
        LinearLayout llChange;
        ImageView ivChange;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }
}
