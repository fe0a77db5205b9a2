/*
 * Inflates or wraps the pop_goods_coupon_layout layout and holds its title, close icon,
 * RecyclerView list and root LinearLayout as typed fields. The inflate overloads defer to bind,
 * which checks the three child IDs in order and throws naming the first that is absent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopGoodsCouponLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView listview;

  @NonNull
  public final LinearLayout llMain;

  private PopGoodsCouponLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView TvTitle,
      @NonNull ImageView ivClose, @NonNull RecyclerView listview, @NonNull LinearLayout llMain) {
    this.rootView = rootView;
    this.TvTitle = TvTitle;
    this.ivClose = ivClose;
    this.listview = listview;
    this.llMain = llMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGoodsCouponLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and then added by hand, so the returned binding wraps the
    // same root whether or not it was attached. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_goods_coupon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGoodsCouponLayoutBinding bind(@NonNull View rootView) {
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

      // The view with this ID must be a RecyclerView or a subclass, or the assignment fails with
      // ClassCastException.
      id = R.id.listview;
      RecyclerView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // llMain and rootView are the same object, so the root must be a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      return new PopGoodsCouponLayoutBinding((LinearLayout) rootView, TvTitle, ivClose, listview,
          llMain);
    }
    // For example, if the layout lacks listview, the first two lookups succeed, id is left at
    // R.id.listview, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
