/*
 * Wraps the view tree of the layout named by R.layout.goodsspupop_layout, whose root must be a
 * RelativeLayout, and gives typed final fields for its children. inflate inflates that layout and
 * hands the root to bind. bind looks up each child by id, throws a NullPointerException naming the
 * first id it cannot find, and otherwise builds the binding through the private constructor.
 * Several field names match those in GoodsspupopLayout2Binding but have other types here: btnAdd
 * and btnReduce are Buttons and ivFav is a plain ImageView. Code that handles both bindings cannot
 * treat these fields as the same type.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.TagGroup;

/**
 * Every field is final and set once, so the binding refers to one inflated tree for its whole
 * life.
 */
public final class GoodsspupopLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as llMain, because bind uses the one root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button here, where the other goods popup binding types the same name as ImageView.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final ImageView ivCloseIcon;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final LinearLayout llCustomerService;

  @NonNull
  public final LinearLayout llFav;

  @NonNull
  public final LinearLayout llGotoCar;

  @NonNull
  public final RelativeLayout llMain;

  @NonNull
  public final LinearLayout llMainA;

  /**
   * The layout id maxview must resolve to a FrameLayout, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final FrameLayout maxview;

  @NonNull
  public final TagGroup tgSPU;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final View tvCarCountock;

  @NonNull
  public final TextView tvGoodsPrice11;

  @NonNull
  public final TextView tvGoodsPrice12;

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
   * Private, so each binding comes from bind with every argument already checked against null.
   */
  private GoodsspupopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnReduce, @NonNull ImageView ivCloseIcon, @NonNull ImageView ivFav,
      @NonNull ImageView ivGoodsIcon, @NonNull LinearLayout llCustomerService,
      @NonNull LinearLayout llFav, @NonNull LinearLayout llGotoCar, @NonNull RelativeLayout llMain,
      @NonNull LinearLayout llMainA, @NonNull FrameLayout maxview, @NonNull TagGroup tgSPU,
      @NonNull TextView tvAddCart, @NonNull TextView tvCarCount, @NonNull View tvCarCountock,
      @NonNull TextView tvGoodsPrice11, @NonNull TextView tvGoodsPrice12,
      @NonNull TextView tvGoodsPrice2, @NonNull TextView tvGoodsPriceSpecialIcon,
      @NonNull ImageView tvMaxMark, @NonNull TextView tvMinCount, @NonNull TextView tvNum,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.ivCloseIcon = ivCloseIcon;
    this.ivFav = ivFav;
    this.ivGoodsIcon = ivGoodsIcon;
    this.llCustomerService = llCustomerService;
    this.llFav = llFav;
    this.llGotoCar = llGotoCar;
    this.llMain = llMain;
    this.llMainA = llMainA;
    this.maxview = maxview;
    this.tgSPU = tgSPU;
    this.tvAddCart = tvAddCart;
    this.tvCarCount = tvCarCount;
    this.tvCarCountock = tvCarCountock;
    this.tvGoodsPrice11 = tvGoodsPrice11;
    this.tvGoodsPrice12 = tvGoodsPrice12;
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
   * With no parent, the root's layout parameters from the layout file are not applied and the root
   * stays detached.
   */
  @NonNull
  public static GoodsspupopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static GoodsspupopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater uses parent only for layout parameters and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.goodsspupop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsspupopLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The id is assigned before each lookup, so after a break it names the view that was missing;
    // for example, if maxview is absent, id is R.id.maxview and the views after it are never
    // searched.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      Button btnReduce = rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.ivCloseIcon;
      ImageView ivCloseIcon = rootView.findViewById(id);
      if (ivCloseIcon == null) {
        break missingId;
      }

      id = R.id.ivFav;
      ImageView ivFav = rootView.findViewById(id);
      if (ivFav == null) {
        break missingId;
      }

      id = R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = rootView.findViewById(id);
      if (ivGoodsIcon == null) {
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

      // The root is used directly as llMain, so there is no null check, but the cast fails if the
      // root is not a RelativeLayout.
      RelativeLayout llMain = (RelativeLayout) rootView;

      id = R.id.llMainA;
      LinearLayout llMainA = rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      id = R.id.maxview;
      FrameLayout maxview = rootView.findViewById(id);
      if (maxview == null) {
        break missingId;
      }

      id = R.id.tgSPU;
      TagGroup tgSPU = rootView.findViewById(id);
      if (tgSPU == null) {
        break missingId;
      }

      id = R.id.tvAddCart;
      TextView tvAddCart = rootView.findViewById(id);
      if (tvAddCart == null) {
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

      id = R.id.tvGoodsPrice1_1;
      TextView tvGoodsPrice11 = rootView.findViewById(id);
      if (tvGoodsPrice11 == null) {
        break missingId;
      }

      // The ids tvGoodsPrice1_1 and tvGoodsPrice1_2 map to the fields tvGoodsPrice11 and
      // tvGoodsPrice12.
      id = R.id.tvGoodsPrice1_2;
      TextView tvGoodsPrice12 = rootView.findViewById(id);
      if (tvGoodsPrice12 == null) {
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

      // Reached only after every lookup succeeded; the root goes in both as rootView and as
      // llMain.
      return new GoodsspupopLayoutBinding((RelativeLayout) rootView, btnAdd, btnReduce,
          ivCloseIcon, ivFav, ivGoodsIcon, llCustomerService, llFav, llGotoCar, llMain, llMainA,
          maxview, tgSPU, tvAddCart, tvCarCount, tvCarCountock, tvGoodsPrice11, tvGoodsPrice12,
          tvGoodsPrice2, tvGoodsPriceSpecialIcon, tvMaxMark, tvMinCount, tvNum, tvTopTips);
    }
    // Builds the message from the full resource name of the id that failed, and throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
