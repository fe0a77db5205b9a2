// Stand-in for SwitchLayout's switch interface under its shrunk name (com.tandong.switchlayout.e,
// not served): an activity with an enter animation (j) and an exit animation (k).
package com.tandong.switchlayout;

public interface e {
    void j();

    void k();
}
