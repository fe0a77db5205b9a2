/*
 * Wraps the view tree of the layout named by R.layout.goodsspupop_layout2, whose root must be a
 * RelativeLayout, and exposes its child widgets as typed final fields. Both inflate overloads
 * inflate that layout and pass the root to bind. bind looks up each child by id in a fixed order
 * and stops at the first lookup that returns null, throwing a NullPointerException that names that
 * id. When every lookup succeeds, bind passes all the views to the private constructor. Callers
 * then show getRoot() and reach the widgets through the fields, so one binding stays tied to one
 * inflated tree.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.TagGroup;

/**
 * Every field is final and set once in the constructor, so pointing at a different inflated tree
 * takes a new binding from bind or inflate.
 */
public final class GoodsspupopLayout2Binding implements ViewBinding {
  /**
   * Holds the same object as llMain, because bind casts the one root view to RelativeLayout for
   * both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnReduce;

  @NonNull
  public final ImageView iVCar;

  @NonNull
  public final ImageView ivCloseIcon;

  /**
   * Unlike the other image fields this is a LottieAnimationView, so the view under R.id.ivFav must
   * be of that class or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final LottieAnimationView ivFav;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final TextView leftTime;

  @NonNull
  public final LinearLayout linBuy;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llGotoCar;

  /**
   * Not found by id: it is the root itself, so it can never be missing once bind has returned.
   */
  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final LinearLayout textBottom;

  @NonNull
  public final TagGroup tgSPU;

  @NonNull
  public final TextView tvCarCount;

  /**
   * Typed only as View, so callers get just the View methods on it unless they cast.
   */
  @NonNull
  public final View tvCarCountock;

  @NonNull
  public final TextView tvDetailAddCart;

  @NonNull
  public final TextView tvDetailAddCartBottom;

  @NonNull
  public final TextView tvGoodsPrice11;

  @NonNull
  public final TextView tvGoodsPrice2;

  @NonNull
  public final TextView tvGoodsPriceSpecialIcon;

  @NonNull
  public final ImageView tvMaxMark;

  @NonNull
  public final TextView tvMinCount;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private GoodsspupopLayout2Binding(@NonNull RelativeLayout rootView, @NonNull TextView amount,
      @NonNull ImageView btnAdd, @NonNull ImageView btnReduce, @NonNull ImageView iVCar,
      @NonNull ImageView ivCloseIcon, @NonNull LottieAnimationView ivFav,
      @NonNull ImageView ivGoodsIcon, @NonNull TextView leftTime, @NonNull LinearLayout linBuy,
      @NonNull LinearLayout llCustomerService, @NonNull LinearLayout llFav,
      @NonNull LinearLayout llGotoCar, @NonNull RelativeLayout llMain, @NonNull LinearLayout llMainA,
      @NonNull LinearLayout textBottom, @NonNull TagGroup tgSPU, @NonNull TextView tvCarCount,
      @NonNull View tvCarCountock, @NonNull TextView tvDetailAddCart,
      @NonNull TextView tvDetailAddCartBottom, @NonNull TextView tvGoodsPrice11,
      @NonNull TextView tvGoodsPrice2, @NonNull TextView tvGoodsPriceSpecialIcon,
      @NonNull ImageView tvMaxMark, @NonNull TextView tvMinCount, @NonNull TextView tvNum,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.amount = amount;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.iVCar = iVCar;
    this.ivCloseIcon = ivCloseIcon;
    this.ivFav = ivFav;
    this.ivGoodsIcon = ivGoodsIcon;
    this.leftTime = leftTime;
    this.linBuy = linBuy;
    this.llCustomerService = llCustomerService;
    this.llFav = llFav;
    this.llGotoCar = llGotoCar;
    this.llMain = llMain;
    this.llMainA = llMainA;
    this.textBottom = textBottom;
    this.tgSPU = tgSPU;
    this.tvCarCount = tvCarCount;
    this.tvCarCountock = tvCarCountock;
    this.tvDetailAddCart = tvDetailAddCart;
    this.tvDetailAddCartBottom = tvDetailAddCartBottom;
    this.tvGoodsPrice11 = tvGoodsPrice11;
    this.tvGoodsPrice2 = tvGoodsPrice2;
    this.tvGoodsPriceSpecialIcon = tvGoodsPriceSpecialIcon;
    this.tvMaxMark = tvMaxMark;
    this.tvMinCount = tvMinCount;
    this.tvNum = tvNum;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout parameters from the layout file are not applied and the
   * returned root is not attached anywhere.
   */
  @NonNull
  public static GoodsspupopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, or addView throws a
   * NullPointerException.
   */
  @NonNull
  public static GoodsspupopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so parent is used only
    // to build the root's layout parameters and the view is added by hand below.
    View root = inflater.inflate(R.layout.goodsspupop_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsspupopLayout2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the failed one; for
    // example, if btnReduce is absent, id equals R.id.btnReduce when control reaches the throw and
    // no later views are looked up.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      ImageView btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.iVCar;
      ImageView iVCar = rootView.findViewById(id);
      if (iVCar == null) {
        break missingId;
      }

      id = R.id.ivCloseIcon;
      ImageView ivCloseIcon = rootView.findViewById(id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivFav;
      LottieAnimationView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = R.id.leftTime;
      TextView leftTime = rootView.findViewById(id);
      if (leftTime == null) {
        break missingId;
      }

      id = R.id.linBuy;
      LinearLayout linBuy = rootView.findViewById(id);
      if (linBuy == null) {
        break missingId;
      }

      id = R.id.llCustomerService;
      LinearLayout llCustomerService = rootView.findViewById(id);
      if (llCustomerService == null) {
        break missingId;
      }

      id = R.id.llFav;
      LinearLayout llFav = rootView.findViewById(id);
      if (llFav == null) {
        break missingId;
      }

      id = R.id.llGotoCar;
      LinearLayout llGotoCar = rootView.findViewById(id);
      if (llGotoCar == null) {
        break missingId;
      }

      // Needs no lookup or null check, but this cast throws a ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.llMainA;
      LinearLayout llMainA = rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      // The layout id is text_bottom while the field is textBottom; renaming either side breaks
      // this lookup.
      id = R.id.text_bottom;
      LinearLayout textBottom = rootView.findViewById(id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.tgSPU;
      TagGroup tgSPU = rootView.findViewById(id);
      if (tgSPU == null) {
        break missingId;
      }

      id = R.id.tvCarCount;
      TextView tvCarCount = rootView.findViewById(id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tvCarCountock;
      View tvCarCountock = rootView.findViewById(id);
      if (tvCarCountock == null) {
        break missingId;
      }

      id = R.id.tvDetailAddCart;
      TextView tvDetailAddCart = rootView.findViewById(id);
      if (tvDetailAddCart == null) {
        break missingId;
      }

      id = R.id.tvDetailAddCartBottom;
      TextView tvDetailAddCartBottom = rootView.findViewById(id);
      if (tvDetailAddCartBottom == null) {
        break missingId;
      }

      // The id tvGoodsPrice1_1 is stored in the field tvGoodsPrice11.
      id = R.id.tvGoodsPrice1_1;
      TextView tvGoodsPrice11 = rootView.findViewById(id);
      if (tvGoodsPrice11 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPrice2;
      TextView tvGoodsPrice2 = rootView.findViewById(id);
      if (tvGoodsPrice2 == null) {
        break missingId;
      }

      id = R.id.tvGoodsPriceSpecialIcon;
      TextView tvGoodsPriceSpecialIcon = rootView.findViewById(id);
      if (tvGoodsPriceSpecialIcon == null) {
        break missingId;
      }

      id = R.id.tvMaxMark;
      ImageView tvMaxMark = rootView.findViewById(id);
      if (tvMaxMark == null) {
        break missingId;
      }

      id = R.id.tvMinCount;
      TextView tvMinCount = rootView.findViewById(id);
      if (tvMinCount == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvTopTips;
      TextView tvTopTips = rootView.findViewById(id);
      if (tvTopTips == null) {
        break missingId;
      }

      // Reached only when every lookup found a view; the root is passed twice, once as rootView
      // and once as llMain.
      return new GoodsspupopLayout2Binding((RelativeLayout) rootView, amount, btnAdd, btnReduce,
          iVCar, ivCloseIcon, ivFav, ivGoodsIcon, leftTime, linBuy, llCustomerService, llFav,
          llGotoCar, llMain, llMainA, textBottom, tgSPU, tvCarCount, tvCarCountock,
          tvDetailAddCart, tvDetailAddCartBottom, tvGoodsPrice11, tvGoodsPrice2,
          tvGoodsPriceSpecialIcon, tvMaxMark, tvMinCount, tvNum, tvTopTips);
    }
    // getResourceName gives the full package:type/entry name for the message, and throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
