/*
 * Binds the membership card application layout, whose root is a ConstraintLayout, to thirteen
 * typed fields. These are a top bar, a condition row and text views for a main and a sub card,
 * with apply and recharge actions. inflate builds the layout, attaches it on request and passes
 * the root to bind. bind resolves every id from the app's own R class in a fixed order and builds
 * the binding only when all views exist. Otherwise it throws NullPointerException naming the first
 * missing id.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.dordavio.zui.widget.ZUITopBarLayout;

public final class FragmentApplyMemeberCardBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once built, since bind constructs the object only
   * after all lookups return views.
   */
  @NonNull
  public final LinearLayout llCondition;

  @NonNull
  public final ZUITopBarLayout topBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBindMainMemberCard;

  @NonNull
  public final TextView tvBindSubMemberCard;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvMainMemberCardDescription;

  @NonNull
  public final TextView tvMainMemberCardStatus;

  @NonNull
  public final TextView tvMainMemberCardTitle;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvSubMemberCardDescription;

  @NonNull
  public final TextView tvSubMemberCardStatus;

  @NonNull
  public final TextView tvSubMemberCardTitle;

  /**
   * Private, so instances come only from bind; the arguments are stored as passed.
   */
  private FragmentApplyMemeberCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCondition, @NonNull ZUITopBarLayout topBar,
      @NonNull TextView tvApply, @NonNull TextView tvBindMainMemberCard,
      @NonNull TextView tvBindSubMemberCard, @NonNull TextView tvCondition,
      @NonNull TextView tvMainMemberCardDescription, @NonNull TextView tvMainMemberCardStatus,
      @NonNull TextView tvMainMemberCardTitle, @NonNull TextView tvRecharge,
      @NonNull TextView tvSubMemberCardDescription, @NonNull TextView tvSubMemberCardStatus,
      @NonNull TextView tvSubMemberCardTitle) {
    this.rootView = rootView;
    this.llCondition = llCondition;
    this.topBar = topBar;
    this.tvApply = tvApply;
    this.tvBindMainMemberCard = tvBindMainMemberCard;
    this.tvBindSubMemberCard = tvBindSubMemberCard;
    this.tvCondition = tvCondition;
    this.tvMainMemberCardDescription = tvMainMemberCardDescription;
    this.tvMainMemberCardStatus = tvMainMemberCardStatus;
    this.tvMainMemberCardTitle = tvMainMemberCardTitle;
    this.tvRecharge = tvRecharge;
    this.tvSubMemberCardDescription = tvSubMemberCardDescription;
    this.tvSubMemberCardStatus = tvSubMemberCardStatus;
    this.tvSubMemberCardTitle = tvSubMemberCardTitle;
  }

  /**
   * Returns the same ConstraintLayout that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyMemeberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyMemeberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the call returns the new root rather than the parent; a parent, when
    // given, still sets the root's layout params.
    View root = inflater.inflate(R.layout.fragment_apply_memeber_card, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyMemeberCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Before each lookup, id is set to the value about to be searched, so on a break it identifies
    // the failed view. For example, with tvCondition absent, the first five lookups succeed, id
    // equals R.id.tvCondition, and the message names it.
    missingId: {
      id = R.id.llCondition;
      LinearLayout llCondition = rootView.findViewById(id);
      if (llCondition == null) {
        break missingId;
      }

      // The top bar must be of the widget class declared for this field, or the assignment from
      // findViewById fails with ClassCastException.
      id = R.id.topBar;
      ZUITopBarLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvApply;
      TextView tvApply = rootView.findViewById(id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvBindMainMemberCard;
      TextView tvBindMainMemberCard = rootView.findViewById(id);
      if (tvBindMainMemberCard == null) {
        break missingId;
      }

      id = R.id.tvBindSubMemberCard;
      TextView tvBindSubMemberCard = rootView.findViewById(id);
      if (tvBindSubMemberCard == null) {
        break missingId;
      }

      id = R.id.tvCondition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvMainMemberCardDescription;
      TextView tvMainMemberCardDescription = rootView.findViewById(id);
      if (tvMainMemberCardDescription == null) {
        break missingId;
      }

      id = R.id.tvMainMemberCardStatus;
      TextView tvMainMemberCardStatus = rootView.findViewById(id);
      if (tvMainMemberCardStatus == null) {
        break missingId;
      }

      id = R.id.tvMainMemberCardTitle;
      TextView tvMainMemberCardTitle = rootView.findViewById(id);
      if (tvMainMemberCardTitle == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tvSubMemberCardDescription;
      TextView tvSubMemberCardDescription = rootView.findViewById(id);
      if (tvSubMemberCardDescription == null) {
        break missingId;
      }

      id = R.id.tvSubMemberCardStatus;
      TextView tvSubMemberCardStatus = rootView.findViewById(id);
      if (tvSubMemberCardStatus == null) {
        break missingId;
      }

      id = R.id.tvSubMemberCardTitle;
      TextView tvSubMemberCardTitle = rootView.findViewById(id);
      if (tvSubMemberCardTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have found views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentApplyMemeberCardBinding((ConstraintLayout) rootView, llCondition, topBar,
          tvApply, tvBindMainMemberCard, tvBindSubMemberCard, tvCondition,
          tvMainMemberCardDescription, tvMainMemberCardStatus, tvMainMemberCardTitle, tvRecharge,
          tvSubMemberCardDescription, tvSubMemberCardStatus, tvSubMemberCardTitle);
    }
    // Converts the failing integer id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
