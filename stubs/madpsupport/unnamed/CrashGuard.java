// Stand-in for the crash guard that the bank-pay engine installs (outside SDK, not served): it hands
// every uncaught exception to the handler and then to the handler that was in place before.
package unnamed;

import android.content.Context;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static void install(Context context, final CrashHandler handler) {
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                handler.onUncaughtExceptionHappened(thread, throwable);
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }
}
