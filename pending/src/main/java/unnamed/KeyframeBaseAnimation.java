/*
 * Base for keyframe animations whose keyframe type and output type are the same T.
 */
package unnamed;

import java.util.List;

abstract class KeyframeBaseAnimation<T> extends BaseKeyframeAnimation<T, T> {
  KeyframeBaseAnimation(List<? extends Keyframe<T>> keyframes) {
    super(keyframes);
  }
}
