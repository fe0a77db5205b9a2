/*
 * Builds a playback control bar for a player exposed through the MediaPlayerControl interface: a
 * play/pause button, a mute toggle, a 0–1000 seek bar with buffered progress and a remaining-time
 * label, plus a thin second bar shown while the controls are hidden. It works either inflated from
 * XML (standalone, toggling its own visibility) or built with a container, in which case
 * setAnchorView must run first to inflate the controls and add them to that container. A single
 * Handler drives two self-rescheduling loops, one refreshing progress while the controls are shown
 * and one hiding them and refreshing progress while playback runs. Mute and show/hide changes are
 * posted on the default EventBus as CodeValue events, and the seek listener debounces drags before
 * calling seekTo.
 */
package com.quarefen.tastyfood.widget;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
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

import com.quarefen.tastyfood.R;
import com.pili.pldroid.player.IMediaController;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

import unnamed.CodeValue;

public class MediaController extends FrameLayout implements IMediaController {

    private static final String LOG_TAG = "PLMediaController";
    private static final int MSG_FADE_OUT = 1;
    private static final int MSG_UPDATE_PROGRESS = 2;

    private MediaPlayerControl mediaPlayer;
    private OnSpeedAdjustListener speedAdjustListener;
    private Context context;
    // 播放器的根布局
    ViewGroup parentContainer;
    private ViewGroup anchorContainer;
    private View anchorView;
    private View rootView;
    private View inflatedView;
    ImageView voiceIcon;
    // 播放按钮
    private ImageView playButton;
    // 播放时间
    private TextView watchedText;
    // 剩余播放时间
    private TextView totalText;
    // 播放进度条
    private SeekBar progressBar;
    // 控制栏隐藏时显示的进度条
    private SeekBar secondaryProgressBar;
    private LinearLayout bottomLayout;
    /**
     * Duration cached by the last updateProgress call; seek math and refreshRemainingTime use it,
     * so it stays 0 until progress has been read once and any seek before that maps to position 0.
     */
    private long duration;

    //instant seeking mode
    private boolean instantSeeking = true;
    private AudioManager audioManager;
    private Runnable seekRunnable;
    private static final int SEEK_DELAY_MS = 200;
    /**
     * Target of the debounced seek; the runnable reads this field when it fires, so it always
     * seeks to the latest drag position.
     */
    private long pendingSeek = 0;

    private boolean showing;
    private boolean seeking;
    /**
     * Set by setShow so that the next show call clears showing again after its visibility step.
     */
    private boolean keepHidden;
    private int animationStyle;
    /**
     * Milliseconds before an automatic hide; 0 means show schedules no fade-out at all.
     */
    private int showTimeout = 3000;
    private boolean standalone = false;
    private boolean seekDisabled = false;
    private OnShownListener shownListener;
    private OnHiddenListener hiddenListener;
    private boolean muted = false;


    /**
     * XML constructor: the view is its own root, so its children are bound in onFinishInflate, and
     * show/hide toggle this view's visibility instead of the bottom layout.
     */
    public MediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootView = this;
        standalone = true;
        if (initContext(context)) {
            return;
        }
    }

    /**
     * The field initializer has already reset standalone to false here, so the container is always
     * recorded; the controls themselves are only inflated later by setAnchorView.
     */
    public MediaController(Context context, ViewGroup viewGroup) {
        super(context);
        this.parentContainer = viewGroup;
        if (!standalone && initContext(context)) {
            assignContainer();
        }
    }

    public void setOnClickSpeedAdjustListener(OnSpeedAdjustListener onSpeedAdjustListener) {
        this.speedAdjustListener = onSpeedAdjustListener;
    }

    /**
     * Keeps the context for layout inflation and fetches the application-wide AudioManager used to
     * mute music during instant seeking; it always returns true.
     */
    private boolean initContext(Context context) {
        this.context = context;
        audioManager = (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        return true;
    }

    @Override
    public void onFinishInflate() {
        // Only the XML constructor sets rootView before inflation, so only that path binds
        // children here.
        if (rootView != null) {
            bindViews(rootView);
        }
        super.onFinishInflate();
    }

    private void assignContainer() {
        anchorContainer = parentContainer;
    }

    /**
     * inflate with a non-null root attaches the layout to this view and returns this view itself,
     * so bindViews finds the children under the controller.
     */
    protected View inflateControls() {
        LayoutInflater inflate = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflate.inflate(R.layout.view_controller, this);
        bindViews(view);
        return view;
    }

    private void bindViews(View view) {
        voiceIcon = (ImageView) view.findViewById(R.id.voice);
        // The muted flag flips first and the icon follows it: unmuting shows details_icon_mute and
        // muting shows details_icon_sound, the same mapping updateVoiceIcon uses, and each branch
        // posts a CodeValue event with its own code.
        voiceIcon.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (muted) {
                    muted = false;
                    voiceIcon.setImageResource(R.mipmap.details_icon_mute);
                    EventBus.getDefault().post(new CodeValue(224));
                } else {
                    muted = true;
                    voiceIcon.setImageResource(R.mipmap.details_icon_sound);
                    EventBus.getDefault().post(new CodeValue(225));
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The play button, seek bar, bottom layout and labels are all looked up with null checks
        // elsewhere, so a layout without some of them still binds.
        playButton = (ImageView) view.findViewById(R.id.iv_play);
        if (playButton != null) {
            playButton.requestFocus();
            playButton.setOnClickListener(playClickListener);
        }
        progressBar = (SeekBar) view.findViewById(R.id.sb_progress);
        secondaryProgressBar = (SeekBar) view.findViewById(R.id.sb_progress_1);
        if (progressBar != null) {
            if (progressBar instanceof SeekBar) {
                SeekBar seeker = progressBar;
                seeker.setOnSeekBarChangeListener(seekBarListener);
                seeker.setThumbOffset(1);
            }
            // Progress is kept on a 0–1000 scale independent of the media length; updateProgress
            // and the seek listener convert between it and milliseconds.
            progressBar.setMax(1000);
            progressBar.setEnabled(!seekDisabled);
        }
        if (secondaryProgressBar != null) {
            secondaryProgressBar.setMax(1000);
            // The thin bar only mirrors progress and is never draggable.
            secondaryProgressBar.setEnabled(false);
        }
        bottomLayout = (LinearLayout) view.findViewById(R.id.ll_bottom);
        watchedText = (TextView) view.findViewById(R.id.tv_watched);
        totalText = (TextView) view.findViewById(R.id.tv_total);
    }


    public void setInstantSeeking(boolean seekWhenDragging) {
        instantSeeking = seekWhenDragging;
    }

    public void setAnimationStyle(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public interface OnShownListener {
        void onShown();
    }

    public interface OnHiddenListener {
        void onHidden();
    }

    public interface OnSpeedAdjustListener {
        void onSpeedAdjust();
    }

    public void setOnShownListener(OnShownListener l) {
        shownListener = l;
    }

    public void setOnHiddenListener(OnHiddenListener l) {
        hiddenListener = l;
    }

    public boolean isMuted() {
        return muted;
    }

    /**
     * Re-applies the icon for the current muted flag, for callers that change the sound state
     * outside the mute button.
     */
    public void updateVoiceIcon() {
        if (muted) {
            voiceIcon.setImageResource(R.mipmap.details_icon_sound);
        } else {
            voiceIcon.setImageResource(R.mipmap.details_icon_mute);
        }
    }

    /**
     * Delegates to the player, so it needs setMediaPlayer to have been called.
     */
    public long getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * Returns 0 without touching the views when there is no player or a drag is in progress, so
     * the bar does not jump under the user's finger.
     */
    private long updateProgress() {
        if (mediaPlayer == null || seeking) {
            return 0;
        }

        long position = mediaPlayer.getCurrentPosition();
        long duration = mediaPlayer.getDuration();
        if (progressBar != null) {
            if (duration > 0) {
                // Maps milliseconds onto the 0–1000 scale, for example 30000 of 120000 ms gives
                // 250; a zero or negative duration skips the update so there is no division by
                // zero.
                int pos = (int) (position * 1000 / duration);
                progressBar.setProgress(pos);
                secondaryProgressBar.setProgress(pos);
            }
            int percent = mediaPlayer.getBufferPercentage();
            // The buffer percentage 0–100 is scaled by 10 onto the same range, so 40 % buffered
            // gives 400.
            progressBar.setSecondaryProgress(percent * 10);
            secondaryProgressBar.setSecondaryProgress(percent * 10);
        }

        this.duration = duration;

        if (totalText != null) {
            // The label shows remaining time, not elapsed time.
            totalText.setText(formatTime(duration - position));
        }
        return position;
    }

    /**
     * Splits milliseconds into h:m:s and drops the hour field when it is zero, for example 3725000
     * ms gives "01:02:05" and 125000 ms gives "02:05"; sub-second parts are truncated.
     */
    private static String formatTime(long timeMs) {
        int totalSeconds = (int) (timeMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return String.format(Locale.US, "%02d:%02d", minutes, seconds).toString();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any touch re-shows the controls and restarts the hide timer, and returning true consumes
        // the touch.
        show(showTimeout);
        return true;
    }

    @Override
    public boolean onTrackballEvent(MotionEvent ev) {
        show(showTimeout);
        return false;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        // A repeat count of 0 limits the toggle to the first press, so holding the key does not
        // flip playback repeatedly.
        if (event.getRepeatCount() == 0 && (keyCode == KeyEvent.KEYCODE_HEADSETHOOK
                || keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keyCode == KeyEvent.KEYCODE_SPACE)) {
            togglePlayback();
            show(showTimeout);
            if (playButton != null) {
                playButton.requestFocus();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_MEDIA_STOP) { // 停止
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                updatePlayPauseIcon();
            }
            return true;
        } else if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU) {
            hide();
            return true;
        } else {
            // Any other key keeps the controls visible before normal dispatch.
            show(showTimeout);
            return super.dispatchKeyEvent(event);
        }
    }

    private OnClickListener playClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The speed-adjust listener is notified on every play button click, before playback is
            // toggled.
            if (speedAdjustListener != null) {
                speedAdjustListener.onSpeedAdjust();
            }
            togglePlayback();
            show(showTimeout);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    };

    public void updatePlayPauseIcon() {
        // rootView is null in the container path until setAnchorView runs, so calls before that
        // change nothing; afterwards a player must already be set.
        if (rootView == null || playButton == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            playButton.setImageResource(R.mipmap.details_icon_stop);

        } else {
            playButton.setImageResource(R.mipmap.details_icon_start);
        }
    }

    /**
     * Only pausing posts a CodeValue event; starting does not.
     */
    private void togglePlayback() {
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            EventBus.getDefault().post(new CodeValue(249));
        } else {
            mediaPlayer.start();
        }
        updatePlayPauseIcon();
    }

    public void refreshRemainingTime() {
        // Uses the cached duration rather than asking the player, so it reflects the last progress
        // refresh.
        totalText.setText(formatTime(duration - mediaPlayer.getCurrentPosition()));
        updatePlayPauseIcon();
    }

    @SuppressWarnings("deprecation")
    public void setAnchorView(View view) {
        anchorView = view;
        if (anchorView == null) {
            // Without an anchor, showTimeout becomes 0 and the controls stay shown until hide is
            // called.
            showTimeout = 0;
        }
        // The controls are sized to the container's current width and height, so the container
        // should already be laid out; anchorContainer must be set, meaning the container
        // constructor was used.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(anchorContainer.getWidth(), anchorContainer.getHeight());
        removeAllViews();
        View v = inflateControls();
        rootView = v;
        inflatedView = v;
        try {
            // Any exception from addView, such as this view already having a parent, is discarded
            // and the bound controls are still kept.
            anchorContainer.addView(v, frameParams);
        } catch (Exception e) {
        }
    }


    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mediaPlayer = player;
        updatePlayPauseIcon();
    }

    @Override
    public void show() {
        show(showTimeout);
    }

    /**
     * Lets a caller force the showing flag; because keepHidden is also set, the next show call
     * skips showing the controls when the flag is true and then resets the flag to false.
     */
    public void setShow(boolean used) {
        showing = used;
        keepHidden = true;
    }

    @SuppressLint("NewApi")
    public void show(int timeout) {
        try {
            // Views are not bound yet, so there is nothing to show.
            if (secondaryProgressBar == null) return;
            if (!showing) {
                if (anchorView != null) {
                    if (anchorView.getWindowToken() != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                            anchorView.setSystemUiVisibility(View.STATUS_BAR_VISIBLE);
                        }
                    }
                }
                if (playButton != null) {
                    playButton.requestFocus();
                }
                disableUnsupportedButtons();

                // In the container path, the full bottom bar replaces the thin progress bar and
                // listeners are told via a CodeValue event.
                if (standalone) {
                    setVisibility(VISIBLE);
                } else {
                    if (bottomLayout != null) bottomLayout.setVisibility(VISIBLE);
                    if (secondaryProgressBar != null) secondaryProgressBar.setVisibility(View.GONE);
                    EventBus.getDefault().post(new CodeValue(236));
                }
                showing = true;
                if (shownListener != null) {
                    shownListener.onShown();
                }
            }
            if (keepHidden) {
                keepHidden = false;
                showing = false;
            }

            updatePlayPauseIcon();
            // Restarts the progress loop and replaces any pending fade-out with one due after
            // timeout, so repeated calls keep pushing the hide time back.
            handler.sendEmptyMessage(MSG_UPDATE_PROGRESS);
            if (timeout != 0) {
                handler.removeMessages(MSG_FADE_OUT);
                handler.sendMessageDelayed(handler.obtainMessage(MSG_FADE_OUT), timeout);
            }
        } catch (Exception e) {
        }
    }

    public boolean isShowing() {
        return showing;
    }

    @SuppressWarnings("deprecation")
    public void hide() {
        // Hiding is skipped when the controls are not marked as showing, which also keeps the
        // fade-out loop from re-hiding on each tick.
        if (showing) {
            if (anchorView != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                }
            }
            try {
                handler.removeMessages(MSG_UPDATE_PROGRESS);
                // Queues a fade-out message; its handler keeps refreshing progress every 50 ms
                // while playing so the thin bar advances while the controls are hidden.
                handler.sendEmptyMessage(MSG_FADE_OUT);
                if (standalone) {
                    setVisibility(GONE);
                } else {
                    bottomLayout.setVisibility(GONE);
                    secondaryProgressBar.setVisibility(VISIBLE);
                    EventBus.getDefault().post(new CodeValue(235));
                }
            } catch (IllegalArgumentException ex) {
                Log.d(LOG_TAG, "MediaController already removed");
            }
            showing = false;
            if (hiddenListener != null) {
                hiddenListener.onHidden();
            }
        }
    }

    /**
     * Cancels both loops, then starts the fade-out loop again, which only keeps running if the
     * player is playing; showing is cleared without changing visibility.
     */
    public void resetHandler() {
        try {
            handler.removeMessages(MSG_FADE_OUT);
        } catch (IllegalArgumentException e) {

        }
        try {
            handler.removeMessages(MSG_UPDATE_PROGRESS);
        } catch (IllegalArgumentException e) {

        }
        try {
            handler.sendEmptyMessage(MSG_FADE_OUT);
        } catch (IllegalArgumentException e) {

        }
        showing = false;
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (playButton != null) {
            playButton.setEnabled(enabled);
        }
        // When seeking has been disabled, the seek bar keeps its disabled state whatever is
        // passed.
        if (progressBar != null && !seekDisabled) {
            progressBar.setEnabled(enabled);
        }
        disableUnsupportedButtons();
        super.setEnabled(enabled);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // With no player attached, messages are dropped and neither loop reschedules.
            if (mediaPlayer == null) return;
            long pos;
            switch (msg.what) {
                // Stops once playback pauses; otherwise it hides the controls, refreshes progress
                // and re-queues itself every 50 ms, the loop that keeps the thin bar moving while
                // hidden.
                case MSG_FADE_OUT:
                    if (!mediaPlayer.isPlaying()) {
                        return;
                    }
                    hide();
                    pos = updateProgress(); // 进度
                    if (pos == -1) {
                        return;
                    }
                    if (mediaPlayer.isPlaying()) {
                        msg = obtainMessage(MSG_FADE_OUT);
                        sendMessageDelayed(msg, 50);
                        updatePlayPauseIcon();
                    }
                    break;
                // Refreshes progress every 50 ms only while playing, not dragging and shown; show
                // and onStopTrackingTouch restart it after it stops.
                case MSG_UPDATE_PROGRESS:
                    if (!mediaPlayer.isPlaying()) {
                        return;
                    }
                    pos = updateProgress(); // 当前进度
                    if (pos == -1) {
                        return;
                    }
                    if (!seeking && showing) {
                        msg = obtainMessage(MSG_UPDATE_PROGRESS);
                        sendMessageDelayed(msg, 50);
                        updatePlayPauseIcon();
                    }
                default:
                    break;
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onStartTrackingTouch(SeekBar bar) {
            // A one-hour timeout keeps the controls up for the whole drag, and the progress loop
            // is halted so it does not fight the thumb.
            seeking = true;
            show(3600000);
            handler.removeMessages(MSG_UPDATE_PROGRESS);
            if (instantSeeking) {
                audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
            }
        }

        @Override
        public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
            if (!fromuser) {
                // We're not interested in programmatically generated changes to
                // the progress bar's position.
                return;
            }
            // Converts the 0–1000 thumb position to milliseconds with the cached duration, for
            // example progress 500 of 120000 ms gives 60000.
            long newPosition = (duration * progress) / 1000L;
            String time = formatTime(newPosition);
            if (instantSeeking) {
                // Each move cancels the previous pending seek and schedules a new one 200 ms
                // later, so a continuous drag only seeks once the thumb pauses.
                handler.removeCallbacks(seekRunnable);
                pendingSeek = newPosition;
                seekRunnable = new Runnable() {
                    @Override
                    public void run() {
                        mediaPlayer.seekTo(pendingSeek);
                    }
                };
                handler.postDelayed(seekRunnable, SEEK_DELAY_MS);
            }
            if (totalText != null) {
                totalText.setText(formatTime(duration - newPosition));
            }

        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        @Override
        public void onStopTrackingTouch(SeekBar bar) {
            // Without instant seeking, the single seek happens here on release, using the final
            // thumb position.
            if (!instantSeeking) {
                mediaPlayer.seekTo((duration * bar.getProgress()) / 1000L);
            }
            show(showTimeout);
            handler.removeMessages(MSG_UPDATE_PROGRESS);
            // Music is unmuted on every release, whether or not instant seeking muted it.
            audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
            seeking = false;
            // Progress refresh resumes after a one-second delay, giving the player time to settle
            // at the new position.
            handler.sendEmptyMessageDelayed(MSG_UPDATE_PROGRESS, 1000);
            SensorsDataAutoTrackHelper.trackViewOnClick(bar);
        }
    };

    /**
     * Switches to the thin progress bar without clearing showing or cancelling the handler loops,
     * unlike hide.
     */
    public void hideBottomLayout() {
        bottomLayout.setVisibility(GONE);
        secondaryProgressBar.setVisibility(VISIBLE);
        EventBus.getDefault().post(new CodeValue(235));
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("deprecation")
    private void disableUnsupportedButtons() {
        try {
            // The button is only ever disabled here, never re-enabled; an
            // IncompatibleClassChangeError from canPause is ignored and the button left as it is.
            if (playButton != null && !mediaPlayer.canPause()) {
                playButton.setEnabled(false);
            }
        } catch (IncompatibleClassChangeError ex) {

        }
    }


    public void removeAllMessages() {
        try {
            handler.removeMessages(MSG_UPDATE_PROGRESS);
        } catch (Exception ex) {

        }
        try {
            handler.removeMessages(MSG_FADE_OUT);
        } catch (Exception ex) {

        }
        try {
            // Passing null removes every message and posted runnable on the handler, including any
            // pending debounced seek.
            handler.removeCallbacksAndMessages(null);
        } catch (Exception ex) {

        }
    }
}
