package com.rallabex.photoframe.drip_art.fragment;

/**
 * Declares no fields or methods, so it holds no state or behaviour.
 */
public class WaveFragment {
}
