/*
 * Holds typed references to the views of one list_cell_promotion_categroy_childen layout: the
 * LinearLayout root plus ivShowChoice, llMain and tvName. Both inflate overloads end in bind,
 * which looks up each child once and returns the filled binding. If any child is missing, bind
 * throws a NullPointerException that names it.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellPromotionCategroyChildenBinding implements ViewBinding {
  /**
   * The outer view of the layout, returned by getRoot; bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShowChoice;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  private ListCellPromotionCategroyChildenBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivShowChoice, @NonNull LinearLayout llMain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShowChoice = ivShowChoice;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellPromotionCategroyChildenBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the root gets no layout params
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellPromotionCategroyChildenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens just below when attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_promotion_categroy_childen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellPromotionCategroyChildenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore leaves id on the first
    // missing view, and no later view is searched.
    missingId: {
      id = R.id.ivShowChoice;
      ImageView ivShowChoice = rootView.findViewById(id);
      if (ivShowChoice == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast needs the root to be a
      // LinearLayout; any other view type throws ClassCastException.
      return new ListCellPromotionCategroyChildenBinding((LinearLayout) rootView, ivShowChoice,
          llMain, tvName);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
