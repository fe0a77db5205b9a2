/*
 * Binds the permission page, whose only bound value is the title model, which is forwarded to an
 * included title bar binding. The constructor maps six slots, keeps the container and the child
 * binding, registers the child and invalidates both. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each act on the child as well. executeBindings sets the child's model when bit
 * 0x1 or 0x2 is set.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Binds cookbook_activity_permission: the title model is passed on to the included title bar
 * (its title, and the left text that closes the page); the texts and the settings button are
 * found by id.
 */
public class CookbookActivityPermissionBindingImpl extends CookbookActivityPermissionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 6 slots: 0 the root, 1 the title container, 2 the included title bar binding, 3 to 5
        // the views that only have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's layout name and resource id let mapBindings build a child binding for that
        // slot.
        sIncludes.setIncludes(1,
            new String[] {"cookbook_include_title_bar"},
            new int[] {2},
            new int[] {R.layout.cookbook_include_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_setting, 3);
        sViewsWithIds.put(R.id.tv_permission_info, 4);
        sViewsWithIds.put(R.id.tv_permission_name, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final CookbookIncludeTitleBarBinding mboundView11;

    public CookbookActivityPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CookbookActivityPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag the layout used to mark the container for mapping.
        this.mboundView1.setTag(null);
        this.mboundView11 = (CookbookIncludeTitleBarBinding) bindings[2];
        // Registers the title bar as a contained binding, so its rebind requests go through this
        // binding instead of being scheduled on their own.
        setContainedBinding(this.mboundView11);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh redraws the title bar even when its
        // model has not changed.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending when only the title bar has changes that have not been applied.
        return mboundView11.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.title_model == variableId) {
            setTitleModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar) variable);
            return true;
        }
        return false;
    }

    public void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar titleModel) {
        this.mTitleModel = titleModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title_model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title bar observes with the same lifecycle owner as this page.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setTitleModel arriving during this pass sets
            // a fresh bit and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar titleModel = mTitleModel;
        // 0x3 is the title model (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a setTitleModel before the first pass leaves 0x2 | 0x1 = 0x3, so setModel
            // runs once with the latest model. With neither bit set, the child keeps its old
            // model.
            this.mboundView11.setModel(titleModel);
        }
        // Runs the included binding after its model is set, so it renders in the same pass.
        executeBindingsOn(mboundView11);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
