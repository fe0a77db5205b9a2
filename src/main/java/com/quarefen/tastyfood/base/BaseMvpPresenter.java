package com.quarefen.tastyfood.base;

import kotlin.Metadata;

@Metadata(k = 1, mv = {1, 5, 1}, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0000\b&\u0018\u0000*\b\b\u0000\u0010\u0001*\u00020\u00022\u00020\u0003B\u000f\u0012\b\u0010\u0004\u001a\u0004\u0018\u00018\u0000\u00a2\u0006\u0002\u0010\u0005J\b\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b"}, d2 = {"Lcom/quarefen/tastyfood/base/BaseMvpPresenter;", "t", "Lcom/quarefen/tastyfood/base/BaseMvpView;", "", "mView", "(Lcom/quarefen/tastyfood/base/BaseMvpView;)V", "detachView", "", "app_release"}, xi = 48)
public abstract class BaseMvpPresenter<V extends BaseMvpView> {
    public BaseMvpPresenter(V mView) {
    }

    public abstract void detachView();
}
