/*
 * Lists the user's bank cards, narrowed to cards from the same bank as a card received as a sticky
 * event, and deletes the ones the user marks. Tapping a row toggles that card's selected flag. The
 * delete button sends one cancel-agreement request per selected card. pendingDeleteCount counts
 * the outstanding replies, so the list reloads once, after the last reply, whether it succeeded or
 * failed. onRefresh requests the cards, and parseResponse passes the reply to parseList. parseList
 * reads selectedBankCard's bank id, so the sticky event has to arrive before any reply is parsed.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserBankCardAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserBankCard;
import com.quarefen.tastyfood.bean.UserBankCardList;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserBankCardManagerFragment extends BaseGeneralReservedRecyclerFragment<UserBankCard> {
    private TextView confirmButton;  //确认按钮
    private UserBankCard selectedBankCard;  //当前的银行卡
    /**
     * Number of delete replies still awaited. It is set to the selection size before any request
     * goes out, and both callback paths decrement it.
     */
    private int pendingDeleteCount;

    @Override
    protected ListEntity parseResponse(String response, int state) throws Exception {
        return parseList(response, state);
    }

    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_PAY_ADD_BANK_CARD_MANAGER);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        confirmButton = root.findViewById(R.id.btn_bank_card_delete);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_bank_card_delete) {
            UserBankCardAdapter adapter = (UserBankCardAdapter) this.adapter;
            List<UserBankCard> selectedList = adapter.selectedBankCards();
            // An empty selection sends no request and only shows a hint. The click is still
            // tracked before returning.
            if (selectedList.size() == 0) {
                AppContext.showToast("请选择银行卡~");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // For example, three selected cards give 3. Only the third reply, on whichever path it
            // takes, brings the count to 0 and triggers the single reload.
            pendingDeleteCount = selectedList.size();
            for (UserBankCard card : selectedList) {
                ApiRequests.cancelAgreement(getActivity(), deleteCallback,
                        AppContext.getInstance().getUserGuid(),
                        AppContext.getInstance().getAccessToken2(), card.getId());
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * One callback is shared by every delete request. A failure shows the server message but still
     * counts down, so one failed card among several does not block the reload.
     */
    ApiCallback deleteCallback = new ApiCallback() {
        @Override
        public void onSuccess(String json) {
            --pendingDeleteCount;
            if (pendingDeleteCount == 0) {
                refreshList();
            }
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int jsonCode) {
            AppContext.showToast(errorMessage);

            --pendingDeleteCount;
            if (pendingDeleteCount == 0) {
                refreshList();
            }
        }
    };

    private void refreshList() {
        refresh();
    }

    protected synchronized UserBankCardList parseList(String json, int state) {
        UserBankCardList list = GsonUtils2.fromJson(UserBankCardList.class, json);
        //仅保留与当前银行卡同一银行的卡
        if (list != null && list.getList() != null) {
            list.filterByBankId(selectedBankCard.getBankId());
        }
        return list;
    }

    @Override
    protected void onRefresh() {
        ApiRequests.requestBankCards(getActivity(), enableLoadMore(),
                AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
    }

    @Override
    protected BaseRecyclerAdapter<UserBankCard> createAdapter() {
        return new UserBankCardAdapter(this, getActivity());
    }

    @Override
    protected void onItemClickData(UserBankCard data, int index, View v) {
        // Toggles the flag on the card object itself and redraws only that row.
        data.setSelected(!data.isSelected());
        adapter.notifyItemChanged(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserBankCard(UserBankCard bankCard) {
        // The sticky event is removed once it is taken, so it is not delivered again to later
        // registrations.
        EventBus.getDefault().removeStickyEvent(bankCard);
        selectedBankCard = bankCard;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_bank_manager;
    }
}
