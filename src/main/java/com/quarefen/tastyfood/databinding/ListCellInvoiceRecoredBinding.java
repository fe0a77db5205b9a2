/*
 * Binds the list_cell_invoice_recored layout, exposing its LinearLayout root and six TextViews as
 * final fields. Callers inflate through either overload, both of which pass the new row to bind,
 * or call bind on an existing row. bind looks the six ids up in declaration order and throws on
 * the first absent one, so a binding is returned only when every view is present.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellInvoiceRecoredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyStatusName;

  @NonNull
  public final TextView tvCreateTime;

  /**
   * tvInvoiceConentStr is spelled as it is in the layout's id, and renaming it here alone would
   * break the R.id lookup in bind.
   */
  @NonNull
  public final TextView tvInvoiceConentStr;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvInvoiceTitle;

  @NonNull
  public final TextView tvInvoiceType;

  /**
   * Private, so instances come only from bind, after all six lookups have succeeded.
   */
  private ListCellInvoiceRecoredBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyStatusName, @NonNull TextView tvCreateTime,
      @NonNull TextView tvInvoiceConentStr, @NonNull TextView tvInvoicePrice,
      @NonNull TextView tvInvoiceTitle, @NonNull TextView tvInvoiceType) {
    this.rootView = rootView;
    this.tvApplyStatusName = tvApplyStatusName;
    this.tvCreateTime = tvCreateTime;
    this.tvInvoiceConentStr = tvInvoiceConentStr;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvInvoiceTitle = tvInvoiceTitle;
    this.tvInvoiceType = tvInvoiceType;
  }

  /**
   * Returns the row passed to bind, narrowed from ViewBinding's View type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellInvoiceRecoredBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellInvoiceRecoredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params. Passing false makes inflate return the row
    // itself, which bind then searches.
    View root = inflater.inflate(R.layout.list_cell_invoice_recored, parent, false);
    // Because addView is called on parent, a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellInvoiceRecoredBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups stop at the first failure, so if tvCreateTime and tvInvoiceType were both absent,
    // the message would name tvCreateTime.
    missingId: {
      id = R.id.tvApplyStatusName;
      TextView tvApplyStatusName = rootView.findViewById(id);
      if (tvApplyStatusName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvInvoiceConentStr;
      TextView tvInvoiceConentStr = rootView.findViewById(id);
      if (tvInvoiceConentStr == null) {
        break missingId;
      }

      id = R.id.tvInvoicePrice;
      // Each lookup's result is cast to TextView on assignment. A view of another type with this
      // id throws ClassCastException, not the missing-view message.
      TextView tvInvoicePrice = rootView.findViewById(id);
      if (tvInvoicePrice == null) {
        break missingId;
      }

      id = R.id.tvInvoiceTitle;
      TextView tvInvoiceTitle = rootView.findViewById(id);
      if (tvInvoiceTitle == null) {
        break missingId;
      }

      id = R.id.tvInvoiceType;
      TextView tvInvoiceType = rootView.findViewById(id);
      if (tvInvoiceType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though all six views were found.
      return new ListCellInvoiceRecoredBinding((LinearLayout) rootView, tvApplyStatusName,
          tvCreateTime, tvInvoiceConentStr, tvInvoicePrice, tvInvoiceTitle, tvInvoiceType);
    }
    // Reached only by a break. It resolves the id left by the failing check into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
