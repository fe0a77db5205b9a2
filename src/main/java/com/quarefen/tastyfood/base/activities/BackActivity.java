/*
 * Activity base that installs a subclass's toolbar as the support action bar with an up arrow, and
 * finishes on up navigation.
 */
package com.quarefen.tastyfood.base.activities;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

public abstract class BackActivity extends BaseActivity {

    /**
     * Must be assigned in initViews: BaseActivity calls initToolbar after initViews but before
     * ButterKnife.bind, so a bound field would still be null here.
     */
    protected Toolbar toolbar;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(false);
            }
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return super.onSupportNavigateUp();
    }
}
