// Stand-in for the CMB pay SDK's obfuscated pay request cmbapi.g (a = app id / request data,
// b = request, c = url, d = method / extra).
package cmbapi;

public class g {
    public String a;
    public String b;
    public String c;
    public String d;
}
