package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh around a ListView, plus loading the next page: when the list is scrolled to
 * its last row, while more can be loaded and nothing is loading, the listener's onLoadMore runs.
 * The page calls onLoadComplete when its request has finished; after a pull to refresh no next
 * page loads until the page has put the new first page in and called setCanLoadMore.
 */
public class SuperRefreshLayout extends SwipeRefreshLayout implements SwipeRefreshLayout.OnRefreshListener {

    /** The page behind the list: reloads it and loads its next page. */
    public interface SuperRefreshLayoutListener {
        void refresh();

        void onLoadMore();
    }

    private SuperRefreshLayoutListener listener;
    private AbsListView listView;
    private boolean canLoadMore = true;
    private boolean loading;

    public SuperRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SuperRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(this);
    }

    public void setSuperRefreshLayoutListener(SuperRefreshLayoutListener listener) {
        this.listener = listener;
    }

    public void setCanLoadMore() {
        canLoadMore = true;
    }

    /** The request has finished: the refresh spinner stops and another page may load. */
    public void onLoadComplete() {
        loading = false;
        setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        if (listener != null) {
            canLoadMore = false;
            listener.refresh();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (listView == null) {
            listView = findListView(this);
            if (listView != null) {
                listView.setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                    }

                    @Override
                    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                        if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                            loadMore();
                        }
                    }
                });
            }
        }
    }

    private static AbsListView findListView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof AbsListView) {
                return (AbsListView) child;
            }
            if (child instanceof ViewGroup) {
                AbsListView found = findListView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void loadMore() {
        if (listener != null && canLoadMore && !loading && !isRefreshing()) {
            loading = true;
            listener.onLoadMore();
        }
    }
}
