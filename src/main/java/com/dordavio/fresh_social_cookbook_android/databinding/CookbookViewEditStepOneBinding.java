/*
 * Holds the views of the cookbook_view_edit_step_one layout as public final fields, plus five
 * bindable variables: media type, constants, view model, upload file and upload status. Every
 * static inflate and bind method hands R.layout.cookbook_view_edit_step_one to ViewDataBinding and
 * casts the result, so callers get this type without naming a concrete subclass. The setters are
 * abstract, and the getters return the protected fields, which nothing in this class assigns.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.app.CookbookConstants;
import com.dordavio.fresh_social_cookbook_android.model.observe.CookbookUploadFile;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel;
import com.dordavio.fresh_social_cookbook_android.widget.CookbookEditTextWithScrollView;
import com.dordavio.fresh_social_cookbook_android.widget.video.ListVideoPlayer;

public abstract class CookbookViewEditStepOneBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor, so it refers to the same view
     * for the binding's whole life.
     */
    @NonNull
    public final AppCompatButton btnUploadAgain;
    @NonNull
    public final ConstraintLayout clCover;
    @NonNull
    public final CookbookEditTextWithScrollView etBrief;
    @NonNull
    public final AppCompatEditText etName;
    @NonNull
    public final Group groupAdded;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ImageView ivCover;
    @NonNull
    public final ImageView ivDelCover;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvCameraIcon;
    @NonNull
    public final TextView tvCoverTips;
    @NonNull
    public final TextView tvEditCover;
    @NonNull
    public final TextView tvLabelBrief;
    @NonNull
    public final TextView tvLabelCover;
    @NonNull
    public final AppCompatTextView tvLabelName;
    @NonNull
    public final TextView tvProgress;
    @NonNull
    public final TextView tvUploadFailure;
    @NonNull
    public final ImageView tvUploadFailureIcon;
    @NonNull
    public final ListVideoPlayer videoPlayer;
    /**
     * These fields start out null and stay null until the matching setter runs; the getters return
     * them with no fallback.
     */
    @Bindable
    protected Integer mMediaType;
    @Bindable
    protected CookbookConstants mCONSTANTS;
    @Bindable
    protected CookbookEditStepViewModel mVm;
    @Bindable
    protected CookbookUploadFile mUpload;
    @Bindable
    protected Integer mUploadStatus;

    /**
     * The views arrive already resolved from the inflated layout, and _localFieldCount is passed
     * on to ViewDataBinding as the number of fields this binding observes.
     */
    protected CookbookViewEditStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             AppCompatButton btnUploadAgain, ConstraintLayout clCover, CookbookEditTextWithScrollView etBrief, AppCompatEditText etName,
                                             Group groupAdded, Guideline guidelineLeft, Guideline guidelineRight, ImageView ivCover, ImageView ivDelCover,
                                             ImageView ivPlay, ProgressBar progressBar, TextView tvCameraIcon, TextView tvCoverTips, TextView tvEditCover,
                                             TextView tvLabelBrief, TextView tvLabelCover, AppCompatTextView tvLabelName, TextView tvProgress,
                                             TextView tvUploadFailure, ImageView tvUploadFailureIcon, ListVideoPlayer videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUploadAgain = btnUploadAgain;
        this.clCover = clCover;
        this.etBrief = etBrief;
        this.etName = etName;
        this.groupAdded = groupAdded;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ivCover = ivCover;
        this.ivDelCover = ivDelCover;
        this.ivPlay = ivPlay;
        this.progressBar = progressBar;
        this.tvCameraIcon = tvCameraIcon;
        this.tvCoverTips = tvCoverTips;
        this.tvEditCover = tvEditCover;
        this.tvLabelBrief = tvLabelBrief;
        this.tvLabelCover = tvLabelCover;
        this.tvLabelName = tvLabelName;
        this.tvProgress = tvProgress;
        this.tvUploadFailure = tvUploadFailure;
        this.tvUploadFailureIcon = tvUploadFailureIcon;
        this.videoPlayer = videoPlayer;
    }

    @NonNull
    public static CookbookViewEditStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // Passes DataBindingUtil's default component through to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CookbookViewEditStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root; the cast relies on
        // the binding built for this layout id being a subtype of this class.
        return (CookbookViewEditStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cookbook_view_edit_step_one,
                root, attachToRoot, component);
    }

    @NonNull
    public static CookbookViewEditStepOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CookbookViewEditStepOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated root view is returned
        // unattached, for the caller to place.
        return (CookbookViewEditStepOneBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cookbook_view_edit_step_one,
                null, false, component);
    }

    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static CookbookViewEditStepOneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CookbookViewEditStepOneBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind looks up or creates the binding for view under this layout id, and
        // the cast assumes view really came from that layout.
        return (CookbookViewEditStepOneBinding)bind(component, view, R.layout.cookbook_view_edit_step_one);
    }

    /**
     * Each abstract setter is paired with a getter below that only reads the matching protected
     * field.
     */
    public abstract void setMediaType(@Nullable Integer mediaType);

    @Nullable
    public Integer getMediaType() {
        return mMediaType;
    }

    public abstract void setCONSTANTS(@Nullable CookbookConstants CONSTANTS);

    @Nullable
    public CookbookConstants getCONSTANTS() {
        return mCONSTANTS;
    }

    public abstract void setVm(@Nullable CookbookEditStepViewModel vm);

    @Nullable
    public CookbookEditStepViewModel getVm() {
        return mVm;
    }

    public abstract void setUpload(@Nullable CookbookUploadFile upload);

    @Nullable
    public CookbookUploadFile getUpload() {
        return mUpload;
    }

    /**
     * Upload status is held as a boxed Integer, like media type, so null is a possible value that
     * getUploadStatus hands back unchanged.
     */
    public abstract void setUploadStatus(@Nullable Integer uploadStatus);

    @Nullable
    public Integer getUploadStatus() {
        return mUploadStatus;
    }
}
