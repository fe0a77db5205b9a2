/*
 * Gives typed access to the empty-state layout of the notice message list: a ConstraintLayout root
 * holding tvEmpty. The inflate overloads build the tree detached, add it to the parent afterwards
 * when requested, and end in bind, which resolves tv_empty or throws NullPointerException naming
 * tvEmpty.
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

public final class CookbookNoticeMessageRecycleEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private CookbookNoticeMessageRecycleEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookNoticeMessageRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookNoticeMessageRecycleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so attaching happens only through the addView that
    // follows.
    View root = inflater.inflate(R.layout.cookbook_notice_message_recycle_empty, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws on this addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookNoticeMessageRecycleEmptyBinding bind(@NonNull View rootView) {
    String missingId;
    // Breaking out of the block skips construction and reaches the throw with missingId set.
    missingView: {
      missingId = "tvEmpty";
      TextView tvEmpty = rootView.findViewById(R.id.tv_empty);
      if (tvEmpty == null) {
        break missingView;
      }

      // The root must be a ConstraintLayout for this cast to hold.
      return new CookbookNoticeMessageRecycleEmptyBinding((ConstraintLayout) rootView, tvEmpty);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
