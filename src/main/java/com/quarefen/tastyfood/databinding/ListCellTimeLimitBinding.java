/*
 * Wraps one inflated list_cell_time_limit layout: a LinearLayout root holding an
 * AdvertisementBannerView header, an icon, two LinearLayouts, seven TextViews and two plain Views.
 * Either inflate overload inflates the layout and passes it to bind. bind looks up all thirteen
 * children in a fixed order and calls the private constructor only when every one was found. A
 * missing child stops the lookups and raises an exception naming that child's resource. The fields
 * are final, so an instance keeps the same view references for its whole life.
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
import com.quarefen.tastyfood.widget.banner.header.AdvertisementBannerView;

/**
 * Implements ViewBinding, so code that handles any binding can reach this row's root through
 * getRoot.
 */
public final class ListCellTimeLimitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdvertisementBannerView headerView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llBottom;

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

  /**
   * Typed as plain View, so a view of any class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vSplit;

  private ListCellTimeLimitBinding(@NonNull LinearLayout rootView,
      @NonNull AdvertisementBannerView headerView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llMain, @NonNull TextView tvCover,
      @NonNull TextView tvDiscountBottom, @NonNull TextView tvMaxMark, @NonNull TextView tvOperation,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceRaw, @NonNull TextView tvTitel,
      @NonNull View vBottom, @NonNull View vSplit) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.ivIcon = ivIcon;
    this.llBottom = llBottom;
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
  public static ListCellTimeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellTimeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, inflate returns the layout root rather than parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.list_cell_time_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellTimeLimitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findViewById's result is cast to AdvertisementBannerView on assignment. A view of another
      // type under this id throws ClassCastException instead of reaching the missing-id path.
      id = R.id.headerView;
      AdvertisementBannerView headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      // This id is taken from com.dordavio.share.R, not this package's R. The layout's ivIcon must
      // resolve to it.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The resource id is ll_bottom while the field is llBottom. The two names are linked only by
      // this line.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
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

      // All thirteen children are non-null at this point. The cast still needs the root to be a
      // LinearLayout.
      return new ListCellTimeLimitBinding((LinearLayout) rootView, headerView, ivIcon, llBottom,
          llMain, tvCover, tvDiscountBottom, tvMaxMark, tvOperation, tvPrice, tvPriceRaw, tvTitel,
          vBottom, vSplit);
    }
    // id names the first absent child in lookup order. For example, it names R.id.tvCover when
    // tvCover is missing, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
