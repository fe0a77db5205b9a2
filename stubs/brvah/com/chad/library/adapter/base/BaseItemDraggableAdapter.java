// Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseItemDraggableAdapter (the library is not
// served). The code only builds it as a list adapter; no caller turns dragging on, so this is
// BaseQuickAdapter with the same constructors.
package com.chad.library.adapter.base;

import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }
}
