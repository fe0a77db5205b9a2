// Stand-in for the CMB pay SDK's obfuscated response listener cmbapi.e.
package cmbapi;

public interface e {
    void a(h resp);
}
