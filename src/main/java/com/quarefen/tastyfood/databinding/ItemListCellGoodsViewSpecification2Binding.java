/*
 * Binds item_list_cell_goods_view_specification2, a LinearLayout root with seven required
 * TextViews exposed as public final fields. inflate builds the tree and passes it to bind. bind
 * looks up every TextView in field order and either returns a binding holding all of them or
 * throws, naming the first id it could not find. The fields are final, so a binding keeps the same
 * views for its whole life, and callers only write content into them.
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

public final class ItemListCellGoodsViewSpecification2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The constructor only stores references, and all checks live in bind. Because the constructor
   * is private, bind is the only way to create an instance.
   */
  private ItemListCellGoodsViewSpecification2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLaborName, @NonNull TextView tvNumber, @NonNull TextView tvPlace,
      @NonNull TextView tvProductBrand, @NonNull TextView tvProductName,
      @NonNull TextView tvPvStandard, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.tvLaborName = tvLaborName;
    this.tvNumber = tvNumber;
    this.tvPlace = tvPlace;
    this.tvProductBrand = tvProductBrand;
    this.tvProductName = tvProductName;
    this.tvPvStandard = tvPvStandard;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCellGoodsViewSpecification2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCellGoodsViewSpecification2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_specification2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCellGoodsViewSpecification2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported, even if several are absent, because break exits
    // before later ids are tried. With tvPlace missing, for example, tvLaborName and tvNumber are
    // found, id becomes R.id.tvPlace, and the remaining four lookups never run.
    missingId: {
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

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // LinearLayout passes every check and then fails here with ClassCastException.
      return new ItemListCellGoodsViewSpecification2Binding((LinearLayout) rootView, tvLaborName,
          tvNumber, tvPlace, tvProductBrand, tvProductName, tvPvStandard, tvStoreName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
