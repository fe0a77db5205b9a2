package com.quarefen.tastyfood.widget.tooglebutton.rebound;

import com.facebook.rebound.SpringLooper;

/**
 * SteppingLooper can be used to run the system a single frame at a time.
 * The step function takes the time for the frame as an input and then runs
 * the spring system forward in time according to that value.
 */
public class SteppingLooper extends SpringLooper {
  private long mLastTime;
  private boolean mStarted;

  public void start() {
    mStarted = true;
    mLastTime = 0;
  }

  /**
   * Returns false when not started or no system is attached; otherwise whether the system is idle
   * after this step.
   */
  public boolean step(long timeDelta) {
    if (mSpringSystem == null || !mStarted) {
      return false;
    }
    // Time is cumulative from start(): deltas 16 then 16 pass 16, then 32.
    long time = mLastTime + timeDelta;
    mSpringSystem.loop(time);
    mLastTime = time;
    return mSpringSystem.getIsIdle();
  }

  public void stop() {
    mStarted = false;
  }
}
