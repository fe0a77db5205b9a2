/*
 * Binds the recycler_item_home_flash_sale layout, a FrameLayout root with title and "more" text
 * views, two icons, an OverScrollLayout and a NormalInnerRecyclerView. inflate builds the tree and
 * passes its root to bind. bind looks up the seven children by ID in field order and keeps them in
 * final fields. A child that cannot be found ends binding with a NullPointerException naming its
 * ID, so a binding is returned only when every view is present.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NormalInnerRecyclerView;
import com.quarefen.tastyfood.widget.overscrollayout.OverScrollLayout;

public final class RecyclerItemHomeFlashSaleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iconMore;

  @NonNull
  public final ImageView ivIcon;

  /**
   * findViewById returns this typed by the declared variable. The element at over_scroll_container
   * must therefore be an OverScrollLayout or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final OverScrollLayout overScrollContainer;

  /**
   * As with the container above, the element at rv_home_scroll_1_row must be a
   * NormalInnerRecyclerView or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NormalInnerRecyclerView rvHomeScroll1Row;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitleBig;

  @NonNull
  public final TextView tvTitleSecond;

  private RecyclerItemHomeFlashSaleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView iconMore, @NonNull ImageView ivIcon,
      @NonNull OverScrollLayout overScrollContainer,
      @NonNull NormalInnerRecyclerView rvHomeScroll1Row, @NonNull TextView tvMore,
      @NonNull TextView tvTitleBig, @NonNull TextView tvTitleSecond) {
    this.rootView = rootView;
    this.iconMore = iconMore;
    this.ivIcon = ivIcon;
    this.overScrollContainer = overScrollContainer;
    this.rvHomeScroll1Row = rvHomeScroll1Row;
    this.tvMore = tvMore;
    this.tvTitleBig = tvTitleBig;
    this.tvTitleSecond = tvTitleSecond;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root for bind. attachToParent is honoured by
    // the addView below.
    View root = inflater.inflate(R.layout.recycler_item_home_flash_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. The first null breaks out with id set to that view's ID, so the
    // views after it are not searched.
    missingId: {
      id = R.id.icon_more;
      ImageView iconMore = rootView.findViewById(R.id.icon_more);
      if (iconMore == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.over_scroll_container;
      // findViewById searches the whole subtree under rootView, so each view is found however
      // deeply it is nested inside other containers.
      OverScrollLayout overScrollContainer = rootView.findViewById(R.id.over_scroll_container);
      if (overScrollContainer == null) {
        break missingId;
      }

      id = R.id.rv_home_scroll_1_row;
      NormalInnerRecyclerView rvHomeScroll1Row = rootView.findViewById(R.id.rv_home_scroll_1_row);
      if (rvHomeScroll1Row == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(R.id.tv_more);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title_big;
      TextView tvTitleBig = rootView.findViewById(R.id.tv_title_big);
      if (tvTitleBig == null) {
        break missingId;
      }

      id = R.id.tv_title_second;
      TextView tvTitleSecond = rootView.findViewById(R.id.tv_title_second);
      if (tvTitleSecond == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast throws ClassCastException if
      // the layout root is not a FrameLayout.
      return new RecyclerItemHomeFlashSaleBinding((FrameLayout) rootView, iconMore, ivIcon,
          overScrollContainer, rvHomeScroll1Row, tvMore, tvTitleBig, tvTitleSecond);
    }
    // The message carries the package:type/entry name of the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
