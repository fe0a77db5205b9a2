/*
 * Implements ShareService without sharing anything; shareWeb only writes the URL to the debug log.
 */
package unnamed

import android.util.Log

class EmptyShareService : ShareService {
    override fun shareWeb(
        shareUrl: String,
        title: String,
        description: String,
        imgUrl: String,
        platform: Int
    ) {
        Log.d("EmptyShareService", "shareUrl:$shareUrl")
    }

}
