/*
 * Exposes the cookbook_activity_permission layout. The settings button and the two permission
 * texts arrive as final TextView fields, set once in the constructor. A CookbookTitleBar model
 * goes in through setTitleModel and comes back out through getTitleModel. inflate and bind use the
 * library's default component, which creates the subclass that does the actual binding.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Data binding base for cookbook_activity_permission: the views the code reaches by name and the variables title_model.
 */
public abstract class CookbookActivityPermissionBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView btnSetting;

  @NonNull
  public final android.widget.TextView tvPermissionInfo;

  @NonNull
  public final android.widget.TextView tvPermissionName;

  /**
   * Null until setTitleModel stores a value.
   */
  @Bindable
  protected com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar mTitleModel;

  /**
   * The subclass passes the three views in this order, taken from its slots 3, 4 and 5.
   */
  protected CookbookActivityPermissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSetting,
      android.widget.TextView tvPermissionInfo,
      android.widget.TextView tvPermissionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.tvPermissionInfo = tvPermissionInfo;
    this.tvPermissionName = tvPermissionName;
  }

  /**
   * The subclass stores the model and hands it to the included title bar on the next rebind.
   */
  public abstract void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar titleModel);

  @Nullable
  public com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar getTitleModel() {
    return mTitleModel;
  }

  @NonNull
  public static CookbookActivityPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CookbookActivityPermissionBinding>inflateInternal(inflater, R.layout.cookbook_activity_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached; the caller places the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityPermissionBinding bind(@NonNull View view) {
    return (CookbookActivityPermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_activity_permission);
  }
}
