/*
 * Binds one notice message to a row layout made of a ConstraintLayout root, an avatar image and
 * title, content and update-time text views. setMsg stores the message, raises a dirty bit and
 * asks for a rebind. executeBindings later takes and clears the dirty bits under the object lock,
 * reads title, createTime, description and image from the message, and pushes them into the four
 * views through loadAvatar, setText and timeFormat. A null message leaves all four values null, so
 * the views are still bound, with nulls.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;

public class CookbookItemNoticeBindingImpl extends CookbookItemNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CookbookItemNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array with the bound views, using
        // neither an include table nor an id table since both are null here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CookbookItemNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slots 1 to 4 are avatar, content, title and
        // update time, passed in the order the parent constructor declares them. The 0 is the
        // count of observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags are cleared on every bound view once it has been picked up from the bindings array.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; executeBindings masks with 0x5, which is this bit
                // plus the 0x1 msg bit, so either one refreshes the views.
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
        // Returns false for an id that is neither msg nor Utils, so a caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.msg == variableId) {
            setMsg((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage) variable);
        }
        else if (BR.Utils == variableId) {
            setUtils((com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMsg(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage Msg) {
        this.mMsg = Msg;
        synchronized(this) {
            // Raised under the same lock executeBindings takes, so a bind running at the same time
            // cannot drop this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.msg);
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
            // Snapshot and clear happen in one locked step, so a setter that runs afterwards
            // raises fresh bits and a fresh rebind instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxMMsgTitle = null;
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage msg = mMsg;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxCreateTime = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDescription = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxImage = null;

        // Example: after setMsg alone dirtyFlags is 0x1, and 0x1 & 0x5 is nonzero, so the message
        // fields are read; with dirtyFlags 0 nothing is read or written.
        if ((dirtyFlags & 0x5L) != 0) {



                if (msg != null) {
                    // read msg.title
                    androidXDatabindingViewDataBindingSafeUnboxMMsgTitle = msg.getTitle();
                    // read msg.createTime
                    androidXDatabindingViewDataBindingSafeUnboxCreateTime = msg.getCreateTime();
                    // read msg.description
                    androidXDatabindingViewDataBindingSafeUnboxDescription = msg.getDescription();
                    // read msg.image
                    androidXDatabindingViewDataBindingSafeUnboxImage = msg.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Image and createTime go through loadAvatar and timeFormat rather than plain setText,
            // so those views get whatever loading and formatting the adapters apply.
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, androidXDatabindingViewDataBindingSafeUnboxImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, androidXDatabindingViewDataBindingSafeUnboxDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, androidXDatabindingViewDataBindingSafeUnboxMMsgTitle);
            com.dordavio.fresh_social_cookbook_android.binding.BindingDateFormatKt.timeFormat(this.tvUpdateTime, androidXDatabindingViewDataBindingSafeUnboxCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
