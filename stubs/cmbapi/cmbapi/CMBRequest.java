// Stand-in for the CMB pay SDK's pay request cmbapi.CMBRequest.
package cmbapi;

public class CMBRequest {
    public String requestData;
    public String CMBJumpAppUrl;
    public String CMBH5Url;
    public String method;
}
