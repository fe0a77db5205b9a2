/*
 * Fills the five view fields of BaseListFragmentMultiRequestType from the inflated layout when
 * ButterKnife.inject runs, and sets them back to null on reset.
 */
package com.quarefen.tastyfood.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;

public class BaseListFragmentMultiRequestType$$ViewInjector {
    /**
     * Each view is looked up by id in the source; findRequiredView fails with an error naming the
     * field when the id is absent, so the layout must contain all five.
     */
    public static void inject(ButterKnife.Finder finder, final BaseListFragmentMultiRequestType target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llBottomWrapper, "field 'llBottomWrapper'");
        target.llBottomWrapper = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llTopWrapper, "field 'llTopWrapper'");
        target.llTopWrapper = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = (EmptyLayout) view;
        view = finder.findRequiredView(source, R.id.listview, "field 'mListView'");
        target.mListView = (ListView) view;
    }

    /**
     * Clears the references so the fragment no longer holds views of a destroyed layout.
     */
    public static void reset(BaseListFragmentMultiRequestType target) {
        target.llBottomWrapper = null;
        target.llTopWrapper = null;
        target.mSwipeRefreshLayout = null;
        target.mErrorLayout = null;
        target.mListView = null;
    }
}
