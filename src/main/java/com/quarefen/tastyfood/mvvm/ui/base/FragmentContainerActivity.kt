package com.quarefen.tastyfood.mvvm.ui.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.dordavio.architecture.base.activity.BaseActivity
import unnamed.BindFragment

/**
 * An activity that only hosts one fragment: the one its subclass names with @BindFragment. The
 * fragment is added once, when the activity is first created, and shares the activity's view
 * models (getActivityViewModel).
 */
open class FragmentContainerActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = FrameLayout(this)
        container.id = CONTAINER_ID
        setContentView(container)
        val bind = javaClass.getAnnotation(BindFragment::class.java) ?: return
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(CONTAINER_ID, bind.fragmentClass.java.newInstance())
                .commit()
        }
    }

    companion object {
        private val CONTAINER_ID = View.generateViewId()
    }
}
