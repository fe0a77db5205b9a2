/*
 * Forwards worker events to the Router once start has been called. Events that arrive earlier, or
 * without a worker, are logged and dropped. The event's context is put into ContextPool on the
 * calling thread, and then the open is posted to the main looper. If no module is mapped, that
 * context is released again.
 */
package tech.belnevex.core.dispatch;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import tech.belnevex.core.ContextPool;
import tech.belnevex.core.Router;
import tech.belnevex.core.utils.MADPLogger;

import worker.Environ;
import worker.Event;
import worker.ServiceWorker;

/**
 * Turns worker events into opened modules on the main thread: the event's tag names its context,
 * which is put in the pool before the module opens.
 */
public final class EventDispatcher {

    private static final EventDispatcher INSTANCE = new EventDispatcher();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * volatile so a start made on one thread is seen by dispatch on another.
     */
    private volatile boolean started;
    private volatile int eventCount;

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return INSTANCE;
    }

    public void start() {
        started = true;
    }

    public int getEventCount() {
        return eventCount;
    }

    public void setEventCount(int eventCount) {
        this.eventCount = eventCount;
    }

    public void dispatch(Application application, ServiceWorker serviceWorker, Event event, Environ env) {
        if (!started || serviceWorker == null) {
            MADPLogger.d("EventDispatcher::dispatch::dropped:" + event.getCommand());
            return;
        }
        String contextId = event.getTag();
        // Stored before the post, so the entry already exists when the opened activity's onCreate
        // asks the pool for its context.
        ContextPool.sharedPool().put(contextId, serviceWorker.getContext(contextId));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!Router.sharedRouter().open(event.getModule(), contextId, event.getPath())) {
                    MADPLogger.e("EventDispatcher::no module " + event.getModule());
                    // Releases the context so an event whose module could not open leaves nothing
                    // in the pool.
                    ContextPool.sharedPool().release(contextId);
                }
            }
        });
    }
}
