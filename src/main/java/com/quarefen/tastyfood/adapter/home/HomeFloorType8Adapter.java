/*
 * Renders one home floor as a single cell of three images: ivSingle and the pair ivTop and
 * ivBottom. Binding matches each floor item's picture location text to an image slot. It also
 * decides whether ivSingle stays first or moves last in the wrapper. All three images share one
 * listener, which maps the tapped view back to its item, opens the screen that item's link type
 * selects and records which arrangement was tapped.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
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

public class HomeFloorType8Adapter extends DelegateAdapter.Adapter<HomeFloorType8Adapter.ViewHolder> {
    private Context mContext;
    private HomeFloor mHomeFloor;

    private LayoutHelper mLayoutHelper;

    /**
     * True when ivSingle keeps its first place. Bind overwrites it, and the click listener reads
     * this field at tap time to pick the arrangement label.
     */
    private boolean left = true;

    public HomeFloorType8Adapter(Context context, LayoutHelper layoutHelper, HomeFloor entity) {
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
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_type_8, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ViewSizeUtils.setHeightByRatio(holder.llWrapper.getLayoutParams(), 320, 180, holder.llWrapper);

        // Indices start at 0, so a slot with no matching item shows the first item, and a repeated
        // location keeps the later item. Example: locations [左, 上, 下] give 0, 1, 2 with left true;
        // [上, 右, 下] give iFirst 1, iSecond 0, iThird 2 with left false.
        int iFirst = 0, iSecond = 0, iThird = 0;
        // A null list or null location makes the scan throw. The catch then drops the partial
        // results and falls back to items 0, 1 and 2 with left true.
        try {
            for (int i = 0; i < mHomeFloor.getFloorItems().size(); i++) {
                if (mHomeFloor.getFloorItems().get(i).getPicLocation().equals("上")) {
                    iSecond = i;
                }
                if (mHomeFloor.getFloorItems().get(i).getPicLocation().equals("下")) {
                    iThird = i;
                }
                if (mHomeFloor.getFloorItems().get(i).getPicLocation().equals("左")) {
                    left = true;
                    iFirst = i;
                }
                if (mHomeFloor.getFloorItems().get(i).getPicLocation().equals("右")) {
                    left = false;
                    iFirst = i;
                    continue;
                }
            }
        } catch (Exception ex) {
            //数据异常时使用默认位置
            iFirst = 0;
            iSecond = 1;
            iThird = 2;
            left = true;
        }
        // Removing ivSingle and adding it back appends it after the wrapper's other children. When
        // it is already last, a rebind leaves the order as it is.
        if (!left) {
            //交换LinearLayout子View的顺序
            try {
                holder.llWrapper.removeView(holder.ivSingle);
                holder.llWrapper.addView(holder.ivSingle);
            } catch (Exception ex) {
            }
        }
        // Each lookup assumes the floor holds an item at the chosen index.
        AppContext.loadGoodsImage(holder.ivSingle, mHomeFloor.getFloorItems().get(iFirst).getUrl(), mContext);
        AppContext.loadGoodsImage(holder.ivTop, mHomeFloor.getFloorItems().get(iSecond).getUrl(), mContext);
        AppContext.loadGoodsImage(holder.ivBottom, mHomeFloor.getFloorItems().get(iThird).getUrl(), mContext);

        final int indexDummy = iFirst;
        final int indexTDummy = iSecond;
        final int indexBDummy = iThird;
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = 0;
                // The tapped view's id picks the index captured for that image; any other id keeps
                // 0.
                switch (v.getId()) {
                    case R.id.ivSingle:
                        index = indexDummy;
                        break;
                    case R.id.ivTop:
                        index = indexTDummy;
                        break;
                    case R.id.ivBottom:
                        index = indexBDummy;
                        break;
                }
                HomeFloorItem entity = mHomeFloor.getFloorItems().get(index);
                // Link type 0 and unlisted types open nothing; only the tracking call after the
                // switch runs.
                switch (entity.getLinkType()) {
                    case 0:
                        break;
                    case 1: { //活动Web页面
                        // Before the web page opens, city mode 101 and the arrangement label are
                        // stored on AppContext. The label is "左一右二" when left is true and "左二右一"
                        // otherwise.
                        AppContext.getInstance().setCityMode(101);
                        AppContext.getInstance().setSensorsTag(left ? "左一右二" : "左二右一");
                        AppContext.getInstance().setPageUrl(!left ? "左二右一" : "左一右二");
                        SHActionBrowserFragmentInner.show(mContext, entity.getLinkContent(), "首页广告位");
                    }
                    break;
                    case 2: {//商品列表
                        // Cases 2 to 4 parse the link content as an int. A non-numeric value
                        // throws and is swallowed, so the tap opens nothing.
                        try {
                            AppContext.getInstance().setDeviceId(!left ? "左二右一" : "左一右二");
                            GoodsListFragment.launch(mContext, 2, Integer.parseInt(entity.getLinkContent()), "商品列表");
                        } catch (Exception e) {
                        }
                    }
                    break;
                    case 3: {  //商品详情
                        try {
                            GoodsRouter.show(mContext, Integer.parseInt(entity.getLinkContent()), 7);
                        } catch (Exception ex) {
                        }
                    }
                    break;
                    case 4: { //活动页
                        try {
                            ActivityDetialListFragment.openActivityDetail(mContext, Integer.parseInt(entity.getLinkContent()), !left ? "左二右一" : "左一右二");

                        } catch (Exception e) {
                        }
                    }
                    break;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        holder.ivSingle.setOnClickListener(onClickListener);
        holder.ivTop.setOnClickListener(onClickListener);
        holder.ivBottom.setOnClickListener(onClickListener);
    }

    @Override
    public int getItemCount() {
        // The whole floor is one cell, so the count stays 1 however many items the floor holds.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 110;
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor through
     * HomeFloorType8Adapter$ViewHolder$$ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout llWrapper;
        ImageView ivSingle;
        LinearLayout llIconW;
        ImageView ivTop;
        ImageView ivBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
