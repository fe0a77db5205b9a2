/*
 * Binds R.layout.change_goods_toast, whose only exposed view is its LinearLayout root, available
 * both through getRoot() and as llChangeGoods.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ChangeGoodsToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChangeGoods;

  private ChangeGoodsToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChangeGoods) {
    this.rootView = rootView;
    this.llChangeGoods = llChangeGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeGoodsToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeGoodsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_goods_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeGoodsToastBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so this explicit test is the only check.
    // It fails fast with the parameter name instead of building a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; the cast fails with ClassCastException if the layout root is not a
    // LinearLayout.
    LinearLayout llChangeGoods = (LinearLayout) rootView;

    return new ChangeGoodsToastBinding((LinearLayout) rootView, llChangeGoods);
  }
}
