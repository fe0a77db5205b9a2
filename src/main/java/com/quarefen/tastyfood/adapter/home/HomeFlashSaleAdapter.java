/*
 * Shows the home flash-sale row, a single cell holding a horizontal list of products with a
 * trailing see-all cell. On the first bind it requests products, and the callback parses the JSON
 * into mFlashSaleList and calls upDateView again; failure also calls it, so the row hides when no
 * data is held. upDateView hides the row for missing or empty data, otherwise builds an inner
 * adapter, wires product clicks to tracking and the browser page, and appends one empty item as
 * the see-all cell. When that last item is empty, over-scroll events switch its state between PULL
 * and BACK and arm isDrag, which getDragFlag consumes to open the full page.
 */
package com.quarefen.tastyfood.adapter.home;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppSettings;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;
import com.quarefen.tastyfood.bean.HomeFlashSale;
import com.quarefen.tastyfood.bean.HomeFlashSaleList;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.unobscureun.SHActionBrowserFragmentInner;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.VPRecyclerView;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import unnamed.LogUtils;

public class HomeFlashSaleAdapter extends CarDelegateAdapter.Adapter<HomeFlashSaleAdapter.ViewHolder> implements OverScrollLayout.DragListener {

    /**
     * isDrag is armed once the row is pulled past the threshold and consumed by getDragFlag;
     * isFresh records that BACK is already shown, so the last item is redrawn only once per
     * crossing.
     */
    private boolean isDrag,isFresh;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    private ViewHolder mViewHolder;
    private HomeFlashSaleList mFlashSaleList;
    private com.quarefen.tastyfood.adapter.widget.HomeFlashSaleAdapter adapter;
    /**
     * Counts binds only so that the first bind alone triggers the initial request.
     */
    private int InTime = 0;
    /**
     * Stops a rebind from appending a second see-all cell to the same list: two binds on one
     * response give N+1 items, not N+2.
     */
    private boolean first = true;
    private String TAG = getClass().getSimpleName();
    private ApiCallback callBack = new ApiCallback() {
        @Override
        public void onSuccess(String result) {
            // Replaces the whole list, and the new list has no see-all cell until upDateView
            // appends it.
            mFlashSaleList= GsonUtils2.fromJson(HomeFlashSaleList.class, result);
            upDateView();
        }

        @Override
        public void onFailure(int errorType, String message, int errorCode) {
            // The list is left as it was, so after cityChange has cleared it the row hides instead
            // of showing the old city's products.
            upDateView();
        }

        @Override
        public void onStart() {
            super.onStart();
            // A new request means a new list is coming, so the next upDateView must append the
            // see-all cell again.
            first = true;
        }
    };

    /**
     * Does nothing when data is already held; cityChange goes around this check by clearing the
     * list first.
     */
    private void requestData(){
        if(mFlashSaleList == null) {
            ApiRequests.requestFlashSaleProducts(callBack);
        }
    }

    public void cityChange(){
        mFlashSaleList = null;
        ApiRequests.requestFlashSaleProducts(callBack);
    }

    /**
     * Base page for see-all and for per-product links; which host it points at depends on
     * AppSettings.debug.
     */
    private final String url = AppSettings.debug ? "https://wechatz.freshmarket.example/special-offer/" : "https://wechatx.freshmarket.example/special-offer/";

    public HomeFlashSaleAdapter(Context mContext, LayoutHelper mLayoutHelper) {
        this.mContext = mContext;
        this.mLayoutHelper = mLayoutHelper;
        InTime = 0;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Drops the reference to the previous holder before the new one is inflated and stored.
        if (mViewHolder != null) {
            mViewHolder = null;
            System.gc();
        }
        mViewHolder =  new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_cell_home_flash_sale_icon, parent, false));
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The inner list always scrolls horizontally.
        mViewHolder.rvHomeFlashSale.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        // Draws the cached data right away, so a rebind after scrolling does not wait on the
        // network.
        upDateView();
        // Only the first bind requests data; later binds rely on the cache or on cityChange.
        if(InTime == 0) {
            InTime++;
            requestData();
        }
    }

    public void upDateView(){
        if (mFlashSaleList == null || mFlashSaleList.getList() == null || mFlashSaleList.getList().isEmpty()) {
            if(mViewHolder != null) {
                mViewHolder.llMain.setVisibility(View.GONE);
            }
            return;
        }
        // Data can arrive before any holder exists; returning here is enough, because
        // onBindViewHolder calls upDateView again.
        if(mViewHolder != null) {
            mViewHolder.llMain.setVisibility(View.VISIBLE);
        }else{
            return;
        }
        // A new inner adapter is built on every call and given the formatted recommend code.
        adapter = new com.quarefen.tastyfood.adapter.widget.HomeFlashSaleAdapter(mContext, StringUtils2.formatRecommendCode(mFlashSaleList.getRecommendCode()));
        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, long id, View view) {
                try {
                    Map<String, Object> map = new HashMap<>();
                    map.put("pageType", "首页");
                    map.put("prePosition", "首页限时抢购");
                    map.put("page", 31);
                    map.put("specialTopic", 0);
                    map.put("activity", 0);
                    map.put("title", "限时抢购");
                    map.put("floorRank", 5);
                    map.put("markCode", StringUtils2.formatRecommendCode(mFlashSaleList.getRecommendCode()));
                    try {
                        // The appended see-all cell has null picture ids, so it is tracked as
                        // view-all with rank 999; a real product at position 2 gets commodityRank
                        // 3.
                        String pictures = mFlashSaleList.getList().get(position).getPictureIds();
                        if(pictures != null){
                            map.put("remarks", "点击商品图");
                            map.put("commodityRank",position + 1);
                        }else{
                            map.put("remarks", "查看全部");
                            map.put("commodityRank", 999);
                        }
                    } catch (Exception e) {
                        // If the lookup throws, the click is still tagged view-all, but with no
                        // commodityRank.
                        map.put("remarks", "查看全部");
                    }
                    SensorsTracker.trackEvent("homeClick", SensorsTracker.mapToJsonWithModule(map));
                } catch (Exception e) {
                    Log.e("homeClick", e.getMessage());
                }
                // The last position is the see-all cell and opens the base page; position 0 opens
                // the base page with ?topItem=0&ssuid= followed by that product's id.
                if(position == mFlashSaleList.getList().size() - 1){
                    SHActionBrowserFragmentInner.show(mContext, url, "云上菜场");
                }else
                    SHActionBrowserFragmentInner.show(mContext, url + "?topItem=" + position + "&ssuid=" + mFlashSaleList.getList().get(position).getProductId(), "云上菜场");
            }
        });

        mViewHolder.tv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SHActionBrowserFragmentInner.show(mContext, url, "云上菜场");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // an empty trailing item serves as the "view all" cell
        if (first) {
            first = false;
            mFlashSaleList.getList().add(new HomeFlashSale());
        }
        // Feeds the inner adapter the full list, see-all cell included.
        adapter.addAll(mFlashSaleList.getList());

        mViewHolder.rvHomeFlashSale.setAdapter(adapter);
        final HomeFlashSale lastSale = mFlashSaleList.getList().get(mFlashSaleList.getList().size() - 1);
        // Over-scroll handling is wired only when the last item has no picture ids, which is how
        // the appended cell looks.
        if (lastSale.getPictureIds() != null) {
            return;
        }
        mViewHolder.layout.setOnOverScrollListener(new OverScrollListener() {
            @Override
            public void onTopOverScroll() {
                LogUtils.log("dev123", "====onTopOverScrollfloor=======");
            }

            @Override
            public void onBottomOverScroll() {
                LogUtils.log("dev123", "====onBottomOverScrollfloor=======");
            }

            @Override
            public void onLeftOverScroll() {
                LogUtils.log("dev123", "====onLeftOverScrollfloor=======");
            }

            @Override
            public void onRightOverScroll() {
                LogUtils.log("dev123", "====onRightOverScrollfloor=======" + mViewHolder.layout.getScrollX());
                if (mFlashSaleList == null) {
                    return;
                }
                // The threshold is 10px of scrollX. Example: at 25 the cell switches to BACK once
                // and arms isDrag; a later 5 switches it back to PULL and clears both flags.
                if (mViewHolder.layout.getScrollX() < 10) {
                    if (isFresh) {
                        lastSale.setIOScrollState(VPRecyclerView.IOScrollState.PULL);
                        adapter.notifyItemChanged(mFlashSaleList.getList().size() - 1);
                    }
                    isDrag = false;
                    isFresh = false;
                } else {
                    if (!isFresh) {
                        lastSale.setIOScrollState(VPRecyclerView.IOScrollState.BACK);
                        adapter.notifyItemChanged(mFlashSaleList.getList().size() - 1);
                        isFresh = true;
                        isDrag = true;
                    }
                }
            }
        });
        // Drag callbacks from the layout come back to this adapter through getDragFlag.
        mViewHolder.layout.setDragLister(this);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        // One row only; the products live in the inner RecyclerView.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 103 for this row in the delegate list.
        return 103;
    }

    @Override
    public void getDragFlag() {
        if (isDrag) {
            isDrag = false;
            isFresh=false;
            if (mFlashSaleList != null) {
                mFlashSaleList.getList().get(mFlashSaleList.getList().size() - 1).setIOScrollState(VPRecyclerView.IOScrollState.PULL);
                adapter.notifyItemChanged(mFlashSaleList.getList().size() - 1);
            }
            mViewHolder.layout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SHActionBrowserFragmentInner.show(mContext, url, "云上菜场");
                }
            }, 200);

        }
    }

    /**
     * Holder for the row; its four fields are filled by the generated ButterKnife binder when bind
     * runs in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        LinearLayout llMain;
        RecyclerView rvHomeFlashSale;
        TextView tv_more;
        OverScrollLayout layout;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
