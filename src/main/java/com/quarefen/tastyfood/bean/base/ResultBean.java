package com.quarefen.tastyfood.bean.base;

import java.io.Serializable;

/**
 * A server answer: its result and the server's time of the answer.
 */
public class ResultBean<T> implements Serializable {

    private T result;
    private String time;

    public T getResult() {
        return result;
    }

    public String getTime() {
        return time;
    }
}
