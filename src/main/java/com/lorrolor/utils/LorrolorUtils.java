package com.lorrolor.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.quarefen.tastyfood.api.BaseUrlSetting;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Shared state and settings of the chat module.
 */
public class LorrolorUtils {

    /** The chat settings file in the app's assets: "siteid[SITE]float[true|false]". */
    public static final String CONFIG_ASSET = "lorrolor.txt";

    /** The chat service is running (set by the service and the receiver, cleared on their end). */
    public static boolean t = false;

    /** The picture being sent (shrunk and turned upright), shared by the photo and camera pages. */
    public static Bitmap bitm;

    /** The chat's file server (picture uploads go to its imageupload.php). */
    public static String mFileserver = BaseUrlSetting.apply("http://chatfile.example");

    /**
     * The chat settings text, e.g. "siteid[kf_1000]float[true]"; IOException when the app ships
     * no settings.
     */
    public static String getfloat(Context context) throws IOException {
        InputStream in = context.getAssets().open(CONFIG_ASSET);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8").trim();
        } finally {
            in.close();
        }
    }

    /** The current time as yyyyMMddHHmmss, used to name uploaded pictures. */
    public static String gettime() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date());
    }
}
