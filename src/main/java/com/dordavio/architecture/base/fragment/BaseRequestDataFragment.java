/*
 * Fragment base that runs initData before the base view setup. It loads data at most once per
 * instance, 80 ms after the platform asks for a transition animation, through a shared Handler.
 */
package com.dordavio.architecture.base.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.ActionStateHandler;

public abstract class BaseRequestDataFragment extends BaseFragment implements ActionStateHandler {

    /**
     * Static, so one handler serves all instances, bound to the looper of the thread that loads
     * this class.
     */
    private static final Handler handler = new Handler();
    private boolean dataRequested;

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Called before super so data setup is done before initView and the analytics callback
        // run.
        initData();
        super.onViewCreated(view, savedInstanceState);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // load data once, shortly after the transition animation starts
        handler.postDelayed(() -> loadDataIfNeeded(), 80);
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * onCreateAnimation can fire for both enter and exit transitions; the flag keeps loadData to a
     * single call per instance.
     */
    private void loadDataIfNeeded() {
        if (!dataRequested) {
            dataRequested = true;
            loadData();
        }
    }

    protected void loadData() {

    }

    @Override
    protected void initView(@NonNull View view) {
        super.initView(view);
    }

    protected void initData() {
    }

    protected int getRequestCode() {
        return -1;
    }

    @Override
    public void handleActionState(int actionState) {

    }

}
