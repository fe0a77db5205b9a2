/*
 * Gives typed access to the two text views of the view_goods_banner_indicator layout, whose root
 * is a LinearLayout. The inflate overloads build the tree and pass its root to bind, which finds
 * both views by id in order and throws a NullPointerException naming the first id it cannot
 * resolve. References are final and fixed at construction.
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

public final class ViewGoodsBannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllndex;

  @NonNull
  public final TextView tvCurrentIndex;

  private ViewGoodsBannerIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllndex, @NonNull TextView tvCurrentIndex) {
    this.rootView = rootView;
    this.tvAllndex = tvAllndex;
    this.tvCurrentIndex = tvCurrentIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsBannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attaching is done separately, and when
    // attachToParent is true parent must be non-null.
    View root = inflater.inflate(R.layout.view_goods_banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsBannerIndicatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tvAllndex is missing the block is left with id still R.id.tvAllndex, so tvCurrentIndex is
    // never looked up.
    missingId: {
      id = R.id.tvAllndex;
      TextView tvAllndex = rootView.findViewById(id);
      if (tvAllndex == null) {
        break missingId;
      }

      id = R.id.tvCurrentIndex;
      TextView tvCurrentIndex = rootView.findViewById(id);
      if (tvCurrentIndex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ViewGoodsBannerIndicatorBinding((LinearLayout) rootView, tvAllndex, tvCurrentIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
