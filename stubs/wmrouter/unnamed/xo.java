// Stand-in (with the WMRouter stand-in) for WMRouter's Debugger, left under a short name by the
// build: a(logger) sets the logger that handleError goes to, b(..) enables logging, a(..) debug mode.
package unnamed;

import com.sankuai.waimai.router.components.DefaultLogger;

public class xo {
    private static DefaultLogger logger;
    private static boolean enableLog;
    private static boolean enableDebug;

    public static void a(DefaultLogger l) {
        logger = l;
    }

    public static void b(boolean enable) {
        enableLog = enable;
    }

    public static void a(boolean debug) {
        enableDebug = debug;
    }
}
