/*
 * Wraps a GPUImage contrast filter as a transformation. The constructor builds the filter and
 * applies the chosen contrast, and getId embeds that contrast so that differently configured
 * instances get distinct ids.
 */
package unnamed;

import jp.co.cyberagent.android.gpuimage.GPUImageContrastFilter;

public class ContrastFilterTransformation extends FilterTransformation {
    // 修改度 默认是1.0f
    private float contrast;

    public ContrastFilterTransformation() {
        this(1.0f);
    }

    public ContrastFilterTransformation(final float contrast) {
        super(new GPUImageContrastFilter());
        this.contrast = contrast;
        ((GPUImageContrastFilter) getFilter()).setContrast(this.contrast);
    }

    @Override
    public String getId() {
        return "ContrastFilterTransformation(contrast=" + contrast + ")";
    }
}
