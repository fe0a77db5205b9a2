// Stand-in for the CMB pay SDK's pay response cmbapi.CMBResponse.
package cmbapi;

public class CMBResponse {
    public int respCode;
    public String respMsg;
}
