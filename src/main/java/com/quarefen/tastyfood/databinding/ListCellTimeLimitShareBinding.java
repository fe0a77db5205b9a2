/*
 * Holds typed references to the views of the list_cell_time_limit_share layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads create the layout and hand
 * its root to bind. bind resolves all eleven child views by id in a fixed order and stops at the
 * first one that is absent, throwing with that id's resource name. When every lookup succeeds the
 * constructor stores the references, and getRoot returns the LinearLayout root to be used as the
 * cell's view.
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

public final class ListCellTimeLimitShareBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
   * as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvDiscountBottom;

  @NonNull
  public final TextView tvMaxMark;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceRaw;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vSplit;

  /**
   * Private, so instances come only from bind, which passes only references it has already checked
   * for null; each field is final and set once here.
   */
  private ListCellTimeLimitShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llMain, @NonNull TextView tvCover, @NonNull TextView tvDiscountBottom,
      @NonNull TextView tvMaxMark, @NonNull TextView tvOperation, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceRaw, @NonNull TextView tvTitel, @NonNull View vBottom,
      @NonNull View vSplit) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvCover = tvCover;
    this.tvDiscountBottom = tvDiscountBottom;
    this.tvMaxMark = tvMaxMark;
    this.tvOperation = tvOperation;
    this.tvPrice = tvPrice;
    this.tvPriceRaw = tvPriceRaw;
    this.tvTitel = tvTitel;
    this.vBottom = vBottom;
    this.vSplit = vSplit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellTimeLimitShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout params from the XML are not built for any container;
    // use the three-argument form when the future parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellTimeLimitShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attachment is always
    // false here and is done by hand below.
    View root = inflater.inflate(R.layout.list_cell_time_limit_share, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellTimeLimitShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvCover;
      TextView tvCover = rootView.findViewById(id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tvDiscountBottom;
      TextView tvDiscountBottom = rootView.findViewById(id);
      if (tvDiscountBottom == null) {
        break missingId;
      }

      id = R.id.tvMaxMark;
      TextView tvMaxMark = rootView.findViewById(id);
      if (tvMaxMark == null) {
        break missingId;
      }

      id = R.id.tvOperation;
      TextView tvOperation = rootView.findViewById(id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceRaw;
      TextView tvPriceRaw = rootView.findViewById(id);
      if (tvPriceRaw == null) {
        break missingId;
      }

      id = R.id.tvTitel;
      TextView tvTitel = rootView.findViewById(id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vSplit;
      View vSplit = rootView.findViewById(id);
      if (vSplit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast throws ClassCastException if
      // the given root is not a LinearLayout.
      return new ListCellTimeLimitShareBinding((LinearLayout) rootView, ivIcon, llMain, tvCover,
          tvDiscountBottom, tvMaxMark, tvOperation, tvPrice, tvPriceRaw, tvTitel, vBottom, vSplit);
    }
    // Reached through a break, so id still holds the first id that failed. For example, a row
    // lacking tvPrice is reported by that id's full resource name, and tvPriceRaw and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
