/*
 * Wraps fragment_order_list, a ConstraintLayout root with an error layout, an order pay footer, a
 * RecyclerView, and a smart-refresh header and layout. inflate builds the tree and bind looks the
 * five children up in order. bind returns a binding only when all five exist; otherwise it throws
 * a NullPointerException with the resource name of the first missing id. The RecyclerView id is
 * taken from another R class, so this binding depends on resources declared outside this package.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.OrderPayFooter;
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final OrderPayFooter footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshHeaderWithPaddingBottom refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull OrderPayFooter footer,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshHeaderWithPaddingBottom refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; addView attaches it only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, including the one from the other R class, so getResourceName
    // can name the missing view whichever R class its id came from.
    int id;
    missingId: {
      id = R.id.errorLayout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.footer;
      OrderPayFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R rather than com.quarefen.tastyfood.R. The layout's
      // RecyclerView must carry that id, or bind throws naming it.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // refreshHeader and refreshLayout are checked separately; bind checks that each exists, not
      // that the header sits inside the refresh layout.
      id = R.id.refreshHeader;
      SmartRefreshHeaderWithPaddingBottom refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout comes after all five lookups, so a wrong root
      // type shows up as ClassCastException rather than a missing-view error.
      return new FragmentOrderListBinding((ConstraintLayout) rootView, errorLayout, footer,
          recyclerView, refreshHeader, refreshLayout);
    }
    // The resource name of the failing id, not its number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
