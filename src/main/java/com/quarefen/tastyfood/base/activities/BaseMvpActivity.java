package com.quarefen.tastyfood.base.activities;

import com.quarefen.tastyfood.base.BaseMvpPresenter;
import com.quarefen.tastyfood.base.BaseMvpView;

import kotlin.Metadata;

@Metadata(k = 1, mv = {1, 5, 1}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\b&\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u0002*\u000e\b\u0001\u0010\u0003*\b\u0012\u0004\u0012\u0002H\u00010\u00042\u00020\u0005B\u0005\u00a2\u0006\u0002\u0010\u0006\u00a8\u0006\u0007"}, d2 = {"Lcom/quarefen/tastyfood/base/activities/BaseMvpActivity;", "view", "Lcom/quarefen/tastyfood/base/BaseMvpView;", "presenter", "Lcom/quarefen/tastyfood/base/BaseMvpPresenter;", "Lcom/quarefen/tastyfood/base/activities/BaseBackActivity;", "()V", "app_release"}, xi = 48)
public abstract class BaseMvpActivity<view extends BaseMvpView, presenter extends BaseMvpPresenter<view>> extends BaseBackActivity {
    public void attachPresenter() {
    }
}
