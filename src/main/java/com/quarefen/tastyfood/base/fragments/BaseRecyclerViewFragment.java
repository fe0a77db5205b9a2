/*
 * Paging list on a RecyclerView. initData sets up the layout manager, adapter, empty layout and
 * refresh listener, builds the shared requestCallback and, if isAutoLoad, starts loading. refresh
 * resets pageIndex to 0, marks isRefreshing and calls the onRefresh hook, where a subclass loads
 * page pageIndex. onLoadMore calls onRefresh without a reset, so the next page is loaded. The
 * callback parses with parseResponse, appends with appendData and advances pageIndex only on
 * success. pageMode 1 gives the no-data and network-error screens different styling and click
 * handling.
 */
package com.quarefen.tastyfood.base.fragments;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.share.R;

import java.util.Date;

public abstract class BaseRecyclerViewFragment<T extends Entity> extends BaseFragment implements View.OnClickListener, BaseGeneralRecyclerAdapter.AdapterConfig, BaseGeneralRecyclerAdapter.Callback, BaseRecyclerAdapter.OnItemClickListener, BaseRecyclerAdapter.OnItemLongClickListener, RecyclerRefreshLayout.OnRefreshListener {

    /**
     * 1:单页模式
     */
    protected int pageMode = 0;

    /**
     * Set by refresh and cleared by stopRefreshing. appendData and onLoadMore read it to choose
     * between replacing and appending.
     */
    protected boolean isRefreshing;
    protected BaseRecyclerAdapter<T> adapter;
    protected RecyclerView recyclerView;
    protected EmptyLayout emptyLayout;
    protected RecyclerRefreshLayout refreshLayout;
    /**
     * Example: refresh sets 0 and a successful response makes it 1; a load-more then calls
     * onRefresh with 1, and success makes it 2.
     */
    protected int pageIndex = 0;
    /**
     * Applied to refreshLayout only when a refresh result arrives, in appendData.
     */
    protected boolean canLoadMore = true;


    /**
     * These setters return requestCallback so the caller can pass it straight on. It is null until
     * initData has run.
     */
    protected ApiCallback enableLoadMore() {
        canLoadMore = true;
        return requestCallback;
    }

    protected ApiCallback setPageMode(int pageMode) {
        canLoadMore = true;
        this.pageMode = pageMode;
        return requestCallback;
    }

    protected ApiCallback setLoadMoreEnabled(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        return requestCallback;
    }

    protected boolean isAutoLoad() {
        return true;
    }

    @Override
    protected void initWidget(View root) {
        recyclerView = root.findViewById(R.id.recyclerView);
        refreshLayout = root.findViewById(com.quarefen.tastyfood.R.id.refreshLayout);
        emptyLayout = root.findViewById(com.quarefen.tastyfood.R.id.emptyLayout);
    }

    @Override
    public void initData() {
        recyclerView.setLayoutManager(createLayoutManager());
        // The default null adds no decoration.
        if (createItemDecoration() != null) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        adapter = createAdapter();
        adapter.setState(5, false);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemLongClickListener(this);
        emptyLayout.setNO_DATA_RESOURCE_ID(getNoDataResId());
        // Falls back to a built-in text when getNoDataText is empty.
        emptyLayout.setNoDataContent(StringUtils2.isEmpty(getNoDataText()) ? "暂无信息" : getNoDataText());
        refreshLayout.setSuperRefreshLayoutListener(this);
        refreshLayout.setEnabled(isRefreshEnabled());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The keyboard closes as soon as the user starts dragging.
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    if (getActivity() != null && getActivity().getCurrentFocus() != null) {
                        DensityUtil.hideSoftKeyboard(getActivity().getCurrentFocus());
                    }
                }
            }
        });
        refreshLayout.setColorSchemeResources(com.quarefen.tastyfood.R.color.swiperefresh_color1, com.quarefen.tastyfood.R.color.swiperefresh_color2, com.quarefen.tastyfood.R.color.swiperefresh_color3, com.quarefen.tastyfood.R.color.swiperefresh_color4);
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the no-data state (error type 3) is shown and refresh-on-no-data is off, a
                // tap is only tracked. Any other state reloads.
                if (!emptyLayout.isShowRefreshOnNoData() && emptyLayout.getErrorState() == 3) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                showLoading();
                refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Built here, so requestCallback is null until initData.
        requestCallback = new ApiCallback() {
            @Override
            public void onSuccess(final String responseString) {
                try {
                    ListEntity<T> listEntity = parseResponse(responseString, queueIndex);
                    // A null entity or list counts as a failure. The exception is single-page mode
                    // with an empty adapter, which shows the no-data state instead.
                    if (listEntity != null && listEntity.getList() != null) {
                        // onDataLoaded sees the entity before it is appended. pageIndex advances
                        // only after a successful append.
                        BaseRecyclerViewFragment.this.onDataLoaded(listEntity);
                        appendData(listEntity);
                        increasePageIndex();
                        LogUtil.e("CouponList",listEntity.toString());
                    } else {
                        adapter.setState(1, true);
                        if (pageMode == 1 && adapter.getItems().size() == 0) {
                            showNoData();
                        } else
                            onRequestFailed();
                    }
                } catch (Exception e) {
                    // Any exception from parsing or appending is sent through onFailure, so
                    // refreshing stops and the error state shows.
                    onFailure(4200, "", 200);
                }
            }

            @Override
            public void onFailure(int statusCode, String error, int queueIndex) {
                onRequestFailed();
                BaseRecyclerViewFragment.this.onRequestError(statusCode, error);
            }

            @Override
            public void onStart() {
                super.onStart();
                onRequestStart();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                onRequestComplete();
            }

            // Runs start, success and complete in order on the calling thread, with parseResponse
            // deciding the outcome.
            @Override
            public void startVirtualRequest() {
                onStart();
                onSuccess("");
                onComplete();
            }
        };
        if (isAutoLoad()) {
            showLoading();
            refresh();
        }
    }

    protected void increasePageIndex() {
        pageIndex++;
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected ApiCallback requestCallback;

    /** The list's own request callback, whatever a subclass names its own. */
    protected ApiCallback getRequestHandler() {
        return requestCallback;
    }

    /**
     * The default null sends every response down the failure path until a subclass overrides it.
     */
    protected synchronized ListEntity<T> parseResponse(String responseString, int queueIndex) throws Exception {
        return null;
    }

    protected void onRequestError(int statusCode, String error) {

    }

    protected void onRequestComplete() {
        stopRefreshing();
    }

    /**
     * Existing items stay on screen, and only an empty list shows the network error.
     */
    protected void onRequestFailed() {
        stopRefreshing();
        if (adapter.getItems().size() == 0) {
            showNetError();
            adapter.setState(7, true);
        }
    }

    protected void stopRefreshing() {
        refreshLayout.onLoadComplete();
        isRefreshing = false;
    }

    /**
     * A refresh clears the list and applies canLoadMore, while a load-more appends.
     */
    protected synchronized void appendData(ListEntity<T> listEntity) {
        if (isRefreshing) {
            adapter.clear();
            adapter.addAll(listEntity.getList());
            refreshLayout.setCanLoadMore(canLoadMore);
        } else {
            adapter.addAll(listEntity.getList());
        }
        // Example with page size 10: 7 items marks no more pages. Exactly 10 allows another load,
        // which ends the list once it returns fewer.
        if (listEntity.getList() == null || listEntity.getList().size() < getPageSize()) {
            refreshLayout.setmHasMore(false);
            adapter.setState(1, true);
        }
        if (adapter.getItems().size() > 0) {
            showContent();
            refreshLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else
            showNoData();
    }

    protected void onDataLoaded(ListEntity<T> listEntity) {

    }

    @Override
    public void onItemClick(int position, long itemID, View view) {
        // Resolves the item from the adapter position before calling the subclass hook.
        onItemClickData(adapter.getItem(position), position, view);
    }

    protected void onItemClickData(T itemData, int position, View view) {

    }

    @Override
    public void onItemLongClick(int position, long itemID) {
        onItemLongClickData(adapter.getItem(position), position);
    }

    protected void onItemLongClickData(T itemData, int position) {

    }

    /** The pull-down of refreshLayout reloads from the first page. */
    @Override
    public void onRefreshing() {
        refresh();
    }

    /**
     * Resets paging and the footer, then leaves the actual loading to the onRefresh hook.
     */
    public synchronized void refresh() {
        isRefreshing = true;
        pageIndex = 0;
        refreshLayout.setmHasMore(true);
        adapter.setState(5, true);
        onRefresh();

    }

    protected void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // During a refresh this only updates the footer, so no second request is started.
        adapter.setState(isRefreshing ? 5 : 8, true);
        if (!isRefreshing) {
            onRefresh();
        }
    }

    protected int getPageSize() {
        return 10;
    }

    protected int getNoDataResId() {
        return com.quarefen.tastyfood.R.mipmap.empty_layout_search;
    }

    protected String getNoDataText() {
        return "没有相关信息";
    }

    @Override
    public int getLayoutId() {
        return com.quarefen.tastyfood.R.layout.fragment_base_recycler_view;
    }

    protected abstract BaseRecyclerAdapter<T> createAdapter();

    protected Class<T> getEntityClass() {
        return null;
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    @Override
    public Date getRequestTime() {
        return new Date();
    }

    @Override
    public Date getSystemTime() {
        return getRequestTime();
    }

    protected void onRequestStart() {
    }

    protected void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    protected void showLoading() {
        emptyLayout.setErrorType(2);
    }

    /**
     * In single-page mode the retry text calls onRefresh directly, skipping refresh(), so
     * pageIndex and isRefreshing keep their values. A tap elsewhere on the layout is only tracked.
     */
    protected void showNetError() {
        emptyLayout.setErrorType(1);
        if (pageMode == 1) {
            emptyLayout.getRefreshTextView().setText("刷新");
            emptyLayout.getRefreshTextView().setTextColor(Color.BLACK);
            emptyLayout.getRefreshTextView().setBackgroundResource(com.quarefen.tastyfood.R.drawable.bg_radius_2_stroke_1_color_bdbdbd);
            emptyLayout.setShowRefreshOnNoData(false);
            emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            emptyLayout.getRefreshTextView().setOnClickListener(this::onRetryClick);
        }
    }

    private void onRetryClick(View v) {
        this.onRefresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    protected void showNoData() {
        // Single-page mode turns on refresh-on-no-data, which lets the empty-layout tap handler in
        // initData reload.
        if (pageMode == 1) {
            emptyLayout.setShowRefreshOnNoData(true);
            emptyLayout.getRefreshTextView().setText("去逛逛");
            emptyLayout.getRefreshTextView().setTextColor(0xFF00BF19);
            emptyLayout.getRefreshTextView().setBackgroundResource(com.quarefen.tastyfood.R.drawable.bg_radius_25_stroke_1px_color_00bf19);
        }
        emptyLayout.setErrorType(3);
    }

    protected void showContent() {
        emptyLayout.setErrorType(4);
    }

    protected boolean isRefreshEnabled() {
        return true;
    }
}
