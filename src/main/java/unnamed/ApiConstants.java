/*
 * Shared constants: three integer request codes and two string key names used to pass key-value
 * pairs.
 */
package unnamed;

public class ApiConstants {
    /**
     * 请求码
     */
    public interface RequestCodes {
        int REQUEST_CODE_A = 23;
        int REQUEST_CODE_B = 24;
        int REQUEST_CODE_C = 25;
    }

    /**
     * 传递键值对的键名
     */
    public static class IntentKeys {
        public static final String ACTIVITY = "Activity";
        public static final String REGISTER_TYPE = "RegisterType";
    }
}
