/*
 * Wraps the fragment_user_order_apply_c_or_r layout in a holder whose final fields point at its
 * views, so callers can reach each widget without doing their own lookups. Either inflate overload
 * loads the layout and passes the resulting root to bind. bind searches that root for each
 * required id in a fixed order and returns a filled holder only when every id is found. The first
 * id with no view ends the search and is reported by name in a NullPointerException, so a holder
 * is never built with a null field.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NoScrollGridView;

public final class FragmentUserOrderApplyCOrRBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned by getRoot; every public field is a view that
   * bind found by searching this root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnReduce;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llDestoryScale;

  @NonNull
  public final LinearLayout llMyGridW;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final LinearLayout llsolve;

  @NonNull
  public final NoScrollGridView myGrid;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvDestoryScale;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvPic;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitel;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnitPrice;

  @NonNull
  public final TextView tvWorkstationName;

  @NonNull
  public final TextView tvsolve;

  /**
   * Private, so instances come only from bind, directly or through inflate, which has already
   * checked that every argument is non-null.
   */
  private FragmentUserOrderApplyCOrRBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnReduce, @NonNull EditText etComment, @NonNull ImageView ivImg,
      @NonNull LinearLayout llDestoryScale, @NonNull LinearLayout llMyGridW,
      @NonNull LinearLayout llReason, @NonNull LinearLayout llTime, @NonNull LinearLayout llsolve,
      @NonNull NoScrollGridView myGrid, @NonNull TextView tvCommentNum,
      @NonNull TextView tvDestoryScale, @NonNull TextView tvNum, @NonNull TextView tvOK,
      @NonNull TextView tvPic, @NonNull TextView tvQuantity, @NonNull TextView tvReason,
      @NonNull TextView tvTime, @NonNull TextView tvTitel, @NonNull TextView tvType,
      @NonNull TextView tvUnitPrice, @NonNull TextView tvWorkstationName,
      @NonNull TextView tvsolve) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnReduce = btnReduce;
    this.etComment = etComment;
    this.ivImg = ivImg;
    this.llDestoryScale = llDestoryScale;
    this.llMyGridW = llMyGridW;
    this.llReason = llReason;
    this.llTime = llTime;
    this.llsolve = llsolve;
    this.myGrid = myGrid;
    this.tvCommentNum = tvCommentNum;
    this.tvDestoryScale = tvDestoryScale;
    this.tvNum = tvNum;
    this.tvOK = tvOK;
    this.tvPic = tvPic;
    this.tvQuantity = tvQuantity;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
    this.tvTitel = tvTitel;
    this.tvType = tvType;
    this.tvUnitPrice = tvUnitPrice;
    this.tvWorkstationName = tvWorkstationName;
    this.tvsolve = tvsolve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout_* attributes get no parent
   * LayoutParams; this suits callers that attach the view themselves.
   */
  @NonNull
  public static FragmentUserOrderApplyCOrRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentUserOrderApplyCOrRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root, and false stops
    // the inflater from attaching it. Attaching by hand below means bind always receives the
    // layout's own root, never the parent.
    View root = inflater.inflate(R.layout.fragment_user_order_apply_c_or_r, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserOrderApplyCOrRBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was missing.
    // For example, if btnAdd and btnReduce are found but etComment is not, id is R.id.etComment
    // when the exception is built.
    int id;
    // A labeled block gives every failure one exit: each null check breaks out to the shared throw
    // below, and the return inside the block is reached only when all lookups succeeded.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = (Button) rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnReduce;
      Button btnReduce = (Button) rootView.findViewById(id);
      if (btnReduce == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = (EditText) rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = (ImageView) rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llDestoryScale;
      LinearLayout llDestoryScale = (LinearLayout) rootView.findViewById(id);
      if (llDestoryScale == null) {
        break missingId;
      }

      id = R.id.llMyGridW;
      LinearLayout llMyGridW = (LinearLayout) rootView.findViewById(id);
      if (llMyGridW == null) {
        break missingId;
      }

      id = R.id.llReason;
      LinearLayout llReason = (LinearLayout) rootView.findViewById(id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = (LinearLayout) rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.llsolve;
      LinearLayout llsolve = (LinearLayout) rootView.findViewById(id);
      if (llsolve == null) {
        break missingId;
      }

      // The view under myGrid must be a NoScrollGridView; a view of another class under that id
      // throws ClassCastException here rather than the missing-id error.
      id = R.id.myGrid;
      NoScrollGridView myGrid = (NoScrollGridView) rootView.findViewById(id);
      if (myGrid == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvDestoryScale;
      TextView tvDestoryScale = (TextView) rootView.findViewById(id);
      if (tvDestoryScale == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvPic;
      TextView tvPic = (TextView) rootView.findViewById(id);
      if (tvPic == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = (TextView) rootView.findViewById(id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = (TextView) rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitel;
      TextView tvTitel = (TextView) rootView.findViewById(id);
      if (tvTitel == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvUnitPrice;
      TextView tvUnitPrice = (TextView) rootView.findViewById(id);
      if (tvUnitPrice == null) {
        break missingId;
      }

      id = R.id.tvWorkstationName;
      TextView tvWorkstationName = (TextView) rootView.findViewById(id);
      if (tvWorkstationName == null) {
        break missingId;
      }

      id = R.id.tvsolve;
      TextView tvsolve = (TextView) rootView.findViewById(id);
      if (tvsolve == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException only once every child id has been found.
      return new FragmentUserOrderApplyCOrRBinding((RelativeLayout) rootView, btnAdd, btnReduce,
          etComment, ivImg, llDestoryScale, llMyGridW, llReason, llTime, llsolve, myGrid,
          tvCommentNum, tvDestoryScale, tvNum, tvOK, tvPic, tvQuantity, tvReason, tvTime, tvTitel,
          tvType, tvUnitPrice, tvWorkstationName, tvsolve);
    }
    // getResourceName turns the numeric id into its readable resource name for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
