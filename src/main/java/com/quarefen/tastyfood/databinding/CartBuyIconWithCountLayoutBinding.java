/*
 * Binds the cart_buy_icon_with_count_layout views, an ImageView and a TextView, after inflating
 * them straight into a required parent ViewGroup that serves as the root. bind finds innerBuy
 * first, then tvNum, and throws a NullPointerException naming whichever id it could not find. The
 * root is kept as a plain View with no cast.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class CartBuyIconWithCountLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView innerBuy;

  @NonNull
  public final TextView tvNum;

  private CartBuyIconWithCountLayoutBinding(@NonNull View rootView, @NonNull ImageView innerBuy,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.innerBuy = innerBuy;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CartBuyIconWithCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cart_buy_icon_with_count_layout, parent);
    // Inflating into parent returns parent, so parent is what bind searches, and the new views are
    // already attached at this point.
    return bind(parent);
  }

  @NonNull
  public static CartBuyIconWithCountLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a failed one can be named in the exception below.
    missingId: {
      id = R.id.innerBuy;
      ImageView innerBuy = rootView.findViewById(id);
      if (innerBuy == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new CartBuyIconWithCountLayoutBinding(rootView, innerBuy, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
