package com.quarefen.tastyfood.base;

import kotlin.Metadata;

@Metadata(k = 1, mv = {1, 5, 1}, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\b&\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003"}, d2 = {"Lcom/quarefen/tastyfood/base/BaseMvpModel;", "", "()V", "app_release"}, xi = 48)
public abstract class BaseMvpModel {
}
