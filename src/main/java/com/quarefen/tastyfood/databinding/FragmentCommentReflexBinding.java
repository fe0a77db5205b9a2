/*
 * Turns the fragment_comment_reflex layout into one object with a typed reference to each required
 * view, so callers skip their own findViewById calls. Both inflate overloads end in bind. bind
 * looks up every id under the given root, casts the root to LinearLayout and hands all views to
 * the private constructor. It either returns a fully filled object or throws, so no field is null
 * once an instance exists.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public final class FragmentCommentReflexBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReply;

  /**
   * Typed as the app's PortraitView, so the view under R.id.imageIcon must be that class or a
   * subclass, or the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final PortraitView imageIcon;

  /**
   * Holds the ViewStub itself, not the content it inflates; once the stub is inflated it leaves
   * the hierarchy and this reference no longer points at a view on screen.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final LinearLayout llReplyBack;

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
  public final TextView tvOK;

  @NonNull
  public final TextView tvReFlexNum;

  @NonNull
  public final TextView tvReplayNum;

  @NonNull
  public final TextView tvScoreNum;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check; the
   * constructor just stores the references.
   */
  private FragmentCommentReflexBinding(@NonNull LinearLayout rootView, @NonNull EditText etReply,
      @NonNull PortraitView imageIcon, @NonNull ViewStub layContent, @NonNull LinearLayout llReply,
      @NonNull LinearLayout llReplyBack, @NonNull LinearLayout llayoutGoodsCommentTags,
      @NonNull LinearLayout llayoutGoodsCommentTagsAll, @NonNull LinearLayout llayoutImages,
      @NonNull RatingBar rbScore, @NonNull TextView textDesc, @NonNull TextView textTime,
      @NonNull TextView textUserName, @NonNull TextView tvMax, @NonNull TextView tvOK,
      @NonNull TextView tvReFlexNum, @NonNull TextView tvReplayNum, @NonNull TextView tvScoreNum) {
    this.rootView = rootView;
    this.etReply = etReply;
    this.imageIcon = imageIcon;
    this.layContent = layContent;
    this.llReply = llReply;
    this.llReplyBack = llReplyBack;
    this.llayoutGoodsCommentTags = llayoutGoodsCommentTags;
    this.llayoutGoodsCommentTagsAll = llayoutGoodsCommentTagsAll;
    this.llayoutImages = llayoutImages;
    this.rbScore = rbScore;
    this.textDesc = textDesc;
    this.textTime = textTime;
    this.textUserName = textUserName;
    this.tvMax = tvMax;
    this.tvOK = tvOK;
    this.tvReFlexNum = tvReFlexNum;
    this.tvReplayNum = tvReplayNum;
    this.tvScoreNum = tvScoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root in XML are not applied and the
   * caller must attach the view itself.
   */
  @NonNull
  public static FragmentCommentReflexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentReflexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the call returns the layout root rather than the parent,
    // which bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_comment_reflex, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentReflexBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by resource name.
    int id;
    // Each missing view breaks out of this labeled block, and success returns from inside it, so
    // the code after the block runs only on failure. Lookups run in field order, so with both
    // etReply and tvOK missing the error names etReply.
    missingId: {
      id = R.id.etReply;
      EditText etReply = rootView.findViewById(id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      PortraitView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      // Only an uninflated stub passes here: after ViewStub inflation the stub leaves the tree, so
      // binding that tree again fails at this lookup or, if the inflated view took this id, at the
      // ViewStub assignment.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.llReply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.llReplyBack;
      LinearLayout llReplyBack = rootView.findViewById(id);
      if (llReplyBack == null) {
        break missingId;
      }

      id = R.id.llayoutGoodsCommentTags;
      LinearLayout llayoutGoodsCommentTags = rootView.findViewById(id);
      if (llayoutGoodsCommentTags == null) {
        break missingId;
      }

      id = R.id.llayoutGoodsCommentTagsAll;
      LinearLayout llayoutGoodsCommentTagsAll = rootView.findViewById(id);
      if (llayoutGoodsCommentTagsAll == null) {
        break missingId;
      }

      id = R.id.llayoutImages;
      LinearLayout llayoutImages = rootView.findViewById(id);
      if (llayoutImages == null) {
        break missingId;
      }

      id = R.id.rbScore;
      RatingBar rbScore = rootView.findViewById(id);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.textDesc;
      TextView textDesc = rootView.findViewById(id);
      if (textDesc == null) {
        break missingId;
      }

      id = R.id.textTime;
      TextView textTime = rootView.findViewById(id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = rootView.findViewById(id);
      if (textUserName == null) {
        break missingId;
      }

      id = R.id.tvMax;
      TextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvReFlexNum;
      TextView tvReFlexNum = rootView.findViewById(id);
      if (tvReFlexNum == null) {
        break missingId;
      }

      id = R.id.tvReplayNum;
      TextView tvReplayNum = rootView.findViewById(id);
      if (tvReplayNum == null) {
        break missingId;
      }

      id = R.id.tvScoreNum;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a top view that is not a LinearLayout
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentCommentReflexBinding((LinearLayout) rootView, etReply, imageIcon,
          layContent, llReply, llReplyBack, llayoutGoodsCommentTags, llayoutGoodsCommentTagsAll,
          llayoutImages, rbScore, textDesc, textTime, textUserName, tvMax, tvOK, tvReFlexNum,
          tvReplayNum, tvScoreNum);
    }
    // id still holds the lookup that failed. Example: with etReply absent the message reads
    // "Missing required view with ID: com.quarefen.tastyfood:id/etReply".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
