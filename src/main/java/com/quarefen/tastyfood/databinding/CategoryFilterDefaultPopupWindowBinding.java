/*
 * Gives typed access to the two TextViews of the category_filter_default_popup_window layout and
 * to its LinearLayout root. Inflation is always detached, with an optional addView, and the root
 * then goes to bind. bind looks up tvDefault before tvNew and throws a NullPointerException naming
 * the first missing id. The object is built only when both views exist and the root is a
 * LinearLayout.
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

public final class CategoryFilterDefaultPopupWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvNew;

  private CategoryFilterDefaultPopupWindowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDefault, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.tvDefault = tvDefault;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryFilterDefaultPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, no container resolves the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryFilterDefaultPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false; attachment, if asked
    // for, happens through addView.
    View root = inflater.inflate(R.layout.category_filter_default_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryFilterDefaultPopupWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDefault;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = rootView.findViewById(id);
      if (tvNew == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though both
      // lookups passed.
      return new CategoryFilterDefaultPopupWindowBinding((LinearLayout) rootView, tvDefault,
          tvNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
