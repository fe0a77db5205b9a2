/*
 * Fills a forum card from a HomeForum bean: cover image, title, and a label that is hidden when
 * its content is empty. setVm sets dirty bit 0x1 and requests a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock. It then reads the bean once and writes all
 * views when bit 0x1 or invalidate-all bit 0x4 is set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.binding.BindingImageViewKt;

public class CookbookRecycleItemForumBindingImpl extends CookbookRecycleItemForumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root card and label view. They have no ids, so they are kept here instead of in the parent's
     * public fields.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public CookbookRecycleItemForumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the card root in 0, the image in 1, the title in 2 and the label in 3, all
        // found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemForumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives only slots 1 and 2; slots 0 and 3 are stored below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivGoods.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x5 mask in executeBindings, so a full invalidation
                // rewrites every view.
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
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum) variable);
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
     * Sets bit 0x1, notifies listeners of BR.vm and schedules a binding pass.
     */
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Stores utils without a dirty bit or rebind; executeBindings does not read it.
     */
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
            // Copy and clear under the lock, so a setter call during this pass leaves its bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.model.bean.HomeForum vm = mVm;
        java.lang.String vmTitle = null;
        boolean emptyLabelContent = false;
        int emptyLabelContent1 = 0;
        java.lang.String vmCover = null;
        java.lang.String vmLabelContent = null;

        // 0x5 is vm-changed or invalidate-all.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null vm leaves the title, cover and label null. The label is then treated as
                // empty and hidden.
                if (vm != null) {
                    // read vm.title
                    vmTitle = vm.getTitle();
                    // read vm.cover
                    vmCover = vm.getCover();
                    // read vm.labelContent
                    vmLabelContent = vm.getLabelContent();
                }


                // read TextUtils.isEmpty(vm.labelContent)
                emptyLabelContent = android.text.TextUtils.isEmpty(vmLabelContent);
            // 0x10 and 0x8 only record the empty or non-empty branch; nothing below reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(emptyLabelContent) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read TextUtils.isEmpty(vm.labelContent) ? GONE : VISIBLE
            emptyLabelContent1 = emptyLabelContent ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Example: a null or empty labelContent gives GONE, and any other value gives VISIBLE with
        // that text.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingImageViewKt.forumCover(this.ivGoods, vmCover);
            this.mboundView3.setVisibility(emptyLabelContent1);
            TextViewBindingAdapter.setText(this.mboundView3, vmLabelContent);
            TextViewBindingAdapter.setText(this.tvTitle, vmTitle);
        }
    }
}
