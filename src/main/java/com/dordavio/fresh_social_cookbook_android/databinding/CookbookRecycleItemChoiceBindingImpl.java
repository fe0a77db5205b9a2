/*
 * Binds one recipe card in a list to a CookbookHomeChoiceCookbook. It turns the recipe detail's
 * type, cover, cover flag, synopsis and marketing label into view visibilities, a cover aspect
 * ratio, a title margin and the title text. Calling setVm, setVariable or invalidateAll sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under
 * the object lock and writes every derived value to the views in one pass. The vm is read only at
 * rebind time, so changes made inside it appear only after another setVm or invalidateAll.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dordavio.fresh_social_cookbook_android.BR;
import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.binding.BindingCountKt;
import com.dordavio.fresh_social_cookbook_android.code.binding.BindingTextViewKt;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDetail;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTag;
import com.dordavio.fresh_social_cookbook_android.util.BindingAdaptersKt;

import java.util.List;

public class CookbookRecycleItemChoiceBindingImpl extends CookbookRecycleItemChoiceBinding {

    /**
     * Both are null: the layout has no included layouts and no extra views that are looked up only
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The views at mapped indices 0, 2 and 4 are kept in these fields; the superclass constructor
     * call receives the other ten.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    /**
     * Maps the 13 tagged views under root into an array indexed as the layout numbers them, then
     * hands that array to the private constructor.
     */
    public CookbookRecycleItemChoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CookbookRecycleItemChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes ten named views to the superclass by array index; the index order differs from
        // the argument order, so each cast must match the view at that index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.CheckedTextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            );
        // Each captured view has its tag reset to null once it is held by a field.
        this.ivAvatar.setTag(null);
        this.ivCover.setTag(null);
        this.ivMarketingLabel.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCollection.setTag(null);
        this.tvDesc.setTag(null);
        this.tvLike.setTag(null);
        this.tvNickname.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.viewPlaceholder.setTag(null);
        // Stores this binding on the root view so that it can be looked up again from that view.
        setRootTag(root);
        // Forces a first executeBindings pass even before a vm is set. With a null vm that pass
        // hides the author, collection and title views and shows the placeholder.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which discards the all-ones start value. Bit 0x2 alone
                // is enough, because every branch in executeBindings tests the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setVm or invalidateAll call until executeBindings has cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists in this layout. Any other id leaves the binding unchanged
        // and returns false.
        if (BR.vm == variableId) {
            setVm((com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeChoiceCookbook Vm) {
        // The reference is stored outside the lock; only the flag update is synchronized.
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 marks a vm change. It falls under the same 0x3 mask as invalidateAll, so
            // both rebuild every view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's vm property, then schedules the rebind.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given 0 observed fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setVm that arrives during this
            // pass therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CookbookHomeChoiceCookbook vm = mVm;
        int vmLiked = 0;
        int vmLikeCount = 0;
        List<CookbookTag> vmCookbookTag = null;
        CookbookDetail vmCookbookDetail = null;
        String vmCookbookDetailNickname = null;
        String vmCookbookDetailCover = null;
        String vmCookbookDetailSynopsis = null;
        String vmCookbookDetailMarketingLabel = null;
        String vmCookbookDetailHeadPic = null;
        String vmCookbookDetailTitle = null;
        String vmCookbookDetailFormattedTitle = null;
        int vmCookbookDetailType = 0;
        int vmCookbookDetailCoverFlag = 0;
        boolean vmCookbookDetailMarketingLabelEmpty = false;
        boolean vmCookbookDetailType3 = false;
        boolean vmCookbookDetailType1 = false;
        boolean vmCookbookDetailCoverFlag1 = false;
        float tvTitleLeftMargin = 0;
        int viewPlaceholderVisibility = 0;
        int collectionVisibility = 0;
        int authorVisibility = 0;
        int coverFlagVisibility = 0;
        int tvDescVisibility = 0;
        int tvTitleVisibility = 0;
        float vmCookbookDetailType2Ratio = 0;
        float ivCoverRatio = 0;
        String tvTitleText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null vm every value keeps its default: type 0, cover flag 0 and null
                // strings. The later branches treat this as a card with no cover, no label and no
                // author.
                if (vm != null) {
                    // read vm.liked
                    vmLiked = vm.getLiked();
                    // read vm.likeCount
                    vmLikeCount = vm.getLikeCount();
                    // read vm.cookbookTag
                    vmCookbookTag = vm.getCookbookTag();
                    // read vm.cookbookDetail
                    vmCookbookDetail = vm.getCookbookDetail();
                }

                // The detail is also null when the vm returns no detail. The like count, liked
                // state and tag list are still read from the vm in that case.
                if (vmCookbookDetail != null) {
                    vmCookbookDetailNickname = vmCookbookDetail.getNickname();
                    vmCookbookDetailCover = vmCookbookDetail.getCover();
                    vmCookbookDetailSynopsis = vmCookbookDetail.getSynopsis();
                    vmCookbookDetailMarketingLabel = vmCookbookDetail.getMarketingLabel();
                    vmCookbookDetailHeadPic = vmCookbookDetail.getHeadPic();
                    vmCookbookDetailType = vmCookbookDetail.getType();
                    vmCookbookDetailCoverFlag = vmCookbookDetail.getCoverFlag();
                }

            // TextUtils.isEmpty treats null and zero-length text alike, so a missing detail counts
            // as having no cover, no synopsis and no marketing label.
            boolean vmCookbookDetailCoverEmpty = TextUtils.isEmpty(vmCookbookDetailCover);
            boolean vmCookbookDetailSynopsisEmpty = TextUtils.isEmpty(vmCookbookDetailSynopsis);
            vmCookbookDetailMarketingLabelEmpty = TextUtils.isEmpty(vmCookbookDetailMarketingLabel);
            vmCookbookDetailType3 = vmCookbookDetailType == 3;
            vmCookbookDetailType1 = vmCookbookDetailType == 1;
            vmCookbookDetailCoverFlag1 = vmCookbookDetailCoverFlag == 1;

            if((dirtyFlags & 0x3L) != 0) {
                if(vmCookbookDetailCoverEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            // bit 0x4 marks that the formatted title is needed, bit 0x8 that the plain title is
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCookbookDetailMarketingLabelEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCookbookDetailType3) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // bit 0x400 marks that the type 2 cover ratio is needed
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x400 is set only when the type is not 1, so the type 2 check further down
                // runs only in that case.
                if(vmCookbookDetailType1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmCookbookDetailCoverFlag1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // The placeholder is visible only when the cover string is empty.
            viewPlaceholderVisibility = vmCookbookDetailCoverEmpty ? View.VISIBLE : View.GONE;
            // Without a marketing label the title's left margin is dp_6; with a label it becomes
            // cookbook_dp_10.
            tvTitleLeftMargin = vmCookbookDetailMarketingLabelEmpty
                    ? tvTitle.getResources().getDimension(R.dimen.dp_6)
                    : tvTitle.getResources().getDimension(R.dimen.cookbook_dp_10);
            // Type 3 shows the collection view and the image at index 2. Type 1 shows the avatar
            // and nickname. Cover flag 1 shows the image at index 4.
            collectionVisibility = vmCookbookDetailType3 ? View.VISIBLE : View.GONE;
            authorVisibility = vmCookbookDetailType1 ? View.VISIBLE : View.GONE;
            coverFlagVisibility = vmCookbookDetailCoverFlag1 ? View.VISIBLE : View.GONE;
            // The non-short-circuit & evaluates both sides. The synopsis shows only for type 3
            // with a non-empty synopsis; for example, type 1 with a synopsis stays GONE.
            boolean tvDescShown = !vmCookbookDetailSynopsisEmpty & vmCookbookDetailType3;
            if((dirtyFlags & 0x3L) != 0) {
                if(tvDescShown) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            tvDescVisibility = tvDescShown ? View.VISIBLE : View.GONE;
        }
        // The title is read only when bit 0x4 or 0x8 is set. The 0x3 branch always sets one of the
        // two, so every rebind reads the title.
        if ((dirtyFlags & 0xcL) != 0) {

            if (vmCookbookDetail != null) {
                // read vm.cookbookDetail.title
                vmCookbookDetailTitle = vmCookbookDetail.getTitle();
            }
            if ((dirtyFlags & 0x4L) != 0) {
                // Runs only when a marketing label exists; the title is substituted into the
                // cookbook_format_blank_title format string.
                vmCookbookDetailFormattedTitle = String.format(tvTitle.getResources().getString(R.string.cookbook_format_blank_title), vmCookbookDetailTitle);
            }
        }
        // Reached only for types other than 1. Type 2 gives 0.6f; any other type, including the 0
        // left by a null detail, gives 1f.
        if ((dirtyFlags & 0x400L) != 0) {
                boolean vmCookbookDetailType2 = vmCookbookDetailType == 2;
                if((dirtyFlags & 0x400L) != 0) {
                    if(vmCookbookDetailType2) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // read (vm.cookbookDetail.type == 2) ? 0.6f : 1f
                vmCookbookDetailType2Ratio = vmCookbookDetailType2 ? 0.6f : 1f;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The title and the marketing label image show for type 1 or type 3 and hide for
                // any other type.
                boolean tvTitleShown = vmCookbookDetailType3 || vmCookbookDetailType1;
                if((dirtyFlags & 0x3L) != 0) {
                    if(tvTitleShown) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                tvTitleVisibility = tvTitleShown ? View.VISIBLE : View.GONE;
        }
        // Example: type 1 gives a ratio of 1.3f and ignores the type 2 ratio, which stays 0. Type
        // 2 gives 0.6f. Type 3 gives 1f.
        if ((dirtyFlags & 0x3L) != 0) {
                // read (vm.cookbookDetail.type == 1) ? 1.3f : ratio
                ivCoverRatio = vmCookbookDetailType1 ? 1.3f : vmCookbookDetailType2Ratio;
                // Uses the plain title when the marketing label is empty, and otherwise the
                // formatted title built above.
                tvTitleText = vmCookbookDetailMarketingLabelEmpty ? vmCookbookDetailTitle : vmCookbookDetailFormattedTitle;
        }
        // Every view is written on each pass under the 0x3 mask; no view is updated selectively.
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.loadAvatar(this.ivAvatar, vmCookbookDetailHeadPic);
            this.ivAvatar.setVisibility(authorVisibility);
            // The cover string and the derived aspect ratio go to the same adapter call.
            BindingAdaptersKt.setChoiceImage(this.ivCover, vmCookbookDetailCover, ivCoverRatio);
            // The marketing label image follows the title's visibility rather than whether a label
            // exists. loadImage still receives the label, which may be null.
            this.ivMarketingLabel.setVisibility(tvTitleVisibility);
            BindingAdaptersKt.loadImage(this.ivMarketingLabel, vmCookbookDetailMarketingLabel);
            this.mboundView2.setVisibility(collectionVisibility);
            this.mboundView4.setVisibility(coverFlagVisibility);
            this.tvCollection.setVisibility(collectionVisibility);
            TextViewBindingAdapter.setText(this.tvDesc, vmCookbookDetailSynopsis);
            this.tvDesc.setVisibility(tvDescVisibility);
            // Passes the like count, the liked state and a fixed 2 to likeText.
            BindingCountKt.likeText(this.tvLike, vmLikeCount, vmLiked, 2);
            this.tvNickname.setVisibility(authorVisibility);
            BindingAdaptersKt.ellipsizeEnd(this.tvNickname, 5, vmCookbookDetailNickname);
            // The tag adapter receives the detail type together with the vm's tag list, which may
            // be null.
            BindingTextViewKt.setCookbookTag(this.tvTag, vmCookbookDetailType, vmCookbookTag);
            BindingAdaptersKt.setLeftMargin(this.tvTitle, tvTitleLeftMargin);
            this.tvTitle.setVisibility(tvTitleVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
            this.viewPlaceholder.setVisibility(viewPlaceholderVisibility);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x2 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
