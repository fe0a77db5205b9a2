/*
 * Wraps the views of the list_cell_return_or_change layout in one object whose public fields hold
 * the icon, the main row and six text views. Either inflate overload turns the layout into views
 * and hands the root to bind. bind looks up each child by id in a fixed order and throws as soon
 * as one is missing, so a returned binding has every field set. A caller can also pass an already
 * inflated root straight to bind.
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

/**
 * Every field is final and set once by the private constructor, so the static methods are the only
 * way to obtain an instance.
 */
public final class ListCellReturnOrChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStatusName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  private ListCellReturnOrChangeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMain, @NonNull TextView tvNumber, @NonNull TextView tvProductName,
      @NonNull TextView tvQuantity, @NonNull TextView tvStatusName, @NonNull TextView tvTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvNumber = tvNumber;
    this.tvProductName = tvProductName;
    this.tvQuantity = tvQuantity;
    this.tvStatusName = tvStatusName;
    this.tvTime = tvTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellReturnOrChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellReturnOrChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout params for the
    // root without adding it. Attaching happens on the next lines instead, so the returned root is
    // the cell itself.
    View root = inflater.inflate(R.layout.list_cell_return_or_change, parent, false);
    // With attachToParent true the parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellReturnOrChangeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. When a lookup fails it still names that view, so the error
    // below reports the first missing one.
    int id;
    missingId: {
      // This id comes from com.dordavio.share.R rather than the app's R, so the layout's icon must
      // carry that id.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvStatusName;
      TextView tvStatusName = rootView.findViewById(id);
      if (tvStatusName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reaching here means all eight lookups succeeded. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ListCellReturnOrChangeBinding((LinearLayout) rootView, ivIcon, llMain, tvNumber,
          tvProductName, tvQuantity, tvStatusName, tvTime, tvType);
    }
    // For example, if tvNumber is absent, id equals R.id.tvNumber and the message ends with its
    // package:id/tvNumber resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
