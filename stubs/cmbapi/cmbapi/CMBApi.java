// Stand-in for the CMB (China Merchants Bank) pay SDK's API interface cmbapi.CMBApi.
package cmbapi;

import android.content.Intent;

public interface CMBApi {
    /** Whether the bank app is ready to pay. */
    boolean isCMBAppInstalled();

    /** Sends a pay request; returns the SDK's status code. */
    int sendReq(CMBRequest request);

    /** Hands a returning intent to the listener. */
    void handleIntent(Intent intent, CMBEventHandler listener);
}
