// Stand-in (with the WMRouter stand-in) for WMRouter's DefaultRootUriHandler, left under a short
// name by the build: the root handler that Router.a(...) installs.
package unnamed;

import android.content.Context;

import com.sankuai.waimai.router.core.RootUriHandler;

public class wo extends RootUriHandler {
    public wo(Context context) {
        super(context);
    }
}
