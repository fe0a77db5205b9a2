/*
 * Binds the internal_searchbar layout, whose root is a RelativeLayout, to typed fields for its
 * clear icon, holder, cancel switcher, arrow, city name text and city click area. Callers use an
 * inflate overload, which inflates the layout and calls bind on its root, or call bind on a view
 * they already have. bind resolves every view by id in a fixed order and builds the object only
 * when all are present. Otherwise it throws a NullPointerException with the resource name of the
 * first id that was not found.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ViewSwitcher;

public final class InternalSearchbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView internalIvClear;

  @NonNull
  public final RelativeLayout internalRvHolder;

  /**
   * Typed as the app's own ViewSwitcher class under com.quarefen.tastyfood.widget, so only views
   * of that class or its subclasses can back this field.
   */
  @NonNull
  public final ViewSwitcher internalVsCancel;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvCityName;

  @NonNull
  public final LinearLayout vCityClickArea;

  private InternalSearchbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView internalIvClear, @NonNull RelativeLayout internalRvHolder,
      @NonNull ViewSwitcher internalVsCancel, @NonNull ImageView ivArrow,
      @NonNull TextView tvCityName, @NonNull LinearLayout vCityClickArea) {
    this.rootView = rootView;
    this.internalIvClear = internalIvClear;
    this.internalRvHolder = internalRvHolder;
    this.internalVsCancel = internalVsCancel;
    this.ivArrow = ivArrow;
    this.tvCityName = tvCityName;
    this.vCityClickArea = vCityClickArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InternalSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InternalSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives this layout's root, not the parent; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.internal_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InternalSearchbarBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id left on the id that was missing, and the
    // code after the block builds the error message from it.
    missingId: {
      id = R.id.internal_iv_clear;
      ImageView internalIvClear = (ImageView) rootView.findViewById(id);
      if (internalIvClear == null) {
        break missingId;
      }

      id = R.id.internal_rv_holder;
      RelativeLayout internalRvHolder = (RelativeLayout) rootView.findViewById(id);
      if (internalRvHolder == null) {
        break missingId;
      }

      id = R.id.internal_vs_cancel;
      // The cast is to com.quarefen.tastyfood.widget.ViewSwitcher, not android.widget.ViewSwitcher. The
      // layout must declare this class, or a ClassCastException is thrown.
      ViewSwitcher internalVsCancel = (ViewSwitcher) rootView.findViewById(id);
      if (internalVsCancel == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvCityName;
      TextView tvCityName = (TextView) rootView.findViewById(id);
      if (tvCityName == null) {
        break missingId;
      }

      // Last lookup in the sequence, so it is reported only when every earlier view exists.
      id = R.id.vCityClickArea;
      LinearLayout vCityClickArea = (LinearLayout) rootView.findViewById(id);
      if (vCityClickArea == null) {
        break missingId;
      }

      // Unlike the fields, the root is never looked up; this cast is the only check on its class
      // and throws ClassCastException if the root is not a RelativeLayout.
      return new InternalSearchbarBinding((RelativeLayout) rootView, internalIvClear,
          internalRvHolder, internalVsCancel, ivArrow, tvCityName, vCityClickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
