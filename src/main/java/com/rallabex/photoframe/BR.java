package com.rallabex.photoframe;

/**
 * Useful constants for all Binders. Generated list.
 */
public class BR
{
    /**
     * Id 0 stands for all bindable properties at once.
     */
    public static final int _all = 0;
    public static final int click = 1;

}
