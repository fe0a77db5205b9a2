/*
 * LiveData that hands each setValue to at most one observer callback; every write sets a shared
 * pending flag, and the first wrapped observer to see the flag clears it.
 */
package com.quarefen.tastyfood.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mm.opensdk.utils.Log;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Value is only sent to the observer once
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {
    private static final String TAG = "SingleLiveEvent";

    /**
     * True between a setValue and its first delivery.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(LifecycleOwner owner, final Observer<? super T> observer) {
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.");
        }

        // 观察者订阅，并用 AtomicBoolean 标志判断是否要通知
        super.observe(owner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                // compareAndSet lets only one wrapped observer take the flag, so when several
                // observers are registered the others skip the value. A value not yet taken is
                // still delivered to an observer that becomes active later.
                if (pending.compareAndSet(true, false)) {
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    public void setValue(T value) {
        // 发送事件时设置 AtomicBoolean 标志
        pending.set(true);
        super.setValue(value);
    }

    //将值置为null并通知一次观察者
    public void clear() {
        setValue(null);
    }
}
