/*
 * Shows one card's number and face value with its paged transaction history, loaded through the
 * base recycler fragment's onRefresh and parseResponse. The card id, number and amount come from
 * the bundle that start builds. After each page, increasePageIndex shows either an empty-state
 * block or the list container, depending on whether the adapter holds any items. Scrolling the
 * outer scroll view to its bottom calls onRefresh again with the current pageIndex. Tapping a
 * record that has an order number opens its order detail.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.AccountCardsRecordAdapter;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralRecyclerFragment;
import com.quarefen.tastyfood.bean.AccountCardsRecord;
import com.quarefen.tastyfood.bean.AccountCardsRecordList;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.mvvm.ui.order.UserOrderDetailFragment;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.DividerItemDecoration;
import com.quarefen.tastyfood.widget.MaxHeightView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AccountCardsRecordFragment extends BaseGeneralRecyclerFragment<AccountCardsRecord> {
    public static final String KEY_ACCOUNT_CARD_ID = "BUNDLE_KEY_ACCOUNT_CARD_ID";
    public static final String KEY_ACCOUNT_CARD_NUM = "BUNDLE_KEY_ACCOUNT_CARD_NUM";
    public static final String KEY_ACCOUNT_CARD_ACCOUNT = "BUNDLE_KEY_ACCOUNT_CARD_ACCOUNT";

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // The bundle is read without a null check, so this screen must be opened with the
        // arguments from start; absent keys read as 0, null and 0.0.
        cardId = bundle.getInt(KEY_ACCOUNT_CARD_ID);
        cardNum = bundle.getString(KEY_ACCOUNT_CARD_NUM);
        account = bundle.getDouble(KEY_ACCOUNT_CARD_ACCOUNT);
    }


    public static void start(Context context, int accountId, String cardNum, double account) {
        Bundle args = new Bundle();
        args.putInt(KEY_ACCOUNT_CARD_ID, accountId);
        args.putString(KEY_ACCOUNT_CARD_NUM, cardNum);
        args.putDouble(KEY_ACCOUNT_CARD_ACCOUNT, account);
        // Opens as a transparent simple-back page.
        UrlRouter.startSimpleBackTransparent(context, SimpleBackPage.USER_ACCOUNT_CARD_RECORD, args);
    }

    private int cardId;
    private String cardNum;
    private double account;
    TextView tvCardNo;
    TextView tvFaceValue;
    TextView tvTitleName;

    TextView tvCardNo1;
    TextView tvAmount1;
    TextView tvTitleName1;
    LinearLayout llShow;

    private RecyclerView recyclerView2;
    private NestedScrollView scrollView;
    TextView tvOK;
    MaxHeightView maxView;

    private LinearLayoutManager layoutManager;

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        // Hides the action bar only when the host is a BaseActivity that has one.
        if (getActivity() instanceof BaseActivity && ((BaseActivity) getActivity()).getSupportActionBar() != null) {
            ((BaseActivity) getActivity()).getSupportActionBar().hide();
        }
        llShow = (LinearLayout) root.findViewById(R.id.ll_show);
        tvCardNo1 = (TextView) root.findViewById(R.id.tvCardNo1);
        tvAmount1 = (TextView) root.findViewById(R.id.tvAmount1);
        tvTitleName1 = (TextView) root.findViewById(R.id.tvTitleName1);

        tvCardNo = (TextView) root.findViewById(R.id.tvCardNo);
        tvFaceValue = (TextView) root.findViewById(R.id.tvFaceValue);
        tvTitleName = (TextView) root.findViewById(R.id.tvTitleName);
        // This id comes from com.dordavio.share's R, not the app's R, so the layout must use that id.
        recyclerView2 = (RecyclerView) root.findViewById(com.dordavio.share.R.id.recyclerView);
        scrollView = (NestedScrollView) root.findViewById(R.id.scrollView);
        tvOK = (TextView) root.findViewById(R.id.tvOK);
        maxView = (MaxHeightView) root.findViewById(R.id.maxview);

        // Both sets of text views get the same formatted number and face value.
        tvCardNo.setText("票号：" + StringUtils2.formatCardNo(cardNum));
        tvFaceValue.setText("面值：" + StringUtils2.formatAmount(account) + "元");

        tvCardNo1.setText("票号：" + StringUtils2.formatCardNo(cardNum));
        tvAmount1.setText("面值：" + StringUtils2.formatAmount(account) + "元");

        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // scrolled to the bottom
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    onRefresh();
                }
            }
        });
    }

    @Override
    protected void onRefresh() {
        // pageIndex and getPageSize come from the base class, and the reply is handled through
        // requestCallback and parseResponse.
        ApiRequests.requestAccountCardTransactions(getActivity(),
                requestCallback,
                AppContext.getInstance().getCustomerGuid2(),
                AppContext.getInstance().getAccessToken2(),
                cardId,
                pageIndex, getPageSize());
    }

    @Override
    protected synchronized ListEntity<AccountCardsRecord> parseResponse(String rawData, int returnCode) {
        // Parses the whole body as AccountCardsRecordList; returnCode is not used.
        return GsonUtils2.fromJson(AccountCardsRecordList.class, rawData);
    }

    @Override
    protected BaseRecyclerAdapter<AccountCardsRecord> createAdapter() {
        return new AccountCardsRecordAdapter(this);
    }

    @Override
    protected void onItemClickData(AccountCardsRecord item, int position, View itemView) {
        // Records without an order number do nothing when tapped.
        if (!StringUtils2.isEmpty(item.getOrderNo())) {
            UserOrderDetailFragment.Companion.show(getActivity(), -1L, item.getOrderNo(), 999);
        }
    }


    @Override
    protected void increasePageIndex() {
        super.increasePageIndex();
        // Runs after the base class has advanced the page, so the adapter's item count decides
        // between the empty-state block and the list.
        if (adapter.getItems().size() == 0) {
            llShow.setVisibility(View.VISIBLE);
            maxView.setVisibility(View.GONE);
        } else {
            llShow.setVisibility(View.GONE);
            maxView.setVisibility(View.VISIBLE);
        }
        // The layout manager is created once and reused; its settings and attachment are reapplied
        // on every page.
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(getActivity());
        }
        layoutManager.setSmoothScrollbarEnabled(false);
        layoutManager.setAutoMeasureEnabled(true);

        recyclerView2.setFocusable(false);
        recyclerView2.setLayoutManager(layoutManager);
        recyclerView2.setHasFixedSize(true);
    }

    @Override
    protected RecyclerView.ItemDecoration createItemDecoration() {
        return new DividerItemDecoration(getActivity(), 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_cards_record;
    }
}
