/*
 * Gives typed access to the eleven views of the list_cell_home_quick_icon layout and to its
 * LinearLayout root. Callers can inflate the layout through either inflate overload, both of which
 * end in bind, or they can pass an already inflated row straight to bind. bind looks up each id
 * under the root in a fixed order and stops at the first one it cannot find. As a result, a
 * binding exists only when every view was found. The fields are final and set only by the private
 * constructor, so a binding refers to a single view tree for its whole life.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class ListCellHomeQuickIconBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the row it receives to LinearLayout, so the layout's outermost
   * element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This view and the other three i* views are typed only as View, so callers need a cast to reach
   * any widget-specific method on them.
   */
  @NonNull
  public final View iBottomLeft;

  @NonNull
  public final View iBottomRight;

  @NonNull
  public final View iTipLeft;

  @NonNull
  public final View iTipRight;

  @NonNull
  public final LinearLayout iconPostion;

  @NonNull
  public final ImageView ivBottomGif;

  @NonNull
  public final ImageView ivIconBg;

  @NonNull
  public final ImageView ivTipGif;

  @NonNull
  public final RelativeLayout llHomeIconW;

  @NonNull
  public final RelativeLayout rlBottomGifW;

  @NonNull
  public final RelativeLayout rlTipGifW;

  private ListCellHomeQuickIconBinding(@NonNull LinearLayout rootView, @NonNull View iBottomLeft,
      @NonNull View iBottomRight, @NonNull View iTipLeft, @NonNull View iTipRight,
      @NonNull LinearLayout iconPostion, @NonNull ImageView ivBottomGif, @NonNull ImageView ivIconBg,
      @NonNull ImageView ivTipGif, @NonNull RelativeLayout llHomeIconW,
      @NonNull RelativeLayout rlBottomGifW, @NonNull RelativeLayout rlTipGifW) {
    this.rootView = rootView;
    this.iBottomLeft = iBottomLeft;
    this.iBottomRight = iBottomRight;
    this.iTipLeft = iTipLeft;
    this.iTipRight = iTipRight;
    this.iconPostion = iconPostion;
    this.ivBottomGif = ivBottomGif;
    this.ivIconBg = ivIconBg;
    this.ivTipGif = ivTipGif;
    this.llHomeIconW = llHomeIconW;
    this.rlBottomGifW = rlBottomGifW;
    this.rlTipGifW = rlTipGifW;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellHomeQuickIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to build params from,
    // and the row is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellHomeQuickIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so that inflate returns the new row itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.list_cell_home_quick_icon, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellHomeQuickIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the id that failed. The
    // order of the checks decides which id is reported: if both iTipLeft and rlTipGifW are absent,
    // the message names iTipLeft.
    missingId: {
      id = R.id.iBottomLeft;
      View iBottomLeft = rootView.findViewById(id);
      if (iBottomLeft == null) {
        break missingId;
      }

      id = R.id.iBottomRight;
      View iBottomRight = rootView.findViewById(id);
      if (iBottomRight == null) {
        break missingId;
      }

      id = R.id.iTipLeft;
      View iTipLeft = rootView.findViewById(id);
      if (iTipLeft == null) {
        break missingId;
      }

      id = R.id.iTipRight;
      View iTipRight = rootView.findViewById(id);
      if (iTipRight == null) {
        break missingId;
      }

      id = R.id.icon_postion;
      // findViewById is generic, so assigning its result to LinearLayout casts it implicitly. A
      // view with this id but of another type throws ClassCastException instead of reaching the
      // missing-view message.
      LinearLayout iconPostion = rootView.findViewById(id);
      if (iconPostion == null) {
        break missingId;
      }

      id = R.id.ivBottomGif;
      ImageView ivBottomGif = rootView.findViewById(id);
      if (ivBottomGif == null) {
        break missingId;
      }

      id = R.id.ivIconBg;
      ImageView ivIconBg = rootView.findViewById(id);
      if (ivIconBg == null) {
        break missingId;
      }

      id = R.id.ivTipGif;
      ImageView ivTipGif = rootView.findViewById(id);
      if (ivTipGif == null) {
        break missingId;
      }

      id = R.id.llHomeIconW;
      RelativeLayout llHomeIconW = rootView.findViewById(id);
      if (llHomeIconW == null) {
        break missingId;
      }

      id = R.id.rlBottomGifW;
      RelativeLayout rlBottomGifW = rootView.findViewById(id);
      if (rlBottomGifW == null) {
        break missingId;
      }

      id = R.id.rlTipGifW;
      RelativeLayout rlTipGifW = rootView.findViewById(id);
      if (rlTipGifW == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout. Any other root type fails with
      // ClassCastException even when all eleven views were found.
      return new ListCellHomeQuickIconBinding((LinearLayout) rootView, iBottomLeft, iBottomRight,
          iTipLeft, iTipRight, iconPostion, ivBottomGif, ivIconBg, ivTipGif, llHomeIconW,
          rlBottomGifW, rlTipGifW);
    }
    // Reached only through a break. It turns the failed id into its package:type/entry resource
    // name, for example one ending in id/rlTipGifW, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
