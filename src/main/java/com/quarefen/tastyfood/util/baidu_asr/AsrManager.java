package com.quarefen.tastyfood.util.baidu_asr;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;
import com.baidu.aip.asrwakeup3.core.recog.listener.IRecogListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Voice search's speech recognizer, one for the app: set up by the search page with its
 * listener, started while the talk button is held, then stopped (to get the result) or
 * cancelled; released when the page goes.
 */
public class AsrManager {

    private static final AsrManager INSTANCE = new AsrManager();

    private MyRecognizer recognizer;

    private AsrManager() {
    }

    public static AsrManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IRecogListener listener) {
        release();
        recognizer = new MyRecognizer(context.getApplicationContext(), listener);
    }

    public void startRecording() {
        if (recognizer != null) {
            Map<String, Object> params = new HashMap<>();
            // The search page shows the voice volume as a wave.
            params.put("accept-audio-volume", true);
            recognizer.start(params);
        }
    }

    public void stopRecording() {
        if (recognizer != null) {
            recognizer.stop();
        }
    }

    public void cancelRecording() {
        if (recognizer != null) {
            recognizer.cancel();
        }
    }

    public void release() {
        if (recognizer != null) {
            recognizer.release();
            recognizer = null;
        }
    }
}
