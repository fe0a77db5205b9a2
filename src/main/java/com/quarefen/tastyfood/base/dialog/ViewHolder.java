/*
 * Holds what a dialog should show, either a layout resource id or a ready view. Once setRoot hands
 * it the shown root, it caches findViewById results per id. setRoot must run before getView, since
 * getView searches under root.
 */
package com.quarefen.tastyfood.base.dialog;

import android.util.SparseArray;
import android.view.View;

/**
 * What a BaseDialog shows (a layout resource or a ready view) and, once shown, its views by id.
 */
public class ViewHolder {

    private int layoutRes;
    private View layoutView;
    private View root;
    private final SparseArray<View> views = new SparseArray<>();

    public void setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public void setLayoutView(View layoutView) {
        this.layoutView = layoutView;
    }

    int getLayoutRes() {
        return layoutRes;
    }

    View getLayoutView() {
        return layoutView;
    }

    void setRoot(View root) {
        this.root = root;
        // Cached views belong to the old root, so the cache is emptied whenever the root changes.
        views.clear();
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int id) {
        View view = views.get(id);
        // A missing id stores null, which SparseArray.get returns just like a miss, so that id is
        // searched again on every call.
        if (view == null) {
            view = root.findViewById(id);
            views.put(id, view);
        }
        return (V) view;
    }
}
