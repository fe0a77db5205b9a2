/*
 * Renders one header row for a home floor inside a vlayout DelegateAdapter. The row shows the
 * floor's title and description. When the floor carries a link, it shows a "查看更多" (see more) label
 * with an arrow instead. onCreateViewHolder inflates the header layout, ButterKnife fills the
 * holder's views, and onBindViewHolder resets them and then fills them. A tap dispatches on the
 * floor's link type to the browser, goods list, product or activity-detail screens, then reports
 * the click to Sensors analytics.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 描述: 首页楼层头部
 */

public class HomeFloorHeaderAdapter extends DelegateAdapter.Adapter<HomeFloorHeaderAdapter.ViewHolder> {


    private Context mContext;
    private LayoutHelper mLayoutHelper;

    /**
     * The floor is read on every bind and again at tap time, so link type and content are taken
     * from it as they are when the user taps.
     */
    private HomeFloor mHomeFloor;


    public HomeFloorHeaderAdapter(Context mContext, LayoutHelper mLayoutHelper, HomeFloor homeFloor) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        this.mHomeFloor = homeFloor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_header, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // A recycled holder may come from an earlier bind that had a link. The listener, arrow and
        // description are reset first, so a floor without a link cannot keep a stale tap target or
        // arrow.
        holder.itemView.setOnClickListener(null);
        holder.tvTitle.setText(mHomeFloor.getTitle());
        holder.ivIconRight.setVisibility(View.GONE);
        // A null description becomes an empty string. It is overwritten by the see-more label
        // below when the floor links somewhere.
        holder.tvTitleDes.setText(StringUtils2.nullToEmpty(mHomeFloor.getDescription()));
        //有链接类型 并且 链接地址不为空时显示查看更多
        if (!(mHomeFloor.getLinkType() == 0) && !StringUtils2.isEmpty(mHomeFloor.getLinkContent())) {
            holder.tvTitleDes.setText("查看更多");
            holder.ivIconRight.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Type 1 opens linkContent as a browser page. Types 2 to 4 parse linkContent
                    // as an integer id; a non-numeric value throws inside the try, and the tap
                    // opens nothing. Any other type does nothing except reach the tracking call.
                    switch (mHomeFloor.getLinkType()) {
                        case 1:
                            // These values are written to the app-wide AppContext before the
                            // browser is shown, marking the visit as coming from the home page's
                            // see-more entry.
                            AppContext.getInstance().setEntryType(101);
                            AppContext.getInstance().setBrowserSource("首页查看更多");
                            AppContext.getInstance().setBrowserEntry("首页查看更多");
                            SHActionBrowserFragmentInner.show(mContext, mHomeFloor.getLinkContent(), "首页广告位");
                            break;
                        case 2:
                            try {
                                AppContext.getInstance().setGoodsListSource("首页查看更多");
                                // Launches the goods list with mode 2 and the parsed id. An empty
                                // floor title falls back to "商品列表" (goods list) as the screen
                                // title.
                                GoodsListFragment.launch(mContext, 2, Integer.parseInt(mHomeFloor.getLinkContent()),
                                        StringUtils2.isEmpty(mHomeFloor.getTitle())?"商品列表":mHomeFloor.getTitle());
                            } catch (Exception e) {
                            }
                            break;
                        case 3:
                            try {
                                GoodsRouter.show(mContext, Integer.parseInt(mHomeFloor.getLinkContent()), 7);
                            } catch (Exception e) {
                            }
                            break;
                        case 4:
                            try {
                                ActivityDetialListFragment.openActivityDetail(mContext,Integer.parseInt(mHomeFloor.getLinkContent()),"首页查看更多");
                            } catch (Exception  e) {
                            }
                            break;
                        default:
                            break;
                    }
                    // Runs after the switch for every link type, including unhandled ones and taps
                    // whose id failed to parse.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row: the header of the single floor.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type, kept apart from the 112 and 104 returned by the other floor adapters
        // here.
        return 116;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills tvTitle, tvTitleDes and ivIconRight through the matching
            // ViewBinder here. The fields are null until this call.
            ButterKnife.bind(this, itemView);
        }

        TextView tvTitle;
        TextView tvTitleDes;
        ImageView ivIconRight;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, so the caller decides how vlayout lays out
        // this row.
        return mLayoutHelper;
    }


}
