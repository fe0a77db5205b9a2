/*
 * Renders a home floor's header row as a single cell. Binding shows or hides the title bar based
 * on the floor's show flag and title text. When the floor carries a link, the description becomes
 * a "查看更多" prompt with an arrow, and tapping the bar opens the linked screen. A spacer view below
 * is shown or hidden by the floor's bottom-padding flag.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeFloor;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class HomeFloorType9Adapter extends DelegateAdapter.Adapter<HomeFloorType9Adapter.ViewHolder> {
    private Context mContext;
    private HomeFloor mHomeFloor;

    private LayoutHelper mLayoutHelper;

    public HomeFloorType9Adapter(Context context, LayoutHelper layoutHelper, HomeFloor entity) {
        mContext = context;
        this.mLayoutHelper = layoutHelper;
        mHomeFloor = entity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_type_9, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeFloorType9Adapter.ViewHolder holder, int position) {
        initTitle(holder);
    }

    private void initTitle(ViewHolder holder) {
        // Either condition alone hides the bar: the show flag being false or the title being
        // empty.
        if (!mHomeFloor.isIsShowTitle() || StringUtils2.isEmpty(mHomeFloor.getTitle())) {
            holder.llTitle.setVisibility(View.GONE);
        } else {
            holder.llTitle.setVisibility(View.VISIBLE);
            // The listener and arrow are reset before the link check. A rebind with a floor that
            // has no link therefore leaves the bar neither tappable nor showing the arrow.
            holder.llTitle.setOnClickListener(null);
            holder.tvTitle.setText(mHomeFloor.getTitle());
            holder.ivIconRight.setVisibility(View.GONE);
            // nullToEmpty shows the description, or nothing when it is null; the link branch below
            // overwrites this text.
            holder.tvTitleDes.setText(StringUtils2.nullToEmpty(mHomeFloor.getDescription()));

            // A link needs both a nonzero link type and non-empty content. For example, type 3
            // with empty content keeps the plain description and no listener.
            if ((mHomeFloor.getLinkType() != 0) && !StringUtils2.isEmpty(mHomeFloor.getLinkContent())) {
                holder.tvTitleDes.setText("查看更多");
                holder.ivIconRight.setVisibility(View.VISIBLE);
                holder.llTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link type and content are read from mHomeFloor at tap time. Types 2
                        // to 4 parse the content as an int, and a non-numeric value is swallowed,
                        // so no screen opens.
                        switch (mHomeFloor.getLinkType()) {
                            case 0:
                                break;
                            case 1: { //活动Web页面
                                SHActionBrowserFragmentInner.show(mContext, mHomeFloor.getLinkContent(), "首页广告位");
                            }
                            break;
                            case 2: {//商品列表
                                try {
                                    GoodsListFragment.launch(mContext, 2, Integer.parseInt(mHomeFloor.getLinkContent()), "商品列表");
                                } catch (Exception e) {
                                }
                            }
                            break;
                            case 3: {  //商品详情
                                try {
                                    GoodsRouter.show(mContext, Integer.parseInt(mHomeFloor.getLinkContent()), 7);
                                } catch (Exception ex) {
                                }
                            }
                            break;
                            case 4: { //活动页
                                try {
                                    ActivityDetialListFragment.openActivityDetail(mContext, Integer.parseInt(mHomeFloor.getLinkContent()), "");
                                } catch (Exception e) {
                                }
                            }
                            break;
                        }
                        // Reached after the switch for each tap, so the click is reported even
                        // when nothing opens.
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }


                });
            }


        }
        // This runs outside the title branch, so the spacer follows the bottom-padding flag even
        // when the title bar is hidden.
        holder.vBottomDummy.setVisibility(mHomeFloor.isIsHasBtmPadding() ? View.VISIBLE : View.GONE);

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 111;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llTitle;
        TextView tvTitle;
        TextView tvTitleDes;
        ImageView ivIconRight;
        View vBottomDummy;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
