/*
 * Connects ShopNBCActivity's back icon and its two row views from a layout source to its fields,
 * and clears them again. bind finds each view by id and casts it to the field's type;
 * findRequiredView fails, naming the field, if the view is absent. unbind sets the same three
 * fields back to null.
 */
package com.quarefen.tastyfood.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class ShopNBCActivity$$ViewBinder<T extends ShopNBCActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, 2131297036, "field 'ivBack'");
        target.ivBack = (ImageView) finder.castView(view, 2131297036, "field 'ivBack'");
        view = finder.findRequiredView(source, 2131297705, "field 'llPay'");
        target.llPay = (LinearLayout) finder.castView(view, 2131297705, "field 'llPay'");
        view = finder.findRequiredView(source, R.id.llScan, "field 'llScan'");
        target.llScan = (LinearLayout) finder.castView(view, R.id.llScan, "field 'llScan'");
    }

    @Override
    public void unbind(T target)
    {
        target.ivBack = null;
        target.llPay = null;
        target.llScan = null;
    }
}
