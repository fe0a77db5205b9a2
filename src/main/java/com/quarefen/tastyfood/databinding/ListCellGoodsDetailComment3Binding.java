/*
 * Binds the list_cell_goods_detail_comment3 layout, a CardView root with eleven required children,
 * to final fields. Among the children, llGoodsComment becomes a nested CommentCountBinding and the
 * rest are stored as views. The inflate overloads produce the root and pass it to bind. bind looks
 * up the children in a fixed order, stops at the first missing id, and only after all of them are
 * found calls the private constructor. The object holds these references and no other state.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.PortraitView;

public final class ListCellGoodsDetailComment3Binding implements ViewBinding {
  /**
   * Layout root handed back by getRoot, obtained by casting the view given to bind to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Bound from the layout id bough_info. Snake-case ids appear here in camel case.
   */
  @NonNull
  public final TextView boughInfo;

  @NonNull
  public final PortraitView ivAvatar;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout layoutCommentDetail;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final CommentCountBinding llGoodsComment;

  @NonNull
  public final RatingBar rbScore;

  @NonNull
  public final RecyclerView rvCommentPic;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ImageView userType;

  /**
   * Private so that construction goes through bind, which has ensured every argument is non-null.
   */
  private ListCellGoodsDetailComment3Binding(@NonNull CardView rootView,
      @NonNull TextView boughInfo, @NonNull PortraitView ivAvatar, @NonNull ImageView ivVip,
      @NonNull LinearLayout layoutCommentDetail, @NonNull LinearLayout layoutUserInfo,
      @NonNull CommentCountBinding llGoodsComment, @NonNull RatingBar rbScore,
      @NonNull RecyclerView rvCommentPic, @NonNull TextView tvComment,
      @NonNull TextView tvUserName, @NonNull ImageView userType) {
    this.rootView = rootView;
    this.boughInfo = boughInfo;
    this.ivAvatar = ivAvatar;
    this.ivVip = ivVip;
    this.layoutCommentDetail = layoutCommentDetail;
    this.layoutUserInfo = layoutUserInfo;
    this.llGoodsComment = llGoodsComment;
    this.rbScore = rbScore;
    this.rvCommentPic = rvCommentPic;
    this.tvComment = tvComment;
    this.tvUserName = tvUserName;
    this.userType = userType;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListCellGoodsDetailComment3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListCellGoodsDetailComment3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root, which bind expects. Attaching then
    // happens by hand, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_cell_goods_detail_comment3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListCellGoodsDetailComment3Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks with id set to that view, skipping the later lookups and the
    // constructor. For example, if rvCommentPic is absent, the first seven lookups pass, including
    // the nested bind, id stays R.id.rvCommentPic, and that name goes into the message.
    missingId: {
      id = R.id.bough_info;
      TextView boughInfo = rootView.findViewById(R.id.bough_info);
      if (boughInfo == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      PortraitView ivAvatar = rootView.findViewById(R.id.ivAvatar);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivVip;
      ImageView ivVip = rootView.findViewById(R.id.ivVip);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.layoutCommentDetail;
      LinearLayout layoutCommentDetail = rootView.findViewById(R.id.layoutCommentDetail);
      if (layoutCommentDetail == null) {
        break missingId;
      }

      id = R.id.layoutUserInfo;
      LinearLayout layoutUserInfo = rootView.findViewById(R.id.layoutUserInfo);
      if (layoutUserInfo == null) {
        break missingId;
      }

      id = R.id.llGoodsComment;
      // Fetched as a plain View because it is wrapped by the nested binding below instead of being
      // stored.
      View llGoodsComment = rootView.findViewById(R.id.llGoodsComment);
      if (llGoodsComment == null) {
        break missingId;
      }
      // Sits in the middle of the sequence, so an exception from this nested bind escapes before
      // rbScore and the later views are looked up.
      CommentCountBinding binding_llGoodsComment = CommentCountBinding.bind(llGoodsComment);

      id = R.id.rbScore;
      RatingBar rbScore = rootView.findViewById(R.id.rbScore);
      if (rbScore == null) {
        break missingId;
      }

      id = R.id.rvCommentPic;
      RecyclerView rvCommentPic = rootView.findViewById(R.id.rvCommentPic);
      if (rvCommentPic == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(R.id.tvUserName);
      if (tvUserName == null) {
        break missingId;
      }

      // The id user_type maps to the field userType. A view of a class other than ImageView with
      // this id fails with a ClassCastException here.
      id = R.id.user_type;
      ImageView userType = rootView.findViewById(R.id.user_type);
      if (userType == null) {
        break missingId;
      }

      return new ListCellGoodsDetailComment3Binding((CardView) rootView, boughInfo, ivAvatar,
          ivVip, layoutCommentDetail, layoutUserInfo, binding_llGoodsComment, rbScore,
          rvCommentPic, tvComment, tvUserName, userType);
    }
    // Converts the last recorded id into a package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
