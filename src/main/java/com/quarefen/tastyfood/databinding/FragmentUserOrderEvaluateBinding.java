/*
 * Binds the fragment_user_order_evaluate layout: a RelativeLayout root holding the EditText
 * etComment, a RatingBar, a HorizontalListView, a NoScrollGridView, three ImageViews, a nested
 * RelativeLayout and three TextViews. inflate passes the new root to bind. bind checks the eleven
 * ids one by one and either returns a filled holder or throws a NullPointerException naming the
 * first id with no view.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.HorizontalListView;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class FragmentUserOrderEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final HorizontalListView horizonListview;

  @NonNull
  public final ImageView ivAddTag;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivReturnOrChange;

  @NonNull
  public final NoScrollGridView myGrid;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RelativeLayout rlReturnOrChange;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvOK;

  private FragmentUserOrderEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etComment, @NonNull HorizontalListView horizonListview,
      @NonNull ImageView ivAddTag, @NonNull ImageView ivImg, @NonNull ImageView ivReturnOrChange,
      @NonNull NoScrollGridView myGrid, @NonNull RatingBar rbScore,
      @NonNull RelativeLayout rlReturnOrChange, @NonNull TextView tvCommentNum,
      @NonNull TextView tvGoodsName, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.horizonListview = horizonListview;
    this.ivAddTag = ivAddTag;
    this.ivImg = ivImg;
    this.ivReturnOrChange = ivReturnOrChange;
    this.myGrid = myGrid;
    this.rbScore = rbScore;
    this.rlReturnOrChange = rlReturnOrChange;
    this.tvCommentNum = tvCommentNum;
    this.tvGoodsName = tvGoodsName;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentUserOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build LayoutParams for the root without
    // attaching it. The manual attach below keeps the inflated root, not the parent, as the view
    // handed to bind.
    View root = inflater.inflate(R.layout.fragment_user_order_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderEvaluateBinding bind(@NonNull View rootView) {
    // Holds the id being searched so the shared throw can name it. For example, if etComment and
    // horizon_listview are found but ivAddTag is not, the message names ivAddTag.
    int id;
    missingId: {
      id = R.id.etComment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      // The id is the snake_case horizon_listview while the field is horizonListview. The view
      // must be the custom HorizontalListView class, or the cast throws ClassCastException.
      id = R.id.horizon_listview;
      HorizontalListView horizonListview = (HorizontalListView) rootView.findViewById(id);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.ivAddTag;
      ImageView ivAddTag = (ImageView) rootView.findViewById(id);
      if (ivAddTag == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivReturnOrChange;
      ImageView ivReturnOrChange = (ImageView) rootView.findViewById(id);
      if (ivReturnOrChange == null) {
        break missingId;
      }

      id = R.id.myGrid;
      // Same requirement as horizonListview: the view under myGrid must be a NoScrollGridView for
      // the cast to succeed.
      NoScrollGridView myGrid = (NoScrollGridView) rootView.findViewById(id);
      if (myGrid == null) {
        break missingId;
      }

      id = R.id.rbScore;
      RatingBar rbScore = (RatingBar) rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rlReturnOrChange;
      // rlReturnOrChange is a RelativeLayout looked up inside the RelativeLayout root; it must be
      // that class, independently of the root's own type.
      RelativeLayout rlReturnOrChange = (RelativeLayout) rootView.findViewById(id);
      if (rlReturnOrChange == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsName;
      TextView tvGoodsName = (TextView) rootView.findViewById(id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all eleven children are found, so a
      // wrong root type is reported last.
      return new FragmentUserOrderEvaluateBinding((RelativeLayout) rootView, etComment,
          horizonListview, ivAddTag, ivImg, ivReturnOrChange, myGrid, rbScore, rlReturnOrChange,
          tvCommentNum, tvGoodsName, tvOK);
    }
    // getResourceName converts the failing id into its resource name; this runs only when some
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
