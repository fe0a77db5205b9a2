package com.quarefen.tastyfood.api;

import static org.junit.Assert.fail;

import android.os.Looper;

import java.util.function.Consumer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import unnamed.HttpApi;

/**
 * Runs one ApiRequests call against the backend stand-in and waits for its callback.
 */
final class ServerCalls {

    static final class Answer {
        String data;
        Integer error;
        String message;
    }

    private ServerCalls() {
    }

    static Answer call(Consumer<ApiCallback> request) throws InterruptedException {
        if (HttpApi.getClient() == null) {
            HttpApi.init(RuntimeEnvironment.getApplication());
        }
        Answer answer = new Answer();
        boolean[] done = {false};
        request.accept(new ApiCallback() {
            @Override
            public void onSuccess(String data) {
                answer.data = data;
                done[0] = true;
            }

            @Override
            public void onFailure(int errCode, String exMessage, int httpCode) {
                answer.error = errCode;
                answer.message = exMessage;
                done[0] = true;
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (!done[0]) {
            if (System.currentTimeMillis() > end) {
                fail("no answer from the stand-in");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return answer;
    }

    static String data(Consumer<ApiCallback> request) throws InterruptedException {
        Answer answer = call(request);
        if (answer.error != null) {
            fail("error " + answer.error + ": " + answer.message);
        }
        return answer.data;
    }
}
