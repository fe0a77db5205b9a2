/*
 * Binds a shopping cart made of promotion groups to a grouped RecyclerView. Each
 * CartPromotionActivity in mGroups becomes a header, a run of goods rows and an optional footer.
 * The rows come from the group's addition items when its activity type is 7, and from its cart
 * items otherwise. Because holders are recycled across groups, every bind resets the views its
 * branches toggle before setting them. Most user actions are not applied here: they set an event
 * type and action code on the bound bean and pass it to the CartActionListener. Reward-item
 * selections instead go straight to ApiRequests.selectRewardGoods through one of two ApiCallback
 * fields, which share a lazily created WaitingDialog and post codes on the EventBus when they
 * succeed.
 */
package com.quarefen.tastyfood.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LeadingMarginSpan;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.HomeRecommendState;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.adapter.kotlin.CarShowProductAdapter;
import com.quarefen.tastyfood.adapter.kotlin.CarShowSmsProductAdapter;
import com.quarefen.tastyfood.adapter.widget.HorizontalSmallGoodsAdapterPro;
import com.quarefen.tastyfood.adapter.widget.HorizontalSmallGoodsDanPinProAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.adapter.CarGroupedRecyclerViewAdapter;
import com.quarefen.tastyfood.bean.CartPromotionActivity;
import com.quarefen.tastyfood.bean.CartPromotionActivityNew;
import com.quarefen.tastyfood.bean.GiftAllBean;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.ProductAddCartNew;
import com.quarefen.tastyfood.bean.SimilaryProduct;
import com.quarefen.tastyfood.bean.selectRewardRequestFalse;
import com.quarefen.tastyfood.fragments.SimilaryMoreFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorShowHelper;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.util.ClickUtils;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.LogUtil;
import com.quarefen.tastyfood.util.ScreenshotUtil;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.SelectorNoTitleDialog;
import com.quarefen.tastyfood.widget.WaitingDialog;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CartActionListener;
import unnamed.CodeValue;
import unnamed.DialogControl;
import unnamed.GoodsCartView;

public class UserCarAdapter extends CarGroupedRecyclerViewAdapter {
    /**
     * Width handed to every recommendations grid. It is static, so it is computed once per
     * process, on the first row that has more than two recommendations, and is then shared by all
     * adapter instances.
     */
    private static float smsWidth;
    /**
     * Promotion groups in display order; a group's index is the groupPosition used by every bind
     * method and listener. setData stores the caller's list itself, so addAll and clearData later
     * change that same list.
     */
    private List<CartPromotionActivity> mGroups;
    /**
     * Chooses which check flag the rows read: isCheckedOnEdit while editing, and isChecked or
     * isIsChose otherwise. It also disables the header check box and changes how dimmed check
     * boxes look.
     */
    private boolean isEdit;
    /**
     * Receives every cart action that is not sent to the server here. The bean passed in carries
     * the event type and action code that were set just before the call.
     */
    private CartActionListener mUserCarAction;
    private LayoutHelper mLayoutHelper;
    /**
     * Shared by both callbacks below. The constructor creates it, and either showWaitDialog
     * creates a new one if it is null.
     */
    private WaitingDialog _WaitDialog;
    private Context context;
    /**
     * Callback for requests that change which reward goods are in the cart: adding from the
     * suggested-products strip and deleting by long-press. Its DialogControl dismisses the wait
     * dialog only while it is showing, and shows it otherwise, building it first if it is missing.
     */
    ApiCallback callBack = new ApiCallback(new DialogControl() {
        @Override
        public void hideWaitDialog() {
            if (_WaitDialog != null && _WaitDialog.isShowing())
                _WaitDialog.dismiss();
        }

        @Override
        public void showWaitDialog() {
            if (_WaitDialog != null)
                _WaitDialog.show();
            else {
                _WaitDialog = new WaitingDialog(mContext);
                _WaitDialog.show();
            }
        }
    }) {

        @Override
        public void onSuccess(String t) {
            // The home-recommend state is set to purchased only once, so later successes skip the
            // set. Codes 203 and 310 are then posted on the default EventBus for its subscribers.
            if (!HomeRecommendState.Companion.getInstance().isPurchased()) {
                LogUtil.debug("HomeRecommend", "产生加购行为");
                HomeRecommendState.Companion.getInstance().setPurchased(true);
            }
            EventBus.getDefault().post(new CodeValue(203));
            EventBus.getDefault().post(new CodeValue(310));
        }
    };
    /**
     * Callback for check-box toggles of reward goods. It handles the wait dialog the same way as
     * callBack, but on success it posts only code 310, and on failure it shows the server's error
     * message.
     */
    ApiCallback aCallBack = new ApiCallback(new DialogControl() {
        @Override
        public void hideWaitDialog() {
            if (_WaitDialog != null && _WaitDialog.isShowing())
                _WaitDialog.dismiss();
        }

        @Override
        public void showWaitDialog() {
            if (_WaitDialog != null)
                _WaitDialog.show();
            else {
                _WaitDialog = new WaitingDialog(mContext);
                _WaitDialog.show();
            }
        }
    }) {
        @Override
        public void onSuccess(String t) {
            EventBus.getDefault().post(new CodeValue(310));
        }

        @Override
        public void onFailure(int errorType, String errorMsg, int errorCode) {
            AppContext.showErrorMessage(errorMsg);
        }
    };

    /**
     * The GoodsCartView argument is not stored. The adapter starts with an empty, non-null group
     * list and edit mode off, so every count is zero until setData or addAll is called.
     */
    public UserCarAdapter(Context context, GoodsCartView listener, CartActionListener action, LayoutHelper layoutHelper) {
        super(context);
        this.mGroups = new ArrayList<CartPromotionActivity>();
        this.isEdit = false;
        this.mUserCarAction = action;
        this.mLayoutHelper = layoutHelper;
        this._WaitDialog = new WaitingDialog(context);
        this.context = context;
    }

    @Override
    public void onViewDetachedFromWindow(final RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public int getGroupCount() {
        // The list is never null after construction, since setData ignores null, but the guard
        // still returns 0 groups.
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Both dummy group types have no rows. For type 7 the rows are the addition items of
        // getProCartResult, and for any other type they are the cart items. Any exception while
        // reading them, for example from a null result object, is swallowed and counts as 0 rows,
        // so the child bind is never asked for that group.
        if (mGroups.get(groupPosition).getActivityType() == CartPromotionActivity.ACTIVITY_TYPE_DUMMY || mGroups.get(groupPosition).getActivityType() == CartPromotionActivity.ACTIVITY_TYPE_DUMMY_CAR_EMPTY)
            return 0;
        List<Goods> goods = null;
        try {
            if (mGroups.get(groupPosition).getActivityType() == 7) {

                goods = mGroups.get(groupPosition).getProCartResult().getAdditonItems();
            } else {
                goods = mGroups.get(groupPosition).getCartItems();
            }
        } catch (Exception e) {
        }
        return goods == null ? 0 : goods.size();

    }

    @Override
    public boolean hasHeader(int groupPosition) {
        // Only the two dummy types lack a header. Every other group has one, which
        // onBindHeaderViewHolder then shapes by its id and type.
        return !(mGroups.get(groupPosition).getActivityType() == CartPromotionActivity.ACTIVITY_TYPE_DUMMY
                || mGroups.get(groupPosition).getActivityType() == CartPromotionActivity.ACTIVITY_TYPE_DUMMY_CAR_EMPTY);
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        // Footers are skipped only for quan groups. A dummy group therefore still gets a footer,
        // and onBindFooterViewHolder uses it for the empty-cart panel.
        return !mGroups.get(groupPosition).isQuan();
    }

    public void setData(List<CartPromotionActivity> groups) {
        // A null list is ignored and the current groups stay. Otherwise the given list replaces
        // the groups by reference, not by copy, and the whole adapter is redrawn.
        if (groups == null) {
            return;
        }
        this.mGroups = groups;
        this.notifyDataSetChanged();
    }


    public void setSimData(List<SimilaryProduct> groups) {
        if (groups == null) {
            return;
        }
        this.notifyDataSetChanged();
    }

    public void addAll(List<CartPromotionActivity> groups) {
        if (groups == null) {
            return;
        }
        // Appends to the current list, which after setData is the caller's own list object.
        this.mGroups.addAll(groups);
        this.notifyDataSetChanged();
    }

    public void clearData() {
        // Empties the stored list in place, which also empties the list a caller passed to
        // setData.
        this.mGroups.clear();
        this.notifyDataSetChanged();
    }

    public boolean isEdit() {
        return this.isEdit;
    }

    public void setEdit(boolean isEdit) {
        // Only stores the flag. Rows and headers bound before the change keep their old check
        // state until the caller refreshes the adapter.
        this.isEdit = isEdit;
    }

    public List<CartPromotionActivity> getData() {
        // Returns the live list. Changes made through it show only after a notify call on the
        // adapter.
        return mGroups;
    }

    @Override
    public void onBindHeaderViewHolder(final RecyclerView.ViewHolder holder, int groupPosition) {
        // Shapes one group header. Views that later branches toggle are reset first, so a recycled
        // holder shows nothing left from its last group. Then exactly one path runs: id -2 with
        // type 6 fills the gift card and returns; type 0 hides the title; type 7 shows the combine
        // check row; every other type gets the title row, optional product strips and the click
        // handling that reports to the listener.
        CartPromotionActivity group = mGroups.get(groupPosition);
        final HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
        final CartPromotionActivity item = group;

        // vHeaderBottom is hidden for quan groups and type 0. vHeaderBottom1 shows only for a quan
        // group with no addition items, and for a quan group that size() call requires
        // getProCartResult and its list to be non-null.
        headerHolder.vHeaderBottom.setVisibility(group.isQuan() || group.getActivityType() == 0 ? View.GONE : View.VISIBLE);
        headerHolder.vHeaderBottom1.setVisibility(item.isQuan() && item.getProCartResult().getAdditonItems().size() == 0 ? View.VISIBLE : View.GONE);
        headerHolder.llGiftMain.setVisibility(View.GONE);
        headerHolder.clLayout.setVisibility(View.GONE);
        headerHolder.llCombine.setVisibility(View.GONE);
        headerHolder.horizon_listview_wrapper.setVisibility(View.GONE);
        headerHolder.llHeaderTitel.setEnabled(true);
        headerHolder.llHeaderTitel.setOnClickListener(null);
        headerHolder.ivIconRight.setVisibility(View.VISIBLE);
        headerHolder.ivCheck.setVisibility(View.VISIBLE);
        headerHolder.llMainActivity.setVisibility(View.VISIBLE);
        // The small title row shows only for ids -2 and -1. For id -1 it is also pulled up with a
        // -8 pixel bottom margin.
        headerHolder.llTitle.setVisibility(item.getId() == -2 || item.getId() == -1 ? View.VISIBLE : View.GONE);
        // The header check box is disabled while editing and enabled otherwise.
        headerHolder.ivCheck.setEnabled(!isEdit);
        if (item.getId() == -1) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) headerHolder.llTitle.getLayoutParams();
            params.setMargins(0, 0, 0, -8);
            headerHolder.llTitle.setLayoutParams(params);
        }
        headerHolder.tvTitle.setText(item.getActivityName());
        //赠品
        if (item.getId() == -2 && item.getActivityType() == 6) {
            // Gift-card path. It hides the normal activity row, makes the check box INVISIBLE so
            // it keeps its space, and shows the card layout.
            headerHolder.llMainActivity.setVisibility(View.GONE);
            headerHolder.clLayout.setVisibility(View.VISIBLE);
            headerHolder.ivCheck.setVisibility(View.INVISIBLE);
            // The card shows the first activity flagged isDefaultShow. If none is flagged, a
            // freshly built bean is used, so the card is filled from that bean's defaults.
            CartPromotionActivityNew cartPromotionActivityNew = new CartPromotionActivityNew();
            for (CartPromotionActivityNew fitem : item.getActivitys()) {
                if (fitem.isDefaultShow()) {
                    cartPromotionActivityNew = fitem;
                    break;
                }
            }
            // The more link and its arrow appear only when there is more than one activity to
            // choose from.
            if (item.getActivitys().size() > 1) {
                headerHolder.txtMore.setVisibility(View.VISIBLE);
                headerHolder.ivIconRight1.setVisibility(View.VISIBLE);
            } else {
                headerHolder.txtMore.setVisibility(View.GONE);
                headerHolder.ivIconRight1.setVisibility(View.GONE);
            }
            // All the activities are wrapped in one GiftAllBean, so the listener receives a
            // single-entry list. The cast requires getActivitys to return an ArrayList at runtime.
            GiftAllBean giftAllBean = new GiftAllBean();
            giftAllBean.setTitle(item.getActivityName());
            giftAllBean.setItems((ArrayList<CartPromotionActivityNew>) item.getActivitys());
            ArrayList<GiftAllBean> giftAllBeans = new ArrayList<>();
            giftAllBeans.add(giftAllBean);
            // The more link passes the gift list and the clicked view to onGiftsShown. It then
            // records a click with fixed business, router, component and module ids plus the
            // current time.
            headerHolder.txtMore.setOnClickListener(v -> {
                mUserCarAction.onGiftsShown(giftAllBeans, v);
                JSONObject object = new JSONObject();
                try {
                    object.put("businessId", 11);
                    object.put("routerId", 76);
                    object.put("componentId", 137);
                    object.put("moduleId", 42);
                    object.put("timestampNow", System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().trackViewAppClick(v, object);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            AppContext.loadRoundedImage(headerHolder.ivGift, cartPromotionActivityNew.getActivityImage(), R.mipmap.default_goods, mContext);


            headerHolder.txtTitle.setText(cartPromotionActivityNew.getActivityName());

            // A null or empty tip makes the time line INVISIBLE, so the row keeps its height. An
            // empty cutoff tip below removes that badge with GONE instead.
            if (cartPromotionActivityNew.getTip() != null && !TextUtils.isEmpty(cartPromotionActivityNew.getTip())) {

                headerHolder.txtTime.setText(cartPromotionActivityNew.getTip());
                headerHolder.txtTime.setVisibility(View.VISIBLE);
            } else {
                headerHolder.txtTime.setVisibility(View.INVISIBLE);
            }

            if (cartPromotionActivityNew.getCutoffTip() != null && !TextUtils.isEmpty(cartPromotionActivityNew.getCutoffTip())) {
                headerHolder.tvCutOf.setVisibility(View.VISIBLE);
                headerHolder.tvCutOf.setText(cartPromotionActivityNew.getCutoffTip());
            } else {
                headerHolder.tvCutOf.setVisibility(View.GONE);
            }

            // isReachCutoff picks the orange outline with orange text. Otherwise the badge gets
            // the grey outline with dark grey text.
            if (cartPromotionActivityNew.isReachCutoff()) {
                headerHolder.tvCutOf.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_ff6100);
                headerHolder.tvCutOf.setTextColor(Color.parseColor("#ff6100"));

            } else {
                headerHolder.tvCutOf.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd);
                headerHolder.tvCutOf.setTextColor(Color.parseColor("#575757"));
            }

            headerHolder.txtActivityTypeTitle.setText(cartPromotionActivityNew.getActivityDescription());

            // The price text is fixed. Its first character, the currency sign, is sized 11dp and
            // its second character 16dp, while the remaining characters keep the view's own size.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("¥0.00");
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) DensityUtil.dpToPx(11)), 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableStringBuilder.setSpan(new AbsoluteSizeSpan((int) DensityUtil.dpToPx(16)), 1, 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            headerHolder.txtPrice.setText(spannableStringBuilder);

            headerHolder.tvNumber.setVisibility(View.GONE);
            // The struck-through price is getDeletePrices. The strike flag is ORed into the
            // paint's existing flags so the other paint flags survive.
            double deletePrice = cartPromotionActivityNew.getDeletePrices();


            headerHolder.txtTwoPrice.setText("¥" + StringUtils2.formatPrice(deletePrice));
            headerHolder.txtTwoPrice.getPaint().setFlags(headerHolder.txtTwoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // sID stays null when the group has no refer ids. Otherwise the ids are copied into an
            // int array and joined with a comma separator for the impression record.
            String sID = null;
            if (item.getReferIds() != null) {
                int[] id = new int[item.getReferIds().size()];
                for (int i = 0; i < item.getReferIds().size(); i++) {
                    id[i] = item.getReferIds().get(i);
                }
                sID = StringUtils2.join(id, ",");
            }
            // The gift impression is recorded on every bind of this header, so scrolling it back
            // into view records it again.
            SensorShowHelper sensorShowHelper = new SensorShowHelper();
            sensorShowHelper.trackGiftImpression(item.getId(), item.getActivityName(), item.getActivityDescription(), sID);


            // Returning here skips the type-based paths below, so none of their listeners are set
            // on a gift header.
            return;
        } else {
            headerHolder.clLayout.setVisibility(View.GONE);
            if (item.getActivityType() == 0) {
                // Type 0 removes the title row, and the activity row becomes INVISIBLE, so the
                // header keeps that row's height with no content.
                headerHolder.llHeaderTitel.setVisibility(View.GONE);
                headerHolder.llMainActivity.setVisibility(View.INVISIBLE);
            } else if (item.getActivityType() == 7) {
                headerHolder.llHeaderTitel.setVisibility(View.GONE);
                headerHolder.llCombine.setVisibility(View.VISIBLE);
                // The combine check shows isCheckedOnEdit in edit mode and isIsChose otherwise,
                // and a disabled group disables the box. A click sets event type 100 with action
                // 100 and passes the group to onPromotionSelected. The listener does not change
                // the selected state itself, so the box changes only when a later bind runs.
                boolean isLast = isEdit ? item.isCheckedOnEdit() : item.isIsChose();
                headerHolder.ivCombineCheck.setEnabled(!item.isDisabled());
                headerHolder.ivCombineCheck.setSelected(isLast);
                headerHolder.tvCombineActivityName.setText(item.getActivityName());
                headerHolder.ivCombineCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        item.setEventType(100);
                        item.setEventAction(100);
                        mUserCarAction.onPromotionSelected(item);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

            } else {
                // Every other type gets the title row with its type name. groupId stays empty
                // unless a type name matches the literal 全场赠送 label below.
                headerHolder.llHeaderTitel.setVisibility(View.VISIBLE);
                headerHolder.tvActivityTypeName.setText(item.getActivityTypeName());
                String groupId = "";

                // For quan groups the strip background and bottom line depend on the flags. A
                // huanGou or zengSong group gets the tinted background and no bottom line, while a
                // quan group with neither flag gets a white background and the line.
                if (item.isQuan()) {
                    if (item.isHuanGou()) {
                        headerHolder.mHorizontalListView.setBackgroundResource(R.drawable.bg_list_car_fff8f7);
                        headerHolder.vHeaderBottom.setVisibility(View.GONE);
                    } else {
                        if (item.isZengSong()) {
                            headerHolder.mHorizontalListView.setBackgroundResource(R.drawable.bg_list_car_fff8f7);
                            headerHolder.vHeaderBottom.setVisibility(View.GONE);
                        } else {
                            headerHolder.mHorizontalListView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                            headerHolder.vHeaderBottom.setVisibility(View.VISIBLE);
                        }
                    }

                    // The suggested-products strip needs at least one show product, and either
                    // huanGou, or zengSong while still unsatisfied, because && binds tighter than
                    // ||. For example, a satisfied zengSong group hides the strip, while a huanGou
                    // group shows it whether satisfied or not.
                    if (item.getShowProducts() != null && item.getShowProducts().size() >= 1 &&
                            (item.isHuanGou() || item.isZengSong() && !item.isSatisfied())) {

                        headerHolder.mRecycler.setVisibility(View.VISIBLE);
                        headerHolder.horizon_listview_wrapper.setVisibility(View.VISIBLE);
                        // A new horizontal layout manager and a new adapter are created on every
                        // bind. The adapter receives the group's id, type, type name, satisfied
                        // flag and groupId.
                        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
                        headerHolder.mRecycler.setLayoutManager(linearLayoutManager);
                        if (!TextUtils.isEmpty(item.getActivityTypeName()) && item.getActivityTypeName().equals("全场赠送")
                                ||
                                !TextUtils.isEmpty(item.getFullTypeName()) && item.getFullTypeName().equals("全场赠送")) {
                            groupId = "全场赠送";
                        }


                        CarShowProductAdapter carShowProductAdapter = new CarShowProductAdapter(mContext,
                                item.getShowProducts(), item.isHuanGou(), mGroups.get(groupPosition).getId()
                                , mGroups.get(groupPosition).getActivityType(), mGroups.get(groupPosition).getActivityTypeName(), mGroups.get(groupPosition).isSatisfied(), groupId, new CarShowProductAdapter.OnSelectClickListener() {
                            @Override
                            public void onClickLookMore() {
                                // Delegates to the title row's click listener set further down, so
                                // looking at more products runs the same tracking and listener
                                // call as tapping the title.
                                headerHolder.llHeaderTitel.callOnClick();
                            }

                            @Override
                            public void onAddToCar(int selectId) {

                                // Adds one unit of the chosen product to the group's reward
                                // selection. The quantities already chosen are summed and compared
                                // with getCanGetNum. With a limit of 2 and chosen quantities of 1
                                // and 1, the sum is 2, so a toast shows the limit and nothing is
                                // sent.
                                int canBuyCount = 0;
                                for (int i = 0; i < item.getProCartResult().getAdditonItems().size(); i++) {
                                    canBuyCount += item.getProCartResult().getAdditonItems().get(i).getQuantity();
                                }
                                int maxNum = item.getCanGetNum();
                                if (maxNum <= canBuyCount) {
                                    String maxTostNum = "最多可换购" + item.getCanGetNum() + "件商品";
                                    AppContext.showMessage(maxTostNum);
                                    return;
                                }
                                // Otherwise the current selection is rebuilt, and the chosen
                                // product is either bumped or appended. With [A×1], choosing A
                                // sends [A×2] and choosing B sends [A×1, B×1]. The whole list goes
                                // to selectRewardGoods with callBack and the group id.
                                List<ProductAddCartNew> goodsList = new ArrayList<>();
                                for (int j = 0; j < item.getProCartResult().getAdditonItems().size(); j++) {
                                    int proId = item.getProCartResult().getAdditonItems().get(j).getProductId();
                                    goodsList.add(new ProductAddCartNew(proId, item.getProCartResult().getAdditonItems().get(j).getQuantity()));
                                }
                                boolean isHavePro = false;
                                for (int i = 0; i < goodsList.size(); i++) {
                                    if (goodsList.get(i).getProductId() == selectId) {
                                        goodsList.get(i).setQuantity(goodsList.get(i).getQuantity() + 1);
                                        isHavePro = true;
                                    }
                                }
                                if (!isHavePro) {
                                    goodsList.add(new ProductAddCartNew(selectId, 1));
                                }
                                selectRewardRequestFalse selectRewardRequestFalse = new selectRewardRequestFalse();
                                selectRewardRequestFalse.setSelectProducts(goodsList);
                                ApiRequests.selectRewardGoods(callBack, selectRewardRequestFalse, mGroups.get(groupPosition).getId());

                            }
                        });
                        headerHolder.mRecycler.setAdapter(carShowProductAdapter);
                    } else {
                        headerHolder.mRecycler.setVisibility(View.GONE);
                        headerHolder.horizon_listview_wrapper.setVisibility(View.GONE);
                    }
                } else {
                    if (item.isZengSong()) {
                        headerHolder.mHorizontalListView.setBackgroundResource(R.drawable.bg_list_car_fff8f7);
                    } else {
                        headerHolder.mHorizontalListView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
                    }
                    headerHolder.vHeaderBottom.setVisibility(View.VISIBLE);
                    headerHolder.mRecycler.setVisibility(View.GONE);
                }
                // The description is set just before the next draw, and the listener removes
                // itself, so it runs once per registration. Returning false cancels that drawing
                // pass, so the frame is drawn again with the new text. Each bind adds its own
                // listener, and a listener stays registered until a draw runs it.
                headerHolder.tvActivityTypeName.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {

                        if (item.getTitle() != null && !TextUtils.isEmpty(item.getTitle())) {
                            SpannableString spannableString;
                            if (item.getSubTitle() != null || !TextUtils.isEmpty(item.getSubTitle())) {
                                // With a subtitle, the title and subtitle are joined and only the
                                // subtitle range is coloured red. For the title "Buy 2" and the
                                // subtitle " save 5", the red span covers indexes 5 through 11.
                                spannableString = new SpannableString(item.getTitle() + item.getSubTitle());
                                int start = item.getTitle().length();
                                // dip2px of 0 dp returns (int)(0 + 0.5) = 0, so the leading-margin
                                // span indents the first lines by nothing.
                                spannableString.setSpan(new LeadingMarginSpan.Standard(dip2px(headerHolder.tvActivityTypeName.getContext(), 0), 0), 0,
                                        start, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                                spannableString.setSpan(new ForegroundColorSpan(Color.RED),
                                        start, start + item.getSubTitle().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

                            } else {
                                spannableString = new SpannableString(item.getTitle());
                                spannableString.setSpan(new LeadingMarginSpan.Standard(dip2px(headerHolder.tvActivityTypeName.getContext(), 0), 0), 0,
                                        spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                            }
                            headerHolder.tvActivityDescription.setText(spannableString);
                        } else {
                            // An empty title clears the description, so a recycled header does not
                            // keep text from its previous group.
                            headerHolder.tvActivityDescription.setText("");
                        }

                        headerHolder.tvActivityTypeName.getViewTreeObserver().removeOnPreDrawListener(this);
                        return false;
                    }
                });
                headerHolder.llHeaderRight.setVisibility(View.VISIBLE);

                // The right-hand button stays visible in every case except a satisfied quan group
                // with neither huanGou nor zengSong.
                if (item.isSatisfied() && !item.isHuanGou() && !item.isZengSong()) {
                    if (mGroups.get(groupPosition).isQuan()) {
                        headerHolder.llHeaderRight.setVisibility(View.GONE);
                    }
                }
                headerHolder.tvHeaderRight.setText(item.getButtonTitle());
                // A fast repeat only records the click. Otherwise the group gets event type 100
                // with action 104 and a tracking object whose componentId is chosen from its
                // state; a later put replaces an earlier one. Unsatisfied groups get 50, replaced
                // by 51 for quan zengSong and by 49 for quan huanGou. Satisfied groups with no
                // addition items get 53 for quan huanGou, 54 for quan zengSong, and 117 when
                // neither flag is set. Satisfied groups with addition items get 54 for quan
                // huanGou and 51 for quan zengSong.
                headerHolder.llHeaderTitel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ClickUtils.isFastClick(v)) {
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        } else {
                            // The listener looks up mGroups.get(groupPosition) when the click
                            // happens, using the position from bind time, while item is the bean
                            // captured at bind. After setData these two can refer to different
                            // groups.
                            item.setEventType(100);
                            item.setEventAction(104);
                            JSONObject object = new JSONObject();
                            try {
                                object.put("moduleId", 43);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            if (item.isSatisfied()) {
                                if (item.getProCartResult() == null || item.getProCartResult().getAdditonItems().size() == 0) {
                                    if (item.isHuanGou()) {
                                        if (mGroups.get(groupPosition).isQuan()) {
                                            try {
                                                object.put("componentId", 53);
                                                object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                                        + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName() + "&isSatisfied=" + mGroups.get(groupPosition).isSatisfied());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        if (item.isZengSong()) {
                                            if (mGroups.get(groupPosition).isQuan()) {
                                                try {
                                                    object.put("componentId", 54);
                                                    object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                                            + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName() + "&isSatisfied=" + mGroups.get(groupPosition).isSatisfied());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        } else {
                                            try {
                                                object.put("componentId", 117);
                                                object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                                        + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    if (item.isHuanGou()) {
                                        if (mGroups.get(groupPosition).isQuan()) {
                                            try {
                                                object.put("componentId", 54);
                                                object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                                        + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName() + "&isSatisfied=" + mGroups.get(groupPosition).isSatisfied());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {

                                        if (mGroups.get(groupPosition).isQuan() && item.isZengSong()) {
                                            try {
                                                object.put("componentId", 51);
                                                object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                                        + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName() + "&isSatisfied=" + mGroups.get(groupPosition).isSatisfied());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                }

                                if (item.isHuanGou() || item.isZengSong()) {
                                } else {
                                    // For a satisfied quan group with neither huanGou nor
                                    // zengSong, the click hides the right-hand text and arrow. The
                                    // next bind makes the arrow visible again.
                                    if (mGroups.get(groupPosition).isQuan()) {
                                        headerHolder.tvHeaderRight.setVisibility(View.GONE);
                                        headerHolder.ivIconRight.setVisibility(View.GONE);
                                    }
                                }

                            } else {  //未满足
                                try {
                                    object.put("componentId", 50);
                                    object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                            + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName());
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (mGroups.get(groupPosition).isQuan() && item.isZengSong()) {
                                    try {
                                        object.put("componentId", 51);
                                        object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                                + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName() + "&isSatisfied=" + mGroups.get(groupPosition).isSatisfied());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                if (mGroups.get(groupPosition).isQuan() && item.isHuanGou()) {
                                    try {
                                        object.put("componentId", 49);
                                        object.put("extra", "promotionId=" + mGroups.get(groupPosition).getId());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // The tracking object is attached to the clicked view before
                            // trackViewOnClick runs at the end of this handler.
                            SensorsDataAPI.sharedInstance().setViewProperties(v, object);
                            // A separate shoppingCartClick event records one of three fixed
                            // prePosition labels: one for quan huanGou groups, one for other quan
                            // groups, and one for non-quan groups.
                            if (item.isQuan()) {
                                if (item.isHuanGou())
                                    sensorShoppingCartClick("购物车-全场换购列表");
                                else
                                    sensorShoppingCartClick("购物车-全场赠送列表");
                            } else {
                                sensorShoppingCartClick("凑单列表");
                            }
                            // Only quan groups with huanGou or zengSong record a clickExchangeList
                            // event and then open the option list through onOptionSelected,
                            // passing the group's id, tip and huanGou flag. A quan group with
                            // neither flag goes no further. Non-quan groups record the same event
                            // and pass the group to onPromotionSelected.
                            if (mGroups.get(groupPosition).isQuan()) {
                                if (item.isHuanGou() || item.isZengSong()) {
                                    Log.e("ClickExchangeList", "onClick: ");
                                    try {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("pageType", "购物车");
                                        map.put("prePosition", "购物车");
                                        map.put("page", 21);
                                        map.put("module", "购物车");
                                        map.put("option", headerHolder.tvHeaderRight.getText());
                                        map.put("promotionID", mGroups.get(groupPosition).getId());
                                        SensorsTracker.trackEvent("clickExchangeList", SensorsTracker.mapToJsonWithModule(map));
                                        Log.e("ClickExchangeList", "onClick:埋点 ");
                                    } catch (Exception e) {
                                        Log.e("ClickExchangeList", e.getMessage());
                                    }

                                    mUserCarAction.onOptionSelected(
                                            mGroups.get(groupPosition).getId(),
                                            mGroups.get(groupPosition).getTip(),
                                            mGroups.get(groupPosition).isHuanGou());
                                }
                            } else {
                                try {
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("pageType", "购物车");
                                    map.put("prePosition", "购物车");
                                    map.put("page", 21);
                                    map.put("module", "购物车");
                                    map.put("option", headerHolder.tvHeaderRight.getText());
                                    map.put("promotionID", mGroups.get(groupPosition).getId());
                                    SensorsTracker.trackEvent("clickExchangeList", SensorsTracker.mapToJsonWithModule(map));
                                } catch (Exception e) {
                                    Log.e("ClickExchangeList", e.getMessage());
                                }
                                mUserCarAction.onPromotionSelected(item);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    }
                });

                try {
                    // When the group already has chosen addition items, each one is copied into a
                    // fresh Goods for the small list, carrying the fields that list and the
                    // handlers below read. Items with stock of 0 or less get the shade flag.
                    if (item.getProCartResult() != null && item.getProCartResult().getAdditonItems() != null && item.getProCartResult().getAdditonItems().size() > 0) {
                        headerHolder.horizon_listview_wrapper.setVisibility(View.VISIBLE);
                        final List<Goods> list = new ArrayList<>();
                        for (int i = 0; i < item.getProCartResult().getAdditonItems().size(); i++) {
                            Goods goods = new Goods();
                            goods.setProductId(item.getProCartResult().getAdditonItems().get(i).getProductId());
                            goods.setPictureUrl(item.getProCartResult().getAdditonItems().get(i).getPictureUrl());
                            goods.setPictureId(item.getProCartResult().getAdditonItems().get(i).getPictureId());
                            goods.setReachCutoff(item.getProCartResult().getAdditonItems().get(i).isReachCutoff());
                            goods.setQuantity(item.getProCartResult().getAdditonItems().get(i).getQuantity());
                            goods.setShowCovetShade(item.getProCartResult().getAdditonItems().get(i).getStockQty() <= 0 ? true : false);
                            goods.setChecked(item.getProCartResult().getAdditonItems().get(i).isChecked());
                            goods.setProductName(item.getProCartResult().getAdditonItems().get(i).getProductName());
                            goods.setApplyTypeName(item.getProCartResult().getAdditonItems().get(i).getProductVariantTypeName());
                            goods.setPvStandard(item.getProCartResult().getAdditonItems().get(i).getPvStandard());
                            goods.setPriceSmallTotal(item.getProCartResult().getAdditonItems().get(i).getPriceSmallTotal());
                            goods.setDescription(item.getProCartResult().getAdditonItems().get(i).getDescription());
                            goods.setUnitPrice(item.getProCartResult().getAdditonItems().get(i).getUnitPrice());
                            goods.setAmount(item.getProCartResult().getAdditonItems().get(i).getQuantity());
                            goods.setWeight(item.getProCartResult().getAdditonItems().get(i).getWeight());
                            goods.setStandard(item.getProCartResult().getAdditonItems().get(i).isStandard());
                            goods.setStockQty(item.getProCartResult().getAdditonItems().get(i).getStockQty());
                            goods.setDeliveryLimit(item.getProCartResult().getAdditonItems().get(i).isDeliveryLimit());
                            new Gson();
                            list.add(goods);
                            if (item.getProCartResult().getAdditonItems().get(i).isCanBuy() && item.getProCartResult().getAdditonItems().get(i).isChecked()) {
                                item.getProCartResult().getAdditonItems().get(i).getQuantity();
                            }
                            item.getProCartResult().getAdditonItems().get(i).getPriceSmallTotal();
                        }
                        headerHolder.mHorizontalListView.setVisibility(View.VISIBLE);
                        // The list adapter receives the edit flag, the copied goods and the
                        // group's id, type, type name and satisfied state. Quantities are shown
                        // only for huanGou groups.
                        HorizontalSmallGoodsAdapterPro horizontalListViewAdapter = new HorizontalSmallGoodsAdapterPro(mContext, isEdit, list, item.isHuanGou(), item.isQuan(),
                                mGroups.get(groupPosition).getId(), mGroups.get(groupPosition).getActivityType(), mGroups.get(groupPosition).getActivityTypeName(), mGroups.get(groupPosition).isSatisfied(), new HorizontalSmallGoodsAdapterPro.onClickListener() {
                            @Override
                            public void onCheck(Goods goods, View view, boolean isChecked) {
                                // A tap that is not a fast repeat resends the whole selection with
                                // only the tapped product's checked flag replaced, for every entry
                                // with that product id. For [A checked, B unchecked] with B
                                // ticked, it sends A checked and B checked, each with its
                                // quantity. The request uses aCallBack and the group id, so a
                                // failure shows the server message.
                                if (ClickUtils.isFastClick(view)) {
                                } else {
                                    selectRewardRequestFalse selectRewardRequestFalse = new selectRewardRequestFalse();
                                    List<ProductAddCartNew> productAddCartNews = new ArrayList<>();
                                    for (Goods goods1 : list) {
                                        ProductAddCartNew productAddCartNew = new ProductAddCartNew();
                                        if (goods1.getProductId() == goods.getProductId()) {
                                            productAddCartNew.setChecked(isChecked);
                                        } else {
                                            productAddCartNew.setChecked(goods1.isChecked());
                                        }
                                        productAddCartNew.setProductId(goods1.getProductId());
                                        productAddCartNew.setQuantity(goods1.getQuantity());
                                        productAddCartNews.add(productAddCartNew);
                                    }
                                    selectRewardRequestFalse.setSelectProducts(productAddCartNews);
                                    ApiRequests.selectRewardGoods(aCallBack, selectRewardRequestFalse, item.getId());
                                }
                            }
                        }).setShowQuantity(item.isHuanGou());
                        // Taps on the cover view route the same way as the title row: after
                        // setting event 100 with action 104, quan groups open the option list and
                        // other groups go to onPromotionSelected.
                        headerHolder.horizon_listview_cover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                item.setEventType(100);
                                item.setEventAction(104);
                                if (mGroups.get(groupPosition).isQuan())
                                    mUserCarAction.onOptionSelected(mGroups.get(groupPosition).getId(), mGroups.get(groupPosition).getTip(), mGroups.get(groupPosition).isHuanGou());
                                else
                                    mUserCarAction.onPromotionSelected(item);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // A long-press removes one item, but only in huanGou groups. The request
                        // carries every addition item except the pressed position, so pressing
                        // position 1 of [A, B, C] sends [A, C] once the user confirms in
                        // GoodsDelFromCar. Returning true consumes the press for every group, so
                        // no item click follows it.
                        headerHolder.mHorizontalListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                                if (mGroups.get(groupPosition).isHuanGou()) {
                                    final List<ProductAddCartNew> goodsList = new ArrayList<>();
                                    for (int j = 0; j < item.getProCartResult().getAdditonItems().size(); j++) {
                                        if (j != position)
                                            goodsList.add(new ProductAddCartNew(item.getProCartResult().getAdditonItems().get(j).getProductId(), item.getProCartResult().getAdditonItems().get(j).getQuantity()));
                                    }
                                    GoodsDelFromCar(mGroups.get(groupPosition).getId(), goodsList);
                                }
                                return true;
                            }
                        });
                        headerHolder.mHorizontalListView.setAdapter(horizontalListViewAdapter);
                        headerHolder.mHorizontalListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                Goods goods = list.get(position);
                                // The tracked exchange price is the unit price for quan groups and
                                // priceSmallTotal for standard goods. For other goods it is
                                // priceSmallTotal scaled from 500 to the item's weight, so 20 at
                                // weight 250 gives 20 / 500 × 250 = 10. isSelected is reported as
                                // the opposite of the item's current checked flag.
                                double productMoneyCurrent = item.isQuan() ? goods.getUnitPrice() : (goods.isStandard() ? goods.getPriceSmallTotal() : (goods.getPriceSmallTotal() / 500.0) * goods.getWeight());
                                double sellingPrice = goods.isStandard() ? goods.getUnitPrice() : goods.getPrice();
                                JSONObject object = new JSONObject();
                                try {
                                    object.put("businessId", 11);
                                    object.put("routerId", 76);
                                    object.put("timestampNow", System.currentTimeMillis());
                                    if (item.isHuanGou()) {
                                        object.put("moduleId", 43);
                                    } else {
                                        object.put("moduleId", 44);
                                    }
                                    object.put("componentId", 7);
                                    object.put("extra", "ssuid=" + goods.getProductId() + "&sellingPrice=" + sellingPrice
                                            + "&commodityRank=" + position + "&exchargePrice=" + productMoneyCurrent
                                            + "&promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                            + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName() + "&isSatisfied=" + mGroups.get(groupPosition).isSatisfied() + "&isSelected=" + !goods.isChecked());

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                SensorsDataAPI.sharedInstance().setViewProperties(view, object);
                                // After tagging the row view, the product page for the tapped item
                                // is opened through GoodsRouter.
                                GoodsRouter.show(mContext, list.get(position).getProductId(), 19);
                                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
                            }
                        });
                    } else
                        headerHolder.mHorizontalListView.setVisibility(View.GONE);
                } catch (Exception e) {
                    // Any exception while building the strip hides the whole wrapper, and the rest
                    // of the header stays as already bound.
                    e.printStackTrace();
                    headerHolder.horizon_listview_wrapper.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onBindChildViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        // Binds one goods row. The bean comes from the addition items for type 7 and from the cart
        // items otherwise, and type 7 rows are the isCombine case. Combine rows hide the check box
        // and the quantity stepper and show a plain count instead. Rows in negative-id groups are
        // dimmed and get a similar-goods button or a recommendations panel in place of the
        // stepper.
        final Goods item = mGroups.get(groupPosition).getActivityType() == 7 ? mGroups.get(groupPosition).getProCartResult().getAdditonItems().get(childPosition) : mGroups.get(groupPosition).getCartItems().get(childPosition);
        final boolean isCombine = mGroups.get(groupPosition).getActivityType() == 7;
        final GoodsViewHolder goodsHolder = (GoodsViewHolder) holder;
        // A long-press on a non-combine row that is not a fast repeat sets event type 100 with
        // action 103 and passes the bean to onGoodsSelected. Returning true always consumes the
        // press.
        OnLongClickListener longClick = new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (!isCombine && !ClickUtils.isFastClick(v)) {
                    item.setEventType(100);
                    item.setEventAction(103);
                    mUserCarAction.onGoodsSelected(item);
                }
                return true;
            }
        };

        // These views are reset on every bind because a recycled holder may have shown them for
        // another row.
        goodsHolder.llMoldbabyPromotion.setVisibility(View.GONE);
        goodsHolder.horizon_listview_wrapper.setVisibility(View.GONE);
        goodsHolder.tvPromotionTypeOperation.setVisibility(View.GONE);
        goodsHolder.vNoSplit.setVisibility(View.VISIBLE);
        goodsHolder.vOffSplit.setVisibility(View.VISIBLE);
        goodsHolder.mTxtTitle.setVisibility(View.GONE);
        goodsHolder.mLine.setVisibility(View.GONE);
        goodsHolder.llClear.setVisibility(View.GONE);


        // The recommendations panel is only hidden here. The negative-id branch below is the only
        // place that shows it.
        if (!item.isSmsShow()) {
            goodsHolder.clSms.setVisibility(View.GONE);
        }
        goodsHolder.mTxtSame.setVisibility(View.GONE);

        // The top divider is dropped on the first row when the group has no activity name,
        // including when the name is the literal text "null".
        if (mGroups.get(groupPosition).getActivityName() == null || mGroups.get(groupPosition).getActivityName().equals("null")) {
            if (childPosition == 0) {
                goodsHolder.vNoSplit.setVisibility(View.GONE);
            }
        }

        // The bottom divider is hidden on the last row; for a group with 3 rows that is
        // childPosition 2.
        if ((mGroups.get(groupPosition).getActivityType() == 7 ? mGroups.get(groupPosition).getProCartResult().getAdditonItems().size() : mGroups.get(groupPosition).getCartItems().size()) - 1 == childPosition) {
            goodsHolder.vOffSplit.setVisibility(View.GONE);
        }

        boolean isCanBuyTmp = item.isCanBuy();

        goodsHolder.tvPromotionName.setText("");
        // The check box shows the edit-mode flag while editing and isChecked otherwise. Goods that
        // cannot be bought get a disabled box.
        boolean isChecked = isEdit ? item.isCheckedOnEdit() : item.isChecked();

        goodsHolder.ivCheck.setEnabled(isCanBuyTmp);
        goodsHolder.ivCheck.setSelected(isChecked);
        goodsHolder.ivCheck.setVisibility(isCombine ? View.INVISIBLE : View.VISIBLE);

        if (item.getPictureUrl() != null) {
            // Image URLs carry a {height} placeholder, which is filled with 150 before loading. A
            // null URL shows the default picture.
            String picture_url = item.getPictureUrl().replace("{height}", "150");
            AppContext.loadRoundedImage(goodsHolder.ivGoods, picture_url, R.mipmap.default_goods, mContext);
        } else {
            goodsHolder.ivGoods.setImageResource(R.mipmap.default_goods);
        }
        if (item.isStandard())
            goodsHolder.tvProductName.setText(item.getProductName());
        else {
            // Non-standard goods append their weight in grams, formatted by formatPrice, to the
            // product name.
            goodsHolder.tvProductName.setText(item.getProductName() + " 约" + StringUtils2.formatPrice(item.getWeight()) + "g");
        }
        goodsHolder.tvFreeze.setVisibility(item.isIsFreeze() ? View.VISIBLE : View.GONE);
        goodsHolder.tvSoldOut.setVisibility(View.GONE);
        // The sold-out label shows only for goods that cannot be bought in negative-id groups; the
        // line before resets it.
        goodsHolder.tvSoldOut.setVisibility(mGroups.get(groupPosition).getId() < 0 && !item.isCanBuy() ? View.VISIBLE : View.GONE);
        goodsHolder.tvStockQty.setVisibility(View.GONE);

        if (item.getTip() != null && !TextUtils.isEmpty(item.getTip())) {
            goodsHolder.tvStockQty.setVisibility(View.VISIBLE);
            goodsHolder.tvStockQty.setText(item.getTip());
        }

        // The formatted price is split so the last three characters go to a second view. "12.50"
        // gives "12" and ".50". A string shorter than three characters throws, and the catch then
        // puts the whole text in the first view.
        String sPriceTemp = StringUtils2.formatPrice(item.getUnitPeriodMoney());
        // Kept on the holder so the click tracking reports the unit price that this bind
        // displayed.
        goodsHolder.price = item.getUnitPeriodMoney();
        try {
            goodsHolder.tvPrice1.setText(sPriceTemp.substring(0, sPriceTemp.length() - 3));
            goodsHolder.tvPrice2.setText(sPriceTemp.substring(sPriceTemp.length() - 3, sPriceTemp.length()));
        } catch (Exception e) {
            goodsHolder.tvPrice1.setText(StringUtils2.formatPrice(item.getUnitPeriodMoney()));
        }

        // The member-price mark shows only when priceName equals the literal "Max会员价" exactly.
        if (StringUtils2.isEmpty(item.getPriceName()) || !item.getPriceName().equals("Max会员价")) {
            goodsHolder.tvMaxMark.setVisibility(View.GONE);
        } else {
            goodsHolder.tvMaxMark.setVisibility(View.VISIBLE);
        }
        // The description tag shows only when the recommendations panel is off and a description
        // exists. Delivery-limited goods get the orange outline and orange text, and other goods
        // get the grey outline.
        if (item.isSmsShow()) {
            goodsHolder.tvTip.setVisibility(View.GONE);
        } else {
            if (StringUtils2.isEmpty(item.getDescription())) {
                if (item.getDeleteUnitPrice() != null && !TextUtils.isEmpty(item.getDeleteUnitPrice())) {
                    goodsHolder.tvTip.setVisibility(View.GONE);

                } else {
                    goodsHolder.tvTip.setVisibility(View.GONE);
                }
            } else {
                goodsHolder.tvTip.setVisibility(View.VISIBLE);
                goodsHolder.tvTip.setText(item.getDescription());
                if (item.isDeliveryLimit()) {
                    goodsHolder.tvTip.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_ff6100);
                    goodsHolder.tvTip.setTextColor(Color.parseColor("#ff6100"));
                } else {
                    goodsHolder.tvTip.setBackgroundResource(R.drawable.bg_radius_2_stroke_1_color_bdbdbd);
                    goodsHolder.tvTip.setTextColor(Color.parseColor("#575757"));
                }
            }
        }

        // The previous watcher is detached before the quantity is written, so filling the box
        // during bind does not report action 105.
        if (goodsHolder.numWatcher != null) {
            goodsHolder.etNum.removeTextChangedListener(goodsHolder.numWatcher);
        }
        goodsHolder.etNum.setText(String.valueOf(item.getQuantity()));

        goodsHolder.tvProductName.setEnabled(isCanBuyTmp);
        goodsHolder.tvPriceBottomIcon.setEnabled(true);
        goodsHolder.tvPrice1.setEnabled(true);
        goodsHolder.tvPrice2.setEnabled(true);
        goodsHolder.llOperation.setEnabled(isCanBuyTmp);

        goodsHolder.tvNumComBine.setText("x" + String.valueOf(item.getQuantity()));
        goodsHolder.llOperation.setVisibility(isCombine ? View.GONE : View.VISIBLE);
        goodsHolder.tvNumComBine.setVisibility(isCombine ? View.VISIBLE : View.GONE);

        goodsHolder.tvPromotionName.setTextColor(mContext.getResources().getColor(R.color.color_242424));
        goodsHolder.llProductName.setAlpha(1f);
        goodsHolder.llPrice.setAlpha(1f);
        goodsHolder.tvTip.setAlpha(1f);

        // Goods in negative-id groups are dimmed to half opacity and their price views are
        // disabled. The check box is dimmed only outside edit mode, so it looks active while
        // editing.
        if (mGroups.get(groupPosition).getId() < 0) {
            goodsHolder.llProductName.setAlpha(0.5f);
            goodsHolder.llPrice.setAlpha(0.5f);
            goodsHolder.tvTip.setAlpha(0.5f);

            goodsHolder.tvPriceBottomIcon.setEnabled(false);
            goodsHolder.tvPrice1.setEnabled(false);
            goodsHolder.tvPrice2.setEnabled(false);
            // In the last group, the first row drops its top divider, and the last row shows the
            // line and the clear button. The row count here is taken from getCartItems.
            if (mGroups.size() - 1 == groupPosition && childPosition == 0) {
                goodsHolder.vNoSplit.setVisibility(View.GONE);
            }
            if (mGroups.size() - 1 == groupPosition && childPosition == mGroups.get(groupPosition).getCartItems().size() - 1) {
                goodsHolder.mLine.setVisibility(View.VISIBLE);
                goodsHolder.llClear.setVisibility(View.VISIBLE);
            }
            if (!isEdit) {
                goodsHolder.ivCheck.setAlpha(0.5f);
            } else {
                goodsHolder.ivCheck.setAlpha(1f);
            }

            goodsHolder.tvStockQty.setVisibility(View.GONE);

            // The similar-goods button attaches tracking with the price stored at bind and the
            // group position as rank, then opens the similar-goods screen for this product.
            goodsHolder.mTxtSame.setOnClickListener(v -> {
                JSONObject object7 = new JSONObject();
                try {
                    object7.put("moduleId", 44);
                    object7.put("componentId", 55);
                    object7.put("extra", "ssuid=" + item.getProductId()
                            + "&sellingPrice=" + goodsHolder.price + "&promotionRank=" + groupPosition + "&tips=" + item.getTips());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(v, object7);
                SimilaryMoreFragment.start(mContext, item.getProductId(), 0, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            goodsHolder.llOperation.setVisibility(View.GONE);

            // The panel shows only when the bean has recommendations and its smsShow flag is on.
            // More than two recommendations add the more button, and the first time that happens
            // smsWidth becomes the real screen width minus 251dp; with a 1080 px screen and 753 px
            // for 251dp that is 327. With two or fewer, smsWidth may still be 0 when it is passed
            // to the grid adapter.
            if (item.getRecommendsBeans() != null && item.getRecommendsBeans().size() > 0 && item.isSmsShow()) {
                if (item.getRecommendsBeans().size() > 2) {
                    goodsHolder.llMore.setVisibility(View.VISIBLE);
                    if (smsWidth == 0) {
                        smsWidth = ScreenshotUtil.getRealScreenWidth(mContext) - DensityUtil.dpToPx(251);
                    }
                } else {
                    goodsHolder.llMore.setVisibility(View.GONE);
                }
                goodsHolder.llMore.setOnClickListener(v -> {
                    SimilaryMoreFragment.start(mContext, item.getProductId(), 0, null);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                JSONObject object7 = new JSONObject();
                try {
                    object7.put("componentId", 174);
                    object7.put("moduleId", 67);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(goodsHolder.llMore, object7);
                goodsHolder.clSms.setVisibility(View.VISIBLE);
                // A tap on a recommendation records a shoppingCartClick and opens that product's
                // page; the grid's onMore callback does nothing.
                goodsHolder.recycleSms.setAdapter(new CarShowSmsProductAdapter(mContext, item.getRecommendsBeans(), smsWidth, new CarShowSmsProductAdapter.OnSelectOnClickListener() {
                    @Override
                    public void itemClick(SimilaryProduct.RecommendsBean bean) {
                        sensorShoppingCartClick("购物车商品列表");
                        GoodsRouter.show(mContext, bean.getProductId(), 19);
                    }

                    @Override
                    public void onMore() {
                    }
                }));
                // The price block is hidden while the panel takes its place. Closing the panel
                // restores it.
                goodsHolder.llPrice.setVisibility(View.GONE);
            } else {

                // Without a panel, the row shows the similar-goods button and the dimmed price.
                goodsHolder.mTxtSame.setVisibility(View.VISIBLE);
                goodsHolder.llPrice.setVisibility(View.VISIBLE);
            }
            goodsHolder.tvAddUnitPriceTip.setVisibility(View.GONE);
            goodsHolder.tvDeleteUnitPrice.setVisibility(View.GONE);
        } else {
            // Buyable rows show the struck-through old price and the add-price tip when the bean
            // has them. Each is hidden otherwise, so recycled rows drop old values.
            goodsHolder.ivCheck.setAlpha(1f);
            goodsHolder.llPrice.setVisibility(View.VISIBLE);
            if (item.getDeleteUnitPrice() != null && !TextUtils.isEmpty(item.getDeleteUnitPrice())) {
                goodsHolder.tvDeleteUnitPrice.setText(item.getDeleteUnitPrice());
                goodsHolder.tvDeleteUnitPrice.setVisibility(View.VISIBLE);
                goodsHolder.tvDeleteUnitPrice.getPaint().setFlags(goodsHolder.tvDeleteUnitPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                goodsHolder.tvDeleteUnitPrice.setVisibility(View.GONE);
            }
            if (item.getAddUnitPriceTip() != null && !TextUtils.isEmpty(item.getAddUnitPriceTip())) {
                goodsHolder.tvAddUnitPriceTip.setVisibility(View.VISIBLE);
                goodsHolder.tvAddUnitPriceTip.setText(item.getAddUnitPriceTip());
            } else {
                goodsHolder.tvAddUnitPriceTip.setVisibility(View.GONE);
            }
        }


        // Reduce is disabled at a quantity of 1 or less, or when stock is 0 or less. It is also
        // disabled for goods that cannot be bought in negative-id groups, and enabled otherwise.
        if (item.getQuantity() <= 1 || item.getStockQty() <= 0) {
            goodsHolder.btnReduce.setEnabled(false);
        } else if (!item.isCanBuy() && mGroups.get(groupPosition).getId() < 0) {
            goodsHolder.btnReduce.setEnabled(false);
        } else {
            goodsHolder.btnReduce.setEnabled(true);

        }
        // Only when a lower limit of at least 1 exists does the icon change: it gets the disabled
        // image once the quantity is at or below that limit. For a limit of 2, quantity 2 shows
        // the disabled image and quantity 3 the normal one.
        if (item.getProductInfo() != null && item.getProductInfo().getLimitBottom() >= 1) {
            if (item.getProductInfo().getLimitBottom() >= item.getQuantity()) {
                goodsHolder.btnReduce.setImageResource(R.mipmap.amount_reduce_d);

            } else {
                goodsHolder.btnReduce.setImageResource(R.mipmap.amount_reduce_n);
            }
        }

        // Add needs the goods to be buyable, stock at least the quantity, some room left under
        // canBuyAmount, and a quantity below 99. With quantity 3, stock 10 and canBuyAmount 5, 5 −
        // 3 = 2 > 0, so it is enabled; at quantity 5 the room is 0, so it is disabled.
        goodsHolder.btnAdd.setEnabled(item.isCanBuy() && item.getStockQty() >= item.getQuantity() && (item.getCanBuyAmount() - item.getQuantity()) > 0 && item.getQuantity() < 99);

        // Reduce sets event type 100 with action 102 and passes the bean on. Unlike add and check,
        // it has no fast-click guard.
        goodsHolder.btnReduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setEventType(100);
                item.setEventAction(102);
                mUserCarAction.onGoodsSelected(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
        // The add button's tracking reports the quantity after one more unit, for example
        // buyTimes=4 when 3 are in the cart.
        JSONObject object = new JSONObject();
        try {
            object.put("moduleId", 44);
            object.put("componentId", 134);
            object.put("extra", "stepperOptionType=加&stepperDiffvalue=1&buyTimes=" + (item.getQuantity() + 1) + "&ssuid=" + item.getProductId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(goodsHolder.btnAdd, object);

        // The watcher is stored on the holder so the next bind, and the type-4 rewrite below, can
        // detach it before changing the text.
        goodsHolder.etNum.addTextChangedListener(goodsHolder.numWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                int editNum;
                try {
                    // Text that is not an integer, including empty text, reports the current
                    // quantity instead. Each change fires once, so clearing the box and typing 12
                    // reports the current quantity, then 1, then 12, each as action 105 through
                    // onGoodsSelected.
                    editNum = Integer.parseInt(String.valueOf(s));
                    item.setEditorNumber(editNum);
                } catch (Exception e) {
                    item.setEditorNumber(item.getQuantity());
                }
                item.setEventType(100);
                item.setEventAction(105); //输入的编辑事件
                mUserCarAction.onGoodsSelected(item);


            }
        });

        // A fast repeat only records the click. Otherwise add sets event type 100 with action 101
        // and passes the bean on.
        goodsHolder.btnAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    item.setEventType(100);
                    item.setEventAction(101);
                    mUserCarAction.onGoodsSelected(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        // The tracked clickStatus is 0 when the box is selected at the moment of the tap and 1
        // when it is not. A tap that is not a fast repeat then sets action 100 and passes the bean
        // on.
        goodsHolder.ivCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONObject object7 = new JSONObject();
                try {
                    object7.put("componentId", 45);
                    object7.put("extra", "ssuid=" + item.getProductId() + "&clickStatus=" + (goodsHolder.ivCheck.isSelected() ? 0 : 1));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().setViewProperties(goodsHolder.ivCheck, object7);
                if (ClickUtils.isFastClick(v)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                } else {
                    item.setEventType(100);
                    item.setEventAction(100);
                    mUserCarAction.onGoodsSelected(item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        });

        goodsHolder.llMain.setOnLongClickListener(longClick);

        // A tap on the row body records a shoppingCartClick and opens the product page.
        goodsHolder.llMain.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                sensorShoppingCartClick("购物车商品列表");
                GoodsRouter.show(mContext, item.getProductId(), 19);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // When a product belongs to more than one activity, the switch row shows, except for goods
        // that cannot be bought in negative-id groups. A tap acts only while the operation label
        // is visible: it sets the bean's order id to the group id and reports action 104.
        if (item.getActivities() != null && item.getActivities().size() > 1) {
            if (mGroups.get(groupPosition).getId() < 0 && !item.isCanBuy()) {
                goodsHolder.llPromotion.setVisibility(View.GONE);
            } else {
                goodsHolder.llPromotion.setVisibility(View.VISIBLE);
                goodsHolder.tvPromotionTypeOperation.setVisibility(View.VISIBLE);
                goodsHolder.llPromotion.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("componentId", 46);
                            object.put("extra", "ssuid=" + item.getProductId() + "&promotionId=" + mGroups.get(groupPosition).getId() + "&promotionType=" + mGroups.get(groupPosition).getActivityType()
                                    + "&promotionTypeName=" + mGroups.get(groupPosition).getActivityTypeName() + "&isSatisfied=" + mGroups.get(groupPosition).isSatisfied());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        SensorsDataAPI.sharedInstance().setViewProperties(v, object);
                        if (goodsHolder.tvPromotionTypeOperation.getVisibility() == View.VISIBLE) {
                            sensorShoppingCartClick("更换活动");
                            item.setOrderId(mGroups.get(groupPosition).getId());
                            item.setEventType(100);
                            item.setEventAction(104);
                            mUserCarAction.onGoodsSelected(item);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }
        }
        // The activity name and the view-gift link are reset here, before the item's own promotion
        // activity decides whether to show them again.
        goodsHolder.tvActivityName.setVisibility(View.GONE);
        goodsHolder.tvLookActivity.setVisibility(View.GONE);
        // This second check sets the row's final visibility. It is hidden for type-0 groups or
        // when the bean has at most one activity, and otherwise shows the group's type name and
        // activity name. A bean with null activities in a non-zero group therefore shows the row.
        if (mGroups.get(groupPosition).getActivityType() == 0 || (item.getActivities() != null && item.getActivities().size() <= 1)) {
            goodsHolder.llPromotion.setVisibility(View.GONE);
        } else {
            goodsHolder.llPromotion.setVisibility(View.VISIBLE);
            goodsHolder.tvPromotionTypeName.setText(mGroups.get(groupPosition).getActivityTypeName());
            goodsHolder.tvPromotionName.setText(mGroups.get(groupPosition).getActivityName());
        }
        // Probes the next child, from the same source as the children. An out-of-range index
        // throws, so the divider is hidden on the last child and shown on every other child.
        try {
            (mGroups.get(groupPosition).getActivityType() == 7 ? mGroups.get(groupPosition).getProCartResult().getAdditonItems() : mGroups.get(groupPosition).getCartItems()).get(childPosition + 1);
            goodsHolder.vSpilt.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            goodsHolder.vSpilt.setVisibility(View.GONE);
        }

        // Closing the panel swaps back to the dimmed price, the similar-goods button and a hidden
        // tip, matching the no-panel layout of negative-id rows.
        goodsHolder.ivSmsClose.setOnClickListener(v -> {
            goodsHolder.clSms.setVisibility(View.GONE);
            goodsHolder.llPrice.setVisibility(View.VISIBLE);
            goodsHolder.mTxtSame.setVisibility(View.VISIBLE);
            goodsHolder.tvTip.setVisibility(View.GONE);
            goodsHolder.llPrice.setAlpha(0.5f);
            goodsHolder.tvTip.setAlpha(0.5f);

            if (mGroups.get(groupPosition).getActivityType() == 7) {
                mGroups.get(groupPosition).getProCartResult().getAdditonItems().get(childPosition).setSmsShow(false);
            } else {
                mGroups.get(groupPosition).getCartItems().get(childPosition).setSmsShow(false);
            }
            // The flag is cleared on the list element and on the captured bean, which are normally
            // the same object, so the panel stays closed on later binds.
            item.setSmsShow(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        JSONObject object1 = new JSONObject();
        try {
            object1.put("componentId", 175);
            object1.put("moduleId", 67);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(goodsHolder.ivSmsClose, object1);
        // The clear button passes this group's cart items to onGoodsListLoaded.
        goodsHolder.llClear.setOnClickListener(view -> {
            mUserCarAction.onGoodsListLoaded(mGroups.get(groupPosition).getCartItems());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // These defaults are what the tracking below reports unless the type-4 branch lowers
        // priceNow.
        String goodShape = item.getPvStandard();
        double priceNow = item.getUnitPeriodMoney();
        int status;
        // The item's own promotion activity, when it has a non-zero type, adds one of three
        // extras: the type-4 quantity and price rewrite, a strip of its addition items, or its
        // name with an optional view-gift link.
        if (item.getPromotionActivity() != null && item.getPromotionActivity().getActivityType() != 0) {

            goodsHolder.tvPromotionName.setVisibility(View.VISIBLE);
            if (item.getPromotionActivity().getActivityType() == 4)
            {
                try {
                    // For type 4 with a result object, a quantity above getCanGetNum makes the box
                    // show only the excess, so 5 in the cart with 2 allowed shows 3, and the
                    // activity description row appears.
                    if (item.getPromotionActivity().getProCartResult() != null && item.getQuantity() > item.getPromotionActivity().getCanGetNum()) {
                        int quantity = item.getQuantity() - item.getPromotionActivity().getCanGetNum();
                        // The TextWatcher above is detached around this setText, so the number
                        // shown here is not reported as action 105.
                        goodsHolder.etNum.removeTextChangedListener(goodsHolder.numWatcher);
                        goodsHolder.etNum.setText(String.valueOf(quantity));
                        goodsHolder.etNum.addTextChangedListener(goodsHolder.numWatcher);
                        goodsHolder.llMoldbabyPromotion.setVisibility(View.VISIBLE);
                        goodsHolder.tvMoldbabyName.setText(item.getPromotionActivity().getActivityDescription());
                    } else if (item.getPromotionActivity().getProCartResult() != null && item.getQuantity() <= item.getPromotionActivity().getCanGetNum()) {
                        // At or below the allowed count, the shown unit price subtracts the
                        // reduction spread over the quantity: a unit price of 30 with a reduction
                        // of 6 over 3 units shows 30 − 6 / 3 = 28. Any exception in this block is
                        // swallowed and leaves the earlier price.
                        priceNow = item.getUnitPeriodMoney() - (item.getPromotionActivity().getProCartResult().getReduceAmt() / item.getQuantity());
                        String sPriceTemp2 = StringUtils2.formatPrice(priceNow);
                        try {
                            goodsHolder.tvPrice1.setText(sPriceTemp2.substring(0, sPriceTemp2.length() - 3));
                            goodsHolder.tvPrice2.setText(sPriceTemp2.substring(sPriceTemp2.length() - 3, sPriceTemp2.length()));
                        } catch (Exception e) {
                            goodsHolder.tvPrice1.setText(StringUtils2.formatPrice(priceNow));
                        }
                        //单价
                        if (item.isStandard()) {
                            // Standard goods show their pack description. Weighed goods show the
                            // reduced price converted to a per-500g figure through their weight.
                            goodsHolder.tvPvStandard.setText(item.getPvStandard());
                        } else {
                            goodsHolder.tvPvStandard.setText(("¥" + StringUtils2.formatPrice(priceNow / (item.getWeight() / 500)) + "/500g"));
                        }
                    }
                } catch (Exception e) {
                }
                status = 0;
            } else if (item.getPromotionActivity().getProCartResult() != null
                    && item.getPromotionActivity().getProCartResult().getAdditonItems() != null
                    && item.getPromotionActivity().getProCartResult().getAdditonItems().size() > 0) {
                // Goods that cannot be bought in negative-id groups hide the strip. Otherwise the
                // activity's addition items are listed with their own adapter.
                if (mGroups.get(groupPosition).getId() < 0 && !item.isCanBuy()) {
                    goodsHolder.horizon_listview_wrapper.setVisibility(View.GONE);
                } else {

                    goodsHolder.horizon_listview_wrapper.setVisibility(View.VISIBLE);
                    final List<Goods> list = new ArrayList<>();
                    list.addAll(item.getPromotionActivity().getProCartResult().getAdditonItems());
                    new Gson();
                    goodsHolder.horizon_listview.setAdapter(new HorizontalSmallGoodsDanPinProAdapter(mContext, isEdit, list, new HorizontalSmallGoodsDanPinProAdapter.OnSelectClickListener() {
                        @Override
                        public void onCheck(int position, View view, boolean isChecked) {
                            // A tap that is not a fast repeat resends every listed item with only
                            // the tapped product's checked flag replaced. The request uses
                            // aCallBack and the item's promotion activity id, not the group id.
                            if (ClickUtils.isFastClick(view)) {

                            } else {

                                selectRewardRequestFalse selectRewardRequestFalse = new selectRewardRequestFalse();
                                List<ProductAddCartNew> productAddCartNews = new ArrayList<>();
                                for (Goods goods1 : list) {
                                    ProductAddCartNew productAddCartNew = new ProductAddCartNew();
                                    if (goods1.getProductId() == list.get(position).getProductId()) {
                                        productAddCartNew.setChecked(isChecked);
                                    } else {
                                        productAddCartNew.setChecked(goods1.isChecked());
                                    }
                                    productAddCartNew.setProductId(goods1.getProductId());
                                    productAddCartNew.setQuantity(goods1.getQuantity());
                                    productAddCartNews.add(productAddCartNew);
                                }
                                selectRewardRequestFalse.setSelectProducts(productAddCartNews);
                                ApiRequests.selectRewardGoods(aCallBack, selectRewardRequestFalse, item.getPromotionActivity().getId());
                            }
                        }
                    }));
                    if (list.size() > 0) {
                        goodsHolder.tvActivityName.setText(item.getPromotionActivity().getActivityName());
                        goodsHolder.tvActivityName.setVisibility(View.VISIBLE);
                    }
                }
                status = 0;
            } else {
                // Otherwise the activity name shows, except for goods that cannot be bought in
                // negative-id groups. zengSong activities also get a link that records a click and
                // opens the option list for that activity.
                if (mGroups.get(groupPosition).getId() < 0 && !item.isCanBuy()) {
                    goodsHolder.tvActivityName.setVisibility(View.GONE);
                    goodsHolder.tvLookActivity.setVisibility(View.GONE);
                } else {
                    goodsHolder.tvActivityName.setText(item.getPromotionActivity().getActivityName());
                    goodsHolder.tvActivityName.setVisibility(View.VISIBLE);
                    status = 0;
                    if (item.getPromotionActivity().isZengSong()) {
                        goodsHolder.tvLookActivity.setVisibility(View.VISIBLE);
                        goodsHolder.tvLookActivity.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                sensorShoppingCartClick("查看赠品");
                                mUserCarAction.onOptionSelected(
                                        item.getPromotionActivity().getId(),
                                        item.getPromotionActivity().getTip(),
                                        item.getPromotionActivity().isHuanGou());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                }
            }
        } else {
            status = 0;
        }
        // The status sent in the tracking below is 1 only when the goods are published and in
        // stock, and 0 otherwise.
        if (item.isPublished() && item.getStockQty() > 0) {
            status = 1;
        } else {
            status = 0;
        }

        // These group values are read once so the row tracking and the impression record report
        // the same promotion.
        int promotionId = mGroups.get(groupPosition).getId();
        int promotionType = mGroups.get(groupPosition).getActivityType();
        String promotionName = mGroups.get(groupPosition).getActivityTypeName();
        boolean isSatisfied = mGroups.get(groupPosition).isSatisfied();
        JSONObject object2 = new JSONObject();
        try {
            object2.put("moduleId", 44);
            object2.put("componentId", 7);
            object2.put("extra", "ssuid=" + item.getProductId() + "&sellingPrice=" + goodsHolder.price
                    + "&promotionRank=" + groupPosition + "&commodityStatus=" + status + "&promotionId=" + promotionId
                    + "&promotionType=" + promotionType + "&tips=" + item.getTips() + "&promotionTypeName=" + promotionName + "&isSatisfied="
                    + isSatisfied + "&unitSellingPrice=" + priceNow + "&productMode=" + goodShape);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(goodsHolder.llMain, object2);
        JSONObject object3 = new JSONObject();
        try {
            object3.put("moduleId", 44);
            object3.put("componentId", 134);
            // The reduce button's tracking reports the quantity after removing one unit, for
            // example buyTimes=2 when 3 are in the cart.
            object3.put("extra", "stepperOptionType=减&stepperDiffvalue=1&buyTimes=" + (item.getQuantity() - 1) + "&ssuid=" + item.getProductId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsDataAPI.sharedInstance().setViewProperties(goodsHolder.btnReduce, object3);
        // The impression is recorded on every bind, so a row scrolled back into view is recorded
        // again.
        SensorShowHelper sensorShowHelper = new SensorShowHelper();
        sensorShowHelper.trackPromotionProductImpression(
                item.getProductId(),
                goodsHolder.price,
                groupPosition,
                status,
                promotionId,
                item.getTips(),
                promotionType,
                promotionName,
                isSatisfied,
                priceNow,
                goodShape
        );
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        // Binds the footer chosen by the group. The empty dummy type gets the empty-cart panel,
        // type 7 gets the combine stepper and price, other non-quan groups get the subtotal, and
        // the plain dummy type gets nothing. The listener's onDismiss2 runs on every footer bind,
        // and onRetry on every bind of the empty-cart footer.
        final CartPromotionActivity group = mGroups.get(groupPosition);
        final FooterViewHolder headerHolder = (FooterViewHolder) holder;

        headerHolder.llCombine.setVisibility(View.GONE);
        headerHolder.llSubtotal.setVisibility(View.GONE);
        headerHolder.llHotGoods.setVisibility(View.GONE);
        headerHolder.llEmpty.setVisibility(View.GONE);
        mUserCarAction.onDismiss2();
        if (group.getActivityType() == CartPromotionActivity.ACTIVITY_TYPE_DUMMY_CAR_EMPTY) {

            headerHolder.llEmpty.setVisibility(View.VISIBLE);
            mUserCarAction.onRetry();
            // The login prompt shows only while no account is logged in. Tapping it starts the
            // login screen.
            headerHolder.llUnLogin.setVisibility(AccountHelper.isLoggedIn() ? View.GONE : View.VISIBLE);
            headerHolder.llUnLogin.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoginActivity.startLogin(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            headerHolder.tvGotoHome.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Going home posts code 5 on the EventBus and records a goShopping event; any
                    // tracking exception is ignored.
                    EventBus.getDefault().post(new CodeValue(5));
                    try {
                        Map<String, Object> map = new HashMap<>();
                        map.put("pageType", "购物车");
                        map.put("prePosition", "购物车");
                        map.put("page", 21);
                        SensorsTracker.trackEvent("goShopping", SensorsTracker.mapToJsonWithModule(map));
                    } catch (Exception e) {

                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else if (group.getActivityType() != CartPromotionActivity.ACTIVITY_TYPE_DUMMY) {
            if (group.getActivityType() == 7) {
                headerHolder.llCombine.setVisibility(View.VISIBLE);

                // The combine footer shows the set count and the group price, split into its whole
                // part and its last three characters as in the goods rows.
                headerHolder.tvCombineNum.setText(String.valueOf(group.getActivityNum()));
                String sPrice = StringUtils2.formatPrice(group.getGroupPrice());
                try {
                    headerHolder.tvCombinePrice.setText(sPrice.substring(0, sPrice.length() - 3));
                    headerHolder.tvCombinePrice2.setText(sPrice.substring(sPrice.length() - 3, sPrice.length()));
                } catch (Exception e) {
                    headerHolder.tvCombinePrice.setText(StringUtils2.formatPrice(group.getGroupCartMoney()));
                }

                // Reduce is enabled only above one set. Add and reduce set actions 101 and 102 on
                // the group and pass it to onPromotionSelected.
                headerHolder.btnCombineReduce.setEnabled(group.getActivityNum() > 1 ? true : false);

                headerHolder.btnCombineReduce.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        group.setEventType(100);
                        group.setEventAction(102);
                        mUserCarAction.onPromotionSelected(group);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                headerHolder.btnCombineAdd.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        group.setEventType(100);
                        group.setEventAction(101);
                        mUserCarAction.onPromotionSelected(group);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                try {
                    // The weighing tip shows when any addition item is non-standard. The return
                    // skips the hide below, which runs only when reading the items throws.
                    boolean tmp = false;
                    for (Goods good : group.getProCartResult().getAdditonItems()) {
                        if (good.isStandard()) {
                        } else {    //一个部位称重就显示tip
                            tmp = true;
                            break;
                        }
                    }
                    headerHolder.tvCombineBottomTip.setVisibility(tmp ? View.VISIBLE : View.GONE);
                    return;
                } catch (Exception e) {
                }
                headerHolder.tvCombineBottomTip.setVisibility(View.GONE);
            } else if (!group.isQuan()) {
                // Non-quan groups show their cart money as a two-part subtotal. If the text is too
                // short to split, it goes whole into the first view.
                headerHolder.llSubtotal.setVisibility(View.VISIBLE);
                String sPrice = StringUtils2.formatPrice(group.getGroupCartMoney());
                try {
                    headerHolder.tvSubtotal1.setText(sPrice.substring(0, sPrice.length() - 3));
                    headerHolder.tvSubtotal2.setText(sPrice.substring(sPrice.length() - 3, sPrice.length()));
                } catch (Exception e) {
                    headerHolder.tvSubtotal1.setText(StringUtils2.formatPrice(group.getGroupCartMoney()));
                }
            }


        }
    }

    @Override
    public int getChildLayout(int childType) {
        // Every child, header and footer uses one fixed layout each, whatever the type argument.
        return R.layout.layout_user_car_goods;
    }

    @Override
    public int getHeaderLayout(int headerType) {
        return R.layout.layout_user_car_header;
    }

    @Override
    public int getFooterLayout(int footerType) {
        return R.layout.layout_user_car_footer;
    }

    @Override
    protected RecyclerView.ViewHolder getViewHolder(View view, int viewType) {
        // The view type is compared with R.integer resource ids; any other value returns a null
        // holder.
        switch (viewType) {
            case R.integer.type_header:
                return new HeaderViewHolder(view);
            case R.integer.type_child:
                return new GoodsViewHolder(view);
            case R.integer.type_footer:
                return new FooterViewHolder(view);
            default:
                return null;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the layout helper given to the constructor, unchanged.
        return mLayoutHelper;
    }

    /**
     * Records a shoppingCartClick event with page 21 and the given prePosition label. Any failure
     * in building or sending it is only printed.
     */
    private void sensorShoppingCartClick(String prePosition) {
        try {
            Map<String, Object> map = new HashMap<>(4);
            map.put("page", 21);
            map.put("pageType", "购物车");
            map.put("prePosition", prePosition);
            SensorsTracker.trackEvent("shoppingCartClick", SensorsTracker.mapToJsonWithModule(map));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts dp to whole pixels, rounded half up: 10dp at density 2.75 gives (int)(27.5 + 0.5) =
     * 28.
     */
    public static int dip2px(Context context, double dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        //四舍五入取整
        return (int) (dipValue * scale + 0.5f);
    }


    /**
     * Holds one header's views. The constructor lets ButterKnife fill the annotated fields from
     * the inflated view.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        View vHeaderBottom;
        View vHeaderBottom1;
        @BindView(R.id.ll_header_titel)
        LinearLayout llHeaderTitel;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.tv_title)
        TextView tvActivityTypeName;
        @BindView(R.id.tv_list_tip)
        TextView tvActivityDescription;
        @BindView(R.id.tv_header_right)
        TextView tvHeaderRight;
        @BindView(R.id.ll_header_right)
        LinearLayout llHeaderRight;
        @BindView(R.id.listView)
        ListView mHorizontalListView;
        @BindView(R.id.horizon_listview_wrapper)
        RelativeLayout horizon_listview_wrapper;
        @BindView(R.id.iv_icon_right)
        ImageView ivIconRight;
        @BindView(R.id.horizon_listview_cover)
        View horizon_listview_cover;
        @BindView(R.id.ll_main_activity)
        LinearLayout llMainActivity;
        @BindView(R.id.rv_plus)
        RecyclerView mRecycler;
        @BindView(R.id.tv_title_title)
        TextView tvTitle;
        @BindView(R.id.cl_title)
        ConstraintLayout clTitle;
        @BindView(R.id.ll_title)
        LinearLayout llTitle;
        @BindView(R.id.tv_symbol)
        TextView tvSymbol;
        @BindView(R.id.tv_number)
        TextView tvNumber;
        @BindView(R.id.cl_layout)
        ConstraintLayout clLayout;
        @BindView(R.id.iv_checked)
        ImageView ivGiftCheck;
        @BindView(R.id.ll_gift_main)
        LinearLayout llGiftMain;
        @BindView(R.id.tv_gift_name)
        TextView tvGiftName;
        @BindView(R.id.iv_icon_right_title)
        ImageView ivIconRight1;
        @BindView(R.id.txt_more)
        TextView txtMore;
        @BindView(R.id.iv_gift)
        ImageView ivGift;
        @BindView(R.id.txt_title)
        TextView txtTitle;
        @BindView(R.id.txt_time)
        TextView txtTime;
        @BindView(R.id.tv_cutOf)
        TextView tvCutOf;
        @BindView(R.id.txt_activity_type_title)
        TextView txtActivityTypeTitle;
        @BindView(R.id.txt_price)
        TextView txtPrice;
        @BindView(R.id.txt_two_price)
        TextView txtTwoPrice;
        @BindView(R.id.iv_gift_image)
        ImageView imgGift;
        @BindView(R.id.iv_gift_description)
        TextView tvGiftDes;
        @BindView(R.id.ll_combine)
        LinearLayout llCombine;
        @BindView(R.id.iv_combine_check)
        ImageView ivCombineCheck;
        @BindView(R.id.tv_combine_activity_name)
        TextView tvCombineActivityName;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.tv_gift_time)
        TextView tvGiftTime;

        public HeaderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds one goods row's views, plus per-row state that listeners read between binds.
     */
    static class GoodsViewHolder extends RecyclerView.ViewHolder {
        View vSpilt;
        View vOffSplit;
        TextView mTxtSame;
        TextView mTxtTitle;
        View mLine;
        LinearLayout llClear;
        View horizon_listview_cover;
        TextView tvPromotionTypeOperation;
        TextView tvStockQty;
        TextView tvTip;
        /**
         * Unit price stored at bind, read by the tracking in the similar-goods click and in the
         * row tracking.
         */
        double price;
        /**
         * Watcher currently attached to etNum. It is kept so the next bind can detach it before
         * writing the quantity.
         */
        TextWatcher numWatcher;
        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_goods)
        ImageView ivGoods;
        @BindView(R.id.ll_main)
        LinearLayout llMain;
        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.btn_reduce)
        ImageView btnReduce;
        @BindView(R.id.et_num)
        EditText etNum;
        @BindView(R.id.btn_add)
        ImageView btnAdd;
        @BindView(R.id.tv_promotion_type_name)
        TextView tvPromotionTypeName;
        @BindView(R.id.ll_promotion)
        LinearLayout llPromotion;
        @BindView(R.id.tv_activity_name)
        TextView tvActivityName;
        @BindView(R.id.tv_look_activity)
        TextView tvLookActivity;
        @BindView(R.id.horizon_listview_wrapper)
        RelativeLayout horizon_listview_wrapper;
        @BindView(R.id.listView)
        ListView horizon_listview;
        @BindView(R.id.tv_little_tip)
        TextView tvLittleTip;
        @BindView(R.id.tv_promotion_name)
        TextView tvPromotionName;
        @BindView(R.id.tv_price_bottom_unit)
        TextView tvPriceBottomIcon;
        @BindView(R.id.iv_freeze)
        ImageView tvFreeze;
        @BindView(R.id.tv_sold_out)
        TextView tvSoldOut;
        @BindView(R.id.tv_num)
        TextView tvNumComBine;
        @BindView(R.id.ll_operation)
        LinearLayout llOperation;

        @BindView(R.id.ll_product)
        ConstraintLayout llProduct;
        @BindView(R.id.ll_product_name)
        LinearLayout llProductName;
        @BindView(R.id.tv_price)
        TextView tvPrice1;
        @BindView(R.id.tv_price2)
        TextView tvPrice2;
        @BindView(R.id.v_no_split)
        View vNoSplit;
        @BindView(R.id.tv_max_mark)
        ImageView tvMaxMark;
        @BindView(R.id.tv_act_lin)
        LinearLayout llMoldbabyPromotion;
        @BindView(R.id.tv_moldbaby_name)
        TextView tvMoldbabyName;
        @BindView(R.id.tv_pv_standard)
        TextView tvPvStandard;
        @BindView(R.id.cl_sms)
        ConstraintLayout clSms;
        @BindView(R.id.iv_sms_close)
        ImageView ivSmsClose;
        @BindView(R.id.ll_more)
        LinearLayout llMore;
        @BindView(R.id.recycle_sms)
        GridView recycleSms;
        @BindView(R.id.tv_delete_unit_price)
        TextView tvDeleteUnitPrice;
        @BindView(R.id.tv_add_unit_price_tip)
        TextView tvAddUnitPriceTip;

        public GoodsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the footer views for the subtotal, the combine stepper and the empty-cart panel. The
     * constructor binds them with ButterKnife.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_subtotal)
        LinearLayout llSubtotal;
        @BindView(R.id.tv_subtotal1)
        TextView tvSubtotal1;
        @BindView(R.id.tv_subtotal2)
        TextView tvSubtotal2;

        @BindView(R.id.ll_combine)
        LinearLayout llCombine;
        @BindView(R.id.btn_combine_reduce)
        Button btnCombineReduce;
        @BindView(R.id.tv_combine_num)
        TextView tvCombineNum;
        @BindView(R.id.btn_combine_add)
        Button btnCombineAdd;
        @BindView(R.id.tv_combine_price)
        TextView tvCombinePrice;
        @BindView(R.id.tv_combine_price2)
        TextView tvCombinePrice2;
        @BindView(R.id.tv_combine_tip)
        TextView tvCombineBottomTip;

        @BindView(R.id.ll_hot_goods)
        LinearLayout llHotGoods;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;

        @BindView(R.id.ll_empty)
        LinearLayout llEmpty;
        @BindView(R.id.ll_unlogin)
        LinearLayout llUnLogin;
        @BindView(R.id.tv_goto_home)
        TextView tvGotoHome;

        public FooterViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Asks for confirmation first. Only the right-hand button dismisses the dialog and sends the
     * remaining selection with callBack, so nothing is sent until it is tapped.
     */
    private void GoodsDelFromCar(final int promotionId, final List<ProductAddCartNew> selectProducts) {
        final SelectorNoTitleDialog dialog = DialogUtil.createNoTitleDialog(mContext);
        dialog.setMessageText("确定删除选中的商品吗");
        dialog.setMybtnRightOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                selectRewardRequestFalse selectRewardRequestFalse = new selectRewardRequestFalse();
                selectRewardRequestFalse.setSelectProducts(selectProducts);
                ApiRequests.selectRewardGoods(callBack, selectRewardRequestFalse, promotionId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        dialog.show();
    }


}
