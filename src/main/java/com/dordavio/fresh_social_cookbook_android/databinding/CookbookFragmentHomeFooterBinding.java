/*
 * Declares the views and the bindable CookbookHomeInfo variable for the home footer layout, plus
 * static factories that inflate or bind R.layout.cookbook_fragment_home_footer. A subclass
 * supplies setVm, and getVm returns whatever that subclass stored in mVm. Each overload without a
 * component argument forwards to the deprecated overload with
 * DataBindingUtil.getDefaultComponent(). Those deprecated overloads call
 * ViewDataBinding.inflateInternal or bind, which create the binding instance registered for this
 * layout.
 */
package com.dordavio.fresh_social_cookbook_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavio.fresh_social_cookbook_android.R;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo;

public abstract class CookbookFragmentHomeFooterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAd;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvAuthor;

    @Bindable
    protected CookbookHomeInfo mVm;

    /**
     * _localFieldCount is the number of observable slots the concrete binding will track, and it
     * is passed unchanged to ViewDataBinding.
     */
    protected CookbookFragmentHomeFooterBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivAd, RecyclerView rvList, TextView tvAuthor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAd = ivAd;
        this.rvList = rvList;
        this.tvAuthor = tvAuthor;
    }

    public abstract void setVm(@Nullable CookbookHomeInfo vm);

    @Nullable
    public CookbookHomeInfo getVm() {
        return mVm;
    }

    @NonNull
    public static CookbookFragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CookbookFragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the inflated view is parented only for layout parameters and is
        // not added to root.
        return ViewDataBinding.<CookbookFragmentHomeFooterBinding>inflateInternal(inflater, R.layout.cookbook_fragment_home_footer, root, attachToRoot, component);
    }

    @NonNull
    public static CookbookFragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CookbookFragmentHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<CookbookFragmentHomeFooterBinding>inflateInternal(inflater, R.layout.cookbook_fragment_home_footer, null, false, component);
    }

    public static CookbookFragmentHomeFooterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CookbookFragmentHomeFooterBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells bind which binding class to create; the cast holds only when the
        // view came from the home footer layout.
        return (CookbookFragmentHomeFooterBinding)bind(component, view, R.layout.cookbook_fragment_home_footer);
    }
}
