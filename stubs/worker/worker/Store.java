// Stand-in for the bank-pay core's key/value stores (secure, session, token), shared by ServiceWorker
// and Context: in memory, for the life of the process.
package worker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Store {
    static final Map<String, String> SECURE = new ConcurrentHashMap<>();
    static final Map<String, String> SESSION = new ConcurrentHashMap<>();
    static volatile String token = "";

    static String get(Map<String, String> store, String key) {
        String value = store.get(key);
        return value == null ? "" : value;
    }

    static void put(Map<String, String> store, String key, String value) {
        store.put(key, value == null ? "" : value);
    }

    private Store() {
    }
}
