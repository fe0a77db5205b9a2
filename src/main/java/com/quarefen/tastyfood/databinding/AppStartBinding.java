/*
 * Gives typed, non-null access to five views of the app_start layout and to its RelativeLayout
 * root. Both inflate methods inflate that layout and hand its root to bind, and bind can also be
 * called on a root inflated elsewhere. bind looks the views up one by one in a fixed order and
 * builds the object only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first id it did not find. Once built, the fields never change.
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
import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;

public final class AppStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView defaultBg;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final RelativeLayout linGood;

  @NonNull
  public final TextView tvTimer;

  private AppStartBinding(@NonNull RelativeLayout rootView, @NonNull ImageView defaultBg,
      @NonNull ImageView ivBottom, @NonNull ImageView ivGoods, @NonNull RelativeLayout linGood,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.defaultBg = defaultBg;
    this.ivBottom = ivBottom;
    this.ivGoods = ivGoods;
    this.linGood = linGood;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, and bind needs
    // that root; parent, when given, only supplies layout params until addView attaches the view.
    View root = inflater.inflate(R.layout.app_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppStartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out on a null leaves it holding the id that was
    // not found.
    missingId: {
      id = R.id.default_bg;
      ImageView defaultBg = rootView.findViewById(id);
      if (defaultBg == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = rootView.findViewById(id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivGoods;
      ImageView ivGoods = rootView.findViewById(id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.lin_good;
      RelativeLayout linGood = rootView.findViewById(id);
      if (linGood == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      return new AppStartBinding((RelativeLayout) rootView, defaultBg, ivBottom, ivGoods, linGood,
          tvTimer);
    }
    // Converts the numeric id to its resource name so the exception message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
