package com.rallabex.photoframe.Frame_Module;

/**
 * Vintage filter set of the old frame layout. CustomFrameLayout only keeps an instance; no filter
 * of it is applied there.
 */
public class snapseed_vintage_effects {
}
