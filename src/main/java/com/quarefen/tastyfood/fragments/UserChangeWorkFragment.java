/*
 * Lets the user pick an occupation from a list fetched from the server and saves it when leaving
 * the screen. onRefresh requests the occupations, and parseResponse wraps the returned body as the
 * value of a list key so it parses into WorkBeanList. The adapter is given the current profession
 * so it can mark it. Clicking an item updates that name in the adapter, remembers the clicked
 * WorkBean and refreshes. On back, through the action bar or OnKeyBack, the clicked item's id is
 * sent, and workCallback toasts and closes, posting CodeValue(102) on success.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserWorkAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.WorkBean;
import com.quarefen.tastyfood.bean.WorkBeanList;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class UserChangeWorkFragment extends BaseGeneralRecyclerFragment<WorkBean> {

    public static final String PROFESSION_KEY = "BUNDLE_TYPE_PROFESSION";

    /**
     * The name the adapter uses to mark the current occupation. It starts as the passed-in value
     * and follows later clicks.
     */
    private String profession;

    private UserWorkAdapter workAdapter;

    /**
     * Stays null until an item is clicked. Only a non-null value triggers a save, so backing out
     * without clicking closes the screen and changes nothing.
     */
    private WorkBean selectedWork;

    public static void start(Context context, String profession) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_CHANGE_WORK,
                AppContext.bundleWithString(PROFESSION_KEY, StringUtils2.nullToEmpty(profession)));
    }

    @Override
    protected int getPageSize() {
        return Integer.MAX_VALUE;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // start writes an empty string here when the given profession is null.
        profession = bundle.getString(PROFESSION_KEY);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedWork == null) {
                        getActivity().finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        return;
                    }
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            // selectedWork is read when the runnable runs, not when it is posted.
                            ApiRequests.updateProfileOccupation(getActivity(), workCallback,
                                    AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(),
                                    selectedWork.getWorkBeanId());
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
            });
        }
    }

    @Override
    public void OnKeyBack() {
        if (selectedWork == null) {
            getActivity().finish();
            return;
        }
        // Same request as the action-bar handler, but super.OnKeyBack runs right after posting
        // rather than waiting for workCallback.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                ApiRequests.updateProfileOccupation(getActivity(), workCallback,
                        AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(),
                        selectedWork.getWorkBeanId());
            }
        });
        super.OnKeyBack();
    }

    @Override
    protected synchronized ListEntity<WorkBean> parseResponse(String body, int type) throws Exception {
        // The body is expected to be a bare JSON array. For example, "[{...}]" becomes
        // "{list:[{...}]}", with list as an unquoted key.
        String prefix = "{list:";
        String suffix = "}";
        String listStr = prefix + body + suffix;
        WorkBeanList list = GsonUtils2.fromJson(WorkBeanList.class, listStr);
        return list;
    }

    @Override
    protected void onRefresh() {
        // The value returned by enableLoadMore is handed to the occupation request, and the reply
        // ends up in parseResponse.
        ApiRequests.requestOccupations(enableLoadMore());
    }

    protected ApiCallback workCallback = new ApiCallback(this) {

        @Override
        public void onSuccess(String body) {
            // The toast shows the raw response body as its text.
            AppContext.showToast(body);
            UserChangeWorkFragment.this.getActivity().finish();
            EventBus.getDefault().post(new CodeValue(102));
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int errorType) {
            AppContext.showToast(strMsg);
            // A failed save also closes the screen, so the selection is dropped.
            UserChangeWorkFragment.this.getActivity().finish();
        }

    };

    @Override
    protected BaseRecyclerAdapter<WorkBean> createAdapter() {
        // A reference is kept so that item clicks can change the marked name. The adapter gets
        // whatever profession holds when the base class asks for it.
        workAdapter = new UserWorkAdapter(this, profession);
        return workAdapter;
    }

    @Override
    protected void onItemClickData(WorkBean entity, int position, View view) {
        // Null entities are ignored, so selectedWork keeps its previous value.
        if (entity != null) {
            profession = entity.getName();
            workAdapter.setProfessionrStr(profession);
            // Redraws the items so the mark moves before refresh reloads the list.
            workAdapter.notifyDataSetChanged();
            selectedWork = entity;
            refresh();
        }
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
    }



}
