/*
 * Declares the controls a video UI exposes: showing, hiding and toggling itself, enabling seeking
 * and displaying progress. A nested VideoPlayer contract covers playback, seeking and state
 * queries.
 */
package com.quarefen.tastyfood.widget;

/**
 * 多功能的视频播放控制器。
 */
public interface VideoController {

    void show();

    void showWithTimeout(int timeout);

    void hide();

    boolean isShowing();

    void toggle();

    void setSeekBarEnabled(boolean enabled);

    void updateProgress(int escape,int totalDuration);

    /**
     * 定制接口
     */
    interface VideoPlayer {

        void prepare();

        void start();

        void pause();

        void reset();

        void release();

        void seekTo(long seekPosition);

        long getDuration();

        long getCurrentPosition();

        boolean isPlaying();

        boolean isBuffering();

        boolean isLooping();
    }
}
