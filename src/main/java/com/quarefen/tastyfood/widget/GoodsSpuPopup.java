/*
 * Shows a bottom sheet where the user picks one spec of a product, sets a quantity, and then adds
 * it to the cart, goes to the cart, contacts customer service or toggles a favorite. The spec, the
 * quantity and the favorite flag live on the selected GoodsSpu. Tag taps, the plus and minus
 * buttons and setMinSaleQty change that state and then call updateView, which redraws price, stock
 * and buttons. updateView also resets the count to the minimum sale quantity while keepCount is
 * still true. Outcomes go to the GoodsSpuListener, and favorite changes also post a CodeValue
 * event.
 */
package com.quarefen.tastyfood.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.GoodsSpu;
import com.quarefen.tastyfood.bean.SpuGoodsList;
import com.quarefen.tastyfood.bean.TagGroupItem;
import com.quarefen.tastyfood.util.StringUtils2;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.GoodsSpuListener;

public class GoodsSpuPopup extends PopupWindow implements Animator.AnimatorListener {

    private View rootView;
    private GoodsSpuListener listener;
    /**
     * The spec currently shown; it can stay null if no spec in the list came in flagged as
     * selected, and until the user taps one.
     */
    private GoodsSpu selectedSpu;
    private SpuGoodsList spuGoodsList;
    private Context context;
    private int initialCount;
    /**
     * True means updateView resets the count to the minimum sale quantity (at least 1) whenever
     * stock is positive. A plus or minus tap sets it to false so manual counts survive redraws,
     * and setMinSaleQty sets it back to true.
     */
    private boolean keepCount = true;
    private int minSaleQty;
    /**
     * Both fav callbacks re-enable favLayout, which the click handler disables while the request
     * runs to block repeat taps. On success they update the model, the icon, the event bus and the
     * listener.
     */
    protected ApiCallback favCallback = new ApiCallback() {

        @Override
        public void onSuccess(String t1) {
            AppContext.showIconToast("商品已收藏", 1, R.mipmap.goods_favd, 17);
            GoodsSpuPopup.this.selectedSpu.setFav(true);
            favLayout.setEnabled(true);
            favImage.setSelected(true);
            EventBus.getDefault().post(new CodeValue(127));
            listener.onFavStatusChange(true);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int parm) {
            favLayout.setEnabled(true);
            AppContext.showErrorToast(errorMessage);
        }
    };
    protected ApiCallback unFavCallback = new ApiCallback() {

        @Override
        public void onSuccess(String t1) {
            AppContext.showToast("已取消收藏");
            GoodsSpuPopup.this.selectedSpu.setFav(false);
            favLayout.setEnabled(true);
            favImage.setSelected(false);
            EventBus.getDefault().post(new CodeValue(127));
            listener.onFavStatusChange(false);
        }

        @Override
        public void onFailure(int errorCode, String errorMessage, int parm) {
            favLayout.setEnabled(true);
            AppContext.showErrorToast(errorMessage);
        }
    };
    TextView minSaleText;
    RelativeLayout maskLayout;
    ImageView closeImage;
    ImageView productImage;
    TextView priceIntText;
    TextView priceDecimalText;
    TextView unitText;
    TextView selectedText;
    TagGroup tagGroup;
    Button minusButton;
    TextView countText;
    Button plusButton;
    ImageView maxMarkImage;
    TextView addCartText;
    LinearLayout customerServiceLayout;
    LinearLayout favLayout;
    ImageView favImage;
    LinearLayout gotoCartLayout;
    TextView labelText;
    LinearLayout contentLayout;
    TextView priceNameText;

    public GoodsSpuPopup(Activity context, SpuGoodsList spuGoodsList,
                         GoodsSpuListener listener, int initialCount, int minSaleQty) {
        super(context);
        this.context = context;
        this.initialCount = initialCount;
        this.minSaleQty = minSaleQty;
        this.spuGoodsList = spuGoodsList;
        this.listener = listener;
        // Overridden by the later setOutsideTouchable(true) near the end of the constructor.
        setOutsideTouchable(false);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        rootView = inflater.inflate(
                R.layout.goodsspupop_layout, null);
        minSaleText = (TextView) rootView.findViewById(R.id.tvMinSale);
        maskLayout = (RelativeLayout) rootView.findViewById(R.id.rlMask);
        closeImage = (ImageView) rootView.findViewById(R.id.ivClose);
        productImage = (ImageView) rootView.findViewById(R.id.ivProduct);
        priceIntText = (TextView) rootView.findViewById(R.id.tvGoodsPrice1);
        priceDecimalText = (TextView) rootView.findViewById(R.id.tvGoodsPrice1_2);
        priceNameText = (TextView) rootView.findViewById(R.id.tvGoodsPriceName);
        unitText = (TextView) rootView.findViewById(R.id.tvGoodsPrice2);
        selectedText = (TextView) rootView.findViewById(R.id.tvSelected);
        tagGroup = (TagGroup) rootView.findViewById(R.id.tagGroup);
        minusButton = (Button) rootView.findViewById(R.id.btMinus);
        countText = (TextView) rootView.findViewById(R.id.tvNum);
        plusButton = (Button) rootView.findViewById(R.id.btPlus);
        maxMarkImage = (ImageView) rootView.findViewById(R.id.ivMaxFlag);
        addCartText = (TextView) rootView.findViewById(R.id.tvAddCart);
        customerServiceLayout = (LinearLayout) rootView
                .findViewById(R.id.llCustomerService);
        favLayout = (LinearLayout) rootView.findViewById(R.id.llFav);
        favImage = (ImageView) rootView.findViewById(R.id.ivFav);
        gotoCartLayout = (LinearLayout) rootView.findViewById(R.id.llGotoCart);
        labelText = (TextView) rootView.findViewById(R.id.tvLabel);
        contentLayout = (LinearLayout) rootView.findViewById(R.id.llMainA);
        // Slides the content panel in from the bottom when the sheet is built.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
        contentLayout.startAnimation(animation);
        // Plus and minus only change the count by one and redraw; updateView keeps the count in
        // range by disabling the buttons at the limits rather than by clamping here.
        minusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectedSpu != null) {
                    keepCount = false;
                    selectedSpu.setSpuCount(selectedSpu.getSpuCount() - 1);
                    updateView();
                } else {
                    AppContext.showToast("请先选择规格");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectedSpu != null) {
                    keepCount = false;
                    selectedSpu.setSpuCount(selectedSpu.getSpuCount() + 1);
                    updateView();
                } else {
                    AppContext.showToast("请先选择规格");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Shared by the add-cart text and the service, favorite and cart layouts, and dispatches
        // on the view id. Every action needs a selected spec, otherwise only a toast is shown.
        View.OnClickListener tvClicklistener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (selectedSpu != null) {
                    switch (v.getId()) {
                        case R.id.tvAddCart:
                            // The listener is told the sheet is hiding, and the sheet is
                            // dismissed, before the add-cart callback gets the spec and the tapped
                            // view.
                            listener.onPopWindowHinde();
                            dismiss();
                            listener.onSpuGoodsAddCart(selectedSpu, v);
                            // TextUtils.isEmpty already treats null as empty, so the flag is true
                            // only for a non-empty route.
                            boolean isBoutique = selectedSpu.getRoute() != null && !TextUtils.isEmpty(selectedSpu.getRoute());
                            // ssuid 商品id, isBoutique是否是精品商品 0不是 1是
                            JSONObject extraParameter = new JSONObject();
                            try {
                                extraParameter.put("businessId", "3");
                                extraParameter.put("moduleId", "4");
                                extraParameter.put("routerId", "5");
                                extraParameter.put("componentId", "24");
                                extraParameter.put("timestampNow", System.currentTimeMillis());
                                // For product id 42 with a route this gives
                                // "ssuid=42&isBoutique=1".
                                extraParameter.put("extra", "ssuid=" + selectedSpu.getProductId() + "&isBoutique=" + (isBoutique ? 1 : 0));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SensorsDataAPI.sharedInstance().trackViewAppClick(addCartText, extraParameter);
                            break;
                        case R.id.llGotoCart:
                            listener.onSpuGoodsGotoCar(selectedSpu);
                            break;
                        case R.id.llCustomerService:
                            listener.onSpuGoodsCustomerService(selectedSpu);
                            break;
                        case R.id.llFav:
                            if (!AppContext.getInstance().isLoggedIn()) {
                                LoginActivity.startLogin(context);
                                // The early return skips the shared tracking call at the end, so
                                // the click is tracked here instead.
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }
                            // Stays disabled until favCallback or unFavCallback answers, and each
                            // of their success and failure paths turns it back on.
                            favLayout.setEnabled(false);
                            // Toggles against the current model flag: add when not yet favorited,
                            // delete otherwise.
                            if (!selectedSpu.isFav()) {
                                ApiRequests.addCollect(context, favCallback, AppContext.getInstance().getAccessToken2(),
                                        AppContext.getInstance().getCustomerGuid2(),
                                        selectedSpu.getProductVariantId());
                            } else {
                                ApiRequests.deleteCollect(context, unFavCallback, AppContext.getInstance().getAccessToken2(),
                                        AppContext.getInstance().getCustomerGuid2(),
                                        selectedSpu.getProductVariantId());

                            }
                            break;
                        default:
                            break;
                    }
                } else {
                    AppContext.showToast("请先选择规格");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        customerServiceLayout.setOnClickListener(tvClicklistener);
        favLayout.setOnClickListener(tvClicklistener);
        gotoCartLayout.setOnClickListener(tvClicklistener);
        addCartText.setOnClickListener(tvClicklistener);
        List<TagGroupItem> tags = new ArrayList<TagGroupItem>();
        // One tag per spec, in list order. State 2 marks a spec that is out of stock (stock at or
        // below zero) or unpublished, and 1 marks one that can be bought. If several specs arrive
        // flagged as selected, the last one becomes selectedSpu.
        for (GoodsSpu spu : spuGoodsList.getList()) {
            TagGroupItem item = new TagGroupItem(spu.getStockQty() <= 0
                    || !spu.isPublished() ? 2 : 1, spu.getSpecification(), spu, spu.isSpuSelected());
            tags.add(item);
            if (spu.isSpuSelected()) {
                selectedSpu = spu;
            }
        }
        tagGroup.setTags(tags);
        tagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {

            @Override
            public void onTagClick(TagGroupItem item) {
                // Tapping the spec that is already selected changes nothing.
                if (selectedSpu != null
                        && (GoodsSpu) item.getTag() == selectedSpu) {
                    return;
                }
                // Clears the flag on every spec so that only the tapped one stays marked.
                for (GoodsSpu spu : GoodsSpuPopup.this.spuGoodsList.getList()) {
                    spu.setSpuSelected(false);
                }
                GoodsSpu oldSelectSpu = GoodsSpuPopup.this.selectedSpu;
                GoodsSpuPopup.this.selectedSpu = (GoodsSpu) item.getTag();
                GoodsSpuPopup.this.selectedSpu.setSpuSelected(true);
                // carry the count over to the new spec, capped by its stock
                if (oldSelectSpu != null) {
                    // First capped at the new spec's stock, then raised to the minimum only if
                    // there is stock. Example: count 5, new stock 3, minSaleQty 2 gives 3. Count
                    // 1, minSaleQty 4, stock 10 gives 4. With stock 0 the count becomes 0 and
                    // stays 0.
                    GoodsSpuPopup.this.selectedSpu.setSpuCount(oldSelectSpu
                            .getSpuCount());
                    if (GoodsSpuPopup.this.selectedSpu.getStockQty() < GoodsSpuPopup.this.selectedSpu
                            .getSpuCount()) {
                        GoodsSpuPopup.this.selectedSpu
                                .setSpuCount(GoodsSpuPopup.this.selectedSpu.getStockQty());
                    }
                    // A minSaleQty of 0 or 1 still means at least one item.
                    int minCount = minSaleQty > 1 ? minSaleQty : 1;
                    if (GoodsSpuPopup.this.selectedSpu.getStockQty() > 0
                            && GoodsSpuPopup.this.selectedSpu.getSpuCount() < minCount) {
                        GoodsSpuPopup.this.selectedSpu.setSpuCount(minCount);
                    }
                }
                if (selectedSpu != null) {
                    listener.onCurSpuGoodsChange(selectedSpu);
                }
                updateView();
            }
        });
        // The close button and the mask behave the same: notify the listener, then dismiss.
        closeImage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onPopWindowHinde();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        maskLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onPopWindowHinde();
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        setAnimationStyle(R.style.popwin_anim_style2);
        bindLabel();
        updateView();
        // The panel is at least half the display height and the window is 80% of it, so a 2000 px
        // display gives 1000 and 1600 px.
        int screenHeight = ((WindowManager) context
                .getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay()
                .getHeight();
        contentLayout.setMinimumHeight((int) (screenHeight * 0.5));
        setContentView(rootView);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight((int) (screenHeight * 0.8));
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * Turning keepCount back on makes updateView snap the count to the new minimum, even after
     * manual edits.
     */
    public void setMinSaleQty(int minSaleQty) {
        this.keepCount = true;
        this.minSaleQty = minSaleQty;
        updateView();
    }

    /**
     * The icon is updated even when no spec is selected; only the model update needs one.
     */
    public void setFav(boolean fav) {
        if (selectedSpu != null) {
            selectedSpu.setFav(fav);
        }
        favImage.setSelected(fav);
    }

    /**
     * Fills the label with the unread count from AccountHelper; it is also called once during
     * construction.
     */
    public void bindLabel() {
        if (labelText != null) {
            AccountHelper.showUnreadCount(context, labelText);
        }
    }

    /**
     * Redraws every part of the sheet from selectedSpu and minSaleQty. An exception anywhere in
     * the try block skips the remaining view updates without any notice.
     */
    private void updateView() {
        if (selectedSpu != null) {
            try {
                priceNameText.setVisibility(View.GONE);
                favImage.setSelected(selectedSpu.isFav());
                String unitPrice = "";
                // The max price and max icon are used only when both the spec and the member info
                // carry the max mark. Otherwise the regular price is shown, plus a price name
                // unless the name equals the one literal checked below.
                if (selectedSpu
                        .isMaxMark() && AccountHelper.getMaxMemberInfo().isMaxMark()) {
                    unitPrice = StringUtils2.formatPrice(selectedSpu
                            .getMaxUnitPeriodMoney());
                    maxMarkImage.setVisibility(View.VISIBLE);
                } else {
                    unitPrice = StringUtils2.formatPrice(selectedSpu
                            .getUnitPeriodMoney());
                    maxMarkImage.setVisibility(View.GONE);
                    if (!selectedSpu.getPriceName().equals("禾川价")) {
                        priceNameText.setVisibility(View.VISIBLE);
                        priceNameText.setText(selectedSpu
                                .getPriceName());
                    }
                }
                // integer part and decimal part are shown in separate views
                String[] priceArray = unitPrice.split("[.]");
                priceIntText.setText(priceArray[0] + ".");
                priceDecimalText.setText(priceArray[1]);
                // Standard items show their unit; others show their weight truncated to whole
                // grams, so 250.7 becomes "/250g".
                unitText.setText("/"
                        + (selectedSpu.isStandard() ? selectedSpu
                        .getUnit() : ((int) selectedSpu.getWeight() + "g")));
                selectedText.setText("已选：" + selectedSpu.getSpecification());
                AppContext.loadRoundedImage(productImage, selectedSpu
                        .getPictureId(), 200, context);
                // While keepCount is true this resets any earlier count to the minimum, for
                // example 3 when minSaleQty is 3.
                if (selectedSpu.getStockQty() > 0 && keepCount) {
                    if (this.minSaleQty > 1) {
                        selectedSpu.setSpuCount(this.minSaleQty);
                    } else {
                        selectedSpu.setSpuCount(1);
                    }
                }
                if (this.minSaleQty > 1) {
                    minSaleText.setVisibility(View.VISIBLE);
                    minSaleText.setText(this.minSaleQty + "件起售");
                } else {
                    minSaleText.setVisibility(View.GONE);
                }
                countText.setText(String.valueOf(selectedSpu.getSpuCount()));
                countText.setEnabled(selectedSpu.getStockQty() > 0 && selectedSpu.isPublished());
                // Minus needs the count above both minSaleQty and 1: with minSaleQty 3, a count of
                // 3 disables it and 4 enables it. It also needs stock and publication.
                if (selectedSpu.getSpuCount() > this.minSaleQty
                        && selectedSpu.getSpuCount() > 1
                        && selectedSpu.getStockQty() > 0
                        && selectedSpu.isPublished()) {
                    minusButton.setEnabled(true);
                } else {
                    minusButton.setEnabled(false);
                }
                // Only bizType 1000 allows the count to grow. Other types keep plus disabled and
                // label the action as buy now.
                if (selectedSpu.getBizType() != 1000) {
                    plusButton.setEnabled(false);
                } else {

                    // Enabled while stock exceeds the count, so stock 5 with count 5 disables it.
                    plusButton.setEnabled(selectedSpu.getStockQty() > selectedSpu
                            .getSpuCount() && selectedSpu.isPublished());
                }
                if (selectedSpu.getStockQty() > 0 && selectedSpu.isPublished()) {
                    addCartText.setEnabled(true);
                    if (selectedSpu.getBizType() != 1000) {
                        addCartText.setText("立即购买");
                    } else {
                        addCartText.setText("加入购物车");
                    }
                } else {
                    // Unpublished specs get the off-shelf label, and published specs with no stock
                    // get the sold-out label.
                    addCartText.setText(selectedSpu.isPublished() ? "已售罄" : "已下架");
                    addCartText.setEnabled(false);
                }
            } catch (Exception e) {
            }
        } else {
            // With no spec the button stays usable, but the click handler then only asks the user
            // to pick a spec.
            addCartText.setEnabled(true);
            addCartText.setText("加入购物车");

        }
    }
    public GoodsSpu getSelectedSpu() {
        return this.selectedSpu;
    }


    @Override
    public void onAnimationStart(Animator animator) {

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Assumes the animator is an ObjectAnimator whose target is a direct child of
        // contentLayout; that child is removed once its animation ends.
        Object Objectview = ((ObjectAnimator) animator).getTarget();
        contentLayout.removeView((View) Objectview);

    }

    @Override
    public void onAnimationCancel(Animator animator) {

    }

    @Override
    public void onAnimationRepeat(Animator animator) {

    }
}
