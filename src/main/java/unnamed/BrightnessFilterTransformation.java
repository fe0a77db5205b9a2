/*
 * Wraps a GPUImage brightness filter as a transformation. The constructor builds the filter and
 * sets the chosen brightness on it, and getId includes that brightness so that instances with
 * different settings get different ids.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.GPUImageBrightnessFilter;

public class BrightnessFilterTransformation extends FilterTransformation {
    // 修改度 默认是0.0f
    private float brightness;

    public BrightnessFilterTransformation() {
        this(0.0f);
    }

    public BrightnessFilterTransformation(final float brightness) {
        super(new GPUImageBrightnessFilter());
        this.brightness = brightness;
        ((GPUImageBrightnessFilter) getFilter()).setBrightness(this.brightness);
    }

    @Override
    public String getId() {
        return "BrightnessFilterTransformation(brightness=" + brightness + ")";
    }
}
