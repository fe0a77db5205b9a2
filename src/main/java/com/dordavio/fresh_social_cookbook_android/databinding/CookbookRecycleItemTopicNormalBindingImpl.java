/*
 * Connects one inflated topic item to the data binding runtime. mapBindings collects the ten views
 * that have ids into an array, and the private constructor passes them to the base class in a
 * fixed order. A lock-guarded bit mask records what changed: 0x1 for a new vm and 0x2 for a full
 * refresh. Each change calls requestRebind, which leads to executeBindings; that method only
 * clears the mask here, so the views keep whatever the caller last set on them.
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
 * Binds cookbook_recycle_item_topic_normal: its views are found by the ids that the personal
 * page's recipe and favourites adapters fill by hand (as cookbook_recycle_item_cookbook_normal's
 * are); no adapter sets vm, so a rebind has nothing to redraw.
 */
public class CookbookRecycleItemTopicNormalBindingImpl extends CookbookRecycleItemTopicNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the array that mapBindings fills. The slot numbers
        // must match the indexes cast in the private constructor, so adding a view means changing
        // both places.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.iv_more, 3);
        sViewsWithIds.put(R.id.iv_video_flag, 4);
        sViewsWithIds.put(R.id.tv_in_review, 5);
        sViewsWithIds.put(R.id.tv_like, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_type, 9);
        sViewsWithIds.put(R.id.view_placeholder, 10);
    }

    public CookbookRecycleItemTopicNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots: indexes 1 to 10 hold the views listed above, and index 0 is
        // left for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private CookbookRecycleItemTopicNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields. With none, there is nothing for onFieldChange to
        // track, so it returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This replaces the mask rather than ORing into it, so a pending vm flag is folded
            // into the full refresh.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            // The cast throws ClassCastException when the value is not this item type; null passes
            // through.
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells the callbacks registered on this binding that vm changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so the binding counts as pending until its first pass; the
     * constructor's invalidateAll then narrows the mask to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
