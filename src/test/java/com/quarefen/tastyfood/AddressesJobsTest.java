package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserCoupon;
import com.quarefen.tastyfood.bean.UserPoints;
import com.quarefen.tastyfood.bean.UserAddress;
import com.quarefen.tastyfood.fragments.ShZitiStationFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.fragments.UserCouponExchangeFragment;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.mvvm.ui.goods.KtGoodsFragment2;
import com.quarefen.tastyfood.router.RouterNavigator;
import com.quarefen.tastyfood.ui.SimpleBackActionBarActivity;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.viewpagerfragment.UserCouponViewPagerFragment;
import com.quarefen.tastyfood.viewpagerfragment.UserPointsViewPagerFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * Addresses (pick-up stations as the station list, station page and address page keep them)
 * and coupons and points, through the pages against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressesJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Test
    public void stationAddedFromTheListIsListedItsDefaultSticksAndDeletingRemovesIt() throws Exception {
        Store store = BackendServer.start().store;
        login(store);
        // A location fix near the first Suzhou station (maps and location are stand-ins), and the
        // service cities the main screen loads at the start, which this test does not go through.
        LocationPermissionStore.setLocationPermission(RuntimeEnvironment.getApplication(), true);
        AccountHelper.updateLocation(new LatLng(31.30, 120.70), "");
        CityHelper.setCityList(new Gson().fromJson(store.array("cities"), new TypeToken<List<ServiceCity>>() { }.getType()));

        // The address page's add button opens the station list (the city's stations, nearest
        // first: 501, 502, 504); 502 is added first, so it is the default.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        addFromStationList(from, 1);
        addFromStationList(from, 0);
        assertEquals("[501:false, 502:true]", held(store));

        UserAddressManagerFragment.start(from);
        Fragment addressPage = open(from);
        RecyclerView rows = addressPage.getView().findViewById(R.id.recyclerView);
        await(() -> items(rows).size() == 2);
        assertEquals("[苏州姑苏观前站:true, 苏州园区星湖街站:false]", shown(rows));

        // The row of 501 (added second) is made the default, the row of 502 deleted.
        tap(row(rows, 1).findViewById(R.id.tvCheckDefault));
        await(() -> held(store).equals("[501:true, 502:false]"));
        tap(row(rows, 0).findViewById(R.id.tvDelete));
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        await(() -> items(rows).size() == 1);
        assertEquals("[苏州园区星湖街站:true]", shown(rows));
        assertEquals("[501:true]", held(store));
    }

    @Test
    public void redeemCodeGivesItsCouponOnceAndTheCouponPageListsIt() throws Exception {
        Store store = BackendServer.start().store;
        login(store);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Fragment exchange = redeem(from, "FRSH 2026 COUP");
        await(() -> exchange.getActivity().isFinishing());
        Fragment again = redeem(from, "FRSH 2026 COUP");
        await(() -> "兑换码无效或已使用".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.getActivity().isFinishing());

        // The coupon page's first tab: the online coupons not used yet.
        UserCouponViewPagerFragment.open(from);
        Fragment coupons = open(from);
        RecyclerView rows = firstTab(coupons);
        await(() -> items(rows).size() == 1);
        UserCoupon coupon = (UserCoupon) items(rows).get(0);
        assertEquals("水果满50减10 10.0/50.0", coupon.getCouponName() + " " + coupon.getAmount() + "/" + coupon.getLimitMinMoney());
        // 详细信息 opens the coupon's details
        View card = row(rows, 0);
        assertEquals("¥", ((TextView) card.findViewById(R.id.tvDollar)).getText().toString());
        CheckoutJobsTest.tap(card.findViewById(R.id.llShowMoreDetail));
        assertTrue(card.findViewById(R.id.constraint_layout_show_detail).isShown());

        // its goods list (route 1043) shows the coupon's amounts once the stand-in answers
        RouterNavigator.navigate(from, "tastyfood://app.example?routerId=1043&couponId=" + coupon.getId() + "&batchId=" + coupon.getBatchId());
        View goods = Robolectric.buildActivity(SimpleBackActionBarActivity.class, shadowOf(from).getNextStartedActivity()).setup().get()
                .getSupportFragmentManager().findFragmentByTag("FLAG_TAG").requireView();
        await(() -> goods.findViewById(R.id.llCouponInfo).isShown());
        assertEquals("50", ((TextView) goods.findViewById(R.id.tvLimitMoney)).getText().toString());
        assertEquals(List.of("tvSubTotal"), MeTabJobsTest.fillers(goods.findViewById(R.id.llCouponInfo))); // its label
        assertEquals(List.of(), MeTabJobsTest.fillers(goods.findViewById(R.id.clCouponTip)));
    }

    /** A goods page's coupon popup draws 水果满50减10, 我的优惠券 lists it, and its 去使用 opens the fruit it applies to. */
    @Test
    // The goods page answers through Retrofit, which picks Android's platform (java.vm.name Dalvik) in a sandbox of its own.
    @Config(instrumentedPackages = "retrofit2", qualifiers = "w360dp-h640dp-xxhdpi")
    public void couponDrawnOnAGoodsPageIsListedAndItsUseOpensItsGoods() throws Exception {
        String vm = System.setProperty("java.vm.name", "Dalvik");
        try {
            Store store = BackendServer.start().store;
            login(store);
            Activity from = Robolectric.buildActivity(Activity.class).setup().get();
            GoodsRouter.show(from, 1001, 8);
            FragmentActivity page = CheckoutJobsTest.next(from);
            RecyclerView floors = page.findViewById(R.id.swipe_target);
            // the page scrolled down as a user looks for its coupon floor
            View count = await(() -> {
                View found = shown(CheckoutJobsTest.findText(floors, "共3张优惠券"));
                if (found == null) {
                    StartApp.scrollOn(floors, floors.getHeight() / 2);
                }
                return found;
            });
            tap(count);
            View popup = ((KtGoodsFragment2) page.getSupportFragmentManager().findFragmentByTag("FLAG_TAG")).getMPromotionAndCouponPop().getContentView();
            View draw = await(() -> {
                layOut(popup);
                TextView name = shown(CheckoutJobsTest.findText(popup, "水果满50减10"));
                return name == null ? null : ((View) name.getParent()).findViewById(R.id.tvButton);
            });
            tap(draw);
            String guid = store.array("users").get(0).getAsJsonObject().get("CustomerGuid").getAsString();
            await(() -> store.couponRecords(guid, 1).size() == 1);

            UserCouponViewPagerFragment.open(from);
            Fragment coupons = open(from);
            RecyclerView rows = firstTab(coupons);
            await(() -> items(rows).size() == 1);
            assertEquals("水果满50减10", ((UserCoupon) items(rows).get(0)).getCouponName());
            tap(row(rows, 0).findViewById(R.id.vClickChoice));
            Fragment goodsList = open(coupons.getActivity());
            RecyclerView listed = goodsList.getView().findViewById(R.id.recyclerView);
            await(() -> items(listed).size() == 8);
            List<String> names = new ArrayList<>();
            for (Object goods : items(listed)) {
                names.add(((Goods) goods).getProductName());
            }
            assertEquals("[红富士苹果, 皇冠梨, 阿克苏冰糖心苹果, 香梨, 赣南脐橙, 沙糖桔, 红心柚, 丑橘]", names.toString());
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    @Test
    public void pointsPageShowsTheBalanceAndTheLastThreeMonths() throws Exception {
        Store store = BackendServer.start().store;
        login(store);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        UserPointsViewPagerFragment.showPoints(from);
        Fragment points = open(from);
        TextView total = points.getView().findViewById(R.id.tvPoints);
        await(() -> total.getText().toString().equals("120"));
        RecyclerView rows = firstTab(points);
        await(() -> items(rows).size() == 2);
        assertEquals("the list as wide as the page", points.getView().getWidth(), rows.getWidth());
        List<String> shown = new ArrayList<>();
        for (Object item : items(rows)) {
            shown.add(((UserPoints) item).getType() + ":" + ((UserPoints) item).getNum() + ":" + ((UserPoints) item).getRemark());
        }
        // Spending (type 2) and income of the last 90 days, the newest first; the older sign-in
        // reward only under income.
        assertEquals("[2:30:积分抵扣, 1:100:购物赠送]", shown.toString());
    }

    /** Opens the coupon page's exchange page as its 兑换 action does and redeems the code typed in. */
    private static Fragment redeem(Activity from, String code) {
        UserCouponExchangeFragment.launch(from);
        Fragment exchange = open(from);
        ((EditText) exchange.getView().findViewById(R.id.etNum)).setText(code);
        tap(exchange.getView().findViewById(R.id.tvOK));
        return exchange;
    }

    /** Picks the station at the position of the list page, opens its page and adds it there. */
    private static void addFromStationList(Activity from, int position) throws InterruptedException {
        ShZitiStationFragment.open(from, UserAddressManagerFragment.TYPE_DEFAULT, "", "");
        Fragment list = open(from);
        RecyclerView stations = list.getView().findViewById(R.id.recyclerView);
        await(() -> items(stations).size() == 3);
        assertEquals(501, ((SHStation) items(stations).get(0)).getWorkStationId());
        tap(row(stations, position));
        Fragment stationPage = open(list.getActivity());
        View add = stationPage.getView().findViewById(R.id.tvAdd);
        await(() -> add.getVisibility() == View.VISIBLE && add.isEnabled());
        // below, the city's other stations, each with its distance from the user
        RecyclerView near = stationPage.getView().findViewById(R.id.mRecycleNear);
        await(() -> near.getAdapter() != null && near.getAdapter().getItemCount() == 2);
        List<String> distances = new ArrayList<>();
        for (int i = 0; i < near.getAdapter().getItemCount(); i++) {
            distances.add(((TextView) row(near, i).findViewById(R.id.tvDistance)).getText().toString());
        }
        assertEquals(position == 0 ? "[距此7.10km, 距此9.00km]" : "[距此3.30km, 距此9.00km]", distances.toString());
        tap(add);
        await(() -> stationPage.getActivity().isFinishing());
    }

    private static void login(Store store) {
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject user = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), new Gson().fromJson(user, User.class));
    }

    /** Shows the SimpleBack page the activity started last, as SimpleBackActivity hosts it. */
    private static Fragment open(Activity from) {
        SimpleBackActivity host = Robolectric.buildActivity(SimpleBackActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        return host.getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
    }

    /** Runs the main looper until the value is there (10 s at most). */
    private static <T> T await(Supplier<T> value) throws InterruptedException {
        T found = value.get();
        for (int i = 0; i < 500 && found == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            found = value.get();
        }
        assertTrue(found != null);
        return found;
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The list of a pager page's first tab, once the pager has made it. */
    private static RecyclerView firstTab(Fragment pager) throws InterruptedException {
        await(() -> {
            layOut(pager.getView().getRootView());
            return !pager.getChildFragmentManager().getFragments().isEmpty();
        });
        return pager.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerView);
    }

    /** The row shown at the position, the list laid out on a phone-sized screen first. */
    private static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2400);
    }

    private static <T extends View> T shown(T view) {
        return view != null && view.isShown() ? view : null;
    }

    private static List<?> items(RecyclerView list) {
        return ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems();
    }

    private static String shown(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (Object item : items(list)) {
            rows.add(((UserAddress) item).getWorkStationName() + ":" + ((UserAddress) item).getIsDefault());
        }
        return rows.toString();
    }

    /** The stand-in's record of the user's stations, by station id, and which is the default. */
    private static String held(Store store) {
        List<String> held = new ArrayList<>();
        for (JsonObject a : store.addresses(store.array("users").get(0).getAsJsonObject().get("Phone").getAsString())) {
            held.add(a.get("WorkStationId").getAsInt() + ":" + a.get("IsDefault").getAsBoolean());
        }
        held.sort(null);
        return held.toString();
    }
}
