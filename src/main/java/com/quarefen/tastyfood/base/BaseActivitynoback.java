package com.quarefen.tastyfood.base;

/**
 * A BaseActivity whose action bar has no back button (the page closes itself).
 */
public abstract class BaseActivitynoback extends BaseActivity {

    @Override
    protected boolean hasBackButton() {
        return false;
    }
}
