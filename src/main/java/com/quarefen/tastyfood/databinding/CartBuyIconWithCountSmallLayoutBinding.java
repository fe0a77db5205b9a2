/*
 * Follows the same two-view shape as CartBuyIconWithCountLayoutBinding, but for
 * cart_buy_icon_with_count_small_layout. The views go straight into a required parent, which
 * becomes the root. bind needs innerBuy and tvNum to both exist, otherwise it throws a
 * NullPointerException naming the missing one.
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

public final class CartBuyIconWithCountSmallLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView innerBuy;

  @NonNull
  public final TextView tvNum;

  private CartBuyIconWithCountSmallLayoutBinding(@NonNull View rootView,
      @NonNull ImageView innerBuy, @NonNull TextView tvNum) {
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
  public static CartBuyIconWithCountSmallLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is both the inflation target and the root for bind, so it is required and checked by
    // name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.cart_buy_icon_with_count_small_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static CartBuyIconWithCountSmallLayoutBinding bind(@NonNull View rootView) {
    int id;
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

      return new CartBuyIconWithCountSmallLayoutBinding(rootView, innerBuy, tvNum);
    }
    // Turns the numeric id left by the failed lookup into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
