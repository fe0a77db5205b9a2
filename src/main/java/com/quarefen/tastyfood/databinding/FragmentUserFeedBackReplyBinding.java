/*
 * Binds the fragment_user_feed_back_reply layout, a LinearLayout root with a ViewStub and one
 * TextView. inflate builds the tree and hands its root to bind, which finds both children by id
 * and throws, naming the first one missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class FragmentUserFeedBackReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * References the stub; once it is inflated it leaves the hierarchy, so bind has to run before
   * that or the lookup below would not find it.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TextView tvOK;

  private FragmentUserFeedBackReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ViewStub layContent, @NonNull TextView tvOK) {
    this.rootView = rootView;
    this.layContent = layContent;
    this.tvOK = tvOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFeedBackReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_feed_back_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFeedBackReplyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lay_content;
      ViewStub layContent = (ViewStub) rootView.findViewById(id);
      if (layContent == null) {
        break missingId;
      }

      id = R.id.tvOK;
      TextView tvOK = (TextView) rootView.findViewById(id);
      if (tvOK == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException after
      // both child lookups have passed.
      return new FragmentUserFeedBackReplyBinding((LinearLayout) rootView, layContent, tvOK);
    }
    // Reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
