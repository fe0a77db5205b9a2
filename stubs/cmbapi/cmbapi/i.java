// Stand-in for the CMB pay SDK's obfuscated web pay callback cmbapi.i.
package cmbapi;

public interface i {
    void a(int resultStatus, String extraMsg);

    void a(String s);
}
