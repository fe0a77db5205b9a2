/*
 * Wraps a BaseObservable in LiveData so that a property change on the held object publishes it
 * again to LiveData observers.
 */
package com.dordavio.fresh_social_cookbook_android.base;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.lifecycle.MutableLiveData;

/**
 * 触发LiveData属性改变
 */
public class CookbookMutableLiveData<T extends BaseObservable> extends MutableLiveData<T> {

    Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            // Setting the same object again makes LiveData notify its observers; this runs on the
            // thread the property change fires on, and setValue requires the main thread.
            setValue(getValue());
        }
    };

    @Override
    public void setValue(T value) {
        T old = getValue();
        // Only a replaced, non-null old value is detached, so it no longer triggers this LiveData.
        if (old != null && old != value) {
            old.removeOnPropertyChangedCallback(callback);
        }
        super.setValue(value);
        value.addOnPropertyChangedCallback(callback);
    }
}
