/*
 * Renders a single home-page block that shows sell points, each an image plus a description, in
 * either a four-slot or a three-slot layout inside a delegate adapter driven by a LayoutHelper.
 * Data enters through ChangeData, which copies the list into sellPointList and immediately
 * repaints the held view holder; onBindViewHolder repeats the same painting whenever the row is
 * bound. Both paths write through mViewHolder, the holder kept from the last onCreateViewHolder
 * call, so ChangeData needs a holder to have been created first. The list size picks the layout:
 * four items fill slots 1 to 4, and three items fill slots 11, 22 and 33.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.SellPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页平台优势页签
 */
public class HomeAdvantageAdapter extends CarDelegateAdapter.Adapter<HomeAdvantageAdapter.ViewHolder> {

    /**
     * Supplied by the caller and returned unchanged from onCreateLayoutHelper, so where this block
     * is placed is decided outside the adapter.
     */
    private LayoutHelper mLayoutHelper;
    private Context mContext;
    /**
     * Set on each onCreateViewHolder call and used by both onBindViewHolder and ChangeData. It is
     * null until the first holder is created.
     */
    private ViewHolder mViewHolder;

    // 首页营销页签数据
    private List<SellPoint> sellPointList = new ArrayList<>();


    public HomeAdvantageAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the item view itself.
        mViewHolder = new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_platform_advantage,
                parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // sellPointList is created at construction and is only cleared and refilled afterwards, so
        // this branch handles the empty list. It sets left and right padding of udesk_15 with no
        // bottom padding and leaves the visibility of both slot groups unchanged.
        if (sellPointList == null || sellPointList.isEmpty()) {
            mViewHolder.llMain.setVisibility(View.VISIBLE);
            mViewHolder.llMain.setPadding((int) AppContext.getAppResources().getDimension(R.dimen.udesk_15), 0, (int) AppContext.getAppResources().getDimension(R.dimen.udesk_15), 0);
        } else {
            mViewHolder.llMain.setVisibility(View.VISIBLE);
            // With data, a bottom padding of udesk_5 is added. getDimension returns a float in
            // pixels, which the int cast truncates.
            mViewHolder.llMain.setPadding((int) AppContext.getAppResources().getDimension(R.dimen.udesk_15), 0, (int) AppContext.getAppResources().getDimension(R.dimen.udesk_15), (int) AppContext.getAppResources().getDimension(R.dimen.udesk_5));

            // Only sizes 4 and 3 fill slots. Any other non-empty size, such as 2 or 5, updates the
            // padding but leaves both groups and their contents as they were. Example: with four
            // items, llFourSellPoint is shown, llThrSellPoint is hidden, and items 0 to 3 map onto
            // slots 1 to 4, with home_advantage_tracing passed to displayImage alongside each URL.
            if (4 == sellPointList.size()) {
                mViewHolder.llFourSellPoint.setVisibility(View.VISIBLE);
                mViewHolder.llThrSellPoint.setVisibility(View.GONE);
                //营销显示项1
                AppContext.displayImage(mViewHolder.ivSellPoint1, sellPointList.get(0).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint1.setText(sellPointList.get(0).getDescription());
                //营销显示项2
                AppContext.displayImage(mViewHolder.ivSellPoint2, sellPointList.get(1).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint2.setText(sellPointList.get(1).getDescription());
                //营销显示项3
                AppContext.displayImage(mViewHolder.ivSellPoint3, sellPointList.get(2).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint3.setText(sellPointList.get(2).getDescription());
                //营销显示项4
                AppContext.displayImage(mViewHolder.ivSellPoint4, sellPointList.get(3).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint4.setText(sellPointList.get(3).getDescription());
            }
            // A separate if rather than else, but a size cannot be both 3 and 4, so at most one
            // block runs. Three items hide the four-slot group and fill slots 11, 22 and 33 from
            // items 0, 1 and 2.
            if (3 == sellPointList.size()) {
                mViewHolder.llFourSellPoint.setVisibility(View.GONE);
                mViewHolder.llThrSellPoint.setVisibility(View.VISIBLE);
                //营销显示项1
                AppContext.displayImage(mViewHolder.ivSellPoint11, sellPointList.get(0).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint11.setText(sellPointList.get(0).getDescription());
                //营销显示项2
                AppContext.displayImage(mViewHolder.ivSellPoint22, sellPointList.get(1).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint22.setText(sellPointList.get(1).getDescription());
                //营销显示项3
                AppContext.displayImage(mViewHolder.ivSellPoint33, sellPointList.get(2).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint33.setText(sellPointList.get(2).getDescription());
            }
        }
    }

    /**
     * Always one item: the whole sell-point block is a single row, however many sell points there
     * are.
     */
    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * Returns one fixed view type for its single row, whatever the position.
     */
    @Override
    public int getItemViewType(int position) {
        return 125;
    }

    /**
     * Holds the twenty-four views of the row. The fields stay package-private because the
     * companion ViewBinder in this package assigns them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llMain;
        LinearLayout llFourSellPoint;
        LinearLayout llSellPoint1;
        ImageView ivSellPoint1;
        TextView tvSellPoint1;
        LinearLayout llSellPoint2;
        ImageView ivSellPoint2;
        TextView tvSellPoint2;
        LinearLayout llSellPoint3;
        ImageView ivSellPoint3;
        TextView tvSellPoint3;
        LinearLayout llSellPoint4;
        ImageView ivSellPoint4;
        TextView tvSellPoint4;
        LinearLayout llThrSellPoint;
        LinearLayout llSellPoint11;
        ImageView ivSellPoint11;
        TextView tvSellPoint11;
        LinearLayout llSellPoint22;
        ImageView ivSellPoint22;
        TextView tvSellPoint22;
        LinearLayout llSellPoint33;
        ImageView ivSellPoint33;
        TextView tvSellPoint33;
        public ViewHolder(View itemView) {
            super(itemView);
            // Fills every field from itemView through the companion binder, so a missing id in the
            // layout throws here.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     *
     *
     * 首页数据
     */
    public void ChangeData(List<SellPoint> mSellPointlist) {
        // Clears and copies instead of keeping the caller's list, so later changes to the argument
        // do not reach the adapter. A null argument makes addAll throw.
        sellPointList.clear();
        sellPointList.addAll(mSellPointlist);
        // Unlike onBindViewHolder, the empty case here changes only visibility and keeps whatever
        // padding the view already had.
        if (sellPointList == null || sellPointList.isEmpty()) {
            mViewHolder.llMain.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.llMain.setVisibility(View.VISIBLE);
            // The steps below repeat the non-empty branch of onBindViewHolder, painting
            // mViewHolder directly so the visible row changes without waiting for a rebind. Both
            // copies must be changed together to stay consistent.
            mViewHolder.llMain.setPadding((int) AppContext.getAppResources().getDimension(R.dimen.udesk_15), 0, (int) AppContext.getAppResources().getDimension(R.dimen.udesk_15), (int) AppContext.getAppResources().getDimension(R.dimen.udesk_5));

            if (4 == sellPointList.size()) {
                mViewHolder.llFourSellPoint.setVisibility(View.VISIBLE);
                mViewHolder.llThrSellPoint.setVisibility(View.GONE);
                //营销显示项1
                AppContext.displayImage(mViewHolder.ivSellPoint1, sellPointList.get(0).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint1.setText(sellPointList.get(0).getDescription());
                //营销显示项2
                AppContext.displayImage(mViewHolder.ivSellPoint2, sellPointList.get(1).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint2.setText(sellPointList.get(1).getDescription());
                //营销显示项3
                AppContext.displayImage(mViewHolder.ivSellPoint3, sellPointList.get(2).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint3.setText(sellPointList.get(2).getDescription());
                //营销显示项4
                AppContext.displayImage(mViewHolder.ivSellPoint4, sellPointList.get(3).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint4.setText(sellPointList.get(3).getDescription());
            }
            if (3 == sellPointList.size()) {
                mViewHolder.llFourSellPoint.setVisibility(View.GONE);
                mViewHolder.llThrSellPoint.setVisibility(View.VISIBLE);
                //营销显示项1
                AppContext.displayImage(mViewHolder.ivSellPoint11, sellPointList.get(0).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint11.setText(sellPointList.get(0).getDescription());
                //营销显示项2
                AppContext.displayImage(mViewHolder.ivSellPoint22, sellPointList.get(1).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint22.setText(sellPointList.get(1).getDescription());
                //营销显示项3
                AppContext.displayImage(mViewHolder.ivSellPoint33, sellPointList.get(2).getPicUrl(), R.mipmap.home_advantage_tracing, mContext);
                mViewHolder.tvSellPoint33.setText(sellPointList.get(2).getDescription());
            }
        }
    }



}
