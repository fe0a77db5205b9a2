package com.dordavio.fresh_social_cookbook_android.adapter

import com.dordavio.fresh_social_cookbook_android.BR
import com.dordavio.fresh_social_cookbook_android.model.api.request.StepInfo

/**
 * 发布菜谱第三步：每个步骤一行，绑定到布局变量 vm
 */
class CookbookStepItemAdapter(layoutResId: Int) : CookbookBaseBindAdapter<StepInfo>(layoutResId, BR.vm)
