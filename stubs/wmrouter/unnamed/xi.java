// Stand-in (with the WMRouter stand-in) for WMRouter's DefaultOnCompleteListener, left under a short
// name by the build: logs a request that found no page.
package unnamed;

import android.util.Log;

import com.sankuai.waimai.router.core.OnCompleteListener;
import com.sankuai.waimai.router.core.UriRequest;

public class xi implements OnCompleteListener {
    public static final xi a = new xi();

    @Override
    public void onSuccess(UriRequest request) {
    }

    @Override
    public void onError(UriRequest request, int resultCode) {
        Log.w("Router", "no page for " + request.getUri() + " (" + resultCode + ")");
    }
}
