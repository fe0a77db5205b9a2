/*
 * Base fragment that inflates the layout named by getLayoutId, calls initView once the view
 * exists, and reports view creation, resume, hidden and visibility changes to the analytics
 * auto-track helper. On attach it registers a back-press callback. Back presses either finish the
 * host activity or bubble up by briefly disabling that callback and re-dispatching. startFragment
 * finds the nearest FragmentContainerProvider, checking parent fragments before the activity, and
 * replaces its container content in a back-stack transaction. Fragment- and activity-scoped
 * ViewModelProviders are built lazily.
 */
package com.dordavio.architecture.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.dordavio.architecture.base.activity.FragmentContainerProvider;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = "BaseFragment";

    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or the cast
     * throws ClassCastException.
     */
    protected AppCompatActivity mActivity;

    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;

    /**
     * Created enabled, one per fragment instance, so bubbleBackPressedEvent can switch off just
     * this fragment's handler.
     */
    private OnBackPressedCallback mOnBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBackPressed();
        }
    };

    private OnBackPressedDispatcher mOnBackPressedDispatcher;

    @CallSuper
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (AppCompatActivity) context;
        mOnBackPressedDispatcher = requireActivity().getOnBackPressedDispatcher();
        // Registered with this fragment as lifecycle owner, so the callback is only active while
        // the fragment is started and is removed when it is destroyed; the dispatcher tries the
        // most recently added enabled callback first.
        mOnBackPressedDispatcher.addCallback(this, mOnBackPressedCallback);
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    public abstract @LayoutRes
    int getLayoutId();

    protected void initView(@NonNull View view) {

    }

    /**
     * Replaces the content of the nearest fragment container with the given fragment
     * and adds the transaction to the back stack.
     *
     * @return the result of the commit, or -1 if the transaction could not be started
     */
    public int startFragment(BaseFragment fragment) {
        // To return a negative number,it means that the current transaction is not allowed to be submitted
        if (!checkStateLoss("startFragment")) return -1;
        // findFragmentContainerProvider()获取到外部容器Fragment 或者Activity
        @Nullable FragmentContainerProvider containerProvider = findFragmentContainerProvider();
        // Without a container provider there is nowhere to place the fragment, so -1 is returned
        // just as for a state-loss refusal.
        if (containerProvider == null) {
            Log.d("BaseFragment", "can not find the fragment container provider");
            return -1;
        }

        return startFragment(fragment, containerProvider);
    }

    protected <T extends ViewModel> T getFragmentViewModel(Class<T> modelClass) {
        if (mFragmentProvider == null) mFragmentProvider = new ViewModelProvider(this);
        return mFragmentProvider.get(modelClass);
    }

    protected <T extends ViewModel> T getActivityViewModel(Class<T> modelClass) {
        // Relies on mActivity from onAttach, so it must only be called after the fragment is
        // attached.
        if (mActivityProvider == null) mActivityProvider = new ViewModelProvider(mActivity);
        return mActivityProvider.get(modelClass);
    }

    private int startFragment(BaseFragment fragment, FragmentContainerProvider containerProvider) {

        String fragmentName = fragment.getClass().getSimpleName();
        FragmentTransaction transaction = containerProvider.
                getContainerFragmentManager().beginTransaction();
        //释放当前的焦点Fragment
        transaction.setPrimaryNavigationFragment(null);
        // Replace removes whatever fragments sit in the container; the simple class name serves as
        // both tag and back-stack name, so two instances of one class share them.
        transaction.replace(containerProvider.getContextViewId(),
                fragment, fragmentName);
        transaction.addToBackStack(fragmentName);

        // The commit runs asynchronously; because the transaction was added to the back stack, the
        // returned value is its back-stack entry id.
        return transaction.commit();
    }

    /**
     * Returns false if the fragment is not added or the parent manager has saved state, since
     * committing after onSaveInstanceState would throw IllegalStateException.
     */
    private boolean checkStateLoss(String action) {
        // Fragment not added to its host , do not allow the fragment transaction to be committed
        if (!isAdded()) return false;
        // onSaveInstanceState() has been called, the transaction is not allowed to be committed
        if (getParentFragmentManager().isStateSaved()) {
            Log.d(TAG, action + "can not be invoked after onSaveInstanceState");
            return false;
        }
        return true;
    }

    /**
     * Walks up the parent chain and the nearest implementing fragment wins; the activity is used
     * only if no parent implements the interface, and null is returned when neither does.
     */
    protected FragmentContainerProvider findFragmentContainerProvider() {
        FragmentContainerProvider target = null;
        Fragment currentFragment = getParentFragment();
        // search for parent fragment
        while (currentFragment != null) {
            if (currentFragment instanceof FragmentContainerProvider) {
                target = (FragmentContainerProvider) currentFragment;
                break;
            }
            currentFragment = currentFragment.getParentFragment();
        }

        FragmentActivity currentActivity;
        if (target == null && (currentActivity = getActivity()) != null) {
            // fall back to the host activity
            if (currentActivity instanceof FragmentContainerProvider) {
                return (FragmentContainerProvider) currentActivity;
            }
        }

        return target;
    }

    protected void onBackPressed() {
        onNormalBackPressed();
    }

    /**
     * Nested fragments always bubble. For a top-level fragment in a provider activity, a back
     * stack count of 0 or 1 with this fragment not primary finishes the activity; a count of 2
     * bubbles, letting the next handler pop the stack.
     */
    protected final void onNormalBackPressed() {
        if (getParentFragment() != null) {
            bubbleBackPressedEvent();
            return;
        }

        FragmentActivity currentActivity = requireActivity();
        if (currentActivity instanceof FragmentContainerProvider) {
            FragmentContainerProvider containerProvider = (FragmentContainerProvider) currentActivity;
            // finish the activity when at most one entry is on the back stack
            // and this fragment is not the primary navigation fragment
            if (containerProvider.getContainerFragmentManager().getBackStackEntryCount() <= 1
                    && containerProvider.getContainerFragmentManager().getPrimaryNavigationFragment() != this) {
                requireActivity().finish();
            } else {
                bubbleBackPressedEvent();
            }
        } else {
            bubbleBackPressedEvent();
        }

    }

    /**
     * Disabling first stops the dispatcher from calling this same callback again, so the event
     * reaches the next enabled handler or the activity's default behaviour; re-enabling lets the
     * next press reach this fragment again.
     */
    private void bubbleBackPressedEvent() {
        // disable the current back press callback
        mOnBackPressedCallback.setEnabled(false);
        // dispatch to father back press
        mOnBackPressedDispatcher.onBackPressed();
        // enable the current back press callback
        mOnBackPressedCallback.setEnabled(true);
    }

    /**
     * Goes through the dispatcher rather than the fragment manager, so the same chain of enabled
     * callbacks handles it; does nothing before onAttach has set the dispatcher.
     */
    protected void popBackStack() {
        if (mOnBackPressedDispatcher != null) {
            mOnBackPressedDispatcher.onBackPressed();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
