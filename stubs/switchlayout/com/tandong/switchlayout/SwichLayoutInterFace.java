// Stand-in for SwitchLayout's switch interface (com.tandong.switchlayout, not served): an activity
// with an enter animation (setEnterSwichLayout) and an exit animation (setExitSwichLayout).
package com.tandong.switchlayout;

public interface SwichLayoutInterFace {
    void setEnterSwichLayout();

    void setExitSwichLayout();
}
