/*
 * Turns SeekBar events into three optional callbacks, each of which receives a progress value. Any
 * callback passed as null is skipped, so callers supply only the ones they need.
 */
package com.NortaNex.collage.shapeCollageEditActivity.listeners;

import android.widget.SeekBar;

public class SeekbarChangeListeners implements SeekBar.OnSeekBarChangeListener {

    // callbacks
    private final OnStop onStop;
    private final OnStart onStart;
    private final OnProgress onProgress;


    // constructor
    public SeekbarChangeListeners(OnStop onStop, OnStart onStart, OnProgress onProgress) {
        this.onStop = onStop;
        this.onStart = onStart;
        this.onProgress = onProgress;
    }


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes with fromUser false, such as setProgress calls from code, are not forwarded.
        if (onProgress != null && fromUser) {
            onProgress.apply(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (onStart != null) {
            // Start and stop report the bar's progress read at that moment, not a stored value.
            onStart.apply(seekBar.getProgress());
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (onStop != null) {
            onStop.apply(seekBar.getProgress());
        }
    }


    public interface OnStop {
        void apply(int progress);
    }

    public interface OnStart {
        void apply(int progress);
    }

    public interface OnProgress {
        void apply(int progress);
    }
}
