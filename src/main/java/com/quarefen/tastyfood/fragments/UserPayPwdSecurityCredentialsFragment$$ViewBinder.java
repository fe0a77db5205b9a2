/*
 * Copies the four views the credentials fragment uses out of its inflated layout into the
 * fragment's package-private fields, and nulls them again on unbind. ButterKnife.bind in the
 * fragment's onCreateView finds this class by its $$ViewBinder name.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSecurityCredentialsFragment$$ViewBinder<T extends UserPayPwdSecurityCredentialsFragment> implements ButterKnife.ViewBinder<T> {

  /**
   * Each findRequiredView fails with the quoted field description when the layout lacks that id,
   * and castView converts the found view to the field's declared type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.llType, "field 'llType'");
    target.llType = finder.castView(view, R.id.llType, "field 'llType'");
    view = finder.findRequiredView(source, R.id.tvType, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tvType, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.etCode, "field 'etCode'");
    target.etCode = finder.castView(view, R.id.etCode, "field 'etCode'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
  }

  @Override
  public void unbind(T target) {
    target.llType = null;
    target.tvType = null;
    target.etCode = null;
    target.tvOK = null;
  }
}
