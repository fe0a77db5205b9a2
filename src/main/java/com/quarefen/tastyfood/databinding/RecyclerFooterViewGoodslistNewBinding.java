/*
 * Binds the recycler_footer_view_goodslist_new layout, keeping the root, a progress bar, a text
 * view and the root again under pbMain. inflate builds the view tree and passes it to bind, which
 * resolves children in the order pb_footer then tv_footer. It throws an error naming the first id
 * that is absent.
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

public final class RecyclerFooterViewGoodslistNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbFooter;

  /**
   * pbMain is not a separate child: bind fills it with the root view cast to LinearLayout, so it
   * and getRoot() return one object.
   */
  @NonNull
  public final LinearLayout pbMain;

  @NonNull
  public final TextView tvFooter;

  private RecyclerFooterViewGoodslistNewBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbFooter, @NonNull LinearLayout pbMain, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.pbFooter = pbFooter;
    this.pbMain = pbMain;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerFooterViewGoodslistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerFooterViewGoodslistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_footer_view_goodslist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerFooterViewGoodslistNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.pb_footer;
      ProgressBar pbFooter = rootView.findViewById(id);
      if (pbFooter == null) {
        break missingId;
      }

      // The cast runs only after pb_footer was found, so a tree without that child throws the
      // missing-id error first; otherwise a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout pbMain = (LinearLayout) rootView;

      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(id);
      if (tvFooter == null) {
        break missingId;
      }

      return new RecyclerFooterViewGoodslistNewBinding((LinearLayout) rootView, pbFooter, pbMain,
          tvFooter);
    }
    // With both children absent the message names only pb_footer, since the lookup stops at the
    // first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
