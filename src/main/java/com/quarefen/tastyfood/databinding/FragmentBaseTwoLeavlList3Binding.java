/*
 * Wraps the fragment_base_two_leavl_list3 layout as a holder of its RelativeLayout root, an
 * EmptyLayout, a RecyclerView, a SmartRefreshHeaderWithPaddingBottom and a SmartRefreshLayout. The
 * inflate overloads build the tree and pass it to bind, which callers may also use on a root they
 * inflated themselves. bind checks four ids in a fixed order. It returns a holder only when all
 * four resolve; otherwise it throws NullPointerException for the first id that failed. The shape
 * matches the list2 holder, except that a refresh header is added and the refresh container is the
 * smartrefresh SmartRefreshLayout.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.EmptyLayout;
import com.quarefen.tastyfood.widget.SmartRefreshHeaderWithPaddingBottom;
import com.quarefen.tastyfood.widget.smartrefresh.SmartRefreshLayout;

public final class FragmentBaseTwoLeavlList3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshHeaderWithPaddingBottom refreshHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentBaseTwoLeavlList3Binding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshHeaderWithPaddingBottom refreshHeader,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshHeader = refreshHeader;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseTwoLeavlList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseTwoLeavlList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing the parent to inflate while attaching false gives the root the parent's layout
    // params; the manual addView then attaches it, and that call throws NullPointerException if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_base_two_leavl_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseTwoLeavlList3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = rootView.findViewById(id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The header is required, like every other child here: a layout without a view carrying this
      // id cannot be bound, even when the list and refresh layout are present.
      id = R.id.refreshHeader;
      SmartRefreshHeaderWithPaddingBottom refreshHeader = rootView.findViewById(id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentBaseTwoLeavlList3Binding((RelativeLayout) rootView, errorLayout,
          recyclerView, refreshHeader, refreshLayout);
    }
    // Example: the first three ids resolve and refresh_layout does not, so id is still
    // R.id.refresh_layout and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
