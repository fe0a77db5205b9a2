/*
 * Binds the four children of the view_flex_more layout, which is inflated straight into a
 * caller-given parent, so that parent itself serves as the binding's root. inflate attaches the
 * layout's views to parent and then passes parent to bind, which finds each child by id in order
 * and throws with the name of the first id it cannot resolve. Only a parent-taking inflate
 * overload exists here, and getRoot returns that parent.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ViewFlexMoreBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FlexboxLayout flexBoxLayout;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvHead;

  @NonNull
  public final TextView tvMore;

  private ViewFlexMoreBinding(@NonNull View rootView, @NonNull FlexboxLayout flexBoxLayout,
      @NonNull ImageView ivRight, @NonNull TextView tvHead, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.flexBoxLayout = flexBoxLayout;
    this.ivRight = ivRight;
    this.tvHead = tvHead;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlexMoreBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time as well as by the annotation, since inflating into a container needs a
    // real one; a null parent fails here with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is given parent and
    // searches its whole tree for the children.
    inflater.inflate(R.layout.view_flex_more, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlexMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it holds the failed id; for example,
    // R.id.iv_right when flex_box_layout was found but iv_right was not.
    missingId: {
      id = R.id.flex_box_layout;
      FlexboxLayout flexBoxLayout = rootView.findViewById(id);
      if (flexBoxLayout == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = rootView.findViewById(id);
      if (tvHead == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      return new ViewFlexMoreBinding(rootView, flexBoxLayout, ivRight, tvHead, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
