/*
 * Binds one creator row of a recycler list: a Creators object supplies the avatar, nickname,
 * signature and up to three cookbook covers, and each cover has a badge image beside it.
 * setCreators stores the object and sets dirty bit 0x1, invalidateAll replaces the flags with 0x2,
 * and both request a rebind. executeBindings later takes a snapshot of the flags, clears them,
 * works out every value from the stored Creators and pushes the values to the views. mDirtyFlags
 * is the state shared between the setters and the binding pass, so each read or write of it
 * happens inside synchronized(this).
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.Creators;
import com.dordavio.fresh_social_cookbook_android.model.bean.cookbookInfo;
import com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt;

import java.util.List;

public class CookbookRecycleListItemCreatorBindingImpl extends CookbookRecycleListItemCreatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 10 to 15 of the bindings array that mapBindings fills.
        // executeBindings never writes to these views, so they are only handed to the superclass
        // as plain references.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_mycookbookcount, 10);
        sViewsWithIds.put(R.id.tv_fansCount, 11);
        sViewsWithIds.put(R.id.tv_beFavoritedCount, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.guideline_left, 14);
        sViewsWithIds.put(R.id.guideline_right, 15);
    }
    /**
     * Image views at slots 5, 7 and 9 that have no id field in the superclass and are reachable
     * only here; executeBindings sets their visibility as the badges for the first, second and
     * third covers.
     */
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView9;

    public CookbookRecycleListItemCreatorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the size of the bindings array, one slot for each index from 0 to 15 used
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleListItemCreatorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (Guideline) bindings[14]
            , (Guideline) bindings[15]
            , (ImageView) bindings[1]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (CheckedTextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.clLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivFirst.setTag(null);
        this.ivThree.setTag(null);
        this.ivTwo.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvNickname.setTag(null);
        this.tvSignature.setTag(null);
        // Once mapBindings has located the views, their tags are cleared and the root is tagged
        // with this binding.
        setRootTag(root);
        // Schedules the first full bind even before setCreators is called; with a null Creators
        // the signature and all three covers end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; a pending 0x1 can be dropped because 0x1 and 0x2 both
                // fall under the 0x3 mask that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidate until the next executeBindings zeroes the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the creators variable belongs to this layout; any other id returns false so the
        // caller can tell that it was not applied.
        if (BR.creators == variableId) {
            setCreators((Creators) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreators(@Nullable Creators Creators) {
        // The views do not change here: the bit and the notification only lead to a later
        // executeBindings.
        this.mCreators = Creators;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.creators);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so no field change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setCreators that arrives during this pass
        // sets a new bit and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Creators creators = mCreators;
        String creatorsSignature = null;
        String creatorsNickname = null;
        String creatorsHeadPic = null;
        List<cookbookInfo> creatorsCookbookInfoList = null;
        cookbookInfo firstCookbook = null;
        cookbookInfo secondCookbook = null;
        cookbookInfo thirdCookbook = null;
        int cookbookInfoListSize = 0;
        boolean hasFirst = false;
        boolean hasSecond = false;
        boolean hasThird = false;
        int signatureVisibility = 0;
        int firstVisibility = 0;
        int secondVisibility = 0;
        int thirdVisibility = 0;
        int firstBadgeVisibility = 0;
        int secondBadgeVisibility = 0;
        int thirdBadgeVisibility = 0;
        String firstCover = null;
        String secondCover = null;
        String thirdCover = null;
        String firstImage = null;
        String secondImage = null;
        String thirdImage = null;

        // Bit 0x1 (setCreators) or 0x2 (invalidateAll) recomputes every value; both bits lead to
        // the same full recompute.
        if ((dirtyFlags & 0x3L) != 0) {

                if (creators != null) {
                    // read creators.signature
                    creatorsSignature = creators.getSignature();
                    // read creators.nickname
                    creatorsNickname = creators.getNickname();
                    // read creators.headPic
                    creatorsHeadPic = creators.getHeadPic();
                    // read creators.cookbookInfoList
                    creatorsCookbookInfoList = creators.getCookbookInfoList();
                }

            // read TextUtils.isEmpty(creators.signature)
            boolean signatureEmpty = TextUtils.isEmpty(creatorsSignature);
            // read creators.cookbookInfoList != null
            boolean cookbookInfoListNotNull = creatorsCookbookInfoList != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(signatureEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // getFromList yields null for an index past the end, so a two-item list leaves
                // thirdCookbook null without throwing.
                if (creatorsCookbookInfoList != null) {
                    // read creators.cookbookInfoList[0]
                    firstCookbook = getFromList(creatorsCookbookInfoList, 0);
                    // read creators.cookbookInfoList.size()
                    cookbookInfoListSize = creatorsCookbookInfoList.size();
                    // read creators.cookbookInfoList[1]
                    secondCookbook = getFromList(creatorsCookbookInfoList, 1);
                    // read creators.cookbookInfoList[2]
                    thirdCookbook = getFromList(creatorsCookbookInfoList, 2);
                }

            signatureVisibility = signatureEmpty ? View.GONE : View.VISIBLE;
            Integer firstCoverFlag = firstCookbook != null ? firstCookbook.getCoverFlag() : null;
            Integer secondCoverFlag = secondCookbook != null ? secondCookbook.getCoverFlag() : null;
            Integer thirdCoverFlag = thirdCookbook != null ? thirdCookbook.getCoverFlag() : null;
            // Example: a list of 2 gives size 2, so hasFirst and hasSecond are true and hasThird
            // is false; a null list leaves size at 0, so all three are false.
            hasFirst = cookbookInfoListNotNull & (cookbookInfoListSize > 0);
            hasSecond = cookbookInfoListNotNull & (cookbookInfoListSize > 1);
            hasThird = cookbookInfoListNotNull & (cookbookInfoListSize > 2);
            // safeUnbox turns a null Integer into 0, so a missing entry or a null coverFlag counts
            // as "not 1" and its badge stays hidden.
            int firstCoverFlagValue = ViewDataBinding.safeUnbox(firstCoverFlag);
            int secondCoverFlagValue = ViewDataBinding.safeUnbox(secondCoverFlag);
            int thirdCoverFlagValue = ViewDataBinding.safeUnbox(thirdCoverFlag);
            // An existing entry sets bit 0x8000, 0x20000 or 0x80000, and those bits alone decide
            // below whether that entry's cover is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasFirst) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSecond) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasThird) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
            }
            firstVisibility = hasFirst ? View.VISIBLE : View.GONE;
            secondVisibility = hasSecond ? View.VISIBLE : View.GONE;
            thirdVisibility = hasThird ? View.VISIBLE : View.GONE;
            // the badge is shown only for an existing entry whose coverFlag is 1
            boolean firstBadgeVisible = hasFirst & (firstCoverFlagValue == 1);
            boolean secondBadgeVisible = hasSecond & (secondCoverFlagValue == 1);
            boolean thirdBadgeVisible = (thirdCoverFlagValue == 1) & hasThird;
            if((dirtyFlags & 0x3L) != 0) {
                if(firstBadgeVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(secondBadgeVisible) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(thirdBadgeVisible) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            firstBadgeVisibility = firstBadgeVisible ? View.VISIBLE : View.GONE;
            secondBadgeVisibility = secondBadgeVisible ? View.VISIBLE : View.GONE;
            thirdBadgeVisibility = thirdBadgeVisible ? View.VISIBLE : View.GONE;
        }

        // The cover is read only when the matching bit was set for an existing entry; otherwise it
        // stays null and the placeholder string below takes its place.
        if ((dirtyFlags & 0x80000L) != 0) {
                if (thirdCookbook != null) {
                    // read creators.cookbookInfoList[2].cover
                    thirdCover = thirdCookbook.getCover();
                }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
                if (secondCookbook != null) {
                    // read creators.cookbookInfoList[1].cover
                    secondCover = secondCookbook.getCover();
                }
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                if (firstCookbook != null) {
                    // read creators.cookbookInfoList[0].cover
                    firstCover = firstCookbook.getCover();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: with one cookbook, ivFirst gets that cookbook's cover, and ivTwo and
            // ivThree get the cookbook_empty string resource, though they are also set to GONE.
            firstImage = hasFirst ? firstCover : ivFirst.getResources().getString(R.string.cookbook_empty);
            secondImage = hasSecond ? secondCover : ivTwo.getResources().getString(R.string.cookbook_empty);
            thirdImage = hasThird ? thirdCover : ivThree.getResources().getString(R.string.cookbook_empty);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Each cover image is set before its visibility; the badges and the signature follow
            // the same visibility values worked out above.
            BindingAdaptersKt.loadAvatar(this.ivAvatar, creatorsHeadPic);
            BindingAdaptersKt.setCreatorImage(this.ivFirst, firstImage);
            this.ivFirst.setVisibility(firstVisibility);

            BindingAdaptersKt.setCreatorImage(this.ivThree, thirdImage);
            this.ivThree.setVisibility(thirdVisibility);

            BindingAdaptersKt.setCreatorImage(this.ivTwo, secondImage);
            this.ivTwo.setVisibility(secondVisibility);

            this.mboundView5.setVisibility(firstBadgeVisibility);

            this.mboundView7.setVisibility(secondBadgeVisibility);

            this.mboundView9.setVisibility(thirdBadgeVisibility);

            TextViewBindingAdapter.setText(this.tvNickname, creatorsNickname);

            // The signature text is set even when it is null or empty; only its visibility hides
            // it in that case.
            TextViewBindingAdapter.setText(this.tvSignature, creatorsSignature);
            this.tvSignature.setVisibility(signatureVisibility);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
