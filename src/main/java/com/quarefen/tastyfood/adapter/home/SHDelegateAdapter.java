/*
 * Extends vlayout's DelegateAdapter so that its VirtualLayoutManager can be swapped after
 * construction by writing the inherited mLayoutManager field.
 */
package com.quarefen.tastyfood.adapter.home;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;

public class SHDelegateAdapter extends DelegateAdapter {

    /**
     * Constructor
     *
     * @param layoutManager VirtualLayoutManager，
     */
    public SHDelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        super(layoutManager, hasConsistItemType);
    }

    // 替换所用的 VirtualLayoutManager
    public void setVirtualLayoutManager(VirtualLayoutManager layoutManager) {
        // Only the field is replaced; nothing here lays the list out again.
        mLayoutManager = layoutManager;
    }
}
