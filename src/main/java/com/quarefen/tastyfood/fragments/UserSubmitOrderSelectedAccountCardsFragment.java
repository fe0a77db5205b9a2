/*
 * Lets the user pick food-stamp cards to pay part of an order, or view the cards that cannot be
 * used on it. initBundle reads the list type and the order total, and a sticky cover event can
 * carry in an earlier selection and its running total. parseResponse keeps only cards whose
 * usability matches the type, then marks cards already chosen. onCheck toggles a card and keeps
 * the id list, the id-to-card map and selectedTotal in step. Confirm posts the selection on
 * EventBus and closes. For a card that cannot be used, a details check opens a dialog whose button
 * unchecks cart goods and closes the submit screens.
 */
package com.quarefen.tastyfood.fragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.SubmitOrderSelectedAccountCardAdapter;
import com.quarefen.tastyfood.adapter.widget.ListMessageAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.AccountCard;
import com.quarefen.tastyfood.bean.AccountCardList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.OrderAccountCardsList;
import com.quarefen.tastyfood.bean.SelectedAccountCardsWarpper;
import com.quarefen.tastyfood.bean.SelectedAccountCardsWarpperCover;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.AccountCardsDialog;
import com.quarefen.tastyfood.widget.ListMessageDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class UserSubmitOrderSelectedAccountCardsFragment extends BaseGeneralRecyclerFragment<AccountCard> implements SubmitOrderSelectedAccountCardAdapter.AccountCardOption {


    /**
     * Static, so it is shared by every instance; only submitCallback's success sets it, and
     * nothing here clears it.
     */
    public static boolean orderSubmitted = false;
    /**
     * 根据类型显示可用或者不可用体验券
     */
    public static final String KEY_TYPE = "BUNDLE_KEY_TYPE";

    /**
     * 本次订单金额，已选体验券总金额达到此项后不可再选
     */
    public static final String KEY_ORDER_TOTAL = "BUNDLE_KEY_ORDER_TOTAL";

    /**
     * 可用体验券
     */
    public static final int TYPE_USABLE = 0;
    /**
     * 不可用体验券
     */
    public static final int TYPE_UNUSABLE = 1;

    /**
     * Shown only for the usable list, because only that list can hand a selection back.
     */
    TextView confirmButton;

    /**
     * Counts parseResponse calls, so the code-218 check below runs only on the first load.
     */
    private int loadCount = 0;

    /**
     * Either TYPE_USABLE or TYPE_UNUSABLE, taken from the bundle; a missing key reads as 0, the
     * usable list.
     */
    private int cardType = 0;

    private double orderTotal;
    /**
     * Sum of getActiveMoney over the selected cards, seeded by the sticky cover event; onCheck
     * compares it with orderTotal before adding a card.
     */
    private double selectedTotal = 0;

    private AccountCardsDialog loadingDialog;
    /**
     * Holds ids in the order they were picked; onCheck removes them by Integer value, not by
     * index.
     */
    private List<Integer> selectedCardIds = new ArrayList<>();

    /**
     * Keyed by card id and updated together with selectedCardIds, so confirm can send both the ids
     * and the full card objects.
     */
    private Map<Integer, AccountCard> selectedCards = new HashMap<>();

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        cardType = bundle.getInt(KEY_TYPE);
        orderTotal = bundle.getDouble(KEY_ORDER_TOTAL);
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        confirmButton = (TextView) root.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The live list and map are handed to the wrapper as they are, then posted to
                // whichever screen subscribes to this type.
                SelectedAccountCardsWarpper bean = new SelectedAccountCardsWarpper();
                bean.setSelectedAccountCards(selectedCardIds);
                bean.setSelectedAccountCardsRaw(selectedCards);

                EventBus.getDefault().post(bean);
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (cardType != TYPE_USABLE) {
            confirmButton.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
        }
        // Restores an earlier selection only if the sticky cover event has already arrived by this
        // point and carries at least one id.
        if (selectedCardsCover != null && selectedCardsCover.getSelectedAccountCardsWarpper() != null && selectedCardsCover.getSelectedAccountCardsWarpper().getSelectedAccountCards() != null && !selectedCardsCover.getSelectedAccountCardsWarpper().getSelectedAccountCards().isEmpty()) {
            this.selectedCardIds.addAll(selectedCardsCover.getSelectedAccountCardsWarpper().getSelectedAccountCards());
            this.selectedCards.putAll(selectedCardsCover.getSelectedAccountCardsWarpper().getSelectedAccountCardsRaw());

        }
    }

    @Override
    protected synchronized ListEntity<AccountCard> parseResponse(String response, int pageIndex) throws Exception {
        // The reply is wrapped as the value of a "SourceData" member so Gson maps it onto
        // AccountCardList.
        AccountCardList accountList = GsonUtils2.fromJson(AccountCardList.class,
                "{SourceData:" + response + "}");
        // The size before filtering is needed for the code-218 check, which tells an empty account
        // apart from one whose cards were all filtered out.
        int originalCount = accountList != null && accountList.getList() != null ? accountList.getList().size() : 0;
        if (accountList != null && accountList.getList() != null && accountList.getList().size() > 0) {
            int size = accountList.getList().size();
            for (int i = 0; i < size; i++) {
                // A card stays only when its isCanUse matches the list type. After a removal, i
                // and size both step back so the element that shifted into slot i is checked too.
                // For example, with [usable, unusable, unusable] on the usable list, i=1 removes,
                // i returns to 1 with size 2, that card is removed as well, size becomes 1, and
                // the loop ends.
                if (accountList.getList().get(i).isCanUse() != (cardType == TYPE_USABLE)) {
                    accountList.getList().remove(i);
                    i--;
                    size--;
                }
            }

            if (accountList != null && accountList.getList() != null && accountList.getList().size() > 0) {
                int counter = 0;
                // Marks every returned card whose id is in selectedCardIds, so a refresh or a
                // restored selection shows its check state again.
                for (AccountCard a : accountList.getList()) {
                    for (Integer id : selectedCardIds) {
                        if (a.getCardId() == id.intValue()) {
                            a.setSelected(true);
                            counter++;
                            break;
                        }
                    }
                }
            }
        }


        if (cardType == TYPE_USABLE) {
            // Only on the first usable-list load: if the server returned cards but none of them
            // can be used, code 218 is posted on the event bus.
            if (loadCount == 0) //  首次加载，如果原始数量不为0，过滤后数量为0，则发出218事件
            {
                if (accountList != null && accountList.getList() != null && accountList.getList().size() == 0 && originalCount != 0) {
                    EventBus.getDefault().post(new CodeValue(218));
                }
            }
        }
        // Counted on every parse, including a null or empty result, so later refreshes never post
        // 218.
        loadCount++;
        return accountList;
    }

    @Override
    protected void onRefresh() {
        // Without a login, the login screen is opened and the load is reported as failed, so the
        // list stops waiting for a reply.
        if (!AppContext.getInstance().isLoggedIn()) {
            LoginActivity.startLogin(mContext);
            onRequestFailed();
            return;
        }
        ApiRequests.requestOrderAccountCards(requestCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2());
    }

    @Override
    protected BaseRecyclerAdapter<AccountCard> createAdapter() {
        return new SubmitOrderSelectedAccountCardAdapter(getActivity(), this, this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue code) {
        super.onEvent(code);
        // Code 214 from the bus reloads the list; the base class handles all other codes.
        if (code.getCode() == 214) {
            refresh();
        }
    }

    @Override
    protected int getNoDataResId() {
        return R.mipmap.empty_shopcard;
    }

    @Override
    protected int getPageSize() {
        // 不支持分页
        return Integer.MAX_VALUE;
    }


    @Override
    protected boolean isRefreshEnabled() {
        return false;
    }

    @Override
    protected String getNoDataText() {
        return "亲，没有粮票哦~";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_cards_order_selected;
    }

    /**
     * Only usable cards react. Adding is refused once selectedTotal has reached orderTotal, so the
     * last card added may take the total past it: with an order of 50 and 40 already picked, a 30
     * card is accepted (total 70), and the next one is refused. Unchecking subtracts the card's
     * amount.
     */
    @Override
    public void onCheck(AccountCard card, int position) {
        if (card.isCanUse()) {
            if (!card.isSelected()) {
                if (selectedTotal >= orderTotal) {
                    AppContext.showToast("订单金额已全部抵扣，去提交订单吧");
                } else {
                    selectedTotal += card.getActiveMoney();
                    selectedCardIds.add(Integer.valueOf(card.getCardId()));
                    selectedCards.put(card.getCardId(), card);
                    card.setSelected(true);
                }
            } else {
                selectedTotal -= card.getActiveMoney();
                selectedCardIds.remove(Integer.valueOf(card.getCardId()));
                selectedCards.remove(Integer.valueOf(card.getCardId()));
                card.setSelected(false);
            }
            // Only the touched row is redrawn to show its new check state.
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onRecord(AccountCard card) {
        // Any failure in the analytics event is only logged, so the record page still opens.
        try {
            HashMap<String, Object> trackProperties = new HashMap<>();
            trackProperties.put("pageType", "结算");
            trackProperties.put("prePosition", "提交订单-选择粮票");
            trackProperties.put("page", 28);
            trackProperties.put("specialTopic", 0);
            trackProperties.put("activity", 0);
            trackProperties.put("foodStampNo", card.getCardNo());
            SensorsTracker.trackEvent("foodStampConsumption", SensorsTracker.mapToJsonWithModule(trackProperties));
        } catch (Exception e) {
            Log.e("foodStampConsumption", String.valueOf(e.getMessage()));
        }
        AccountCardsRecordFragment.start(getActivity(), card.getCardId(), card.getCardNo(), card.getCardMoney());
    }

    @Override
    public void CheckErrorDetails(int card, View v) {
        // Asks which goods keep this card from being used; queryCallback handles the reply.
        ApiRequests.requestAccountCardsNotBuy(queryCallback, card);

    }

    ApiCallback queryCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            // Parses the blocking goods, then shows them in a dialog whose right button builds one
            // {cartId, checked:false} entry for each listed cart item and sends them all to
            // selectCartGoods.
            final OrderAccountCardsList datas = GsonUtils2.fromJson(OrderAccountCardsList.class,
                    "{SourceData:" + response + "}");
            loadingDialog = new AccountCardsDialog(mContext, datas);
            loadingDialog.RightONCLickListen(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //将对应的购物车商品全部取消选中
                    List<Map> checkJDEntities = new ArrayList<>();
                    for (int i = 0; i < datas.getList().size(); i++) {
                        Map checkJDEntity = new HashMap();
                        checkJDEntity.put("cartId", datas.getList().get(i).getId());
                        checkJDEntity.put("checked", false);
                        checkJDEntities.add(checkJDEntity);
                    }
                    ApiRequests.selectCartGoods(submitCallback, checkJDEntities);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            loadingDialog.show();

        }
    };

    ApiCallback submitCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            // After the cart update succeeds, the dialog closes, any open submit-order screen of
            // either kind is finished, and so is this page, so the order must be submitted again
            // from the cart.
            orderSubmitted = true;
            loadingDialog.dismiss();
            if (UserSubmitOrderFragment.cachedActivity != null) {
                UserSubmitOrderFragment.cachedActivity.finish();
            }
            if (com.quarefen.tastyfood.fragments.kotlin.UserSubmitOrderFragment.Companion.getSubmitOrderInstance() != null) {
                com.quarefen.tastyfood.fragments.kotlin.UserSubmitOrderFragment.Companion.getSubmitOrderInstance().finish();
            }
            getActivity().finish();

        }

        @Override
        public void onFailure(int code, String message, int exceptionType) {
            // On failure the server message is shown and the dialog stays open.
            AppContext.showToast(message);

        }
    };

    /**
     * Sticky, so a cover posted before this fragment subscribed is still delivered; it seeds
     * selectedTotal and is then removed so a later page does not receive an outdated selection.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventSelectedAccountCardsWarpperCover(SelectedAccountCardsWarpperCover bean) {
        selectedCardsCover = bean;
        if (bean != null && bean.getSelectedAccountCardsWarpper() != null) {
            selectedTotal = selectedCardsCover.getSelectedAccountCardsWarpper().getSelectedOrderTotal();
        }
        if (selectedCardsCover != null) {
            EventBus.getDefault().removeStickyEvent(selectedCardsCover);
        }
    }

    @Override
    public void onLimit(AccountCard card) {
        // Shows the card's limit description as the single item of a "usage notes" dialog.
        ListMessageDialog defaultDialog = new ListMessageDialog(getActivity());
        defaultDialog.setTitleText("使用说明");
        List<ListMessageAdapter.ListMessageItem> messages = new ArrayList<>();
        String items = card.getLimitDescription();
        messages.add(new ListMessageAdapter.ListMessageItem(items));
        defaultDialog.setMessages(messages);
        defaultDialog.show();
    }

    /**
     * Written by the sticky subscriber and read in initWidget to restore the earlier selection.
     */
    private SelectedAccountCardsWarpperCover selectedCardsCover;
}
