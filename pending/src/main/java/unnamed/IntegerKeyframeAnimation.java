/*
 * Turns integer keyframes into animation values. getValue, getValueFor and getIntValue all end in
 * computeValue, which first offers the keyframe to any set value callback and otherwise
 * interpolates linearly between the keyframe's start and end integers.
 */
package unnamed;

import java.util.List;

public class IntegerKeyframeAnimation extends KeyframeBaseAnimation<Integer> {
  @Override
  Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    return getValueFor(keyframe, keyframeProgress);
  }

  public IntegerKeyframeAnimation(List<Keyframe<Integer>> keyframes) {
    super(keyframes);
  }

  Integer getValueFor(Keyframe<Integer> keyframe, float keyframeProgress) {
    return computeValue(keyframe, keyframeProgress);
  }

  int computeValue(Keyframe<Integer> keyframe, float keyframeProgress) {
    // A keyframe that lacks either end value cannot be interpolated, so it throws instead of
    // returning a value.
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }

    if (valueCallback != null) {
      Integer value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, keyframeProgress,
          getLinearKeyframeProgress(), getProgress());
      // A null callback result falls through to interpolation; for example, start 10 and end 20 at
      // progress 0.5 give 15.
      if (value != null) {
        return value;
      }
    }

    return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), keyframeProgress);
  }

  public int getIntValue() {
    return computeValue(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
  }
}
