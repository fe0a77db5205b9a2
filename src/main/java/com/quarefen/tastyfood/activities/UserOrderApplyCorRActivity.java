/*
 * Runs the after-sale application screen for one ordered item: the item and the kind of request
 * (return, exchange or compensation) arrive as sticky EventBus events, and initData fills the
 * views from them. The user picks a quantity, a reason from a two-level list that is fetched on
 * first tap, a pickup time for exchanges, a damage ratio and an expected outcome, and can attach
 * up to three photos. Each photo is decoded, rotated, re-encoded to a temp file, Base64-encoded on
 * a worker thread and handed through the Handler to the upload request. Every upload result,
 * success or failure, posts CodeValue 129, which pulls the next queued album path. submitApply
 * checks the inputs in a fixed order, logs tracking events and sends the application; its callback
 * finishes the screen and opens the success page.
 */
package com.quarefen.tastyfood.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.Bind;

import cn.udesk.UdeskUtil;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelMainAdapter;
import com.quarefen.tastyfood.adapter.widget.CommonTwoLevelSubAdapter;
import com.quarefen.tastyfood.adapter.widget.ImageShowAdapter;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.base.activities.BaseBackActivity;
import com.quarefen.tastyfood.bean.CorRReason;
import com.quarefen.tastyfood.bean.CorRReasonList;
import com.quarefen.tastyfood.bean.CorRReasonSub;
import com.quarefen.tastyfood.bean.ExpectReplybean;
import com.quarefen.tastyfood.bean.OrderTimeSection;
import com.quarefen.tastyfood.bean.OrderTimeSectionList;
import com.quarefen.tastyfood.bean.OrderTimeSectionPeriod;
import com.quarefen.tastyfood.bean.RetuenChangeType;
import com.quarefen.tastyfood.bean.SingleSelector;
import com.quarefen.tastyfood.bean.SingleSelectorList;
import com.quarefen.tastyfood.bean.UserOrderCanRCGoods;
import com.quarefen.tastyfood.fragments.UserOrderApplyCorRSuccessFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.BitmapUtils3;
import com.quarefen.tastyfood.util.DialogUtil;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.widget.CommonTwoLevelSelectorPopup;
import com.quarefen.tastyfood.widget.OrderTimePopup;
import com.quarefen.tastyfood.widget.SelectorDialog;
import com.quarefen.tastyfood.widget.SingleSelectorPopup;
import com.quarefen.tastyfood.widget.dialogfragment.OrderCorRTypeDialog;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.nereo.multi_image_selector.MultiImageSelector;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

import udesk.core.utils.UdeskUtils;

import unnamed.CodeValue;
import unnamed.TimeSectionPickListener;

/**
 * 申请"换/退"轻松退
 */
public class UserOrderApplyCorRActivity extends BaseBackActivity implements View.OnClickListener
        , ImageShowAdapter.PicDeleteInterface, CommonTwoLevelSelectorPopup.OnSelectListener, ScreenAutoTracker,TimeSectionPickListener{

    @Bind(R.id.ivImg)
    ImageView ivImg;
    @Bind(R.id.tvTitel)
    TextView tvTitel;
    @Bind(R.id.tvQuantity)
    TextView tvQuantity;

    @Bind(R.id.tvUnitPrice)
    TextView tvUnitPrice;
    @Bind(R.id.tvType)
    TextView tvType;

    @Bind(R.id.btnReduce)
    Button btnReduce;
    @Bind(R.id.btnAdd)
    Button btnAdd;
    @Bind(R.id.tvNum)
    TextView tvNum;

    @Bind(R.id.llReason)
    LinearLayout llReason;
    @Bind(R.id.tvReason)
    TextView tvReason;
    @Bind(R.id.llTime)
    LinearLayout llTime;
    @Bind(R.id.tvTime)
    TextView tvTime;
    @Bind(R.id.tvWorkstationName)
    TextView tvWorkstationName;

    @Bind(R.id.llDestoryScale)
    LinearLayout llDestoryScale;
    @Bind(R.id.tvDestoryScale)
    TextView tvDestoryScale;

    @Bind(R.id.etComment)
    EditText etComment;
    @Bind(R.id.tvCommentNum)
    TextView tvCommentNum;

    @Bind(R.id.tvOK)
    TextView tvOK;

    @Bind(R.id.tvPic)
    TextView tvPic;

    @Bind(R.id.myGrid)
    GridView mGridView;

    @Bind(R.id.tvsolve)
    TextView tvsolve;
    @Bind(R.id.llMyGridW)
    LinearLayout llMyGridW;
    @Bind(R.id.llsolve)
    LinearLayout llsolve;

    /**
     * The item under application, set by the sticky subscriber onEventUserOrderCanRCGoods;
     * initData returns early while it is null, which leaves the item views empty. Its currentNum
     * field holds the quantity being claimed.
     */
    private UserOrderCanRCGoods goods;

    /**
     * The pickup-time list is fetched on the first tap of llTime and cached here; timeSection and
     * timePeriod hold the last choice.
     */
    private OrderTimeSectionList timeSectionList;
    private OrderTimeSection timeSection;
    private OrderTimeSectionPeriod timePeriod;
    private OrderTimePopup timeDialog;
    /**
     * The server value of the chosen period, set by refreshTimeText; it stays empty until a period
     * is picked, and submitApply refuses an exchange (type 2) while it is empty.
     */
    private String shippingTime = "";

    /**
     * Set by the sticky subscriber onEventRetuenChangeType; its type 1, 2 or 3 is shown as return,
     * exchange or compensation and decides whether the time row is shown.
     */
    private RetuenChangeType changeType;

    /**
     * The trimmed text of etComment, kept current by the TextWatcher; submitApply requires 5 to
     * 200 characters.
     */
    private String comment = "";

    private SingleSelector damageRatio;
    /**
     * Filled in initViews with four fixed choices; the chosen entry's name is what gets sent.
     */
    private SingleSelectorList damageRatioList = new SingleSelectorList();
    /**
     * Filled on the first tap of llReason; reason and reasonSub hold the category and sub-reason
     * picked in the shared two-level popup.
     */
    private CorRReasonList reasonList;
    private CorRReason reason;
    private CorRReasonSub reasonSub;


    /**
     * Backs the photo grid. While fewer than three photos exist its last entry is "", which the
     * adapter shows as the add tile, so index i matches index i of uploadedPics for every real
     * photo.
     */
    private ArrayList<String> picUrls = new ArrayList<>();
    private ImageShowAdapter imageAdapter = null;
    private Uri cameraUri;
    /**
     * Server results of finished uploads in grid order, joined with commas at submit.
     */
    private ArrayList<String> uploadedPics = new ArrayList<>();

    private OrderCorRTypeDialog corRTypeDialog;
    private ExpectReplybean selectedExpectReply;

    /**
     * Position of the chosen expected outcome, passed back to the dialog so it opens with that
     * entry selected.
     */
    private int expectReplyIndex = 0;

    /**
     * Written by the encoding thread; the handler uploads the image attached to its message, so
     * each picture is uploaded once even when two encode at the same time.
     */
    private String encodedImage;

    /**
     * Puts the flag in the intent; initViews reads it back, and the success page receives it after
     * submission.
     */
    public static void launch(Context context, boolean fromEvaluate) {
        Intent intent = new Intent(context, UserOrderApplyCorRActivity.class);
        intent.putExtra(EXTRA_FROM_EVALUATE, fromEvaluate);
        context.startActivity(intent);
    }

    @Override
    protected String getTitleText() {
        return "申请售后";
    }

    @Override
    protected void initViews() {
        super.initViews();

        // Read here, before initData runs, so the flag is set before any callback can use it.
        fromEvaluate = getIntent().getBooleanExtra(EXTRA_FROM_EVALUATE, false);

        // The four damage-ratio options offered by the llDestoryScale popup, in display order.
        List<SingleSelector> dl = new ArrayList<>();
        dl.add(new SingleSelector("全部"));
        dl.add(new SingleSelector("2/3"));
        dl.add(new SingleSelector("1/2"));
        dl.add(new SingleSelector("1/3"));
        damageRatioList.setList(dl);
    }

    @Override
    protected void initData() {
        super.initData();
        // The listeners are attached before the goods check, so these rows still react to taps
        // when no goods event has arrived.
        llReason.setOnClickListener(this);
        llDestoryScale.setOnClickListener(this);
        llTime.setOnClickListener(this);
        tvOK.setOnClickListener(this);
        llsolve.setOnClickListener(this);
        if (goods == null)
            return;
        if (changeType != null) {
            // Only an exchange shows the workstation line; any other type hides the pickup-time
            // row, because only an exchange needs a pickup time.
            switch (changeType.getType()) {
                case 2: //换货
                    tvWorkstationName.setVisibility(View.VISIBLE);
                    // A failure while reading the workstation name is swallowed; the label stays
                    // visible with its layout text.
                    try {
                        tvWorkstationName.setText("换货商品将配送至原站点：" + goods.getmUserOrderCanRC().getWorkstationName());
                    } catch (Exception e) {
                    }
                    break;
                default: //非换货不需要配送时间
                    llTime.setVisibility(View.GONE);
                    break;
            }
            switch (changeType.getType()) {
                case 1:
                    tvType.setText("退货");
                    break;
                case 2:
                    tvType.setText("换货");
                    break;
                case 3:
                    tvType.setText("赔偿");
                    break;
            }
        }

        etComment.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                comment = s.toString().trim();

                tvCommentNum.setText(String.valueOf(comment.length()));
                // The counter turns red above 200, the same limit submitApply enforces.
                tvCommentNum.setTextColor(comment.length() > 200 ? AppContext.getAppResources().getColor(R.color.red)
                        : AppContext.getAppResources().getColor(R.color.grayccc));
            }
        });

        tvTitel.setText(goods.getProductName());

        tvQuantity.setText("  x" + goods.getQuantity());
        // The "x n" suffix is shown only when more than one unit was ordered.
        tvQuantity.setVisibility(goods.getQuantity() > 1 ? View.VISIBLE : View.GONE);

        tvUnitPrice.setText("¥" + StringUtils2.formatPrice(goods.getRealCalcPrice()));

        // The claim starts at the full ordered quantity; the two buttons below move it within
        // 1..quantity.
        goods.setCurrentNum(goods.getQuantity());

        btnReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null) {
                    goods.setCurrentNum(goods.getCurrentNum() - 1);
                    // refreshQuantityView disables this button at 1, so the count cannot drop
                    // below one by tapping.
                    refreshQuantityView();
                } else {
                    AppContext.showToast("请先选择规格");
                }
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null) {
                    goods.setCurrentNum(goods.getCurrentNum() + 1);
                    refreshQuantityView();
                } else {
                    AppContext.showToast("请先选择规格");
                }
            }
        });

        refreshQuantityView();

        AppContext.loadRoundedImageRadius(ivImg, goods.getPictureId(), 200, R.mipmap.default_goods, this);

        // The "" entry is the add tile and makes the grid show something before any upload.
        picUrls.add("");
        imageAdapter = new ImageShowAdapter(this, picUrls, 0);
        mGridView.setAdapter(imageAdapter);
        imageAdapter.setmPicDeleteInterface(this);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The adapter tags each cell with a map whose "boolean" entry is true for the add
                // tile. picIndex -1 then means append a photo; any other value means replace the
                // photo at that position when the upload finishes.
                boolean addFlag = (Boolean) ((Map) view.getTag()).get("boolean");
                if (addFlag) {
                    picIndex = -1;
                    showPicSourceDialog();
                } else {
                    picIndex = position;
                    showPicSourceDialog();
                }
            }
        });

        resetOperationTextSize();
        // The title-bar "提交" action and tvOK both lead to submitApply.
        setOperationText("提交", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitApply();
            }
        });
        setOperationTextColor(R.color.main_green);
        onInitDone();
        //查询预期处理结果

        ApiRequests.requestExpectReply(this,expectCallback,AppContext.getInstance().getAccessToken2());
    }

    /**
     * For example, quantity 3 and currentNum 3 enables reduce and disables add; currentNum 1
     * disables reduce. With quantity 1 both buttons end up disabled.
     */
    private void refreshQuantityView() {
        if (goods == null)
            return;
        tvNum.setText(String.valueOf(goods.getCurrentNum()));
        if (goods.getCurrentNum() <= 1) {
            btnReduce.setEnabled(false);
        } else {
            btnReduce.setEnabled(true);
        }
        btnAdd.setEnabled((goods.getQuantity() > goods.getCurrentNum()));
    }

    /**
     * Does nothing until reasonList has loaded; reasonCallback calls this again once the data
     * arrives, so the first tap still opens the popup.
     */
    private void showReasonPicker() {
        if (reasonList != null) {
            CommonTwoLevelSelectorPopup popup = new CommonTwoLevelSelectorPopup(this);
            popup.showAtLocation(llReason, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popup.setData(reasonList);
            // This activity is the listener, so the choice returns through onSelect, the same
            // method the time popup uses.
            popup.setSelectListener(this);
            popup.setTitle("售后原因");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOK:
                submitApply();
                break;
            case R.id.llReason:
                // The first tap requests the reasons, and their callback opens the picker; later
                // taps reuse the cached list. Without goods, -1 is passed as the id.
                if (reasonList == null) { //第一次
                    ApiRequests.requestReturnReasonTypes(UserOrderApplyCorRActivity.this,
                            reasonCallback, AppContext.getInstance().getAccessToken2(),
                            AppContext.getInstance().getUserGuid(), goods != null ? goods.getSosPvId() : -1);
                } else {
                    showReasonPicker();
                }
                break;
            case R.id.llTime:
                // The time request needs the item's workstation and variant, so nothing happens
                // without goods.
                if (goods == null)
                    break;
                if (timeSectionList == null) { //第一次
                    ApiRequests.requestChangeGoodsShippingTime(UserOrderApplyCorRActivity.this,
                            timeCallback, AppContext.getInstance().getAccessToken2(),
                            AppContext.getInstance().getCustomerGuid2(),
                            goods.getmUserOrderCanRC().getWorkstationId(),
                            goods.getProductVariantId());
                } else {
                    showTimePicker();
                }
                break;
            case R.id.llDestoryScale:
                SingleSelectorPopup popup = new SingleSelectorPopup(this);
                popup.setTip("破坏比例");
                popup.setSelectors(damageRatioList.getList());
                try {
                    // If the popup cannot be shown, the user sees an error toast and no selection
                    // listener is attached.
                    popup.showAtLocation((View) this.findViewById(R.id.llDestoryScale), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } catch (Exception e) {
                    AppContext.showToast("系统错误，请退出App，稍后重试~【001】");
                    return;
                }
                popup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getSelectedSelector may return null when nothing is chosen; the popup
                        // still closes and the displayed ratio stays as it was.
                        damageRatio = popup.getSelectedSelector();
                        popup.dismiss();

                        if (damageRatio != null) {
                            refreshDamageRatio();
                        }
                    }
                });
                break;
            case R.id.llsolve:
                // expectReplyJson stays empty until expectCallback succeeds, so taps before then
                // do nothing.
                if (!TextUtils.isEmpty(expectReplyJson)) {

                    showExpectReplyDialog();

                }


                break;

        }
    }

    private void showExpectReplyDialog() {

            // Skips creating a second dialog while one is on screen and resumed.
            if (corRTypeDialog != null && corRTypeDialog.isResumed()) {
                return;
            }
            // The dialog gets the raw JSON and the current index, so it reopens with the last
            // choice selected.
            corRTypeDialog = OrderCorRTypeDialog.factory.newInstance(expectReplyJson
                    , expectReplyIndex);
            // Stores both the chosen model and its index: the model is sent at submit, and the
            // index preselects the entry next time.
            corRTypeDialog.setDialogListener((model, index) -> {
                selectedExpectReply = model;
                tvsolve.setText(model.getExpectDecs());
                expectReplyIndex = index;
                corRTypeDialog.dismiss();

            });
            corRTypeDialog.show(getSupportFragmentManager(), "android");


    }

    private void submitApply() {
        // The checks run in a fixed order and the first one that fails shows its toast and stops:
        // pickup time (exchanges only), reason, photos when the reason needs them, comment length,
        // then damage ratio when the reason needs it.
        if (changeType != null && changeType.getType() == 2) {
            if (StringUtils2.isEmpty(shippingTime)) {
                AppContext.showToast("请选择配送时间");
                return;
            }
        }

        if (reasonSub == null) {
            AppContext.showToast("请选择退货原因");
            return;
        }
        if (reasonSub.isNeedPicture()) {
            if (uploadedPics.size() == 0) {
                AppContext.showToast("请上传商品图片");
                return;
            }
        }


        String pics = "";
        // For example, uploads ["a","b"] build "a,b," and the trailing comma is cut to give "a,b";
        // with no uploads pics stays "".
        for (int k = 0; k < uploadedPics.size(); k++) {
            pics += uploadedPics.get(k) + ",";
        }
        if (pics.length() > 0) {
            pics = pics.substring(0, pics.length() - 1);
        }

        if (comment.length() < 5) {
            AppContext.showToast("详细描述至少要输入5个汉字");
            return;
        }

        if (comment.length() > 200) {
            AppContext.showToast("详细描述最多200字符");
            return;
        }


        if (reasonSub.isNeedDamageRatio()) {
            if (damageRatio == null) {
                AppContext.showToast("请填写损坏比例");
                return;
            }
        }

        // Disabled before the request so a second tap cannot send it twice; applyCallback enables
        // it again on success and on failure.
        tvOK.setEnabled(false);
        // Both tracking blocks are wrapped so a failure there is only logged and never blocks the
        // request.
        try {
            Map<String, Object> applyAfterSalePath = new HashMap<String, Object>();
            applyAfterSalePath.put("pageType", "轻松退");
            applyAfterSalePath.put("prePosition", "申请轻松退-提交");
            applyAfterSalePath.put("page", 18);
            applyAfterSalePath.put("specialTopic", 0);
            applyAfterSalePath.put("activity", 0);
            applyAfterSalePath.put("commodityID", String.valueOf(goods.getProductId()));
            applyAfterSalePath.put("orderGuid", goods.getOrderNumber());

            SensorsTracker.trackEvent("applyAfterSale", SensorsTracker.mapToJsonWithModule(applyAfterSalePath));
        } catch (Exception e) {
            Log.e("applyAfterSale", e.getMessage());
        }
        try {
            Map<String, Object> applyReturnPath = new HashMap<String, Object>();
            applyReturnPath.put("pageType", "轻松退");
            applyReturnPath.put("prePosition", "申请轻松退-提交");
            applyReturnPath.put("page", 18);
            applyReturnPath.put("specialTopic", 0);
            applyReturnPath.put("activity", 0);
            applyReturnPath.put("applicationID", "");
            switch (changeType.getType()) {
                case 1:
                    applyReturnPath.put("applyMethod", "退货");
                    break;
                case 2:
                    applyReturnPath.put("applyMethod", "换货");
                    break;
                case 3:
                    applyReturnPath.put("applyMethod", "赔偿");
                    break;
                default:
                    applyReturnPath.put("applyMethod", "");
                    break;
            }
            int afterSaleNumber = 0;
            try {
                // The count shown in tvNum; if it cannot be parsed, 0 is reported.
                afterSaleNumber = Integer.parseInt(tvNum.getText().toString());
            } catch (Exception e) {
            }
            applyReturnPath.put("afterSaleNumber", afterSaleNumber);
            // "请选择" is the text shown before a reason is chosen, so it is reported as an empty
            // reason.
            applyReturnPath.put("afterSaleReason", tvReason.getText().toString().equals("请选择") ? "" : tvReason.getText().toString());
            applyReturnPath.put("orderGuid", goods.getOrderNumber());
            applyReturnPath.put("commodityID", String.valueOf(goods.getProductId()));
            applyReturnPath.put("commodityName", goods.getProductName());
            applyReturnPath.put("commodityAmount", goods.getRealCalcPrice());

            SensorsTracker.trackEvent("applyReturn", SensorsTracker.mapToJsonWithModule(applyReturnPath));
        } catch (Exception e) {
            Log.e("applyReturn", e.getMessage());
        }
        // The request goes out only when a change type is known. A missing damage ratio is sent as
        // null and a missing expected outcome as "".
        if (changeType != null)
            ApiRequests.applyReturnChangeV2(UserOrderApplyCorRActivity.this,
                               applyCallback, AppContext.getInstance().getAccessToken2(),
                                AppContext.getInstance().getCustomerGuid2(),
                                goods.getSosPvId(),
                                pics, comment, reasonSub.getId(),
                                AppContext.getInstance().getCityId2(),
                                changeType.getType(), shippingTime,
                                damageRatio == null ? null : damageRatio.getName(),
                                goods.getCurrentNum(), goods.getParentIndexes(),
                            selectedExpectReply == null ? "" : selectedExpectReply.getId() + "");
    }

    /**
     * With null the label is cleared; the only call here passes after a non-null check.
     */
    protected void refreshDamageRatio() {
        if (damageRatio != null) {
            tvDestoryScale.setText(damageRatio.getName());
        } else {
            tvDestoryScale.setText("");
        }
    }

    @Override
    public void onSelect(CommonTwoLevelMainAdapter.MainItem main, CommonTwoLevelSubAdapter.SubItem sub) {
        if (main instanceof CorRReason) {
            reasonSub = (CorRReasonSub) sub;
            reason = (CorRReason) main;
            tvReason.setText(reason.getReasonCategoryTypeName() + "-" + reasonSub.getName());

            tvPic.setVisibility(reasonSub.isNeedPicture() ? View.VISIBLE : View.GONE);
            llMyGridW.setVisibility(reasonSub.isNeedPicture() ? View.VISIBLE : View.GONE);

            llDestoryScale.setVisibility(reasonSub.isNeedDamageRatio() ? View.VISIBLE : View.GONE);
        } else if (main instanceof OrderTimeSection) {
            timeSection = (OrderTimeSection) main;
            timePeriod = (OrderTimeSectionPeriod) sub;
            // The time choice goes through refreshTimeText, which also sets shippingTime for
            // submit.
            refreshTimeText();
        }
    }

    /**
     * Sticky, so the last posted item reaches this subscriber even if it was posted before the
     * screen registered; initData reads the field afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventUserOrderCanRCGoods(UserOrderCanRCGoods goods) {
        this.goods = goods;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventRetuenChangeType(RetuenChangeType type) {
        changeType = type;
    }

    private void showTimePicker() {
        if (timeSectionList != null) {
            CommonTwoLevelSelectorPopup popup = new CommonTwoLevelSelectorPopup(this);
            // Anchored on llReason as well; the anchor view only supplies the window, and the
            // popup sits at the bottom.
            popup.showAtLocation(llReason, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popup.setData(timeSectionList);
            popup.setSelectListener(this);
            popup.setTitle("取货时间");
        }
    }

    /**
     * The TimeSectionPickListener path for choosing a time; it closes timeDialog when one exists
     * and shares refreshTimeText with onSelect.
     */
    @Override
    public void onTimeSectionSelected(OrderTimeSection section, OrderTimeSectionPeriod period) {

        timePeriod = period;
        timeSection = section;
        if (timeDialog != null) {
            timeDialog.dismiss();
        }
        refreshTimeText();
    }

    /**
     * For example, a period whose shipping value is S shows "date week period" and stores S;
     * clearing the period empties both.
     */
    private void refreshTimeText() {
        if (timePeriod == null) {
            shippingTime = "";
            tvTime.setText("");
        } else {
            shippingTime = timePeriod.getShippingtime();
            tvTime.setText(timeSection.getDate() + " " + timeSection.getWeek() + " " + timePeriod.getPeriod());
        }
    }

    private final int cameraRequestCode = 101;
    private final int albumRequestCode = 102;
    /**
     * -1 means the next upload is added as a new photo; otherwise it is the grid position to
     * replace. The grid tap sets it, and uploadCallback reads it when each result returns.
     */
    private int picIndex = -1;

    //打开图片资源选择框
    private void showPicSourceDialog() {
        // The left button opens the album and the right button opens the camera; each asks for its
        // permissions first.
        final SelectorDialog dialog = DialogUtil.createSelectorDialog(this);
        dialog.setTitleText("选择操作");
        dialog.setLeftText("相册");
        dialog.setRightText("拍照");
        dialog.hideMessage();
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album needs storage access; RxPermissions emits true only when every
                // requested permission is granted.
                RxPermissions.getInstance(UserOrderApplyCorRActivity.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {
                                handlePermission(aBoolean);
                            }

                            public void handlePermission(Boolean granted) {
                                if(granted){
                                    pickFromAlbum();
                                } else {
                                    AppContext.showToast("拒绝了获取相册权限，无法获取图片");
                                }
                            }
                        });
                dialog.dismiss();
            }
        });
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path asks for both camera and storage access and dismisses the dialog
                // before the request.
                dialog.dismiss();
                RxPermissions.getInstance(UserOrderApplyCorRActivity.this)
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Action1<Boolean>() {
                            @Override public void call(Boolean aBoolean) {
                                handlePermission(aBoolean);
                            }

                            public void handlePermission(Boolean granted) {
                                if(granted){
                                    takePhoto();
                                } else {
                                    AppContext.showToast("拒绝了拍照权限，无法拍照");
                                }
                            }
                        });

            }
        });

        dialog.show();
    }

    private void takePhoto() {
        try {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");//action is capture
            // The output Uri is kept in a field because onActivityResult reads the photo back from
            // it.
            cameraUri = BitmapUtils3.createCameraUri(this);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // Without an output Uri the camera returns only a small bitmap in the "data" extra,
            // which onActivityResult handles as its fallback.
            if (cameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
            }
            startActivityForResult(intent, cameraRequestCode);
        } catch (Exception ew) {
            ew.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void pickFromAlbum() {
        try {
            MultiImageSelector.create()
                    .showCamera(false)
                    .count(picIndex != -1 ? 1 : 3 - uploadedPics.size())
                    .start(this, albumRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // Code 129 marks the end of one upload, posted by uploadCallback on success or failure and
        // by uploadFailed, so album picks upload one after another.
        if (event.getCode() == 129) {
            uploadNextPending();
        }
    }

    /**
     * Album paths waiting to upload, consumed from the front by uploadNextPending.
     */
    List<String> pendingPaths = null;

    private void uploadNextPending() {
        if (pendingPaths == null || pendingPaths.isEmpty()) {
            return;
        }
        try {
            // The head is processed before it is removed. compressAndUpload returns once its
            // worker thread starts, so the next item waits for the next 129 event.
            compressAndUpload(pendingPaths.get(0));
            pendingPaths.remove(0);
        } catch (Exception e) {
        }
    }

    /**
     * Synchronized, so only one call at a time decodes and writes. The encoding and upload
     * continue on the thread that saveAndUpload starts.
     */
    private synchronized void compressAndUpload(String path) {
        try {
            // 压缩图片
            File file = new File(path);
            Uri currentImgUri = null;
            // From API 24 a content Uri from the FileProvider is used; older versions read the
            // file Uri directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                currentImgUri = FileProvider.getUriForFile(getApplicationContext(), "com.quarefen.tastyfood.fileprovider", file);
            } else {
                currentImgUri = Uri.fromFile(file);
            }
            if (currentImgUri != null) {
                try {
                    ContentResolver cr = getContentResolver();
                    BitmapFactory.Options newOpts = new BitmapFactory.Options();
                    newOpts.inSampleSize = 1;
                    // The first pass decodes bounds only, filling outWidth and outHeight without a
                    // bitmap, so the sample size can be chosen before the real decode.
                    newOpts.inJustDecodeBounds = true;
                    decodeUri(cr, currentImgUri, newOpts);
                    newOpts.inJustDecodeBounds = false;
                    // 按像素数选择采样率
                    if (newOpts.outWidth * newOpts.outHeight < 2073700) {
                        newOpts.inSampleSize = 1;
                    } else if (newOpts.outWidth * newOpts.outHeight < 1600 * 2400) {
                        newOpts.inSampleSize = 2;
                    } else {
                        newOpts.inSampleSize = 4;
                    }
                    int rotate = 0;
                    try {
                        rotate = readExifRotation(path);
                    } catch (Exception ex) {
                    }
                    // An angle outside 0..360 is treated as no rotation.
                    if (rotate < 0 || rotate > 360) {
                        rotate = 0;
                    }
                    if (rotate != 0) {
                        saveAndUpload(rotateBitmap(decodeUri(cr, currentImgUri, newOpts), rotate));
                    } else {
                        saveAndUpload(decodeUri(cr, currentImgUri, newOpts));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    uploadFailed();
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    uploadFailed();
                }
            }
        } catch (Exception ex) {
            uploadFailed();
        }
    }

    /**
     * The stream is closed even when decoding throws. With inJustDecodeBounds set, the call
     * returns null and only fills the size fields.
     */
    private Bitmap decodeUri(ContentResolver cr, Uri uri, BitmapFactory.Options opts) throws IOException {
        InputStream in = cr.openInputStream(uri);
        try {
            return BitmapFactory.decodeStream(in, null, opts);
        } finally {
            if (in != null)
                in.close();
        }
    }

    private void uploadFailed() {
        AppContext.showToast("上传失败~");
        // Posts 129 through the Handler so the next pending path still uploads after a failure;
        // the toast appears for each failed picture.
        handler.post(() -> EventBus.getDefault().post(new CodeValue(129)));
    }

    /**
     * 旋转bitmap.
     *
     * @param source the source
     * @param degree the degree
     * @return the bitmap
     */
    public static Bitmap rotateBitmap(Bitmap source, int degree) {
        if (degree != 0 && source != null) {
            Matrix matrix = new Matrix();
            // Rotates about the image centre, and createBitmap with this matrix returns the
            // rotated copy.
            matrix.setRotate(degree, source.getWidth() / 2, source.getHeight() / 2);
            Bitmap result = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            // The source is recycled, so callers must not use the bitmap they passed in after a
            // rotation.
            if (source != null)
                source.recycle();
            return result;
        } else
            return source;
    }

    /**
     * 获取图片的旋转角度.
     *
     * @param filePath the file path
     * @return the int
     */
    public static int readExifRotation(String filePath) {
        int rotation = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // Only the three pure rotations map to an angle; normal, mirrored and any other
            // orientation values give 0.
            int ori = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An unreadable file gives 0, so the image is uploaded without rotation.
            return 0;
        }
        return rotation;
    }

    /**
     * The last file written by saveAndUpload. The encoding thread reads the path it was started
     * with, not this field.
     */
    private File tempFile;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent i) {
        super.onActivityResult(requestCode, resultCode, i);
        try {
            // The camera result decodes at a fixed quarter sample and rotates by the EXIF angle
            // read from the Uri path.
            if (cameraRequestCode == requestCode) {
                if (resultCode == RESULT_OK) {
                    // 压缩图片
                    if (cameraUri != null && cameraUri.getPath() != null) {
                        Bitmap bitmap;
                        ContentResolver cr = getContentResolver();
                        int rotate = 0;
                        try {
                            rotate = readExifRotation(cameraUri.getPath());
                        } catch (Exception ex) {
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                            // Running out of memory while reading EXIF drops this photo without a
                            // toast.
                            return;
                        }
                        if (rotate < 0 || rotate > 360) {
                            rotate = 0;
                        }
                        try {
                            BitmapFactory.Options newOpts = new BitmapFactory.Options();
                            newOpts.inSampleSize = 4;
                            if (rotate != 0) {
                                bitmap = rotateBitmap(decodeUri(cr, cameraUri, newOpts), rotate);
                            } else {
                                bitmap = decodeUri(cr, cameraUri, newOpts);
                            }
                            saveAndUpload(bitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    } else if (i != null && i.hasExtra("data") && i.getParcelableExtra("data") != null) {
                        saveAndUpload((Bitmap) i.getParcelableExtra("data"));
                    } else {
                        AppContext.showToast("上传失败~");
                    }
                }
            } else if (albumRequestCode == requestCode) {

                if (resultCode == RESULT_OK && i != null) {
                    //选择的图片路径
                    if (resultCode == RESULT_OK && i != null) {
                        // The selector returns the chosen paths under "select_result". A null list
                        // logs a tracking event and asks the user to pick again; otherwise
                        // uploadNextPending starts the chain with the first path.
                        pendingPaths = i.getStringArrayListExtra("select_result");
                        if (pendingPaths == null) {
                            try {
                                Map<String, Object> pictureFailPath = new HashMap<String, Object>();
                                pictureFailPath.put("pageType", "评价");
                                pictureFailPath.put("prePosition", "提交评价");
                                pictureFailPath.put("page", 15);
                                pictureFailPath.put("specialTopic", 0);
                                pictureFailPath.put("activity", 0);
                                pictureFailPath.put("uploadResult", "失败");
                                pictureFailPath.put("failureHints", "图片获取失败");
                                pictureFailPath.put("pictureFileSize", "0");
                                pictureFailPath.put("pictureFormat", "JPG");

                                SensorsTracker.trackEvent("commentPictureFail", SensorsTracker.mapToJsonWithModule(pictureFailPath));
                            } catch (Exception e) {
                                Log.e("commentPictureFail", e.getMessage());
                            }

                            AppContext.showToast("地址为空，请先重新选择图片~");
                        } else {
                            uploadNextPending();
                        }
                    } else {
                        AppContext.showToast("图片获取失败~");

                        try {
                            Map<String, Object> pictureFailPath = new HashMap<String, Object>();
                            pictureFailPath.put("pageType", "评价");
                            pictureFailPath.put("prePosition", "提交评价");
                            pictureFailPath.put("page", 15);
                            pictureFailPath.put("specialTopic", 0);
                            pictureFailPath.put("activity", 0);
                            pictureFailPath.put("uploadResult", "失败");
                            pictureFailPath.put("failureHints", "图片获取失败");
                            pictureFailPath.put("pictureFileSize", "0");
                            pictureFailPath.put("pictureFormat", "JPG");
                            SensorsTracker.trackEvent("commentPictureFail", SensorsTracker.mapToJsonWithModule(pictureFailPath));
                        } catch (Exception e) {
                            Log.e("commentPictureFail", e.getMessage());
                        }
                    }
                } else {
                    AppContext.showToast("上传失败~");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    private void saveAndUpload(Bitmap bitmap) {
        if (bitmap == null) {
            uploadFailed();
            return;
        }
        try {
            // The longer side decides the downscale, for example 3000 gives an inSampleSize of
            // 3000/1024 = 2 and anything up to 1024 gives 1.
            int bitmapWidth = Math.max(bitmap.getWidth(), bitmap.getHeight());
            FileOutputStream out = null;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = false;
            opts.inPurgeable = true;
            int size;
            ByteArrayOutputStream compress = new ByteArrayOutputStream();
            // The full-quality JPEG bytes serve both as the input for re-decoding and as the
            // source of the MD5 file name, so identical images map to the same temp file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, compress);
            byte[] md5Bytes = compress.toByteArray();
            File imagePath = UdeskUtil.getOutputMediaFile(this,
                    UdeskUtils.MD5(md5Bytes) + "_upload.jpg");
            tempFile = imagePath;

            if (imagePath != null) {
                if (bitmapWidth > 1024) {
                    size = bitmapWidth / 1024;
                    opts.inSampleSize = size;
                } else {
                    opts.inSampleSize = 1;
                }
                try {
                    out = new FileOutputStream(imagePath);
                    // Re-decoding these bytes with the sample size gives a smaller bitmap, which
                    // is then written at quality 80; the reassignment drops the incoming bitmap
                    // reference.
                    bitmap = BitmapFactory.decodeByteArray(md5Bytes, 0,
                            md5Bytes.length, opts);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    // A write failure returns here without uploadFailed, so no 129 event follows.
                    return;
                }
                if (bitmap != null)
                    bitmap.recycle();
                if (TextUtils.isEmpty(imagePath.getPath())) {
                    AppContext.showToast("上传失败~");
                    return;
                }

                final String uploadPath = imagePath.getPath();
                // Loading and Base64 encoding run off the main thread; the result reaches the main
                // thread through message 1, which starts the upload.
                new Thread() {
                    @Override
                    public void run() {
                        Bitmap bitmap = BitmapUtils3.loadBitmap(uploadPath);
                        if (bitmap != null) {
                            String image = encodeBase64(bitmap);
                            encodedImage = image;
                            bitmap.recycle();
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = image;
                            handler.sendMessage(msg);
                            System.gc();
                            return;
                        }
                        // A file that cannot be reloaded is reported through uploadFailed on the
                        // main thread, which keeps the queue moving.
                        handler.post(() -> uploadFailed());
                    }
                }.start();

            } else {
                AppContext.showToast("上传失败~");
            }
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Message 1 carries the encoded image, ready to be uploaded.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            // Only message 1 is handled; a null image is not uploaded, and no 129 event follows.
            switch (msg.what) {
                case 1:
                    String image = (String) msg.obj;
                    if (image != null) {
                        ApiRequests.uploadPicture(UserOrderApplyCorRActivity.this, uploadCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(),
                                image, "image.jpg");
                    }
            }
        }
    };

    /**
     * 图片转成String
     */
    public String encodeBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        // The size is taken in whole kilobytes: 2048 KB gives factor 0.5 and quality 50. 500 KB
        // gives about 204, which is at least 100, so the first encoding is kept. Under 1 KB the
        // float divide yields infinity and the first encoding is kept as well.
        float factor = 1024 / (float) (baos.toByteArray().length / 1024);
        int encodeQuality = (int) (100 * factor);
        if (encodeQuality < 100) {
            baos.reset();//重置stream
            bitmap.compress(Bitmap.CompressFormat.JPEG, encodeQuality, baos);
        }

        byte[] bytes = baos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    protected ApiCallback applyCallback = new ApiCallback(this) {

        // The tracking event is built in a try block, so missing fields cannot stop the finish
        // that follows.
        public void onSuccess(String result) {
            try {
                Map<String, Object> applyPath = new HashMap<String, Object>();
                applyPath.put("pageType", "轻松退");
                applyPath.put("prePosition", "申请轻松退-提交成功");
                applyPath.put("page", 19);
                applyPath.put("specialTopic", 0);
                applyPath.put("activity", 0);
                applyPath.put("commodityName", goods.getProductName());
                applyPath.put("commodityID", String.valueOf(goods.getProductId()));
                applyPath.put("orderGuid", goods.getOrderNumber());

                switch (changeType.getType()) {
                    case 1:
                        applyPath.put("applyMethod", "退货");
                        break;
                    case 2:
                        applyPath.put("applyMethod", "换货");
                        break;
                    case 3:
                        applyPath.put("applyMethod", "赔偿");
                        break;
                }
                applyPath.put("afterSaleNumber", goods.getCurrentNum());
                applyPath.put("afterSaleReason", reason.getReasonCategoryTypeName() + "-" + reasonSub.getName());

                SensorsTracker.trackEvent("applyReturnSuccess", SensorsTracker.mapToJsonWithModule(applyPath));
            } catch (Exception e) {
            }

            tvOK.setEnabled(true);
            // The screen closes before the success page opens, and the success page receives
            // fromEvaluate.
            finish();

            // 提交成功
            UserOrderApplyCorRSuccessFragment.launch(UserOrderApplyCorRActivity.this, fromEvaluate);
        }

        // Re-enabling tvOK lets the user correct the input and submit again after the server's
        // message.
        public void onFailure(int errorNo, String strMsg, int rawDataType) {
            tvOK.setEnabled(true);
            AppContext.showToast(strMsg);
        }

    };

    protected ApiCallback timeCallback = new ApiCallback(this) {

        public void onSuccess(String result) {
            // The parsed list is cached, so later taps of llTime skip the request; a null parse
            // shows a toast and leaves the cache empty, so the next tap requests again.
            timeSectionList = GsonUtils2.fromJson(OrderTimeSectionList.class, result);
            if (timeSectionList == null) {
                AppContext.showToast("获取时间失败~【001】");
                return;
            }
            showTimePicker();
        }

        public void onFailure(int errorNo, String strMsg, int rawDataType) {
            AppContext.showToast(strMsg);
        }

    };

    protected ApiCallback reasonCallback = new ApiCallback(this) {

        public void onSuccess(String result) {
            // The reply is a bare JSON array, so it is wrapped as {list:[...]} to parse into the
            // list holder; a failed parse leaves reasonList null and the next tap requests again.
            reasonList = GsonUtils2.fromJson(CorRReasonList.class, "{list:" + result + "}");
            if (reasonList == null) {
                AppContext.showToast("获取失败~【001】");
                return;
            }
            showReasonPicker();
        }

        public void onFailure(int errorNo, String strMsg, int rawDataType) {
            AppContext.showToast(strMsg);
        }

    };
    /**
     * The raw reply from expectCallback; it is passed whole to the dialog and stays empty until a
     * successful reply.
     */
    private String expectReplyJson = "";
    //用来检测是否是从评价页面进入的
    private static final String EXTRA_FROM_EVALUATE = "extra_key_from_evaluate";
    private boolean fromEvaluate = false;

    protected ApiCallback expectCallback = new ApiCallback(this) {
        @Override
        public void onFailure(int errorNo, String strMsg, int rawDataType) {
            AppContext.showToast(strMsg);
        }

        @Override
        public void onSuccess(String result) {
            // The raw JSON is kept even when the list is empty. Only a non-empty list preselects
            // entry 0 and reveals llsolve, so an empty list leaves the row as the layout set it.
            expectReplyJson = result;
            List<ExpectReplybean> expectReplyList = GsonUtils2.fromJsonToList(result, ExpectReplybean.class);
            if (expectReplyList.size() > 0) {
                //默认选中第一项
                expectReplyIndex = 0;
                selectedExpectReply = expectReplyList.get(0);
                llsolve.setVisibility(View.VISIBLE);
                tvsolve.setText(expectReplyList.get(0).getExpectDecs());
            }

        }
    };

    protected ApiCallback uploadCallback = new ApiCallback(this) {

        public void onSuccess(String result) {
            // Replace mode swaps the server result into the same slot of both lists. Append mode
            // adds to uploadedPics and inserts before the "" add tile in picUrls.
            if (picIndex != -1) {
                uploadedPics.remove(picIndex);
                uploadedPics.add(picIndex, result);

                picUrls.remove(picIndex);
                picUrls.add(picIndex, result);
            } else {
                uploadedPics.add(result);
                picUrls.add(picUrls.size() - 1, result);
            }
            imageAdapter.notifyDataSetChanged();
            // For example, ["a","b",""] plus "c" becomes ["a","b","c",""], size 4, and the add
            // tile is removed to leave three photos.
            if (picUrls.size() >= 4) {
                picUrls.remove(picUrls.size() - 1);//把加号干掉
                imageAdapter.notifyDataSetChanged();
            }

            // Signals that this upload is done, so onEvent can start the next queued album path.
            EventBus.getDefault().post(new CodeValue(129));
        }

        public void onFailure(int errorNo, String strMsg, int rawDataType) {
            AppContext.showToast(strMsg);
            // A failed upload also signals completion, so the remaining queued paths still run.
            EventBus.getDefault().post(new CodeValue(129));
        }

    };

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_user_order_apply_c_or_r;
    }

    /**
     * Called from the adapter after the user confirms; the same position is removed from both
     * lists, so they stay aligned.
     */
    @Override
    public void delPic(final int position) {
        final SelectorDialog dialog = DialogUtil.createSelectorDialog(this);
        dialog.setLeftText("取消");
        dialog.setRightText("确定");
        dialog.setTitleText("删除确认");
        dialog.setMessageText("是否确认删除相片");
        dialog.setLeftTextColor(R.color.blue);
        dialog.setRightTextColor(R.color.red);
        dialog.setMybtnLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setMybtnRightOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                uploadedPics.remove(position);
                picUrls.remove(position);

                // For example, deleting "b" from ["a","b","c"] leaves ["a","c"] and the add tile
                // returns; from ["a","b",""] deleting "a" leaves ["b",""], which already has it.
                if (picUrls.size() == 2) { //添加加号
                    if (!picUrls.contains("")) {
                        picUrls.add("");
                    }
                }
                imageAdapter.notifyDataSetChanged();
            }
        });

        dialog.show();
    }

    @Override
    public String getScreenUrl() {
        return null;
    }

    /**
     * Fixed ids attached to the screen's automatic tracking events.
     */
    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("businessId", 8);
        properties.put("moduleId", 14);
        properties.put("routerId", 31);
        return properties;
    }

    /**
     * 用于初始化完成后做一些事情(无网请求)
     */
    private void onInitDone() {
    }
}
