/*
 * Holds direct references to the views of the common dialog layout: a title, content text, close
 * and continue text views inside a button row, and an image view named line. inflate always
 * inflates the layout unattached, optionally adds it to the parent, and then calls bind. bind
 * looks up every required view by id and throws on the first one it cannot find. There are no
 * variables or dirty flags; callers work on the fields directly.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dordavio.fresh_social_cookbook_android.R;

public final class CookbookCommonDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView closeTxt;

  @NonNull
  public final TextView contentTxt;

  @NonNull
  public final TextView continueTxt;

  @NonNull
  public final ImageView line;

  @NonNull
  public final TextView title;

  private CookbookCommonDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull TextView closeTxt, @NonNull TextView contentTxt,
      @NonNull TextView continueTxt, @NonNull ImageView line, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.closeTxt = closeTxt;
    this.contentTxt = contentTxt;
    this.continueTxt = continueTxt;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CookbookCommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookCommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only lends layout parameters here. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.cookbook_common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CookbookCommonDialogBinding bind(@NonNull View rootView) {
    // Each failed lookup sets missingId and breaks out of the labeled block, so a single throw at
    // the end covers all six views.
    String missingId;
    missingId: {
      LinearLayout btnLayout = rootView.findViewById(R.id.btn_layout);
      if (btnLayout == null) {
        missingId = "btnLayout";
        break missingId;
      }
      TextView closeTxt = rootView.findViewById(R.id.close_txt);
      if (closeTxt == null) {
        missingId = "closeTxt";
        break missingId;
      }
      TextView contentTxt = rootView.findViewById(R.id.content_txt);
      if (contentTxt == null) {
        missingId = "contentTxt";
        break missingId;
      }
      TextView continueTxt = rootView.findViewById(R.id.continue_txt);
      if (continueTxt == null) {
        missingId = "continueTxt";
        break missingId;
      }
      ImageView line = rootView.findViewById(R.id.line);
      if (line == null) {
        missingId = "line";
        break missingId;
      }
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new CookbookCommonDialogBinding((ConstraintLayout) rootView, btnLayout, closeTxt,
          contentTxt, continueTxt, line, title);
    }
    // Lookups run in a fixed order, so only the first absent view is named. For example, a missing
    // close_txt gives "Missing required view with ID: closeTxt".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
