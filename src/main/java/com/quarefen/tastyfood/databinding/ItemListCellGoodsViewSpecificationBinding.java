/*
 * Binds item_list_cell_goods_view_specification to a LinearLayout root and eleven required
 * children: a nested LinearLayout llLaborName, nine TextViews and a plain View vOnline. It uses
 * the same seven TextView ids as the specification2 binding, plus tvCount, tvGoodCount,
 * llLaborName and vOnline. inflate creates the tree, bind resolves each id in field order, and the
 * private constructor stores the results in final fields. No other state is kept.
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

public final class ItemListCellGoodsViewSpecificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llLaborName is a container separate from the TextView tvLaborName. Both ids must exist in the
   * layout, or bind throws.
   */
  @NonNull
  public final LinearLayout llLaborName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvLaborName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvProductBrand;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPvStandard;

  @NonNull
  public final TextView tvStoreName;

  /**
   * vOnline is typed as plain View, so its lookup accepts any widget class carrying that id, and
   * callers get only View methods such as setVisibility.
   */
  @NonNull
  public final View vOnline;

  private ItemListCellGoodsViewSpecificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLaborName, @NonNull TextView tvCount, @NonNull TextView tvGoodCount,
      @NonNull TextView tvLaborName, @NonNull TextView tvNumber, @NonNull TextView tvPlace,
      @NonNull TextView tvProductBrand, @NonNull TextView tvProductName,
      @NonNull TextView tvPvStandard, @NonNull TextView tvStoreName, @NonNull View vOnline) {
    this.rootView = rootView;
    this.llLaborName = llLaborName;
    this.tvCount = tvCount;
    this.tvGoodCount = tvGoodCount;
    this.tvLaborName = tvLaborName;
    this.tvNumber = tvNumber;
    this.tvPlace = tvPlace;
    this.tvProductBrand = tvProductBrand;
    this.tvProductName = tvProductName;
    this.tvPvStandard = tvPvStandard;
    this.tvStoreName = tvStoreName;
    this.vOnline = vOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewSpecificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewSpecificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_specification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewSpecificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Eleven lookups run in field order. If both tvGoodCount and vOnline were missing, id would
    // hold R.id.tvGoodCount at the break, and the message would name only tvGoodCount. vOnline
    // would show up only after that first gap is fixed.
    missingId: {
      id = R.id.llLaborName;
      // findViewById is generic and the result is cast to the declared type on assignment. A view
      // with this id that is not a LinearLayout therefore throws ClassCastException instead of
      // taking the missing-id path.
      LinearLayout llLaborName = rootView.findViewById(id);
      if (llLaborName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tvLaborName;
      TextView tvLaborName = rootView.findViewById(id);
      if (tvLaborName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvProductBrand;
      TextView tvProductBrand = rootView.findViewById(id);
      if (tvProductBrand == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvPvStandard;
      TextView tvPvStandard = rootView.findViewById(id);
      if (tvPvStandard == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.vOnline;
      View vOnline = rootView.findViewById(id);
      if (vOnline == null) {
        break missingId;
      }

      return new ItemListCellGoodsViewSpecificationBinding((LinearLayout) rootView, llLaborName,
          tvCount, tvGoodCount, tvLaborName, tvNumber, tvPlace, tvProductBrand, tvProductName,
          tvPvStandard, tvStoreName, vOnline);
    }
    // id still holds the lookup that failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
