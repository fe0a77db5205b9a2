/*
 * Base fragment whose layout must hold a ViewStub with id lay_content. In onBindViewBefore the
 * stub is filled with getContentLayoutId before ButterKnife binds, so bound views can come from
 * either layout. The offset and click-listener getters default to 0 and null.
 */
package com.quarefen.tastyfood.base.fragments;

import android.view.View;
import android.view.ViewStub;

import com.quarefen.tastyfood.R;

public abstract class BaseReservedFragment  extends  BaseFragment{

    @Override
    protected abstract int getLayoutId();
    protected abstract int getContentLayoutId();

    protected int getContentOffset() {
        return 0;
    }

    protected View.OnClickListener getContentClickListener() {
        return null;
    }

    @Override
    protected void onBindViewBefore(View root) {
        super.onBindViewBefore(root);
        // A ViewStub can be inflated only once. That holds here because onCreateView runs
        // onBindViewBefore only on the first inflation.
        ViewStub stubContent = root.findViewById(R.id.lay_content);
        stubContent.setLayoutResource(getContentLayoutId());
        stubContent.inflate();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
    }
}
