// Stand-in for the CMB pay SDK's response listener cmbapi.CMBEventHandler.
package cmbapi;

public interface CMBEventHandler {
    void onResp(CMBResponse resp);
}
