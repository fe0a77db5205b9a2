/*
 * Binds R.layout.comment_only_word_layout2: a PortraitView, an ImageView, a RatingBar and three
 * TextViews, plus an included block bound through CommentCountBinding. bind looks up each child in
 * order. The view found under llGoodsComment is handed to CommentCountBinding.bind, so the nested
 * ids are checked at that point, and a failure there ends this bind before the later lookups run.
 * The LinearLayout root is exposed both through getRoot() and as llMain.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public final class CommentOnlyWordLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PortraitView imageIcon;

  @NonNull
  public final ImageView ivMax;

  /**
   * A nested binding rather than a view; use llGoodsComment.getRoot() to reach the included view
   * itself.
   */
  @NonNull
  public final CommentCountBinding llGoodsComment;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvScoreNum;

  @NonNull
  public final TextView tvUserName;

  private CommentOnlyWordLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull PortraitView imageIcon, @NonNull ImageView ivMax,
      @NonNull CommentCountBinding llGoodsComment, @NonNull LinearLayout llMain,
      @NonNull RatingBar rbScore, @NonNull TextView tvComment, @NonNull TextView tvScoreNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivMax = ivMax;
    this.llGoodsComment = llGoodsComment;
    this.llMain = llMain;
    this.rbScore = rbScore;
    this.tvComment = tvComment;
    this.tvScoreNum = tvScoreNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentOnlyWordLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOnlyWordLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_only_word_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOnlyWordLayout2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageIcon;
      // The cast fails with ClassCastException if the layout puts a view other than a PortraitView
      // under imageIcon.
      PortraitView imageIcon = (PortraitView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = (ImageView) rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      id = R.id.llGoodsComment;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind call.
      View llGoodsComment = rootView.findViewById(id);
      if (llGoodsComment == null) {
        break missingId;
      }
      // If the included view lacks tvCommentNum or tvCommentScore, this throws its own
      // NullPointerException naming that id. The error does not pass through the missingId label,
      // so the id still held here, R.id.llGoodsComment, is not the one reported.
      CommentCountBinding binding_llGoodsComment = CommentCountBinding.bind(llGoodsComment);

      // The root is the main container, so llMain and getRoot() refer to the same LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.rbScore;
      RatingBar rbScore = (RatingBar) rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = (TextView) rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvScoreNum;
      TextView tvScoreNum = (TextView) rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new CommentOnlyWordLayout2Binding((LinearLayout) rootView, imageIcon, ivMax,
          binding_llGoodsComment, llMain, rbScore, tvComment, tvScoreNum, tvUserName);
    }
    // Example: if rbScore is absent, id still equals R.id.rbScore here, and tvComment, tvScoreNum
    // and tvUserName are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
