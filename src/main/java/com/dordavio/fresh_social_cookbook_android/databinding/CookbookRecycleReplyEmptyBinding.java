/*
 * Gives typed references to the recycler reply-empty layout: an inner ConstraintLayout and a retry
 * text view. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind looks up clRoot and then tvRetryText, and if either is absent
 * it throws a NullPointerException naming that view, so a built instance always has both fields.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookRecycleReplyEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root; it can be the root view itself if the root carries the clRoot id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvRetryText;

  private CookbookRecycleReplyEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvRetryText) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvRetryText = tvRetryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookRecycleReplyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookRecycleReplyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the view passed to bind is the layout root, not the parent.
    View root = inflater.inflate(R.layout.cookbook_recycle_reply_empty, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookRecycleReplyEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // If this lookup fails, the throw below names clRoot and tvRetryText is never looked up.
      missingId = "clRoot";
      ConstraintLayout clRoot = rootView.findViewById(R.id.clRoot);
      if (clRoot == null) {
        break missingId;
      }

      missingId = "tvRetryText";
      TextView tvRetryText = rootView.findViewById(R.id.tv_retry_text);
      if (tvRetryText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a ConstraintLayout for this cast.
      return new CookbookRecycleReplyEmptyBinding((ConstraintLayout) rootView, clRoot,
          tvRetryText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
