/*
 * Holds typed references to the twenty-six views of the item_view_category_good layout, whose root
 * is a LinearLayout, so callers skip repeated findViewById calls. Callers either inflate the
 * layout through one of the inflate overloads, which end in bind, or hand an already inflated root
 * to bind directly. bind looks every view up in a fixed order and stops at the first one missing,
 * throwing with that view's resource name. Otherwise it passes all references to the private
 * constructor. Every field is final, so one instance stays tied to one inflated view tree.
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
import com.quarefen.tastyfood.widget.tagtext.TagTextView;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * concrete layout class.
 */
public final class ItemViewCategoryGoodBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot; bind fills it by
   * casting the view it receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the app's CartBuyWithCountImageView, so the assignment in bind casts the found view;
   * a view of another class under ivAddCar fails there with ClassCastException.
   */
  @NonNull
  public final CartBuyWithCountImageView ivAddCar;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMax;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final LinearLayout llGiftDes;

  @NonNull
  public final LinearLayout llPriceAndCar;

  @NonNull
  public final RelativeLayout rlItemDecoration;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView tvBuyAgain;

  @NonNull
  public final TextView tvCoupon;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvForestall;

  @NonNull
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvGoodTag;

  /**
   * Uses the custom TagTextView rather than a plain TextView, so the same casting rule as ivAddCar
   * applies to the tvName id.
   */
  @NonNull
  public final TagTextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final TextView tvSpecification;

  @NonNull
  public final TextView tvSubscriber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * Typed as plain View, so any view class under the viewDec id is accepted without a failing
   * cast.
   */
  @NonNull
  public final View viewDec;

  /**
   * Private so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view; it stores references and does no lookup of its own.
   */
  private ItemViewCategoryGoodBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView image, @NonNull CartBuyWithCountImageView ivAddCar,
      @NonNull ImageView ivGood, @NonNull ImageView ivMax, @NonNull ImageView ivVideo,
      @NonNull LinearLayout llGiftDes, @NonNull LinearLayout llPriceAndCar,
      @NonNull RelativeLayout rlItemDecoration, @NonNull LinearLayout titleContainer,
      @NonNull TextView tvBuyAgain, @NonNull TextView tvCoupon, @NonNull TextView tvDescribe,
      @NonNull TextView tvFooter, @NonNull TextView tvForestall, @NonNull TextView tvGiftDes,
      @NonNull TextView tvGoodTag, @NonNull TagTextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice1, @NonNull TextView tvSpecial, @NonNull TextView tvSpecification,
      @NonNull TextView tvSubscriber, @NonNull TextView tvTitle, @NonNull TextView tvUnit,
      @NonNull View viewDec) {
    this.rootView = rootView;
    this.icon = icon;
    this.image = image;
    this.ivAddCar = ivAddCar;
    this.ivGood = ivGood;
    this.ivMax = ivMax;
    this.ivVideo = ivVideo;
    this.llGiftDes = llGiftDes;
    this.llPriceAndCar = llPriceAndCar;
    this.rlItemDecoration = rlItemDecoration;
    this.titleContainer = titleContainer;
    this.tvBuyAgain = tvBuyAgain;
    this.tvCoupon = tvCoupon;
    this.tvDescribe = tvDescribe;
    this.tvFooter = tvFooter;
    this.tvForestall = tvForestall;
    this.tvGiftDes = tvGiftDes;
    this.tvGoodTag = tvGoodTag;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice1 = tvPrice1;
    this.tvSpecial = tvSpecial;
    this.tvSpecification = tvSpecification;
    this.tvSubscriber = tvSubscriber;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewDec = viewDec;
  }

  /**
   * Returns the same root that bind received, typed as LinearLayout because bind has already cast
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is created detached and its XML layout params have
   * no container to resolve against.
   */
  @NonNull
  public static ItemViewCategoryGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so the parent only supplies layout
   * params; addView then attaches the root when asked. attachToParent true with a null parent
   * throws NullPointerException at addView.
   */
  @NonNull
  public static ItemViewCategoryGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_category_good, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants. The labelled block sends every failed
   * lookup to one throw site, and the constructor call at its end runs only when no lookup
   * returned null.
   */
  @NonNull
  public static ItemViewCategoryGoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The icon id is taken from the R class of package com.quarefen.open rather than this
      // package's R, so this lookup depends on that package's resource id.
      id = com.quarefen.open.R.id.icon;
      ImageView icon = rootView.findViewById(com.quarefen.open.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivAddCar;
      CartBuyWithCountImageView ivAddCar = rootView.findViewById(R.id.ivAddCar);
      if (ivAddCar == null) {
        break missingId;
      }

      id = R.id.ivGood;
      ImageView ivGood = rootView.findViewById(R.id.ivGood);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = rootView.findViewById(R.id.ivMax);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.ivVideo;
      ImageView ivVideo = rootView.findViewById(R.id.ivVideo);
      if (ivVideo == null) {
        break missingId;
      }

      id = R.id.llGiftDes;
      LinearLayout llGiftDes = rootView.findViewById(R.id.llGiftDes);
      if (llGiftDes == null) {
        break missingId;
      }

      id = R.id.llPriceAndCar;
      LinearLayout llPriceAndCar = rootView.findViewById(R.id.llPriceAndCar);
      if (llPriceAndCar == null) {
        break missingId;
      }

      id = R.id.rlItemDecoration;
      RelativeLayout rlItemDecoration = rootView.findViewById(R.id.rlItemDecoration);
      if (rlItemDecoration == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout titleContainer = rootView.findViewById(R.id.titleContainer);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.tvBuyAgain;
      TextView tvBuyAgain = rootView.findViewById(R.id.tvBuyAgain);
      if (tvBuyAgain == null) {
        break missingId;
      }

      id = R.id.tvCoupon;
      TextView tvCoupon = rootView.findViewById(R.id.tvCoupon);
      if (tvCoupon == null) {
        break missingId;
      }

      id = R.id.tvDescribe;
      TextView tvDescribe = rootView.findViewById(R.id.tvDescribe);
      if (tvDescribe == null) {
        break missingId;
      }

      // Looked up by the id tv_footer; renaming that id in the layout means changing both
      // references here, not only the field.
      id = R.id.tv_footer;
      TextView tvFooter = rootView.findViewById(R.id.tv_footer);
      if (tvFooter == null) {
        break missingId;
      }

      id = R.id.tvForestall;
      TextView tvForestall = rootView.findViewById(R.id.tvForestall);
      if (tvForestall == null) {
        break missingId;
      }

      id = R.id.tvGiftDes;
      TextView tvGiftDes = rootView.findViewById(R.id.tvGiftDes);
      if (tvGiftDes == null) {
        break missingId;
      }

      id = R.id.tvGoodTag;
      TextView tvGoodTag = rootView.findViewById(R.id.tvGoodTag);
      if (tvGoodTag == null) {
        break missingId;
      }

      id = R.id.tvName;
      TagTextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(R.id.tvPrice);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(R.id.tvPrice1);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvSpecial;
      TextView tvSpecial = rootView.findViewById(R.id.tvSpecial);
      if (tvSpecial == null) {
        break missingId;
      }

      id = R.id.tvSpecification;
      TextView tvSpecification = rootView.findViewById(R.id.tvSpecification);
      if (tvSpecification == null) {
        break missingId;
      }

      id = R.id.tvSubscriber;
      TextView tvSubscriber = rootView.findViewById(R.id.tvSubscriber);
      if (tvSubscriber == null) {
        break missingId;
      }

      // Like icon, tvTitle is resolved through another package's R class, com.dordavio.zui, rather
      // than this app's R.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.dordavio.zui.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = rootView.findViewById(R.id.tvUnit);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.viewDec;
      View viewDec = rootView.findViewById(R.id.viewDec);
      if (viewDec == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemViewCategoryGoodBinding((LinearLayout) rootView, icon, image, ivAddCar, ivGood,
          ivMax, ivVideo, llGiftDes, llPriceAndCar, rlItemDecoration, titleContainer, tvBuyAgain,
          tvCoupon, tvDescribe, tvFooter, tvForestall, tvGiftDes, tvGoodTag, tvName, tvPrice,
          tvPrice1, tvSpecial, tvSpecification, tvSubscriber, tvTitle, tvUnit, viewDec);
    }
    // Reached only after a break, with id still holding the failing lookup's resource id. If
    // tvPrice is the first view missing, getResourceName returns a string of the form
    // package:id/tvPrice, and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
