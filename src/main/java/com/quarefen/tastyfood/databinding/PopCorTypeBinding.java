/*
 * Binds the pop_cor_type layout: a title text view, a close image and a RecyclerView under a
 * RelativeLayout root. inflate creates the tree and passes it to bind. bind resolves the three ids
 * in order and builds the binding, or throws naming the first id that is missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class PopCorTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Named exactly as the id R.id.TvTitle that bind reads it from, capital letter included.
   */
  @NonNull
  public final TextView TvTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recycler;

  private PopCorTypeBinding(@NonNull RelativeLayout rootView, @NonNull TextView TvTitle,
      @NonNull ImageView ivClose, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.TvTitle = TvTitle;
    this.ivClose = ivClose;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCorTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root must still be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCorTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the addView below runs only when
    // attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_cor_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCorTypeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.TvTitle;
      TextView TvTitle = rootView.findViewById(id);
      if (TvTitle == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler;
      // The RecyclerView is returned with no adapter or layout manager set here, so callers
      // configure it after binding.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, since getRoot is typed that way; any other root element
      // throws ClassCastException on this cast.
      return new PopCorTypeBinding((RelativeLayout) rootView, TvTitle, ivClose, recycler);
    }
    // id holds the failed lookup, so a missing ivClose produces a message ending in its resource
    // name, such as com.quarefen.tastyfood:id/ivClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
