/*
 * Binds the views of the list_cell_goods_commnet_new layout to final fields: a PortraitView, a
 * RatingBar, five TextViews, four LinearLayouts, a HorizontalListView, a ListViewForScrollView and
 * one plain View. Both inflate overloads produce the layout's root and pass it to bind. bind
 * checks fifteen child ids in declaration order, stops at the first one that is missing, and only
 * then builds the object through the private constructor. The instance holds references only and
 * does nothing else.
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
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.PortraitView;

public final class ListCellGoodsCommnetNewBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same view bind received, cast to LinearLayout, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView horizonListview;

  @NonNull
  public final PortraitView imageIcon;

  @NonNull
  public final LinearLayout llMainMain;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llayoutGoodsCommentTags;

  @NonNull
  public final LinearLayout llayoutGoodsCommentTagsAll;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final ListViewForScrollView reflexListview;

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
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View vLvTop;

  /**
   * Only bind calls this, after every lookup has returned non-null, so all fields hold live views
   * from the same tree.
   */
  private ListCellGoodsCommnetNewBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView horizonListview, @NonNull PortraitView imageIcon,
      @NonNull LinearLayout llMainMain, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llayoutGoodsCommentTags, @NonNull LinearLayout llayoutGoodsCommentTagsAll,
      @NonNull RatingBar rbScore, @NonNull ListViewForScrollView reflexListview,
      @NonNull TextView textDesc, @NonNull TextView textTime, @NonNull TextView textUserName,
      @NonNull TextView tvMax, @NonNull TextView tvReplayNum, @NonNull TextView tvScoreNum,
      @NonNull View vLvTop) {
    this.rootView = rootView;
    this.horizonListview = horizonListview;
    this.imageIcon = imageIcon;
    this.llMainMain = llMainMain;
    this.llReply = llReply;
    this.llayoutGoodsCommentTags = llayoutGoodsCommentTags;
    this.llayoutGoodsCommentTagsAll = llayoutGoodsCommentTagsAll;
    this.rbScore = rbScore;
    this.reflexListview = reflexListview;
    this.textDesc = textDesc;
    this.textTime = textTime;
    this.textUserName = textUserName;
    this.tvMax = tvMax;
    this.tvReplayNum = tvReplayNum;
    this.tvScoreNum = tvScoreNum;
    this.vLvTop = vLvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodsCommnetNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsCommnetNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root, not parent. When
    // attachToParent is true, the root is added to parent afterwards, and parent must be non-null
    // in that case.
    View root = inflater.inflate(R.layout.list_cell_goods_commnet_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodsCommnetNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Leaving the block early always leaves id holding the view that failed. Reaching the return
    // means all fifteen views exist. For example, with vLvTop missing, the first fourteen lookups
    // pass, id stays R.id.vLvTop, and the exception below names vLvTop.
    missingId: {
      // The layout id horizon_listview maps to the field horizonListview. Since the assignment
      // infers HorizontalListView, a view of another class with this id throws a
      // ClassCastException at this line instead of being reported as missing.
      id = R.id.horizon_listview;
      HorizontalListView horizonListview = rootView.findViewById(R.id.horizon_listview);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      PortraitView imageIcon = rootView.findViewById(R.id.imageIcon);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.llMainMain;
      LinearLayout llMainMain = rootView.findViewById(R.id.llMainMain);
      if (llMainMain == null) {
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

      id = R.id.rbScore;
      RatingBar rbScore = rootView.findViewById(R.id.rbScore);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.reflexListview;
      // The generic lookup casts to ListViewForScrollView, so the layout must use that class for
      // reflexListview, not a plain ListView.
      ListViewForScrollView reflexListview = rootView.findViewById(R.id.reflexListview);
      if (reflexListview == null) {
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

      id = R.id.vLvTop;
      View vLvTop = rootView.findViewById(R.id.vLvTop);
      if (vLvTop == null) {
        break missingId;
      }

      return new ListCellGoodsCommnetNewBinding((LinearLayout) rootView, horizonListview, imageIcon,
          llMainMain, llReply, llayoutGoodsCommentTags, llayoutGoodsCommentTagsAll, rbScore,
          reflexListview, textDesc, textTime, textUserName, tvMax, tvReplayNum, tvScoreNum,
          vLvTop);
    }
    // Turns the numeric id into a package:id/entry name so the message identifies which layout
    // child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
