/*
 * Binds the views of the list_cell_goods_commnet layout, a LinearLayout root holding a
 * PortraitView, a RatingBar, five TextViews and five LinearLayout containers, to final fields so
 * callers can use them without their own lookups. Either inflate overload builds the root view and
 * passes it to bind. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds. Once built, the object just holds these references
 * and keeps no other state.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public final class ListCellGoodsCommnetBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts whatever view it receives to LinearLayout, so a layout with
   * a different root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PortraitView imageIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llayoutGoodsCommentTags;

  @NonNull
  public final LinearLayout llayoutGoodsCommentTagsAll;

  @NonNull
  public final LinearLayout llayoutImages;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvReplayNum;

  @NonNull
  public final TextView tvScoreNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before reaching this call.
   */
  private ListCellGoodsCommnetBinding(@NonNull LinearLayout rootView,
      @NonNull PortraitView imageIcon, @NonNull LinearLayout llMain, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llayoutGoodsCommentTags, @NonNull LinearLayout llayoutGoodsCommentTagsAll,
      @NonNull LinearLayout llayoutImages, @NonNull RatingBar rbScore, @NonNull TextView textDesc,
      @NonNull TextView textTime, @NonNull TextView textUserName, @NonNull TextView tvMax,
      @NonNull TextView tvReplayNum, @NonNull TextView tvScoreNum) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.llMain = llMain;
    this.llReply = llReply;
    this.llayoutGoodsCommentTags = llayoutGoodsCommentTags;
    this.llayoutGoodsCommentTagsAll = llayoutGoodsCommentTagsAll;
    this.llayoutImages = llayoutImages;
    this.rbScore = rbScore;
    this.textDesc = textDesc;
    this.textTime = textTime;
    this.textUserName = textUserName;
    this.tvMax = tvMax;
    this.tvReplayNum = tvReplayNum;
    this.tvScoreNum = tvScoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodsCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsCommnetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater may use parent to build layout params but returns
    // the layout's own root rather than parent, which is the view bind needs. When attachToParent
    // is true, parent must be non-null, because it is added by hand on the next lines.
    View root = inflater.inflate(R.layout.list_cell_goods_commnet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodsCommnetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still set to that view, which skips the
    // remaining lookups and the constructor. For example, if textDesc is absent, the seven lookups
    // before it succeed, id is left at R.id.textDesc, and the code after the block names that
    // view.
    missingId: {
      id = R.id.imageIcon;
      // findViewById searches rootView and all of its descendants and returns the first match. The
      // assignment infers the PortraitView type, so a view of another class with this id fails
      // with a ClassCastException rather than a null.
      PortraitView imageIcon = rootView.findViewById(R.id.imageIcon);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(R.id.llMain);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = rootView.findViewById(R.id.llReply);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.llayoutGoodsCommentTags;
      LinearLayout llayoutGoodsCommentTags = rootView.findViewById(R.id.llayoutGoodsCommentTags);
      if (llayoutGoodsCommentTags == null) {
        break missingId;
      }

      id = R.id.llayoutGoodsCommentTagsAll;
      LinearLayout llayoutGoodsCommentTagsAll = rootView.findViewById(R.id.llayoutGoodsCommentTagsAll);
      if (llayoutGoodsCommentTagsAll == null) {
        break missingId;
      }

      id = R.id.llayoutImages;
      LinearLayout llayoutImages = rootView.findViewById(R.id.llayoutImages);
      if (llayoutImages == null) {
        break missingId;
      }

      id = R.id.rbScore;
      RatingBar rbScore = rootView.findViewById(R.id.rbScore);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(R.id.textDesc);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(R.id.textTime);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(R.id.textUserName);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(R.id.tvMax);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvReplayNum;
      TextView tvReplayNum = rootView.findViewById(R.id.tvReplayNum);
      if (tvReplayNum == null) {
        break missingId;
      }

      id = R.id.tvScoreNum;
      TextView tvScoreNum = rootView.findViewById(R.id.tvScoreNum);
      if (tvScoreNum == null) {
        break missingId;
      }

      return new ListCellGoodsCommnetBinding((LinearLayout) rootView, imageIcon, llMain, llReply,
          llayoutGoodsCommentTags, llayoutGoodsCommentTagsAll, llayoutImages, rbScore, textDesc,
          textTime, textUserName, tvMax, tvReplayNum, tvScoreNum);
    }
    // getResourceName returns a name of the form package:id/entry, so the message names the
    // missing view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
