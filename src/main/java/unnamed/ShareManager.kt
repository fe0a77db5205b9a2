package unnamed

import com.quarefen.tastyfood.ShareHelper

/**
 * Holds the share service the cookbook pages share web pages through; the app's ShareHelper
 * (WeChat friends and moments) serves it.
 */
object ShareManager {
    @JvmStatic
    var shareService: ShareService = ShareHelper()
}
