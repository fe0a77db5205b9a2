// Stand-in for BlurView (eightbitlab.com.blurview, not served): draws a blurred, scaled-down copy
// of what its root view shows behind it.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {
    private static final float SCALE = 8f;
    private ViewGroup root;
    private Drawable frameClearDrawable;
    private RenderScriptBlur algorithm;
    private float radius = 16f;
    private boolean fixedTransformation;
    private boolean capturing;
    private Bitmap frame;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView setupWith(ViewGroup rootView) {
        root = rootView;
        setWillNotDraw(false);
        invalidate();
        return this;
    }

    public BlurView setFrameClearDrawable(Drawable clearDrawable) {
        frameClearDrawable = clearDrawable;
        return this;
    }

    public BlurView setBlurAlgorithm(RenderScriptBlur blurAlgorithm) {
        algorithm = blurAlgorithm;
        return this;
    }

    public BlurView setBlurRadius(float blurRadius) {
        radius = blurRadius;
        return this;
    }

    /** true: the view does not move against its root, so its offset is read once. */
    public BlurView setHasFixedTransformationMatrix(boolean hasFixedTransformationMatrix) {
        fixedTransformation = hasFixedTransformationMatrix;
        return this;
    }

    private final int[] offset = new int[2];
    private boolean offsetKnown;

    @Override
    public void draw(Canvas canvas) {
        if (capturing) return; // the root is being drawn into our frame: leave ourselves out
        if (root != null && algorithm != null && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, (int) (getWidth() / SCALE)), h = Math.max(1, (int) (getHeight() / SCALE));
            if (frame == null || frame.getWidth() != w || frame.getHeight() != h) {
                frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            if (!fixedTransformation || !offsetKnown) {
                int[] mine = new int[2], rootPos = new int[2];
                getLocationInWindow(mine);
                root.getLocationInWindow(rootPos);
                offset[0] = mine[0] - rootPos[0];
                offset[1] = mine[1] - rootPos[1];
                offsetKnown = true;
            }
            Canvas frameCanvas = new Canvas(frame);
            frame.eraseColor(0);
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, w, h);
                frameClearDrawable.draw(frameCanvas);
            }
            frameCanvas.scale(1 / SCALE, 1 / SCALE);
            frameCanvas.translate(-offset[0], -offset[1]);
            capturing = true;
            try {
                root.draw(frameCanvas);
            } finally {
                capturing = false;
            }
            // The radius shrinks with the frame, so the default 16 becomes 2 pixels of the
            // one-eighth copy; the blur applied is this stub's box blur, not the Gaussian
            // RenderScript intrinsic that the library's RenderScriptBlur uses.
            algorithm.blur(frame, radius / SCALE);
            canvas.drawBitmap(frame, null, new Rect(0, 0, getWidth(), getHeight()), null);
        }
        super.draw(canvas);
    }
}
