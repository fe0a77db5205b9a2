/*
 * Two-way mapping between fragment classes and integer action ids, with -1 declared as the invalid
 * id.
 */
package com.dordavio.architecture.base.fragment;

public interface FragmentRegistry {
    int invalidId = -1;

    int getFragmentId(Class<? extends BaseFragment> fragmentClass);

    Class<? extends BaseFragment> getFragmentClass(int actionId);
}
