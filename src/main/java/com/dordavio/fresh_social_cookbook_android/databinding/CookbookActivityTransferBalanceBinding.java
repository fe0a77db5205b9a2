/*
 * Declares the typed view holder for the balance-transfer screen. It exposes fifteen non-null view
 * references and three bindable variables: title bar data, a bonus view model and a common
 * observable. A subclass turns those variables into view updates. Callers get an instance through
 * inflate or bind, both of which resolve the cookbook_activity_transfer_balance layout and return
 * it typed as this class, and then assign variables through the abstract setters. Each getter
 * returns its protected field, which is null until a subclass setter fills it.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar;
import com.dordavio.fresh_social_cookbook_android.model.observe.CookbookCommonObservable;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookBonusViewModel;

public abstract class CookbookActivityTransferBalanceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivClearKeywords;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvChinaMoney;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvTransferAccount;

  @NonNull
  public final TextView tvTransferExceed;

  @NonNull
  public final TextView tvTransferMoney;

  @NonNull
  public final TextView tvTransferText;

  @NonNull
  public final View viewAccountContainer;

  @NonNull
  public final View viewMoneyContainer;

  @NonNull
  public final View viewSpace;

  /**
   * Title bar data meant for the included title bar; like mVm and mModel it stays null until its
   * setter runs.
   */
  @Bindable
  protected CookbookTitleBar mTitleModel;

  @Bindable
  protected CookbookBonusViewModel mVm;

  @Bindable
  protected CookbookCommonObservable mModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register for
   * change tracking; each view argument is stored unchanged in its final field.
   */
  protected CookbookActivityTransferBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, ConstraintLayout clTitle, EditText etMoney,
      ImageView ivClearKeywords, TextView tvAccount, TextView tvAll, TextView tvChinaMoney,
      TextView tvCurrentAccount, TextView tvTransferAccount, TextView tvTransferExceed,
      TextView tvTransferMoney, TextView tvTransferText, View viewAccountContainer,
      View viewMoneyContainer, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clTitle = clTitle;
    this.etMoney = etMoney;
    this.ivClearKeywords = ivClearKeywords;
    this.tvAccount = tvAccount;
    this.tvAll = tvAll;
    this.tvChinaMoney = tvChinaMoney;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvTransferAccount = tvTransferAccount;
    this.tvTransferExceed = tvTransferExceed;
    this.tvTransferMoney = tvTransferMoney;
    this.tvTransferText = tvTransferText;
    this.viewAccountContainer = viewAccountContainer;
    this.viewMoneyContainer = viewMoneyContainer;
    this.viewSpace = viewSpace;
  }

  /**
   * Subclasses store the value and decide whether a new binding pass follows; null is accepted.
   */
  public abstract void setTitleModel(@Nullable CookbookTitleBar titleModel);

  @Nullable
  public CookbookTitleBar getTitleModel() {
    return mTitleModel;
  }

  /**
   * Subclasses decide whether this value affects any view; the getter below only returns the
   * stored field.
   */
  public abstract void setVm(@Nullable CookbookBonusViewModel vm);

  @Nullable
  public CookbookBonusViewModel getVm() {
    return mVm;
  }

  public abstract void setModel(@Nullable CookbookCommonObservable model);

  @Nullable
  public CookbookCommonObservable getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component; the inflated view is added to root only when attachToRoot
   * is true and root is non-null, otherwise root can still supply layout params.
   */
  @NonNull
  public static CookbookActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the transfer-balance layout through the given component and returns
   * the binding tied to its root view.
   */
  @NonNull
  @Deprecated
  public static CookbookActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CookbookActivityTransferBalanceBinding>inflateInternal(inflater, R.layout.cookbook_activity_transfer_balance, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and gets no layout params from a container.
   */
  @NonNull
  public static CookbookActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CookbookActivityTransferBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CookbookActivityTransferBalanceBinding>inflateInternal(inflater, R.layout.cookbook_activity_transfer_balance, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout instead of creating a new hierarchy.
   */
  public static CookbookActivityTransferBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CookbookActivityTransferBalanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to create for the view before it is cast to
    // this type.
    return (CookbookActivityTransferBalanceBinding)bind(component, view, R.layout.cookbook_activity_transfer_balance);
  }
}
