/*
 * Shows one product video in a PLVideoTextureView and manages its playback, error overlays and
 * analytics. initBundle stores the path, cover image, tracking fields and start progress, and
 * initData loads the cover and builds a single MediaController2. onViewCreated then calls
 * startPlayback, which rebuilds the player and, depending on Wi-Fi, connectivity and retryCount,
 * streams through restartPlayback or shows the play-error or network-error overlay. Player
 * callbacks and EventBus CodeValue events pause, resume, mute and restart the video, using
 * pendingResume, pendingStart, wasPlaying and wasPlayingOnStop to decide whether to resume.
 * playbackStopped and errorDisplayed are static, so every instance shares them, and initBundle
 * resets them.
 */
package com.quarefen.tastyfood.activities.video;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.base.fragments.BaseFragment;
import com.quarefen.tastyfood.log.sensorsdata.SensorsTracker;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.util.NetworkMonitor;
import com.quarefen.tastyfood.widget.MediaController2;
import com.orhanobut.logger.Logger;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

/**
 * Implements NetworkListener so the NetworkMonitor created in initData can call
 * onNetworkStateChanged. The fragment itself is the EventBus subscriber registered in initData.
 */
@Deprecated
public class GoodViewViedioFullScreenFragment2 extends BaseFragment implements NetworkMonitor.NetworkListener {


    /**
     * These view fields are package-private because the generated ViewBinder assigns them. They
     * stay null until binding runs.
     */
    LinearLayout mLoadingView;
    ImageView ivBackage;
    ImageView Start;
    RelativeLayout rlErrorMessage;
    LinearLayout llButtonErrorMessage;
    RelativeLayout rlErrorMessage2;
    LinearLayout llButtonErrorMessage2;
    String videoPath;
    String imageUrl;
    private Bundle bundle;
    private NetworkMonitor networkMonitor;

    private static final String TAG = "GoodViewViedioFullScreenFragment2";

    /**
     * Read from the arguments, but used only as residenceTime in the playback and completion
     * reports, not to position the video.
     */
    private int bannerPosition = 0;
    /**
     * Counts calls to showPlayError. While it is 0, starting off Wi-Fi and the state-3 network
     * callback show the play-error overlay instead of streaming. After the first showing,
     * off-Wi-Fi starts stream directly.
     */
    private int retryCount = 0;
    /**
     * restartPlayback sets this and pendingStart, and buffering end (info 702) clears both. While
     * they are set, events 245 and 226 start the video even if it was not playing before.
     */
    private boolean pendingResume = false;
    private boolean pendingStart = false;
    /**
     * Set by event 227 to whether the video was playing when paused. Event 226 uses it to decide
     * whether to resume.
     */
    private boolean wasPlayingOnStop = false;

    int resumeCount = 0;

    RelativeLayout rlstart_bg;
    FrameLayout fl_surfaceview_parent;
    private MediaController2 mediaController;


    /**
     * Captured by events 227 and 244. Event 245 resumes only when this is true or a start is still
     * pending.
     */
    private boolean wasPlaying;
    /**
     * Static, so it is shared by all instances in the process. startPlayback clears it and
     * completion sets it. Events 226, 227 and 241 check it before touching playback.
     */
    public static boolean playbackStopped = true;
    /**
     * Static as well. It is true while either error overlay is showing. While set, it blocks
     * handlePlayError from counting errors and makes event 241 ignore restarts, until an overlay
     * button clears it.
     */
    public static boolean errorDisplayed;

    /**
     * Most info codes are only logged. The handled ones hide the cover, reapply the sound setting,
     * restart a stalled player when buffering begins, or refresh the controller's times when
     * buffering ends.
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.e(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    // Exceptions from hiding the cover and loading views are swallowed, so the
                    // volume below is still applied.
                    try {
                        ivBackage.setVisibility(View.GONE);
                        mLoadingView.setVisibility(View.GONE);
                    } catch (Exception e) {

                    }
                    // Volume is reapplied from the controller's state here and for code 3, so a
                    // newly loaded stream follows the current sound choice: on gives (1, 1) and
                    // off gives (0, 0).
                    mediaController.updateVoiceIcon();
                    if (mediaController.isSoundOn()) {
                        Log.e(TAG, "设置打开声音");
                        videoView.setVolume(1, 1);
                    } else {
                        Log.e(TAG, "设置关闭声音");
                        videoView.setVolume(0, 0);
                    }

                    break;
                case 3:
                    mediaController.updateVoiceIcon();
                    if (mediaController.isSoundOn()) {
                        Log.e(TAG, "设置打开声音");
                        videoView.setVolume(1, 1);
                    } else {
                        Log.e(TAG, "设置关闭声音");
                        videoView.setVolume(0, 0);
                    }
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 701:
                    Log.e(TAG, "开始缓冲");
                    // Buffering start also restarts a paused player and resets errorCount. As a
                    // result, only errors with no buffering between them count toward the limit of
                    // four.
                    if (!videoView.isPlaying()) {
                        videoView.start();
                    }
                    errorCount=0;
                    break;
                case 702:
                    // Buffering end clears both pending flags. After that, events 226 and 245
                    // resume only if the video had been playing before the pause.
                    pendingResume = false;
                    pendingStart = false;
                    Log.e(TAG, "停止缓冲");
                    mediaController.refreshTimes();
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;

            }
        }
    };

    /**
     * Counts errors reported since the last buffering start or the last time the limit was
     * reached. handlePlayError acts on the fourth.
     */
    private int errorCount = 0;
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            // Codes -5, -4, -3 and -2 each count one error unless an overlay is already showing.
            // -3 returns false and the other three return true. Any other code returns true
            // without counting.
            switch (errorCode) {
                case -5:
                    if (!errorDisplayed)
                        handlePlayError();
                    break;
                case -4:
                    if (!errorDisplayed)
                        handlePlayError();
                    break;
                case -3:
                    if (!errorDisplayed)
                        handlePlayError();
                    return false;
                case -2:
                    if (!errorDisplayed)
                        handlePlayError();
                    break;
                default:
                    return true;
            }
            return true;
        }
    };

    /**
     * On completion, the view returns to its start state through onPlayCompleted.
     */
    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.e(TAG, "Play Completed !");

            onPlayCompleted();
        }
    };
    private PLVideoTextureView videoView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_view_viedio;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);


        // Kept because initData passes these same arguments to MediaController2.
        this.bundle = bundle;

        errorDisplayed = false;
        playbackStopped = true;
        this.imageUrl = bundle.getString("GoodsViewImage");
        this.videoPath = bundle.getString("GoodsViewBannerOrVedio");
        this.bannerPosition = bundle.getInt("GoodsViewBannerPostion");
        this.productName = bundle.getString("GoodsproductName");
        this.commodityId = bundle.getInt("GoodscommodityID");
        this.progress = bundle.getInt("Progress");

    }

    private String productName;
    private int commodityId;
    private int progress;

    @Override
    protected void initData() {
        super.initData();
        networkMonitor = new NetworkMonitor(getContext(), this);

        // EventBus throws on a second register of the same subscriber. The try keeps setup going
        // if that happens.
        try {

            EventBus.getDefault().register(this);
        } catch (Exception e) {

        }
        ivBackage.setOnClickListener(null);
        rlErrorMessage2.setOnClickListener(null);
        rlErrorMessage.setOnClickListener(null);
        AppContext.loadImageWithPlaceholder(ivBackage, imageUrl, R.mipmap.default_goods,mContext);

        // The controller is created once here. Each initPlayer call attaches this same instance to
        // the rebuilt player.
        mediaController = new MediaController2(getContext(), fl_surfaceview_parent, bundle, true);
        mediaController.setOnClickSpeedAdjustListener(speedListener);

        // The Start button runs the same path as onViewCreated, so it also works after completion
        // has reset the player.
        Start.setOnClickListener(view -> {
            startPlayback();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private MediaController2.OnClickSpeedAdjustListener speedListener = new MediaController2.OnClickSpeedAdjustListener() {

        @Override
        public void onSpeedAdjust() {
            //... 速度恢复时需要做的事情
            videoView.setPlaySpeed(65537);
        }

        public void speedFast() {
            videoView.setPlaySpeed(131073);
        }

        public void speedSlow() {
            videoView.setPlaySpeed(65538);
        }
    };

    /**
     * Builds a fresh option set on every call: 10 000 ms timeout, at most 60 000 ms of cached
     * buffer, start position 0, live-streaming off, and the given mediacodec value. initPlayer
     * always passes 0.
     */
    private void applyAVOptions(int mediaCodec) {
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10 * 1000);
        options.setInteger("mediacodec", mediaCodec);
        options.setInteger("live-streaming", 0);
        options.setInteger("log-level", 0);
        options.setInteger("start-position", 0);
        options.setInteger("max-cache-buffer-duration", 60 * 1000);
        videoView.setAVOptions(options);
    }

    /**
     * Looks the view up again and rewires options, listeners, path and controller, without
     * starting playback. Because of this it can follow stopPlayback and leave a player ready for
     * the next start.
     */
    private void initPlayer() {

        videoView = (PLVideoTextureView) mRoot.findViewById(R.id.VideoView);
        videoView.setBufferingIndicator(mLoadingView);
        applyAVOptions(0);
        videoView.setOnInfoListener(infoListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnErrorListener(errorListener);

        videoView.setVideoPath(videoPath);
        videoView.setMediaController(mediaController);


    }


    /**
     * For example, on mobile data with a network and retryCount 0, the play-error overlay appears
     * and retryCount becomes 1, and a later call on mobile data streams directly. With no network
     * at all, the network overlay shows.
     */
    private void startPlayback() {
        initPlayer();
        EventBus.getDefault().post(new CodeValue(237));
        rlstart_bg.setVisibility(View.GONE);
        // This is cleared before any branch runs. Even when an overlay is shown, the event
        // handlers therefore treat playback as started.
        playbackStopped = false;
        if (DensityUtil.isWifi()) {
            mLoadingView.setVisibility(View.VISIBLE);
            restartPlayback();
        } else {
            mLoadingView.setVisibility(View.GONE);
            if (isNetworkAvailable(getActivity())) {
                if (retryCount == 0) {
                    showPlayError();
                } else {
                    mLoadingView.setVisibility(View.VISIBLE);
                    restartPlayback();
                }
            } else {
                showNetworkError();
            }
        }
    }

    /**
     * Set when onNetworkStateChanged pauses a playing video. The play-error button then resumes with
     * start() instead of reloading the path.
     */
    boolean pausedForAd = false;

    /**
     * Each call increments retryCount and replaces the button's listener. On click, the button
     * re-checks connectivity. With no network it switches to the network overlay. Otherwise it
     * either resumes the paused player when pausedForAd is set, or reloads the path through
     * restartPlayback.
     */
    public void showPlayError() {
        mLoadingView.setVisibility(View.GONE);
        EventBus.getDefault().post(new CodeValue(239));
        retryCount++;
        rlErrorMessage.setVisibility(View.VISIBLE);
        errorDisplayed = true;
        llButtonErrorMessage.setOnClickListener(view -> {
            rlErrorMessage.setVisibility(View.GONE);
            errorDisplayed = false;
            if (!isNetworkAvailable(getActivity())) {
                showNetworkError();
            } else {
                EventBus.getDefault().post(new CodeValue(240));
                if (pausedForAd) {
                    videoView.start();
                    mediaController.cancelPendingUpdates();
                    pausedForAd = false;
                } else {
                    mLoadingView.setVisibility(View.VISIBLE);
                    restartPlayback();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * While there is still no network, the button only shows a toast and leaves the overlay up.
     * Once connected, it hides the overlay. If the device is off Wi-Fi and retryCount is still 0,
     * it shows the play-error overlay; otherwise it restarts playback.
     */
    public void showNetworkError() {
        mLoadingView.setVisibility(View.GONE);
        errorDisplayed = true;
        EventBus.getDefault().post(new CodeValue(239));
        rlErrorMessage2.setVisibility(View.VISIBLE);
        llButtonErrorMessage2.setOnClickListener(view -> {

            if (isNetworkAvailable(getActivity())) {
                EventBus.getDefault().post(new CodeValue(240));
                rlErrorMessage2.setVisibility(View.GONE);
                errorDisplayed = false;
                mLoadingView.setVisibility(View.VISIBLE);
                if (!DensityUtil.isWifi() && retryCount == 0) {
                    showPlayError();
                } else {
                    restartPlayback();
                }
            } else {
                Toast.makeText(getContext(), "请检查网络是否可用", Toast.LENGTH_SHORT).show();
                mLoadingView.setVisibility(View.GONE);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);

        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void onEvent(CodeValue codeValue) {
        super.onEvent(codeValue);
        if (codeValue.getCode() == 226) {
            // 226 acts only while playback is not stopped. It resumes when 227 had found the video
            // playing or when a start is still pending. Otherwise it just shows the controller
            // unless an overlay is up. The play button is refreshed in every case.
            if (!playbackStopped) {
                if (wasPlayingOnStop) {
                    videoView.start();
                    mediaController.show();
                } else {
                    if (pendingStart) {
                        pendingStart = false;
                        videoView.start();
                        mediaController.show();
                    }
                    if (!errorDisplayed) {
                        mediaController.show();
                    }
                }
            }
            mediaController.updatePlayButton();
        }

        if (codeValue.getCode() == 227) {
            // 227 records whether the video was playing, reports a suspend when it was, and pauses
            // unless playback is stopped. The two pause branches differ only in the
            // wasPlayingOnStop value they store.
            if (videoView == null) return;
            if (videoView.isPlaying()) {
                wasPlaying = true;
                reportSuspendPlay();
            } else {
                wasPlaying = false;
            }
            if (!playbackStopped) {
                if (!videoView.isPlaying()) {
                    wasPlayingOnStop = false;
                    videoView.pause();
                } else {
                    wasPlayingOnStop = true;
                    videoView.pause();
                }
            }
            mediaController.updatePlayButton();

        }
        if (codeValue.getCode() == 241) {
            //重新启动视频
            if (videoView == null) {
                startPlayback();
                return;
            }
            if (errorDisplayed) return;
            if (!playbackStopped) {
                videoView.start();
                mediaController.show();
            } else {
                startPlayback();
            }
        }
        //静音
        if (codeValue.getCode() == 224) {
            videoView.setVolume(0, 0);
        }
        //开启声音
        if (codeValue.getCode() == 225) {
            videoView.setVolume(1, 1);
        }
        if (codeValue.getCode() == 249) {
            reportSuspendPlay();
        }

        // 250 pauses without recording wasPlaying or wasPlayingOnStop, so a later 226 or 245
        // resumes only if its own saved state allows.
        if (codeValue.getCode() == 250) {
            if (videoView != null) {
                videoView.pause();
                mediaController.updatePlayButton();
            }
        }


        // 244 and 245 work as a pair. 244 saves wasPlaying and pauses. 245 resumes if wasPlaying
        // was true or a restartPlayback start is still pending; otherwise it pauses again.
        if (codeValue.getCode() == 244) {
            if (videoView == null) return;

            if (videoView.isPlaying()) {
                wasPlaying = true;
            } else {
                wasPlaying = false;
            }
            videoView.pause();
        }

        if (codeValue.getCode() == 245) {
            if (videoView == null)
                return;
            if (!wasPlaying) {
                if (pendingResume) {
                    pendingResume = false;
                    videoView.start();
                    mediaController.show();
                } else {
                    videoView.pause();

                }
            } else {
                videoView.start();
                mediaController.show();
            }
        }

    }

    /**
     * Stops the player and clears the controller's handler, then unregisters from EventBus and
     * releases the NetworkMonitor. Each step is skipped or has its exceptions swallowed when its
     * object is missing or fails.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //此处强制停止播放器进程
        if (videoView != null) {
            videoView.stopPlayback();
            try {
                mediaController.clearHandler();
            } catch (Exception e) {

            }
        }


        try {
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {

        }
        if (networkMonitor != null) {
            networkMonitor.release();
        }

    }

    /**
     * Playback begins as soon as the view exists, and then the controller receives the progress
     * from the arguments. startPlayback relies on mediaController from initData and videoPath from
     * initBundle already being set.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        startPlayback();
        Logger.e("mProgress2:" + progress);
        mediaController.setProgress(progress);

    }

    @Override
    public void onResume() {
        super.onResume();

        // resumeCount is incremented on every resume before it is compared.
        if (++resumeCount == 0)
            return;

        if (!playbackStopped && !errorDisplayed) {
            if (mediaController != null) {
                mediaController.show();
            }
        }
    }

    /**
     * Pauses an existing player without saving wasPlaying or wasPlayingOnStop. Resuming is left to
     * the EventBus events.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            mediaController.updatePlayButton();
        }

    }

    /**
     * Setting the path again reloads the stream before start. The two pending flags let a resume
     * event start the video until buffering end clears them. Each call sends one videoPlayback
     * report.
     */
    private void restartPlayback() {
        mediaController.setShow(true);
        videoView.setVideoPath(videoPath);
        videoView.start();
        pendingResume = true;
        pendingStart = true;
        Log.e(TAG, "开始视频" + pendingResume);
        reportVideoPlayback();
    }

    /**
     * For example, errors arrive with no buffering between them, and errorCount goes 1, 2, 3. On
     * the fourth, the player is paused and the failure is reported with the controller duration in
     * whole seconds (95 400 gives 95). Then the counter resets, the player is stopped and rebuilt,
     * and the network overlay shows.
     */
    private void handlePlayError() {
        errorCount++;
        Log.e(TAG, "erroetime = " + errorCount);
        if (errorCount >= 4) {   //加载失败
            videoView.pause();
            Log.e(TAG, "er = " + errorCount);
            reportPlayFailure((int) mediaController.getDuration() / 1000);
            errorCount = 0;
            mLoadingView.setVisibility(View.GONE);
            ivBackage.setVisibility(View.VISIBLE);
            rlstart_bg.setVisibility(View.GONE);
            videoView.stopPlayback();
            initPlayer();
            showNetworkError();
        }


    }

    /**
     * Returns the view to its pre-start state: cover and start button visible, both overlays
     * hidden, and the player stopped and rebuilt. With playbackStopped true, the Start button or
     * event 241 starts over.
     */
    private void onPlayCompleted() {
        reportPlayCompletion();
        mLoadingView.setVisibility(View.GONE);
        ivBackage.setVisibility(View.VISIBLE);
        rlstart_bg.setVisibility(View.VISIBLE);
        rlErrorMessage.setVisibility(View.GONE);
        rlErrorMessage2.setVisibility(View.GONE);
        videoView.stopPlayback();
        playbackStopped = true;
        initPlayer();
    }

    /**
     * Returns true only when there is an active network that is connected or connecting. With no
     * active network, it returns false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    @Override
    public void onNetworkStateChanged(int state) {
        // Only state 3 is handled, and only when the video is playing at that moment. One second
        // later, if the fragment still has a context, the network is available and retryCount is
        // 0, it pauses, hides the controller, sets pausedForAd and shows the play-error overlay,
        // so that overlay's button resumes instead of reloading.
        if (state == 3) {
            if (videoView == null) return;
            if (videoView.isPlaying()) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && isNetworkAvailable(getContext()) && retryCount == 0) {
                            videoView.pause();
                            mediaController.hide();
                            pausedForAd = true;
                            showPlayError();
                        }
                    }
                }, 1000);
            }
        }

    }

    /**
     * 视频播放埋点
     */

    private void reportVideoPlayback() {
        // Every report sends commodityID as a string and swallows tracking exceptions.
        // wifiPlayback and flowPlayback come from the same isWifi check, so exactly one of them is
        // 1.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("page", 41);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("prePosition", "商品详情");
            map.put("pageType", "商品");
            map.put("residenceTime", bannerPosition);
            map.put("productName", productName);
            map.put("commodityID", commodityId + "");
            map.put("wifiPlayback", DensityUtil.isWifi() ? 1 : 0);
            map.put("flowPlayback", DensityUtil.isWifi() ? 0 : 1);
            SensorsTracker.trackEventWithContext(mContext, "videoPlayback", SensorsTracker.mapToJsonWithModule(map));

        } catch (Exception ignore) {
        }
    }

    /**
     * 视频暂停埋点
     */

    private void reportSuspendPlay() {
        // Sends the same fixed page fields as the playback report, without residenceTime or the
        // network fields.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("page", 41);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("prePosition", "商品详情");
            map.put("pageType", "商品");
            map.put("productName", productName);
            map.put("commodityID", commodityId + "");
            SensorsTracker.trackEventWithContext(mContext, "suspendPlay", SensorsTracker.mapToJsonWithModule(map));

        } catch (Exception ignore) {
        }
    }

    /**
     * 视频播放失败埋点
     */
    private void reportPlayFailure(int residenceTime) {
        // Here residenceTime is the caller's duration in seconds, not bannerPosition. Failures are
        // logged instead of ignored.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("page", 41);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("prePosition", "商品详情");
            map.put("pageType", "商品");
            map.put("productName", productName);
            map.put("commodityID", commodityId + "");
            map.put("residenceTime", residenceTime);
            SensorsTracker.trackEventWithContext(mContext, "playFailure", SensorsTracker.mapToJsonWithModule(map));

        } catch (Exception e) {
            Log.e("playFailure", e.getMessage());
        }

    }

    /**
     * 视频播放完成
     */

    private void reportPlayCompletion() {
        // Sends bannerPosition as residenceTime, as the playback report does.
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("page", 41);
            map.put("specialTopic", 0);
            map.put("activity", 0);
            map.put("prePosition", "商品详情");
            map.put("pageType", "商品");
            map.put("productName", productName);
            map.put("commodityID", commodityId + "");
            map.put("residenceTime", bannerPosition);
            SensorsTracker.trackEventWithContext(mContext, "playCompletion", SensorsTracker.mapToJsonWithModule(map));

        } catch (Exception ignore) {

        }

    }
}
