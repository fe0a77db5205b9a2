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
 * Data binding base for cookbook_activity_personal: the views the code reaches by name and the variables vm, myself and model.
 */
public abstract class CookbookActivityPersonalBinding extends ViewDataBinding {

  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel mVm;

  @Bindable
  protected java.lang.Boolean mMyself;

  @Bindable
  protected com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo mModel;

  protected CookbookActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  public abstract void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel vm);

  @Nullable
  public com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel getVm() {
    return mVm;
  }

  public abstract void setMyself(@Nullable java.lang.Boolean myself);

  @Nullable
  public java.lang.Boolean getMyself() {
    return mMyself;
  }

  public abstract void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo model);

  @Nullable
  public com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo getModel() {
    return mModel;
  }

  @NonNull
  public static CookbookActivityPersonalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CookbookActivityPersonalBinding>inflateInternal(inflater, R.layout.cookbook_activity_personal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityPersonalBinding bind(@NonNull View view) {
    return (CookbookActivityPersonalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_activity_personal);
  }
}
