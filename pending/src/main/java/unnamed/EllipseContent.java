/*
 * Builds an ellipse as an Android Path from two animated PointF values, size and position, and
 * caches it. Both animations and any trim paths gathered in setContents report to onValueChanged,
 * which marks the cache stale and asks the drawable to redraw. The next getPath call rebuilds the
 * path from the current values and applies the trims again.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.List;

public class EllipseContent implements KeyPathElementContent, PathContent, BaseKeyframeAnimation.AnimationListener {
  /**
   * The fraction of each half-axis used as the Bézier control-point distance, the usual constant
   * for drawing a quarter ellipse with one cubic curve.
   */
  private static final float KAPPA = 0.55228F;
  private final Path path = new Path();
  private final String name;
  private final BaseKeyframeAnimation<?, PointF> sizeAnimation;
  private final BaseKeyframeAnimation<?, PointF> positionAnimation;
  private final com.airbnb.lottie.model.content.a_2 ellipseShape;
  private final com.airbnb.lottie.h lottieDrawable;

  private boolean pathValid;
  private CompoundTrimPathContent trimPathContent = new CompoundTrimPathContent();

  public EllipseContent(com.airbnb.lottie.h lottieDrawable, com.airbnb.lottie.model.layer.a_2 layer, com.airbnb.lottie.model.content.a_2 ellipseShape) {
    name = ellipseShape.a();
    this.lottieDrawable = lottieDrawable;
    sizeAnimation = ellipseShape.c().a();
    positionAnimation = ellipseShape.b().a();
    this.ellipseShape = ellipseShape;

    layer.a(sizeAnimation);
    layer.a(positionAnimation);

    sizeAnimation.addUpdateListener(this);
    positionAnimation.addUpdateListener(this);
  }

  @Override
  public void onValueChanged() {
    invalidate();
  }

  private void invalidate() {
    pathValid = false;
    lottieDrawable.invalidateSelf();
  }

  @Override
  public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
    // Only trim paths of type SIMULTANEOUSLY that come before this content are collected, and
    // contentsAfter is not read. Each collected trim also notifies this object, so a trim change
    // rebuilds the path.
    for (int i = 0; i < contentsBefore.size(); i++) {
      Content content = contentsBefore.get(i);
      if (content instanceof TrimPathContent &&
          ((TrimPathContent) content).getType() == ShapeTrimPath.Type.SIMULTANEOUSLY) {
        TrimPathContent trimPath = (TrimPathContent) content;
        trimPathContent.addTrimPath(trimPath);
        trimPath.addListener(this);
      }
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public Path getPath() {
    if (pathValid) {
      return path;
    }

    path.reset();

    // When e() is true the path is left empty, and that empty result is cached as well.
    if (ellipseShape.e()) {
      pathValid = true;
      return path;
    }

    PointF size = sizeAnimation.getValue();

    float halfWidth = size.x / 2f;
    float halfHeight = size.y / 2f;
    // For a size of 100 by 60, the half-axes are 50 and 30 and the control offsets are about 27.6
    // and 16.6.
    float cpWidth = halfWidth * KAPPA;
    float cpHeight = halfHeight * KAPPA;

    path.reset();

    // Both branches start at the top point. The first reaches the left point first and the second
    // reaches the right point first, so they trace the same outline in opposite directions.
    if (ellipseShape.d()) {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 - cpWidth, -halfHeight, -halfWidth,0 - cpHeight, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 + cpHeight, 0 - cpWidth, halfHeight, 0, halfHeight);
      path.cubicTo(0 + cpWidth, halfHeight, halfWidth, 0 + cpHeight, halfWidth, 0);
      path.cubicTo(halfWidth, 0 - cpHeight, 0 + cpWidth, -halfHeight, 0, -halfHeight);
    } else {
      path.moveTo(0, -halfHeight);
      path.cubicTo(0 + cpWidth, -halfHeight, halfWidth, 0 - cpHeight, halfWidth, 0);
      path.cubicTo(halfWidth, 0 + cpHeight, 0 + cpWidth, halfHeight, 0, halfHeight);
      path.cubicTo(0 - cpWidth, halfHeight, -halfWidth, 0 + cpHeight, -halfWidth, 0);
      path.cubicTo(-halfWidth, 0 - cpHeight, 0 - cpWidth, -halfHeight, 0, -halfHeight);
    }

    // The curves are centred on the origin, so position is the ellipse's centre. At (10, 20), a
    // 100 by 60 ellipse spans x from -40 to 60 and y from -10 to 50.
    PointF position = positionAnimation.getValue();
    path.offset(position.x, position.y);
    path.close();

    trimPathContent.apply(path);

    pathValid = true;
    return path;
  }

  @Override
  public void resolveKeyPath(com.airbnb.lottie.model.d keyPath, int depth, List<com.airbnb.lottie.model.d> accumulator,
						  com.airbnb.lottie.model.d currentPartialKeyPath) {
    MiscUtils.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath, this);
  }

  @Override
  public <T> void addValueCallback(T property, ValueCallback2<T> callback) {
    // Properties are matched by identity. A callback for either key replaces the value of the size
    // or the position animation, and any other property is ignored.
    if (property == com.airbnb.lottie.m.g) {
      sizeAnimation.setValueCallback((ValueCallback2<PointF>) callback);
    } else if (property == com.airbnb.lottie.m.j) {
      positionAnimation.setValueCallback((ValueCallback2<PointF>) callback);
    }
  }
}
