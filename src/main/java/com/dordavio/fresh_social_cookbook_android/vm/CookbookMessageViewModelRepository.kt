/*
 * Holds a factory lambda that builds a new MessageRepository on every invocation.
 */
package com.dordavio.fresh_social_cookbook_android.vm

import com.dordavio.fresh_social_cookbook_android.model.api.repository.MessageRepository

internal val cookbookMessageViewModelRepositoryFactory: () -> MessageRepository = {
    MessageRepository()
}
