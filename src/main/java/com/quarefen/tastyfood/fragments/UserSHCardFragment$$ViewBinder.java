/*
 * Looks up each view the card fragment needs in the inflated layout by resource id, casts it to
 * the type of the matching field, and stores it on the fragment; unbind later clears those same
 * fields. The fragment's onCreateView triggers bind through ButterKnife.bind(this, rootView)
 * before initView reads any field, so the fields are filled before any listener or text is set.
 * Every lookup is required: if a view is missing or has the wrong type, Butter Knife throws, and
 * the quoted field description goes into that error message.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

// Generated code from Butter Knife. Do not modify!
public class UserSHCardFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserSHCardFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root view passed to ButterKnife.bind; each pair of lines finds one view and
   * casts it to its field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tvMainState, "field 'tvMainState'");
    target.tvMainState = finder.castView(view, R.id.tvMainState, "field 'tvMainState'");
    view = finder.findRequiredView(source, R.id.tvMianOperation, "field 'tvMianOperation'");
    target.tvMianOperation = finder.castView(view, R.id.tvMianOperation, "field 'tvMianOperation'");
    view = finder.findRequiredView(source, R.id.tvSubState, "field 'tvSubState'");
    target.tvSubState = finder.castView(view, R.id.tvSubState, "field 'tvSubState'");
    view = finder.findRequiredView(source, R.id.tvSubOperation, "field 'tvSubOperation'");
    target.tvSubOperation = finder.castView(view, R.id.tvSubOperation, "field 'tvSubOperation'");
    // ivCondition is declared as a TextView in the fragment, so the view with this id must be a
    // TextView or the cast fails.
    view = finder.findRequiredView(source, R.id.ivCondition, "field 'ivCondition'");
    target.ivCondition = finder.castView(view, R.id.ivCondition, "field 'ivCondition'");
    view = finder.findRequiredView(source, 2131298715, "field 'tvCondition'");
    target.tvCondition = finder.castView(view, 2131298715, "field 'tvCondition'");
    view = finder.findRequiredView(source, 2131299022, "field 'tvOK'");
    target.tvOK = finder.castView(view, 2131299022, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.llLook, "field 'llLook'");
    target.llLook = finder.castView(view, R.id.llLook, "field 'llLook'");
    view = finder.findRequiredView(source, R.id.llLookGo, "field 'llLookGo'");
    target.llLookGo = finder.castView(view, R.id.llLookGo, "field 'llLookGo'");
    view = finder.findRequiredView(source, R.id.listviewSHCard1, "field 'listviewSHCard1'");
    target.listviewSHCard1 = finder.castView(view, R.id.listviewSHCard1, "field 'listviewSHCard1'");
    view = finder.findRequiredView(source, R.id.listviewSHCard2, "field 'listviewSHCard2'");
    target.listviewSHCard2 = finder.castView(view, R.id.listviewSHCard2, "field 'listviewSHCard2'");
    view = finder.findRequiredView(source, R.id.listviewSHCard3, "field 'listviewSHCard3'");
    target.listviewSHCard3 = finder.castView(view, R.id.listviewSHCard3, "field 'listviewSHCard3'");
    view = finder.findRequiredView(source, R.id.llCondition, "field 'llCondition'");
    target.llCondition = finder.castView(view, R.id.llCondition, "field 'llCondition'");
  }

  /**
   * Nulls all 13 fields bound above, so the fragment stops holding references to the destroyed
   * view tree; any code that touches them afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.tvMainState = null;
    target.tvMianOperation = null;
    target.tvSubState = null;
    target.tvSubOperation = null;
    target.ivCondition = null;
    target.tvCondition = null;
    target.tvOK = null;
    target.llLook = null;
    target.llLookGo = null;
    target.listviewSHCard1 = null;
    target.listviewSHCard2 = null;
    target.listviewSHCard3 = null;
    target.llCondition = null;
  }
}
