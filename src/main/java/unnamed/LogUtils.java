package unnamed;

import com.quarefen.tastyfood.util.LogUtil;

/** The debug and error log of the flash sale floor and the goods page: LogUtil under the name they use. */
public class LogUtils {

    public static void log(String tag, Object message) {
        LogUtil.log(tag, message);
    }

    public static void e(Object message) {
        LogUtil.error(message);
    }
}
