/*
 * Gives typed access to the views of the item_category_second layout so callers do not look them
 * up by hand. Both inflate overloads end in bind; a root that is already inflated can also go
 * straight to bind. bind finds every required child by id and throws if one is absent. Otherwise
 * it builds a holder whose final fields point at those views for its whole lifetime.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemCategorySecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vBg;

  @NonNull
  public final View vSelectedFlag;

  private ItemCategorySecondBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout llMain, @NonNull TextView tvName, @NonNull View vBg,
      @NonNull View vSelectedFlag) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llMain = llMain;
    this.tvName = tvName;
    this.vBg = vBg;
    this.vSelectedFlag = vSelectedFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false lets the parent supply layout params
    // without adding the view. addView then attaches it only on request, and parent must be
    // non-null in that case or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategorySecondBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast instead of found by id, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException before tvName is checked.
      ConstraintLayout llMain = (ConstraintLayout) rootView;

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vBg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vSelectedFlag;
      View vSelectedFlag = rootView.findViewById(id);
      if (vSelectedFlag == null) {
        break missingId;
      }

      return new ItemCategorySecondBinding((ConstraintLayout) rootView, ivIcon, llMain, tvName, vBg,
          vSelectedFlag);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order, for example tvName even when vBg is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
