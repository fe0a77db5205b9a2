/*
 * Interpolates gradient colors between two keyframes by writing the blend into one preallocated
 * GradientColor. The constructor sizes that object from the first keyframe, and getColorValue
 * reuses it on every frame.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.List;

public class ColorKeyframeAnimation extends KeyframeBaseAnimation {

  // Used to avoid allocations.
  private final GradientColor colorResult;

  @Override
  Object getValue(Keyframe keyframe, float keyframeProgress) {
    return getColorValue(keyframe, keyframeProgress);
  }

  public ColorKeyframeAnimation(List<? extends Keyframe<GradientColor>> keyframes) {
    super(keyframes);
    int colorComponentCount;
    // Throws IndexOutOfBoundsException on an empty list; a null start value gives a zero-length
    // color result.
    Keyframe<GradientColor> keyframe0 = keyframes.get(0);
    if (keyframe0.startValue != null) {
      colorComponentCount = keyframe0.startValue.getSize();
    } else {
      colorComponentCount = 0;
    }
    colorResult = new GradientColor(new float[colorComponentCount], new int[colorComponentCount]);
  }

  GradientColor getColorValue(Keyframe<GradientColor> keyframe, float keyframeProgress) {
    // The same instance is returned each time, so a kept result changes on the next call.
    colorResult.lerp(keyframe.startValue, keyframe.endValue, keyframeProgress);
    return colorResult;
  }
}
