/*
 * Shows the outcome of an invoice application: a message, an icon and label that switch to a
 * failure look for TYPE_FAILURE, and a single button that closes the hosting activity. launch
 * packs the result type and message into arguments, initBundle reads them, and onCreateView binds
 * the views through ButterKnife before initView fills them. When the page is destroyed after
 * anything but a failure, it posts a CodeValue on the EventBus.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseFragment2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserInvoideApplyResultFragment extends BaseFragment2 {
    public static void launch(Context context, int resultType, String resultMsg) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_RESULT, createArguments(resultType, resultMsg));
    }

    public static Bundle createArguments(int resultType, String msg) {
        Bundle args = new Bundle();
        args.putInt(KEY_RESULT_TYPE, resultType);
        args.putString(KEY_RESULT_MSG, msg);
        return args;
    }

    public static final int TYPE_SUCCESS = 1;
    public static final int TYPE_FAILURE = 2;
    public static final String KEY_RESULT_TYPE = "BUNDLE_TYPE_RESULT_TYPE";
    public static final String KEY_RESULT_MSG = "BUNDLE_TYPE_RESULT_MSG";
    /**
     * Overwritten by initBundle; a Bundle without KEY_RESULT_TYPE yields 0 there, which is not
     * TYPE_FAILURE, so the page keeps the success look.
     */
    private int resultType = TYPE_SUCCESS;
    private String resultMsg;
    ImageView ivIcon;
    TextView tvIcon;
    TextView tvMsg;
    TextView tvOk;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        resultType = bundle.getInt(KEY_RESULT_TYPE);
        resultMsg = bundle.getString(KEY_RESULT_MSG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_invoice_apply_result, container, false);
        // Binding must come before initView, which dereferences the bound fields.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        tvMsg.setText(resultMsg);
        // Only the failure case changes the views, so the success icon and texts come from the
        // layout itself; on failure the label reads "submission failed" and the button "retry".
        if (resultType == TYPE_FAILURE) {
            ivIcon.setImageResource(R.mipmap.result_false_2);
            tvIcon.setText("提交失败");
            tvOk.setText("重试");
            tvIcon.setTextColor(AppContext.resources().getColor(R.color.red));
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the success button and the retry button just finish the activity, returning
                // to the screen beneath it.
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideBackButton();
        }
    }

    @Override
    public void onDestroy() {
        if (resultType != TYPE_FAILURE) {
            EventBus.getDefault().post(new CodeValue(3));
        }
        super.onDestroy();
    }
}
