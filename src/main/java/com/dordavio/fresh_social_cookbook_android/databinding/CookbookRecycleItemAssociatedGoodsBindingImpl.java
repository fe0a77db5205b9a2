/*
 * Binds one TopicGoods item to a card row that shows a goods picture and name, tracking pending
 * work in the mDirtyFlags bit set. setVm stores the item, sets bit 0x1 under the object lock and
 * asks for a rebind. The constructor and invalidateAll set bit 0x4 instead. executeBindings later
 * copies and clears the bits, then pushes the picture ids and name into ivGoods and tvName
 * whenever either bit is present. setUtils only stores its argument: it sets no bit and requests
 * no rebind.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;

public class CookbookRecycleItemAssociatedGoodsBindingImpl extends CookbookRecycleItemAssociatedGoodsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are listed here with their slot in the
        // bindings array; iv_delete takes slot 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView boundRootView;

    public CookbookRecycleItemAssociatedGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the CardView root, 1 ivGoods, 2 tvName and 3 the delete
        // icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemAssociatedGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to find the bound views during mapping are cleared once the views are held
        // in fields.
        this.ivGoods.setTag(null);
        this.boundRootView = (androidx.cardview.widget.CardView) bindings[0];
        this.boundRootView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the views are filled even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so the all-ones start value set by the field
                // initializer is replaced by the single invalidate bit 0x4.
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not taken.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.TopicGoods) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((CookbookCommonKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.TopicGoods Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setUtils(@Nullable CookbookCommonKt Utils) {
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
            // The bits are copied and reset together under the lock; anything set after this point
            // waits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmGetPictureIds = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.TopicGoods vm = mVm;
        java.lang.String vmGetName = null;
        android.graphics.drawable.Drawable ivGoodsAndroidDrawableCookbookErrorOutlineBlack = null;
        android.graphics.drawable.Drawable ivGoodsAndroidDrawableCookbookErrorOutlineBlack1 = null;

        // 0x5 covers both the item bit 0x1 and the invalidate bit 0x4, e.g. after only setVm the
        // flags are 0x1 and 0x1 & 0x5 is nonzero.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item both strings stay null and are still passed to the views below.
                if (vm != null) {
                    // read vm.pictureIds
                    vmGetPictureIds = vm.getPictureIds();
                    // read vm.name
                    vmGetName = vm.getName();
                }


                // read the error drawable twice, one instance per image state
                ivGoodsAndroidDrawableCookbookErrorOutlineBlack = getDrawableFromResource(ivGoods, R.drawable.cookbook_error_outline_black);
                ivGoodsAndroidDrawableCookbookErrorOutlineBlack1 = getDrawableFromResource(ivGoods, R.drawable.cookbook_error_outline_black);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same error drawable, loaded twice as two separate objects, is passed together
            // with the picture id string.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivGoods, ivGoodsAndroidDrawableCookbookErrorOutlineBlack, ivGoodsAndroidDrawableCookbookErrorOutlineBlack1, vmGetPictureIds, 144, 0);
            TextViewBindingAdapter.setText(this.tvName, vmGetName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
