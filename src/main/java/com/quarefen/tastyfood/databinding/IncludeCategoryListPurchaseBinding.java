/*
 * Binds the include_category_list_purchase layout, which exposes no child views: the
 * RelativeLayout root doubles as purchaseList, so both fields hold one object. With nothing to
 * look up, bind cannot fail on an absent id; only a null or wrongly typed root makes it throw.
 * Both inflate overloads return bind's result.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class IncludeCategoryListPurchaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout purchaseList;

  private IncludeCategoryListPurchaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout purchaseList) {
    this.rootView = rootView;
    this.purchaseList = purchaseList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCategoryListPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCategoryListPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_category_list_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCategoryListPurchaseBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException whose message is just
    // the parameter name, before the casts below are reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting a root that is not a RelativeLayout throws ClassCastException; this is the only
    // other way bind can fail.
    RelativeLayout purchaseList = (RelativeLayout) rootView;

    return new IncludeCategoryListPurchaseBinding((RelativeLayout) rootView, purchaseList);
  }
}
