/*
 * Paging list on a ListView. initData reads the last cached PageBean on a background thread, shows
 * any cached items and then refreshes. refresh and onLoadMore both go through loadData, which runs
 * the onPrepareLoad hook and sets the footer to loading. Results reach handleResult, which
 * replaces the items on a refresh and caches them, or appends them on a load-more, with
 * isRefreshing choosing between the two. onLoadError and stopRefreshing close the cycle.
 */
package com.quarefen.tastyfood.base.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ThreadGsonHelper;
import com.quarefen.tastyfood.base.adapter.BaseListAdapter;
import com.quarefen.tastyfood.bean.base.PageBean;
import com.quarefen.tastyfood.bean.base.ResultBean;
import com.quarefen.tastyfood.cache.CacheManager;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SuperRefreshLayout;
import com.loopj.android.http.TextHttpResponseHandler;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;

public abstract class BaseListFragment<T> extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, BaseListAdapter.RequestTimeProvider, SuperRefreshLayout.SuperRefreshLayoutListener {
    /**
     * LOADING and LOADING_MORE render the same footer in setFooterType.
     */
    public static final int FOOTER_TYPE_LOADING = 0;
    public static final int FOOTER_TYPE_LOADING_MORE = 1;
    public static final int FOOTER_TYPE_NOT_MORE = 2;
    public static final int FOOTER_TYPE_ERROR = 3;
    public static final int FOOTER_TYPE_NET_ERROR = 4;

    /**
     * Defaults to the concrete class name, so each subclass reads and writes its own cache entry.
     */
    protected String cacheKey = this.getClass().getName();
    protected PageBean<T> pageBean;
    protected TextHttpResponseHandler httpHandler;

    protected BaseListAdapter<T> adapter;

    /**
     * Set by refresh and cleared by stopRefreshing. handleResult reads it to choose between
     * replacing and appending.
     */
    protected boolean isRefreshing;

    protected SuperRefreshLayout refreshLayout;
    protected ListView listView;
    private View footerView;
    private ProgressBar footerProgress;
    private TextView footerText;
    protected EmptyLayout emptyLayout;
    /**
     * Updated only by refreshing results.
     */
    private String responseTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_list;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        listView = root.findViewById(R.id.listView);
        refreshLayout = root.findViewById(R.id.superRefreshLayout);
        refreshLayout.setColorSchemeResources(R.color.swiperefresh_color1, R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4);
        emptyLayout = root.findViewById(R.id.emptyLayout);
        refreshLayout.setSuperRefreshLayoutListener(this);
        // Inflated with a null parent because addFooterView attaches it later.
        footerView = LayoutInflater.from(getContext()).inflate(R.layout.layout_list_view_footer, null);
        footerText = footerView.findViewById(R.id.tv_footer);
        footerProgress = footerView.findViewById(R.id.pb_footer);
        listView.setOnItemClickListener(this);
        emptyLayout.setOnLayoutClickListener(this);
        // Checked once, before initData sets the adapter.
        if (hasFooter()) {
            listView.addFooterView(footerView);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        adapter = createAdapter();
        listView.setAdapter(adapter);
        // The cache is read off the main thread, and UI work is posted back through mRoot so it
        // runs on the main thread.
        ThreadGsonHelper.execute2(new Runnable() {
            @Override
            public void run() {
                pageBean = (PageBean<T>) CacheManager.readObject(getActivity(), cacheKey);
                // With no cache, an empty PageBean with an empty list is created so handleResult
                // has an object to put tokens and items into.
                if (pageBean == null) {
                    pageBean = new PageBean<>();
                    pageBean.setItems(new ArrayList<T>());
                    mRoot.post(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    });
                } else {
                    mRoot.post(new Runnable() {
                        @Override
                        public void run() {
                            // Cached items are shown at once, and the refresh that follows
                            // replaces them.
                            adapter.addAll(pageBean.getItems());
                            emptyLayout.setErrorType(4);
                            refreshLayout.setVisibility(View.VISIBLE);
                            refresh();
                        }
                    });
                }
            }
        });
    }

    protected boolean hasFooter() {
        return true;
    }

    @Override
    public void onClick(View v) {
        // A tap on the empty layout sets error type 2, the same one showLoading uses in the
        // recycler base, and reloads.
        emptyLayout.setErrorType(2);
        refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void refresh() {
        // Must be set before loadData so the result replaces the list instead of appending to it.
        isRefreshing = true;
        loadData();
    }

    @Override
    public void onLoadMore() {
        // Leaves isRefreshing as it is, so a load-more that arrives during a refresh still
        // replaces the list.
        loadData();
    }

    /**
     * Issues no request itself. It only calls the onPrepareLoad hook and shows the loading footer.
     */
    protected void loadData() {
        onPrepareLoad();
        setFooterType(FOOTER_TYPE_LOADING_MORE);
    }

    protected void onPrepareLoad() {
    }


    protected void onFooterTypeChanged(int type) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * The footer always shows the network error. The empty layout also switches, to error type 1,
     * only when there are no items.
     */
    protected void onLoadError(int error) {
        setFooterType(FOOTER_TYPE_NET_ERROR);
        if (adapter.getItems().size() == 0)
            emptyLayout.setErrorType(1);
    }

    protected void onRefreshComplete() {
        stopRefreshing();
    }

    protected void stopRefreshing() {
        refreshLayout.onLoadComplete();
        isRefreshing = false;
    }

    protected void handleResult(final ResultBean<PageBean<T>> resultBean) {
        // The next-page token is updated in both modes, but the previous-page token only on a
        // refresh.
        pageBean.setNextPageToken(resultBean.getResult().getNextPageToken());
        if (isRefreshing) {
            responseTime = resultBean.getTime();
            pageBean.setItems(resultBean.getResult().getItems());
            adapter.clear();
            adapter.addAll(pageBean.getItems());
            pageBean.setPrevPageToken(resultBean.getResult().getPrevPageToken());
            refreshLayout.setCanLoadMore();
            // The refreshed page is saved on a background thread under cacheKey.
            ThreadGsonHelper.execute2(new Runnable() {
                @Override
                public void run() {
                    CacheManager.saveObject(getActivity(), pageBean, cacheKey);
                }
            });
        } else {
            adapter.addAll(resultBean.getResult().getItems());
        }
        // Example: 12 items (fewer than 20) sets the NOT_MORE footer, while exactly 20 keeps the
        // loading footer. A null item list leaves the footer unchanged.
        if (resultBean.getResult().getItems() != null && resultBean.getResult().getItems().size() < 20) {
            setFooterType(FOOTER_TYPE_NOT_MORE);
        }
        // Decided by the total in the adapter, not by this page alone.
        if (adapter.getItems().size() > 0) {
            emptyLayout.setErrorType(4);
            refreshLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setErrorType(3);
        }
    }

    protected abstract Type getItemType();

    protected abstract BaseListAdapter<T> createAdapter();

    @Override
    public Date getRequestTime() {
        // Returns the current time on every call.
        return new Date();
    }

    /**
     * 设置 footer type
     */
    protected void setFooterType(int state) {
        // States outside the five constants are ignored. The try blocks catch getResources
        // throwing when the fragment is no longer attached.
        switch (state) {
            case FOOTER_TYPE_ERROR:
                try {
                    footerText.setText(getResources().getString(R.string.footer_type_error));
                    footerProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case FOOTER_TYPE_LOADING:
            case FOOTER_TYPE_LOADING_MORE:
                try {
                    footerText.setText(getResources().getString(R.string.footer_type_loading));
                    footerProgress.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case FOOTER_TYPE_NOT_MORE:
                try {
                    footerText.setText(getResources().getString(R.string.footer_type_not_more));
                    footerProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case FOOTER_TYPE_NET_ERROR:
                try {
                    footerText.setText(getResources().getString(R.string.footer_type_net_error));
                    footerProgress.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
