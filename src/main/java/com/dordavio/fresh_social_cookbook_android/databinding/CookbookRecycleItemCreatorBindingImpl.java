/*
 * setVm stores the creator, sets dirty bit 0x1 and schedules a rebind. executeBindings then reads
 * the head picture, nickname and followed value and writes them into ivAvatar, tvNickname and
 * tvFollowed. tvFollowed's checked state and its label both come from the same followed value in
 * one pass, so they agree after each pass. Nothing inside the creator is observed, so after
 * vm.followed changes the card redraws only when setVm or invalidateAll runs again. Seven views
 * are found by id in the constructor, and three of them are written here.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator;
import com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt;

/**
 * Binds a recommended creator (vm) onto its card: avatar, nickname and the follow button's state.
 * The button's taps go to the list's child-click listener, which changes vm.followed.
 */
public class CookbookRecycleItemCreatorBindingImpl extends CookbookRecycleItemCreatorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 follow this order and must match the casts in the private constructor.
        sViewsWithIds.put(R.id.guideline_middle, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.tv_fans, 4);
        sViewsWithIds.put(R.id.tv_followed, 5);
        sViewsWithIds.put(R.id.tv_nickname, 6);
        sViewsWithIds.put(R.id.tv_original, 7);
    }

    public CookbookRecycleItemCreatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 is not read here, and 1 to 7 hold the mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CookbookRecycleItemCreatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields, which is why onFieldChange answers false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]);
        setRootTag(root);
        // With vm still null, the first pass clears the nickname, unchecks tvFollowed and labels
        // it with cookbook_attention, because vmFollowed stays 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x2 alone passes the 0x3 test.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator vm) {
        // The field is written before the flag, so the pass that the flag triggers reads the new
        // creator.
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change to vm.followed alone is not seen here; the card redraws only after setVm is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock, so a setVm arriving mid-pass keeps its bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        RedisCreator vm = mVm;
        java.lang.String vmHeadPic = null;
        java.lang.String vmNickname = null;
        // Stays 0 unless a vm supplies a value; it decides both the checked state and the label.
        int vmFollowed = 0;
        boolean vmFollowedOne = false;
        java.lang.String tvFollowedText = null;

        // 0x3 is a new vm (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm the texts are cleared and the button reads "follow".
                if (vm != null) {
                    // read vm.headPic
                    vmHeadPic = vm.getHeadPic();
                    // read vm.nickname
                    vmNickname = vm.getNickname();
                    // read vm.followed
                    vmFollowed = vm.getFollowed();
                }

                // For example, followed 1 or 2 both check the button, and only 0 leaves it
                // unchecked.
                vmFollowedOne = vmFollowed != 0;
                // followed 0 asks to follow; any other value reads followed.
                tvFollowedText = tvFollowed.getResources().getString(vmFollowed == 0 ? R.string.cookbook_attention : R.string.cookbook_followed);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with a null URL when vm is null; the app's adapter decides what to show then.
            BindingAdaptersKt.loadAvatar(this.ivAvatar, vmHeadPic);
            TextViewBindingAdapter.setText(this.tvNickname, vmNickname);
            // The checked state and the label are written together, both from vmFollowed.
            this.tvFollowed.setChecked(vmFollowedOne);
            TextViewBindingAdapter.setText(this.tvFollowed, tvFollowedText);
        }
    }

    /**
     * Every bit is set at first; the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
