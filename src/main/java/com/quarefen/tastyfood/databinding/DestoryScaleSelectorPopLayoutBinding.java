/*
 * Holds typed references to the views of the destory_scale_selector_pop_layout layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, and a view that is already inflated can
 * be passed to bind directly. bind looks up four child views by id and throws a
 * NullPointerException naming the first one it cannot find. The constructor is private and only
 * bind calls it, so every public field is non-null once an instance exists.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.ListViewForScrollView;

public final class DestoryScaleSelectorPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llMainA;

  @NonNull
  public final ListViewForScrollView lvSingleSelector;

  @NonNull
  public final View vMain;

  private DestoryScaleSelectorPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llMainA,
      @NonNull ListViewForScrollView lvSingleSelector, @NonNull View vMain) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llMainA = llMainA;
    this.lvSingleSelector = lvSingleSelector;
    this.vMain = vMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DestoryScaleSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DestoryScaleSelectorPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the attach step to the next lines; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.destory_scale_selector_pop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DestoryScaleSelectorPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's id, so the
    // exception below reports the first missing view in the order ivClose, llMainA,
    // lvSingleSelector, vMain.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llMainA;
      LinearLayout llMainA = (LinearLayout) rootView.findViewById(id);
      if (llMainA == null) {
        break missingId;
      }

      id = R.id.lvSingleSelector;
      ListViewForScrollView lvSingleSelector = (ListViewForScrollView) rootView.findViewById(id);
      if (lvSingleSelector == null) {
        break missingId;
      }

      id = R.id.vMain;
      View vMain = rootView.findViewById(id);
      if (vMain == null) {
        break missingId;
      }

      return new DestoryScaleSelectorPopLayoutBinding((LinearLayout) rootView, ivClose, llMainA,
          lvSingleSelector, vMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
