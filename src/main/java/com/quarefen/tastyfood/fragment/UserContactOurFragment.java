/*
 * Shows a contact page. onViewCreated inflates fragment_user_contact_our into mLinearLayout and
 * builds a ViewHolder that injects llService and llSubscribe and sends their clicks to this
 * fragment's onClick.
 */
package com.quarefen.tastyfood.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.BaseScrollViewFragment;
import com.quarefen.tastyfood.bean.User;

public class UserContactOurFragment extends BaseScrollViewFragment<User> {
    ViewHolder vh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // TAG is assigned before super.onCreate runs.
        TAG = UserContactOurFragment.class.getSimpleName();
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout must be added before the ViewHolder is built, because injection searches
        // mLinearLayout for llService and llSubscribe.
        mLinearLayout.addView(AppContext.layoutInflater().inflate(R.layout.fragment_user_contact_our, null));
        vh = new ViewHolder(mLinearLayout,this);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    static class ViewHolder {
        @InjectView(R.id.llService)
        LinearLayout llService;
        @InjectView(R.id.llSubscribe)
        LinearLayout llSubscribe;


        View.OnClickListener listener;

        /**
         * Both rows share one listener, so onClick tells them apart by view id.
         */
        public ViewHolder(View view, View.OnClickListener listener) {
            ButterKnife.inject(this, view);
            this.listener = listener;
            llService.setOnClickListener(listener);
            llSubscribe.setOnClickListener(listener);
        }
    }
}
