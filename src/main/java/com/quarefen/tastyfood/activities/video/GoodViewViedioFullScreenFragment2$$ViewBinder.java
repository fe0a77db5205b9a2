/*
 * Binds the fragment's required views from its layout into package-private fields, and clears them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description if the view is absent. castView then converts the view to the field's declared type.
 * unbind nulls the same fields so the fragment stops holding view references.
 */
package com.quarefen.tastyfood.activities.video;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

/**
 * The binder is generic over the fragment type, so subclasses reuse these bindings. It assigns the
 * fields directly, so they must stay visible within the package and cannot be private.
 */
public class GoodViewViedioFullScreenFragment2$$ViewBinder<T extends GoodViewViedioFullScreenFragment2> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so a missing id fails here instead of leaving a null field.
        // The same id and description go to castView, so a wrong view type also names the field.
        target.mLoadingView = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.LoadingView, "field 'mLoadingView'"), R.id.LoadingView, "field 'mLoadingView'");
        target.fl_surfaceview_parent = (FrameLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.fl_surfaceview_parent, "field 'fl_surfaceview_parent'"), R.id.fl_surfaceview_parent, "field 'fl_surfaceview_parent'");
        target.ivBackage = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.ivBackage, "field 'ivBackage'"), R.id.ivBackage, "field 'ivBackage'");
        target.Start = (ImageView) finder.castView((View) finder.findRequiredView(
                source, R.id.Start, "field 'Start'"), R.id.Start, "field 'Start'");

        target.rlErrorMessage = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.rlErrorMessage, "field 'rlErrorMessage'"), R.id.rlErrorMessage, "field 'rlErrorMessage'");
        target.llButtonErrorMessage = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.llButtonErrorMessage, "field 'llButtonErrorMessage'"), R.id.llButtonErrorMessage, "field 'llButtonErrorMessage'");
        target.rlErrorMessage2 = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.rlErrorMessage2, "field 'rlErrorMessage2'"), R.id.rlErrorMessage2, "field 'rlErrorMessage2'");
        target.llButtonErrorMessage2 = (LinearLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.llButtonErrorMessage2, "field 'llButtonErrorMessage2'"), R.id.llButtonErrorMessage2, "field 'llButtonErrorMessage2'");
        target.rlstart_bg = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.rlstart_bg, "field 'rlstart_bg'"), R.id.rlstart_bg, "field 'rlstart_bg'");
    }

    /**
     * This nulls the nine fields assigned in bind, one for one. A field added to bind needs a
     * matching line here.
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
