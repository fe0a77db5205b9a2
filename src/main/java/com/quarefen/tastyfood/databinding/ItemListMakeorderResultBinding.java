/*
 * Binds an order-result list item whose RelativeLayout root holds three TextViews. The root is
 * also exposed as llMain, so rootView and llMain are always the same object. inflate builds the
 * view from R.layout.item_list_makeorder_result and delegates to bind, which looks up tvBottom,
 * tvLeft and tvRight in that order and throws on the first one missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ItemListMakeorderResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, so getRoot() and llMain return the same layout.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  private ItemListMakeorderResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llMain, @NonNull TextView tvBottom, @NonNull TextView tvLeft,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.tvBottom = tvBottom;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMakeorderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams from XML and unattached; the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMakeorderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root, not the parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.item_list_makeorder_result, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast of rootView to RelativeLayout runs before any lookup, so a root of another type fails
   * with ClassCastException even when every child id is present.
   */
  @NonNull
  public static ItemListMakeorderResultBinding bind(@NonNull View rootView) {
    // The root view itself serves as llMain.
    RelativeLayout llMain = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvBottom;
      TextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      // Reached only after all three TextViews were found.
      return new ItemListMakeorderResultBinding((RelativeLayout) rootView, llMain, tvBottom, tvLeft,
          tvRight);
    }
    // id names the lookup that returned null, rendered as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
