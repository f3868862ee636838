/*
 * Seek bar listener that, on every move, asks FitActivity.updateBitmapSize for the estimated file
 * size. It uses the chosen quality and the width and height typed in the two fields. It then
 * stores that text and the quality on the activity and shows both in the two labels.
 */
package com.oblalia.imagefitsdk;

import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Keeps the quality at 30 or more and refreshes the file-size text for the sizes in widthField and heightField.
 */
public final class CompressQualityListener implements SeekBar.OnSeekBarChangeListener {

    public final FitActivity fitActivity;
    public final EditText widthField;
    public final EditText heightField;
    public final TextView TvProgress;
    public final TextView fileSizeTextView;

    public CompressQualityListener(FitActivity fitActivity, EditText widthField, EditText heightField, TextView TvProgress, TextView fileSizeTextView) {
        this.fileSizeTextView = fileSizeTextView;
        this.fitActivity = fitActivity;
        this.widthField = widthField;
        this.heightField = heightField;
        this.TvProgress = TvProgress;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        if (progress < 30) {
            // Both fields go through Integer.parseInt with nothing catching it, so empty or
            // non-numeric text throws NumberFormatException here.
            fitActivity.txtValue = fitActivity.updateBitmapSize(30, fitActivity.savepicbmp, Integer.parseInt(widthField.getText().toString()), Integer.parseInt(heightField.getText().toString()));
            fitActivity.compressQuality = 30;
            // When the value changes, setProgress(30) calls this listener again with 30, which
            // repeats the update through the normal branch.
            seekBar.setProgress(30);
            this.TvProgress.setText(30 + "%");
            this.fileSizeTextView.setText(fitActivity.getString(R.string.file_size,
                    fitActivity.txtValue));
            return;
        }
        fitActivity.txtValue = fitActivity.updateBitmapSize(progress, fitActivity.savepicbmp, Integer.parseInt(widthField.getText().toString()), Integer.parseInt(heightField.getText().toString()));
        fitActivity.compressQuality = progress;
        seekBar.setProgress(progress);
        this.TvProgress.setText(progress + "%");
        this.fileSizeTextView.setText(fitActivity.getString(R.string.file_size,
                fitActivity.txtValue));

        // Aligns the percent label with the bar's left edge; the below-30 branch returns before
        // this, leaving the label where it was.
        float xPos = seekBar.getX();
        TvProgress.setX(xPos);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
