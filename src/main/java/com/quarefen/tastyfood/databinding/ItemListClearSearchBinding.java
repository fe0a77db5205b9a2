/*
 * Binds a layout with no named children and exposes only its root LinearLayout. The inflate
 * overloads inflate the layout, optionally add it to a parent, and wrap the root through bind.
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

public final class ItemListClearSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListClearSearchBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListClearSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListClearSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating detached, so parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_clear_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListClearSearchBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail first, so this explicit check is the only guard
    // against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemListClearSearchBinding((LinearLayout) rootView);
  }
}
