/*
 * Binds the single-image floor cell, whose layout root is itself the RCImageView; inflate builds
 * the tree and bind wraps it, so there is no child lookup and no view that can be reported
 * missing.
 */
package com.quarefen.tastyfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.RCImageView;

/**
 * 首页配置化楼层 之-----单图布局
 * */
public final class ListCellHomeConfigFloorSigleImageBinding implements ViewBinding {
  private final RCImageView rootView;

  public final RCImageView ivIcon;

  private ListCellHomeConfigFloorSigleImageBinding(RCImageView rootView, RCImageView ivIcon) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
  }

  @Override
  public RCImageView getRoot() {
    return rootView;
  }

  public static ListCellHomeConfigFloorSigleImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListCellHomeConfigFloorSigleImageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; a true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.list_cell_home_config_floor_sigle_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListCellHomeConfigFloorSigleImageBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ivIcon is the root view itself, so ivIcon and getRoot() return the same object; a root of
    // any other type fails this cast with ClassCastException.
    RCImageView ivIcon = (RCImageView) rootView;

    return new ListCellHomeConfigFloorSigleImageBinding((RCImageView) rootView, ivIcon);
  }
}
