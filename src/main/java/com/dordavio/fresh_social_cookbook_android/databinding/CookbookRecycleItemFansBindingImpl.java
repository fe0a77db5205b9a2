/*
 * Fills a fans list row from a CookbookFans. setFans sets dirty bit 0x1 and invalidateAll sets
 * 0x4, and each requests a rebind. executeBindings then snapshots and clears the bits and reads
 * signature, headPic and nickname. It passes the avatar to loadAvatar and the two strings to
 * tvContent and tvTitle. Bit 0x2 is never set by setUtils, and mUtils is never read during
 * binding. mFans and mDirtyFlags are the state shared between the setters and the pass.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookRecycleItemFansBindingImpl extends CookbookRecycleItemFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_follow has an id without expressions, so it fills slot 4 of the 5 slots. Slot 0
        // is the root ConstraintLayout, which is also clLayout.
        sViewsWithIds.put(R.id.tv_follow, 4);
    }

    public CookbookRecycleItemFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the super parameters: slot 2 is tvTitle and slot 3 is tvContent.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Frees the tags used as slot markers during mapping. tvFollow keeps its own tag.
        this.clLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Queues the first pass so a new row binds with null fans.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x4, because 0x2 belongs to Utils. Mask 0x5 below still matches it.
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
        // Accepts BR.fans and BR.Utils and returns false for any other id.
        if (BR.fans == variableId) {
            setFans((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFans(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans Fans) {
        this.mFans = Fans;
        // The bit is set under the lock that executeBindings uses to read and clear, so a set
        // during a pass gets a pass of its own.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fans);
        super.requestRebind();
    }
    public void setUtils(@Nullable com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt Utils) {
        // Stores the value only. Because executeBindings never reads mUtils, calling this changes
        // no view.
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
            // Takes a snapshot and zeroes the flags inside the lock. Later bits wait for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fansHeadPic = null;
        java.lang.String fansSignature = null;
        java.lang.String fansNickname = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookFans fans = mFans;

        // Mask 0x5 is true for a new fans value (0x1) or invalidateAll (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With null fans all three strings stay null and are passed to the views as null.
                if (fans != null) {
                    // read fans.signature
                    fansSignature = fans.getSignature();
                    // read fans.headPic
                    fansHeadPic = fans.getHeadPic();
                    // read fans.nickname
                    fansNickname = fans.getNickname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // loadAvatar receives headPic as is, including null.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, fansHeadPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, fansSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, fansNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fans
        flag 1 (0x2L): Utils
        flag 2 (0x3L): null
    flag mapping end*/
}
