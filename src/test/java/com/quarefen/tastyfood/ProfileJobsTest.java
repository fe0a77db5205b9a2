/*
 * Runs the Profile pages end to end under Robolectric against an in-process backend store,
 * checking each result both on screen and in the store's records. Before each test, login() starts
 * the backend, logs the seed user in by SMS code and keeps that user in preferences. A test opens
 * a page from the bare starter activity and then builds each page that page starts with next.
 * Pages that load from the server are awaited with waitFor, which pumps the main looper until a
 * condition holds. Lists are located by walking the view tree, and server-side state is read from
 * the store by the current access token.
 */
package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.bean.BrowserRecoredGood;
import com.quarefen.tastyfood.bean.Goods;
import com.quarefen.tastyfood.bean.MyMessage;
import com.quarefen.tastyfood.bean.MyMessageSub;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.db.DBHelper;
import com.quarefen.tastyfood.fragments.UserAccountSettingFragment;
import com.quarefen.tastyfood.fragments.UserFavoritesFragment;
import com.quarefen.tastyfood.fragments.UserBrowseRecoredFragment;
import com.quarefen.tastyfood.fragments.UserMessageCenterFragment;
import com.quarefen.tastyfood.goods.GoodsNearBrowseActivity;
import com.quarefen.tastyfood.type.FavProduct;
import com.quarefen.tastyfood.mvvm.ui.goods.GoodsRouter;
import com.quarefen.tastyfood.activities.UserSysSettingActivity;
import com.quarefen.tastyfood.activities.login.LoginActivity;
import com.quarefen.tastyfood.main.MainActivity;
import com.quarefen.tastyfood.ui.base.BaseActivity;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The Profile jobs through the pages the Me tab opens, against the backend stand-in: favourites
 * and browse history, the message center, the profile and its edit pages, its picture,
 * the login password and log out.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * Phone of the seed user: the SMS login uses it, and the password test logs in with it and
     * checks that the store's user record carries it.
     */
    private static final String PHONE = "13800000000";

    /**
     * Fresh per test from login(); tests seed messages and birthdays into it and read back what
     * pages sent, such as NickName, Sex, Face and PeopleCount.
     */
    private Store store;
    /**
     * Bare activity that serves only as the starter for pages opened through their static start
     * methods; next reads the intents it has started.
     */
    private Activity from;

    /** Logs in the seed user as the login page keeps a session. */
    @Before
    public void login() throws Exception {
        // A new backend per test, so no store state carries over from one test to the next.
        store = BackendServer.start().store;
        // one Application per test here (one per process on a phone): the helper keeps this one
        AccountHelper.instance = null;
        // Must follow the reset above so the helper binds to this test's Application.
        AccountHelper.init(RuntimeEnvironment.getApplication());
        // The code is read back from the store rather than received, then passed to the same SMS
        // login the app uses; the third argument is left null.
        store.sendSmsCode(PHONE);
        JsonObject user = store.loginBySms(PHONE, store.lastSmsCode(PHONE), null);
        // The returned JSON becomes a User kept in preferences, which is where the pages opened
        // later find the logged-in session.
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), new Gson().fromJson(user, User.class));
        // setup() runs create, start and resume, so the activity is in a state where it can start
        // others.
        from = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void favouritedGoodsIsListedAndDeletedAndViewedGoodsIsInHistory() throws Exception {
        // Goods 1001 is opened as the first step, and the browse-history part of this test later
        // expects exactly this visit.
        GoodsRouter.show(from, 1001, 8);
        Activity goods = next(from);
        View fav = goods.findViewById(R.id.llFav);
        // the goods loaded (its placeholder hidden), as a user waits for the page before the heart
        waitFor(() -> fav.isEnabled() && goods.findViewById(R.id.layoutPlaceHolder).getVisibility() == View.GONE);
        // The heart disables itself while its request is out, so waiting for it to be enabled
        // again is how the test knows the favourite was sent.
        fav.performClick();
        waitFor(() -> fav.isEnabled());

        UserFavoritesFragment.open(from);
        RecyclerView list = list(next(from));
        // The view holder is awaited too, because the row's views are read next and a holder
        // exists only once the row is laid out.
        waitFor(() -> items(list).size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        assertEquals(1001, ((Goods) items(list).get(0)).getProductId());
        // its price shows, though the list names no price
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The price spans two text views whose texts, joined, must read 6.80; the favourites list
        // data carries no price, so this proves the row got it elsewhere.
        assertEquals("6.80", ((TextView) row.findViewById(R.id.tvFirstPrice1)).getText() + "" + ((TextView) row.findViewById(R.id.tvFirstPrice2)).getText());
        // long press: "删除此商品" confirm
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        // The confirm dialog's right button accepts the deletion, and the list must then empty.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnRight).performClick();
        waitFor(() -> items(list).isEmpty());

        UserBrowseRecoredFragment.start(from);
        Activity historyPage = next(from);
        RecyclerView history = list(historyPage);
        // Exactly one entry is expected: the goods page opened above, recorded under SSU 2001
        // though it was opened as product 1001.
        waitFor(() -> items(history).size() == 1);
        BrowserRecoredGood viewed = (BrowserRecoredGood) items(history).get(0);
        assertEquals("红富士苹果", viewed.getName());
        assertEquals(2001, viewed.getSsuId());
        // its cart button opens the cart
        tap(historyPage.findViewById(R.id.btn_user_browse_left));
        // The cart opens as a SimpleBackPage whose page value travels in the BUNDLE_KEY_PAGE
        // extra; the default of -1 would show that the extra is missing.
        assertEquals(SimpleBackPage.USER_CAR.getValue(), shadowOf(historyPage).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", -1));
    }

    /** The heart on a goods page, tapped after a second goods page opened on top was closed, keeps its own goods. */
    @Test
    public void favouriteTappedAfterASecondGoodsPageClosedIsTheFirstPagesGoods() throws Exception {
        GoodsRouter.show(from, 1001, 8);
        Activity goods = next(from);
        View fav = goods.findViewById(R.id.llFav);
        waitFor(() -> fav.isEnabled() && goods.findViewById(R.id.layoutPlaceHolder).getVisibility() == View.GONE);
        // The second goods page is also started from the starter, so it sits above the first while
        // the first stays alive.
        GoodsRouter.show(from, 1002, 8);
        Activity second = next(from);
        waitFor(() -> second.findViewById(R.id.layoutPlaceHolder).getVisibility() == View.GONE);
        // The second page is closed before the first page's heart is tapped, so the favourite must
        // still go to 1001 and not to the page opened last.
        second.finish();
        fav.performClick();
        waitFor(() -> fav.isEnabled());

        UserFavoritesFragment.open(from);
        RecyclerView list = list(next(from));
        waitFor(() -> items(list).size() == 1);
        assertEquals(1001, ((Goods) items(list).get(0)).getProductId());
    }

    /** Twelve goods in the browse history, pulled up for more, are each listed once. */
    @Test
    public void browseHistoryPulledUpForMoreListsEachGoodsOnce() {
        // History rows are written straight into the browserecord table, bypassing the goods
        // pages, with ids 1 to 12 and a distinct day string each.
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 1; i <= 12; i++) {
            ContentValues row = new ContentValues();
            row.put("id", i);
            row.put("name", "商品" + i);
            row.put("timeymd", String.format("2026-12-%02d", i));
            row.put("timehms", "10:00:00");
            db.insert("browserecord", row);
        }
        GoodsNearBrowseActivity page = Robolectric.buildActivity(GoodsNearBrowseActivity.class).setup().get();
        // Both pull directions must be on, or a pull-up for more would not be offered at all.
        assertEquals(PullToRefreshBase.Mode.BOTH, page.listView.mPullRefreshListView.getMode());
        // Loads the next page of history on top of what the activity showed after setup.
        page.listView.getmoreListViewStart();
        Set<Integer> shown = new HashSet<>();
        for (Object row : page.listView.mDataList) {
            shown.add(((FavProduct) row).getId());
        }
        // Both counts must be 12: a page appended twice would make the list longer than 12, or the
        // id set smaller than the list.
        assertEquals(12, page.listView.mDataList.size());
        assertEquals(12, shown.size());
    }

    /** 编辑 on the favourites page shows each row's check mark in place of its cart button. */
    @Test
    public void editingFavouritesShowsTheCheckInPlaceOfTheCartButton() throws Exception {
        GoodsRouter.show(from, 1001, 8);
        Activity goods = next(from);
        View fav = goods.findViewById(R.id.llFav);
        waitFor(() -> fav.isEnabled() && goods.findViewById(R.id.layoutPlaceHolder).getVisibility() == View.GONE);
        fav.performClick();
        waitFor(() -> fav.isEnabled());

        UserFavoritesFragment.open(from);
        Activity page = next(from);
        RecyclerView list = list(page);
        waitFor(() -> items(list).size() == 1 && list.findViewHolderForAdapterPosition(0) != null);
        // Before editing, the cart button is visible on the row; the tap on tvOperation (编辑)
        // should swap it for the check mark.
        assertTrue(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCart).isShown());
        tap(page.findViewById(R.id.tvOperation));
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null
                && list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCheck).isShown());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCart).isShown());
    }

    @Test
    public void messageCenterCountsUnreadAndOpensTheCategory() throws Exception {
        // Messages are kept per customer GUID, so the seeded message goes to the logged-in user's
        // GUID.
        String guid = AppContext.getInstance().getCustomerGuid2();
        store.message(guid, "订单已提交", "订单SO100001待支付");
        UserMessageCenterFragment.openMessageCenter(from);
        Activity center = next(from);
        RecyclerView categories = list(center);
        waitFor(() -> items(categories).size() == 1);
        // The one seeded message is unread, so its category reports an unread count of 1.
        assertEquals(1, ((MyMessage) items(categories).get(0)).getUnReadCount());

        // Tapping the category row opens the message list, which is started from the center page,
        // not from the starter.
        tap(categories.findViewHolderForAdapterPosition(0).itemView);
        Activity msgs = next(center);
        RecyclerView messages = list(msgs);
        waitFor(() -> items(messages).size() == 1);
        assertEquals("订单SO100001待支付", ((MyMessageSub) items(messages).get(0)).getDescription());
        // The whole view tree of the list page is given to MeTabJobsTest.fillers, which must find
        // none.
        assertEquals(List.of(), MeTabJobsTest.fillers(msgs.getWindow().getDecorView()));
    }

    @Test
    public void nicknameSexAndWorkReachTheServerAndShowOnReloadThenLogOutEndsTheSession() throws Exception {
        UserAccountSettingFragment.start(from);
        Activity account = next(from);
        // A non-empty pay password state shows the account page has loaded from the server.
        waitFor(() -> ((TextView) account.findViewById(R.id.tvPayPwdState)).length() > 0);
        assertEquals(List.of(), MeTabJobsTest.fillers(account.getWindow().getDecorView()));
        tap(account.findViewById(R.id.llUserInfo));
        Activity info = next(account);
        TextView nickName = info.findViewById(R.id.tvNickName);
        // 小鲜 is the seed user's nickname; seeing it means the profile has loaded.
        waitFor(() -> "小鲜".contentEquals(nickName.getText()));
        // the profile as it loaded, with no birthday, family or profession given
        assertEquals(List.of(), MeTabJobsTest.fillers(info.getWindow().getDecorView()));

        tap(info.findViewById(R.id.llNickname));
        BaseActivity edit = (BaseActivity) next(info);
        TextView field = edit.findViewById(R.id.etNickName);
        field.setText("鲜鲜");
        // tvOperation on the edit page saves the field; the profile behind it must update and the
        // store must hold the new name.
        tap(edit.findViewById(R.id.tvOperation));
        waitFor(() -> "鲜鲜".contentEquals(nickName.getText()));
        assertEquals("鲜鲜", store.userOrNull(token()).get("NickName").getAsString());

        tap(info.findViewById(R.id.llSex));
        BaseActivity sex = (BaseActivity) next(info);
        RecyclerView rows = list(sex);
        waitFor(() -> items(rows).size() == 2);
        // Row 1 of the two is picked; it must show as 女 on the profile and be stored as Sex "0".
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        sex.findViewById(R.id.btnBack).performClick();
        TextView gender = info.findViewById(R.id.tvGender);
        waitFor(() -> "女".contentEquals(gender.getText()));
        assertEquals("0", store.userOrNull(token()).get("Sex").getAsString());

        tap(info.findViewById(R.id.llWork));
        BaseActivity work = (BaseActivity) next(info);
        RecyclerView occupations = list(work);
        // Six occupations are listed; row 1 must come back to the profile as 教师.
        waitFor(() -> items(occupations).size() == 6);
        occupations.findViewHolderForAdapterPosition(1).itemView.performClick();
        work.findViewById(R.id.btnBack).performClick();
        TextView profession = info.findViewById(R.id.tvProfession);
        waitFor(() -> "教师".contentEquals(profession.getText()));

        // The token is captured before log out, because afterwards token() no longer names the
        // session the store should have dropped.
        String token = token();
        UserSysSettingActivity.start(from);
        Activity settings = next(from);
        tap(settings.findViewById(R.id.llAboutOur));
        Activity about = next(settings);
        tap(about.findViewById(R.id.llContectOur));
        // Contact us opens as a SimpleBackPage identified by its page value.
        assertEquals(SimpleBackPage.USER_CONTACT_OUR.getValue(), shadowOf(about).getNextStartedActivity().getIntExtra("BUNDLE_KEY_PAGE", -1));
        settings.findViewById(R.id.tvLogOut).performClick();
        // Lets the log out confirmation popup show before its OK is looked up.
        idle();
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.llOk));
        // The store forgets the old session's token, the app reports logged out and the settings
        // page finishes.
        waitFor(() -> store.userOrNull(token) == null);
        assertFalse(AppContext.getInstance().isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    /** The birthday picker opens on the birthday kept (a 31st), and its OK asks to keep that very day. */
    @Test
    public void theBirthdayPickerOpensOnTheKeptBirthdayAndItsOkKeepsTheDay() throws Exception {
        // The user record in the store is edited before any page loads, so the profile reads this
        // birthday from the server.
        store.userOrNull(token()).addProperty("Birthday", "1990-12-31");
        UserAccountSettingFragment.start(from);
        Activity account = next(from);
        tap(account.findViewById(R.id.llUserInfo));
        Activity info = next(account);
        waitFor(() -> "1990-12-31".contentEquals(((TextView) info.findViewById(R.id.tvBirthday)).getText()));
        tap(info.findViewById(R.id.llDirthday));
        idle();
        // OK is pressed without moving the wheels, so it must ask about the same day the picker
        // opened on.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.okBtn));
        idle();
        assertEquals("您确认要将生日设置为12月31日吗？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
    }

    /** The login password changed on its page, once with a wrong old one, is the one the login page takes. */
    @Test
    public void theLoginPasswordChangedOnItsPageIsTheOneTheLoginTakes() throws Exception {
        // The seed user's real password is taken from the first user in the store's users array.
        String old = store.array("users").get(0).getAsJsonObject().get("Password").getAsString();
        // Session token before the change, compared with the token after the final login.
        String session = token();
        UserAccountSettingFragment.start(from);
        Activity account = next(from);
        tap(account.findViewById(R.id.llLoginPwd));
        Activity change = next(account);
        ((EditText) change.findViewById(R.id.etOldPwd)).setText("abc99999");
        ((EditText) change.findViewById(R.id.etNewPwd)).setText("xyz67890");
        ((EditText) change.findViewById(R.id.etRePwd)).setText("xyz67890");
        // The first attempt uses a wrong old password and must be refused by the server.
        tap(change.findViewById(R.id.tvOK));
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) change.findViewById(R.id.etOldPwd)).setText(old);
        tap(change.findViewById(R.id.tvOK));
        // the page's waiting dialog shows while the change is sent; then the result's dialog
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.title) != null);
        // The waiting dialog has no title view, so the wait above only ends once the result dialog
        // is up, and its title must read 修改成功.
        assertEquals("修改成功", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getText().toString());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnRight));
        // Confirming the result dialog closes the change page.
        waitFor(change::isFinishing);

        // the login page's password tab refuses the old password and takes the new one
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Switches to the password login tab; idle lets the switch settle before its button is
        // used.
        tap(login.findViewById(R.id.tvUserLogin));
        idle();
        View button = login.findViewById(R.id.tvLoginByPassword);
        // The agreement tick sits beside the password login button, under the same parent.
        CheckoutJobsTest.tapIcon(((View) button.getParent()).findViewById(R.id.agree_state));
        ((EditText) login.findViewById(R.id.etUserName)).setText(PHONE);
        ((EditText) login.findViewById(R.id.etPwd)).setText(old);
        tap(button);
        // The old password must now fail with the login page's error toast.
        waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) login.findViewById(R.id.etPwd)).setText("xyz67890");
        tap(button);
        waitFor(login::isFinishing);
        // A successful login finishes the page and gives a new session token that belongs to the
        // same phone.
        assertNotEquals(session, token());
        assertEquals(PHONE, store.userOrNull(token()).get("Phone").getAsString());
    }

    /** A picture picked from the gallery on the profile page is kept: the profile and the Me page show it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded and drawn as on a phone
    public void aPicturePickedOnTheProfileShowsThereAndOnTheMePage() throws Exception {
        // The controller is kept so the Me page can later be paused and resumed, as when pages
        // above it close.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        main.findViewById(R.id.nav_item_me).performClick();
        // The header exists only after the Me page is built, so header returns null until then and
        // the condition checks for it.
        waitFor(() -> header(main, R.id.tvUserName) != null && "小鲜".contentEquals(((TextView) header(main, R.id.tvUserName)).getText()));
        tap(header(main, R.id.ivAvatar));
        Activity account = next(main);
        tap(account.findViewById(R.id.llUserInfo));
        Activity info = next(account);
        waitFor(() -> "小鲜".contentEquals(((TextView) info.findViewById(R.id.tvNickName)).getText()));

        // The permission is granted in advance so the gallery can be reached without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(info.findViewById(R.id.llAvatar));
        idle();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnLeft)); // 相册
        // The gallery request is taken from the profile page's started-for-result queue so that
        // its result can be delivered back to it.
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        // the gallery hands back the picture the user picked, of one colour
        int picked = Color.rgb(210, 60, 150);
        // A 64 by 48 picture of one colour lets the check read the colour at any point of the
        // drawn avatar.
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        picture.eraseColor(picked);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The PNG bytes are served at the content URI the gallery result points to, so the page
        // can open and decode them.
        shadowOf(info.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(uri));
        // Both must hold: the store has a Face for the user, and the profile's avatar draws the
        // picked colour at its middle.
        waitFor(() -> store.userOrNull(token()).has("Face") && shows(info.findViewById(R.id.ivAvatar), picked));
        // The stored Face is the first upload the store received, so the picture was uploaded
        // before it was kept.
        assertEquals(store.uploaded().get(0), store.userOrNull(token()).get("Face").getAsString());

        // back on the Me page, which reloads the user as it shows again
        info.finish();
        account.finish();
        // Pause and resume make the Me page show again, and the header avatar must then draw the
        // new picture.
        home.pause().resume();
        waitFor(() -> shows(header(main, R.id.ivAvatar), picked));
    }

    /** The view of the Me page's header with the id, once the page has one. */
    private static View header(MainActivity main, int id) {
        // Null until the Me page's swipe_target exists, so callers must allow for null while the
        // page is still loading.
        View page = main.findViewById(R.id.swipe_target);
        return page == null ? null : page.findViewById(id);
    }

    /** Whether the view is shown with a size and, drawn as on the screen, has the colour at its middle. */
    private static boolean shows(View view, int color) {
        // A view that is hidden or not yet laid out cannot show anything, and a zero size would
        // also fail the bitmap creation below.
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        // The view is drawn offscreen at its own size, the same way it draws on screen.
        Bitmap seen = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(seen));
        int at = seen.getPixel(view.getWidth() / 2, view.getHeight() / 2);
        // The sum of the channel differences must be under 24, which allows small shifts from
        // decoding and scaling: drawn (205,60,150) against (210,60,150) gives 5, which passes.
        return Math.abs(Color.red(at) - Color.red(color)) + Math.abs(Color.green(at) - Color.green(color))
                + Math.abs(Color.blue(at) - Color.blue(color)) < 24;
    }

    private static String token() {
        // Current access token, which keys the store's user records; it changes on each login and
        // no longer names a session after log out.
        return AppContext.getInstance().getAccessToken2();
    }

    /** Creates and shows the activity the given one started last. */
    @SuppressWarnings("unchecked")
    private static Activity next(Activity starter) throws Exception {
        // Taking the intent removes it from the starter's queue, so each call consumes one started
        // activity, in the order they were started.
        Intent intent = shadowOf(starter).getNextStartedActivity();
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // Building with the intent keeps its extras, such as the page value and ids, and setup
        // then brings the page to resumed.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** The list of the page the activity shows. */
    private static RecyclerView list(Activity activity) {
        List<View> found = new ArrayList<>();
        find(activity.getWindow().getDecorView(), found);
        for (View v : found) {
            // The first RecyclerView in depth-first order with a BaseRecyclerAdapter is the page's
            // list; the cast holds because find collects only RecyclerViews.
            if (((RecyclerView) v).getAdapter() instanceof BaseRecyclerAdapter) {
                return (RecyclerView) v;
            }
        }
        // fail throws, so the null return below is never reached.
        fail("no list on " + activity);
        return null;
    }

    /**
     * Depth-first, parents before children, so lists nearer the top of the tree come first.
     */
    private static void find(View view, List<View> found) {
        if (view instanceof RecyclerView) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    private static List<?> items(RecyclerView list) {
        // Reads the adapter's data rather than its views, so a count can be checked before rows
        // are laid out.
        return ((BaseRecyclerAdapter<?>) list.getAdapter()).getItems();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 1000 rounds of a 10 ms sleep plus looper idle, at least ten seconds, before the
        // test fails; the condition is checked only after an idle.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("the page did not get there");
    }

    private static void idle() throws InterruptedException {
        // The sleep lets background work, such as server calls, post its results, and the idle
        // then runs whatever reached the main looper.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A family size picked on its page shows on the profile (N人, 6 as 5人以上), and so does another one picked after. */
    @Test
    public void aFamilySizePickedShowsOnTheProfileAndAnotherOneAfter() throws Exception {
        UserAccountSettingFragment.start(from);
        Activity account = next(from);
        tap(account.findViewById(R.id.llUserInfo));
        Activity info = next(account);
        waitFor(() -> "小鲜".contentEquals(((TextView) info.findViewById(R.id.tvNickName)).getText()));
        TextView family = info.findViewById(R.id.tvFamily);
        // Row 2 means 3 people; row 5, the last of six, is stored as 6 and shown as 5人以上.
        pickFamilySize(info, 2);
        waitFor(() -> "3人".contentEquals(family.getText()));
        pickFamilySize(info, 5);
        waitFor(() -> "5人以上".contentEquals(family.getText()));
        assertEquals(6, store.userOrNull(token()).get("PeopleCount").getAsInt());
    }

    /** Opens 家庭人数 from the profile, taps the size's row of the six and leaves by the page's back. */
    private static void pickFamilySize(Activity info, int row) throws Exception {
        tap(info.findViewById(R.id.llFamily));
        Activity page = next(info);
        RecyclerView sizes = list(page);
        // The row's view holder is awaited as well, since it is tapped next and exists only once
        // laid out.
        waitFor(() -> items(sizes).size() == 6 && sizes.findViewHolderForAdapterPosition(row) != null);
        tap(sizes.findViewHolderForAdapterPosition(row).itemView);
        tap(page.findViewById(R.id.btnBack));
        // Waiting for the page to finish means a second call opens a fresh page from the profile
        // and does not tap the one still closing.
        waitFor(page::isFinishing);
    }
}
