/*
 * Gives typed access to the views of a flash-sale list item so callers avoid repeated lookups. An
 * instance comes from one of the inflate overloads, which inflate
 * R.layout.item_list_home_flash_sale and pass the root to bind, or from calling bind on a view
 * already inflated from that layout. bind resolves each child view once, in a fixed order. It
 * either returns a binding with every field filled from a non-null lookup or throws on the first
 * id it cannot find.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

public final class ItemListHomeFlashSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivIcon;

  @NonNull
  public final ImageView ivMaxFirst;

  @NonNull
  public final ImageView ivMaxSecond;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvActivityLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSecond;

  @NonNull
  public final TextView tvSellout;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightSecond;

  /**
   * Keeps the stub as found at bind time; once a ViewStub inflates its own layout it replaces
   * itself in its parent, so this reference no longer points at a view in the hierarchy.
   */
  @NonNull
  public final ViewStub viewStub;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null.
   */
  private ItemListHomeFlashSaleBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivIcon,
      @NonNull ImageView ivMaxFirst, @NonNull ImageView ivMaxSecond, @NonNull LinearLayout llMain,
      @NonNull TextView tvActivityLabel, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceSecond, @NonNull TextView tvSellout, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightSecond, @NonNull ViewStub viewStub) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivMaxFirst = ivMaxFirst;
    this.ivMaxSecond = ivMaxSecond;
    this.llMain = llMain;
    this.tvActivityLabel = tvActivityLabel;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSecond = tvPriceSecond;
    this.tvSellout = tvSellout;
    this.tvWeight = tvWeight;
    this.tvWeightSecond = tvWeightSecond;
    this.viewStub = viewStub;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, which is safe because bind casts
   * the root to that type before constructing the binding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root's layout_ attributes from XML produce no LayoutParams, and the
   * view is not attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemListHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListHomeFlashSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item root rather than the parent, while a
    // non-null parent still supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.item_list_home_flash_sale, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Each findViewById result is cast to its local's type, so a view with the right id but a
   * different class fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static ItemListHomeFlashSaleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    missingId: {
      // This id comes from com.dordavio.share.R rather than the app's R, so the layout must give the
      // icon view that library's id.
      id = com.dordavio.share.R.id.ivIcon;
      RCImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivMaxFirst;
      ImageView ivMaxFirst = rootView.findViewById(id);
      if (ivMaxFirst == null) {
        break missingId;
      }

      id = R.id.ivMaxSecond;
      ImageView ivMaxSecond = rootView.findViewById(id);
      if (ivMaxSecond == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvActivityLabel;
      TextView tvActivityLabel = rootView.findViewById(id);
      if (tvActivityLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceSecond;
      TextView tvPriceSecond = rootView.findViewById(id);
      if (tvPriceSecond == null) {
        break missingId;
      }

      id = R.id.tvSellout;
      TextView tvSellout = rootView.findViewById(id);
      if (tvSellout == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = rootView.findViewById(id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightSecond;
      TextView tvWeightSecond = rootView.findViewById(id);
      if (tvWeightSecond == null) {
        break missingId;
      }

      id = R.id.view_stub;
      ViewStub viewStub = rootView.findViewById(id);
      if (viewStub == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view; the cast of rootView to LinearLayout
      // happens here, so a root of another type fails only after every id was found.
      return new ItemListHomeFlashSaleBinding((LinearLayout) rootView, ivIcon, ivMaxFirst,
          ivMaxSecond, llMain, tvActivityLabel, tvName, tvPrice, tvPriceSecond, tvSellout,
          tvWeight, tvWeightSecond, viewStub);
    }
    // After a break, id still holds the id whose lookup returned null, and getResourceName turns
    // it into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported because later ids are never looked up, so adding one
    // missing view to the layout may expose the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
