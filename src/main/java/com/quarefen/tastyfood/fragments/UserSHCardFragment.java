/*
 * Shows the user's membership card screen and the actions allowed for the card's current state.
 * reload requests card info, and parseCardInfo turns the JSON into UserSHCardInfo with Gson.
 * updateCardInfo maps the response flags to one of the state constants, and refreshStateView then
 * sets labels, button text and visibility for that state. currentState is shared by the refresh
 * methods and onClick, so what tvOK and ivCondition do depends on the last refresh. A successful
 * cancel-loss request and an event with code 109 both call checkInitialState; three fixed rule
 * lists are filled once when the view is created.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.LineTextStyleAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.Entity;
import com.quarefen.tastyfood.bean.LineTextStyle;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.UserSHCardInfo;
import com.quarefen.tastyfood.ui.base.BaseRequestFragment;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.viewpagerfragment.UserRechargeViewPagerFragment;
import com.quarefen.tastyfood.widget.ListViewForScrollView;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

/**
 * 会员卡页面
 * 根据卡状态显示申请、绑定、挂失和补办操作，补办在单独的页面进行。
 */
public class UserSHCardFragment extends BaseRequestFragment implements ScreenAutoTracker {

    /**
     * Filled by the Butter Knife binder when onCreateView runs and set to null on unbind;
     * ivCondition is a TextView that initView turns into an underlined, clickable text link.
     */
    TextView tvMainState;
    TextView tvMianOperation;
    TextView tvSubState;
    TextView tvSubOperation;
    TextView ivCondition;
    TextView tvCondition;
    TextView tvOK;
    LinearLayout llLook;
    LinearLayout llLookGo;
    ListViewForScrollView listviewSHCard1;
    ListViewForScrollView listviewSHCard2;
    ListViewForScrollView listviewSHCard3;
    LinearLayout llCondition;
    /**
     * Last response passed to updateCardInfo and read by the refresh methods; it is null until the
     * first response arrives.
     */
    UserSHCardInfo cardInfo;
    /**
     * 卡状态
     */
    private final int stateHasCard = 1001;//绑定卡成功 已绑定 卡号 绑定状态 挂失会员卡，补办会员卡  已绑2张，没有补办  挂失，补办，
    private final int stateCanReportLoss = 1002;//已绑定且未挂失----->挂失会员卡
    private final int stateLost = 1003;//挂失状态----->补办会员卡,或者取消挂失
    private final int stateReissued = 1004;//补办的卡没有挂失 已挂失--》补办成功，补办完了不让点了
    private final int stateApplying = 2001;//有申请会员卡订单----->请等待
    private final int stateCanApply = 2002;//资格符合申请条件----->申请会员卡，没有绑定记录
    private final int stateNotQualified = 2003;//不符合申请条件----->去充值
    /**
     * Starts as stateHasCard; in this state onClick has no case for tvOK or ivCondition, so those
     * clicks only get tracked.
     */
    private int currentState = stateHasCard;

    @Override
    protected void handleEntity(Entity data) {
        // The cast holds because this class's parseEntity always returns the result of
        // parseCardInfo, which is a UserSHCardInfo.
        UserSHCardInfo cardInfo = (UserSHCardInfo) data;
        updateCardInfo(cardInfo);
    }

    @Override
    protected Entity parseEntity(String responseData, int iResponseCode) throws Exception {
        return parseCardInfo(responseData, iResponseCode);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so container only supplies layout params and the fragment
        // machinery adds the returned view.
        View rootView = inflater.inflate(R.layout.fragment_user_sh_card, container, false);
        // Binding must come before initView, which sets listeners and adapters on the bound
        // fields.
        ButterKnife.bind(this, rootView);
        initData();

        initView(rootView);
        return rootView;
    }

    public static void start(Context context) {
        UrlRouter.startSimpleBack(context, SimpleBackPage.USER_SH_CARD);
    }

    @Override
    public void initView(View root) {
        super.initView(root);
        // These four views send their clicks to this fragment's onClick, which dispatches on the
        // view id.
        tvOK.setOnClickListener(this);
        ivCondition.setOnClickListener(this);
        tvMianOperation.setOnClickListener(this);
        tvSubOperation.setOnClickListener(this);
        // setFlags replaces every paint flag with underline alone, which also clears
        // anti-aliasing, so the next line turns anti-aliasing back on.
        ivCondition.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        ivCondition.getPaint().setAntiAlias(true);//抗锯齿
        initApplyRules();
        initBindRules();
        initReissueRules();
    }

    @Override
    protected void reload() {
        ApiRequests.requestCustomerCardInfo(getActivity(), getRequestCallback(), AppContext.getInstance().getUserGuid(), AppContext.getInstance().getAccessToken2());
    }

    /**
     * iResponseCode is ignored; a parse failure is thrown to the caller instead of returning null.
     */
    protected UserSHCardInfo parseCardInfo(String responseData, int iResponseCode) throws Exception {
        return GsonUtils2.fromJson(UserSHCardInfo.class, responseData);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivCondition:
                // The link acts only in two states: in stateLost it asks to cancel the loss, and
                // in stateNotQualified it opens recharge; in every other state a click does
                // nothing.
                switch (currentState) {
                    case stateLost:
                        showCancelLossDialog();
                        break;
                    case stateNotQualified:
                        UserRechargeViewPagerFragment.showRecharge(getActivity());
                        break;
                }
                break;
            case R.id.tvMianOperation:
                // Passes 0 here and 1 from tvSubOperation, so the bind page can tell which of the
                // two bind buttons was pressed.
                UserSHCardBindFragment.start(getActivity(), 0);
                break;
            case R.id.tvOK:
                // For stateCanReportLoss this asks to report the loss; for stateLost it opens the
                // apply page with 1, and for stateCanApply with 0. Other states do nothing,
                // including stateNotQualified, where tvOK is disabled anyway.
                switch (currentState) {
                    case stateCanReportLoss:
                        showLossDialog();
                        break;
                    case stateLost:
                        UserSHCardApplayFragment.start(getActivity(), 1);
                        break;
                    case stateCanApply:
                        UserSHCardApplayFragment.start(getActivity(), 0);
                        break;
                }
                break;
            case R.id.tvSubOperation:
                UserSHCardBindFragment.start(getActivity(), 1);
                break;
        }
        // Runs for every click, including clicks that no case handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Example: hasCard false, hadOpenCardApply true and hadReapplyCard true gives stateReissued.
     * hadReapplyCard is only checked when an apply order exists. When hasCard is true the state
     * starts as stateHasCard, and refreshBoundCards may replace it.
     */
    protected void updateCardInfo(UserSHCardInfo cardInfo) {
        this.cardInfo = cardInfo;
        // cardInfo must not be null, or this call throws.
        if (cardInfo.isHasCard()) {
            currentState = stateHasCard;
            refreshStateView();
        } else {
            if (cardInfo.isHadOpenCardApply()) {
                currentState = stateApplying;
                if (cardInfo.isHadReapplyCard()) {
                    currentState = stateReissued;
                }
                refreshStateView();
            } else {
                if (cardInfo.isCanApply()) {
                    currentState = stateCanApply;
                    refreshStateView();
                } else {
                    currentState = stateNotQualified;
                    refreshStateView();
                }
            }
        }
    }

    /**
     * 挂失会员卡
     */
    private void showLossDialog() {
        // The dialog only confirms; the right button opens the loss verification page and does not
        // report the loss itself.
        final SelectorDialog dialog = new SelectorDialog(getActivity());
        dialog.setTitleText("挂失会员卡");
        dialog.setMessageText("挂失后2张卡都将暂停使用。");
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserSHCardLossFragment.launchVerifyPage(getActivity());
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();

    }


    /**
     * Used only by the cancel-loss request. On success it calls checkInitialState so the screen
     * can reflect the new card state; on failure it shows the server message as a toast.
     */
    protected ApiCallback requestCallback4 = new ApiCallback(this) {

        @Override
        public void onSuccess(String responseData) {
            checkInitialState();
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int responseCode) {
            AppContext.showToast(strMsg);
        }

    };

    /**
     * 取消会员卡挂失
     */
    private void showCancelLossDialog() {
        final SelectorDialog dialog = new SelectorDialog(getActivity());
        dialog.setTitleText("取消挂失");
        dialog.setMessageText("您确定取消挂失？");
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the customer guid, while reload uses the user guid. The dialog closes at
                // once, and the outcome is handled later by requestCallback4.
                ApiRequests.cancelReportLostCard(getActivity(), requestCallback4, AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2());
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        dialog.show();
    }

    //刷新状态的布局
    private void refreshStateView() {
        //拿卡状态，显示布局
        switch (currentState) {
            // updateCardInfo never sets stateCanReportLoss or stateLost, so they need no case
            // here; only refreshBoundCards sets them. Each branch changes only some views, and the
            // rest keep their layout defaults or the values from an earlier refresh.
            case stateHasCard: //1001 已有会员卡
                refreshBoundCards();
                break;
            case stateCanApply://资格符合申请条件----->申请会员卡，也没有绑定记录
                showApplyEligible();
                break;
            case stateNotQualified:// 2003 不符合申请条件----->去充值
                showApplyIneligible();
                break;
            case stateReissued: // 1004 补办成功
                showReissuedState();
                break;
            case stateApplying: // 2001 有申请会员卡订单----->请等待
                showAppliedState();
                break;
        }
    }

    /**
     * 刷新绑定的卡，头部显示
     */
    private void refreshBoundCards() {
        // The parent block runs first and the child block second, so a child card overrides
        // currentState and tvOK. Example: parent cardState 1 without a reissue sets stateLost and
        // "已挂失"; a child with cardState 0 then sets stateCanReportLoss and "挂失会员卡", while
        // tvMainState keeps "已挂失".
        if (cardInfo.getParentCard() != null && !StringUtils2.isEmpty(cardInfo.getParentCard().getCardNum())) {
            tvMianOperation.setVisibility(View.GONE);
            // Numbers longer than 8 characters are masked: "1234567890" becomes "*********7890".
            // Numbers of 8 characters or fewer are shown in full.
            if (cardInfo.getParentCard().getCardNum().length() > 8) {
                String lastCode = cardInfo.getParentCard().getCardNum().substring(cardInfo.getParentCard().getCardNum().length() - 4, cardInfo.getParentCard().getCardNum().length());
                tvMainState.setText("*********" + lastCode + "   (已绑定)");
            } else {
                tvMainState.setText(cardInfo.getParentCard().getCardNum() + "   (已绑定)");
            }
            // This is a default; the child block overwrites it when a child card number is
            // present.
            tvSubState.setText("未绑定");
            // Zero counts as a usable card, as the comment below says; any other value goes to the
            // unavailable branch.
            if (cardInfo.getParentCard().getCardState() == 0) {
                //主卡正常，可以挂失
                currentState = stateCanReportLoss;
                tvOK.setText("挂失会员卡");
                tvOK.setEnabled(true);
                llCondition.setVisibility(View.GONE);
                tvSubOperation.setVisibility(View.VISIBLE);
            } else {
                //主卡不可用
                if (cardInfo.isHadReapplyCard()) {
                    currentState = stateReissued;
                    tvOK.setText("补办成功");
                    tvOK.setEnabled(false);
                    llCondition.setVisibility(View.VISIBLE);
                    tvCondition.setText("会员卡补办成功！");
                    ivCondition.setText(Html.fromHtml("查看订单>>"));
                    // INVISIBLE keeps the link's space in the layout, unlike GONE; because it is
                    // hidden, its text cannot be clicked.
                    ivCondition.setVisibility(View.INVISIBLE);
                } else {
                    tvSubOperation.setVisibility(View.GONE);
                    currentState = stateLost;
                    tvMainState.setText("已挂失");
                    tvSubState.setText("已挂失");
                    tvOK.setText("补办会员卡");
                    llCondition.setVisibility(View.VISIBLE);
                    tvCondition.setText("挂失成功，请尽快补办！");
                    ivCondition.setText(Html.fromHtml("取消挂失"));
                    ivCondition.setVisibility(View.VISIBLE);
                }
            }
        }
        // If there is no child card, or its number is empty, the state and labels from the parent
        // block stay as they are.
        if (cardInfo.getChildCard() != null && StringUtils2.isEmpty(cardInfo.getChildCard().getCardNum()) == false) {
            //有副卡的情况
            tvSubOperation.setVisibility(View.GONE);
            if (cardInfo.getChildCard().getCardNum().length() > 8) {
                String lastCode = cardInfo.getChildCard().getCardNum().substring(cardInfo.getChildCard().getCardNum().length() - 4, cardInfo.getChildCard().getCardNum().length());
                tvSubState.setText("*********" + lastCode + "   (已绑定)");
            } else {
                tvSubState.setText(cardInfo.getChildCard().getCardNum() + "   (已绑定)");
            }
            // Unlike the parent block, this branch leaves tvSubOperation hidden, because a child
            // card is already bound.
            if (cardInfo.getChildCard().getCardState() == 0) {
                currentState = stateCanReportLoss;
                tvOK.setText("挂失会员卡");
                tvOK.setEnabled(true);
                llCondition.setVisibility(View.GONE);
            } else {
                tvMianOperation.setVisibility(View.GONE);
                currentState = stateLost;
                tvSubState.setText("已挂失");
                tvMainState.setText("已挂失");
                tvOK.setText("补办会员卡");
                llCondition.setVisibility(View.VISIBLE);
                tvCondition.setText("挂失成功，请尽快补办！");
                ivCondition.setText(Html.fromHtml("取消挂失"));
                ivCondition.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Both bind buttons are shown while tvOK is disabled. llCondition's visibility is left as it
     * was, unlike in showReissuedState.
     */
    private void showAppliedState() {
        tvMainState.setText("未绑定");
        tvSubState.setText("未绑定");
        tvSubOperation.setVisibility(View.VISIBLE);
        tvMianOperation.setVisibility(View.VISIBLE);
        tvOK.setEnabled(false);
        tvOK.setText("已申请");
        tvCondition.setText("您的会员卡申请成功！");
        ivCondition.setText(Html.fromHtml("查看订单>>"));
        ivCondition.setVisibility(View.INVISIBLE);

    }

    private void showReissuedState() {
        tvMainState.setText("未绑定");
        tvSubState.setText("未绑定");
        tvSubOperation.setVisibility(View.VISIBLE);
        tvMianOperation.setVisibility(View.VISIBLE);
        ivCondition.setText(Html.fromHtml("查看订单>>"));
        ivCondition.setVisibility(View.INVISIBLE);
        tvOK.setText("补办成功");
        tvCondition.setText("会员补办成功！");
        tvOK.setEnabled(false);
        llCondition.setVisibility(View.VISIBLE);
    }

    private void showApplyEligible() {
        tvOK.setEnabled(true);
        //可以申请会员卡
        tvOK.setText("申请会员卡");
        // The total recharge amount comes from the latest response, formatted by
        // StringUtils2.formatAmount.
        tvCondition.setText("你累计充值¥" + StringUtils2.formatAmount(cardInfo.getSumAmount()) + "，已满足申请条件。");
        ivCondition.setVisibility(View.GONE);
    }

    private void showApplyIneligible() {
        tvOK.setEnabled(false);
        tvOK.setText("申请会员卡");
        tvCondition.setText("你累计充值¥" + StringUtils2.formatAmount(cardInfo.getSumAmount()) + "，未满足申请条件。");
        // The link must be visible so that its click reaches onClick's stateNotQualified case,
        // which opens recharge.
        ivCondition.setVisibility(View.VISIBLE);
        ivCondition.setText(Html.fromHtml("去充值>>"));
    }

    /**
     * The list is filled before setAdapter, so both lines are shown when the list first draws; the
     * two ints are passed to LineTextStyle as they stand.
     */
    private void initApplyRules() {
        ArrayList<LineTextStyle> mCoinSourceList = new ArrayList<LineTextStyle>();
        LineTextStyleAdapter mCoinSourceAdapter = new LineTextStyleAdapter(getActivity(), mCoinSourceList);
        mCoinSourceList.add(new LineTextStyle("1、首次申请为免费申请（主卡和副卡各1张）。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("2、首次申请条件累计充值¥50元。", 8, 16));
        listviewSHCard1.setAdapter(mCoinSourceAdapter);
    }

    private void initBindRules() {
        ArrayList<LineTextStyle> mCoinSourceList = new ArrayList<LineTextStyle>();
        LineTextStyleAdapter mCoinSourceAdapter = new LineTextStyleAdapter(getActivity(), mCoinSourceList);
        mCoinSourceList.add(new LineTextStyle("1、本卡为果蔬家会员本人开柜取菜使用。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("2、为了你正常使用，收到卡必须绑定激活。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("3、本卡只能与一个账号绑定，不可重复绑定。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("4、绑定成功后所下订单都可以通过本卡取货。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("5、若有遗失、消磁、损坏请马上挂失，并补办。以免给你带来损失和麻烦。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("6、本卡请勿弯折，刮擦、烘烤、浸泡和接近磁性物体。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("7、本卡最终解释权归果蔬家所有。", 0, 0));
        listviewSHCard2.setAdapter(mCoinSourceAdapter);
    }

    private void initReissueRules() {
        ArrayList<LineTextStyle> mCoinSourceList = new ArrayList<LineTextStyle>();
        LineTextStyleAdapter mCoinSourceAdapter = new LineTextStyleAdapter(getActivity(), mCoinSourceList);
        mCoinSourceList.add(new LineTextStyle("1、会员卡挂失后为暂停用状态。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("2、会员卡挂失后可以取消挂失或补办新会员卡。", 0, 0));
        mCoinSourceList.add(new LineTextStyle("3、补办会员卡需要支付¥10.00元制作费。", 9, 18));
        mCoinSourceList.add(new LineTextStyle("4、补办后旧会员卡将不可再次使用。", 9, 16));
        listviewSHCard3.setAdapter(mCoinSourceAdapter);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // super.onEvent runs first for the base class's own handling; only code 109 makes this
        // screen call checkInitialState.
        if (event.getCode() == 109) {
            checkInitialState();
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        // Fixed ids are sent with the current time in milliseconds, read fresh on each call.
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 26);
        properties.put("routerId", 61);
        properties.put("timestampNow", System.currentTimeMillis());
        return properties;
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
