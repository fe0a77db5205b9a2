/*
 * Receives a payment outcome: success, failure, or a channel and sub-channel.
 */
package com.torritix.paylibrary;

public interface PayCallback {
    void onSuccess();
    void onResult(String channel, String subChannel);
    void onFailure();
}
