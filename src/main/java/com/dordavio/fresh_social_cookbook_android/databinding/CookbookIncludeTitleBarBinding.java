/*
 * Abstract binding for the cookbook_include_title_bar layout. It holds the title, left and right
 * TextViews and three variables: a fallback Drawable, a CookbookTitleBarViewModel and a
 * CookbookTitleBar model. The getters return the stored fields directly, while the setters are
 * left to a subclass such as CookbookIncludeTitleBarBindingImpl, which decides which changes
 * trigger a rebind. All static inflate and bind methods resolve to cookbook_include_title_bar
 * through ViewDataBinding and use the default binding component when none is given.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookTitleBarViewModel;

public abstract class CookbookIncludeTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView cookbookTvTitle;

  @NonNull
  public final TextView cookbookTvTitleLeft;

  @NonNull
  public final TextView cookbookTvTitleRight;

  /**
   * Icon used at the start of the left text when the model does not select the back arrow; may be
   * null.
   */
  @Bindable
  protected Drawable mDrawable;

  /**
   * Nullable view model that getVm returns exactly as stored.
   */
  @Bindable
  protected CookbookTitleBarViewModel mVm;

  /**
   * Source of the title, back text, right text, left-bar visibility and back-arrow choice.
   */
  @Bindable
  protected CookbookTitleBar mModel;

  protected CookbookIncludeTitleBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cookbookTvTitle, TextView cookbookTvTitleLeft,
      TextView cookbookTvTitleRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cookbookTvTitle = cookbookTvTitle;
    this.cookbookTvTitleLeft = cookbookTvTitleLeft;
    this.cookbookTvTitleRight = cookbookTvTitleRight;
  }

  /**
   * In CookbookIncludeTitleBarBindingImpl this also sets a dirty bit and requests a rebind of the
   * left icon.
   */
  public abstract void setDrawable(@Nullable Drawable drawable);

  @Nullable
  public Drawable getDrawable() {
    return mDrawable;
  }

  /**
   * In CookbookIncludeTitleBarBindingImpl this only stores the value and schedules no rebind.
   */
  public abstract void setVm(@Nullable CookbookTitleBarViewModel vm);

  @Nullable
  public CookbookTitleBarViewModel getVm() {
    return mVm;
  }

  /**
   * In CookbookIncludeTitleBarBindingImpl a new model refreshes every bound text, the visibility
   * and the icon.
   */
  public abstract void setModel(@Nullable CookbookTitleBar model);

  @Nullable
  public CookbookTitleBar getModel() {
    return mModel;
  }

  @NonNull
  public static CookbookIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged; the inflated views are added to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CookbookIncludeTitleBarBinding>inflateInternal(inflater, R.layout.cookbook_include_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookIncludeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and attaches nothing, so the caller places the returned root
    // itself.
    return ViewDataBinding.<CookbookIncludeTitleBarBinding>inflateInternal(inflater, R.layout.cookbook_include_title_bar, null, false, component);
  }

  @NonNull
  public static CookbookIncludeTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookIncludeTitleBarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from cookbook_include_title_bar.
    return (CookbookIncludeTitleBarBinding)bind(component, view, R.layout.cookbook_include_title_bar);
  }
}
