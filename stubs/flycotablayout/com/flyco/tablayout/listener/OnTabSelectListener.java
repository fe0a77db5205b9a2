// Stand-in for FlycoTabLayout's OnTabSelectListener (the library is not served).
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
