/*
 * Plays one product video on a product page, driven by a Start button, page-level EventBus codes,
 * and the player's info, error and completion callbacks. initBundle stores the URLs and product
 * data, and initData wires the cover image, MediaController2 and the Start click. startPlayer then
 * builds the player and picks wifi play, play with a data toast, or the no-network overlay. Shared
 * flags such as isPlayerReset, hasNetworkError and the pending and was-playing booleans decide how
 * suspend, resume and lifecycle calls treat the player.
 */
package com.quarefen.tastyfood.fragments;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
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
import com.quarefen.tastyfood.util.NetworkMonitor;
import com.quarefen.tastyfood.util.SensorHelperOfGoods;
import com.quarefen.tastyfood.util.DensityUtil;
import com.quarefen.tastyfood.widget.CustomToast;
import com.quarefen.tastyfood.widget.MediaController2;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnPreparedListener;
import com.pili.pldroid.player.PLOnSeekCompleteListener;
import com.pili.pldroid.player.PlayerState;
import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CodeValue;

/**
 * Receives network changes from the NetworkMonitor created in initData, and page events through
 * the EventBus registration made there and removed in onDestroy.
 */
@SuppressWarnings("ALL")
public class GoodViewViedioFragment2 extends BaseFragment  implements NetworkMonitor.NetworkListener{

    private static final String LOG_TAG = GoodViewViedioFragment2.class.getSimpleName();
    LinearLayout mLoadingView;
    FrameLayout fl_surfaceview_parent;
    ImageView ivBackage;
    ImageView Start;
    RelativeLayout rlErrorMessage;
    LinearLayout llButtonErrorMessage;
    RelativeLayout rlErrorMessage2;
    LinearLayout llButtonErrorMessage2;
    RelativeLayout rlstart_bg;


    private String videoUrl;//轮播视频地址
    private String imageUrl;//视频图片地址
    private Bundle bundle;//轮播参数

    private PLVideoTextureView videoView;//文本视频试图
    private MediaController2 mediaController;//媒体控制器
    private NetworkMonitor networkMonitor;//网络监控
    /**
     * Runs the delayed non-wifi check from onNetworkStateChanged; onDestroy clears it so a queued
     * check cannot run after the fragment is gone.
     */
    private final Handler networkHandler = new Handler();

    /**
     * Overwritten in initBundle and reported as residenceTime by trackVideoPlayback and
     * trackPlayCompletion; trackPlayFailure reports its own parameter of that name instead.
     */
    private int residenceTime = 0;      // 默认停留时长为0
    /**
     * The retry handler and the delayed network check show the data toast only while this is 0;
     * startPlayer shows it without checking.
     */
    private int wifiWarningShown = 0;   // 非wifi提示标记, 为0时提示
    /**
     * Both pending flags turn true in beginPlayback and false on info 702, so they mark a start
     * whose buffering has not yet reported 702. Codes 245 and 226 use them to start a player that
     * was not yet playing when it was suspended.
     */
    private boolean isPendingResume = false;
    private boolean isStartPending = false;
    private String productName;         // 商品名称
    private int commodityId;            // 商品id
    /**
     * Written by codes 227 and 244 from videoView.isPlaying(), and read by code 245 to decide
     * whether to start again.
     */
    boolean wasPlayingBeforePause;       //暂停前是否在播放
    /**
     * Written by code 227 only while the player is not reset, and read by code 226.
     */
    private boolean wasPlayingBeforeSuspend = false;  //挂起导致的暂停
    /**
     * True when onPause paused a player that was not already paused, so onResume restarts only
     * that case.
     */
    private boolean pausedByLifecycle = false;
    int resumeCount=0;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_view_viedio;
    }

    @Override
    protected void initBundle(Bundle bundle) {
        super.initBundle(bundle);
        // Kept so initData can pass it to MediaController2.
        this.bundle=bundle;
        // These flags are reset on every new bundle so that a previous bundle's error or
        // started state does not carry over.
        hasNetworkError = false;  // 重置网络错误标志
        isPlayerReset = true;

        // Absent keys give null for the strings and 0 for the ints, so a missing video key leaves
        // videoUrl null for setVideoPath.
        imageUrl=bundle.getString("GoodsViewImage");
        videoUrl=bundle.getString("GoodsViewBannerOrVedio");
        residenceTime=bundle.getInt("GoodsViewBannerPostion");
        productName = bundle.getString("GoodsproductName");
        commodityId = bundle.getInt("GoodscommodityID");
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);

        JSONObject json = new JSONObject();
        try {
            json.put("type","视频");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Tags the Start button with component 17 plus a type extra, and the retry button with
        // 213, the same id the error-view impression reports.
        SensorHelperOfGoods.setComponentViewPropertiesWithExtra(Start, 17,json);
        SensorHelperOfGoods.setComponentViewProperties(llButtonErrorMessage2, 213);

    }

    @Override
    protected void initData() {
        super.initData();
        networkMonitor = new NetworkMonitor(getContext(), this);// 监听网络变化
        // EventBus throws if this object is already registered; the empty catch swallows that and
        // any other registration failure.
        try {
            EventBus.getDefault().register(this);
        } catch (Exception e) {
        }
        // setOnClickListener marks a view clickable even with a null listener, so taps on the
        // cover and on both error overlays are consumed instead of reaching views below.
        ivBackage.setOnClickListener(null);
        rlErrorMessage2.setOnClickListener(null);
        rlErrorMessage.setOnClickListener(null);

        /*加载视频封面图*/
        AppContext.loadImageWithPlaceholder(ivBackage,imageUrl, R.mipmap.default_goods,mContext);
        // Created once here and reused across every player rebuild; setupVideoView attaches it
        // again on each call.
        mediaController = new MediaController2(getContext(), fl_surfaceview_parent, bundle);
        mediaController.setOnClickSpeedAdjustListener(speedAdjustListener);
        Start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startPlayer();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Builds a new option set on each call and applies it to videoView, so videoView must already
     * be assigned; setupVideoView calls it right after findViewById.
     */
    private void configureAVOptions(int mediaCodec) {
        AVOptions options = new AVOptions();
        options.setInteger("timeout", 10000);
        options.setInteger("mediacodec", mediaCodec);
        options.setInteger("live-streaming", 0);
        options.setInteger("log-level", 0);
        options.setInteger("open-retry-times", 5);
        options.setInteger("start-position", 0);//从头开始播放
        options.setInteger("max-cache-buffer-duration", 60000);
        videoView.setAVOptions(options);
    }

    private void setupVideoView() {
        // videoView is first assigned here, so it stays null until startPlayer runs; the null
        // checks in onEvent and the lifecycle methods depend on that.
        videoView= (PLVideoTextureView) mRoot.findViewById(R.id.VideoView);
        videoView.setBufferingIndicator(mLoadingView);
        configureAVOptions(0);
        videoView.setOnInfoListener(infoListener);
        videoView.setOnCompletionListener(completionListener);
        videoView.setOnErrorListener(errorListener);
        // The path set here is set again by beginPlayback before start.
        videoView.setVideoPath(videoUrl);
        videoView.setOnSeekCompleteListener(seekCompleteListener);
        videoView.setMediaController(mediaController);// 设置播放器控制器(控制播放器显示)
        videoView.setOnPreparedListener(new PLOnPreparedListener() {
            @Override
            public void onPrepared(int i) {
                if(mediaController!=null){
                    mediaController.show();
                }
            }
        });
    }

    /*启动播放*/
    private void startPlayer() {
        setupVideoView();
        // Posted before the network checks, so subscribers receive code 237 even when the
        // no-network branch follows.
        EventBus.getDefault().post(new CodeValue(237));
        rlstart_bg.setVisibility(View.GONE);
        // From here on, codes 226, 227 and 241 and onResume treat the player as live until
        // resetPlayer sets this back.
        isPlayerReset = false;
        // 播放器逻辑: wifi下直接播放
        // 非wifi但有网络: 提示流量消耗后播放
        // 无网络: 显示错误页面

        if (DensityUtil.isWifiConnected()) {
            // 已经打开wifi
            mLoadingView.setVisibility(View.VISIBLE);
            beginPlayback();
        } else if (isNetworkConnected(getActivity())) {
            // 有网络连接
            showNonWifiWarning();
            mLoadingView.setVisibility(View.VISIBLE);
            beginPlayback();
        } else {
            // 无网络连接
            showNetworkErrorView();
        }
    }

    // 弹窗: 非wifi情况下播放提示
    public void showNonWifiWarning() {
        CustomToast.showTextAtDuration(getContext(),
            "您正在使用非WIFI播放，请注意流量消耗~",
            Gravity.CENTER, 1);
    }

    // 弹窗: 无网络连接
    public void showNetworkErrorView() {
        // Sets hasNetworkError before posting 239, so subscribers reacting to that code already
        // see the flag. Until the retry succeeds, the error listener stops counting and codes 226
        // and 241 skip parts of their handling.
        mLoadingView.setVisibility(View.GONE);

        hasNetworkError = true;  // 标记网络断开
        EventBus.getDefault().post(new CodeValue(239));// 发送网络断开事件

        rlErrorMessage2.setVisibility(View.VISIBLE);

        // 视频错误页曝光
        JSONObject json = SensorHelperOfGoods.getGoodsModuleJson();
        try {
            json.put("componentId",213);  // 当前组件id
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SensorsTracker.trackEvent("impression",json);

        // A new listener replaces the previous one each time the error view shows.
        llButtonErrorMessage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新连接
                if (isNetworkConnected(getActivity())) {
                    // The error is cleared only after a fresh connectivity check passes; otherwise
                    // the overlay stays, a toast asks the user to check the network, and the
                    // loading view is hidden.
                    EventBus.getDefault().post(new CodeValue(240));
                    rlErrorMessage2.setVisibility(View.GONE);
                    hasNetworkError = false;  // 重置网络标志
                    mLoadingView.setVisibility(View.VISIBLE);
                    // Both branches start playback; only the non-wifi data toast depends on the
                    // condition.
                    if (!DensityUtil.isWifiConnected() && wifiWarningShown == 0) {
                        showNonWifiWarning();
                        beginPlayback();
                    } else {
                        beginPlayback();
                    }
                } else {
                    Toast.makeText(getContext(), "请检查网络是否可用", Toast.LENGTH_SHORT).show();
                    mLoadingView.setVisibility(View.GONE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /*处理页面事件*/
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CodeValue msg) {
        super.onEvent(msg);
        // Codes are tested by separate ifs and are distinct, so one event runs at most one block.
        // For 226 before startPlayer has ever run, isPlayerReset is true, so only updatePlayButton
        // runs.
        if (msg.getCode() == 226) {
            // 恢复页面
            if (!isPlayerReset) {
                if (wasPlayingBeforeSuspend) {
                    // 挂起前正在播放,需要继续播放
                    videoView.start();
                    mediaController.show();
                } else {
                    // 挂起前是暂停状态
                    if(isStartPending){
                        // Reached when beginPlayback ran, no 702 arrived, and code 227 found the
                        // player not playing; clearing the flag makes this start happen once.
                        isStartPending=false;
                        videoView.start();
                        mediaController.show();
                    }
                    if (hasNetworkError) {
                        // 网络错误时不显示控制条
                    } else {
                        // 无网络错误时展示控制界面
                        mediaController.show();
                    }
                }
            }
            mediaController.updatePlayButton();// 更新UI状态
        }

        // 挂起页面
        if (msg.getCode() == 227) {
            if (videoView==null){
                return;
            }
            // The playing state is sampled before pausing, and a running player also logs
            // suspendPlay.
            if (videoView.isPlaying()){
                wasPlayingBeforePause = true;
                trackSuspendPlay();      //挂起播放数据埋点
            }else{
                wasPlayingBeforePause = false;
            }
            // Both branches pause; they differ only in what code 226 will later see.
            if (!isPlayerReset) {// 播放器未重置时
                if (!videoView.isPlaying()) {
                    // 当前没有在播放
                    wasPlayingBeforeSuspend = false;
                    videoView.pause();
                } else {
                    wasPlayingBeforeSuspend = true;
                    videoView.pause();
                }
            }
            mediaController.updatePlayButton();// 更新UI状态
        }

        // A first 241 builds and starts the player through startPlayer, and so does a 241 after
        // resetPlayer. A 241 on a live player just starts it, unless a network error is flagged.
        if (msg.getCode() == 241) {
            if (videoView==null){
                startPlayer();
                return;
            }
            if (hasNetworkError) {
                // 网络错误时不处理
                return;
            }
            if (!isPlayerReset) {// 播放器未重置时
                videoView.start(); // 播放
                mediaController.show(); // 显示控制条
            } else {
                startPlayer();
            }
        }



        /*声音操作*/
        if (msg.getCode() == 224) {
            // Info events 3 and 10002 later set the volume again from mediaController.isSoundOn(),
            // so these settings last until one of them arrives.
            videoView.setVolume(0.0f, 0.0f);
        }
        if (msg.getCode() == 225) {
            videoView.setVolume(1.0f, 1.0f);
        }

        /*记录挂起播放*/
        if (msg.getCode() == 249) {
            trackSuspendPlay();
        }

        /*暂停播放*/
        if (msg.getCode() == 250) {
            // Unlike 244, this pause records no state, so a following 245 acts on whatever 244 or
            // 227 stored last.
            if (videoView!=null){
                videoView.pause();
                mediaController.updatePlayButton();
            }
        }
        if (msg.getCode() == 244) {
            if (videoView==null){
                return;
            }
            if (videoView.isPlaying()){
                wasPlayingBeforePause = true;
            }else{
                wasPlayingBeforePause = false;
            }
            videoView.pause();

        }
        // Worked case: beginPlayback sets isPendingResume, code 244 arrives while the player is
        // still buffering so isPlaying is false, and 245 then starts the player anyway because no
        // 702 has cleared the flag.
        if (msg.getCode() == 245) {
            if (videoView==null){
                return;
            }if (!wasPlayingBeforePause){
                if(isPendingResume){
                    isPendingResume=false;
                    videoView.start();
                    mediaController.show();
                }else{
                    videoView.pause();
                }
            } else{
                videoView.start();
                mediaController.show();
            }

        }
        if (msg.getCode() == 500) {
            resetPlayer();
        }

    }


    /**
     * Counts errors until the fourth; info 701 resets the count, so three errors, a 701, then
     * three more never reach the threshold.
     */
    private void onPlayError() {
        errorCount++;
        Log.e(LOG_TAG,"erroetime = "+errorCount);
        if(errorCount >= 4 ){
            videoView.pause();
            Log.e(LOG_TAG,"er = "+errorCount);
            // The cast binds to getDuration() before the integer division, so a duration of 61500
            // reports 61.
            trackPlayFailure((int) mediaController.getDuration()/1000);
            errorCount=0;
            mLoadingView.setVisibility(View.GONE);
            ivBackage.setVisibility(View.VISIBLE);
            rlstart_bg.setVisibility(View.GONE);

            // Stopping and then calling setupVideoView leaves a configured player behind the error
            // overlay for the retry button's beginPlayback.
            videoView.stopPlayback();
            setupVideoView();
            showNetworkErrorView();
        }
    }

    /**
     * Used by both completion and code 500, so each path logs playCompletion; it restores the
     * cover and start background and hides both error overlays.
     */
    private void resetPlayer() {
        // 埋点:播放完成
        trackPlayCompletion();
        mLoadingView.setVisibility(View.GONE);
        ivBackage.setVisibility(View.VISIBLE);
        rlstart_bg.setVisibility(View.VISIBLE);
        rlErrorMessage.setVisibility(View.GONE);   // 清理错误页面状态
        rlErrorMessage2.setVisibility(View.GONE);

        videoView.stopPlayback();
        // Marking the player reset before rebuilding sends the next code 241 through startPlayer
        // and keeps codes 226 and 227 from acting on it.
        isPlayerReset = true;
        setupVideoView();
    }


    /**
     * Releases the player, the controller's handler, the EventBus registration, the network
     * monitor and queued handler tasks. The player and monitor steps are guarded by null checks,
     * and the controller and EventBus steps by empty catches.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Release view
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
        // 停止网络监听
        if (networkMonitor != null) {
            networkMonitor.release();
        }
        networkHandler.removeCallbacksAndMessages(null);
    }

    /*页面恢复*/
    @Override
    public void onResume() {
        super.onResume();
        // The controller is shown on each resume while the player is live and no network error is
        // flagged.
        if ((++resumeCount != 0) && (!isPlayerReset) && (!hasNetworkError)){
            if (mediaController!=null){
                mediaController.show();
            }
        }
        // 状态校验: 暂停状态下恢复播放
        if (videoView != null && mediaController != null) {
            // Only a player that onPause below paused restarts here.
            if (videoView.getPlayerState() == PlayerState.PAUSED && pausedByLifecycle) {
                videoView.start();
            }
            pausedByLifecycle = false;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView!=null){
            // A playing video gives true, so onResume restarts it; a video the user had already
            // paused gives false and stays paused.
            pausedByLifecycle = videoView.getPlayerState() != PlayerState.PAUSED;
            videoView.pause();
            mediaController.updatePlayButton();
        }
    }

    private void beginPlayback() {
        mediaController.setShow(true);
        videoView.setVideoPath(videoUrl);
        videoView.start();

        // Both pending flags go up after start, so a suspend before the first 702 still counts as
        // a start to be resumed.
        isPendingResume = true;
        isStartPending=true;
        Log.e(LOG_TAG,"开始视频"+isPendingResume);

        trackVideoPlayback();  // 记录播放行为
    }

    /*倍速调整监听*/
    private MediaController2.OnClickSpeedAdjustListener speedAdjustListener = new MediaController2.OnClickSpeedAdjustListener() {
        // Each handler passes its fixed value, labelled by the trailing comment, straight to
        // setPlaySpeed on the current videoView.
        @Override
        public void onSpeedAdjust() {
            videoView.setPlaySpeed(65537); // 1倍速
        }

        public void onDoubleSpeed() {
            videoView.setPlaySpeed(131073); // 2倍速
        }

        public void onHalfSpeed() {
            videoView.setPlaySpeed(65538); // 0.5倍速
        }
    };

    /**
     * Only codes 3, 701, 702 and 10002 change state; the rest only log.
     */
    private PLOnInfoListener infoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.e(LOG_TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 3:
                    // Re-applies the controller's sound setting to the player, overriding any
                    // earlier 224 or 225.
                    mediaController.updateVoiceIcon();

                    if (mediaController.isSoundOn()) {
                        Log.e(LOG_TAG, "设置打开声音");
                        videoView.setVolume(1.0f, 1.0f);
                    } else {
                        Log.e(LOG_TAG, "设置关闭声音");
                        videoView.setVolume(0.0f, 0.0f);
                    }
                    break;
                case 200:
                    Log.i(LOG_TAG, "Connected !");
                    break;
                case 802:
                    Log.i(LOG_TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 8088:
                    Log.i(LOG_TAG, "Loop done");
                    break;
                case 701:
                    Log.e(LOG_TAG, "开始缓冲");
                    errorCount=0;
                    break;
                case 702:
                    // Clearing both pending flags means a later suspend while not playing stays
                    // paused on 245 and does not start on 226.
                    isPendingResume = false;
                    isStartPending=false;
                    Log.e(LOG_TAG, "停止缓冲");
                    mediaController.refreshTimes();
                    break;
                case 10001:
                    Log.i(LOG_TAG, "Rotation changed: " + extra);
                    break;
                case 10002:
                    // The empty catch keeps a failure here from skipping the volume update below.
                    try {
                        ivBackage.setVisibility(View.GONE);

                        mLoadingView.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }

                    mediaController.updateVoiceIcon();

                    if (mediaController.isSoundOn()) {
                        Log.e(LOG_TAG, "设置打开声音");
                        videoView.setVolume(1.0f, 1.0f);
                    } else {
                        Log.e(LOG_TAG, "设置关闭声音");
                        videoView.setVolume(0.0f, 0.0f);
                    }
                    break;
                case 10005:
                    Log.i(LOG_TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 10004:
                    Log.i(LOG_TAG, "video frame rendering, ts = " + extra);
                    break;
                    case 10003:
                    Log.i(LOG_TAG, "Gop Time: " + extra);
                    break;
                case 901:
                    Log.i(LOG_TAG, "Cache done");
                    break;
                default:
                    break;
            }
        }
    };



    private int errorCount=0;
    private PLOnErrorListener errorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            // Codes -5, -2 and -4 count toward onPlayError and return true, while -3 counts too
            // but returns false. Every other code returns true without counting, and nothing is
            // counted while hasNetworkError is set.
            Log.e(LOG_TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -5:
                case -2:
                    if (!hasNetworkError){
                        onPlayError();
                    }
                    break;
                case -4:
                    if (!hasNetworkError){
                        onPlayError();
                    }
                    return true;
                case -3:
                    if (!hasNetworkError) {
                        onPlayError();
                    }
                    return false;
            }

            return true;
        }
    };

    private PLOnCompletionListener completionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            // resetPlayer runs before 238 is posted, so subscribers see the cover state with
            // isPlayerReset already true.
            Log.e(LOG_TAG, "Play Completed !");
            resetPlayer();
            EventBus.getDefault().post(new CodeValue(238));
        }
    };

    private PLOnSeekCompleteListener seekCompleteListener = new PLOnSeekCompleteListener() {
        @Override
        public void onSeekComplete() {
        }
    };


    /**
     * Each instance keeps its own flags, so a second product page does not change the first's.
     * initBundle resets them for each new fragment.
     */
    public boolean isPlayerReset = true;
    public boolean hasNetworkError = false;  // 网络错误标志

    // 网络工具类方法
    public static boolean isNetworkConnected(Context context) {
        // A missing active network gives false; a network still connecting counts as connected.
        ConnectivityManager cm = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    // 实现NetworkListener接口
    @Override
    public void onNetworkStateChanged(int networkType){
        // Only type 3 is acted on, and only while the video plays. The check waits 1000 ms, then
        // needs a live context and a connection before showing the toast.
        if (networkType == 3) {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                networkHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (getContext() != null && isNetworkConnected(getContext()) && wifiWarningShown == 0) {
                            showNonWifiWarning();
                        }
                    }
                }, 1000); // 延迟1秒后检测

            }
        }
    }


    // 埋点
    private void trackVideoPlayback() {
        // Each tracker builds the same base properties and adds its own; the catch keeps any
        // failure from reaching the caller.
        try {
            Map<String, Object> property = new HashMap<>();
            property.put("page",41);
            property.put("specialTopic",0);   //专题ID
            property.put("activity",0);   //活动ID
            property.put("prePosition","商品详情");
            property.put("pageType","商品");
            property.put("residenceTime",residenceTime);

            property.put("productName", productName);  // 商品名称
            // The id is sent as a string, while productName may be null if the bundle lacked it.
            property.put("commodityID", commodityId + "");  // 商品ID

            property.put("wifiPlayback", DensityUtil.isWifiConnected() ? 1 : 0);
            property.put("flowPlayback", !DensityUtil.isWifiConnected() ? 1 : 0);

            JSONObject json = SensorsTracker.mapToJsonWithModule(property);
            SensorsTracker.trackEventWithContext(mContext, "videoPlayback",json);
        } catch (Exception e) {
        }
    }

    private void trackSuspendPlay() {
        try {
            Map<String, Object> property = new HashMap<>();
            property.put("page",41);
            property.put("specialTopic",0);   //专题ID
            property.put("activity",0);   //活动ID
            property.put("prePosition","商品详情");
            property.put("pageType","商品");


            property.put("productName", productName);  // 商品名称
            property.put("commodityID", commodityId + "");  // 商品ID

            JSONObject json = SensorsTracker.mapToJsonWithModule(property);
            SensorsTracker.trackEventWithContext(mContext, "suspendPlay",json);
        } catch (Exception e) {
        }
    }

    /**
     * The parameter shadows the field, so this event reports the value computed in onPlayError
     * rather than the bundle value.
     */
    private void trackPlayFailure(int residenceTime) {
        try {
            Map<String, Object> property = new HashMap<>();
            property.put("page",41);
            property.put("specialTopic",0);   //专题ID
            property.put("activity",0);   //活动ID
            property.put("prePosition","商品详情");
            property.put("pageType","商品");

            property.put("productName", productName);  // 商品名称
            property.put("commodityID", commodityId + "");  // 商品ID
            property.put("residenceTime",residenceTime);  //视频播放时长
            JSONObject json = SensorsTracker.mapToJsonWithModule(property);
            SensorsTracker.trackEventWithContext(mContext, "playFailure",json);
        } catch (Exception e) {
            Log.e("playFailure",e.getMessage());
        }
    }

    private void trackPlayCompletion() {
        try {
            Map<String, Object> property = new HashMap<>();
            property.put("page",41);
            property.put("specialTopic",0);   //专题ID
            property.put("activity",0);   //活动ID
            property.put("prePosition","商品详情");
            property.put("pageType","商品");

            property.put("productName", productName);  // 商品名称
            property.put("commodityID", commodityId + "");  // 商品ID
            property.put("residenceTime",residenceTime);
            JSONObject json = SensorsTracker.mapToJsonWithModule(property);
            SensorsTracker.trackEventWithContext(mContext, "playCompletion",json);
        } catch (Exception e) {
        }
    }
}
