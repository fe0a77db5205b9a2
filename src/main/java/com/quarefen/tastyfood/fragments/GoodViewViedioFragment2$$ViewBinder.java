/*
 * Fills nine package-private view fields of a GoodViewViedioFragment2 by resource id from the
 * given source, and clears the same nine fields on unbind. bind has to run before the fragment's
 * setup code uses these fields, because initData calls methods on ivBackage and the error overlays
 * without null checks.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The type parameter lets one binder fill subclasses of the fragment, since it only writes fields
 * declared on GoodViewViedioFragment2.
 */
public class GoodViewViedioFragment2$$ViewBinder<T extends GoodViewViedioFragment2> implements ButterKnife.ViewBinder<T> {

    /**
     * Each lookup is required: a view missing from the layout makes findRequiredView fail, and the
     * quoted field text names the field in that failure. castView then casts the found view to the
     * field's declared type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mLoadingView = finder.castView(
            (View) finder.findRequiredView(
                source, R.id.LoadingView, "field 'mLoadingView'"), R.id.LoadingView,
            "field 'mLoadingView'");
        target.fl_surfaceview_parent = finder.castView(
            (View) finder
                .findRequiredView(source, R.id.fl_surfaceview_parent,
                    "field 'fl_surfaceview_parent'"), R.id.fl_surfaceview_parent,
            "field 'fl_surfaceview_parent'");
        target.ivBackage = finder.castView(
            (View) finder.findRequiredView(source,
                R.id.ivBackage, "field 'ivBackage'"), R.id.ivBackage, "field 'ivBackage'");
        target.Start = finder.castView(
            (View) finder.findRequiredView(
                source, R.id.Start, "field 'Start'"), R.id.Start, "field 'Start'");
        target.rlErrorMessage = finder.castView(
            (View) finder.findRequiredView(
                source, R.id.rlErrorMessage, "field 'rlErrorMessage'"), R.id.rlErrorMessage,
            "field 'rlErrorMessage'");
        target.llButtonErrorMessage = finder.castView(
            (View) finder
                .findRequiredView(source, R.id.llButtonErrorMessage,
                    "field 'llButtonErrorMessage'"), R.id.llButtonErrorMessage,
            "field 'llButtonErrorMessage'");
        target.rlErrorMessage2 = finder.castView(
            (View) finder.findRequiredView(
                source, R.id.rlErrorMessage2, "field 'rlErrorMessage2'"), R.id.rlErrorMessage2,
            "field 'rlErrorMessage2'");
        target.llButtonErrorMessage2 = finder.castView(
            (View) finder
                .findRequiredView(source, R.id.llButtonErrorMessage2,
                    "field 'llButtonErrorMessage2'"), R.id.llButtonErrorMessage2,
            "field 'llButtonErrorMessage2'");
        target.rlstart_bg = finder.castView(
            (View) finder.findRequiredView(
                source, R.id.rlstart_bg, "field 'rlstart_bg'"), R.id.rlstart_bg,
            "field 'rlstart_bg'");
    }

    /**
     * Nulling every bound field drops the fragment's references to the old view hierarchy.
     * Fragment code that reads these fields before the next bind sees null.
     */
    @Override
    public void unbind(T target) {
        target.mLoadingView = null;
        target.fl_surfaceview_parent = null;
        target.ivBackage = null;
        target.Start = null;
        target.rlErrorMessage = null;
        target.llButtonErrorMessage = null;
        target.rlErrorMessage2 = null;
        target.llButtonErrorMessage2 = null;
        target.rlstart_bg = null;
    }
}
