// Stand-in for the CMB pay SDK's web pay callback cmbapi.CMBWebViewListener.
package cmbapi;

public interface CMBWebViewListener {
    void onClosed(int resultStatus, String extraMsg);

    void onTitleChanged(String s);
}
