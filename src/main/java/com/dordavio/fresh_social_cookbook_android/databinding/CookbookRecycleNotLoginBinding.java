/*
 * Abstract data-binding base for the recycler not-logged-in layout, exposing a login button, an ad
 * image and a login text view, plus a bindable vm of type CookbookHomeInfo. Its static inflate and
 * bind overloads all end in the library's inflateInternal or bind for
 * R.layout.cookbook_recycle_not_login, and the overloads without a component argument pass
 * DataBindingUtil's default component. A concrete subclass must implement setVm and do the actual
 * view updates.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo;

public abstract class CookbookRecycleNotLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final TextView tvLogin;

  /**
   * Holds whatever the subclass's setVm stored; getVm returns null until a value has been set.
   */
  @Bindable
  protected CookbookHomeInfo mVm;

  /**
   * The local field count says how many observable fields the subclass tracks; the three views
   * come from the subclass after its view mapping.
   */
  protected CookbookRecycleNotLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, ImageView ivAd, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.ivAd = ivAd;
    this.tvLogin = tvLogin;
  }

  public abstract void setVm(@Nullable CookbookHomeInfo vm);

  @Nullable
  public CookbookHomeInfo getVm() {
    return mVm;
  }

  @NonNull
  public static CookbookRecycleNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Routes through the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CookbookRecycleNotLoginBinding>inflateInternal(inflater, R.layout.cookbook_recycle_not_login, parent, attachToParent, component);
  }

  @NonNull
  public static CookbookRecycleNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookRecycleNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching; the caller adds the root to a hierarchy itself.
    return ViewDataBinding.<CookbookRecycleNotLoginBinding>inflateInternal(inflater, R.layout.cookbook_recycle_not_login, null, false, component);
  }

  public static CookbookRecycleNotLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookRecycleNotLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to a subclass of this type.
    return (CookbookRecycleNotLoginBinding)bind(component, view, R.layout.cookbook_recycle_not_login);
  }
}
