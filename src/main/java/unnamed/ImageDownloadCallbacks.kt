/*
 * Download listener: onStart first, then either the saved file's path or the failed URL.
 */
package unnamed

/**
 * Callbacks of ImageDownloader.
 */
interface ImageDownloadCallbacks {
    interface DownloadCallback {
        fun onStart()

        fun onSuccess(filePath: String)

        fun onFailure(url: String)
    }
}
