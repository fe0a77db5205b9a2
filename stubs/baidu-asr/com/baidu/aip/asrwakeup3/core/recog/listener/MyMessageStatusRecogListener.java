// Stand-in for Baidu ASR's status listener that also posts status messages to a Handler. No speech
// engine runs here; the callbacks only forward to the handler when one is given.
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;

import com.baidu.aip.asrwakeup3.core.recog.RecogResult;

public class MyMessageStatusRecogListener implements IRecogListener {
    private final Handler handler;

    public MyMessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    private void send(String message) {
        if (handler != null) {
            handler.sendMessage(handler.obtainMessage(0, message));
        }
    }

    @Override
    public void onAsrBegin() {
        send("asr begin");
    }

    @Override
    public void onAsrEnd() {
        send("asr end");
    }

    @Override
    public void onAsrPartialResult(String[] results, RecogResult recogResult) {
        send("partial: " + (results.length > 0 ? results[0] : ""));
    }

    @Override
    public void onAsrFinalResult(String[] results, RecogResult recogResult) {
        send("final: " + (results.length > 0 ? results[0] : ""));
    }

    @Override
    public void onAsrFinishError(int errorCode, int subErrorCode, String descMessage, RecogResult recogResult) {
        send("error " + errorCode + "/" + subErrorCode + ": " + descMessage);
    }

    @Override
    public void onAsrVolume(int volumePercent, int volume) {
    }
}
