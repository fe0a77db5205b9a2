package tech.belnevex.core;

import android.os.Bundle;

/**
 * A stage page over the current screen.
 */
public class TranslucentActivity extends WeexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_Translucent_NoTitleBar);
        super.onCreate(savedInstanceState);
    }
}
