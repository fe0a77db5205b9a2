/*
 * Fragment whose only behavior is supplying the activity_temp layout id to BaseFragment.
 */
package com.quarefen.tastyfood.main.tabs;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseFragment;

public class TempFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_temp;
    }
}
