/*
 * Binds the list_item_sales_promotion_select layout: a LinearLayout root with three required child
 * views. inflate builds the view tree and hands the root to bind. bind resolves each view by id in
 * field order and throws NullPointerException naming the first one it cannot find. The ivIcon id
 * comes from an external R class rather than the app's own.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

@SuppressWarnings("ALL")
public final class ListItemSalesPromotionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with the id botton passes the lookup.
   */
  @NonNull
  public final View botton;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMsg;

  /**
   * Private, so instances come only from bind after every lookup returned non-null.
   */
  private ListItemSalesPromotionSelectBinding(@NonNull LinearLayout rootView, @NonNull View botton,
      @NonNull ImageView ivIcon, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.botton = botton;
    this.ivIcon = ivIcon;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSalesPromotionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSalesPromotionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.list_item_sales_promotion_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSalesPromotionSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is assigned before its lookup, so if botton is missing, id stays R.id.botton and
    // neither later view is searched.
    missingId: {
      id = R.id.botton;
      View botton = rootView.findViewById(id);
      if (botton == null) {
        break missingId;
      }

      // This id comes from com.dordavio.share.R. The view must also be an ImageView, or the
      // assignment throws ClassCastException.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ListItemSalesPromotionSelectBinding((LinearLayout) rootView, botton, ivIcon,
          tvMsg);
    }
    // Reached only via a break; builds the message from the resource name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
