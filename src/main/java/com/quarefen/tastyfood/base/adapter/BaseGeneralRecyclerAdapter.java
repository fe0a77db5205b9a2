package com.quarefen.tastyfood.base.adapter;

import android.content.Context;

import java.util.Date;

/**
 * A BaseRecyclerAdapter made from the page that shows it: the page gives the context and the
 * time its data was loaded at (for rows that show times relative to it).
 */
public abstract class BaseGeneralRecyclerAdapter<T> extends BaseRecyclerAdapter<T> {

    private final Callback callback;
    private final AdapterConfig config;

    public BaseGeneralRecyclerAdapter(Callback callback, int mode) {
        super(callback.getContext(), mode);
        this.callback = callback;
        this.config = null;
    }

    public BaseGeneralRecyclerAdapter(AdapterConfig config, int mode) {
        super(config.getContext(), mode);
        this.callback = null;
        this.config = config;
    }

    /** The time the page's data was loaded at. */
    protected Date getRequestTime() {
        return callback != null ? callback.getSystemTime() : config.getRequestTime();
    }

    public interface Callback {
        Context getContext();

        Date getSystemTime();
    }

    public interface AdapterConfig {
        Context getContext();

        Date getRequestTime();
    }
}
