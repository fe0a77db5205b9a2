// Stand-in (with the WMRouter stand-in) for WMRouter's DefaultUriRequest, left under a short name by
// the build: a(enter, exit) sets the transition, a(key, value) puts an extra, c(code) the request
// code, l() starts the request.
package unnamed;

import android.content.Context;

import com.sankuai.waimai.router.core.UriRequest;

public class wp extends UriRequest {
    public wp(Context context, String uri) {
        super(context, uri);
    }

    public wp a(int enterAnim, int exitAnim) {
        overridePendingTransition(enterAnim, exitAnim);
        return this;
    }

    public wp a(String key, String value) {
        putExtra(key, value);
        return this;
    }

    public wp a(String key, int value) {
        getExtras().putInt(key, value);
        return this;
    }

    public wp c(int requestCode) {
        setRequestCode(requestCode);
        return this;
    }

    public void l() {
        start();
    }
}
