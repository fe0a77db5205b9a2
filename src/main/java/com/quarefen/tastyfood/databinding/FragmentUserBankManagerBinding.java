/*
 * Binds a LinearLayout root to a ViewStub and a TextView, found by ID once. The inflate overloads
 * build the hierarchy and pass it to bind, which checks lay_content, then tvOK. If both exist, it
 * constructs the binding. The first missing one produces a NullPointerException with its resource
 * name.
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

public final class FragmentUserBankManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This keeps the stub itself; once inflated, the stub leaves the hierarchy, but this reference
   * is not updated.
   */
  @NonNull
  public final ViewStub layContent;

  @NonNull
  public final TextView tvOK;

  private FragmentUserBankManagerBinding(@NonNull LinearLayout rootView,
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
  public static FragmentUserBankManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBankManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView call below, which requires a non-null parent when the
    // flag is true.
    View root = inflater.inflate(R.layout.fragment_user_bank_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserBankManagerBinding bind(@NonNull View rootView) {
    int id;
    // A missing view stores its ID and breaks past the return to the throw. If lay_content is
    // absent, tvOK is not checked.
    missingId: {
      ViewStub layContent = (ViewStub) rootView.findViewById(R.id.lay_content);
      if (layContent == null) {
        id = R.id.lay_content;
        break missingId;
      }

      TextView tvOK = (TextView) rootView.findViewById(R.id.tvOK);
      if (tvOK == null) {
        id = R.id.tvOK;
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FragmentUserBankManagerBinding((LinearLayout) rootView, layContent, tvOK);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
