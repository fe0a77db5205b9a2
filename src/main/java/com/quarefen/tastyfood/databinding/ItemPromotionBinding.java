/*
 * Binds the item_promotion layout, a LinearLayout root holding two required TextViews, to typed
 * fields. inflate builds the tree and passes its root to bind, which looks up both ids in order
 * and either constructs the binding or throws a NullPointerException naming the first id not
 * found.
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

public final class ItemPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPromotionName;

  @NonNull
  public final TextView tvPromotionType;

  private ItemPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPromotionName, @NonNull TextView tvPromotionType) {
    this.rootView = rootView;
    this.tvPromotionName = tvPromotionName;
    this.tvPromotionType = tvPromotionType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params here; it must be non-null when attachToParent is true,
   * because addView is called on it.
   */
  @NonNull
  public static ItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its id.
    int id;
    // break missingId leaves this block with id still set to the failed lookup; success returns
    // before the end of the block is reached.
    missingId: {
      id = R.id.tvPromotionName;
      TextView tvPromotionName = rootView.findViewById(id);
      if (tvPromotionName == null) {
        break missingId;
      }

      id = R.id.tvPromotionType;
      TextView tvPromotionType = rootView.findViewById(id);
      if (tvPromotionType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after both lookups have succeeded.
      return new ItemPromotionBinding((LinearLayout) rootView, tvPromotionName, tvPromotionType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
