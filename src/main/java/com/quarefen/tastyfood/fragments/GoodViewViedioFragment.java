/*
 * Plays one product video in a PLVideoTextureView over a cover image, started by the Start button
 * or by event bus code 241. On Wi-Fi each start plays at once. On another connection the retry
 * panel is shown first, but only once per instance, and with no connection a network panel offers
 * to retry the same checks. Event bus codes pause, resume, mute and unmute the player from
 * outside. The player's info, error and completion listeners move the screen between loading,
 * playing, error and cover states, while analytics events are reported along the way.
 */
package com.quarefen.tastyfood.fragments;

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
import com.quarefen.tastyfood.widget.MediaController;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.widget.PLVideoTextureView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.CodeValue;

public class GoodViewViedioFragment extends BaseFragment implements NetworkMonitor.NetworkListener {
    /**
     * GoodViewViedioFragment$$ViewBinder fills these nine fields in bind and nulls them in unbind,
     * which is why they are package-private.
     */
    LinearLayout mLoadingView;
    FrameLayout fl_surfaceview_parent;
    ImageView ivBackage;
    ImageView Start;
    RelativeLayout rlErrorMessage;
    LinearLayout llButtonErrorMessage;
    RelativeLayout rlErrorMessage2;
    LinearLayout llButtonErrorMessage2;
    RelativeLayout rlstart_bg;
    private static final String TAG = GoodViewViedioFragment.class.getSimpleName();
    /**
     * Stays null until setupPlayer first runs inside startPlayback. For that reason the event
     * branches for codes 227, 241, 224, 225, 250, 244 and 245 check it for null before touching
     * it.
     */
    private PLVideoTextureView videoView;
    private MediaController mediaController;
    private int bannerPosition = 0; //计算在banner中的位置
    String videoPath;
    /**
     * Never reset. showRetryError raises it, and every caller of showRetryError first checks that
     * it is 0. So the retry panel appears at most once per fragment instance, and after that,
     * starts on a non-Wi-Fi connection play directly.
     */
    private int retryCount = 0;// 计数
    /**
     * startPlaying sets both pending flags, and info code 702 clears them. Events 245 and 226 use
     * them to restart a start whose buffering had not yet ended.
     */
    private boolean pendingResume = false; // 是否待恢复播放
    private boolean pendingStart = false; // 是否待开始播放
    private boolean pausedByUser = false; // 不可见暂停前是否在播放
    boolean wasPlayingBeforePause = false; // 记录暂停前播放状态
    /**
     * Static, so every instance of this fragment shares it and isErrorShown. initBundle resets
     * both for each new instance. isStopped becomes false in startPlayback and true again in
     * handlePlayCompleted.
     */
    public static boolean isStopped = true; // 手动播放触发
    public static boolean isErrorShown = false;
    private NetworkMonitor networkMonitor;
    String imageUrl;
    private String productName;
    private int commodityId;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_view_viedio;
    }

    /**
     * Reads the cover URL, video path, banner position, product name and id. Bundle returns null
     * for a missing string key and 0 for a missing int key.
     */
    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        isErrorShown = false;
        isStopped = true;
        imageUrl = bundle.getString("GoodsViewImage");
        videoPath = bundle.getString("GoodsViewBannerOrVedio");
        bannerPosition = bundle.getInt("GoodsViewBannerPostion");
        productName = bundle.getString("GoodsproductName");
        commodityId = bundle.getInt("GoodscommodityID");
    }

    //    操作初始化
    @Override
    protected void initData() {
        // Sets up the NetworkMonitor, with this fragment as its listener, and the MediaController
        // that playback, the listeners and most event branches use. Playback therefore cannot
        // start before this runs. Any exception from EventBus registration is swallowed.
        super.initData();
        networkMonitor = new NetworkMonitor(getContext(), this);
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        //在点击事件的父布局取消点击事件
        ivBackage.setOnClickListener(null);
        rlErrorMessage2.setOnClickListener(null);
        rlErrorMessage.setOnClickListener(null);
//        加载初始化图片
        AppContext.loadImage(ivBackage, imageUrl, R.mipmap.default_goods, mContext);
        mediaController = new MediaController(getContext(), fl_surfaceview_parent);
        //设置播放的速度
        mediaController.setOnClickSpeedAdjustListener(speedListener);
        Start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayback();
            }
        });
    }

    /**
     * Builds a new option set on every call and applies it to videoView, so videoView must already
     * be assigned.
     */
    private void configureAvOptions(int decodingMode) {
        AVOptions options = new AVOptions();
        // 设置连接超时时间（10秒）
        options.setInteger("timeout", 10 * 1000);
        // 设置解码方式
        options.setInteger("mediacodec", decodingMode);
        // 设置直播模式为点播模式
        options.setInteger("live-streaming", 0);
        // 设置日志级别
        options.setInteger("log-level", 0);
        // 设置初始播放位置
        options.setInteger("start-position", 0);
        // 设置最大缓存时长：单位毫秒（60 秒）
        options.setInteger("max-cache-buffer-duration", 60 * 1000);
        // 配置 SDK 的 AVOptions
        videoView.setAVOptions(options);
    }

    /**
     * Fetches the same R.id.VideoView view each time and reattaches the buffering view, options,
     * listeners, path and controller. It does not start playback. handlePlayError and
     * handlePlayCompleted call it after stopPlayback so that the next start finds a configured
     * player.
     */
    private void setupPlayer() {
        videoView = mRoot.findViewById(R.id.VideoView);
        videoView.setBufferingIndicator(mLoadingView);
        configureAvOptions(0); // 设置软件解码参数
        videoView.setOnInfoListener(infoListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnErrorListener(errorListener);
        videoView.setVideoPath(videoPath);
        videoView.setMediaController(mediaController);
    }

    /**
     * Called by the Start button, by event 241, and by nothing else. For example, a first tap on
     * mobile data finds retryCount at 0 and shows the retry panel. A later tap on mobile data
     * finds retryCount at 1 and plays directly.
     */
    private void startPlayback() {
        setupPlayer();
        EventBus.getDefault().post(new CodeValue(237));
        rlstart_bg.setVisibility(View.GONE);
        // Cleared before the network checks, so the fragment counts as started even when a panel
        // is shown instead. Event 241 then sees a non-null player with isErrorShown true and
        // returns without acting.
        isStopped = false;

        if (DensityUtil.isWifi()) {
            mLoadingView.setVisibility(View.VISIBLE);
            startPlaying();
        } else {
            mLoadingView.setVisibility(View.GONE);
            if (isNetworkAvailable(getActivity())) {
                if (retryCount==0) {
                    showRetryError();
                } else {
                    mLoadingView.setVisibility(View.VISIBLE);
                    startPlaying();
                }
            } else {
                showNetworkError();
            }
        }
    }

    /**
     * retryCount is raised as soon as the panel appears, before the user answers. Even dismissing
     * it by retrying therefore uses up the single prompt.
     */
    public void showRetryError(){
        mLoadingView.setVisibility(View.GONE);
        EventBus.getDefault().post(new CodeValue(239));
        retryCount++;
//        弹出重试框
        rlErrorMessage.setVisibility(View.VISIBLE);
        isErrorShown = true;
        // A new listener replaces the old one on each call. The check at click time catches a
        // network that was lost while the panel was open.
        llButtonErrorMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlErrorMessage.setVisibility(View.GONE);
                isErrorShown = false;
                if (!isNetworkAvailable(getActivity())) {
                    showNetworkError();
                } else {
                    EventBus.getDefault().post(new CodeValue(240));
                    // pausedForAd is set only by onNetworkStateChanged. The stream is already loaded in
                    // that case, so it is resumed rather than reloaded.
                    if (pausedForAd) {
                        videoView.start();
                        mediaController.resetHandler();
                        pausedForAd = false;
                    } else {
                        mLoadingView.setVisibility(View.VISIBLE);
                        startPlaying();
                    }
                }
            }
        });

    }



    /**
     * The panel stays up until its button is pressed while a network is available. Without a
     * network, a press only shows a toast and leaves the panel up.
     */
    public void showNetworkError(){
        mLoadingView.setVisibility(View.GONE);
        isErrorShown = true;
        EventBus.getDefault().post(new CodeValue(239));
//        弹出重试框
        rlErrorMessage2.setVisibility(View.VISIBLE);
        llButtonErrorMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isNetworkAvailable(getActivity())) {
                    Toast.makeText(getContext(), "请检查网络是否可用", Toast.LENGTH_SHORT).show();
                    mLoadingView.setVisibility(View.GONE);
                } else {
                    EventBus.getDefault().post(new CodeValue(240));
                    rlErrorMessage2.setVisibility(View.GONE);
                    isErrorShown = false;
                    mLoadingView.setVisibility(View.VISIBLE);
                    // Repeats startPlayback's Wi-Fi and retryCount decision, but the loading view
                    // has already been made visible by this point.
                    if (DensityUtil.isWifi()){
                        startPlaying();
                    } else {
                        if (retryCount == 0){
                            showRetryError();
                        } else {
                            startPlaying();
                        }
                    }
                }
            }
        });
    }

    /**
     * Runs on the main thread for every CodeValue posted on the default EventBus, after
     * BaseFragment's own handling. Each code is tested separately, and codes that match no branch
     * are ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue event) {
        super.onEvent(event);
        // Undoes code 227, and only after playback was started. It restarts the player if it was
        // playing when paused, or if a start was still pending because buffering had not ended.
        // Otherwise it only shows the controller, and not while an error panel is up.
        if (event.getCode() == 226) {
            if (!isStopped) {// 确保用户已触发播放
                if (pausedByUser) {// 暂停前在播放 → 恢复
                    videoView.start();
                    mediaController.show();
                } else {
                    if (pendingStart) {
                        pendingStart = false;
                        videoView.start();
                        mediaController.show();
                    }
                    if (!isErrorShown) {
                        mediaController.show();
                    }
                }
            }
            mediaController.updatePlayPauseIcon();// 强制刷新按钮状态
        }
        // Records whether the video was playing in both wasPlayingBeforePause and pausedByUser,
        // and reports a suspend event only when it was. The pause itself is applied only after
        // playback has been started.
        if (event.getCode() == 227) {
            if (videoView == null) {
                return;
            }
            if (!videoView.isPlaying()) {
                wasPlayingBeforePause = false;
            } else {
                wasPlayingBeforePause = true;
                trackSuspendPlay();
            }
            if (!isStopped) {
                if (!videoView.isPlaying()) {
                    pausedByUser = false;
                    videoView.pause();
                } else {
                    pausedByUser = true;
                    videoView.pause();// 暂停播放
                }
            }
            mediaController.updatePlayPauseIcon();// 强制刷新按钮状态
        }


        // On the first call this builds and starts the player through startPlayback. While an
        // error panel is shown it does nothing. Otherwise it resumes a started video, or restarts
        // one that completed, because completion sets isStopped.
        if (event.getCode() == 241) {
            // 启动新视频播放逻辑
            if (videoView == null) {// 初始化播放器
                startPlayback();
                return;
            }
            if (isErrorShown) {
                return;
            }
            if (!isStopped) {
                videoView.start();
                mediaController.show();
            }else {
                startPlayback();
            }
        }
        if (event.getCode() == 224) {
            if (videoView != null) {
                videoView.setVolume(0, 0);// 静音
            }
        }
        if (event.getCode() == 225) {
            if (videoView != null) {
                videoView.setVolume(1.0f, 1.0f);// 取消静音
            }
        }
        if (event.getCode() == 249) { // 暂停播放统计
            trackSuspendPlay();
        }
        // Pauses without recording any state, so a later 245 still acts on the value stored by the
        // last 244 or 227.
        if (event.getCode() == 250) {
            if (videoView != null) {
                videoView.pause();
                mediaController.updatePlayPauseIcon();
            }
        }
        if (event.getCode() == 244) {
            if (videoView == null) {
                return;
            }
            if (!videoView.isPlaying()) {
                wasPlayingBeforePause = false;
            } else {
                wasPlayingBeforePause = true;
            }
            videoView.pause();// 暂停播放
        }
        // Resumes only if the video was playing at the last 244 or 227, or if a start is still
        // pending, in which case it consumes pendingResume. For example, code 244 arriving during
        // initial buffering records false while pendingResume is still true, so 245 starts the
        // player and clears pendingResume.
        if (event.getCode() == 245) {
            if (videoView == null) {
                return;
            }
            if (!wasPlayingBeforePause) {
                if (pendingResume) {
                    pendingResume = false;
                    videoView.start();
                    mediaController.show();
                } else {
                    videoView.pause();
                }
            } else {
                videoView.start(); // 恢复播放
                mediaController.show();
            }

        }
    }

    /**
     * Stops the player only if it was ever created. Exceptions from clearing the controller's
     * messages or from unregistering are swallowed, so the network monitor is still released.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.stopPlayback();
            try {
                mediaController.removeAllMessages();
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
    int resumeCount=0;

    //生命周期管理
    @Override
    public void onResume() {
        // Shows the controller again only when playback has been started and no error panel is up.
        // The player itself is not restarted here.
        super.onResume();
        resumeCount++;
        if (resumeCount == 0) {
            return;
        }
        if (!isStopped && !isErrorShown) {
            if (mediaController != null) {
                mediaController.show();
            }
        }
    }

    /**
     * Pauses without touching wasPlayingBeforePause or pausedByUser, and refreshes the play/pause
     * icon to match.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
            mediaController.updatePlayPauseIcon();// 强制刷新按钮状态
        }
    }

    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.e(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                // Forces the player to start if it is not already playing. It also resets
                // errorCount, so only errors with no buffering start between them count toward
                // handlePlayError's threshold of 4.
                case 701:
                    Log.e(TAG, "开始缓冲");
                    if (!videoView.isPlaying()) {
                        videoView.start();
                    }
                    errorCount = 0; // 重置错误计数器
                    break;
                // Clearing both pending flags here stops later 245 or 226 events from restarting a
                // start that has already finished buffering.
                case 702:
                    Log.e(TAG, "停止缓冲");
                    pendingResume = false;
                    pendingStart = false; // 缓冲结束时清除待恢复标志
                    mediaController.resetHandler();
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 3:
                    mediaController.updateVoiceIcon();
                    if (mediaController.isMuted()) {
                        Log.e(TAG, "设置打开声音");
                        videoView.setVolume(1, 1);
                    } else {
                        Log.e(TAG, "设置关闭声音");
                        videoView.setVolume(0, 0);
                    }
                    break;
//                加载完毕
                case 10002:
                    // Hides the cover image and the loading view once the player reports this
                    // code, which the comment above calls loading complete. An exception from
                    // views that are already gone is ignored.
                    try {
                        ivBackage.setVisibility(View.GONE);
                        mLoadingView.setVisibility(View.GONE);
                    } catch (Exception e) {
                        // 假设控件已经销毁，忽略异常即可
                    }
                    mediaController.updateVoiceIcon();
                    if (mediaController.isMuted()) {
                        Log.e(TAG, "设置打开声音");
                        videoView.setVolume(1, 1);
                    } else {
                        Log.e(TAG, "设置关闭声音");
                        videoView.setVolume(0, 0);
                    }
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                default:
                    break;
            }
        }
    };

    private int errorCount = 0; // 错误计数器
    /**
     * Codes -2, -3, -4 and -5 go to handlePlayError unless an error panel is already shown. Any
     * other code is only logged. The listener returns false for -3 and true in every other case.
     */
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -5:
                    if (!isErrorShown) {
                        handlePlayError();
                    }
                    break;
                case -3:
                    if (!isErrorShown) {
                        handlePlayError();
                    }
                    return false;
                case -4:
                    if (!isErrorShown) {
                        handlePlayError();
                    }
                    break;
                case -2:
                    if (!isErrorShown) {
                        handlePlayError();
                    }
                    break;
            }
            return true;
        }
    };

    // 提取错误处理方法
    private void handlePlayError() {
        // Only the fourth counted error acts; the first three only log. On the fourth, the cast
        // applies before the division, so a duration of 95500 gives (int) 95500 / 1000 = 95
        // seconds reported. The player is then rebuilt, the cover is shown and the network panel
        // appears, with errorCount back at 0.
        errorCount++;
        Log.e(TAG, "erroetime = " + errorCount);
        if (errorCount >= 4) {
            videoView.pause();
            Log.e(TAG, "er = " + errorCount);
            // 统计
            trackPlayFailure((int) mediaController.getDuration() / 1000);
            errorCount = 0;
            mLoadingView.setVisibility(View.GONE);
            ivBackage.setVisibility(View.VISIBLE);
            rlstart_bg.setVisibility(View.GONE);
            videoView.stopPlayback();
            setupPlayer();
            showNetworkError();
        }
    }

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.e(TAG, "Play Completed !");
            handlePlayCompleted();
        }
    };

    // 提取播放完成处理方法
    private void handlePlayCompleted() {
        //        播放完成统计
        trackPlayCompletion();
        // Returns the screen to its cover state with the start background visible and both error
        // panels hidden. It then stops and rebuilds the player and sets isStopped, so the next
        // Start tap or event 241 goes through startPlayback again.
        mLoadingView.setVisibility(View.GONE);
        ivBackage.setVisibility(View.VISIBLE);
        rlstart_bg.setVisibility(View.VISIBLE);

        rlErrorMessage.setVisibility(View.GONE);
        rlErrorMessage2.setVisibility(View.GONE);
        videoView.stopPlayback();
        isStopped = true;
        setupPlayer();
    }

    /**
     * Requires setupPlayer to have run. Each call, including retries from either panel, reports a
     * new videoPlayback event.
     */
    private void startPlaying() {
        mediaController.setShow(true);
        videoView.setVideoPath(videoPath);
        videoView.start();
        pendingResume = true;
        pendingStart = true;
        Log.e(TAG, "开始视频" + pendingResume);
        trackVideoPlayback();
    }

    // 检查当前网络是否可用
    public static boolean isNetworkAvailable(Context context) {
        // Counts a connecting network as available, and returns false when there is no active
        // network at all.
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private boolean pausedForAd = false; // 网络切换时是否被暂停

    /**
     * Only network type 3 is handled. While the video is playing it waits one second, then pauses
     * and shows the retry panel if a network is available and the prompt has not been used yet.
     */
    @Override
    public void onNetworkStateChanged(int networkType) {
        switch (networkType) {
            case 3:
                if (videoView == null) {
                    return;
                }
                if (videoView.isPlaying()) {
                    // 延迟检测
                    new Handler().postDelayed(() -> {
                        // new Handler() posts the callback to the looper of the calling thread.
                        // The getContext check skips the callback if the fragment has detached
                        // during the delay.
                        if (getContext() != null && isNetworkAvailable(getContext())) {
                            if (retryCount == 0) {
                                videoView.pause();
                                mediaController.hide();
                                pausedForAd = true;
                                showRetryError();
                            }
                        }
                    }, 1000); // 延迟1秒
                }
                break;
        }
    }

    //播放速率
    private MediaController.OnSpeedAdjustListener speedListener = new MediaController.OnSpeedAdjustListener() {
        // MediaController calls this through the listener set in initData. It uses videoView,
        // which is assigned only by setupPlayer.
        @Override
        public void onSpeedAdjust() {
            videoView.setPlaySpeed(65537);
        }

        public void setFastSpeed() {
            videoView.setPlaySpeed(131073);
        }

        public void setSlowSpeed() {
            videoView.setPlaySpeed(65538);
        }
    };

    /**
     * All four tracking methods build the same base map and differ only in the event name and
     * extra keys. Any exception is swallowed, so analytics never interrupt playback. The
     * wifiPlayback and flowPlayback flags are always opposite, one 1 and one 0.
     */
    private void trackVideoPlayback() {
        try {
            Map<String, Object> mapAllInfo = new HashMap<>();
            mapAllInfo.put("page", 41);
            mapAllInfo.put("specialTopic", 0);
            mapAllInfo.put("activity", 0);
            mapAllInfo.put("prePosition", "商品详情");
            mapAllInfo.put("pageType", "商品");
            mapAllInfo.put("residenceTime", bannerPosition);
            mapAllInfo.put("productName", productName);
            mapAllInfo.put("commodityID", commodityId + "");
            mapAllInfo.put("wifiPlayback", DensityUtil.isWifi() ? 1 : 0);
            mapAllInfo.put("flowPlayback", DensityUtil.isWifi() ? 0 : 1);
            SensorsTracker.trackEventWithContext(mContext, "videoPlayback", SensorsTracker.mapToJsonWithModule(mapAllInfo));
        } catch (Exception e) {
        }
    }

    /**
     * Sent both from event 249 and from event 227 when the video was playing at that moment.
     */
    private void trackSuspendPlay() {
        try {
            Map<String, Object> mapAllInfo = new HashMap<>();
            mapAllInfo.put("page", 41);
            mapAllInfo.put("specialTopic", 0);
            mapAllInfo.put("activity", 0);
            mapAllInfo.put("prePosition", "商品详情");
            mapAllInfo.put("pageType", "商品");
            mapAllInfo.put("productName", productName);
            mapAllInfo.put("commodityID", commodityId + "");
            SensorsTracker.trackEventWithContext(mContext, "suspendPlay", SensorsTracker.mapToJsonWithModule(mapAllInfo));
        } catch (Exception e) {
        }
    }

    //    播放失败
    private void trackPlayFailure(int residenceTime) {
        // Unlike the other tracking methods, this one logs the exception message. String.valueOf
        // turns a null message into the text "null".
        try {
            Map<String, Object> mapAllInfo = new HashMap<>();
            mapAllInfo.put("page", 41);
            mapAllInfo.put("specialTopic", 0);
            mapAllInfo.put("activity", 0);
            mapAllInfo.put("prePosition", "商品详情");
            mapAllInfo.put("pageType", "商品");
            mapAllInfo.put("productName", productName);
            mapAllInfo.put("commodityID", commodityId + "");
            mapAllInfo.put("residenceTime", residenceTime);
            SensorsTracker.trackEventWithContext(mContext, "playFailure", SensorsTracker.mapToJsonWithModule(mapAllInfo));
        } catch (Exception e) {
            Log.e("playFailure", String.valueOf(e.getMessage()));
        }

    }

    //    播放完成
    private void trackPlayCompletion() {
        // Called from handlePlayCompleted before the player is stopped. It sends the same base
        // fields as the others, with bannerPosition under residenceTime.
        try {
            Map<String, Object> mapAllInfo = new HashMap<>();
            mapAllInfo.put("page", 41);
            mapAllInfo.put("specialTopic", 0);
            mapAllInfo.put("activity", 0);
            mapAllInfo.put("prePosition", "商品详情");
            mapAllInfo.put("pageType", "商品");
            mapAllInfo.put("productName", productName);
            mapAllInfo.put("commodityID", commodityId + "");
            mapAllInfo.put("residenceTime", bannerPosition);
            SensorsTracker.trackEventWithContext(mContext, "playCompletion", SensorsTracker.mapToJsonWithModule(mapAllInfo));
        } catch (Exception e) {
        }
    }
}
