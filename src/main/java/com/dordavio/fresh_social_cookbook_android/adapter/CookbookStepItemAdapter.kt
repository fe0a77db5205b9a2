/*
 * Binds each StepInfo to vm through the base adapter and registers the camera, edit-cover and
 * delete views for the item-child click listener. Pressing the drag handle starts an
 * ItemTouchHelper drag of that row.
 */
package com.dordavio.fresh_social_cookbook_android.adapter

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.R
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo

/**
 * 发布菜谱第三步：每个步骤一行，绑定到布局变量 vm；添加图片与修改图片的提示、删除步骤交给条目子视图点击，
 * 按住拖动把手由 dragHelper 拖动这一行
 */
class CookbookStepItemAdapter(layoutResId: Int) : CookbookBaseBindAdapter<StepInfo>(layoutResId, BR.vm) {

    var dragHelper: ItemTouchHelper? = null

    override fun convert(helper: BindViewHolder, item: StepInfo) {
        super.convert(helper, item)
        helper.addOnClickListener(R.id.tv_camera_icon, R.id.tv_edit_cover, R.id.ivDel)
        // Set on every bind, replacing the previous row's listener. Returning false leaves the
        // touch unconsumed, and a null dragHelper means no drag starts.
        helper.getView<View>(R.id.iv_drag).setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) dragHelper?.startDrag(helper)
            false
        }
    }
}
