/*
 * Binds the views of the select_sales_promotion_new_layout resource: a LinearLayout root holding
 * ivTip, lvSalesPromotion and tvOk. Both inflate overloads build the view tree and pass its root
 * to bind, and bind can also take a root that was inflated elsewhere. bind finds each child once
 * and throws if any is absent. Every binding it returns therefore holds all three views in final
 * fields, and callers read those fields instead of searching the tree again.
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
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class SelectSalesPromotionNewLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivTip;

  @NonNull
  public final ListViewForScrollView lvSalesPromotion;

  @NonNull
  public final TextView tvOk;

  private SelectSalesPromotionNewLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivTip, @NonNull ListViewForScrollView lvSalesPromotion,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.lvSalesPromotion = lvSalesPromotion;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSalesPromotionNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSalesPromotionNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent (if one is given) only supplies layout parameters.
    // The addView call below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.select_sales_promotion_new_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSalesPromotionNewLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any break skips the return and falls through to the throw, with id still set to the lookup
    // that failed. For example, if ivTip is found but lvSalesPromotion is absent, the message
    // names lvSalesPromotion.
    missingId: {
      id = R.id.ivTip;
      TextView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.lvSalesPromotion;
      ListViewForScrollView lvSalesPromotion = rootView.findViewById(id);
      if (lvSalesPromotion == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new SelectSalesPromotionNewLayoutBinding((LinearLayout) rootView, ivTip,
          lvSalesPromotion, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
