package com.quarefen.tastyfood.interf;

/**
 * tearover ads (the widgets take it as their TearOverListener)
 */
public interface OnTearOver extends unnamed.TearOverListener {
    /**
     * Both values are passed through as given by the caller.
     */
    public void tearOver(int first, int second);
}
