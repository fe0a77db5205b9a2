// Stand-in for SwipeToLoadLayout's header/footer trigger (the library is not served):
// onPrepare() drag starts, onMove(offset, complete, automatic) moves, onRelease() released past
// the trigger line, onComplete() the refresh or load completes, onReset() back at rest.
package com.aspsine.swipetoloadlayout;

public interface SwipeTrigger {
    void onMove(int offset, boolean complete, boolean automatic);

    void onPrepare();

    void onRelease();

    void onComplete();

    void onReset();
}
