/*
 * Base for the app's fragments. It inflates the subclass layout once, binds ButterKnife and then
 * runs the hooks in order: onBindViewBefore, binding, onRestartInstance, initWidget, initData. The
 * root is kept and handed back when the view is created again. Arguments are read in onCreate and
 * passed to initBundle. Between onCreate and onDestroy the fragment is registered on the default
 * EventBus, so onEvent gets CodeValue events on the main thread. It also offers helpers for
 * finding views, setting text, visibility and network images, a waiting dialog for DialogControl,
 * and SensorsData tracking of lifecycle, visibility and clicks.
 */
package com.quarefen.tastyfood.base.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;
import unnamed.DialogControl;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, DialogControl {
    /**
     * Inflated only once, in onCreateView. Every findView-based helper reads it, so those helpers
     * work only after the first onCreateView.
     */
    protected View mRoot;
    protected LayoutInflater mInflater;
    /**
     * Set in onAttach and cleared in onDetach, so it is null outside that window.
     */
    protected Context mContext;
    /**
     * Holds the fragment arguments. It is null when no arguments were given, and again after
     * onDestroy.
     */
    protected Bundle mBundle;
    private RequestManager mImgLoader;
    /**
     * Built in onCreate with the host activity. showWaitDialog builds it lazily if it is still
     * null.
     */
    private WaitingDialog _WaitDialog;

    protected abstract int getLayoutId();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBundle = getArguments();
        // getActivity is available here because onCreate runs after onAttach.
        _WaitDialog = new WaitingDialog(getActivity());
        if (mBundle != null)
            initBundle(mBundle);
        // Paired with the unregister in onDestroy. EventBus refuses to register a class that has
        // no @Subscribe method, and the onEvent below gives every subclass one.
        EventBus.getDefault().register(this);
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

    /**
     * Runs before ButterKnife binds, so views inflated here, such as a ViewStub's content, can be
     * bound.
     */
    protected void onBindViewBefore(View root) {
    }

    /**
     * 内容布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A second call reuses the old root. It is removed from its previous parent, because a
        // View can have only one parent. None of the init hooks run again, so subclass state is
        // not rebuilt.
        if (mRoot != null) {
            ViewGroup parent = (ViewGroup) mRoot.getParent();
            if (parent != null) {
                parent.removeView(mRoot);
            }
        } else {
            mRoot = inflater.inflate(getLayoutId(), container, false);
            mInflater = inflater;
            onBindViewBefore(mRoot);
            ButterKnife.bind(this, mRoot);
            // onRestartInstance is called only on the first inflation, and only when saved state
            // exists.
            if (savedInstanceState != null) {
                onRestartInstance(savedInstanceState);
            }
            initWidget(mRoot);
            initData();
        }
        return mRoot;
    }

    @Override
    public void onDestroy() {
        // Unregisters from EventBus and unbinds views before the superclass teardown.
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
        super.onDestroy();
        mImgLoader = null;
        mBundle = null;
    }

    protected void initBundle(Bundle bundle) {
    }

    protected void onRestartInstance(Bundle bundle) {
    }

    protected void initData() {
    }

    protected void initWidget(View root) {
    }

    /**
     * Unchecked cast to whatever type the caller expects; a wrong type throws ClassCastException
     * at the call site.
     */
    protected <T extends View> T findView(int id) {
        return mRoot.findViewById(id);
    }

    /**
     * Returns null when there are no arguments or the key is absent.
     */
    protected <T extends Serializable> T getBundleSerializable(String key) {
        if (mBundle == null)
            return null;
        return (T) mBundle.getSerializable(key);
    }


    /**
     * Passes 0 as the placeholder resource to AppContext.loadImageWithPlaceholder.
     */
    protected void setImageFromNet(int id, String url) {
        setImageFromNet(id, url, 0);
    }

    protected void setImageFromNet(int id, String url, int defImg) {
        setImageFromNet((ImageView) findView(id), url, defImg);
    }

    protected void setImageFromNet(ImageView iv, String url) {
        setImageFromNet(iv, url, 0);
    }

    protected void setImageFromNet(ImageView iv, String url, int defImg) {
        AppContext.loadImageWithPlaceholder(iv, url, defImg, getContext());
    }

    /**
     * Null or empty text leaves the TextView's current text as it is.
     */
    protected void setText(int id, String text) {
        TextView tv = (TextView) findView(id);
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tv.setText(text);
    }

    protected void setText(int id, String text, String defaultShow) {
        TextView tv = (TextView) findView(id);
        // Null or empty text shows defaultShow instead.
        if (TextUtils.isEmpty(text)) {
            tv.setText(defaultShow);
            return;
        }
        tv.setText(text);
    }

    /**
     * 文字为空隐藏
     */
    protected void setTextEmptyGone(int id, String text) {
        // Empty text hides the view. Non-empty text only sets the text and does not make a hidden
        // view visible again.
        TextView tv = (TextView) findView(id);
        if (TextUtils.isEmpty(text)) {
            tv.setVisibility(View.GONE);
            return;
        }
        tv.setText(text);
    }

    /**
     * Returns the view cast to the caller's type so calls can be chained.
     */
    protected <T extends View> T setGone(int id) {
        View v = findView(id);
        v.setVisibility(View.GONE);
        return (T) v;
    }

    /**
     * Despite its name, this makes the view VISIBLE.
     */
    protected <T extends View> T setVisibility(int id) {
        View v = findView(id);
        v.setVisibility(View.VISIBLE);
        return (T) v;
    }

    protected void setInVisibility(int id) {
        View v = findView(id);
        v.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void hideWaitDialog() {
        // Does nothing while the fragment has no host activity.
        if (getActivity() != null) {
            if (_WaitDialog != null) {
                _WaitDialog.dismiss();
            } else {
                _WaitDialog = new WaitingDialog(getActivity());
            }
        }

    }

    @Override
    public void showWaitDialog() {
        // Builds the dialog lazily when it does not exist yet, then shows it.
        if (getActivity() != null) {
            if (_WaitDialog != null) {
                _WaitDialog.show();
            } else {
                _WaitDialog = new WaitingDialog(getActivity());
                _WaitDialog.show();
            }
        }
    }

    /**
     * 返回键事件监听
     */
    public boolean onBackPressed() {
        // Base answer is false; subclasses override it.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Empty default on the main thread; subclasses override it to react to CodeValue events.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue codeValue) {
    }

    public void OnKeyBack() {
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
