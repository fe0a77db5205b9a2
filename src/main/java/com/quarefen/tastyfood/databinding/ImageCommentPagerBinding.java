/*
 * Binds the image_comment_pager layout: a LinearLayout root with seven required children, among
 * them a HackyViewPager, a RatingBar and several TextViews. inflate loads the layout and delegates
 * to bind. bind looks up each child by id in a fixed order and returns the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first missing id, so the
 * lookup order decides which id appears in the message.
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
import com.quarefen.tastyfood.widget.HackyViewPager;

public final class ImageCommentPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final HackyViewPager pager;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScoreNum;

  /**
   * Private, so a binding is only obtained through bind or inflate, and every field holds a view
   * that was actually found.
   */
  private ImageCommentPagerBinding(@NonNull LinearLayout rootView, @NonNull TextView indicator,
      @NonNull ImageView ivClose, @NonNull HackyViewPager pager, @NonNull RatingBar rbScore,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvScoreNum) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.pager = pager;
    this.rbScore = rbScore;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvScoreNum = tvScoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCommentPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied and the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCommentPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; the manual addView below does, so parent is
    // needed only for layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.image_comment_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCommentPagerBinding bind(@NonNull View rootView) {
    // Before each lookup id is overwritten, so a break leaves it naming the view that failed; for
    // example, a missing rbScore ends the block with id equal to R.id.rbScore after indicator,
    // ivClose and pager were found.
    int id;
    missingId: {
      id = R.id.indicator;
      TextView indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pager;
      // The type HackyViewPager is inferred from the assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      HackyViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rbScore;
      RatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvScoreNum;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      // All seven views are present at this point; the root must still be a LinearLayout, or this
      // cast throws.
      return new ImageCommentPagerBinding((LinearLayout) rootView, indicator, ivClose, pager,
          rbScore, tvContent, tvName, tvScoreNum);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
