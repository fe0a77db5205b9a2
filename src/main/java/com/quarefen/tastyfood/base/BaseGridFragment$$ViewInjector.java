/*
 * Binds the eight view fields of a BaseGridFragment to views found by id in a given source, and
 * clears them again. inject looks up each id through the ButterKnife finder and casts the result
 * to the field's declared type. reset sets the same eight fields back to null, so both methods
 * must stay in step with each other and with the fragment's @InjectView fields.
 */
package com.quarefen.tastyfood.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.ui.empty.EmptyLayout;
import com.quarefen.tastyfood.widget.LoadingLayout;
import com.quarefen.tastyfood.widget.ScrollViewForGrid;

public class BaseGridFragment$$ViewInjector {
    /**
     * Every lookup is required. The text argument names the field for the finder's failure
     * message, and a view of another class than the field would fail at the cast.
     */
    public static void inject(ButterKnife.Finder finder, final BaseGridFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.llTopWrapper, "field 'llTopWrapper'");
        target.llTopWrapper = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = (EmptyLayout)view;
        view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout)view;
        view = finder.findRequiredView(source, R.id.llmgridviewW, "field 'llmgridviewW'");
        target.llmgridviewW = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.scrollviewforgrid, "field 'mScrollViewForGrid'");
        target.mScrollViewForGrid = (ScrollViewForGrid)view;
        view = finder.findRequiredView(source, R.id.mgridview, "field 'mGridView'");
        target.mGridView = (GridView)view;
        view = finder.findRequiredView(source, R.id.llStatus, "field 'llStatus'");
        target.llStatus = (LoadingLayout)view;
        view = finder.findRequiredView(source, R.id.llBottomWrapper, "field 'llBottomWrapper'");
        target.llBottomWrapper = (LinearLayout)view;
    }

    /**
     * After this the fragment holds no view references, and any use of these fields before another
     * inject would hit null.
     */
    public static void reset(BaseGridFragment target) {
        target.llTopWrapper = null;
        target.mErrorLayout = null;
        target.mSwipeRefreshLayout = null;
        target.llmgridviewW = null;
        target.mScrollViewForGrid = null;
        target.mGridView = null;
        target.llStatus = null;
        target.llBottomWrapper = null;
    }
}
