/*
 * Binds the recycler_item_home_flash_sale_inner_goods layout, a ConstraintLayout with a guide
 * view, an image, two price containers and seven text views. inflate creates the tree and calls
 * bind. bind resolves eleven children by ID in field order and passes them to the private
 * constructor. Any child that is not found aborts binding with a NullPointerException naming its
 * ID, so no partly filled binding is ever returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemHomeFlashSaleInnerGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View guideLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPromotionPriceContainer;

  @NonNull
  public final LinearLayout normalPriceContainer;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvFirstPriceRmb;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPriceSecond;

  @NonNull
  public final TextView tvPromotionPrice;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightSecond;

  private RecyclerItemHomeFlashSaleInnerGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View guideLine, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPromotionPriceContainer, @NonNull LinearLayout normalPriceContainer,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvFirstPriceRmb,
      @NonNull TextView tvName, @NonNull TextView tvPriceSecond, @NonNull TextView tvPromotionPrice,
      @NonNull TextView tvWeight, @NonNull TextView tvWeightSecond) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.ivIcon = ivIcon;
    this.llPromotionPriceContainer = llPromotionPriceContainer;
    this.normalPriceContainer = normalPriceContainer;
    this.tvActivityLabel = tvActivityLabel;
    this.tvFirstPriceRmb = tvFirstPriceRmb;
    this.tvName = tvName;
    this.tvPriceSecond = tvPriceSecond;
    this.tvPromotionPrice = tvPromotionPrice;
    this.tvWeight = tvWeight;
    this.tvWeightSecond = tvWeightSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleInnerGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleInnerGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind needs. The addView below
    // runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_item_home_flash_sale_inner_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHomeFlashSaleInnerGoodsBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching. For example, if tvName is absent, the first six
    // lookups succeed, id is R.id.tvName when break runs, and the message below names it.
    missingId: {
      id = R.id.guide_line;
      View guideLine = rootView.findViewById(R.id.guide_line);
      if (guideLine == null) {
        break missingId;
      }

      // This id comes from another package's R class, not com.quarefen.tastyfood.R. The layout must
      // reference that same id, or this lookup returns null.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(com.dordavio.share.R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      // The IDs mix underscore names and camelCase names such as tvActivityLabel. Each constant
      // must match the layout's ID exactly, or that lookup returns null and binding fails.
      id = R.id.ll_promotion_price_container;
      LinearLayout llPromotionPriceContainer = rootView.findViewById(R.id.ll_promotion_price_container);
      if (llPromotionPriceContainer == null) {
        break missingId;
      }

      id = R.id.normal_price_container;
      LinearLayout normalPriceContainer = rootView.findViewById(R.id.normal_price_container);
      if (normalPriceContainer == null) {
        break missingId;
      }

      id = R.id.tvActivityLabel;
      TextView tvActivityLabel = rootView.findViewById(R.id.tvActivityLabel);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstPriceRmb;
      TextView tvFirstPriceRmb = rootView.findViewById(R.id.tvFirstPriceRmb);
      if (tvFirstPriceRmb == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPriceSecond;
      TextView tvPriceSecond = rootView.findViewById(R.id.tvPriceSecond);
      if (tvPriceSecond == null) {
        break missingId;
      }

      id = R.id.tvPromotionPrice;
      TextView tvPromotionPrice = rootView.findViewById(R.id.tvPromotionPrice);
      if (tvPromotionPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(R.id.tvWeight);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightSecond;
      TextView tvWeightSecond = rootView.findViewById(R.id.tvWeightSecond);
      if (tvWeightSecond == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the layout root is of another
      // type.
      return new RecyclerItemHomeFlashSaleInnerGoodsBinding((ConstraintLayout) rootView, guideLine,
          ivIcon, llPromotionPriceContainer, normalPriceContainer, tvActivityLabel, tvFirstPriceRmb,
          tvName, tvPriceSecond, tvPromotionPrice, tvWeight, tvWeightSecond);
    }
    // id may hold the com.dordavio.share ID from the image lookup, so the reported name can belong
    // to that package instead of this app's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
