/*
 * Binds one row of the recycler_item_characteristic_area_content_2 layout. The root is a
 * ConstraintLayout, and the row holds three ConstraintLayout areas named left, middle and right,
 * three icons, six text views, two guidelines and two plain views. inflate builds the tree from
 * that layout and calls bind, which casts the root first and then resolves sixteen children in a
 * fixed order. The first missing child ends the lookup and throws a NullPointerException that
 * names that id. A complete tree yields a binding whose fields refer directly to those views.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class RecyclerItemCharacteristicAreaContent2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clOuterContentContainer1 is not looked up by id; bind fills it with the root itself, so it and
   * getRoot() return the same view.
   */
  @NonNull
  public final ConstraintLayout clOuterContentContainer1;

  @NonNull
  public final Guideline guidLineCenter1;

  @NonNull
  public final Guideline guidLineCenterRight1;

  @NonNull
  public final ConstraintLayout homeCharacteristicAreaLeft1;

  @NonNull
  public final ConstraintLayout homeCharacteristicAreaMiddleDiff;

  @NonNull
  public final ConstraintLayout homeCharacteristicAreaRight1;

  @NonNull
  public final ImageView ivLeftIcon1;

  @NonNull
  public final ImageView ivMiddleIcon;

  @NonNull
  public final ImageView ivRightIconDiff;

  @NonNull
  public final TextView tvLeftContent1;

  @NonNull
  public final TextView tvLeftTitle1;

  @NonNull
  public final TextView tvMiddleContent;

  @NonNull
  public final TextView tvMiddleTitle;

  @NonNull
  public final TextView tvRightContent1;

  @NonNull
  public final TextView tvRightTitle1;

  /**
   * viewTitleLineDiff and viewTopLineDiff are typed as plain View, so any widget class with those
   * ids passes the lookup, and callers get only View methods.
   */
  @NonNull
  public final View viewTitleLineDiff;

  @NonNull
  public final View viewTopLineDiff;

  /**
   * Every argument arrives already checked non-null by bind; the constructor is private, so bind
   * is the only way a binding is made.
   */
  private RecyclerItemCharacteristicAreaContent2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOuterContentContainer1, @NonNull Guideline guidLineCenter1,
      @NonNull Guideline guidLineCenterRight1,
      @NonNull ConstraintLayout homeCharacteristicAreaLeft1,
      @NonNull ConstraintLayout homeCharacteristicAreaMiddleDiff,
      @NonNull ConstraintLayout homeCharacteristicAreaRight1, @NonNull ImageView ivLeftIcon1,
      @NonNull ImageView ivMiddleIcon, @NonNull ImageView ivRightIconDiff,
      @NonNull TextView tvLeftContent1, @NonNull TextView tvLeftTitle1,
      @NonNull TextView tvMiddleContent, @NonNull TextView tvMiddleTitle,
      @NonNull TextView tvRightContent1, @NonNull TextView tvRightTitle1,
      @NonNull View viewTitleLineDiff, @NonNull View viewTopLineDiff) {
    this.rootView = rootView;
    this.clOuterContentContainer1 = clOuterContentContainer1;
    this.guidLineCenter1 = guidLineCenter1;
    this.guidLineCenterRight1 = guidLineCenterRight1;
    this.homeCharacteristicAreaLeft1 = homeCharacteristicAreaLeft1;
    this.homeCharacteristicAreaMiddleDiff = homeCharacteristicAreaMiddleDiff;
    this.homeCharacteristicAreaRight1 = homeCharacteristicAreaRight1;
    this.ivLeftIcon1 = ivLeftIcon1;
    this.ivMiddleIcon = ivMiddleIcon;
    this.ivRightIconDiff = ivRightIconDiff;
    this.tvLeftContent1 = tvLeftContent1;
    this.tvLeftTitle1 = tvLeftTitle1;
    this.tvMiddleContent = tvMiddleContent;
    this.tvMiddleTitle = tvMiddleTitle;
    this.tvRightContent1 = tvRightContent1;
    this.tvRightTitle1 = tvRightTitle1;
    this.viewTitleLineDiff = viewTitleLineDiff;
    this.viewTopLineDiff = viewTopLineDiff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemCharacteristicAreaContent2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemCharacteristicAreaContent2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false but with the parent given lets the parent's type produce
    // the root's layout params; attaching happens only in the branch below, where a null parent
    // would throw.
    View root = inflater.inflate(R.layout.recycler_item_characteristic_area_content_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemCharacteristicAreaContent2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even when every child id is present, and no missing-id message is
      // built.
      ConstraintLayout clOuterContentContainer1 = (ConstraintLayout) rootView;

      // Fields are camel-cased from ids such as guidLineCenter_1, but the lookup uses the R.id
      // name with its underscore.
      id = R.id.guidLineCenter_1;
      // Assigning the result to Guideline casts it, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      Guideline guidLineCenter1 = rootView.findViewById(id);
      if (guidLineCenter1 == null) {
        break missingId;
      }

      id = R.id.guidLineCenterRight_1;
      Guideline guidLineCenterRight1 = rootView.findViewById(id);
      if (guidLineCenterRight1 == null) {
        break missingId;
      }

      id = R.id.home_characteristic_area_left_1;
      ConstraintLayout homeCharacteristicAreaLeft1 = rootView.findViewById(id);
      if (homeCharacteristicAreaLeft1 == null) {
        break missingId;
      }

      id = R.id.home_characteristic_area_middle_diff;
      ConstraintLayout homeCharacteristicAreaMiddleDiff = rootView.findViewById(id);
      if (homeCharacteristicAreaMiddleDiff == null) {
        break missingId;
      }

      id = R.id.home_characteristic_area_right_1;
      ConstraintLayout homeCharacteristicAreaRight1 = rootView.findViewById(id);
      if (homeCharacteristicAreaRight1 == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon_1;
      ImageView ivLeftIcon1 = rootView.findViewById(id);
      if (ivLeftIcon1 == null) {
        break missingId;
      }

      // With ivMiddleIcon and tvRightTitle_1 both absent, the lookup stops at ivMiddleIcon, so
      // only that name appears in the message.
      id = R.id.ivMiddleIcon;
      ImageView ivMiddleIcon = rootView.findViewById(id);
      if (ivMiddleIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon_diff;
      ImageView ivRightIconDiff = rootView.findViewById(id);
      if (ivRightIconDiff == null) {
        break missingId;
      }

      id = R.id.tvLeftContent_1;
      TextView tvLeftContent1 = rootView.findViewById(id);
      if (tvLeftContent1 == null) {
        break missingId;
      }

      id = R.id.tvLeftTitle_1;
      TextView tvLeftTitle1 = rootView.findViewById(id);
      if (tvLeftTitle1 == null) {
        break missingId;
      }

      id = R.id.tvMiddleContent;
      TextView tvMiddleContent = rootView.findViewById(id);
      if (tvMiddleContent == null) {
        break missingId;
      }

      id = R.id.tvMiddleTitle;
      TextView tvMiddleTitle = rootView.findViewById(id);
      if (tvMiddleTitle == null) {
        break missingId;
      }

      id = R.id.tvRightContent_1;
      TextView tvRightContent1 = rootView.findViewById(id);
      if (tvRightContent1 == null) {
        break missingId;
      }

      id = R.id.tvRightTitle_1;
      TextView tvRightTitle1 = rootView.findViewById(id);
      if (tvRightTitle1 == null) {
        break missingId;
      }

      id = R.id.viewTitleLine_diff;
      View viewTitleLineDiff = rootView.findViewById(id);
      if (viewTitleLineDiff == null) {
        break missingId;
      }

      id = R.id.viewTopLine_diff;
      View viewTopLineDiff = rootView.findViewById(id);
      if (viewTopLineDiff == null) {
        break missingId;
      }

      // The root is cast again here and handed over both as rootView and as
      // clOuterContentContainer1, so the two fields hold one object.
      return new RecyclerItemCharacteristicAreaContent2Binding((ConstraintLayout) rootView,
          clOuterContentContainer1, guidLineCenter1, guidLineCenterRight1,
          homeCharacteristicAreaLeft1, homeCharacteristicAreaMiddleDiff, homeCharacteristicAreaRight1,
          ivLeftIcon1, ivMiddleIcon, ivRightIconDiff, tvLeftContent1, tvLeftTitle1, tvMiddleContent,
          tvMiddleTitle, tvRightContent1, tvRightTitle1, viewTitleLineDiff, viewTopLineDiff);
    }
    // getResourceName expands the stored numeric id to its full package:type/name form for the
    // message; for example, the tvMiddleTitle id becomes a name ending in id/tvMiddleTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
