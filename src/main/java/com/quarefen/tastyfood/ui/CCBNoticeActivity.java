/*
 * Plain screen built from activity_ccbnotice whose back text just closes it. getLayoutId gives the
 * base class its layout. tvBack must already be bound when super.onCreate returns, because the
 * listener is attached right after that call.
 */
package com.quarefen.tastyfood.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseActivitynoback;

public class CCBNoticeActivity extends BaseActivitynoback {

    @InjectView(R.id.tv_back)
    TextView tvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ccbnotice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes this activity; no result is set.
                finish();
            }
        });
    }
}
