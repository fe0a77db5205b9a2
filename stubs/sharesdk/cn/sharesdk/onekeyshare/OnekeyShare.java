// Stand-in for ShareSDK onekeyshare's share panel. It keeps what the app sets; with no share client
// installed here, show() opens no panel and shares nothing.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import java.util.HashMap;

/**
 * The setters only record values in a map that nothing reads, whereas onekeyshare applies them to
 * its panel and the share it sends.
 */
public class OnekeyShare {
    private final HashMap<String, Object> params = new HashMap<>();

    public void setTitle(String title) {
        params.put("title", title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.put("text", text);
    }

    public void setUrl(String url) {
        params.put("url", url);
    }

    public void setImageUrl(String imageUrl) {
        params.put("imageUrl", imageUrl);
    }

    public void setImagePath(String imagePath) {
        params.put("imagePath", imagePath);
    }

    public void setSite(String site) {
        params.put("site", site);
    }

    public void setSilent(boolean silent) {
        params.put("silent", silent);
    }

    public void setDialogMode() {
        params.put("dialogMode", true);
    }

    public void setPlatform(String platform) {
        params.put("platform", platform);
    }

    public void setTheme(OnekeyShareTheme theme) {
        params.put("theme", theme);
    }

    public void disableSSOWhenAuthorize() {
        params.put("disableSSO", true);
    }

    public void show(Context context) {
    }
}
