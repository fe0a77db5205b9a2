/*
 * Binds the item_similary_produce_sub2 layout, a RelativeLayout root with fourteen child views, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind, which looks up
 * each child in a fixed order and builds the instance only when every lookup succeeds. The lookup
 * ids come from two R classes, the app's own and the one named in the comment inside bind.
 * ivAddIcon must be the app's CartBuyWithCountImageView widget, whereas the similar
 * ItemSimilaryProduceSubBinding accepts any ImageView.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.CartBuyWithCountImageView;

public final class ItemSimilaryProduceSub2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's widget, so the view with this id must be a CartBuyWithCountImageView or a
   * subclass of it; another class passes the null check's lookup but throws ClassCastException at
   * the assignment in bind.
   */
  @NonNull
  public final CartBuyWithCountImageView ivAddIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivLabel2;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llItemSimilarProduce;

  @NonNull
  public final RelativeLayout rlIConW;

  @NonNull
  public final TextView tvBoughtInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPriceSecond;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWeight;

  /**
   * Private, so instances come only from bind, which passes every argument after its null check;
   * several parameters share the TextView type, so swapping two of them still compiles but wires
   * the wrong views.
   */
  private ItemSimilaryProduceSub2Binding(@NonNull RelativeLayout rootView,
      @NonNull CartBuyWithCountImageView ivAddIcon, @NonNull ImageView ivIcon,
      @NonNull ImageView ivLabel2, @NonNull ImageView ivMax, @NonNull ImageView ivTip,
      @NonNull LinearLayout llItemSimilarProduce, @NonNull RelativeLayout rlIConW,
      @NonNull TextView tvBoughtInfo, @NonNull TextView tvName, @NonNull TextView tvPrice1,
      @NonNull TextView tvPriceSecond, @NonNull TextView tvPromotion, @NonNull TextView tvUnitPrice,
      @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.ivAddIcon = ivAddIcon;
    this.ivIcon = ivIcon;
    this.ivLabel2 = ivLabel2;
    this.ivMax = ivMax;
    this.ivTip = ivTip;
    this.llItemSimilarProduce = llItemSimilarProduce;
    this.rlIConW = rlIConW;
    this.tvBoughtInfo = tvBoughtInfo;
    this.tvName = tvName;
    this.tvPrice1 = tvPrice1;
    this.tvPriceSecond = tvPriceSecond;
    this.tvPromotion = tvPromotion;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilaryProduceSub2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilaryProduceSub2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only supplies layout
    // params unless attachToParent is true, in which case a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_similary_produce_sub2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilaryProduceSub2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.ivAddIcon;
      // findViewById's generic return is cast to the declared local type here, so a view of the
      // wrong class fails before the null check.
      CartBuyWithCountImageView ivAddIcon = rootView.findViewById(id);
      if (ivAddIcon == null) {
        break missingId;
      }

      // This id is read from com.dordavio.share.R, not the app's R, so the layout's ivIcon must carry
      // the id that class defines.
      id = com.dordavio.share.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // Lookups go back to the app's R here; all ids are still searched within the same rootView
      // tree.
      id = R.id.ivLabel2;
      ImageView ivLabel2 = rootView.findViewById(id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.ivTip;
      ImageView ivTip = rootView.findViewById(id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.llItemSimilarProduce;
      LinearLayout llItemSimilarProduce = rootView.findViewById(id);
      if (llItemSimilarProduce == null) {
        break missingId;
      }

      id = R.id.rlIConW;
      RelativeLayout rlIConW = rootView.findViewById(id);
      if (rlIConW == null) {
        break missingId;
      }

      id = R.id.tvBoughtInfo;
      TextView tvBoughtInfo = rootView.findViewById(id);
      if (tvBoughtInfo == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPriceSecond;
      TextView tvPriceSecond = rootView.findViewById(id);
      if (tvPriceSecond == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = rootView.findViewById(id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups succeed; the RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new ItemSimilaryProduceSub2Binding((RelativeLayout) rootView, ivAddIcon, ivIcon,
          ivLabel2, ivMax, ivTip, llItemSimilarProduce, rlIConW, tvBoughtInfo, tvName, tvPrice1,
          tvPriceSecond, tvPromotion, tvUnitPrice, tvWeight);
    }
    // id holds the first absent id in lookup order, e.g. a layout missing both ivMax and tvWeight
    // reports ivMax, because the block is left before tvWeight is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
