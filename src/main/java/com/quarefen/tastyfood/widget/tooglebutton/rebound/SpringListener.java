package com.quarefen.tastyfood.widget.tooglebutton.rebound;

import com.facebook.rebound.Spring;

/**
 * A generic listener for Spring lifecycle events.
 */
public interface SpringListener {

  /**
   * This is called when the math loop has been activated.
   */
  void onSpringActivate(Spring spring);

  /**
   * Called each step of the Spring's processing that it is not at rest.
   */
  void onSpringUpdate(Spring spring);

  /**
   * Called when the Spring's energy has dissipated for the spring.
   */
  void onSpringAtRest(Spring spring);

  /**
   * Called when the spring's end state is changed.
   */
  void onSpringEndStateChange(Spring spring);
}
