/*
 * Paged list screen built on BaseBackActivity. initViews builds the ApiCallback. initData wires
 * the adapter, recycler view, refresh layout and error layout, then posts a first refresh.
 * Subclasses issue requests in loadData with that callback and turn responses into lists in
 * parseResponse. setListData then replaces or appends adapter items, and onLoadSuccess or
 * onLoadFailed updates pageIndex and the error layout.
 */
package com.quarefen.tastyfood.base.activities;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.base.adapter.BaseGeneralRecyclerAdapter;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CustomToast;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.Date;

/**
 * 下拉刷新和上拉加载
 *
 */
public abstract class BaseRecyclerViewActivity<T extends Entity> extends BaseBackActivity
        implements BaseGeneralRecyclerAdapter.AdapterConfig, BaseRecyclerAdapter.OnItemClickListener,
        RecyclerRefreshLayout.OnRefreshListener {

    /**
     * These three are injected by the ViewBinder and are null before ButterKnife.bind, which
     * includes during initViews.
     */
    protected RecyclerRefreshLayout mRefreshLayout;
    protected RecyclerView mRecyclerView;
    protected EmptyLayout mErrorLayout;

    protected BaseRecyclerAdapter<T> adapter;
    /**
     * True from onRefreshing until onRequestComplete; while set, setListData clears the adapter
     * before adding.
     */
    protected boolean pullRefreshing;
    /**
     * Starts at 0, is reset to 0 by a refresh or an error-layout tap, and goes up by one after
     * each successful load.
     */
    protected int pageIndex = 0;
    protected ApiCallback callback;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_base_recycler;
    }

    protected void onRecyclerItemClick(T entity, int position, View view) {
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void initData() {
        super.initData();
        // Keeps an adapter a subclass assigned earlier, such as in initViews, instead of calling
        // createAdapter.
        adapter = adapter == null ? createAdapter() : adapter;

        mRecyclerView.setLayoutManager(createLayoutManager());

        // createItemDecoration is called twice, so an override that builds a new object each time
        // has the second instance added.
        if (createItemDecoration() != null) {
            mRecyclerView.addItemDecoration(createItemDecoration());
        }
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mRefreshLayout.setEnabled(isRefreshEnabled());
        mRefreshLayout.setSuperRefreshLayoutListener(this);
        mRefreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);

        // This resets pageIndex but does not set pullRefreshing, so the results are appended
        // rather than replacing existing items.
        mErrorLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 0;
                mErrorLayout.setErrorType(2);
                loadData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mErrorLayout.setNO_DATA_RESOURCE_ID(getNoDataImageRes());
        mErrorLayout.setNoDataContent(StringUtils2.isEmpty(getNoDataText()) ? "暂无信息" : getNoDataText());

        // Queued to run later on the UI thread, after onCreate and initAfter have finished.
        mRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                if (shouldAutoRefresh()) {
                    mErrorLayout.setErrorType(2);
                    onRefreshing();
                } else {
                    mErrorLayout.setErrorType(4);
                }
            }
        });
    }

    protected boolean shouldAutoRefresh() {
        return true;
    }

    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    public Date getRequestTime() {
        return new Date();
    }

    @Override
    public void onLoadMore() {
        // The state passed depends on whether a pull refresh is still running.
        adapter.setState(mRefreshLayout.isRefreshing() ? 5 : 8, true);
        loadData();
    }

    @Override
    public void onRefreshing() {//重写下拉刷新的方法
        pullRefreshing = true;
        pageIndex = 0;
        loadData();
    }

    protected ApiCallback getCallback() {
        return callback;
    }

    @Override
    protected void initViews() {
        super.initViews();
        callback = new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // queueIndex is the callback's own field.
                    ListEntity<T> supportEntity = parseResponse(response, this.queueIndex);
                    // The default parseResponse returns null, so unless a subclass overrides it,
                    // every load shows this toast and fails. A parse exception goes to onFailure,
                    // which also calls only onLoadFailed.
                    if (supportEntity != null && supportEntity.getList() != null) {
                        setListData(supportEntity);
                        onLoadSuccess();
                    } else {
                        CustomToast.showText(BaseRecyclerViewActivity.this, "加载失败，服务器返回数据格式错误~【001】");
                        onLoadFailed();
                    }
                } catch (Exception e) {
                    onFailure(4200, "", 200);
                }
            }

            @Override
            public void onFailure(int errorNo, String strMsg, int queueIndex) {
                onLoadFailed();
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

            @Override
            public void startVirtualRequest() {
                // Runs the same start, success and complete sequence with an empty response, with
                // no request involved.
                onStart();
                onSuccess("");
                onComplete();
            }
        };
    }

    protected void onRequestStart() {

    }

    protected void setListData(ListEntity<T> supportEntity) {
        if (pullRefreshing)// is Refreshing
        {
            adapter.clear();
            adapter.addAll(supportEntity.getList());
            // A refresh turns load-more back on.
            mRefreshLayout.setCanLoadMore(true);
        } else {
            adapter.addAll(supportEntity.getList());
        }
        // A page at least getPageSize() long selects state 8, a shorter one state 1: with the
        // default of 10, ten items give 8 and seven give 1.
        adapter.setState(supportEntity.getList() != null && supportEntity.getList().size() >= getPageSize() ? 8 : 1, true);

    }

    protected synchronized ListEntity<T> parseResponse(String stringResult, int queueIndex) throws Exception {
        return null;
    }

    protected void onLoadSuccess() {
        // Only success advances the index, so a failed page is requested again with the same
        // index.
        pageIndex++;
        if (adapter.getItemCount() > 0) {
            mErrorLayout.setErrorType(4);
        } else {
            mErrorLayout.setErrorType(3);
        }
    }

    protected void onRequestComplete() {
        mRefreshLayout.onComplete();
        // This also runs after failures, so pullRefreshing never stays set once a request has
        // completed.
        pullRefreshing = false;
    }

    protected void onLoadFailed() {
        // With no items, both the adapter and the error layout show failure states; otherwise the
        // list stays and the error layout is hidden with type 4.
        if (adapter.getItems().size() == 0) {
            adapter.setState(7, true);
            mErrorLayout.setErrorType(1);
        } else {
            adapter.setState(1, true);

            mErrorLayout.setErrorType(4);
        }
    }

    protected RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    protected RecyclerView.ItemDecoration createItemDecoration() {
        return null;
    }

    protected abstract BaseRecyclerAdapter<T> createAdapter();

    @Override
    public void onItemClick(int position, long itemId, View view) {
        onRecyclerItemClick(adapter.getItem(position), position, view);
    }

    protected void loadData() {

    }

    protected int getPageSize() {
        return 10;
    }


    protected int getNoDataImageRes() {
        return R.mipmap.empty_layout_search;
    }

    protected String getNoDataText() {
        return "没有相关信息";
    }
}
