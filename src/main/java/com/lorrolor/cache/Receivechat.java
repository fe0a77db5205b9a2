package com.lorrolor.cache;

import android.content.Context;

import com.lorrolor.utils.LorrolorUtils;
import com.lorrolor.utils.SharedPreferencesHelper;

import java.io.IOException;
import java.util.UUID;

/**
 * Who is chatting: the device's own guest id and the chat site from the chat settings.
 */
public class Receivechat {

    private static final String PREFS = "lorrolorinfo";
    private static final String KEY_ONLY = "only";

    /** An id made once for this install and kept, so a guest keeps the same chat records. */
    public static String getOnly(Context context) {
        SharedPreferencesHelper sp = SharedPreferencesHelper.instance(context, PREFS);
        String only = sp.getValue(KEY_ONLY);
        if (only == null || only.length() == 0) {
            only = UUID.randomUUID().toString().replace("-", "");
            sp.putValue(KEY_ONLY, only);
        }
        return only;
    }

    /** The site id inside "siteid[...]" of the chat settings; "" when there are none. */
    public static String Getsiteid(Context context) {
        try {
            String settings = LorrolorUtils.getfloat(context);
            int first = settings.indexOf("siteid[");
            if (first < 0) {
                return "";
            }
            int last = settings.indexOf("]", first);
            return last < 0 ? "" : settings.substring(first + "siteid[".length(), last);
        } catch (IOException e) {
            return "";
        }
    }
}
