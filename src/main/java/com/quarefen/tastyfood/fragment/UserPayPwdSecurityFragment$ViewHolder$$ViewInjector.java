/*
 * Binds the ten views of UserPayPwdSecurityFragment.ViewHolder from a source by resource id, and
 * clears them again. inject looks up each id through the Finder's findRequiredView, casts the
 * result to the field's widget type and stores it in the holder. The string passed with each id
 * names the field, for the finder's message when that view is absent. reset sets the same ten
 * fields to null, so the holder's views must be injected again before anything reads them.
 */
package com.quarefen.tastyfood.fragment;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;

public class UserPayPwdSecurityFragment$ViewHolder$$ViewInjector
{
    /**
     * Each assignment stands alone, so the order of the lookups does not matter. A cast fails if
     * the layout uses a different widget type for an id.
     */
    public static void inject(ButterKnife.Finder finder, UserPayPwdSecurityFragment.ViewHolder target, Object source)
    {
        target.llCredentials = ((LinearLayout)finder.findRequiredView(source, R.id.llCredentials, "field 'llCredentials'"));
        target.tvEmailState = ((TextView)finder.findRequiredView(source, R.id.tvEmailState, "field 'tvEmailState'"));
        target.llEmail = ((LinearLayout)finder.findRequiredView(source, R.id.llEmail, "field 'llEmail'"));
        target.ivSecurityProblemsState = ((ImageView)finder.findRequiredView(source, R.id.ivSecurityProblemsState, "field 'ivSecurityProblemsState'"));
        target.tvSecurityProblemsState = ((TextView)finder.findRequiredView(source, R.id.tvSecurityProblemsState, "field 'tvSecurityProblemsState'"));
        target.llSecurityProblems = ((LinearLayout)finder.findRequiredView(source, R.id.llSecurityProblems, "field 'llSecurityProblems'"));
        target.tvOK = ((TextView)finder.findRequiredView(source, R.id.tvOK, "field 'tvOK'"));
        target.ivEmailState = ((ImageView)finder.findRequiredView(source, R.id.ivEmailState, "field 'ivEmailState'"));
        target.ivCredentialsState = ((ImageView)finder.findRequiredView(source, R.id.ivCredentialsState, "field 'ivCredentialsState'"));
        target.tvCredentialsState = ((TextView)finder.findRequiredView(source, R.id.tvCredentialsState, "field 'tvCredentialsState'"));
    }

    /**
     * Nulls every field that inject sets; code that reads the holder after this sees null views.
     */
    public static void reset(UserPayPwdSecurityFragment.ViewHolder target)
    {
        target.llCredentials = null;
        target.tvEmailState = null;
        target.llEmail = null;
        target.ivSecurityProblemsState = null;
        target.tvSecurityProblemsState = null;
        target.llSecurityProblems = null;
        target.tvOK = null;
        target.ivEmailState = null;
        target.ivCredentialsState = null;
        target.tvCredentialsState = null;
    }
}
