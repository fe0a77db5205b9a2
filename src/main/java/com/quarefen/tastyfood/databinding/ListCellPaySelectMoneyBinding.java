/*
 * Binds a small RelativeLayout list cell holding an editable amount field and two text views.
 * inflate() creates the tree and bind() looks up the three ids in order, throwing a
 * NullPointerException that names the first one not found. Only bind() creates instances, after
 * all three lookups have succeeded.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellPaySelectMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView txtHint;

  private ListCellPaySelectMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edMoney, @NonNull TextView tvMoney, @NonNull TextView txtHint) {
    this.rootView = rootView;
    this.edMoney = edMoney;
    this.tvMoney = tvMoney;
    this.txtHint = txtHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellPaySelectMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellPaySelectMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below does the attaching; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_cell_pay_select_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellPaySelectMoneyBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the value of the lookup that failed, e.g. edMoney found but tvMoney null leaves it
    // at R.id.tvMoney for the message below.
    missingId: {
      id = R.id.edMoney;
      EditText edMoney = (EditText) rootView.findViewById(id);
      if (edMoney == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = (TextView) rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.txtHint;
      TextView txtHint = (TextView) rootView.findViewById(id);
      if (txtHint == null) {
        break missingId;
      }

      return new ListCellPaySelectMoneyBinding((RelativeLayout) rootView, edMoney, tvMoney,
          txtHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
