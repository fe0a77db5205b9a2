/*
 * Shows one image per home-floor item in a three-column grid. On tap, it routes by the item's link
 * type to an in-app browser page, a goods list, a product detail page or an activity detail page.
 * As a vlayout delegate, it returns the constructor's LayoutHelper and binds each cell from mList
 * by position. Binding loads the item's URL with a placeholder and then sizes the image by ratio.
 * Link types 2 to 4 need numeric link content; if parsing fails the tap opens nothing, but the
 * Sensors click is still recorded.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.RangeGridLayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class HomeFloorType6Adapter extends DelegateAdapter.Adapter<HomeFloorType6Adapter.ViewHolder> {

    private LayoutHelper mLayoutHelper;
    private List<HomeFloorItem> mList;
    private Context mContext;
    private HomeFloor mHomeFloor;

    public HomeFloorType6Adapter(Context context, LayoutHelper layoutHelper,
                                 List<HomeFloorItem> list, HomeFloor homeFloor) {
        mContext = context;
        mLayoutHelper = layoutHelper;
        mList = list;
        mHomeFloor = homeFloor;

        // Equal weights of about 33.3 percent give each of the three columns a third of the row
        // width.
        if (layoutHelper instanceof RangeGridLayoutHelper) {
            ((RangeGridLayoutHelper) layoutHelper).setWeights(new float[]{33.33333f, 33.33333f, 33.33333f});
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.item_list_cell_home_floor_type_6_sub, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position must be below getItemCount(), since it indexes mList directly; the click
        // listener captures this item.
        HomeFloorItem item = mList.get(position);

        // The placeholder covers the cell until the URL loads. The height is then set from the
        // image view's layout params on every bind.
        AppContext.displayImageWithPlaceholder(holder.ivIcon, item.getUrl(),
                R.mipmap.default_floor_106x150, mContext);

        ViewSizeUtils.setHeightByRatio(holder.ivIcon.getLayoutParams(), 320, 150, holder.ivIcon);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For link content 123, type 3 opens product 123 and type 4 opens activity 123.
                // For content abc, parseInt throws, the empty catch swallows it and no page opens.
                // Any type outside 1 to 4 only records the click.
                switch (item.getLinkType()) {
                    case 1:
                        // Case 1 writes the city mode, Sensors tag and page URL onto the
                        // AppContext singleton before opening the browser, so these values stay
                        // set app-wide after the tap. Its link content is passed as a string, not
                        // parsed.
                        AppContext.getInstance().setCityMode(101);
                        AppContext.getInstance().setSensorsTag("每行3张图片");
                        AppContext.getInstance().setPageUrl("每行3张图片");

                        SHActionBrowserFragmentInner.show(mContext,
                                item.getLinkContent(), "首页广告位");
                        break;
                    case 2:
                        try {
                            // setDeviceId runs before the parse, so it still takes effect when the
                            // content is not a number and no list opens.
                            AppContext.getInstance().setDeviceId("每行3张图片");
                            GoodsListFragment.launch(mContext, 2,
                                    Integer.parseInt(item.getLinkContent()), "商品列表");
                        } catch (Exception e) {
                        }
                        break;
                    case 3:
                        try {
                            //商品详情页面-原生-来自首页
                            GoodsRouter.show(mContext,
                                    Integer.parseInt(item.getLinkContent()), 7);
                        } catch (Exception e) {
                        }
                        break;
                    case 4:
                        try {
                            int id = Integer.parseInt(item.getLinkContent());
                            ActivityDetialListFragment.openActivityDetail(mContext,
                                    id, "每行3张图片");
                        } catch (Exception e) {
                        }
                        break;
                    default:
                        break;
                }

                // Reached for every link type, including ones whose parse failed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports 108, so every cell shares the one image layout.
        return 108;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivIcon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
