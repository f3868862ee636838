package com.oblalia.imagefitsdk;

/**
 * The name FitActivity implements for the ratio callbacks that RatioAdapter2 makes through
 * RatioClickListener.
 */
public interface RatioListener extends RatioClickListener {
}
