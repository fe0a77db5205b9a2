/*
 * Shows the content of SimpleBackActivity under a fixed theme, whatever theme is requested, with
 * the enter and exit transitions zeroed after creation and after finishing.
 */
package com.quarefen.tastyfood.ui;

import android.os.Bundle;

import com.quarefen.tastyfood.R;

public class SimpleBackTransparentActivity extends SimpleBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
    }

    @Override
    public void setTheme(int resid) {
        super.setTheme(R.style.Theme_AccountCardRecord);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
