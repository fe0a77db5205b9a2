/*
 * Shows a loading spinner, a no-data or empty-list message, or a load or network error over a
 * page, all inside one inflated layout. Construction looks up the child views, routes taps on the
 * container and the icon to one optional listener, and starts an endless rotation of the progress
 * image. setErrorType is the main entry: it first makes the layout and its message visible, then
 * sets icons, texts and clickEnabled for the chosen state constant and stores it in errorState.
 * The resource id fields, noDataContent, EMPTY_TITLE and showRefreshOnNoData must be set before
 * setErrorType to affect what it shows.
 */
package com.quarefen.tastyfood.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarefen.tastyfood.AppContext;
import com.quarefen.tastyfood.R;
import com.quarefen.tastyfood.util.DensityUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import unnamed.CodeValue;

public class EmptyLayout2 extends LinearLayout implements View.OnClickListener {
  /**
   * setErrorType takes these codes; getErrorState returns the last one recorded, or 0 before any
   * state is set.
   */
  public static final int STATE_HIDDEN = 0x4;
  public static final int STATE_NETWORK_ERROR = 0x1;
  public static final int STATE_LOADING = 0x2;
  public static final int STATE_NO_DATA = 0x3;
  public static final int STATE_EMPTY_LIST = 0x5;
  public static final int STATE_FAILED = 0x6;
  private final Context context;
  public ImageView errorImage;
  private LinearLayout contentLayout;
  private TextView descriptionText;
  private ImageView progressImage;
  private ObjectAnimator progressAnimator;
  private View.OnClickListener layoutClickListener;
  private int errorState;
  private TextView errorMessageText;
  private TextView refreshTextView;
  private RelativeLayout mainLayout;
  private TextView gotoTextView;
  /**
   * Turned off by the loading state so that taps are only reported to analytics; the empty-list,
   * no-data and network states turn it back on.
   */
  private boolean clickEnabled = true;
  /**
   * updateNoDataText calls equals on this value, so setNoDataContent must not be given null.
   */
  private String noDataContent = "";
  private boolean showRefreshOnNoData = false;

  /**
   * These ids are applied with setBackgroundResource in setErrorType; the setters below change
   * what the next setErrorType call draws.
   */
  private int NO_DATA_RESOURCE_ID = R.mipmap.page_icon_empty;
  private String EMPTY_TITLE = "暂无内容";
  private int FAIL_RESOURCE_ID = R.mipmap.pagefailed_bg;
  private int NO_NETWORK_RESOURCE_ID = R.mipmap.page_icon_network2;

  public EmptyLayout2(Context context) {
    super(context);
    this.context = context;
    initViews();
  }

  public EmptyLayout2(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.context = context;
    initViews();
  }

  public void applyContentPadding(){
    try {
      contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
      // The top padding comes from the lay_20 dimension; any exception here is swallowed.
      contentLayout.setPadding(0,(int) AppContext.getAppResources().getDimension(R.dimen.lay_20),0,0);
    }catch (Exception e){}
  }

  public void setMainLayoutBackground(final int colorId){
    try {
      if(mainLayout!=null)
        mainLayout.setBackgroundColor(AppContext.getAppResources().getColor(colorId));
    }catch (Exception e){}
  }


  private void initViews() {
    // Inflated with no parent and added to this layout further down, so these lookups search the
    // inflated tree.
    View view = View.inflate(context, R.layout.view_error_layout2, null);
    contentLayout = view.findViewById(R.id.xrecyerview_pageerrLayout);
    descriptionText = view.findViewById(R.id.tvDescription);
    gotoTextView = view.findViewById(R.id.tvShowGoto);
    errorImage = view.findViewById(R.id.img_error_layout);
    errorMessageText = view.findViewById(R.id.tv_error_layout);
    refreshTextView = view.findViewById(R.id.tv_reRefresh);
    mainLayout=view.findViewById(R.id.pageerrLayout);
    progressImage = view.findViewById(R.id.animProgress);
    setBackgroundColor(Color.WHITE);
    setOnClickListener(this);
    // Clicks on the icon go through the same clickEnabled and listener check as clicks on the
    // container, and are always tracked.
    errorImage.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (clickEnabled && layoutClickListener != null) {
          layoutClickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    gotoTextView.setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        // This tap posts a CodeValue event on the default EventBus and ignores clickEnabled.
        EventBus.getDefault().post(new CodeValue(4));
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });
    addView(view);
    // This override point runs before progressAnimator is created, so an override must not touch
    // the spinner.
    onViewInit(context);
    // Spin the loading indicator endlessly
    progressAnimator =
        ObjectAnimator.ofFloat(progressImage, "rotation", 0f, 359f);
    // The animation goes 0 to 359 degrees in 2000 ms with a linear interpolator and repeats
    // indefinitely.
    progressAnimator.setRepeatCount(ValueAnimator.INFINITE);
    progressAnimator.setInterpolator(new LinearInterpolator());
    progressAnimator.setDuration(2000);
    progressAnimator.start();
  }

  public void hideLayout() {
    errorState = STATE_HIDDEN;
    setVisibility(View.GONE);
  }

  public int getErrorState() {
    return this.errorState;
  }

  public boolean isNetworkError() {
    return this.errorState == STATE_NETWORK_ERROR;
  }

  public boolean isLoading() {
    return this.errorState == STATE_LOADING;
  }

  @Override
  public void onClick(View v) {
    if (clickEnabled && layoutClickListener != null) {
      layoutClickListener.onClick(v);
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // After onDetachedFromWindow cancels it, the animator reports not started, so it starts again
    // on the next attach.
    if (progressAnimator != null && !progressAnimator.isStarted()) {
      progressAnimator.start();
    }
    onAttached();
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    if (progressAnimator != null) {
      progressAnimator.cancel();
    }
  }

  public void setErrorMessage(String msg) {
    errorMessageText.setText(msg);
  }

  public void setErrorImag(int imgResource) {
    try {
      // Changes the foreground image only; the background icon from setErrorType stays underneath.
      // Exceptions are ignored.
      errorImage.setImageResource(imgResource);
    }catch (Exception e){}
  }


  public TextView getRefreshTextView() {
    return refreshTextView;
  }

  @Override
  public void setVisibility(int visibility) {
    // Any GONE visibility also sets STATE_HIDDEN, which keeps isLoading and isNetworkError false
    // while hidden.
    if (visibility == this.GONE) {
      this.errorState = STATE_HIDDEN;
    }
    super.setVisibility(visibility);
  }

  public void onAttached() {

  }

  public void onViewInit(Context context) {

  }

  public void setDayNight(boolean night) {

  }

  /**
   * Starts from a common look (layout, icon and message visible; refresh and go-to hidden), then
   * the switch adjusts it for i. Values without a case leave that look with errorState and
   * clickEnabled unchanged.
   */
  public void setErrorType(int i) {
    setVisibility(View.VISIBLE);
    refreshTextView.setVisibility(View.GONE);
    errorImage.setVisibility(View.VISIBLE);
    if(gotoTextView==null)
      gotoTextView=findViewById(R.id.tvShowGoto);

    gotoTextView.setVisibility(View.GONE);
    errorMessageText.setVisibility(View.VISIBLE);
    switch (i) {
      case STATE_EMPTY_LIST:
        errorState = STATE_EMPTY_LIST;
        errorImage.setBackgroundResource(NO_DATA_RESOURCE_ID);
        errorImage.setVisibility(View.VISIBLE);
        progressImage.setVisibility(View.GONE);
        updateNoDataText();
        clickEnabled = true;
        break;
      case STATE_NETWORK_ERROR:
        errorState = STATE_NETWORK_ERROR;
        // The device's connection state picks the message and description; the refresh text and
        // icon are the same either way.
        if (DensityUtil.isNetworkAvailable()) {
          errorMessageText.setText(R.string.error_view_load_error_click_to_refresh);
          errorImage.setBackgroundResource(NO_NETWORK_RESOURCE_ID);
          setDescription("重新加载试试吧～");
          refreshTextView.setVisibility(View.VISIBLE);
        } else {
          refreshTextView.setVisibility(View.VISIBLE);
          errorMessageText.setText(R.string.error_view_network_error_click_to_refresh2);
          errorImage.setBackgroundResource(NO_NETWORK_RESOURCE_ID);
          setDescription("我正在努力连接");
        }
        errorImage.setVisibility(View.VISIBLE);
        progressImage.setVisibility(View.GONE);
        clickEnabled = true;
        break;
      case STATE_NO_DATA:
        errorState = STATE_NO_DATA;
        // The refresh text was hidden at the top, so it shows here only if showRefreshOnNoData is
        // true.
        if (showRefreshOnNoData) {
          refreshTextView.setVisibility(View.VISIBLE);
        }
        errorImage.setBackgroundResource(NO_DATA_RESOURCE_ID);
        errorImage.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the description's space in the layout while hiding its text.
        descriptionText.setVisibility(View.INVISIBLE);
        progressImage.setVisibility(View.GONE);
        // Called last, so its two special labels can still hide the icon made visible above.
        updateNoDataText();
        clickEnabled = true;
        break;
      case STATE_HIDDEN:
        // The state is recorded by the setVisibility override rather than here.
        setVisibility(View.GONE);
        break;
      case STATE_LOADING:
        errorState = STATE_LOADING;
        progressImage.setVisibility(View.VISIBLE);
        errorImage.setVisibility(View.GONE);
        descriptionText.setVisibility(View.GONE);
        // The loading state is the only one that hides the message text.
        errorMessageText.setVisibility(GONE);
        clickEnabled = false;
        refreshTextView.setVisibility(View.GONE);
        break;

    }
  }

  public void setNoDataContent(String content) {
    noDataContent = content;
  }

  public void setOnLayoutClickListener(View.OnClickListener listener) {
    layoutClickListener = listener;
  }

  public void setDescription(String string) {
    // A null or empty string hides the description; otherwise it is shown with the given text.
    if (string == null || "".equals(string)) {
      descriptionText.setVisibility(View.GONE);
      return;
    }
    descriptionText.setVisibility(View.VISIBLE);
    descriptionText.setText(string);
  }

  public void updateNoDataText() {
    // Either fixed label hides the icon, shows the go-to view and sets a fixed prompt in place of
    // the label.
    if (noDataContent.equals("常购清单错误页") || noDataContent.equals("我的收藏错误页")) {
      errorImage.setVisibility(View.GONE);
      gotoTextView.setVisibility(View.VISIBLE);
      errorMessageText.setText("您还没有商品清单哦～ \n现在去逛一逛吧～");
    } else if (!noDataContent.equals("")) {
      errorMessageText.setText(noDataContent);
    } else {
      errorMessageText.setText(EMPTY_TITLE);
    }
  }

  public int getNO_DATA_RESOURCE_ID() {
    return NO_DATA_RESOURCE_ID;
  }

  public void setNO_DATA_RESOURCE_ID(int NO_DATA_RESOURCE_ID) {
    this.NO_DATA_RESOURCE_ID = NO_DATA_RESOURCE_ID;
  }

  public void setEmptyTitle(String title){
    this.EMPTY_TITLE=title;
  }

  public int getFAIL_RESOURCE_ID() {
    return FAIL_RESOURCE_ID;
  }

  public void setFAIL_RESOURCE_ID(int FAIL_RESOURCE_ID) {
    this.FAIL_RESOURCE_ID = FAIL_RESOURCE_ID;
  }

  public int getNO_NETWORK_RESOURCE_ID() {
    return NO_NETWORK_RESOURCE_ID;
  }

  public void setNO_NETWORK_RESOURCE_ID(int NO_NETWORK_RESOURCE_ID) {
    this.NO_NETWORK_RESOURCE_ID = NO_NETWORK_RESOURCE_ID;
  }

  public boolean isShowRefreshOnNoData() {
    return showRefreshOnNoData;
  }

  public void setShowRefreshOnNoData(boolean showRefreshOnNoData) {
    this.showRefreshOnNoData = showRefreshOnNoData;
  }
}
