/*
 * Setters and getters that a rounded, stroked view exposes for its corner radii, clipping, circle
 * mode and stroke. RoundedCornerHelper.updateStrokeColor calls setStrokeColor on views that
 * implement this interface.
 */
package com.quarefen.tastyfood.widget;

public interface RoundedStrokeView {

  void setRadius(int radius);

  float getTopLeftRadius();

  void setTopLeftRadius(int radius);

  float getTopRightRadius();

  void setTopRightRadius(int radius);

  float getBottomLeftRadius();

  void setBottomLeftRadius(int radius);

  float getBottomRightRadius();

  void setBottomRightRadius(int radius);

  boolean isClipBackground();

  void setClipBackground(boolean enable);

  boolean isRoundAsCircle();

  void setRoundAsCircle(boolean roundAsCircle);

  int getStrokeColor();

  void setStrokeColor(int strokeColor);

  int getStrokeWidth();

  void setStrokeWidth(int strokeWidth);
}
