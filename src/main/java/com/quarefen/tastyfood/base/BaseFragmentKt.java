/*
 * Base fragment that keeps its host activity in mActivity between onAttach and onDetach. It is
 * registered with the default EventBus from onCreate to onDestroy. It also owns a waiting dialog,
 * created in onCreate, which subclasses show and hide on request.
 */
package com.quarefen.tastyfood.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.dordavio.architecture.base.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class BaseFragmentKt extends BaseFragment {

    /**
     * Cast from the context given to onAttach and set back to null in onDetach, so it is usable
     * only while the fragment is attached.
     */
    protected Activity mActivity;

    public AppContext getApplication() {
        return (AppContext) this.getActivity().getApplication();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mActivity = (Activity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is already set here, because onAttach always runs before onCreate.
        this._WaitDialog = new WaitingDialog(this.getActivity());
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mActivity = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue cv) {
    }

    @Override
    public void onBackPressed() {
        // Relies on mActivity, which is non-null only while the fragment is attached.
        mActivity.finish();
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    private WaitingDialog _WaitDialog;

    public void hideWaitDialog() {
        if (_WaitDialog != null)
            _WaitDialog.dismiss();
        else
            _WaitDialog = new WaitingDialog(getActivity());
    }

    public void showWaitDialog() {
        if (_WaitDialog != null)
            _WaitDialog.show();
        else {
            _WaitDialog = new WaitingDialog(getActivity());
            _WaitDialog.show();
        }
    }

}
