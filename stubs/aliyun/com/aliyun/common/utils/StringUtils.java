// Stand-in for Aliyun common's StringUtils (only isEmpty, which does the real check).
package com.aliyun.common.utils;

public class StringUtils {
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
