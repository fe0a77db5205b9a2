/*
 * A URL goes in through execute and is copied on a background thread into the nts folder on
 * external storage. The Boolean result passes from doInBackground to onPostExecute on the UI
 * thread, which calls OnPostLoad only when the copy succeeded. Failures are only logged.
 */
package com.lorrolor.utils;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a voice message to /nts/ on external storage (the last 10 characters of its URL plus
 * ".amr", where the message list plays it from), then tells the caller.
 */
public class loadVoice extends AsyncTask<String, Void, Boolean> {

    public interface OnPostLoad {
        void onPost();
    }

    private final OnPostLoad onPostLoad;

    /**
     * A null callback is allowed; the download still runs.
     */
    public loadVoice(OnPostLoad onPostLoad) {
        this.onPostLoad = onPostLoad;
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String url = params[0];
        File dir = new File(Environment.getExternalStorageDirectory(), "nts");
        // Example: a URL ending in 0123456789 is saved as 0123456789.amr, overwriting any earlier
        // copy. The URL needs at least ten characters, because this runs before the try.
        File file = new File(dir, url.substring(url.length() - 10) + ".amr");
        HttpURLConnection connection = null;
        try {
            dir.mkdirs();
            connection = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
                in.close();
            }
            return true;
        } catch (Exception e) {
            XNLog.e("loadVoice", String.valueOf(e));
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean loaded) {
        if (loaded && onPostLoad != null) {
            onPostLoad.onPost();
        }
    }
}
