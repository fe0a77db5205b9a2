// Stand-in for Aliyun short video's crop/record parameters, built by its Builder.
package com.aliyun.svideo.sdk.external.struct.snap;

import com.aliyun.svideo.sdk.external.struct.common.VideoDisplayMode;
import com.aliyun.svideo.sdk.external.struct.common.VideoQuality;
import com.aliyun.svideo.sdk.external.struct.encoder.VideoCodecs;

import java.io.Serializable;

/**
 * Keeps each value its Builder setter is given, but unlike the Aliyun class, which has getters
 * such as getFrameRate(), this stub has no way to read them back.
 */
public class AliyunSnapVideoParam implements Serializable {
    private int frameRate;
    private int gop;
    private VideoDisplayMode cropMode;
    private VideoQuality videoQuality;
    private int resolutionMode;
    private int ratioMode;
    private int sortMode;
    private boolean needRecord;
    private boolean cropUseGPU;
    private VideoCodecs videoCodec;
    private int minCropDuration;

    public static class Builder {
        private final AliyunSnapVideoParam p = new AliyunSnapVideoParam();

        public Builder setFrameRate(int v) {
            p.frameRate = v;
            return this;
        }

        public Builder setGop(int v) {
            p.gop = v;
            return this;
        }

        public Builder setCropMode(VideoDisplayMode v) {
            p.cropMode = v;
            return this;
        }

        public Builder setVideoQuality(VideoQuality v) {
            p.videoQuality = v;
            return this;
        }

        public Builder setResolutionMode(int v) {
            p.resolutionMode = v;
            return this;
        }

        public Builder setRatioMode(int v) {
            p.ratioMode = v;
            return this;
        }

        public Builder setSortMode(int v) {
            p.sortMode = v;
            return this;
        }

        public Builder setNeedRecord(boolean v) {
            p.needRecord = v;
            return this;
        }

        public Builder setCropUseGPU(boolean v) {
            p.cropUseGPU = v;
            return this;
        }

        public Builder setVideoCodec(VideoCodecs v) {
            p.videoCodec = v;
            return this;
        }

        public Builder setMinCropDuration(int v) {
            p.minCropDuration = v;
            return this;
        }

        public AliyunSnapVideoParam build() {
            return p;
        }
    }
}
