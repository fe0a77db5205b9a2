/*
 * Maps R.layout.fragment_user_point to typed references for its LinearLayout root and six
 * children, one of which is a ViewStub. inflate builds the tree and bind finds each child by id.
 * If one is missing, bind throws NullPointerException carrying that child's full resource name.
 * Otherwise the views are kept in final fields for the caller.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPointRule;

  @NonNull
  public final ImageView ivFirstRedPoint;

  /**
   * This field is bound from R.id.lay_content. A ViewStub removes itself from the hierarchy when
   * it is inflated, so this field stays a reference to the placeholder only. Content inflated into
   * it has to be reached through the View that its inflate() returns.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final LinearLayout llHistoryPoint;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this constructor, once all six views are known to be non-null.
   */
  private FragmentUserPointBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPointRule, @NonNull ImageView ivFirstRedPoint,
      @NonNull ViewStub layContent, @NonNull LinearLayout llHistoryPoint,
      @NonNull TextView tvPoints, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.clPointRule = clPointRule;
    this.ivFirstRedPoint = ivFirstRedPoint;
    this.layContent = layContent;
    this.llHistoryPoint = llHistoryPoint;
    this.tvPoints = tvPoints;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserPointBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML layout_* attributes until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. The parent only shapes the root's layout params, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_user_point, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserPointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from clPointRule through to txt_title. If tvPoints and txt_title are both
    // missing, the message names tvPoints.
    missingId: {
      id = R.id.clPointRule;
      ConstraintLayout clPointRule = rootView.findViewById(id);
      if (clPointRule == null) {
        break missingId;
      }

      id = R.id.ivFirstRedPoint;
      ImageView ivFirstRedPoint = rootView.findViewById(id);
      if (ivFirstRedPoint == null) {
        break missingId;
      }

      // bind has to run before the stub is inflated, because afterwards the stub is no longer in
      // the tree for this lookup to find.
      id = R.id.lay_content;
      ViewStub layContent = rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.llHistoryPoint;
      LinearLayout llHistoryPoint = rootView.findViewById(id);
      if (llHistoryPoint == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentUserPointBinding((LinearLayout) rootView, clPointRule, ivFirstRedPoint,
          layContent, llHistoryPoint, tvPoints, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
