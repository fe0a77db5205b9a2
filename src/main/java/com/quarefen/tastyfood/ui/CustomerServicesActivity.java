/*
 * Activity whose only own code names the simple-fragment layout; everything else is inherited from
 * BaseActivity.
 */
package com.quarefen.tastyfood.ui;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseActivity;

public class CustomerServicesActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_fragment;
    }

}
