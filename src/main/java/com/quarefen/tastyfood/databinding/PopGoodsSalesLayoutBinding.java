/*
 * Inflates or wraps the pop_goods_sales_layout layout and exposes its title, close icon, ListView,
 * inner LinearLayout and RelativeLayout root as typed fields. inflate always funnels into bind,
 * which checks four child IDs in order and names the first missing one in the exception it throws.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopGoodsSalesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RelativeLayout rlMain;

  private PopGoodsSalesLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvTitle,
      @NonNull ImageView ivClose, @NonNull ListView listview, @NonNull LinearLayout llMain,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.TvTitle = TvTitle;
    this.ivClose = ivClose;
    this.listview = listview;
    this.llMain = llMain;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsSalesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsSalesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_goods_sales_layout, parent, false);
    // The root was inflated with attach false, so it is added here only on request. parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsSalesLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.TvTitle;
      TextView TvTitle = rootView.findViewById(id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.listview;
      // The list here is a framework ListView, not a RecyclerView, so callers set a ListAdapter on
      // it.
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // Unlike the root, ll_main is searched for as a descendant, so the layout must contain a
      // LinearLayout with this ID.
      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      // rlMain is the root view under a second name and needs no lookup. A root that is not a
      // RelativeLayout fails this cast.
      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new PopGoodsSalesLayoutBinding((RelativeLayout) rootView, TvTitle, ivClose, listview,
          llMain, rlMain);
    }
    // id still holds the ID whose lookup returned null, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
