// Stand-in for the CMB (China Merchants Bank) pay SDK's obfuscated API interface cmbapi.a (named a_2 by the decompiler).
package cmbapi;

import android.content.Intent;

public interface a_2 {
    /** Whether the bank app is ready to pay. */
    boolean a();

    /** Sends a pay request; returns the SDK's status code. */
    int a(g request);

    /** Hands a returning intent to the listener. */
    void a(Intent intent, e listener);
}
