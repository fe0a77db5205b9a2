/*
 * Declares the data-binding base for the reply publish layout: typed fields for its five views and
 * two bindable variables, mVm and mHeightMax. A subclass supplies setVm and setHeightMax, and the
 * getters here return whatever those setters have stored. Every inflate and bind overload ends in
 * the ViewDataBinding runtime with the layout id cookbook_fragment_dialog_reply_publish. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to their
 * deprecated counterparts.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel;

public abstract class CookbookFragmentDialogReplyPublishBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clParent;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvLabel;
    @NonNull
    public final android.widget.TextView tvPublish;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;
    /**
     * Bindable so that the runtime can announce changes to it; it stays null until setVm is
     * called.
     */
    @Bindable
    protected CookbookReplyViewModel mVm;
    @Nullable
    @Bindable
    protected Dimension mHeightMax;

    protected CookbookFragmentDialogReplyPublishBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout clParent
            , android.widget.EditText etComment
            , androidx.appcompat.widget.AppCompatTextView tvLabel
            , android.widget.TextView tvPublish
            , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        // _localFieldCount tells the runtime how many observable fields the subclass tracks; the
        // five views are then stored for direct access.
        super(_bindingComponent, _root, _localFieldCount);
        this.clParent = clParent;
        this.etComment = etComment;
        this.tvLabel = tvLabel;
        this.tvPublish = tvPublish;
        this.tvTitle = tvTitle;
    }

    public static CookbookFragmentDialogReplyPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default binding component, so callers
        // never have to pass one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CookbookFragmentDialogReplyPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root (attaching when attachToRoot is true) and
        // returns the binding the runtime creates for that layout id.
        return ViewDataBinding.<CookbookFragmentDialogReplyPublishBinding>inflateInternal(inflater, R.layout.cookbook_fragment_dialog_reply_publish, root, attachToRoot, component);
    }

    public static CookbookFragmentDialogReplyPublishBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the two-argument overload, which inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CookbookFragmentDialogReplyPublishBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach set to false leaves the view detached, and the caller must add
        // it to a hierarchy.
        return ViewDataBinding.<CookbookFragmentDialogReplyPublishBinding>inflateInternal(inflater, R.layout.cookbook_fragment_dialog_reply_publish, null, false, component);
    }

    public static CookbookFragmentDialogReplyPublishBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CookbookFragmentDialogReplyPublishBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast assumes the runtime's binding for this view is of this class, which holds when
        // the view came from cookbook_fragment_dialog_reply_publish.
        return (CookbookFragmentDialogReplyPublishBinding) bind(component, view, R.layout.cookbook_fragment_dialog_reply_publish);
    }

    public abstract void setVm(@Nullable CookbookReplyViewModel vm);

    @Nullable
    public CookbookReplyViewModel getVm() {
        // Returns the last view model stored by setVm, or null if none has been set.
        return mVm;
    }

    public abstract void setHeightMax(@Nullable Dimension heightMax);

    @Nullable
    public Dimension getHeightMax() {
        // Returns the last value stored by setHeightMax, or null before any call.
        return mHeightMax;
    }

}
