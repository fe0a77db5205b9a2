// Stand-in for BaseRecyclerViewAdapterHelper 2.9's IExpandable (the library is not served): a
// row whose sub items BaseQuickAdapter.expand/collapse show and hide below it.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
