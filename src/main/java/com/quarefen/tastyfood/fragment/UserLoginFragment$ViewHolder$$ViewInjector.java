/*
 * Binds the five views of the login layout to the fields of UserLoginFragment.ViewHolder, and
 * clears them again.
 */
package com.quarefen.tastyfood.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserLoginFragment$ViewHolder$$ViewInjector
{
    /**
     * Looks up each id in source through ButterKnife's Finder and casts it to the field's type.
     * findRequiredView fails, naming the field, when the layout lacks that id.
     */
    public static void inject(ButterKnife.Finder finder, final com.quarefen.tastyfood.fragment.UserLoginFragment.ViewHolder target, Object source)
    {
        View view;
        
        view = finder.findRequiredView(source, R.id.etUserName, "field 'etUserName'");
        target.etUserName = (EditText) view;

        view = finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'");
        target.etPwd = (EditText) view;

        view = finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'");
        target.tvOK = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvRegistration, "field 'tvRegistration'");
        target.tvRegistration = (TextView) view;

        view = finder.findRequiredView(source, R.id.tvGetPwd, "field 'tvGetPwd'");
        target.tvGetPwd = (TextView) view;

    }

    /**
     * Nulls every field that inject sets, so the holder stops referencing the views.
     */
    public static void reset(com.quarefen.tastyfood.fragment.UserLoginFragment.ViewHolder target)
    {
        target.etUserName = null;
        target.etPwd = null;
        target.tvOK = null;
        target.tvRegistration = null;
        target.tvGetPwd = null;
    }
}
