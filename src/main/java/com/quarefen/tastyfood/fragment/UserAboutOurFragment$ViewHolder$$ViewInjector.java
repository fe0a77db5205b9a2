/*
 * Binds the about screen's four view fields by id and unbinds them. inject looks up each id with
 * the Finder's findRequiredView and casts the result to the field's type: a TextView for the
 * version label and LinearLayout for the rows. reset nulls the same four fields, so both methods
 * must change together when a field is added.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserAboutOurFragment$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final UserAboutOurFragment.ViewHolder target, Object source) 
    {
    
        View view;
        view = finder.findRequiredView(source, R.id.tvCurrentVersion, "field 'tvCurrentVersion'");
        target.tvCurrentVersion = (TextView) view;
        view = finder.findRequiredView(source, R.id.llCheckUpdate, "field 'llCheckUpdate'");
        target.llCheckUpdate = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llMain, "field 'llMain'");
        target.llMain = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.llContectOur, "field 'llContectOur'");
        target.llContectOur = (LinearLayout) view;
    }
    
    public static void reset(UserAboutOurFragment.ViewHolder target) 
    {
    
        target.tvCurrentVersion = null;
        target.llCheckUpdate = null;
        target.llMain = null;
        target.llContectOur = null;
    }
    
}
