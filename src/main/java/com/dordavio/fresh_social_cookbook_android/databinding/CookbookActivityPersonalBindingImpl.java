package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsCount;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo;
import com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt;

/**
 * Binds the personal page's header: the model's avatar, nickname (also the toolbar title),
 * signature and follow and fans counts; the drafts count that vm.draftsCount publishes; and the
 * myself switch: the owner sees the drafts, apply-gourmet, publish and bonus entries, anyone else
 * the follow button with the model's follow state. The clicks are the layout's android:onClick
 * handlers on the activity.
 */
public class CookbookActivityPersonalBindingImpl extends CookbookActivityPersonalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_apply_gourmet, 2);
        sViewsWithIds.put(R.id.tv_drafts, 3);
        sViewsWithIds.put(R.id.tv_fans_count, 4);
        sViewsWithIds.put(R.id.tv_follow, 5);
        sViewsWithIds.put(R.id.tv_follow_count, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_publish, 8);
        sViewsWithIds.put(R.id.tv_signature, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.view_guide, 11);
    }

    public CookbookActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private CookbookActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: local field 0 is vm.draftsCount.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel) variable);
            return true;
        }
        if (BR.myself == variableId) {
            setMyself((java.lang.Boolean) variable);
            return true;
        }
        if (BR.model == variableId) {
            setModel((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo) variable);
            return true;
        }
        return false;
    }

    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel vm) {
        this.mVm = vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public void setMyself(@Nullable java.lang.Boolean myself) {
        this.mMyself = myself;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.myself);
        super.requestRebind();
    }

    /**
     * The page sets the model again after it changes its follow state, which redraws the button.
     */
    public void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMyInfo model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDraftsCount((androidx.lifecycle.MutableLiveData<CookbookDraftsCount>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDraftsCount(androidx.lifecycle.MutableLiveData<CookbookDraftsCount> VmDraftsCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dordavio.fresh_social_cookbook_android.vm.CookbookPersonalViewModel vm = mVm;
        java.lang.Boolean myself = mMyself;
        CookbookMyInfo model = mModel;
        androidx.lifecycle.MutableLiveData<CookbookDraftsCount> vmDraftsCount = null;
        CookbookDraftsCount vmDraftsCountValue = null;
        int vmDraftsCountValueDraftsCount = 0;
        java.lang.String tvDraftsText = null;
        boolean myselfUnboxed = false;
        int myselfVisibility = 0;
        java.lang.String modelNickname = null;
        java.lang.String modelHeadPic = null;
        java.lang.String modelSignature = null;
        int modelFollowCount = 0;
        int modelFansCount = 0;
        int modelFollowed = 0;
        int modelFollowedMe = 0;
        java.lang.String tvFollowText = null;
        int tvFollowVisibility = 0;

        // 0x13: vm.draftsCount (0x1), vm (0x2) and a full invalidate (0x10).
        if ((dirtyFlags & 0x13L) != 0) {

                if (vm != null) {
                    // read vm.draftsCount
                    vmDraftsCount = vm.getDraftsCount();
                }
                updateLiveDataRegistration(0, vmDraftsCount);

                if (vmDraftsCount != null) {
                    // read vm.draftsCount.getValue()
                    vmDraftsCountValue = vmDraftsCount.getValue();
                }
                // Until the page has loaded the count it reads 0.
                if (vmDraftsCountValue != null) {
                    // read vm.draftsCount.getValue().draftsCount
                    vmDraftsCountValueDraftsCount = vmDraftsCountValue.getDraftsCount();
                }
                tvDraftsText = tvDrafts.getResources().getString(R.string.cookbook_format_drafts, String.valueOf(vmDraftsCountValueDraftsCount));
        }
        // 0x1c: myself (0x4), model (0x8) and a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {

                // read safeUnbox(myself); a page that has not said whose it is counts as another's
                myselfUnboxed = ViewDataBinding.safeUnbox(myself);
                if (model != null) {
                    // read model.nickname
                    modelNickname = model.getNickname();
                    // read model.headPic
                    modelHeadPic = model.getHeadPic();
                    // read model.signature
                    modelSignature = model.getSignature();
                    // read model.followCount
                    modelFollowCount = model.getFollowCount();
                    // read model.fansCount
                    modelFansCount = model.getFansCount();
                    // read model.followed
                    modelFollowed = model.getFollowed();
                    // read model.followedMe
                    modelFollowedMe = model.getFollowedMe();
                }
                myselfVisibility = myselfUnboxed ? View.VISIBLE : View.GONE;
                // followed 0 asks to follow; otherwise followedMe 1 reads mutual, any other followed.
                tvFollowText = tvFollow.getResources().getString(modelFollowed == 0 ? R.string.cookbook_attention
                        : modelFollowedMe == 1 ? R.string.cookbook_mutual_followed : R.string.cookbook_followed);
                // The follow button is for another user's page, once its model is there (its click
                // changes the model's follow state).
                tvFollowVisibility = !myselfUnboxed && model != null ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x13L) != 0) {

            TextViewBindingAdapter.setText(this.tvDrafts, tvDraftsText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no head picture the default avatar shows.
            BindingAdaptersKt.loadAvatar(this.ivAvatar, modelHeadPic);
            TextViewBindingAdapter.setText(this.tvNickname, modelNickname);
            TextViewBindingAdapter.setText(this.tvTitle, modelNickname);
            TextViewBindingAdapter.setText(this.tvSignature, modelSignature);
            TextViewBindingAdapter.setText(this.tvFollowCount, String.valueOf(modelFollowCount));
            TextViewBindingAdapter.setText(this.tvFansCount, String.valueOf(modelFansCount));
            TextViewBindingAdapter.setText(this.tvFollow, tvFollowText);
            this.tvFollow.setVisibility(tvFollowVisibility);
            this.tvDrafts.setVisibility(myselfVisibility);
            this.tvApplyGourmet.setVisibility(myselfVisibility);
            this.tvPublish.setVisibility(myselfVisibility);
            this.viewGuide.setVisibility(myselfVisibility);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.draftsCount
        flag 1 (0x2L): vm
        flag 2 (0x4L): myself
        flag 3 (0x8L): model
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
