/*
 * Delegate adapter for the home list whose one addition lets a caller swap the
 * VirtualLayoutManager after construction by reassigning the inherited field; all other behaviour,
 * including what includeHeader does, comes from CarDelegateAdapter.
 */
package com.quarefen.tastyfood.adapter.home;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quarefen.tastyfood.base.adapter.CarDelegateAdapter;

public class CarSHDelegateAdapter extends CarDelegateAdapter {
    public CarSHDelegateAdapter(VirtualLayoutManager layoutManager, boolean includeHeader) {
        super(layoutManager, includeHeader);
    }

    public  void setVirtualLayoutManager(VirtualLayoutManager layoutManager ){
        this.mLayoutManager = layoutManager;
    }
}
