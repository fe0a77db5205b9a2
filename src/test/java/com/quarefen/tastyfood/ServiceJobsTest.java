/*
 * Drives the Service area's screens under Robolectric against a local backend server whose store
 * each test seeds and then inspects: invoices, feedback, card and station scanning, the update
 * prompt and the maintenance check. Before each test a server is started and its store kept, and
 * most tests then sign in through login() directly against that store. Pages are opened from a
 * bare FragmentActivity host, and each started intent is followed with next(), which consumes it
 * and builds the activity. Server answers arrive asynchronously, so idleUntil pumps the main
 * looper until a condition holds. Results are checked both on screen and in the store, or by
 * reading them back through ApiRequests wrapped by call().
 */
package com.quarefen.tastyfood;

import static com.quarefen.tastyfood.CheckoutJobsTest.findText;
import static com.quarefen.tastyfood.CheckoutJobsTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.client.android.Intents;
import com.quarefen.tastyfood.activities.CustomScanActivity;
import com.quarefen.tastyfood.activities.FeedBackActivity;
import com.quarefen.tastyfood.activities.ScanDummyActivity;
import com.quarefen.tastyfood.activities.UserSysSettingActivity;
import com.quarefen.tastyfood.api.ApiCallback;
import com.quarefen.tastyfood.api.ApiRequests;
import com.quarefen.tastyfood.bean.FeedBack;
import com.quarefen.tastyfood.bean.FeedBackList;
import com.quarefen.tastyfood.bean.ServiceCity;
import com.quarefen.tastyfood.bean.SimpleBackPage;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.bean.UserInvoiceContent;
import com.quarefen.tastyfood.bean.UserInvoiceRecordList;
import com.quarefen.tastyfood.base.adapter.BaseRecyclerAdapter;
import com.quarefen.tastyfood.dialog.MaintenanceDialog;
import com.quarefen.tastyfood.fragments.CustomerServicesFragment;
import com.quarefen.tastyfood.fragments.ShZitiStationFragment;
import com.quarefen.tastyfood.fragments.UserAddressManagerFragment;
import com.quarefen.tastyfood.fragments.UserInvoiceApplyNewVersionFragment;
import com.quarefen.tastyfood.service.MaintenanceIntentService;
import com.quarefen.tastyfood.ui.SimpleBackActivity;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.quarefen.tastyfood.util.StringUtils2;
import com.quarefen.tastyfood.util.UIHelper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The Service area's jobs, from the pages the program opens them on, against the backend
 * stand-in: invoices, feedback, scanning, app update and maintenance.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    /**
     * JUnit applies this rule around every test method in the class.
     */
    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * The same phone signs in through login() and later keys the store's address lookup, so the
     * two must stay equal.
     */
    private static final String PHONE = "13800000000";

    static {
        // Set in a static block so it holds before any test runs; reporting a Dalvik VM makes
        // Retrofit deliver its answers on the main thread, which is why the waits below pump the
        // main looper.
        System.setProperty("java.vm.name", "Dalvik");
    }

    /**
     * Reassigned before each test from whatever BackendServer.start returns; tests seed orders,
     * versions and maintenance through it and read its records back.
     */
    private Store store;

    @Before
    public void startServer() throws Exception {
        // Runs before every test, so each test reads the store of the server started for it.
        store = BackendServer.start().store;
    }

    /** Signs in by SMS code, as the login page keeps the user it gets back. */
    private JsonObject login() {
        // A code has to be sent first: lastSmsCode returns the code the store issued for this
        // phone, which loginBySms then accepts.
        store.sendSmsCode(PHONE);
        JsonObject user = store.loginBySms(PHONE, store.lastSmsCode(PHONE), null);
        // The login answer is mapped onto the app's User bean by Gson field names and saved where
        // the app looks for the signed-in user.
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), new Gson().fromJson(user, User.class));
        // Returns the store's own record for the access token rather than the login answer; tests
        // read CustomerGuid and AccessToken from it.
        return store.user(user.get("AccessToken").getAsString());
    }

    /**
     * Checks the condition after each idle, so a condition already true returns at once; otherwise
     * it sleeps 10 ms to give the server's thread time, for at most 1000 rounds (about 10 s of
     * sleeping) before failing with the given description.
     */
    private static void idleUntil(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("never: " + what);
    }

    /** The activity the given one started last, created and shown. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk the
        // starts in order, and a second call for the same start fails the assertNotNull.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(type.getSimpleName() + " started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible, so its views can
        // be found and tapped at once.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * The view must be a TextView; any other view under this id throws a ClassCastException.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Activity openInvoicePage() throws InterruptedException {
        // A plain FragmentActivity is enough as the launching page; only the intent it starts is
        // used.
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UserInvoiceApplyNewVersionFragment.start(from);
        SimpleBackActivity page = next(from, SimpleBackActivity.class);
        // llCanApplyContent turns visible once the amounts have loaded, so it serves as the page's
        // ready signal.
        idleUntil("the invoice amounts", () -> page.findViewById(R.id.llCanApplyContent).getVisibility() == View.VISIBLE);
        return page;
    }

    @Test
    public void invoiceAppliedForLeavesTheAmountsAndShowsOnReload() throws Exception {
        JsonObject user = login();
        // The order is marked paid next; its GoodsAmount is what the page should list as last
        // month's consumption.
        JsonObject order = store.makeOrder(user, 501, 0, 0);
        store.setPaid(order.get("OrderGuid").getAsString(), true);
        // Formatting with the app's own formatAmount keeps the comparison independent of its
        // rounding and symbols.
        String amount = StringUtils2.formatAmount(order.get("GoodsAmount").getAsDouble());

        Activity apply = openInvoicePage();
        assertEquals(amount, text(apply, R.id.tvLastMonthConsume));
        assertEquals(StringUtils2.formatAmount(0), text(apply, R.id.tvAppliedInvoiceAmt));
        // The title's checks: a company title asks for the company's details; the picked one shows.
        ImageView personal = apply.findViewById(R.id.ivCheckBoxPersonal);
        // Tapping company then personal checks that the two boxes exclude each other and that
        // llNormalCompanyInfo follows the company box.
        ImageView company = apply.findViewById(R.id.ivCheckBoxCompany);
        CheckoutJobsTest.tapIcon(company);
        assertTrue(company.isSelected() && !personal.isSelected() && apply.findViewById(R.id.llNormalCompanyInfo).isShown());
        assertTrue(GoodsCartJobsTest.colour(company) != GoodsCartJobsTest.colour(personal));
        CheckoutJobsTest.tapIcon(personal);
        assertTrue(personal.isSelected() && !company.isSelected() && !apply.findViewById(R.id.llNormalCompanyInfo).isShown());
        // The content page: every invoice item picked, handed back to the apply page.
        tap(apply.findViewById(R.id.llInvoiceContent));
        // The contents page is a second SimpleBackActivity started by the apply page, so next() is
        // asked of the apply page, not of its host.
        Activity contents = next(apply, SimpleBackActivity.class);
        RecyclerView items = contents.findViewById(R.id.recyclerView);
        // The wait also needs the first item to report non-empty, so selecting all acts on loaded
        // items rather than on a freshly made adapter.
        idleUntil("the invoice items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0
                && !((UserInvoiceContent) ((BaseRecyclerAdapter<?>) items.getAdapter()).getItems().get(0)).isEmpty());
        tap(contents.findViewById(R.id.llSelectedAll));
        // tvDown hands the picks back; the idle afterwards lets that result reach the apply page
        // before tvOk is checked.
        tap(contents.findViewById(R.id.tvDown));
        idle();
        // A personal e-invoice goes to the e-mail page, which applies.
        assertTrue(apply.findViewById(R.id.tvOk).isEnabled());
        apply.findViewById(R.id.tvOk).performClick();
        Activity email = next(apply, SimpleBackActivity.class);
        ((TextView) email.findViewById(R.id.etEmail)).setText("me@example.com");
        email.findViewById(R.id.tvOK).performClick();
        // The e-mail page finishing is the sign that the server accepted the application.
        idleUntil("the application sent", email::isFinishing);
        // Once applied, the store holds no invoiceable order for this customer.
        assertTrue(store.invoiceable(user.get("CustomerGuid").getAsString()).isEmpty());

        Activity reloaded = openInvoicePage();
        // On a fresh page the two amounts swap: last month's consumption drops to zero and the
        // applied amount equals the order's goods amount.
        assertEquals(StringUtils2.formatAmount(0), text(reloaded, R.id.tvLastMonthConsume));
        assertEquals(amount, text(reloaded, R.id.tvAppliedInvoiceAmt));
        // The records page lists it, above the e-invoice issued earlier (the seed's).
        UserInvoiceRecordList records = GsonUtils2.fromJson(UserInvoiceRecordList.class,
                call(cb -> ApiRequests.requestInvoiceRecords(null, cb, user.get("CustomerGuid").getAsString(), user.get("AccessToken").getAsString(), 0, 10)));
        // Two records: the one just applied for and the seed's earlier e-invoice; index 0 is the
        // new one, matched by price within 0.001.
        assertEquals(2, records.getList().size());
        assertEquals(order.get("GoodsAmount").getAsDouble(), records.getList().get(0).getInvoicePrice(), 0.001);
    }

    /** Past the month's invoice window the server refuses, and the apply page shows its date error. */
    @Test
    public void invoicePastTheMonthsWindowShowsTheDateError() throws Exception {
        login();
        // The first page is opened before the store changes, so it shows the date error hidden;
        // setting invoiceLastDay to 0 makes the next freshly opened page show it.
        assertEquals(View.GONE, openInvoicePage().findViewById(R.id.llDateError).getVisibility());
        store.invoiceLastDay = 0;
        assertEquals(View.VISIBLE, openInvoicePage().findViewById(R.id.llDateError).getVisibility());
    }

    /** The invoice content page queried again: the new list comes unpicked, and so does the picked total. */
    @Test
    public void invoiceContentsQueriedAgainShowNothingPicked() throws Exception {
        JsonObject user = login();
        store.setPaid(store.makeOrder(user, 501, 0, 0).get("OrderGuid").getAsString(), true);
        Activity apply = openInvoicePage();
        tap(apply.findViewById(R.id.llInvoiceContent));
        Activity contents = next(apply, SimpleBackActivity.class);
        RecyclerView items = contents.findViewById(R.id.recyclerView);
        idleUntil("the invoice items", () -> items.getAdapter() != null && items.getAdapter().getItemCount() > 0
                && !((UserInvoiceContent) ((BaseRecyclerAdapter<?>) items.getAdapter()).getItems().get(0)).isEmpty());
        // Built with the same formatPrice as the page, this is the label shown when nothing is
        // picked.
        String nothing = "已选：¥" + StringUtils2.formatPrice(0);
        tap(contents.findViewById(R.id.llSelectedAll));
        // After selecting all, the label must differ, so the final check cannot pass without the
        // reset.
        assertFalse(nothing.equals(text(contents, R.id.tvSelected)));
        // The first item is kept by reference to recognise a newly loaded list.
        Object first = ((BaseRecyclerAdapter<?>) items.getAdapter()).getItems().get(0);
        tap(contents.findViewById(R.id.tv_confirm_ask_for_invoice));
        // The comparison is by identity, so the wait ends only when the adapter holds new item
        // objects, not the same ones redrawn.
        idleUntil("the invoice items again", () -> items.getAdapter().getItemCount() > 0
                && ((BaseRecyclerAdapter<?>) items.getAdapter()).getItems().get(0) != first);
        assertEquals(nothing, text(contents, R.id.tvSelected));
    }

    /** The seed user's issued e-invoice, from the records page: its PDF's address copied, and sent to an e-mail. */
    @Test
    public void issuedEInvoiceAddressIsCopiedAndSentToAnEmail() throws Exception {
        login();
        Activity apply = openInvoicePage();
        tap(apply.findViewById(R.id.tvRecord));
        Activity records = next(apply, SimpleBackActivity.class);
        RecyclerView rows = records.findViewById(R.id.recyclerView);
        // The seed user has one record only, the issued e-invoice, so the list settles at exactly
        // one row.
        idleUntil("the records listed", () -> rows.getChildCount() == 1);
        tap(rows.getChildAt(0));
        Activity detail = next(records, SimpleBackActivity.class);
        View copy = detail.findViewById(R.id.tvCopy);
        idleUntil("the e-invoice's actions", copy::isShown);
        assertEquals(List.of(), MeTabJobsTest.fillers(detail.getWindow().getDecorView())); // no paper invoice's express rows
        tap(copy);
        // Copying puts the PDF's address on the system clipboard; its first item is read back as
        // text.
        String pdf = ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(store.url("einvoice-1.pdf"), pdf);
        // The copied address is fetched from the local server, and its first four bytes must be
        // the PDF file signature.
        try (InputStream in = new URL(pdf).openStream()) {
            assertEquals("%PDF", new String(in.readNBytes(4), StandardCharsets.US_ASCII));
        }
        tap(detail.findViewById(R.id.tvOk));
        Activity email = next(detail, SimpleBackActivity.class);
        TextView address = email.findViewById(R.id.etEmail);
        // An address with no dot after the at sign is refused with a toast, and the page stays
        // open for a second try.
        address.setText("xiaoxian@example");
        tap(email.findViewById(R.id.tvOK));
        assertEquals("请输入正确邮箱", ShadowToast.getTextOfLatestToast());
        address.setText("me@example.com");
        tap(email.findViewById(R.id.tvOK));
        idleUntil("the link sent", email::isFinishing);
        assertEquals("已发送至me@example.com", ShadowToast.getTextOfLatestToast());
        // The store records each sent mail as an e-mail and link pair; exactly one must have been
        // sent, with the copied address.
        assertEquals("[{\"Email\":\"me@example.com\",\"Link\":\"" + pdf + "\"}]", store.mails.toString());
    }

    private static void idle() throws InterruptedException {
        // Sleeps first so a pending server answer can arrive, then runs one idle; unlike idleUntil
        // it checks nothing and never fails.
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The data of one ApiRequests call, as its page's callback gets it. */
    private static String call(java.util.function.Consumer<ApiCallback> request) throws InterruptedException {
        // A one-element array lets the anonymous callback hand its result out, since a local
        // captured by it cannot be reassigned.
        String[] answer = {null};
        request.accept(new ApiCallback() {
            @Override
            public void onSuccess(String data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(int code, String message, int httpCode) {
                // A failure is turned into text, so the wait ends on it too and the caller gets
                // the error message in place of data.
                answer[0] = "error " + code + ": " + message;
            }
        });
        // Null as the requests' first argument, with the callback run on the main looper, so only
        // the main-looper idles in idleUntil can deliver the answer.
        idleUntil("an answer", () -> answer[0] != null);
        return answer[0];
    }

    @Test
    public void feedbackSentWithTypeTextAndPictureIsKept() throws Exception {
        login();
        // The Me page's customer service: with no feedback yet, its feedback row opens the form.
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CustomerServicesFragment.openCustomerServicesPage(from);
        Activity service = next(from, SimpleBackActivity.class);
        // With no feedback yet, this row starts the form only once the server has answered.
        tap(service.findViewById(R.id.llComment));
        // peek leaves the intent in place, so next() can still consume it afterwards.
        idleUntil("the form opened", () -> shadowOf(service).peekNextStartedActivity() != null);
        FeedBackActivity form = next(service, FeedBackActivity.class);

        tap(form.findViewById(R.id.llType));
        // The type picker is a PopupWindow; the application's shadow records the latest one shown.
        idleUntil("the types listed", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow types = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The picker, laid out on a phone-sized screen, names each type on its row.
        View picker = types.getContentView();
        // The popup's content is never laid out on its own here; measuring at exactly 1080 px wide
        // and at most 1920 px high and then laying it out makes the list build its rows.
        picker.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        picker.layout(0, 0, 1080, picker.getMeasuredHeight());
        ListView list = picker.findViewById(R.id.lvSingleSelector);
        for (String name : List.of("商品质量", "功能建议")) {
            assertTrue(name, findText(list, name).isShown());
        }
        // The tap goes to the text's parent, the row that carries the click.
        tap((View) findText(list, "配送服务").getParent());
        types.getContentView().findViewById(R.id.tvOk).performClick();
        ((TextView) form.findViewById(R.id.etContent)).setText("送货晚了半小时");
        // A photo handed back by the camera is uploaded.
        form.onActivityResult(101, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)));
        // The grid's count reaching 2 marks the photo as added.
        idleUntil("the picture shown", () -> ((GridView) form.findViewById(R.id.myGrid)).getAdapter().getCount() == 2);
        form.findViewById(R.id.tvOK).performClick();
        idleUntil("the feedback sent", form::isFinishing);

        // The sent feedback is read back through the same request the app uses, with the guid and
        // token the app holds after login.
        FeedBackList sent = GsonUtils2.fromJson(FeedBackList.class, call(cb -> ApiRequests.requestCustomerSuggestions(null, cb,
                AppContext.getInstance().getCustomerGuid2(), AppContext.getInstance().getAccessToken2(), 0, 10)));
        FeedBack feedback = sent.getList().get(0);
        assertEquals("配送服务", feedback.getComplaitTypeName());
        assertEquals("送货晚了半小时", feedback.getComplaintContent());
        // The picture URLs must equal what the store received as uploads.
        assertEquals(store.uploaded(), feedback.getPicUrls());

        // Now the row opens the list of feedback, and its row the detail, which has no reply yet.
        tap(service.findViewById(R.id.llComment));
        idleUntil("the list opened", () -> shadowOf(service).peekNextStartedActivity() != null);
        SimpleBackActivity replies = next(service, SimpleBackActivity.class);
        RecyclerView rows = replies.findViewById(R.id.recyclerView);
        // One row: the feedback just sent.
        idleUntil("the feedback listed", () -> rows.getChildCount() == 1);
        View row = rows.getChildAt(0);
        tap(row);
        Activity detail = next(replies, SimpleBackActivity.class);
        assertEquals(List.of("tvOK"), MeTabJobsTest.fillers(detail.getWindow().getDecorView())); // its label, never set
        // Below the list, its button opens the form for another one.
        tap(replies.findViewById(R.id.tvOK));
        // Only the class of the started page is checked; the intent is consumed without building
        // the form.
        assertEquals(FeedBackActivity.class.getName(), shadowOf(replies).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void scannedCardNumberFillsTheCardBindPage() throws Exception {
        login();
        // Camera and storage are granted up front, so the scan page goes straight to the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UIHelper.showSimpleBack(from, SimpleBackPage.USER_SH_CARD_BIND);
        Activity bind = next(from, SimpleBackActivity.class);
        assertNotNull("the scan button's picture", ((ImageView) bind.findViewById(R.id.ivScan)).getDrawable());
        tap(bind.findViewById(R.id.ivScan));
        ScanDummyActivity scan = next(bind, ScanDummyActivity.class);
        // The camera page is a device's; its answer is handed back to the scan page.
        Intent camera = shadowOf(scan).getNextStartedActivity();
        assertEquals(CustomScanActivity.class.getName(), camera.getComponent().getClassName());
        // The extras use ZXing's own result keys, as a real scanner fills them.
        shadowOf(scan).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "8800123456789012").putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128"));
        idle();
        // After passing the number on, the scan page finishes, and the bind page's card field
        // holds it.
        assertTrue(scan.isFinishing());
        assertEquals("8800123456789012", text(bind, R.id.etCardNum));
    }

    /** The scan page made anew (the device turned) while the camera is open opens no second camera; the open one answers. */
    @Test
    public void scanPageTurnedWhileScanningKeepsItsOneCamera() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UIHelper.showSimpleBack(from, SimpleBackPage.USER_SH_CARD_BIND);
        Activity bind = next(from, SimpleBackActivity.class);
        tap(bind.findViewById(R.id.ivScan));
        // The controller is kept, rather than the activity, so the page can be recreated.
        ActivityController<ScanDummyActivity> scan = Robolectric.buildActivity(ScanDummyActivity.class, shadowOf(bind).getNextStartedActivity()).setup();
        Intent camera = shadowOf(scan.get()).getNextStartedActivity();
        assertEquals(CustomScanActivity.class.getName(), camera.getComponent().getClassName());
        // recreate() destroys this instance and builds a new one; scan.get() returns the new one
        // from here on.
        scan.recreate();
        // No intent means the new instance started no camera of its own.
        assertNull("a second camera", shadowOf(scan.get()).getNextStartedActivity());
        // The answer goes to the recreated instance, which must still pass the number back to the
        // bind page.
        shadowOf(scan.get()).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "8800123456789012").putExtra(Intents.Scan.RESULT_FORMAT, "CODE_128"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scan.get().isFinishing());
        assertEquals("8800123456789012", text(bind, R.id.etCardNum));
    }

    /** An inner station's page offers the scan in place of 添加; the station's code scanned adds it. */
    @Test
    public void innerStationIsAddedByScanningItsCode() throws Exception {
        login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Location permission, a position and the store's city list are set so the station list
        // has a city to list stations for.
        LocationPermissionStore.setLocationPermission(RuntimeEnvironment.getApplication(), true);
        AccountHelper.updateLocation(new LatLng(31.30, 120.70), "");
        CityHelper.setCityList(new Gson().fromJson(store.array("cities"), new TypeToken<List<ServiceCity>>() { }.getType()));
        Activity from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShZitiStationFragment.open(from, UserAddressManagerFragment.TYPE_DEFAULT, "", "");
        Activity list = next(from, SimpleBackActivity.class);
        RecyclerView stations = list.findViewById(R.id.recyclerView);
        // The city has three stations in the store.
        idleUntil("the city's stations", () -> stations.getAdapter() != null && stations.getAdapter().getItemCount() == 3);
        // Scrolling binds the row at position 2; findViewHolderForAdapterPosition returns null for
        // an unbound row.
        stations.scrollToPosition(2);
        idle();
        tap(stations.findViewHolderForAdapterPosition(2).itemView); // 504, the farthest
        Activity station = next(list, SimpleBackActivity.class);
        View scan = station.findViewById(R.id.llScan);
        idleUntil("the scan offered", scan::isShown);
        // On this station's page the add button is hidden while the scan entry is shown.
        assertFalse(station.findViewById(R.id.tvAdd).isShown());
        tap(scan);
        ScanDummyActivity scanner = next(station, ScanDummyActivity.class);
        Intent camera = shadowOf(scanner).getNextStartedActivity();
        // The scanned text is the station's id.
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(Intents.Scan.RESULT, "504").putExtra(Intents.Scan.RESULT_FORMAT, "QR_CODE"));
        idleUntil("the station added", station::isFinishing);
        // The store's first address for the phone now carries that station's id.
        assertEquals(504, store.addresses(PHONE).get(0).get("WorkStationId").getAsInt());
    }

    @Test
    public void updatePromptShowsOnlyWithANewerVersion() throws Exception {
        // No login is needed; the settings page checks the version on its own.
        UserSysSettingActivity settings = Robolectric.buildActivity(UserSysSettingActivity.class).setup().get();
        idleUntil("the version checked", () -> settings.findViewById(R.id.llUpdate).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, settings.findViewById(R.id.img_new_version_hint).getVisibility());
        tap(settings.findViewById(R.id.llUpdate));
        idleUntil("the answer shown", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("已经是新版本了", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // When the version is current, only the alert shows and no update dialog fragment exists.
        assertTrue(updateDialog(settings) == null);

        // The store now offers version 99.1.0, not forced, with a download address on the local
        // server.
        store.latestApp = new Gson().fromJson("{VersionNum:'99.1.0',VersionDes:'更快更稳定',IsForce:false,AppUrl:'"
                + store.url("download/tastyfood-99.1.0.apk") + "'}", JsonObject.class);
        // A new settings page is built so the check runs again against the changed store.
        UserSysSettingActivity again = Robolectric.buildActivity(UserSysSettingActivity.class).setup().get();
        idleUntil("the new version marked", () -> again.findViewById(R.id.img_new_version_hint).getVisibility() == View.VISIBLE);
        tap(again.findViewById(R.id.llUpdate));
        idleUntil("the update prompt", () -> updateDialog(again) != null);
        // The prompt shows the version with a V prefix.
        assertEquals("V99.1.0", ((TextView) updateDialog(again).findViewById(R.id.txt_version)).getText().toString());
    }

    /** The update prompt a screen shows (a dialog fragment with the version), or null. */
    private static Dialog updateDialog(FragmentActivity activity) {
        // Scans the activity's fragments and picks the DialogFragment whose dialog contains
        // txt_version; returns null when none does.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().findViewById(R.id.txt_version) != null) {
                return ((DialogFragment) f).getDialog();
            }
        }
        return null;
    }

    /**
     * The host's part, as in StartApp: on Android Retrofit hands its answers to the main thread.
     * Retrofit reads it once per sandbox, so this test has a sandbox of its own (the config).
     */
    @Test
    @Config(instrumentedPackages = "retrofit2")
    public void maintenanceScreenShowsOnlyWhenTheServerSaysSo() throws Exception {
        // An activity is created and resumed before the service runs.
        Robolectric.buildActivity(FragmentActivity.class).setup();
        // Start id 1; the service stops itself when its check is done.
        Robolectric.buildService(MaintenanceIntentService.class).create().startCommand(0, 1);
        // A stopped service is the sign the check has finished.
        idleUntil("the check done", () -> shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService() != null);
        // With no maintenance set in the store, no maintenance dialog appears.
        assertFalse(ShadowDialog.getLatestDialog() instanceof MaintenanceDialog);

        // Setting a begin time and a picture address in the store marks maintenance as on.
        store.maintenance = new Gson().fromJson("{beginTime:'2020-01-01 00:00:00',picture:'"
                + store.url("img/maintenance.png") + "'}", JsonObject.class);
        // A second run with start id 2 must now show the maintenance dialog.
        Robolectric.buildService(MaintenanceIntentService.class).create().startCommand(0, 2);
        idleUntil("the maintenance screen", () -> ShadowDialog.getLatestDialog() instanceof MaintenanceDialog);
    }
}
