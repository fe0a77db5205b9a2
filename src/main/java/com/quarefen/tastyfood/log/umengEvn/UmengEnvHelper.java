/*
 * Sends one Umeng analytics event whose single attribute carries a message. An empty message
 * becomes a placeholder, and a long one is cut to its first 253 characters. Any exception while
 * reporting is swallowed, so logging never disturbs the caller.
 */
package com.quarefen.tastyfood.log.umengEvn;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.utils.StringUtils;

public class UmengEnvHelper {
    public static void UpLoadEvent(Context context, String eventID, String msg) {
        try {
            Map<String, String> map = new HashMap<>();
            // A null message also takes this branch, so substring is never called on null.
            if (StringUtils.isEmpty(msg))
                map.put("信息", "无");
            else if (msg.length() > 253)  // 只保留前253个字符
                map.put("信息", msg.substring(0, 253));
            else
                map.put("信息", msg);

            // The trailing 0 is the numeric value attached to the event.
            MobclickAgent.onEventValue(context, eventID, map, 0);
        } catch (Exception ex) {   // 上报失败时忽略

        }
    }
}
