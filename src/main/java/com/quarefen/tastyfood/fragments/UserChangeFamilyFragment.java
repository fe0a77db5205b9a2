/*
 * Lets the user pick a household size from six fixed choices and saves the pick to the profile
 * when the screen is left. The list is built locally: onRefresh starts a virtual request, and
 * parseResponse ignores the response and creates the entries with the current familyType. Tapping
 * an entry stores it, copies its name into familyType and refreshes the list. Going back through
 * either the action bar or the back key finishes at once if nothing was tapped, or sends
 * updateProfileFace and lets requestCallback close the screen when the reply comes.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.adapter.UserFamilyAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.FamilyBean;
import com.quarefen.tastyfood.bean.FamilyBeanList;
import com.quarefen.tastyfood.bean.ListEntity;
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

public class UserChangeFamilyFragment extends BaseGeneralRecyclerFragment<FamilyBean> {

    public static final String BUNDLE_TYPE_FAMILY = "BUNDLE_TYPE_FAMILY";
    public static void open(Context context, String type) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_CHANGE_FAMILY,
                AppContext.bundleWithString(BUNDLE_TYPE_FAMILY, StringUtils2.normalize(type)));
    }

    /**
     * Starts as the launch argument. After a tap it is overwritten with the tapped entry's name,
     * which is then passed into every rebuilt entry.
     */
    private String familyType;

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        familyType = bundle.getString(BUNDLE_TYPE_FAMILY);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setActionBarBackOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no tap, nothing has changed, so the screen closes without sending a
                    // request.
                    if (selectedFamily == null) {
                        getActivity().finish();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    // The request is queued on refreshLayout's message queue instead of being sent
                    // inline. The activity stays open until requestCallback finishes it.
                    refreshLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            ApiRequests.updateProfileFace(getActivity(), requestCallback, AppContext.getInstance().getUserGuid(),
                                    AppContext.getInstance().getUserToken(), selectedFamily.getFamilyBeanId());
                        }
                    });
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Shared by both back paths. Whatever the server answers, a toast is shown and the activity is
     * finished.
     */
    protected ApiCallback requestCallback = new ApiCallback(this) {
        @Override
        public void onSuccess(String t) {
            AppContext.showToast(t);
            UserChangeFamilyFragment.this.getActivity().finish();
            // A CodeValue with code 102 is posted only on success, for any subscriber that reacts
            // to the profile change.
            EventBus.getDefault().post(new CodeValue(102));
        }

        @Override
        public void onFailure(int statusCode, String errorMessage, int errorCode) {
            AppContext.showToast(errorMessage);
            UserChangeFamilyFragment.this.getActivity().finish();
        }
    };

    @Override
    public void OnKeyBack() {
        if (selectedFamily == null) {
            getActivity().finish();
            return;
        }
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                ApiRequests.updateProfileFace(getActivity(), requestCallback, AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getUserToken(), selectedFamily.getFamilyBeanId());
            }
        });
        // The posted runnable runs only after this method returns, so super.OnKeyBack executes
        // before the request is sent.
        super.OnKeyBack();
    }

    @Override
    protected int getPageSize() {
        // An unlimited page size keeps all six entries on a single page.
        return Integer.MAX_VALUE;
    }

    @Override
    protected synchronized ListEntity<FamilyBean> parseResponse(String t, int resultCode) throws Exception {
        // Ids run from 1 to 6, and the sixth, "5人以上" (more than five people), covers every larger
        // household. Example: after tapping "3人", familyType is "3人", and each of the six rebuilt
        // entries is created with that name.
        FamilyBean familyBean1 = new FamilyBean("1人", familyType, 1);
        FamilyBean familyBean2 = new FamilyBean("2人", familyType, 2);
        FamilyBean familyBean3 = new FamilyBean("3人", familyType, 3);
        FamilyBean familyBean4 = new FamilyBean("4人", familyType, 4);
        FamilyBean familyBean5 = new FamilyBean("5人", familyType, 5);
        FamilyBean familyBean6 = new FamilyBean("5人以上", familyType, 6);
        List<FamilyBean> familyBeans = new ArrayList<>();
        familyBeans.add(familyBean1);
        familyBeans.add(familyBean2);
        familyBeans.add(familyBean3);
        familyBeans.add(familyBean4);
        familyBeans.add(familyBean5);
        familyBeans.add(familyBean6);
        FamilyBeanList familyBeanList = new FamilyBeanList();
        familyBeanList.setList(familyBeans);
        return familyBeanList;
    }

    @Override
    protected void onRefresh() {
        getRequestHandler().startVirtualRequest();
    }

    @Override
    protected BaseRecyclerAdapter<FamilyBean> createAdapter() {
        return new UserFamilyAdapter(this);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }

    /**
     * Null until the first tap. Its id is what the back paths send to the server.
     */
    private FamilyBean selectedFamily;

    @Override
    protected void onItemClickData(FamilyBean familyBean, int i, View view) {
        // The refresh that follows rebuilds the list through parseResponse, which picks up the new
        // familyType.
        selectedFamily = familyBean;
        familyType = familyBean.getName();
        this.refresh();
    }
}
