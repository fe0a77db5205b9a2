/*
 * Holds typed references to the views in the list_cell_user_invoice_qualifcation layout, so
 * callers can reach them without repeated lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called directly on a view inflated elsewhere. It
 * looks up seven child views by id and stores them in final fields. The root must be a
 * LinearLayout and every id must be found, or bind throws before any instance exists.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

@SuppressWarnings("ALL")
public final class ListCellUserInvoiceQualifcationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDetail;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTaxNumber;

  /**
   * Private, so every instance comes from bind, which has already checked each view for null.
   */
  private ListCellUserInvoiceQualifcationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDetail, @NonNull RelativeLayout rlMain, @NonNull TextView tvAdd,
      @NonNull TextView tvCompanyName, @NonNull TextView tvDes, @NonNull TextView tvStatus,
      @NonNull TextView tvTaxNumber) {
    this.rootView = rootView;
    this.ivDetail = ivDetail;
    this.rlMain = rlMain;
    this.tvAdd = tvAdd;
    this.tvCompanyName = tvCompanyName;
    this.tvDes = tvDes;
    this.tvStatus = tvStatus;
    this.tvTaxNumber = tvTaxNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellUserInvoiceQualifcationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellUserInvoiceQualifcationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build fitting layout params while attach stays false; adding
    // happens only below, on request. With attachToParent true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.list_cell_user_invoice_qualifcation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellUserInvoiceQualifcationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is set before each findViewById, so a break leaves it holding exactly the missing id: if
    // tvAdd is absent, ivDetail and rlMain pass, id becomes R.id.tvAdd and the block exits without
    // looking further.
    missingId: {
      id = R.id.ivDetail;
      ImageView ivDetail = rootView.findViewById(id);
      if (ivDetail == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = rootView.findViewById(id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDes;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTaxNumber;
      TextView tvTaxNumber = rootView.findViewById(id);
      if (tvTaxNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a LinearLayout, even if
      // every child id was found.
      return new ListCellUserInvoiceQualifcationBinding((LinearLayout) rootView, ivDetail, rlMain,
          tvAdd, tvCompanyName, tvDes, tvStatus, tvTaxNumber);
    }
    // Only reached by a break; getResourceName turns the numeric id into its package:type/entry
    // name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
