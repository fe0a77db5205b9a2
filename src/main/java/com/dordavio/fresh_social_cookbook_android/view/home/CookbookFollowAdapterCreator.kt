/*
 * Supplies a new CookbookFollowCreatorAdapter each time this object is invoked as a function.
 */
package com.dordavio.fresh_social_cookbook_android.view.home

import com.dordavio.fresh_social_cookbook_android.adapter.CookbookFollowCreatorAdapter

internal object CookbookFollowAdapterCreator : () -> CookbookFollowCreatorAdapter
{
    override fun invoke(): CookbookFollowCreatorAdapter = CookbookFollowCreatorAdapter()
}
