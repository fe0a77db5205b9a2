/*
 * Builds a fragment with a title bar above a content area the subclass chooses. getLayoutId
 * supplies the shared frame layout, onBindViewBefore replaces its ViewStub with the
 * getContentLayoutId layout, and initWidget then fills the title bar from getTitleResId,
 * getIconResId and getIconClickListener, whose defaults of 0 and null let subclasses skip the
 * icon.
 */
package com.quarefen.tastyfood.base.fragments;

import android.view.View;
import android.view.ViewStub;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.TitleBar;

public abstract class BaseTitleFragment extends BaseFragment {
    TitleBar titleBar;

    @Override
    protected void onBindViewBefore(View view) {
        super.onBindViewBefore(view);
        // The frame layout must contain a ViewStub with this id, or the next line fails on null; a
        // ViewStub can be inflated only once, so this must run once per inflated view.
        ViewStub stub = (ViewStub) view.findViewById(R.id.lay_content);
        stub.setLayoutResource(getContentLayoutId());
        stub.inflate();
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // The frame layout must also contain a TitleBar with this id.
        titleBar = (TitleBar) root.findViewById(R.id.nav_title_bar);
        titleBar.setTitle(getTitleResId());
        titleBar.setIcon(getIconResId());
        titleBar.setIconOnClickListener(getIconClickListener());
    }

    protected int getIconResId(){
        return 0;
    };

    protected View.OnClickListener getIconClickListener(){
        return null;
    };

    protected abstract int getTitleResId();

    protected abstract int getContentLayoutId();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_title;
    }
}
