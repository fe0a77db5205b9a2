/*
 * Fills the union of the collected PathContent paths with a linear or radial gradient. The
 * gradient's endpoints, color stops and opacity come from keyframe animations that the constructor
 * builds from the GradientFill. a(List, List) must run before drawing, because it collects the
 * PathContent items that follow this one. Each draw rebuilds the shared path under the parent
 * matrix, fetches or builds a shader cached by animation progress, and paints it. Callbacks set
 * through the generic a(T, ValueCallback2) can override opacity, or install color filter and color
 * stop animations that the draw reads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.collection.LongSparseArray;

import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.model.content.GradientFill;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public class GradientFillContent
    implements DrawingContent, KeyPathElementContent, BaseKeyframeAnimation.AnimationListener {

    /**
     * Divides the value from lottieDrawable.A().f() to give cacheBits; a larger divisor means
     * coarser progress buckets in getCacheKey and so fewer distinct cached gradients.
     */
    private static final int GRADIENT_CACHE_DIVISOR = 32;

    private final String name;
    private final boolean hidden;
    private final GradientType gradientType;
    /**
     * Shared by the draw method and the bounds method, each of which resets and refills it, so
     * neither may rely on what the other left in it.
     */
    private final Path path = new Path();
    private final Paint fillPaint = new FlagPaint(1);
    private final RectF bounds = new RectF();
    /**
     * Filled only by a(List, List); until that runs it is empty and draws paint an empty path.
     */
    private final List<PathContent> contents = new ArrayList<>();
    private final BaseKeyframeAnimation<PointF, PointF> startPoint;
    private final BaseKeyframeAnimation<PointF, PointF> endPoint;
    private final BaseKeyframeAnimation<GradientColor, GradientColor> colorStops;
    private final BaseKeyframeAnimation<Integer, Integer> opacity;
    /**
     * One shader map per gradient type, keyed by getCacheKey; nothing in this class removes
     * entries, so each map gains one entry per distinct key seen.
     */
    private final LongSparseArray<LinearGradient> linearCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialCache = new LongSparseArray<>();
    private final BaseLayer layer;
    /**
     * Multiplier applied to animation progress in getCacheKey, fixed at construction.
     */
    private final int cacheBits;
    private final LottieDrawable lottieDrawable;

    /**
     * Null unless a color filter callback has been installed; while set, each draw copies its
     * current value onto the paint.
     */
    private BaseKeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
    /**
     * Null unless a color stop callback has been installed; while set, applyColorStops uses its
     * Integer array in place of the static colors.
     */
    private ValueCallbackKeyframeAnimation colorAnimation;

    public GradientFillContent(LottieDrawable lottieDrawable, BaseLayer layer, GradientFill fill) {
        this.layer = layer;
        this.name = fill.a();
        this.hidden = fill.j();
        this.lottieDrawable = lottieDrawable;
        this.gradientType = fill.b();
        path.setFillType(fill.c());
        // Example: if f() returns 640, cacheBits is 640 / 32 = 20; the int cast truncates, so any
        // value under 32 gives 0.
        cacheBits = (int) (lottieDrawable.A().f() / GRADIENT_CACHE_DIVISOR);

        // Each of the four animations is built from the fill, handed this object (whose a()
        // invalidates the drawable) and passed to layer.a.
        colorStops = fill.d().a();
        colorStops.a(this);
        layer.a(colorStops);

        opacity = fill.e().a();
        opacity.a(this);
        layer.a(opacity);

        startPoint = fill.f().a();
        startPoint.a(this);
        layer.a(startPoint);

        endPoint = fill.g().a();
        endPoint.a(this);
        layer.a(endPoint);
    }

    /**
     * Reached through the listener interface when an animation this object was handed to calls
     * back; it only requests a redraw, and the next draw reads the new animated values.
     */
    @Override
    public void a() {
        lottieDrawable.invalidateSelf();
    }

    /**
     * Keeps only the PathContent entries of contentsAfter, in order; contentsBefore is ignored,
     * and a second call appends again without clearing.
     */
    @Override
    public void a(List<Content> contentsBefore, List<Content> contentsAfter) {
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                contents.add((PathContent) content);
            }
        }
    }

    /**
     * Returns at once when hidden; otherwise it rebuilds the path in parent space, picks a shader
     * by gradientType, and combines parentAlpha with the opacity animation.
     */
    @Override
    public void a(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        if (hidden) {
            return;
        }

        L.a("GradientFillContent#draw");

        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).e(), parentMatrix);
        }
        path.computeBounds(bounds, false);

        Shader shader;
        // Every type other than LINEAR takes the radial branch.
        if (gradientType == GradientType.LINEAR) {
            shader = createLinearGradient();
        } else {
            shader = createRadialGradient();
        }

        // The gradient points are in the space of the untransformed child paths, but each path was
        // transformed by parentMatrix when added, so giving the shader the same local matrix keeps
        // the gradient aligned with the shape; cached shaders get it set again on every draw.
        shader.setLocalMatrix(parentMatrix);
        fillPaint.setShader(shader);

        if (colorFilterAnimation != null) {
            fillPaint.setColorFilter(colorFilterAnimation.g());
        }

        // Example: parentAlpha 255 and opacity.g() of 50 give 255/255 * 50/100 * 255 = 127.5,
        // which the cast truncates to 127.
        int alpha = (int) ((parentAlpha / 255.0f * opacity.g() / 100f) * 255);
        // The result passes through MiscUtils.a with the bounds 0 and 255 before it reaches the
        // paint.
        alpha = MiscUtils.a(alpha, 0, 255);

        fillPaint.setAlpha(alpha);
        canvas.drawPath(path, fillPaint);

        L.b("GradientFillContent#draw");
    }

    @Override
    public void a(RectF rect, Matrix parentMatrix, boolean applyParents) {
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(contents.get(i).e(), parentMatrix);
        }

        path.computeBounds(rect, false);
        // Add some padding.
        rect.set(rect.left - 1, rect.top - 1, rect.right + 1, rect.bottom + 1);
    }

    @Override
    public String b() {
        return name;
    }

    /**
     * On a cache hit the stored shader is returned as is. On a miss it builds a CLAMP gradient
     * from the current start and end points, the colors after applyColorStops and the stop
     * positions, then stores it under the key.
     */
    private LinearGradient createLinearGradient() {
        int gradientHash = getCacheKey();
        LinearGradient gradient = linearCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = this.startPoint.g();
        PointF endPoint = this.endPoint.g();
        GradientColor gradientColor = colorStops.g();
        int[] colors = applyColorStops(gradientColor.b());
        float[] positions = gradientColor.a();
        gradient =
            new LinearGradient(startPoint.x, startPoint.y, endPoint.x, endPoint.y, colors, positions, Shader.TileMode.CLAMP);
        linearCache.put(gradientHash, gradient);
        return gradient;
    }

    private RadialGradient createRadialGradient() {
        int gradientHash = getCacheKey();
        RadialGradient gradient = radialCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }

        PointF startPoint = this.startPoint.g();
        PointF endPoint = this.endPoint.g();
        GradientColor gradientColor = colorStops.g();
        int[] colors = applyColorStops(gradientColor.b());
        float[] positions = gradientColor.a();
        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // The radius is the distance from start to end: start 0,0 and end 3,4 give 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        // Android's RadialGradient rejects a radius of zero or less, so coincident points fall
        // back to 0.001.
        if (r <= 0) {
            r = 0.001f;
        }
        gradient = new RadialGradient(x0, y0, r, colors, positions, Shader.TileMode.CLAMP);
        radialCache.put(gradientHash, gradient);
        return gradient;
    }

    /**
     * Multiplies each animation's h() by cacheBits, rounds it into a bucket and multiplies the
     * nonzero buckets into a product that starts at 17. Example with cacheBits 2 and h() values
     * 0.5, 1.0 and 0: the buckets are 1, 2 and 0, so hash = 17*31*1 = 527, then 527*31*2 = 32674,
     * and the zero color bucket is skipped. With cacheBits 0 every bucket is 0 and the key stays
     * 17.
     */
    private int getCacheKey() {
        int startPointProgress = Math.round(startPoint.h() * cacheBits);
        int endPointProgress = Math.round(endPoint.h() * cacheBits);
        int colorProgress = Math.round(colorStops.h() * cacheBits);
        int hash = 17;
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }
        return hash;
    }

    /**
     * Returns the input array untouched when no color animation is set; otherwise the returned
     * colors are exactly the animated values.
     */
    private int[] applyColorStops(int []baseColors) {
        if (colorAnimation != null) {
            Integer[] animatedColors = (Integer[]) colorAnimation.g();
            if (baseColors.length == animatedColors.length) {
                // This is a weird case where we are mixing both the animation color stops and the static color stops. That's fine, but
                // to avoid allocating a new array, just set the dynamic colors in the base colors.
                for (int i = 0; i < baseColors.length; i++) {
                    baseColors[i] = animatedColors[i];
                }
            } else {
                // Different base static color stops and dynamic color stops.
                // Allocate a new array and copy in the dynamic colors.
                baseColors = new int[animatedColors.length];
                for (int i = 0; i < animatedColors.length; i++) {
                    baseColors[i] = animatedColors[i];
                }
            }
        }
        return baseColors;
    }

    /**
     * Hands key path matching to MiscUtils.a, passing this object as the content.
     */
    @Override
    public void a(KeyPath keyPath, int depth, List<KeyPath> accumulator,
                  KeyPath currentPartialKeyPath) {
        MiscUtils.a(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    /**
     * Compares property by identity with LottieProperty.d, B and C and ignores any other property;
     * for B and C a null callback clears the field, so later draws stop reading that animation.
     */
    @Override
    public <T> void a(T property,
                         ValueCallback2<T> callback) {
        if (property == LottieProperty.d) {
            opacity.a((ValueCallback2<Integer>) callback);
        } else if (property == LottieProperty.B) {
            if (colorFilterAnimation != null) {
                // The previous color filter animation is passed to layer.b before it is replaced
                // or cleared.
                layer.b(colorFilterAnimation);
            }
            if (callback == null) {
                colorFilterAnimation = null;
            } else {
                colorFilterAnimation = new ValueCallbackKeyframeAnimation<ColorFilter, ColorFilter>(
                    (ValueCallback2<ColorFilter>) callback);
                colorFilterAnimation.a(this);
                layer.a(colorFilterAnimation);
            }
        } else if (property == LottieProperty.C) {
            if (callback == null) {
                if (colorAnimation != null) {
                    layer.b(colorAnimation);
                }
                colorAnimation = null;
            } else {
                // A new callback becomes an Integer array animation that is handed this object and
                // passed to layer.a, as the constructor does with the others.
                colorAnimation = new ValueCallbackKeyframeAnimation<Integer[], Integer[]>((ValueCallback2<Integer[]>) callback);
                colorAnimation.a(this);
                layer.a(colorAnimation);
            }
        }
    }
}
