/*
 * Turns a view about its vertical axis in 3D while moving it along the camera's z axis, as one
 * half of a card flip. The constructor fixes the angles, pivot, depth and direction. initialize
 * creates the Camera. applyTransformation then builds a new matrix each frame from the
 * interpolated progress.
 */
package com.quarefen.tastyfood.wxapi;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class FlipAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depth;
    private final boolean reverse;
    /**
     * Created in initialize, which the animation framework runs before applyTransformation, so it
     * is null until then.
     */
    private Camera camera;

    /**
     * 创建一个3D旋转动画
     *
     * @param fromDegrees 开始角度
     * @param toDegrees   结束角度
     * @param centerX     X轴的中心位置
     * @param centerY     Y轴的中心位置
     * @param depth       旋转的深度
     * @param reverse     是否反转
     */
    public FlipAnimation(float fromDegrees, float toDegrees,
                         float centerX, float centerY, float depth, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depth = depth;
        this.reverse = reverse;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float progress, Transformation t) {
        final float fromDegrees = this.fromDegrees;
        // The angle is interpolated linearly: from 0 to 90 at progress 0.5 gives 45 degrees.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * progress;
        final float centerX = this.centerX;
        final float centerY = this.centerY;
        final Camera camera = this.camera;

        final Matrix matrix = t.getMatrix();
        // save/restore stops each frame's translate and rotate from adding to the camera state
        // left by the frame before.
        camera.save();
        // reverse moves away from depth 0 out to depth (at depth 310 and progress 0.5 this gives
        // 155); otherwise the view comes in from depth to 0.
        if (this.reverse) {
            camera.translate(0, 0, this.depth * progress);
        } else {
            camera.translate(0, 0, this.depth * (1 - progress));
        }
        //沿着y轴
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // Shifting the pivot to the origin before the camera matrix and back after it makes the
        // turn happen about (centerX, centerY), not the top-left corner.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
