/*
 * Provides typed entry points for the cookbook_activity_login layout. The inflate overloads and
 * bind call the data binding library with its default component, which constructs the concrete
 * subclass and returns it typed as this base.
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
 * Data binding base for cookbook_activity_login: the views the code reaches by name.
 */
public abstract class CookbookActivityLoginBinding extends ViewDataBinding {

  /**
   * Only forwards the binding component, root view and observed-field count to the library base.
   */
  protected CookbookActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CookbookActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CookbookActivityLoginBinding>inflateInternal(inflater, R.layout.cookbook_activity_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CookbookActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookbookActivityLoginBinding bind(@NonNull View view) {
    return (CookbookActivityLoginBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cookbook_activity_login);
  }
}
