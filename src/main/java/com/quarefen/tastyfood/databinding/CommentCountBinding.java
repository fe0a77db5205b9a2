/*
 * Binds R.layout.comment_count, a LinearLayout root with two required TextViews, tvCommentNum and
 * tvCommentScore. CommentOnlyWordLayout2Binding also passes an included sub-view to bind here.
 * Because of that, these ids must exist in whatever view that caller hands in, not only in a tree
 * inflated by this class.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class CommentCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentScore;

  private CommentCountBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentScore) {
    this.rootView = rootView;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentScore = tvCommentScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentCountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvCommentNum is checked first, so if both ids are missing the error names tvCommentNum.
      id = R.id.tvCommentNum;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvCommentScore;
      TextView tvCommentScore = (TextView) rootView.findViewById(id);
      if (tvCommentScore == null) {
        break missingId;
      }

      // The view passed in must itself be a LinearLayout. When the outer binding calls this, that
      // view is the one found under llGoodsComment, not a root inflated here.
      return new CommentCountBinding((LinearLayout) rootView, tvCommentNum, tvCommentScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
