/*
 * Binds the fragment_classify_goods_kt layout, giving typed references to its ConstraintLayout
 * root and four child views, one of them the app's NestedInnerRecyclerView. Both inflate overloads
 * inflate the layout and call bind. bind resolves each id in a fixed order, throws
 * NullPointerException naming the first id it cannot find, and otherwise builds the binding
 * through the private constructor.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.NestedInnerRecyclerView;

public final class FragmentClassifyGoodsKtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView animProgress;

  @NonNull
  public final LinearLayout changeBubbleHint;

  /**
   * Typed as NestedInnerRecyclerView, so the view under R.id.innerRecyclerView must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final NestedInnerRecyclerView innerRecyclerView;

  @NonNull
  public final View networkErrorTopBaseline;

  private FragmentClassifyGoodsKtBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView animProgress, @NonNull LinearLayout changeBubbleHint,
      @NonNull NestedInnerRecyclerView innerRecyclerView, @NonNull View networkErrorTopBaseline) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.changeBubbleHint = changeBubbleHint;
    this.innerRecyclerView = innerRecyclerView;
    this.networkErrorTopBaseline = networkErrorTopBaseline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClassifyGoodsKtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the layout root gets no layout params from its layout_
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClassifyGoodsKtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind expects,
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_classify_goods_kt, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClassifyGoodsKtBinding bind(@NonNull View rootView) {
    // The id of the last looked-up view is kept so a missing one can be reported.
    int id;
    // A break from any lookup skips the constructor call and falls through to the error path after
    // this block.
    missingId: {
      id = R.id.animProgress;
      ImageView animProgress = rootView.findViewById(id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.change_bubble_hint;
      LinearLayout changeBubbleHint = rootView.findViewById(id);
      if (changeBubbleHint == null) {
        break missingId;
      }

      id = R.id.innerRecyclerView;
      // The generic findViewById result is cast on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      NestedInnerRecyclerView innerRecyclerView = rootView.findViewById(id);
      if (innerRecyclerView == null) {
        break missingId;
      }

      id = R.id.network_error_top_baseline;
      View networkErrorTopBaseline = rootView.findViewById(id);
      if (networkErrorTopBaseline == null) {
        break missingId;
      }

      // Runs only when all four views were found. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new FragmentClassifyGoodsKtBinding((ConstraintLayout) rootView, animProgress,
          changeBubbleHint, innerRecyclerView, networkErrorTopBaseline);
    }
    // With animProgress present but change_bubble_hint absent, the loop breaks at the second
    // lookup, so id holds R.id.change_bubble_hint and the message ends in id/change_bubble_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
