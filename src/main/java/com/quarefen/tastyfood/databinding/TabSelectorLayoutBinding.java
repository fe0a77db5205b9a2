/*
 * Binds the tab_selector_layout resource: a LinearLayout root, exposed both as the private root
 * and as llMain, plus a RecyclerView inside it. inflate creates the tree detached and adds it to
 * parent when asked. bind then casts the root and finds the RecyclerView, throwing if it is
 * absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class TabSelectorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  private TabSelectorLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSelectorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tab_selector_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSelectorLayoutBinding bind(@NonNull View rootView) {
    // llMain is the root itself, not a child. This cast therefore throws ClassCastException before
    // any lookup if the root is not a LinearLayout.
    LinearLayout llMain = (LinearLayout) rootView;

    int id;
    missingId: {
      // The id comes from com.dordavio.share.R, so the layout's RecyclerView must use the id defined
      // there.
      id = com.dordavio.share.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // llMain and rootView end up as the same object.
      return new TabSelectorLayoutBinding((LinearLayout) rootView, llMain, recyclerView);
    }
    // Reached only when the RecyclerView lookup fails. The message names the id resolved from the
    // other package's resource class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
