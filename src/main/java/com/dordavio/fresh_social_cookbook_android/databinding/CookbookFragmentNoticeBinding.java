/*
 * Declares the notice list layout's views, a SwipeRefreshLayout and a RecyclerView, together with
 * a bindable CookbookMessageViewModel. A concrete subclass implements setViewModel, and
 * getViewModel returns the value held in mViewModel. The static inflate and bind overloads without
 * a component argument forward the default component from DataBindingUtil to their deprecated
 * variants. Those variants call ViewDataBinding.inflateInternal or bind with
 * R.layout.cookbook_fragment_notice.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMessageViewModel;

public abstract class CookbookFragmentNoticeBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvList;

    /**
     * Only the subclass writes this field, through setViewModel; it stays null until a view model
     * is set.
     */
    @Bindable
    protected CookbookMessageViewModel mViewModel;

    /**
     * The views come in already found by the subclass and are stored for direct access by callers.
     */
    protected CookbookFragmentNoticeBinding(Object _bindingComponent, View _root,
        int _localFieldCount, SwipeRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * Abstract, so what setting the view model changes on screen is decided by the concrete
     * binding.
     */
    public abstract void setViewModel(@Nullable CookbookMessageViewModel viewModel);

    @Nullable
    public CookbookMessageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static CookbookFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil.getDefaultComponent() as the binding component, so callers need
        // not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CookbookFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; root may be null only
        // when attachToRoot is false.
        return ViewDataBinding.<CookbookFragmentNoticeBinding>inflateInternal(inflater, R.layout.cookbook_fragment_notice, root, attachToRoot, component);
    }

    @NonNull
    public static CookbookFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CookbookFragmentNoticeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CookbookFragmentNoticeBinding>inflateInternal(inflater, R.layout.cookbook_fragment_notice, null, false, component);
    }

    /**
     * Binds a view that is already inflated, which must come from the notice layout for the cast
     * in the overload below to succeed.
     */
    public static CookbookFragmentNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CookbookFragmentNoticeBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CookbookFragmentNoticeBinding)bind(component, view, R.layout.cookbook_fragment_notice);
    }
}
