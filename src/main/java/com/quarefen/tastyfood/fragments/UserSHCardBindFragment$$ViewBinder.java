/*
 * Wires the layout views of a UserSHCardBindFragment into its package-private view fields, and
 * clears them again. bind looks up each of the seven views by resource id and casts it to the
 * field's type. unbind sets the same seven fields to null, so the two methods must change together
 * when a field is added or removed.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public class UserSHCardBindFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserSHCardBindFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.etCardType, "field 'etCardType'");
    target.etCardType = finder.castView(view, R.id.etCardType, "field 'etCardType'");
    view = finder.findRequiredView(source, R.id.etCardNum, "field 'etCardNum'");
    target.etCardNum = finder.castView(view, R.id.etCardNum, "field 'etCardNum'");
    view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
    target.etPwd = finder.castView(view, R.id.etPwd, "field 'etPwd'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.ivIcon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.ivScan, "field 'ivScan'");
    target.ivScan = finder.castView(view, R.id.ivScan, "field 'ivScan'");
  }

  @Override
  public void unbind(T target) {
    target.etCardType = null;
    target.etCardNum = null;
    target.etPwd = null;
    target.tvOK = null;
    target.ivIcon = null;
    target.listview = null;
    target.ivScan = null;
  }
}
