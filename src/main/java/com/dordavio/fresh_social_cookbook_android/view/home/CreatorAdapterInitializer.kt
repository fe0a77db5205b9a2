/*
 * A function object that builds a new CookbookFollowCreatorAdapter on each invoke, for any place
 * that takes a () -> CookbookFollowCreatorAdapter.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowCreatorAdapter
import kotlin.jvm.internal.Lambda

private object CreatorAdapterInitializer : Lambda<CookbookFollowCreatorAdapter>(0), () -> CookbookFollowCreatorAdapter {
    override fun invoke(): CookbookFollowCreatorAdapter {
        return CookbookFollowCreatorAdapter()
    }
}
