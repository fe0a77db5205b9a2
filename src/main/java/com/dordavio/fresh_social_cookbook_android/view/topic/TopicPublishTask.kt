/*
 * Runs the topic media upload and save on the main dispatcher, sharing the caller's failure flag.
 */
package com.dordavio.fresh_social_cookbook_android.view.topic

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

class TopicPublishTask(private val activity: CookbookSaveTopicActivity,private val uploadException: Ref.BooleanRef) {

    suspend operator fun invoke() {
        withContext(Dispatchers.Main){
         // This withContext scope is the one the uploader cancels on failure.
         TopicMediaUploader(activity,uploadException).uploadTopicMedia(this)
        }
    }
 
}
