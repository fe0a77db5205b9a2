/*
 * Gives typed access to the progress bar and text view inside the
 * recycler_footer_view_goodslist_cathot layout. Either inflate overload builds the tree from that
 * layout and hands it to bind, which looks up pb_footer and then tv_footer. bind returns a binding
 * only when both views are present and otherwise throws, naming the first missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerFooterViewGoodslistCathotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbFooter;

  @NonNull
  public final TextView tvFooter;

  private RecyclerFooterViewGoodslistCathotBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbFooter, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.pbFooter = pbFooter;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFooterViewGoodslistCathotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFooterViewGoodslistCathotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the layout params; false keeps the inflater from
    // attaching, and the explicit addView below does it when asked.
    View root = inflater.inflate(R.layout.recycler_footer_view_goodslist_cathot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFooterViewGoodslistCathotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_footer;
      // findViewById searches the root and all its descendants, so a view carrying this id
      // anywhere in the tree satisfies the check.
      ProgressBar pbFooter = rootView.findViewById(id);
      if (pbFooter == null) {
        break missingId;
      }

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups pass, so a root of another type
      // throws ClassCastException here.
      return new RecyclerFooterViewGoodslistCathotBinding((LinearLayout) rootView, pbFooter,
          tvFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
