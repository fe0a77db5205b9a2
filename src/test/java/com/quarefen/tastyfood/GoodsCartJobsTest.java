package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.text;
import static com.quarefen.tastyfood.CheckoutJobsTest.next;
import static com.quarefen.tastyfood.CheckoutJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.AdvertisementBanner;
import com.quarefen.tastyfood.bean.ServiceRuleNumber;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserCart;
import com.quarefen.tastyfood.fragments.ActivityDetialListFragment;
import com.quarefen.tastyfood.fragments.CategoryDetailFragment;
import com.quarefen.tastyfood.fragments.GoodsListFragment;
import com.quarefen.tastyfood.fragments.GoodCommentListFragment;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.mvvm.ui.goods.KtGoodsFragment2;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.ui.dialog.GoodsShareImageDialog2;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.UrlRouter;
import com.quarefen.tastyfood.widget.HotZoneImageView;
import com.quarefen.tastyfood.widget.bannerview.BannerViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * A new user's goods jobs through the pages as the program opens them, against the backend
 * stand-in: Home's banner and quick icon, search and add a result, the goods page's
 * add to cart and share, and the cart's quantity, check and delete.
 */
@RunWith(RobolectricTestRunner.class)
// A sandbox of its own: Retrofit picks its platform once a sandbox, at first use, and Home's answers
// reach the main thread only where it picked Android's (java.vm.name Dalvik, set below first).
@Config(instrumentedPackages = "retrofit2")
public class GoodsCartJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private Store store;
    private JsonObject user;
    private Activity from;

    /** Signs the seed user in as the login page keeps a session, on a fresh EventBus. */
    @Before
    public void login() throws Exception {
        System.setProperty("java.vm.name", "Dalvik");
        EndOfTest.freshEventBus();
        store = BackendServer.start().store;
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User signedIn = GsonUtils2.fromJson(User.class, session.toString());
        AccountHelper.updateUser(signedIn);
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        user = store.user(session.get("AccessToken").getAsString());
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    /** On a phone's screen: Home shows the banners, quick icons and flash-sale strip; a banner and an icon open their categories, the search row the search page. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void homeBannerAndQuickIconOpenTheirPages() throws Exception {
        MainActivity.launch(from);
        FragmentActivity main = next(from);
        main.findViewById(R.id.nav_item_home).performClick();
        View home = main.getWindow().getDecorView();
        RecyclerView floors = home.findViewById(R.id.recycler);
        View banner = await("a banner", () -> scrolledTo(floors, shownWithClick(find(home, BannerViewPager.class))));
        banner.performClick();
        assertEquals(1, opened(main));

        HotZoneImageView icon = await("the quick icon 时令蔬菜", () -> scrolledTo(floors, hotZone(home, "时令蔬菜")));
        await("the flash-sale strip", () -> scrolledTo(floors, hotZone(home, "整点秒杀")));
        icon = await("the quick icon 时令蔬菜", () -> scrolledTo(floors, hotZone(home, "时令蔬菜")));
        Thread.sleep(600);
        long now = SystemClock.uptimeMillis();
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        icon.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        idle();
        assertEquals(2, opened(main));
        // the search row above the floors opens the search page
        CheckoutJobsTest.tap(main.findViewById(R.id.llSearch));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A Home picture advert that jumps to a floor page (jump type 2) opens it, though such adverts carry no click record. */
    @Test
    public void homePictureAdvertOpensItsFloorPage() {
        AdvertisementBanner advert = new AdvertisementBanner();
        advert.setJumpType(2);
        advert.setJumpValue("12");
        UrlRouter.createHomeClickListener(from, advert, null).onClick(new View(from));
        assertEquals(SimpleBackPage.HOME_CONFIG_FLOOR.getValue(), shadowOf(from).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", 0));
    }

    /** A keyword search shows its goods, a result's cart button puts it in the cart, the sort bar sorts and the cart row opens the cart. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void searchShowsTheGoodsAndAddsAResultToTheCart() throws Exception {
        SearchActivity.launchSearch(from, 0);
        FragmentActivity search = next(from);
        // typed into the search field and sent with the keyboard's search key
        TextView field = (TextView) shown(search.getWindow().getDecorView(), androidx.appcompat.R.id.search_src_text);
        field.setText("菇");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View name = await("the result 香菇", () -> shownText(search.getWindow().getDecorView(), "香菇"));
        assertEquals("¥", text((View) name.getParent(), R.id.tvMoneySign));
        Thread.sleep(600);
        CheckoutJobsTest.tap(((View) name.getParent()).findViewById(R.id.image));
        await("the result in the cart", () -> store.cart(user).containsKey(2015) ? true : null);
        // the sort bar's 默认 opens its choices, 新品 sorts by it; the cart row opens the cart
        Thread.sleep(600);
        CheckoutJobsTest.tap(search.findViewById(R.id.llSortDef));
        idle();
        CheckoutJobsTest.tap(search.findViewById(R.id.rlSortNew));
        assertEquals("新品", text(search.getWindow().getDecorView(), R.id.tvSortDef));
        CheckoutJobsTest.tap(search.findViewById(R.id.lin_cart));
        assertEquals(SimpleBackPage.USER_CAR.getValue(), shadowOf(search).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", 0));
    }

    /** A sold-out result (香梨, no stock) is shown greyed: its row is not activated as a saleable one is. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void soldOutSearchResultIsGreyedOut() throws Exception {
        SearchActivity.launchSearch(from, 0);
        FragmentActivity search = next(from);
        TextView field = (TextView) shown(search.getWindow().getDecorView(), androidx.appcompat.R.id.search_src_text);
        field.setText("梨");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View name = await("the result 香梨", () -> shownText(search.getWindow().getDecorView(), "香梨"));
        View row = name;
        while (row.getId() != R.id.contentView) row = (View) row.getParent();
        assertFalse("the sold-out row is not activated", row.isActivated());
        search.finish();
    }

    /** A tapped hot word shows its goods. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void hotWordShowsItsGoods() throws Exception {
        SearchActivity.launchSearch(from, 0);
        FragmentActivity search = next(from);
        View decor = search.getWindow().getDecorView();
        View hotWord = await("the hot word 西兰花", () -> shownText(decor, "西兰花"));
        assertTrue("the hot word has a size", hotWord.getWidth() > 0 && hotWord.getHeight() > 0);
        Thread.sleep(600);
        hotWord.performClick();
        // a result row (its name beside its cart button), on the screen, not cut off by what is above it
        await("the result 西兰花", () -> {
            TextView found = shownText(search.findViewById(R.id.flContainer), "西兰花");
            return found != null && ((View) found.getParent()).findViewById(R.id.image) != null
                    && found.getGlobalVisibleRect(new Rect()) ? found : null;
        });
        search.finish();
    }

    /** A search opened with a word (as Home's entries open it) still lists the recent search kept by an earlier search page. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void searchOpenedWithAWordListsTheEarlierRecentSearch() throws Exception {
        SearchActivity.launchSearch(from, 0);
        ActivityController<SearchActivity> first = Robolectric.buildActivity(SearchActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        idle();
        TextView field = (TextView) shown(first.get().getWindow().getDecorView(), androidx.appcompat.R.id.search_src_text);
        field.setText("菇");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await("the result 香菇", () -> shownText(first.get().getWindow().getDecorView(), "香菇"));
        first.pause().stop().destroy();
        SearchActivity.launchSearchWithKeyWord(from, 2, "梨");
        ViewGroup tags = next(from).findViewById(R.id.id_flow_layout_search_recent).findViewById(R.id.flex_box_layout);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (tags.getChildAt(i) instanceof TextView) words.add(((TextView) tags.getChildAt(i)).getText().toString());
        }
        assertTrue("recent searches: " + words, words.contains("菇"));
    }

    /** A promotion's page lists its goods, and its cart button opens the cart. */
    @Test
    public void promotionPageListsItsGoodsAndItsCartButtonOpensTheCart() throws Exception {
        ActivityDetialListFragment.openActivityDetail(from, 802, "");
        FragmentActivity page = next(from);
        await("the promotion's goods", () -> shownText(page.findViewById(R.id.recyclerView), "红富士苹果"));
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.ivCarIcon));
        assertEquals(SimpleBackPage.USER_CAR.getValue(), shadowOf(page).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", 0));
        page.finish();
    }

    /** A category's goods list shows its goods under the sort bar; 新品 sorts, the cart button opens the cart. */
    @Test
    public void goodsListSortsItsGoodsAndItsCartButtonOpensTheCart() throws Exception {
        GoodsListFragment.launch(from, GoodsListFragment.TYPE_CATEGORY, 1, "商品列表");
        FragmentActivity page = next(from);
        await("the category's goods", () -> shownText(page.getWindow().getDecorView(), "红富士苹果"));
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.llSortNew));
        assertTrue(page.findViewById(R.id.llSortNew).isSelected());
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.ivCarIcon));
        assertEquals(SimpleBackPage.USER_CAR.getValue(), shadowOf(page).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", 0));
        page.finish();
    }

    /** The goods' comments page counts its comments under its tabs; a tab picks its comments. */
    @Test
    public void commentsPageTabsPickTheirComments() throws Exception {
        GoodCommentListFragment.open(from, 1001);
        FragmentActivity page = next(from);
        Thread.sleep(600);
        idle();
        CheckoutJobsTest.tap(page.findViewById(R.id.llHigh));
        assertTrue(page.findViewById(R.id.tvHigh).isSelected());
        page.finish();
    }

    /** A review written with a picture shows the picture in its row on the goods' comments page. */
    @Test
    public void commentsPageShowsAReviewsPicture() throws Exception {
        writeReview("苹果很脆很甜", List.of(store.url("img/p1001.png")));
        GoodCommentListFragment.open(from, 1001);
        FragmentActivity page = next(from);
        View pictures = await("the review's pictures", () -> shown(page.getWindow().getDecorView(), R.id.horizon_listview));
        idle();
        assertTrue("the review's picture strip has a height", pictures.getHeight() > 0);
        page.finish();
    }

    /** The goods page's 加入购物车 puts the goods in the cart with the spec sheet's price, 购物车 opens the cart, and its share button opens the share panel. */
    @Test
    public void goodsPageAddsToTheCartAndOpensTheSharePanel() throws Exception {
        GoodsRouter.show(from, 1017, 8);
        FragmentActivity page = next(from);
        await("the goods' buy button", () -> "加入购物车".equals(text(page.getWindow().getDecorView(), R.id.tvDetailAddCart)) ? true : null);
        View buy = page.findViewById(R.id.lin_buy);
        CheckoutJobsTest.tap(buy);
        // the first tap slides the spec sheet up; once it is up, a tap adds the chosen spec
        for (int i = 0; i < 100 && !text(page.getWindow().getDecorView(), R.id.tvTopTips).startsWith("已选"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertEquals("已选：400g", text(page.getWindow().getDecorView(), R.id.tvTopTips));
        assertTrue("the spec's price shown", page.findViewById(R.id.tvGoodsPrice1_1).isShown());
        assertEquals("18.8/400g", text(page.getWindow().getDecorView(), R.id.tvGoodsPrice1_1) + text(page.getWindow().getDecorView(), R.id.tvGoodsPrice2));
        Thread.sleep(600);
        CheckoutJobsTest.tap(buy);
        await("the goods in the cart", () -> store.cartCount(user) == 4 && store.cart(user).containsKey(2017) ? true : null);
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.llGotoCar));
        assertEquals(SimpleBackPage.USER_CAR.getValue(), shadowOf(page).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", 0));

        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.rlShare));
        idle();
        Dialog panel = ShadowDialog.getLatestDialog();
        assertTrue(panel instanceof GoodsShareImageDialog2 && panel.isShowing());
    }

    /** The goods page, scrolled down as a user does, shows its 猜你喜欢 goods (the stand-in's guessYourWish), and its 商品 tab goes back up. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void goodsPageShowsItsGuessYourWishGoods() throws Exception {
        GoodsRouter.show(from, 1017, 8);
        FragmentActivity page = next(from);
        View decor = page.getWindow().getDecorView();
        await("the goods' buy button", () -> "加入购物车".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        RecyclerView list = page.findViewById(R.id.swipe_target);
        await("the guessed goods 西兰花", () -> scrolledTo(list, shownText(decor, "西兰花")));
        // scrolled down, the page's tabs show; 商品 takes the list back to its top
        CheckoutJobsTest.tap(page.findViewById(R.id.rlProduce));
        await("the list at its top", () -> list.canScrollVertically(-1) ? null : true);
        page.finish();
    }

    /**
     * The goods page's 商品评价 floor counts the review written from a delivered order and shows
     * it; a tap opens the stand-in's reviews page of the goods in the in-app browser.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void goodsPageShowsTheReviewWrittenFromAnOrderAndOpensItsReviewsPage() throws Exception {
        String answer = writeReview("苹果很脆很甜，还会再买", new ArrayList<>());
        assertTrue(answer, answer.contains("评价成功"));

        GoodsRouter.show(from, 1001, 8);
        FragmentActivity page = next(from);
        View decor = page.getWindow().getDecorView();
        RecyclerView list = page.findViewById(R.id.swipe_target);
        TextView title = await("the reviews floor", () -> scrolledTo(list, shownText(decor, "商品评价(1)")));
        View floor = (View) title.getParent();
        while (floor.findViewById(R.id.tvComment) == null) {
            floor = (View) floor.getParent();
        }
        assertEquals("苹果很脆很甜，还会再买", text(floor, R.id.tvComment));
        assertEquals("好评率100%", text(floor, R.id.tvCommentScore));
        assertEquals("小鲜", text(floor, R.id.tvUserName));

        Thread.sleep(600);
        CheckoutJobsTest.tap(floor.findViewById(R.id.llGoodsComment));
        FragmentActivity browser = next(page);
        String loaded = shadowOf(find(browser.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(store.url("comment1001")));
        String reviews = PickupAfterSaleJobsTest.served(loaded);
        assertTrue(reviews, reviews.contains("全部 1 · 好评 1 · 中评 0 · 差评 0 · 晒图 0") && reviews.contains("苹果很脆很甜，还会再买")
                && reviews.contains("小鲜 ★★★★★") && reviews.contains("<span>新鲜</span>"));
    }

    /** A sold-out goods page (香梨) shows its similar goods, the pears' other fruit, and 查看更多 lists them on the similar goods page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void soldOutGoodsPageShowsItsSimilarGoodsAndTheirPage() throws Exception {
        GoodsRouter.show(from, 1004, 8);
        FragmentActivity page = next(from);
        await("the similar goods 皇冠梨", () -> shownText(page.findViewById(R.id.mRecycleSimalrity), "皇冠梨"));
        CheckoutJobsTest.tap(page.findViewById(R.id.tvSimilayMore));
        FragmentActivity more = next(page);
        for (String name : new String[] {"红富士苹果", "皇冠梨", "阿克苏冰糖心苹果"}) {
            await("the similar goods page's " + name, () -> shownText(more.getWindow().getDecorView(), name));
        }
        page.finish();
    }

    /** A goods page whose estimate price is a whole number (到手价 12) shows it as ¥12. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void goodsPageShowsAWholeNumberEstimatePrice() throws Exception {
        JsonObject pricePay = new JsonObject();
        pricePay.addProperty("actualUnit", "12");
        pricePay.addProperty("unitPrice", "12.50");
        pricePay.addProperty("standard", true);
        pricePay.addProperty("quantity", 1);
        store.goods(1001).add("PricePay", pricePay);
        GoodsRouter.show(from, 1001, 8);
        FragmentActivity page = next(from);
        await("the estimate price ¥12", () -> "¥12".equals(text(page.getWindow().getDecorView(), R.id.tvActualPrice)) ? true : null);
        page.finish();
    }

    /**
     * From the main screen, which loads the app's configuration (the messages of the server's
     * error codes): on the sold-out 香梨's page, 到货提醒 subscribes (订阅成功, 已订阅), 领取 in the
     * coupon popup draws 水果满50减10 with the stand-in's message and marks it received, a second
     * 领取 shows the refusal; the page opened again shows the goods 已订阅, its button off.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void goodsPageSubscribesToTheArrivalAndDrawsACouponOnce() throws Exception {
        MainActivity.launch(from);
        FragmentActivity main = next(from);
        await("the app's configuration", () -> AppContext.getConfigWithDefault("key_status_message", "").isEmpty() ? null : true);
        GoodsRouter.show(main, 1004, 8);
        FragmentActivity page = next(main);
        View decor = page.getWindow().getDecorView();
        await("the arrival button", () -> "到货提醒".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.lin_buy));
        await("the subscription", () -> "订阅成功,商品到货会通过消息通知您~".equals(ShadowToast.getTextOfLatestToast())
                && "已订阅".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);

        RecyclerView floors = page.findViewById(R.id.swipe_target);
        CheckoutJobsTest.tap(await("the coupon count", () -> scrolledTo(floors, shownText(floors, "共3张优惠券"))));
        View popup = ((KtGoodsFragment2) page.getSupportFragmentManager().findFragmentByTag("FLAG_TAG")).getMPromotionAndCouponPop().getContentView();
        CheckoutJobsTest.tap(await("the coupon's 领取", () -> couponRow(popup, "水果满50减10", false)).findViewById(R.id.tvButton));
        await("the stand-in's message", () -> "水果满50减10 领取成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        View received = await("the coupon received", () -> couponRow(popup, "水果满50减10", true));
        assertTrue("its mark has a size", received.findViewById(R.id.ivReceived).getWidth() > 0);
        Thread.sleep(600);
        CheckoutJobsTest.tap(received.findViewById(R.id.tvButton));
        await("the refusal", () -> "已经领过了".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        page.finish();

        GoodsRouter.show(main, 1004, 8);
        FragmentActivity again = next(main);
        View decorAgain = again.getWindow().getDecorView();
        await("subscribed on the page opened again", () -> "已订阅".equals(text(decorAgain, R.id.tvDetailAddCart)) ? true : null);
        assertTrue("its button off", !again.findViewById(R.id.tvDetailAddCart).isEnabled());
    }

    /** A cart row's plus and minus change its quantity, its check leaves it out, 全选 checks it again (each check shown checked or not), and 编辑 deletes it. */
    @Test
    public void cartRowChangesItsQuantityIsUncheckedAndDeleted() throws Exception {
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        View cart = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        // the goods list takes the page down to the settle bar
        assertEquals(cart.findViewById(R.id.llMakeOrder).getTop(), cart.findViewById(R.id.swipe_target).getBottom());

        tapIcon(row(cart, "红富士苹果", "2"), R.id.btn_add);
        await("one more apple", () -> store.cartCount(user) == 4 && "(4)".equals(text(cart, R.id.tvCount)) ? true : null);
        tapIcon(row(cart, "红富士苹果", "3"), R.id.btn_reduce);
        await("one apple less", () -> store.cartCount(user) == 3 && "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        ImageView all = cart.findViewById(R.id.orderIvCheckAll);
        int checked = colour(row(cart, "红富士苹果", "2").findViewById(R.id.iv_check));
        assertTrue("全选 checked", all.isSelected() && colour(all) == checked);
        tapIcon(row(cart, "红富士苹果", "2"), R.id.iv_check);
        await("the apples left out", () -> "(1)".equals(text(cart, R.id.tvCount)) ? true : null);
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        await("the apples and 全选 shown unchecked", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View apples = list.getChildAt(i);
                if ("红富士苹果".equals(text(apples, R.id.tv_product_name)) && colour(apples.findViewById(R.id.iv_check)) != checked
                        && !all.isSelected() && colour(all) != checked) {
                    return true;
                }
            }
            return null;
        });
        tapIcon(cart, R.id.orderIvCheckAll);
        await("all checked again", () -> "(3)".equals(text(cart, R.id.tvCount)) && colour(all) == checked ? true : null);

        tap(cart, R.id.tvEdit);
        tap(row(cart, "红富士苹果", "2"), R.id.iv_check);
        tap(cart, R.id.editTvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        await("the apples deleted", () -> !store.cart(user).containsKey(2001) ? true : null);
        assertTrue(store.cart(user).containsKey(2009));
        tapIcon(cart, R.id.title_back);
        assertTrue("the cart page closed", host.isFinishing());
    }

    /** Of a group's goods only the checked ones are kinds to buy: one of two. */
    @Test
    public void cartCountsOnlyItsCheckedGoodsAsKindsToBuy() {
        UserCart cart = new Gson().fromJson("{\"GroupedActivities\":[{\"CartItems\":[{\"Checked\":true,\"Quantity\":2},{\"Quantity\":1}]}]}", UserCart.class);
        cart.init();
        assertEquals(1, cart.getUserCartWillBuyItemNum());
    }

    /** The cart's price detail shows what its checked goods save: 2 apples at 6.80 for 8.80 and 上海青 at 2.90 for 3.50. */
    @Test
    public void cartPriceDetailShowsTheDiscount() throws Exception {
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        View cart = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        View detail = cart.findViewById(R.id.orderTvPriceDetial);
        assertTrue("the price detail shown", detail.isShown() && detail.getWidth() > 0 && detail.getHeight() > 0);
        assertEquals("¥4.60", text(cart, R.id.orderTvPriceDetial));
        host.finish();
    }

    /** Below the cart's goods, its 猜你喜欢 goods show their price (the stand-in's goods carry no price name). */
    @Test
    public void cartsGuessYourWishGoodsShowTheirPrice() throws Exception {
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        View cart = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        View hot = await("a 猜你喜欢 goods", () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (row.findViewById(R.id.tvFirstPrice1) != null && row.isShown() && !text(row, R.id.tvName).isEmpty()) {
                    return row;
                }
            }
            return scrolledTo(list, (View) null);
        });
        String name = text(hot, R.id.tvName);
        JsonObject goods = null;
        for (JsonObject g : store.goods()) {
            if (name.equals(g.get("ProductName").getAsString()) || name.startsWith(g.get("ProductName").getAsString() + "约")) {
                goods = g;
            }
        }
        assertEquals(name, String.format(java.util.Locale.ROOT, "%.2f", goods.get("PeriodMoney").getAsDouble()),
                text(hot, R.id.tvFirstPrice1) + text(hot, R.id.tvFirstPrice2));
        host.finish();
    }

    /** In a cart with goods, a group's footer shows its subtotal, and no footer a block of another group (combine, empty cart). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void cartFootersShowNoBlockOfAnotherGroup() throws Exception {
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        View cart = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        // the list read a screen at a time from its top, down to where it scrolls no further, until
        // a goods group's footer is among its rows (the count may show before the list's groups)
        List<String> shown = await("a goods group's footer", () -> {
            List<String> found = new ArrayList<>();
            list.scrollToPosition(0);
            idle();
            for (int turn = 0; turn < 30 && list.getChildCount() > 0; turn++) {
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (list.getChildAt(i).findViewById(R.id.tvGotoHome) != null) {
                        footerBlocks(list.getChildAt(i), found);
                    }
                }
                View first = list.getChildAt(0);
                int top = first.getTop();
                list.scrollBy(0, list.getHeight());
                idle();
                if (list.getChildAt(0) == first && first.getTop() == top) {
                    break;
                }
            }
            return found.contains("ll_subtotal") ? found : null;
        });
        shown.removeAll(List.of("ll_subtotal", "tv_subtotal1", "tv_subtotal2"));
        assertEquals(List.of(), shown);
        host.finish();
    }

    /** The ids of the views under a cart footer that a user sees: shown, with a size. */
    private static void footerBlocks(View view, List<String> found) {
        if (view.getId() != View.NO_ID && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            found.add(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                footerBlocks(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** The first-level category of the page the main screen opened last. */
    private static int opened(Activity main) throws Exception {
        FragmentActivity page = await("a page opened", () -> shadowOf(main).peekNextStartedActivity() == null ? null : true) ? next(main) : null;
        Fragment shown = page.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        assertEquals(CategoryDetailFragment.class, shown.getClass());
        return shown.requireArguments().getInt("firstCategoryId");
    }

    private static HotZoneImageView hotZone(View view, String title) {
        if (view instanceof HotZoneImageView && view.isShown() && !((HotZoneImageView) view).getHotPoints().isEmpty()
                && title.equals(((HotZoneImageView) view).getHotPoints().get(0).getTitle())) {
            return (HotZoneImageView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                HotZoneImageView found = hotZone(((ViewGroup) view).getChildAt(i), title);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view under the given one that a tap acts on. */
    private static View shownWithClick(View view) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownWithClick(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View shown(View view, int id) {
        if (view.getId() == id && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static TextView shownText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view, or else null after the list is scrolled on (back to its top at its end), as a user looks for it. */
    private static <T> T scrolledTo(RecyclerView list, T view) {
        if (view == null) {
            StartApp.scrollOn(list, list.getHeight() / 2);
        }
        return view;
    }


    /** The coupon popup's row of the named coupon, laid out, with its received mark shown or not. */
    private static View couponRow(View popup, String name, boolean received) {
        popup.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        popup.layout(0, 0, 1080, 1920);
        RecyclerView rows = popup.findViewById(R.id.rvCoupon);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (row.isShown() && name.equals(text(row, R.id.tvCouponName)) && row.findViewById(R.id.ivReceived).isShown() == received) {
                return row;
            }
        }
        return null;
    }

    /** The shown row of the cart's list that holds the goods' name and count. */
    private static View row(View cart, String name, String count) throws InterruptedException {
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        return await("the row of " + name, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                if (name.equals(text(row, R.id.tv_product_name)) && count.equals(text(row, R.id.et_num)) && row.isShown()) {
                    return row;
                }
            }
            // at the list's end a goods row can still report it scrolls on: back to the top when nothing moved
            View first = list.getChildAt(0);
            int top = first == null ? 0 : first.getTop();
            StartApp.scrollOn(list, list.getHeight() / 2);
            if (first != null && list.getChildAt(0) == first && first.getTop() == top) {
                list.scrollToPosition(0);
            }
            return null;
        });
    }

    /** Taps a view as a user does, who is never twice in half a second. */
    private static void tap(View root, int id) throws InterruptedException {
        Thread.sleep(600);
        View view = root.findViewById(id);
        assertTrue("shown: " + view, view.isShown());
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The order of the cart, paid and received, gets a 5-star review of its variant 2001 tagged 新鲜; returns the service's answer. */
    private String writeReview(String text, List<String> pictures) throws Exception {
        JsonObject order = store.makeOrder(user, 501, 0, 0);
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        order.addProperty("OrderStatusId", 30); // the customer confirmed receipt
        String[] answer = {null};
        ApiRequests.submitReview(from, new ApiCallback() {
            @Override
            public void onSuccess(String response) {
                answer[0] = response;
            }

            @Override
            public void onFailure(int errCode, String message, int httpCode) {
                answer[0] = "error " + errCode + ": " + message;
            }
        }, user.get("CustomerGuid").getAsString(), user.get("AccessToken").getAsString(), order.get("Id").getAsLong(), 2001,
                5, text, pictures, List.of("新鲜"));
        return await("the review sent", () -> answer[0]);
    }

    /** Runs the main looper until the value is there, or fails after 10 s. */
    private static <T> T await(String what, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // the page's posted and delayed work runs as the time passes
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("not reached: " + what);
    }

    /** A cart row's − shows it is disabled (grey) at quantity 1 and enabled above; its + is shown with a size and adds one. */
    @Test
    public void cartRowMinusShowsItsDisabledStateAtOneAndPlusAdds() throws Exception {
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        View cart = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);

        ImageView atOne = row(cart, "上海青", "1").findViewById(R.id.btn_reduce);
        assertTrue("− shown with a size at 1", atOne.isShown() && atOne.getWidth() > 0 && atOne.getHeight() > 0);
        assertTrue("− disabled at 1", !atOne.isEnabled() && colour(atOne) == DISABLED_GREY);
        ImageView atTwo = row(cart, "红富士苹果", "2").findViewById(R.id.btn_reduce);
        assertTrue("− enabled at 2", atTwo.isEnabled() && colour(atTwo) != DISABLED_GREY);

        tapIcon(row(cart, "上海青", "1"), R.id.btn_add);
        await("one more 上海青", () -> store.cartCount(user) == 4 && "(4)".equals(text(cart, R.id.tvCount)) ? true : null);
        ImageView above = row(cart, "上海青", "2").findViewById(R.id.btn_reduce);
        assertTrue("− enabled above 1", above.isEnabled() && colour(above) == colour(atTwo));
        host.finish();
    }

    /** The grey of a disabled icon control's placeholder (drawable/placeholder_icon_*). */
    private static final int DISABLED_GREY = 0xFFBDBDBD;

    /** The colour an icon control shows in its present state: its placeholder's solid shape. */
    static int colour(ImageView icon) {
        return ((GradientDrawable) icon.getDrawable().getCurrent()).getColor().getDefaultColor();
    }

    /** Taps an icon control as a user does, who sees it: shown with a size and a picture. */
    private static void tapIcon(View root, int id) throws InterruptedException {
        ImageView icon = root.findViewById(id);
        assertTrue("shown with a size: " + icon, icon.isShown() && icon.getWidth() > 0 && icon.getHeight() > 0);
        assertTrue("its picture: " + icon, icon.getDrawable() != null);
        tap(root, id);
    }

    /**
     * The pre-sale goods 宁乡花猪前腿肉 offers 预约; booked (预约成功), the page reloaded offers
     * 取消预约 in the booked colour, and cancelled (预约已取消), 预约 again, as the stand-in keeps the booking.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void preSaleGoodsIsBookedAndTheBookingCancelled() throws Exception {
        GoodsRouter.show(from, 1036, 8);
        FragmentActivity page = next(from);
        View decor = page.getWindow().getDecorView();
        await("the booking button", () -> "预约".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.lin_buy));
        await("booked", () -> ShadowToast.getLatestToast() != null && CheckoutJobsTest.findText(ShadowToast.getLatestToast().getView(), "预约成功") != null
                && "取消预约".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        assertEquals(0xFFAF55FF, ((TextView) page.findViewById(R.id.tvDetailAddCart)).getCurrentTextColor());
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.lin_buy));
        await("the booking cancelled", () -> CheckoutJobsTest.findText(ShadowToast.getLatestToast().getView(), "预约已取消") != null
                && "预约".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        page.finish();
    }

    /**
     * The direct-buy goods 散养老母鸡's 立即购买, its spec sheet up, draws its coupon batch
     * (满30减5) and opens the checkout with that goods alone, not the cart's; the order placed holds it, less
     * the coupon, and the cart keeps its goods.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void directBuyDrawsItsCouponAndOrdersTheGoodsAlone() throws Exception {
        store.makeOrder(user, 502, 0, 0); // an earlier order, whose station the checkout takes
        store.addToCart(user, 2001, 3);
        user.addProperty("AgreedServiceRuleNo", store.object("serviceRule").get("ServiceNo").getAsString()); // agreed earlier
        GoodsRouter.show(from, 1037, 8);
        FragmentActivity page = next(from);
        View decor = page.getWindow().getDecorView();
        await("the direct buy button", () -> "立即购买".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.lin_buy));
        await("the spec sheet up", () -> text(decor, R.id.tvTopTips).startsWith("已选") ? true : null);
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.lin_buy));
        await("the checkout page started", () -> shadowOf(page).peekNextStartedActivity());
        FragmentActivity checkoutHost = next(page);
        Fragment checkout = checkoutHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
        assertEquals(com.quarefen.tastyfood.fragments.submit_order.SubmitOrderPlatformWithBalancePayFragment.class, checkout.getClass());
        View order = checkout.requireView();
        await("the drawn coupon", () -> "满30减5".equals(text(order, R.id.tvDiscountCouponMsg)) ? true : null);
        assertEquals("¥45.80", text(order, R.id.tvGoodTotalPrice));

        pickMorningSlot(checkoutHost, order);
        Thread.sleep(600);
        CheckoutJobsTest.tap(order.findViewById(R.id.tvSubMit));
        JsonObject placed = placedOrder(checkoutHost);
        assertEquals(1, placed.getAsJsonArray("OrderProductInfos").size());
        assertEquals("散养老母鸡", placed.getAsJsonArray("OrderProductInfos").get(0).getAsJsonObject().get("ProductName").getAsString());
        assertEquals(40.8, placed.get("Payment").getAsDouble(), 0.001); // 45.80, free freight, - 5.00 coupon
        assertTrue("the cart keeps its goods", store.cart(user).containsKey(2001) && store.cartCount(user) == 3);
    }

    /** On the goods page's spec sheet the − shows grey at one, the + adds one more, and 加入购物车 puts both in the cart. */
    @Test
    public void specSheetsPlusAddsOneMoreAndItsMinusShowsDisabledAtOne() throws Exception {
        int before = store.cartCount(user);
        GoodsRouter.show(from, 1017, 8);
        FragmentActivity page = next(from);
        View decor = page.getWindow().getDecorView();
        await("the goods' buy button", () -> "加入购物车".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        View buy = page.findViewById(R.id.lin_buy);
        CheckoutJobsTest.tap(buy);
        await("the spec sheet up", () -> text(decor, R.id.tvTopTips).startsWith("已选") ? true : null);
        ImageView reduce = page.findViewById(R.id.btnReduce);
        assertEquals("1", text(decor, R.id.et_num));
        assertFalse(reduce.isEnabled());
        assertEquals(0xFFBDBDBD, colour(reduce)); // the placeholder's grey of a disabled control
        Thread.sleep(600);
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.btnAdd));
        assertEquals("2", text(decor, R.id.et_num));
        assertTrue(reduce.isEnabled());
        assertNotEquals(0xFFBDBDBD, colour(reduce));
        Thread.sleep(600);
        CheckoutJobsTest.tap(buy);
        await("two more in the cart", () -> store.cartCount(user) == before + 2 ? true : null);
        page.finish();
    }

    /** The goods page's spec sheet closed and opened again keeps the count the user chose with its +. */
    @Test
    public void specSheetOpenedAgainKeepsTheCountChosen() throws Exception {
        GoodsRouter.show(from, 1017, 8);
        FragmentActivity page = next(from);
        View decor = page.getWindow().getDecorView();
        await("the goods' buy button", () -> "加入购物车".equals(text(decor, R.id.tvDetailAddCart)) ? true : null);
        View buy = page.findViewById(R.id.lin_buy);
        View sheet = page.findViewById(R.id.lin_good_bottom);
        CheckoutJobsTest.tap(buy);
        await("the spec sheet up", () -> text(decor, R.id.tvTopTips).startsWith("已选") ? true : null);
        Thread.sleep(600);
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.btnAdd));
        assertEquals("2", text(decor, R.id.et_num));

        Thread.sleep(600);
        CheckoutJobsTest.tapIcon(page.findViewById(R.id.ivCloseIcon));
        await("the spec sheet down", () -> sheet.isShown() ? null : true);
        Thread.sleep(600);
        CheckoutJobsTest.tap(buy);
        await("the spec sheet up again", () -> sheet.isShown() ? true : null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2", text(decor, R.id.et_num));
        page.finish();
    }

    /**
     * From the cart of a customer who ordered at a station before, the fruit
     * shows under its promotion 水果满30元减5元 with what it still needs, the other goods in a plain
     * group after it; with six apples the promotion is reached, the cart's total is ¥5 less, the
     * checkout takes the ¥5 off, and the order placed is charged the cart's total.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void cartShowsFruitUnderItsPromotionUntilReachedAndTheOrderIsChargedTheSame() throws Exception {
        // AccountHelper keeps the service rule an earlier test's user agreed to for the whole process
        AccountHelper.updateServiceRuleNumber(new ServiceRuleNumber());
        store.makeOrder(user, 502, 0, 0);
        store.addToCart(user, 2001, 2);
        store.addToCart(user, 2009, 1);
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        View cart = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        List<String> rows = await("the fruit under its promotion", () -> {
            List<String> shown = cartRows(list);
            int apples = shown.indexOf("红富士苹果");
            return apples > 0 && shown.get(apples - 1).equals("满减 再买16.4元可享水果满30元减5元") ? shown : null;
        });
        assertTrue("上海青 after the fruit: " + rows, rows.indexOf("上海青") > rows.indexOf("红富士苹果")
                && !rows.subList(rows.indexOf("红富士苹果"), rows.size()).contains("满减 再买16.4元可享水果满30元减5元") );

        for (int quantity = 2; quantity < 6; quantity++) {
            int count = quantity + 2;
            scrollUp(list);
            tap(row(cart, "红富士苹果", String.valueOf(quantity)), R.id.btn_add);
            await("one more apple", () -> store.cartCount(user) == count ? true : null);
        }
        await("the promotion reached", () -> cartRows(list).contains("满减 已满足水果满30元减5元") ? true : null);
        // 6 x 6.80 + 2.90 - 5.00; saved: 6 x 2.00 and 0.60 below the list prices, and the 5.00
        await("the total ¥5 less", () -> "38.70".equals(text(cart, R.id.orderTvPriceTotal)) ? true : null);
        assertEquals("¥17.60", text(cart, R.id.orderTvPriceDetial));

        Thread.sleep(600);
        CheckoutJobsTest.tap(cart.findViewById(R.id.llPay));
        await("the checkout page started", () -> shadowOf(host).peekNextStartedActivity());
        FragmentActivity checkoutHost = next(host);
        View page = checkoutHost.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await("the promotion's ¥5 off", () -> page.findViewById(R.id.tvPromotionDiscountPrice).isShown()
                && "-¥5.00".equals(text(page, R.id.tvPromotionDiscountPrice)) ? true : null);
        pickMorningSlot(checkoutHost, page);
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.tvSubMit));
        FragmentActivity ruleHost = next(checkoutHost);
        await("the rules loaded", () -> ruleHost.findViewById(R.id.btnLeft).isEnabled() ? true : null);
        ruleHost.findViewById(R.id.btnRight).performClick();
        await("the rule agreed", () -> ruleHost.isFinishing() ? true : null);
        Thread.sleep(600);
        CheckoutJobsTest.tap(page.findViewById(R.id.tvSubMit));
        JsonObject order = placedOrder(checkoutHost);
        assertEquals(38.7, order.get("Payment").getAsDouble(), 0.001); // free of freight from 39 of goods
        assertEquals(5.0, order.get("Discount").getAsDouble(), 0.001);
    }

    /** A cart that reaches 满59元赠土鸡蛋 shows its gift row; its check picks the gift, and the row shows it picked. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void cartPicksTheGiftOfItsReachedPromotion() throws Exception {
        store.addToCart(user, 2018, 2); // with the seed cart's 16.50: 76.30
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        RecyclerView list = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView().findViewById(R.id.swipe_target);
        View gift = await("the gift row", () -> giftRow(list));
        assertEquals("土鸡蛋 ×1", text(gift, R.id.txtActivityTypeTitle));
        assertEquals("the gift offered, not picked yet", R.mipmap.btn_radio_off, radio(gift));
        Thread.sleep(600);
        CheckoutJobsTest.tap(gift.findViewById(R.id.ivCheck));
        await("the gift picked", () -> {
            View row = giftRow(list);
            return row != null && radio(row) == R.mipmap.btn_radio_on ? true : null;
        });
        host.finish();
    }

    /**
     * On the main screen's cart tab, 编辑, 全选 and 删除 empty the cart,
     * which then shows 去逛逛; its tap selects Home, and the main screen stays open.
     */
    @Test
    public void emptiedCartShowsGoShopping() throws Exception {
        MainActivity.launch(from);
        FragmentActivity main = next(from);
        main.findViewById(R.id.nav_item_car).performClick();
        View cart = await("the cart tab", () -> main.findViewById(R.id.main_container));
        await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
        tap(cart, R.id.tvEdit);
        tapIcon(cart, R.id.editIvCheckAll);
        tap(cart, R.id.editTvDelete);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        await("the cart emptied", () -> store.cartCount(user) == 0 ? true : null);
        RecyclerView list = cart.findViewById(R.id.swipe_target);
        CheckoutJobsTest.tap(await("去逛逛", () -> scrolledUpTo(list, R.id.tv_goto_home)));
        idle();
        assertTrue(main.findViewById(R.id.nav_item_home).isSelected());
        assertFalse(main.isFinishing());
        main.finish();
    }

    /** The main screen's cart tab, left for Home and opened again, still shows its recommended goods below the cart. */
    @Test
    public void cartTabOpenedAgainStillShowsItsRecommendedGoods() throws Exception {
        MainActivity.launch(from);
        FragmentActivity main = next(from);
        for (int visit = 0; visit < 2; visit++) {
            main.findViewById(R.id.nav_item_car).performClick();
            View cart = await("the cart tab", () -> main.findViewById(R.id.main_container));
            await("the cart's goods counted", () -> "(3)".equals(text(cart, R.id.tvCount)) ? true : null);
            RecyclerView list = cart.findViewById(R.id.swipe_target);
            await("a recommended goods", () -> scrolledTo(list, withSize(list, R.id.flMain)));
            main.findViewById(R.id.nav_item_home).performClick();
            idle();
        }
        main.finish();
    }

    /** Logged out, the cart's empty block shows its login row, whose tap opens the login page. */
    @Test
    public void loggedOutCartsLoginRowOpensTheLoginPage() throws Exception {
        AccountHelper.updateUser(new User());
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1013");
        FragmentActivity host = next(from);
        RecyclerView list = host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView().findViewById(R.id.swipe_target);
        await("去逛逛", () -> scrolledUpTo(list, R.id.tv_goto_home));
        View login = await("the login row", () -> scrolledUpTo(list, R.id.ll_unlogin));
        Thread.sleep(600);
        CheckoutJobsTest.tap(login);
        Intent started = await("the login page started", () -> shadowOf(host).peekNextStartedActivity());
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        host.finish();
    }

    /**
     * The cart list's rows read from its top, a half screen at a time, down to where it scrolls no
     * further, as a user reads them: a goods row by its name, a promotion group's header by its
     * type and tip. The list is left at its top.
     */
    private static List<String> cartRows(RecyclerView list) {
        java.util.TreeMap<Integer, String> rows = new java.util.TreeMap<>();
        scrollUp(list);
        for (int turn = 0; turn < 30 && list.getChildCount() > 0; turn++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View name = row.findViewById(R.id.tv_product_name);
                View type = row.findViewById(R.id.tv_title);
                if (name != null && name.isShown()) {
                    rows.put(list.getChildAdapterPosition(row), text(row, R.id.tv_product_name));
                } else if (type != null && type.isShown() && !text(row, R.id.tv_title).isEmpty()) {
                    rows.put(list.getChildAdapterPosition(row), text(row, R.id.tv_title) + " " + text(row, R.id.tv_list_tip));
                }
            }
            View first = list.getChildAt(0);
            int top = first.getTop();
            list.scrollBy(0, list.getHeight() / 2);
            idle();
            if (list.getChildAt(0) == first && first.getTop() == top) {
                break;
            }
        }
        // back at its top, where a user who reads on starts again
        scrollUp(list);
        return new ArrayList<>(rows.values());
    }

    /** The cart's gift row of 满59元赠土鸡蛋, shown. */
    private static View giftRow(RecyclerView list) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.isShown() && row.findViewById(R.id.cl_content) != null && "满59元赠土鸡蛋".equals(text(row, R.id.txtTitle))) {
                return row;
            }
        }
        return null;
    }

    /** The picture of a gift row's check. */
    private static int radio(View giftRow) {
        return shadowOf(((ImageView) giftRow.findViewById(R.id.ivCheck)).getDrawable()).getCreatedFromResId();
    }

    /** The list scrolled back to its top as a user does, half a screen at a time, until it moves no further. */
    private static void scrollUp(RecyclerView list) {
        for (int turn = 0; turn < 60 && list.getChildCount() > 0; turn++) {
            View first = list.getChildAt(0);
            int top = first.getTop();
            list.scrollBy(0, -Math.max(list.getHeight() / 2, 1));
            idle();
            if (list.getChildAt(0) == first && first.getTop() == top) {
                break;
            }
        }
    }

    /** The view of a row of the list, shown with a size, or else null after the list is scrolled back to its top. */
    private static View scrolledUpTo(RecyclerView list, int id) {
        View view = withSize(list, id);
        if (view == null) {
            scrollUp(list);
        }
        return view;
    }

    /** The view of a row of the list, shown with a size. */
    private static View withSize(RecyclerView list, int id) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View view = list.getChildAt(i).findViewById(id);
            if (view != null && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
                return view;
            }
        }
        return null;
    }

    /** Picks the first morning delivery slot on the checkout's time page, as a user does. */
    private static void pickMorningSlot(FragmentActivity checkoutHost, View page) throws Exception {
        CheckoutJobsTest.tap(page.findViewById(R.id.llTime));
        await("the time page started", () -> shadowOf(checkoutHost).peekNextStartedActivity());
        FragmentActivity timeHost = next(checkoutHost);
        View slot = await("a morning slot", () -> CheckoutJobsTest.findText(timeHost.getWindow().getDecorView(), "09:00-12:00"));
        CheckoutJobsTest.tap(((View) slot.getParent()).findViewById(R.id.llMain));
        await("the slot shown", () -> text(page, R.id.tvTime).endsWith("09:00-12:00") ? true : null);
    }

    /** The order the checkout placed: the one its result page opens for. */
    private JsonObject placedOrder(FragmentActivity checkoutHost) throws Exception {
        Intent result = await("the result page", () -> shadowOf(checkoutHost).peekNextStartedActivity());
        return store.order(user, result.getBundleExtra("BUNDLE_KEY_ARGS").getString("order_pay_online_result_kt_bundle_order_guid"), 0);
    }
}
