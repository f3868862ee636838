package com.oblalia.imagefitsdk;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * do not perform any action on selected color
 */
public final class NoOpColorListener
        implements OnColorSelectedListener {

    /**
     * Picks are ignored, so choosing a color here fires no action.
     */
    @Override
    public void onColorSelected(int color) {

    }

}
