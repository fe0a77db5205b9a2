/*
 * Binds floor items as clickable pictures. Each bind loads the item's image with a white
 * placeholder, resizes the view from the item's "width*height" text, and installs a click listener
 * that routes by link type. Link type 1 sets page tags on the app instance, using the floor from
 * the HomeFloor given to the constructor, then opens the link content in a browser page. Types 2
 * to 4 parse the content as an integer id and open a goods list, a goods page or an activity
 * detail.
 */
package com.quarefen.tastyfood.adapter.home.sub;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.bean.HomeFloorItem;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.ViewSizeUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FloorType7Adapter extends BaseRecyclerAdapter<HomeFloorItem> {
    private HomeFloor mHomeFloor;

    public FloorType7Adapter(Context context, HomeFloor mHomeFloor) {
        super(context, 0);
        this.mHomeFloor = mHomeFloor;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_list_cell_home_floor_type_7_sub, null));
    }

    @Override
    protected void onBindDefaultViewHolder(RecyclerView.ViewHolder holder, final HomeFloorItem item, int position) {
        final ViewHolder holder1 = (ViewHolder) holder;
        AppContext.loadImageWithPlaceholder(holder1.ivIcon, item.getUrl(), R.mipmap.bg_white, mContext);
        try {
            // split takes a regex, so the star is escaped; "750*300" gives width 750 and high 300.
            // Any other part count, non-numeric text or a null size skips the resize, which leaves
            // the layout params the recycled view already had.
            String picSize[] = item.getPictureSize().split("\\*");
            if (picSize.length == 2) {
                int width = Integer.parseInt(picSize[0]);
                int high = Integer.parseInt(picSize[1]);
                ViewSizeUtils.setParamsSize(holder1.ivIcon.getLayoutParams(), width, high, holder1.ivIcon);
            }
        } catch (Exception e) {
        }

        holder1.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any link type other than 1 to 4 opens nothing, though the click is still
                // tracked.
                switch (item.getLinkType()) {
                    case 1://外链跳转
                        AppContext.getInstance().setCityMode(101);
                        try {
                            // mHomeFloor is read only here. A failure while formatting skips the
                            // tag but not the browser page.
                            AppContext.getInstance().setSensorsTag(StringUtils2.formatUnit(String.valueOf(mHomeFloor.getFloor())));
                        } catch (Exception e) {
                        }
                        AppContext.getInstance().setPageUrl("左右滚动楼层");
                        SHActionBrowserFragmentInner.show(mContext, item.getLinkContent(), "首页广告位");
                        break;
                    case 2://专题类链接
                        try {
                            // This runs before the parse, so it takes effect even when the id is
                            // not a number and nothing opens.
                            AppContext.getInstance().setDeviceId("左右滚动楼层");
                            GoodsListFragment.launch(mContext, 2, Integer.parseInt(item.getLinkContent()), "商品列表");
                        } catch (Exception e) {
                        }
                        break;
                    case 3://商品详情
                        try {
                            // A non-numeric id throws before navigation and is swallowed, so the
                            // click then only gets tracked.
                            GoodsRouter.show(mContext, Integer.parseInt(item.getLinkContent()), 7);
                        } catch (Exception e) {
                        }
                        break;
                    case 4://活动详情
                        try {
                            ActivityDetialListFragment.openActivityDetail(mContext, Integer.parseInt(item.getLinkContent()), "左右滚动楼层");
                        } catch (Exception e) {
                        }
                        break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
