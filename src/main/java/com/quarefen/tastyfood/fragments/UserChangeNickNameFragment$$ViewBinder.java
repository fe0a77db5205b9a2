/*
 * Copies the nickname editor, the confirm label and the delete icon out of the inflated layout
 * into the matching fields of a UserChangeNickNameFragment on bind, and clears them on unbind.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserChangeNickNameFragment$$ViewBinder<T extends com.quarefen.tastyfood.fragments.UserChangeNickNameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the layout, because findRequiredView fails with the quoted field
    // description when the view is missing.
    view = finder.findRequiredView(source, R.id.etNickName, "field 'etNickName'");
    target.etNickName = finder.castView(view, R.id.etNickName, "field 'etNickName'");
    view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
    target.tvOK = finder.castView(view, R.id.tvOK, "field 'tvOK'");
    view = finder.findRequiredView(source, R.id.ivDelete, "field 'ivDelete'");
    target.ivDelete = finder.castView(view, R.id.ivDelete, "field 'ivDelete'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields stay null until the next bind, so code that runs once the view is
    // gone must not touch them.
    target.etNickName = null;
    target.tvOK = null;
    target.ivDelete = null;
  }
}
