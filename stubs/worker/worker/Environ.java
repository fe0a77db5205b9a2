// Stand-in for the bank-pay core's (gomobile "worker" library) Environ: the environment values the
// app hands to the core.
package worker;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Environ {
    private final Map<String, String> values = new ConcurrentHashMap<>();

    public void setEnv(String key, String value) {
        values.put(key, value == null ? "" : value);
    }

    public String getEnv(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    Set<String> keys() {
        return values.keySet();
    }
}
