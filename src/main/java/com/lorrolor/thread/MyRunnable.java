/*
 * Sends one HTTP POST whose multipart body is built by hand and reports back through the handler.
 * mHttpclient sets the request and runs it on its single worker thread.
 */
package com.lorrolor.thread;

import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * One upload: posts the text fields and files as multipart/form-data and hands the answer to the
 * handler, message 10 with the answer's text on success, 20 on any failure.
 */
public class MyRunnable implements Runnable {

    public static final int SUCCESS = 10;
    public static final int FAILURE = 20;
    private static final String BOUNDARY = "----lorrolor7d9";

    private final Handler handler;
    private String url;
    private Map<String, String> params;
    private Map<String, File> files;

    public MyRunnable(Handler handler) {
        this.handler = handler;
    }

    /**
     * Must be called before run; without it url is null, opening the connection fails and the
     * handler gets FAILURE.
     */
    void setRequest(String url, Map<String, String> params, Map<String, File> files) {
        this.url = url;
        this.params = params;
        this.files = files;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
            DataOutputStream out = new DataOutputStream(connection.getOutputStream());
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Each text field becomes its own part, and the boundary's own dashes make its
                    // first line "------lorrolor7d9". For example, params {a=1} give that line,
                    // the name="a" header, a blank line, then "1".
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
                }
            }
            if (files != null) {
                for (Map.Entry<String, File> entry : files.entrySet()) {
                    out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                            + "\"; filename=\"" + entry.getValue().getName()
                            + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
                    // File bytes are copied raw after the part header, and the stream is closed
                    // even if copying fails.
                    InputStream in = new FileInputStream(entry.getValue());
                    try {
                        copy(in, out);
                    } finally {
                        in.close();
                    }
                    out.write("\r\n".getBytes("UTF-8"));
                }
            }
            // The closing boundary ends with two extra dashes, which marks the last part as
            // complete for the server.
            out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
            out.flush();
            out.close();
            // Any status but 200, such as 201 or 500, counts as failure and the body is never
            // read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                handler.sendEmptyMessage(FAILURE);
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = connection.getInputStream();
            try {
                copy(in, body);
            } finally {
                in.close();
            }
            // The answer is decoded as UTF-8 and sent as the message's obj, so the handler casts
            // it to String.
            handler.sendMessage(Message.obtain(handler, SUCCESS, body.toString("UTF-8")));
        } catch (Exception e) {
            // Every exception, from a bad URL to a missing file or a lost connection, ends in
            // FAILURE rather than propagating.
            handler.sendEmptyMessage(FAILURE);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static void copy(InputStream in, java.io.OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
