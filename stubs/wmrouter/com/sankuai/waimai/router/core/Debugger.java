// Stand-in (with the WMRouter stand-in) for WMRouter's Debugger: setLogger(logger) sets the logger
// that handleError goes to, setEnableLog(..) enables logging, setEnableDebug(..) debug mode.
package com.sankuai.waimai.router.core;

import com.sankuai.waimai.router.components.DefaultLogger;

public class Debugger {
    private static DefaultLogger logger;
    private static boolean enableLog;
    private static boolean enableDebug;

    public static void setLogger(DefaultLogger l) {
        logger = l;
    }

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void setEnableDebug(boolean debug) {
        enableDebug = debug;
    }
}
