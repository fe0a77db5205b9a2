/*
 * Inflates the dialog_goods_service_layout resource and binds its RelativeLayout root, a title
 * text view, a close image and a ListView. bind searches TvTitle, ivClose and listview in that
 * order, then reuses the root as rlMain, constructing the binding only when none is missing and
 * otherwise throwing with the first absent ID's name.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class DialogGoodsServiceLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ListView listview;

  /**
   * Not searched: bind stores the root itself, so rlMain and getRoot are the same object.
   */
  @NonNull
  public final RelativeLayout rlMain;

  private DialogGoodsServiceLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView TvTitle, @NonNull ImageView ivClose, @NonNull ListView listview,
      @NonNull RelativeLayout rlMain) {
    this.rootView = rootView;
    this.TvTitle = TvTitle;
    this.ivClose = ivClose;
    this.listview = listview;
    this.rlMain = rlMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsServiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the root is never added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsServiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_goods_service_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsServiceLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is updated before each search so the report below names the view that was null.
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
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      RelativeLayout rlMain = (RelativeLayout) rootView;

      return new DialogGoodsServiceLayoutBinding((RelativeLayout) rootView, TvTitle, ivClose,
          listview, rlMain);
    }
    // Example: if listview is absent, TvTitle and ivClose are found, id stays at R.id.listview,
    // and rlMain is never assigned before the throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
