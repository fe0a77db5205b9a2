package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.location.LocationClient;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookChoiceFragment;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.FlashSale;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.SHStation;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.fragments.FlashSaleFragment;
import com.quarefen.tastyfood.fragments.ShZitiStationFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.activities.SearchActivity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.fragments.FirstCategoryFragment;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.util.GsonUtils2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;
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
import unnamed.StationHelper;

/**
 * From the main screen against the backend stand-in: the station pages with the cities and the
 * location the start gets, the Category tab down to the cart, the flash sale
 * page and leaving the Cookbook tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StationCategoryJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private Store store;
    private MainActivity main;

    /**
     * A signed-in user near the Xinghu street station (the location stand-in's fix) who lets the
     * app locate, on the main screen; the app held no location, city list or station before.
     */
    @Before
    public void startSignedIn() throws Exception {
        // Pages that earlier tests left open stay subscribed to the app's EventBus: a fresh one.
        EndOfTest.freshEventBus();
        store = BackendServer.start().store;
        System.setProperty(LocationClient.LOCATION_PROPERTY, "31.3100,120.7100,苏州市");
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        JsonObject session = store.loginByPassword(seedUser.get("Phone").getAsString(), seedUser.get("Password").getAsString());
        User signedIn = GsonUtils2.fromJson(User.class, session.toString());
        AccountHelper.instance = null;
        AccountHelper.init(RuntimeEnvironment.getApplication());
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        AccountHelper.updateUser(signedIn);
        CityHelper.setCityList(null);
        // The service city and station the app keeps for the process: Suzhou, no station picked.
        CityHelper.updateCity(GsonUtils2.fromJson(ServiceCity.class, store.array("cities").get(0).toString()), false);
        Field station = StationHelper.class.getDeclaredField("currentStation");
        station.setAccessible(true);
        station.set(null, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The host's part, as the start's: Retrofit answers on the main thread, the device is online.
        System.setProperty("java.vm.name", "Dalvik");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void defaultLocation() {
        System.clearProperty(LocationClient.LOCATION_PROPERTY);
    }

    @Test
    public void stationListOffersTheServedCitiesAndAddsAStationOfThePickedOne() throws Exception {
        // The address page's add button opens the station list: its district column lists the
        // cities the start loaded; picking 上海市 lists that city's station.
        ShZitiStationFragment.open(main, UserAddressManagerFragment.TYPE_DEFAULT, "", "");
        Fragment list = open(main);
        ListView districts = list.getView().findViewById(R.id.listviewLeft);
        RecyclerView stations = list.getView().findViewById(R.id.recyclerView);
        await(() -> items(stations).size() == 3);
        List<String> cities = new ArrayList<>();
        for (int i = 0; i < districts.getAdapter().getCount(); i++) {
            cities.add(((ServiceCity) districts.getAdapter().getItem(i)).getCityName());
        }
        assertEquals(List.of("苏州市", "上海市"), cities);
        tap(districts.getChildAt(1).findViewById(R.id.llItemw));
        await(() -> items(stations).size() == 1);
        assertEquals(503, ((SHStation) items(stations).get(0)).getWorkStationId());

        // Its page tells how far it is from where the user is, and adds it.
        tap(row(stations, 0));
        Fragment stationPage = open(list.getActivity());
        View add = stationPage.getView().findViewById(R.id.tvAdd);
        await(() -> add.getVisibility() == View.VISIBLE && add.isEnabled());
        assertEquals("距您 67.40km", ((TextView) stationPage.getView().findViewById(R.id.tvDistance)).getText().toString());
        TextView address = stationPage.getView().findViewById(R.id.tvDescription);
        assertTrue("its address shown", address.isShown() && "徐汇区宜山路700号".contentEquals(address.getText()));
        // Its map icon opens the route to it.
        CheckoutJobsTest.tapIcon(stationPage.getView().findViewById(R.id.tvMap));
        Fragment route = open(stationPage.getActivity());
        TextView routeName = route.getView().findViewById(R.id.tv_name);
        await(() -> "上海徐汇漕河泾站".contentEquals(routeName.getText()));
        route.getActivity().finish();
        tap(add);
        await(() -> stationPage.getActivity().isFinishing());
        JsonObject held = store.addresses(store.array("users").get(0).getAsJsonObject().get("Phone").getAsString()).get(0);
        assertEquals(503, held.get("WorkStationId").getAsInt());
    }

    @Test
    public void homeShowsTheNearestStationAndItsLabelOpensTheStationPicker() throws Exception {
        TextView label = main.findViewById(R.id.tv_station_name);
        await(() -> "苏州园区星湖街站".contentEquals(label.getText()));
        tap(label);
        Fragment picker = open(main);
        RecyclerView rows = picker.getView().findViewById(R.id.rvStation);
        // The nearby stations, nearest first, under their header: the user picks the second.
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 4);
        View second = row(rows, 2);
        assertNotNull(findText(second, "苏州姑苏观前站"));
        tap(second);
        await(() -> picker.getActivity().isFinishing() && "苏州姑苏观前站".contentEquals(label.getText()));
    }

    @Test
    public void categoryTabOpensAFirstCategorysSecondLevelWhoseGoodsGoToTheCart() throws Exception {
        // The tab resumes signed in (its bought-list button slides in) and lists the categories.
        main.findViewById(R.id.nav_item_catagory).performClick();
        View vegetables = awaitView(() -> findText(main.getWindow().getDecorView(), "时令蔬菜"));
        settle();
        tap(clickable(vegetables));
        View second = open(main).getView();
        // The second level beside the goods (叶菜's first); 根茎菌菇 shows its third level's names.
        awaitView(() -> findText(second.findViewById(R.id.recyclerView), "上海青"));
        tap(clickable(awaitView(() -> findText(second.findViewById(R.id.recyclerViewMain), "根茎菌菇"))));
        for (String third : List.of("根茎类", "菌菇类", "薯芋类")) {
            View chip = awaitView(() -> findText(second.findViewById(R.id.rvThirdCategory), third));
            assertTrue(third, chip.getWidth() > 0 && chip.getHeight() > 0);
        }
        RecyclerView goods = second.findViewById(R.id.recyclerView);
        View carrot = awaitView(() -> findText(goods, "胡萝卜"));
        Goods first = (Goods) items(goods).get(0);
        assertEquals("胡萝卜", first.getProductName());
        assertEquals(List.of(), MeTabJobsTest.fillers(goods)); // no sold-out tip on goods in stock
        tap(((View) carrot.getParent()).findViewById(R.id.ivCart));
        JsonObject user = store.user(AccountHelper.getUser().getAccessToken());
        await(() -> store.cart(user).containsKey(first.getProductVariantId()));
        // the goods' third-level title heads its first row; the title bar opens the first level, the cart, and goes back
        assertTrue(findText(goods, "根茎类").isShown());
        tap(second.findViewById(R.id.llMoreFirst));
        assertTrue(second.findViewById(R.id.rvFirstCategory).isShown());
        tap(second.findViewById(R.id.ivCart));
        Activity page = (Activity) second.getContext();
        assertEquals(SimpleBackPage.USER_CAR.getValue(), shadowOf(page).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", 0));
        assertNotNull("the back button's picture", ((ImageView) second.findViewById(R.id.ivBack)).getDrawable());
        tap(second.findViewById(R.id.ivBack));
        assertTrue(page.isFinishing());
        // the tab's search row opens the search page
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FirstCategoryFragment).findFirst().get().requireView();
        tap(tab.findViewById(R.id.llSearch));
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void flashSalePageListsTheSaleGoodsAtTheSalePrice() throws Exception {
        FlashSaleFragment.open(main, null, 0);
        Fragment sale = open(main);
        RecyclerView list = sale.getView().findViewById(R.id.recyclerView);
        await(() -> items(list).size() == 4);
        List<String> shown = new ArrayList<>();
        for (Object item : items(list)) {
            if (!((FlashSale) item).isDummy()) {
                shown.add(((FlashSale) item).getProductName() + " " + ((FlashSale) item).getPeriodMoney());
            }
        }
        assertEquals(List.of("红富士苹果 5.44", "赣南脐橙 7.92", "土鸡蛋 12.64"), shown);
        assertEquals("抢购中", ((TextView) sale.getView().findViewById(R.id.tvTearTitel)).getText().toString().trim());
        // the banner row shows no goods row's words; a goods row opens its goods page
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(list.getChildAt(i).findViewById(R.id.headerView).isShown() != list.getChildAt(i).findViewById(R.id.tvTitel).isShown());
        }
        tap((View) findText(list, "红富士苹果").getParent().getParent());
        assertNotNull(shadowOf(sale.getActivity()).getNextStartedActivity());
    }

    @Test
    public void leavingTheCookbookTabBeforeItsPostsArriveKeepsTheAppRunning() throws Exception {
        // What is thrown on the main thread and not caught closes the app on a phone.
        List<Throwable> crashes = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The user leaves the Cookbook tab for the cart as its choice list asks for its posts.
            main.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentResumed(FragmentManager fm, Fragment f) {
                    if (f instanceof CookbookChoiceFragment) {
                        main.getSupportFragmentManager().unregisterFragmentLifecycleCallbacks(this);
                        main.findViewById(R.id.nav_item_car).performClick();
                    }
                }
            }, true);
            main.findViewById(R.id.nav_item_find).performClick();
            settle();
            assertTrue(main.findViewById(R.id.nav_item_car).isSelected());
            main.findViewById(R.id.nav_item_find).performClick();
            awaitView(() -> findText(main.getWindow().getDecorView(), "番茄炒蛋"));
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
        assertEquals(List.of(), crashes);
    }

    /** Shows the page the activity started last, in the host it was started in. */
    @SuppressWarnings("unchecked")
    private static Fragment open(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends FragmentActivity> host = (Class<? extends FragmentActivity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(host, intent).setup().get().getSupportFragmentManager().findFragmentByTag("FLAG_TAG");
    }

    /** Runs the main looper for a second, so that the stand-in's answers reach the screen. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    private static View awaitView(Supplier<View> view) throws InterruptedException {
        await(() -> view.get() != null);
        return view.get();
    }

    /** The shown text view (in or under the view) with the text. */
    private static View findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view a tap on the given one reaches: it or its nearest parent that takes clicks. */
    private static View clickable(View view) {
        View v = view;
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The row shown at the position, the list laid out on a phone-sized screen first. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static List<?> items(RecyclerView list) {
        return list.getAdapter() == null ? List.of() : ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems();
    }
}
