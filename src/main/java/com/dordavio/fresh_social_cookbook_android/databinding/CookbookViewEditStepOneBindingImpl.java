/*
 * Binds the first cookbook-edit screen to a CookbookEditStepViewModel and an upload status. The
 * title and synopsis edit texts are bound both ways, the cover label follows the cookbook's
 * coverFlag, and four Group views show or hide by uploadStatus. Setters and field-change callbacks
 * OR bits into mDirtyFlags under a lock and request a rebind. executeBindings then takes and
 * clears those bits and runs only the blocks whose mask overlaps them. The two
 * InverseBindingListener fields copy typed text back into the cookbook object, and the vm.cookbook
 * LiveData and its value are re-registered on each pass that reads them, so their changes reach
 * onFieldChange.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

public class CookbookViewEditStepOneBindingImpl extends CookbookViewEditStepOneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions get slots 8 to 24 in the array that mapBindings fills;
        // slots 0 to 7 hold the bound views, which the private constructor reads by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_name, 8);
        sViewsWithIds.put(R.id.tv_label_brief, 9);
        sViewsWithIds.put(R.id.tv_label_cover, 10);
        sViewsWithIds.put(R.id.cl_cover, 11);
        sViewsWithIds.put(R.id.tv_camera_icon, 12);
        sViewsWithIds.put(R.id.tv_cover_tips, 13);
        sViewsWithIds.put(R.id.iv_cover, 14);
        sViewsWithIds.put(R.id.video_player, 15);
        sViewsWithIds.put(R.id.iv_play, 16);
        sViewsWithIds.put(R.id.iv_del_cover, 17);
        sViewsWithIds.put(R.id.progress_bar, 18);
        sViewsWithIds.put(R.id.tv_progress, 19);
        sViewsWithIds.put(R.id.tv_upload_failure_icon, 20);
        sViewsWithIds.put(R.id.tv_upload_failure, 21);
        sViewsWithIds.put(R.id.btn_upload_again, 22);
        sViewsWithIds.put(R.id.guideline_left, 23);
        sViewsWithIds.put(R.id.guideline_right, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Group in slot 4, shown only when uploadStatus is 9.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    /**
     * Group in slot 5, shown only when uploadStatus is 5.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView5;
    /**
     * Group in slot 7, shown only when uploadStatus is 4.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView7;
    // Inverse Binding Event Handlers

    private InverseBindingListener etBriefandroidTextAttrChanged = new InverseBindingListener() {
        // Fires when etBrief's text changes. It reads the text, then walks vm, vm.getCookbook()
        // and its current value, stopping silently at the first null, so text typed before a vm or
        // cookbook exists is dropped. The write goes straight to the cookbook object rather than
        // through LiveData.setValue, so LiveData observers are not triggered by it.
        @Override
        public void onChange() {
            // Inverse of vm.cookbook.value.synopsis
            //         is vm.cookbook.value.setSynopsis((java.lang.String) callbackArg_0)
            String vmCookbookValueSynopsis = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBrief);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cookbook
            androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest> vmCookbook = null;
            // vm.cookbook.getValue()
            com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest vmCookbookValue = null;
            // vm
            com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCookbook = vm.getCookbook();

                vmJavaLangObjectNull = (vmCookbook) != (null);
                if (vmJavaLangObjectNull) {


                    vmCookbookValue = vmCookbook.getValue();

                    vmJavaLangObjectNull = (vmCookbookValue) != (null);
                    if (vmJavaLangObjectNull) {




                        vmCookbookValue.setSynopsis(((java.lang.String) (vmCookbookValueSynopsis)));
                    }
                }
            }
        }
    };
    private InverseBindingListener etNameandroidTextAttrChanged = new InverseBindingListener() {
        // Same walk as the synopsis listener, but it reads etName and writes the title; a null vm,
        // LiveData or value drops the edit.
        @Override
        public void onChange() {
            // Inverse of vm.cookbook.value.title
            //         is vm.cookbook.value.setTitle((java.lang.String) callbackArg_0)
            String vmCookbookValueTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.cookbook
            androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest> vmCookbook = null;
            // vm.cookbook.getValue()
            com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest vmCookbookValue = null;
            // vm
            com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel vm = mVm;

            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCookbook = vm.getCookbook();

                vmJavaLangObjectNull = (vmCookbook) != (null);
                if (vmJavaLangObjectNull) {


                    vmCookbookValue = vmCookbook.getValue();

                    vmJavaLangObjectNull = (vmCookbookValue) != (null);
                    if (vmJavaLangObjectNull) {




                        vmCookbookValue.setTitle(((java.lang.String) (vmCookbookValueTitle)));
                    }
                }
            }
        }
    };

    /**
     * Each bit marks one source of change: 0x1 the cookbook value's _all notice, 0x2 upload, 0x4
     * the vm.cookbook LiveData, 0x8 vm, 0x10 uploadStatus, 0x80 title, 0x100 synopsis, 0x200
     * coverFlag and 0x400 full invalidation. Starting at -1 makes hasPendingBindings true until
     * the constructor's invalidateAll replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public CookbookViewEditStepOneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 25 slots from root: 0 to 7 from the bound views and 8 to 24 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private CookbookViewEditStepOneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots that onFieldChange tells apart: 0 for the cookbook
        // value, 1 for upload and 2 for the vm.cookbook LiveData.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dordavio.fresh_social_cookbook_android.widget.CookbookEditTextWithScrollView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer) bindings[15]
            );
        // Clears the tags that mapBindings used to locate the bound views; afterwards only the
        // root carries a tag, set by setRootTag.
        this.etBrief.setTag(null);
        this.etName.setTag(null);
        this.groupAdded.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.Group) bindings[7];
        this.mboundView7.setTag(null);
        this.tvEditCover.setTag(null);
        setRootTag(root);
        // Sets 0x400, so the first executeBindings runs every block and attaches both text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x400 overlaps every mask in executeBindings
                // and already forces every block to run.
                mDirtyFlags = 0x400L;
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
        // Returns true for the five ids below and false for any other, so callers can tell that a
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel) variable);
        }
        else if (BR.uploadStatus == variableId) {
            setUploadStatus((java.lang.Integer) variable);
        }
        else if (BR.CONSTANTS == variableId) {
            setCONSTANTS((com.dordavio.fresh_social_cookbook_android.app.CookbookConstants) variable);
        }
        else if (BR.upload == variableId) {
            setUpload((com.dordavio.fresh_social_cookbook_android.model.observe.CookbookUploadFile) variable);
        }
        else if (BR.mediaType == variableId) {
            setMediaType((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 overlaps the cookbook masks (0x78d, 0x48d, 0x50d and 0x60d) but not 0x410. A new
            // vm therefore refreshes the title, synopsis and cover text and leaves the upload
            // groups as they are.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setUploadStatus(@Nullable java.lang.Integer UploadStatus) {
        this.mUploadStatus = UploadStatus;
        synchronized(this) {
            // 0x10 overlaps only 0x410, so a new status recomputes just the four Group
            // visibilities.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.uploadStatus);
        super.requestRebind();
    }
    @Override
    public void setCONSTANTS(@Nullable com.dordavio.fresh_social_cookbook_android.app.CookbookConstants CONSTANTS) {
        this.mCONSTANTS = CONSTANTS;
    }
    @Override
    public void setUpload(@Nullable com.dordavio.fresh_social_cookbook_android.model.observe.CookbookUploadFile Upload) {
        this.mUpload = Upload;
    }
    @Override
    public void setMediaType(@Nullable java.lang.Integer MediaType) {
        this.mMediaType = MediaType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration.
        // Returning true tells the base class that a rebind is needed; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCookbookGetValue((com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest) object, fieldId);
            case 1 :
                return onChangeUpload((com.dordavio.fresh_social_cookbook_android.model.observe.CookbookUploadFile) object, fieldId);
            case 2 :
                return onChangeVmCookbook((androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCookbookGetValue(com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest VmCookbookGetValue, int fieldId) {
        // _all means the whole object changed, so 0x1, which is in every cookbook mask, refreshes
        // the title, synopsis and cover. A single property sets only its own bit; for example,
        // title sets 0x80, which reruns only the 0x48d block.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.synopsis) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.coverFlag) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpload(com.dordavio.fresh_social_cookbook_android.model.observe.CookbookUploadFile Upload, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCookbook(androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest> VmCookbook, int fieldId) {
        // 0x4 is in every cookbook mask, so a new LiveData value refreshes all three
        // cookbook-driven views and moves the slot-0 registration to the new object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives while the views are
        // being updated then sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel vm = mVm;
        // uploadStatus
        java.lang.Integer mUploadStatus = this.mUploadStatus;
        // vm.cookbook
        androidx.lifecycle.MutableLiveData<com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest> vmCookbook = null;
        com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest vmCookbookGetValue = null;
        java.lang.String vmCookbookGetValueTitle = null;
        java.lang.String vmCookbookGetValueSynopsis = null;
        int vmCookbookGetValueCoverFlag = 0;
        boolean vmCookbookCoverFlagInt0 = false;
        java.lang.String vmCookbookCoverFlagInt0TvEditCoverText = null;
        int uploadStatus = 0;
        boolean uploadStatusInt9 = false;
        boolean uploadStatusInt5 = false;
        boolean uploadStatusInt3 = false;
        boolean uploadStatusInt4 = false;
        int uploadStatusInt9Visibility = 0;
        int uploadStatusInt5Visibility = 0;
        int uploadStatusInt3Visibility = 0;
        int uploadStatusInt4Visibility = 0;

        // 0x78d is the union of the title, synopsis and coverFlag masks. vm.cookbook and its value
        // are read once here and shared by all three blocks.
        if ((dirtyFlags & 0x78dL) != 0) {

                // read vm.cookbook
                if (vm != null) {
                    vmCookbook = vm.getCookbook();
                }
            // Points the slot-2 LiveData observation at the current vm.cookbook; with a null vm
            // this passes null and drops the old observation.
            updateLiveDataRegistration(2, vmCookbook);


                // read vm.cookbook.getValue()
                if (vmCookbook != null) {
                    vmCookbookGetValue = vmCookbook.getValue();
                }
            // Slot 0 follows the current cookbook value, so its property notices reach
            // onChangeVmCookbookGetValue; null removes the registration.
            updateRegistration(0, vmCookbookGetValue);


            // Example: a title change leaves 0x80, which ANDs non-zero with 0x78d and 0x48d and
            // zero with 0x50d and 0x60d, so only etName is rewritten.
            if ((dirtyFlags & 0x48dL) != 0) {

                    if (vmCookbookGetValue != null) {
                        // read vm.cookbook.getValue().title
                        vmCookbookGetValueTitle = vmCookbookGetValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x50dL) != 0) {

                    if (vmCookbookGetValue != null) {
                        // read vm.cookbook.getValue().synopsis
                        vmCookbookGetValueSynopsis = vmCookbookGetValue.getSynopsis();
                    }
            }
            // With a null vm, LiveData or value, coverFlag stays 0 and the label falls back to
            // cookbook_edit_image; any non-zero flag selects cookbook_edit_cover.
            if ((dirtyFlags & 0x60dL) != 0) {

                    if (vmCookbookGetValue != null) {
                        // read vm.cookbook.getValue().coverFlag
                        vmCookbookGetValueCoverFlag = vmCookbookGetValue.getCoverFlag();
                    }


                    // read vm.cookbook.getValue().coverFlag == 0
                    vmCookbookCoverFlagInt0 = (vmCookbookGetValueCoverFlag) == (0);
                // The higher bits set here go only into the local copy and record which branch was
                // taken; mDirtyFlags has already been cleared and is not touched.
                if((dirtyFlags & 0x60dL) != 0) {
                    if(vmCookbookCoverFlagInt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read vm.cookbook.getValue().coverFlag == 0 ? @string/cookbook_edit_image : @string/cookbook_edit_cover
                vmCookbookCoverFlagInt0TvEditCoverText = ((vmCookbookCoverFlagInt0) ? (tvEditCover.getResources().getString(R.string.cookbook_edit_image)) : (tvEditCover.getResources().getString(R.string.cookbook_edit_cover)));
            }
        }
        // 0x410 combines uploadStatus (0x10) with full invalidation (0x400).
        if ((dirtyFlags & 0x410L) != 0) {

                // read uploadStatus
                uploadStatus = androidx.databinding.ViewDataBinding.safeUnbox(mUploadStatus);


                // read uploadStatus == 9
                uploadStatusInt9 = (uploadStatus) == (9);


                // read uploadStatus == 5
                uploadStatusInt5 = (uploadStatus) == (5);


                // read uploadStatus == 3
                uploadStatusInt3 = (uploadStatus) == (3);


                // read uploadStatus == 4
                uploadStatusInt4 = (uploadStatus) == (4);
            if((dirtyFlags & 0x410L) != 0) {
                if(uploadStatusInt9) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x410L) != 0) {
                if(uploadStatusInt5) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x410L) != 0) {
                if(uploadStatusInt3) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x410L) != 0) {
                if(uploadStatusInt4) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            // read uploadStatus == 9 ? VISIBLE : GONE
            uploadStatusInt9Visibility = ((uploadStatusInt9) ? (View.VISIBLE) : (View.GONE));
            // read uploadStatus == 5 ? VISIBLE : GONE
            uploadStatusInt5Visibility = ((uploadStatusInt5) ? (View.VISIBLE) : (View.GONE));
            // read uploadStatus == 4 ? VISIBLE : GONE
            uploadStatusInt4Visibility = ((uploadStatusInt4) ? (View.VISIBLE) : (View.GONE));
            // read uploadStatus == 3 ? VISIBLE : GONE
            uploadStatusInt3Visibility = ((uploadStatusInt3) ? (View.VISIBLE) : (View.GONE));
        }

        // If the vm or cookbook value is null, the synopsis stays null and etBrief's text is
        // cleared.
        if ((dirtyFlags & 0x50dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBrief, vmCookbookGetValueSynopsis);
        }
        // Runs only on full invalidation, so the watchers are attached after construction or
        // invalidateAll rather than on every pass. Each call replaces the watcher that was set
        // earlier this way. These watchers send edits back through the inverse listeners.
        if ((dirtyFlags & 0x400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBrief, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etBriefandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x48dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, vmCookbookGetValueTitle);
        }
        // Status to group: 3 shows groupAdded, 9 shows slot 4, 5 shows slot 5 and 4 shows slot 7.
        // For example, status 5 shows only mboundView5 and hides the other three.
        if ((dirtyFlags & 0x410L) != 0) {

            this.groupAdded.setVisibility(uploadStatusInt3Visibility);
            this.mboundView4.setVisibility(uploadStatusInt9Visibility);
            this.mboundView5.setVisibility(uploadStatusInt5Visibility);
            this.mboundView7.setVisibility(uploadStatusInt4Visibility);
        }
        if ((dirtyFlags & 0x60dL) != 0) {

            // Writes the label chosen from coverFlag; it runs under the same mask as the block
            // that computed it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEditCover, vmCookbookCoverFlagInt0TvEditCoverText);
        }
    }
}
