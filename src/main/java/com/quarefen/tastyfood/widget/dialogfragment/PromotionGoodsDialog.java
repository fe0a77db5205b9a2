/*
 * Shows a bottom-anchored dialog where the user picks reward or exchange goods for one or more
 * promotion tiers, one tab and one PromotionGoodsChoiceFragment page per tier. The arguments carry
 * the tiers as JSON. readArguments parses them, and bindGoods builds the pages and seeds one
 * preselected-product entry per tier. Submit sends every tier's non-zero selections in one
 * request, and on success addCartCallback refreshes the cart, posts events and closes. The public
 * static fields are shared state that other classes can read or change while the dialog is open,
 * and selectedProducts is recreated in each onCreateView. The bottom tip line is rebuilt from tier
 * data when a tab is selected or an event with code 219 arrives.
 */
package com.quarefen.tastyfood.widget.dialogfragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.ProductAddCartNew;
import com.quarefen.tastyfood.bean.PromotionResultGoods;
import com.quarefen.tastyfood.bean.PromotionResultGoodsList;
import com.quarefen.tastyfood.bean.PromotionSelectedProduce;
import com.quarefen.tastyfood.bean.selectRewardRequestFalse;
import com.quarefen.tastyfood.fragments.PromotionGoodsChoiceFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.ui.tablayout.TabLayout;
import com.quarefen.tastyfood.util.CartManager;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.widget.CustomToast;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

/**
 * Implements ScreenAutoTracker so the analytics SDK can attach getTrackProperties and getScreenUrl
 * to this screen.
 */
public class PromotionGoodsDialog extends DialogFragment implements ScreenAutoTracker {
    ImageView closeButton;
    private TextView leftTipView;
    private TextView submitButton;
    private TextView titleView;
    private int selectedTabPosition = 0; // 当前选中 Tab 的索引
    private BaseViewPagerAdapter pagerAdapter;
    /**
     * Used only for the tip text: for exchange it is the first tier's actual count, otherwise the
     * last tier's discounts truncated to int.
     */
    private int selectedCount = 0;
    private int extraCount = 0;
    /**
     * Comes from the "PageIntoCar" argument; it picks analytics page and route values and is
     * passed on to every page.
     */
    boolean isFromCart;
    /**
     * Read from the arguments and passed unchanged to each page under the same key.
     */
    private int cartExchangeGood;
    ViewPager viewPager;
    /**
     * Set in readArguments; onStart and the tab listener read it, so the dialog needs non-null
     * arguments with valid JSON.
     */
    PromotionResultGoodsList goodsList;

    TabLayout tabLayout;
    private int promotionId;
    /**
     * When false, the submit button only dismisses; nothing in this class sets it.
     */
    public static boolean submitRequired;
    /**
     * Holds the first tier's canGetNum minus actualGetNum at bind time; tips show canGetNum minus
     * this as the selected count.
     */
    public static int remainNum;
    public static int totalGetNum;
    /**
     * Holds one entry per tier, in the same order as goodsList; submit indexes both lists with the
     * same j, so their sizes must match.
     */
    public static List<PromotionSelectedProduce> selectedProducts;
    /**
     * Comes from the "HuanGou" argument; it selects the title and tip wording and is forwarded to
     * each page.
     */
    boolean isExchange;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.pop_promotion_goods, null);
        // The title feature has to be turned off before the dialog content is shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Anchors the window to the bottom edge at full width; onStart later fixes the height.
        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.gravity = Gravity.BOTTOM; // 底部
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(layoutParams);
        tabLayout = view.findViewById(R.id.tabLayout);

        tabLayout.setTabGravity(0);
        closeButton = view.findViewById(R.id.ivClose);
        leftTipView = view.findViewById(R.id.tipLeft);
        submitButton = view.findViewById(R.id.sumbit);
        titleView = view.findViewById(R.id.TvTitle);
        viewPager = view.findViewById(R.id.viewPager);
        // This registration pairs with the unregister in onDestroyView, so onEvent only runs while
        // the view exists.
        EventBus.getDefault().register(this);
        // Must be reset before readArguments, because bindGoods appends one entry per tier and
        // would otherwise add to a previous dialog's list.
        selectedProducts = new ArrayList<>();
        // Runs after all findViewById calls, since it sets the title, attaches click listeners and
        // binds the pager.
        readArguments();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // setStyle must be called here, before the dialog is created, or it has no effect.
        super.onCreate(savedInstanceState);
        // 设置 DialogFragment 的样式
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.fragment_dialog);
    }

    @Override
    public void onDestroyView() {
        // Unregisters before the views go away, matching the register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Height is set here rather than in onCreateView because the window layout is applied once
        // the dialog starts; the full-screen flag hides the status bar while it is shown.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 获取窗口管理器
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);

        // A single tier with fewer than four rewards uses half the screen, otherwise 80%; e.g. on
        // a 2000px display, one tier with 3 rewards gives 1000px and two tiers give 1600px.
        double height;
        // 计算对话框的高度
        if (goodsList.getList().size()==1 && goodsList.getList().get(0).getRewards().size()<4){
           height  = windowManager.getDefaultDisplay().getHeight() * 0.5;
        }else {
           height  = windowManager.getDefaultDisplay().getHeight() * 0.8;
        }

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) height);

        // 设置背景为透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * If there are no arguments, nothing is parsed or bound and neither click listener is
     * attached.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            String json = args.getString("data");
            promotionId = args.getInt("promotionIds");
            isExchange = args.getBoolean("HuanGou");
            isFromCart = args.getBoolean("PageIntoCar");
            cartExchangeGood = args.getInt("CART_WHOLE_EXCHANGE_GOOD");
            if (isExchange) {
                titleView.setText("换购商品");
            }else {
                titleView.setText("赠品");
            }
            // Parsing happens after the flags above are read, because bindGoods passes isFromCart
            // and cartExchangeGood to each page.
            goodsList = GsonUtils2.fromJson(PromotionResultGoodsList.class, json);
            bindGoods(goodsList);
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sums every tier's selections into one list; a tier counts as satisfied only
                    // through its isSatisfied flag, but unsatisfied tiers' selections are still
                    // added.
                    if (submitRequired) {
                        List<ProductAddCartNew> sumProduce = new ArrayList<>();
                        int count = 0;
                            for (int j = 0; j < goodsList.getList().size(); j++){
                                if (goodsList.getList().get(j).isSatisfied()){
                                count+=1;
                                }

                                    // Removes zero-quantity entries in place from the shared
                                    // lists; e.g. quantities [0, 0, 2] become [2] because k is
                                    // stepped back after each removal.
                                    for (int k = 0; k < selectedProducts.get(j).getSelectProducts().size(); k++){
                                        if (selectedProducts.get(j).getSelectProducts().get(k).getQuantity()==0){
                                            try {
                                                selectedProducts.get(j).getSelectProducts().remove(k);
                                                // 删除后重新检查当前位置
                                                k--;
                                            }catch (Exception e){

                                            }
                                        }
                                    }
                                sumProduce.addAll( selectedProducts.get(j).getSelectProducts());
                            }
                            // Dismisses with no request when none of the tabs is satisfied.
                            if (count==0){
                            dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            return;
                            }

                            // Sends all selections for promotionId in one request; the dialog
                            // closes only in addCartCallback's onSuccess, so on failure it stays
                            // open.
                            selectRewardRequestFalse data = new selectRewardRequestFalse();
                            data.setSelectProducts(sumProduce);
                            ApiRequests.selectRewardGoods(addCartCallback,data,promotionId);

                }else {
                        // With no submit required, the button just closes the dialog.
                        dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException{
        // Fixed identifiers sent with this screen's analytics events.
        JSONObject properties = new JSONObject();
        properties.put("businessId",11);
        properties.put("moduleId",47);
        properties.put("routerId", 76);
        return properties;
    }


    /**
     * Only onSuccess is overridden; it sends an add-to-cart analytics event, then refreshes the
     * cart, posts two events, shows a toast and closes.
     */
    ApiCallback addCartCallback = new ApiCallback() {
    @Override
    public void onSuccess(String data) {
        PromotionSelectedProduce product = new PromotionSelectedProduce();
        try {
            Map<String, Object> properties = new HashMap<>();
            // Page and source values depend on whether the dialog was opened from the cart.
            properties.put("page", isFromCart ? 86 : 84);
            properties.put("pageType", "促销");
            properties.put("prePosition", isFromCart ? "购物车-全场换购列表" : "凑单列表-换购列表");
            properties.put("module", "购物车");
            properties.put("commodityRank", product.getTagPostion() + 1);
            properties.put("promotionID", promotionId);
            List<Integer> productSize=new ArrayList<>();
            StringBuilder str=new StringBuilder();
            // Collects product ids from every non-null selection across all tiers; e.g. ids 5 and
            // 9 become the string "5,9," with a trailing comma.
            for (int i = 0; i <  selectedProducts.size(); i++){
                if ( selectedProducts.get(i).getSelectProducts()!=null){
                    for (int k = 0; k <  selectedProducts.get(i).getSelectProducts().size(); k++){
                        if ( selectedProducts.get(i).getSelectProducts().get(k)!=null){
                            productSize.add( selectedProducts.get(i).getSelectProducts().get(k).getProductId());
                        }
                    }
                }
            }
            for (int commodityID :productSize) {
                str.append(commodityID + ",");
            }
            properties.put("commodityID", str);
            String eventName = "addToShoppingCart";
            JSONObject jsonObject = SensorsTracker.mapToJsonWithModule(properties);
            SensorsTracker.trackEvent(eventName, jsonObject);
        } catch (Exception e) {
            Log.e("addToShoppingCart", e.getMessage());
        }
        CartManager.INSTANCE.refreshCart();
        EventBus.getDefault().post(new CodeValue(203));
        EventBus.getDefault().post(new CodeValue(310));
        CustomToast.showText(getContext(), "选择成功！");
        dismiss();
    }
};

    /**
     * Builds one page per tier with that tier's rewards re-serialized to JSON, and seeds
     * selectedProducts with rewards that are both selected and buyable, at their selectqty. It
     * reads the first tier for totals and tips, so goodsList must hold at least one tier.
     */
    private void bindGoods(PromotionResultGoodsList goodsList) {
        PageItem[] pageItems = new PageItem[goodsList.getList().size()];
        Gson gson = new Gson();
        for (int j = 0; j < goodsList.getList().size(); j++){
            pageItems[j] = new PageItem(goodsList.getList().get(j).getDescription(), PromotionGoodsChoiceFragment.class,
                    buildArguments(gson.toJson(goodsList.getList().get(j).getRewards()), goodsList.getList().get(j).isSatisfied(), j,isFromCart,cartExchangeGood));
            List<ProductAddCartNew> list = new ArrayList<>();
            for (int k = 0; k < goodsList.getList().get(j).getRewards().size(); k++){
                if (goodsList.getList().get(j).getRewards().get(k).isSelected()&& goodsList.getList().get(j).getRewards().get(k).isCanBuy()){
                    list.add(new ProductAddCartNew(goodsList.getList().get(j).getRewards().get(k).getProductInfo().getId(), goodsList.getList().get(j).getRewards().get(k).getSelectqty()));
                }
            }
            PromotionSelectedProduce me = new PromotionSelectedProduce();
            me.setTagPostion(j);
            me.setSelectProducts(list);
            selectedProducts.add(me);
        }

        // Totals come only from the first tier; e.g. canGetNum 3 and actualGetNum 1 give remainNum
        // 2, and the tips then show 1 selected.
        totalGetNum = goodsList.getList().get(0).getCanGetNum();
        remainNum = goodsList.getList().get(0).getCanGetNum() - goodsList.getList().get(0).getActualGetNum();

        pagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), pageItems);
        viewPager.setAdapter(pagerAdapter);
        // The tab mode switches once there are more than three tiers.
        if (goodsList.getList().size() > 3) {
            tabLayout.setTabMode(0);

        } else {
            tabLayout.setTabMode(1);
        }


        // The width pass is posted to run later, so it acts on the tabs that setupWithViewPager
        // creates on the next line.
        adjustTabWidths();
        tabLayout.setupWithViewPager(viewPager);

        // A single tier needs no tab bar, so it is hidden.
        if (goodsList.getList().size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        }

        // Custom views can only be set after setupWithViewPager has created one tab per page,
        // which getTabAt(i) relies on.
        for (int i = 0; i < goodsList.getList().size(); i++) {
            View tabView = createTabView(i, goodsList, goodsList.getList().get(i).isSatisfied());

            tabLayout.getTabAt(i).setCustomView(tabView);

        }
        viewPager.setCurrentItem(0, true);


        // Sets selectedCount only for the tip text below.
        if (isExchange){
            selectedCount = goodsList.getList().get(0).getActualGetNum();
        }else {
            selectedCount = (int) goodsList.getList().get(goodsList.getList().size()-1).getDiscounts();
        }
        // For exchange, a satisfied first tier shows its tip plus the selected count. Otherwise
        // its tip is shown unless it is null, empty or the literal text "null", and then the
        // default tip is used.
        if (isExchange) {

        if (goodsList.getList().get(0).isSatisfied()){
            if (isExchange) {
                leftTipView.setText(goodsList.getList().get(0).getTip()+",已选" +selectedCount +"件");
                }else {
                leftTipView.setText(goodsList.getList().get(0).getTip()+",已选" +selectedCount +"件");
            }
        }else if (goodsList.getList().get(0).getTip() != null  && !goodsList.getList().get(0).getTip().equals("") && !goodsList.getList().get(0).getTip().equals("null")){
            leftTipView.setText(goodsList.getList().get(0).getTip());
        } else {
            leftTipView.setText(goodsList.getList().get(0).getDefaultTip());
        }
        } else {
            // Without exchange, an unsatisfied first tier shows its tip, but the tip is cleared
            // when any later tier is satisfied; e.g. tiers [unsatisfied, satisfied] give count 1
            // and an empty tip.
            if (goodsList.getList().get(0).isSatisfied()) {
                leftTipView.setText("可赠送" +goodsList.getList().get(0).getCanGetNum() +"件,已赠" +goodsList.getList().get(0).getCanGetNum() +"件");
            } else {
                if (goodsList.getList().get(0).getTip() != null  && !goodsList.getList().get(0).getTip().equals("") && !goodsList.getList().get(0).getTip().equals("null")){
                    leftTipView.setText(goodsList.getList().get(0).getTip());
                }else {
                    leftTipView.setText(goodsList.getList().get(0).getDefaultTip());
                }
                int count = 0;
                for (int j = 0; j < goodsList.getList().size(); j++){
                    if(goodsList.getList().get(j).isSatisfied()){
                        if (j>0){
                            count+=1;
                        }
                    }
                }
                if(count!=0){
                    leftTipView.setText("");
                }
            }
        }

        // On selection the tab turns green, the tip is rebuilt for that tier, and a click event is
        // tracked; unselection turns it gray again.
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView(); // 获取自定义 Tab 的视图
                selectedTabPosition = tab.getPosition();
                TextView tabTextView = tabView.findViewById(R.id.tabTitle); // 获取 TabTitle TextView
                tabTextView.setTextColor(0xff49aa34);

                // Replaces a missing or "null" leftTip with "0元" in the shared model, so later
                // reads of this tier see that value.
                if(goodsList.getList().get(tab.getPosition()).getLeftTip()==null || goodsList.getList().get(tab.getPosition()).getLeftTip().equals("null")){
                    goodsList.getList().get(tab.getPosition()).setLeftTip("0元");
                }
                // The exchange selected count always uses the first tier's canGetNum minus
                // remainNum, whichever tab is chosen.
                if (isExchange){
                    if (goodsList.getList().get(tab.getPosition()).isSatisfied()) {
                            leftTipView.setText(goodsList.getList().get(tab.getPosition()).getTip() + ",已选" + (goodsList.getList().get(0).getCanGetNum() - remainNum) + "件");
                        }else {
                            leftTipView.setText(goodsList.getList().get(tab.getPosition()).getTip());
                        }
                }else  if (goodsList.getList().get(tab.getPosition()).isSatisfied()) {
                    leftTipView.setText("可赠送" + goodsList.getList().get(tab.getPosition()).getCanGetNum() + "件,已赠" + goodsList.getList().get(tab.getPosition()).getCanGetNum() + "件");
                } else {
                    if (goodsList.getList().get(tab.getPosition()).getTip() != null  && !goodsList.getList().get(tab.getPosition()).getTip().equals("") && !goodsList.getList().get(tab.getPosition()).getTip().equals("null")){
                        leftTipView.setText(goodsList.getList().get(tab.getPosition()).getTip());
                    }else {
                        leftTipView.setText(goodsList.getList().get(tab.getPosition()).getDefaultTip());
                    }
                    // Clears the tip when any tier after the selected one is satisfied; tiers
                    // before it are ignored.
                    int count = 0;
                    for (int j = 0; j < goodsList.getList().size(); j++){
                        if(goodsList.getList().get(j).isSatisfied()){
                            if (j>tab.getPosition()){
                                count+=1;
                            }
                        }
                    }
                    if(count!=0){
                        leftTipView.setText(""  );
                    }
                }
                // The route id is 76 from the cart and 77 otherwise, and the tier id is sent in
                // the extra field.
                JSONObject jsonObject = new JSONObject();
                try {
                    if (isFromCart) {
                        jsonObject.put("routerId", 76);
                    }else {
                        jsonObject.put("routerId", 77);
                    }
                    jsonObject.put("componentId", 136);
                    jsonObject.put("extra", "promotionId="+goodsList.getList().get(tab.getPosition()).getId());
                    jsonObject.put("timestampNow", System.currentTimeMillis());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                SensorsDataAPI.sharedInstance().trackViewAppClick(tabView, jsonObject);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View tabView = tab.getCustomView(); // 获取自定义 Tab 的视图
                TextView tabTextView = tabView.findViewById(R.id.tabTitle); // 获取 TabTitle TextView

                tabTextView.setTextColor(0xff666666);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

    }

    /**
     * The title is the tier description with every "商" and "送" character removed; only tab 0
     * starts green, which matches the pager opening on page 0.
     */
    public View createTabView(int i, PromotionResultGoodsList bean, boolean isSatisfied) {
        View tabView = LayoutInflater.from(getContext()).inflate(R.layout.item_tab, null);
        TextView tabTitle = tabView.findViewById(R.id.tabTitle);
        tabTitle.setText(bean.getList().get(i).getDescription().replace("商", "").replace("送", ""));
        TextView tvShow = tabView.findViewById(R.id.tvShow);
            if (i == 0) {
                tabTitle.setTextColor(0xff49aa34);
            } else {
                tabTitle.setTextColor(0xff666666);
            }

        return tabView;
    }

    /**
     * isExchange is read from the field, not a parameter; the keys match the names the dialog
     * itself reads from its own arguments.
     */
    private Bundle buildArguments(String promotionResultGoodsDetails, boolean isSatisfied, int currentId, boolean isFromCart, int addActivity) {
        Bundle args = new Bundle();
        args.putString("promotionResultGoodsDetails", promotionResultGoodsDetails);
        args.putBoolean("satisfied", isSatisfied);
        args.putBoolean("HuanGou", isExchange);
        args.putBoolean("PageIntoCar", isFromCart);
        args.putInt("TagPostion", currentId);
        args.putInt("CART_WHOLE_EXCHANGE_GOOD", addActivity);
        return args;
    }

    /**
     * Builds pages on demand from the PageItem array and keeps the page the pager last made
     * primary.
     */
    public class BaseViewPagerAdapter extends FragmentPagerAdapter {

        private Fragment mCurrentFragment;
        private PageItem[] pages;

        public BaseViewPagerAdapter(FragmentManager fragmentManager, PageItem[] pages) {
            super(fragmentManager);
            this.pages = pages;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, @NonNull Object object) {
            super.setPrimaryItem(container, position, object);
            if (object instanceof Fragment) {
                mCurrentFragment = (Fragment) object;
            }
        }

        public Fragment getCurrentFragment() {
            return mCurrentFragment;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            PageItem pageItem = pages[position];
            // Creates the page by class name with that tier's Bundle, so each page receives the
            // arguments built in buildArguments.
            return Fragment.instantiate(getActivity(), pageItem.fragmentClass.getName(), pageItem.args);
        }

        @Override
        public int getCount() {
            return pages.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return pages[position].title;
        }

        /**
         * After any data-set change, every page is treated as removed and is rebuilt.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            // 禁止使用 FragmentPagerAdapter 的缓存复用机制
            return POSITION_NONE;
        }
    }

    /**
     * Holds what one page needs: the tab title, the fragment class and its arguments, which the
     * adapter reads directly.
     */
    public static class PageItem {
        private String title;
        private Class<?> fragmentClass;
        private Bundle args;

        public PageItem(String title, Class<?> fragmentClass, Bundle args) {
            this.title = title;
            this.fragmentClass = fragmentClass;
            this.args = args;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        // Only code 219 is handled, and only when the first tier is satisfied; e.g. canGetNum 3
        // and remainNum 1 show "已选2件".
        if (event.getCode() == 219) {
            if (goodsList.getList().get(0).isSatisfied()){
                leftTipView.setText("可换购" +goodsList.getList().get(0).getCanGetNum() +"件,已选" +(goodsList.getList().get(0).getCanGetNum() -remainNum) +"件");
            }
        }
    }

    /**
     * Shrinks each tab to the width of its text with no padding or margins. The private
     * "mTextView" field of each tab view is read by reflection. The try wraps the whole loop, so
     * if the field is missing the error is printed and the remaining tabs keep their widths.
     */
    public void adjustTabWidths() {
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout tabStrip = (LinearLayout) tabLayout.getChildAt(0); // 获取 TabLayout 内部的 LinearLayout

                    for (int i = 0; i < tabStrip.getChildCount(); i++) {
                        View tab = tabStrip.getChildAt(i);

                        // 获取 Tab 中的 TextView
                        Field mTextViewField = tab.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);
                        TextView mTextView = (TextView) mTextViewField.get(tab);

                        // 设置自定义内边距
                        tab.setPadding(0, 0, 0, 0);

                        // 动态计算 Tab 宽度
                        int textWidth = mTextView.getWidth();
                        // A text view not yet laid out reports width 0; measure(0, 0) asks for its
                        // unconstrained size instead.
                        if (textWidth == 0) {
                            mTextView.measure(0, 0); // 如果没有测量结果，强制测量
                            textWidth = mTextView.getMeasuredWidth();
                        }

                        // 设置 Tab 的实际宽度
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
                        layoutParams.width = textWidth;
                        layoutParams.leftMargin = 0; // 清除多余 margin
                        layoutParams.rightMargin = 0;
                        tab.setLayoutParams(layoutParams);

                        // 强制刷新布局
                        tab.invalidate();
                    }
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public String getScreenUrl() {
        // Returns null, so no screen URL is supplied to the analytics SDK.
        return null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This and the overrides below forward lifecycle changes to the analytics helper so page
        // views are tracked.
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
