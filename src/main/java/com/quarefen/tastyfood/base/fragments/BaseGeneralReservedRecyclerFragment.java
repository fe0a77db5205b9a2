/*
 * RecyclerView list whose subclass layout must contain a ViewStub with id lay_content. Before
 * binding, the stub is filled with getContentLayoutId, which by default is the standard recycler
 * layout, so recyclerView, refreshLayout and emptyLayout are found inside the stub.
 */
package com.quarefen.tastyfood.base.fragments;

import android.view.View;
import android.view.ViewStub;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.Entity;

public abstract  class BaseGeneralReservedRecyclerFragment<T extends Entity>  extends   BaseGeneralRecyclerFragment<T>  {
    @Override
    public abstract int getLayoutId();


    @Override
    protected void onBindViewBefore(View root) {
        super.onBindViewBefore(root);
        // findViewById returns null if the layout has no lay_content, and the next line then
        // throws.
        ViewStub layContent = root.findViewById(R.id.lay_content);
        layContent.setLayoutResource(getContentLayoutId());
        layContent.inflate();
    }

    public int getContentLayoutId() {
        return  R.layout.fragment_base_recycler_view;
    }
}
