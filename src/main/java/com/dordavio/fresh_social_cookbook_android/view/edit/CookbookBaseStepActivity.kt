/*
 * Base screen for each step of a multi-step recipe editor. Subclasses supply the step number, the
 * layout inflated into the view stub, data loading and the launch of the next step. This class
 * builds the shared title bar, the previous and next buttons and the save flow around
 * CookbookEditStepViewModel. onCreate binds the layout, wires listeners, starts observing the view
 * model, and then takes the recipe from the "data" intent extra or lets getData load it. Saves go
 * through onSaveData, and the uiState observer then returns to the caller with 1004, opens the
 * next step, or finishes with 403 or 407.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs
import com.aliyun.svideo.sdk.external.struct.snap.AliyunSnapVideoParam
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.base.CookbookBaseViewModel
import com.dordavio.fresh_social_cookbook_android.databinding.CookbookActivityStepBinding
import com.dordavio.fresh_social_cookbook_android.model.api.request.CookbookSaveCookbookRequest
import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookStepOne
import com.dordavio.fresh_social_cookbook_android.sensors.BaseSensors
import com.dordavio.fresh_social_cookbook_android.sensors.SensorsDataHelper
import com.dordavio.fresh_social_cookbook_android.util.AppUtil
import com.dordavio.fresh_social_cookbook_android.util.CookbookDoubleClickUtils
import com.dordavio.fresh_social_cookbook_android.util.CookbookPermissionUtils
import com.dordavio.fresh_social_cookbook_android.util.FastClickUtil
import com.dordavio.fresh_social_cookbook_android.util.ProgressDialogUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.compare
import com.dordavio.fresh_social_cookbook_android.util.getUserId as getCommonUserId
import com.dordavio.fresh_social_cookbook_android.util.isNotEmpty
import com.dordavio.fresh_social_cookbook_android.util.notLogin
import com.dordavio.fresh_social_cookbook_android.view.CookbookPermissionActivity
import com.dordavio.fresh_social_cookbook_android.view.CookbookVideoCropActivity
import com.dordavio.fresh_social_cookbook_android.view.dialog.CookbookEditExitDialog
import com.dordavio.fresh_social_cookbook_android.view.dialog.CookbookLoadingDialog
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookLoginActivity
import com.dordavio.fresh_social_cookbook_android.view.user.CookbookPersonalActivity
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditStepViewModel
import com.dordavio.fresh_social_cookbook_android.vm.CookbookEditTitleBarViewModel

/**
 * Whatever VM is, the view model actually created and bound is always CookbookEditStepViewModel.
 */
abstract class CookbookBaseStepActivity<VM : CookbookBaseViewModel> : AppCompatActivity(),
    LifecycleObserver {

    lateinit var mViewModel: CookbookEditStepViewModel
    lateinit var mBinding: CookbookActivityStepBinding
    /**
     * When true, Next, Previous and Back first save, or offer to save, through the view model;
     * when false they move on directly. It starts true, and this class never assigns it.
     */
    var changeFlag: Boolean = true
    /**
     * Read from the "initStatus" extra or from a loaded recipe's status. A value of 3 or 4 makes
     * the title button submit with validation, and 0 marks a first save. A value of 1 or 4 makes
     * "exit without saving" finish with 407 instead of 403.
     */
    var initStatus: Int = 0

    /**
     * Snapshot of title, synopsis, cover and video, refreshed when a recipe loads or a later step
     * returns one. On step 1, onBack compares the current recipe with it to skip the exit dialog.
     */
    private var stepOne: CookbookStepOne = CookbookStepOne()

    /**
     * Both storage permissions must be granted before the media picker opens. Request code 1000
     * ties the request to onRequestPermissionsResult.
     */
    private var permission = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Built on first use, so a screen that never shows loading never creates the dialog.
     */
    val loadingDialog: CookbookLoadingDialog by lazy {
        CookbookLoadingDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        // Paints the status bar white; below, from M on, the light status bar flag makes its icons
        // dark so they stay visible on white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window: Window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.cookbook_white)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val window: Window = window
            val decorView: View = window.decorView
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The view model is registered as a lifecycle observer here and removed again in
        // onDestroy.
        mViewModel =
            ViewModelProviders.of(this)[CookbookEditStepViewModel::class.java]
        lifecycle.addObserver(mViewModel)
        // Order matters: initView runs on the bound layout, then the subclass stub is inflated,
        // then listeners and observers are attached. Only after that does start load data, so any
        // showSuccess emission finds the observer already registered.
        mBinding = DataBindingUtil.setContentView(this, R.layout.cookbook_activity_step)
        mBinding.titleVm = CookbookEditTitleBarViewModel()
        mBinding.step = getStep()
        mBinding.vm = mViewModel
        mBinding.lifecycleOwner = this
        initView()
        // ViewStubProxy returns a null viewStub once inflated, so this block inflates at most once
        // per binding.
        mBinding.viewStub.viewStub?.apply {
            this.layoutResource = viewStubLayout()
            inflate()
        }
        initListener()
        startObserve()
        start()
    }

    /**
     * When the previous step passed the recipe in "data", it is reused and stamped with this
     * step's number as createStepNo. The title button label follows initStatus; for example,
     * initStatus 4 shows the submit text. Without the extra, the subclass loads data through
     * getData. The method runs again when request 202 returns 1002.
     */
    private fun start() {
        if (intent.hasExtra("data")) {
            mViewModel.cookbook.value =
                intent.getSerializableExtra("data") as CookbookSaveCookbookRequest
            mViewModel.cookbook.value?.createStepNo = getStep()
            mBinding.vm = mViewModel
            initStatus = intent.getIntExtra("initStatus", 0)
            mBinding.cookbookTvTitleRight.text = if (initStatus == 3 || initStatus == 4) {
                resources.getString(R.string.cookbook_submit)
            } else {
                resources.getString(R.string.cookbook_save_draft)
            }
            initViewModelComplete()
        } else {
            getData()
        }
    }

    private fun initListener() {
        mBinding.cookbookTvTitleLeft.setOnClickListener {
            onBack()
        }
        mBinding.cookbookTvTitleRight.setOnClickListener {
            onSaveOrSubmit()
        }
        mBinding.btnNext.setOnClickListener {
            CookbookDoubleClickUtils.shakeClick(it, 500)
            onNext()
        }
        mBinding.btnPrev.setOnClickListener {
            CookbookDoubleClickUtils.shakeClick(it, 500)
            onPrev()
        }
    }

    /**
     * Title-bar action. With initStatus 3 or 4 it validates all required fields first and stops at
     * the first missing one; otherwise it saves with no checks. isFirstSave is true only when
     * initStatus is 0.
     */
    open fun onSaveOrSubmit() {
        val isSubmit = initStatus == 3 || initStatus == 4
        val isFirstSave = initStatus == 0
        if (isSubmit && !validationRequired()) {
            return
        }
        mViewModel.onSaveData(0, false, false, false, getStep(), isSubmit, isFirstSave)
    }

    private fun initViewModelComplete() {
        initViewModel()
    }

    /**
     * 下一步按钮
     */
    open fun onNext() {
        if (notLogin()) {
            startActivityForResult(Intent(this, CookbookLoginActivity::class.java), 201)
        } else if (changeFlag) {
            mViewModel.onSaveData(0, false, true, false, getStep(), false, false)
        } else {
            nextActivity()
        }
    }

    /**
     * 上一步按钮
     */
    open fun onPrev() {
        if (notLogin()) {
            startActivityForResult(Intent(this, CookbookLoginActivity::class.java), 201)
        } else if (changeFlag) {
            mViewModel.onSaveData(0, true, false, false, getStep(), false, false)
        } else {
            postLaunchMenuSensor(position = "「一碗家常」预览-继续编辑")
            val intent = Intent()
            intent.putExtra("data", mViewModel.cookbook.value!!)
            setResult(1004, intent)
            finish()
        }
    }

    /**
     * Step 6 simply closes. On step 1, when title, synopsis, cover and video all compare equal to
     * stepOne, it quits with 403 without a dialog. Otherwise, with changeFlag set, the exit dialog
     * offers a save or leaving: leaving gives 407 when initStatus is 1 or 4 and 403 otherwise.
     * Without changeFlag it quits with 403.
     */
    private fun onBack() {
        if (getStep() == 6) {
            finish()
            return
        }
        if (getStep() == 1) {
            val request = mViewModel.cookbook.value
            if (request != null &&
                compare(request.title, stepOne.title) && compare(request.synopsis, stepOne.synopsis) &&
                compare(request.cover, stepOne.cover) && compare(request.video, stepOne.video)
            ) {
                return onQuitEdit()
            }
        }
        if (changeFlag) {
            val dialog = CookbookEditExitDialog(this, initStatus)
            dialog.show()
            dialog.setCallback(object : CookbookEditExitDialog.IDialogHandler {
                override fun onSave() {
                    onExitAndSave()
                }

                override fun onExitEdit() {
                    if (initStatus == 1 || initStatus == 4) {
                        onSaveSucceed()
                    } else {
                        onQuitEdit()
                    }
                }
            })
        } else {
            onQuitEdit()
        }
    }

    /**
     * Saves with every flag false; the observer decides what follows from the state that comes
     * back.
     */
    open fun onExitAndSave() {
        mViewModel.onSaveData(0, false, false, false, getStep(), false, false)
    }

    /**
     * Result 403 reaches a caller's onActivityResult under request 200, which forwards it and
     * finishes, so the chain of step screens closes.
     */
    private fun onQuitEdit() {
        setResult(403)
        finish()
    }

    /**
     * Result 407 is forwarded up the chain exactly like 403.
     */
    private fun onSaveSucceed() {
        setResult(407)
        finish()
    }

    /**
     * Each uiState emission is handled in order: loading dialog, then the id from saveSuccess,
     * then at most one save outcome (previous, next, submit, draft, review or plain save), each
     * needing isSaveCookbook. The first five outcomes return early, so showSuccess and showError
     * in the same state are skipped for them. The plain-save branch falls through to those two
     * checks.
     */
    open fun startObserve() {
        mViewModel.mException.observe(this, Observer {
            it?.let { onError(it) }
        })
        mViewModel.uiState.observe(this, Observer { state ->
            if (state.showLoading) {
                val text = if (state.saveDraft) {
                    "保存草稿中..."
                } else {
                    "正在加载中..."
                }
                loadingDialog.showDialog(text, true, null)
            } else {
                loadingDialog.dismiss()
                ProgressDialogUtils.getInstance(this).disDialog()
            }
            state.saveSuccess?.let {
                // Keeps the id from a save on the current recipe, so later saves and sensor events
                // carry it; this requires cookbook to be set.
                mViewModel.cookbook.value!!.id = it.id
            }
            if (state.isPrev && state.isSaveCookbook) {
                val intent = Intent()
                intent.putExtra("data", mViewModel.cookbook.value!!)
                setResult(1004, intent)
                finish()
                return@Observer
            } else if (state.isNext && state.isSaveCookbook) {
                postLaunchMenuSensor()
                nextActivity()
                return@Observer
            } else if (state.isSubmit && state.isSaveCookbook) {
                ToastUtil.show("提交菜谱成功，等待审核！")
                onSaveSucceed()
                return@Observer
            } else if (state.saveDraft && state.isSaveCookbook) {
                ToastUtil.show("保存成功！")
                return@Observer
            } else if (state.isReview && state.isSaveCookbook) {
                postLaunchMenuSensor(position = "「一碗家常」预览-提交菜谱")
                ToastUtil.show("菜谱已发布，等待审核")
                onSaveSucceed()
                return@Observer
            } else if (state.isSaveCookbook) {
                ToastUtil.show("已保存至草稿箱")
                val intent = Intent(this, CookbookPersonalActivity::class.java)
                startActivity(intent)
                onSaveSucceed()
            }
            // A loaded recipe replaces the current one, resets initStatus from its status,
            // refreshes the step-one snapshot, and lets the subclass rebind through stepOneBind.
            state.showSuccess?.let {
                initStatus = it.status
                mViewModel.cookbook.value = it
                stepOne = CookbookStepOne(it.title, it.synopsis, it.cover, it.video)
                stepOneBind()
            }
            state.showError?.let {
                ToastUtil.show(it)
            }
        })
    }

    /**
     * Checks cookbook_2 in a fixed order and toasts only the first failure: title, cover, at least
     * one ingredient with a non-empty name, at least one step with content or an image, then a
     * label. A null or empty list fails the same way as one holding only blank entries. For
     * example, all-blank ingredient names fail even if the steps are filled.
     */
    private fun validationRequired(): Boolean {
        val step = mViewModel.cookbook_2
        when {
            TextUtils.isEmpty(step.title) -> {
                ToastUtil.show(this, "请填写菜谱标题")
                return false
            }
            TextUtils.isEmpty(step.cover) -> {
                ToastUtil.show(this, "请添加菜谱封面")
                return false
            }
            step.cookbookIngredientList == null -> {
                ToastUtil.show(this, "请添加至少一个食材")
                return false
            }
            else -> {
                var flag = true
                for (ingredient in mViewModel.cookbook_2.cookbookIngredientList!!) {
                    if (ingredient.ingredientName.isNotEmpty()) {
                        flag = false
                        break
                    }
                }
                if (flag) {
                    ToastUtil.show(this, "请添加至少一个食材")
                    return false
                } else if (step.cookbookStepInfoList == null) {
                    ToastUtil.show(this, "请添加至少一个烹饪步骤")
                    return false
                } else {
                    var f = true
                    for (info in step.cookbookStepInfoList!!) {
                        if (!TextUtils.isEmpty(info.content) || !TextUtils.isEmpty(info.image)) {
                            f = false
                            break
                        }
                    }
                    if (f) {
                        ToastUtil.show(this, "请添加至少一个烹饪步骤")
                        return false
                    } else if (TextUtils.isEmpty(step.label)) {
                        ToastUtil.show(this, "请选择至少一个菜谱标签")
                        return false
                    }
                }
            }
        }

        return true
    }

    /**
     * 选择多张图
     */
    fun onSelectMultipleImage(sortMode: Int, requestCode: Int) {
        onSelectMedia(sortMode, true, requestCode)
    }

    /**
     * 选择图片 或 视频
     */
    fun onSelectMedia(sortMode: Int, requestCode: Int) {
        onSelectMedia(sortMode, false, requestCode)
    }

    /**
     * Without both storage permissions, it only requests them with code 1000 and returns without
     * opening the picker. With them granted, it builds the capture parameters and opens the crop
     * screen, whose result arrives under the given requestCode. The launch is skipped when
     * FastClickUtil reports a fast click for the crop activity.
     */
    private fun onSelectMedia(
        sortMode: Int,
        isImage: Boolean,
        requestCode: Int
    ) {
        if (!CookbookPermissionUtils.checkPermissionsGroup(this, permission)) {
            CookbookPermissionUtils.requestPermissions(this, permission, 1000)
        } else {
            val videoParam = AliyunSnapVideoParam.Builder()
                .setFrameRate(25)
                .setGop(5)
                .setCropMode(VideoDisplayMode.FILL)
                .setVideoQuality(VideoQuality.HD)
                .setResolutionMode(2)
                .setRatioMode(3)
                .setSortMode(sortMode)
                .setNeedRecord(!isImage)
                .setCropUseGPU(false)
                .setVideoCodec(VideoCodecs.H264_HARDWARE)
                .setMinCropDuration(3000)
                .build()
            if (!FastClickUtil.isFastClickActivity(CookbookVideoCropActivity::class.java.simpleName)) {
                CookbookVideoCropActivity.startCropForResult(
                    this, videoParam, isImage, 20, true, requestCode
                )
            }
        }
    }

    /**
     * Called only when every result for request 1000 is granted; the base version does nothing.
     */
    open fun onPermissionResult() {

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000) {
            // An empty grantResults array counts as granted, since all() over no elements is true.
            // On any denial, CookbookPermissionActivity opens with code 1000.
            val result = grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            if (result) {
                onPermissionResult()
            } else {
                startActivityForResult(
                    Intent(this, CookbookPermissionActivity::class.java),
                    1000
                )
            }
        }
    }

    override fun onBackPressed() {
        onBack()
    }

    /**
     * Set on each resume and sent with the page view on pause, so each visible stretch is reported
     * on its own.
     */
    private var startTime: Long = 0

    override fun onResume() {
        super.onResume()
        startTime = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        SensorsDataHelper.postPageView(getSensors(), startTime)
    }

    /**
     * Gives the page-view descriptor for steps 1 to 6, with page ids 194 to 199 in step order. Any
     * other step gives null.
     */
    private fun getSensors(): BaseSensors? {
        return when (getStep()) {
            1 -> BaseSensors(
                intent.getStringExtra("prePosition"), 194,
                "发布菜谱", "内容社区首页发布菜谱1"
            )
            2 -> BaseSensors(
                intent.getStringExtra("prePosition"), 195,
                "发布菜谱", "发布菜谱内容2"
            )
            3 -> BaseSensors(
                intent.getStringExtra("prePosition"), 196,
                "发布菜谱", "发布菜谱内容3"
            )
            4 -> BaseSensors(
                intent.getStringExtra("prePosition"), 197,
                "发布菜谱", "发布菜谱内容4"
            )
            5 -> BaseSensors(
                intent.getStringExtra("prePosition"), 198,
                "发布菜谱", "发布菜谱内容5"
            )
            6 -> BaseSensors(
                intent.getStringExtra("prePosition"), 199,
                "发布菜谱", "菜谱内容预览"
            )
            else -> null
        }
    }

    override fun onDestroy() {
        // Removed here to match the addObserver call in onCreate.
        lifecycle.removeObserver(mViewModel)
        super.onDestroy()
    }

    abstract fun viewStubLayout(): Int

    abstract fun initView()

    abstract fun initViewModel()

    open fun stepOneBind() {

    }

    open fun providerVMClass(): Class<VM>? = null

    /**
     * Steps 1 to 6 drive the save calls, sensor pages and onBack; subclasses override this.
     */
    open fun getStep() = 1

    /**
     * The default of isEdit false is what both the observer and onNext use.
     */
    abstract fun nextActivity(isEdit: Boolean = false)

    /**
     * Called by start only when the intent has no "data" extra.
     */
    open fun getData() {}

    private fun onError(e: Throwable) {

    }

    /**
     * Every touch passes the keyboard check before normal dispatch.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean = setDisTouchHidKeyBord(ev, this)

    @SuppressLint("RestrictedApi")
    private fun setDisTouchHidKeyBord(event: MotionEvent?, context: Context): Boolean {
        val view = currentFocus ?: return super.dispatchTouchEvent(event)
        return if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            if (AppUtil.isShouldHideKeyboard(view, event)) {
                AppUtil.hideSoftKeyboard(this)
                super.dispatchTouchEvent(event)
            } else {
                super.dispatchTouchEvent(event)
            }
        } else if (event?.action == MotionEvent.ACTION_MOVE) {
            AppUtil.hideSoftKeyboard(this)
            super.dispatchTouchEvent(event)
        } else super.dispatchTouchEvent(event)
    }

    /**
     * Tracks a "lauchmenu" event. The step-three batch-upload position takes priority over the
     * step and is kept as prePosition. Otherwise the step picks the page id and name and replaces
     * any passed position with its own fixed label. For example, onPrev on step 6 passes a
     * position, but step 6 overwrites it. Steps outside 1 to 6 keep the passed position, with page
     * 194 and an empty name.
     */
    protected fun postLaunchMenuSensor(position: String = "") {
        var pageId: Int
        val pageName: String
        var pre: String = position
        val step = getStep()
        when {
            position == "「一碗家常」第三步批量传图" -> {
                pageId = 196
                pageName = "发布菜谱内容3"
            }
            step == 1 -> {
                pageId = 194
                pageName = "内容社区首页发布菜谱1"
                pre = "「一碗家常」第一步"
            }
            step == 2 -> {
                pageId = 195
                pageName = "发布菜谱内容2"
                pre = "「一碗家常」第二步"
            }
            step == 3 -> {
                pageId = 196
                pageName = "发布菜谱内容3"
                pre = "「一碗家常」第三步"
            }
            step == 4 -> {
                pageId = 197
                pageName = "发布菜谱内容4"
                pre = "「一碗家常」第四步"
            }
            step == 5 -> {
                pageId = 198
                pageName = "发布菜谱内容5"
                pre = "「一碗家常」第五步"
            }
            step == 6 -> {
                pageId = 199
                pageName = "菜谱内容预览"
                pre = "「一碗家常」预览"
            }
            else -> {
                pageId = 194
                pageName = ""
            }
        }
        // menuID is sent only for a positive id; an unsaved recipe with a null or 0 id leaves it
        // out.
        val cookbookId = mViewModel.cookbook.value?.id ?: 0
        val map = HashMap<String, Any>()
        map["prePosition"] = pre
        map["authorID"] = getCommonUserId()
        if (cookbookId > 0) {
            map["menuID"] = cookbookId
        }
        map["page"] = pageId
        map["pageType"] = "发布菜谱"
        map["pageNameSNS"] = pageName
        map["contentType"] = "菜谱"
        SensorsDataHelper.track("lauchmenu", map)
    }

    /**
     * For request 202, result 1002 reruns start and anything else closes this step. For request
     * 200, 1004 means a later step went back with the edited recipe, which replaces the current
     * one and the step-one snapshot before initViewModel runs. Results 403 and 407 are forwarded
     * to this screen's caller.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            202 -> {
                if (resultCode == 1002) {
                    start()
                } else {
                    finish()
                }
            }
            200 -> {
                when (resultCode) {
                    1004 -> {
                        data?.apply {
                            val cookbookStep = this.getSerializableExtra("data")
                                    as CookbookSaveCookbookRequest
                            stepOne = CookbookStepOne(
                                cookbookStep.title, cookbookStep.synopsis,
                                cookbookStep.cover, cookbookStep.video
                            )
                            mViewModel.cookbook.value = cookbookStep
                        }
                        initViewModelComplete()
                    }
                    403, 407 -> {
                        setResult(resultCode, data)
                        finish()
                    }
                    // Result 214 names a target step in "cookbook_step", defaulting to 1. If it
                    // matches this step, the returned recipe is applied here; otherwise it is
                    // forwarded and this screen finishes. For example, type 2 received on step 4
                    // finishes step 4.
                    214 -> {
                        if (data != null) {
                            val type = data.getIntExtra("cookbook_step", 1)
                            if (type == getStep()) {
                                mViewModel.cookbook.value =
                                        data.getSerializableExtra("data") as CookbookSaveCookbookRequest
                            } else {
                                setResult(resultCode, data)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }
}
