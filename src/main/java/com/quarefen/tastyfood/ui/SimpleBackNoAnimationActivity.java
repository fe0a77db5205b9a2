package com.quarefen.tastyfood.ui;

import android.os.Bundle;

/**
 * Simple-back host that opens and closes its page with no transition.
 */
public class SimpleBackNoAnimationActivity extends SimpleBackActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }
}
