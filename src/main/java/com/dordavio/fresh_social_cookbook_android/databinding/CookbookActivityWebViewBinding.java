/*
 * Declares the typed view holder for the web-page screen layout. The layout has a title bar with a
 * back icon and two text views, a bridge web view, and a view stub for a network view that is
 * inflated later, plus a bindable title bar model. The static inflate and bind methods resolve the
 * layout by its resource id through ViewDataBinding and return a binding for it. The
 * non-deprecated overloads only supply the default binding component. All view fields are final
 * and set once in the constructor, so the references a caller reads never change for the life of
 * the binding.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar;
import com.dordavio.fresh_social_cookbook_android.view.web.core.BridgeWebView;

public abstract class CookbookActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView cookbookTvTitle;

  @NonNull
  public final TextView cookbookTvTitleRight;

  @NonNull
  public final ImageView ivBack;

  /**
   * This is a ViewStubProxy, so the stubbed view and its binding may not exist until the stub
   * inflates; check the proxy before touching them.
   */
  @NonNull
  public final ViewStubProxy viewNet;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Holds whatever setTitleModel last stored, and getTitleModel returns it; it is null until a
   * model is set.
   */
  @Bindable
  protected CookbookTitleBar mTitleModel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch; the concrete
   * subclass passes 0.
   */
  protected CookbookActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, ConstraintLayout container, TextView cookbookTvTitle,
      TextView cookbookTvTitleRight, ImageView ivBack, ViewStubProxy viewNet,
      BridgeWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.container = container;
    this.cookbookTvTitle = cookbookTvTitle;
    this.cookbookTvTitleRight = cookbookTvTitleRight;
    this.ivBack = ivBack;
    this.viewNet = viewNet;
    this.webView = webView;
  }

  public abstract void setTitleModel(@Nullable CookbookTitleBar titleModel);

  @Nullable
  public CookbookTitleBar getTitleModel() {
    return mTitleModel;
  }

  @NonNull
  public static CookbookActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<CookbookActivityWebViewBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<CookbookActivityWebViewBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_web_view, null, false, component);
  }

  public static CookbookActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of this layout.
    return (CookbookActivityWebViewBinding)bind(component, view, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_web_view);
  }
}
