/*
 * Gives typed, non-null access to the child views of the layout_user_car_header layout that this
 * class depends on, so callers read fields instead of searching the view tree themselves. The
 * one-argument inflate delegates to the three-argument form. That form inflates the layout without
 * attaching it, optionally adds the root to the parent, and hands the root to bind. bind looks up
 * each required ID in a fixed order and builds the object only when every lookup succeeds; the
 * first miss throws a NullPointerException naming that ID. The root view must be a LinearLayout,
 * and every field is final, so a binding never changes which views it holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.ScrolledListView;
import com.quarefen.tastyfood.widget.CircleRectangleImageView;

/**
 * Instances exist only through bind, since the constructor is private; every field then refers to
 * a view inside the same tree that getRoot() returns.
 */
public final class LayoutUserCarHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to LinearLayout; the value is the view passed to bind, cast in its final step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * Declared with the app's ScrolledListView type, while bind fills it from the generic
   * findViewById, so a layout view with this ID of an unrelated class fails with
   * ClassCastException at that lookup, not with the missing-view error.
   */
  @NonNull
  public final ScrolledListView horizonListview;

  @NonNull
  public final View horizonListviewCover;

  @NonNull
  public final RelativeLayout horizonListviewWrapper;

  @NonNull
  public final ImageView imgActivityTypeName;

  @NonNull
  public final ImageView imgActivityTypeNameText;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivCombineCheck;

  /**
   * The same typing rule applies here: the view with this ID must be a CircleRectangleImageView or
   * a subclass, not just any ImageView.
   */
  @NonNull
  public final CircleRectangleImageView ivGift;

  @NonNull
  public final ImageView ivGiftCheck;

  @NonNull
  public final ImageView ivGiftGoods;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final ImageView ivIconRight1;

  @NonNull
  public final RelativeLayout linTitle;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llActivityProduct;

  @NonNull
  public final LinearLayout llCombine;

  @NonNull
  public final LinearLayout llCountDown;

  @NonNull
  public final LinearLayout llCutOf;

  @NonNull
  public final LinearLayout llGiftMain;

  @NonNull
  public final LinearLayout llHeaderRight;

  @NonNull
  public final LinearLayout llHeaderTitel;

  @NonNull
  public final LinearLayout llMainActivity;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvActivityDescription;

  @NonNull
  public final TextView tvActivityTypeName;

  @NonNull
  public final TextView tvCombineActivityName;

  @NonNull
  public final TextView tvCutOf;

  @NonNull
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtActivityTypeTitle;

  @NonNull
  public final TextView txtMore;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtTwoPrice;

  @NonNull
  public final View vHeaderBottom;

  @NonNull
  public final View vHeaderBottom1;

  private LayoutUserCarHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull ScrolledListView horizonListview, @NonNull View horizonListviewCover,
      @NonNull RelativeLayout horizonListviewWrapper, @NonNull ImageView imgActivityTypeName,
      @NonNull ImageView imgActivityTypeNameText, @NonNull ImageView imgGift,
      @NonNull ImageView ivCheck, @NonNull ImageView ivCombineCheck,
      @NonNull CircleRectangleImageView ivGift, @NonNull ImageView ivGiftCheck,
      @NonNull ImageView ivGiftGoods, @NonNull ImageView ivIconRight,
      @NonNull ImageView ivIconRight1, @NonNull RelativeLayout linTitle, @NonNull View line,
      @NonNull LinearLayout llActivityProduct, @NonNull LinearLayout llCombine,
      @NonNull LinearLayout llCountDown, @NonNull LinearLayout llCutOf,
      @NonNull LinearLayout llGiftMain, @NonNull LinearLayout llHeaderRight,
      @NonNull LinearLayout llHeaderTitel, @NonNull LinearLayout llMainActivity,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recycler,
      @NonNull TextView tvActivityDescription, @NonNull TextView tvActivityTypeName,
      @NonNull TextView tvCombineActivityName, @NonNull TextView tvCutOf,
      @NonNull TextView tvGiftDes, @NonNull TextView tvGiftName, @NonNull TextView tvGiftTime,
      @NonNull TextView tvHeaderRight, @NonNull TextView tvHour, @NonNull TextView tvMinute,
      @NonNull TextView tvNumber, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
      @NonNull TextView tvSecond, @NonNull TextView tvSymbol, @NonNull TextView tvTip,
      @NonNull TextView tvTitle, @NonNull TextView txtActivityTypeTitle, @NonNull TextView txtMore,
      @NonNull TextView txtPrice, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView txtTwoPrice, @NonNull View vHeaderBottom, @NonNull View vHeaderBottom1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.horizonListview = horizonListview;
    this.horizonListviewCover = horizonListviewCover;
    this.horizonListviewWrapper = horizonListviewWrapper;
    this.imgActivityTypeName = imgActivityTypeName;
    this.imgActivityTypeNameText = imgActivityTypeNameText;
    this.imgGift = imgGift;
    this.ivCheck = ivCheck;
    this.ivCombineCheck = ivCombineCheck;
    this.ivGift = ivGift;
    this.ivGiftCheck = ivGiftCheck;
    this.ivGiftGoods = ivGiftGoods;
    this.ivIconRight = ivIconRight;
    this.ivIconRight1 = ivIconRight1;
    this.linTitle = linTitle;
    this.line = line;
    this.llActivityProduct = llActivityProduct;
    this.llCombine = llCombine;
    this.llCountDown = llCountDown;
    this.llCutOf = llCutOf;
    this.llGiftMain = llGiftMain;
    this.llHeaderRight = llHeaderRight;
    this.llHeaderTitel = llHeaderTitel;
    this.llMainActivity = llMainActivity;
    this.llTitle = llTitle;
    this.recycler = recycler;
    this.tvActivityDescription = tvActivityDescription;
    this.tvActivityTypeName = tvActivityTypeName;
    this.tvCombineActivityName = tvCombineActivityName;
    this.tvCutOf = tvCutOf;
    this.tvGiftDes = tvGiftDes;
    this.tvGiftName = tvGiftName;
    this.tvGiftTime = tvGiftTime;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNumber = tvNumber;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvSecond = tvSecond;
    this.tvSymbol = tvSymbol;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.txtActivityTypeTitle = txtActivityTypeTitle;
    this.txtMore = txtMore;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtTwoPrice = txtTwoPrice;
    this.vHeaderBottom = vHeaderBottom;
    this.vHeaderBottom1 = vHeaderBottom1;
  }

  /**
   * Returns the object given to bind, so for a binding made by inflate it is the freshly inflated
   * layout root, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated without a parent's LayoutParams and is
   * left detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static LayoutUserCarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, because LayoutInflater.inflate returns the parent
    // instead of the layout root when it attaches, and bind needs the layout root. Passing parent
    // still lets the root's layout_ attributes be turned into LayoutParams suited to that parent.
    View root = inflater.inflate(R.layout.layout_user_car_header, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException. The view is added before bind runs, so if bind then throws, the root
    // is already inside the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCarHeaderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the ID whose
    // lookup just failed, which the code after the block turns into the error message.
    int id;
    // Each step sets id, searches rootView and its descendants with findViewById, and breaks out
    // of this block on null. Reaching the end of the block is the only way to get to the
    // constructor. The lookups run in field order, so when several views are missing the error
    // names only the earliest one. For example, a layout that lacks both ivCheck and tvTip reports
    // ivCheck.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clTitle;
      ConstraintLayout clTitle = rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.horizon_listview;
      ScrolledListView horizonListview = rootView.findViewById(id);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.horizon_listview_cover;
      View horizonListviewCover = rootView.findViewById(id);
      if (horizonListviewCover == null) {
        break missingId;
      }

      id = R.id.horizon_listview_wrapper;
      RelativeLayout horizonListviewWrapper = rootView.findViewById(id);
      if (horizonListviewWrapper == null) {
        break missingId;
      }

      id = R.id.imgActivityTypeName;
      ImageView imgActivityTypeName = rootView.findViewById(id);
      if (imgActivityTypeName == null) {
        break missingId;
      }

      id = R.id.imgActivityTypeNameText;
      ImageView imgActivityTypeNameText = rootView.findViewById(id);
      if (imgActivityTypeNameText == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = rootView.findViewById(id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ivCombineCheck;
      ImageView ivCombineCheck = rootView.findViewById(id);
      if (ivCombineCheck == null) {
        break missingId;
      }

      id = R.id.ivGift;
      CircleRectangleImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.ivGiftCheck;
      ImageView ivGiftCheck = rootView.findViewById(id);
      if (ivGiftCheck == null) {
        break missingId;
      }

      id = R.id.ivGiftGoods;
      ImageView ivGiftGoods = rootView.findViewById(id);
      if (ivGiftGoods == null) {
        break missingId;
      }

      id = R.id.ivIconRight;
      ImageView ivIconRight = rootView.findViewById(id);
      if (ivIconRight == null) {
        break missingId;
      }

      id = R.id.ivIconRight1;
      ImageView ivIconRight1 = rootView.findViewById(id);
      if (ivIconRight1 == null) {
        break missingId;
      }

      id = R.id.linTitle;
      RelativeLayout linTitle = rootView.findViewById(id);
      if (linTitle == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llActivityProduct;
      LinearLayout llActivityProduct = rootView.findViewById(id);
      if (llActivityProduct == null) {
        break missingId;
      }

      id = R.id.llCombine;
      LinearLayout llCombine = rootView.findViewById(id);
      if (llCombine == null) {
        break missingId;
      }

      id = R.id.llCountDown;
      LinearLayout llCountDown = rootView.findViewById(id);
      if (llCountDown == null) {
        break missingId;
      }

      id = R.id.llCutOf;
      LinearLayout llCutOf = rootView.findViewById(id);
      if (llCutOf == null) {
        break missingId;
      }

      id = R.id.llGiftMain;
      LinearLayout llGiftMain = rootView.findViewById(id);
      if (llGiftMain == null) {
        break missingId;
      }

      id = R.id.llHeaderRight;
      LinearLayout llHeaderRight = rootView.findViewById(id);
      if (llHeaderRight == null) {
        break missingId;
      }

      id = R.id.llHeaderTitel;
      LinearLayout llHeaderTitel = rootView.findViewById(id);
      if (llHeaderTitel == null) {
        break missingId;
      }

      id = R.id.llMainActivity;
      LinearLayout llMainActivity = rootView.findViewById(id);
      if (llMainActivity == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvActivityDescription;
      TextView tvActivityDescription = rootView.findViewById(id);
      if (tvActivityDescription == null) {
        break missingId;
      }

      id = R.id.tvActivityTypeName;
      TextView tvActivityTypeName = rootView.findViewById(id);
      if (tvActivityTypeName == null) {
        break missingId;
      }

      id = R.id.tvCombineActivityName;
      TextView tvCombineActivityName = rootView.findViewById(id);
      if (tvCombineActivityName == null) {
        break missingId;
      }

      id = R.id.tvCutOf;
      TextView tvCutOf = rootView.findViewById(id);
      if (tvCutOf == null) {
        break missingId;
      }

      id = R.id.tvGiftDes;
      TextView tvGiftDes = rootView.findViewById(id);
      if (tvGiftDes == null) {
        break missingId;
      }

      id = R.id.tvGiftName;
      TextView tvGiftName = rootView.findViewById(id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tvGiftTime;
      TextView tvGiftTime = rootView.findViewById(id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.tvHeaderRight;
      TextView tvHeaderRight = rootView.findViewById(id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = rootView.findViewById(id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPrice1;
      TextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tvPrice2;
      TextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = rootView.findViewById(id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = rootView.findViewById(id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      // Unlike every other lookup here, this ID comes from com.dordavio.zui.R rather than this app's
      // R. The layout's title view must carry that resource's ID, or this lookup fails and bind()
      // throws.
      id = com.dordavio.zui.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtActivityTypeTitle;
      TextView txtActivityTypeTitle = rootView.findViewById(id);
      if (txtActivityTypeTitle == null) {
        break missingId;
      }

      id = R.id.txtMore;
      TextView txtMore = rootView.findViewById(id);
      if (txtMore == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtTwoPrice;
      TextView txtTwoPrice = rootView.findViewById(id);
      if (txtTwoPrice == null) {
        break missingId;
      }

      id = R.id.vHeaderBottom;
      View vHeaderBottom = rootView.findViewById(id);
      if (vHeaderBottom == null) {
        break missingId;
      }

      // The last required lookup; control reaches the constructor call below only once this view
      // is found too.
      id = R.id.vHeaderBottom1;
      View vHeaderBottom1 = rootView.findViewById(id);
      if (vHeaderBottom1 == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a LinearLayout; any other root type makes
      // bind throw ClassCastException here, even when every child ID was found.
      return new LayoutUserCarHeaderBinding((LinearLayout) rootView, clContent, clTitle,
          horizonListview, horizonListviewCover, horizonListviewWrapper, imgActivityTypeName,
          imgActivityTypeNameText, imgGift, ivCheck, ivCombineCheck, ivGift, ivGiftCheck,
          ivGiftGoods, ivIconRight, ivIconRight1, linTitle, line, llActivityProduct, llCombine,
          llCountDown, llCutOf, llGiftMain, llHeaderRight, llHeaderTitel, llMainActivity, llTitle,
          recycler, tvActivityDescription, tvActivityTypeName, tvCombineActivityName, tvCutOf,
          tvGiftDes, tvGiftName, tvGiftTime, tvHeaderRight, tvHour, tvMinute, tvNumber, tvPrice1,
          tvPrice2, tvSecond, tvSymbol, tvTip, tvTitle, txtActivityTypeTitle, txtMore, txtPrice,
          txtTime, txtTitle, txtTwoPrice, vHeaderBottom, vHeaderBottom1);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName expands
    // it into the full package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers of inflate and bind never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
