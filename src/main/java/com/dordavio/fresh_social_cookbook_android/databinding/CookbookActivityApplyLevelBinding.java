/*
 * Declares the typed handles for the apply-level screen: ten views from the layout and four
 * bindable values (title bar model, login info, agreement view model and agreement content). A
 * subclass fills the view fields through the protected constructor and implements the four
 * setters; the getters only return the stored fields. The static inflate and bind methods turn a
 * LayoutInflater or an existing view into an instance for the cookbook_activity_apply_level
 * layout. Overloads that take no component fill in DataBindingUtil's default one.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Every view field is final and non-null, assigned once by the constructor from the slots the
 * subclass found, so references stay valid for the binding's lifetime.
 */
public abstract class CookbookActivityApplyLevelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnAgreement;
    @NonNull
    public final Button btnApplyGourmet;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton btnDisagree;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTitle;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final TextView tvCreatorSlogan;
    @NonNull
    public final TextView tvGourmetSlogan;
    @NonNull
    public final WebView webView;

    /**
     * These four fields hold the last values given to the setters; they are null until set, and
     * the getters below return them as they are.
     */
    @Bindable
    protected com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar mTitleModel;
    @Bindable
    protected com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo mUser;
    @Bindable
    protected com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel mVm;
    @Bindable
    protected com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent mModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its observable-field tracking
     * from it; the subclass in this document passes 0.
     */
    protected CookbookActivityApplyLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.appcompat.widget.AppCompatButton btnAgreement
        , Button btnApplyGourmet
        , Button btnConfirm
        , androidx.appcompat.widget.AppCompatButton btnDisagree
        , androidx.constraintlayout.widget.ConstraintLayout clTitle
        , androidx.constraintlayout.widget.Guideline guideline
        , TextView tvCreatorSlogan
        , TextView tvGourmetSlogan
        , WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnAgreement = btnAgreement;
        this.btnApplyGourmet = btnApplyGourmet;
        this.btnConfirm = btnConfirm;
        this.btnDisagree = btnDisagree;
        this.clTitle = clTitle;
        this.guideline = guideline;
        this.tvCreatorSlogan = tvCreatorSlogan;
        this.tvGourmetSlogan = tvGourmetSlogan;
        this.webView = webView;
    }
    /**
     * Setters are abstract: the subclass decides which dirty bit a new value sets and whether a
     * rebind follows.
     */
    public abstract void setTitleModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar TitleModel);
    @Nullable
    public com.dordavio.fresh_social_cookbook_android.model.bean.CookbookTitleBar getTitleModel() {
        return mTitleModel;
    }
    public abstract void setUser(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo User);
    @Nullable
    public com.dordavio.fresh_social_cookbook_android.model.bean.CookbookLoginInfo getUser() {
        return mUser;
    }
    public abstract void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel Vm);
    @Nullable
    public com.dordavio.fresh_social_cookbook_android.vm.CookbookAgrtViewModel getVm() {
        return mVm;
    }
    public abstract void setModel(@Nullable com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent Model);
    @Nullable
    public com.dordavio.fresh_social_cookbook_android.model.bean.CookbookAgreementContent getModel() {
        return mModel;
    }

    /**
     * Uses the default DataBindingComponent. With attachToRoot true the inflated tree is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static CookbookActivityApplyLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CookbookActivityApplyLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns the resulting binding typed as
        // this class.
        return androidx.databinding.ViewDataBinding.<CookbookActivityApplyLevelBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_apply_level, root, attachToRoot, component);
    }
    @NonNull
    public static CookbookActivityApplyLevelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CookbookActivityApplyLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CookbookActivityApplyLevelBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_apply_level, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static CookbookActivityApplyLevelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CookbookActivityApplyLevelBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding is built for the view, and the result is cast to this
        // class.
        return (CookbookActivityApplyLevelBinding)bind(component, view, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_apply_level);
    }
}
