/*
 * Adds a scroll-to-top-and-refresh action to the ListView list base: it jumps to row 0, shows the
 * refresh spinner and reloads. It does nothing before initWidget has set listView.
 */
package com.quarefen.tastyfood.base.fragments;

import unnamed.FixedSectionListener;

public abstract  class BaseGeneralListFragment<T>  extends  BaseListFragment<T> implements FixedSectionListener {

    @Override
    public void scrollToTopAndRefresh() {
        if(listView!=null) {
            listView.setSelection(0);
            refreshLayout.setRefreshing(true);
            refresh();
        }
    }
}
