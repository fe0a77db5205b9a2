// Stand-in for the Qiniu PLDroidPlayer video view. No video is decoded here: it is a plain view that
// keeps the path, options, volume, speed and player state the app sets, and hands its controls to
// the app's media controller.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.IMediaController;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PlayerState;

public class PLVideoTextureView extends FrameLayout implements IMediaController.MediaPlayerControl {
    private String videoPath;
    private AVOptions options;
    private View bufferingIndicator;
    private IMediaController mediaController;
    private PLOnCompletionListener onCompletionListener;
    private PLOnErrorListener onErrorListener;
    private PLOnInfoListener onInfoListener;
    private PLOnPreparedListener onPreparedListener;
    private PLOnSeekCompleteListener onSeekCompleteListener;
    private PlayerState state = PlayerState.IDLE;
    private float leftVolume = 1f;
    private float rightVolume = 1f;
    private int playSpeed = 0x10001;
    private long position;

    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Nothing is loaded: the view is prepared at once and tells the app's listener so. */
    public void setVideoPath(String path) {
        this.videoPath = path;
        this.position = 0;
        this.state = PlayerState.PREPARED;
        post(() -> {
            if (onPreparedListener != null && videoPath != null) {
                onPreparedListener.onPrepared(0);
            }
        });
    }

    public void setAVOptions(AVOptions options) {
        this.options = options;
    }

    public void setBufferingIndicator(View view) {
        this.bufferingIndicator = view;
    }

    public void setMediaController(IMediaController controller) {
        this.mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
        }
    }

    /**
     * No code here ever calls the completion, error or info listeners; the library fires them when
     * playback ends, fails or reports an event.
     */
    public void setOnCompletionListener(PLOnCompletionListener l) {
        this.onCompletionListener = l;
    }

    public void setOnErrorListener(PLOnErrorListener l) {
        this.onErrorListener = l;
    }

    public void setOnInfoListener(PLOnInfoListener l) {
        this.onInfoListener = l;
    }

    public void setOnPreparedListener(PLOnPreparedListener l) {
        this.onPreparedListener = l;
    }

    public void setOnSeekCompleteListener(PLOnSeekCompleteListener l) {
        this.onSeekCompleteListener = l;
    }

    /**
     * Kept only; nothing here plays sound, whereas the library applies the volume to the audio.
     */
    public void setVolume(float left, float right) {
        this.leftVolume = left;
        this.rightVolume = right;
    }

    /** Speed as numerator (high 16 bits) over denominator (low 16 bits). */
    public void setPlaySpeed(int speed) {
        this.playSpeed = speed;
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public void stopPlayback() {
        state = PlayerState.IDLE;
        position = 0;
    }

    @Override
    public void start() {
        if (videoPath != null) {
            state = PlayerState.PLAYING;
        }
    }

    @Override
    public void pause() {
        if (state == PlayerState.PLAYING) {
            state = PlayerState.PAUSED;
        }
    }

    /**
     * Always 0 here; the library gives the loaded media's length.
     */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        return position;
    }

    @Override
    public void seekTo(long pos) {
        position = pos;
        if (onSeekCompleteListener != null) {
            onSeekCompleteListener.onSeekComplete();
        }
    }

    @Override
    public boolean isPlaying() {
        return state == PlayerState.PLAYING;
    }

    @Override
    public int getBufferPercentage() {
        return 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }
}
