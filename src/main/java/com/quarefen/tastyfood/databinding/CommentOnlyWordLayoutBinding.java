/*
 * Binds R.layout.comment_only_word_layout with the same fields as CommentOnlyWordLayout2Binding
 * except the nested comment count binding. Those fields are a PortraitView, an ImageView, a
 * RatingBar and three TextViews under a LinearLayout root that is also exposed as llMain. inflate
 * builds the tree, and bind resolves the children in a fixed order and fails on the first missing
 * id.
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

public final class CommentOnlyWordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PortraitView imageIcon;

  @NonNull
  public final ImageView ivMax;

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

  private CommentOnlyWordLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PortraitView imageIcon, @NonNull ImageView ivMax, @NonNull LinearLayout llMain,
      @NonNull RatingBar rbScore, @NonNull TextView tvComment, @NonNull TextView tvScoreNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.ivMax = ivMax;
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
  public static CommentOnlyWordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentOnlyWordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so bind receives the item root. parent only shapes the layout params, and it
    // must be non-null when attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.comment_only_word_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentOnlyWordLayoutBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the error path can report whichever id was missing first.
    int id;
    missingId: {
      id = R.id.imageIcon;
      PortraitView imageIcon = (PortraitView) rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivMax;
      ImageView ivMax = (ImageView) rootView.findViewById(id);
      if (ivMax == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root that is not a LinearLayout fails here with
      // ClassCastException.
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

      // Reached only when all six lookups succeeded, so no field of the returned binding is null.
      return new CommentOnlyWordLayoutBinding((LinearLayout) rootView, imageIcon, ivMax, llMain,
          rbScore, tvComment, tvScoreNum, tvUserName);
    }
    // Example: if tvComment is missing, imageIcon, ivMax and rbScore have already been found, id
    // holds R.id.tvComment, and tvScoreNum and tvUserName are never searched. getResourceName
    // turns the int into a readable name ending in id/tvComment for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
