/*
 * Binds the four children of the list_cell_goods_commnet_reflex layout, a PortraitView and three
 * TextViews under a LinearLayout root, to final fields. The inflate overloads produce the root and
 * pass it to bind. bind finds each child in order, reports the first missing one by resource name,
 * and otherwise returns a new instance holding the references.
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
import com.quarefen.tastyfood.widget.PortraitView;

public final class ListCellGoodsCommnetReflexBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts its argument to LinearLayout, so the layout's root must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PortraitView ivIcon;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCustomerId;

  @NonNull
  public final TextView tvDiscussContext;

  private ListCellGoodsCommnetReflexBinding(@NonNull LinearLayout rootView,
      @NonNull PortraitView ivIcon, @NonNull TextView tvCreateTime, @NonNull TextView tvCustomerId,
      @NonNull TextView tvDiscussContext) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCreateTime = tvCreateTime;
    this.tvCustomerId = tvCustomerId;
    this.tvDiscussContext = tvDiscussContext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodsCommnetReflexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsCommnetReflexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind. A true attachToParent then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.list_cell_goods_commnet_reflex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodsCommnetReflexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup, so the first missing view in this order is the
    // one reported. For example, if ivIcon is found but tvCustomerId is not, id ends as
    // R.id.tvCustomerId.
    missingId: {
      // The icon id comes from com.dordavio.share.R, not from this module's R. The layout must give
      // the view that id for the lookup to succeed.
      id = com.dordavio.share.R.id.ivIcon;
      PortraitView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(R.id.tvCreateTime);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvCustomerId;
      TextView tvCustomerId = rootView.findViewById(R.id.tvCustomerId);
      if (tvCustomerId == null) {
        break missingId;
      }

      id = R.id.tvDiscussContext;
      TextView tvDiscussContext = rootView.findViewById(R.id.tvDiscussContext);
      if (tvDiscussContext == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new ListCellGoodsCommnetReflexBinding((LinearLayout) rootView, ivIcon, tvCreateTime,
          tvCustomerId, tvDiscussContext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
