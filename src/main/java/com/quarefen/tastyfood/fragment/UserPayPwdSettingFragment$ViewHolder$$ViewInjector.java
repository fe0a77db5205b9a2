/*
 * Binds etPwd and tvTip of UserPayPwdSettingFragment.ViewHolder by resource id through the
 * Finder's findRequiredView; reset clears both fields back to null.
 */
package com.quarefen.tastyfood.fragment;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.widget.MyEditText;

public class UserPayPwdSettingFragment$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, UserPayPwdSettingFragment.ViewHolder target, Object source)
    {
        target.etPwd = ((MyEditText)finder.findRequiredView(source, R.id.etPwd, "field 'etPwd'"));
        target.tvTip = ((TextView)finder.findRequiredView(source, R.id.tvTip, "field 'tvTip'"));
    }

    public static void reset(UserPayPwdSettingFragment.ViewHolder target)
    {
        target.etPwd = null;
        target.tvTip = null;
    }
}
