package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

/**
 * A view binding for the empty goods comment cell layout, whose root is a {@link LinearLayout}.
 * Use {@link #inflate(LayoutInflater)} for inflating, {@link #bind(View)} for binding an
 * already inflated view and {@link ViewBinding#getRoot()} to obtain the root.
 */
public final class ItemListCellGoodsViewCommentEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemListCellGoodsViewCommentEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of {@link ItemListCellGoodsViewCommentEmptyBinding} without a parent
   * and calls {@link #bind(View)} to bind the inflated layout. It is still recommended to call
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} using an existing {@link ViewGroup}
   * parent to ensure proper layout params are generated (although it is not required).
   *
   * @param inflater - {@link LayoutInflater} which will inflate the XML
   * @return An instance of {@link ItemListCellGoodsViewCommentEmptyBinding} wrapping the
   *     inflated root view
   * @throws NullPointerException - if the LayoutInflater is null
   */
  @NonNull
  public static ItemListCellGoodsViewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of {@link ItemListCellGoodsViewCommentEmptyBinding} and calls
   * {@link #bind(View)} to bind the inflated layout.
   *
   * @param inflater - {@link LayoutInflater} which will inflate the XML
   * @param parent - {@link ViewGroup} used for the layout params and, if requested, as the parent
   * @param attachToParent - {@code boolean} value for attaching the view to the parent View
   * @return An instance of {@link ItemListCellGoodsViewCommentEmptyBinding} wrapping the
   *     inflated root view
   * @throws NullPointerException - if the LayoutInflater is null
   */
  @NonNull
  public static ItemListCellGoodsViewCommentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so it only uses the parent to build layout
    // params. Attaching is done separately below, which means bind always receives the layout root
    // itself.
    View root = inflater.inflate(R.layout.item_list_cell_goods_view_comment_empty, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Static method for binding an already inflated root view to
   * {@link ItemListCellGoodsViewCommentEmptyBinding}.
   *
   * @param rootView - The root view of the inflated layout
   * @return An instance of {@link ItemListCellGoodsViewCommentEmptyBinding} wrapping the root view
   * @throws NullPointerException - if the root view is null
   */
  @NonNull
  public static ItemListCellGoodsViewCommentEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected here, naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a LinearLayout, so bind only
    // accepts this layout's root.
    return new ItemListCellGoodsViewCommentEmptyBinding((LinearLayout) rootView);
  }
}
