/*
 * Saves the recipe steps held by the adapter. On the IO dispatcher it uploads each step's local
 * image with AliOssUtils and replaces the path with the returned URL and size. For some button
 * types it then drops fully empty steps and renumbers the rest from 1. It stores that list in the
 * view model's cookbook, then runs the action for btnType on the main thread.
 */
package com.dordavio.fresh_social_cookbook_android.view.edit

import android.graphics.Bitmap
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo
import com.dordavio.fresh_social_cookbook_android.util.AliOssUtils
import com.dordavio.fresh_social_cookbook_android.util.ToastUtil
import com.dordavio.fresh_social_cookbook_android.util.isEmpty
import com.dordavio.fresh_social_cookbook_android.util.loge
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

internal suspend fun StepThreeActivity.saveSteps(btnType: Int) {
    withContext(Dispatchers.IO) {
        val list = stepInfoAdapter.data
        for (i in 0 until list.size) {
            val stepInfo = stepInfoAdapter.data[i]
            // Only non-blank images not starting with "http" are uploaded, so a step whose image
            // is already a remote URL is left as is.
            if (!stepInfo.image.isNullOrBlank() && stepInfo.image?.startsWith("http") == false) {
                var bitmap: Bitmap? = null
                try {
                    withContext(Dispatchers.IO) {
                        var ossUtils = AliOssUtils()
                        val ossResult = ossUtils.upload(this@saveSteps, stepInfo.image ?: "")
                        stepInfo.image = ossResult?.url
                        stepInfo.imageHeight = ossResult?.height
                        stepInfo.imageWidth = ossResult?.width
                    }
                } catch (e: Exception) {
                    loge("保存菜谱第三步图片上传失败：$e")
                    // 回到UI线程
                    withContext(Dispatchers.Main) {
                        ToastUtil.show("上传图片失败")
                        loadingDialog.dismiss()
                    }
                    // Cancels the coroutine scope of the IO block, so the save stops here instead
                    // of going on to the other steps and the navigation.
                    this.cancel()
                } finally {
                    bitmap?.recycle()
                }
            }
        }
    }
    //判断是否需要删除步骤:
    //步骤信息全部为空的，那么删除这一步骤
    val iterator = stepInfoAdapter.data.iterator()
    while (iterator.hasNext()) {
        val item = iterator.next()
        // Empty steps are removed for btnType 2 always, for btnType 1 only when initStatus is 4,
        // and never for 3 or 4.
        if ((btnType == 1 && initStatus == 4 && item.image.isEmpty() &&
                    item.content.isNullOrBlank()) || (btnType == 2 && item.image.isEmpty() &&
                    item.content.isNullOrBlank())
        ) {
            // Removing through the iterator changes the adapter's list while it is being walked.
            iterator.remove()
        }
    }
    val steps = arrayListOf<StepInfo>()
    // Numbering runs after removal, so the numbers have no gaps. For example, three steps with the
    // middle one removed become 1 and 2.
    stepInfoAdapter.data.forEachIndexed { index, stepInfo ->
        stepInfo.no = index + 1
        steps.add(stepInfo)
    }
    mViewModel.cookbook.value?.cookbookStepInfoList = steps

    // The actions for btnType 1 to 4 run on the main thread; any other value does nothing.
    withContext(Dispatchers.Main) {
        when (btnType) {
            1 -> onSaveOrSubmit()
            2 -> onNext()
            3 -> onPrev()
            4 -> onExitAndSave()
        }
    }
}
