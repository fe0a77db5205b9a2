// Stand-in for the crash guard's handler type that the bank-pay engine fills in (outside SDK, not
// served): what to do with an uncaught exception.
package unnamed;

public abstract class CrashHandler {
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    protected abstract void onBandageExceptionHappened(Throwable throwable);

    protected abstract void onEnterSafeMode();

    protected abstract void onMayBeBlackScreen(Throwable throwable);
}
