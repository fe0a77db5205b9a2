/*
 * Holds typed references for the associated-goods screen: a search button, two title texts, a
 * keyword field with a clear icon, a RecyclerView list, two plain views and one bindable view
 * model. A subclass supplies the views through the protected constructor and implements setVm. The
 * static inflate and bind methods produce an instance for the cookbook_activity_associated_goods
 * layout, filling in DataBindingUtil's default component where none is given.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * All eight view fields are final and non-null, assigned once in the constructor, so they stay
 * valid for as long as the binding does.
 */
public abstract class CookbookActivityAssociatedGoodsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSearch;
    @NonNull
    public final TextView cookbookTvTitle;
    @NonNull
    public final TextView cookbookTvTitleLeft;
    @NonNull
    public final EditText etKeywords;
    @NonNull
    public final ImageView ivClearKeywords;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final View viewSearch;
    @NonNull
    public final View viewTitle;

    /**
     * Null until something assigns it; getVm returns it as is.
     */
    @Bindable
    protected com.dordavio.fresh_social_cookbook_android.vm.CookbookAssociatedGoodsViewModel mVm;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which sizes its observable-field
     * tracking from it.
     */
    protected CookbookActivityAssociatedGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSearch
        , TextView cookbookTvTitle
        , TextView cookbookTvTitleLeft
        , EditText etKeywords
        , ImageView ivClearKeywords
        , androidx.recyclerview.widget.RecyclerView rvList
        , View viewSearch
        , View viewTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSearch = btnSearch;
        this.cookbookTvTitle = cookbookTvTitle;
        this.cookbookTvTitleLeft = cookbookTvTitleLeft;
        this.etKeywords = etKeywords;
        this.ivClearKeywords = ivClearKeywords;
        this.rvList = rvList;
        this.viewSearch = viewSearch;
        this.viewTitle = viewTitle;
    }
    public abstract void setVm(@Nullable com.dordavio.fresh_social_cookbook_android.vm.CookbookAssociatedGoodsViewModel Vm);
    @Nullable
    public com.dordavio.fresh_social_cookbook_android.vm.CookbookAssociatedGoodsViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static CookbookActivityAssociatedGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CookbookActivityAssociatedGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fixed layout id; the component, typed Object, is passed straight to
        // inflateInternal.
        return androidx.databinding.ViewDataBinding.<CookbookActivityAssociatedGoodsBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_associated_goods, root, attachToRoot, component);
    }
    @NonNull
    public static CookbookActivityAssociatedGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CookbookActivityAssociatedGoodsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CookbookActivityAssociatedGoodsBinding>inflateInternal(inflater, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_associated_goods, null, false, component);
    }
    /**
     * For a view already inflated from this layout; uses the default component.
     */
    public static CookbookActivityAssociatedGoodsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CookbookActivityAssociatedGoodsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id picks which binding is built for the view, and the result is cast to this
        // class.
        return (CookbookActivityAssociatedGoodsBinding)bind(component, view, com.dordavio.fresh_social_cookbook_android.R.layout.cookbook_activity_associated_goods);
    }
}
