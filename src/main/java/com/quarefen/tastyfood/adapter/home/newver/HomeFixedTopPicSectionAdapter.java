/*
 * Displays one image row for a fixed top-picture section in the vlayout home list. The single item
 * inflates the top-picture layout. On each bind it hands ivIcon, the section's content value and
 * the context to AppContext.loadGoodsImage. Placement comes from the LayoutHelper supplied by the
 * caller.
 */
package com.quarefen.tastyfood.adapter.home.newver;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.HomeFixedTopPicSection;

public class HomeFixedTopPicSectionAdapter extends CarDelegateAdapter.Adapter<HomeFixedTopPicSectionAdapter.ViewHolder>{

    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * Must be non-null by the first bind. Its content is read again each time the row binds, so
     * the value in the object at that moment is the one loaded.
     */
    private HomeFixedTopPicSection TopPicSection;

    public HomeFixedTopPicSectionAdapter(Context context, LayoutHelper layoutHelper, HomeFixedTopPicSection mHomeFixedTopPicSection) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        this.TopPicSection=mHomeFixedTopPicSection;
    }

    @Override
    public HomeFixedTopPicSectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeFixedTopPicSectionAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_list_cell_home_fixed_section_toppic,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        AppContext.loadGoodsImage(holder.ivIcon,this.TopPicSection.getContent(),mContext);

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // 300 for every position, distinct from the 301, 302 and 118 returned by the other
        // adapters in this package.
        return 300;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    class ViewHolder extends  RecyclerView.ViewHolder {
        ImageView ivIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
