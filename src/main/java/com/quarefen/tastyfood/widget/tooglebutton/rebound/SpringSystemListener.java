/*
 * Callbacks a spring system invokes around each integration step, before and after.
 */
package com.quarefen.tastyfood.widget.tooglebutton.rebound;

import com.facebook.rebound.BaseSpringSystem;

public interface SpringSystemListener {
  void onBeforeIntegrate(BaseSpringSystem springSystem);
  void onAfterIntegrate(BaseSpringSystem springSystem);
}
