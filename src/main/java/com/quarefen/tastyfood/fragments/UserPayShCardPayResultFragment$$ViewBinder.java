/*
 * Binds the thirteen view fields of UserPayShCardPayResultFragment to views in its inflated
 * layout, and clears them again. bind must run after the layout is inflated and before the
 * fragment reads any field. unbind sets every field back to null so the fragment stops holding the
 * views. Each lookup goes through findRequiredView with a field description, so an id missing from
 * the layout fails during bind and names the field, rather than leaving a null that fails later.
 */
package com.quarefen.tastyfood.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dordavio.share.R;

public class UserPayShCardPayResultFragment$$ViewBinder<T extends UserPayShCardPayResultFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * The source is the inflated root view. castView casts each found view to the declared type of
     * its target field, so a view of another type fails here and not at first use.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // This id comes from com.dordavio.share.R, while most others use com.quarefen.tastyfood.R. It must
        // still resolve to a view inside this layout.
        target.ivIcon = finder.castView((View) finder.findRequiredView(source, R.id.ivIcon, "field 'ivIcon'"), R.id.ivIcon, "field 'ivIcon'");
        // The literal numeric ids are used as they stand, like the named R ids. Each must match a
        // view in the same inflated layout, or bind throws.
        target.tvResult = finder.castView((View) finder.findRequiredView(source, 2131299223, "field 'tvResult'"), 2131299223, "field 'tvResult'");
        target.llSuccessInfo = finder.castView((View) finder.findRequiredView(source, 2131297808, "field 'llSuccessInfo'"), 2131297808, "field 'llSuccessInfo'");
        target.tvPhoneNumber = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPhoneNumber, "field 'tvPhoneNumber'"), com.quarefen.tastyfood.R.id.tvPhoneNumber, "field 'tvPhoneNumber'");
        target.llBefore = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llBefore, "field 'llBefore'"), com.quarefen.tastyfood.R.id.llBefore, "field 'llBefore'");
        target.tvBefore = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvBefore, "field 'tvBefore'"), com.quarefen.tastyfood.R.id.tvBefore, "field 'tvBefore'");
        target.tvPayTotal = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvPayTotal, "field 'tvPayTotal'"), com.quarefen.tastyfood.R.id.tvPayTotal, "field 'tvPayTotal'");
        target.llCurrent = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llCurrent, "field 'llCurrent'"), com.quarefen.tastyfood.R.id.llCurrent, "field 'llCurrent'");
        target.tvCurrent = finder.castView((View) finder.findRequiredView(source, 2131298747, "field 'tvCurrent'"), 2131298747, "field 'tvCurrent'");
        target.tvMsg = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.tvMsg, "field 'tvMsg'"), com.quarefen.tastyfood.R.id.tvMsg, "field 'tvMsg'");
        // This field is declared as a plain View, so no castView step is needed.
        target.vSuccessInfoB = finder.findRequiredView(source, com.quarefen.tastyfood.R.id.vSuccessInfoB, "field 'vSuccessInfoB'");
        target.tvOK = finder.castView((View) finder.findRequiredView(source, 2131299022, "field 'tvOK'"), 2131299022, "field 'tvOK'");
        target.llSetPayPwd = finder.castView((View) finder.findRequiredView(source, com.quarefen.tastyfood.R.id.llSetPayPwd, "field 'llSetPayPwd'"), com.quarefen.tastyfood.R.id.llSetPayPwd, "field 'llSetPayPwd'");
    }

    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order they were bound. After this, any access to these
        // fields before another bind meets null.
        target.ivIcon = null;
        target.tvResult = null;
        target.llSuccessInfo = null;
        target.tvPhoneNumber = null;
        target.llBefore = null;
        target.tvBefore = null;
        target.tvPayTotal = null;
        target.llCurrent = null;
        target.tvCurrent = null;
        target.tvMsg = null;
        target.vSuccessInfoB = null;
        target.tvOK = null;
        target.llSetPayPwd = null;
    }
}
