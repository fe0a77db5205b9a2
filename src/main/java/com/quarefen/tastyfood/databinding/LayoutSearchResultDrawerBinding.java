/*
 * Binds the views of R.layout.layout_search_result_drawer to public final fields on a LinearLayout
 * root. The fields cover two EditTexts, two ImageViews, five LinearLayouts, two RecyclerViews and
 * two TextViews. Both inflate overloads create the tree and pass it to bind. bind looks up all
 * thirteen children in a fixed order before calling the private constructor. A single missing id
 * aborts the whole bind with a NullPointerException, so no binding exists with some views absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class LayoutSearchResultDrawerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMaxPrice;

  @NonNull
  public final EditText etMinPrice;

  @NonNull
  public final ImageView ivMoreBrand;

  @NonNull
  public final ImageView ivMoreCategory;

  @NonNull
  public final LinearLayout llFilterBrand;

  @NonNull
  public final LinearLayout llFilterCategory;

  @NonNull
  public final LinearLayout llMoreBrand;

  @NonNull
  public final LinearLayout llMoreCategory;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvGoodCount;

  /**
   * Stores each reference as given. The fields are final, so a binding keeps pointing at the tree
   * it was built from even if views are later removed from that tree.
   */
  private LayoutSearchResultDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMaxPrice, @NonNull EditText etMinPrice, @NonNull ImageView ivMoreBrand,
      @NonNull ImageView ivMoreCategory, @NonNull LinearLayout llFilterBrand,
      @NonNull LinearLayout llFilterCategory, @NonNull LinearLayout llMoreBrand,
      @NonNull LinearLayout llMoreCategory, @NonNull LinearLayout llSubmit,
      @NonNull RecyclerView rvBrand, @NonNull RecyclerView rvCategory, @NonNull TextView tvClear,
      @NonNull TextView tvGoodCount) {
    this.rootView = rootView;
    this.etMaxPrice = etMaxPrice;
    this.etMinPrice = etMinPrice;
    this.ivMoreBrand = ivMoreBrand;
    this.ivMoreCategory = ivMoreCategory;
    this.llFilterBrand = llFilterBrand;
    this.llFilterCategory = llFilterCategory;
    this.llMoreBrand = llMoreBrand;
    this.llMoreCategory = llMoreCategory;
    this.llSubmit = llSubmit;
    this.rvBrand = rvBrand;
    this.rvCategory = rvCategory;
    this.tvClear = tvClear;
    this.tvGoodCount = tvGoodCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the drawer's own LinearLayout comes back. A non-null parent still
    // shapes its layout params. addView on a null parent fails when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_result_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the order of the constructor arguments, and the first absent id ends the
    // search. If both llSubmit and tvClear are missing, only llSubmit is named because it is
    // checked earlier.
    missingId: {
      // findViewById searches rootView and all its descendants, so these ids may sit at any depth
      // under the root.
      id = R.id.etMaxPrice;
      EditText etMaxPrice = rootView.findViewById(id);
      if (etMaxPrice == null) {
        break missingId;
      }

      id = R.id.etMinPrice;
      EditText etMinPrice = rootView.findViewById(id);
      if (etMinPrice == null) {
        break missingId;
      }

      id = R.id.ivMoreBrand;
      ImageView ivMoreBrand = rootView.findViewById(id);
      if (ivMoreBrand == null) {
        break missingId;
      }

      id = R.id.ivMoreCategory;
      ImageView ivMoreCategory = rootView.findViewById(id);
      if (ivMoreCategory == null) {
        break missingId;
      }

      id = R.id.llFilterBrand;
      LinearLayout llFilterBrand = rootView.findViewById(id);
      if (llFilterBrand == null) {
        break missingId;
      }

      id = R.id.llFilterCategory;
      LinearLayout llFilterCategory = rootView.findViewById(id);
      if (llFilterCategory == null) {
        break missingId;
      }

      id = R.id.llMoreBrand;
      LinearLayout llMoreBrand = rootView.findViewById(id);
      if (llMoreBrand == null) {
        break missingId;
      }

      id = R.id.llMoreCategory;
      LinearLayout llMoreCategory = rootView.findViewById(id);
      if (llMoreCategory == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rvBrand;
      // The result is assigned to a RecyclerView, so a view with this id of a different type
      // throws ClassCastException here instead of being reported as missing.
      RecyclerView rvBrand = rootView.findViewById(id);
      if (rvBrand == null) {
        break missingId;
      }

      id = R.id.rvCategory;
      RecyclerView rvCategory = rootView.findViewById(id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.tvClear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tvGoodCount;
      TextView tvGoodCount = rootView.findViewById(id);
      if (tvGoodCount == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned a view. The LinearLayout cast is the last
      // check and throws ClassCastException for any other root type.
      return new LayoutSearchResultDrawerBinding((LinearLayout) rootView, etMaxPrice, etMinPrice,
          ivMoreBrand, ivMoreCategory, llFilterBrand, llFilterCategory, llMoreBrand, llMoreCategory,
          llSubmit, rvBrand, rvCategory, tvClear, tvGoodCount);
    }
    // id still holds the value from the lookup that broke out. getResourceName gives it as a
    // package:id/entry string, for example ending in id/tvGoodCount when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
