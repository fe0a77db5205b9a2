/*
 * Gives typed, non-null access to the views of the list_cell_invoive_content layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind. bind looks up nine
 * required children by id in a fixed order and throws if any is absent. The root is kept privately
 * and returned by getRoot, while the children are public final fields set once by the private
 * constructor. A caller can also reuse an already inflated row by calling bind directly.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellInvoiveContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout emptyInvoiceContainer;

  @NonNull
  public final LinearLayout invoiceContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llShow;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvFinanceCName;

  @NonNull
  public final TextView tvMyTime;

  @NonNull
  public final TextView tvPrice;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no field is ever null once an
   * instance exists.
   */
  private ListCellInvoiveContentBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout emptyInvoiceContainer, @NonNull LinearLayout invoiceContainer,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llShow, @NonNull TextView tvDetails,
      @NonNull TextView tvFinanceCName, @NonNull TextView tvMyTime, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.divider = divider;
    this.emptyInvoiceContainer = emptyInvoiceContainer;
    this.invoiceContainer = invoiceContainer;
    this.ivIcon = ivIcon;
    this.llShow = llShow;
    this.tvDetails = tvDetails;
    this.tvFinanceCName = tvFinanceCName;
    this.tvMyTime = tvMyTime;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellInvoiveContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams for the root, so the
    // root element's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellInvoiveContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned view is always the inflated row and
    // never the parent; parent only supplies layout params. When attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.list_cell_invoive_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellInvoiveContentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // holding the id that was not found; a successful run returns from inside the block.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.empty_invoice_container;
      LinearLayout emptyInvoiceContainer = rootView.findViewById(id);
      if (emptyInvoiceContainer == null) {
        break missingId;
      }

      id = R.id.invoice_container;
      LinearLayout invoiceContainer = rootView.findViewById(id);
      if (invoiceContainer == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R, not the app's R, so the layout must use that id for
      // ivIcon.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llShow;
      LinearLayout llShow = rootView.findViewById(id);
      if (llShow == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = rootView.findViewById(id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFinanceCName;
      TextView tvFinanceCName = rootView.findViewById(id);
      if (tvFinanceCName == null) {
        break missingId;
      }

      id = R.id.tvMyTime;
      TextView tvMyTime = rootView.findViewById(id);
      if (tvMyTime == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with ClassCastException even when all nine children were found.
      return new ListCellInvoiveContentBinding((LinearLayout) rootView, divider,
          emptyInvoiceContainer, invoiceContainer, ivIcon, llShow, tvDetails, tvFinanceCName,
          tvMyTime, tvPrice);
    }
    // Lookups stop at the first absent view, so only that one is reported: a layout without
    // tvPrice yields "Missing required view with ID: " followed by the full package:id/tvPrice
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
