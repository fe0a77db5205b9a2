/*
 * Binds a CookbookIngredientGoods item to a card row, filling the picture, the name, a unit line
 * and one price chosen from three candidates. setVm sets bit 0x1 and requests a rebind.
 * executeBindings takes a snapshot of the shared mask and, when a new item or a full refresh is
 * pending, reads the item and picks the unit text and the price. It makes those choices by setting
 * extra branch bits on its local copy of the mask, which are never written back to mDirtyFlags.
 * setUtils stores the utils object without touching the mask.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemIngredientGoodsBindingImpl extends CookbookRecycleItemIngredientGoodsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Shows the unit line: the cookbook_slash string followed by the unit, or the cookbook_empty
     * string when the unit is empty.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    private long mDirtyFlags = -1L;

    public CookbookRecycleItemIngredientGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root, ivGoods, tvName, tvPrice and the unit view mboundView4;
        // sViewsWithIds is null, so no view needs an id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemIngredientGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.ivGoods.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x4 is the full-refresh bit; it falls inside the 0x5 mask that gates all
                // the work in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Handles the vm and Utils ids; any other id changes nothing and returns false.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookIngredientGoods) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the item before setting bit 0x1, so a pass that sees the bit also sees the new item.
     */
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookIngredientGoods Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setUtils(@Nullable com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt Utils) {
        this.mUtils = Utils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a setter that runs during this pass
            // schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookIngredientGoods vm = mVm;
        // vm.getUnit()
        java.lang.String vmUnit = null;
        // vm.getPictureIds()
        java.lang.String vmPictureIds = null;
        // vm.getMaxPrice()
        java.lang.String vmMaxPrice = null;
        // vm.getName()
        java.lang.String vmName = null;
        // vm.getTjPrice()
        java.lang.String vmTjPrice = null;
        // vm.getTorriTixPrice()
        java.lang.String vmTorriTixPrice = null;
        // TextUtils.isEmpty(vm.getUnit())
        boolean vmUnitEmpty = false;
        // (utils.isMaxMember()) & (!TextUtils.isEmpty(vm.getMaxPrice()))
        boolean useMaxPrice = false;
        // !TextUtils.isEmpty(vm.getTjPrice())
        boolean vmTjPriceNotEmpty = false;
        // TextUtils.isEmpty(vm.getTorriTixPrice())
        boolean vmTorriTixPriceEmpty = false;
        // unit text shown in mboundView4
        java.lang.String unitText = null;
        // Each candidate price string stays null unless its branch bit is set in this pass.
        java.lang.String maxPriceText = null;
        java.lang.String tjPriceText = null;
        java.lang.String torriTixPriceText = null;
        // price text shown in tvPrice
        java.lang.String priceText = null;

        // Starts the decision tree: on a new item or a full refresh the fields are read (left null
        // for a null vm), and two branches are fixed, empty unit (0x40) or not (0x20), and max
        // price used (0x100) or not (0x80).
        if ((dirtyFlags & 0x5L) != 0) {
            if (vm != null) {
                vmUnit = vm.getUnit();
                vmPictureIds = vm.getPictureIds();
                vmMaxPrice = vm.getMaxPrice();
                vmName = vm.getName();
            }
            vmUnitEmpty = android.text.TextUtils.isEmpty(vmUnit);
            boolean vmMaxPriceEmpty = android.text.TextUtils.isEmpty(vmMaxPrice);
            if (vmUnitEmpty) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            // Uses the max price only when CookbookCommonKt.isMaxMember() is true and
            // getMaxPrice() is non-empty; this check is made on every pass.
            useMaxPrice = com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt.isMaxMember() & !vmMaxPriceEmpty;
            if (useMaxPrice) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
        }
        // For example, a unit of kg sets 0x20, which gives the cookbook_slash string followed by
        // kg.
        if ((dirtyFlags & 0x20L) != 0) {
            unitText = mboundView4.getResources().getString(R.string.cookbook_slash) + vmUnit;
        }
        if ((dirtyFlags & 0x100L) != 0) {
            maxPriceText = java.lang.String.valueOf(vmMaxPrice);
        }
        // Reads the tj price only when the max price is not used; non-empty sets 0x10, and empty
        // sets 0x8 to fall through to getTorriTixPrice().
        if ((dirtyFlags & 0x80L) != 0) {
            if (vm != null) {
                vmTjPrice = vm.getTjPrice();
            }
            vmTjPriceNotEmpty = !android.text.TextUtils.isEmpty(vmTjPrice);
            if (vmTjPriceNotEmpty) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        // An empty or null unit replaces the unit line with the cookbook_empty string.
        if ((dirtyFlags & 0x5L) != 0 && vmUnitEmpty) {
            unitText = mboundView4.getResources().getString(R.string.cookbook_empty);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            tjPriceText = java.lang.String.valueOf(vmTjPrice);
        }
        // This third candidate is reached only when the max price is unused and getTjPrice() is
        // empty.
        if ((dirtyFlags & 0x8L) != 0) {
            if (vm != null) {
                vmTorriTixPrice = vm.getTorriTixPrice();
            }
            vmTorriTixPriceEmpty = android.text.TextUtils.isEmpty(vmTorriTixPrice);
            if (vmTorriTixPriceEmpty) {
                dirtyFlags |= 0x400L;
            }
            else {
                dirtyFlags |= 0x200L;
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            torriTixPriceText = java.lang.String.valueOf(vmTorriTixPrice);
        }
        // When both fallbacks are empty, the price part becomes the cookbook_empty string.
        if ((dirtyFlags & 0x8L) != 0 && vmTorriTixPriceEmpty) {
            torriTixPriceText = tvPrice.getResources().getString(R.string.cookbook_empty);
        }
        // Folds the fallback into tjPriceText, so the final step picks between only two
        // candidates.
        if ((dirtyFlags & 0x80L) != 0 && !vmTjPriceNotEmpty) {
            // torriTixPriceText is already resolved (value or placeholder) before this runs, so
            // this block must stay after it.
            tjPriceText = torriTixPriceText;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Worked cases: a member with a max price of 12 gets the cookbook_china_money string
            // followed by 12, even if a tj price is set. Otherwise a tj price of 9 gives the money
            // string followed by 9. If the tj price is empty and getTorriTixPrice() is 8, the
            // result is the money string followed by 8. If all of these are empty, it is the money
            // string followed by the cookbook_empty string.
            priceText = tvPrice.getResources().getString(R.string.cookbook_china_money) + (useMaxPrice ? maxPriceText : tjPriceText);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Writes all four views together in one pass; loadImage gets the same error drawable
            // twice and the picture ids string as read, which is null for a null vm.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivGoods, getDrawableFromResource(this.ivGoods, R.drawable.cookbook_error_outline_black), getDrawableFromResource(this.ivGoods, R.drawable.cookbook_error_outline_black), vmPictureIds, 144, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, unitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, vmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): utils
        flag 2 (0x4L): null
        flag 3 (0x8L): !TextUtils.isEmpty(vm.getTjPrice()) is false
        flag 4 (0x10L): !TextUtils.isEmpty(vm.getTjPrice()) is true
        flag 5 (0x20L): TextUtils.isEmpty(vm.getUnit()) is false
        flag 6 (0x40L): TextUtils.isEmpty(vm.getUnit()) is true
        flag 7 (0x80L): (utils.isMaxMember()) & (!TextUtils.isEmpty(vm.getMaxPrice())) is false
        flag 8 (0x100L): (utils.isMaxMember()) & (!TextUtils.isEmpty(vm.getMaxPrice())) is true
        flag 9 (0x200L): TextUtils.isEmpty(vm.getTorriTixPrice()) is false
        flag 10 (0x400L): TextUtils.isEmpty(vm.getTorriTixPrice()) is true
    flag mapping end*/
}
