/*
 * Base activity that calls the initView hook right after the platform onCreate. It also hands out
 * view models scoped to this activity through one ViewModelProvider, built on first request. The
 * other hooks are empty by default and may be overridden by subclasses.
 */
package com.dordavio.architecture.base.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity extends AppCompatActivity {

    private ViewModelProvider mActivityProvider;

    public BaseActivity() {
        super();
    }

    public BaseActivity(@LayoutRes int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    protected void addObserve() {

    }

    protected void initView() {

    }

    protected void initData() {
    }

    protected void retry() {

    }

    protected <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // The provider is created on first use and then reused, so repeated calls with the same
        // class return the same view model instance for this activity.
        if (mActivityProvider == null) mActivityProvider = new ViewModelProvider(this);
        return mActivityProvider.get(modelClass);
    }
}
