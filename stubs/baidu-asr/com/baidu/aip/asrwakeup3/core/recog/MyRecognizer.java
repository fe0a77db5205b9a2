// Stand-in for Baidu ASR's recognizer (speech engine, not served). No speech engine runs here:
// a recording that is stopped ends with "no result" (error 7, no match), as when nothing was
// understood; a cancelled one ends silently.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.Map;

public class MyRecognizer {
    private IRecogListener listener;
    private boolean recording;

    public MyRecognizer(Context context, IRecogListener listener) {
        this.listener = listener;
    }

    public void start(Map<String, Object> params) {
        if (listener == null) {
            return;
        }
        recording = true;
        listener.onAsrBegin();
    }

    public void stop() {
        if (listener == null || !recording) {
            return;
        }
        recording = false;
        listener.onAsrEnd();
        listener.onAsrFinishError(7, 7001, "no match", new RecogResult());
    }

    public void cancel() {
        recording = false;
    }

    public void release() {
        recording = false;
        listener = null;
    }
}
