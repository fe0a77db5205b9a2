/*
 * Animates one float between keyframes. getValue, the override the base class declares, boxes the
 * result of computeFloatValue. That method lets a registered valueCallback supply the value and
 * otherwise interpolates between the keyframe's start and end values.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeBaseAnimation {

  @Override
  Object getValue(Keyframe keyframe, float keyframeProgress) {
    return getFloatValue(keyframe, keyframeProgress);
  }

  public FloatKeyframeAnimation(List<? extends Keyframe<Float>> keyframes) {
    super(keyframes);
  }

  Float getFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
    return computeFloatValue(keyframe, keyframeProgress);
  }

  float computeFloatValue(Keyframe<Float> keyframe, float keyframeProgress) {
    // Interpolation needs both ends; a keyframe missing either one fails here instead of producing
    // a partial value.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    // A null value from the callback falls through to plain interpolation, so a callback can
    // override only some frames.
    if (valueCallback != null) {
      // The callback gets the frame bounds, both end values, the eased progress, the linear
      // keyframe progress and the overall progress.
      Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame.floatValue(),
              keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
      if (value != null) {
        return value;
      }
    }

    return MiscUtils.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
  }

  /**
   * Returns the same value as getValue() but with no call to valueCallback.
   */
  public float getCurrentFloatValue() {
    return computeFloatValue(getCurrentKeyframe(), getCurrentKeyframeProgress());
  }
}
