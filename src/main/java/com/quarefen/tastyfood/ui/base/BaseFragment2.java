/*
 * Base fragment that holds its host activity from onAttach until onDetach and passes any arguments
 * to the initBundle hook. It stays registered with EventBus from onCreate until onDestroy, and
 * owns a WaitingDialog that is dismissed on destroy. Lifecycle, view and visibility changes are
 * forwarded to SensorsDataAutoTrackHelper.
 */
package com.quarefen.tastyfood.ui.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;
import unnamed.DialogControl;
import unnamed.ViewInitializer;

public class BaseFragment2 extends Fragment implements View.OnClickListener, ViewInitializer, DialogControl {
    protected Activity mActivity;
    private WaitingDialog _WaitDialog;
    protected LayoutInflater mInflater;
    protected Bundle mBundle;

    public AppContext getApplication() {
        return (AppContext) getActivity().getApplication();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        mActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This changes the host window's soft input mode for every fragment of this type. It
        // relies on getActivity already being non-null in onCreate.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        _WaitDialog = new WaitingDialog(getActivity());
        // initBundle runs only when arguments were set. The dialog already exists by that point.
        if (mBundle != null) {
            initBundle(mBundle);
        }
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater is kept for inflateView, which therefore works only after onCreateView has
        // run.
        this.mInflater = inflater;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    protected void initBundle(Bundle extras) {
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (_WaitDialog != null)
            _WaitDialog.dismiss();
        EventBus.getDefault().unregister(this);
    }

    protected View inflateView(int resId) {
        return mInflater.inflate(resId, null);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void hideWaitDialog() {
        // When no dialog exists, one is created but left hidden.
        if (_WaitDialog != null)
            _WaitDialog.dismiss();
        else
            _WaitDialog = new WaitingDialog(getActivity());
    }

    @Override
    public void showWaitDialog() {
        if (_WaitDialog != null)
            _WaitDialog.show();
        else {
            _WaitDialog = new WaitingDialog(getActivity());
            _WaitDialog.show();
        }
    }

    @Override
    public void initView(View view) {

    }

    /**
     * Contract with the host activity: return true to consume the back press, or false to let the
     * activity handle it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue cv) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
