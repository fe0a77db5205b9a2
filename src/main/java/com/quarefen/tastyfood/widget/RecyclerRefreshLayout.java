package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh around a RecyclerView, plus loading the next page: when the list is scrolled
 * to its end, while more can be loaded and nothing is loading, the listener's onLoadMore runs.
 * The page calls onComplete (or onLoadComplete) when its request has finished.
 */
public class RecyclerRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    private OnRefreshListener listener;
    private RecyclerView recyclerView;
    private boolean canLoadMore = true;
    private boolean hasMore = true;
    private boolean loading;

    public RecyclerRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    public void setSuperRefreshLayoutListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    public void setmHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /** The request has finished: the refresh spinner stops and another page may load. */
    public void onComplete() {
        loading = false;
        setRefreshing(false);
    }

    public void onLoadComplete() {
        onComplete();
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            listener.onRefreshing();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (recyclerView == null) {
            recyclerView = findRecyclerView(this);
            if (recyclerView != null) {
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                        if (dy > 0 && !view.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void loadMore() {
        if (listener != null && canLoadMore && hasMore && !loading && !isRefreshing()) {
            loading = true;
            listener.onLoadMore();
        }
    }

    /** The page behind the list: refreshes it and loads its next page. */
    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadMore();
    }
}
