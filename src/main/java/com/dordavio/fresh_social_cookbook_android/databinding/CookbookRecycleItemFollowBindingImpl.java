/*
 * Binds one feed item layout to a CookbookHomeFollowCookbook model: avatar, nickname, date, likes,
 * title, synopsis, media and topic areas, and up to three tag labels. setVm, invalidateAll and tag
 * changes set bits in the shared mDirtyFlags word and ask for a rebind. executeBindings then takes
 * a snapshot of that word, clears it under the object lock, and updates only the views whose bits
 * are set. The cookbook detail decides the text and visibility of most views, with type 1 and type
 * 4 picking different sections. The first three tag entries are each watched in their own listener
 * slot, so a whole-object change to one tag rebinds only that tag's label.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;

/**
 * Index layout: slots 0 to 15 are views that take bound values and are found by their tags, slots
 * 16 to 25 are views found by id, and the constructor reads all of them from one bindings array.
 */
public class CookbookRecycleItemFollowBindingImpl extends CookbookRecycleItemFollowBinding  {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its slot in the bindings array, so mapBindings can place views
     * that have no binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; every instance shares it, and it is only read.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_position, 16);
        sViewsWithIds.put(R.id.imageView, 17);
        sViewsWithIds.put(R.id.imageView2, 18);
        sViewsWithIds.put(R.id.imageView3, 19);
        sViewsWithIds.put(R.id.rv_list, 20);
        sViewsWithIds.put(R.id.view_divide, 21);
        sViewsWithIds.put(R.id.tv_share, 22);
        sViewsWithIds.put(R.id.tv_reply, 23);
        sViewsWithIds.put(R.id.guideline_left, 24);
        sViewsWithIds.put(R.id.guideline_right, 25);
    }
    /**
     * The view at slot 8 has no named field in the base binding, so it is kept here;
     * executeBindings shows it only when the detail type is 1.
     */
    @NonNull
    private final android.widget.TextView boundView8;

    /**
     * Entry point used when inflating: 26 is the total number of slots, and it must cover the
     * highest index used below, which is 25.
     */
    public CookbookRecycleItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already mapped view array, so every cast index below must agree with the slot
     * numbers in sViewsWithIds and in the layout's binding tags.
     */
    private CookbookRecycleItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed-object slots, and it matches the three tag registrations
        // made in executeBindings (slots 0, 1 and 2).
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.dordavio.fresh_social_cookbook_android.widget.NestRecyclerView) bindings[20]
            , (com.dordavio.fresh_social_cookbook_android.widget.AutoTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer) bindings[7]
            , (android.view.View) bindings[21]
            );
        // Clears the lookup tags left on the bound views now that they are stored in fields, so
        // those tags don't stay on the views.
        this.ivAvatar.setTag(null);
        this.ivMarketingLabel.setTag(null);
        this.boundView8 = (android.widget.TextView) bindings[8];
        this.boundView8.setTag(null);
        this.root.setTag(null);
        this.synopsis.setTag(null);
        this.topicLayout.setTag(null);
        this.tvDate.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLike.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTag1.setTag(null);
        this.tvTag2.setTag(null);
        this.tvTag3.setTag(null);
        this.tvTitle.setTag(null);
        this.videoLayout.setTag(null);
        this.videoPlayer.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the whole word: bit 0x10 alone falls in every mask
                // that executeBindings tests, so it already forces a full rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set, which is from a setter or tag change
     * until executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.vm is accepted; any other id returns false so the caller can tell that this layout
     * has no such variable, and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0x8, tells observers of this binding that vm changed, then
     * schedules a pass; a null model is allowed and makes every detail view fall back to empty
     * text and GONE.
     */
    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change from an observed tag by its listener slot: slot 0 holds tag[0], slot 1 holds
     * tag[2], and slot 2 holds tag[1], matching the updateRegistration calls in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCookbookTag0((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag) object, fieldId);
            case 1 :
                return onChangeVmCookbookTag2((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag) object, fieldId);
            case 2 :
                return onChangeVmCookbookTag1((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCookbookTag0(com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag VmCookbookTag0, int fieldId) {
        // Only a whole-object notification (BR._all) marks tag 0 dirty; a change reported for a
        // single property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which the 0x1c masks below use to refresh the second tag label (tvTag2).
     */
    private boolean onChangeVmCookbookTag1(com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag VmCookbookTag1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which the 0x1a masks below use to refresh the third tag label (tvTag3).
     */
    private boolean onChangeVmCookbookTag2(com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag VmCookbookTag2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a setter that runs during this pass sets
        // fresh bits, which then cause a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works on one consistent reference even if setVm
        // runs at the same time.
        com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook vm = mVm;
        java.util.List<com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag> vmCookbookTag = null;
        boolean vmCookbookTagSizeGt0 = false;
        boolean vmCookbookTagSizeGt1 = false;
        boolean vmCookbookTagSizeGt2 = false;
        int tvTag1Visibility = 0;
        int tvTag2Visibility = 0;
        int tvTag3Visibility = 0;
        java.lang.String vmCookbookDetailNickname = null;
        java.lang.String vmCookbookDetailLabelName = null;
        java.lang.String vmCookbookDetailTitle = null;
        java.lang.String vmCookbookDetailSynopsis = null;
        java.lang.String vmCookbookDetailMarketingLabel = null;
        java.lang.String vmCookbookDetailHeadPic = null;
        int vmCookbookDetailLikeCount = 0;
        int vmCookbookDetailLiked = 0;
        String vmCookbookDetailReviewTime = null;
        java.lang.String javaLangStringValueOfVmCookbookDetailCoverFlag = null;
        int vmCookbookDetailTypeEq4Visibility = 0;
        int vmCookbookDetailTypeEq1Visibility = 0;
        int synopsisVisibility = 0;
        int tvTitleVisibility = 0;
        int tvDescVisibility = 0;
        int ivMarketingLabelVisibility = 0;
        java.lang.String vmCookbookTag0TagName = null;
        java.lang.String vmCookbookTag1TagName = null;
        java.lang.String vmCookbookTag2TagName = null;
        java.lang.String tvTag1Text = null;
        java.lang.String tvTag2Text = null;
        java.lang.String tvTag3Text = null;

        // 0x1f is the union of all five input bits, so nothing here runs when only derived bits
        // would be set.
        if ((dirtyFlags & 0x1fL) != 0) {

                if (vm != null) {
                    // read vm.cookbookTag
                    vmCookbookTag = vm.getCookbookTag();
                }
                // tag views are only shown while the detail part is being rebound and tags exist
                boolean vmCookbookTagAvailable = ((dirtyFlags & 0x18L) != 0) && (vmCookbookTag != null);
                // A null list counts as size 0, so all three tag labels fall back to the
                // placeholder text.
                int vmCookbookTagSize = (vmCookbookTag != null) ? (vmCookbookTag.size()) : (0);

            // 0x19 covers a tag[0] change, a new vm, or a full rebind, which are the cases where
            // the first label may change.
            if ((dirtyFlags & 0x19L) != 0) {
                    vmCookbookTagSizeGt0 = vmCookbookTagSize > 0;
                    // Bit 0x40000 is what later permits reading tag[0], so that element is read
                    // only when the list has at least one entry.
                    if (vmCookbookTagSizeGt0) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                if ((dirtyFlags & 0x18L) != 0) {
                    boolean showTag0 = vmCookbookTagAvailable & vmCookbookTagSizeGt0;
                    if (showTag0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // Example: a vm whose list has one tag gives showTag0 true, so tvTag1 is
                    // VISIBLE; an empty or null list gives GONE.
                    tvTag1Visibility = ((showTag0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // This block drives the third label: tvTag3 needs size > 2, and bit 0x40 then permits
            // reading tag[2].
            if ((dirtyFlags & 0x1aL) != 0) {
                    vmCookbookTagSizeGt2 = vmCookbookTagSize > 2;
                    if (vmCookbookTagSizeGt2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                // Visibility is worked out only on vm or full rebinds, because a single tag change
                // cannot change how many entries the list has.
                if ((dirtyFlags & 0x18L) != 0) {
                    boolean showTag2 = vmCookbookTagAvailable & vmCookbookTagSizeGt2;
                    if (showTag2) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    tvTag3Visibility = ((showTag2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Drives the second label, tvTag2, from tag[1]; size > 1 sets bit 0x100000, which
            // permits reading that element. Example: two tags give tvTag1 and tvTag2 VISIBLE and
            // tvTag3 GONE.
            if ((dirtyFlags & 0x1cL) != 0) {
                    vmCookbookTagSizeGt1 = vmCookbookTagSize > 1;
                    if (vmCookbookTagSizeGt1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                if ((dirtyFlags & 0x18L) != 0) {
                    boolean showTag1 = vmCookbookTagAvailable & vmCookbookTagSizeGt1;
                    if (showTag1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                    tvTag2Visibility = ((showTag1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // Detail values are read only when vm was set or everything was invalidated; a change
            // to a tag alone leaves these locals at their defaults, and they are not applied in
            // that case.
            if ((dirtyFlags & 0x18L) != 0) {
                    com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDetail vmCookbookDetail = null;
                    int vmCookbookDetailType = 0;
                    int vmCookbookDetailCoverFlag = 0;

                    if (vm != null) {
                        // read vm.cookbookDetail
                        vmCookbookDetail = vm.getCookbookDetail();
                    }
                    // A null detail leaves every string null and every number 0, so type 0 matches
                    // neither section and all type-dependent views become GONE.
                    if (vmCookbookDetail != null) {
                        vmCookbookDetailNickname = vmCookbookDetail.getNickname();
                        vmCookbookDetailLabelName = vmCookbookDetail.getLabelName();
                        vmCookbookDetailTitle = vmCookbookDetail.getTitle();
                        vmCookbookDetailLikeCount = vmCookbookDetail.getLikeCount();
                        vmCookbookDetailSynopsis = vmCookbookDetail.getSynopsis();
                        vmCookbookDetailMarketingLabel = vmCookbookDetail.getMarketingLabel();
                        vmCookbookDetailHeadPic = vmCookbookDetail.getHeadPic();
                        vmCookbookDetailReviewTime = vmCookbookDetail.getReviewTime();
                        vmCookbookDetailType = vmCookbookDetail.getType();
                        vmCookbookDetailLiked = vmCookbookDetail.getLiked();
                        vmCookbookDetailCoverFlag = vmCookbookDetail.getCoverFlag();
                    }

                    // Blank checks go through the app's StringUtils, so a null text counts the
                    // same as an empty one wherever these booleans are used.
                    boolean vmCookbookDetailTitleIsNotBlank = com.dordavio.fresh_social_cookbook_android.util.StringUtils.isNotBlank(vmCookbookDetailTitle);
                    boolean vmCookbookDetailSynopsisIsNotBlank = com.dordavio.fresh_social_cookbook_android.util.StringUtils.isNotBlank(vmCookbookDetailSynopsis);
                    boolean vmCookbookDetailMarketingLabelIsNotBlank = com.dordavio.fresh_social_cookbook_android.util.StringUtils.isNotBlank(vmCookbookDetailMarketingLabel);
                    // Type 4 shows the topic layout and the synopsis view; type 1 shows the view
                    // at slot 8, the video layout, title, description and marketing label; any
                    // other type shows neither set.
                    boolean vmCookbookDetailTypeEq4 = vmCookbookDetailType == 4;
                    boolean vmCookbookDetailTypeEq1 = vmCookbookDetailType == 1;
                    // Turns the integer cover flag into text because it is applied as the player's
                    // content description; a missing detail gives "0".
                    javaLangStringValueOfVmCookbookDetailCoverFlag = java.lang.String.valueOf(vmCookbookDetailCoverFlag);

                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmCookbookDetailTypeEq4) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmCookbookDetailTypeEq1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // Example: type 4 with a non-blank synopsis makes topicLayout and synopsis
                    // VISIBLE and sets tvTitle, tvDesc and the marketing label to GONE.
                    boolean vmCookbookDetailTypeEq4SynopsisIsNotBlank = vmCookbookDetailTypeEq4 & vmCookbookDetailSynopsisIsNotBlank;
                    vmCookbookDetailTypeEq4Visibility = ((vmCookbookDetailTypeEq4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    boolean vmCookbookDetailTypeEq1TitleIsNotBlank = vmCookbookDetailTypeEq1 & vmCookbookDetailTitleIsNotBlank;
                    boolean vmCookbookDetailTypeEq1SynopsisIsNotBlank = vmCookbookDetailTypeEq1 & vmCookbookDetailSynopsisIsNotBlank;
                    boolean vmCookbookDetailTypeEq1MarketingLabelIsNotBlank = vmCookbookDetailTypeEq1 & vmCookbookDetailMarketingLabelIsNotBlank;
                    vmCookbookDetailTypeEq1Visibility = ((vmCookbookDetailTypeEq1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmCookbookDetailTypeEq4SynopsisIsNotBlank) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmCookbookDetailTypeEq1TitleIsNotBlank) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmCookbookDetailTypeEq1SynopsisIsNotBlank) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if (vmCookbookDetailTypeEq1MarketingLabelIsNotBlank) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // Example: type 1 with title "Soup" and a blank synopsis gives a VISIBLE
                    // tvTitle, a GONE tvDesc, and a GONE synopsis, because synopsis needs type 4.
                    synopsisVisibility = ((vmCookbookDetailTypeEq4SynopsisIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    tvDescVisibility = ((vmCookbookDetailTypeEq1SynopsisIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    ivMarketingLabelVisibility = ((vmCookbookDetailTypeEq1MarketingLabelIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    tvTitleVisibility = ((vmCookbookDetailTypeEq1TitleIsNotBlank) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Runs only when the list has an entry 0, so the read below never asks for an index past
        // the end.
        if ((dirtyFlags & 0x40000L) != 0) {
                com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag vmCookbookTag0 = null;
                if (vmCookbookTag != null) {
                    // read vm.cookbookTag[0]
                    vmCookbookTag0 = getFromList(vmCookbookTag, 0);
                }
                // Moves listener slot 0 to the current first tag, so a later whole-object change
                // to it comes back through onFieldChange as id 0.
                updateRegistration(0, vmCookbookTag0);
                if (vmCookbookTag0 != null) {
                    vmCookbookTag0TagName = vmCookbookTag0.getTagName();
                }
        }
        // Reads tag[2] into slot 1 only when size > 2 was found in this pass.
        if ((dirtyFlags & 0x40L) != 0) {
                com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag vmCookbookTag2 = null;
                if (vmCookbookTag != null) {
                    // read vm.cookbookTag[2]
                    vmCookbookTag2 = getFromList(vmCookbookTag, 2);
                }
                updateRegistration(1, vmCookbookTag2);
                if (vmCookbookTag2 != null) {
                    vmCookbookTag2TagName = vmCookbookTag2.getTagName();
                }
        }
        // Reads tag[1] into slot 2 only when size > 1 was found in this pass.
        if ((dirtyFlags & 0x100000L) != 0) {
                com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag vmCookbookTag1 = null;
                if (vmCookbookTag != null) {
                    // read vm.cookbookTag[1]
                    vmCookbookTag1 = getFromList(vmCookbookTag, 1);
                }
                updateRegistration(2, vmCookbookTag1);
                if (vmCookbookTag1 != null) {
                    vmCookbookTag1TagName = vmCookbookTag1.getTagName();
                }
        }
        // tags missing from the list show the empty placeholder text
        if ((dirtyFlags & 0x1aL) != 0) {
                // Example: with two tags the test size > 2 is false, so tvTag3 gets the
                // cookbook_empty string even though it is also GONE.
                tvTag3Text = ((vmCookbookTagSizeGt2) ? (vmCookbookTag2TagName) : (tvTag3.getResources().getString(R.string.cookbook_empty)));
        }
        // Example: with a list ["Easy"], tvTag1 gets "Easy"; if tag[0] reported a whole-object
        // change, only this label's text is rebuilt.
        if ((dirtyFlags & 0x19L) != 0) {
                tvTag1Text = ((vmCookbookTagSizeGt0) ? (vmCookbookTag0TagName) : (tvTag1.getResources().getString(R.string.cookbook_empty)));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                tvTag2Text = ((vmCookbookTagSizeGt1) ? (vmCookbookTag1TagName) : (tvTag2.getResources().getString(R.string.cookbook_empty)));
        }
        // Every detail-driven view is written in one group, so they stay consistent for the
        // current model; a change to a tag alone skips this group.
        if ((dirtyFlags & 0x18L) != 0) {
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadAvatar(this.ivAvatar, vmCookbookDetailHeadPic);
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.loadImage(this.ivMarketingLabel, vmCookbookDetailMarketingLabel);
            this.ivMarketingLabel.setVisibility(ivMarketingLabelVisibility);
            this.boundView8.setVisibility(vmCookbookDetailTypeEq1Visibility);
            this.synopsis.setVisibility(synopsisVisibility);
            // The synopsis view gets both the synopsis and the label name through the app's own
            // adapter, which formats them together.
            com.dordavio.fresh_social_cookbook_android.binding.BindingTextViewMoreKt.textViewTagMore(this.synopsis, vmCookbookDetailSynopsis, vmCookbookDetailLabelName);
            this.topicLayout.setVisibility(vmCookbookDetailTypeEq4Visibility);
            com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt.timeFormat(this.tvDate, vmCookbookDetailReviewTime, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, vmCookbookDetailSynopsis);
            this.tvDesc.setVisibility(tvDescVisibility);
            // Passes the count, the liked value and a constant 1 on to the app's like adapter,
            // which builds the text shown.
            com.dordavio.fresh_social_cookbook_android.binding.BindingCountKt.likeText(this.tvLike, vmCookbookDetailLikeCount, vmCookbookDetailLiked, 1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, vmCookbookDetailNickname);
            this.tvTag1.setVisibility(tvTag1Visibility);
            this.tvTag2.setVisibility(tvTag2Visibility);
            this.tvTag3.setVisibility(tvTag3Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmCookbookDetailTitle);
            this.tvTitle.setVisibility(tvTitleVisibility);
            this.videoLayout.setVisibility(vmCookbookDetailTypeEq1Visibility);
            // Guards the content-description call by the platform level of the running device; on
            // levels below 4 the player keeps its earlier description.
            if (getBuildSdkInt() >= 4) {
                this.videoPlayer.setContentDescription(javaLangStringValueOfVmCookbookDetailCoverFlag);
            }
        }
        // Label texts are set after the visibility group, each guarded by the same mask that
        // computed its text, so a label is written only when its text was recomputed.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag1, tvTag1Text);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag2, tvTag2Text);
        }
        // tvTag3 uses the 0x1a mask, which includes bit 0x2, the bit onFieldChange sets for
        // tag[2].
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag3, tvTag3Text);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.cookbookTag[0]
        flag 1 (0x2L): vm.cookbookTag[2]
        flag 2 (0x4L): vm.cookbookTag[1]
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.cookbookTag.size() > 2 is false
        flag 6 (0x40L): vm.cookbookTag.size() > 2 is true
        flag 7 (0x80L): tag 0 shown is false
        flag 8 (0x100L): tag 0 shown is true
        flag 9 (0x200L): type == 1 && title not blank is false
        flag 10 (0x400L): type == 1 && title not blank is true
        flag 11 (0x800L): type == 1 && marketingLabel not blank is false
        flag 12 (0x1000L): type == 1 && marketingLabel not blank is true
        flag 13 (0x2000L): type == 4 && synopsis not blank is false
        flag 14 (0x4000L): type == 4 && synopsis not blank is true
        flag 15 (0x8000L): tag 2 shown is false
        flag 16 (0x10000L): tag 2 shown is true
        flag 17 (0x20000L): vm.cookbookTag.size() > 0 is false
        flag 18 (0x40000L): vm.cookbookTag.size() > 0 is true
        flag 19 (0x80000L): vm.cookbookTag.size() > 1 is false
        flag 20 (0x100000L): vm.cookbookTag.size() > 1 is true
        flag 21 (0x200000L): type == 4 is false
        flag 22 (0x400000L): type == 4 is true
        flag 23 (0x800000L): type == 1 && synopsis not blank is false
        flag 24 (0x1000000L): type == 1 && synopsis not blank is true
        flag 25 (0x2000000L): tag 1 shown is false
        flag 26 (0x4000000L): tag 1 shown is true
        flag 27 (0x8000000L): type == 1 is false
        flag 28 (0x10000000L): type == 1 is true
    flag mapping end*/
}
