/*
 * Formats the withdraw response's bonus and total amount as money text. setModel stores the
 * response, sets dirty bit 0x1 and schedules a rebind. executeBindings then reads both amounts,
 * fills the money format string from the resources with each, and writes tvPrice and tvTotalMoney.
 * setTitleModel and setVm only store their value and set no flag, so changing either of them alone
 * redraws nothing. Nothing inside the response is observed, so the header refreshes only when a
 * model is set or everything is invalidated.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Binds the bonus page's header to the creator's bonus answer (model): the bonus that can be
 * moved out and the total earned. title_model and vm are only stored. No page in the build
 * inflates this header yet (the bonus page itself is missing).
 */
public class CookbookRecycleHeaderBonusBindingImpl extends CookbookRecycleHeaderBonusBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slots 1 to 10 follow this order, which the constructor's casts must match; slot 0 holds the
    // root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btn_balance, 1);
    sViewsWithIds.put(R.id.guideline_left, 2);
    sViewsWithIds.put(R.id.guideline_right, 3);
    sViewsWithIds.put(R.id.iv_info, 4);
    sViewsWithIds.put(R.id.tv_bonus_text, 5);
    sViewsWithIds.put(R.id.tv_income_text, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
    sViewsWithIds.put(R.id.tvTotalMoney, 8);
    sViewsWithIds.put(R.id.tv_total_money_text, 9);
    sViewsWithIds.put(R.id.view_space, 10);
  }

  /**
   * The root LinearLayout, taken from slot 0 because it has no id in the table.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * -1 sets every bit; the constructor's invalidateAll resets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public CookbookRecycleHeaderBonusBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 11 slots: the root at 0 and the ten mapped views at 1 to 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private CookbookRecycleHeaderBonusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: no observable is registered, matching onFieldChange's constant false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[10]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // With no model yet, the first pass formats 0.0 into both money texts.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full invalidate.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stays true unless the id matches none of the three variables; the caller learns from false
    // that this layout has no such variable.
    boolean variableSet = true;
    if (BR.title_model == variableId) {
      setTitleModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar) variable);
    }
    else if (BR.vm == variableId) {
      setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw) variable);
    }
    else if (BR.model == variableId) {
      setModel((com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookWithdrawResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar TitleModel) {
    // No flag and no rebind, since executeBindings never reads mTitleModel.
    this.mTitleModel = TitleModel;
  }

  @Override
  public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookWithdraw Vm) {
    // Stored only; executeBindings never reads mVm either.
    this.mVm = Vm;
  }

  @Override
  public void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookWithdrawResponse Model) {
    this.mModel = Model;
    synchronized(this) {
      // The only setter that marks 0x1, so only the model drives a redraw.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observed: edits inside the current response show only after setModel is called
    // again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are copied and cleared together under the lock, so a setModel arriving mid-pass
      // leaves its bit for the next pass.
      mDirtyFlags = 0;
    }
    com.dordavio.fresh_social_cookbook_android.model.api.response.CookbookWithdrawResponse model = mModel;
    // Defaults used when model is null, e.g. the money format filled with 0.0.
    double modelBonus = 0.0;
    double modelTotalAmount = 0.0;
    java.lang.String tvPriceText = null;
    java.lang.String tvTotalMoneyText = null;

    // 0x3 is a new model (0x1) or a full invalidate (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model both amounts read 0.0.
        if (model != null) {
          // read model.bonus
          modelBonus = model.getBonus();
          // read model.totalAmount
          modelTotalAmount = model.getTotalAmount();
        }

        // read String.format(@string/cookbook_format_money, model.bonus)
        tvPriceText = java.lang.String.format(tvPrice.getResources().getString(R.string.cookbook_format_money), modelBonus);
        // read String.format(@string/cookbook_format_money, model.totalAmount)
        tvTotalMoneyText = java.lang.String.format(tvTotalMoney.getResources().getString(R.string.cookbook_format_money), modelTotalAmount);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Both texts are written in the same pass, so the two amounts shown come from the same
      // response.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalMoney, tvTotalMoneyText);
    }
  }
}
