/*
 * Answers the report popup's choice by starting ReportActivity from the listener's fragment,
 * passing type 1 and the item's detail id as a string itemID.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import android.view.View

import com.dordavio.fresh_social_cookbook_android.model.bean.CookbookHomeFollowCookbook
import com.dordavio.fresh_social_cookbook_android.view.ReportActivity
import com.dordavio.fresh_social_cookbook_android.view.popwindow.ReportPopwindow

class CookbookFollowReportHandler internal constructor(private val listener: CookbookFollowItemClickListener,
                                   private val view: View,
                                   private val bean: CookbookHomeFollowCookbook
): ReportPopwindow.IDialogHandler {
    override fun onReport() {
        val fragment = listener.fragment
        // go does nothing when the fragment is detached, so the choice is then dropped.
        fragment.go<ReportActivity>("type" to 1, "itemID" to bean.cookbookDetail.id.toString())
    }
}
