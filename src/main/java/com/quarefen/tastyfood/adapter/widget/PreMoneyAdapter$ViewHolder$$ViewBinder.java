/*
 * Binds the hint label, amount label and amount input of a PreMoneyAdapter row from its inflated
 * cell by resource id, and clears them again on unbind.
 */
package com.quarefen.tastyfood.adapter.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class PreMoneyAdapter$ViewHolder$$ViewBinder<T extends PreMoneyAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtHint, "field 'txtHint'");
    target.txtHint = finder.castView(view, R.id.txtHint, "field 'txtHint'");
    view = finder.findRequiredView(source, R.id.tvMoney, "field 'tvMoney'");
    target.tvMoney = finder.castView(view, R.id.tvMoney, "field 'tvMoney'");
    // The id is edMoney while the field is mEdMoney; the quoted text only appears in the error
    // raised when the view is missing.
    view = finder.findRequiredView(source, R.id.edMoney, "field 'mEdMoney'");
    target.mEdMoney = finder.castView(view, R.id.edMoney, "field 'mEdMoney'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bound above so the holder stops referencing the row views.
    target.txtHint = null;
    target.tvMoney = null;
    target.mEdMoney = null;
  }
}
