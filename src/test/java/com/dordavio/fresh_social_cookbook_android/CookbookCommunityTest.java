/*
 * Robolectric tests that drive the cookbook community's view models, screens and repositories
 * against a local backend, started again before each test, and check what comes back. Answers
 * arrive asynchronously, so await and next idle the main looper and poll until a result appears or
 * ten seconds pass. The editor tests chain activities: the intent each step starts is used to
 * build the next screen. Several tests read saved data back through a new view model to show that
 * the server kept it.
 */
package com.dordavio.fresh_social_cookbook_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.dordavio.fresh_social_cookbook_android.model.api.CookbookResult;
import com.dordavio.fresh_social_cookbook_android.model.api.repository.CookbookAgreementRepository;
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookDraftsContent;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeInfo;
import com.dordavio.fresh_social_cookbook_android.model.bean.RedisCreator;
import com.dordavio.fresh_social_cookbook_android.util.CookbookCommonKt;
import com.dordavio.fresh_social_cookbook_android.view.CookbookVideoCropActivity;
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo;
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookUserInfo;
import com.dordavio.fresh_social_cookbook_android.util.CookbookPreferenceUtils;
import com.dordavio.fresh_social_cookbook_android.view.edit.CookbookBaseStepActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.CookbookPreviewActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepFiveActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepFourActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepOneActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepThreeActivity;
import com.dordavio.fresh_social_cookbook_android.view.edit.StepTwoActivity;
import com.dordavio.fresh_social_cookbook_android.view.topic.CookbookSaveTopicActivity;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookDraftsViewModel;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepFiveViewModel;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookFavoriteViewModel;
import com.dordavio.fresh_social_cookbook_android.vm.CookbookMainViewModel;
import com.sankuai.waimai.router.Router;
import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.CheckoutJobsTest;
import com.quarefen.tastyfood.EndOfTest;
import com.quarefen.tastyfood.bean.User;
import com.sankuai.waimai.router.core.UriRequest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.function.Predicate;

import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.CityRelatedSharedPreferencesHelper;

/** The cookbook community's view models and repositories against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CookbookCommunityTest {

    @Rule
    public final EndOfTest end = new EndOfTest();

    @Before
    public void startBackend() throws Exception {
        // Started before every test, so each view model and repository below has a server to
        // reach.
        BackendServer.start();
    }

    /** Runs the main looper until the live data holds a value that passes, or fails after 10 s. */
    private static <T> T await(LiveData<T> data, Predicate<T> done) throws InterruptedException {
        // The deadline is wall-clock time, so a backend that never answers fails the test instead
        // of hanging it.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Idling the main looper runs posted work, such as LiveData updates, that would
            // otherwise wait while this thread polls.
            shadowOf(Looper.getMainLooper()).idle();
            T value = data.getValue();
            // A null value, or one the predicate rejects, keeps the loop polling. The first
            // passing value is returned, so a predicate of ui -> true takes whatever value is set
            // first.
            if (value != null && done.test(value)) return value;
            // The short sleep gives background threads time to post their results between idles.
            Thread.sleep(20);
        }
        throw new AssertionError("no answer from the backend stand-in");
    }

    /**
     * Looks up a recommended creator by id in the home info. A missing id fails the test instead
     * of returning null.
     */
    private static RedisCreator creator(CookbookHomeInfo info, int id) {
        for (RedisCreator c : info.getRedisCreatorList()) {
            if (c.getId() == id) return c;
        }
        throw new AssertionError("creator " + id + " not recommended");
    }

    // The community home lists banners and recommended creators; following one shows on reload.
    @Test
    public void homeRecommendsCreatorsAndFollowingOneSticks() throws Exception {
        CookbookMainViewModel home = new CookbookMainViewModel();
        home.getBannerAndCollection(1);
        // Waiting for a non-null home info skips any earlier state that carries none.
        CookbookHomeInfo info = await(home.getUiState(), ui -> ui.getHomeInfoSuccess() != null).getHomeInfoSuccess();

        assertEquals("成为美食创作者", info.getCookbookBannerBottom().get(0).getAdTitle());
        // Creator 2 starts out followed and creator 3 does not, so following creator 3 below shows
        // as a change.
        assertEquals(1, creator(info, 2).getFollowed());
        assertEquals(0, creator(info, 3).getFollowed());
        assertEquals("全麦吐司", creator(info, 2).getCookbookDetail().get(0).getTitle());

        home.follows(1, 3, "小厨娘", true);
        int followed = 0;
        // The home is reloaded up to 20 times, 50 ms apart, until creator 3 reads as followed,
        // because the follow may not have reached the server when the first reload runs.
        for (int i = 0; i < 20 && followed == 0; i++) {
            Thread.sleep(50);
            home.clearEmpty();
            home.getBannerAndCollection(1);
            info = await(home.getUiState(), ui -> ui.getHomeInfoSuccess() != null).getHomeInfoSuccess();
            followed = creator(info, 3).getFollowed();
        }
        assertEquals(1, followed);
    }

    // The drafts box shows only the author's unpublished recipes, and unpublished posts apart.
    @Test
    public void draftsListUnpublishedRecipesAndPostsSeparately() throws Exception {
        CookbookDraftsViewModel drafts = new CookbookDraftsViewModel();
        drafts.getData(1);
        List<CookbookDraftsContent> recipes = await(drafts.getUiState(), ui -> ui.getLoaded()).getCookbooks();
        assertEquals(1, recipes.size());
        assertEquals("糖醋排骨（草稿）", recipes.get(0).getTitle());

        // Post drafts come back in the same getCookbooks field as recipe drafts, so only the call
        // that filled the state tells them apart.
        drafts.getTopicDrafts(1);
        List<CookbookDraftsContent> posts = await(drafts.getUiState(), ui -> ui.getLoaded()).getCookbooks();
        assertEquals(1, posts.size());
        assertEquals("今天去了菜场（草稿）", posts.get(0).getTitle());
    }

    // The personal home's favourites tab lists the recipes that user keeps, on their own
    // home and on a creator's.
    @Test
    public void favouritesListTheOwnersKeptRecipes() throws Exception {
        CookbookFavoriteViewModel mine = new CookbookFavoriteViewModel();
        // The two calls differ in the second flag, the id (1 here, 2 below) and the last argument
        // (null here, 1 below). Together these switch between the user's own favourites and those
        // shown on creator 2's home.
        mine.getData(true, true, 1, null);
        // ui -> true takes the first value posted, so the first state must already hold the loaded
        // page.
        CookbookFavoriteViewModel.CookbookUiModel page = await(mine.getUiState(), ui -> true);
        assertEquals("全麦吐司", page.getShowSuccess().get(0).getCookbookDetail().getTitle());
        assertEquals(1, page.getShowSuccess().size());
        // getShowEnd must be true, meaning no further page follows the single kept recipe.
        assertTrue(page.getShowEnd());

        CookbookFavoriteViewModel creators = new CookbookFavoriteViewModel();
        creators.getData(true, false, 2, 1);
        assertEquals("番茄炒蛋", await(creators.getUiState(), ui -> true).getShowSuccess().get(0).getCookbookDetail().getTitle());
    }

    // Step one saves a new recipe with "next"; the saved id loads it back for editing.
    @Test
    public void editorSavesNewRecipeAndReloadsItById() throws Exception {
        CookbookEditStepViewModel editor = new CookbookEditStepViewModel();
        editor.getCookbook_2().setTitle("葱油拌面");
        // The flags passed to onSaveData are checked again below: the answer must report both a
        // move to the next step and a saved cookbook.
        editor.onSaveData(0, false, true, false, 1, false, false);
        CookbookEditStepViewModel.CookbookEditUiModel saved =
                await(editor.getUiState(), ui -> !ui.getShowLoading());
        assertTrue(saved.isNext() && saved.isSaveCookbook());
        // The save's answer carries the new recipe's id, which the second view model then loads.
        int id = saved.getSaveSuccess().getId();

        // A new view model shares no state with the editor, so the title read below can only come
        // from the server.
        CookbookEditStepViewModel reopened = new CookbookEditStepViewModel();
        reopened.getData(id);
        CookbookSaveCookbookRequest loaded =
                await(reopened.getUiState(), ui -> !ui.getShowLoading()).getShowSuccess();
        assertEquals("葱油拌面", loaded.getTitle());
        // The loaded id is an Integer, so the int id is boxed to make assertEquals compare two
        // objects rather than meet an ambiguous overload.
        assertEquals(Integer.valueOf(id), loaded.getId());
    }

    // Step one's screen is bound through the data-binding mapper; tapping the cover opens
    // the media picker, and the title typed in goes into the cookbook being edited.
    @Test
    public void stepOneBindsItsFormAndOpensTheMediaPicker() {
        // Storage permissions are granted before the screen starts, so the cover tap below is not
        // held back by a permission check.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StepOneActivity step = Robolectric.buildActivity(StepOneActivity.class).setup().get();
        // Pending bindings run at once, so the title text and the upload status read below are
        // already bound.
        step.mBinding.executePendingBindings();
        assertEquals("发布菜谱", ((TextView) step.findViewById(R.id.cookbook_tv_title)).getText().toString());
        // A new screen binds an upload status of 9 before any cover is picked.
        assertEquals(Integer.valueOf(9), step.binding.getUploadStatus());

        // After the tap, the edit-cover label must be hidden and the media picker must be the next
        // started activity.
        CheckoutJobsTest.tap(step.binding.clCover);
        assertFalse(step.binding.tvEditCover.isShown());
        Intent picker = shadowOf(step).getNextStartedActivity();
        assertEquals(CookbookVideoCropActivity.class.getName(), picker.getComponent().getClassName());

        // Typing the name is enough: the view model's cookbook holds it right away, with no save
        // call.
        step.binding.etName.setText("葱油拌面");
        assertEquals("葱油拌面", step.mViewModel.getCookbook_2().getTitle());
    }

    /** Taps the step's "next" and returns the screen it opens once the save has come back. */
    private static Intent next(CookbookBaseStepActivity<?> step) throws InterruptedException {
        // performClick starts the save, and the next screen starts only once the save answers, so
        // the loop idles and polls for a started intent for up to 10 s.
        step.mBinding.btnNext.performClick();
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity removes the intent it returns, so each call to next sees only
            // screens started after the previous one.
            Intent open = shadowOf(step).getNextStartedActivity();
            if (open != null) return open;
            Thread.sleep(20);
        }
        // The failure message names the step through getStep, so a stall shows which screen's save
        // never answered.
        throw new AssertionError("step " + step.getStep() + " opened no next screen");
    }

    // A signed-in creator goes from ingredients (typed into step two's row) through steps (typed
    // into step three's numbered row), tips and tags to the preview;
    // each "next" saves the recipe, so the server keeps the step (a blank one is dropped) and the
    // picked tag.
    @Test
    public void editorWalksStepsTwoToFiveAndSavesTheRecipe() throws Exception {
        User user = new User();
        user.setCustomerGuid("guid-1");
        // The same guid is stored as the app's user and as the cookbook module's user info, so the
        // editor runs as a signed-in creator.
        CityRelatedSharedPreferencesHelper.save(AppContext.getInstance(), user);
        CookbookUserInfo info = new CookbookUserInfo();
        info.setGuid("guid-1");
        new CookbookPreferenceUtils(RuntimeEnvironment.getApplication()).setUserInfo(info);
        CookbookSaveCookbookRequest recipe = new CookbookSaveCookbookRequest();
        // Step two starts from a recipe that holds only a title, passed in its data extra.
        recipe.setTitle("葱油拌面");

        StepTwoActivity two = Robolectric.buildActivity(StepTwoActivity.class,
                new Intent().putExtra("data", recipe)).setup().get();
        // Idling lets the ingredient list lay out its first row before the test types into it.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) two.binding.rvList.getChildAt(0).findViewById(R.id.et_name)).setText("面条");
        Intent open = next(two);
        // Building each step from the intent the previous step started carries the recipe forward.
        StepThreeActivity three = Robolectric.buildActivity(StepThreeActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View step = three.binding.rvList.getChildAt(0);
        // The first step row is numbered from 1.
        assertEquals("Step 1", ((TextView) step.findViewById(R.id.tv_step)).getText().toString());
        ((EditText) step.findViewById(R.id.et_brief)).setText("面煮好拌入葱油");
        // An empty StepInfo is added straight to the adapter's data, so the save sends a blank
        // second step. The server must drop it, leaving one step.
        three.getStepInfoAdapter().getData().add(new StepInfo());
        StepFourActivity four = Robolectric.buildActivity(StepFourActivity.class, next(three)).setup().get();
        StepFiveActivity five = Robolectric.buildActivity(StepFiveActivity.class, next(four)).setup().get();
        // The tags must have loaded into step five's view model before a tag row can be tapped.
        await(new ViewModelProvider(five).get(CookbookEditStepFiveViewModel.class).getUiState(), ui -> ui.getShowSuccess() != null);
        shadowOf(Looper.getMainLooper()).idle();
        // The second tag row is picked, and its label comes back from the server as "11" below.
        CheckoutJobsTest.tap(five.binding.rvList.getChildAt(1));
        open = next(five);
        // Step five's next opens the preview, which receives the saved recipe in its data extra.
        assertEquals(CookbookPreviewActivity.class.getName(), open.getComponent().getClassName());
        CookbookPreviewActivity preview = Robolectric.buildActivity(CookbookPreviewActivity.class, open).setup().get();
        assertEquals("葱油拌面", preview.binding.getModel().getTitle());

        CookbookEditStepViewModel reopened = new CookbookEditStepViewModel();
        // The preview intent's data extra holds the recipe after every save, so its id loads the
        // server's copy.
        reopened.getData(((CookbookSaveCookbookRequest) open.getSerializableExtra("data")).getId());
        CookbookSaveCookbookRequest saved =
                await(reopened.getUiState(), ui -> !ui.getShowLoading()).getShowSuccess();
        assertEquals("面条", saved.getCookbookIngredientList().get(0).getIngredientName());
        // One step remains, because the server dropped the blank StepInfo added in step three.
        assertEquals(1, saved.getCookbookStepInfoList().size());
        assertEquals("面煮好拌入葱油", saved.getCookbookStepInfoList().get(0).getContent());
        assertEquals("11", saved.getLabel());
    }

    // The publish dialog's route /cookbook/save_topic opens the post editor, which publishes a
    // text post: the server publishes it, so it is not among the author's post drafts.
    @Test
    public void postEditorPublishesATextPost() throws Exception {
        // The route starts the post editor from the application context, so its intent is read
        // from the application's shadow and not from an activity's.
        Router.startUri(new UriRequest(RuntimeEnvironment.getApplication(), "/cookbook/save_topic"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CookbookSaveTopicActivity.class.getName(), open.getComponent().getClassName());
        CookbookSaveTopicActivity editor = Robolectric.buildActivity(CookbookSaveTopicActivity.class, open).setup().get();
        editor.binding.etContent.setText("今天的早餐");
        // A text-only post shows no video view.
        assertFalse(editor.binding.video.isShown());
        CheckoutJobsTest.tap(editor.binding.tvPublish);
        // Publishing is done once getSaved holds true, and by then the editor must be finishing
        // itself.
        await(editor.mViewModel.getSaved(), saved -> saved.equals(true));
        assertTrue(editor.isFinishing());

        CookbookDraftsViewModel drafts = new CookbookDraftsViewModel();
        // Drafts are read for the signed-in user id from CookbookCommonKt. An empty list shows the
        // post went out published and was not kept as a draft.
        drafts.getTopicDrafts(CookbookCommonKt.getUserId());
        assertEquals(0, await(drafts.getUiState(), ui -> ui.getLoaded()).getCookbooks().size());
    }

    // A reply the server rejects becomes an Error carrying the server's message.
    @Test
    public void rejectedReplyBecomesErrorWithServerMessage() throws Exception {
        CookbookAgreementRepository repository = new CookbookAgreementRepository();
        // runBlocking runs the suspend repository call to its result on this thread. The lambda
        // passes its continuation on as the suspend function's last argument.
        CookbookResult<?> found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getUserAgreement(3, continuation));
        CookbookResult<?> missing = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> repository.getUserAgreement(9, continuation));

        assertTrue(found instanceof CookbookResult.Success);
        assertNotNull(((CookbookResult.Success<?>) found).getData());
        assertTrue(missing instanceof CookbookResult.Error);
        // The Error wraps an exception whose message is the server's text, unchanged.
        assertEquals("协议不存在", ((CookbookResult.Error) missing).getException().getMessage());
    }
}
