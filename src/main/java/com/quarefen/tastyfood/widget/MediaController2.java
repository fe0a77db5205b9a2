/*
 * Shows and hides a video control overlay (play button, seek bar with a display-only mirror bar,
 * time labels, mute toggle and fullscreen button) for the player that setMediaPlayer supplies.
 * Views are bound either after XML inflation, where the whole view is shown and hidden, or when
 * setAnchorView inflates the layout into the container passed to the other constructors, where
 * only the bottom bar and play button are toggled and a CodeValue event is posted on EventBus. A
 * Handler runs two loops: MSG_SHOW_PROGRESS refreshes bars and times every 50 ms while playing and
 * shown, and MSG_FADE_OUT hides the overlay after a timeout. Most methods read the player without
 * a null check, so setMediaPlayer must come first.
 */
package com.quarefen.tastyfood.widget;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.activities.video.VideoFullScreenActivity2;
import com.pili.pldroid.player.IMediaController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import unnamed.CodeValue;

public class MediaController2 extends FrameLayout implements IMediaController {
    private static final String TAG = "PLMediaController";
    /**
     * Set only by setMediaPlayer; only the handler and updateProgress check it for null.
     */
    private MediaPlayerControl mediaPlayer;
    private Context context;
    /**
     * The rootLayout from the constructor; setAnchorView adds the inflated controller into it at
     * the container's current size.
     */
    private ViewGroup anchorContainer;
    private View anchorView;
    private View controllerView;
    private int animationStyle;
    /**
     * User seek bar; it and the mirror bar below use a 0..1000 scale, so progress is per-mille of
     * the duration.
     */
    private SeekBar progressBar;
    /**
     * Display-only copy of the progress, shown while the controls are hidden.
     */
    private SeekBar secondaryProgressBar;
    private TextView watchedTime;
    private TextView totalTime;
    private LinearLayout bottomLayout;
    private ImageView playButton;
    /**
     * Duration in ms cached by updateProgress and used to turn seek-bar progress into positions;
     * it stays 0 until the first update.
     */
    private long duration;
    /**
     * True: seek while dragging, debounced by SEEK_DELAY_MS. False: seek once when the drag ends.
     */
    private boolean instantSeeking = true;
    private boolean showing;
    private boolean dragging;
    /**
     * Armed by setShow so that the next show() ends by clearing showing.
     */
    private boolean showPending;
    private long lastPosition = 0;
    /**
     * Auto-hide delay in ms; 0 means show() schedules no fade-out, which setAnchorView(null)
     * selects.
     */
    private int defaultTimeout = 3000;
    private static final int SEEK_DELAY_MS = 200;
    /**
     * True only for the XML constructor, which switches between toggling this whole view and
     * toggling the bottom bar and play button.
     */
    private boolean useSelfVisibility = false;
    private boolean seekDisabled = false;
    private AudioManager am;
    private static final int MSG_FADE_OUT = 1;
    private static final int MSG_SHOW_PROGRESS = 2;
    ImageView voice;
    ViewGroup rootLayout;
    private Bundle extras;
    private OnShownListener shownListener;
    private OnHiddenListener hiddenListener;
    private OnClickSpeedAdjustListener speedAdjustListener;
    private Runnable seekRunnable;
    /**
     * Starts false, so the voice button begins in the mute state.
     */
    private boolean soundON = false;
    private View rootView;
    private boolean hideFullScreen = false;

    /**
     * XML path: rootView is this view, so onFinishInflate binds the inflated children.
     */
    public MediaController2(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = this;
        useSelfVisibility = true;
        initContext(context);
    }

    public MediaController2(Context context, ViewGroup rootLayout, Bundle extras,
                            boolean hideFullScreen) {
        super(context);
        this.rootLayout = rootLayout;
        this.extras = extras;
        this.hideFullScreen = hideFullScreen;
        // useSelfVisibility is still false and initContext always returns true, so this just
        // records rootLayout; views are bound later by setAnchorView.
        if (!useSelfVisibility && initContext(context)) {
            attachParent();
        }
    }

    public MediaController2(Context context, ViewGroup rootLayout,
                            Bundle extras) {
        this(context, rootLayout, extras, false);
    }

    public void setOnClickSpeedAdjustListener(OnClickSpeedAdjustListener l) {
        speedAdjustListener = l;
    }

    /**
     * Keeps the context and fetches the AudioManager that mutes the music stream during
     * instant-seek drags.
     */
    private boolean initContext(Context context) {
        this.context = context;
        am = (AudioManager) this.context.getApplicationContext()
                .getSystemService(Context.AUDIO_SERVICE);
        return true;
    }

    @Override
    public void onFinishInflate() {
        // Only the XML constructor has set rootView by now, so only that path binds here.
        if (rootView != null) {
            com.orhanobut.logger.Logger.e("onFinishInflate. initControllerView", new Object[0]);
            bindViews(rootView);
        }
        super.onFinishInflate();
    }

    private void attachParent() {
        anchorContainer = rootLayout;
    }

    protected View makeControllerView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a non-null root, inflate attaches to and returns that root, so v is this view.
        View v = inflater.inflate(R.layout.view_controller2, this);
        bindViews(v);
        com.orhanobut.logger.Logger.e("makeControllerView. initControllerView", new Object[0]);
        return v;
    }

    private void bindViews(final View v) {
        // The voice button is used without a null check, so the layout must contain it.
        voice = v.findViewById(R.id.voice);
        voice.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                // Flips soundON, swaps the icon and posts a CodeValue event for the new state; no
                // audio is changed here.
                if (soundON) {
                    soundON = false;
                    voice.setImageResource(R.mipmap.details_icon_mute);
                    EventBus.getDefault().post(new CodeValue(224));
                } else {
                    soundON = true;
                    voice.setImageResource(R.mipmap.details_icon_sound);
                    EventBus.getDefault().post(new CodeValue(225));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        playButton = v.findViewById(R.id.iv_play);
        if (playButton != null) {
            playButton.requestFocus();
            playButton.setOnClickListener(playClickListener);
        }
        progressBar = v.findViewById(R.id.sb_progress);
        secondaryProgressBar = v.findViewById(R.id.sb_progress_1);
        if (progressBar != null) {
            // progressBar is declared as a SeekBar, so this test passes whenever it is non-null.
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = progressBar;
                seeker.setOnSeekBarChangeListener(seekBarListener);
                seeker.setThumbOffset(1);
            }
            progressBar.setMax(1000);
            progressBar.setEnabled(!seekDisabled);
        }
        if (secondaryProgressBar != null) {
            secondaryProgressBar.setMax(1000);
            secondaryProgressBar.setEnabled(false);
        }
        bottomLayout = v.findViewById(R.id.ll_bottom);
        watchedTime = v.findViewById(R.id.tv_watched);
        totalTime = v.findViewById(R.id.tv_total);
        ImageView ivFullScreen = v.findViewById(R.id.ivFullScreen);
        // The fullscreen button shows only when extras were given and hiding is off; it is
        // dereferenced unchecked, so the layout must contain it.
        if (hideFullScreen || extras == null) {
            ivFullScreen.setVisibility(GONE);
        } else {
            ivFullScreen.setVisibility(VISIBLE);
            ivFullScreen.setOnClickListener(view -> {
                // Writes the mute state and current position into the caller's extras Bundle, then
                // starts the fullscreen activity with it.
                extras.putBoolean("VIDEO_IS_VOICE", isSoundOn());
                extras.putLong("GoodsViewBannerPostion", mediaPlayer.getCurrentPosition());
                ActivityUtils.startActivity(extras, VideoFullScreenActivity2.class);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public void setInstantSeeking(boolean seekWhenDragging) {
        instantSeeking = seekWhenDragging;
    }

    /**
     * Only ever disables the play button, when the player cannot pause; an
     * IncompatibleClassChangeError from canPause is ignored and leaves the button as it is.
     */
    private void updatePlayEnabled() {
        try {
            if (playButton != null && !mediaPlayer.canPause()) {
                playButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError ignore) {
        }
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setOnShownListener(OnShownListener l) {
        shownListener = l;
    }

    public void setOnHiddenListener(OnHiddenListener l) {
        hiddenListener = l;
    }

    public boolean isSoundOn() {
        return soundON;
    }

    /**
     * Re-syncs the icon with soundON without flipping the state or posting an event.
     */
    public void updateVoiceIcon() {
        if (soundON) {
            voice.setImageResource(R.mipmap.details_icon_sound);
        } else {
            voice.setImageResource(R.mipmap.details_icon_mute);
        }
    }

    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * Returns 0 and leaves the views unchanged when there is no player or a drag is in progress.
     * Otherwise it returns the position. Example: position 30000 and duration 120000 give
     * 1000*30000/120000 = 250 on both bars, and 40% buffered gives a secondary progress of 400.
     */
    private long updateProgress() {
        if (mediaPlayer == null || dragging) {
            return 0;
        }
        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        if (progressBar != null) {
            // A duration of 0 or less leaves the bar positions unchanged and avoids dividing by
            // zero.
            if (duration > 0) {
                long pos = 1000L * position / duration;
                progressBar.setProgress((int) pos);
                secondaryProgressBar.setProgress((int) pos);
            }
            int percent = mediaPlayer.getBufferPercentage();
            progressBar.setSecondaryProgress(percent * 10);
            secondaryProgressBar.setSecondaryProgress(percent * 10);
        }
        this.duration = duration;
        if (totalTime != null)
            totalTime.setText(formatTime(duration));
        if (watchedTime != null)
            watchedTime.setText(formatTime(position));
        return position;
    }

    /**
     * Despite the name, the value is on the bar's 0..1000 scale; only the main bar is set.
     */
    public void setProgress(int percent) {
        if (progressBar != null) {
            progressBar.setProgress(percent);
        }
    }

    /**
     * Example: 3725000 ms is 3725 s, giving 01:02:05; 125000 ms gives 02:05. Hours never wrap, and
     * Locale.US keeps the digits ASCII.
     */
    private static String formatTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds)
                    .toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        show(defaultTimeout);
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(defaultTimeout);
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // Only the first press, with repeat count 0, toggles playback, so holding the key does not
        // flip it repeatedly.
        if (event.getRepeatCount() == 0 && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE || keyCode == KeyEvent.KEYCODE_SPACE)) {
            togglePlayPause();
            show(defaultTimeout);
            if (playButton != null) {
                playButton.requestFocus();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                updatePlayButton();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            hide();
            return true;
        } else {
            show(defaultTimeout);
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * Shows video_stop while playing and video_start otherwise; it does nothing until rootView is
     * set.
     */
    public void updatePlayButton() {
        if (rootView != null) {
            if (playButton != null) {
                if (mediaPlayer.isPlaying()) {
                    playButton.setImageResource(R.mipmap.video_stop);
                } else {
                    playButton.setImageResource(R.mipmap.video_start);
                }
            }
        }
    }

    /**
     * Pausing posts a CodeValue event; starting posts none.
     */
    private void togglePlayPause() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            EventBus.getDefault().post(new CodeValue(249));
        } else {
            mediaPlayer.start();
        }
        updatePlayButton();
    }

    /**
     * Uses the cached duration, so the total reads 00:00 until updateProgress has run.
     */
    public void refreshTimes() {
        totalTime.setText(formatTime(duration));
        watchedTime.setText(formatTime(mediaPlayer.getCurrentPosition()));
        updatePlayButton();
    }

    /**
     * anchorContainer must already be set by the rootLayout constructors, or reading its size
     * fails.
     */
    @Override
    public void setAnchorView(View view) {
        anchorView = view;
        if (anchorView == null) defaultTimeout = 0;
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                anchorContainer.getWidth(),
                anchorContainer.getHeight());

        // Clears any earlier inflation before the layout is inflated into this view again.
        removeAllViews();
        View v = makeControllerView();
        rootView = v;
        controllerView = rootView;
        // addView throws if the controller already has a parent, for example on a second call; the
        // exception is ignored.
        try {
            anchorContainer.addView(controllerView, frameParams);
        } catch (Exception ignore) {
        }
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl mediaPlayerControl) {
        mediaPlayer = mediaPlayerControl;
        updatePlayButton();
    }

    @Override
    public void show() {
        show(defaultTimeout);
    }

    /**
     * Sets showing directly. Example: after setShow(true), show() skips the visibility block, then
     * the showPending step resets showing to false.
     */
    public void setShow(boolean isShowing) {
        showing = isShowing;
        showPending = true;
    }

    @Override
    public void show(int timeout) {
        if (!showing) {

            // Clears system UI flags on the anchor, only when it is attached to a window.
            if (anchorView != null
                    && anchorView.getWindowToken() != null
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                anchorView.setSystemUiVisibility(0);
            }
            if (playButton != null) {
                playButton.requestFocus();
            }
            updatePlayEnabled();
            // The XML mode toggles this whole view; the container mode shows the bar and button,
            // hides the mirror bar and posts an event.
            if (useSelfVisibility) {
                setVisibility(View.VISIBLE);
            } else {
                if (bottomLayout != null) {
                    bottomLayout.setVisibility(View.VISIBLE);
                }
                if (playButton != null)
                    playButton.setVisibility(VISIBLE);
                if (secondaryProgressBar != null) {
                    secondaryProgressBar.setVisibility(GONE);
                }
                EventBus.getDefault().post(new CodeValue(236));
            }
            showing = true;
            if (shownListener != null) {
                shownListener.onShown();
            }
        }
        if (showPending) {
            showPending = false;
            showing = false;
        }
        updatePlayButton();
        // Starts the progress loop at once.
        mHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        // With a timeout of 0, any fade-out already pending is kept and no new one is scheduled.
        if (timeout != 0) {
            mHandler.removeMessages(MSG_FADE_OUT);
            mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_FADE_OUT), timeout);
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void hide() {
        if (showing) {
            if (anchorView != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                }
            }
            try {
                // Stops the progress loop. While playing, the posted MSG_FADE_OUT keeps
                // rescheduling itself every 50 ms and calls updateProgress, so the mirror bar
                // keeps moving while the controls are hidden.
                mHandler.removeMessages(MSG_SHOW_PROGRESS);
                mHandler.sendEmptyMessage(MSG_FADE_OUT);
                if (useSelfVisibility) {
                    setVisibility(View.GONE);
                } else {
                    bottomLayout.setVisibility(GONE);
                    secondaryProgressBar.setVisibility(VISIBLE);
                    if (playButton != null)
                        playButton.setVisibility(GONE);
                    EventBus.getDefault().post(new CodeValue(235));
                }
            } catch (IllegalArgumentException ex) {
                Log.d(TAG, "MediaController already removed");
            }
            showing = false;
            if (hiddenListener != null) {
                hiddenListener.onHidden();
            }
        }
    }

    /**
     * Cancels both loops and posts a fresh fade-out, which restarts the 50 ms refresh while
     * playing. It marks the overlay hidden without changing visibility or notifying the listener.
     */
    public void cancelPendingUpdates() {
        try {
            mHandler.removeMessages(MSG_FADE_OUT);
        } catch (IllegalArgumentException ignore) {
        }
        try {
            mHandler.removeMessages(MSG_SHOW_PROGRESS);
        } catch (IllegalArgumentException ignore) {
        }
        try {
            mHandler.sendEmptyMessage(MSG_FADE_OUT);
        } catch (IllegalArgumentException ignore) {
        }
        showing = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (playButton != null) {
            playButton.setEnabled(enabled);
        }
        // While seekDisabled, the seek bar stays disabled whatever value is passed.
        if (progressBar != null && !seekDisabled) {
            progressBar.setEnabled(enabled);
        }
        // Runs after the play button is enabled, so a player that cannot pause still leaves it
        // disabled.
        updatePlayEnabled();
        super.setEnabled(enabled);
    }

    /**
     * Matches hide()'s container branch but leaves showing, the play button and the listener
     * untouched.
     */
    public void hideBottomLayout() {
        bottomLayout.setVisibility(View.GONE);
        secondaryProgressBar.setVisibility(VISIBLE);
        EventBus.getDefault().post(new CodeValue(235));
    }

    /**
     * 移除所有待处理的消息和回调
     */
    public void clearHandler() {
        // removeCallbacksAndMessages(null) below also drops a pending debounced seekRunnable.
        try {
            mHandler.removeMessages(MSG_SHOW_PROGRESS);
        } catch (Exception ignore) {
        }
        try {
            mHandler.removeMessages(MSG_FADE_OUT);
        } catch (Exception ignore) {
        }
        try {
            mHandler.removeCallbacksAndMessages(null);
        } catch (Exception ignore) {
        }
    }

    private OnClickListener playClickListener = new OnClickListener() {
        public void onClick(View v) {
            // The speed listener is told before playback is toggled; the auto-hide timer then
            // restarts.
            if (speedAdjustListener != null) {
                speedAdjustListener.onSpeedAdjust();
            }
            togglePlayPause();
            show(defaultTimeout);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        public void onStartTrackingTouch(SeekBar bar) {
            dragging = true;
            // An hour-long timeout keeps the overlay from fading during the drag, and stopping the
            // progress loop stops it overwriting the thumb.
            show(3600000);
            mHandler.removeMessages(MSG_SHOW_PROGRESS);
            if (instantSeeking) {
                am.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
        }

        public void onProgressChanged(SeekBar bar, int progress,
                                      boolean fromuser) {
            // Ignores programmatic changes such as updateProgress's setProgress calls.
            if (!fromuser) {
                return;
            }
            // Example: duration 120000 and progress 250 give 30000 ms. Before the first
            // updateProgress the duration is 0, so the result is 0.
            long newposition = (duration * progress) / 1000;
            formatTime(newposition);
            if (instantSeeking) {
                // Debounce: each move cancels the previous pending seek, so only the position 200
                // ms after the last move is sought.
                mHandler.removeCallbacks(seekRunnable);
                seekRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mediaPlayer.seekTo(newposition);
                    }
                };
                mHandler.postDelayed(seekRunnable, SEEK_DELAY_MS);
            }
            // The labels follow the thumb instead of the player while dragging.
            if (totalTime != null)
                totalTime.setText(formatTime(duration));
            if (watchedTime != null)
                watchedTime.setText(formatTime(newposition));
        }

        public void onStopTrackingTouch(SeekBar bar) {
            // Without instant seeking, the only seek is here, on release.
            if (!instantSeeking) {
                mediaPlayer.seekTo((duration * bar.getProgress()) / 1000);
            }
            show(defaultTimeout);
            mHandler.removeMessages(MSG_SHOW_PROGRESS);
            // The music stream is unmuted even if the drag never muted it.
            am.setStreamMute(AudioManager.STREAM_MUSIC, false);
            dragging = false;
            // The progress loop resumes 1000 ms after release rather than at once.
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_PROGRESS, 1000);
            SensorsDataAutoTrackHelper.trackViewOnClick(bar);
        }
    };

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    public interface OnClickSpeedAdjustListener {
        void onSpeedAdjust();
    }

    /**
     * Built with the no-argument constructor, so it uses the Looper of the thread that creates the
     * view. While paused, both cases stop without rescheduling, so a show() or another post is
     * needed to restart them.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            long pos;
            if (mediaPlayer == null) {
                return;
            }
            switch (msg.what) {

                case MSG_FADE_OUT:
                    if (!mediaPlayer.isPlaying()) {
                        return;
                    }
                    hide();
                    // Because hide() clears showing, later passes do not hide again and only
                    // refresh the progress.
                    pos = updateProgress();
                    if (pos == -1)
                        return;
                    if (mediaPlayer.isPlaying()) {
                        sendMessageDelayed(obtainMessage(MSG_FADE_OUT), 50);
                        updatePlayButton();
                    }
                    break;

                case MSG_SHOW_PROGRESS:
                    if (!mediaPlayer.isPlaying()) {
                        return;
                    }
                    pos = updateProgress();
                    if (pos == -1)
                        return;
                    // The loop continues only while shown and not dragging; hide() and drags end
                    // it.
                    if (!dragging && showing) {
                        sendMessageDelayed(obtainMessage(MSG_SHOW_PROGRESS),
                                50);
                        updatePlayButton();
                    }
                    break;
            }
        }
    };
}
