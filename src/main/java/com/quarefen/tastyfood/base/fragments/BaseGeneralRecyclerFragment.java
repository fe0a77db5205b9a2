/*
 * Adds scroll-to-top-and-refresh to the RecyclerView list base.
 */
package com.quarefen.tastyfood.base.fragments;

import com.quarefen.tastyfood.bean.Entity;

import unnamed.FixedSectionListener;

public abstract class BaseGeneralRecyclerFragment<T extends Entity> extends BaseRecyclerViewFragment<T> implements FixedSectionListener{


    @Override
    public void scrollToTopAndRefresh() {
        // Skipped before initWidget and while a refresh is still running, so a second reload is
        // not started on top of one in flight.
        if(recyclerView!=null&&!isRefreshing) {
            recyclerView.scrollToPosition(0);
            refreshLayout.setRefreshing(true);
            refresh();
        }
    }
}
