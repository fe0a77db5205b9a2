/*
 * Lists the user's VAT invoice qualification records and lets the user email an application
 * template or start a new application. onRefresh requests the records with the current access
 * token and customer id, and parseResponse hands the reply to processListResult, which parses it
 * with Gson and updates cached account state. Tapping an approved record (audit status 1) while
 * canApply is set posts it as a sticky EventBus event, then either closes this page or opens the
 * special invoice page depending on specialPage. EventBus codes 112 and 113 reopen the application
 * form or reload the list.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserInvoiceQuaficationAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceQuafication;
import com.quarefen.tastyfood.bean.UserInvoiceQuaficationList;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.CodeValue;

/**
 * 增值税发票 资质申请列表
 */
public class UserInvoiceQuaficationListFragment extends BaseGeneralReservedRecyclerFragment<UserInvoiceQuafication> {

    /**
     * 发送模板
     */
    private TextView tvSendTemplate;
    /**
     * 认证申请
     */
    private TextView tvApply;

    /**
     * Bundle keys read in initBundle; their string values differ from the constant names.
     */
    public static final String KEY_CAN_APPLY = "BUNDLE_TYPE_CAN_APPLY";

    public static final String KEY_SPECIAL_PAGE = "BUNDLE_TYPE_SPECIAL_PAGE";

    /**
     * 是否可以申请发票
     */
    private boolean canApply;

    /**
     * 是否需要特殊处理发票
     */
    private boolean specialPage = false;

    /**
     * page is not used; getPageSize returns Integer.MAX_VALUE, so the whole list is treated as one
     * page.
     */
    @Override
    protected ListEntity parseResponse(String response, int page) throws Exception {
        return processListResult(response, page);
    }

    /**
     * Leaves specialPage false, because createArguments omits that key.
     */
    public static void open(Context context, boolean canApply) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_QUALIFICATON_LIST, createArguments(canApply));
    }

    public static Bundle createArguments(boolean canApply) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_CAN_APPLY, canApply);
        return args;
    }

    public static void openWithSpecial(Context context, boolean canApply, boolean specialPage) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_QUALIFICATON_LIST, createArgumentsWithSpecial(canApply, specialPage));
    }

    public static Bundle createArgumentsWithSpecial(boolean canApply, boolean specialPage) {
        Bundle args = new Bundle();
        args.putBoolean(KEY_CAN_APPLY, canApply);
        args.putBoolean(KEY_SPECIAL_PAGE, specialPage);
        return args;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        canApply = bundle.getBoolean(KEY_CAN_APPLY);
        // The value of the key sets specialPage; without the key it stays false.
        if (bundle.containsKey(KEY_SPECIAL_PAGE)) {
            specialPage = bundle.getBoolean(KEY_SPECIAL_PAGE);
        }
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // In this layout the send-template button has id tvOK and the apply button tvAdd.
        tvSendTemplate = (TextView) root.findViewById(R.id.tvOK);
        tvApply = (TextView) root.findViewById(R.id.tvAdd);

        tvSendTemplate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count is kept by AppContext and raised by one by the template fragment after
                // each successful send; once it reaches 3, further taps show the limit message
                // instead of opening the template page.
                if (AppContext.getEmailTimesToday() >= 3) {
                    AppContext.showToast("每天最多发送三次~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                    return;
                }
                UserInvoiceQuaficationTemplateFragment.open(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });
        tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UserInvoiceQuaficationApplyFragment.start(getActivity());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);

            }
        });

    }



    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_invoice_quafication;
    }

    /**
     * Any parsed response with a non-null list marks the user as having qualifications and stores
     * how many records have audit status 1; e.g. statuses [1, 0, 1] store 2, and an empty list
     * stores 0. A null result or missing list is returned as is, leaving account state untouched.
     */
    protected synchronized UserInvoiceQuaficationList processListResult(String response, int page) {

        UserInvoiceQuaficationList list = GsonUtils2.fromJson(UserInvoiceQuaficationList.class, response);
        if (list != null && list.getList() != null) {//更新用户状态

            AccountHelper.updateUserInfoIntegrity(AccountHelper.getUserInfoIntegrity().setUserInvoiceQualificationCount(true));

            //保存统计
            int count = 0;
            for (UserInvoiceQuafication uif : list.getList()) {
                if (uif.getAuditStatus() == 1)
                    count++;
            }
            AccountHelper.updateUserStatistics(AccountHelper.getUserStatistics().setUserInvoiceQuaficationCount(count));
        }

        return list;
    }

    @Override
    protected void onRefresh() {
        // Sends only the load-more flag and credentials, no page number.
        ApiRequests.requestQualificationRecords(enableLoadMore(), AppContext.getInstance().getAccessToken2(),AppContext.getInstance().getCustomerGuid2());
    }

    @Override
    protected int getPageSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    protected BaseRecyclerAdapter<UserInvoiceQuafication> createAdapter() {
        return new UserInvoiceQuaficationAdapter(this, getActivity());
    }

    @Override
    protected void onItemClickData(UserInvoiceQuafication data, int position, View itemView) {

        // Only status 1 acts, and only when canApply is true. The sticky post keeps the record
        // available to subscribers that register afterwards; eventType 1 separates it from the
        // type-2 events handled below.
        switch (data.getAuditStatus()) {

            case 1://审核通过
                if(!canApply)return;
                data.setEventType(1);
                EventBus.getDefault().postSticky(data);
                if (specialPage) {
                    getActivity().finish();
                } else {
                    UserInvoiceApplySpecialFragment.launch(getActivity());
                }

                break;

            default: //不处理
                break;
        }
    }

    /**
     * Both codes are checked independently; 112 opens the application form and 113 reloads the
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        if (codeValue.getCode() == 112) {
            UserInvoiceQuaficationApplyFragment.start(getActivity());
        }

        if (codeValue.getCode() == 113) {
            refresh();
        }
    }


    /**
     * Only eventType 2 opens the qualification view, passing canApply on; other types, including
     * the 1 set in onItemClickData, do nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUserInvoiceQuafication(UserInvoiceQuafication event){
        switch (event.getEventType()){
            case 2:
                UserInvoiceQuaficationView.launch(getActivity(),canApply);
                break;
        }
    }
}
