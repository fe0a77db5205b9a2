/*
 * Lets the user pick which spending categories to invoice for a chosen date range, then returns
 * that choice to the caller. onRefresh starts two requests with the same range: one for invoice
 * info and one for the content list of the current invoice type. Each callback sets its own flag
 * (infoLoaded or listLoaded) and reports to the shared PageLoader, whose onLoad reads both flags
 * to decide what to show and then clears them. Taps on items and on select-all keep
 * selectedContents up to date, and the total shown is recomputed from that list. The done button
 * posts the invoice info and the selection on EventBus and closes the activity.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.UserInvoiceContentAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.base.fragments.BaseGeneralReservedRecyclerFragment;
import com.quarefen.tastyfood.bean.ListEntity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserInvoiceContent;
import com.quarefen.tastyfood.bean.UserInvoiceContentList;
import com.quarefen.tastyfood.bean.UserInvoiceInfo;
import com.quarefen.tastyfood.ui.base.BaseActivity;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DateUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.PageLoader;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AccountHelper;
import unnamed.OnTimeSelectChangeListener;
import unnamed.OnTimeSelectListener;
import unnamed.TimePickerBuilder;

/**
 * Builds on the base recycler fragment, but does its own loading: two requests run in parallel and
 * their results are shown together rather than page by page.
 */
public class UserInvoiceContentSelectedFragment extends BaseGeneralReservedRecyclerFragment<UserInvoiceContent> {

    /**
     * invoiceType is stored under this key; initBundle reads it back with getInt, which gives 0 if
     * the key is absent.
     */
    public static final String BUNDLE_INVOICE_TYPE = "BUNDLE_INVOICE_TYPE";
    private ViewHolder viewHolder;
    private PageLoader loader;
    private int invoiceType;
    private UserInvoiceInfo invoiceInfo;
    private ListEntity<UserInvoiceContent> contentList;
    /**
     * Holds only items that passed the canApply and price > 0 check. It is cleared on every
     * refresh, so a new range always starts with nothing selected.
     */
    private ArrayList<UserInvoiceContent> selectedContents = new ArrayList<>();
    /**
     * The user's chosen range. Both stay null until the first info response supplies defaults, and
     * each request sends them as ISO day-start strings.
     */
    private Calendar maxDate, minDate;
    /**
     * Bounds for the pickers. They start as the current time and are replaced from the first info
     * response, where the upper bound is taken from the default end date.
     */
    private Calendar maxLimitDate = Calendar.getInstance(), minLimitDate = Calendar.getInstance();
    /**
     * Written by the two callbacks and read by the loader's onLoad, which resets both to false
     * after each round.
     */
    private boolean infoLoaded = false, listLoaded = false;
    /**
     * Makes sure the server's default dates are applied only on the first successful info
     * response, so a later refresh keeps the dates the user picked.
     */
    private boolean datesInitialized = false;

    /**
     * Opens this page as a simple-back screen, passing the invoice type through createArguments.
     */
    public static void launch(Context context, int invoiceType) {
        UrlRouter.startSimpleBackWithArgs(context, SimpleBackPage.USER_INVOICE_CONTENT_SELECTED, createArguments(invoiceType));
    }

    public static Bundle createArguments(int invoiceType) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_INVOICE_TYPE, invoiceType);
        return bundle;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        invoiceType = bundle.getInt(BUNDLE_INVOICE_TYPE);
    }

    @Override
    public void onClick(View v) {
        // A fast repeat tap is still tracked but does nothing else.
        if (ClickUtils.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tvDown:
                // Done needs at least one item selected; otherwise a toast is shown and the page
                // stays open.
                if (selectedContents.isEmpty()) {
                    AppContext.showToast("请选择分类~");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                // The chosen range is written into invoiceInfo before it is posted, so receivers
                // see the dates the user picked. The selection list is posted right after it.
                if (invoiceInfo != null) {
                    invoiceInfo.setCurrentSelectStartDate(DateUtil.toIsoDayStart(minDate));
                    invoiceInfo.setCurrentSelectEndDate(DateUtil.toIsoDayStart(maxDate));
                }
                EventBus.getDefault().post(invoiceInfo);
                EventBus.getDefault().post(selectedContents);
                getActivity().finish();
                break;
            case R.id.llSelectedAll:
                // The icon is set to the opposite of the current select-all state before the
                // adapter switches it. selectedContents is then rebuilt from the adapter's
                // selected items using the same filter as item taps, so items that can't be
                // applied or have a zero price never count toward the total.
                viewHolder.ivIcon.setSelected(!((UserInvoiceContentAdapter) adapter).isSelectedAll());
                ((UserInvoiceContentAdapter) adapter).switchSelecteAll();
                selectedContents.clear();
                for (UserInvoiceContent content : adapter.getItems()) {
                    if (content.isCanApply() && content.getPrice() > 0 && content.isSelected()) {
                        selectedContents.add(content);
                    }
                }
                updateSelectedTotal();
                break;

            case R.id.tv_select_min_date:
                showDatePicker(false, minDate);
                break;

            case R.id.tv_select_max_date:
                showDatePicker(true, maxDate);
                break;

            case R.id.tv_confirm_ask_for_invoice:
                // Confirm runs both requests again with the current minDate and maxDate.
                onRefresh();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens a date picker for either end of the range. The end-date picker is bounded by the
     * chosen start date and maxLimitDate. The start-date picker is bounded by minLimitDate and the
     * chosen end date.
     */
    private void showDatePicker(final boolean isMaxDate, Calendar selecteDate) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (minLimitDate == null || maxLimitDate == null) {
            return;
        }

        Calendar limitMinDate = minLimitDate;
        Calendar limitMaxDate = maxLimitDate;
        Calendar selecte = selecteDate;
        if (isMaxDate) {
            limitMinDate = minDate;
            selecte = maxDate;
        } else {
            // If the current start date lies before the lower bound, the picker opens at
            // minLimitDate instead.
            if (selecte.before(limitMinDate)) {
                selecte = minLimitDate;
            }
            limitMaxDate = maxDate;
        }
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                // The date is only stored and shown when the user confirms a choice; scrolling
                // through the picker changes nothing.
                if (isMaxDate) {
                    if (maxDate == null) {
                        maxDate = Calendar.getInstance();
                    }
                    maxDate.setTime(date);
                    viewHolder.selectMaxDate.setText(formatDate(maxDate));
                } else {
                    if (minDate == null) {
                        minDate = Calendar.getInstance();
                    }
                    minDate.setTime(date);
                    viewHolder.selectMinDate.setText(formatDate(minDate));
                    // If the new start date lies after the end date, the end date is set to a copy
                    // of the start date. The clone keeps the two fields from sharing one Calendar,
                    // so a later edit to one cannot change the other.
                    if (minDate.after(maxDate)) {
                        maxDate = (Calendar) minDate.clone();
                        viewHolder.selectMaxDate.setText(formatDate(maxDate));
                    }
                }
            }
        });
        timePickerBuilder.setRangDate(limitMinDate, limitMaxDate);
        if (selecte != null) {
            timePickerBuilder.setDate(selecte);
        }

        timePickerBuilder.setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        })
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText(isMaxDate ? "选择结束日期" : "选择起始日期")
                .setTitleSize(14)
                .setSubCalSize(14)
                .setTitleColor(Color.parseColor("#333333"))
                .setSubCalColor(Color.parseColor("#666666"))
                .setOutSideCancelable(false)
                .setContentTextSize(14)
                .setDividerColor(Color.parseColor("#ffd8d8d8"))
                .setBgColor(Color.parseColor("#ffffffff"))
                .setTitleBgColor(Color.parseColor("#ffededed"))
                .setTextColorCenter(Color.parseColor("#666666"))
                .setSubmitColor(Color.parseColor("#49AA34"))
                .setCancelColor(Color.parseColor("#49AA34"))
                .setLineSpacingMultiplier(2.0f)
                .build()
                .show();
    }

    /**
     * Formats a date as year.month.day with two-digit month and day. Calendar.MONTH counts from
     * zero, so index 2 gives 3, printed as 03, and day 5 is printed as 05. A null Calendar gives
     * an empty string.
     */
    private String formatDate(Calendar calendar) {
        if (calendar == null) {
            return "";
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        StringBuilder builder = new StringBuilder();
        // Only a single-digit year gets padded; a four-digit year is printed as it is.
        if (year < 10) {
            builder.append("0");
        }
        builder.append(year);
        builder.append(".");
        if (month < 10) {
            builder.append("0");
        }
        builder.append(month);
        builder.append(".");
        if (day < 10) {
            builder.append("0");
        }
        builder.append(day);
        return builder.toString();
    }

    /**
     * Sets up click handling for the five controls and creates the loader whose callback draws the
     * combined result of both requests.
     */
    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        viewHolder = new ViewHolder(rootView, this);
        viewHolder.tvDown.setOnClickListener(this);
        viewHolder.llSelectedAll.setOnClickListener(this);
        viewHolder.selectMinDate.setOnClickListener(this);
        viewHolder.selectMaxDate.setOnClickListener(this);
        viewHolder.confirmRequestInvoice.setOnClickListener(this);
        // Invoked once both the invoice info and the content list requests have finished
        loader = new PageLoader(new PageLoader.LoadCallback() {
            @Override
            public void onLoad() {
                // The wait dialog is hidden first, whichever result is then shown.
                onRequestComplete();
                // If the info request failed, the list and the adapter are emptied and both the
                // date row and the confirm bar are hidden, whatever the list request returned.
                if (!infoLoaded) {
                    if (contentList != null && contentList.getList() != null) {
                        contentList.getList().clear();
                    }
                    if (adapter != null) {
                        adapter.clear();
                    }
                    onRequestFailed();
                    viewHolder.selectDateContainer.setVisibility(View.GONE);
                    viewHolder.confirmBottomContainer.setVisibility(View.GONE);
                } else {
                    if (listLoaded) {
                        appendData(contentList);
                        viewHolder.selectDateContainer.setVisibility(View.VISIBLE);
                        if (contentList != null && contentList.getList() != null && contentList.getList().size() > 0) {
                            // A list with a single item marked empty is the placeholder built by
                            // parseContentList for an empty response, so the confirm bar stays
                            // hidden in that case.
                            if (contentList.getList().size() == 1) {
                                if (contentList.getList().get(0).isEmpty()) {
                                    viewHolder.confirmBottomContainer.setVisibility(View.GONE);
                                } else {
                                    viewHolder.confirmBottomContainer.setVisibility(View.VISIBLE);
                                }
                            } else {
                                viewHolder.confirmBottomContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            viewHolder.confirmBottomContainer.setVisibility(View.GONE);
                        }

                    } else {
                        // If the info succeeded but the list failed, the date row stays visible so
                        // the user can change the range and confirm again. The confirm bar is
                        // hidden.
                        viewHolder.selectDateContainer.setVisibility(View.VISIBLE);
                        viewHolder.confirmBottomContainer.setVisibility(View.GONE);
                    }

                }
                // The total and the select-all icon are refreshed after every round, even a failed
                // one. The flags are then reset so the next round starts from false.
                updateSelectedTotal();
                infoLoaded = false;
                listLoaded = false;
            }
        });

        loader.setRetryCount(2);

        // Adds a toolbar action only when the host is a BaseActivity. It opens a dialog with one
        // button that shows the invoice description from AccountHelper's invoice configuration.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setOperationAction("开票说明", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
                    dialog.setTitleText("开票说明");
                    dialog.setLeftText("取消");
                    dialog.setRightText("确定");
                    dialog.hideLeftButton();
                    dialog.setMessageGravityLeft();
                    dialog.setMessageText(AccountHelper.getInvoiceConfiguration(getActivity()).getInvoiceDescription());
                    dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    dialog.show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }


    @Override
    protected BaseRecyclerAdapter<UserInvoiceContent> createAdapter() {
        // The adapter receives invoiceInfo at creation, when it may still be null. infoCallback
        // hands the adapter the parsed info and redraws it once the info arrives.
        return new UserInvoiceContentAdapter(this, getActivity(), invoiceInfo);
    }

    @Override
    protected int getPageSize() {
        // The page size is the largest int, so the whole list is handled as a single page.
        return Integer.MAX_VALUE;
    }

    @Override
    protected boolean isRefreshEnabled() {
        // Pull-to-refresh is turned off; a reload happens only when onRefresh is called, for
        // example by the confirm button.
        return false;
    }

    /**
     * Resets the loader and clears the old list and the selection before showing the wait dialog.
     * Both requests are then sent with the same date strings, so the info and the list describe
     * the same range.
     */
    @Override
    protected void onRefresh() {
        if (loader != null) {
            loader.reset();
        }
        if (contentList != null && contentList.getList() != null) {
            contentList.getList().clear();
        }
        selectedContents.clear();
        onRequestStart();

        final String startDate = DateUtil.toIsoDayStart(minDate);
        final String endDate = DateUtil.toIsoDayStart(maxDate);

        requestInvoiceInfo(startDate, endDate);
        requestContentList(startDate, endDate);
    }

    /**
     * infoLoaded is set to false on entry and becomes true only when the response parses to a
     * non-null UserInvoiceInfo.
     */
    private ApiCallback infoCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {
            infoLoaded = false;
            if (TextUtils.isEmpty(t)) {
                onRequestFailed();
            } else {
                invoiceInfo = GsonUtils2.fromJson(UserInvoiceInfo.class, t);
                if (invoiceInfo == null) {
                    onRequestFailed();
                } else {
                    // Hands the new info to the adapter and redraws the list so the rows reflect
                    // it.
                    if (adapter instanceof UserInvoiceContentAdapter) {
                        ((UserInvoiceContentAdapter) adapter).mUserInvoiceInfo = invoiceInfo;
                        adapter.notifyDataSetChanged();
                    }
                    if (!datesInitialized) {
                        if (invoiceInfo != null) {
                            // The lower bound and both chosen dates come from the server. The
                            // upper bound is the default end date, so the user can't pick past it.
                            minLimitDate = DateUtil.parseIsoCalendar(invoiceInfo.getMinSelectDate());
                            minDate = DateUtil.parseIsoCalendar(invoiceInfo.getDefautStartDate());
                            maxDate = DateUtil.parseIsoCalendar(invoiceInfo.getDefautEndDate());
                            maxLimitDate = DateUtil.parseIsoCalendar(invoiceInfo.getDefautEndDate());
                        }
                        if (minDate != null) {
                            viewHolder.selectMinDate.setText(formatDate(minDate));
                        }
                        if (maxDate != null) {
                            viewHolder.selectMaxDate.setText(formatDate(maxDate));
                        }
                        datesInitialized = true;
                    }
                    infoLoaded = true;
                }
            }
        }

        @Override
        public void onFailure(int code, String message, int requestFlag) {
            onRequestFailed();
            infoLoaded = false;
        }

        @Override
        public void onComplete() {
            // Runs after either success or failure. Each of the two callbacks marks one task done
            // and asks the loader to check whether both are finished.
            loader.markTaskComplete();
            loader.checkAllComplete();
        }
    };

    private void requestInvoiceInfo(String startDate, String endDate) {
        ApiRequests.requestInvoiceInfoByDate(infoCallback, startDate, endDate);
    }

    private ApiCallback listCallback = new ApiCallback() {
        @Override
        public void onSuccess(String t) {
            // listLoaded is true only after the parse succeeds and the base class's hooks have run
            // without an exception.
            listLoaded = false;
            try {
                contentList = parseContentList(t, queueIndex);
                if (contentList == null || contentList.getList() == null) {
                    adapter.setState(1, true);
                    onRequestFailed();
                } else {
                    // Shown by the loader once both requests are done; here only the base's hooks run.
                    onDataLoaded(contentList);
                    increasePageIndex();
                    listLoaded = true;
                }
            } catch (Exception e) {
                // Any exception from parsing or the hooks goes to this callback's own onFailure,
                // which reports the failure and leaves listLoaded false.
                onFailure(4200, "", 200);
            }
        }

        @Override
        public void onFailure(int code, String message, int requestFlag) {
            onRequestFailed();
            listLoaded = false;
        }

        @Override
        public void onComplete() {
            loader.markTaskComplete();
            loader.checkAllComplete();
        }
    };

    private void requestContentList(String startDate, String endDate) {
        ApiRequests.requestInvoiceContent(listCallback, invoiceType, startDate, endDate);
    }


    @Override
    protected void increasePageIndex() {
        super.increasePageIndex();
    }

    @Override
    protected ListEntity<UserInvoiceContent> parseResponse(String t, int requestFlag) throws Exception {
        return parseContentList(t, requestFlag);
    }

    protected synchronized UserInvoiceContentList parseContentList(String t, int requestFlag) {
        UserInvoiceContentList userInvoiceContent;
        // The response is a bare JSON array, so wrap it to map onto the list bean
        userInvoiceContent = GsonUtils2.fromJson(UserInvoiceContentList.class, "{list:" + t + "}");
        // A null or empty result is replaced by a list holding one item marked empty. For example,
        // a response of [] becomes {list:[]}, which has no items, so the placeholder is returned.
        // The onLoad code checks for this placeholder to hide the confirm bar.
        if (userInvoiceContent == null
                || userInvoiceContent.getList() == null
                || userInvoiceContent.getList().isEmpty()) {
            userInvoiceContent = new UserInvoiceContentList();
            ArrayList<UserInvoiceContent> userInvoiceContens = new ArrayList<>();
            UserInvoiceContent userInvoiceContent1 = new UserInvoiceContent();
            userInvoiceContent1.setEmpty(true);
            userInvoiceContens.add(userInvoiceContent1);
            userInvoiceContent.setList(userInvoiceContens);
        }
        return userInvoiceContent;
    }

    @Override
    protected synchronized void appendData(ListEntity<UserInvoiceContent> data) {
        isRefreshing = true;
        super.appendData(data);
    }

    @Override
    protected void onRequestStart() {
        // The wait dialog stays up from the start of a refresh until the loader's onLoad hides it.
        showWaitDialog();
    }

    @Override
    protected void onRequestComplete() {
        hideWaitDialog();
    }

    /**
     * An eligible item toggles its selection and is added to or removed from selectedContents to
     * match. An ineligible item shows a one-button dialog instead. For a zero price the message is
     * the category name plus fixed text; otherwise it is the item's own message.
     */
    @Override
    protected void onItemClickData(UserInvoiceContent data, int position, View view) {
        if (data.isCanApply() && data.getPrice() > 0) {
            data.setSelected(!data.isSelected());
            adapter.notifyItemChanged(position);
            if (data.isSelected()) {
                selectedContents.add(data);
            } else {
                selectedContents.remove(data);
            }
            updateSelectedTotal();
        } else {
            final SelectorDialog dialog = DialogUtil.createSelectorDialog(getActivity());
            dialog.setTitleText("此分类不可申请");
            dialog.setMessageText(data.getPrice() == 0 ? (data.getFinanceCName() + " 无已完成的订单的消费记录") : data.getMessage());
            dialog.hideLeftButton();
            dialog.setMybtnRightOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            dialog.show();
        }
    }


    /**
     * Sums the prices in selectedContents and shows the total. For example, 12.5 and 7.5 give 20,
     * formatted by StringUtils2.formatPrice. It also resets the select-all icon to the adapter's
     * current state, so the icon follows single taps as well.
     */
    private void updateSelectedTotal() {
        double total = 0;
        for (UserInvoiceContent item : selectedContents) {
            total += item.getPrice();
        }
        viewHolder.ivIcon.setSelected(((UserInvoiceContentAdapter) adapter).isSelectedAll());
        viewHolder.tvSelected.setText("已选：" + "¥" + StringUtils2.formatPrice(total));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_user_invoice_content_selected;
    }


    /**
     * Its fields are filled by ButterKnife.bind, which calls
     * UserInvoiceContentSelectedFragment$ViewHolder$$ViewBinder to find each view by id.
     */
    static class ViewHolder {
        TextView tvSelected;
        LinearLayout llSelectedAll;
        TextView tvDown;
        LinearLayout confirmBottomContainer;
        ImageView ivIcon;
        RelativeLayout selectDateContainer;
        TextView selectMinDate;
        TextView selectMaxDate;
        TextView confirmRequestInvoice;

        ViewHolder(View view, View.OnClickListener onClickListener) {
            ButterKnife.bind(this, view);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserInvoiceInfo(UserInvoiceInfo response) {

    }
}
