/*
 * Shows the result screen after a card binding, with its message and button chosen by an integer
 * type passed in the launch arguments. open packs the type with createArgs and starts the page
 * through UrlRouter, and initBundle reads it back. onCreateView binds the views and then calls
 * initView, which picks the text, hides tvOK for type 1 and gives the host activity a finishing
 * action in place of its back button. Tapping tvOK opens the binding screen again with argument 1
 * and closes this one.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UserCardBindSucessFragment extends BaseFragment2 {
    public static final String BUNDLE_KEY_TYPE = "BUNDLE_KEY_TYPE";

    private int type = 0;//1 hides tvOK

    public static void open(Context context, int type) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_SH_CARD_BIND_SUCCESS, createArgs(type));
    }

    public static Bundle createArgs(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_KEY_TYPE, type);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Bundle.getInt returns 0 when the key is absent, so a page started without createArgs
        // takes the branch that offers binding a secondary card.
        type = bundle.getInt(BUNDLE_KEY_TYPE);
    }

    TextView tvTip;
    TextView tvOK;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_user_sh_card_bind_success, container, false);
        // Views are bound before initView runs, because initView dereferences tvOK and tvTip.
        ButterKnife.bind(this, root);
        initData();
        initView(root);
        return root;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvOK.setEnabled(true);
        tvOK.setOnClickListener(this);
        if (type == 1) {
            tvOK.setVisibility(View.INVISIBLE);
            tvTip.setText("绑定成功,你可以使用会员卡了");
        } else {
            tvTip.setText("主卡绑定成功,你可以继续绑定副卡");
        }
        // Only a BaseActivity host gets the "完成" (done) action and the hidden back button; other
        // hosts keep their own navigation.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("完成", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            getActivity().finish();
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
            ((BaseActivity) getActivity()).hideBackButton();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tvOK) {
            UserSHCardBindFragment.start(getActivity(), 1);
            getActivity().finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
