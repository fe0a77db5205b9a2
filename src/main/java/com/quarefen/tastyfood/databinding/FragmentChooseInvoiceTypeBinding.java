/*
 * Binds the fragment_choose_invoice_type layout, exposing its ConstraintLayout root, one Button
 * and two ImageViews. The inflate overloads inflate the layout and defer to bind. bind finds the
 * three views by id, throws if any of them is absent and otherwise builds the binding through the
 * private constructor.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentChooseInvoiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivCheckBoxNormal;

  @NonNull
  public final ImageView ivCheckBoxSpecial;

  private FragmentChooseInvoiceTypeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btOk,
      @NonNull ImageView ivCheckBoxNormal, @NonNull ImageView ivCheckBoxSpecial) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivCheckBoxNormal = ivCheckBoxNormal;
    this.ivCheckBoxSpecial = ivCheckBoxSpecial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the layout root's layout_ attributes unapplied, since no layout params
    // can be generated.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseInvoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is returned and then given to
    // bind.
    View root = inflater.inflate(R.layout.fragment_choose_invoice_type, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseInvoiceTypeBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    missingId: {
      // Checked in the order btOk, ivCheckBoxNormal, ivCheckBoxSpecial; the first one missing ends
      // the lookups.
      id = R.id.btOk;
      Button btOk = rootView.findViewById(id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxNormal;
      ImageView ivCheckBoxNormal = rootView.findViewById(id);
      if (ivCheckBoxNormal == null) {
        break missingId;
      }

      id = R.id.ivCheckBoxSpecial;
      ImageView ivCheckBoxSpecial = rootView.findViewById(id);
      if (ivCheckBoxSpecial == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a ConstraintLayout.
      return new FragmentChooseInvoiceTypeBinding((ConstraintLayout) rootView, btOk,
          ivCheckBoxNormal, ivCheckBoxSpecial);
    }
    // If ivCheckBoxSpecial alone were absent, id would still hold R.id.ivCheckBoxSpecial, and the
    // message would end in id/ivCheckBoxSpecial.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
