// Stand-in for the bank-pay core's entry points (gomobile package "worker"). eventGet blocks until the
// core has an event; this stand-in's core sends none on its own.
package worker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public abstract class Worker {
    static final BlockingQueue<Event> EVENTS = new LinkedBlockingQueue<>();

    public static Environ newEnviron() {
        return new Environ();
    }

    public static ServiceWorker newServiceWorker(Environ environ) {
        return new ServiceWorker(environ);
    }

    public static Event eventGet() {
        try {
            return EVENTS.take();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
    }
}
