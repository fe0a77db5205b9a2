/*
 * Shows the result page after a change or return request and sets up its exits. fromEvaluate, read
 * from the arguments, chooses the continue button's label and decides whether a BaseActivity host
 * gets a "完成" toolbar action. Such a host always has its back button hidden. Every exit finishes
 * the host activity.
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

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserOrderApplyCorRSuccessFragment extends BaseFragment2 {

    /**
     * Private, so only launch, through buildArgs, puts this flag into the arguments.
     */
    private static final String KEY_FROM_EVALUATE = "bundle_key_from_evaluate";

    TextView tvProgress;
    TextView tvContinue;

    private boolean fromEvaluate = false;

    public static void launch(Context context, boolean fromEvaluate) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_ORDER_APPLY_CHANGE_OR_RETURN_SUCCESS, buildArgs(fromEvaluate));
    }

    private static Bundle buildArgs(boolean fromEvaluate) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_FROM_EVALUATE, fromEvaluate);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        fromEvaluate = bundle.getBoolean(KEY_FROM_EVALUATE, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_order_apply_c_or_r_success, container, false);
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the user's return list, then finishes this host so the success page does
                // not stay behind it.
                UserReturnListFragment.launch(getActivity());
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The label differs between the two cases, but the click handler below is the same for
        // both: it only finishes the host.
        if (fromEvaluate) {
            tvContinue.setText("完成");
        } else {
            tvContinue.setText("继续申请");
        }
        tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Toolbar changes apply only when the host is a BaseActivity; under any other host only
        // the in-page buttons remain.
        if (getActivity() instanceof BaseActivity) {
            // The toolbar "完成" action is added only when fromEvaluate is false, and it just
            // finishes the host.
            if (!fromEvaluate) {
                ((BaseActivity) getActivity()).setOperationAction("完成", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getActivity().finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                ((BaseActivity) getActivity()).setOperationTextSize();
            }
            ((BaseActivity) getActivity()).hideBackButton();
        }
    }


    /**
     * onPause also runs when the buttons above finish the activity, so each exit sends code 116.
     * It also runs when the page is merely covered.
     */
    @Override
    public void onPause() {
        super.onPause();
        //通知申请流程中的其他页面关闭
        EventBus.getDefault().post(new CodeValue(116));
    }
}
