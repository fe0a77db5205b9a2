package unnamed;

import madp.bumptech.glide.load.data.HttpUrlFetcher;
import madp.bumptech.glide.load.model.GlideUrl;

/**
 * Fetches an image that the app's local server (127.0.0.1) serves: a plain HttpURLConnection of
 * Glide's own, without the OkHttp client that remote images go through (OkHttpUrlLoader).
 */
public class LocalUrlFetcher extends HttpUrlFetcher {
    public LocalUrlFetcher(GlideUrl url) {
        super(url, 2500);
    }
}
