/*
 * Behaves like SimpleBackActivity, except that after view setup the support action bar is hidden.
 */
package com.quarefen.tastyfood.activities;

import com.quarefen.tastyfood.ui.SimpleBackActivity;

public class GoodViewVerticalActivity extends SimpleBackActivity {

    @Override
    public void initView(){
        super.initView();
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }
}
