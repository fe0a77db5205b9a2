/*
 * Reply envelope that pairs an int error code and a message with a SearchKeyword payload and an
 * untyped Exception value, all behind plain accessors.
 */
package com.quarefen.tastyfood.bean;

public class SearchKeyContainer {
    private int Error;
    private String Message;
    private SearchKeyword Data;
    /**
     * Declared as Object, so callers must check its runtime type before using it.
     */
    private Object Exception;

    public int getError() {
        return Error;
    }

    public void setError(int error) {
        Error = error;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public SearchKeyword getData() {
        return Data;
    }

    public void setData(SearchKeyword data) {
        Data = data;
    }

    public Object getException() {
        return Exception;
    }

    public void setException(Object exception) {
        Exception = exception;
    }
}
