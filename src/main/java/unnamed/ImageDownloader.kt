package unnamed

import android.os.Handler
import android.os.Looper
import java.io.File
import java.net.URL

/**
 * Downloads an image into a directory (as <time>.jpg) on a background thread; the callback runs
 * on the main thread. Without a directory the download fails.
 */
class ImageDownloader {
    fun download(url: String?, dir: String?, callback: ImageDownloadCallbacks.DownloadCallback) {
        val main = Handler(Looper.getMainLooper())
        callback.onStart()
        if (dir == null) {
            callback.onFailure(url ?: "")
            return
        }
        val target = File(dir, "${System.currentTimeMillis()}.jpg")
        Thread {
            try {
                URL(url).openStream().use { input -> target.outputStream().use { input.copyTo(it) } }
                main.post { callback.onSuccess(target.absolutePath) }
            } catch (e: Exception) {
                main.post { callback.onFailure(url ?: "") }
            }
        }.start()
    }
}
