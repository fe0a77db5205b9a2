/*
 * Robolectric tests that drive the cookbook community screens against a local backend server. Each
 * test first signs in the store's first user, then opens a recipe page or hosts the Cookbook tab
 * fragment in a bare FragmentActivity. Recipe pages are driven by calling the page's JS bridge
 * object reflectively. Activities the code starts are not launched by themselves: the tests read
 * each started intent from the launching activity's shadow and build that activity from it.
 * Network answers arrive asynchronously, so every check waits through waitFor, which keeps idling
 * the main looper until a condition holds or fails the test.
 */
package com.dordavio.fresh_social_cookbook_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowAdapter;
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookBrowseDetail;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookMessage;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookReply;
import com.dordavio.fresh_social_cookbook_android.router.CookbookRouterHelper;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;
import com.dordavio.fresh_social_cookbook_android.view.ReportActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.CookbookAssociatedGoodsActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepTwoActivity;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookFollowFragment;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookMainFragment;
import com.dordavio.fresh_social_cookbook_android.view.message.CookbookInteractiveFragment;
import com.dordavio.fresh_social_cookbook_android.view.message.CookbookMessageActivity;
import com.dordavio.fresh_social_cookbook_android.view.message.CookbookNoticeFragment;
import com.dordavio.fresh_social_cookbook_android.view.popwindow.ReportPopwindow;
import com.dordavio.fresh_social_cookbook_android.view.reply.CookbookReplyDialogFragment;
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity;
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity;
import com.dordavio.fresh_social_cookbook_android.view.web.CookbookWebViewActivity;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookReplyViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quarefen.tastyfood.CheckoutJobsTest;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.MeTabJobsTest;
import com.quarefen.tastyfood.bean.User;
import com.quarefen.tastyfood.util.GsonUtils2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * Replies of the cookbook's posts through its H5 page's JS bridge, and the recipe
 * editor's ingredient goods search, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CookbookReplyJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    /**
     * Launch context for openRecipe; it is a plain FragmentActivity, so the intents the router
     * starts from it can be read back from its shadow.
     */
    private Activity from;
    /**
     * Static because the static helpers asUser and followFromTheChoiceFeed read it; it is
     * reassigned before every test.
     */
    private static BackendServer server;

    /** The seed user signed in (kept as the login callback keeps it), then in the community. */
    @Before
    public void signIn() throws Exception {
        server = BackendServer.start();
        Store store = server.store;
        // The first entry of the store's "users" array is the seed user; its Phone and Password
        // are used to log in against the store directly, bypassing the login screen.
        JsonObject seedUser = store.array("users").get(0).getAsJsonObject();
        // The login answer's JSON text is parsed into the app's User type with GsonUtils2.
        User signedIn = GsonUtils2.fromJson(User.class, store.loginByPassword(seedUser.get("Phone").getAsString(),
                seedUser.get("Password").getAsString()).toString());
        // The user is kept in both places the app reads it from, so screens built later see a
        // signed-in account.
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), signedIn);
        AccountHelper.updateUser(signedIn);
        // The login screen, opened with a user already stored, is expected to finish by itself;
        // waiting for that lets its startup work run before any test begins.
        Activity login = Robolectric.buildActivity(CookbookLoginActivity.class).setup().get();
        waitFor(login::isFinishing);
        from = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    // A recipe's page lists its comments with their replies; answering a comment puts the
    // reply under it, and the stand-in keeps it for the next reader.
    @Test
    public void replyListShowsCommentsAndAnAnswerGoesUnderItsComment() throws Exception {
        // Recipe 101 is the one the server seeds with three rows, as the first wait below expects.
        CookbookWebViewActivity page = openRecipe(101);
        // The data string is itself JSON, carried as a string field inside the bridge request.
        send(page, "navigationToReplyList", "{\"cookbookId\":101,\"cookbookUserId\":1}");
        CookbookReplyDialogFragment replies = replyList(page);
        // the count comes with its own answer, which may come after the list's
        waitFor(() -> texts(replies).size() == 3 && ((TextView) replies.requireView().findViewById(R.id.tv_title)).getText().toString().endsWith("(3)"));
        // The list is flat: each comment is followed by its replies, so a reply's index comes
        // right after its comment's.
        assertEquals(List.of("看着就好吃", "谢谢喜欢", "番茄要选熟一点的吗？"), texts(replies));
        assertEquals("All replies (3)", ((TextView) replies.requireView().findViewById(R.id.tv_title)).getText().toString());

        // Row 2 is the third comment; tapping it opens the publish box as an answer to that
        // comment rather than as a new comment.
        tapRow(replies, 2);
        DialogFragment publish = publishDialog(replies);
        publish(publish, "要熟透的");
        // The answer lands at index 3, directly under the comment at index 2 that it answers.
        waitFor(() -> texts(replies).size() == 4);
        assertEquals("要熟透的", texts(replies).get(3));

        // Dismissing and reopening builds a new list loaded from the server, so finding the answer
        // again shows the server stored it.
        replies.dismiss();
        send(page, "navigationToReplyList", "{\"cookbookId\":101,\"cookbookUserId\":1}");
        CookbookReplyDialogFragment again = replyList(page);
        waitFor(() -> texts(again).size() == 4);
        CookbookReply answer = (CookbookReply) adapter(again).getData().get(3);
        assertEquals("要熟透的", answer.getContent());
        // The stored answer refers to its parent by the parent's reply id.
        assertEquals("r3", answer.getParentReplyId());

        // the answer, liked, counts 1 once the like has gone through; deleted (long press → 删除,
        // confirmed), it goes, and the next answer starts unliked at 0
        RecyclerView list = again.requireView().findViewById(R.id.rv_list);
        // A RecyclerView creates row views only after measure and layout, so without this pass
        // getChildAt(3) would be null.
        layout(list);
        CheckoutJobsTest.tap(list.getChildAt(3).findViewById(R.id.tv_like));
        // Asking a provider for the same fragment returns that fragment's existing view model, so
        // this watches the state the tap changed.
        CookbookReplyViewModel model = new ViewModelProvider(again).get(CookbookReplyViewModel.class);
        // isLikeSuccess stays null until the like's answer has come back.
        waitFor(() -> model.getUiState().getValue().isLikeSuccess() != null);
        // Laid out again so the row is rebound with the updated count before it is read.
        layout(list);
        assertEquals("1", ((TextView) list.getChildAt(3).findViewById(R.id.tv_like)).getText().toString());
        // The long press opens an options list; item 0 is the delete entry, and the next dialog
        // asks for confirmation.
        list.getChildAt(3).performLongClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After deletion the list drops back to the three original rows.
        waitFor(() -> texts(again).size() == 3);
        // The same comment is answered again with the same text, so a like left over from the
        // deleted answer would show up here.
        tapRow(again, 2);
        publish(publishDialog(again), "要熟透的");
        waitFor(() -> texts(again).size() == 4);
        CookbookReply next = (CookbookReply) adapter(again).getData().get(3);
        assertEquals(0, next.getLikeFlag());
        assertEquals(0, next.getLikeCount());
    }

    // A comment's like tapped twice before its answer arrives counts once.
    @Test
    public void likeTappedTwiceBeforeItsAnswerCountsOnce() throws Exception {
        CookbookWebViewActivity page = openRecipe(101);
        send(page, "navigationToReplyList", "{\"cookbookId\":101,\"cookbookUserId\":1}");
        CookbookReplyDialogFragment replies = replyList(page);
        waitFor(() -> texts(replies).size() == 3);
        // The assertions read this same object later, so they rely on the like changing the
        // adapter's item in place.
        CookbookReply comment = (CookbookReply) adapter(replies).getData().get(0);
        // The count before any tap; after one counted like it must be exactly one higher.
        int count = comment.getLikeCount();
        RecyclerView list = replies.requireView().findViewById(R.id.rv_list);
        layout(list);
        View like = list.getChildAt(0).findViewById(R.id.tv_like);
        // Both taps are made before the wait below lets the first like's answer arrive.
        CheckoutJobsTest.tap(like);
        CheckoutJobsTest.tap(like);
        CookbookReplyViewModel model = new ViewModelProvider(replies).get(CookbookReplyViewModel.class);
        waitFor(() -> model.getUiState().getValue().isLikeSuccess() != null);
        assertEquals(1, comment.getLikeFlag());
        // For example, a starting count of 5 must end at 6, not 7, and the flag at 1 rather than
        // toggled back to 0.
        assertEquals(count + 1, comment.getLikeCount());
    }

    // The page's publishComment opens the comment box at once; the comment sent is counted, and
    // closing the list answers the page with the new count.
    @Test
    public void pagePublishesACommentThroughTheBridgeAndGetsTheCount() throws Exception {
        CookbookWebViewActivity page = openRecipe(104);
        // publishComment opens the reply list and the comment box together, so no row is tapped
        // before publishDialog.
        send(page, "publishComment", "{\"cookbookId\":104,\"cookbookUserId\":1}");
        CookbookReplyDialogFragment replies = replyList(page);
        publish(publishDialog(replies), "收藏了，周末做");
        waitFor(() -> texts(replies).contains("收藏了，周末做"));
        // A count of 2 after one new comment means recipe 104 starts with one.
        assertEquals("All replies (2)", ((TextView) replies.requireView().findViewById(R.id.tv_title)).getText().toString());

        // Closing the list with back is what sends the page its answer with the new count.
        replies.getDialog().onBackPressed();
        idle();
        // The answer reaches the page as JavaScript evaluated on the WebView; the shadow keeps the
        // last script.
        String script = shadowOf((WebView) page.findViewById(R.id.webView)).getLastEvaluatedJavascript();
        // The payload is the text between the script's first '(' and last ')'; for a script like
        // f({"a":1}) that is {"a":1}.
        JsonObject response = JsonParser.parseString(script.substring(script.indexOf('(') + 1, script.lastIndexOf(')'))).getAsJsonObject();
        // cb_1 is the callbackId that send puts on every request, so this ties the answer to the
        // publishComment call.
        assertEquals("cb_1", response.get("responseId").getAsString());
        // responseData is a JSON string inside the JSON answer, so it is parsed a second time to
        // read count.
        assertEquals(2, JsonParser.parseString(response.get("responseData").getAsString()).getAsJsonObject().get("count").getAsInt());
    }

    // In the ingredients step an ingredient's link-goods searches goods by its name; the goods
    // picked there show on the row and are saved with the recipe.
    @Test
    public void ingredientFindsItsGoodsThroughGoodsSearchAndTheRecipeKeepsThem() throws Exception {
        // A request with only a title set is enough to open the ingredients step; it goes in as
        // the "data" extra.
        CookbookSaveCookbookRequest recipe = new CookbookSaveCookbookRequest();
        recipe.setTitle("苹果派");
        StepTwoActivity two = Robolectric.buildActivity(StepTwoActivity.class, new Intent().putExtra("data", recipe)).setup().get();
        idle();
        // The step starts with one ingredient row, the one filled in here.
        View row = two.binding.rvList.getChildAt(0);
        ((EditText) row.findViewById(R.id.et_name)).setText("苹果");
        // Link-goods starts the goods search with the name typed in the row.
        CheckoutJobsTest.tap(row.findViewById(R.id.tv_link_goods));
        Intent search = shadowOf(two).getNextStartedActivity();
        assertEquals(CookbookAssociatedGoodsActivity.class.getName(), search.getComponent().getClassName());

        // Built from the captured intent, so the search screen gets the ingredient name the row
        // sent.
        CookbookAssociatedGoodsActivity goods = Robolectric.buildActivity(CookbookAssociatedGoodsActivity.class, search).setup().get();
        assertEquals("苹果", goods.binding.etKeywords.getText().toString());
        // The server returns two goods for this keyword.
        waitFor(() -> goods.getGoodsAdapter().getData().size() == 2);
        layout(goods.binding.rvList);
        // Picking a row sets a result and finishes the search screen at once.
        goods.binding.rvList.getChildAt(0).performClick();
        assertTrue(goods.isFinishing());
        // Robolectric does not pass results between separately built activities, so the result is
        // handed to StepTwoActivity explicitly.
        shadowOf(two).receiveResult(search, shadowOf(goods).getResultCode(), shadowOf(goods).getResultIntent());
        waitFor(() -> ((TextView) two.binding.rvList.getChildAt(0).findViewById(R.id.tv_link_goods)).getText().toString().equals("红富士苹果"));

        // Next saves the recipe and then starts the following step with the saved request.
        two.mBinding.btnNext.performClick();
        Intent next = null;
        // getNextStartedActivity returns null until the save has answered, so it is polled for up
        // to 500 idle rounds.
        for (int i = 0; i < 500 && next == null; i++) {
            idle();
            next = shadowOf(two).getNextStartedActivity();
        }
        // A fresh view model loads the recipe by its saved id, so the checks below read what the
        // server stored rather than what the screen shows.
        CookbookEditStepViewModel reopened = new CookbookEditStepViewModel();
        reopened.getData(((CookbookSaveCookbookRequest) next.getSerializableExtra("data")).getId());
        // Loading finishes only once the recipe's answer is in; the state is null before the first
        // update.
        waitFor(() -> reopened.getUiState().getValue() != null && !reopened.getUiState().getValue().getShowLoading());
        CookbookSaveCookbookRequest saved = reopened.getUiState().getValue().getShowSuccess();
        assertEquals("苹果", saved.getCookbookIngredientList().get(0).getIngredientName());
        // The ssuId and name come from the goods picked in the search, stored alongside the
        // ingredient's own name.
        assertEquals("2001", saved.getCookbookIngredientList().get(0).getSsuId());
        assertEquals("红富士苹果", saved.getCookbookIngredientList().get(0).getName());
    }

    // The Cookbook tab's bell counts the signed-in user's own unread messages, the message
    // center lists theirs only: under 互动消息 what another user did to them (followed them, answered
    // their comment), where they follow back and the answer opens its recipe's comments; once they
    // are read the count is gone.
    @Test
    public void messageCenterListsTheUsersOwnMessagesAndReadingClearsTheirCount() throws Exception {
        // The tab's fragment is committed synchronously, so it is at index 0 straight away.
        ActivityController<FragmentActivity> host = cookbookTab();
        View tab = host.get().getSupportFragmentManager().getFragments().get(0).requireView();
        TextView count = tab.findViewById(R.id.red_dot);
        // The badge is already visible before anything is posted here, so the user starts with
        // unread messages.
        waitFor(() -> count.getVisibility() == View.VISIBLE);
        int me = CookbookCommonKt.getUserId();
        // The user posts a comment; the answer's data.id becomes the parent of user 2's answer
        // below.
        JsonObject comment = JsonParser.parseString(asUser("reply/cookbookReplyByAdd?user_id=" + me + "&cookbook_id=101&content=good")).getAsJsonObject();
        // createdBy=2 with userId=me records user 2 following the signed-in user.
        asUser("follows/addFollows?createdBy=2&userId=" + me);
        asUser("reply/cookbookReplyByAdd?user_id=2&cookbook_id=101&content=thanks&parent_reply_id=" + comment.getAsJsonObject("data").get("id").getAsString());
        // Pausing and resuming the host makes the tab fetch its unread count again.
        host.pause().resume();
        // Two new interactive messages on top of the one unread notice give 3, matching the tab
        // titles 互动消息(2) and 通知消息(1) below.
        waitFor(() -> "3".contentEquals(count.getText()));

        // The bell opens the message center, which is built from the host's next started intent.
        CheckoutJobsTest.tapIcon(tab.findViewById(R.id.iv_message));
        ActivityController<CookbookMessageActivity> center =
                Robolectric.buildActivity(CookbookMessageActivity.class, shadowOf(host.get()).getNextStartedActivity()).setup();
        TabLayout tabs = find(center.get().getWindow().getDecorView(), TabLayout.class);
        waitFor(() -> tabs.getTabCount() == 2);
        assertEquals("互动消息(2)", tabs.getTabAt(0).getText().toString());
        assertEquals("通知消息(1)", tabs.getTabAt(1).getText().toString());
        // A one-element array lets the wait lambda hand back the list it finds.
        RecyclerView[] interactive = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : center.get().getSupportFragmentManager().getFragments()) {
                // Only the resumed interactive fragment counts, since the fragment manager can
                // also hold the other tab's fragment.
                if (f instanceof CookbookInteractiveFragment && f.isResumed()) interactive[0] = f.requireView().findViewById(R.id.rvList);
            }
            return interactive[0] != null && interactive[0].getChildCount() == 2;
        });
        // The answer, the later of the two, is shown first and the follow second.
        View answer = interactive[0].getChildAt(0), follow = interactive[0].getChildAt(1);
        // The row's title is the name of user 2, who answered.
        assertEquals("老王烘焙", ((TextView) answer.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("thanks", ((TextView) answer.findViewById(R.id.tvContent)).getText().toString());
        // The quoted line ends with the comment being answered, after the fixed "：发表了" text.
        assertTrue(((TextView) answer.findViewById(R.id.tv_reply)).getText().toString().endsWith("：发表了good"));
        TextView followBack = follow.findViewById(R.id.tv_follow);
        // Before following back, the button shows the plain follow text; once both follow each
        // other it shows the mutual text.
        waitFor(() -> center.get().getString(R.string.cookbook_attention).contentEquals(followBack.getText()));
        CheckoutJobsTest.tap(followBack);
        waitFor(() -> center.get().getString(R.string.cookbook_mutual_followed).contentEquals(followBack.getText()));
        // The server, not only the button, must record that the user now follows user 2.
        assertTrue(server.cookbookFollows(me, 2));
        CheckoutJobsTest.tap(follow.findViewById(R.id.iv_avatar));
        // The avatar opens user 2's page, carried as the user_id extra.
        assertEquals(2, shadowOf(center.get()).getNextStartedActivity().getIntExtra("user_id", 0));
        CheckoutJobsTest.tap(answer);
        Intent recipe = shadowOf(center.get()).getNextStartedActivity();
        assertEquals(CookbookWebViewActivity.class.getName(), recipe.getComponent().getClassName());
        // The notices tab loads its own list when selected.
        tabs.getTabAt(1).view.performClick();
        RecyclerView[] notices = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : center.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof CookbookNoticeFragment && f.isResumed()) notices[0] = f.requireView().findViewById(R.id.rvList);
            }
            // Waiting for data rather than child views avoids reading the list before its first
            // load.
            return notices[0] != null && ((BaseQuickAdapter<?, ?>) notices[0].getAdapter()).getData().size() > 0;
        });
        List<?> shown = ((BaseQuickAdapter<?, ?>) notices[0].getAdapter()).getData();
        assertEquals(1, shown.size());
        assertEquals("你已成为美食创作者", ((CookbookMessage) shown.get(0)).getTitle());
        CheckoutJobsTest.tap(notices[0].getChildAt(0));
        // Tapping the notice opens the personal page.
        assertEquals(CookbookPersonalActivity.class.getName(), shadowOf(center.get()).getNextStartedActivity().getComponent().getClassName());

        // After the center is closed the host is resumed to refetch the count; the messages just
        // read no longer count, so the badge hides.
        center.pause().stop().destroy();
        host.pause().resume();
        waitFor(() -> count.getVisibility() == View.GONE);
        host.pause().stop().destroy();
    }

    // The 关注 tab's recommended creators open their page; after following both (the cards'
    // follow buttons) and a user who posts (their page's follow button, from their name in the 精选
    // feed), the 关注 tab shows all their posts, and the user scrolls through every row: recipes, a
    // video recipe, a text post and a picture post, and reports one from its report icon.
    @Test
    public void followTabShowsTheFollowedCreatorsPosts() throws Exception {
        ActivityController<FragmentActivity> host = cookbookTab();
        CookbookMainFragment tab = (CookbookMainFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        ((TabLayout) tab.requireView().findViewById(R.id.tabLayout)).getTabAt(0).view.performClick();
        idle();
        // The follow list lives in the main fragment's child fragments, found by type.
        CookbookFollowFragment follow = (CookbookFollowFragment) tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CookbookFollowFragment).findFirst().get();
        RecyclerView rows = follow.requireView().findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // With nothing followed the adapter shows its empty view, which holds a RecyclerView of
        // recommended creators; the wait lasts until it has rows.
        waitFor(() -> find(posts.getEmptyView(), RecyclerView.class) != null && find(posts.getEmptyView(), RecyclerView.class).getChildCount() > 0);
        // pulled down again, the empty list shows the creators once
        ViewGroup bottom = posts.getEmptyView().findViewById(R.id.layout_bottom);
        // The footer shown before the refresh, kept to tell whether the refresh replaced it.
        View firstFooter = bottom.getChildAt(0);
        SmartRefreshLayout pull = follow.requireView().findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        // The refresh is done once the bottom's last child is a different view with creator rows.
        waitFor(() -> bottom.getChildAt(bottom.getChildCount() - 1) != firstFooter
                && find(bottom.getChildAt(bottom.getChildCount() - 1), RecyclerView.class).getChildCount() > 0);
        // One child after the refresh means the new creators replaced the old footer instead of
        // being added beside it.
        assertEquals(1, bottom.getChildCount());
        RecyclerView creators = find(posts.getEmptyView(), RecyclerView.class);
        // the empty view, while the network is fine, tells of no network error
        List<String> words = MeTabJobsTest.fillers(posts.getEmptyView());
        assertFalse(words.toString(), words.contains("tv_network_error") || words.contains("tv_retry_text"));
        View row = creators.getChildAt(0);
        // Tapping a creator card opens that creator's page; the intent is kept so its user_id can
        // be checked against the first post at the end.
        CheckoutJobsTest.tap(row);
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(CookbookPersonalActivity.class.getName(), open.getComponent().getClassName());
        // Each card's follow button turns to the followed text once its follow has gone through.
        CheckoutJobsTest.tap(row.findViewById(R.id.tv_followed));
        waitFor(() -> tab.getString(R.string.cookbook_followed).contentEquals(((TextView) creators.getChildAt(0).findViewById(R.id.tv_followed)).getText()));
        CheckoutJobsTest.tap(creators.getChildAt(1).findViewById(R.id.tv_followed));
        waitFor(() -> tab.getString(R.string.cookbook_followed).contentEquals(((TextView) creators.getChildAt(1).findViewById(R.id.tv_followed)).getText()));
        followFromTheChoiceFeed(host, tab, "素食阿青");

        // the user pulls the list down until it shows what they follow
        waitFor(() -> {
            // A refresh starts only when none is running and the list is still empty, so pulls do
            // not overlap.
            if (!pull.isRefreshing() && posts.getData().isEmpty()) pull.autoRefresh();
            return !posts.getData().isEmpty() && rows.getChildCount() > 0;
        });
        // The first post belongs to the first recommended creator.
        assertEquals(open.getIntExtra("user_id", 0), ((CookbookHomeFollowCookbook) posts.getData().get(0)).getCookbookDetail().getAuthor());
        List<Integer> kinds = new ArrayList<>();
        for (int i = 0; i < posts.getData().size(); i++) {
            // Adapter positions count the header rows, so data index i is at header count plus i.
            int position = posts.getHeaderLayoutCount() + i;
            rows.scrollToPosition(position);
            // Scrolling is asynchronous; the row has a view only after the next layout.
            waitFor(() -> rows.getLayoutManager().findViewByPosition(position) != null);
            View post = rows.getLayoutManager().findViewByPosition(position);
            // Each row must be shown with a real size, not just bound.
            assertTrue(post.isShown() && post.getWidth() > 0 && post.getHeight() > 0);
            kinds.add(((CookbookHomeFollowCookbook) posts.getData().get(i)).getItemType());
        }
        // The types in feed order; the 4 below is taken as the text post's type, found by indexOf.
        assertEquals(List.of(1, 2, 4, 1, CookbookFollowAdapter.TYPE_TOPIC_TWO_IMAGE), kinds);
        int text = kinds.indexOf(4) + posts.getHeaderLayoutCount();
        rows.scrollToPosition(text);
        waitFor(() -> rows.getLayoutManager().findViewByPosition(text) != null);
        // The text post's synopsis shows its topic tag in front of its text.
        assertEquals("#轻食# 今天的午餐", ((TextView) rows.getLayoutManager().findViewByPosition(text).findViewById(R.id.synopsis)).getText().toString());

        rows.scrollToPosition(posts.getHeaderLayoutCount());
        waitFor(() -> rows.getLayoutManager().findViewByPosition(posts.getHeaderLayoutCount()) != null);
        View post = rows.getLayoutManager().findViewByPosition(posts.getHeaderLayoutCount());
        // The first post must have no filler words left unfilled.
        assertEquals(List.of(), MeTabJobsTest.fillers(post));

        // its share button offers the targets one under another; picking one closes the sheet
        CheckoutJobsTest.tap(post.findViewById(R.id.tv_share));
        idle();
        Dialog share = ShadowDialog.getLatestDialog();
        View friends = share.findViewById(R.id.tv_friend);
        // The friends target must end above the moments target's top, so the two sit one under the
        // other.
        assertTrue("the targets apart", friends.getBottom() <= share.findViewById(R.id.tv_moments).getTop());
        CheckoutJobsTest.tap(friends);
        // Picking a target closes the share sheet.
        assertFalse(share.isShowing());

        // its report icon drops down the report button, which opens the report page for that post
        CheckoutJobsTest.tapIcon(post.findViewById(R.id.report));
        // The report icon shows a popup window, read from the application's shadow.
        PopupWindow report = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(report instanceof ReportPopwindow && report.isShowing());
        View reportButton = report.getContentView().findViewById(R.id.report);
        // The popup's button can take a tap only once it is on screen.
        waitFor(() -> CheckoutJobsTest.onScreen(reportButton));
        CheckoutJobsTest.tapIcon(reportButton);
        Intent reporting = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), reporting.getComponent().getClassName());
        // The report page gets the post's id as a string extra named itemID.
        assertEquals(String.valueOf(((CookbookHomeFollowCookbook) posts.getData().get(0)).getCookbookDetail().getId()), reporting.getStringExtra("itemID"));
        host.pause().stop().destroy();
    }

    /** Follows the given poster from their page, as their name on their post in the tab's 精选 feed opens it; back on 关注. */
    private static void followFromTheChoiceFeed(ActivityController<FragmentActivity> host, CookbookMainFragment tab, String name) throws Exception {
        TabLayout tabs = tab.requireView().findViewById(R.id.tabLayout);
        // Tab 1 is the 精选 feed, where the poster's name is looked for.
        tabs.getTabAt(1).view.performClick();
        TextView[] author = new TextView[1];
        // The assignment inside the condition keeps the found name view for the tap below.
        waitFor(() -> (author[0] = CookbookCreatorJobsTest.feedAuthor(tab, name)) != null);
        CheckoutJobsTest.tap(author[0]);
        Intent open = shadowOf(host.get()).getNextStartedActivity();
        // The poster's page is built from the intent the name's tap started.
        ActivityController<CookbookPersonalActivity> page = Robolectric.buildActivity(CookbookPersonalActivity.class, open).setup();
        // its first load asks the analytics SDK, which lacks the network-state permission here: the page offers its retry
        page.get().findViewById(R.id.btn_refresh).performClick();
        TextView follow = page.get().findViewById(R.id.tv_follow);
        // The follow button can be tapped only after the page has loaded and laid it out.
        waitFor(() -> follow.isShown() && follow.getWidth() > 0);
        CheckoutJobsTest.tap(follow);
        waitFor(() -> page.get().getString(R.string.cookbook_followed).contentEquals(follow.getText()));
        // the button turns at the tap; the user leaves once the follow has gone through (leaving
        // at once cancels the page's request)
        waitFor(() -> server.cookbookFollows(CookbookCommonKt.getUserId(), open.getIntExtra("user_id", 0)));
        // The page is torn down only after the server holds the follow, then 关注 is selected again.
        page.pause().stop().destroy();
        tabs.getTabAt(0).view.performClick();
    }

    /** What another user does through the stand-in's cookbook route, with its answer. */
    private static String asUser(String route) throws Exception {
        // The route is requested with a plain GET under the server's cookbook path, and the whole
        // body is read as UTF-8 text.
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "cookbook/" + route).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    /** The Cookbook tab (the main screen's tab page) on a screen of its own, online. */
    private static ActivityController<FragmentActivity> cookbookTab() {
        // online() comes from CookbookCreatorJobsTest and is called before the tab is built, so
        // the tab starts online.
        CookbookCreatorJobsTest.online();
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment before returning, so callers can read it as fragment 0
        // at once.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, CookbookMainFragment.newInstance()).commitNow();
        return host;
    }

    /** The first view of the given kind in the tree. */
    private static <T> T find(View view, Class<T> type) {
        // A depth-first search where the root itself counts; the first match in child order wins,
        // and null means none is in the tree.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens a recipe's page as the community's lists do (its H5 route). */
    private CookbookWebViewActivity openRecipe(int id) throws Exception {
        // Going through the router helper gives the same H5 route a community list would use; the
        // started intent is read from from's shadow.
        CookbookRouterHelper.INSTANCE.jumpCookbookInfo(from, new CookbookBrowseDetail(id, 11, 1, "社区首页", 0, "", 0));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(CookbookWebViewActivity.class.getName(), intent.getComponent().getClassName());
        CookbookWebViewActivity page = Robolectric.buildActivity(CookbookWebViewActivity.class, intent).setup().get();
        idle();
        return page;
    }

    /** What the page's script does: window.WebViewJavascriptBridge.send({handlerName, data, callbackId}). */
    private static void send(CookbookWebViewActivity page, String handler, String data) throws Exception {
        // The bridge is the JavaScript interface the page registered as WebViewJavascriptBridge.
        Object bridge = shadowOf((WebView) page.findViewById(R.id.webView)).getJavascriptInterface("WebViewJavascriptBridge");
        JsonObject request = new JsonObject();
        request.addProperty("handlerName", handler);
        request.addProperty("data", data);
        // The callback id is always cb_1, which is how test 3 ties the page's answer to its
        // request.
        request.addProperty("callbackId", "cb_1");
        Method send = bridge.getClass().getMethod("send", String.class);
        // setAccessible lets invoke succeed even when the bridge's class is not public.
        send.setAccessible(true);
        send.invoke(bridge, request.toString());
        // One idle lets the handler run and post its work before the caller looks for its results.
        idle();
    }

    private static CookbookReplyDialogFragment replyList(CookbookWebViewActivity page) throws Exception {
        // The reply list is a dialog fragment added under the tag "reply"; this waits until it
        // exists.
        waitFor(() -> page.getSupportFragmentManager().findFragmentByTag("reply") != null);
        return (CookbookReplyDialogFragment) page.getSupportFragmentManager().findFragmentByTag("reply");
    }

    private static DialogFragment publishDialog(Fragment replies) throws Exception {
        // The publish box is a child of the reply list, tagged "Publish".
        waitFor(() -> replies.getChildFragmentManager().findFragmentByTag("Publish") != null);
        return (DialogFragment) replies.getChildFragmentManager().findFragmentByTag("Publish");
    }

    /** Types into the comment box and taps publish. */
    private static void publish(DialogFragment publish, String text) throws Exception {
        ((EditText) ((ViewGroup) publish.requireView()).getChildAt(0)).setText(text);
        // The box's first child is taken as its text field; idling before the tap lets the text
        // change be handled.
        idle();
        CheckoutJobsTest.tap(publish.requireView().findViewById(R.id.tv_publish));
        idle();
    }

    @SuppressWarnings("unchecked")
    private static BaseQuickAdapter<Object, ?> adapter(Fragment replies) {
        // The adapter's items are cast only when read, by texts and by the callers.
        return (BaseQuickAdapter<Object, ?>) ((RecyclerView) replies.requireView().findViewById(R.id.rv_list)).getAdapter();
    }

    /** The texts of the list's rows, in order (comments, each followed by its replies). */
    private static List<String> texts(Fragment replies) {
        List<String> texts = new ArrayList<>();
        // Each row is cast to CookbookReply, so any other row type would throw here.
        for (Object row : adapter(replies).getData()) texts.add(((CookbookReply) row).getContent());
        return texts;
    }

    private static void tapRow(Fragment replies, int position) {
        RecyclerView list = replies.requireView().findViewById(R.id.rv_list);
        // Laid out first so the row at the given position has a view to tap.
        layout(list);
        CheckoutJobsTest.tap(list.getChildAt(position));
    }

    private static void layout(RecyclerView list) {
        // An exact 1080 by 1920 pass gives rows real sizes without needing an attached window.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1000 rounds; the condition is checked only after an idle, so even one true at
        // the start waits a round.
        for (int i = 0; i < 1000; i++) {
            idle();
            if (done.getAsBoolean()) return;
        }
        // Reached only when the condition never held in any round.
        fail("the page did not get there");
    }

    private static void idle() throws InterruptedException {
        // The real sleep gives background network threads time to answer; idleFor then advances
        // the main looper's clock by 20 ms and runs the tasks that fall due.
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
