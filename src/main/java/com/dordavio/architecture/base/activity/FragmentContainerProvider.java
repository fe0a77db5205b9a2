/*
 * Lets an activity or fragment expose the container view id and fragment manager used to swap
 * child fragments.
 */
package com.dordavio.architecture.base.activity;

import androidx.annotation.IdRes;
import androidx.fragment.app.FragmentManager;

/**
 * activity 或 fragment 需要实现此方法
 */
public interface FragmentContainerProvider {
    @IdRes
    int getContextViewId();

    FragmentManager getContainerFragmentManager();

}
