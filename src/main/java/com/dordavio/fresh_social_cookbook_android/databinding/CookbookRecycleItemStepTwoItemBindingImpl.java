/*
 * Binds an IngredientInfo item to an ingredient-entry row in both directions. Values flow from the
 * item into the name field, the amount field, the linked-goods label and the delete-goods icon,
 * and text typed into the name and amount fields flows back into the item through its setters. A
 * long of dirty bits records what changed: setVm sets 0x1 and invalidateAll sets 0x2, and each
 * then requests a rebind. executeBindings later takes and clears those bits and applies only the
 * affected updates. The item's own fields are not observed, so edits made to it elsewhere reach
 * the views only after setVm or invalidateAll.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemStepTwoItemBindingImpl extends CookbookRecycleItemStepTwoItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_item, 5);
        sViewsWithIds.put(R.id.tv_cookbook_relevance_goods_label, 6);
        sViewsWithIds.put(R.id.iv_del, 7);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher installed in executeBindings each time the name field's text
        // changes; it copies the current text into the item.
        @Override
        public void onChange() {
            // Inverse of vm.ingredientName.get()
            //         is vm.setIngredientName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo vm = mVm;
            boolean vmIngredientNameJavaLangObjectNull = false;
            // vm != null
            vmIngredientNameJavaLangObjectNull = (vm) != (null);
            // A null vm means no item is bound, so the typed text is dropped.
            if (vmIngredientNameJavaLangObjectNull) {


                vm.setIngredientName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvUnitQuantityandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works like the name listener but copies the amount field's text into the ingredient
        // amount.
        @Override
        public void onChange() {
            // Inverse of vm.ingredientAmount.get()
            //         is vm.setIngredientAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUnitQuantity);
            // localize variables for thread safety
            com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo vm = mVm;
            boolean vmIngredientAmountJavaLangObjectNull = false;
            // vm != null
            vmIngredientAmountJavaLangObjectNull = (vm) != (null);
            if (vmIngredientAmountJavaLangObjectNull) {


                vm.setIngredientAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;

    public CookbookRecycleItemStepTwoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are eight slots: 0 is the root card, 1 the name field, 2 the amount field, 3 the
        // goods label and 4 the delete-goods icon, and 5 to 7 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemStepTwoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        this.etName.setTag(null);
        this.ivDelGoods.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLinkGoods.setTag(null);
        this.tvUnitQuantity.setTag(null);
        setRootTag(root);
        // Forces a full pass, so the first bind both fills the views and installs the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits, including the initial -1, with 0x2; this bit falls
                // inside both the 0x3 value mask and the watcher check.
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
        boolean variableSet = true;
        // Only the vm variable is accepted, and any other ID returns false; a value of the wrong
        // type throws ClassCastException in the cast.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the vm property are told of the change, and the rebind is scheduled rather
        // than run here.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the bits are copied and cleared under the lock, a setVm arriving during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmIngredientAmount = null;
        com.dordavio.fresh_social_cookbook_android.model.api.request.IngredientInfo vm = mVm;
        java.lang.String vmIngredientName = null;
        java.lang.Integer vmIngredientType = null;
        int vmIngredientTypeUnboxed = 0;
        boolean vmIngredientTypeEq1 = false;
        boolean vmIngredientTypeEq2 = false;
        java.lang.String vmSsuId = null;
        int vmIsSubIngredientGoneVISIBLE = 0;
        boolean vmIsSubStringEmpty = false;
        java.lang.String vmName = null;
        java.lang.String etNameHint = null;

        // With a null item every read value stays null, so the text fields are cleared, the icon
        // is hidden and the flag unboxes to 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.ingredientAmount
                    vmIngredientAmount = vm.getIngredientAmount();
                    // read vm.ingredientName
                    vmIngredientName = vm.getIngredientName();
                    // read vm.ssuId
                    vmSsuId = vm.getSsuId();
                    // read vm.flag
                    vmIngredientType = vm.getFlag();
                    // read vm.name
                    vmName = vm.getName();
                }


                // read TextUtils.isEmpty(vm.ssuId)
                vmIsSubStringEmpty = android.text.TextUtils.isEmpty(vmSsuId);
                // a missing flag counts as 0
                vmIngredientTypeUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmIngredientType);
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsSubStringEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(vm.ssuId) ? View.GONE : View.VISIBLE
                vmIsSubIngredientGoneVISIBLE = ((vmIsSubStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.flag == (1)
                vmIngredientTypeEq1 = vmIngredientTypeUnboxed == 1;
            // Bit 0x40 marks a flag other than 1 and is the only case in which the flag-2 test and
            // its string lookup run.
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIngredientTypeEq1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }

        // For example, flag 2 gives cookbook_sub_hint, while flag 3 or a null flag (unboxed to 0)
        // gives cookbook_consumable_hint.
        if ((dirtyFlags & 0x40L) != 0) {

                // read vm.flag == (2)
                vmIngredientTypeEq2 = vmIngredientTypeUnboxed == 2;
            if((dirtyFlags & 0x40L) != 0) {
                if(vmIngredientTypeEq2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read vm.flag == (2) ? cookbook_sub_hint : cookbook_consumable_hint
                etNameHint = etName.getResources().getString(((vmIngredientTypeEq2) ? (R.string.cookbook_sub_hint) : (R.string.cookbook_consumable_hint)));
        }
        // Flag 1 gives cookbook_main_hint. Without bits 0x1 or 0x2 nothing is written to the
        // views, so the null below never reaches the hint.
        if ((dirtyFlags & 0x3L) != 0) {

                // read vm.flag == (1) ? cookbook_main_hint : the hint above
                etNameHint = ((vmIngredientTypeEq1) ? (etName.getResources().getString(R.string.cookbook_main_hint)) : (etNameHint));
        }
        else {
                etNameHint = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmIngredientName);
            this.etName.setHint(etNameHint);
            // The delete-goods icon is GONE when ssuId is null or empty and VISIBLE otherwise.
            this.ivDelGoods.setVisibility(vmIsSubIngredientGoneVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLinkGoods, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitQuantity, vmIngredientAmount);
        }
        // Watchers are installed only on passes that carry bit 0x2, which is set by invalidateAll
        // and not by setVm; each watcher forwards its field's changes to the matching inverse
        // listener above.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUnitQuantity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUnitQuantityandroidTextAttrChanged);
        }
    }
}
