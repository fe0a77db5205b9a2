// Stand-in for ShareSDK's Platform. No share client (WeChat, QQ) is installed here: isClientValid() is
// false and every share reports onCancel to the app's listener, unless a test's own call sets another
// outcome.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;

/**
 * All platforms share the one static outcome from setShareOutcome, and share() calls the listener
 * at once on the calling thread, whereas ShareSDK shares asynchronously and reports later.
 */
public abstract class Platform {
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    private static boolean shareCompletes;
    private static Throwable shareError;

    private PlatformActionListener listener;

    /** For tests only: later shares complete (complete) or fail with error, instead of being cancelled. */
    public static void setShareOutcome(boolean complete, Throwable error) {
        shareCompletes = complete;
        shareError = error;
    }

    public abstract String getName();

    public boolean isClientValid() {
        return false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        // ShareSDK still shares when no listener is set; this stub does nothing.
        if (listener == null) {
            return;
        }
        if (shareCompletes) {
            // The result map is always empty here, unlike the data ShareSDK passes back.
            listener.onComplete(this, ACTION_SHARE, new HashMap<>());
        } else if (shareError != null) {
            listener.onError(this, ACTION_SHARE, shareError);
        } else {
            listener.onCancel(this, ACTION_SHARE);
        }
    }

    public static class ShareParams {
        private int shareType;
        private String title;
        private String text;
        private String url;
        private String imageUrl;
        private Bitmap imageData;
        private String wxUserName;
        private String wxPath;
        private int wxMiniProgramType;

        public int getShareType() {
            return shareType;
        }

        public void setShareType(int shareType) {
            this.shareType = shareType;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public Bitmap getImageData() {
            return imageData;
        }

        public void setImageData(Bitmap imageData) {
            this.imageData = imageData;
        }

        public String getWxUserName() {
            return wxUserName;
        }

        public void setWxUserName(String wxUserName) {
            this.wxUserName = wxUserName;
        }

        public String getWxPath() {
            return wxPath;
        }

        public void setWxPath(String wxPath) {
            this.wxPath = wxPath;
        }

        public int getWxMiniProgramType() {
            return wxMiniProgramType;
        }

        public void setWxMiniProgramType(int wxMiniProgramType) {
            this.wxMiniProgramType = wxMiniProgramType;
        }
    }
}
