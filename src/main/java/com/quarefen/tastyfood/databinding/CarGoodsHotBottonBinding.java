/*
 * Wraps the car_goods_hot_botton layout with no named child views, so the binding carries only its
 * LinearLayout root. Both inflate methods inflate the layout detached, optionally add it to a
 * parent, and pass the root to bind.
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

public final class CarGoodsHotBottonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CarGoodsHotBottonBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarGoodsHotBottonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarGoodsHotBottonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.car_goods_hot_botton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarGoodsHotBottonBinding bind(@NonNull View rootView) {
    // bind does no lookups, so without this check a null root would be cast and stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new CarGoodsHotBottonBinding((LinearLayout) rootView);
  }
}
