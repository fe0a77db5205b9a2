/*
 * Binds three required views from the inflated layout into the account-linking fragment's
 * package-visible fields, and clears them again on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RecyclerRefreshLayout;

public class AccountRelevancyFragment$$ViewBinder<T extends AccountRelevancyFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name if the id is missing from the layout, and
    // castView checks the view's type, so layout changes must keep these ids and widget classes.
    target.llWeiXin = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.llWeiXin, "field 'llWeiXin'"), R.id.llWeiXin, "field 'llWeiXin'");
    target.tvWeiXinState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tvWeiXinState, "field 'tvWeiXinState'"), R.id.tvWeiXinState, "field 'tvWeiXinState'");
    target.refreshLayout = (RecyclerRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.refreshLayout, "field 'refreshLayout'"), R.id.refreshLayout, "field 'refreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the fragment drop its view references; the fragment's handlers and
    // callbacks read these fields, so they must not run after unbind.
    target.llWeiXin = null;
    target.tvWeiXinState = null;
    target.refreshLayout = null;
  }
}
