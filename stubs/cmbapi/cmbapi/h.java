// Stand-in for the CMB pay SDK's obfuscated pay response cmbapi.h.
package cmbapi;

public class h {
    public int a;
    public String b;
}
