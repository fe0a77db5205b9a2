package com.quarefen.tastyfood.interf;

/**
 * tearover ads
 */
public interface OnTearOver {
    /**
     * Both values are passed through as given by the caller.
     */
    public void tearOver(int first, int second);
}
