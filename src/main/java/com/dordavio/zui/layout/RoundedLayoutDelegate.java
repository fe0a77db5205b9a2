package com.dordavio.zui.layout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import kotlin.Metadata;
import kotlin.annotation.AnnotationRetention;

@Metadata(k = 1, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0007\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\bC\bf\u0018\0 Q2\u00020\u0001:\u0002QRJ\b\u0010\u0002\u001a\u00020\u0003H&J\b\u0010\u0004\u001a\u00020\u0003H&J\b\u0010\u0005\u001a\u00020\u0006H&J\b\u0010\u0007\u001a\u00020\u0003H&J\b\u0010\b\u001a\u00020\u0003H&J\b\u0010\t\u001a\u00020\nH&J\b\u0010\u000b\u001a\u00020\nH&J\b\u0010\f\u001a\u00020\nH&J\b\u0010\r\u001a\u00020\nH&J\b\u0010\u000e\u001a\u00020\nH&J(\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u0003H&J(\u0010\u0015\u001a\u00020\u00102\u0006\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\u00032\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u0019\u001a\u00020\u0003H&J(\u0010\u001a\u001a\u00020\u00102\u0006\u0010\u001b\u001a\u00020\u00032\u0006\u0010\u001c\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u00032\u0006\u0010\u001e\u001a\u00020\u0003H&J(\u0010\u001f\u001a\u00020\u00102\u0006\u0010 \u001a\u00020\u00032\u0006\u0010!\u001a\u00020\u00032\u0006\u0010\"\u001a\u00020\u00032\u0006\u0010#\u001a\u00020\u0003H&J\u0012\u0010$\u001a\u00020\u00102\b\b\u0001\u0010%\u001a\u00020\u0003H&J\u0010\u0010&\u001a\u00020\u00102\u0006\u0010'\u001a\u00020\u0003H&J\u0010\u0010(\u001a\u00020\u00102\u0006\u0010)\u001a\u00020\u0003H&J\u0010\u0010*\u001a\u00020\n2\u0006\u0010+\u001a\u00020\u0003H&J\u0010\u0010,\u001a\u00020\u00102\u0006\u0010-\u001a\u00020\u0003H&J\u0010\u0010.\u001a\u00020\u00102\u0006\u0010)\u001a\u00020\u0003H&J\u0010\u0010/\u001a\u00020\u00102\u0006\u00100\u001a\u00020\u0003H&J\u0010\u00101\u001a\u00020\u00102\u0006\u00102\u001a\u00020\nH&J(\u00103\u001a\u00020\u00102\u0006\u00104\u001a\u00020\u00032\u0006\u00105\u001a\u00020\u00032\u0006\u00106\u001a\u00020\u00032\u0006\u00107\u001a\u00020\u0003H&J\u0010\u00108\u001a\u00020\u00102\u0006\u00109\u001a\u00020\u0003H&J\u0018\u00108\u001a\u00020\u00102\u0006\u00109\u001a\u00020\u00032\u0006\u0010-\u001a\u00020\u0003H&J \u0010:\u001a\u00020\u00102\u0006\u00109\u001a\u00020\u00032\u0006\u0010;\u001a\u00020\u00032\u0006\u0010<\u001a\u00020\u0006H&J(\u0010:\u001a\u00020\u00102\u0006\u00109\u001a\u00020\u00032\u0006\u0010-\u001a\u00020\u00032\u0006\u0010;\u001a\u00020\u00032\u0006\u0010<\u001a\u00020\u0006H&J0\u0010:\u001a\u00020\u00102\u0006\u00109\u001a\u00020\u00032\u0006\u0010-\u001a\u00020\u00032\u0006\u0010;\u001a\u00020\u00032\u0006\u0010=\u001a\u00020\u00032\u0006\u0010<\u001a\u00020\u0006H&J\u0010\u0010>\u001a\u00020\u00102\u0006\u0010)\u001a\u00020\u0003H&J\u0010\u0010?\u001a\u00020\u00102\u0006\u0010<\u001a\u00020\u0006H&J\u0010\u0010@\u001a\u00020\u00102\u0006\u0010=\u001a\u00020\u0003H&J\u0010\u0010A\u001a\u00020\u00102\u0006\u0010B\u001a\u00020\u0003H&J\u0010\u0010C\u001a\u00020\u00102\u0006\u0010D\u001a\u00020\nH&J\u0010\u0010E\u001a\u00020\u00102\u0006\u0010)\u001a\u00020\u0003H&J\b\u0010F\u001a\u00020\u0010H&J\u0010\u0010G\u001a\u00020\n2\u0006\u0010H\u001a\u00020\u0003H&J(\u0010I\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00032\u0006\u0010\u0012\u001a\u00020\u00032\u0006\u0010\u0013\u001a\u00020\u00032\u0006\u0010\u0014\u001a\u00020\u0003H&J\u0010\u0010J\u001a\u00020\u00102\u0006\u00100\u001a\u00020\u0003H&J(\u0010K\u001a\u00020\u00102\u0006\u0010\u0016\u001a\u00020\u00032\u0006\u0010\u0017\u001a\u00020\u00032\u0006\u0010\u0018\u001a\u00020\u00032\u0006\u0010\u0019\u001a\u00020\u0003H&J\u0010\u0010L\u001a\u00020\u00102\u0006\u00100\u001a\u00020\u0003H&J(\u0010M\u001a\u00020\u00102\u0006\u0010\u001b\u001a\u00020\u00032\u0006\u0010\u001c\u001a\u00020\u00032\u0006\u0010\u001d\u001a\u00020\u00032\u0006\u0010\u001e\u001a\u00020\u0003H&J\u0010\u0010N\u001a\u00020\u00102\u0006\u00100\u001a\u00020\u0003H&J(\u0010O\u001a\u00020\u00102\u0006\u0010 \u001a\u00020\u00032\u0006\u0010!\u001a\u00020\u00032\u0006\u0010\"\u001a\u00020\u00032\u0006\u0010#\u001a\u00020\u0003H&J\u0010\u0010P\u001a\u00020\u00102\u0006\u00100\u001a\u00020\u0003H&\u00a8\u0006S", d2 = {"Lcom/dordavio/zui/layout/ILayout;", "", "getHideRadiusSide", "", "getRadius", "getShadowAlpha", "", "getShadowColor", "getShadowElevation", "hasBorder", "", "hasBottomSeparator", "hasLeftSeparator", "hasRightSeparator", "hasTopSeparator", "onlyShowBottomDivider", "", "bottomInsetLeft", "bottomInsetRight", "bottomDividerHeight", "bottomDividerColor", "onlyShowLeftDivider", "leftInsetTop", "leftInsetBottom", "leftDividerWidth", "leftDividerColor", "onlyShowRightDivider", "rightInsetTop", "rightInsetBottom", "rightDividerWidth", "rightDividerColor", "onlyShowTopDivider", "topInsetLeft", "topInsetRight", "topDividerHeight", "topDividerColor", "setBorderColor", "borderColor", "setBorderWidth", "borderWidth", "setBottomDividerAlpha", "dividerAlpha", "setHeightLimit", "heightLimit", "setHideRadiusSide", "hideRadiusSide", "setLeftDividerAlpha", "setOuterNormalColor", "color", "setOutlineExcludePadding", "outlineExcludePadding", "setOutlineInset", "left", "top", "right", "bottom", "setRadius", "radius", "setRadiusAndShadow", "shadowElevation", "shadowAlpha", "shadowColor", "setRightDividerAlpha", "setShadowAlpha", "setShadowColor", "setShadowElevation", "elevation", "setShowBorderOnlyBeforeL", "showBorderOnlyBeforeL", "setTopDividerAlpha", "setUseThemeGeneralShadowElevation", "setWidthLimit", "widthLimit", "updateBottomDivider", "updateBottomSeparatorColor", "updateLeftDivider", "updateLeftSeparatorColor", "updateRightDivider", "updateRightSeparatorColor", "updateTopDivider", "updateTopSeparatorColor", "Companion", "HideRadiusSide", "zui_release"})
public abstract interface RoundedLayoutDelegate
{
  public static final int HIDE_RADIUS_SIDE_NONE = 0;
  public static final int HIDE_RADIUS_SIDE_BOTTOM = 1;
  public static final int HIDE_RADIUS_SIDE_LEFT = 2;
  public static final int HIDE_RADIUS_SIDE_RIGHT = 3;
  public static final int HIDE_RADIUS_SIDE_TOP = 4;
  public static final RoundedLayoutDelegate.Companion Companion = RoundedLayoutDelegate.Companion.INSTANCE;
  
  public abstract void setOutlineExcludePadding(boolean outlineExcludePadding);
  
  public abstract void setOutlineInset(int left, int top, int right, int bottom);
  
  public abstract void setRadius(int radius);
  
  public abstract int getRadius();
  
  public abstract boolean hasBorder();
  
  public abstract void setBorderWidth(int borderWidth);
  
  public abstract void setShowBorderOnlyBeforeL(boolean showBorderOnlyBeforeL);
  
  public abstract void setBorderColor(int borderColor);
  
  public abstract void setOuterNormalColor(int color);
  
  public abstract int getHideRadiusSide();
  
  public abstract void setHideRadiusSide(int hideRadiusSide);
  
  public abstract void setUseThemeGeneralShadowElevation();
  
  public abstract void setShadowElevation(int elevation);
  
  public abstract int getShadowElevation();
  
  public abstract void setShadowAlpha(float shadowAlpha);
  
  public abstract float getShadowAlpha();
  
  public abstract void setShadowColor(int shadowColor);
  
  public abstract int getShadowColor();
  
  public abstract void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha);
  
  public abstract void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, int shadowColor, float shadowAlpha);
  
  public abstract void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha);
  
  public abstract boolean setWidthLimit(int widthLimit);
  
  public abstract boolean setHeightLimit(int heightLimit);
  
  public abstract void setRadius(int radius, int hideRadiusSide);
  
  public abstract boolean hasLeftSeparator();
  
  public abstract void setLeftDividerAlpha(int dividerAlpha);
  
  public abstract boolean hasRightSeparator();
  
  public abstract void setRightDividerAlpha(int dividerAlpha);
  
  public abstract boolean hasTopSeparator();
  
  public abstract void setTopDividerAlpha(int dividerAlpha);
  
  public abstract boolean hasBottomSeparator();
  
  public abstract void setBottomDividerAlpha(int dividerAlpha);
  
  public abstract void onlyShowLeftDivider(int leftInsetTop, int leftInsetBottom, int leftDividerWidth, int leftDividerColor);
  
  public abstract void updateLeftDivider(int leftInsetTop, int leftInsetBottom, int leftDividerWidth, int leftDividerColor);
  
  public abstract void updateLeftSeparatorColor(int color);
  
  public abstract void onlyShowTopDivider(int topInsetLeft, int topInsetRight, int topDividerHeight, int topDividerColor);
  
  public abstract void updateTopDivider(int topInsetLeft, int topInsetRight, int topDividerHeight, int topDividerColor);
  
  public abstract void updateTopSeparatorColor(int color);
  
  public abstract void onlyShowRightDivider(int rightInsetTop, int rightInsetBottom, int rightDividerWidth, int rightDividerColor);
  
  public abstract void updateRightDivider(int rightInsetTop, int rightInsetBottom, int rightDividerWidth, int rightDividerColor);
  
  public abstract void updateRightSeparatorColor(int color);
  
  public abstract void onlyShowBottomDivider(int bottomInsetLeft, int bottomInsetRight, int bottomDividerHeight, int bottomDividerColor);
  
  public abstract void updateBottomDivider(int bottomInsetLeft, int bottomInsetRight, int bottomDividerHeight, int bottomDividerColor);
  
  public abstract void updateBottomSeparatorColor(int color);
  
  @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
  @Metadata(k = 1, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\n\n\u0002\u0018\u0002\n\u0002\u0010\u001b\n\0\b\u0087\u0002\u0018\u00002\u00020\u0001B\0\u00a8\u0006\u0002", d2 = {"Lcom/dordavio/zui/layout/ILayout$HideRadiusSide;", "", "zui_release"})
  @Retention(RetentionPolicy.SOURCE)
  static abstract @interface HideRadiusSide {}
  
  @Metadata(k = 1, mv = {1, 1, 15}, bv = {1, 0, 3}, d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\t", d2 = {"Lcom/dordavio/zui/layout/ILayout$Companion;", "", "()V", "HIDE_RADIUS_SIDE_BOTTOM", "", "HIDE_RADIUS_SIDE_LEFT", "HIDE_RADIUS_SIDE_NONE", "HIDE_RADIUS_SIDE_RIGHT", "HIDE_RADIUS_SIDE_TOP", "zui_release"})
  public static final class Companion
  {
    public static final int HIDE_RADIUS_SIDE_NONE = 0;
    public static final int HIDE_RADIUS_SIDE_BOTTOM = 1;
    public static final int HIDE_RADIUS_SIDE_LEFT = 2;
    public static final int HIDE_RADIUS_SIDE_RIGHT = 3;
    public static final int HIDE_RADIUS_SIDE_TOP = 4;
    static final Companion INSTANCE = new Companion();

    private Companion() {}
  }
}
