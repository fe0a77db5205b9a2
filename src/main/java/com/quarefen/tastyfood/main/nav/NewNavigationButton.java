/*
 * Draws one bottom-navigation tab, built from an inflated layout with two static icons, three
 * Lottie views, a title and a cart badge. bind() takes a ButtonConfig, usually built by fromBean
 * from server config, and resolves the title, icon and animations, falling back to bundled assets
 * for anything missing. setSelected() then swaps visibility and plays or stops animations. The
 * home tab instead runs a state machine in animState, driven by setSelected and
 * switchScrollAnimation; the latter also writes NewNavigationFragment.homeMode and posts EventBus
 * events. A cart tab publishes itself through the static cartButton and cartTargetView fields,
 * which are cleared on detach. bind must run before setSelected or getTag are relied on, because
 * tabType and tagName are set there.
 */
package com.quarefen.tastyfood.main.nav;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.bean.HomeConfigNetBean;
import com.quarefen.tastyfood.fragments.UserCarFragment;
import com.quarefen.tastyfood.fragments.user_center.NewUserCenterFragment;
import com.quarefen.tastyfood.main.home.HomeDynamicFragment;
import com.quarefen.tastyfood.main.home.KtHomeFragment;
import com.quarefen.tastyfood.mvvm.ui.category.CategoryFragment;
import com.quarefen.tastyfood.util.ColorUtils;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookMainFragment;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

/**
 * 自定义主Tab按钮
 * 使用lottie动画
 */
public class NewNavigationButton extends ConstraintLayout {

    // 购物车tab按钮实例
    public static NewNavigationButton cartButton;

    // 购物车tab图标，加购动画的终点
    public static View cartTargetView;

    /**
     * Tab type codes, matched against ButtonConfig.tabType in bind and fromBean to pick the title,
     * icon, animation assets and fragment class.
     */
    public static final int TAB_HOME = 1;

    public static final int TAB_CATEGORY = 2;

    public static final int TAB_FIND = 3;

    public static final int TAB_CART = 4;

    public static final int TAB_USER = 5;

    public static final int TAB_FOOD = 6;

    /**
     * Home-tab animation states: NORMAL, TOP_ZOOM and RECOMMEND_ZOOM are resting states held while
     * unselected, and SCROLL_DOWN and SCROLL_UP are held while selected.
     */
    public static final int STATE_NORMAL = 0;

    public static final int STATE_TOP_ZOOM = 1;

    public static final int STATE_RECOMMEND_ZOOM = 2;

    public static final int STATE_SCROLL_DOWN = 3;

    public static final int STATE_SCROLL_UP = 4;

    /**
     * Passed as the fallback argument to ColorUtils.parseColor when the configured colors are
     * used.
     */
    private String defaultSelectedColorValue = "#575757";
    private String defaultNormalColorValue = "#575757";
    private String defaultAnimation;
    private String selectedAnimation;
    /**
     * Set only for the home tab: four asset paths indexed like animationUrls, so that index 0 is
     * scroll up, 1 is scroll down, 2 is the recommend zoom and 3 is the top zoom.
     */
    private String[] defaultAnimationUrls;
    /**
     * Each entry is either an asset path containing "lottie_json" or raw Lottie JSON text, because
     * loadAnimation branches on that substring.
     */
    private String[] animationUrls;
    private String iconUrl;
    public String title;
    private int selectedColor;
    private int normalColor;
    /**
     * Stays -1 until bind, and every tab-specific branch keys off it.
     */
    public int tabType = -1;
    public int animState = STATE_NORMAL;
    /**
     * When false, switchScrollAnimation does nothing.
     */
    public boolean animationEnabled = true;

    public ButtonConfig config;
    private Fragment fragment = null;
    /**
     * Used to open asset animations; loadAnimation returns early while it is null.
     */
    private Context hostContext;

    private Class<?> tabClass;
    /**
     * Holds the fragment class name and is returned by the getTag override.
     */
    private String tagName;

    private LottieAnimationView smallLottieView;
    private LottieAnimationView bigLottieView;
    /**
     * Only the home tab shows this view; applySelectedState always hides it.
     */
    private LottieAnimationView bgLottieView;
    private ImageView staticIcon;
    private ImageView staticIconBig;
    private TextView titleView;
    private TextView cartNumberView;

    public NewNavigationButton(Context context) {
        super(context);
        initViews(context);
    }

    public NewNavigationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public NewNavigationButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        hostContext = context;
        // Inflates into this view with attachToRoot set to true, so the findViewById calls below
        // find the children.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_new_navigation_item, this, true);
        bgLottieView = findViewById(R.id.nav_icon_bg_lottie);
        smallLottieView = findViewById(R.id.nav_icon_small_lottie);
        bigLottieView = findViewById(R.id.nav_icon_big_lottie);
        staticIcon = findViewById(R.id.nav_icon_static);
        staticIconBig = findViewById(R.id.nav_icon_static_big);
        titleView = findViewById(R.id.nav_tv_title);
        cartNumberView = findViewById(R.id.nav_tv_cart_number);
    }

    /**
     * 绑定数据
     */
    public void bind(Context context, ButtonConfig config) {
        this.tabType = config.tabType;
        // The order must match the indices used later: topUp at 0, recommendDown at 1,
        // recommendSelected at 2 and topSelected at 3.
        this.animationUrls = new String[]{
                config.topUpAnimation,
                config.recommendDownAnimation,
                config.recommendSelectedAnimation,
                config.topSelectedAnimation};

        this.selectedAnimation = config.selectedAnimation;
        this.tabClass = config.fragmentClass;
        this.title = config.title;
        this.selectedColor = ColorUtils.INSTANCE.parseColor(config.colorSelected, defaultSelectedColorValue);
        this.normalColor = ColorUtils.INSTANCE.parseColor(config.fontColor, defaultNormalColorValue);
        this.iconUrl = config.picUrl;
        // config.fragmentClass must be non-null here; fromBean leaves it null for a type outside 1
        // to 6.
        this.tagName = tabClass.getName();
        this.config = config;

        // An empty configured title falls back to a localized string for the tab type, and an
        // unknown type keeps it empty.
        if (TextUtils.isEmpty(title)) {
            switch (config.tabType) {
                case TAB_HOME:
                    title = context.getString(R.string.main_tab_name_home);
                    break;
                case TAB_CATEGORY:
                    title = context.getString(R.string.main_tab_name_catagory);
                    break;
                case TAB_FIND:
                    title = context.getString(R.string.main_tab_name_find);
                    break;
                case TAB_CART:
                    title = context.getString(R.string.main_tab_name_car);
                    break;
                case TAB_USER:
                    title = context.getString(R.string.main_tab_name_me);
                    break;
                case TAB_FOOD:
                    title = context.getString(R.string.main_tab_name_food);
                    break;
                default:
                    break;
            }
        }
        titleView.setText(title);

        // Bundled icon resource handed to AppContext.loadImageWithRes alongside iconUrl; it stays
        // -1 for an unknown type.
        int id = -1;
        switch (config.tabType) {
            case TAB_HOME:
                id = R.mipmap.ic_navigation_home;
                break;
            case TAB_CATEGORY:
                id = R.mipmap.ic_navigation_category;
                break;
            case TAB_FOOD:
                id = R.mipmap.ic_navigation_food;
                break;
            case TAB_FIND:
                id = R.mipmap.ic_navigation_max;
                break;
            case TAB_CART:
                id = R.mipmap.ic_navigation_cart;
                break;
            case TAB_USER:
                id = R.mipmap.ic_navigation_user;
                break;
        }
        //加载Icon
        AppContext.loadImageWithRes(staticIcon, iconUrl, id);
        AppContext.loadImageWithRes(staticIconBig, iconUrl, id);

        // The home tab gets four bundled animations, and every other known type gets one.
        switch (tabType) {
            case TAB_HOME:
                 defaultAnimationUrls = new String[]{
                         "lottie_json/home_scroll_up.json",
                         "lottie_json/home_scroll_down.json",
                         "lottie_json/home_zoom_recommend.json",
                         "lottie_json/home_zoom_top.json"};
                 break;
            case TAB_CATEGORY:
                defaultAnimation = "lottie_json/category.json";
                break;
            case TAB_FIND:
                defaultAnimation = "lottie_json/max.json";
                break;
            case TAB_CART:
                defaultAnimation = "lottie_json/cart.json";
                break;
            case TAB_USER:
                defaultAnimation = "lottie_json/me.json";
                break;
            case TAB_FOOD:
                defaultAnimation = "lottie_json/food.json";
                break;
        }

        //加载动画以及初始化动画状态
        if (tabType == TAB_HOME) { // 首页tab的动画处理
            if (animationUrls == null || animationUrls.length != 4) {
                animationUrls = defaultAnimationUrls;
            } else {
                // Fills each empty slot from the asset at the same index. For example, a config
                // that sets only topSelectedAnimation keeps index 3 and uses the assets for 0 to
                // 2.
                for (int i = 0; i < 4; i++) {
                    if (TextUtils.isEmpty(animationUrls[i])) {
                        animationUrls[i] = defaultAnimationUrls[i];
                    }
                }
            }
        } else {
            if (TextUtils.isEmpty(selectedAnimation)) {
                selectedAnimation = defaultAnimation;
            }
        }

        // Both views get the same animation under the cache key "normalJson" + tabType, for
        // example "normalJson4" for the cart. Type -1 makes the home fallback return null, while
        // other tabs fall back to defaultAnimation.
        loadAnimation(smallLottieView, selectedAnimation, "normalJson" + tabType, -1);
        loadAnimation(bigLottieView, selectedAnimation, "normalJson" + tabType, -1);

        // Starts in the unselected look. For the home tab, this also turns a leftover scroll state
        // into its resting state.
        if (tabType == TAB_HOME) {
            updateHomeState(false);
        } else {
            applySelectedState(false);
        }

        // Registers the cart icon as the target for add-to-cart animations; onAttachedToWindow
        // repeats this after a detach has cleared it.
        if (tabType == TAB_CART) {
            cartButton = this;
            cartTargetView = staticIcon;
        }
    }

    /**
     * 设置按钮选中状态
     *
     * @param selected 是否选中
     */
    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Exceptions from the state update are printed, not propagated, so the selection flag is
        // already set even if the visuals fail.
        try {
            if (tabType != TAB_HOME) {
                applySelectedState(selected);
            } else {
                updateHomeState(selected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applySelectedState(boolean selected) {
        // The background animation belongs to the home tab only.
        bgLottieView.setVisibility(GONE);
        if (selected) {
            staticIcon.setVisibility(INVISIBLE);
            staticIconBig.setVisibility(GONE);
            // The food tab uses the big variants. Its unselected small icon is INVISIBLE rather
            // than GONE, so it keeps its layout space under the big one.
            if (tabType == TAB_FOOD) {
                smallLottieView.setVisibility(View.GONE);
                bigLottieView.setVisibility(View.VISIBLE);
                playAnimationView(bigLottieView);
            } else {
                bigLottieView.setVisibility(View.GONE);
                smallLottieView.setVisibility(View.VISIBLE);
                playAnimationView(smallLottieView);
            }
            titleView.setTextColor(selectedColor);
        } else {
            smallLottieView.setVisibility(GONE);
            bigLottieView.setVisibility(GONE);
            if (tabType == TAB_FOOD) {
                staticIcon.setVisibility(INVISIBLE);
                staticIconBig.setVisibility(VISIBLE);
                stopAnimationView(bigLottieView);
            } else {
                staticIcon.setVisibility(VISIBLE);
                staticIconBig.setVisibility(GONE);
                stopAnimationView(smallLottieView);
            }
            titleView.setTextColor(normalColor);
        }
    }

    /**
     * Selected shows only the background animation, hiding the title. Unselected shows the small
     * static icon and title in normalColor.
     */
    private void updateHomeState(boolean selected) {
        if (selected) {
            // 选中时隐藏静态图标和标题，播放背景动画
            bgLottieView.setVisibility(View.VISIBLE);
            smallLottieView.setVisibility(View.GONE);
            staticIcon.setVisibility(View.INVISIBLE);
            staticIconBig.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);

            // The resting state chooses the zoom to play: TOP_ZOOM loads index 3 and moves to
            // SCROLL_DOWN, while NORMAL or RECOMMEND_ZOOM load index 2 and move to SCROLL_UP.
            switch (animState) {
                case STATE_NORMAL:
                    this.animState = STATE_SCROLL_UP;
                    loadAnimation(bgLottieView, animationUrls[2], "recommendZoomJson", 2);
                    playAnimationView(bgLottieView);
                    break;
                case STATE_TOP_ZOOM:
                    this.animState = STATE_SCROLL_DOWN;
                    loadAnimation(bgLottieView, animationUrls[3], "topZoomJson", 3);
                    playAnimationView(bgLottieView);
                    break;
                case STATE_RECOMMEND_ZOOM:
                    this.animState = STATE_SCROLL_UP;
                    loadAnimation(bgLottieView, animationUrls[2], "recommendZoomJson", 2);
                    playAnimationView(bgLottieView);
                    break;
            }
        } else {
            // 未选中时显示静态小图标
            switch (animState) {
                case STATE_SCROLL_DOWN:
                    this.animState = STATE_TOP_ZOOM;
                    break;
                case STATE_SCROLL_UP:
                    this.animState = STATE_RECOMMEND_ZOOM;
                    break;
            }

            staticIcon.setVisibility(View.VISIBLE);
            smallLottieView.setVisibility(View.GONE);
            bigLottieView.setVisibility(View.GONE);
            bgLottieView.setVisibility(GONE);
            staticIconBig.setVisibility(GONE);
            titleView.setVisibility(View.VISIBLE);
            titleView.setTextColor(normalColor);
        }
    }

    /**
     * 切换首页tab滚动动画
     * @param upDown 是否发送切换事件
     * @param mode 目标动画状态，-1 表示不限
     */
    public void switchScrollAnimation(boolean upDown, int mode) {
        if (tabType == TAB_HOME) {
            // A mode equal to the current state is a no-op, for example asking for STATE_SCROLL_UP
            // while already in it. Resting states match no case below, so an unselected home tab
            // never switches.
            if (mode != -1 && animState == mode) {
                return;
            }
            if (!animationEnabled){ // 动画未启用时不处理
                return;
            }
            // Toggles between the two scroll states. Leaving SCROLL_DOWN plays index 1 and sets
            // homeMode to 1, and leaving SCROLL_UP plays index 0 and sets it to 2; the event is
            // posted only when upDown is true.
            switch (animState) {
                case STATE_SCROLL_DOWN:
                    this.animState = STATE_SCROLL_UP;
                    loadAnimation(bgLottieView, animationUrls[1], "scrollDownJson", 1);
                    playAnimationView(bgLottieView);
                    NewNavigationFragment.homeMode = 1;
                    if (upDown) {
                        EventBus.getDefault().post(new CodeValue(260));
                    }
                    break;
                case STATE_SCROLL_UP:
                    this.animState = STATE_SCROLL_DOWN;
                    loadAnimation(bgLottieView, animationUrls[0], "scrollUpJson", 0);
                    playAnimationView(bgLottieView);
                    NewNavigationFragment.homeMode = 2;
                    if (upDown) {
                        EventBus.getDefault().post(new CodeValue(261));
                    }
                    break;
            }
        }
    }

    public void setBadgeCount(int number) {
        // Zero or a negative count hides the badge at once. A pending delayed text update never
        // touches visibility, so the badge stays hidden.
        if (number <= 0) {
            cartNumberView.setVisibility(View.GONE);
            return;
        }

        cartNumberView.setVisibility(View.VISIBLE);
        // Shows the badge immediately but sets its text 600 ms later.
        cartNumberView.postDelayed(() -> updateBadgeText(number), 600);
    }

    private void updateBadgeText(int number) {
        if (cartNumberView == null) {
            return;
        }
        // Caps the shown count: 150 displays "99+", while 99 displays "99".
        if (number > 99) {
            cartNumberView.setText("99+");
        } else {
            cartNumberView.setText(number + "");
        }
    }

    /**
     * 加载动画
     */
    public void loadAnimation(LottieAnimationView animationView, String animationUrl, String key, int type) {
        // Missing input silently leaves the view's current animation in place.
        if (TextUtils.isEmpty(animationUrl) || animationView == null || hostContext == null) {
            return;
        }
        // 本地资源直接加载；云端动画的图片资源不全是内嵌base64时改用本地Json
        LottieComposition composition;
        // A string containing "lottie_json" is read as an asset path. Anything else is parsed as
        // JSON text, with key serving as the composition cache key.
        if (animationUrl.contains("lottie_json")) {
            composition = LottieCompositionFactory.fromAssetSync(hostContext, animationUrl).getValue();
        } else {
            composition = checkComposition(LottieCompositionFactory.fromJsonStringSync(animationUrl, key).getValue(), type);
        }
        // A null result means loading or parsing failed, and the view is left unchanged.
        if (composition == null) {
            return;
        }
        // Stops playback and rewinds before swapping, so the new composition starts from frame
        // zero.
        animationView.cancelAnimation();
        animationView.setProgress(0f);
        try {
            animationView.setComposition(composition);
        } catch (Exception e) {
            // If applying the composition throws, the bundled animation for this tab and type is
            // applied instead.
            animationView.setComposition(loadFallbackComposition(type));
        }
    }

    /**
     * Keeps a composition only if every image asset's file name is an inline base64 PNG data URI;
     * otherwise it returns the bundled fallback for type. Compositions without images, and null,
     * pass through unchanged.
     */
    private LottieComposition checkComposition(LottieComposition composition, int type) {
        boolean isPicJson = true;
        if (composition != null) {
            if (composition.hasImages()) {
                for (LottieImageAsset value : composition.getImages().values()) {
                    if (value == null || TextUtils.isEmpty(value.getFileName()) || !value.getFileName().trim().startsWith("data:image/png;base64")) {
                        isPicJson = false;
                        break;
                    }
                }
                if (!isPicJson) {
                    composition = loadFallbackComposition(type);
                }
            }
        }

        return composition;
    }

    /**
     * 降级方案
     */
    private LottieComposition loadFallbackComposition(int type) {
        LottieComposition composition;
        // For the home tab, type indexes defaultAnimationUrls, for example type 2 gives
        // home_zoom_recommend.json, and a negative type gives null. Other tabs ignore type and use
        // defaultAnimation.
        if (tabType == TAB_HOME) {
            if (type < 0 || type > 4) {
                composition = null;
            } else {
                String resUrl = defaultAnimationUrls[type];
                composition = LottieCompositionFactory.fromAssetSync(hostContext, resUrl).getValue();
            }
        } else {
            String resUrl = defaultAnimation;
            composition = LottieCompositionFactory.fromAssetSync(hostContext, resUrl).getValue();
        }

        return composition;
    }

    public Class<?> getClx() {
        return tabClass;
    }

    /**
     * Set and read by callers; this class never creates the fragment itself.
     */
    public Fragment getFragment() {
        return fragment;
    }

    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the fragment class name set by bind, not anything stored through setTag.
     */
    @Override
    public String getTag() {
        return tagName;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (tabType == TAB_CART) {
            cartButton = this;
            cartTargetView = staticIcon;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Clears the static fields only if they still point at this instance, so a newer cart
        // button's registration survives.
        super.onDetachedFromWindow();
        if (cartButton == this) {
            cartButton = null;
        }
        if (cartTargetView == staticIcon) {
            cartTargetView = null;
        }
    }

    /**
     * Playback failures are printed and ignored.
     */
    public void playAnimationView(LottieAnimationView animationView) {
        if (animationView == null) return;
        try {
            animationView.playAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopAnimationView(LottieAnimationView animationView) {
        if (animationView == null) return;
        try {
            animationView.cancelAnimation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Plain holder for a tab's server-side settings plus the fragment class chosen by fromBean.
     */
    public static class ButtonConfig {

        public String topUpAnimation;
        public String recommendDownAnimation;
        public String recommendSelectedAnimation;
        public String topSelectedAnimation;
        public String selectedAnimation;
        public String title;
        public String fontColor;
        public String colorSelected;
        public String jumpAddress;
        public String picUrl;
        public Class<?> fragmentClass;
        public int tabType = -1;

        /**
         * A null configInfo yields a config with only the type and fragment class set, so bind
         * falls back to local titles, icons and animations.
         */
        public static ButtonConfig fromBean(HomeConfigNetBean.DataBean.FloorInfoListBean.ConfigInfoListBean configInfo, int type) {
            ButtonConfig config = new ButtonConfig();
            config.tabType = type;
            if (configInfo != null) {
                config.topUpAnimation = configInfo.getTopUpAnimation();
                config.recommendDownAnimation = configInfo.getRecommendDownAnimation();
                config.recommendSelectedAnimation = configInfo.getRecommendSelectedAnimation();
                config.topSelectedAnimation = configInfo.getTopSelectedAnimation();
                config.selectedAnimation = configInfo.getSelectedAnimation();
                config.title = configInfo.getTitle();
                config.fontColor = configInfo.getFontColor();
                config.colorSelected = configInfo.getColorSelected();
                config.jumpAddress = configInfo.getJumpAddress();
                config.picUrl = configInfo.getPic();
            }

            switch (type) {
                case TAB_HOME:
                    config.fragmentClass = KtHomeFragment.class;
                    break;
                case TAB_CATEGORY:
                    config.fragmentClass = CategoryFragment.class;
                    break;
                case TAB_FIND:
                case TAB_FOOD:
                    // The find and food tabs open the cookbook fragment unless the jump type is 2
                    // or configInfo is null, in which case they open HomeDynamicFragment.
                    if (configInfo != null && configInfo.getJumpType() != 2) {
                        config.fragmentClass = CookbookMainFragment.class;
                    } else {
                        config.fragmentClass = HomeDynamicFragment.class;
                    }
                    break;
                case TAB_CART:
                    config.fragmentClass = UserCarFragment.class;
                    break;
                case TAB_USER:
                    config.fragmentClass = NewUserCenterFragment.class;
                    break;
            }
            return config;
        }
    }
}
