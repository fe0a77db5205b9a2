/*
 * Binds the ten required views of the feedback detail screen to the fragment's fields: the
 * complaint's type, state, time and text, a horizontal image strip, and a result block with reply
 * time, content, replier and an OK button. Each lookup fails if its view is missing or has the
 * wrong type. unbind nulls every one of them.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;

public class FeedBackReplyDetialFragment$$ViewBinder<T extends FeedBackReplyDetialFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.tvComplaitName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComplaitName, "field 'tvComplaitName'"), R.id.tvComplaitName, "field 'tvComplaitName'");
        target.tvComplaintState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvComplaintState, "field 'tvComplaintState'"), R.id.tvComplaintState, "field 'tvComplaintState'");
        target.tvCreateTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvCreateTime, "field 'tvCreateTime'"), R.id.tvCreateTime, "field 'tvCreateTime'");
        target.tvServerToComplaint = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvServerToComplaint, "field 'tvServerToComplaint'"), R.id.tvServerToComplaint, "field 'tvServerToComplaint'");
        // The image strip is cast to the app's own HorizontalListView, so the layout must declare
        // that widget type under this id.
        target.horizon_listview = (HorizontalListView) finder.castView((View) finder.findRequiredView(source, R.id.horizon_listview, "field 'horizon_listview'"), R.id.horizon_listview, "field 'horizon_listview'");
        // Binding only stores the reference. The fragment decides whether this result block is
        // shown.
        target.llResult = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llResult, "field 'llResult'"), R.id.llResult, "field 'llResult'");
        target.tvDisposeTime = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvDisposeTime, "field 'tvDisposeTime'"), R.id.tvDisposeTime, "field 'tvDisposeTime'");
        target.tvReplyContent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvReplyContent, "field 'tvReplyContent'"), R.id.tvReplyContent, "field 'tvReplyContent'");
        target.tvServerCustomerID = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvServerCustomerID, "field 'tvServerCustomerID'"), R.id.tvServerCustomerID, "field 'tvServerCustomerID'");
        target.tvOK = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'"), R.id.tvOK, "field 'tvOK'");
    }

    @Override
    public void unbind(T target) {
        // All ten fields are reset in the same order they are bound, leaving no view held after
        // the view is destroyed.
        target.tvComplaitName = null;
        target.tvComplaintState = null;
        target.tvCreateTime = null;
        target.tvServerToComplaint = null;
        target.horizon_listview = null;
        target.llResult = null;
        target.tvDisposeTime = null;
        target.tvReplyContent = null;
        target.tvServerCustomerID = null;
        target.tvOK = null;
    }

}
