/*
 * Edits the user's nickname. start opens the screen through the router with the current name in an
 * argument bundle, and initData reads that name back from the host activity's intent. initView
 * shows the name and puts a "完成" action on the host's action bar. Tapping that action checks the
 * entered text and, if it passes, posts a step onto refreshLayout that switches emptyLayout and
 * calls reload, which sends the update through the base class's request callback.
 * onRequestFinished toasts, closes the activity and broadcasts CodeValue(102) on EventBus.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserChangeNickNameFragment extends BaseRequestFragment<Entity> {

    /**
     * start writes the name under this key and initData reads it. start turns null into an empty
     * string first.
     */
    public static final String NICK_NAME_KEY = "BUNDLE_TYPE_NICK_NAME";
    private String nickName;
    EditText etNickName;
    TextView tvOK;
    ImageView ivDelete;

    @Override
    protected boolean isRetryEnabled() {
        return false;
    }



    public static void start(Context context, String nickName) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_CHANGE_NICKNAME,
                AppContext.bundleWithString(NICK_NAME_KEY, StringUtils2.nullToEmpty(nickName)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_user_change_nick_name, container, false);
        // Binding has to happen before initView, which writes to etNickName. initData runs first
        // so that nickName is already set when the field is filled.
        ButterKnife.bind(this, view);
        initData();
        initView(view);
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // The name is read from the activity intent's "BUNDLE_KEY_ARGS" bundle, not from the
        // fragment arguments. A missing bundle leaves nickName null, and initView treats that like
        // empty.
        Bundle bundle = getActivity().getIntent().getBundleExtra("BUNDLE_KEY_ARGS");
        if (bundle != null) {
            nickName = bundle.getString(NICK_NAME_KEY);
        }
    }

    @Override
    public void initView(View view) {
        super.initView(view);


        if (!StringUtils2.isEmpty(nickName)) {
            etNickName.setText(nickName);
        }

        // The submit action is installed only under a BaseActivity. In any other host this screen
        // has no way to submit.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("完成", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // nickName is overwritten here with the untrimmed text, and that is the value
                    // reload later sends.
                    nickName = etNickName.getText().toString();
                    // Length is measured after trimming, inclusive range 2 to 10. For example, "
                    // ab " trims to length 2 and passes, but the text is stored with its spaces.
                    if (StringUtils2.isEmpty(nickName) || nickName.trim().length() < 2 || nickName.trim().length() > 10) {
                        AppContext.showToast("请输入2-10个字符");
                        // The rejected path records the click itself because it returns before the
                        // tracking call at the end.
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            emptyLayout.setErrorType(2);
                            reload();
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    protected void handleEntity(Entity obj) {

    }

    @Override
    protected void reload() {
        // Sends the current nickName together with the customer id and access token held by
        // AppContext.
        ApiRequests.updateProfileNickName(getActivity(), getRequestCallback(),
                AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(),
                nickName);
    }

    @Override
    protected void onRequestFinished() {
        AppContext.showToast("修改成功~");
        getActivity().finish();
        // The same CodeValue(102) is posted by the sex and work screens after a successful save.
        EventBus.getDefault().post(new CodeValue(102));
    }

    /**
     * Unlike the success path, this toasts and closes without posting any EventBus event.
     */
    protected void onSubmitFailure() {
        AppContext.showToast("修改失败~");
        getActivity().finish();
    }

    @Override
    protected Entity parseEntity(String body, int currentPage) throws Exception {
        // Parses the body into a plain Entity. Any parsing exception propagates to the caller in
        // the base class.
        return GsonUtils2.fromJson(Entity.class, body);
    }

}
