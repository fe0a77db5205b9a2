/*
 * Lets the user pick a gender from a fixed two-item list and saves it when leaving the screen.
 * onRefresh starts a virtual request, and parseResponse ignores the body and builds the 男 and 女
 * items, marking the one equal to gender as selected. Clicking an item stores its name in gender
 * and refreshes, which rebuilds the list with the new mark. Leaving by the action-bar back button
 * or OnKeyBack closes at once when gender is empty. Otherwise it posts an update request whose
 * sexCallback toasts, finishes the activity and, on success, posts CodeValue(102).
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserSexAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SexBean;
import com.quarefen.tastyfood.bean.SexBeanList;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserChangeSexFragment extends BaseGeneralRecyclerFragment<SexBean> {

    /**
     * start stores the gender under this key and initBundle reads it. start replaces null with an
     * empty string.
     */
    public static final String GENDER_KEY = "BUNDLE_TYPE_GENDER";
    private String gender;

    public static void start(Context context, String gender) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_CHANGE_SEX,
                AppContext.bundleWithString(GENDER_KEY, StringUtils2.nullToEmpty(gender)));
    }

    @Override
    protected int getPageSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // An empty or missing gender here means leaving the screen closes it without sending
        // anything.
        gender = bundle.getString(GENDER_KEY);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        // The save-on-back handler is installed only under a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With no gender known there is nothing to save, so the activity closes right
                    // away.
                    if (StringUtils2.isEmpty(gender)) {
                        getActivity().finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            // Maps the name to the API code. Ending in 男 gives 1, ending in 女
                            // gives 0, and anything else also gives 1; for example "女" gives 0 and
                            // "x" gives 1.
                            int gen = 1;
                            if (!(gender.endsWith("男"))) {
                                if (gender.endsWith("女")) {
                                    gen = 0;
                                }
                            }
                            // The activity is closed by sexCallback when the reply arrives, not
                            // here.
                            ApiRequests.updateProfileSex(getActivity(), sexCallback,
                                    AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(),
                                    String.valueOf(gen));
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public void OnKeyBack() {
        if (StringUtils2.isEmpty(gender)) {
            getActivity().finish();
            return;
        }
        // Same mapping and request as the action-bar handler, but super.OnKeyBack runs right after
        // the runnable is posted rather than waiting for the reply.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                int gen = 1;
                if (!(gender.endsWith("男"))) {
                    if (gender.endsWith("女")) {
                        gen = 0;
                    }
                }
                ApiRequests.updateProfileSex(getActivity(), sexCallback,
                        AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(),
                        String.valueOf(gen));
            }
        });
        super.OnKeyBack();
    }

    @Override
    protected synchronized ListEntity<SexBean> parseResponse(String body, int type) throws Exception {
        List<SexBean> sexList = new ArrayList<>();
        SexBean male = new SexBean("男", false);
        SexBean female = new SexBean("女", false);
        if (!StringUtils2.isEmpty(gender)) {
            if (gender.equals("男")) {
                male.setSelected(true);
            } else if (gender.equals("女")) {
                female.setSelected(true);
            }
        }
        sexList.add(male);
        sexList.add(female);
        SexBeanList list = new SexBeanList();
        list.setList(sexList);
        return list;
    }

    @Override
    protected void onRefresh() {
        // No ApiRequests call is made for this list. Its contents come entirely from
        // parseResponse.
        enableLoadMore().startVirtualRequest();
    }

    protected ApiCallback sexCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String body) {
            // The toast shows the raw response body as its text.
            AppContext.showToast(body);
            UserChangeSexFragment.this.getActivity().finish();
            EventBus.getDefault().post(new CodeValue(102));
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorType) {
            AppContext.showToast(strMsg);
            // A failed save also closes the screen, so the picked gender is not kept anywhere.
            UserChangeSexFragment.this.getActivity().finish();
        }

    };

    @Override
    protected BaseRecyclerAdapter<SexBean> createAdapter() {
        return new UserSexAdapter(this);
    }

    @Override
    protected void onItemClickData(SexBean entity, int position, View view) {
        // The choice is held only in gender. refresh rebuilds both items so the clicked one
        // appears selected.
        gender = entity.getName();
        refresh();
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
    }



}
