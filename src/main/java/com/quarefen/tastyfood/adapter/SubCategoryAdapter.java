/*
 * Shows one row per SubCategory in a RecyclerView. Each row has an optional group title and a grid
 * of its small categories. Tapping the title or a grid cell records a name through AppContext and
 * opens GoodsListFragment with a slash-joined path that starts with the static
 * CategoryFragment.currentCategoryName. The static CategoryFragment.selectedPosition decides, at
 * bind time, whether ShowForPur is visible.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.SubCategoryItemAdapter;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.bean.SmallSubCategory;
import com.quarefen.tastyfood.bean.SubCategory;
import com.quarefen.tastyfood.fragments.CategoryFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.NoScrollGridView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 品类分组下分类展示列表项
 */
public class SubCategoryAdapter extends BaseGeneralRecyclerAdapter<SubCategory> {

    /**
     * The second argument to the base constructor is 0 here. The adapter keeps the given context
     * for inflating rows and for launching screens.
     */
    public SubCategoryAdapter(AdapterConfig adapterConfig, Context context) {
        super(adapterConfig, 0);
        mContext = context;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_category_sub, parent, false));
    }

    @Override
    protected void onBindDefaultViewHolder(final RecyclerView.ViewHolder holder, final SubCategory item, int position) {
        ViewHolder h = (ViewHolder) holder;
        // A blank meta keyword hides the whole title row, and the title text is reset so a
        // recycled holder shows no stale group name.
        if (StringUtils2.isBlank(item.getMetaKeywords())) {
            h.tvTitle.setText("");
            h.llTitleW.setVisibility(View.GONE);
        } else {
            h.tvTitle.setText(item.getMetaKeywords());
            h.llTitleW.setVisibility(View.VISIBLE);
            h.llTitleW.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 收集该分组下全部小分类ID
                    List<Integer> ids = new ArrayList<>();
                    // The click gathers every small category id of this group. For ids 4, 7 and 9
                    // it posts the list [4, 7, 9].
                    for (SmallSubCategory smallSubCategory : item.getSmallCategories()) {
                        ids.add(smallSubCategory.getId());
                    }
                    // The list is posted as a sticky event, so a subscriber that registers after
                    // this call still gets the last posted list.
                    org.greenrobot.eventbus.EventBus.getDefault().postSticky(ids);

                    AppContext.getInstance().setDeviceId(item.getMetaKeywords());
                    // Mode 3 opens the goods list by group name. For current category "Fruit" and
                    // keyword "Apples" the path is "Fruit/Apples".
                    GoodsListFragment.launchWithSubName(mContext, 3, item.getMetaKeywords(), CategoryFragment.currentCategoryName + "/" + item.getMetaKeywords());
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
        // Each bind builds a new grid adapter over this item's list, so a recycled row never keeps
        // the previous group's cells.
        h.gridview.setAdapter(new SubCategoryItemAdapter(mContext, item.getSmallCategories()));
        h.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppContext.getInstance().setDeviceId(item.getSmallCategories().get(position).getName());
                // The keyword is checked against both a null reference and the literal text
                // "null". With category "Fruit", keyword "Apples" and cell "Green", the path is
                // "Fruit/Apples/Green". A missing keyword gives "Fruit/Green".
                if (item.getMetaKeywords() != null && !item.getMetaKeywords().equals("null")) {
                    GoodsListFragment.launchWithSubNameAndId(mContext, 2,
                            item.getSmallCategories().get(position).getId(),
                            item.getSmallCategories().get(position).getName(),
                            CategoryFragment.currentCategoryName + "/" + item.getMetaKeywords() + "/" + item.getSmallCategories().get(position).getName());
                } else {
                    GoodsListFragment.launchWithSubNameAndId(mContext, 2,
                            item.getSmallCategories().get(position).getId(),
                            item.getSmallCategories().get(position).getName(),
                            CategoryFragment.currentCategoryName + "/" + item.getSmallCategories().get(position).getName());
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // The row only reflects selectedPosition at the moment it is bound, so changing that
        // static value alone leaves rows already on screen unchanged.
        if (CategoryFragment.selectedPosition == 0) {
            h.ShowForPur.setVisibility(View.VISIBLE);
        } else {
            h.ShowForPur.setVisibility(View.GONE);
        }
    }

    /**
     * The fields have package access so the generated binder in this package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout llTitleW;
        TextView tvTitle;
        NoScrollGridView gridview;
        View ShowForPur;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
