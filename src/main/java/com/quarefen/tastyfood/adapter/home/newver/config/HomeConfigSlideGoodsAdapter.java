/*
 * Shows one configured home-page floor as a horizontal row of goods followed by a trailing cell.
 * Each bind creates a fresh sub-adapter, copies mList into a new list and appends an empty Goods
 * with picture id -100 as that trailing cell, then wires item clicks and an overscroll pull on the
 * row's container. A click on a real product sends a tracking event and opens that product. A
 * click on the trailing cell posts the goods list as a sticky event, tracks it and opens the
 * floor's full goods list. A rightward pull of at least 10 then a release also opens that list.
 * The isFresh and isDrag fields carry the pull state between the overscroll and drag listeners.
 */
package com.quarefen.tastyfood.adapter.home.newver.config;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.GoodsList;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.VPRecyclerView;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页配置楼层：滑动商品列表
 */
public class HomeConfigSlideGoodsAdapter extends CarDelegateAdapter.Adapter<HomeConfigSlideGoodsAdapter.ViewHolder>{

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private List<Goods> mList;
    /**
     * Set from the constructor's startIndex, passed to the sub-adapter and compared with 1000
     * before a product is opened.
     */
    private int tabIndex;
    /**
     * Reported as floorRank in click tracking and passed to the sub-adapter.
     */
    private int floor;
    private String fatherTitle;  //配置首页的标题名称
    /**
     * Identifies the floor when its full goods list is launched, both from the trailing-cell click
     * and from the pull gesture.
     */
    private int FloorId;
    private String FloorName;

    public HomeConfigSlideGoodsAdapter(Context context, LayoutHelper layoutHelper, List<Goods> list, int startIndex, int floor,String fatherTitle,int FloorId,String FloorName) {
        super();
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.mList = list;
        this.floor = floor;
        this.tabIndex = startIndex;
        this.fatherTitle = fatherTitle;
        this.FloorId = FloorId;
        this.FloorName = FloorName;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        try{
            // A null adapter or any exception from Detached is ignored, so detaching never fails
            // here.
            holder.adapter.Detached();
        }catch (Exception e){

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_floor_type_10, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new sub-adapter is built on every bind, so the click listener and data below are
        // attached to it from scratch each time.
        holder.adapter = new HomeConfigSlideGoodsSubAdapter(mContext, floor, tabIndex,FloorName);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayout.HORIZONTAL, false));
        holder.recyclerView.setAdapter(holder.adapter);

        //商品点击
        holder.adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos, long itemId, View view) {
                boolean isSeeAll = false;
                // The bound list holds mList.size()+1 entries, so only the appended cell lands
                // here. With 5 goods, positions 0 to 4 are products and position 5 is this cell.
                if (mList.size() <= pos) {
                    // 点击的是列表末尾的查看全部
                    GoodsList goodsList = new GoodsList();
                    goodsList.setList(mList);
                    // Posted sticky so a subscriber that registers after this post still receives
                    // the list.
                    EventBus.getDefault().postSticky(goodsList);
                    isSeeAll = true;
                }

                if(isSeeAll) {
                    try{
                        int title = tabIndex;
                        Map<String, Object> params = new HashMap<>(); //神策埋点 - 点击事件
                        params.put("pageType", "首页");
                        params.put("prePosition", "首页滑动商品列表");
                        params.put("page", 31);
                        params.put("specialTopic", 0);
                        params.put("activity", 0);
                        params.put("title",
                                StringUtils2.formatText(fatherTitle));
                        params.put("floorRank", floor);
                        // The rank starts at 1. For the trailing cell with 5 goods it is 6.
                        params.put("commodityRank", pos+1);
                        try{
                            // Here pos is at least mList.size(), so get throws and remarks falls
                            // back to the see-all text.
                            params.put("remarks", mList.get(pos).getProductName());
                        }catch (Exception e){
                            params.put("remarks", "查看全部");
                        }
                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(params));
                    }catch (Exception e){
                        Log.e("homeClick", String.valueOf(e.getMessage()));
                    }

                    //打开楼层的全部商品列表
                    GoodsListFragment.launchWithFloodId(mContext, 7,
                            StringUtils2.formatText(fatherTitle),FloorId);

                } else {
                    //埋点
                    try{
                        Map<String, Object> params = new HashMap<>(); //神策埋点 - 点击事件
                        params.put("pageType", "首页");
                        params.put("prePosition", "首页滑动商品列表");
                        params.put("page", 31);
                        params.put("specialTopic", 0);
                        params.put("activity", 0);
                        params.put("title", StringUtils2.formatText(fatherTitle));
                        params.put("floorRank", floor);
                        try{
                            String productname = mList.get(pos).getProductName();
                            // A product whose name equals the see-all text is tracked with rank
                            // 999. A null name throws into the catch below, which records the
                            // see-all remark and leaves commodityRank out.
                            if(productname.equals("查看全部")){
                                params.put("remarks", mList.get(pos).getProductName());
                                params.put("commodityRank", 999);
                            } else {
                                params.put("remarks", "点击商品图");
                                params.put("commodityRank", pos+1);
                            }
                        }catch (Exception e){
                            params.put("remarks", "查看全部");
                        }
                        SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(params));
                    }catch (Exception e){
                        Log.e("homeClick", String.valueOf(e.getMessage()));
                    }
                    if(tabIndex == 1000) {
                        AppContext.getInstance().setSessionToken(StringUtils2.formatText("首页滑动商品列表"));
                    } else {
                        AppContext.getInstance().setSessionToken(StringUtils2.formatText("首页滑动商品列表"));
                    }
                    GoodsRouter.show(mContext, mList.get(pos).getProductId(), 25);
                }
            }

        });

        //设置横向商品列表数据
        List<Goods> cpList = new ArrayList<>();
        // Copying keeps mList free of the appended cell, and the click handler relies on that to
        // tell products apart from the trailing cell by comparing pos with mList.size().
        cpList.addAll(mList);
        Goods lastGoods = new Goods();
        // This empty Goods, marked with picture id -100, becomes the last entry after the real
        // goods.
        lastGoods.setPictureId(-100);
        cpList.add(lastGoods);
        holder.adapter.addAll(cpList);

        // 上牵引最后数据
        Goods lastSale = cpList.get(cpList.size() - 1);

        //上牵引布控
        holder.layout.setOnOverScrollListener(new OverScrollListener() {
            @Override
            public void onLeftOverScroll() {

            }

            @Override
            public void onTopOverScroll() {

            }

            @Override
            public void onRightOverScroll() {

                // Despite the name, this reads the horizontal scroll. A pull of under 10 resets
                // the state. A pull of 10 or more arms it.
                int overY = holder.layout.getScrollX();
                if (overY < 10) {
                    //判断是否预处理标签
                    if (isFresh) {
                        //标签复位到拖动状态
                        lastSale.setIOScrollState(VPRecyclerView.IOScrollState.PULL);
                        // Only the trailing cell is redrawn. Its index is cpList.size()-1, which
                        // is 5 when there are 5 goods.
                        holder.adapter.notifyItemChanged(cpList.size() - 1);
                    }
                    isDrag = false;
                    // Clearing isDrag means a release below the threshold opens nothing.
                    isFresh = false;
                } else {
                    //拖动达到展开条件
                    if (!isFresh) {
                        //标签处理为回弹状态
                        lastSale.setIOScrollState(VPRecyclerView.IOScrollState.BACK);
                        holder.adapter.notifyItemChanged(cpList.size() - 1);
                        // isFresh makes the switch to BACK and the redraw happen once per pull,
                        // not on every overscroll callback past the threshold.
                        isFresh = true;
                        isDrag = true;
                    }
                }

            }

            @Override
            public void onBottomOverScroll() {

            }
        });

        holder.layout.setDragLister(new OverScrollLayout.DragListener() {
            @Override
            public void getDragFlag() {
                // Acts only when the pull passed the threshold. It resets both flags and returns
                // the trailing cell to PULL before the launch.
                if (isDrag) {
                    // 去展开全部商品
                    isDrag = false;
                    isFresh = false;
                    cpList.get(cpList.size() - 1).setIOScrollState(VPRecyclerView.IOScrollState.PULL);
                    holder.adapter.notifyItemChanged(cpList.size() - 1);
                    // The launch is posted 200 ms later on the container, after the trailing
                    // cell's change has been requested.
                    holder.layout.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //打开楼层的全部商品列表
                            GoodsListFragment.launchWithFloodId(mContext, 7,
                                    StringUtils2.formatText(fatherTitle),FloorId);
                        }
                    }, 200);
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return this.mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // Each floor takes one row, and that row holds the whole horizontal list.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The same fixed type is returned for this floor's single row at any position.
        return 1009;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.recyclerView)
        RecyclerView recyclerView;
        @Bind(R.id.overscroll)
        OverScrollLayout layout;
        /**
         * Not bound from the layout. It is assigned in onBindViewHolder and stays null until the
         * first bind.
         */
        HomeConfigSlideGoodsSubAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 上牵引标识
    private boolean isFresh = false;
    /**
     * isFresh means the trailing cell is in its BACK state, and isDrag means a release should open
     * the list. Both are adapter fields, so they persist across binds and are shared by every
     * holder this adapter binds.
     */
    private boolean  isDrag = false;
}
