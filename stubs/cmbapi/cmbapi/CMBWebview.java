// Stand-in for the CMB pay SDK's web pay view cmbapi.CMBWebview: a plain WebView that loads nothing
// and answers every request with status 8 (cancelled) unless a test's own call sets another status.
package cmbapi;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class CMBWebview extends WebView {
    private static int resultStatus = 8;

    public CMBWebview(Context context) {
        super(context);
    }

    public CMBWebview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** For tests only: the status the next requests report (0 paid, 8 cancelled). */
    public static void setResultStatus(int status) {
        resultStatus = status;
    }

    public void sendRequest(CMBRequest request, CMBWebViewListener callback) {
        callback.onClosed(resultStatus, "");
    }
}
