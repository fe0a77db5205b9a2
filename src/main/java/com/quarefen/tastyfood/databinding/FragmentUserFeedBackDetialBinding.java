/*
 * Binds the fragment_user_feed_back_detial layout: a LinearLayout root holding a
 * HorizontalListView, a LinearLayout and eight TextViews, exposed as public final fields. inflate
 * creates the tree from the layout resource and passes its root to bind. bind resolves the ten
 * children in declaration order and stops at the first absent id. The constructor runs only after
 * all lookups succeed, so a caller holding an instance can use every field without null checks.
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
import com.quarefen.tastyfood.widget.HorizontalListView;

public final class FragmentUserFeedBackDetialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HorizontalListView horizonListview;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView tvComplaintState;

  @NonNull
  public final TextView tvComplaitName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDisposeTime;

  @NonNull
  public final TextView tvOK;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvServerCustomerID;

  @NonNull
  public final TextView tvServerToComplaint;

  /**
   * Takes the root and all ten children already resolved; it checks nothing itself and relies on
   * bind for non-null arguments.
   */
  private FragmentUserFeedBackDetialBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalListView horizonListview, @NonNull LinearLayout llResult,
      @NonNull TextView tvComplaintState, @NonNull TextView tvComplaitName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvDisposeTime, @NonNull TextView tvOK,
      @NonNull TextView tvReplyContent, @NonNull TextView tvServerCustomerID,
      @NonNull TextView tvServerToComplaint) {
    this.rootView = rootView;
    this.horizonListview = horizonListview;
    this.llResult = llResult;
    this.tvComplaintState = tvComplaintState;
    this.tvComplaitName = tvComplaitName;
    this.tvCreateTime = tvCreateTime;
    this.tvDisposeTime = tvDisposeTime;
    this.tvOK = tvOK;
    this.tvReplyContent = tvReplyContent;
    this.tvServerCustomerID = tvServerCustomerID;
    this.tvServerToComplaint = tvServerToComplaint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedBackDetialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedBackDetialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_feed_back_detial, parent, false);
    // Adding the view here, instead of passing attachToParent to the inflater, keeps the return
    // value the layout root; a null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedBackDetialBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before calling findViewById, so on any break id names the view that
    // was missing; with tvOK absent, for instance, the views before it are found and the message
    // reports tvOK.
    missingId: {
      id = R.id.horizon_listview;
      // findViewById searches the root and its descendants, so a child nested at any depth is
      // found; the cast needs a HorizontalListView there.
      HorizontalListView horizonListview = (HorizontalListView) rootView.findViewById(id);
      if (horizonListview == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = (LinearLayout) rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.tvComplaintState;
      TextView tvComplaintState = (TextView) rootView.findViewById(id);
      if (tvComplaintState == null) {
        break missingId;
      }

      id = R.id.tvComplaitName;
      TextView tvComplaitName = (TextView) rootView.findViewById(id);
      if (tvComplaitName == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = (TextView) rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvDisposeTime;
      TextView tvDisposeTime = (TextView) rootView.findViewById(id);
      if (tvDisposeTime == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      id = R.id.tvReplyContent;
      TextView tvReplyContent = (TextView) rootView.findViewById(id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tvServerCustomerID;
      TextView tvServerCustomerID = (TextView) rootView.findViewById(id);
      if (tvServerCustomerID == null) {
        break missingId;
      }

      id = R.id.tvServerToComplaint;
      TextView tvServerToComplaint = (TextView) rootView.findViewById(id);
      if (tvServerToComplaint == null) {
        break missingId;
      }

      return new FragmentUserFeedBackDetialBinding((LinearLayout) rootView, horizonListview,
          llResult, tvComplaintState, tvComplaitName, tvCreateTime, tvDisposeTime, tvOK,
          tvReplyContent, tvServerCustomerID, tvServerToComplaint);
    }
    // Only reached through a break, so id is always one of the ten ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
