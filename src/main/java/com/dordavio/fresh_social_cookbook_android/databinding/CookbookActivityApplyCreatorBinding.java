/*
 * Declares the data-binding holder for the cookbook_activity_apply_creator layout: typed
 * references to its two buttons, title container, guideline and web view, plus two bindable
 * variables, a title-bar model and a UserAgreementActivity. The class is abstract, so its setters
 * are supplied by a concrete subclass, while the getters here just read the protected fields.
 * Every inflate and bind overload ends in a ViewDataBinding helper keyed by this layout's resource
 * ID. The overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar;
import com.dordavio.fresh_social_cookbook_android.view.agreement.UserAgreementActivity;

public abstract class CookbookActivityApplyCreatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAgreement;

  @NonNull
  public final AppCompatButton btnDisagree;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final WebView webView;

  /**
   * Backs getTitleModel; it may be null because setTitleModel accepts null.
   */
  @Bindable
  protected CookbookTitleBar mTitleModel;

  /**
   * Backs getClick; it is nullable, as setClick accepts null.
   */
  @Bindable
  protected UserAgreementActivity mClick;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it to size its tracking of
   * observable variables; the view references arrive already resolved.
   */
  protected CookbookActivityApplyCreatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnAgreement, AppCompatButton btnDisagree,
      ConstraintLayout clTitle, Guideline guideline, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgreement = btnAgreement;
    this.btnDisagree = btnDisagree;
    this.clTitle = clTitle;
    this.guideline = guideline;
    this.webView = webView;
  }

  /**
   * Implemented by the concrete subclass; getTitleModel only returns what that implementation
   * stored in mTitleModel.
   */
  public abstract void setTitleModel(@Nullable CookbookTitleBar titleModel);

  @Nullable
  public CookbookTitleBar getTitleModel() {
    return mTitleModel;
  }

  public abstract void setClick(@Nullable UserAgreementActivity click);

  @Nullable
  public UserAgreementActivity getClick() {
    return mClick;
  }

  @NonNull
  public static CookbookActivityApplyCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityApplyCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout ID tells inflateInternal which layout to inflate; root and attachToRoot are
    // forwarded unchanged.
    return ViewDataBinding.<CookbookActivityApplyCreatorBinding>inflateInternal(inflater, R.layout.cookbook_activity_apply_creator, root, attachToRoot, component);
  }

  @NonNull
  public static CookbookActivityApplyCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityApplyCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookActivityApplyCreatorBinding>inflateInternal(inflater, R.layout.cookbook_activity_apply_creator, null, false, component);
  }

  /**
   * Wraps an existing view tree of this layout, using the default component.
   */
  public static CookbookActivityApplyCreatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityApplyCreatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited helper returns a general ViewDataBinding, hence the cast; the layout ID
    // selects which binding type is created.
    return (CookbookActivityApplyCreatorBinding)bind(component, view, R.layout.cookbook_activity_apply_creator);
  }
}
