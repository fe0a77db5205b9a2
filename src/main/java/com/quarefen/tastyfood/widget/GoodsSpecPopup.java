/*
 * Shows a bottom popup for picking one specification of a product, setting its quantity, toggling
 * favorite, and sending add-to-cart, cart or customer-service actions back through a
 * GoodsSpuListener. The constructor inflates the layout and wires the controls. It then builds one
 * tag per GoodsSpu in the supplied list, takes the spu already flagged as selected as the start,
 * and calls refreshUi to fill price, image, quantity and the main button. selectedSpu is the
 * shared state: tag clicks replace it, plus and minus change its count, and the favorite callbacks
 * flip its favorite flag. A TextWatcher on the count text enables or disables the quantity
 * buttons, so each count change has to go through countText.setText.
 */
package com.quarefen.tastyfood.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.blankj.utilcode.util.StringUtils;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.GoodsDetail;
import com.quarefen.tastyfood.bean.GoodsSpu;
import com.quarefen.tastyfood.bean.SpuGoodsList;
import com.quarefen.tastyfood.bean.TagGroupItem;
import com.quarefen.tastyfood.log.sensorsdata.EventTracker;
import com.quarefen.tastyfood.mvvm.animate.LottieToggleAnimateView;
import com.quarefen.tastyfood.util.SensorHelperOfGoods;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccountHelper;
import unnamed.CodeValue;
import unnamed.GoodsSpuListener;

/**
 * Also listens to Animator events so that when an ObjectAnimator it is attached to finishes, the
 * animated view is removed from mainLayout2.
 */
public class GoodsSpecPopup extends PopupWindow implements Animator.AnimatorListener {
    private View contentView;
    TextView minQuantityText;
    RelativeLayout contentLayout;
    ImageView closeButton;
    ImageView productImage;
    TextView priceText;
    TextView priceUnitText;
    TextView selectedSpecText;
    TagGroup specTagGroup;
    ImageView minusButton;
    TextView countText;
    ImageView plusButton;
    TextView tjTagText;
    ImageView maxTagText;
    TextView addCartText;
    LinearLayout customerServiceLayout;
    LinearLayout favLayout;
    LottieAnimationView favAnimView;
    private LottieToggleAnimateView favToggle;
    LinearLayout cartLayout;
    TextView commodityNumberText;
    LinearLayout mainLayout2;

    private SpuGoodsList spuGoodsList;
    private GoodsDetail goodsDetail;
    private GoodsSpuListener listener;
    private int position;
    private Context context;
    private GoodsSpu selectedSpu;
    /**
     * Product id of the detail page that opened the popup; refreshUi compares it with the selected
     * spu to decide where the bottom button's text and state come from.
     */
    private int detailProductId;
    /**
     * Starts true so refreshUi resets the count to the minimum order quantity; the plus and minus
     * buttons set it false, and later spec switches then keep each spu's own stored count.
     */
    private boolean autoResetQuantity = true;

    /**
     * Runs when the add-favorite request finishes. On success it marks the selected spu as
     * favorite, animates the toggle on, posts a CodeValue(127) event on the default EventBus and
     * tells the listener.
     */
    protected ApiCallback addFavCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            showFavToast(true, "商品已收藏");

            selectedSpu.setFav(true);
            favLayout.setEnabled(true);

            favToggle.animating(true);

            EventBus.getDefault().post(new CodeValue(127));
            listener.onFavStatusChange(true);
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int rawResponseCode) {
            favLayout.setEnabled(true);
            AppContext.showErrorToast(strMsg);
        }
    };

    /**
     * Mirror of addFavCallback for removal: clears the favorite flag, animates the toggle off,
     * posts the same event code and reports false to the listener.
     */
    protected ApiCallback removeFavCallback = new ApiCallback() {
        @Override
        public void onSuccess(String response) {
            showFavToast(false, "已取消收藏");

            selectedSpu.setFav(false);
            favLayout.setEnabled(true);

            favToggle.animating(false);

            EventBus.getDefault().post(new CodeValue(127));
            listener.onFavStatusChange(false);
        }

        @Override
        public void onFailure(int errorNo, String strMsg, int rawResponseCode) {
            favLayout.setEnabled(true);
            AppContext.showErrorToast(strMsg);
        }
    };

    public GoodsSpecPopup(final Activity context, SpuGoodsList spuGoodsList, GoodsSpuListener listener, int position, GoodsDetail goodsDetail, int detailProductId) {
        super(context);

        this.context = context;
        this.position = position;
        this.spuGoodsList = spuGoodsList;
        this.listener = listener;
        this.goodsDetail = goodsDetail;
        this.detailProductId = detailProductId;

        setOutsideTouchable(false);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.goodsspupop_layout2, null);
        minQuantityText = contentView.findViewById(R.id.tvStartSellQty);
        contentLayout = contentView.findViewById(R.id.rlContent);
        closeButton = contentView.findViewById(R.id.ivClose);
        productImage = contentView.findViewById(R.id.ivProductImg);
        priceText = contentView.findViewById(R.id.tvPrice);
        priceUnitText = contentView.findViewById(R.id.tv_unit);
        selectedSpecText = contentView.findViewById(R.id.tvSelectedDesc);
        specTagGroup = contentView.findViewById(R.id.tagGroup);
        minusButton = contentView.findViewById(R.id.ivMinus);
        countText = contentView.findViewById(R.id.tvNum);
        plusButton = contentView.findViewById(R.id.ivPlus);
        tjTagText = contentView.findViewById(R.id.tvTJTag);
        maxTagText = contentView.findViewById(R.id.tvMaxTag);
        addCartText = contentView.findViewById(R.id.tvAddCart);
        customerServiceLayout = contentView.findViewById(R.id.product_attribute_info_share_btn_custom_service);
        favLayout = contentView.findViewById(R.id.product_attribute_info_share_btn_collect);
        favAnimView = contentView.findViewById(R.id.lav_collect);
        // The Lottie composition loads asynchronously from the app assets; applyComposition
        // attaches it once it is ready, so the toggle may have no animation for a moment after the
        // popup opens.
        LottieCompositionFactory.fromAsset(context, "lottie_json/collection.json").addListener(GoodsSpecPopup.this::applyComposition);
        // Created unselected; refreshUi then sets it from the selected spu's favorite flag.
        favToggle = new LottieToggleAnimateView(favAnimView, false);

        cartLayout = contentView.findViewById(R.id.product_attribute_info_share_btn_car);
        commodityNumberText = contentView.findViewById(R.id.goodsnum);
        mainLayout2 = contentView.findViewById(R.id.llMainA);

        Animation bottomInAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_bottom_in);
        // Slides the main block in from the bottom when the popup is built.
        mainLayout2.startAnimation(bottomInAnimation);

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSpu != null) {
                    // Marks the quantity as user-chosen so refreshUi stops overwriting it with the
                    // minimum order quantity.
                    autoResetQuantity = false;
                    // There is no lower bound here; the TextWatcher disables this button once the
                    // count reaches the minimum or 1, so in practice the count stops there.
                    int newQuantity = selectedSpu.getSpuCount() - 1;
                    selectedSpu.setSpuCount(newQuantity);
                    // The count is stored on the spu before setText because setText fires the
                    // TextWatcher, which reads the spu's count to decide the button states.
                    countText.setText(String.valueOf(newQuantity));
                } else {
                    AppContext.showToast("请先选择规格");
                }


                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedSpu != null) {
                    autoResetQuantity = false;
                    int newQuantity = selectedSpu.getSpuCount() + 1;
                    selectedSpu.setSpuCount(newQuantity);
                    countText.setText(String.valueOf(newQuantity));
                } else {
                    AppContext.showToast("请先选择规格");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        countText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Minus is enabled only while the count is above both the minimum and 1 and the
                // spu is in stock and published. Example: minQuantity 3 and count 3 gives
                // disabled; after one plus, count 4 gives enabled.
                if (selectedSpu.getSpuCount() > selectedSpu.getMinQuantity() &&
                        selectedSpu.getSpuCount() > 1 &&
                        selectedSpu.getStockQty() > 0 && selectedSpu.isPublished()) {
                    minusButton.setEnabled(true);
                } else {
                    minusButton.setEnabled(false);
                }


                // Only bizType 1000 can raise the quantity; for any other type plus stays
                // disabled, and refreshUi labels the button as buy now instead of add to cart.
                if (selectedSpu.getBizType() != 1000) {
                    plusButton.setEnabled(false);
                } else {
                    boolean canPurchase = true;
                    // Plus is disabled once the count reaches stock or the spu is unpublished.
                    // Example: stock 5, count 4 gives enabled; after one tap, count 5 gives 5 <=
                    // 5, so disabled.
                    if (selectedSpu.getStockQty() <= selectedSpu.getSpuCount() ||
                            !selectedSpu.isPublished()) {
                        canPurchase = false;
                    }
                    plusButton.setEnabled(canPurchase);
                }
            }
        });

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every action in this listener needs a chosen specification; without one, only a
                // prompt toast is shown.
                if (selectedSpu != null) {
                    switch (v.getId()) {
                        case R.id.product_attribute_info_share_btn_custom_service:
                            listener.onSpuGoodsCustomerService(selectedSpu);
                            break;
                        case R.id.product_attribute_info_share_btn_collect:
                            // Not logged in: open login instead, and track the click here because
                            // the early return skips the shared tracking call at the end of
                            // onClick.
                            if (!AppContext.getInstance().isLoggedIn()) {
                                LoginActivity.startLogin(context);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                return;
                            }

                            // Disabled until addFavCallback or removeFavCallback runs, so repeated
                            // taps cannot send a second request while one is pending.
                            favLayout.setEnabled(false);

                            // The current favorite flag of the selected spu decides whether this
                            // tap adds or removes it, keyed by its product variant id.
                            if (!selectedSpu.isFav()) {
                                ApiRequests.addCollect(context, addFavCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), selectedSpu.getProductVariantId());
                            } else {
                                ApiRequests.deleteCollect(context, removeFavCallback, AppContext.getInstance().getAccessToken2(), AppContext.getInstance().getCustomerGuid2(), selectedSpu.getProductVariantId());
                            }
                            break;
                        case R.id.product_attribute_info_share_btn_car:
                            JSONObject extra = new JSONObject();
                            try {
                                // The cart badge's current text is attached as extra tracking data
                                // before the listener is asked to open the cart.
                                extra.put("commodityNumber", commodityNumberText.getText());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            SensorHelperOfGoods.setComponentViewPropertiesWithExtra(cartLayout, 9, extra);
                            listener.onSpuGoodsGotoCar(selectedSpu);
                            break;
                        case R.id.tvAddCart:
                            // Tracks first, while the popup is still showing, then tells the
                            // listener the popup is hiding, dismisses it, and finally passes the
                            // spu and the tapped view to the add-to-cart handler.
                            trackAddCart();
                            listener.onPopWindowHinde();
                            dismiss();
                            listener.onSpuGoodsAddCart(selectedSpu, v);
                            break;
                    }
                } else {
                    AppContext.showToast("请先选择规格");
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        };
        customerServiceLayout.setOnClickListener(clickListener);
        favLayout.setOnClickListener(clickListener);
        cartLayout.setOnClickListener(clickListener);
        addCartText.setOnClickListener(clickListener);

        List<TagGroupItem> tagGroupItems = new ArrayList<>();
        for (GoodsSpu spu : this.spuGoodsList.getList()) {
            // Tag state 1 marks a sellable spu (stock above 0 and published) and 2 any other. If
            // several spus are already flagged selected, the last one in the list becomes
            // selectedSpu.
            tagGroupItems.add(new TagGroupItem(spu.getStockQty() > 0 && spu.isPublished() ? 1 : 2, spu.getSpecification(), spu, spu.isSpuSelected()));
            if (spu.isSpuSelected()) {
                selectedSpu = spu;
            }
        }
        specTagGroup.setTags(tagGroupItems);
        specTagGroup.setOnTagClickListener(new TagGroup.OnTagClickListener() {
            @Override
            public void onTagClick(TagGroupItem tag) {
                // Tapping the tag that is already selected does nothing, so no repeat callback or
                // refresh happens.
                if (selectedSpu != null && (GoodsSpu) tag.getTag() == selectedSpu) {
                    return;
                }


                // All flags are cleared before the new one is set, so at most one spu in the
                // shared list stays flagged selected.
                for (GoodsSpu spu : GoodsSpecPopup.this.spuGoodsList.getList()) {
                    spu.setSpuSelected(false);
                }

                GoodsSpu prevSpu = selectedSpu;
                selectedSpu = (GoodsSpu) tag.getTag();
                selectedSpu.setSpuSelected(true);

                if (selectedSpu != null) {
                    GoodsSpecPopup.this.listener.onCurSpuGoodsChange(selectedSpu);
                }
                // A sellable spu refreshes the popup; an unsellable one closes it, after the
                // listener has already been told about the change.
                if (selectedSpu.getStockQty() > 0 && selectedSpu.isPublished()) {
                    refreshUi();
                } else {
                    dismiss();
                }
            }
        });

        // The close icon and a tap on contentLayout both notify the listener before dismissing,
        // just as add to cart does.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPopWindowHinde();
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPopWindowHinde();
                dismiss();

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        //设置弹出窗体的动画效果
        this.setAnimationStyle(R.style.popwin_anim_style2);

        // Order matters: refreshUi needs every view found above, and trackExposure only tags the
        // buttons when a starting spu was selected.
        applyTypeface();
        refreshUi();
        trackExposure();

        WindowManager wm = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕的高度
        int height = wm.getDefaultDisplay().getHeight();
        // The block's minimum height is half the screen and the popup's height is 80%. Example: on
        // a 2000 px display that gives a minimum of 1000 and a popup of 1600.
        mainLayout2.setMinimumHeight((int) (height * 0.5));

        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高（占屏幕的80%）
        this.setHeight((int) (height * 0.8));
        //设置弹出窗体可点击
        this.setFocusable(true);
        // This later call decides the final value, so outside touches are enabled once the popup
        // is shown, whatever was set at the start of the constructor.
        this.setOutsideTouchable(true);
        //实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
    }

    /**
     * Callback for the asynchronous asset load; a null composition or a missing view leaves the
     * animation view untouched.
     */
    private void applyComposition(LottieComposition composition) {
        if (composition != null && favAnimView != null) {
            favAnimView.setComposition(composition);
        }
    }

    private void showFavToast(boolean favorite, String message) {
        AppContext.showToastWithIcon(message, favorite ? R.drawable.toast_ok : R.drawable.toast_alert);
    }

    /**
     * Updates the selected spu's favorite flag, if there is one, and the toggle's selected state
     * directly, without sending any request or posting events.
     */
    public void setFavState(boolean fav) {
        if (selectedSpu != null) {
            selectedSpu.setFav(fav);
        }
        favToggle.setSelected(fav);
    }

    /**
     * Passes the badge view to AccountHelper.showUnreadCount when it exists; the method is public
     * and can be called again after the popup is built.
     */
    public void applyTypeface() {
        if (commodityNumberText != null)
            AccountHelper.showUnreadCount(context, commodityNumberText);
    }

    /**
     * Fills every spec-dependent view from selectedSpu and recomputes the count and the bottom
     * button. Any exception inside is caught and ignored, so the views keep whatever values were
     * set before it was thrown.
     */
    private void refreshUi() {
        if (selectedSpu != null) {
            try {
                favToggle.setSelected(selectedSpu.isFav());

                // Both price tags are hidden first so a tag from the previously selected spu does
                // not stay visible; a price type other than "tj" or "max" shows neither.
                tjTagText.setVisibility(View.GONE);
                maxTagText.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(selectedSpu.getPriceType())) {
                    switch (selectedSpu.getPriceType()) {
                        case "tj":
                            tjTagText.setVisibility(View.VISIBLE);
                            break;
                        case "max":
                            maxTagText.setVisibility(View.VISIBLE);
                            break;
                    }
                }

                priceText.setText(StringUtils.null2Length0(selectedSpu.getPrice()));
                priceUnitText.setText(StringUtils.null2Length0(selectedSpu.getPriceUnit()));
                selectedSpecText.setText("已选：" + selectedSpu.getSpecification());
                AppContext.loadRoundedImage(productImage, selectedSpu.getPictureId(), 200, this.context);

                int minQuantity = selectedSpu.getMinQuantity();

                // Resets the count only while it has not been changed by hand and the spu has
                // stock. Example: minQuantity 3 sets 3, while minQuantity 0 or 1 sets 1.
                if (selectedSpu.getStockQty() > 0 && autoResetQuantity) {
                    if (minQuantity > 1) {
                        selectedSpu.setSpuCount(minQuantity);
                    } else {
                        selectedSpu.setSpuCount(1);
                    }
                }

                if (minQuantity > 1) {
                    minQuantityText.setVisibility(TextView.VISIBLE);
                    minQuantityText.setText(minQuantity + "件起售");
                } else {
                    minQuantityText.setVisibility(TextView.GONE);
                }

                // Setting the text also runs the TextWatcher, which updates the plus and minus
                // button states for the new spu.
                countText.setText(String.valueOf(selectedSpu.getSpuCount()));


                countText.setEnabled(selectedSpu.getStockQty() > 0
                        && selectedSpu.isPublished());

                // For the same product as the detail page, the button copies that page's bottom
                // button: its title, and enabled when it can be bought or needs a subscription. If
                // goodsDetail or its button is null, the button keeps its previous text and state.
                if (detailProductId == selectedSpu.getProductId()) {
                    if (goodsDetail != null) {
                        GoodsDetail.BottomButton button = goodsDetail.getBottomButton();
                        if (button != null) {
                            addCartText.setText(button.getTitle());
                            addCartText.setEnabled(button.getCanBuy() || button.getNeedSubscribe());
                        }
                    }
                } else {
                    //库存大于0  已上架
                    if (selectedSpu.getStockQty() > 0 && selectedSpu.isPublished()) {
                        addCartText.setEnabled(true);

                        if (selectedSpu.getBizType() != 1000) {
                            addCartText.setText("立即购买");
                        } else {
                            addCartText.setText("加入购物车");
                        }
                    } else {
                        // An unsellable spu that is still published is shown as sold out; an
                        // unpublished one is shown as taken off the shelf.
                        addCartText.setText(selectedSpu.isPublished() ? "已售罄" : "已下架");
                        addCartText.setEnabled(false);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            // With no spu chosen the button stays tappable, so a tap reaches the click listener,
            // which shows the choose-a-specification prompt.
            addCartText.setEnabled(true);
            addCartText.setText("加入购物车");
        }
    }

    public GoodsSpu getSelectedSpu() {
        return selectedSpu;
    }

    /**
     * Attaches component ids 22 and 23 to the customer-service and favorite buttons for analytics,
     * only when a spec is selected.
     */
    private void trackExposure() {
        if (selectedSpu != null) {
            SensorHelperOfGoods.setComponentViewProperties(customerServiceLayout, 22);
            SensorHelperOfGoods.setComponentViewProperties(favLayout, 23);
        }
    }

    /**
     * Builds add-to-cart tracking data: product id, isBoutique as 1 when the spu has a non-empty
     * route (else 0), and a freshly generated search session id. Sellable spus are tagged with
     * component 24, others with 11.
     */
    private void trackAddCart() {
        boolean isBoutique = false;
        if (selectedSpu.getRoute() != null
                && !TextUtils.isEmpty(selectedSpu.getRoute())) {
            isBoutique = true;
        }
        JSONObject extra = new JSONObject();
        try {
            extra.put("ssuid", selectedSpu.getProductId());
            extra.put("isBoutique", isBoutique ? 1 : 0);
            extra.put("searchID", EventTracker.ProductEvents.refreshSearchSessionId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(addCartText, selectedSpu.getStockQty() > 0 && selectedSpu.isPublished() ? 24 : 11, extra);
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Assumes the animation is an ObjectAnimator whose target is a View; a different Animator
        // type here would throw a ClassCastException.
        ObjectAnimator animator = (ObjectAnimator) animation;
        View target = (View) animator.getTarget();
        mainLayout2.removeView(target);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
