/*
 * Inflates select_sales_promotion_layout and binds an ImageView, a TextView and a ListView under a
 * RelativeLayout root, which is also exposed as llMain. Both inflate overloads end in bind. bind
 * checks ivClose, ivTip and lvSalesPromotion in that order and throws a NullPointerException with
 * the resource name of the first one missing.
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

public final class SelectSalesPromotionLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as TextView, so the view carrying the ivTip id must be a TextView or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivTip;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final ListView lvSalesPromotion;

  private SelectSalesPromotionLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView ivTip, @NonNull RelativeLayout llMain,
      @NonNull ListView lvSalesPromotion) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivTip = ivTip;
    this.llMain = llMain;
    this.lvSalesPromotion = lvSalesPromotion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectSalesPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectSalesPromotionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false so the inflated root, not the parent, is returned and bound. addView
    // attaches it afterwards only when requested.
    View root = inflater.inflate(R.layout.select_sales_promotion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectSalesPromotionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivTip;
      TextView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      // The root is cast instead of looked up. A root of another type throws ClassCastException
      // here, after ivClose and ivTip were found but before lvSalesPromotion is checked.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.lvSalesPromotion;
      ListView lvSalesPromotion = rootView.findViewById(id);
      if (lvSalesPromotion == null) {
        break missingId;
      }

      return new SelectSalesPromotionLayoutBinding((RelativeLayout) rootView, ivClose, ivTip,
          llMain, lvSalesPromotion);
    }
    // id holds the last id tried, and getResourceName converts it into a readable
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
