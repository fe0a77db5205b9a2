package com.dordavio.fresh_social_cookbook_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowAdapter;
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityPersonalBinding;
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookUserInfo;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils;
import com.dordavio.fresh_social_cookbook_android.view.CookbookCreatorsListActivity;
import com.dordavio.fresh_social_cookbook_android.view.CookbookFansListActivity;
import com.dordavio.fresh_social_cookbook_android.view.CookbookFollowListActivity;
import com.dordavio.fresh_social_cookbook_android.view.CookbookVideoCropActivity;
import com.dordavio.fresh_social_cookbook_android.view.bonus.CookbookTransferBalanceActivity;
import com.dordavio.fresh_social_cookbook_android.view.bonus.CookbookTransferSucceedActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.CookbookBaseStepActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.CookbookPreviewActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepOneActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepThreeActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepTwoActivity;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookChoiceFragment;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookFollowFragment;
import com.dordavio.fresh_social_cookbook_android.view.home.CookbookMainFragment;
import com.dordavio.fresh_social_cookbook_android.view.topic.CookbookSaveTopicActivity;
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookApplyLevelActivity;
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity;
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookSignatureActivity;
import com.dordavio.fresh_social_cookbook_android.view.user.drafts.CookbookDraftsActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quarefen.tastyfood.CheckoutJobsTest;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.bean.User;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;
import unnamed.AccountHelper;
import unnamed.CityRelatedSharedPreferencesHelper;

/**
 * The cookbook's creator jobs against the backend stand-in, from the Cookbook tab of a signed-in
 * customer: the personal page, the creator agreement, the recipe editor and the drafts box,
 * a post, and the creator bonus moved to the shop balance.
 */
@RunWith(RobolectricTestRunner.class)
public class CookbookCreatorJobsTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    private static final String PHONE = "13800000000";

    private BackendServer server;
    private Store store;
    private String token;
    private ActivityController<FragmentActivity> host;
    private CookbookMainFragment tab;

    /** The seed customer signed in, on the Cookbook tab, which syncs them into the community. */
    @Before
    public void signInOnTheCookbookTab() throws Exception {
        server = BackendServer.start();
        store = server.store;
        store.sendSmsCode(PHONE);
        JsonObject session = store.loginBySms(PHONE, store.lastSmsCode(PHONE), null);
        token = session.get("AccessToken").getAsString();
        User user = new Gson().fromJson(session, User.class);
        CityRelatedSharedPreferencesHelper.save(RuntimeEnvironment.getApplication(), user);
        AccountHelper.updateUser(user);
        online();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        tab = CookbookMainFragment.newInstance();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        waitFor(CookbookCommonKt::isLogin);
    }

    /** The phone is online (the community pages ask for an internet connection). */
    static void online() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), online);
    }

    /** The author's name on a row of the cookbook tab's choice feed, or null while none shows it. */
    static TextView feedAuthor(CookbookMainFragment tab, String name) {
        TextView author = null;
        for (Fragment f : tab.getChildFragmentManager().getFragments()) {
            if (!(f instanceof CookbookChoiceFragment) || f.getView() == null) continue;
            RecyclerView feed = f.getView().findViewById(R.id.rvList);
            for (int i = 0; i < feed.getChildCount(); i++) {
                TextView shown = feed.getChildAt(i).findViewById(R.id.tv_nickname);
                if (shown != null && name.contentEquals(shown.getText())) author = shown;
            }
        }
        return author;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the backend stand-in");
    }

    /** The screen the activity opens next, once it has opened one. */
    private static Intent next(Activity from) throws InterruptedException {
        Intent[] open = new Intent[1];
        waitFor(() -> (open[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open[0];
    }

    private static CookbookUserInfo userInfo() {
        return new CookbookPreferenceUtils(RuntimeEnvironment.getApplication()).getUserInfo();
    }

    /** The personal page as the tab's avatar opens it, once it shows its owner's home. */
    private CookbookPersonalActivity personalPage() throws InterruptedException {
        return personalPage(tab.requireView().findViewById(R.id.iv_avatar));
    }

    /** The personal page as the given avatar opens it, once it shows its owner's home. */
    private CookbookPersonalActivity personalPage(View avatar) throws InterruptedException {
        CheckoutJobsTest.tap(avatar);
        CookbookPersonalActivity page = Robolectric.buildActivity(CookbookPersonalActivity.class, next(host.get())).setup().get();
        // Its first load asks the analytics SDK, which lacks the network-state permission here
        // (so it never reaches its outside server): the page offers its retry, which loads.
        page.findViewById(R.id.btn_refresh).performClick();
        CookbookActivityPersonalBinding binding = DataBindingUtil.findBinding(page.findViewById(R.id.tv_title));
        waitFor(() -> binding.getModel() != null);
        return page;
    }

    /** Publish → 菜谱 (or 帖子) on the tab: the screen it opens. */
    private Intent publish(int choice) throws InterruptedException {
        CheckoutJobsTest.tapIcon(tab.requireView().findViewById(R.id.btnPublish));
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        return next(host.get());
    }

    // The personal page loads the signed-in user's own home, and its drafts, fans and
    // follows buttons open those lists for that user.
    @Test
    public void personalPageLoadsTheUsersOwnHomeAndItsButtonsOpenTheirLists() throws Exception {
        CookbookPersonalActivity page = personalPage();
        int me = userInfo().getId();
        assertTrue(me > 0);
        CookbookActivityPersonalBinding binding = DataBindingUtil.findBinding(page.findViewById(R.id.tv_title));
        assertEquals(me, binding.getModel().getId());
        // The page shows the user's own name and counts, and no follow button.
        View root = page.findViewById(android.R.id.content);
        assertEquals(binding.getModel().getNickname(), text(root, R.id.tv_nickname));
        assertTrue(text(root, R.id.tv_nickname).length() > 0);
        assertEquals("0", text(root, R.id.tv_follow_count));
        assertEquals("0", text(root, R.id.tv_fans_count));
        assertFalse(page.findViewById(R.id.tv_follow).isShown());

        page.findViewById(R.id.tv_drafts).performClick();
        assertEquals(CookbookDraftsActivity.class.getName(), next(page).getComponent().getClassName());
        page.findViewById(R.id.tv_fans_count).performClick();
        Intent fans = next(page);
        assertEquals(CookbookFansListActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(me, fans.getIntExtra("user_id", 0));
        page.findViewById(R.id.tv_follow_count).performClick();
        Intent follows = next(page);
        assertEquals(CookbookFollowListActivity.class.getName(), follows.getComponent().getClassName());
        assertEquals(me, follows.getIntExtra("user_id", 0));
        // the signature page saves what the user types (its 完成 sits in the title bar)
        CheckoutJobsTest.tap(page.findViewById(R.id.tv_signature));
        Activity signature = Robolectric.buildActivity(CookbookSignatureActivity.class, next(page)).setup().get();
        ((TextView) signature.findViewById(R.id.etContent)).setText("爱做饭");
        CheckoutJobsTest.tap(signature.findViewById(R.id.cookbook_tv_title_right));
        waitFor(signature::isFinishing);
        assertEquals("爱做饭", userInfo().getSignature());
        page.finish();
    }

    /** The view's text ("" while the list shows its loading row, which has no such view). */
    private static String text(View root, int id) {
        TextView view = root.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    // A creator's page, as their name on their post in the choice feed opens it, shows their
    // name, their post and (not the owner's entries) the follow button, which a tap turns to
    // followed.
    @Test
    public void creatorsPageFromTheFeedShowsThemWithTheFollowButton() throws Exception {
        TextView[] author = new TextView[1];
        waitFor(() -> (author[0] = feedAuthor(tab, "素食阿青")) != null);
        CookbookPersonalActivity page = personalPage(author[0]);
        View root = page.findViewById(android.R.id.content);
        assertEquals("素食阿青", text(root, R.id.tv_nickname));
        RecyclerView posts = page.findViewById(R.id.rv_list);
        waitFor(() -> posts.getChildCount() > 0 && text(posts.getChildAt(0), R.id.tv_title).equals("今天的午餐"));
        View follow = page.findViewById(R.id.tv_follow);
        assertTrue(follow.isShown() && follow.getWidth() > 0 && follow.getHeight() > 0);
        assertFalse(page.findViewById(R.id.tv_drafts).isShown());

        follow.performClick();
        waitFor(() -> text(root, R.id.tv_follow).equals(page.getString(R.string.cookbook_followed)));
        page.finish();
    }

    /** Agrees on the level page the intent opens, then comes back to the tab, which syncs the user again. */
    private void agree(Intent open, Supplier<Integer> status) throws InterruptedException {
        assertEquals(CookbookApplyLevelActivity.class.getName(), open.getComponent().getClassName());
        Activity level = Robolectric.buildActivity(CookbookApplyLevelActivity.class, open).setup().get();
        CheckoutJobsTest.tap(level.findViewById(R.id.btn_agreement));
        waitFor(level::isFinishing);
        host.pause().resume();
        waitFor(() -> status.get() != 0);
    }

    /** The drafts box's list on the given tab (0 recipes, 1 posts), once loaded. */
    private static List<CookbookDraftsContent> drafts(CookbookDraftsActivity box, int tab) throws InterruptedException {
        CheckoutJobsTest.tap(((TabLayout) box.findViewById(R.id.tabLayout)).getTabAt(tab).view);
        RecyclerView[] list = new RecyclerView[1];
        waitFor(() -> {
            for (Fragment f : box.getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && f.getView() != null) list[0] = f.getView().findViewById(R.id.rvList);
            }
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > 0;
        });
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<CookbookDraftsContent, ?> adapter = (BaseQuickAdapter<CookbookDraftsContent, ?>) list[0].getAdapter();
        return adapter.getData();
    }

    // The creator agreement is asked once (then the community's agreement), and the editor
    // opens; a recipe saved as a draft, with a cover of the user's own uploaded to the cloud store,
    // is in the user's drafts box, and a post published with two pictures of theirs under the
    // second label, picked with a tap, is not: the user's page and the 关注 tab show its text, its
    // label and both pictures. The recipe, given two ingredients, a step picture and three steps
    // more with 批量传图 (one deleted, one moved, the rows numbered in their order after each), shows
    // them in that order in the preview and, submitted from there, leaves the drafts box and shows
    // on the user's page in review, with its cover.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h780dp")
    public void creatorAgreesOnceSavesARecipeDraftPublishesAPostAndSubmitsTheRecipe() throws Exception {
        Intent open = publish(R.id.tv_menu);
        assertEquals(1, open.getIntExtra("type", 0));
        agree(open, () -> userInfo().getCreatorAgrtStatus());
        open = publish(R.id.tv_menu);
        assertEquals(3, open.getIntExtra("type", 0));
        agree(open, () -> userInfo().getCookbookAgrtStatus());
        open = publish(R.id.tv_menu);
        assertEquals(StepOneActivity.class.getName(), open.getComponent().getClassName());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StepOneActivity editor = Robolectric.buildActivity(StepOneActivity.class, open).setup().get();
        editor.binding.etName.setText("葱油拌面");
        pick(editor, tapUntilOpened(editor.binding.clCover, editor), picture("cover.png", Color.RED));
        waitFor(() -> editor.mViewModel.getCookbook_2().getCover() != null && editor.binding.videoPlayer.posterImageView.getDrawable() != null);
        assertEquals(Color.RED, colour(editor.binding.videoPlayer.posterImageView));
        editor.mBinding.cookbookTvTitleRight.performClick();
        waitFor(() -> editor.mViewModel.getCookbook_2().getId() != null);

        CookbookSaveTopicActivity post = Robolectric.buildActivity(CookbookSaveTopicActivity.class, publish(R.id.tv_post)).setup().get();
        post.binding.etContent.setText("今天的早餐");
        waitFor(() -> post.binding.rvImage.getChildCount() == 1);
        pick(post, tapUntilOpened(post.binding.rvImage.getChildAt(0), post), picture("breakfast-1.png", Color.GREEN), picture("breakfast-2.png", Color.BLUE));
        waitFor(() -> post.binding.rvImage.getChildCount() == 3);
        // the seed's two labels stand side by side; the second, tapped, is told apart as checked
        RecyclerView labels = post.binding.rvType;
        waitFor(() -> labels.getChildCount() == 2);
        View first = labels.getChildAt(0).findViewById(R.id.tv_tag);
        View second = labels.getChildAt(1).findViewById(R.id.tv_tag);
        assertEquals("买菜日记", ((TextView) second).getText().toString());
        assertTrue(second.getRight() <= labels.getWidth() && labels.getChildAt(1).getLeft() >= labels.getChildAt(0).getRight());
        int unchecked = edgeColour(second);
        CheckoutJobsTest.tap(labels.getChildAt(1));
        waitFor(() -> ((CheckedTextView) labels.getChildAt(1).findViewById(R.id.tv_tag)).isChecked());
        assertFalse(((CheckedTextView) labels.getChildAt(0).findViewById(R.id.tv_tag)).isChecked());
        assertNotEquals(unchecked, edgeColour(labels.getChildAt(1).findViewById(R.id.tv_tag)));
        assertEquals(unchecked, edgeColour(first));
        post.binding.tvPublish.performClick();
        waitFor(post::isFinishing);

        CookbookDraftsActivity box = Robolectric.buildActivity(CookbookDraftsActivity.class).setup().get();
        assertEquals("葱油拌面", drafts(box, 0).get(0).getTitle());
        assertEquals(1, drafts(box, 0).size());
        assertEquals(0, drafts(box, 1).size());
        box.finish();

        open = next(editor, editor);
        while (!open.getComponent().getClassName().equals(CookbookPreviewActivity.class.getName())) {
            @SuppressWarnings("unchecked")
            Class<? extends CookbookBaseStepActivity<?>> step = (Class<? extends CookbookBaseStepActivity<?>>) Class.forName(open.getComponent().getClassName());
            CookbookBaseStepActivity<?> shown = Robolectric.buildActivity(step, open).setup().get();
            if (shown instanceof StepTwoActivity) {
                // two ingredients: the first row's, and one more from the add row below the list
                RecyclerView foods = ((StepTwoActivity) shown).binding.rvList;
                waitFor(() -> foods.getChildCount() == 2);
                ingredient(foods.getChildAt(0), "三文鱼", "300克");
                CheckoutJobsTest.tap(foods.getChildAt(1).findViewById(R.id.tv_cookbook_add));
                waitFor(() -> foods.getLayoutManager().findViewByPosition(1) != null);
                ingredient(foods.getLayoutManager().findViewByPosition(1), "柠檬", "半个");
            }
            if (shown instanceof StepThreeActivity) {
                // the first step's picture prompt; the picture shows on the row
                RecyclerView steps = ((StepThreeActivity) shown).binding.rvList;
                waitFor(() -> steps.getChildCount() == 1);
                pick(shown, tapUntilOpened(steps.getChildAt(0).findViewById(R.id.tv_camera_icon), shown), picture("step-1.png", Color.YELLOW));
                ImageView picture = steps.getChildAt(0).findViewById(R.id.iv_cover);
                waitFor(() -> picture.isShown() && picture.getDrawable() != null);
                assertEquals(Color.YELLOW, colour(picture));
                // 批量传图: a step for each of three pictures; the first of them deleted, the last
                // dragged above the second
                pick(shown, tapUntilOpened(((StepThreeActivity) shown).binding.tvBatchUpload, shown),
                        picture("step-2.png", Color.CYAN), picture("step-3.png", Color.MAGENTA), picture("step-4.png", Color.GRAY));
                assertEquals(Color.GRAY, stepColour(steps, 3));
                assertEquals(Color.CYAN, stepColour(steps, 1));
                // the row's delete and drag handle show a picture
                assertTrue(shownPicture(stepRow(steps, 1).findViewById(R.id.ivDel)) && shownPicture(stepRow(steps, 1).findViewById(R.id.iv_drag)));
                CheckoutJobsTest.tap(stepRow(steps, 1).findViewById(R.id.ivDel));
                waitFor(() -> steps.getAdapter().getItemCount() == 3);
                assertEquals(Color.GRAY, stepColour(steps, 2));
                assertEquals(Color.MAGENTA, stepColour(steps, 1));
                assertNumberedInOrder(steps);
                View above = stepRow(steps, 1);
                View below = stepRow(steps, 2);
                drag(shown, below.findViewById(R.id.iv_drag), above.getTop() - below.getTop() - above.getHeight() / 4);
                waitFor(() -> {
                    View moved = steps.getLayoutManager().findViewByPosition(1);
                    return moved != null && !steps.isLayoutRequested() && colour(moved.findViewById(R.id.iv_cover)) == Color.GRAY;
                });
                assertNumberedInOrder(steps);
            }
            open = next(shown, shown);
        }
        // the step's picture went up to the cloud store with the recipe's save
        String stepPicture = ((CookbookSaveCookbookRequest) open.getSerializableExtra("data")).getCookbookStepInfoList().get(0).getImage();
        assertTrue(stepPicture, stepPicture.startsWith(System.getProperty(BackendServer.BASE_URL_SETTING)));
        CookbookPreviewActivity preview = Robolectric.buildActivity(CookbookPreviewActivity.class, open).setup().get();
        // the preview lists the two ingredients and the three steps in their order, with their pictures
        RecyclerView foods = preview.binding.rvFood;
        RecyclerView steps = preview.binding.rvStep;
        waitFor(() -> foods.getChildCount() == 2 && steps.getChildCount() == 3);
        assertEquals("三文鱼 300克", text(foods.getChildAt(0), R.id.tvName) + " " + text(foods.getChildAt(0), R.id.tvDesc));
        assertEquals("柠檬 半个", text(foods.getChildAt(1), R.id.tvName) + " " + text(foods.getChildAt(1), R.id.tvDesc));
        int[] colours = {Color.YELLOW, Color.GRAY, Color.MAGENTA};
        for (int i = 0; i < 3; i++) {
            View row = steps.getChildAt(i);
            assertEquals(preview.getString(R.string.cookbook_format_step, i + 1), text(row, R.id.tv_step));
            ImageView stepShown = row.findViewById(R.id.iv_cover);
            waitFor(() -> shownPicture(stepShown));
            assertEquals(colours[i], colour(stepShown));
        }
        CheckoutJobsTest.tap(preview.mBinding.btnNext);
        waitFor(preview::isFinishing);
        assertEquals("菜谱已发布，等待审核", ShadowToast.getTextOfLatestToast());
        box = Robolectric.buildActivity(CookbookDraftsActivity.class).setup().get();
        assertEquals(0, drafts(box, 0).size());

        CookbookPersonalActivity mine = personalPage();
        RecyclerView works = mine.findViewById(R.id.rv_list);
        waitFor(() -> row(works, "葱油拌面") != null && row(works, "今天的早餐") != null);
        assertTrue(row(works, "葱油拌面").findViewById(R.id.tv_in_review).isShown());
        assertFalse(row(works, "葱油拌面").findViewById(R.id.tv_like).isShown());
        assertFalse(row(works, "今天的早餐").findViewById(R.id.tv_in_review).isShown());
        assertTrue(row(works, "今天的早餐").findViewById(R.id.tv_like).isShown());
        // the covers: the recipe's, and the post's first picture
        waitFor(() -> shownPicture(row(works, "葱油拌面").findViewById(R.id.iv_cover)) && shownPicture(row(works, "今天的早餐").findViewById(R.id.iv_cover)));
        assertEquals(Color.RED, colour(row(works, "葱油拌面").findViewById(R.id.iv_cover)));
        assertEquals(Color.GREEN, colour(row(works, "今天的早餐").findViewById(R.id.iv_cover)));
        // the post's like counts; its 更多 edits it in the post editor; the recipe's (in review: no
        // edit) deletes it, and the page opened again holds the like and not the recipe
        CheckoutJobsTest.tap(row(works, "今天的早餐").findViewById(R.id.tv_like));
        waitFor(() -> text(row(works, "今天的早餐"), R.id.tv_like).equals("1"));
        CheckoutJobsTest.tapIcon(row(works, "今天的早餐").findViewById(R.id.iv_more));
        shadowOf(Looper.getMainLooper()).idle();
        CheckoutJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_edit));
        assertEquals(CookbookSaveTopicActivity.class.getName(), next(mine).getComponent().getClassName());
        CheckoutJobsTest.tapIcon(row(works, "葱油拌面").findViewById(R.id.iv_more));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog menu = ShadowDialog.getLatestDialog();
        assertFalse(menu.findViewById(R.id.tv_edit).isShown());
        CheckoutJobsTest.tap(menu.findViewById(R.id.tv_delete));
        waitFor(() -> row(works, "葱油拌面") == null);
        RecyclerView again = personalPage().findViewById(R.id.rv_list);
        waitFor(() -> row(again, "今天的早餐") != null && text(row(again, "今天的早餐"), R.id.tv_like).equals("1"));
        assertNull(row(again, "葱油拌面"));

        // the 关注 tab, pulled down, shows the post with both pictures
        ((TabLayout) tab.requireView().findViewById(R.id.tabLayout)).getTabAt(0).view.performClick();
        Fragment[] follow = new Fragment[1];
        waitFor(() -> (follow[0] = tab.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CookbookFollowFragment && f.getView() != null).findFirst().orElse(null)) != null);
        RecyclerView rows = follow[0].requireView().findViewById(R.id.rvList);
        BaseQuickAdapter<?, ?> posts = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        SmartRefreshLayout pull = follow[0].requireView().findViewById(R.id.refreshLayout);
        waitFor(() -> {
            if (!pull.isRefreshing() && posts.getData().isEmpty()) pull.autoRefresh();
            return !posts.getData().isEmpty() && rows.getLayoutManager().findViewByPosition(posts.getHeaderLayoutCount()) != null;
        });
        assertEquals(1, posts.getData().size());
        assertEquals(CookbookFollowAdapter.TYPE_TOPIC_TWO_IMAGE, ((CookbookHomeFollowCookbook) posts.getData().get(0)).getItemType());
        View shownPost = rows.getLayoutManager().findViewByPosition(posts.getHeaderLayoutCount());
        ImageView left = shownPost.findViewById(R.id.imageView1);
        ImageView right = shownPost.findViewById(R.id.imageView2);
        waitFor(() -> shownPicture(left) && colour(left) == Color.GREEN && shownPicture(right) && colour(right) == Color.BLUE);
        assertEquals("#买菜日记# 今天的早餐", text(shownPost, R.id.synopsis));
    }

    /** Types the ingredient's name and amount into its row of step two. */
    private static void ingredient(View row, String name, String amount) {
        ((EditText) row.findViewById(R.id.et_name)).setText(name);
        ((EditText) row.findViewById(R.id.tv_unit_quantity)).setText(amount);
    }

    /** Step three's row of the step at the position, scrolled to, once it is laid out. */
    private static View stepRow(RecyclerView steps, int position) throws InterruptedException {
        steps.scrollToPosition(position);
        View[] row = new View[1];
        waitFor(() -> (row[0] = steps.getLayoutManager().findViewByPosition(position)) != null && !steps.isLayoutRequested());
        return row[0];
    }

    /** Step three's rows read their steps' numbers in their order: Step 1, Step 2, ... */
    private static void assertNumberedInOrder(RecyclerView steps) throws InterruptedException {
        for (int i = 0; i < steps.getAdapter().getItemCount(); i++) {
            String number = steps.getContext().getString(R.string.cookbook_format_step, i + 1);
            View row = stepRow(steps, i);
            waitFor(() -> number.equals(text(row, R.id.tv_step)));
        }
    }

    /** The colour of the picture on step three's row of the step at the position, once shown. */
    private static int stepColour(RecyclerView steps, int position) throws InterruptedException {
        ImageView picture = stepRow(steps, position).findViewById(R.id.iv_cover);
        waitFor(() -> shownPicture(picture));
        return colour(picture);
    }

    /** A finger down on the handle, moved by dy in steps, and lifted. */
    private static void drag(Activity page, View handle, int dy) {
        assertTrue("shown with a size: " + handle, handle.isShown() && handle.getWidth() > 0 && handle.getHeight() > 0);
        int[] at = new int[2];
        handle.getLocationInWindow(at);
        float x = at[0] + handle.getWidth() / 2f;
        float y = at[1] + handle.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // the moves come faster than frames (a frame while held would scroll the list on and on)
        for (int i = 1; i <= 10; i++) {
            page.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        page.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The colour at the view's left edge, half way down (a label's background, beside its text). */
    private static int edgeColour(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(2, view.getHeight() / 2);
    }

    /** A picture of the user's own: a file of one colour. */
    private static File picture(String name, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * The screen a tap on the view opens. The recipe editor opens one picker a second (its
     * FastClickUtil), so the user taps again until it opens.
     */
    private static Intent tapUntilOpened(View view, Activity page) throws InterruptedException {
        Intent[] open = new Intent[1];
        waitFor(() -> {
            CheckoutJobsTest.tap(view);
            return (open[0] = shadowOf(page).getNextStartedActivity()) != null;
        });
        return open[0];
    }

    /**
     * Picks the pictures on the crop page the page opened (which asks the system's picker for
     * them); the page gets them.
     */
    private static void pick(Activity page, Intent open, File... pictures) {
        assertEquals(CookbookVideoCropActivity.class.getName(), open.getComponent().getClassName());
        Activity crop = Robolectric.buildActivity(CookbookVideoCropActivity.class, open).setup().get();
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(pictures[0]));
        for (int i = 1; i < pictures.length; i++) picked.addItem(new ClipData.Item(Uri.fromFile(pictures[i])));
        Intent result = new Intent();
        result.setClipData(picked);
        shadowOf(crop).receiveResult(shadowOf(crop).getNextStartedActivity(), Activity.RESULT_OK, result);
        assertTrue(crop.isFinishing());
        shadowOf(page).receiveResult(open, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
    }

    /** Whether the picture view is on screen with a size and shows a picture. */
    private static boolean shownPicture(ImageView view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getDrawable() != null;
    }

    /** The colour at the middle of what the view shows. */
    private static int colour(View view) {
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    /** The step's "next" tapped: the screen it opens once the save has come back. */
    private static Intent next(CookbookBaseStepActivity<?> step, Activity from) throws InterruptedException {
        CheckoutJobsTest.tap(step.mBinding.btnNext);
        return next(from);
    }

    /** The list's row whose title reads the given text, if shown. */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), R.id.tv_title).equals(title)) return list.getChildAt(i);
        }
        return null;
    }

    // The personal page's bonus opens the transfer page with the creator's bonus; moving
    // all of it reaches the success page and the shop balance holds it.
    @Test
    public void bonusIsTransferredToTheShopBalance() throws Exception {
        CookbookPersonalActivity page = personalPage();
        CheckoutJobsTest.tap(page.findViewById(R.id.view_guide));
        Intent open = next(page);
        assertEquals(50.5, open.getDoubleExtra("bonus", 0), 0.001);
        CookbookTransferBalanceActivity transfer = Robolectric.buildActivity(CookbookTransferBalanceActivity.class, open).setup().get();
        assertEquals("Account 13800000000 (苏州市)", ((TextView) transfer.findViewById(R.id.tv_account)).getText().toString());
        assertEquals("Bonus available ¥50.5", ((TextView) transfer.findViewById(R.id.tv_transfer_text)).getText().toString());

        assertFalse(transfer.findViewById(R.id.tv_transfer_exceed).isShown());
        assertEquals("¥", ((TextView) transfer.findViewById(R.id.tv_china_money)).getText().toString());

        // under the minimum the toast names it
        ((EditText) transfer.findViewById(R.id.et_money)).setText("0.5");
        CheckoutJobsTest.tap(transfer.findViewById(R.id.btn_confirm));
        assertEquals("The amount is at least ¥1", ShadowToast.getTextOfLatestToast());
        CheckoutJobsTest.tap(transfer.findViewById(R.id.tv_all));
        CheckoutJobsTest.tap(transfer.findViewById(R.id.btn_confirm));
        Intent done = next(transfer);
        assertEquals(CookbookTransferSucceedActivity.class.getName(), done.getComponent().getClassName());
        assertEquals("50.5", done.getStringExtra("amount"));
        assertEquals(88.5 + 50.5, store.user(token).get("Balance").getAsDouble(), 0.001);
    }

    // The creators list, as the 精选 feed's 更多 opens it: a creator's 关注 follows them, and
    // a second tap, confirmed, unfollows them
    @Test
    public void creatorsListFollowsAndUnfollows() throws Exception {
        ActivityController<CookbookCreatorsListActivity> list = creatorsList();
        RecyclerView creators = list.get().findViewById(R.id.rv_list);
        TextView follow = creators.getChildAt(0).findViewById(R.id.tv_follow);
        assertEquals(list.get().getString(R.string.cookbook_attention), follow.getText().toString());
        CheckoutJobsTest.tap(follow);
        // the follow's answer closes the waiting dialog; until then a second tap is not taken
        waitFor(() -> server.cookbookFollows(userInfo().getId(), 1) && !ShadowDialog.getLatestDialog().isShowing()
                && text(creators.getChildAt(0), R.id.tv_follow).equals(list.get().getString(R.string.cookbook_followed)));
        CheckoutJobsTest.tap(creators.getChildAt(0).findViewById(R.id.tv_follow));
        shadowOf(Looper.getMainLooper()).idle();
        CheckoutJobsTest.tap(ShadowDialog.getLatestDialog().findViewById(R.id.continue_txt));
        waitFor(() -> !server.cookbookFollows(userInfo().getId(), 1)
                && text(creators.getChildAt(0), R.id.tv_follow).equals(list.get().getString(R.string.cookbook_attention)));
        list.pause().stop().destroy();
    }

    // On the creators list, an unfollow cancelled in its confirmation leaves the creator
    // followed, and the next tap on 已关注 asks again (no follow is sent)
    @Test
    public void creatorsListUnfollowCancelledAsksAgain() throws Exception {
        ActivityController<CookbookCreatorsListActivity> list = creatorsList();
        RecyclerView creators = list.get().findViewById(R.id.rv_list);
        CheckoutJobsTest.tap(creators.getChildAt(0).findViewById(R.id.tv_follow));
        waitFor(() -> server.cookbookFollows(userInfo().getId(), 1) && !ShadowDialog.getLatestDialog().isShowing());
        CheckoutJobsTest.tap(creators.getChildAt(0).findViewById(R.id.tv_follow));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog cancelled = ShadowDialog.getLatestDialog();
        CheckoutJobsTest.tap(cancelled.findViewById(R.id.close_txt));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cancelled.isShowing());
        CheckoutJobsTest.tap(creators.getChildAt(0).findViewById(R.id.tv_follow));
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again != cancelled && again.isShowing() && again.findViewById(R.id.continue_txt) != null);
        assertEquals(list.get().getString(R.string.cookbook_followed), text(creators.getChildAt(0), R.id.tv_follow));
        CheckoutJobsTest.tap(again.findViewById(R.id.close_txt));
        assertTrue(server.cookbookFollows(userInfo().getId(), 1));
        list.pause().stop().destroy();
    }

    // On the user's fans list, a fan's 关注 follows them back and its waiting dialog closes
    // once the stand-in answers
    @Test
    public void fansListFollowsAFanBackAndItsWaitingDialogCloses() throws Exception {
        int me = userInfo().getId();
        try (java.io.InputStream in = new java.net.URL(server.baseUrl() + "cookbook/follows/addFollows?createdBy=1&userId=" + me).openStream()) {
            in.readAllBytes();
        }
        ActivityController<CookbookFansListActivity> list = Robolectric.buildActivity(CookbookFansListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CookbookFansListActivity.class).putExtra("user_id", me)).setup();
        RecyclerView fans = list.get().findViewById(R.id.cookbook_fans_list_recyclerview);
        waitFor(() -> fans.getChildCount() > 0 && text(fans.getChildAt(0), R.id.tvTitle).equals("小厨娘"));
        CheckoutJobsTest.tap(fans.getChildAt(0).findViewById(R.id.tv_follow));
        waitFor(() -> server.cookbookFollows(me, 1) && !ShadowDialog.getLatestDialog().isShowing());
        list.pause().stop().destroy();
    }

    /** The creators list, as the 精选 feed's 更多 opens it, once it shows its first creator. */
    private ActivityController<CookbookCreatorsListActivity> creatorsList() throws InterruptedException {
        View[] more = new View[1];
        waitFor(() -> {
            for (Fragment f : tab.getChildFragmentManager().getFragments()) {
                if (!(f instanceof CookbookChoiceFragment) || f.getView() == null) continue;
                RecyclerView feed = f.getView().findViewById(R.id.rvList);
                BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) feed.getAdapter();
                if (rows.getFooterLayoutCount() == 0) continue;
                feed.scrollToPosition(rows.getItemCount() - 1);
                for (int i = 0; i < feed.getChildCount() && more[0] == null; i++) {
                    more[0] = feed.getChildAt(i).findViewById(R.id.tvMore);
                }
            }
            return more[0] != null && CheckoutJobsTest.onScreen(more[0]);
        });
        CheckoutJobsTest.tap(more[0]);
        ActivityController<CookbookCreatorsListActivity> list = Robolectric.buildActivity(CookbookCreatorsListActivity.class, next(host.get())).setup();
        RecyclerView creators = list.get().findViewById(R.id.rv_list);
        waitFor(() -> creators.getChildCount() > 0 && text(creators.getChildAt(0), R.id.tv_nickname).equals("小厨娘"));
        return list;
    }
}
